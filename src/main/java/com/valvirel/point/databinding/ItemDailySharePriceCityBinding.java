/*
 * Wraps the inflated item_daily_share_price_city layout so callers reach its text view through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which checks that
 * the required child exists and builds the instance. bind can also be called directly on a view
 * inflated elsewhere. The root must be a LinearLayout, and the line field is that same root object
 * rather than a separate child.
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

/** View binding for a layout resource file and its child views. */
public final class ItemDailySharePriceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root cast, so a setting made
   * through either field is seen through the other.
   */
  @NonNull
  public final LinearLayout itemDailySharePriceCityLine;

  @NonNull
  public final TextView itemDailySharePriceCityText;

  private ItemDailySharePriceCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDailySharePriceCityLine,
      @NonNull TextView itemDailySharePriceCityText) {
    this.rootView = rootView;
    this.itemDailySharePriceCityLine = itemDailySharePriceCityLine;
    this.itemDailySharePriceCityText = itemDailySharePriceCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySharePriceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySharePriceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent while leaving the view detached. The explicit addView below then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.item_daily_share_price_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySharePriceCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    final LinearLayout itemDailySharePriceCityLine = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_daily_share_price_city_text;
      TextView itemDailySharePriceCityText = rootView.findViewById(id);
      if (itemDailySharePriceCityText == null) {
        break missingId;
      }

      return new ItemDailySharePriceCityBinding((LinearLayout) rootView,
          itemDailySharePriceCityLine, itemDailySharePriceCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
