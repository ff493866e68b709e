/*
 * Wraps the view tree of layout activity_recycle_dynamic in an object that holds a typed, final
 * reference to the root RelativeLayout and to 32 child views found by id. Control runs one way:
 * either inflate overload builds the tree from the layout and passes it to bind, and bind can also
 * be called on a tree that already exists. bind looks up every id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws and no object is created. Once
 * built, the references never change, so callers read the public fields instead of calling
 * findViewById again.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ActivityRecycleDynamicBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; it is kept private and reached only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    /**
     * The four forward-prefixed views have the same types as ivPhotoOne, pvVideo, rclPhotoList and
     * tvContent but are separate views with their own ids, so setting one set leaves the other
     * untouched.
     */
    @NonNull
    public final ImageView forwardIvPhotoOne;

    @NonNull
    public final VideoPlayerView forwardPvVideo;

    @NonNull
    public final RecyclerView forwardRclPhoto;

    @NonNull
    public final TextView forwardTvContent;

    @NonNull
    public final ImageView ivAddressLogo;

    @NonNull
    public final ImageView ivFirstCommentHead;

    @NonNull
    public final ImageView ivPhotoOne;

    @NonNull
    public final LinearLayout llAddressLabel;

    @NonNull
    public final LinearLayout llDynamicModel;

    @NonNull
    public final LinearLayout llFirstComment;

    @NonNull
    public final LinearLayout llForward;

    @NonNull
    public final LinearLayout llForwardInteractive;

    @NonNull
    public final LinearLayout llTitleModel;

    /**
     * VideoPlayerView comes from the imported video library, so the layout must declare pv_video
     * with that class for the lookup in bind to match.
     */
    @NonNull
    public final VideoPlayerView pvVideo;

    @NonNull
    public final RecyclerView rclPhotoList;

    @NonNull
    public final RelativeLayout rlCommentTab;

    @NonNull
    public final RelativeLayout rlSecondComment;

    @NonNull
    public final TextView tvAddressText;

    @NonNull
    public final TextView tvContent;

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
    public final TextView tvForwardForwardNum;

    @NonNull
    public final TextView tvForwardReplyNum;

    @NonNull
    public final TextView tvForwardSupportNum;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSecondCommentContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are positional and many share a type, so their order here must match the call at
     * the end of bind exactly; swapping two TextView arguments still compiles but wires each field
     * to the other's view.
     */
    private ActivityRecycleDynamicBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civHead, @NonNull ImageView forwardIvPhotoOne,
            @NonNull VideoPlayerView forwardPvVideo, @NonNull RecyclerView forwardRclPhoto,
            @NonNull TextView forwardTvContent, @NonNull ImageView ivAddressLogo,
            @NonNull ImageView ivFirstCommentHead, @NonNull ImageView ivPhotoOne,
            @NonNull LinearLayout llAddressLabel, @NonNull LinearLayout llDynamicModel,
            @NonNull LinearLayout llFirstComment, @NonNull LinearLayout llForward,
            @NonNull LinearLayout llForwardInteractive, @NonNull LinearLayout llTitleModel,
            @NonNull VideoPlayerView pvVideo, @NonNull RecyclerView rclPhotoList,
            @NonNull RelativeLayout rlCommentTab, @NonNull RelativeLayout rlSecondComment,
            @NonNull TextView tvAddressText, @NonNull TextView tvContent,
            @NonNull TextView tvDynamicNull, @NonNull TextView tvFirstCommentContent,
            @NonNull TextView tvFirstCommentName, @NonNull TextView tvFirstCommentNull,
            @NonNull TextView tvFirstCommentTime, @NonNull TextView tvForwardForwardNum,
            @NonNull TextView tvForwardReplyNum, @NonNull TextView tvForwardSupportNum,
            @NonNull TextView tvLabel, @NonNull TextView tvNickName,
            @NonNull TextView tvSecondCommentContent, @NonNull TextView tvTime) {
        // Plain reference assignment: the binding holds the same view objects that live in the
        // tree, so changes made through a field show on screen.
        this.rootView = rootView;
        this.civHead = civHead;
        this.forwardIvPhotoOne = forwardIvPhotoOne;
        this.forwardPvVideo = forwardPvVideo;
        this.forwardRclPhoto = forwardRclPhoto;
        this.forwardTvContent = forwardTvContent;
        this.ivAddressLogo = ivAddressLogo;
        this.ivFirstCommentHead = ivFirstCommentHead;
        this.ivPhotoOne = ivPhotoOne;
        this.llAddressLabel = llAddressLabel;
        this.llDynamicModel = llDynamicModel;
        this.llFirstComment = llFirstComment;
        this.llForward = llForward;
        this.llForwardInteractive = llForwardInteractive;
        this.llTitleModel = llTitleModel;
        this.pvVideo = pvVideo;
        this.rclPhotoList = rclPhotoList;
        this.rlCommentTab = rlCommentTab;
        this.rlSecondComment = rlSecondComment;
        this.tvAddressText = tvAddressText;
        this.tvContent = tvContent;
        this.tvDynamicNull = tvDynamicNull;
        this.tvFirstCommentContent = tvFirstCommentContent;
        this.tvFirstCommentName = tvFirstCommentName;
        this.tvFirstCommentNull = tvFirstCommentNull;
        this.tvFirstCommentTime = tvFirstCommentTime;
        this.tvForwardForwardNum = tvForwardForwardNum;
        this.tvForwardReplyNum = tvForwardReplyNum;
        this.tvForwardSupportNum = tvForwardSupportNum;
        this.tvLabel = tvLabel;
        this.tvNickName = tvNickName;
        this.tvSecondCommentContent = tvSecondCommentContent;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root that bind received, typed as RelativeLayout rather than View, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * attached; the caller must place getRoot() in a container itself.
     */
    @NonNull
    public static ActivityRecycleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view afterward, so the parent still
     * supplies layout params during inflation while bind always receives the layout's own root
     * rather than the parent. When attachToParent is true, parent must be non-null because addView
     * is called on it directly.
     */
    @NonNull
    public static ActivityRecycleDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recycle_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is the layout's RelativeLayout, from inflate or inflated
     * elsewhere; findViewById searches the root and all of its descendants, so a view nested at
     * any depth is found.
     */
    @NonNull
    public static ActivityRecycleDynamicBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so one failure reports
            // one id and the views after it are never looked up; for example, if tv_label is
            // absent, id still holds R.id.tv_label when the block is left.
            id = R.id.civ_head;
            // findViewById is generic, so its result is cast to the declared type on assignment; a
            // view with this id but another class throws ClassCastException instead of reaching
            // the null check.
            CircleImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.forward_iv_photoOne;
            ImageView forwardIvPhotoOne = rootView.findViewById(id);
            if (forwardIvPhotoOne == null) {
                break missingId;
            }

            id = R.id.forward_pv_video;
            VideoPlayerView forwardPvVideo = rootView.findViewById(id);
            if (forwardPvVideo == null) {
                break missingId;
            }

            id = R.id.forward_rcl_photo;
            RecyclerView forwardRclPhoto = rootView.findViewById(id);
            if (forwardRclPhoto == null) {
                break missingId;
            }

            id = R.id.forward_tv_content;
            TextView forwardTvContent = rootView.findViewById(id);
            if (forwardTvContent == null) {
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

            id = R.id.iv_photoOne;
            ImageView ivPhotoOne = rootView.findViewById(id);
            if (ivPhotoOne == null) {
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

            id = R.id.ll_forward;
            LinearLayout llForward = rootView.findViewById(id);
            if (llForward == null) {
                break missingId;
            }

            id = R.id.ll_forwardInteractive;
            LinearLayout llForwardInteractive = rootView.findViewById(id);
            if (llForwardInteractive == null) {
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

            id = R.id.rcl_photoList;
            RecyclerView rclPhotoList = rootView.findViewById(id);
            if (rclPhotoList == null) {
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

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            id = R.id.tv_forwardForwardNum;
            TextView tvForwardForwardNum = rootView.findViewById(id);
            if (tvForwardForwardNum == null) {
                break missingId;
            }

            id = R.id.tv_forwardReplyNum;
            TextView tvForwardReplyNum = rootView.findViewById(id);
            if (tvForwardReplyNum == null) {
                break missingId;
            }

            id = R.id.tv_forwardSupportNum;
            TextView tvForwardSupportNum = rootView.findViewById(id);
            if (tvForwardSupportNum == null) {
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

            // Reached only when every lookup returned non-null. The cast requires the root itself
            // to be a RelativeLayout; any other root type throws ClassCastException here, after
            // all child lookups have passed.
            return new ActivityRecycleDynamicBinding((RelativeLayout) rootView, civHead,
                    forwardIvPhotoOne, forwardPvVideo, forwardRclPhoto, forwardTvContent,
                    ivAddressLogo, ivFirstCommentHead, ivPhotoOne, llAddressLabel,
                    llDynamicModel, llFirstComment, llForward, llForwardInteractive,
                    llTitleModel, pvVideo, rclPhotoList, rlCommentTab, rlSecondComment,
                    tvAddressText, tvContent, tvDynamicNull, tvFirstCommentContent,
                    tvFirstCommentName, tvFirstCommentNull, tvFirstCommentTime,
                    tvForwardForwardNum, tvForwardReplyNum, tvForwardSupportNum, tvLabel,
                    tvNickName, tvSecondCommentContent, tvTime);
        }
        // Turns the numeric id into its full resource name so the message names the missing view;
        // this lookup happens only on failure, so a successful bind does no resource access.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing tv_time, for example, yields this text followed by the full resource name of
        // tv_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
