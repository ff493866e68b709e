/*
 * Binds the fragment's three annotated views and routes clicks on the filter row to clickPageView;
 * unbind clears those fields and detaches the listener.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class PersonalCenterDynamicFragment_ViewBinding implements Unbinder {
  private PersonalCenterDynamicFragment target;

  private View rlTypeScreenView;

  /**
   * Looks up each view by id in the inflated layout; the lookups fail with the given field or
   * method description when a view is missing.
   */
  public PersonalCenterDynamicFragment_ViewBinding(final PersonalCenterDynamicFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_typeScreen = Utils.findRequiredViewAsType(source, R.id.tv_typeScreen, "field 'tv_typeScreen'", TextView.class);
    target.rcl_data = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'rcl_data'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_typeScreen, "method 'clickPageView'");
    rlTypeScreenView = view;
    // The debouncing listener drops taps that follow too quickly after one already handled, so the
    // filter dialog opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterDynamicFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeScreen = null;
    target.rcl_data = null;
    target.ll_noData = null;

    rlTypeScreenView.setOnClickListener(null);
    rlTypeScreenView = null;
  }
}
