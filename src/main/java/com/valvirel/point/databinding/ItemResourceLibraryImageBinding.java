/*
 * Binds an image cell of the resource library: a RelativeLayout root and three SimpleDraweeViews
 * for flag, image and play. inflate builds the cell and calls bind, which looks up sdvFlag,
 * sdvImage and sdvPlay in that order; any absent one stops the lookups and is reported by resource
 * name, so a returned binding always has all three views.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemResourceLibraryImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvFlag;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final SimpleDraweeView sdvPlay;

    private ItemResourceLibraryImageBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView sdvFlag, @NonNull SimpleDraweeView sdvImage,
            @NonNull SimpleDraweeView sdvPlay) {
        this.rootView = rootView;
        this.sdvFlag = sdvFlag;
        this.sdvImage = sdvImage;
        this.sdvPlay = sdvPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourceLibraryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourceLibraryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the cell's own root; with true, LayoutInflater
        // would return parent and the later cast to RelativeLayout would apply to it.
        View root = inflater.inflate(R.layout.item_resource_library_image, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourceLibraryImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.sdvFlag;
            SimpleDraweeView sdvFlag = rootView.findViewById(id);
            if (sdvFlag == null) {
                break missingId;
            }

            id = R.id.sdvImage;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.sdvPlay;
            SimpleDraweeView sdvPlay = rootView.findViewById(id);
            if (sdvPlay == null) {
                break missingId;
            }

            // The unchecked cast needs the cell root to be a RelativeLayout; another root type
            // ends in ClassCastException, not the missing-view message.
            return new ItemResourceLibraryImageBinding((RelativeLayout) rootView, sdvFlag, sdvImage,
                    sdvPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
