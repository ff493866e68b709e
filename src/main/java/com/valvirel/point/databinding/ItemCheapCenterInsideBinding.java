/*
 * Wraps the view tree of the item_cheap_center_inside layout so callers reach its eight child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * tree from the layout and then hand it to bind, which also works on a tree inflated elsewhere.
 * bind is the only caller of the private constructor. It checks every child in a fixed order and
 * either returns a fully populated object or throws, so a returned instance never holds a null
 * field. The layout's root must be a LinearLayout, because bind casts it to one.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCheapCenterInsideBinding implements ViewBinding {
  /**
   * Root of the item layout, kept private and exposed through getRoot so callers attach or display
   * the whole item at once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheapCenterInsideBrands;

  @NonNull
  public final ImageView itemCheapCenterInsideChoose;

  @NonNull
  public final TextView itemCheapCenterInsideDeeps;

  /**
   * Typed as a plain View because bind looks it up with no narrower widget type, so any view class
   * carrying this ID in the layout satisfies it.
   */
  @NonNull
  public final View itemCheapCenterInsideLine;

  @NonNull
  public final TextView itemCheapCenterInsideNums;

  @NonNull
  public final TextView itemCheapCenterInsidePrices;

  @NonNull
  public final TextView itemCheapCenterInsideStandards;

  @NonNull
  public final LinearLayout itemCheapCenterLinear;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ItemCheapCenterInsideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheapCenterInsideBrands, @NonNull ImageView itemCheapCenterInsideChoose,
      @NonNull TextView itemCheapCenterInsideDeeps, @NonNull View itemCheapCenterInsideLine,
      @NonNull TextView itemCheapCenterInsideNums, @NonNull TextView itemCheapCenterInsidePrices,
      @NonNull TextView itemCheapCenterInsideStandards,
      @NonNull LinearLayout itemCheapCenterLinear) {
    this.rootView = rootView;
    this.itemCheapCenterInsideBrands = itemCheapCenterInsideBrands;
    this.itemCheapCenterInsideChoose = itemCheapCenterInsideChoose;
    this.itemCheapCenterInsideDeeps = itemCheapCenterInsideDeeps;
    this.itemCheapCenterInsideLine = itemCheapCenterInsideLine;
    this.itemCheapCenterInsideNums = itemCheapCenterInsideNums;
    this.itemCheapCenterInsidePrices = itemCheapCenterInsidePrices;
    this.itemCheapCenterInsideStandards = itemCheapCenterInsideStandards;
    this.itemCheapCenterLinear = itemCheapCenterLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapCenterInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container, so a caller that
    // later adds it to a view group supplies them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapCenterInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here: the parent only shapes the root's
    // layout params, and attaching is done below by addView so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_cheap_center_inside, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapCenterInsideBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which skips the constructor call.
    missingId: {
      id = R.id.item_cheap_center_inside_brands;
      TextView itemCheapCenterInsideBrands = rootView.findViewById(id);
      if (itemCheapCenterInsideBrands == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_choose;
      ImageView itemCheapCenterInsideChoose = rootView.findViewById(id);
      if (itemCheapCenterInsideChoose == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_deeps;
      TextView itemCheapCenterInsideDeeps = rootView.findViewById(id);
      if (itemCheapCenterInsideDeeps == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_line;
      View itemCheapCenterInsideLine = rootView.findViewById(id);
      if (itemCheapCenterInsideLine == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_nums;
      TextView itemCheapCenterInsideNums = rootView.findViewById(id);
      if (itemCheapCenterInsideNums == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_prices;
      TextView itemCheapCenterInsidePrices = rootView.findViewById(id);
      if (itemCheapCenterInsidePrices == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_inside_standards;
      TextView itemCheapCenterInsideStandards = rootView.findViewById(id);
      if (itemCheapCenterInsideStandards == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_linear;
      LinearLayout itemCheapCenterLinear = rootView.findViewById(id);
      if (itemCheapCenterLinear == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemCheapCenterInsideBinding((LinearLayout) rootView, itemCheapCenterInsideBrands,
          itemCheapCenterInsideChoose, itemCheapCenterInsideDeeps, itemCheapCenterInsideLine,
          itemCheapCenterInsideNums, itemCheapCenterInsidePrices, itemCheapCenterInsideStandards,
          itemCheapCenterLinear);
    }
    // Example: if item_cheap_center_inside_line is absent, id equals
    // R.id.item_cheap_center_inside_line when the block is left, and the message ends with that
    // entry's full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
