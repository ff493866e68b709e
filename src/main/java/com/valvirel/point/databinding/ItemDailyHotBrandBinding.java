/*
 * Gives typed access to the single text view of the item_daily_hot_brand layout. The root
 * LinearLayout is exposed a second time as itemDailyHotBrandLine. The inflate overloads build the
 * tree and delegate to bind, which casts the root and then looks up the text view, failing with
 * its resource name if it is absent.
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

public final class ItemDailyHotBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDailyHotBrandLine;

  @NonNull
  public final TextView itemDailyHotBrandText;

  /**
   * Only bind calls this. rootView and itemDailyHotBrandLine receive the same LinearLayout.
   */
  private ItemDailyHotBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDailyHotBrandLine, @NonNull TextView itemDailyHotBrandText) {
    this.rootView = rootView;
    this.itemDailyHotBrandLine = itemDailyHotBrandLine;
    this.itemDailyHotBrandText = itemDailyHotBrandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHotBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind. Attaching is done by
    // addView just below.
    View root = inflater.inflate(R.layout.item_daily_hot_brand, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHotBrandBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout raises
    // ClassCastException before the missing-view check runs.
    LinearLayout itemDailyHotBrandLine = (LinearLayout) rootView;

    int id;
    // There is only one lookup, so a break always reports item_daily_hot_brand_text.
    missingId: {
      id = R.id.item_daily_hot_brand_text;
      TextView itemDailyHotBrandText = rootView.findViewById(id);
      if (itemDailyHotBrandText == null) {
        break missingId;
      }

      return new ItemDailyHotBrandBinding((LinearLayout) rootView, itemDailyHotBrandLine,
          itemDailyHotBrandText);
    }
    // Turns the id into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
