/*
 * Gives typed access to four views of the dialog_review_faild layout under a LinearLayout root:
 * two TextViews, an EditText and a plain View. inflate creates the tree and delegates to bind.
 * bind looks up each child by id, throws on the first absent one and otherwise builds an instance
 * with final fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogReviewFaildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogReviewFaildCancel;

  /**
   * Declared as View, so any widget type under this id satisfies the binding; only its presence is
   * checked.
   */
  @NonNull
  public final View dialogReviewFaildCenter;

  @NonNull
  public final EditText dialogReviewFaildReason;

  @NonNull
  public final TextView dialogReviewFaildSubmit;

  private DialogReviewFaildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogReviewFaildCancel, @NonNull View dialogReviewFaildCenter,
      @NonNull EditText dialogReviewFaildReason, @NonNull TextView dialogReviewFaildSubmit) {
    this.rootView = rootView;
    this.dialogReviewFaildCancel = dialogReviewFaildCancel;
    this.dialogReviewFaildCenter = dialogReviewFaildCenter;
    this.dialogReviewFaildReason = dialogReviewFaildReason;
    this.dialogReviewFaildSubmit = dialogReviewFaildSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewFaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. Attaching is done once below
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_review_faild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewFaildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow declaration order. If both the cancel and submit views are absent, only
      // dialog_review_faild_cancel is named, because the block is left at the first null.
      id = R.id.dialog_review_faild_cancel;
      TextView dialogReviewFaildCancel = rootView.findViewById(id);
      if (dialogReviewFaildCancel == null) {
        break missingId;
      }

      id = R.id.dialog_review_faild_center;
      View dialogReviewFaildCenter = rootView.findViewById(id);
      if (dialogReviewFaildCenter == null) {
        break missingId;
      }

      id = R.id.dialog_review_faild_reason;
      EditText dialogReviewFaildReason = rootView.findViewById(id);
      if (dialogReviewFaildReason == null) {
        break missingId;
      }

      id = R.id.dialog_review_faild_submit;
      TextView dialogReviewFaildSubmit = rootView.findViewById(id);
      if (dialogReviewFaildSubmit == null) {
        break missingId;
      }

      // All four views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DialogReviewFaildBinding((LinearLayout) rootView, dialogReviewFaildCancel,
          dialogReviewFaildCenter, dialogReviewFaildReason, dialogReviewFaildSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
