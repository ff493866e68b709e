/*
 * Binds the map popup layout to typed view references. inflate builds the tree from
 * R.layout.map_popup and hands its root to bind. bind finds five child views by id, a location
 * container, its centre view and three text views, and stores them with the LinearLayout root
 * through the private constructor. bind also works on a tree inflated elsewhere if it has a
 * LinearLayout root and all five ids.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class MapPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mapPopupLocation;

  /**
   * Declared as plain View, so any widget type under map_popup_location_center is accepted; bind
   * checks only that it exists.
   */
  @NonNull
  public final View mapPopupLocationCenter;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointLevel;

  private MapPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mapPopupLocation, @NonNull View mapPopupLocationCenter,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView pointLevel) {
    this.rootView = rootView;
    this.mapPopupLocation = mapPopupLocation;
    this.mapPopupLocationCenter = mapPopupLocationCenter;
    this.mobile = mobile;
    this.name = name;
    this.pointLevel = pointLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own LinearLayout rather than the
    // parent, which the cast in bind relies on; any attachment is done by addView below.
    View root = inflater.inflate(R.layout.map_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still holding
    // that view's id.
    missingId: {
      id = R.id.map_popup_location;
      RelativeLayout mapPopupLocation = rootView.findViewById(id);
      if (mapPopupLocation == null) {
        break missingId;
      }

      id = R.id.map_popup_location_center;
      View mapPopupLocationCenter = rootView.findViewById(id);
      if (mapPopupLocationCenter == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointLevel;
      TextView pointLevel = rootView.findViewById(id);
      if (pointLevel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new MapPopupBinding((LinearLayout) rootView, mapPopupLocation,
          mapPopupLocationCenter, mobile, name, pointLevel);
    }
    // The resource name of the failing id, such as com.valvirel.point:id/mobile, makes the
    // exception message point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
