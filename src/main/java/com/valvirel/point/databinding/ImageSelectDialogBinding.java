/*
 * Gives typed access to the three buttons of the image_select_dialog layout, camera, cancel and
 * gallery, under a LinearLayout root. Callers use either inflate overload, which builds the view
 * tree and passes it to bind. bind resolves all three buttons or throws, so a returned binding
 * never holds a null field.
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

public final class ImageSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gallery;

  private ImageSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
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
  public static ImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the inflated root itself rather
    // than parent, which is what bind needs. Attachment happens only through addView.
    View root = inflater.inflate(R.layout.image_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.camera;
      // findViewById searches rootView and its descendants, so a button with this ID nested deeper
      // still matches; the first match is taken.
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

      return new ImageSelectDialogBinding((LinearLayout) rootView, camera, cancel, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
