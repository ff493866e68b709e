/*
 * Binds the activity_point_map layout: a LinearLayout root holding a MapView from the map SDK and
 * an included top bar. bind finds the MapView directly. It finds the included bar's root as a
 * plain View and passes it to LayoutTopBinding.bind, so the bar's views are reached through the
 * nested commonBack binding rather than through fields of their own.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityPointMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  /**
   * A nested binding rather than a View, built in bind from the view with the common_back ID.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  private ActivityPointMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull LayoutTopBinding commonBack) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.commonBack = commonBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.common_back;
      // Looked up as View because only its presence is checked here. The typed lookups inside it
      // are left to LayoutTopBinding.bind.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      // Reached only after both lookups succeeded and the nested binding was built. The root must
      // be a LinearLayout for the cast.
      return new ActivityPointMapBinding((LinearLayout) rootView, bmapView, binding_commonBack);
    }
    // If bmapView is missing, id is still R.id.bmapView and common_back is never searched, so the
    // message names bmapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
