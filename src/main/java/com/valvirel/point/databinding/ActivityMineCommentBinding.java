/*
 * Binds the activity_mine_comment layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a no-data LinearLayout with its TextView. Objects come from inflate, which
 * inflates detached and then calls bind, or from bind on an existing tree. bind checks the four
 * children in order and throws on the first absent one. ActivityMineDynamicBinding and
 * ActivityMineTopicBinding look up the same four snake_case ids, each against its own layout.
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

public final class ActivityMineCommentBinding implements ViewBinding {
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

    private ActivityMineCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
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
    public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means no parent layout params are applied and nothing is attached; the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent only triggers the manual addView below; if it is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_mine_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineCommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checked in the order ll_noData, rcl_data, srl_list, tv_noDataText; an absent ll_noData
        // is reported even if later ids are absent too.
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

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new ActivityMineCommentBinding((RelativeLayout) rootView, llNoData, rclData, srlList, tvNoDataText);
        }
        // Converts the failing int id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
