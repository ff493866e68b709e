/*
 * Gives typed access to six views of the dialog_push_or_info_detail_more layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind finds every child
 * by id in declaration order and stops at the first absent one with a NullPointerException naming
 * it. Otherwise it builds an instance whose public final fields hold the views for the caller to
 * wire up.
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

public final class DialogPushOrInfoDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  /**
   * llDelete, llShareToMoments and llShareToWeChat are typed as LinearLayout. Each matching view
   * in the layout must be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShareToMoments;

  @NonNull
  public final LinearLayout llShareToWeChat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteWord;

  private DialogPushOrInfoDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteImage, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llShareToMoments, @NonNull LinearLayout llShareToWeChat,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteWord) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.llDelete = llDelete;
    this.llShareToMoments = llShareToMoments;
    this.llShareToWeChat = llShareToWeChat;
    this.tvCancel = tvCancel;
    this.tvDeleteWord = tvDeleteWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOrInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOrInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches. attachToParent is applied by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_push_or_info_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOrInfoDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The six checks run in order, so a layout missing llShareToWeChat and tvCancel reports
      // llShareToWeChat, the earlier one.
      id = R.id.ivDeleteImage;
      ImageView ivDeleteImage = rootView.findViewById(id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llShareToMoments;
      LinearLayout llShareToMoments = rootView.findViewById(id);
      if (llShareToMoments == null) {
        break missingId;
      }

      id = R.id.llShareToWeChat;
      LinearLayout llShareToWeChat = rootView.findViewById(id);
      if (llShareToWeChat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteWord;
      TextView tvDeleteWord = rootView.findViewById(id);
      if (tvDeleteWord == null) {
        break missingId;
      }

      // The root is cast here and must be a LinearLayout; the children are passed in field order.
      return new DialogPushOrInfoDetailMoreBinding((LinearLayout) rootView, ivDeleteImage, llDelete,
          llShareToMoments, llShareToWeChat, tvCancel, tvDeleteWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
