/*
 * Connects ConfirmationOfOrdersActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id and assigns the activity's fields. For the six
 * clickable ids it installs a listener that calls clickPageLayout, and it keeps references to
 * those six views so unbind can detach their listeners. unbind may be called once; it clears the
 * activity's view fields and those listeners.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class ConfirmationOfOrdersActivity_ViewBinding implements Unbinder {
  private ConfirmationOfOrdersActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove them.
   */
  private View rlNoChooseAddressView;
  private View rlAlreadyChooseAddressView;
  private View llContactBusinessmenView;
  private View ivReduceView;
  private View ivAddView;
  private View btSureOrderView;

  public ConfirmationOfOrdersActivity_ViewBinding(ConfirmationOfOrdersActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationOfOrdersActivity_ViewBinding(final ConfirmationOfOrdersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_no_choose_address, "field 'rl_no_choose_address' and method 'clickPageLayout'");
    // castView checks that the found view is a RelativeLayout before assigning it.
    target.rl_no_choose_address = Utils.castView(view, R.id.rl_no_choose_address, "field 'rl_no_choose_address'", RelativeLayout.class);
    rlNoChooseAddressView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before doClick passes
    // the view to clickPageLayout, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_choose_address, "field 'rl_already_choose_address' and method 'clickPageLayout'");
    target.rl_already_choose_address = Utils.castView(view, R.id.rl_already_choose_address, "field 'rl_already_choose_address'", RelativeLayout.class);
    rlAlreadyChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
    // Display-only views: looked up and type-checked, with no listener.
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img_shop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'iv_img_shop'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_commodity_img = Utils.findRequiredViewAsType(source, R.id.iv_commodity_img, "field 'iv_commodity_img'", ImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_commodity_model = Utils.findRequiredViewAsType(source, R.id.tv_commodity_model, "field 'tv_commodity_model'", TextView.class);
    target.tv_commodity_price = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tv_commodity_price'", TextView.class);
    target.tv_commodity_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tv_commodity_num'", TextView.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.tv_show_city = Utils.findRequiredViewAsType(source, R.id.tv_show_city, "field 'tv_show_city'", TextView.class);
    target.tv_freight_contribution = Utils.findRequiredViewAsType(source, R.id.tv_freight_contribution, "field 'tv_freight_contribution'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    // These four views have no field in the activity; they are looked up only to route clicks.
    view = Utils.findRequiredView(source, R.id.ll_contact_businessmen, "method 'clickPageLayout'");
    llContactBusinessmenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'clickPageLayout'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'clickPageLayout'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure_order, "method 'clickPageLayout'");
    btSureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageLayout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationOfOrdersActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the views; any use of them after unbind finds
    // null.
    target.rl_no_choose_address = null;
    target.rl_already_choose_address = null;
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
    target.tv_buy_num = null;
    target.tv_show_city = null;
    target.tv_freight_contribution = null;
    target.tv_all_price = null;
    target.tv_pay_price = null;

    // Removing the listeners stops late clicks from calling clickPageLayout on an unbound
    // activity.
    rlNoChooseAddressView.setOnClickListener(null);
    rlNoChooseAddressView = null;
    rlAlreadyChooseAddressView.setOnClickListener(null);
    rlAlreadyChooseAddressView = null;
    llContactBusinessmenView.setOnClickListener(null);
    llContactBusinessmenView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btSureOrderView.setOnClickListener(null);
    btSureOrderView = null;
  }
}
