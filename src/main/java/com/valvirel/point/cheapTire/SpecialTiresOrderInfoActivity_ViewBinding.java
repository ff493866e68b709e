/*
 * Connects the order-detail activity's view fields to views looked up by id under a root view, and
 * routes clicks on two views to the activity's clickPageView. The one-argument constructor uses
 * the window's decor view as that root, so it only finds views once the activity's content layout
 * has been set. Each ButterKnife lookup throws IllegalStateException if the id is missing or the
 * view has another type, so the layout must contain every id listed. unbind undoes the work by
 * nulling the fields and detaching both listeners, and it works only once.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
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

/**
 * 特价胎订单详情
 */
public class SpecialTiresOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, and that null is what marks the bindings as
     * already cleared.
     */
    private SpecialTiresOrderInfoActivity target;

    /**
     * Kept so unbind can detach the click listener from the pay/after-sale button after the
     * activity's own field has been nulled.
     */
    private View view7f09009e;
    /**
     * Kept only for listener removal: the contact view gets a click handler but no field on the
     * activity.
     */
    private View view7f090570;

    public SpecialTiresOrderInfoActivity_ViewBinding(SpecialTiresOrderInfoActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // are found from it.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialTiresOrderInfoActivity_ViewBinding(final SpecialTiresOrderInfoActivity target, View source) {
        this.target = target;

        // The description string goes into the exception message if the lookup fails, naming the
        // field whose view is missing or mistyped.
        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
        target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_img_shop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'iv_img_shop'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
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
        target.ll_supplementaryInformation = Utils.findRequiredViewAsType(source, R.id.ll_supplementaryInformation, "field 'll_supplementaryInformation'", LinearLayout.class);
        target.rcl_tyre_info_list = Utils.findRequiredViewAsType(source, R.id.rcl_tyre_info_list, "field 'rcl_tyre_info_list'", RecyclerView.class);
        target.tv_logistics_name = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tv_logistics_name'", TextView.class);
        target.tv_logistics_num = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tv_logistics_num'", TextView.class);
        target.rcl_photo_list = Utils.findRequiredViewAsType(source, R.id.rcl_photo_list, "field 'rcl_photo_list'", RecyclerView.class);
        View view;
        // One lookup serves both the field assignment and the listener, so the button's field and
        // its click handler always refer to the same view.
        view = Utils.findRequiredView(source, R.id.bt_payOrAfterSale, "field 'bt_payOrAfterSale' and method 'clickPageView'");
        target.bt_payOrAfterSale = Utils.castView(view, R.id.bt_payOrAfterSale, "field 'bt_payOrAfterSale'", Button.class);
        view7f09009e = view;
        // The debouncing listener forwards a click only while its shared debounce flag is reset,
        // so rapid repeat taps do not call clickPageView twice before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both bound views call the same clickPageView, which has to tell them apart from
                // the view it receives.
                target.clickPageView(p0);
            }
        });
        // Only a method is bound here, so the description names no field and the view is not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_contact_businessmen, "method 'clickPageView'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialTiresOrderInfoActivity target = this.target;
        // Calling unbind a second time ends here with an exception, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the check above, even though the
        // local copy is still used below.
        this.target = null;

        // Once nulled, any later use of these fields by the activity fails with a
        // NullPointerException instead of touching views from a torn-down layout.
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
        target.ll_supplementaryInformation = null;
        target.rcl_tyre_info_list = null;
        target.tv_logistics_name = null;
        target.tv_logistics_num = null;
        target.rcl_photo_list = null;
        target.bt_payOrAfterSale = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity, so the
        // views no longer keep it reachable.
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}
