/*
 * Binds the activity_mine_dynamic layout: under a RelativeLayout root sit a SmartRefreshLayout, a
 * RecyclerView, and a no-data LinearLayout with its TextView. inflate always inflates without
 * attaching, optionally calls addView, and then runs bind. bind resolves each child by id and
 * throws a NullPointerException naming the first absent one. The resulting object holds the five
 * references and does nothing else with them.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineDynamicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rclData;

    @NonNull
    public final SmartRefreshLayout srlList;

    @NonNull
    public final TextView tvNoDataText;

    private ActivityMineDynamicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView rclData, @NonNull SmartRefreshLayout srlList, @NonNull TextView tvNoDataText) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rclData = rclData;
        this.srlList = srlList;
        this.tvNoDataText = tvNoDataText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent, so no parent-derived layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only consulted for layout params here; the optional attach happens below,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineDynamicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Order matters only for the error: with rcl_data and srl_list both absent, the message
        // names rcl_data.
        missingId: {
            id = R.id.ll_noData;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rcl_data;
            RecyclerView rclData = rootView.findViewById(id);
            if (rclData == null) {
                break missingId;
            }

            id = R.id.srl_list;
            SmartRefreshLayout srlList = rootView.findViewById(id);
            if (srlList == null) {
                break missingId;
            }

            id = R.id.tv_noDataText;
            TextView tvNoDataText = rootView.findViewById(id);
            if (tvNoDataText == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            return new ActivityMineDynamicBinding((RelativeLayout) rootView, llNoData, rclData, srlList, tvNoDataText);
        }
        // The package:type/entry name from getResourceName is what appears after the fixed prefix
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
