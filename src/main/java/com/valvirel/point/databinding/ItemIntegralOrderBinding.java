/*
 * Holds direct references to the views of one item_integral_order row: a button, a rounded image,
 * the root container and seven text views. inflate creates the tree and hands it to bind, and bind
 * can also be called on a view that already exists. bind looks up every child by id in a fixed
 * order before calling the private constructor, so each public field of a returned holder is
 * non-null. The first child that cannot be found stops the lookups and raises an exception
 * carrying that child's resource name.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;

public final class ItemIntegralOrderBinding implements ViewBinding {
  /**
   * Root of the row. llItem below is this same object, so code can reach it through either name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSureReceive;

  /**
   * findViewById returns its result cast to the custom image class on assignment. A view of a
   * different class registered under iv_commodityImg therefore fails with a ClassCastException
   * instead of taking the missing-id path.
   */
  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  /**
   * Not a looked-up child: bind assigns the root itself, so llItem and getRoot() always return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommodityIntegral;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvIntegralUnitPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemIntegralOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btSureReceive,
      @NonNull CustomRoundAngleImageView ivCommodityImg, @NonNull LinearLayout llItem,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCommodityIntegral,
      @NonNull TextView tvCommodityName, @NonNull TextView tvIntegralUnitPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btSureReceive = btSureReceive;
    this.ivCommodityImg = ivCommodityImg;
    this.llItem = llItem;
    this.tvBuyNum = tvBuyNum;
    this.tvCommodityIntegral = tvCommodityIntegral;
    this.tvCommodityName = tvCommodityName;
    this.tvIntegralUnitPrice = tvIntegralUnitPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id set to the first missing
    // view in this order. For example, if bt_sureReceive is found but iv_commodityImg is not, id
    // holds R.id.iv_commodityImg and none of the text views are searched.
    missingId: {
      id = R.id.bt_sureReceive;
      Button btSureReceive = rootView.findViewById(id);
      if (btSureReceive == null) {
        break missingId;
      }

      id = R.id.iv_commodityImg;
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup, so it needs no null check and can never
      // trigger the missing-view exception. id is left unchanged here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_buyNum;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_commodityIntegral;
      TextView tvCommodityIntegral = rootView.findViewById(id);
      if (tvCommodityIntegral == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_integralUnitPrice;
      TextView tvIntegralUnitPrice = rootView.findViewById(id);
      if (tvIntegralUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIntegralOrderBinding((LinearLayout) rootView, btSureReceive, ivCommodityImg,
          llItem, tvBuyNum, tvCommodityIntegral, tvCommodityName, tvIntegralUnitPrice, tvOrderNum,
          tvState, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Because the checks run in a fixed order, only the first absent view is reported even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
