/*
 * Binds one video grid cell holding a Fresco image view, the isSelected ImageView, a TextView and
 * a play ImageView under a RelativeLayout root. Each inflate overload ends in bind, which looks
 * the four children up by id in field order. The first view not found stops the lookup, and its
 * resource name goes into a NullPointerException. Otherwise the private constructor stores all
 * references.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemVideoGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView itemImageGridText;

  @NonNull
  public final ImageView ivPlay;

  private ItemVideoGridBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull ImageView isSelected, @NonNull TextView itemImageGridText,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.image = image;
    this.isSelected = isSelected;
    this.itemImageGridText = itemImageGridText;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ImageView isSelected = rootView.findViewById(id);
      if (isSelected == null) {
        break missingId;
      }

      // If image and isSelected are found but this view is not, id holds item_image_grid_text and
      // the message names it.
      id = R.id.item_image_grid_text;
      TextView itemImageGridText = rootView.findViewById(id);
      if (itemImageGridText == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
      return new ItemVideoGridBinding((RelativeLayout) rootView, image, isSelected,
          itemImageGridText, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
