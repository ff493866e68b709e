/*
 * Holds typed references into one inflated item layout: a RelativeLayout root and a single
 * TextView for the tag name. Both inflate overloads build the view tree and hand it to bind, which
 * resolves the child once and throws if it is absent, so callers afterwards read tvTagName and
 * getRoot without further lookups.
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

public final class ItemPushInfoTagsChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTagName;

    private ItemPushInfoTagsChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushInfoTagsChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushInfoTagsChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, since
        // LayoutInflater hands back the parent when it attaches; parent is still used to build
        // layout params.
        View root = inflater.inflate(R.layout.item_push_info_tags_choose, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, so callers wanting attachment
            // must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushInfoTagsChooseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvTagName;
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            return new ItemPushInfoTagsChooseBinding((RelativeLayout) rootView, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
