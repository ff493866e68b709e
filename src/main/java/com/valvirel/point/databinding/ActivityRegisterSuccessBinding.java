/*
 * Binds the two TextViews of activity_register_success, tvApplyOutlets and tvIntoMain, under a
 * LinearLayout root. The inflate methods inflate the layout and pass the root to bind. bind finds
 * both ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityRegisterSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvApplyOutlets;

    @NonNull
    public final TextView tvIntoMain;

    private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvApplyOutlets, @NonNull TextView tvIntoMain) {
        this.rootView = rootView;
        this.tvApplyOutlets = tvApplyOutlets;
        this.tvIntoMain = tvIntoMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_success, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.tvApplyOutlets;
            TextView tvApplyOutlets = rootView.findViewById(id);
            if (tvApplyOutlets == null) {
                break missingId;
            }

            id = R.id.tvIntoMain;
            TextView tvIntoMain = rootView.findViewById(id);
            if (tvIntoMain == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast requires the layout's root to be a
            // LinearLayout.
            return new ActivityRegisterSuccessBinding((LinearLayout) rootView, tvApplyOutlets, tvIntoMain);
        }
        // id holds the failing id. If tvApplyOutlets is present and tvIntoMain is not, id is
        // R.id.tvIntoMain, reported as a name like "com.valvirel.point:id/tvIntoMain".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
