/*
 * Binds a rescue car item: a RelativeLayout root, a nested RelativeLayout delete area and a
 * TextView for the car number. bind looks up the delete area and the text view, while rlItem is
 * simply the root cast again, so rlItem and getRoot return one object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemRescueCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvCarNum;

    private ItemRescueCarBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvCarNum) {
        this.rootView = rootView;
        this.rlDelete = rlDelete;
        this.rlItem = rlItem;
        this.tvCarNum = tvCarNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRescueCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRescueCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so the returned view is the item root; attaching is
        // done below only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_rescue_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRescueCarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.rl_delete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            // rlItem needs no lookup and cannot be missing; the id left in place is still
            // rl_delete, which was already found, and the next step overwrites it before its only
            // possible break.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_carNum;
            TextView tvCarNum = rootView.findViewById(id);
            if (tvCarNum == null) {
                break missingId;
            }

            // The root appears twice in the constructor call, once as rootView and once as rlItem.
            return new ItemRescueCarBinding((RelativeLayout) rootView, rlDelete, rlItem, tvCarNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
