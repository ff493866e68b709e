/*
 * Wraps an inflated video_select_dialog layout, keeping its LinearLayout root and three Buttons
 * with ids camera, cancel and gallery. bind looks them up in that order and returns a binding only
 * if all three exist; otherwise it throws naming the first one missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class VideoSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gallery;

  private VideoSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
      @NonNull Button cancel, @NonNull Button gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, not parent, so bind works on the layout itself.
    View root = inflater.inflate(R.layout.video_select_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records its id before searching; if cancel were missing the break happens at the
      // second step and id still holds R.id.cancel.
      id = R.id.camera;
      Button camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types throw ClassCastException.
      return new VideoSelectDialogBinding((LinearLayout) rootView, camera, cancel, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
