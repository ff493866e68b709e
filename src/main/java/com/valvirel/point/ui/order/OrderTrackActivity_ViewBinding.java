/*
 * Binds the tracking screen's one list field to its view by id and clears that field again on
 * unbind. A second unbind throws because the target is already cleared.
 */
package com.valvirel.point.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class OrderTrackActivity_ViewBinding implements Unbinder {
    private OrderTrackActivity target;

    public OrderTrackActivity_ViewBinding(OrderTrackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {
        this.target = target;

        // Throws if rcl_list is missing from the layout or is not a RecyclerView.
        target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderTrackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcl_list = null;
    }
}
