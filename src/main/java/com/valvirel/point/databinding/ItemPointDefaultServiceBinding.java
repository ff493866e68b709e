/*
 * Wraps the item_point_default_service layout, holding its RelativeLayout root and six TextViews:
 * a service name, four price fields numbered 1 to 4 and an update view. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up the six ids in field order and
 * stops at the first one that is absent. Only a root with all six children yields an instance, so
 * callers may use every field without null checks. Adding or renaming a view in the layout means
 * adding a lookup here and a constructor argument in the same position.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemPointDefaultServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice1;

  @NonNull
  public final TextView tvServicePrice2;

  @NonNull
  public final TextView tvServicePrice3;

  @NonNull
  public final TextView tvServicePrice4;

  @NonNull
  public final TextView tvUpdate;

  private ItemPointDefaultServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePrice1,
      @NonNull TextView tvServicePrice2, @NonNull TextView tvServicePrice3,
      @NonNull TextView tvServicePrice4, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice1 = tvServicePrice1;
    this.tvServicePrice2 = tvServicePrice2;
    this.tvServicePrice3 = tvServicePrice3;
    this.tvServicePrice4 = tvServicePrice4;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_default_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDefaultServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id set to the lookup that failed; e.g. the first three
    // found but tv_servicePrice3 missing reports tv_servicePrice3, and later ids are never
    // checked.
    missingId: {
      id = R.id.tv_serviceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The four price lookups are separate ids, so each price TextView must exist in the layout
      // even if a caller leaves some empty.
      id = R.id.tv_servicePrice1;
      TextView tvServicePrice1 = rootView.findViewById(id);
      if (tvServicePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice2;
      TextView tvServicePrice2 = rootView.findViewById(id);
      if (tvServicePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice3;
      TextView tvServicePrice3 = rootView.findViewById(id);
      if (tvServicePrice3 == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice4;
      TextView tvServicePrice4 = rootView.findViewById(id);
      if (tvServicePrice4 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two price views here would
      // silently bind the wrong TextViews, since all share one type.
      return new ItemPointDefaultServiceBinding((RelativeLayout) rootView, tvServiceName,
          tvServicePrice1, tvServicePrice2, tvServicePrice3, tvServicePrice4, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
