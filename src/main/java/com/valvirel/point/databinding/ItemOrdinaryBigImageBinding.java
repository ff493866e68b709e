/*
 * Wraps the item_ordinary_big_image layout in typed references to its RelativeLayout root, the
 * PinchImageView and the tv_currentPage TextView. Both inflate overloads end in bind, which is the
 * only place the child views are looked up and checked. An instance therefore exists only when
 * every referenced view was found, so callers can use the fields without null checks.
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

public final class ItemOrdinaryBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinchImageView ivImage;

  @NonNull
  public final TextView tvCurrentPage;

  private ItemOrdinaryBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView ivImage, @NonNull TextView tvCurrentPage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCurrentPage = tvCurrentPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdinaryBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdinaryBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself; parent only
    // lends its layout params, and attaching happens separately below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_ordinary_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdinaryBigImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id holding the lookup that failed; e.g.
    // if iv_image is found but tv_currentPage is not, the message names tv_currentPage.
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

      // The cast needs the layout root to be a RelativeLayout; it runs only after both children
      // were found.
      return new ItemOrdinaryBigImageBinding((RelativeLayout) rootView, ivImage, tvCurrentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
