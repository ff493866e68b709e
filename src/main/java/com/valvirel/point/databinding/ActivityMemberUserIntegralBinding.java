/*
 * Gives typed access to the views of the activity_member_user_integral layout: a no-data panel
 * with its text, a RecyclerView inside a SmartRefreshLayout, and three more TextViews. Callers
 * either use inflate, which builds the view tree and hands it to bind, or call bind on a tree they
 * already hold. bind resolves every child once and passes them all to the private constructor, so
 * a binding object never exists with a missing view. After that the object only holds references;
 * it sets no text, listeners or visibility.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMemberUserIntegralBinding implements ViewBinding {
    /**
     * Typed as the layout's root class and exposed through getRoot, whose narrowed return type
     * spares callers a cast from View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rclList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvAllGet;

    @NonNull
    public final TextView tvAllUsed;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvNoDataText;

    private ActivityMemberUserIntegralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAllGet,
            @NonNull TextView tvAllUsed, @NonNull TextView tvBalance, @NonNull TextView tvNoDataText) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rclList = rclList;
        this.srlRefresh = srlRefresh;
        this.tvAllGet = tvAllGet;
        this.tvAllUsed = tvAllUsed;
        this.tvBalance = tvBalance;
        this.tvNoDataText = tvNoDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberUserIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are not applied, and the root stays detached until the
        // caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberUserIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view below means the parent only supplies layout
        // params; attachToParent true with a null parent makes parent.addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_member_user_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberUserIntegralBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Views are checked in field order, so if both llNoData and rclList are absent the message
        // names llNoData only.
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rclList;
            RecyclerView rclList = rootView.findViewById(id);
            if (rclList == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tvAllGet;
            TextView tvAllGet = rootView.findViewById(id);
            if (tvAllGet == null) {
                break missingId;
            }

            id = R.id.tvAllUsed;
            TextView tvAllUsed = rootView.findViewById(id);
            if (tvAllUsed == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvNoDataText;
            TextView tvNoDataText = rootView.findViewById(id);
            if (tvNoDataText == null) {
                break missingId;
            }

            // The cast assumes the root itself is a LinearLayout; a different root type fails here
            // with ClassCastException, not the missing-view error.
            return new ActivityMemberUserIntegralBinding((LinearLayout) rootView, llNoData, rclList, srlRefresh,
                    tvAllGet, tvAllUsed, tvBalance, tvNoDataText);
        }
        // Turns the numeric id into its package:type/entry name so the exception says which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
