/*
 * Binds the item_cheap_public layout's eight child views, an image, a divider-like View, a nested
 * LinearLayout and five TextViews, to typed final fields. inflate produces the tree from the
 * layout and passes it to bind, which also accepts a tree created elsewhere. bind verifies each
 * child in order and returns a complete object or throws for the first missing ID. A returned
 * instance therefore never holds a null field, and its root is always a LinearLayout.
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

public final class ItemCheapPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheapPublicBrands;

  @NonNull
  public final TextView itemCheapPublicDeeps;

  /**
   * Looked up as an ImageView, so the ID must belong to an ImageView or a subclass in the layout.
   */
  @NonNull
  public final ImageView itemCheapPublicImg;

  /**
   * Declared as a plain View, so any view type under this ID is accepted by bind.
   */
  @NonNull
  public final View itemCheapPublicLine;

  /**
   * A container inside the root. It is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemCheapPublicLinear;

  @NonNull
  public final TextView itemCheapPublicNums;

  @NonNull
  public final TextView itemCheapPublicPrices;

  @NonNull
  public final TextView itemCheapPublicStandards;

  /**
   * Private, so the only path to an instance is bind, after every argument has been verified
   * non-null.
   */
  private ItemCheapPublicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheapPublicBrands, @NonNull TextView itemCheapPublicDeeps,
      @NonNull ImageView itemCheapPublicImg, @NonNull View itemCheapPublicLine,
      @NonNull LinearLayout itemCheapPublicLinear, @NonNull TextView itemCheapPublicNums,
      @NonNull TextView itemCheapPublicPrices, @NonNull TextView itemCheapPublicStandards) {
    this.rootView = rootView;
    this.itemCheapPublicBrands = itemCheapPublicBrands;
    this.itemCheapPublicDeeps = itemCheapPublicDeeps;
    this.itemCheapPublicImg = itemCheapPublicImg;
    this.itemCheapPublicLine = itemCheapPublicLine;
    this.itemCheapPublicLinear = itemCheapPublicLinear;
    this.itemCheapPublicNums = itemCheapPublicNums;
    this.itemCheapPublicPrices = itemCheapPublicPrices;
    this.itemCheapPublicStandards = itemCheapPublicStandards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root itself, and the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_cheap_public, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapPublicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On a null lookup, the break leaves id holding that lookup's ID and skips the return below.
    missingId: {
      id = R.id.item_cheap_public_brands;
      TextView itemCheapPublicBrands = rootView.findViewById(id);
      if (itemCheapPublicBrands == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_deeps;
      TextView itemCheapPublicDeeps = rootView.findViewById(id);
      if (itemCheapPublicDeeps == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_img;
      ImageView itemCheapPublicImg = rootView.findViewById(id);
      if (itemCheapPublicImg == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_line;
      View itemCheapPublicLine = rootView.findViewById(id);
      if (itemCheapPublicLine == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_linear;
      LinearLayout itemCheapPublicLinear = rootView.findViewById(id);
      if (itemCheapPublicLinear == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_nums;
      TextView itemCheapPublicNums = rootView.findViewById(id);
      if (itemCheapPublicNums == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_prices;
      TextView itemCheapPublicPrices = rootView.findViewById(id);
      if (itemCheapPublicPrices == null) {
        break missingId;
      }

      id = R.id.item_cheap_public_standards;
      TextView itemCheapPublicStandards = rootView.findViewById(id);
      if (itemCheapPublicStandards == null) {
        break missingId;
      }

      // Reached after all eight lookups returned non-null. The cast needs the layout's root to be
      // a LinearLayout.
      return new ItemCheapPublicBinding((LinearLayout) rootView, itemCheapPublicBrands,
          itemCheapPublicDeeps, itemCheapPublicImg, itemCheapPublicLine, itemCheapPublicLinear,
          itemCheapPublicNums, itemCheapPublicPrices, itemCheapPublicStandards);
    }
    // Example: if item_cheap_public_img is missing, the third lookup breaks out and the exception
    // message ends with item_cheap_public_img in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
