/*
 * Wraps the item_tyre_product_info layout: a LinearLayout root, also exposed as llProductItem,
 * holding an ivPhoto ImageView and a tvModel TextView. The inflate overloads build the tree and
 * always delegate to bind. bind checks ivPhoto, casts the root, checks tvModel, and then creates
 * the instance; a missing child ends in NullPointerException naming its id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_product_info.xml */
public final class ItemTyreProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Not a separate child: bind stores the root here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llProductItem;

  @NonNull
  public final TextView tvModel;

  private ItemTyreProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llProductItem, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llProductItem = llProductItem;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTyreProductInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches. The parent only provides LayoutParams, and addView attaches
    // afterwards when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_tyre_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreProductInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so a missing iv_photo is reported as NullPointerException
      // even if the root is not a LinearLayout.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }
      // A cast, not an id lookup. A root of another type throws ClassCastException here, once
      // ivPhoto has been found.
      LinearLayout llProductItem = (LinearLayout) rootView;
      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }
      // The root is cast again and passed twice, as rootView and as llProductItem.
      return new ItemTyreProductInfoBinding((LinearLayout) rootView, ivPhoto, llProductItem,
          tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
