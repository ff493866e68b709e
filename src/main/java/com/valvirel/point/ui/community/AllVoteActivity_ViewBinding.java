/*
 * Links the refresh layout, list, and empty view of AllVoteActivity by id, and releases them
 * again. The one-argument constructor searches the activity's window decor view, while the other
 * searches any given root. Each lookup fails if the id is missing or the view has the wrong type.
 * unbind clears the fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllVoteActivity_ViewBinding implements Unbinder {
  private AllVoteActivity target;

  public AllVoteActivity_ViewBinding(AllVoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllVoteActivity_ViewBinding(AllVoteActivity target, View source) {
    this.target = target;

    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_list = null;
    target.rcl_list = null;
    target.rl_noData = null;
  }
}
