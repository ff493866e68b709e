/*
 * Binds the seventeen child views of the item_comment_level_one layout, plus its LinearLayout
 * root, to public final fields. The children include a nested RecyclerView and a plain View. The
 * two inflate overloads inflate the layout and delegate to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves the children one by one in a fixed order and throws on the
 * first missing id. Only when all are present does it call the private constructor, so a returned
 * binding never holds a null view.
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

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemCommentLevelOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children are reached through the public fields instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CircleImageView, so the view under civ_head must be of that class or
   * the assignment in bind fails at runtime.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivAnswerAttribute;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llChildComment;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Only the reference is taken. This class sets no adapter or layout manager on the RecyclerView;
   * that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rclCommentLevelTwo;

  @NonNull
  public final RelativeLayout rlUseful;

  @NonNull
  public final TextView tvAllChildComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseful;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Typed as plain View, so any view class under v_placeholder satisfies the lookup.
   */
  @NonNull
  public final View vPlaceholder;

  private ItemCommentLevelOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivAnswerAttribute,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llChildComment,
      @NonNull LinearLayout llZan, @NonNull RecyclerView rclCommentLevelTwo,
      @NonNull RelativeLayout rlUseful, @NonNull TextView tvAllChildComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvDelete, @NonNull TextView tvNickName,
      @NonNull TextView tvReply, @NonNull TextView tvReport, @NonNull TextView tvTime,
      @NonNull TextView tvUseful, @NonNull TextView tvZanNum, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivAnswerAttribute = ivAnswerAttribute;
    this.ivUserLevel = ivUserLevel;
    this.llChildComment = llChildComment;
    this.llZan = llZan;
    this.rclCommentLevelTwo = rclCommentLevelTwo;
    this.rlUseful = rlUseful;
    this.tvAllChildComment = tvAllChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvUseful = tvUseful;
    this.tvZanNum = tvZanNum;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // params. Attaching is done below by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLevelOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the id just tried. The error path
    // therefore reports the earliest missing view in this order. For example, if both tv_reply and
    // tv_time are absent, only tv_reply is named.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivAnswerAttribute;
      ImageView ivAnswerAttribute = rootView.findViewById(id);
      if (ivAnswerAttribute == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      // Lookups search the whole tree under rootView, so each of these ids can sit at any depth,
      // not only as a direct child.
      id = R.id.ll_childComment;
      LinearLayout llChildComment = rootView.findViewById(id);
      if (llChildComment == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rcl_CommentLevelTwo;
      RecyclerView rclCommentLevelTwo = rootView.findViewById(id);
      if (rclCommentLevelTwo == null) {
        break missingId;
      }

      id = R.id.rl_useful;
      RelativeLayout rlUseful = rootView.findViewById(id);
      if (rlUseful == null) {
        break missingId;
      }

      id = R.id.tv_allChildComment;
      TextView tvAllChildComment = rootView.findViewById(id);
      if (tvAllChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useful;
      TextView tvUseful = rootView.findViewById(id);
      if (tvUseful == null) {
        break missingId;
      }

      id = R.id.tv_zanNum;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, all seventeen children are known to be present.
      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ItemCommentLevelOneBinding((LinearLayout) rootView, civHead, ivAnswerAttribute,
          ivUserLevel, llChildComment, llZan, rclCommentLevelTwo, rlUseful, tvAllChildComment,
          tvCommentContent, tvDelete, tvNickName, tvReply, tvReport, tvTime, tvUseful, tvZanNum,
          vPlaceholder);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
