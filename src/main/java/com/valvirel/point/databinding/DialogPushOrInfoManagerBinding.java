/*
 * Gives typed access to seven views of the dialog_push_or_info_manager layout: two ImageViews, two
 * LinearLayouts and three TextViews under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind finds each child by id, throws NullPointerException for the first missing one
 * and otherwise calls the private constructor, so instances exist only when every view was found.
 * The fields are final and hold the same views for the binding's lifetime.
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

public final class DialogPushOrInfoManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteWord;

  @NonNull
  public final TextView tvEditWord;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPushOrInfoManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivEditImage,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteWord, @NonNull TextView tvEditWord) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivEditImage = ivEditImage;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvCancel = tvCancel;
    this.tvDeleteWord = tvDeleteWord;
    this.tvEditWord = tvEditWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOrInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOrInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_or_info_manager, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOrInfoManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so after a break it holds the id of the
      // absent view. For example, it holds R.id.llEdit when the first three lookups succeed and
      // llEdit fails.
      id = R.id.ivDeleteImage;
      ImageView ivDeleteImage = rootView.findViewById(id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.ivEditImage;
      ImageView ivEditImage = rootView.findViewById(id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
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

      id = R.id.tvEditWord;
      TextView tvEditWord = rootView.findViewById(id);
      if (tvEditWord == null) {
        break missingId;
      }

      return new DialogPushOrInfoManagerBinding((LinearLayout) rootView, ivDeleteImage, ivEditImage,
          llDelete, llEdit, tvCancel, tvDeleteWord, tvEditWord);
    }
    // The name from getResourceName goes into the message so the missing view can be identified
    // without translating the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
