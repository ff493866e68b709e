/*
 * Turns the activity_recycle_issue layout into an object whose fields point straight at thirteen
 * of its child views, plus the RelativeLayout root. Both inflate overloads inflate the layout and
 * hand the new tree to bind. bind looks up each child by id, stops at the first one that is
 * absent, and only then calls the private constructor. Callers therefore get either a fully
 * populated binding or an exception, never one with null fields, and they show getRoot on screen.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * The fields are final and set once, so they keep referencing the views found during bind even if
 * the tree under the root is later changed.
 */
public final class ActivityRecycleIssueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type
   * comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llQuestionsDown;

  @NonNull
  public final LinearLayout llQuestionsUp;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvQuestionsNull;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Private so that bind is the only way in; it stores each argument in the field of the same name
   * and checks nothing itself.
   */
  private ActivityRecycleIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnswerHead, @NonNull ImageView ivHead, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llQuestionsDown, @NonNull LinearLayout llQuestionsUp,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerName,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvAnswerTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvQuestions, @NonNull TextView tvQuestionsNull,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivAnswerHead = ivAnswerHead;
    this.ivHead = ivHead;
    this.llAnswer = llAnswer;
    this.llQuestionsDown = llQuestionsDown;
    this.llQuestionsUp = llQuestionsUp;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvNickName = tvNickName;
    this.tvQuestions = tvQuestions;
    this.tvQuestionsNull = tvQuestionsNull;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the layout root's layout_ attributes
   * against, so they are dropped until a caller adds the view to a container.
   */
  @NonNull
  public static ActivityRecycleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the new root, and bind would then search and cast the wrong view. parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_recycle_issue, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a RelativeLayout; any other root type fails
   * with ClassCastException at the cast below, after every lookup succeeds.
   */
  @NonNull
  public static ActivityRecycleIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_answerHead;
      ImageView ivAnswerHead = rootView.findViewById(id);
      if (ivAnswerHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_questionsDown;
      LinearLayout llQuestionsDown = rootView.findViewById(id);
      if (llQuestionsDown == null) {
        break missingId;
      }

      id = R.id.ll_questionsUp;
      LinearLayout llQuestionsUp = rootView.findViewById(id);
      if (llQuestionsUp == null) {
        break missingId;
      }

      id = R.id.tv_answerContent;
      TextView tvAnswerContent = rootView.findViewById(id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answerName;
      TextView tvAnswerName = rootView.findViewById(id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_answerTime;
      TextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_answerTitle;
      TextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_questionsNull;
      TextView tvQuestionsNull = rootView.findViewById(id);
      if (tvQuestionsNull == null) {
        break missingId;
      }

      id = R.id.tv_sendTime;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      return new ActivityRecycleIssueBinding((RelativeLayout) rootView, ivAnswerHead, ivHead,
          llAnswer, llQuestionsDown, llQuestionsUp, tvAnswerContent, tvAnswerName, tvAnswerTime,
          tvAnswerTitle, tvNickName, tvQuestions, tvQuestionsNull, tvSendTime);
    }
    // Example: if iv_answerHead and iv_head are found but ll_answer is not, id still holds
    // R.id.ll_answer, so the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
