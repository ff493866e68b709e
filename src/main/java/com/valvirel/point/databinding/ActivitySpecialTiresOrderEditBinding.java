/*
 * Binds the activity_special_tires_order_edit layout, exposing 42 of its views as final typed
 * fields under a CustomLinearLayout root. These are 2 buttons, 4 text inputs, 3 image views, 13
 * linear layouts, 2 recycler views, a relative layout, a refresh layout and 16 text views. The
 * inflate overloads build the tree from that layout and forward its root to bind. bind resolves
 * every view by id in a fixed order and only then calls the private constructor, so an instance
 * either has every reference set or is never created. Beyond these references the class keeps no
 * state and does no work after construction.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialTiresOrderEditBinding implements ViewBinding {
  /**
   * The root is typed as the app's CustomLinearLayout, and getRoot returns that subtype, so
   * callers need no cast.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Both buttons are only looked up; this class attaches no click handling to them.
   */
  @NonNull
  public final Button btCancelOrder;

  @NonNull
  public final Button btSaveOrder;

  /**
   * The four EditText fields are the editable inputs of this layout. The binding neither reads,
   * validates nor stores their text, so callers must read the current values from these views
   * themselves.
   */
  @NonNull
  public final EditText etDiscountNum;

  @NonNull
  public final EditText etLogisticsMoney;

  @NonNull
  public final EditText etLogisticsName;

  @NonNull
  public final EditText etLogisticsNum;

  @NonNull
  public final ImageView ivAddressLogo2;

  /**
   * Typed as CustomRoundAngleImageView rather than ImageView, so bind only succeeds if the view
   * under iv_commodity_img is of that class.
   */
  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull
  public final ImageView ivImgShop;

  /**
   * The LinearLayout fields from here to llTyreInfoModular are plain containers; this class sets
   * no visibility, listener or child on any of them.
   */
  @NonNull
  public final LinearLayout llBtModular;

  @NonNull
  public final LinearLayout llContactBuyer;

  @NonNull
  public final LinearLayout llDiscountModular;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsMoneyModular;

  @NonNull
  public final LinearLayout llLogisticsNameModular;

  @NonNull
  public final LinearLayout llLogisticsOrderModular;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPhotoTitleModular;

  @NonNull
  public final LinearLayout llPreferential;

  @NonNull
  public final LinearLayout llSupplementTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTyreInfoModular;

  /**
   * Both RecyclerViews are handed over exactly as inflated; this binding sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RecyclerView rclTyreInfoList;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * The TextView fields from here to tvTotalPrice are only located by bind; nothing in this class
   * writes their text.
   */
  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreightAscription;

  @NonNull
  public final TextView tvLogisticsPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialAmount;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivitySpecialTiresOrderEditBinding(@NonNull CustomLinearLayout rootView,
      @NonNull Button btCancelOrder, @NonNull Button btSaveOrder, @NonNull EditText etDiscountNum,
      @NonNull EditText etLogisticsMoney, @NonNull EditText etLogisticsName,
      @NonNull EditText etLogisticsNum, @NonNull ImageView ivAddressLogo2,
      @NonNull CustomRoundAngleImageView ivCommodityImg, @NonNull ImageView ivImgShop,
      @NonNull LinearLayout llBtModular, @NonNull LinearLayout llContactBuyer,
      @NonNull LinearLayout llDiscountModular, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llLogisticsMoneyModular, @NonNull LinearLayout llLogisticsNameModular,
      @NonNull LinearLayout llLogisticsOrderModular, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPhotoTitleModular, @NonNull LinearLayout llPreferential,
      @NonNull LinearLayout llSupplementTitle, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTyreInfoModular, @NonNull RecyclerView rclPhotoList,
      @NonNull RecyclerView rclTyreInfoList, @NonNull RelativeLayout rlAlreadyChooseAddress,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddress,
      @NonNull TextView tvCommodityModel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvConsignee, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFreightAscription, @NonNull TextView tvLogisticsPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime, @NonNull TextView tvPhone,
      @NonNull TextView tvPreferentialAmount, @NonNull TextView tvSendAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btCancelOrder = btCancelOrder;
    this.btSaveOrder = btSaveOrder;
    this.etDiscountNum = etDiscountNum;
    this.etLogisticsMoney = etLogisticsMoney;
    this.etLogisticsName = etLogisticsName;
    this.etLogisticsNum = etLogisticsNum;
    this.ivAddressLogo2 = ivAddressLogo2;
    this.ivCommodityImg = ivCommodityImg;
    this.ivImgShop = ivImgShop;
    this.llBtModular = llBtModular;
    this.llContactBuyer = llContactBuyer;
    this.llDiscountModular = llDiscountModular;
    this.llLogistics = llLogistics;
    this.llLogisticsMoneyModular = llLogisticsMoneyModular;
    this.llLogisticsNameModular = llLogisticsNameModular;
    this.llLogisticsOrderModular = llLogisticsOrderModular;
    this.llPayTime = llPayTime;
    this.llPhotoTitleModular = llPhotoTitleModular;
    this.llPreferential = llPreferential;
    this.llSupplementTitle = llSupplementTitle;
    this.llTip = llTip;
    this.llTyreInfoModular = llTyreInfoModular;
    this.rclPhotoList = rclPhotoList;
    this.rclTyreInfoList = rclTyreInfoList;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.srlList = srlList;
    this.tvAddress = tvAddress;
    this.tvCommodityModel = tvCommodityModel;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvConsignee = tvConsignee;
    this.tvCreateTime = tvCreateTime;
    this.tvFreightAscription = tvFreightAscription;
    this.tvLogisticsPrice = tvLogisticsPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvSendAddress = tvSendAddress;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the CustomLinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTiresOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-built layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTiresOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the layout's root rather than the
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_special_tires_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTiresOrderEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run one at a time and stop at the first miss. For example, if both
    // et_logistics_money and tv_phone are absent, the break happens with id set to
    // et_logistics_money, and tv_phone is never searched. The message then names only
    // et_logistics_money, and a second missing view shows up only on a later run.
    missingId: {
      id = R.id.bt_cancel_order;
      // findViewById is generic, so if a view of another class carries this id, ClassCastException
      // is thrown at this assignment instead of the missing-view message.
      Button btCancelOrder = rootView.findViewById(id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.bt_save_order;
      Button btSaveOrder = rootView.findViewById(id);
      if (btSaveOrder == null) {
        break missingId;
      }

      id = R.id.et_discount_num;
      EditText etDiscountNum = rootView.findViewById(id);
      if (etDiscountNum == null) {
        break missingId;
      }

      id = R.id.et_logistics_money;
      EditText etLogisticsMoney = rootView.findViewById(id);
      if (etLogisticsMoney == null) {
        break missingId;
      }

      id = R.id.et_logistics_name;
      EditText etLogisticsName = rootView.findViewById(id);
      if (etLogisticsName == null) {
        break missingId;
      }

      id = R.id.et_logistics_num;
      EditText etLogisticsNum = rootView.findViewById(id);
      if (etLogisticsNum == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_2;
      ImageView ivAddressLogo2 = rootView.findViewById(id);
      if (ivAddressLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_commodity_img;
      // A plain ImageView under this id would throw ClassCastException here instead of taking the
      // break, because the variable's type is the custom subclass.
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_img_shop;
      ImageView ivImgShop = rootView.findViewById(id);
      if (ivImgShop == null) {
        break missingId;
      }

      id = R.id.ll_btModular;
      LinearLayout llBtModular = rootView.findViewById(id);
      if (llBtModular == null) {
        break missingId;
      }

      id = R.id.ll_contact_buyer;
      LinearLayout llContactBuyer = rootView.findViewById(id);
      if (llContactBuyer == null) {
        break missingId;
      }

      id = R.id.ll_discountModular;
      LinearLayout llDiscountModular = rootView.findViewById(id);
      if (llDiscountModular == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_logisticsMoneyModular;
      LinearLayout llLogisticsMoneyModular = rootView.findViewById(id);
      if (llLogisticsMoneyModular == null) {
        break missingId;
      }

      id = R.id.ll_logisticsNameModular;
      LinearLayout llLogisticsNameModular = rootView.findViewById(id);
      if (llLogisticsNameModular == null) {
        break missingId;
      }

      id = R.id.ll_logisticsOrderModular;
      LinearLayout llLogisticsOrderModular = rootView.findViewById(id);
      if (llLogisticsOrderModular == null) {
        break missingId;
      }

      // Variable names follow the ids with underscores dropped and the next letter capitalised, so
      // ll_payTime gives llPayTime and tv_pay_time further down gives tvPayTime. The two ids are
      // distinct and both must exist.
      id = R.id.ll_payTime;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_photoTitleModular;
      LinearLayout llPhotoTitleModular = rootView.findViewById(id);
      if (llPhotoTitleModular == null) {
        break missingId;
      }

      id = R.id.ll_preferential;
      LinearLayout llPreferential = rootView.findViewById(id);
      if (llPreferential == null) {
        break missingId;
      }

      id = R.id.ll_supplementTitle;
      LinearLayout llSupplementTitle = rootView.findViewById(id);
      if (llSupplementTitle == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tyreInfoModular;
      LinearLayout llTyreInfoModular = rootView.findViewById(id);
      if (llTyreInfoModular == null) {
        break missingId;
      }

      // The list lookups only check that the views exist; their contents are left to callers.
      id = R.id.rcl_photo_list;
      RecyclerView rclPhotoList = rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      id = R.id.rcl_tyre_info_list;
      RecyclerView rclTyreInfoList = rootView.findViewById(id);
      if (rclTyreInfoList == null) {
        break missingId;
      }

      id = R.id.rl_already_choose_address;
      RelativeLayout rlAlreadyChooseAddress = rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      // R.id.srl_list is also the id of another layout's refresh view. Ids are shared across the
      // app's layouts, but this search is limited to rootView's tree, so only this layout's view
      // can match.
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

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_freight_ascription;
      TextView tvFreightAscription = rootView.findViewById(id);
      if (tvFreightAscription == null) {
        break missingId;
      }

      id = R.id.tv_logistics_price;
      TextView tvLogisticsPrice = rootView.findViewById(id);
      if (tvLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_preferential_amount;
      TextView tvPreferentialAmount = rootView.findViewById(id);
      if (tvPreferentialAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 42 views were found.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, so swapping two TextViews would still compile but leave fields pointing at the wrong
      // views. The cast requires the layout root to be a CustomLinearLayout.
      return new ActivitySpecialTiresOrderEditBinding((CustomLinearLayout) rootView, btCancelOrder,
          btSaveOrder, etDiscountNum, etLogisticsMoney, etLogisticsName, etLogisticsNum,
          ivAddressLogo2, ivCommodityImg, ivImgShop, llBtModular, llContactBuyer, llDiscountModular,
          llLogistics, llLogisticsMoneyModular, llLogisticsNameModular, llLogisticsOrderModular,
          llPayTime, llPhotoTitleModular, llPreferential, llSupplementTitle, llTip, llTyreInfoModular,
          rclPhotoList, rclTyreInfoList, rlAlreadyChooseAddress, srlList, tvAddress, tvCommodityModel,
          tvCommodityName, tvCommodityNum, tvCommodityPrice, tvConsignee, tvCreateTime,
          tvFreightAscription, tvLogisticsPrice, tvOrderNum, tvPayTime, tvPhone, tvPreferentialAmount,
          tvSendAddress, tvShopName, tvTotalPrice);
    }
    // id holds the first missing view, and getResourceName gives it in package:id/name form, for
    // example ending in id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
