/*
 * Binds the item_see_option_image layout, holding a PinchImageView and two TextViews next to the
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind finds each child by id,
 * in order, before the private constructor stores them.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.model.PinchImageView;

public final class ItemSeeOptionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinchImageView ivImage;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvDescribe;

  private ItemSeeOptionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView ivImage, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCurrentPage = tvCurrentPage;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes that parent's layout params, but it is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_see_option_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeOptionImageBinding bind(@NonNull View rootView) {
    int id;
    // If iv_image is found but tv_currentPage is not, control leaves the block at the second
    // check. The thrown NullPointerException then carries the resource name of tv_currentPage.
    missingId: {
      id = R.id.iv_image;
      PinchImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_currentPage;
      TextView tvCurrentPage = rootView.findViewById(id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the return type of getRoot.
      return new ItemSeeOptionImageBinding((RelativeLayout) rootView, ivImage, tvCurrentPage,
          tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
