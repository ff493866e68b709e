/*
 * Holds the five TextViews of the item_cheap_review layout as typed final fields. inflate builds
 * the tree from the layout and passes it to bind, which checks each TextView in a fixed order.
 * bind either returns a fully populated object or throws a NullPointerException naming the first
 * ID it could not find. The layout's root must be a LinearLayout.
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

public final class ItemCheapReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the IDs item_review_*, which do not repeat the layout name
   * item_cheap_review.
   */
  @NonNull
  public final TextView itemReviewBrand;

  @NonNull
  public final TextView itemReviewDeep;

  @NonNull
  public final TextView itemReviewPrice;

  @NonNull
  public final TextView itemReviewStandard;

  @NonNull
  public final TextView itemReviewStatus;

  /**
   * Private, so all five TextViews are found and non-null before an instance exists.
   */
  private ItemCheapReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemReviewBrand,
      @NonNull TextView itemReviewDeep, @NonNull TextView itemReviewPrice,
      @NonNull TextView itemReviewStandard, @NonNull TextView itemReviewStatus) {
    this.rootView = rootView;
    this.itemReviewBrand = itemReviewBrand;
    this.itemReviewDeep = itemReviewDeep;
    this.itemReviewPrice = itemReviewPrice;
    this.itemReviewStandard = itemReviewStandard;
    this.itemReviewStatus = itemReviewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens afterwards through
    // addView, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_cheap_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapReviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break here carries the failing ID in id past the constructor to the throw below.
    missingId: {
      id = R.id.item_review_brand;
      TextView itemReviewBrand = rootView.findViewById(id);
      if (itemReviewBrand == null) {
        break missingId;
      }

      id = R.id.item_review_deep;
      TextView itemReviewDeep = rootView.findViewById(id);
      if (itemReviewDeep == null) {
        break missingId;
      }

      id = R.id.item_review_price;
      TextView itemReviewPrice = rootView.findViewById(id);
      if (itemReviewPrice == null) {
        break missingId;
      }

      id = R.id.item_review_standard;
      TextView itemReviewStandard = rootView.findViewById(id);
      if (itemReviewStandard == null) {
        break missingId;
      }

      id = R.id.item_review_status;
      TextView itemReviewStatus = rootView.findViewById(id);
      if (itemReviewStatus == null) {
        break missingId;
      }

      // Returned only when all five lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new ItemCheapReviewBinding((LinearLayout) rootView, itemReviewBrand, itemReviewDeep,
          itemReviewPrice, itemReviewStandard, itemReviewStatus);
    }
    // Example: a missing item_review_status is found last, so the first four lookups still run
    // before the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
