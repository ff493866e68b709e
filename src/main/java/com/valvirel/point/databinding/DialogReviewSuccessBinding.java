/*
 * Gives typed access to the dialog_review_success layout: a plain View and two TextViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds the three children
 * by id, throws naming the first one missing, and otherwise constructs an instance whose fields
 * stay fixed.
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

public final class DialogReviewSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.dialog_review_faild_center, the same id name DialogReviewFaildBinding
   * uses. It is typed as View, so only its presence is checked.
   */
  @NonNull
  public final View dialogReviewFaildCenter;

  @NonNull
  public final TextView dialogReviewSuccessCancel;

  @NonNull
  public final TextView dialogReviewSuccessSubmit;

  private DialogReviewSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogReviewFaildCenter, @NonNull TextView dialogReviewSuccessCancel,
      @NonNull TextView dialogReviewSuccessSubmit) {
    this.rootView = rootView;
    this.dialogReviewFaildCenter = dialogReviewFaildCenter;
    this.dialogReviewSuccessCancel = dialogReviewSuccessCancel;
    this.dialogReviewSuccessSubmit = dialogReviewSuccessSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report which view was absent.
      // dialog_review_faild_center is checked first, so it is reported ahead of the other two.
      id = R.id.dialog_review_faild_center;
      View dialogReviewFaildCenter = rootView.findViewById(id);
      if (dialogReviewFaildCenter == null) {
        break missingId;
      }

      id = R.id.dialog_review_success_cancel;
      TextView dialogReviewSuccessCancel = rootView.findViewById(id);
      if (dialogReviewSuccessCancel == null) {
        break missingId;
      }

      id = R.id.dialog_review_success_submit;
      TextView dialogReviewSuccessSubmit = rootView.findViewById(id);
      if (dialogReviewSuccessSubmit == null) {
        break missingId;
      }

      return new DialogReviewSuccessBinding((LinearLayout) rootView, dialogReviewFaildCenter,
          dialogReviewSuccessCancel, dialogReviewSuccessSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing child, so inflate and bind either return a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
