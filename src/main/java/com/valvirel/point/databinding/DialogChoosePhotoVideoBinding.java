/*
 * Binds the dialog_choose_photo_video layout: a LinearLayout root with three text views. inflate
 * creates the tree and passes it to bind; bind finds each id under the given root and builds the
 * binding only if all three exist, otherwise it throws naming the first one missing.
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

public final class DialogChoosePhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvTake;

  private DialogChoosePhotoVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChoose, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned; attaching
    // is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The three ids are checked in order: cancel, choose, then take.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new DialogChoosePhotoVideoBinding((LinearLayout) rootView, tvCancel, tvChoose, tvTake);
    }
    // id still holds the failed lookup when control leaves the block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
