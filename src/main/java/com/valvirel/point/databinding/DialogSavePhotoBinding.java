/*
 * Binds the dialog_save_photo layout, a LinearLayout root with two text views, so code can reach
 * both through fields; inflating and binding an existing tree both yield an object with every view
 * already resolved.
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

public final class DialogSavePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveToAlbum;

  private DialogSavePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSaveToAlbum) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSaveToAlbum = tvSaveToAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout itself; attaching happens in the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and the first null result ends the block with id still set to that
    // view's ID.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSaveToAlbum;
      TextView tvSaveToAlbum = rootView.findViewById(id);
      if (tvSaveToAlbum == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast still requires the root to be a
      // LinearLayout.
      return new DialogSavePhotoBinding((LinearLayout) rootView, tvCancel, tvSaveToAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
