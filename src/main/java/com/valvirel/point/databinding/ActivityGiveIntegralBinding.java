/*
 * Gives typed access to the activity_give_integral layout: two buttons, two RelativeLayout rows, a
 * RecyclerView, a SmartRefreshLayout and two TextViews under a LinearLayout root. Callers get an
 * instance from either inflate overload or from bind on an already inflated view. Each path runs
 * bind, which resolves all eight children in declaration order before calling the private
 * constructor. The fields are final and set once, so the binding keeps pointing at the same views
 * for the life of the tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGiveIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btApplyImmediately;

  @NonNull
  public final Button btSendImmediately;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlApplyRecord;

  @NonNull
  public final RelativeLayout rlSendRecord;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvNoData;

  private ActivityGiveIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull Button btApplyImmediately, @NonNull Button btSendImmediately,
      @NonNull RecyclerView rclList, @NonNull RelativeLayout rlApplyRecord,
      @NonNull RelativeLayout rlSendRecord, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvCouponNum, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btApplyImmediately = btApplyImmediately;
    this.btSendImmediately = btSendImmediately;
    this.rclList = rclList;
    this.rlApplyRecord = rlApplyRecord;
    this.rlSendRecord = rlSendRecord;
    this.srlList = srlList;
    this.tvCouponNum = tvCouponNum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout parameters come from parent when one is given; attaching is done separately
    // below so that bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_give_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null ends the block: a layout missing both
    // rl_applyRecord and tv_noData reports only rl_applyRecord, because the search never reaches
    // the later id.
    missingId: {
      id = R.id.bt_applyImmediately;
      Button btApplyImmediately = rootView.findViewById(id);
      if (btApplyImmediately == null) {
        break missingId;
      }

      id = R.id.bt_sendImmediately;
      Button btSendImmediately = rootView.findViewById(id);
      if (btSendImmediately == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rl_applyRecord;
      RelativeLayout rlApplyRecord = rootView.findViewById(id);
      if (rlApplyRecord == null) {
        break missingId;
      }

      id = R.id.rl_sendRecord;
      RelativeLayout rlSendRecord = rootView.findViewById(id);
      if (rlSendRecord == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_couponNum;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the NullPointerException used for missing children.
      return new ActivityGiveIntegralBinding((LinearLayout) rootView, btApplyImmediately,
          btSendImmediately, rclList, rlApplyRecord, rlSendRecord, srlList, tvCouponNum, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line is reached only through a break, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
