/*
 * Holds typed references to the 47 views of the dynamic detail layout that this screen reads:
 * buttons, image views, two video players, four lists, several relative and linear rows, a refresh
 * container, text views and one plain view. The inflate methods inflate the layout and hand its
 * root to bind. bind resolves each view in a fixed order and only then calls the private
 * constructor, so a binding either has all its views or is never created.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, and bind casts the view it is given to that type. A layout
   * whose top element is another class therefore fails with a ClassCastException at that cast,
   * after every id lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two follow buttons are separate views with separate ids. This class only exposes them and
   * sets neither their visibility nor their listeners.
   */
  @NonNull
  public final Button btFollowNo;

  @NonNull
  public final Button btFollowYes;

  /**
   * CircleImageView is a view class of this app. Because findViewById is generic, a view under
   * civ_head of another class makes bind fail with a ClassCastException at the assignment, not
   * with a null.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etComment;

  /**
   * The fields prefixed forward are looked up under their own ids, so they are views distinct from
   * ivPhotoOne, pvVideo, rclPhotoList and tvContent even where the types match.
   */
  @NonNull
  public final ImageView forwardIvPhotoOne;

  /**
   * Both this field and pvVideo are VideoPlayerView instances from the imported video library. The
   * binding holds them but neither starts, stops nor releases them.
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
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAddressLabel;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llForwardInteractive;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final RecyclerView rclFabulous;

  @NonNull
  public final RecyclerView rclForward;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RelativeLayout rlCommentTab;

  @NonNull
  public final RelativeLayout rlFabulousBottom;

  @NonNull
  public final RelativeLayout rlFabulousTab;

  @NonNull
  public final RelativeLayout rlForwardBottom;

  @NonNull
  public final RelativeLayout rlForwardTab;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlReplyBottom;

  /**
   * srlList is the SmartRefreshLayout from the imported refresh library. It is found under
   * srl_list anywhere below the root, not necessarily as a direct child.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvForwardForwardNum;

  @NonNull
  public final TextView tvForwardNum;

  @NonNull
  public final TextView tvForwardReplyNum;

  @NonNull
  public final TextView tvForwardSupportNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view class under v_hintKeyboard passes bind without a cast
   * failure; only its absence makes bind throw.
   */
  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so bind is the only way to create a binding. Every argument has already been checked
   * for null there, which is what backs the NonNull marks on the public fields.
   */
  private ActivityDynamicDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btFollowNo,
      @NonNull Button btFollowYes, @NonNull CircleImageView civHead, @NonNull EditText etComment,
      @NonNull ImageView forwardIvPhotoOne, @NonNull VideoPlayerView forwardPvVideo,
      @NonNull RecyclerView forwardRclPhoto, @NonNull TextView forwardTvContent,
      @NonNull ImageView ivAddressLogo, @NonNull ImageView ivEnlarge, @NonNull ImageView ivFabulous,
      @NonNull ImageView ivForward, @NonNull ImageView ivPhotoOne, @NonNull ImageView ivReply,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llAddressLabel,
      @NonNull LinearLayout llForward, @NonNull LinearLayout llForwardInteractive,
      @NonNull LinearLayout llInput, @NonNull VideoPlayerView pvVideo,
      @NonNull RecyclerView rclComment, @NonNull RecyclerView rclFabulous,
      @NonNull RecyclerView rclForward, @NonNull RecyclerView rclPhotoList,
      @NonNull RelativeLayout rlCommentTab, @NonNull RelativeLayout rlFabulousBottom,
      @NonNull RelativeLayout rlFabulousTab, @NonNull RelativeLayout rlForwardBottom,
      @NonNull RelativeLayout rlForwardTab, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlReplyBottom,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddressText,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvFabulousNum,
      @NonNull TextView tvForwardForwardNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvForwardReplyNum, @NonNull TextView tvForwardSupportNum,
      @NonNull TextView tvLabel, @NonNull TextView tvNickName, @NonNull TextView tvNoDataText,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull View vHintKeyboard) {
    // Assignment only: no view is configured here, so each keeps whatever state the layout gave
    // it.
    this.rootView = rootView;
    this.btFollowNo = btFollowNo;
    this.btFollowYes = btFollowYes;
    this.civHead = civHead;
    this.etComment = etComment;
    this.forwardIvPhotoOne = forwardIvPhotoOne;
    this.forwardPvVideo = forwardPvVideo;
    this.forwardRclPhoto = forwardRclPhoto;
    this.forwardTvContent = forwardTvContent;
    this.ivAddressLogo = ivAddressLogo;
    this.ivEnlarge = ivEnlarge;
    this.ivFabulous = ivFabulous;
    this.ivForward = ivForward;
    this.ivPhotoOne = ivPhotoOne;
    this.ivReply = ivReply;
    this.ivUserLevel = ivUserLevel;
    this.llAddressLabel = llAddressLabel;
    this.llForward = llForward;
    this.llForwardInteractive = llForwardInteractive;
    this.llInput = llInput;
    this.pvVideo = pvVideo;
    this.rclComment = rclComment;
    this.rclFabulous = rclFabulous;
    this.rclForward = rclForward;
    this.rclPhotoList = rclPhotoList;
    this.rlCommentTab = rlCommentTab;
    this.rlFabulousBottom = rlFabulousBottom;
    this.rlFabulousTab = rlFabulousTab;
    this.rlForwardBottom = rlForwardBottom;
    this.rlForwardTab = rlForwardTab;
    this.rlInput = rlInput;
    this.rlNoData = rlNoData;
    this.rlReplyBottom = rlReplyBottom;
    this.srlList = srlList;
    this.tvAddressText = tvAddressText;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFabulousNum = tvFabulousNum;
    this.tvForwardForwardNum = tvForwardForwardNum;
    this.tvForwardNum = tvForwardNum;
    this.tvForwardReplyNum = tvForwardReplyNum;
    this.tvForwardSupportNum = tvForwardSupportNum;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvNoDataText = tvNoDataText;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.vHintKeyboard = vHintKeyboard;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as RelativeLayout to narrow
   * the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere, so
   * the caller must place it itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater only uses parent to build
    // layout params. The addView below does the attaching, which lets the method return the
    // binding rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on the addView call,
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. If a missing id makes bind throw, an
    // attached root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 47 ids, for example a root from a layout inflated
   * elsewhere. findViewById also checks rootView itself, and when an id repeats, the first match
   * found is used.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed, which the code after the block turns into a resource name.
    int id;
    // Each lookup writes id before searching, then leaves the block on null. The lookups run in
    // field order, so if both rl_noData and tv_send are absent, only rl_noData is reported and
    // tv_send is never searched.
    missingId: {
      id = R.id.bt_followNo;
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

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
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

      id = R.id.iv_enlarge;
      ImageView ivEnlarge = rootView.findViewById(id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = rootView.findViewById(id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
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

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.pv_video;
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.rcl_fabulous;
      RecyclerView rclFabulous = rootView.findViewById(id);
      if (rclFabulous == null) {
        break missingId;
      }

      id = R.id.rcl_forward;
      RecyclerView rclForward = rootView.findViewById(id);
      if (rclForward == null) {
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

      id = R.id.rl_fabulousBottom;
      RelativeLayout rlFabulousBottom = rootView.findViewById(id);
      if (rlFabulousBottom == null) {
        break missingId;
      }

      id = R.id.rl_fabulousTab;
      RelativeLayout rlFabulousTab = rootView.findViewById(id);
      if (rlFabulousTab == null) {
        break missingId;
      }

      id = R.id.rl_forwardBottom;
      RelativeLayout rlForwardBottom = rootView.findViewById(id);
      if (rlForwardBottom == null) {
        break missingId;
      }

      id = R.id.rl_forwardTab;
      RelativeLayout rlForwardTab = rootView.findViewById(id);
      if (rlForwardTab == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_replyBottom;
      RelativeLayout rlReplyBottom = rootView.findViewById(id);
      if (rlReplyBottom == null) {
        break missingId;
      }

      // Lookups reach this point only when all 32 earlier views were found. A failure anywhere
      // yields the same exception, differing only in the name reported.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_addressText;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_forwardForwardNum;
      TextView tvForwardForwardNum = rootView.findViewById(id);
      if (tvForwardForwardNum == null) {
        break missingId;
      }

      id = R.id.tv_forwardNum;
      TextView tvForwardNum = rootView.findViewById(id);
      if (tvForwardNum == null) {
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

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds every local is non-null and the block ends in a
      // return, so the code after the block runs only after a break.
      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, so swapping two of
      // the same type here would still compile and wire a field to the wrong view.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, btFollowNo, btFollowYes,
          civHead, etComment, forwardIvPhotoOne, forwardPvVideo, forwardRclPhoto, forwardTvContent,
          ivAddressLogo, ivEnlarge, ivFabulous, ivForward, ivPhotoOne, ivReply, ivUserLevel,
          llAddressLabel, llForward, llForwardInteractive, llInput, pvVideo, rclComment,
          rclFabulous, rclForward, rclPhotoList, rlCommentTab, rlFabulousBottom, rlFabulousTab,
          rlForwardBottom, rlForwardTab, rlInput, rlNoData, rlReplyBottom, srlList, tvAddressText,
          tvCommentNum, tvContent, tvFabulousNum, tvForwardForwardNum, tvForwardNum,
          tvForwardReplyNum, tvForwardSupportNum, tvLabel, tvNickName, tvNoDataText, tvSend,
          tvTime, vHintKeyboard);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view instead of a bare number, for example ending in id/tv_send when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of producing a binding with a
    // null field, so the failure surfaces at bind time rather than at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
