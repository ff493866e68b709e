/*
 * Binds item_give_integral_brand_first, a LinearLayout root holding a LinearLayout
 * llSeeMoreHistory, a nested RecyclerView rclChildList and a TextView tvInitials. The inflate
 * overloads produce the view and delegate to bind, which resolves the three children by ID. bind
 * constructs the binding only after all three are found, so holders can use the RecyclerView and
 * text fields without null checks.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemGiveIntegralBrandFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeMoreHistory;

  /**
   * This holds a reference to the nested list only. Its adapter and layout manager are not set
   * here and must be configured by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rclChildList;

  @NonNull
  public final TextView tvInitials;

  private ItemGiveIntegralBrandFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeeMoreHistory, @NonNull RecyclerView rclChildList,
      @NonNull TextView tvInitials) {
    this.rootView = rootView;
    this.llSeeMoreHistory = llSeeMoreHistory;
    this.rclChildList = rclChildList;
    this.tvInitials = tvInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveIntegralBrandFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent false, returning a row that is not yet
    // in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveIntegralBrandFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching, when requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_give_integral_brand_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveIntegralBrandFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so a break leaves id pointing at the first absent
    // child, for example rclChildList if the list view is missing.
    missingId: {
      id = R.id.llSeeMoreHistory;
      LinearLayout llSeeMoreHistory = (LinearLayout) rootView.findViewById(id);
      if (llSeeMoreHistory == null) {
        break missingId;
      }

      id = R.id.rclChildList;
      RecyclerView rclChildList = (RecyclerView) rootView.findViewById(id);
      if (rclChildList == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = (TextView) rootView.findViewById(id);
      if (tvInitials == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of building the binding.
      return new ItemGiveIntegralBrandFirstBinding((LinearLayout) rootView, llSeeMoreHistory,
          rclChildList, tvInitials);
    }
    // This is reached only by break. The resource name of the failed ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
