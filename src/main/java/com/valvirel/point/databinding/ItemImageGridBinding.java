/*
 * Wraps the item_image_grid layout: a RelativeLayout root with two ImageViews and one TextView.
 * inflate builds the layout and passes its root to bind. bind finds image, isselected and
 * item_image_grid_text in that order and throws with the first missing one's resource name. Here
 * image is a plain ImageView, unlike the SimpleDraweeView bound under the same id name in the 2019
 * grid item.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView itemImageGridText;

  private ItemImageGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView isselected, @NonNull TextView itemImageGridText) {
    this.rootView = rootView;
    this.image = image;
    this.isselected = isselected;
    this.itemImageGridText = itemImageGridText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching happens only below and only on
    // request. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the first of the three views that
    // was not found.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = rootView.findViewById(id);
      if (isselected == null) {
        break missingId;
      }

      id = R.id.item_image_grid_text;
      TextView itemImageGridText = rootView.findViewById(id);
      if (itemImageGridText == null) {
        break missingId;
      }

      return new ItemImageGridBinding((RelativeLayout) rootView, image, isselected,
          itemImageGridText);
    }
    // Only a break reaches here. The missing id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
