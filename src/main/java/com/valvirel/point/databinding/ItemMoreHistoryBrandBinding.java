/*
 * Wraps the item_more_history_brand layout: a RelativeLayout root that also serves as rlBrandItem,
 * plus one brand name text view. inflate inflates the layout and passes the root to bind. bind
 * reuses the root for rlBrandItem and looks up only tvBrandName, throwing NullPointerException
 * with its id name if it is missing.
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

public final class ItemMoreHistoryBrandBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as rlBrandItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlBrandItem;

  @NonNull
  public final TextView tvBrandName;

  private ItemMoreHistoryBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBrandItem, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.rlBrandItem = rlBrandItem;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHistoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHistoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_more_history_brand, parent, false);
    // The parent must be non-null when attachToParent is true; it receives the root before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHistoryBrandBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Reusing the root needs no lookup or null check, but a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlBrandItem = (RelativeLayout) rootView;

      id = R.id.tvBrandName;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new ItemMoreHistoryBrandBinding((RelativeLayout) rootView, rlBrandItem, tvBrandName);
    }
    // Only tvBrandName can lead here, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
