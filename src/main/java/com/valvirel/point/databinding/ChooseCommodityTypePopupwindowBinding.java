/*
 * Binds the choose_commodity_type_popupwindow layout, which needs only one child lookup, the
 * rcl_typeList RecyclerView; the root RelativeLayout is kept both as rootView and as rlBg.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ChooseCommodityTypePopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclTypeList;

  @NonNull
  public final RelativeLayout rlBg;

  private ChooseCommodityTypePopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclTypeList, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.rclTypeList = rclTypeList;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCommodityTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ChooseCommodityTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_commodity_type_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCommodityTypePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcl_typeList;
      RecyclerView rclTypeList = rootView.findViewById(id);
      if (rclTypeList == null) {
        break missingId;
      }

      // The background field is the root itself, so it cannot be missing; only rcl_typeList can
      // trigger the exception below.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // The root is cast twice, once for rlBg and once here, and both casts refer to the same
      // object.
      return new ChooseCommodityTypePopupwindowBinding((RelativeLayout) rootView, rclTypeList, rlBg);
    }
    // Only reached when rcl_typeList is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
