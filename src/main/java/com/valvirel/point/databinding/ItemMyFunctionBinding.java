/*
 * Gives typed access to the item_my_function layout: an image and a text view under a LinearLayout
 * root, with the root also exposed as llItem. inflate inflates the layout and passes the root to
 * bind. bind looks up iv_image and tv_content and reuses the root for llItem. If iv_image or
 * tv_content is missing, it throws NullPointerException naming the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemMyFunctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the root view itself, which bind assigns without a lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemMyFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the layout's own root the returned view.
    View root = inflater.inflate(R.layout.item_my_function, parent, false);
    // attachToParent true requires a non-null parent. The root is attached before bind, so it
    // stays in place if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFunctionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      // If the id belongs to a view that is not an ImageView, the cast throws ClassCastException.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root stands in for llItem without a lookup, so llItem can never be reported missing. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMyFunctionBinding((LinearLayout) rootView, ivImage, llItem, tvContent);
    }
    // Reached only when iv_image or tv_content is missing; id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
