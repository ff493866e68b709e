/*
 * Provides typed references into a recycle-bin item row: a LinearLayout root, two ImageViews and
 * three TextViews. Rows come from inflate, which delegates to bind; bind fetches the five children
 * one at a time and either builds a holder whose fields never change or throws naming the first
 * absent id, so a half-filled binding is never returned.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemRecycleBinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeleteItem;

    @NonNull
    public final ImageView ivItemLogo;

    @NonNull
    public final TextView tvCheckDetails;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private ItemRecycleBinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteItem,
            @NonNull ImageView ivItemLogo, @NonNull TextView tvCheckDetails,
            @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDeleteItem = ivDeleteItem;
        this.ivItemLogo = ivItemLogo;
        this.tvCheckDetails = tvCheckDetails;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that root is the row itself; LayoutInflater would
        // otherwise return parent, and bind would cast the parent instead.
        View root = inflater.inflate(R.layout.item_recycle_bin, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here; the single-argument inflate
            // avoids this by always passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleBinBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookup order is ivDeleteItem, ivItemLogo, tvCheckDetails, tvContent, tvTime; the
            // first failure decides the id in the message, so a row missing both tv_content and
            // tv_time reports only tv_content.
            id = R.id.iv_deleteItem;
            ImageView ivDeleteItem = rootView.findViewById(id);
            if (ivDeleteItem == null) {
                break missingId;
            }

            id = R.id.iv_itemLogo;
            ImageView ivItemLogo = rootView.findViewById(id);
            if (ivItemLogo == null) {
                break missingId;
            }

            id = R.id.tv_checkDetails;
            TextView tvCheckDetails = rootView.findViewById(id);
            if (tvCheckDetails == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the row's top view has that type; any other root
            // ends in ClassCastException rather than the missing-view message.
            return new ItemRecycleBinBinding((LinearLayout) rootView, ivDeleteItem, ivItemLogo,
                    tvCheckDetails, tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
