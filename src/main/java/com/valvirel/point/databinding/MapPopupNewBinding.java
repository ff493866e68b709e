/*
 * Holds typed references into the map_popup_new layout. inflate creates the view tree, and bind
 * finds the location container, its centre view and three text views by id. The private
 * constructor stores them beside the LinearLayout root. It reuses the map_popup_location ids of
 * the other popup layout, but findViewById searches only under the root it is called on, so each
 * binding resolves its own copies.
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

public final class MapPopupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mapPopupLocation;

  /**
   * Plain View type, so the layout may use any widget for map_popup_location_center.
   */
  @NonNull
  public final View mapPopupLocationCenter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private MapPopupNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mapPopupLocation, @NonNull View mapPopupLocationCenter,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mapPopupLocation = mapPopupLocation;
    this.mapPopupLocationCenter = mapPopupLocationCenter;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no parent-derived layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind receives the
    // LinearLayout and not the parent; attachment happens through addView only when requested.
    View root = inflater.inflate(R.layout.map_popup_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopupNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so the first null result exits with id identifying
    // the missing view; the lookups after it are skipped.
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

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have succeeded.
      return new MapPopupNewBinding((LinearLayout) rootView, mapPopupLocation,
          mapPopupLocationCenter, tvAddress, tvDistance, tvName);
    }
    // Converts the numeric id into its resource name, such as com.valvirel.point:id/tvDistance,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
