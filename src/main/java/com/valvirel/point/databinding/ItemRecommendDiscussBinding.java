/*
 * Binds a discussion item layout: a RelativeLayout root and four TextViews for label, number,
 * title and vote. inflate builds the tree and delegates to bind, which checks the four text views
 * in a fixed order and stops at the first absent one. The root is exposed twice, through getRoot
 * and through rlDiscussTopItem, which are the same object.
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

public final class ItemRecommendDiscussBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlDiscussTopItem;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVote;

    private ItemRecommendDiscussBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlDiscussTopItem, @NonNull TextView tvLabel,
            @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull TextView tvVote) {
        this.rootView = rootView;
        this.rlDiscussTopItem = rlDiscussTopItem;
        this.tvLabel = tvLabel;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvVote = tvVote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is the layout root and not
        // parent; attachment, if requested, is done just below with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendDiscussBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // No lookup is made for this field: the root itself is cast and stored, so it can
            // never be reported missing and shares every change made through getRoot.
            RelativeLayout rlDiscussTopItem = (RelativeLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // Lookups run in field order and id is overwritten before each; if both tv_num and
            // tv_vote were absent, the break happens with id set to tv_num, so only that name
            // appears in the message.
            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vote;
            TextView tvVote = rootView.findViewById(id);
            if (tvVote == null) {
                break missingId;
            }

            return new ItemRecommendDiscussBinding((RelativeLayout) rootView, rlDiscussTopItem,
                    tvLabel, tvNum, tvTitle, tvVote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
