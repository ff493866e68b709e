/*
 * Holds direct references to the views of the activity_dynamic_information_detail layout, so
 * callers need no lookups of their own. An instance comes from one of the two inflate methods or,
 * for a view tree that already exists, from bind; both inflate methods end in bind. bind looks up
 * every required child by id under the given root and either builds the object with all of them or
 * throws before any instance exists, so a returned binding never holds a null view. The fields are
 * final and set once in the private constructor, and getRoot returns the same root the lookups ran
 * against.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout;
 * the private constructor means instances come only through bind.
 */
public final class ActivityDynamicInformationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFollowNo;

  @NonNull
  public final Button btFollowYes;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAddressLabel;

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

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvForwardNum;

  @NonNull
  public final TextView tvInformationTitle;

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

  @NonNull
  public final View vHintKeyboard;

  @NonNull
  public final WebView wvContent;

  /**
   * Every argument has already passed bind's null check, which is why the fields can be declared
   * non-null. The parameter order must match the argument list in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityDynamicInformationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btFollowNo, @NonNull Button btFollowYes, @NonNull CircleImageView civHead,
      @NonNull EditText etComment, @NonNull ImageView ivAddressLogo, @NonNull ImageView ivEnlarge,
      @NonNull ImageView ivFabulous, @NonNull ImageView ivForward, @NonNull ImageView ivReply,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llAddressLabel,
      @NonNull LinearLayout llInput, @NonNull VideoPlayerView pvVideo,
      @NonNull RecyclerView rclComment, @NonNull RecyclerView rclFabulous,
      @NonNull RecyclerView rclForward, @NonNull RelativeLayout rlCommentTab,
      @NonNull RelativeLayout rlFabulousBottom, @NonNull RelativeLayout rlFabulousTab,
      @NonNull RelativeLayout rlForwardBottom, @NonNull RelativeLayout rlForwardTab,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlReplyBottom, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAddressText, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFabulousNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvInformationTitle, @NonNull TextView tvLabel, @NonNull TextView tvNickName,
      @NonNull TextView tvNoDataText, @NonNull TextView tvSend, @NonNull TextView tvTime,
      @NonNull View vHintKeyboard, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btFollowNo = btFollowNo;
    this.btFollowYes = btFollowYes;
    this.civHead = civHead;
    this.etComment = etComment;
    this.ivAddressLogo = ivAddressLogo;
    this.ivEnlarge = ivEnlarge;
    this.ivFabulous = ivFabulous;
    this.ivForward = ivForward;
    this.ivReply = ivReply;
    this.ivUserLevel = ivUserLevel;
    this.llAddressLabel = llAddressLabel;
    this.llInput = llInput;
    this.pvVideo = pvVideo;
    this.rclComment = rclComment;
    this.rclFabulous = rclFabulous;
    this.rclForward = rclForward;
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
    this.tvFabulousNum = tvFabulousNum;
    this.tvForwardNum = tvForwardNum;
    this.tvInformationTitle = tvInformationTitle;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvNoDataText = tvNoDataText;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.vHintKeyboard = vHintKeyboard;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view given to bind; when inflate attached it to a parent, that parent is
    // not reachable through this binding.
    return rootView;
  }

  @NonNull
  public static ActivityDynamicInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so LayoutInflater has no parent to build
    // LayoutParams from the root's layout_ attributes, and the caller must place the root in a
    // hierarchy itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies LayoutParams here and inflate returns the layout's own root, which is what bind
    // needs, rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dynamic_information_detail, parent, false);
    // attachToParent true needs a non-null parent, since with parent null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a lookup fails the view is already in parent by the
    // time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one from inflate. findViewById checks
   * the view itself and then its descendants, so an id anywhere under rootView counts, and if an
   * id repeats, the first match found is kept.
   */
  @NonNull
  public static ActivityDynamicInformationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id of the failed lookup. Lookups run in the order shown, so
    // when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.bt_followNo;
      // findViewById is generic, so this assignment casts the found view to Button; if the layout
      // puts another class at this id, a ClassCastException is thrown here instead of reaching the
      // null check. The same holds for every typed lookup below.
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

      id = R.id.v_hintKeyboard;
      // Typed as plain View, so any view class at this id is accepted and only its absence can
      // fail.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityDynamicInformationDetailBinding((RelativeLayout) rootView, btFollowNo,
          btFollowYes, civHead, etComment, ivAddressLogo, ivEnlarge, ivFabulous, ivForward, ivReply,
          ivUserLevel, llAddressLabel, llInput, pvVideo, rclComment, rclFabulous, rclForward,
          rlCommentTab, rlFabulousBottom, rlFabulousTab, rlForwardBottom, rlForwardTab, rlInput,
          rlNoData, rlReplyBottom, srlList, tvAddressText, tvCommentNum, tvFabulousNum,
          tvForwardNum, tvInformationTitle, tvLabel, tvNickName, tvNoDataText, tvSend, tvTime,
          vHintKeyboard, wvContent);
    }
    // getResourceName turns the int id into its package:type/name form; for example a missing
    // tv_send gives a name ending in id/tv_send. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching NullPointerException cannot tell this case from a null argument except by
    // the message, which is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
