/*
 * Gives callers typed access to nine child views of the activity_integral_order_list layout: three
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and four TextViews. Inflating hands the new
 * root to bind, which finds each id under it and only then builds the binding through the private
 * constructor. Nothing is stored apart from these final references.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_integral_order_list. Every field is required, and bind
 * throws if any view is absent.
 */
public final class ActivityIntegralOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llToBeReceived;

  @NonNull
  public final LinearLayout llToBeShipped;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCompletedNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToBeReceivedNum;

  @NonNull
  public final TextView tvToBeShippedNum;

  /**
   * Reached only from bind once all nine lookups are non-null; the parameter order must stay in
   * step with the fields and with the constructor call in bind.
   */
  private ActivityIntegralOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompleted, @NonNull LinearLayout llToBeReceived,
      @NonNull LinearLayout llToBeShipped, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvCompletedNum,
      @NonNull TextView tvNoData, @NonNull TextView tvToBeReceivedNum,
      @NonNull TextView tvToBeShippedNum) {
    this.rootView = rootView;
    this.llCompleted = llCompleted;
    this.llToBeReceived = llToBeReceived;
    this.llToBeShipped = llToBeShipped;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvCompletedNum = tvCompletedNum;
    this.tvNoData = tvNoData;
    this.tvToBeReceivedNum = tvToBeReceivedNum;
    this.tvToBeShippedNum = tvToBeShippedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and inflated without a parent, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so inflate
    // always returns the layout's own root, which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.activity_integral_order_list, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Success leaves through the return at the end of the block; any null lookup breaks out with
    // id still set to the id just tried, for example R.id.tv_noData if only that view is absent.
    missingId: {
      id = R.id.ll_completed;
      LinearLayout llCompleted = rootView.findViewById(id);
      if (llCompleted == null) {
        break missingId;
      }

      id = R.id.ll_toBeReceived;
      LinearLayout llToBeReceived = rootView.findViewById(id);
      if (llToBeReceived == null) {
        break missingId;
      }

      id = R.id.ll_toBeShipped;
      LinearLayout llToBeShipped = rootView.findViewById(id);
      if (llToBeShipped == null) {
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

      id = R.id.tv_completedNum;
      TextView tvCompletedNum = rootView.findViewById(id);
      if (tvCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_toBeReceivedNum;
      TextView tvToBeReceivedNum = rootView.findViewById(id);
      if (tvToBeReceivedNum == null) {
        break missingId;
      }

      id = R.id.tv_toBeShippedNum;
      TextView tvToBeShippedNum = rootView.findViewById(id);
      if (tvToBeShippedNum == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout; otherwise a
      // ClassCastException follows after all lookups pass.
      return new ActivityIntegralOrderListBinding((LinearLayout) rootView, llCompleted,
          llToBeReceived, llToBeShipped, rclList, srlList, tvCompletedNum, tvNoData,
          tvToBeReceivedNum, tvToBeShippedNum);
    }
    // Resolves the failing int id to a readable resource name for the message; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
