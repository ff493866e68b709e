/*
 * Looks up the order detail screen's views by resource id, assigns each one to a field of the
 * target activity, and attaches click handlers that route nine clickable views to the activity's
 * single clickPageView method. The two-argument constructor does all lookups and listener wiring
 * in one pass; unbind later reverses it by nulling the activity's view fields and detaching every
 * listener. Both passes share the target reference and the nine fields that keep the clickable
 * views, so unbind can reach them after the constructor returns. A binding can be unbound only
 * once.
 */
package com.valvirel.point.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * One instance binds one activity; its lifetime runs from construction until unbind is called.
 */
public class StoreOrRescueOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private StoreOrRescueOrderDetailActivity target;

  /**
   * This and the eight fields after it keep the views that received click listeners, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View view7f090aa0;

  private View view7f090a4e;

  private View view7f0909bd;

  private View view7f09099e;

  private View view7f090a9b;

  private View view7f0909e3;

  private View view7f09057a;

  private View view7f090554;

  private View view7f090544;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the activity's content must already be set, or the required lookups fail.
   */
  public StoreOrRescueOrderDetailActivity_ViewBinding(StoreOrRescueOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrRescueOrderDetailActivity_ViewBinding(final StoreOrRescueOrderDetailActivity target,
      View source) {
    // Stored before any lookup so unbind has a target even though all work below is in this one
    // constructor.
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent from the layout
    // or the view has the wrong type, so a layout change surfaces at bind time.
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.sv_page = Utils.findRequiredViewAsType(source, R.id.sv_page, "field 'sv_page'", NestedScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Clickable views are found first as a plain View, then cast, so the same object can both fill
    // the field and take the listener below.
    view = Utils.findRequiredView(source, R.id.tv_orderState, "field 'tv_orderState' and method 'clickPageView'");
    target.tv_orderState = Utils.castView(view, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
    // Kept so unbind can later clear this view's listener.
    view7f090aa0 = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // does not run clickPageView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen calls the same method, which must tell them apart by
        // the passed view, for example by its id.
        target.clickPageView(v);
      }
    });
    target.tv_orderTip = Utils.findRequiredViewAsType(source, R.id.tv_orderTip, "field 'tv_orderTip'", TextView.class);
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", RatingBar.class);
    // The gray and blue buttons below are bound the same way as the order state text: same target
    // method, one saved reference each.
    view = Utils.findRequiredView(source, R.id.tv_grayBtn, "field 'tv_grayBtn' and method 'clickPageView'");
    target.tv_grayBtn = Utils.castView(view, R.id.tv_grayBtn, "field 'tv_grayBtn'", TextView.class);
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blueBtn, "field 'tv_blueBtn' and method 'clickPageView'");
    target.tv_blueBtn = Utils.castView(view, R.id.tv_blueBtn, "field 'tv_blueBtn'", TextView.class);
    view7f0909bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    // The add-service view and the open and close edit-service views follow; all three go to
    // clickPageView like the others.
    view = Utils.findRequiredView(source, R.id.tv_addService, "field 'tv_addService' and method 'clickPageView'");
    target.tv_addService = Utils.castView(view, R.id.tv_addService, "field 'tv_addService'", TextView.class);
    view7f09099e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openEditService, "field 'tv_openEditService' and method 'clickPageView'");
    target.tv_openEditService = Utils.castView(view, R.id.tv_openEditService, "field 'tv_openEditService'", TextView.class);
    view7f090a9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_closeEditService, "field 'tv_closeEditService' and method 'clickPageView'");
    target.tv_closeEditService = Utils.castView(view, R.id.tv_closeEditService, "field 'tv_closeEditService'", TextView.class);
    view7f0909e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    // The service list is only bound here; its adapter and layout manager are not set in this
    // class.
    target.rcl_service = Utils.findRequiredViewAsType(source, R.id.rcl_service, "field 'rcl_service'", RecyclerView.class);
    target.ll_travelExpenses = Utils.findRequiredViewAsType(source, R.id.ll_travelExpenses, "field 'll_travelExpenses'", LinearLayout.class);
    target.tv_travelExpenses = Utils.findRequiredViewAsType(source, R.id.tv_travelExpenses, "field 'tv_travelExpenses'", TextView.class);
    // Bound as a plain View because no narrower type is requested for this divider-like element.
    target.v_afterTravelExpenses = Utils.findRequiredView(source, R.id.v_afterTravelExpenses, "field 'v_afterTravelExpenses'");
    // A LinearLayout can be clickable too; the whole discount row forwards taps to clickPageView.
    view = Utils.findRequiredView(source, R.id.ll_discount, "field 'll_discount' and method 'clickPageView'");
    target.ll_discount = Utils.castView(view, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    target.tv_discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discountTitle, "field 'tv_discountTitle'", TextView.class);
    target.tv_discountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discountMoney, "field 'tv_discountMoney'", TextView.class);
    target.iv_discountTitleArrow = Utils.findRequiredViewAsType(source, R.id.iv_discountTitleArrow, "field 'iv_discountTitleArrow'", ImageView.class);
    // These coupon fields use camelCase ids unlike the rest, but they bind exactly like the other
    // required views.
    target.llOutletsCoupons = Utils.findRequiredViewAsType(source, R.id.llOutletsCoupons, "field 'llOutletsCoupons'", LinearLayout.class);
    target.tvOutletsCouponsNum = Utils.findRequiredViewAsType(source, R.id.tvOutletsCouponsNum, "field 'tvOutletsCouponsNum'", TextView.class);
    target.tv_allPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tv_allPrice'", TextView.class);
    target.ll_sceneInfo = Utils.findRequiredViewAsType(source, R.id.ll_sceneInfo, "field 'll_sceneInfo'", LinearLayout.class);
    target.rcl_scenePhoto = Utils.findRequiredViewAsType(source, R.id.rcl_scenePhoto, "field 'rcl_scenePhoto'", RecyclerView.class);
    // The row holding the user phone details is clickable and shares the common click handler.
    view = Utils.findRequiredView(source, R.id.ll_callUserPhone, "field 'll_callUserPhone' and method 'clickPageView'");
    target.ll_callUserPhone = Utils.castView(view, R.id.ll_callUserPhone, "field 'll_callUserPhone'", LinearLayout.class);
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    target.tv_callUserAbout = Utils.findRequiredViewAsType(source, R.id.tv_callUserAbout, "field 'tv_callUserAbout'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // Another plain View binding with no type cast, like the one after the travel expenses row.
    target.v_beforeCarNum = Utils.findRequiredView(source, R.id.v_beforeCarNum, "field 'v_beforeCarNum'");
    target.ll_carNum = Utils.findRequiredViewAsType(source, R.id.ll_carNum, "field 'll_carNum'", LinearLayout.class);
    target.tv_carNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tv_carNum'", TextView.class);
    target.tv_appointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointmentTime, "field 'tv_appointmentTime'", TextView.class);
    // Last clickable view: the address row, wired like the others and saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_addressMap, "field 'll_addressMap' and method 'clickPageView'");
    target.ll_addressMap = Utils.castView(view, R.id.ll_addressMap, "field 'll_addressMap'", LinearLayout.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    // The remaining views are display-only and get no listeners.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_placeOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_placeOrderTime, "field 'tv_placeOrderTime'", TextView.class);
    target.ll_remarksModel = Utils.findRequiredViewAsType(source, R.id.ll_remarksModel, "field 'll_remarksModel'", LinearLayout.class);
    target.tv_remarksText = Utils.findRequiredViewAsType(source, R.id.tv_remarksText, "field 'tv_remarksText'", TextView.class);
    target.rcl_remarksPhoto = Utils.findRequiredViewAsType(source, R.id.rcl_remarksPhoto, "field 'rcl_remarksPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    StoreOrRescueOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; any activity code
    // using them after unbind will see null.
    target.srl_refresh = null;
    target.sv_page = null;
    target.mapView = null;
    target.tv_orderState = null;
    target.tv_orderTip = null;
    target.rb_star = null;
    target.tv_grayBtn = null;
    target.tv_blueBtn = null;
    target.tv_addService = null;
    target.tv_openEditService = null;
    target.tv_closeEditService = null;
    target.rcl_service = null;
    target.ll_travelExpenses = null;
    target.tv_travelExpenses = null;
    target.v_afterTravelExpenses = null;
    target.ll_discount = null;
    target.tv_discountTitle = null;
    target.tv_discountMoney = null;
    target.iv_discountTitleArrow = null;
    target.llOutletsCoupons = null;
    target.tvOutletsCouponsNum = null;
    target.tv_allPrice = null;
    target.ll_sceneInfo = null;
    target.rcl_scenePhoto = null;
    target.ll_callUserPhone = null;
    target.tv_callUserAbout = null;
    target.tv_username = null;
    target.v_beforeCarNum = null;
    target.ll_carNum = null;
    target.tv_carNum = null;
    target.tv_appointmentTime = null;
    target.ll_addressMap = null;
    target.tv_address = null;
    target.tv_orderNum = null;
    target.tv_placeOrderTime = null;
    target.ll_remarksModel = null;
    target.tv_remarksText = null;
    target.rcl_remarksPhoto = null;

    // Each anonymous listener holds the activity, so clearing listeners stops the views from
    // keeping it reachable; each saved reference is then nulled as well.
    view7f090aa0.setOnClickListener(null);
    view7f090aa0 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f0909bd.setOnClickListener(null);
    view7f0909bd = null;
    view7f09099e.setOnClickListener(null);
    view7f09099e = null;
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
    view7f0909e3.setOnClickListener(null);
    view7f0909e3 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
  }
}
