/*
 * Links the refresh layout, list, and empty view of ChooseSubjectActivity by id, and releases them
 * again. The one-argument constructor searches the activity's window decor view, and the other
 * accepts any root view. Each lookup fails if the id is missing or the view is not of the expected
 * type. unbind clears the three fields and the target, so calling it a second time throws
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

public class ChooseSubjectActivity_ViewBinding implements Unbinder {
  private ChooseSubjectActivity target;

  public ChooseSubjectActivity_ViewBinding(ChooseSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSubjectActivity_ViewBinding(ChooseSubjectActivity target, View source) {
    this.target = target;

    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_list = null;
    target.rcl_list = null;
    target.rl_noData = null;
  }
}
