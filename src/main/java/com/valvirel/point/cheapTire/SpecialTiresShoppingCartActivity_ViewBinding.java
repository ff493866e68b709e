/*
 * Connects the activity to its layout: the constructor looks up the four required views and stores
 * them in the activity's fields, and wires the all-choose row and the settlement button to
 * clickPageView through DebouncingOnClickListener. unbind clears those fields and listeners.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class SpecialTiresShoppingCartActivity_ViewBinding implements Unbinder {
    private SpecialTiresShoppingCartActivity target;

    /**
     * Hold the two clickable views so unbind can remove their listeners.
     */
    private View view7f090548;
    private View view7f0900a7;

    public SpecialTiresShoppingCartActivity_ViewBinding(SpecialTiresShoppingCartActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialTiresShoppingCartActivity_ViewBinding(final SpecialTiresShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        target.rcl_shopping_cart = Utils.findRequiredViewAsType(source, R.id.rcl_shopping_cart, "field 'rcl_shopping_cart'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.cb_all_choose = Utils.findRequiredViewAsType(source, R.id.cb_all_choose, "field 'cb_all_choose'", CheckBox.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_choose, "method 'clickPageView'");
        view7f090548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_settlement, "method 'clickPageView'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialTiresShoppingCartActivity target = this.target;
        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcl_shopping_cart = null;
        target.tv_no_data = null;
        target.cb_all_choose = null;
        target.tv_total_price = null;

        view7f090548.setOnClickListener(null);
        view7f090548 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
