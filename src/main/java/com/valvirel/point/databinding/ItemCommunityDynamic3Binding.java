/*
 * Binds the views of the item_community_dynamic_3 layout, whose root is a RelativeLayout, to typed
 * fields so callers reach each child without their own id lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind finds every required child by id
 * and passes them all, with the root, to the private constructor. If a child is absent, bind
 * throws a NullPointerException naming the first absent id, so an instance only exists when all
 * children were found. The fields are final and set once, so one instance stays tied to one
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemCommunityDynamic3Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind makes that cast when the
   * instance is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final. The only constructor is private and is called only from bind
   * after every lookup succeeded, so none of these fields is ever null on a built instance.
   */
  @NonNull
  public final Button btFollowNo;

  @NonNull
  public final Button btFollowYes;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivTopping;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAddressLabel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFabulous;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Its class comes from the video library rather than the platform, so the layout entry with this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAddressText;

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
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNicknameContent;

  @NonNull
  public final TextView tvNicknameContent2;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTou;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Stores the root and each looked-up child as given; it checks nothing itself, so it relies on
   * bind having rejected any null before calling it.
   */
  private ItemCommunityDynamic3Binding(@NonNull RelativeLayout rootView, @NonNull Button btFollowNo,
      @NonNull Button btFollowYes, @NonNull CircleImageView civHead,
      @NonNull ImageView ivAddressLogo, @NonNull ImageView ivMoreSetting,
      @NonNull ImageView ivPhotoOne, @NonNull ImageView ivTopping, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llAddressLabel, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFabulous, @NonNull LinearLayout llForward,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llReply,
      @NonNull VideoPlayerView pvVideo, @NonNull RecyclerView rclPhotoList,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvAddressText,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvAttentionFans,
      @NonNull TextView tvContent, @NonNull TextView tvFabulousNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvLabel, @NonNull TextView tvNickName,
      @NonNull TextView tvNicknameContent, @NonNull TextView tvNicknameContent2,
      @NonNull TextView tvReplyNum, @NonNull TextView tvTime, @NonNull TextView tvTou,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.btFollowNo = btFollowNo;
    this.btFollowYes = btFollowYes;
    this.civHead = civHead;
    this.ivAddressLogo = ivAddressLogo;
    this.ivMoreSetting = ivMoreSetting;
    this.ivPhotoOne = ivPhotoOne;
    this.ivTopping = ivTopping;
    this.ivUserLevel = ivUserLevel;
    this.llAddressLabel = llAddressLabel;
    this.llComment = llComment;
    this.llFabulous = llFabulous;
    this.llForward = llForward;
    this.llInfo = llInfo;
    this.llReply = llReply;
    this.pvVideo = pvVideo;
    this.rclPhotoList = rclPhotoList;
    this.rlVideo = rlVideo;
    this.tvAddressText = tvAddressText;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvAttentionFans = tvAttentionFans;
    this.tvContent = tvContent;
    this.tvFabulousNum = tvFabulousNum;
    this.tvForwardNum = tvForwardNum;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvNicknameContent = tvNicknameContent;
    this.tvNicknameContent2 = tvNicknameContent2;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.tvTou = tvTou;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received, so the fields and this view always belong to one tree.
    return rootView;
  }

  @NonNull
  public static ItemCommunityDynamic3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and the root's layout
    // attributes from the XML get no LayoutParams built for them here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDynamic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so it can create LayoutParams for the root from the layout's attributes, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_community_dynamic_3, parent, false);
    // Attaches only on request; with attachToParent true and a null parent, addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachToParent was false for the inflater, it returned the layout's own root rather
    // than the parent, which is what bind needs.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDynamic3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks out of it with id still
    // holding that view's id, while full success returns from inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup so that a break reports exactly this view. Lookups run in
      // this fixed order, so if civ_head and tv_time were both absent, only civ_head would be
      // reported.
      id = R.id.bt_followNo;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class makes this assignment throw ClassCastException instead of taking the
      // missing-view path.
      Button btFollowNo = rootView.findViewById(id);
      if (btFollowNo == null) {
        break missingId;
      }

      id = R.id.bt_followYes;
      Button btFollowYes = rootView.findViewById(id);
      if (btFollowYes == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_addressLogo;
      ImageView ivAddressLogo = rootView.findViewById(id);
      if (ivAddressLogo == null) {
        break missingId;
      }

      id = R.id.iv_moreSetting;
      ImageView ivMoreSetting = rootView.findViewById(id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_topping;
      ImageView ivTopping = rootView.findViewById(id);
      if (ivTopping == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_addressLabel;
      LinearLayout llAddressLabel = rootView.findViewById(id);
      if (llAddressLabel == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_fabulous;
      LinearLayout llFabulous = rootView.findViewById(id);
      if (llFabulous == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      LinearLayout llForward = rootView.findViewById(id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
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

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_addressText;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_allCommentNum;
      TextView tvAllCommentNum = rootView.findViewById(id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_attentionFans;
      TextView tvAttentionFans = rootView.findViewById(id);
      if (tvAttentionFans == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fabulousNum;
      TextView tvFabulousNum = rootView.findViewById(id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tv_forwardNum;
      TextView tvForwardNum = rootView.findViewById(id);
      if (tvForwardNum == null) {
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

      id = R.id.tv_nickname_content;
      TextView tvNicknameContent = rootView.findViewById(id);
      if (tvNicknameContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname_content_2;
      TextView tvNicknameContent2 = rootView.findViewById(id);
      if (tvNicknameContent2 == null) {
        break missingId;
      }

      id = R.id.tv_replyNum;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tou;
      TextView tvTou = rootView.findViewById(id);
      if (tvTou == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemCommunityDynamic3Binding((RelativeLayout) rootView, btFollowNo, btFollowYes,
          civHead, ivAddressLogo, ivMoreSetting, ivPhotoOne, ivTopping, ivUserLevel, llAddressLabel,
          llComment, llFabulous, llForward, llInfo, llReply, pvVideo, rclPhotoList, rlVideo,
          tvAddressText, tvAllCommentNum, tvAttentionFans, tvContent, tvFabulousNum, tvForwardNum,
          tvLabel, tvNickName, tvNicknameContent, tvNicknameContent2, tvReplyNum, tvTime, tvTou,
          tvVideoTime);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form getResourceName
    // returns, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent tv_tou, for example, the message is the prefix followed by that full resource
    // name ending in id/tv_tou.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
