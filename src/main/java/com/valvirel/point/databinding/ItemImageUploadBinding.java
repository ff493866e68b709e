/*
 * Binds the item_image_upload layout to typed fields. inflate builds the view tree and hands the
 * root to bind. bind looks up each required child by ID and returns a binding holding them, or
 * throws naming the first ID it could not find. Callers read ivEliminate and ivShowImg directly
 * and use getRoot for the RelativeLayout to display.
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
import com.valvirel.point.view.CustomRoundAngleImageView;

/** The item_image_upload layout XML file. */
public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivEliminate;

  @NonNull public final CustomRoundAngleImageView ivShowImg;

  private ItemImageUploadBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView ivEliminate,
      @NonNull CustomRoundAngleImageView ivShowImg) {
    this.rootView = rootView;
    this.ivEliminate = ivEliminate;
    this.ivShowImg = ivShowImg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set to the missing view.
    // For example, if both views are absent only iv_eliminate is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_eliminate;
      ImageView ivEliminate = rootView.findViewById(id);
      if (ivEliminate == null) {
        break missingId;
      }

      id = R.id.iv_show_img;
      CustomRoundAngleImageView ivShowImg = rootView.findViewById(id);
      if (ivShowImg == null) {
        break missingId;
      }

      return new ItemImageUploadBinding((RelativeLayout) rootView, ivEliminate, ivShowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
