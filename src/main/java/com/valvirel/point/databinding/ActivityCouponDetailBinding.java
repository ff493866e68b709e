/*
 * Gives typed access to the activity_coupon_detail layout: a RelativeLayout root holding a money
 * row and five text views. Either inflate overload builds the views and delegates to bind. Bind
 * resolves all six children by id and passes them to the private constructor. Because every lookup
 * must succeed, a binding object always holds six non-null views, and a layout missing any of them
 * throws instead of yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvGetItNow;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Private; only bind calls it, after checking each view is non-null.
   */
  private ActivityCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull TextView tvCouponName, @NonNull TextView tvGetItNow,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvUserInfo, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.tvCouponName = tvCouponName;
    this.tvGetItNow = tvGetItNow;
    this.tvMoneyNum = tvMoneyNum;
    this.tvUserInfo = tvUserInfo;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, never the parent,
    // so bind searches only this layout's views.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // Attaching requires a non-null parent. With attachToParent true and no parent, addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id naming the view that failed, and the constructor call is
    // skipped. Checks run top to bottom, so only the first missing id is reported even if several
    // are absent.
    missingId: {
      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      // The ids use mixed case such as tv_couponName, while the fields are plain camelCase. The
      // pairing is made only by these lookups, so a renamed id must be changed here.
      id = R.id.tv_couponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_getItNow;
      TextView tvGetItNow = rootView.findViewById(id);
      if (tvGetItNow == null) {
        break missingId;
      }

      id = R.id.tv_moneyNum;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_userTime;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCouponDetailBinding((RelativeLayout) rootView, llMoney, tvCouponName,
          tvGetItNow, tvMoneyNum, tvUserInfo, tvUserTime);
    }
    // Builds a readable resource name from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
