/*
 * Wraps the item_tyre_brand_second layout, whose RelativeLayout root doubles as rlSecondItem and
 * contains the tvBrandName TextView. The inflate overloads build the tree and hand it to bind.
 * bind casts the root, looks up the one child by id, and throws if that child is missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_brand_second.xml */
public final class ItemTyreBrandSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both. Anything set on it, such as
   * a listener or padding, applies to the whole item.
   */
  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final TextView tvBrandName;

  private ItemTyreBrandSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSecondItem, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.rlSecondItem = rlSecondItem;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTyreBrandSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreBrandSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, and then uses addView only when attachToParent is true. Passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tyre_brand_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreBrandSecondBinding bind(View rootView) {
    int id;
    missingId: {
      // Not found by id: the root itself is cast. A root that is not a RelativeLayout throws
      // ClassCastException here, before any id is assigned.
      RelativeLayout rlSecondItem = (RelativeLayout) rootView;
      id = R.id.tv_brandName;
      TextView tvBrandName = rootView.findViewById(id);
      // The only possible break. At that point id holds R.id.tv_brandName, which the exception
      // then names.
      if (tvBrandName == null) {
        break missingId;
      }
      // The root object fills both the rootView and rlSecondItem slots.
      return new ItemTyreBrandSecondBinding(rlSecondItem, rlSecondItem, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
