/*
 * Binds the dialog_home_advertisement layout to typed references. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves the two image views by id and either returns
 * a holder or throws. Callers that already hold an inflated tree can call bind directly.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogHomeAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertisementImage;

  @NonNull
  public final ImageView ivClose;

  private DialogHomeAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertisementImage, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvertisementImage = ivAdvertisementImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs, while parent still supplies layout params. Attaching happens afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvertisementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.ivAdvertisementImage;
      ImageView ivAdvertisementImage = rootView.findViewById(id);
      if (ivAdvertisementImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogHomeAdvertisementBinding((RelativeLayout) rootView, ivAdvertisementImage,
          ivClose);
    }
    // Example: if ivAdvertisementImage is found but ivClose is not, id still holds R.id.ivClose,
    // and the message ends in its full resource name, in the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
