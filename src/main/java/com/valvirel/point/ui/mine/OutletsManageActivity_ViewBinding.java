/*
 * Connects an OutletsManageActivity to its layout by finding each required view by ID, casting it
 * and writing it into the activity's fields. The type-chooser row also gets a click listener that
 * forwards to clickPageView. The constructor does all the wiring at once, and unbind reverses it
 * by clearing those fields and detaching the listener, so it may run only once per binding.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutletsManageActivity_ViewBinding implements Unbinder {
  private OutletsManageActivity target;

  private View viewChooseType;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public OutletsManageActivity_ViewBinding(OutletsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutletsManageActivity_ViewBinding(final OutletsManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'rl_choose_type' and method 'clickPageView'");
    target.rl_choose_type = Utils.castView(view, R.id.rl_choose_type, "field 'rl_choose_type'", RelativeLayout.class);
    // Kept so unbind can still remove the listener after the activity's field has been nulled.
    viewChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_choose_type = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tv_choose_type'", TextView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_data = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'rcl_data'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutletsManageActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_choose_type = null;
    target.tv_choose_type = null;
    target.srl_list = null;
    target.rcl_data = null;
    target.ll_noData = null;

    viewChooseType.setOnClickListener(null);
    viewChooseType = null;
  }
}
