/*
 * Binds the coupon-use screen's layout to seven typed view references plus its LinearLayout root,
 * following the same inflate-then-bind path as the order-edit binding. Either inflate method ends
 * in bind, which looks up every required ID under the root and calls the private constructor only
 * once all are found. A missing ID ends in a NullPointerException naming it, so a binding either
 * has every field set or does not exist.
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
 * The IDs here are written in camel case exactly like the field names, for example R.id.tvNum for
 * tvNum.
 */
public final class ActivityCheckCouponUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceivePeople;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final TextView tvUseNum;

  private ActivityCheckCouponUseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvNum,
      @NonNull TextView tvReceivePeople, @NonNull TextView tvUseMoney, @NonNull TextView tvUseNum) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.srlList = srlList;
    this.tvNum = tvNum;
    this.tvReceivePeople = tvReceivePeople;
    this.tvUseMoney = tvUseMoney;
    this.tvUseNum = tvUseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout parameters. Attaching is done by hand so that
    // bind always receives the layout's own root, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_check_coupon_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCouponUseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Lookups run in declaration order, llNoData first and tvUseNum last. If both rclData and
    // tvNum were absent, the exception would name rclData.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclData;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReceivePeople;
      TextView tvReceivePeople = rootView.findViewById(id);
      if (tvReceivePeople == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = rootView.findViewById(id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.tvUseNum;
      TextView tvUseNum = rootView.findViewById(id);
      if (tvUseNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCheckCouponUseInfoBinding((LinearLayout) rootView, llNoData, rclData,
          srlList, tvNum, tvReceivePeople, tvUseMoney, tvUseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
