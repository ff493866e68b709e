/*
 * Connects the item_store_dialg_adapter layout to one TextView under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind confirms the text view is present and stores it with
 * the root for callers to read.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemStoreDialgAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under item_store_dialog_adapter_text. That id is spelled differently from
   * the layout name, so edits must keep the two apart.
   */
  @NonNull
  public final TextView itemStoreDialogAdapterText;

  private ItemStoreDialgAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStoreDialogAdapterText) {
    this.rootView = rootView;
    this.itemStoreDialogAdapterText = itemStoreDialogAdapterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDialgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDialgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The addView below does the attaching
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_dialg_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDialgAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A single required child, so a missing view always reports item_store_dialog_adapter_text.
    missingId: {
      id = R.id.item_store_dialog_adapter_text;
      TextView itemStoreDialogAdapterText = (TextView) rootView.findViewById(id);
      if (itemStoreDialogAdapterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemStoreDialgAdapterBinding((LinearLayout) rootView, itemStoreDialogAdapterText);
    }
    // getResourceName maps the failing int id back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
