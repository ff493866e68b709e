/*
 * Binds the activity_stock_in_and_out_list layout's views, under a RelativeLayout root, to six
 * typed fields, one of them a SmartRefreshLayout. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks up each id in a fixed order and constructs the instance
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityStockInAndOutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.srl_list must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTopPattern;

  @NonNull
  public final TextView tvTopStandards;

  /**
   * The constructor is private and stores its arguments unchecked; bind has already confirmed that
   * each one is non-null.
   */
  private ActivityStockInAndOutListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTopPattern, @NonNull TextView tvTopStandards) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvTitleTime = tvTitleTime;
    this.tvTopPattern = tvTopPattern;
    this.tvTopStandards = tvTopStandards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInAndOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInAndOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's top view and not parent. With attachToParent
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_stock_in_and_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInAndOutListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding that
    // lookup's id. Later lookups are skipped, so only the first missing view is reported.
    missingId: {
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

      id = R.id.tv_titleTime;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_topPattern;
      TextView tvTopPattern = rootView.findViewById(id);
      if (tvTopPattern == null) {
        break missingId;
      }

      id = R.id.tv_topStandards;
      TextView tvTopStandards = rootView.findViewById(id);
      if (tvTopStandards == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the given root to be a
      // RelativeLayout.
      return new ActivityStockInAndOutListBinding((RelativeLayout) rootView, llNoData, rclList,
          srlList, tvTitleTime, tvTopPattern, tvTopStandards);
    }
    // Reports the missing view by full resource name, e.g. "com.valvirel.point:id/ll_noData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
