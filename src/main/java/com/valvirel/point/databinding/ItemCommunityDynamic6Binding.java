/*
 * Binds the children of the item_community_dynamic_6 layout to typed fields, next to the root
 * RelativeLayout. That layout carries a second content block whose views use ids starting with
 * forward, such as forward_tv_content beside tv_content, plus rlForwardVideo, tvForwardTou and
 * tvForwardVideoTime, each held in its own field. Either inflate overload creates the tree and
 * passes its root to bind. bind requires every listed id to resolve to a view and only then builds
 * the instance through the private constructor; otherwise it throws a NullPointerException naming
 * the first id it failed to find. Instances hold no other state.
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

public final class ItemCommunityDynamic6Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its RelativeLayout type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, final and assigned only by the constructor. bind calls that
   * constructor only once all lookups returned a view, so this field is never null on a built
   * instance.
   */
  @NonNull
  public final Button btFollowNo;

  @NonNull
  public final Button btFollowYes;

  @NonNull
  public final CircleImageView civHead;

  /**
   * forward_iv_photoOne is an id separate from its plain counterpart, so each field addresses its
   * own view, and the layout needs both sets of ids for bind to succeed.
   */
  @NonNull
  public final ImageView forwardIvPhotoOne;

  /**
   * Typed as the video library's VideoPlayerView, so the view at forward_pv_video must be of that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlayerView forwardPvVideo;

  @NonNull
  public final RecyclerView forwardRclPhoto;

  @NonNull
  public final TextView forwardTvContent;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivMoreSetting;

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

  @NonNull
  public final RelativeLayout rlForwardVideo;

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
  public final TextView tvForwardTou;

  @NonNull
  public final TextView tvForwardVideoTime;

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

  /**
   * Takes the root first and then the children in the same order bind finds them; it only stores
   * them and performs no null checks of its own.
   */
  private ItemCommunityDynamic6Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btFollowNo, @NonNull Button btFollowYes, @NonNull CircleImageView civHead,
      @NonNull ImageView forwardIvPhotoOne, @NonNull VideoPlayerView forwardPvVideo,
      @NonNull RecyclerView forwardRclPhoto, @NonNull TextView forwardTvContent,
      @NonNull ImageView ivAddressLogo, @NonNull ImageView ivMoreSetting,
      @NonNull ImageView ivTopping, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llAddressLabel, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFabulous, @NonNull LinearLayout llForward,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llReply,
      @NonNull RelativeLayout rlForwardVideo, @NonNull TextView tvAddressText,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvAttentionFans,
      @NonNull TextView tvContent, @NonNull TextView tvFabulousNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvForwardTou, @NonNull TextView tvForwardVideoTime,
      @NonNull TextView tvLabel, @NonNull TextView tvNickName,
      @NonNull TextView tvNicknameContent, @NonNull TextView tvNicknameContent2,
      @NonNull TextView tvReplyNum, @NonNull TextView tvTime, @NonNull TextView tvTou) {
    this.rootView = rootView;
    this.btFollowNo = btFollowNo;
    this.btFollowYes = btFollowYes;
    this.civHead = civHead;
    this.forwardIvPhotoOne = forwardIvPhotoOne;
    this.forwardPvVideo = forwardPvVideo;
    this.forwardRclPhoto = forwardRclPhoto;
    this.forwardTvContent = forwardTvContent;
    this.ivAddressLogo = ivAddressLogo;
    this.ivMoreSetting = ivMoreSetting;
    this.ivTopping = ivTopping;
    this.ivUserLevel = ivUserLevel;
    this.llAddressLabel = llAddressLabel;
    this.llComment = llComment;
    this.llFabulous = llFabulous;
    this.llForward = llForward;
    this.llInfo = llInfo;
    this.llReply = llReply;
    this.rlForwardVideo = rlForwardVideo;
    this.tvAddressText = tvAddressText;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvAttentionFans = tvAttentionFans;
    this.tvContent = tvContent;
    this.tvFabulousNum = tvFabulousNum;
    this.tvForwardNum = tvForwardNum;
    this.tvForwardTou = tvForwardTou;
    this.tvForwardVideoTime = tvForwardVideoTime;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvNicknameContent = tvNicknameContent;
    this.tvNicknameContent2 = tvNicknameContent2;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.tvTou = tvTou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root bind received, so the fields and this view always refer to one tree.
    return rootView;
  }

  @NonNull
  public static ItemCommunityDynamic6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes from the XML
    // have no LayoutParams built for them here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDynamic6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent, when
    // given, is used only to build the root's LayoutParams at this step.
    View root = inflater.inflate(R.layout.item_community_dynamic_6, parent, false);
    // Adding is done here instead of by the inflater; a null parent with attachToParent true
    // throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the inflater did not attach, root is the layout's own root view, which is what bind
    // needs for its cast and lookups.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDynamic6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Control leaves this labeled block only through a break on a failed lookup. The success path
    // returns inside it, so the lines after it form the failure path.
    missingId: {
      // Assigning id before the lookup keeps it pointing at the view being checked, so a break
      // carries exactly this id out of the block.
      id = R.id.bt_followNo;
      // The generic findViewById result is assigned to the declared type. A view with this id but
      // another class throws ClassCastException, not the missing-view error.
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

      // Lookups follow a fixed order, so with forward_iv_photoOne and tv_tou both absent, the
      // error names forward_iv_photoOne only.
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

      id = R.id.iv_moreSetting;
      ImageView ivMoreSetting = rootView.findViewById(id);
      if (ivMoreSetting == null) {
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

      // rlForwardVideo and tvForwardVideoTime use camel-case ids, unlike most ids here, so a
      // layout rename must keep that exact spelling for these lookups to resolve.
      id = R.id.rlForwardVideo;
      RelativeLayout rlForwardVideo = rootView.findViewById(id);
      if (rlForwardVideo == null) {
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

      id = R.id.tv_forwardTou;
      TextView tvForwardTou = rootView.findViewById(id);
      if (tvForwardTou == null) {
        break missingId;
      }

      id = R.id.tvForwardVideoTime;
      TextView tvForwardVideoTime = rootView.findViewById(id);
      if (tvForwardVideoTime == null) {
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

      // Reached only after all lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the given root is another type.
      return new ItemCommunityDynamic6Binding((RelativeLayout) rootView, btFollowNo, btFollowYes,
          civHead, forwardIvPhotoOne, forwardPvVideo, forwardRclPhoto, forwardTvContent,
          ivAddressLogo, ivMoreSetting, ivTopping, ivUserLevel, llAddressLabel, llComment,
          llFabulous, llForward, llInfo, llReply, rlForwardVideo, tvAddressText, tvAllCommentNum,
          tvAttentionFans, tvContent, tvFabulousNum, tvForwardNum, tvForwardTou, tvForwardVideoTime,
          tvLabel, tvNickName, tvNicknameContent, tvNicknameContent2, tvReplyNum, tvTime, tvTou);
    }
    // Converts the failing id to its full resource name, in the package:type/entry form, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // If forward_rcl_photo were the first absent view, the message would be the prefix followed by
    // that resource name ending in id/forward_rcl_photo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
