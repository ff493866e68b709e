/*
 * Holds direct references to the views of the item_my_topic_list layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind, which finds the
 * twenty-one child views by id and passes them, with the root, to the private constructor. bind
 * can also wrap a view that was inflated elsewhere. Every field is final, so a binding always
 * points at the same views. The root is reachable only through getRoot.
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

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.valvirel.point.view.EllipsizeTextView;

public final class ItemMyTopicListBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and typed as RelativeLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVoteOrShare;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivImageOrVideo;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivMoreVote;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivSeeButton;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVoteLabel;

  @NonNull
  public final LinearLayout llVoteModular;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rclVote;

  @NonNull
  public final RelativeLayout rlImageOrVideo;

  /**
   * Typed as the EllipsizeTextView subclass, so callers get that type without a cast.
   */
  @NonNull
  public final EllipsizeTextView tvContent;

  @NonNull
  public final TextView tvEverydayVote;

  @NonNull
  public final TextView tvMultipleSelection;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRevokeVote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoteLogo;

  @NonNull
  public final TextView tvVoteProgress;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * Each argument is stored as given, so the fields point at views inside the bound tree.
   */
  private ItemMyTopicListBinding(@NonNull RelativeLayout rootView, @NonNull Button btVoteOrShare,
      @NonNull CircleImageView civHead, @NonNull ImageView ivImageOrVideo,
      @NonNull ImageView ivMoreSetting, @NonNull ImageView ivMoreVote,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivSeeButton,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llVoteLabel,
      @NonNull LinearLayout llVoteModular, @NonNull RecyclerView rclVote,
      @NonNull RelativeLayout rlImageOrVideo, @NonNull EllipsizeTextView tvContent,
      @NonNull TextView tvEverydayVote, @NonNull TextView tvMultipleSelection,
      @NonNull TextView tvNickName, @NonNull TextView tvRevokeVote, @NonNull TextView tvTime,
      @NonNull TextView tvVoteLogo, @NonNull TextView tvVoteProgress,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.btVoteOrShare = btVoteOrShare;
    this.civHead = civHead;
    this.ivImageOrVideo = ivImageOrVideo;
    this.ivMoreSetting = ivMoreSetting;
    this.ivMoreVote = ivMoreVote;
    this.ivPlayButton = ivPlayButton;
    this.ivSeeButton = ivSeeButton;
    this.llInfo = llInfo;
    this.llVoteLabel = llVoteLabel;
    this.llVoteModular = llVoteModular;
    this.rclVote = rclVote;
    this.rlImageOrVideo = rlImageOrVideo;
    this.tvContent = tvContent;
    this.tvEverydayVote = tvEverydayVote;
    this.tvMultipleSelection = tvMultipleSelection;
    this.tvNickName = tvNickName;
    this.tvRevokeVote = tvRevokeVote;
    this.tvTime = tvTime;
    this.tvVoteLogo = tvVoteLogo;
    this.tvVoteProgress = tvVoteProgress;
    this.tvVoteTitle = tvVoteTitle;
  }

  /**
   * Meets the ViewBinding contract with a RelativeLayout return type, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemMyTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_my_topic_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopicListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Any null lookup breaks out to the throw, and only a complete set of views reaches the
    // return. Lookups run in the order written, so if a layout lacks both bt_voteOrShare and
    // tv_time, only bt_voteOrShare is reported.
    missingId: {
      id = R.id.bt_voteOrShare;
      // findViewById is generic, so the assignment casts implicitly. A view with this id but a
      // different type throws ClassCastException instead of breaking out.
      Button btVoteOrShare = rootView.findViewById(id);
      if (btVoteOrShare == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_imageOrVideo;
      ImageView ivImageOrVideo = rootView.findViewById(id);
      if (ivImageOrVideo == null) {
        break missingId;
      }

      id = R.id.iv_moreSetting;
      ImageView ivMoreSetting = rootView.findViewById(id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.iv_moreVote;
      ImageView ivMoreVote = rootView.findViewById(id);
      if (ivMoreVote == null) {
        break missingId;
      }

      id = R.id.iv_playButton;
      ImageView ivPlayButton = rootView.findViewById(id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_seeButton;
      ImageView ivSeeButton = rootView.findViewById(id);
      if (ivSeeButton == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_voteLabel;
      LinearLayout llVoteLabel = rootView.findViewById(id);
      if (llVoteLabel == null) {
        break missingId;
      }

      id = R.id.ll_voteModular;
      LinearLayout llVoteModular = rootView.findViewById(id);
      if (llVoteModular == null) {
        break missingId;
      }

      id = R.id.rcl_vote;
      RecyclerView rclVote = rootView.findViewById(id);
      if (rclVote == null) {
        break missingId;
      }

      id = R.id.rl_imageOrVideo;
      RelativeLayout rlImageOrVideo = rootView.findViewById(id);
      if (rlImageOrVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EllipsizeTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_everydayVote;
      TextView tvEverydayVote = rootView.findViewById(id);
      if (tvEverydayVote == null) {
        break missingId;
      }

      id = R.id.tv_multipleSelection;
      TextView tvMultipleSelection = rootView.findViewById(id);
      if (tvMultipleSelection == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_revokeVote;
      TextView tvRevokeVote = rootView.findViewById(id);
      if (tvRevokeVote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voteLogo;
      TextView tvVoteLogo = rootView.findViewById(id);
      if (tvVoteLogo == null) {
        break missingId;
      }

      id = R.id.tv_voteProgress;
      TextView tvVoteProgress = rootView.findViewById(id);
      if (tvVoteProgress == null) {
        break missingId;
      }

      id = R.id.tv_voteTitle;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemMyTopicListBinding((RelativeLayout) rootView, btVoteOrShare, civHead,
          ivImageOrVideo, ivMoreSetting, ivMoreVote, ivPlayButton, ivSeeButton, llInfo, llVoteLabel,
          llVoteModular, rclVote, rlImageOrVideo, tvContent, tvEverydayVote, tvMultipleSelection,
          tvNickName, tvRevokeVote, tvTime, tvVoteLogo, tvVoteProgress, tvVoteTitle);
    }
    // Turns the numeric id into its full resource name, e.g. "com.valvirel.point:id/tv_time", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
