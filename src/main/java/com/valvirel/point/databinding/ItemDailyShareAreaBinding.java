/*
 * Gives typed access to the item_daily_share_area layout: one text view, and the root LinearLayout
 * under a second name, itemDailyShareLine. The inflate methods create the views and pass the root
 * to bind. bind reuses the cast root for itemDailyShareLine and looks up only the text view,
 * throwing with its resource name if it is not found.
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

public final class ItemDailyShareAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDailyShareLine;

  @NonNull
  public final TextView itemDailyShareText;

  /**
   * Called only from bind, with rootView and itemDailyShareLine pointing at the same view.
   */
  private ItemDailyShareAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDailyShareLine, @NonNull TextView itemDailyShareText) {
    this.rootView = rootView;
    this.itemDailyShareLine = itemDailyShareLine;
    this.itemDailyShareText = itemDailyShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyShareAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no container, so it is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyShareAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this row's root, which bind requires.
    View root = inflater.inflate(R.layout.item_daily_share_area, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyShareAreaBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root of another type fails with ClassCastException before
    // the text view is checked.
    LinearLayout itemDailyShareLine = (LinearLayout) rootView;

    int id;
    // The only lookup is item_daily_share_text, so that is the only name the error can carry.
    missingId: {
      id = R.id.item_daily_share_text;
      TextView itemDailyShareText = rootView.findViewById(id);
      if (itemDailyShareText == null) {
        break missingId;
      }

      return new ItemDailyShareAreaBinding((LinearLayout) rootView, itemDailyShareLine,
          itemDailyShareText);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
