/*
 * Holds typed references to the three views of the fragment_warehouse_out_no layout under its
 * RelativeLayout root: a no-data LinearLayout, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the tree and delegate to bind, which looks each view up once. The
 * fields are final, so a binding always refers to the views found at bind time.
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

public final class FragmentWarehouseOutNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlList;

  private FragmentWarehouseOutNoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarehouseOutNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarehouseOutNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The addView call after it means attachment is controlled only by the caller's flag.
    View root = inflater.inflate(R.layout.fragment_warehouse_out_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarehouseOutNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names llNoData's
      // ID first, then rclList's, then srlList's.
      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      return new FragmentWarehouseOutNoBinding((RelativeLayout) rootView, llNoData, rclList,
          srlList);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
