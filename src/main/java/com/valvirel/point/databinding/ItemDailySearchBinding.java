/*
 * Gives typed access to the item_daily_search layout's LinearLayout root and its one text view.
 * Both inflate overloads create the tree and hand it to bind. bind finds the text view by id and
 * throws NullPointerException with that view's resource name if it is missing.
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

public final class ItemDailySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDailySearchText;

  /**
   * Private, so instances exist only after bind has found the text view.
   */
  private ItemDailySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDailySearchText) {
    this.rootView = rootView;
    this.itemDailySearchText = itemDailySearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_daily_search, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySearchBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report item_daily_search_text.
    missingId: {
      id = R.id.item_daily_search_text;
      TextView itemDailySearchText = rootView.findViewById(id);
      if (itemDailySearchText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemDailySearchBinding((LinearLayout) rootView, itemDailySearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
