/*
 * Binds the item_daily_side_brand layout, whose LinearLayout root holds one required text view
 * exposed as dailySideBrandText. Callers use either inflate overload or bind an existing view.
 * Every path ends in bind, which looks up the text view and throws if it is absent.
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
public final class ItemDailySideBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailySideBrandText;

  private ItemDailySideBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailySideBrandText) {
    this.rootView = rootView;
    this.dailySideBrandText = dailySideBrandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySideBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySideBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_side_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySideBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daily_side_brand_text;
      TextView dailySideBrandText = rootView.findViewById(id);
      if (dailySideBrandText == null) {
        break missingId;
      }

      return new ItemDailySideBrandBinding((LinearLayout) rootView, dailySideBrandText);
    }
    // Reached only after a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
