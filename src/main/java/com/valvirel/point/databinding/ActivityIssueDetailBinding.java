/*
 * Turns the activity_issue_detail layout into one object that holds typed references to its
 * RelativeLayout root and fourteen child views. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID in a fixed order and either returns a fully
 * populated binding or throws at the first ID it cannot find. Because the constructor is private,
 * every instance comes from bind, so each field is set once and is non-null. Callers read the
 * public fields instead of calling findViewById themselves.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All references are final and are fixed when bind runs, so a binding stays tied to the one view
 * tree it was built from; inflate again to get a binding for a new tree.
 */
public final class ActivityIssueDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAllCommentTitle;

  @NonNull
  public final TextView tvAnswersInput;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View vHintKeyboard;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private ActivityIssueDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivHead, @NonNull LinearLayout llInput, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclComment, @NonNull RelativeLayout rlInput,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAllCommentTitle,
      @NonNull TextView tvAnswersInput, @NonNull TextView tvNickName,
      @NonNull TextView tvQuestions, @NonNull TextView tvSend, @NonNull TextView tvSendTime,
      @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivHead = ivHead;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.rclComment = rclComment;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvAllCommentTitle = tvAllCommentTitle;
    this.tvAnswersInput = tvAnswersInput;
    this.tvNickName = tvNickName;
    this.tvQuestions = tvQuestions;
    this.tvSend = tvSend;
    this.tvSendTime = tvSendTime;
    this.vHintKeyboard = vHintKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // match the parent's type without adding the view. Adding happens below, only when
    // attachToParent is true, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_issue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returned whether or not the root was attached; the binding refers to the same views either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that failed and
    // the error can name it.
    int id;
    // Leaving this labeled block by break is the only failure path; control cannot fall off its
    // end because its last statement returns.
    missingId: {
      id = R.id.et_comment;
      // findViewById searches rootView and its descendants; a view with this ID but a different
      // class fails the implicit cast with ClassCastException before it reaches the null check.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // SmartRefreshLayout comes from an external refresh library; the layout must declare that
      // class under this ID for the lookup to succeed.
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_allCommentTitle;
      TextView tvAllCommentTitle = rootView.findViewById(id);
      if (tvAllCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_answersInput;
      TextView tvAnswersInput = rootView.findViewById(id);
      if (tvAnswersInput == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sendTime;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout whose top element is another type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityIssueDetailBinding((RelativeLayout) rootView, etComment, ivHead, llInput,
          llNoData, rclComment, rlInput, srlList, tvAllCommentTitle, tvAnswersInput, tvNickName,
          tvQuestions, tvSend, tvSendTime, vHintKeyboard);
    }
    // getResourceName turns the failing numeric ID into its package:type/name string; for example,
    // a missing tv_send gives a message ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
