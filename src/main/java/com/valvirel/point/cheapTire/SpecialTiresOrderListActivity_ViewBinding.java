/*
 * Connects the order-list activity's tab bar, two tab layouts, list, empty text and refresh layout
 * to views found by id under a root view. Both tab layouts also route their clicks to
 * clickPageLayout. The one-argument constructor searches the window's decor view, and every lookup
 * throws if an id is missing or mistyped. unbind nulls the fields and detaches the two tab
 * listeners, and can run only once.
 */
package com.valvirel.point.cheapTire;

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

/**
 * 特价胎订单列表
 */
public class SpecialTiresOrderListActivity_ViewBinding implements Unbinder {
    private SpecialTiresOrderListActivity target;

    /**
     * Tab views kept only so unbind can remove their click listeners after the activity's fields
     * are nulled.
     */
    private View view7f09077d;
    private View view7f0907c5;

    public SpecialTiresOrderListActivity_ViewBinding(SpecialTiresOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialTiresOrderListActivity_ViewBinding(final SpecialTiresOrderListActivity target, View source) {
        this.target = target;

        target.ll_top_tab = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'll_top_tab'", LinearLayout.class);
        View view;
        // The same lookup gives the field and the click target, so rl_buy_in and its handler
        // always refer to one view.
        view = Utils.findRequiredView(source, R.id.rl_buy_in, "field 'rl_buy_in' and method 'clickPageLayout'");
        target.rl_buy_in = Utils.castView(view, R.id.rl_buy_in, "field 'rl_buy_in'", RelativeLayout.class);
        view7f09077d = view;
        // The debouncing listener drops repeat taps that come before the next frame; both tabs
        // share clickPageLayout, which chooses the tab by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageLayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sell_out, "field 'rl_sell_out' and method 'clickPageLayout'");
        target.rl_sell_out = Utils.castView(view, R.id.rl_sell_out, "field 'rl_sell_out'", RelativeLayout.class);
        view7f0907c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageLayout(p0);
            }
        });
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpecialTiresOrderListActivity target = this.target;
        // A second unbind throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_top_tab = null;
        target.rl_buy_in = null;
        target.rl_sell_out = null;
        target.rc_list = null;
        target.tv_no_data = null;
        target.srl_list = null;

        // Detaching the listeners releases the anonymous listeners, which hold a reference to the
        // activity.
        view7f09077d.setOnClickListener(null);
        view7f09077d = null;
        view7f0907c5.setOnClickListener(null);
        view7f0907c5 = null;
    }
}
