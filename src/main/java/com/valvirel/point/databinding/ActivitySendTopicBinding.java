/*
 * Wraps the view tree of R.layout.activity_send_topic in one object that holds typed references to
 * its RelativeLayout root and thirty-two descendant views. Callers usually start with inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on a root they
 * already hold. bind looks up every view by ID in a fixed order and stops at the first one that is
 * missing, throwing with that resource's name. The private constructor runs only when every lookup
 * succeeds, and all fields are final, so the references never change after binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.dialog.ProgressCircleView;

public final class ActivitySendTopicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the private constructor. bind reaches that
   * constructor only after checking each lookup for null, so no field is null on a constructed
   * instance.
   */
  @NonNull
  public final CheckBox cbAddVote;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTopicTitle;

  @NonNull
  public final EditText etVoteTitle;

  @NonNull
  public final ImageView ivAddPhotoInit;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llAddOption;

  @NonNull
  public final LinearLayout llAddVote;

  @NonNull
  public final LinearLayout llAllUpdateInit;

  @NonNull
  public final LinearLayout llModular1;

  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RecyclerView rclVote;

  @NonNull
  public final RelativeLayout rlChooseEndTime;

  @NonNull
  public final RelativeLayout rlChooseStartTime;

  @NonNull
  public final RelativeLayout rlChooseVoteLimit;

  @NonNull
  public final RelativeLayout rlChooseVotePattern;

  @NonNull
  public final RelativeLayout rlChooseVoteType;

  @NonNull
  public final RelativeLayout rlUpVideo;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvVoteLimit;

  @NonNull
  public final TextView tvVotePattern;

  @NonNull
  public final TextView tvVoteType;

  /**
   * bind is the only caller, so every instance comes from a complete, successful lookup. Adding a
   * view means changing four places together: the field list, these parameters, the assignments
   * and bind.
   */
  private ActivitySendTopicBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAddVote,
      @NonNull EditText etContent, @NonNull EditText etTopicTitle, @NonNull EditText etVoteTitle,
      @NonNull ImageView ivAddPhotoInit, @NonNull ImageView ivVideoClose,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llAddOption, @NonNull LinearLayout llAddVote,
      @NonNull LinearLayout llAllUpdateInit, @NonNull LinearLayout llModular1,
      @NonNull ProgressCircleView progressCircleView, @NonNull RecyclerView rclPhoto,
      @NonNull RecyclerView rclVote, @NonNull RelativeLayout rlChooseEndTime,
      @NonNull RelativeLayout rlChooseStartTime, @NonNull RelativeLayout rlChooseVoteLimit,
      @NonNull RelativeLayout rlChooseVotePattern, @NonNull RelativeLayout rlChooseVoteType,
      @NonNull RelativeLayout rlUpVideo, @NonNull RelativeLayout rlVote, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvVoteLimit, @NonNull TextView tvVotePattern,
      @NonNull TextView tvVoteType) {
    this.rootView = rootView;
    this.cbAddVote = cbAddVote;
    this.etContent = etContent;
    this.etTopicTitle = etTopicTitle;
    this.etVoteTitle = etVoteTitle;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llAddOption = llAddOption;
    this.llAddVote = llAddVote;
    this.llAllUpdateInit = llAllUpdateInit;
    this.llModular1 = llModular1;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.rclVote = rclVote;
    this.rlChooseEndTime = rlChooseEndTime;
    this.rlChooseStartTime = rlChooseStartTime;
    this.rlChooseVoteLimit = rlChooseVoteLimit;
    this.rlChooseVotePattern = rlChooseVotePattern;
    this.rlChooseVoteType = rlChooseVoteType;
    this.rlUpVideo = rlUpVideo;
    this.rlVote = rlVote;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvVoteLimit = tvVoteLimit;
    this.tvVotePattern = tvVotePattern;
    this.tvVoteType = tvVoteType;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than View, so an
   * activity can pass it straight to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout params.
   * The caller supplies them when it attaches the view.
   */
  @NonNull
  public static ActivitySendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still passing false lets the inflater build the root's layout
    // params from the parent. It also makes inflate return the layout's own root rather than the
    // parent, which bind needs for its cast and its lookups.
    View root = inflater.inflate(R.layout.activity_send_topic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it;
    // the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups always run on the inflated root, even when it is attached, so views elsewhere in the
    // parent are never picked up.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. The root must be a RelativeLayout,
   * or the final cast throws ClassCastException, and that happens only after all thirty-two
   * lookups have succeeded.
   */
  @NonNull
  public static ActivitySendTopicBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed. Each step assigns it just before its lookup.
    int id;
    // The labelled block serves as an early exit. Any break skips the constructor call and falls
    // through to the exception, so the lookups need no nesting.
    missingId: {
      // Example: if cb_addVote is found but et_content is absent, the second check breaks while id
      // holds R.id.et_content. The message then names et_content, not any later view.
      id = R.id.cb_addVote;
      CheckBox cbAddVote = rootView.findViewById(id);
      if (cbAddVote == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, and the send-type-circle binding looks up
      // this same et_content ID. Because the search is limited to this rootView, each binding
      // finds the EditText in its own tree.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_topicTitle;
      EditText etTopicTitle = rootView.findViewById(id);
      if (etTopicTitle == null) {
        break missingId;
      }

      id = R.id.et_voteTitle;
      EditText etVoteTitle = rootView.findViewById(id);
      if (etVoteTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_photo_init;
      ImageView ivAddPhotoInit = rootView.findViewById(id);
      if (ivAddPhotoInit == null) {
        break missingId;
      }

      id = R.id.iv_videoClose;
      ImageView ivVideoClose = rootView.findViewById(id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_videoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_videoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_addOption;
      LinearLayout llAddOption = rootView.findViewById(id);
      if (llAddOption == null) {
        break missingId;
      }

      id = R.id.ll_addVote;
      LinearLayout llAddVote = rootView.findViewById(id);
      if (llAddVote == null) {
        break missingId;
      }

      id = R.id.ll_all_update_init;
      LinearLayout llAllUpdateInit = rootView.findViewById(id);
      if (llAllUpdateInit == null) {
        break missingId;
      }

      id = R.id.ll_modular_1;
      LinearLayout llModular1 = rootView.findViewById(id);
      if (llModular1 == null) {
        break missingId;
      }

      // Assigning to a ProgressCircleView variable casts findViewById's generic result. A view of
      // another class carrying this ID therefore throws ClassCastException here instead of
      // breaking out of the block.
      id = R.id.progress_circleView;
      ProgressCircleView progressCircleView = rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rcl_photo;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rcl_vote;
      RecyclerView rclVote = rootView.findViewById(id);
      if (rclVote == null) {
        break missingId;
      }

      id = R.id.rl_chooseEndTime;
      RelativeLayout rlChooseEndTime = rootView.findViewById(id);
      if (rlChooseEndTime == null) {
        break missingId;
      }

      id = R.id.rl_chooseStartTime;
      RelativeLayout rlChooseStartTime = rootView.findViewById(id);
      if (rlChooseStartTime == null) {
        break missingId;
      }

      id = R.id.rl_chooseVoteLimit;
      RelativeLayout rlChooseVoteLimit = rootView.findViewById(id);
      if (rlChooseVoteLimit == null) {
        break missingId;
      }

      id = R.id.rl_chooseVotePattern;
      RelativeLayout rlChooseVotePattern = rootView.findViewById(id);
      if (rlChooseVotePattern == null) {
        break missingId;
      }

      id = R.id.rl_chooseVoteType;
      RelativeLayout rlChooseVoteType = rootView.findViewById(id);
      if (rlChooseVoteType == null) {
        break missingId;
      }

      id = R.id.rl_upVideo;
      RelativeLayout rlUpVideo = rootView.findViewById(id);
      if (rlUpVideo == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = rootView.findViewById(id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = rootView.findViewById(id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_voteLimit;
      TextView tvVoteLimit = rootView.findViewById(id);
      if (tvVoteLimit == null) {
        break missingId;
      }

      id = R.id.tv_votePattern;
      TextView tvVotePattern = rootView.findViewById(id);
      if (tvVotePattern == null) {
        break missingId;
      }

      id = R.id.tv_voteType;
      TextView tvVoteType = rootView.findViewById(id);
      if (tvVoteType == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, such as the three EditTexts, so swapping two of them would still compile and would
      // bind the wrong views.
      return new ActivitySendTopicBinding((RelativeLayout) rootView, cbAddVote, etContent,
          etTopicTitle, etVoteTitle, ivAddPhotoInit, ivVideoClose, ivVideoCover, ivVideoPlay,
          llAddOption, llAddVote, llAllUpdateInit, llModular1, progressCircleView, rclPhoto,
          rclVote, rlChooseEndTime, rlChooseStartTime, rlChooseVoteLimit, rlChooseVotePattern,
          rlChooseVoteType, rlUpVideo, rlVote, tvEndTime, tvStartTime, tvText1, tvText2, tvText3,
          tvText4, tvText5, tvVoteLimit, tvVotePattern, tvVoteType);
    }
    // Reached only through a break above. getResourceName turns the int into a readable name for
    // the message, e.g. "com.valvirel.point:id/cb_addVote" when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at binding
    // time, not at the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
