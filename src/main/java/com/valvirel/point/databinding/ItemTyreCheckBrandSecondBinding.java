/*
 * Wraps the item_tyre_check_brand_second layout. Its RelativeLayout root is also exposed as
 * rlSecondItem and contains one tvBrandName TextView. The inflate overloads build the tree and
 * pass it to bind. bind casts the root, finds the single child by id, and throws
 * NullPointerException naming tv_brandName if it is missing.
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

/** Binding wrapper for layout item_tyre_check_brand_second.xml */
public final class ItemTyreCheckBrandSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child, so changes made through it and through getRoot affect
   * the same view.
   */
  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final TextView tvBrandName;

  private ItemTyreCheckBrandSecondBinding(@NonNull RelativeLayout rootView,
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

  public static ItemTyreCheckBrandSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreCheckBrandSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes LayoutParams here. A view requested with attachToParent true is added
    // afterwards by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_tyre_check_brand_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreCheckBrandSecondBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by cast with no id lookup. A root of another type throws
      // ClassCastException before the null check.
      RelativeLayout rlSecondItem = (RelativeLayout) rootView;
      id = R.id.tv_brandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }
      // One object fills both the root and rlSecondItem slots of the constructor.
      return new ItemTyreCheckBrandSecondBinding(rlSecondItem, rlSecondItem, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
