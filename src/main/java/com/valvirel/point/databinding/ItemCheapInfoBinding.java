/*
 * Gives typed access to the ten child views of the item_cheap_info layout, among them two
 * RecyclerViews and several nested containers. inflate builds the tree from the layout, optionally
 * adds it to a parent, and passes it to bind. bind resolves each child by ID in declaration order
 * and builds the object only after all ten are found. The first ID that is not found aborts the
 * whole bind with an exception naming it. The fields are final, so one instance stays tied to the
 * single view tree it was bound to.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCheapInfoBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemCheapInfoCheck;

  @NonNull
  public final ImageView itemCheapInfoCheckImg;

  @NonNull
  public final TextView itemCheapInfoCity;

  @NonNull
  public final LinearLayout itemCheapInfoConsult;

  /**
   * Held only as a RecyclerView here. Giving it a layout manager and adapter is left to whoever
   * uses the binding, and without them it shows no rows.
   */
  @NonNull
  public final RecyclerView itemCheapInfoMore;

  @NonNull
  public final TextView itemCheapInfoStore;

  /**
   * This field and itemCheapInfoStore2 have different container types. The assignment in bind
   * casts each lookup result to its declared type, so a view of another class under that ID raises
   * a ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemCheapInfoStore1;

  @NonNull
  public final LinearLayout itemCheapInfoStore2;

  @NonNull
  public final RecyclerView itemCheapInfoThree;

  @NonNull
  public final TextView itemCheapInfoTime;

  /**
   * Private constructor fed only by bind, after every lookup has returned non-null.
   */
  private ItemCheapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemCheapInfoCheck, @NonNull ImageView itemCheapInfoCheckImg,
      @NonNull TextView itemCheapInfoCity, @NonNull LinearLayout itemCheapInfoConsult,
      @NonNull RecyclerView itemCheapInfoMore, @NonNull TextView itemCheapInfoStore,
      @NonNull RelativeLayout itemCheapInfoStore1, @NonNull LinearLayout itemCheapInfoStore2,
      @NonNull RecyclerView itemCheapInfoThree, @NonNull TextView itemCheapInfoTime) {
    this.rootView = rootView;
    this.itemCheapInfoCheck = itemCheapInfoCheck;
    this.itemCheapInfoCheckImg = itemCheapInfoCheckImg;
    this.itemCheapInfoCity = itemCheapInfoCity;
    this.itemCheapInfoConsult = itemCheapInfoConsult;
    this.itemCheapInfoMore = itemCheapInfoMore;
    this.itemCheapInfoStore = itemCheapInfoStore;
    this.itemCheapInfoStore1 = itemCheapInfoStore1;
    this.itemCheapInfoStore2 = itemCheapInfoStore2;
    this.itemCheapInfoThree = itemCheapInfoThree;
    this.itemCheapInfoTime = itemCheapInfoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but never receives it from the inflater;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_cheap_info, parent, false);
    // Callers passing true must also pass a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block early keeps in id the ID whose lookup returned null. The constructor is
    // built only when the block runs to its end.
    missingId: {
      id = R.id.item_cheap_info_check;
      RelativeLayout itemCheapInfoCheck = rootView.findViewById(id);
      if (itemCheapInfoCheck == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_check_img;
      ImageView itemCheapInfoCheckImg = rootView.findViewById(id);
      if (itemCheapInfoCheckImg == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_city;
      TextView itemCheapInfoCity = rootView.findViewById(id);
      if (itemCheapInfoCity == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_consult;
      LinearLayout itemCheapInfoConsult = rootView.findViewById(id);
      if (itemCheapInfoConsult == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_more;
      RecyclerView itemCheapInfoMore = rootView.findViewById(id);
      if (itemCheapInfoMore == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_store;
      TextView itemCheapInfoStore = rootView.findViewById(id);
      if (itemCheapInfoStore == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_store_1;
      RelativeLayout itemCheapInfoStore1 = rootView.findViewById(id);
      if (itemCheapInfoStore1 == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_store_2;
      LinearLayout itemCheapInfoStore2 = rootView.findViewById(id);
      if (itemCheapInfoStore2 == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_three;
      RecyclerView itemCheapInfoThree = rootView.findViewById(id);
      if (itemCheapInfoThree == null) {
        break missingId;
      }

      id = R.id.item_cheap_info_time;
      TextView itemCheapInfoTime = rootView.findViewById(id);
      if (itemCheapInfoTime == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root itself must be a LinearLayout for this cast to pass.
      return new ItemCheapInfoBinding((LinearLayout) rootView, itemCheapInfoCheck,
          itemCheapInfoCheckImg, itemCheapInfoCity, itemCheapInfoConsult, itemCheapInfoMore,
          itemCheapInfoStore, itemCheapInfoStore1, itemCheapInfoStore2, itemCheapInfoThree,
          itemCheapInfoTime);
    }
    // Example: if only item_cheap_info_city is missing, the first three lookups run, the third
    // breaks out, and the message names item_cheap_info_city in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
