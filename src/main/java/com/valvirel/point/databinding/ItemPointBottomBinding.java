/*
 * Wraps the item_point_bottom layout: a LinearLayout root and one TextView,
 * item_point_bottom_type. Both inflate overloads inflate the layout and call bind, which finds
 * that TextView and throws naming its id when it is absent, so the single field is always set.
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

public final class ItemPointBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPointBottomType;

  private ItemPointBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPointBottomType) {
    this.rootView = rootView;
    this.itemPointBottomType = itemPointBottomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break here always means item_point_bottom_type was not found under
    // rootView.
    missingId: {
      id = R.id.item_point_bottom_type;
      TextView itemPointBottomType = rootView.findViewById(id);
      if (itemPointBottomType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPointBottomBinding((LinearLayout) rootView, itemPointBottomType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
