/*
 * Binds the item_info_comment_details_two layout to typed fields: a CircleImageView, the llZan
 * container and six text views. inflate builds the tree from the layout resource and hands the
 * root to bind. bind checks the eight children in a fixed order and either wraps them, with the
 * LinearLayout root, in a new binding or throws naming the first missing ID. The binding only
 * holds final references; it sets no text or listeners itself.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

/**
 * item_info_comment_details_two.xml
 */
public final class ItemInfoCommentDetailsTwoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView civHead;

  @NonNull public final LinearLayout llZan;

  @NonNull public final TextView tvCommentContent;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvNickName;

  @NonNull public final TextView tvReply;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvZanNum;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ItemInfoCommentDetailsTwoBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead,
      @NonNull LinearLayout llZan,
      @NonNull TextView tvCommentContent,
      @NonNull TextView tvDelete,
      @NonNull TextView tvNickName,
      @NonNull TextView tvReply,
      @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llZan = llZan;
    this.tvCommentContent = tvCommentContent;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommentDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommentDetailsTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent.
    // Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_comment_details_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommentDetailsTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments. id is reassigned before each one,
      // so a break leaves the missing ID in it.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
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

      return new ItemInfoCommentDetailsTwoBinding((LinearLayout) rootView, civHead, llZan,
          tvCommentContent, tvDelete, tvNickName, tvReply, tvTime, tvZanNum);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. For
    // example, a root that has the first five views but lacks tv_reply yields that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
