/*
 * Gives typed access to the two image views of the item_community_image_up layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind checks for iv_eliminate and then iv_show_img,
 * returning a binding only when both are present.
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

public final class ItemCommunityImageUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEliminate;

  /**
   * Typed as the app's own CustomRoundAngleImageView, so the layout must declare that class, or a
   * subclass of it, at iv_show_img.
   */
  @NonNull
  public final CustomRoundAngleImageView ivShowImg;

  private ItemCommunityImageUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEliminate, @NonNull CustomRoundAngleImageView ivShowImg) {
    this.rootView = rootView;
    this.ivEliminate = ivEliminate;
    this.ivShowImg = ivShowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityImageUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityImageUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; when attachToParent is true the view is added
    // by hand, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_community_image_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityImageUpBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when both lookups succeed; the root cast requires a RelativeLayout at the top
      // of the passed tree.
      return new ItemCommunityImageUpBinding((RelativeLayout) rootView, ivEliminate, ivShowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
