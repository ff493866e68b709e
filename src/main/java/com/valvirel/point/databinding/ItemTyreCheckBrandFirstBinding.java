/*
 * Wraps the item_tyre_check_brand_first layout: a LinearLayout root with a nested RecyclerView and
 * the tvInitials TextView, the same id set as ItemTyreBrandFirstBinding but with a separate layout
 * resource. The inflate overloads create the views and always go through bind. bind finds both
 * children by id or throws NullPointerException naming the first one absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_check_brand_first.xml */
public final class ItemTyreCheckBrandFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference. The caller must attach an adapter and a layout manager
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rclChildList;

  @NonNull
  public final TextView tvInitials;

  private ItemTyreCheckBrandFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclChildList, @NonNull TextView tvInitials) {
    this.rootView = rootView;
    this.rclChildList = rclChildList;
    this.tvInitials = tvInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTyreCheckBrandFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreCheckBrandFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. attachToParent is honoured afterwards with addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tyre_check_brand_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreCheckBrandFirstBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with both views absent, the message names
      // rcl_ChildList.
      id = R.id.rcl_ChildList;
      RecyclerView rclChildList = rootView.findViewById(id);
      if (rclChildList == null) {
        break missingId;
      }
      id = R.id.tv_initials;
      TextView tvInitials = rootView.findViewById(id);
      if (tvInitials == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root. Otherwise ClassCastException is thrown after both
      // lookups succeed.
      return new ItemTyreCheckBrandFirstBinding((LinearLayout) rootView, rclChildList, tvInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
