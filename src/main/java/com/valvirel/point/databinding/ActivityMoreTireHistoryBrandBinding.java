/*
 * Binds the activity_more_tire_history_brand layout, whose RelativeLayout root must contain a
 * RecyclerView and a TextView. inflate creates the tree and passes it to bind, which looks up both
 * children and throws a NullPointerException naming whichever is absent first.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityMoreTireHistoryBrandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rclHistory;

    @NonNull
    public final TextView tvSure;

    private ActivityMoreTireHistoryBrandBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rclHistory,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.rclHistory = rclHistory;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreTireHistoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is detached and built without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreTireHistoryBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at this point; the later addView needs it
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_more_tire_history_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreTireHistoryBrandBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // rclHistory is checked before tvSure, so if both are absent the message names rclHistory.
        missingId: {
            id = R.id.rclHistory;
            RecyclerView rclHistory = rootView.findViewById(id);
            if (rclHistory == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Both children were found; the cast still fails with ClassCastException if the root
            // is not a RelativeLayout.
            return new ActivityMoreTireHistoryBrandBinding((RelativeLayout) rootView, rclHistory, tvSure);
        }
        // Resolves the failing id to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
