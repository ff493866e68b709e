/*
 * Connects AddUpdateAddressActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id and assigns it to the activity field, then
 * attaches click listeners that all forward to clickPageLayout. The clickable views are kept in
 * fields so unbind can detach their listeners and null every reference, which can happen only
 * once.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class AddUpdateAddressActivity_ViewBinding implements Unbinder {
    private AddUpdateAddressActivity target;
    /**
     * Held only so unbind can remove this view's click listener later.
     */
    private View view7f090091;
    private View view7f090567;
    private View view7f0900a2;

    public AddUpdateAddressActivity_ViewBinding(AddUpdateAddressActivity target) {
        // With no root given, the activity's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AddUpdateAddressActivity_ViewBinding(final AddUpdateAddressActivity target, View source) {
        this.target = target;
        // A "required" lookup fails with an exception naming the field when the id is absent or of
        // the wrong type.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'et_address_info'", EditText.class);
        target.cb_set_default = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'cb_set_default'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'clickPageLayout'");
        target.bt_delete = Utils.castView(view, R.id.bt_delete, "field 'bt_delete'", Button.class);
        view7f090091 = view;
        // The debouncing listener ignores rapid repeat clicks. The shared handler tells the three
        // views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageLayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'clickPageLayout'");
        view7f090567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageLayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'clickPageLayout'");
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageLayout(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddUpdateAddressActivity target = this.target;
        // Calling unbind a second time throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.tv_city = null;
        target.et_address_info = null;
        target.cb_set_default = null;
        target.bt_delete = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbind.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f090567.setOnClickListener(null);
        view7f090567 = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
    }
}
