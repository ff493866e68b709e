/*
 * Gives typed access to a resource collection row: a LinearLayout root with four TextViews for
 * date, price, status and title. inflate produces the row and hands it to bind, which finds the
 * four views in that order and builds the binding only if every one is present; otherwise it
 * throws with the first missing id's resource name. The fields are final, so one binding stays
 * tied to one row.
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

public final class ItemResourceCollectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemResourceCollectionListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourceCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourceCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the row itself; LayoutInflater would return
        // parent if asked to attach, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_resource_collection_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires parent to be non-null at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourceCollectionListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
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

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // tvTitle is checked last, so if it and tvDate were both absent the message would name
            // tvDate, since the break already happened at the first check.
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemResourceCollectionListBinding((LinearLayout) rootView, tvDate, tvPrice,
                    tvStatus, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
