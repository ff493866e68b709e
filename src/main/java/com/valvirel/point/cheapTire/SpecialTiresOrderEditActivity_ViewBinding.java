/*
 * Binds SpecialTiresOrderEditActivity to its layout. The constructor finds the order's display
 * views, input fields and lists by id and writes them into the activity's fields. It then attaches
 * listeners that route taps on three further views to clickPageView. Those three views are never
 * stored in the activity, and this object holds the only references needed to detach their
 * listeners in unbind. Build this after the layout is set, and call unbind once when the activity
 * is finished; a second call throws.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialTiresOrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is what marks the bindings as already cleared.
   */
  private SpecialTiresOrderEditActivity target;

  /**
   * This and the two fields below keep the clickable views that are not bound to any activity
   * field. Without them, unbind could not reach those views to remove their listeners.
   */
  private View view7f090571;

  private View view7f090090;

  private View view7f0900a3;

  public SpecialTiresOrderEditActivity_ViewBinding(SpecialTiresOrderEditActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialTiresOrderEditActivity_ViewBinding(final SpecialTiresOrderEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup in this run is required. A missing id, or a view of another class, throws
    // immediately and leaves the activity only partly bound. The quoted text is used only to name
    // the field in that error.
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img_shop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'iv_img_shop'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // Bound as CustomRoundAngleImageView rather than plain ImageView, so the layout must declare
    // that exact class under this id or the cast check fails.
    target.iv_commodity_img = Utils.findRequiredViewAsType(source, R.id.iv_commodity_img, "field 'iv_commodity_img'", CustomRoundAngleImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_commodity_model = Utils.findRequiredViewAsType(source, R.id.tv_commodity_model, "field 'tv_commodity_model'", TextView.class);
    target.tv_commodity_price = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tv_commodity_price'", TextView.class);
    target.tv_commodity_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tv_commodity_num'", TextView.class);
    target.tv_preferential_amount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_amount, "field 'tv_preferential_amount'", TextView.class);
    target.ll_preferential = Utils.findRequiredViewAsType(source, R.id.ll_preferential, "field 'll_preferential'", LinearLayout.class);
    target.tv_logistics_price = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price, "field 'tv_logistics_price'", TextView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    target.tv_freight_ascription = Utils.findRequiredViewAsType(source, R.id.tv_freight_ascription, "field 'tv_freight_ascription'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.ll_payTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'll_payTime'", LinearLayout.class);
    // The EditText fields bound here and below are the editable parts of the screen. The activity
    // reads their contents directly, and this class attaches nothing to them.
    target.et_discount_num = Utils.findRequiredViewAsType(source, R.id.et_discount_num, "field 'et_discount_num'", EditText.class);
    // The two RecyclerViews are bound without adapters or layout managers, so the activity has to
    // supply both before either list shows anything.
    target.rcl_tyre_info_list = Utils.findRequiredViewAsType(source, R.id.rcl_tyre_info_list, "field 'rcl_tyre_info_list'", RecyclerView.class);
    target.et_logistics_name = Utils.findRequiredViewAsType(source, R.id.et_logistics_name, "field 'et_logistics_name'", EditText.class);
    target.et_logistics_num = Utils.findRequiredViewAsType(source, R.id.et_logistics_num, "field 'et_logistics_num'", EditText.class);
    target.et_logistics_money = Utils.findRequiredViewAsType(source, R.id.et_logistics_money, "field 'et_logistics_money'", EditText.class);
    target.rcl_photo_list = Utils.findRequiredViewAsType(source, R.id.rcl_photo_list, "field 'rcl_photo_list'", RecyclerView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.ll_btModular = Utils.findRequiredViewAsType(source, R.id.ll_btModular, "field 'll_btModular'", LinearLayout.class);
    target.ll_supplementTitle = Utils.findRequiredViewAsType(source, R.id.ll_supplementTitle, "field 'll_supplementTitle'", LinearLayout.class);
    target.ll_discountModular = Utils.findRequiredViewAsType(source, R.id.ll_discountModular, "field 'll_discountModular'", LinearLayout.class);
    target.ll_tyreInfoModular = Utils.findRequiredViewAsType(source, R.id.ll_tyreInfoModular, "field 'll_tyreInfoModular'", LinearLayout.class);
    target.ll_logisticsNameModular = Utils.findRequiredViewAsType(source, R.id.ll_logisticsNameModular, "field 'll_logisticsNameModular'", LinearLayout.class);
    target.ll_logisticsOrderModular = Utils.findRequiredViewAsType(source, R.id.ll_logisticsOrderModular, "field 'll_logisticsOrderModular'", LinearLayout.class);
    target.ll_logisticsMoneyModular = Utils.findRequiredViewAsType(source, R.id.ll_logisticsMoneyModular, "field 'll_logisticsMoneyModular'", LinearLayout.class);
    target.ll_photoTitleModular = Utils.findRequiredViewAsType(source, R.id.ll_photoTitleModular, "field 'll_photoTitleModular'", LinearLayout.class);
    // Only the click handler is bound here, with no field assignment, so the activity has no field
    // for this view. The view is still required, and a missing id throws just as for the fields
    // above.
    view = Utils.findRequiredView(source, R.id.ll_contact_buyer, "method 'clickPageView'");
    view7f090571 = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a quick double tap reaches clickPageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    // The cancel and save buttons share clickPageView with the contact row, so that method must
    // branch on the clicked view's id to tell the three actions apart.
    view = Utils.findRequiredView(source, R.id.bt_cancel_order, "method 'clickPageView'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_order, "method 'clickPageView'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPageView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialTiresOrderEditActivity target = this.target;
    // Reading target into a local and nulling the field first means any second call stops here
    // rather than writing nulls into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity stops pointing at views of a layout that is
    // being torn down.
    target.srl_list = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.iv_img_shop = null;
    target.tv_shop_name = null;
    target.iv_commodity_img = null;
    target.tv_commodity_name = null;
    target.tv_commodity_model = null;
    target.tv_commodity_price = null;
    target.tv_commodity_num = null;
    target.tv_preferential_amount = null;
    target.ll_preferential = null;
    target.tv_logistics_price = null;
    target.ll_logistics = null;
    target.tv_total_price = null;
    target.tv_order_num = null;
    target.tv_send_address = null;
    target.tv_freight_ascription = null;
    target.tv_create_time = null;
    target.tv_pay_time = null;
    target.ll_payTime = null;
    target.et_discount_num = null;
    target.rcl_tyre_info_list = null;
    target.et_logistics_name = null;
    target.et_logistics_num = null;
    target.et_logistics_money = null;
    target.rcl_photo_list = null;
    target.ll_tip = null;
    target.ll_btModular = null;
    target.ll_supplementTitle = null;
    target.ll_discountModular = null;
    target.ll_tyreInfoModular = null;
    target.ll_logisticsNameModular = null;
    target.ll_logisticsOrderModular = null;
    target.ll_logisticsMoneyModular = null;
    target.ll_photoTitleModular = null;

    // Removing the listeners releases the anonymous listener objects, each of which captures the
    // activity. Nulling the fields then drops this object's own references to the views.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
