/*
 * Wraps the item_tyre_brand_first layout: a LinearLayout root holding a nested RecyclerView and
 * the tvInitials TextView. The inflate overloads create the views and always delegate to bind.
 * bind resolves both children by id, in a fixed order, and throws NullPointerException naming the
 * first one that is missing. It returns an instance whose fields stay fixed to those views.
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

/** Binding wrapper for layout item_tyre_brand_first.xml */
public final class ItemTyreBrandFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposed here. Its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rclChildList;

  @NonNull
  public final TextView tvInitials;

  private ItemTyreBrandFirstBinding(@NonNull LinearLayout rootView,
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

  public static ItemTyreBrandFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreBrandFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches at this point. The parent only shapes the root's LayoutParams, and
    // attaching is done by addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tyre_brand_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreBrandFirstBinding bind(View rootView) {
    int id;
    missingId: {
      // rcl_ChildList is checked first, so if both views are absent, the error reports
      // rcl_ChildList and never reaches tv_initials.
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
      // A root that is not a LinearLayout throws ClassCastException instead of the
      // NullPointerException path.
      return new ItemTyreBrandFirstBinding((LinearLayout) rootView, rclChildList, tvInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
