/*
 * Gives the order fragment typed access to five views from fragment_order_new: a service-order
 * LinearLayout, a RecyclerView, a RelativeLayout for the empty state, a SmartRefreshLayout and a
 * title TextView. inflate builds the tree and passes the root to bind. bind checks each id in
 * order, then builds the holder through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_order_new. Every field is required, and bind throws if any
 * view is absent.
 */
public final class FragmentOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServiceOrder;

  @NonNull
  public final RecyclerView rclList;

  /**
   * Typed as RelativeLayout, so rl_noData must be a RelativeLayout or a subclass in the layout, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvProcessingTitle;

  private FragmentOrderNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceOrder, @NonNull RecyclerView rclList,
      @NonNull RelativeLayout rlNoData, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvProcessingTitle) {
    this.rootView = rootView;
    this.llServiceOrder = llServiceOrder;
    this.rclList = rclList;
    this.rlNoData = rlNoData;
    this.srlRefresh = srlRefresh;
    this.tvProcessingTitle = tvProcessingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; any attaching follows by hand and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both ll_serviceOrder and tv_processingTitle are absent,
      // only ll_serviceOrder is named.
      id = R.id.ll_serviceOrder;
      LinearLayout llServiceOrder = rootView.findViewById(id);
      if (llServiceOrder == null) {
        break missingId;
      }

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

      id = R.id.tv_processingTitle;
      TextView tvProcessingTitle = rootView.findViewById(id);
      if (tvProcessingTitle == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast then requires the root element to be a
      // LinearLayout.
      return new FragmentOrderNewBinding((LinearLayout) rootView, llServiceOrder, rclList, rlNoData,
          srlRefresh, tvProcessingTitle);
    }
    // Uses the id left by the failed lookup, for example giving a message ending in id/rl_noData
    // when only the empty-state view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
