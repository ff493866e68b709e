/*
 * Wraps the activity_service_order_list layout so callers reach its list, its empty-state panel
 * and its SmartRefreshLayout as typed fields instead of looking them up. Both inflate overloads
 * create the layout and hand the root to bind. bind can also wrap a view tree inflated elsewhere.
 * It resolves each required view once and builds a holder whose fields never change afterwards.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServiceOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityServiceOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclList, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.rlNoData = rlNoData;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but the view is never attached here, so the inflater only uses it
    // to give the root layout params suited to that parent. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root view to
      // be a RelativeLayout.
      return new ActivityServiceOrderListBinding((RelativeLayout) rootView, rclList, rlNoData,
          srlRefresh);
    }
    // For example, if rl_noData is absent, id still holds R.id.rl_noData here and srl_refresh was
    // never looked up. Its package-qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
