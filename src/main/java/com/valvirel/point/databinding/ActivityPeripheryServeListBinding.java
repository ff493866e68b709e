/*
 * Binds the activity_periphery_serve_list layout, a RelativeLayout root with a no-data container,
 * a RecyclerView and a SmartRefreshLayout, to typed fields. inflate produces the tree and defers
 * to bind. bind resolves the three IDs in turn and fails on the first one it does not find, so a
 * returned instance always has all three views.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPeripheryServeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclServe;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityPeripheryServeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclServe,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclServe = rclServe;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeripheryServeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeripheryServeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_periphery_serve_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeripheryServeListBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order llNoData, rclServe, srlRefresh. id is reassigned before each
    // lookup, so the exception below reports exactly the view that was not found.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclServe;
      RecyclerView rclServe = rootView.findViewById(id);
      if (rclServe == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ActivityPeripheryServeListBinding((RelativeLayout) rootView, llNoData, rclServe,
          srlRefresh);
    }
    // Example: if llNoData and rclServe are present but srlRefresh is absent, id is
    // R.id.srlRefresh here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
