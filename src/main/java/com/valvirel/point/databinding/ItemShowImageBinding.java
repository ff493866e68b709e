/*
 * Binds the item_show_image layout, a RelativeLayout root holding the single image view ivShowImg.
 * inflate builds the view and calls bind. bind refuses to construct the binding unless that image
 * view is found under the root.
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

public final class ItemShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowImg;

  private ItemShowImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShowImg) {
    this.rootView = rootView;
    this.ivShowImg = ivShowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent contributes only layout params. A true
    // attachToParent then adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImageBinding bind(@NonNull View rootView) {
    int id = R.id.iv_show_img;
    ImageView ivShowImg = rootView.findViewById(id);
    if (ivShowImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a root that is not a RelativeLayout
    // fails here with ClassCastException.
    return new ItemShowImageBinding((RelativeLayout) rootView, ivShowImg);
  }
}
