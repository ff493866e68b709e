/*
 * Gives typed access to the activity_confirmation_of_orders layout: a RelativeLayout root with a
 * confirm button, quantity images, two address containers, a contact row and many text views. Each
 * inflate overload creates the tree and delegates to bind. Bind looks up all twenty-four children
 * in a fixed order and either builds the binding from them or throws naming the first missing id.
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * same views for its whole life.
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

public final class ActivityConfirmationOfOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only Button among the bindings here. Its lookup also acts as a type check on the layout: a
   * view with this id that is not a Button fails at bind time.
   */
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
  public final ImageView ivImgShop;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContactBusinessmen;

  /**
   * This container and rlNoChooseAddress are both required. Removing either id from the layout
   * makes bind throw, even when the screen shows only one of them.
   */
  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  @NonNull
  public final RelativeLayout rlNoChooseAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommodityModel;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvFreightContribution;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShowCity;

  /**
   * Private, so bind is the only caller. It passes every view after confirming none is null.
   */
  private ActivityConfirmationOfOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSureOrder, @NonNull ImageView ivAdd, @NonNull ImageView ivAddressLogo1,
      @NonNull ImageView ivAddressLogo2, @NonNull ImageView ivCommodityImg,
      @NonNull ImageView ivImgShop, @NonNull ImageView ivReduce, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContactBusinessmen, @NonNull RelativeLayout rlAlreadyChooseAddress,
      @NonNull RelativeLayout rlNoChooseAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPrice, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCommodityModel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvConsignee, @NonNull TextView tvFreightContribution,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPhone, @NonNull TextView tvShopName,
      @NonNull TextView tvShowCity) {
    this.rootView = rootView;
    this.btSureOrder = btSureOrder;
    this.ivAdd = ivAdd;
    this.ivAddressLogo1 = ivAddressLogo1;
    this.ivAddressLogo2 = ivAddressLogo2;
    this.ivCommodityImg = ivCommodityImg;
    this.ivImgShop = ivImgShop;
    this.ivReduce = ivReduce;
    this.llAddress = llAddress;
    this.llContactBusinessmen = llContactBusinessmen;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.rlNoChooseAddress = rlNoChooseAddress;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvBuyNum = tvBuyNum;
    this.tvCommodityModel = tvCommodityModel;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvConsignee = tvConsignee;
    this.tvFreightContribution = tvFreightContribution;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvShowCity = tvShowCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationOfOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationOfOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only provides layout params, and
    // attaching is done separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_confirmation_of_orders, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, keeps the lookups scoped to this layout's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationOfOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor with id still holding the id that failed.
    // Because the lookups run in field order, a layout missing both iv_add and tv_phone reports
    // iv_add.
    missingId: {
      id = R.id.bt_sure_order;
      // findViewById is generic and its result is cast to the declared variable type. A view with
      // this id of the wrong class therefore throws ClassCastException on this line rather than
      // producing null.
      Button btSureOrder = rootView.findViewById(id);
      if (btSureOrder == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_1;
      ImageView ivAddressLogo1 = rootView.findViewById(id);
      if (ivAddressLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_2;
      ImageView ivAddressLogo2 = rootView.findViewById(id);
      if (ivAddressLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_commodity_img;
      ImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_img_shop;
      ImageView ivImgShop = rootView.findViewById(id);
      if (ivImgShop == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_contact_businessmen;
      LinearLayout llContactBusinessmen = rootView.findViewById(id);
      if (llContactBusinessmen == null) {
        break missingId;
      }

      // The field names are camelCase forms of the snake_case ids. The pairing comes only from
      // these explicit lookups, so renaming an id in the layout means editing it here too.
      id = R.id.rl_already_choose_address;
      RelativeLayout rlAlreadyChooseAddress = rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      id = R.id.rl_no_choose_address;
      RelativeLayout rlNoChooseAddress = rootView.findViewById(id);
      if (rlNoChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_commodity_model;
      TextView tvCommodityModel = rootView.findViewById(id);
      if (tvCommodityModel == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_num;
      TextView tvCommodityNum = rootView.findViewById(id);
      if (tvCommodityNum == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_freight_contribution;
      TextView tvFreightContribution = rootView.findViewById(id);
      if (tvFreightContribution == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_show_city;
      TextView tvShowCity = rootView.findViewById(id);
      if (tvShowCity == null) {
        break missingId;
      }

      // The arguments are positional, and many neighbouring parameters are all TextView. Swapping
      // two of them would still compile while binding the wrong views to fields. The cast of
      // rootView throws if the layout root is not a RelativeLayout.
      return new ActivityConfirmationOfOrdersBinding((RelativeLayout) rootView, btSureOrder, ivAdd,
          ivAddressLogo1, ivAddressLogo2, ivCommodityImg, ivImgShop, ivReduce, llAddress,
          llContactBusinessmen, rlAlreadyChooseAddress, rlNoChooseAddress, tvAddress, tvAllPrice,
          tvBuyNum, tvCommodityModel, tvCommodityName, tvCommodityNum, tvCommodityPrice, tvConsignee,
          tvFreightContribution, tvPayPrice, tvPhone, tvShopName, tvShowCity);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
