/*
 * Gives typed access to the item_cheap_standard layout, whose RelativeLayout root holds one
 * TextView and one RecyclerView. inflate builds the tree and passes it to bind, which requires
 * both children and throws naming the first one missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCheapStandardBinding implements ViewBinding {
  /**
   * Unlike most item bindings in this package, this root is a RelativeLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCheapStandardNode;

  /**
   * Only held here. Its layout manager and adapter are set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView itemCheapStandardRecy;

  private ItemCheapStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCheapStandardNode, @NonNull RecyclerView itemCheapStandardRecy) {
    this.rootView = rootView;
    this.itemCheapStandardNode = itemCheapStandardNode;
    this.itemCheapStandardRecy = itemCheapStandardRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done separately, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cheap_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapStandardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If the TextView lookup fails, the RecyclerView is never looked up, and id keeps the
    // TextView's ID.
    missingId: {
      id = R.id.item_cheap_standard_node;
      TextView itemCheapStandardNode = rootView.findViewById(id);
      if (itemCheapStandardNode == null) {
        break missingId;
      }

      id = R.id.item_cheap_standard_recy;
      RecyclerView itemCheapStandardRecy = rootView.findViewById(id);
      if (itemCheapStandardRecy == null) {
        break missingId;
      }

      // Reached only with both children found. A root that is not a RelativeLayout fails this
      // cast.
      return new ItemCheapStandardBinding((RelativeLayout) rootView, itemCheapStandardNode,
          itemCheapStandardRecy);
    }
    // Example: if only item_cheap_standard_recy is missing, the message names
    // item_cheap_standard_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
