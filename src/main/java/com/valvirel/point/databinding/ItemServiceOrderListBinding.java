/*
 * Binds the item_service_order_list layout: ten child views under a LinearLayout root, namely one
 * LinearLayout, eight TextViews and a plain View. inflate builds the tree, and bind checks all ten
 * ids in a fixed order before the private constructor stores them, so a bound instance has every
 * field set. getRoot returns the same root object each time.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemServiceOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final TextView tvBlueBtn;

  @NonNull
  public final TextView tvGrayBtn;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvServiceClass;

  @NonNull
  public final TextView tvServiceName;

  /**
   * vInterval is typed as View, so any view type at v_interval passes the lookup.
   */
  @NonNull
  public final View vInterval;

  private ItemServiceOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderItem, @NonNull TextView tvBlueBtn, @NonNull TextView tvGrayBtn,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTime, @NonNull TextView tvServiceClass,
      @NonNull TextView tvServiceName, @NonNull View vInterval) {
    this.rootView = rootView;
    this.llOrderItem = llOrderItem;
    this.tvBlueBtn = tvBlueBtn;
    this.tvGrayBtn = tvGrayBtn;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvServiceClass = tvServiceClass;
    this.tvServiceName = tvServiceName;
    this.vInterval = vInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes its layout params, but it is added only through addView when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_service_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ll_orderItem to v_interval, and all ten must succeed before construction.
    // The first null ends the block with id still holding that view's id.
    missingId: {
      id = R.id.ll_orderItem;
      LinearLayout llOrderItem = rootView.findViewById(id);
      if (llOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_blueBtn;
      TextView tvBlueBtn = rootView.findViewById(id);
      if (tvBlueBtn == null) {
        break missingId;
      }

      id = R.id.tv_grayBtn;
      TextView tvGrayBtn = rootView.findViewById(id);
      if (tvGrayBtn == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderState;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_serviceClass;
      TextView tvServiceClass = rootView.findViewById(id);
      if (tvServiceClass == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Unlike the others, v_interval is fetched without a narrower type, so only its absence can
      // fail here.
      id = R.id.v_interval;
      View vInterval = rootView.findViewById(id);
      if (vInterval == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the ten found views are passed in the same order as
      // the constructor's parameters.
      return new ItemServiceOrderListBinding((LinearLayout) rootView, llOrderItem, tvBlueBtn,
          tvGrayBtn, tvOrderNum, tvOrderPrice, tvOrderState, tvOrderTime, tvServiceClass,
          tvServiceName, vInterval);
    }
    // The resource name of the failed id makes the message point at the exact missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
