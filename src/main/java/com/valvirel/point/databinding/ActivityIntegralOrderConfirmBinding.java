/*
 * Binds the activity_integral_order_confirm layout, a RelativeLayout root with twenty-two required
 * child views, to typed fields. inflate builds the tree and hands its root to bind. bind looks up
 * each child in a fixed order, keeping the id of the current lookup, and stops at the first one
 * that is absent. Only when all twenty-two are found does it call the private constructor, so a
 * returned binding never holds a null view. The root it was given is returned by getRoot.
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

/**
 * Fields mirror the child ids of the layout; adding or removing a required id means changing the
 * field list, the constructor and bind together.
 */
public final class ActivityIntegralOrderConfirmBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the layout's top element must be that class, or the cast at the
   * end of bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSureOrder;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddressLogo1;

  @NonNull
  public final ImageView ivAddressLogo2;

  @NonNull
  public final ImageView ivCommodityImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContactBusinessmen;

  @NonNull
  public final LinearLayout llGoodsLabel;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  @NonNull
  public final RelativeLayout rlChooseNum;

  @NonNull
  public final RelativeLayout rlNoChooseAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommodityIntegral;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as plain View, so whatever class the layout uses for v_numTopLine is accepted without
   * a cast.
   */
  @NonNull
  public final View vNumTopLine;

  /**
   * Private, reached only from bind after every lookup returned non-null. The parameter order must
   * match the argument order in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private ActivityIntegralOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSureOrder, @NonNull ImageView ivAdd, @NonNull ImageView ivAddressLogo1,
      @NonNull ImageView ivAddressLogo2, @NonNull ImageView ivCommodityImg,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContactBusinessmen, @NonNull LinearLayout llGoodsLabel,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlAlreadyChooseAddress,
      @NonNull RelativeLayout rlChooseNum, @NonNull RelativeLayout rlNoChooseAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCommodityIntegral, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvConsignee,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPhone, @NonNull View vNumTopLine) {
    this.rootView = rootView;
    this.btSureOrder = btSureOrder;
    this.ivAdd = ivAdd;
    this.ivAddressLogo1 = ivAddressLogo1;
    this.ivAddressLogo2 = ivAddressLogo2;
    this.ivCommodityImg = ivCommodityImg;
    this.ivReduce = ivReduce;
    this.llAddress = llAddress;
    this.llContactBusinessmen = llContactBusinessmen;
    this.llGoodsLabel = llGoodsLabel;
    this.llRight = llRight;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.rlChooseNum = rlChooseNum;
    this.rlNoChooseAddress = rlNoChooseAddress;
    this.tvAddress = tvAddress;
    this.tvBuyNum = tvBuyNum;
    this.tvCommodityIntegral = tvCommodityIntegral;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvConsignee = tvConsignee;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.vNumTopLine = vNumTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for putting getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater create layout params for the
    // root from its layout attributes, while the inflate call still returns the root itself.
    View root = inflater.inflate(R.layout.activity_integral_order_confirm, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed. Example: if bt_sure_order through iv_reduce are found but ll_address is missing, id
    // is R.id.ll_address and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.bt_sure_order;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class causes ClassCastException, not the missing-view error.
      Button btSureOrder = (Button) rootView.findViewById(id);
      if (btSureOrder == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_1;
      ImageView ivAddressLogo1 = (ImageView) rootView.findViewById(id);
      if (ivAddressLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_2;
      ImageView ivAddressLogo2 = (ImageView) rootView.findViewById(id);
      if (ivAddressLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_commodity_img;
      ImageView ivCommodityImg = (ImageView) rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_contact_businessmen;
      LinearLayout llContactBusinessmen = (LinearLayout) rootView.findViewById(id);
      if (llContactBusinessmen == null) {
        break missingId;
      }

      id = R.id.llGoodsLabel;
      LinearLayout llGoodsLabel = (LinearLayout) rootView.findViewById(id);
      if (llGoodsLabel == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_already_choose_address;
      RelativeLayout rlAlreadyChooseAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      id = R.id.rl_chooseNum;
      RelativeLayout rlChooseNum = (RelativeLayout) rootView.findViewById(id);
      if (rlChooseNum == null) {
        break missingId;
      }

      id = R.id.rl_no_choose_address;
      RelativeLayout rlNoChooseAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlNoChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = (TextView) rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_commodityIntegral;
      TextView tvCommodityIntegral = (TextView) rootView.findViewById(id);
      if (tvCommodityIntegral == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = (TextView) rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_num;
      TextView tvCommodityNum = (TextView) rootView.findViewById(id);
      if (tvCommodityNum == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = (TextView) rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = (TextView) rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_numTopLine;
      // No cast here because the field type is View, so this lookup can fail only by returning
      // null.
      View vNumTopLine = rootView.findViewById(id);
      if (vNumTopLine == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException here even when
      // every child was found.
      return new ActivityIntegralOrderConfirmBinding((RelativeLayout) rootView, btSureOrder, ivAdd,
          ivAddressLogo1, ivAddressLogo2, ivCommodityImg, ivReduce, llAddress,
          llContactBusinessmen, llGoodsLabel, llRight, rlAlreadyChooseAddress, rlChooseNum,
          rlNoChooseAddress, tvAddress, tvBuyNum, tvCommodityIntegral, tvCommodityName,
          tvCommodityNum, tvConsignee, tvPayPrice, tvPhone, vNumTopLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as id/ll_address after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so callers are not forced to catch it; an incomplete layout
    // fails when it is bound, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
