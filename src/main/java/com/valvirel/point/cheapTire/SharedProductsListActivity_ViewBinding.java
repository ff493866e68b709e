/*
 * Binds SharedProductsListActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It also gives the three filter rows click listeners that
 * forward to clickPageView. Those three rows are kept here as well, so unbind can detach their
 * listeners later. Build this once the layout is in place, and call unbind exactly once, because a
 * second call throws.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SharedProductsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private SharedProductsListActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The two fields below follow the
   * same pattern for the other filter rows.
   */
  private View view7f09055e;

  private View view7f090564;

  private View view7f09055f;

  public SharedProductsListActivity_ViewBinding(SharedProductsListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SharedProductsListActivity_ViewBinding(final SharedProductsListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.ll_screeningModule = Utils.findRequiredViewAsType(source, R.id.ll_screeningModule, "field 'll_screeningModule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chooseBrand, "field 'll_chooseBrand' and method 'clickPageView'");
    target.ll_chooseBrand = Utils.castView(view, R.id.ll_chooseBrand, "field 'll_chooseBrand'", LinearLayout.class);
    view7f09055e = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending, so
    // a fast double tap calls clickPageView once. All three rows share that method, so it has to
    // distinguish them by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    target.tv_brandText = Utils.findRequiredViewAsType(source, R.id.tv_brandText, "field 'tv_brandText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chooseStandard, "field 'll_chooseStandard' and method 'clickPageView'");
    target.ll_chooseStandard = Utils.castView(view, R.id.ll_chooseStandard, "field 'll_chooseStandard'", LinearLayout.class);
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    target.tv_standardText = Utils.findRequiredViewAsType(source, R.id.tv_standardText, "field 'tv_standardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chooseCity, "field 'll_chooseCity' and method 'clickPageView'");
    target.ll_chooseCity = Utils.castView(view, R.id.ll_chooseCity, "field 'll_chooseCity'", LinearLayout.class);
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    target.tv_cityText = Utils.findRequiredViewAsType(source, R.id.tv_cityText, "field 'tv_cityText'", TextView.class);
    // The refresh layout, the list and the empty-state view are looked up but get no listeners, so
    // any behaviour on them is set up by the activity itself.
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SharedProductsListActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here instead of clearing
    // fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_screeningModule = null;
    target.ll_chooseBrand = null;
    target.tv_brandText = null;
    target.ll_chooseStandard = null;
    target.tv_standardText = null;
    target.ll_chooseCity = null;
    target.tv_cityText = null;
    target.srl_list = null;
    target.rc_list = null;
    target.ll_noData = null;

    // Detaching the listeners drops the anonymous listener objects, which each hold a reference to
    // the activity.
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
  }
}
