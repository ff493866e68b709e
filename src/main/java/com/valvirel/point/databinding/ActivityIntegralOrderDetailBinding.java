/*
 * Gives callers typed access to the views of the activity_integral_order_detail layout. Either
 * inflate method turns the layout into a view tree and hands its root to bind. bind looks each
 * required id up once under that root and passes the found views to the private constructor, so a
 * binding exists only when all twenty-three views were found. The fields are final and set once,
 * so the object holds nothing beyond these references and needs no call order once built.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_integral_order_detail. Every field is required, and bind
 * throws if any view is absent.
 */
public final class ActivityIntegralOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view bind was given, cast to
   * LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btReceivingGoods;

  @NonNull
  public final ImageView ivCommodityImg;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final LinearLayout llContactBusinessmen;

  @NonNull
  public final LinearLayout llFreightAssignment;

  @NonNull
  public final LinearLayout llGoOrderTrack;

  @NonNull
  public final LinearLayout llSendWay;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  /**
   * Found by the id srl_list, which the other binding classes here also look up; each lookup
   * searches only its own root, so the shared id name does not mix views across layouts.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommodityIntegral;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvCommodityNum2;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreightAscription;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTopStatus;

  @NonNull
  public final TextView tvTotalIntegral;

  private ActivityIntegralOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btReceivingGoods, @NonNull ImageView ivCommodityImg,
      @NonNull ImageView ivStatusArrow, @NonNull LinearLayout llContactBusinessmen,
      @NonNull LinearLayout llFreightAssignment, @NonNull LinearLayout llGoOrderTrack,
      @NonNull LinearLayout llSendWay, @NonNull RelativeLayout rlAlreadyChooseAddress,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddress,
      @NonNull TextView tvCommodityIntegral, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvCommodityNum2,
      @NonNull TextView tvConsignee, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFreightAscription, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPhone, @NonNull TextView tvSee, @NonNull TextView tvStatusTip,
      @NonNull TextView tvTopStatus, @NonNull TextView tvTotalIntegral) {
    this.rootView = rootView;
    this.btReceivingGoods = btReceivingGoods;
    this.ivCommodityImg = ivCommodityImg;
    this.ivStatusArrow = ivStatusArrow;
    this.llContactBusinessmen = llContactBusinessmen;
    this.llFreightAssignment = llFreightAssignment;
    this.llGoOrderTrack = llGoOrderTrack;
    this.llSendWay = llSendWay;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.srlList = srlList;
    this.tvAddress = tvAddress;
    this.tvCommodityIntegral = tvCommodityIntegral;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvCommodityNum2 = tvCommodityNum2;
    this.tvConsignee = tvConsignee;
    this.tvCreateTime = tvCreateTime;
    this.tvFreightAscription = tvFreightAscription;
    this.tvOrderNum = tvOrderNum;
    this.tvPhone = tvPhone;
    this.tvSee = tvSee;
    this.tvStatusTip = tvStatusTip;
    this.tvTopStatus = tvTopStatus;
    this.tvTotalIntegral = tvTotalIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, not a new one; after inflate with attachToParent true it is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters from the parent's type without adding it, and still returns the layout root
    // itself; attaching is a separate step on request.
    View root = inflater.inflate(R.layout.activity_integral_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the last id tried; the labelled block ends either by return on success or by
    // break on a null lookup, so the code after it only runs with id naming the missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if both bt_receivingGoods and
      // tv_phone were missing, the error would name bt_receivingGoods alone.
      id = R.id.bt_receivingGoods;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // second view with the same id deeper in the tree is never bound.
      Button btReceivingGoods = rootView.findViewById(id);
      if (btReceivingGoods == null) {
        break missingId;
      }

      id = R.id.iv_commodityImg;
      ImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_statusArrow;
      ImageView ivStatusArrow = rootView.findViewById(id);
      if (ivStatusArrow == null) {
        break missingId;
      }

      id = R.id.ll_contactBusinessmen;
      LinearLayout llContactBusinessmen = rootView.findViewById(id);
      if (llContactBusinessmen == null) {
        break missingId;
      }

      id = R.id.ll_freightAssignment;
      LinearLayout llFreightAssignment = rootView.findViewById(id);
      if (llFreightAssignment == null) {
        break missingId;
      }

      id = R.id.ll_goOrderTrack;
      LinearLayout llGoOrderTrack = rootView.findViewById(id);
      if (llGoOrderTrack == null) {
        break missingId;
      }

      id = R.id.ll_sendWay;
      LinearLayout llSendWay = rootView.findViewById(id);
      if (llSendWay == null) {
        break missingId;
      }

      id = R.id.rl_alreadyChooseAddress;
      RelativeLayout rlAlreadyChooseAddress = rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_commodityNum;
      TextView tvCommodityNum = rootView.findViewById(id);
      if (tvCommodityNum == null) {
        break missingId;
      }

      id = R.id.tv_commodityNum2;
      TextView tvCommodityNum2 = rootView.findViewById(id);
      if (tvCommodityNum2 == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_freightAscription;
      TextView tvFreightAscription = rootView.findViewById(id);
      if (tvFreightAscription == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_statusTip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_topStatus;
      TextView tvTopStatus = rootView.findViewById(id);
      if (tvTopStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of another type passes every lookup
      // and then fails with ClassCastException instead of the missing-view error.
      return new ActivityIntegralOrderDetailBinding((LinearLayout) rootView, btReceivingGoods,
          ivCommodityImg, ivStatusArrow, llContactBusinessmen, llFreightAssignment, llGoOrderTrack,
          llSendWay, rlAlreadyChooseAddress, srlList, tvAddress, tvCommodityIntegral,
          tvCommodityName, tvCommodityNum, tvCommodityNum2, tvConsignee, tvCreateTime,
          tvFreightAscription, tvOrderNum, tvPhone, tvSee, tvStatusTip, tvTopStatus,
          tvTotalIntegral);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example a
    // missing tv_address yields a name ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the resolved name, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
