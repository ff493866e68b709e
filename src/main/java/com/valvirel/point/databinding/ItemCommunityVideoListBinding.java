/*
 * Binds the item_community_video_list layout, whose root is a LinearLayout, to twenty typed
 * child-view fields: two buttons, two image views, four LinearLayouts, a video player, a
 * RelativeLayout and ten text views. The inflate overloads build the tree and pass it to bind.
 * bind looks up each view by id in the same order the fields are declared and constructs the
 * binding only when it finds all twenty. The constructor is private, so bind is the only way an
 * instance is made, and each field is final.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;

public final class ItemCommunityVideoListBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the given view to LinearLayout only after all lookups
   * succeed, so a different root type fails at that last point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btFollowNo and btFollowYes are distinct views with their own ids, and bind fails if either is
   * absent, even when the other is present.
   */
  @NonNull
  public final Button btFollowNo;

  @NonNull
  public final Button btFollowYes;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFabulous;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Its type comes from the imported video library, so the layout must place that class, or a
   * subclass of it, at pvVideo.
   */
  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvAttentionFans;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvForwardNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNicknameContent;

  /**
   * A separate text view under its own id, tvNicknameContent2, not a second reference to
   * tvNicknameContent.
   */
  @NonNull
  public final TextView tvNicknameContent2;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvVideoTime;

  private ItemCommunityVideoListBinding(@NonNull LinearLayout rootView, @NonNull Button btFollowNo,
      @NonNull Button btFollowYes, @NonNull ImageView ivHead, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFabulous,
      @NonNull LinearLayout llForward, @NonNull LinearLayout llReply,
      @NonNull VideoPlayerView pvVideo, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvAttentionFans,
      @NonNull TextView tvContent, @NonNull TextView tvFabulousNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvNickName, @NonNull TextView tvNicknameContent,
      @NonNull TextView tvNicknameContent2, @NonNull TextView tvReplyNum,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.btFollowNo = btFollowNo;
    this.btFollowYes = btFollowYes;
    this.ivHead = ivHead;
    this.ivUserLevel = ivUserLevel;
    this.llComment = llComment;
    this.llFabulous = llFabulous;
    this.llForward = llForward;
    this.llReply = llReply;
    this.pvVideo = pvVideo;
    this.rlVideo = rlVideo;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvAttentionFans = tvAttentionFans;
    this.tvContent = tvContent;
    this.tvFabulousNum = tvFabulousNum;
    this.tvForwardNum = tvForwardNum;
    this.tvNickName = tvNickName;
    this.tvNicknameContent = tvNicknameContent;
    this.tvNicknameContent2 = tvNicknameContent2;
    this.tvReplyNum = tvReplyNum;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches the view and the parent, if
    // any, only shapes the root's layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_community_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null lookup breaks out with id still set to the id just searched, so
    // the code after the block knows which view was missing without a separate variable for each
    // view.
    missingId: {
      id = R.id.btFollowNo;
      Button btFollowNo = rootView.findViewById(id);
      if (btFollowNo == null) {
        break missingId;
      }

      id = R.id.btFollowYes;
      Button btFollowYes = rootView.findViewById(id);
      if (btFollowYes == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llFabulous;
      LinearLayout llFabulous = rootView.findViewById(id);
      if (llFabulous == null) {
        break missingId;
      }

      id = R.id.llForward;
      LinearLayout llForward = rootView.findViewById(id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      // Ids in this layout are camel case, unlike the underscore ids in most of the neighbouring
      // item layouts, and each constant name must match the layout id exactly.
      id = R.id.pvVideo;
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      // R.id.rlVideo and, further down, R.id.tvVideoTime are the same app-wide constants that
      // ItemCommunityDynamic7Binding looks up, so both layouts share those ids.
      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvAllCommentNum;
      TextView tvAllCommentNum = rootView.findViewById(id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tvAttentionFans;
      TextView tvAttentionFans = rootView.findViewById(id);
      if (tvAttentionFans == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFabulousNum;
      TextView tvFabulousNum = rootView.findViewById(id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tvForwardNum;
      TextView tvForwardNum = rootView.findViewById(id);
      if (tvForwardNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNicknameContent;
      TextView tvNicknameContent = rootView.findViewById(id);
      if (tvNicknameContent == null) {
        break missingId;
      }

      id = R.id.tvNicknameContent2;
      TextView tvNicknameContent2 = rootView.findViewById(id);
      if (tvNicknameContent2 == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // All twenty references are non-null here; the root cast is the last check and throws
      // ClassCastException if the top view is not a LinearLayout.
      return new ItemCommunityVideoListBinding((LinearLayout) rootView, btFollowNo, btFollowYes,
          ivHead, ivUserLevel, llComment, llFabulous, llForward, llReply, pvVideo, rlVideo,
          tvAllCommentNum, tvAttentionFans, tvContent, tvFabulousNum, tvForwardNum, tvNickName,
          tvNicknameContent, tvNicknameContent2, tvReplyNum, tvVideoTime);
    }
    // getResourceName gives the full package, type and entry name, so a missing llReply, for
    // example, is reported by that name instead of by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
