/*
 * Connects the item_store_dialog_brand layout to typed fields: a RelativeLayout root, a heading
 * TextView and a RecyclerView. inflate builds the tree and calls bind. bind looks up both children
 * by id and throws on the first one missing. Callers then set the heading text and give the list
 * its adapter through the public fields.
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

public final class ItemStoreDialogBrandBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to RelativeLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDialogStoreBrandNode;

  @NonNull
  public final RecyclerView itemDialogStoreBrandRecy;

  private ItemStoreDialogBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDialogStoreBrandNode,
      @NonNull RecyclerView itemDialogStoreBrandRecy) {
    this.rootView = rootView;
    this.itemDialogStoreBrandNode = itemDialogStoreBrandNode;
    this.itemDialogStoreBrandRecy = itemDialogStoreBrandRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDialogBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDialogBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A given parent only shapes layout params, and the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.item_store_dialog_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDialogBrandBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked before the RecyclerView. If both are missing,
    // item_dialog_store_brand_node is the id reported.
    missingId: {
      id = R.id.item_dialog_store_brand_node;
      TextView itemDialogStoreBrandNode = (TextView) rootView.findViewById(id);
      if (itemDialogStoreBrandNode == null) {
        break missingId;
      }

      id = R.id.item_dialog_store_brand_recy;
      // Cast to RecyclerView, so the layout must declare that widget type under this id.
      RecyclerView itemDialogStoreBrandRecy = (RecyclerView) rootView.findViewById(id);
      if (itemDialogStoreBrandRecy == null) {
        break missingId;
      }

      return new ItemStoreDialogBrandBinding((RelativeLayout) rootView, itemDialogStoreBrandNode,
          itemDialogStoreBrandRecy);
    }
    // For example, a missing list view gives a message ending in id/item_dialog_store_brand_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
