/*
 * Wraps the view tree of layout activity_recycle_information in an object holding final references
 * to the root RelativeLayout and 22 child views found by id. Either inflate overload builds the
 * tree and hands it to bind, and bind can also take a tree inflated elsewhere. bind checks each id
 * in a fixed order and constructs the object only when all are present; otherwise it throws with
 * the name of the first missing id. Many ids match those in the dynamic layout binding, but this
 * tree also needs a WebView and an information title and has no photo list or forward views.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

/**
 * Instances come only from bind through the private constructor, so all 22 public fields are
 * non-null and fixed for the binding's lifetime.
 */
public final class ActivityRecycleInformationBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout, because bind casts the view it is given to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ImageView ivAddressLogo;

    @NonNull
    public final ImageView ivFirstCommentHead;

    @NonNull
    public final LinearLayout llAddressLabel;

    @NonNull
    public final LinearLayout llDynamicModel;

    @NonNull
    public final LinearLayout llFirstComment;

    @NonNull
    public final LinearLayout llTitleModel;

    @NonNull
    public final VideoPlayerView pvVideo;

    @NonNull
    public final RelativeLayout rlCommentTab;

    @NonNull
    public final RelativeLayout rlSecondComment;

    @NonNull
    public final TextView tvAddressText;

    @NonNull
    public final TextView tvDynamicNull;

    @NonNull
    public final TextView tvFirstCommentContent;

    @NonNull
    public final TextView tvFirstCommentName;

    @NonNull
    public final TextView tvFirstCommentNull;

    @NonNull
    public final TextView tvFirstCommentTime;

    @NonNull
    public final TextView tvInformationTitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSecondCommentContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Checked last in bind, so the WebView is looked up only after the other 21 views have been
     * found.
     */
    @NonNull
    public final WebView wvContent;

    /**
     * Arguments are positional and many share a type, so the order must match the call in bind
     * exactly; swapping two TextView arguments compiles but wires fields to the wrong views.
     */
    private ActivityRecycleInformationBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civHead, @NonNull ImageView ivAddressLogo,
            @NonNull ImageView ivFirstCommentHead, @NonNull LinearLayout llAddressLabel,
            @NonNull LinearLayout llDynamicModel, @NonNull LinearLayout llFirstComment,
            @NonNull LinearLayout llTitleModel, @NonNull VideoPlayerView pvVideo,
            @NonNull RelativeLayout rlCommentTab, @NonNull RelativeLayout rlSecondComment,
            @NonNull TextView tvAddressText, @NonNull TextView tvDynamicNull,
            @NonNull TextView tvFirstCommentContent, @NonNull TextView tvFirstCommentName,
            @NonNull TextView tvFirstCommentNull, @NonNull TextView tvFirstCommentTime,
            @NonNull TextView tvInformationTitle, @NonNull TextView tvLabel,
            @NonNull TextView tvNickName, @NonNull TextView tvSecondCommentContent,
            @NonNull TextView tvTime, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.ivAddressLogo = ivAddressLogo;
        this.ivFirstCommentHead = ivFirstCommentHead;
        this.llAddressLabel = llAddressLabel;
        this.llDynamicModel = llDynamicModel;
        this.llFirstComment = llFirstComment;
        this.llTitleModel = llTitleModel;
        this.pvVideo = pvVideo;
        this.rlCommentTab = rlCommentTab;
        this.rlSecondComment = rlSecondComment;
        this.tvAddressText = tvAddressText;
        this.tvDynamicNull = tvDynamicNull;
        this.tvFirstCommentContent = tvFirstCommentContent;
        this.tvFirstCommentName = tvFirstCommentName;
        this.tvFirstCommentNull = tvFirstCommentNull;
        this.tvFirstCommentTime = tvFirstCommentTime;
        this.tvInformationTitle = tvInformationTitle;
        this.tvLabel = tvLabel;
        this.tvNickName = tvNickName;
        this.tvSecondCommentContent = tvSecondCommentContent;
        this.tvTime = tvTime;
        this.wvContent = wvContent;
    }

    /**
     * Returns the root passed to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ActivityRecycleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view itself; the parent only supplies layout params, and
     * addView runs afterward when attachToParent is true, which then needs a non-null parent. bind
     * therefore always gets the layout's root.
     */
    @NonNull
    public static ActivityRecycleInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recycle_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView, so nesting depth does not matter,
     * only that each id is present once found.
     */
    @NonNull
    public static ActivityRecycleInformationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups stop at the first miss and later views are never checked; for example, if
            // only wv_content is absent, every other lookup succeeds and id holds R.id.wv_content
            // on leaving the block.
            id = R.id.civ_head;
            // The generic findViewById result is cast on assignment, so a view with this id but
            // another class throws ClassCastException before the null check.
            CircleImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.iv_addressLogo;
            ImageView ivAddressLogo = rootView.findViewById(id);
            if (ivAddressLogo == null) {
                break missingId;
            }

            id = R.id.iv_firstCommentHead;
            ImageView ivFirstCommentHead = rootView.findViewById(id);
            if (ivFirstCommentHead == null) {
                break missingId;
            }

            id = R.id.ll_addressLabel;
            LinearLayout llAddressLabel = rootView.findViewById(id);
            if (llAddressLabel == null) {
                break missingId;
            }

            id = R.id.ll_dynamicModel;
            LinearLayout llDynamicModel = rootView.findViewById(id);
            if (llDynamicModel == null) {
                break missingId;
            }

            id = R.id.ll_firstComment;
            LinearLayout llFirstComment = rootView.findViewById(id);
            if (llFirstComment == null) {
                break missingId;
            }

            id = R.id.ll_titleModel;
            LinearLayout llTitleModel = rootView.findViewById(id);
            if (llTitleModel == null) {
                break missingId;
            }

            id = R.id.pv_video;
            VideoPlayerView pvVideo = rootView.findViewById(id);
            if (pvVideo == null) {
                break missingId;
            }

            id = R.id.rl_commentTab;
            RelativeLayout rlCommentTab = rootView.findViewById(id);
            if (rlCommentTab == null) {
                break missingId;
            }

            id = R.id.rl_secondComment;
            RelativeLayout rlSecondComment = rootView.findViewById(id);
            if (rlSecondComment == null) {
                break missingId;
            }

            id = R.id.tv_addressText;
            TextView tvAddressText = rootView.findViewById(id);
            if (tvAddressText == null) {
                break missingId;
            }

            id = R.id.tv_dynamicNull;
            TextView tvDynamicNull = rootView.findViewById(id);
            if (tvDynamicNull == null) {
                break missingId;
            }

            id = R.id.tv_firstCommentContent;
            TextView tvFirstCommentContent = rootView.findViewById(id);
            if (tvFirstCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_firstCommentName;
            TextView tvFirstCommentName = rootView.findViewById(id);
            if (tvFirstCommentName == null) {
                break missingId;
            }

            id = R.id.tv_firstCommentNull;
            TextView tvFirstCommentNull = rootView.findViewById(id);
            if (tvFirstCommentNull == null) {
                break missingId;
            }

            id = R.id.tv_firstCommentTime;
            TextView tvFirstCommentTime = rootView.findViewById(id);
            if (tvFirstCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_informationTitle;
            TextView tvInformationTitle = rootView.findViewById(id);
            if (tvInformationTitle == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_secondCommentContent;
            TextView tvSecondCommentContent = rootView.findViewById(id);
            if (tvSecondCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new ActivityRecycleInformationBinding((RelativeLayout) rootView, civHead,
                    ivAddressLogo, ivFirstCommentHead, llAddressLabel, llDynamicModel,
                    llFirstComment, llTitleModel, pvVideo, rlCommentTab, rlSecondComment,
                    tvAddressText, tvDynamicNull, tvFirstCommentContent, tvFirstCommentName,
                    tvFirstCommentNull, tvFirstCommentTime, tvInformationTitle, tvLabel,
                    tvNickName, tvSecondCommentContent, tvTime, wvContent);
        }
        // The id is converted to its full resource name only on failure, so the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the fixed text followed by that resource name, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
