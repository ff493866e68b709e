/*
 * Binds activity_resource_detail: a RelativeLayout root with the common_back view, two
 * MyGridViews, four LinearLayouts and six TextViews. The inflate methods inflate the layout and
 * pass its root to bind. bind finds each id in a fixed order, wrapping common_back in a
 * LayoutTopBinding first, and passes the results to the private constructor. A missing id stops
 * the lookups at that point and becomes a NullPointerException naming it. A returned binding
 * therefore never holds a null reference.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.MyGridView;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls, so the
 * views a binding refers to are fixed for its lifetime.
 */
public final class ActivityResourceDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LayoutTopBinding wrapping the view found under R.id.common_back, so the views inside it
     * are reached through this object rather than through fields here.
     */
    @NonNull
    public final LayoutTopBinding commonBack;

    /**
     * gvImage and gvVideo share the MyGridView type, so the constructor call in bind must keep
     * them in the matching order; a swap would still compile.
     */
    @NonNull
    public final MyGridView gvImage;

    @NonNull
    public final MyGridView gvVideo;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llRequire;

    @NonNull
    public final LinearLayout llVideos;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRequireAmount;

    @NonNull
    public final TextView tvRequireContent;

    @NonNull
    public final TextView tvRequireEndDateTime;

    @NonNull
    public final TextView tvRequireTitle;

    /**
     * Only stores references that bind has already null-checked; it performs no lookups of its
     * own.
     */
    private ActivityResourceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTopBinding commonBack, @NonNull MyGridView gvImage, @NonNull MyGridView gvVideo,
            @NonNull LinearLayout llImages, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRequire,
            @NonNull LinearLayout llVideos, @NonNull TextView tvAccount, @NonNull TextView tvPrice,
            @NonNull TextView tvRequireAmount, @NonNull TextView tvRequireContent,
            @NonNull TextView tvRequireEndDateTime, @NonNull TextView tvRequireTitle) {
        this.rootView = rootView;
        this.commonBack = commonBack;
        this.gvImage = gvImage;
        this.gvVideo = gvVideo;
        this.llImages = llImages;
        this.llPrice = llPrice;
        this.llRequire = llRequire;
        this.llVideos = llVideos;
        this.tvAccount = tvAccount;
        this.tvPrice = tvPrice;
        this.tvRequireAmount = tvRequireAmount;
        this.tvRequireContent = tvRequireContent;
        this.tvRequireEndDateTime = tvRequireEndDateTime;
        this.tvRequireTitle = tvRequireTitle;
    }

    /**
     * Returns the same RelativeLayout that bind cast, typed more narrowly than ViewBinding
     * requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated root rather than
        // the parent. The parent still supplies layout params for the root, and attaching is done
        // below.
        View root = inflater.inflate(R.layout.activity_resource_detail, parent, false);
        // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        // Every lookup first stores its id, so a break leaves id pointing at the failing view. The
        // return inside the block is the only normal exit. For example, if common_back, gvImage
        // and gvVideo are found but llImages is not, the method stops with id equal to
        // R.id.llImages, and no TextView lookups run.
        missingId: {
            id = R.id.common_back;
            View commonBack = rootView.findViewById(id);
            if (commonBack == null) {
                break missingId;
            }
            // Runs before the other lookups, so a later missing id discards this nested binding
            // too.
            LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

            id = R.id.gvImage;
            // findViewById's result is assigned to a MyGridView variable, so a view of another
            // class under this id fails here with a ClassCastException instead of a null check.
            MyGridView gvImage = rootView.findViewById(id);
            if (gvImage == null) {
                break missingId;
            }

            id = R.id.gvVideo;
            MyGridView gvVideo = rootView.findViewById(id);
            if (gvVideo == null) {
                break missingId;
            }

            id = R.id.llImages;
            LinearLayout llImages = rootView.findViewById(id);
            if (llImages == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llRequire;
            LinearLayout llRequire = rootView.findViewById(id);
            if (llRequire == null) {
                break missingId;
            }

            id = R.id.llVideos;
            LinearLayout llVideos = rootView.findViewById(id);
            if (llVideos == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRequireAmount;
            TextView tvRequireAmount = rootView.findViewById(id);
            if (tvRequireAmount == null) {
                break missingId;
            }

            id = R.id.tvRequireContent;
            TextView tvRequireContent = rootView.findViewById(id);
            if (tvRequireContent == null) {
                break missingId;
            }

            id = R.id.tvRequireEndDateTime;
            TextView tvRequireEndDateTime = rootView.findViewById(id);
            if (tvRequireEndDateTime == null) {
                break missingId;
            }

            id = R.id.tvRequireTitle;
            TextView tvRequireTitle = rootView.findViewById(id);
            if (tvRequireTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all thirteen lookups have passed.
            return new ActivityResourceDetailBinding((RelativeLayout) rootView, binding_commonBack, gvImage, gvVideo,
                    llImages, llPrice, llRequire, llVideos, tvAccount, tvPrice, tvRequireAmount, tvRequireContent,
                    tvRequireEndDateTime, tvRequireTitle);
        }
        // For a missing R.id.tvPrice, the message would end with a name like
        // "com.valvirel.point:id/tvPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
