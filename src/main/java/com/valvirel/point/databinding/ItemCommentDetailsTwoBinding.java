/*
 * Collects the twelve views of the item_comment_details_two layout into final fields for a caller
 * to fill in. The twelve are the LinearLayout root plus eleven children, one of them a
 * CircleImageView. A binding comes from either inflate overload, which inflates the layout and
 * calls bind, or from calling bind on an existing tree. bind looks up the eleven children in a
 * fixed order and stops at the first absent one, reporting it by resource name. Otherwise it
 * passes the root and children to the private constructor.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemCommentDetailsTwoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, while the children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView. findViewById returns whatever view is registered under
   * civ_head, so a view of another class there fails the assignment at runtime.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivAnswerAttribute;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llZan;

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
  public final TextView tvZanNum;

  private ItemCommentDetailsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivAnswerAttribute,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llZan,
      @NonNull TextView tvCommentContent, @NonNull TextView tvDelete, @NonNull TextView tvNickName,
      @NonNull TextView tvReply, @NonNull TextView tvReport, @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivAnswerAttribute = ivAnswerAttribute;
    this.ivUserLevel = ivUserLevel;
    this.llZan = llZan;
    this.tvCommentContent = tvCommentContent;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only shapes layout params. The
    // attach happens in addView below, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_comment_details_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailsTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the error path with id still holding the
    // failing id.
    missingId: {
      // Ids here mix naming styles, such as civ_head, ivAnswerAttribute and tv_nickName. Each must
      // match the android:id in the layout exactly, or findViewById returns null and bind throws.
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

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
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

      id = R.id.tv_zanNum;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new ItemCommentDetailsTwoBinding((LinearLayout) rootView, civHead, ivAnswerAttribute,
          ivUserLevel, llZan, tvCommentContent, tvDelete, tvNickName, tvReply, tvReport, tvTime,
          tvZanNum);
    }
    // If, say, tv_report were absent, id would still hold R.id.tv_report here, because the lookups
    // stop at the first failure. The message would then end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
