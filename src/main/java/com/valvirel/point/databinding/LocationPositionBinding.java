/*
 * Binds location_position, a LinearLayout screen with an included top bar, a MapView, a marker
 * image, a bottom LinearLayout, and location and confirm text views. bind first finds the included
 * bar and wraps it with LayoutTopBinding.bind, then looks up the remaining five ids. The resulting
 * binding exposes the nested binding as commonBack instead of a raw view. Since inflate always
 * ends in bind, a layout change that drops any of these ids fails at inflation time.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class LocationPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the bar's own root is commonBack.getRoot().
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView locationPositionView;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  private LocationPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull LinearLayout llBottom,
      @NonNull MapView locationPositionView, @NonNull ImageView marker,
      @NonNull TextView tvConfirm, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.llBottom = llBottom;
    this.locationPositionView = locationPositionView;
    this.marker = marker;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_back;
      // Looked up as a plain View because only its presence is checked here; the type check is
      // left to the nested bind.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an incomplete top bar throws from
      // LayoutTopBinding.bind with the nested view's id, and that exception passes through
      // uncaught; a common_back view that is not a FrameLayout throws ClassCastException there.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.location_position_view;
      MapView locationPositionView = rootView.findViewById(id);
      if (locationPositionView == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new LocationPositionBinding((LinearLayout) rootView, binding_commonBack, llBottom,
          locationPositionView, marker, tvConfirm, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
