/*
 * Binds the item_cheap_center layout: a LinearLayout root that holds a choose image, a date text
 * and a nested RecyclerView. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three ids in that order and either returns a binding or throws with the name of the
 * first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCheapCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheapCenterChoose;

  @NonNull
  public final TextView itemCheapCenterDate;

  /**
   * The binding only holds this list. Nothing here gives it an adapter or a layout manager, and a
   * RecyclerView needs both before it shows any items.
   */
  @NonNull
  public final RecyclerView itemCheapCenterRecycler;

  /**
   * Reached only from bind, with every argument already confirmed non-null.
   */
  private ItemCheapCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheapCenterChoose, @NonNull TextView itemCheapCenterDate,
      @NonNull RecyclerView itemCheapCenterRecycler) {
    this.rootView = rootView;
    this.itemCheapCenterChoose = itemCheapCenterChoose;
    this.itemCheapCenterDate = itemCheapCenterDate;
    this.itemCheapCenterRecycler = itemCheapCenterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item root. When attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_cheap_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // First lookup. If it fails, id holds item_cheap_center_choose when control leaves the
      // block.
      id = R.id.item_cheap_center_choose;
      ImageView itemCheapCenterChoose = rootView.findViewById(id);
      if (itemCheapCenterChoose == null) {
        break missingId;
      }

      id = R.id.item_cheap_center_date;
      TextView itemCheapCenterDate = rootView.findViewById(id);
      if (itemCheapCenterDate == null) {
        break missingId;
      }

      // Checked last. If the choose image and date exist but the RecyclerView does not, the
      // message names item_cheap_center_recycler.
      id = R.id.item_cheap_center_recycler;
      RecyclerView itemCheapCenterRecycler = rootView.findViewById(id);
      if (itemCheapCenterRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all three lookups have
      // succeeded.
      return new ItemCheapCenterBinding((LinearLayout) rootView, itemCheapCenterChoose,
          itemCheapCenterDate, itemCheapCenterRecycler);
    }
    // Converts the id left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
