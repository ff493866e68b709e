/*
 * Holds direct references to nine views of the item_aq_message row under its LinearLayout root: a
 * head image, two LinearLayout groups, and six text views for a nickname, two question texts, a
 * reply button, reply content and a time. The inflate overloads create the tree and hand it to
 * bind. Only bind builds instances, and it does so after confirming that every id resolves,
 * checking them in the order the fields are declared. A binding does not change after
 * construction, so its references can be read as often as needed.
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

public final class ItemAqMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestionTextFirst;

  @NonNull
  public final TextView tvQuestionTextSecond;

  @NonNull
  public final TextView tvReplyButton;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the field order. Swapping two of the TextView parameters would still compile
   * but would connect the wrong views to the fields.
   */
  private ItemAqMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull TextView tvNickName,
      @NonNull TextView tvQuestionTextFirst, @NonNull TextView tvQuestionTextSecond,
      @NonNull TextView tvReplyButton, @NonNull TextView tvReplyContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvNickName = tvNickName;
    this.tvQuestionTextFirst = tvQuestionTextFirst;
    this.tvQuestionTextSecond = tvQuestionTextSecond;
    this.tvReplyButton = tvReplyButton;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent and no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, and bind expects that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_aq_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAqMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. A single call therefore
      // reports one missing id, even when several are absent.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_questionTextFirst;
      TextView tvQuestionTextFirst = rootView.findViewById(id);
      if (tvQuestionTextFirst == null) {
        break missingId;
      }

      id = R.id.tv_questionTextSecond;
      TextView tvQuestionTextSecond = rootView.findViewById(id);
      if (tvQuestionTextSecond == null) {
        break missingId;
      }

      id = R.id.tv_replyButton;
      TextView tvReplyButton = rootView.findViewById(id);
      if (tvReplyButton == null) {
        break missingId;
      }

      id = R.id.tv_replyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs after all nine lookups, so a missing child view is reported before a root of
      // the wrong type.
      return new ItemAqMessageBinding((LinearLayout) rootView, ivHead, llFirst, llSecond, tvNickName,
          tvQuestionTextFirst, tvQuestionTextSecond, tvReplyButton, tvReplyContent, tvTime);
    }
    // Turns the numeric id kept from the failed step into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
