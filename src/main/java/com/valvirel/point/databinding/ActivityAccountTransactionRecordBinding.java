/*
 * Binds the activity_account_transaction_record layout: inflate builds the tree, and bind finds
 * the list, the no-data container, the refresh layout and the no-data text by id. Lookups run in
 * that field order, and the first missing one ends bind with a NullPointerException naming its
 * resource, so a returned binding has all four views set.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountTransactionRecordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rclList;

  public final RelativeLayout rlNoData;

  public final SmartRefreshLayout srlRefresh;

  public final TextView tvNoDataText;

  private ActivityAccountTransactionRecordBinding(RelativeLayout rootView, RecyclerView rclList,
      RelativeLayout rlNoData, SmartRefreshLayout srlRefresh, TextView tvNoDataText) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.rlNoData = rlNoData;
    this.srlRefresh = srlRefresh;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attaching, leaving the caller to place
   * getRoot().
   */
  public static ActivityAccountTransactionRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountTransactionRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountTransactionRecordBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labeled block: break missingId skips the return, and id still holds the last id tried.
    // Example: if rcl_list is found but rl_noData is not, id is rl_noData's and the two views
    // after it are never looked up.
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

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one.
      return new ActivityAccountTransactionRecordBinding((RelativeLayout) rootView, rclList,
          rlNoData, srlRefresh, tvNoDataText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
