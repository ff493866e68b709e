/*
 * Wraps the item_tyre_brand_top_choose layout: a RelativeLayout root, also exposed as
 * rlChooseItem, holding an ivDelete ImageView and a tvBrandName TextView. The inflate overloads
 * create the tree and delegate to bind. bind checks ivDelete, casts the root, checks tvBrandName,
 * and then builds the instance; any missing child ends in a NullPointerException naming that id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_brand_top_choose.xml */
public final class ItemTyreBrandTopChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not a separate view: bind assigns the root here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlChooseItem;

  @NonNull
  public final TextView tvBrandName;

  private ItemTyreBrandTopChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlChooseItem,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlChooseItem = rlChooseItem;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTyreBrandTopChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreBrandTopChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. The parent, if given, only provides LayoutParams, and
    // addView attaches afterwards.
    View root = inflater.inflate(R.layout.item_tyre_brand_top_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreBrandTopChooseBinding bind(View rootView) {
    int id;
    missingId: {
      // These ids are spelled ivDelete and tvBrandName, not tv_brandName as in the second-level
      // brand item layouts. Renaming them in the XML breaks these lookups.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }
      // The cast sits between the two lookups. A missing ivDelete is therefore reported as a
      // NullPointerException even when the root is the wrong type, while a wrong root with
      // ivDelete present throws ClassCastException.
      RelativeLayout rlChooseItem = (RelativeLayout) rootView;
      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }
      // Casts the root a second time. It is the same object already held in rlChooseItem.
      return new ItemTyreBrandTopChooseBinding((RelativeLayout) rootView, ivDelete, rlChooseItem,
          tvBrandName);
    }
    // Builds the message from id's resource name, for example ending in id/ivDelete when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
