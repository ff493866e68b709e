/*
 * Gives the store propaganda manager screen typed access to a RecyclerView, a SmartRefreshLayout
 * and a no-data LinearLayout from activity_store_propaganda_manager. inflate builds the tree and
 * passes its root to bind. bind checks the three ids in order, then creates the holder through the
 * private constructor. Callers then work with these fields directly.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_store_propaganda_manager. Every field is required, and bind
 * throws if any view is absent.
 */
public final class ActivityStorePropagandaManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  /**
   * SmartRefreshLayout comes from a library view, but bind matches it the same way as platform
   * views, so the layout must declare that class or a subclass under srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityStorePropagandaManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorePropagandaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorePropagandaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_propaganda_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorePropagandaManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // If ll_noData and srl_refresh are both absent, only ll_noData is reported, because the
      // block breaks at the first failed lookup and never reaches the later ones.
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new ActivityStorePropagandaManagerBinding((LinearLayout) rootView, llNoData, rclList,
          srlRefresh);
    }
    // The id left over from the failed lookup becomes its full resource name, for example one
    // ending in id/rcl_list when only the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
