/*
 * Binds a resource library list row: a LinearLayout root holding a MyGridView and two TextViews
 * for date and price. inflate creates the row and delegates to bind, which resolves gvImage,
 * tvDate and tvPrice in turn and throws with the first absent id's resource name; a returned
 * binding holds all three, and its fields never change afterward.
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
import com.valvirel.point.view.MyGridView;

public final class ItemResourceLibraryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gvImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    private ItemResourceLibraryListBinding(@NonNull LinearLayout rootView,
            @NonNull MyGridView gvImage, @NonNull TextView tvDate, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.gvImage = gvImage;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so root is the row, not parent; parent only supplies layout params,
        // and attachToParent true additionally adds the row to it below, which needs parent
        // non-null.
        View root = inflater.inflate(R.layout.item_resource_library_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourceLibraryListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gvImage;
            // The MyGridView type is inferred from the assignment, so a view with this id that is
            // not a MyGridView throws ClassCastException rather than reaching the break.
            MyGridView gvImage = rootView.findViewById(id);
            if (gvImage == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemResourceLibraryListBinding((LinearLayout) rootView, gvImage, tvDate,
                    tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
