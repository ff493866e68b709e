/*
 * Gives typed access to a violation record row: a LinearLayout root holding the five TextViews
 * tvViolationAct through tvViolationTime. The inflate overloads produce the row and pass it to
 * bind, which fetches the five views in declaration order and either returns a fully populated
 * binding or throws naming the first id it could not find. Nothing in the binding changes after
 * construction.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemRecordViolationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvViolationAct;

    @NonNull
    public final TextView tvViolationArea;

    @NonNull
    public final TextView tvViolationFen;

    @NonNull
    public final TextView tvViolationMoney;

    @NonNull
    public final TextView tvViolationTime;

    private ItemRecordViolationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvViolationAct, @NonNull TextView tvViolationArea,
            @NonNull TextView tvViolationFen, @NonNull TextView tvViolationMoney,
            @NonNull TextView tvViolationTime) {
        this.rootView = rootView;
        this.tvViolationAct = tvViolationAct;
        this.tvViolationArea = tvViolationArea;
        this.tvViolationFen = tvViolationFen;
        this.tvViolationMoney = tvViolationMoney;
        this.tvViolationTime = tvViolationTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordViolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater means root is always the inflated row itself; with true,
        // LayoutInflater would return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_record_violation, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null, which the
            // two-argument caller has to guarantee.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordViolationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each id assignment precedes its lookup so that, on any break, id still names the
            // view that just failed; for example, if tvViolationFen is missing, the message names
            // tvViolationFen even when later views are missing too.
            id = R.id.tvViolationAct;
            TextView tvViolationAct = rootView.findViewById(id);
            if (tvViolationAct == null) {
                break missingId;
            }

            id = R.id.tvViolationArea;
            TextView tvViolationArea = rootView.findViewById(id);
            if (tvViolationArea == null) {
                break missingId;
            }

            id = R.id.tvViolationFen;
            TextView tvViolationFen = rootView.findViewById(id);
            if (tvViolationFen == null) {
                break missingId;
            }

            id = R.id.tvViolationMoney;
            TextView tvViolationMoney = rootView.findViewById(id);
            if (tvViolationMoney == null) {
                break missingId;
            }

            id = R.id.tvViolationTime;
            TextView tvViolationTime = rootView.findViewById(id);
            if (tvViolationTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a layout whose top view is
            // another type fails here with ClassCastException.
            return new ItemRecordViolationBinding((LinearLayout) rootView, tvViolationAct,
                    tvViolationArea, tvViolationFen, tvViolationMoney, tvViolationTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
