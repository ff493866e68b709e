/*
 * Exposes four required children of the item_daily_sort_brand layout under a LinearLayout root:
 * two image views, one plain View and one text view. inflate creates the hierarchy and delegates
 * to bind. bind finds the children in a fixed order and either returns a fully populated binding
 * or throws, so no instance ever holds a null field.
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

/** View binding for a layout resource file and its child views. */
public final class ItemDailySortBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dailySortBrandBlue;

  /**
   * Typed only as View, so the layout may use any view class for this id without failing the
   * lookup's cast.
   */
  @NonNull
  public final View dailySortBrandLine;

  @NonNull
  public final ImageView dailySortBrandRed;

  @NonNull
  public final TextView dailySortBrandText;

  private ItemDailySortBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dailySortBrandBlue, @NonNull View dailySortBrandLine,
      @NonNull ImageView dailySortBrandRed, @NonNull TextView dailySortBrandText) {
    this.rootView = rootView;
    this.dailySortBrandBlue = dailySortBrandBlue;
    this.dailySortBrandLine = dailySortBrandLine;
    this.dailySortBrandRed = dailySortBrandRed;
    this.dailySortBrandText = dailySortBrandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySortBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySortBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_sort_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySortBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run blue, line, red, text, and the first one that returns null stops the sequence.
    // For example, a layout missing both red and text reports only daily_sort_brand_red.
    missingId: {
      id = R.id.daily_sort_brand_blue;
      ImageView dailySortBrandBlue = rootView.findViewById(id);
      if (dailySortBrandBlue == null) {
        break missingId;
      }

      id = R.id.daily_sort_brand_line;
      View dailySortBrandLine = rootView.findViewById(id);
      if (dailySortBrandLine == null) {
        break missingId;
      }

      id = R.id.daily_sort_brand_red;
      ImageView dailySortBrandRed = rootView.findViewById(id);
      if (dailySortBrandRed == null) {
        break missingId;
      }

      id = R.id.daily_sort_brand_text;
      TextView dailySortBrandText = rootView.findViewById(id);
      if (dailySortBrandText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here with
      // ClassCastException, and only after all four lookups have succeeded.
      return new ItemDailySortBrandBinding((LinearLayout) rootView, dailySortBrandBlue,
          dailySortBrandLine, dailySortBrandRed, dailySortBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
