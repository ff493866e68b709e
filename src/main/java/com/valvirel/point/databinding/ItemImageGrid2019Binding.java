/*
 * Binds the item_image_grid_2019 layout, a RelativeLayout root holding a Fresco SimpleDraweeView
 * and an ImageView. inflate builds the layout and hands its root to bind. bind looks up image and
 * then ivDelete, and throws with the name of the first one missing.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemImageGrid2019Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView ivDelete;

  private ItemImageGrid2019Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGrid2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGrid2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_grid_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGrid2019Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If both views are absent, only image is reported, because it is checked first.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemImageGrid2019Binding((RelativeLayout) rootView, image, ivDelete);
    }
    // Only a break reaches here. The failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
