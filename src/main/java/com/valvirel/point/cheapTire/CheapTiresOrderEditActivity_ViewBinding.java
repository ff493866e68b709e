/*
 * Connects a CheapTiresOrderEditActivity to its layout. The constructor finds each required view
 * by id, assigns it to the matching activity field, and wires eight clickable views to the
 * activity's one clickPageView handler. Five of those clickable views are both stored in fields
 * and given listeners. The other three (order track, contact buyer and save order) only get
 * listeners, so the activity reaches them solely through the view passed to clickPageView. The
 * binding keeps its own reference to each clickable view. unbind may run once; it nulls every
 * activity field and detaches all eight listeners.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheapTiresOrderEditActivity_ViewBinding implements Unbinder {
  private CheapTiresOrderEditActivity target;

  /**
   * Each of the eight View fields below holds one clicked view so unbind can remove its listener;
   * they match the eight setOnClickListener calls in the constructor.
   */
  private View view7f09008f;

  private View view7f0900b0;

  private View view7f090092;

  private View view7f0905c7;

  private View view7f0905a3;

  private View view7f090596;

  private View view7f090571;

  private View view7f0900a3;

  /**
   * Binds against the window's decor view, so the activity must have set its content layout before
   * this runs.
   */
  public CheapTiresOrderEditActivity_ViewBinding(CheapTiresOrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws
   * IllegalStateException naming the field. The layout must therefore contain every id used,
   * including those bound only to a listener. A failure stops the binding with the earlier fields
   * already assigned.
   */
  public CheapTiresOrderEditActivity_ViewBinding(final CheapTiresOrderEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.tv_top_status = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tv_top_status'", TextView.class);
    target.ll_starModular = Utils.findRequiredViewAsType(source, R.id.ll_starModular, "field 'll_starModular'", LinearLayout.class);
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", RatingBar.class);
    target.tv_status_tip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tv_status_tip'", TextView.class);
    // The cancel button is fetched as a plain View first, so one reference serves the field, the
    // copy kept for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.bt_cancelOrder, "field 'bt_cancelOrder' and method 'clickPageView'");
    target.bt_cancelOrder = Utils.castView(view, R.id.bt_cancelOrder, "field 'bt_cancelOrder'", Button.class);
    view7f09008f = view;
    // All eight listeners call the same clickPageView, so that method must branch on the clicked
    // view. The debouncing base class ignores a second click until the main thread has run again,
    // and it does so across all debouncing listeners at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_transactionFail, "field 'bt_transactionFail' and method 'clickPageView'");
    target.bt_transactionFail = Utils.castView(view, R.id.bt_transactionFail, "field 'bt_transactionFail'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_evaluateLook, "field 'bt_evaluateLook' and method 'clickPageView'");
    target.bt_evaluateLook = Utils.castView(view, R.id.bt_evaluateLook, "field 'bt_evaluateLook'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.rl_already_choose_address = Utils.findRequiredViewAsType(source, R.id.rl_already_choose_address, "field 'rl_already_choose_address'", RelativeLayout.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", TextView.class);
    // This field is typed to the app's CustomRoundAngleImageView, so the layout entry for this id
    // must use that class or the type check throws.
    target.iv_commodity_img = Utils.findRequiredViewAsType(source, R.id.iv_commodity_img, "field 'iv_commodity_img'", CustomRoundAngleImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_commodity_model = Utils.findRequiredViewAsType(source, R.id.tv_commodity_model, "field 'tv_commodity_model'", TextView.class);
    target.tv_commodity_price = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tv_commodity_price'", TextView.class);
    target.tv_commodity_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tv_commodity_num'", TextView.class);
    target.tv_preferential_title = Utils.findRequiredViewAsType(source, R.id.tv_preferential_title, "field 'tv_preferential_title'", TextView.class);
    target.tv_preferential_amount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_amount, "field 'tv_preferential_amount'", TextView.class);
    target.iv_preferential_arrow = Utils.findRequiredViewAsType(source, R.id.iv_preferential_arrow, "field 'iv_preferential_arrow'", ImageView.class);
    // The discount row is clickable as a whole; the title, amount and arrow views inside it are
    // bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_preferential, "field 'll_preferential' and method 'clickPageView'");
    target.ll_preferential = Utils.castView(view, R.id.ll_preferential, "field 'll_preferential'", LinearLayout.class);
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.ll_earnestMoney = Utils.findRequiredViewAsType(source, R.id.ll_earnestMoney, "field 'll_earnestMoney'", LinearLayout.class);
    target.tv_earnestMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_earnestMoneyNum, "field 'tv_earnestMoneyNum'", TextView.class);
    target.tv_logistics_title = Utils.findRequiredViewAsType(source, R.id.tv_logistics_title, "field 'tv_logistics_title'", TextView.class);
    target.tv_logistics_price = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price, "field 'tv_logistics_price'", TextView.class);
    target.iv_logistics_arrow = Utils.findRequiredViewAsType(source, R.id.iv_logistics_arrow, "field 'iv_logistics_arrow'", ImageView.class);
    // Same pattern as the discount row: the logistics row takes the click, while its title, price
    // and arrow above are plain fields.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'clickPageView'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_installWay = Utils.findRequiredViewAsType(source, R.id.tv_installWay, "field 'tv_installWay'", TextView.class);
    target.tv_sendWay = Utils.findRequiredViewAsType(source, R.id.tv_sendWay, "field 'tv_sendWay'", TextView.class);
    target.ll_freightAssignment = Utils.findRequiredViewAsType(source, R.id.ll_freightAssignment, "field 'll_freightAssignment'", LinearLayout.class);
    target.tv_freight_ascription = Utils.findRequiredViewAsType(source, R.id.tv_freight_ascription, "field 'tv_freight_ascription'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.rcl_tyre_info_list = Utils.findRequiredViewAsType(source, R.id.rcl_tyre_info_list, "field 'rcl_tyre_info_list'", RecyclerView.class);
    // The two logistics text inputs get no listener here, so any handling of their text lies with
    // the activity.
    target.et_logistics_name = Utils.findRequiredViewAsType(source, R.id.et_logistics_name, "field 'et_logistics_name'", EditText.class);
    target.et_logistics_num = Utils.findRequiredViewAsType(source, R.id.et_logistics_num, "field 'et_logistics_num'", EditText.class);
    target.rcl_photo_list = Utils.findRequiredViewAsType(source, R.id.rcl_photo_list, "field 'rcl_photo_list'", RecyclerView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.ll_btModular = Utils.findRequiredViewAsType(source, R.id.ll_btModular, "field 'll_btModular'", LinearLayout.class);
    target.ll_supplementTitle = Utils.findRequiredViewAsType(source, R.id.ll_supplementTitle, "field 'll_supplementTitle'", LinearLayout.class);
    target.ll_tyreInfoModular = Utils.findRequiredViewAsType(source, R.id.ll_tyreInfoModular, "field 'll_tyreInfoModular'", LinearLayout.class);
    target.ll_logisticsNameModular = Utils.findRequiredViewAsType(source, R.id.ll_logisticsNameModular, "field 'll_logisticsNameModular'", LinearLayout.class);
    target.ll_logisticsOrderModular = Utils.findRequiredViewAsType(source, R.id.ll_logisticsOrderModular, "field 'll_logisticsOrderModular'", LinearLayout.class);
    target.ll_photoTitleModular = Utils.findRequiredViewAsType(source, R.id.ll_photoTitleModular, "field 'll_photoTitleModular'", LinearLayout.class);
    // These last three views get no activity field, and the binding's own reference is the only
    // one kept. Because the lookup is still required, a missing id throws all the same.
    view = Utils.findRequiredView(source, R.id.ll_goOrderTrack, "method 'clickPageView'");
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_buyer, "method 'clickPageView'");
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_order, "method 'clickPageView'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before anything else makes a repeat call throw instead of clearing
    // everything twice.
    CheapTiresOrderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, so activity code that runs after unbind
    // sees null views.
    target.srl_list = null;
    target.tv_top_status = null;
    target.ll_starModular = null;
    target.rb_star = null;
    target.tv_status_tip = null;
    target.bt_cancelOrder = null;
    target.bt_transactionFail = null;
    target.bt_evaluateLook = null;
    target.rl_already_choose_address = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_buyer_name = null;
    target.iv_commodity_img = null;
    target.tv_commodity_name = null;
    target.tv_commodity_model = null;
    target.tv_commodity_price = null;
    target.tv_commodity_num = null;
    target.tv_preferential_title = null;
    target.tv_preferential_amount = null;
    target.iv_preferential_arrow = null;
    target.ll_preferential = null;
    target.ll_earnestMoney = null;
    target.tv_earnestMoneyNum = null;
    target.tv_logistics_title = null;
    target.tv_logistics_price = null;
    target.iv_logistics_arrow = null;
    target.ll_logistics = null;
    target.tv_total_price = null;
    target.tv_order_num = null;
    target.tv_installWay = null;
    target.tv_sendWay = null;
    target.ll_freightAssignment = null;
    target.tv_freight_ascription = null;
    target.tv_pay_way = null;
    target.tv_create_time = null;
    target.rcl_tyre_info_list = null;
    target.et_logistics_name = null;
    target.et_logistics_num = null;
    target.rcl_photo_list = null;
    target.ll_tip = null;
    target.ll_btModular = null;
    target.ll_supplementTitle = null;
    target.ll_tyreInfoModular = null;
    target.ll_logisticsNameModular = null;
    target.ll_logisticsOrderModular = null;
    target.ll_photoTitleModular = null;

    // Listeners are detached from all eight kept views, including the three without activity
    // fields, so no view keeps the activity reachable through a listener; the kept references are
    // then dropped.
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
