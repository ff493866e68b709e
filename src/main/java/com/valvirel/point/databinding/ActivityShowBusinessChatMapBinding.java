/*
 * Binds the activity_show_business_chat_map layout, whose single required child is a Tencent map
 * MapView. It either inflates the layout or takes an existing tree, then resolves that view by id,
 * so bMapView is never null once an instance exists.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityShowBusinessChatMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bMapView;

  private ActivityShowBusinessChatMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bMapView) {
    this.rootView = rootView;
    this.bMapView = bMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBusinessChatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBusinessChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params for the root. A true
    // attachToParent with a null parent throws NullPointerException at addView, and bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_show_business_chat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBusinessChatMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bMapView;
      MapView bMapView = rootView.findViewById(id);
      if (bMapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityShowBusinessChatMapBinding((RelativeLayout) rootView, bMapView);
    }
    // Only a break reaches this line, with id still naming the MapView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
