/*
 * Binds StoreEvaluateListActivity's annotated fields to views found under a given root view. It
 * routes clicks on the four rating tabs and the image toggle to clickPageView through
 * DebouncingOnClickListener. Each clickable view is also kept in a field of its own so unbind can
 * remove its listener. unbind nulls every view field on the activity and the kept views, and a
 * second call throws.
 */
package com.valvirel.point.ui.tyreService;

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

public class StoreEvaluateListActivity_ViewBinding implements Unbinder {
  private StoreEvaluateListActivity target;

  private View view7f090b27;

  private View view7f090b29;

  private View view7f090b2a;

  private View view7f090b28;

  private View view7f0905d8;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public StoreEvaluateListActivity_ViewBinding(StoreEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreEvaluateListActivity_ViewBinding(StoreEvaluateListActivity target, View source) {
    this.target = target;

    // The description string is used in the error raised when the id is missing or the view has
    // another type.
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click binding, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.tv_tabAll, "field 'tv_tabAll' and method 'clickPageView'");
    target.tv_tabAll = Utils.castView(view, R.id.tv_tabAll, "field 'tv_tabAll'", TextView.class);
    view7f090b27 = view;
    // The debouncing listener drops a click that follows another too closely. All five listeners
    // call the same method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabGood, "field 'tv_tabGood' and method 'clickPageView'");
    target.tv_tabGood = Utils.castView(view, R.id.tv_tabGood, "field 'tv_tabGood'", TextView.class);
    view7f090b29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabSecondary, "field 'tv_tabSecondary' and method 'clickPageView'");
    target.tv_tabSecondary = Utils.castView(view, R.id.tv_tabSecondary, "field 'tv_tabSecondary'", TextView.class);
    view7f090b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabBad, "field 'tv_tabBad' and method 'clickPageView'");
    target.tv_tabBad = Utils.castView(view, R.id.tv_tabBad, "field 'tv_tabBad'", TextView.class);
    view7f090b28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screenImage, "field 'll_screenImage' and method 'clickPageView'");
    target.ll_screenImage = Utils.castView(view, R.id.ll_screenImage, "field 'll_screenImage'", LinearLayout.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // These three views take no clicks, so they are bound by type only.
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    target.tv_noDataText = Utils.findRequiredViewAsType(source, R.id.tv_noDataText, "field 'tv_noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreEvaluateListActivity target = this.target;
    // The target is cleared first, so unbinding twice fails here instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_list = null;
    target.tv_tabAll = null;
    target.tv_tabGood = null;
    target.tv_tabSecondary = null;
    target.tv_tabBad = null;
    target.ll_screenImage = null;
    target.rcl_list = null;
    target.rl_noData = null;
    target.tv_noDataText = null;

    // Removing each listener drops the views' path back to the activity.
    view7f090b27.setOnClickListener(null);
    view7f090b27 = null;
    view7f090b29.setOnClickListener(null);
    view7f090b29 = null;
    view7f090b2a.setOnClickListener(null);
    view7f090b2a = null;
    view7f090b28.setOnClickListener(null);
    view7f090b28 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
