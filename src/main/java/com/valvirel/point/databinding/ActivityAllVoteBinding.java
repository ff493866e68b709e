/*
 * Inflates or wraps the activity_all_vote layout and exposes its RelativeLayout root with four
 * required children: a RecyclerView, a SmartRefreshLayout from the SmartRefresh library, and a
 * RelativeLayout and a TextView with no-data ids. The one-argument inflate delegates to the
 * three-argument form, which inflates detached, attaches only on request and hands the root to
 * bind. bind checks each lookup in turn and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityAllVoteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rclList,
      @NonNull RelativeLayout rlNoData, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.rlNoData = rlNoData;
    this.srlList = srlList;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllVoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // of the layout.
    missingId: {
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      // The ids rl_noData and tv_noDataText use mixed case, and a failed lookup reports them with
      // that exact spelling.
      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // of another class throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new ActivityAllVoteBinding((RelativeLayout) rootView, rclList, rlNoData, srlList,
          tvNoDataText);
    }
    // For example, a layout lacking only srl_list reports com.valvirel.point:id/srl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
