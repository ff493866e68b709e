/*
 * Wraps the tag-choice item layout: a RelativeLayout root plus one TextView reached through
 * tvTagName. Callers go through inflate, which builds the tree and passes it to bind, or call bind
 * directly on a view they already hold; either way the child is looked up once, and a missing one
 * ends in an exception instead of a binding with a null field.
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

public final class ItemPushListChooseTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTagName;

    private ItemPushListChooseTagBinding(@NonNull RelativeLayout rootView,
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
    public static ItemPushListChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushListChooseTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_push_list_choose_tag, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushListChooseTagBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvTagName;
            // findViewById also matches the root itself, and the TextView type is taken on
            // assignment, so a view with this id of another class throws ClassCastException.
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            return new ItemPushListChooseTagBinding((RelativeLayout) rootView, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
