/*
 * Binds a resource category item: a LinearLayout root holding a SimpleDraweeView image and a
 * TextView label. inflate builds the tree and calls bind, which resolves sdv and then text,
 * throwing with the resource name of whichever is absent first; the finished binding only hands
 * back these references.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemResourceCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView text;

    private ItemResourceCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdv, @NonNull TextView text) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so root is the item's top view, not parent; when attachToParent is
        // true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_resource_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourceCategoryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.sdv;
            // The SimpleDraweeView type comes from the assignment, so a view with this id but
            // another class throws ClassCastException instead of the missing-view message.
            SimpleDraweeView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new ItemResourceCategoryBinding((LinearLayout) rootView, sdv, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
