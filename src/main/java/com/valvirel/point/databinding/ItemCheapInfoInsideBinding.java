/*
 * Exposes the five TextViews of the item_cheap_info_inside layout as final fields on a small
 * holder object. inflate creates the tree from the layout, attaches it only on request, and
 * delegates to bind. bind finds each TextView by ID in a fixed order, and the first ID it cannot
 * find ends the bind with a NullPointerException. The root view has to be a LinearLayout for bind
 * to succeed.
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

public final class ItemCheapInfoInsideBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheapInfoInsideBrand;

  @NonNull
  public final TextView itemCheapInfoInsideDeep;

  @NonNull
  public final TextView itemCheapInfoInsideNum;

  @NonNull
  public final TextView itemCheapInfoInsidePrice;

  @NonNull
  public final TextView itemCheapInfoInsideStandard;

  /**
   * Reached only through bind, so every argument has already been found in the tree.
   */
  private ItemCheapInfoInsideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheapInfoInsideBrand, @NonNull TextView itemCheapInfoInsideDeep,
      @NonNull TextView itemCheapInfoInsideNum, @NonNull TextView itemCheapInfoInsidePrice,
      @NonNull TextView itemCheapInfoInsideStandard) {
    this.rootView = rootView;
    this.itemCheapInfoInsideBrand = itemCheapInfoInsideBrand;
    this.itemCheapInfoInsideDeep = itemCheapInfoInsideDeep;
    this.itemCheapInfoInsideNum = itemCheapInfoInsideNum;
    this.itemCheapInfoInsidePrice = itemCheapInfoInsidePrice;
    this.itemCheapInfoInsideStandard = itemCheapInfoInsideStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapInfoInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The resulting root has no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapInfoInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the inflater returns the item root rather than
    // the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item_cheap_info_inside, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapInfoInsideBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block carries the unmatched ID in id to the throw that follows it.
    missingId: {
      id = R.id.item_cheap_info_inside_brand;
      TextView itemCheapInfoInsideBrand = rootView.findViewById(id);
      if (itemCheapInfoInsideBrand == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_inside_deep;
      TextView itemCheapInfoInsideDeep = rootView.findViewById(id);
      if (itemCheapInfoInsideDeep == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_inside_num;
      TextView itemCheapInfoInsideNum = rootView.findViewById(id);
      if (itemCheapInfoInsideNum == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_inside_price;
      TextView itemCheapInfoInsidePrice = rootView.findViewById(id);
      if (itemCheapInfoInsidePrice == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_inside_standard;
      TextView itemCheapInfoInsideStandard = rootView.findViewById(id);
      if (itemCheapInfoInsideStandard == null) {
        break missingId;
      }

      // Runs only after all five TextViews were found. A root that is not a LinearLayout fails
      // this cast.
      return new ItemCheapInfoInsideBinding((LinearLayout) rootView, itemCheapInfoInsideBrand,
          itemCheapInfoInsideDeep, itemCheapInfoInsideNum, itemCheapInfoInsidePrice,
          itemCheapInfoInsideStandard);
    }
    // Example: a layout lacking item_cheap_info_inside_price passes the first three lookups, stops
    // at the fourth, and the message names item_cheap_info_inside_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
