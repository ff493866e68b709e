/*
 * Binds activity_resource_form: a RelativeLayout root with the common_back view, two MyGridViews
 * (gallery and video), seven LinearLayouts and seven TextViews. The inflate methods inflate the
 * layout and pass the root to bind. bind finds each id in a fixed order, wraps common_back in a
 * LayoutTopBinding, and builds the binding only when every lookup succeeds. The first missing id
 * ends the method with a NullPointerException carrying its resource name, so callers never see a
 * binding with a null field.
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
 * Instances are created only by bind through the private constructor. Every field is final, so the
 * set of views a binding refers to cannot change after creation.
 */
public final class ActivityResourceFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LayoutTopBinding over the view found under R.id.common_back rather than that view itself,
     * so the views it holds are reached through it.
     */
    @NonNull
    public final LayoutTopBinding commonBack;

    /**
     * gallery and video are both MyGridView, and the seven LinearLayouts and seven TextViews
     * likewise share types. The constructor call in bind must follow the parameter order exactly,
     * since swapped neighbours of one type would still compile.
     */
    @NonNull
    public final MyGridView gallery;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llCategory1;

    @NonNull
    public final LinearLayout llCategory2;

    @NonNull
    public final LinearLayout llCategory3;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llRequire;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRequireAmount;

    @NonNull
    public final TextView tvRequireContent;

    @NonNull
    public final TextView tvRequireEndDateTime;

    @NonNull
    public final TextView tvRequireTitle;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final MyGridView video;

    /**
     * Only stores references that bind has already null-checked, so each NonNull parameter holds
     * for any binding that exists.
     */
    private ActivityResourceFormBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTopBinding commonBack, @NonNull MyGridView gallery,
            @NonNull LinearLayout llCategory, @NonNull LinearLayout llCategory1,
            @NonNull LinearLayout llCategory2, @NonNull LinearLayout llCategory3,
            @NonNull LinearLayout llPhoto, @NonNull LinearLayout llRequire, @NonNull LinearLayout llVideo,
            @NonNull TextView tvCategory, @NonNull TextView tvContent, @NonNull TextView tvRequireAmount,
            @NonNull TextView tvRequireContent, @NonNull TextView tvRequireEndDateTime,
            @NonNull TextView tvRequireTitle, @NonNull TextView tvSave, @NonNull MyGridView video) {
        this.rootView = rootView;
        this.commonBack = commonBack;
        this.gallery = gallery;
        this.llCategory = llCategory;
        this.llCategory1 = llCategory1;
        this.llCategory2 = llCategory2;
        this.llCategory3 = llCategory3;
        this.llPhoto = llPhoto;
        this.llRequire = llRequire;
        this.llVideo = llVideo;
        this.tvCategory = tvCategory;
        this.tvContent = tvContent;
        this.tvRequireAmount = tvRequireAmount;
        this.tvRequireContent = tvRequireContent;
        this.tvRequireEndDateTime = tvRequireEndDateTime;
        this.tvRequireTitle = tvRequireTitle;
        this.tvSave = tvSave;
        this.video = video;
    }

    /**
     * Returns the root as the RelativeLayout that bind cast it to, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the inflated root and uses the parent
        // only for layout params. This keeps the root, not the parent, as what bind receives.
        View root = inflater.inflate(R.layout.activity_resource_form, parent, false);
        // Needs a non-null parent when true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceFormBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        // Each lookup writes id before searching, so a break leaves id naming the failed view. The
        // return inside the block is the only successful exit. For example, if everything through
        // llCategory1 is found but llCategory2 is missing, the method stops with id equal to
        // R.id.llCategory2, and the remaining lookups are skipped.
        missingId: {
            id = R.id.common_back;
            View commonBack = rootView.findViewById(id);
            if (commonBack == null) {
                break missingId;
            }
            // Built before the remaining lookups, so it is thrown away with the rest if a later id
            // is missing.
            LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

            id = R.id.gallery;
            MyGridView gallery = rootView.findViewById(id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.llCategory;
            LinearLayout llCategory = rootView.findViewById(id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llCategory1;
            LinearLayout llCategory1 = rootView.findViewById(id);
            if (llCategory1 == null) {
                break missingId;
            }

            id = R.id.llCategory2;
            LinearLayout llCategory2 = rootView.findViewById(id);
            if (llCategory2 == null) {
                break missingId;
            }

            id = R.id.llCategory3;
            LinearLayout llCategory3 = rootView.findViewById(id);
            if (llCategory3 == null) {
                break missingId;
            }

            id = R.id.llPhoto;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.llRequire;
            LinearLayout llRequire = rootView.findViewById(id);
            if (llRequire == null) {
                break missingId;
            }

            id = R.id.llVideo;
            LinearLayout llVideo = rootView.findViewById(id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // video is the last required id, so reaching the return below means all eighteen
            // lookups succeeded.
            id = R.id.video;
            MyGridView video = rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only here, after every lookup, so a root of another
            // type is reported as a ClassCastException rather than a missing view.
            return new ActivityResourceFormBinding((RelativeLayout) rootView, binding_commonBack, gallery, llCategory,
                    llCategory1, llCategory2, llCategory3, llPhoto, llRequire, llVideo, tvCategory, tvContent,
                    tvRequireAmount, tvRequireContent, tvRequireEndDateTime, tvRequireTitle, tvSave, video);
        }
        // id still holds the failing id. For R.id.tvSave, getResourceName gives a name like
        // "com.valvirel.point:id/tvSave".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
