/*
 * Binds the item_time_receive_coupon layout to typed fields. Its RelativeLayout root holds
 * fourteen referenced children: an ImageView, two LinearLayouts, a ProgressBar, a nested
 * RelativeLayout and nine TextViews. inflate builds the tree and hands it to bind, which looks up
 * the children by id in field order. bind calls the private constructor only when all fourteen are
 * found, so an instance never holds a null view. The first child that cannot be found ends bind
 * with a NullPointerException naming its id, and a root that is not a RelativeLayout fails with
 * ClassCastException.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemTimeReceiveCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllianceStore;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvReceiveBt;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvValidDays;

  @NonNull
  public final TextView tvValidOneDayTip;

  /**
   * Nine TextView parameters sit in a row, so the call in bind must keep declaration order.
   * Swapping tvHour and tvMinute there would compile and silently bind each name to the other
   * view.
   */
  private ItemTimeReceiveCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllianceStore, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llTime, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlTopInfo, @NonNull TextView tvCouponName, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvMoneyNum, @NonNull TextView tvReceiveBt,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvSecond, @NonNull TextView tvValidDays,
      @NonNull TextView tvValidOneDayTip) {
    this.rootView = rootView;
    this.ivAllianceStore = ivAllianceStore;
    this.llMoney = llMoney;
    this.llTime = llTime;
    this.pbProgress = pbProgress;
    this.rlTopInfo = rlTopInfo;
    this.tvCouponName = tvCouponName;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMoneyNum = tvMoneyNum;
    this.tvReceiveBt = tvReceiveBt;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSecond = tvSecond;
    this.tvValidDays = tvValidDays;
    this.tvValidOneDayTip = tvValidOneDayTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own RelativeLayout root, which bind
    // casts. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_time_receive_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeReceiveCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null exits the block. A layout missing both tv_hour
    // and tv_second reports only tv_hour, so repairing that one can bring up the next.
    missingId: {
      id = R.id.iv_allianceStore;
      ImageView ivAllianceStore = rootView.findViewById(id);
      if (ivAllianceStore == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The typed assignment casts the found view. A view with id pb_progress that is not a
      // ProgressBar throws ClassCastException here, not the missing-id error.
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_topInfo;
      // Looked up by id like the other children. findViewById would also return the root if the
      // root itself carried rl_topInfo.
      RelativeLayout rlTopInfo = rootView.findViewById(id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_couponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_moneyNum;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_receiveBt;
      TextView tvReceiveBt = rootView.findViewById(id);
      if (tvReceiveBt == null) {
        break missingId;
      }

      id = R.id.tv_receiveNum;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_validDays;
      TextView tvValidDays = rootView.findViewById(id);
      if (tvValidDays == null) {
        break missingId;
      }

      id = R.id.tv_validOneDayTip;
      TextView tvValidOneDayTip = rootView.findViewById(id);
      if (tvValidOneDayTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fourteen lookups have returned
      // views.
      return new ItemTimeReceiveCouponBinding((RelativeLayout) rootView, ivAllianceStore, llMoney,
          llTime, pbProgress, rlTopInfo, tvCouponName, tvHour, tvMinute, tvMoneyNum, tvReceiveBt,
          tvReceiveNum, tvSecond, tvValidDays, tvValidOneDayTip);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null,
    // and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
