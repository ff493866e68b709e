/*
 * Binds an item layout made of a RelativeLayout root and one tag-name TextView, keeping both as
 * final references. inflate creates the tree, optionally adds it to a parent, then calls bind;
 * bind locates the child and either builds the binding or throws naming the missing id.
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

public final class ItemPushListAllTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTagName;

    private ItemPushListAllTagBinding(@NonNull RelativeLayout rootView,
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
    public static ItemPushListAllTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushListAllTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so root is always the layout's own top view rather
        // than parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_push_list_all_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushListAllTagBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvTagName;
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a RelativeLayout; a different root
            // type makes bind throw ClassCastException.
            return new ItemPushListAllTagBinding((RelativeLayout) rootView, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
