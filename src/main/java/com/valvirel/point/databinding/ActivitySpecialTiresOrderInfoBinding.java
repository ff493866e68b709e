/*
 * Wraps the activity_special_tires_order_info layout and keeps a typed, final reference to each
 * view that callers use, so they never repeat the id lookups themselves. Both inflate overloads
 * end in bind, which finds each view by id in a fixed order and only then calls the private
 * constructor, so a built instance holds all of its views. The root must itself be a
 * SmartRefreshLayout: bind casts it and hands the same object to both the rootView and srlList
 * fields. If the layout lacks any looked-up view, binding stops with a NullPointerException naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 特价轮胎订单详情
 */
public final class ActivitySpecialTiresOrderInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same instance as srlList, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btPayOrAfterSale;

  @NonNull
  public final ImageView ivAddressLogo2;

  /**
   * Declared with the project's own image view type, so the view with this id in the layout must
   * be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull
  public final ImageView ivImgShop;

  @NonNull
  public final LinearLayout llContactBusinessmen;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPreferential;

  @NonNull
  public final LinearLayout llSupplementaryInformation;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RecyclerView rclTyreInfoList;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the very object getRoot
   * returns and can never be missing while the root is present.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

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
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNum;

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

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded;
   * it stores the arguments and checks nothing itself.
   */
  private ActivitySpecialTiresOrderInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btPayOrAfterSale, @NonNull ImageView ivAddressLogo2,
      @NonNull CustomRoundAngleImageView ivCommodityImg, @NonNull ImageView ivImgShop,
      @NonNull LinearLayout llContactBusinessmen, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPreferential,
      @NonNull LinearLayout llSupplementaryInformation, @NonNull RecyclerView rclPhotoList,
      @NonNull RecyclerView rclTyreInfoList, @NonNull RelativeLayout rlAlreadyChooseAddress,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddress,
      @NonNull TextView tvCommodityModel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvConsignee, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFreightAscription, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNum, @NonNull TextView tvLogisticsPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime, @NonNull TextView tvPhone,
      @NonNull TextView tvPreferentialAmount, @NonNull TextView tvSendAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btPayOrAfterSale = btPayOrAfterSale;
    this.ivAddressLogo2 = ivAddressLogo2;
    this.ivCommodityImg = ivCommodityImg;
    this.ivImgShop = ivImgShop;
    this.llContactBusinessmen = llContactBusinessmen;
    this.llLogistics = llLogistics;
    this.llPayTime = llPayTime;
    this.llPreferential = llPreferential;
    this.llSupplementaryInformation = llSupplementaryInformation;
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
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNum = tvLogisticsNum;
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
   * Returns the same object as srlList; the narrow return type lets callers use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ActivitySpecialTiresOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivitySpecialTiresOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asked to attach, because with true
    // the inflater would return the parent rather than the new layout; the parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_special_tires_order_info, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree as inflating with attachment, while root keeps
      // pointing at the inflated layout that bind needs.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown when the new root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, provided it is the root of this layout; findViewById
   * searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivitySpecialTiresOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks to the error path below, and
    // only a complete set of views reaches the return inside. Lookups run in field order, so with
    // several views missing the error names the first, for example bt_payOrAfterSale before
    // tv_total_price.
    missingId: {
      // Each step assigns id before its lookup; without that assignment the error would report the
      // id of the previous, successful lookup.
      id = R.id.bt_payOrAfterSale;
      Button btPayOrAfterSale = (Button) rootView.findViewById(id);
      if (btPayOrAfterSale == null) {
        break missingId;
      }

      id = R.id.iv_address_logo_2;
      ImageView ivAddressLogo2 = (ImageView) rootView.findViewById(id);
      if (ivAddressLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_commodity_img;
      // The cast comes before the null check, so a view with this id but of another type throws
      // ClassCastException here rather than the missing-view error.
      CustomRoundAngleImageView ivCommodityImg = (CustomRoundAngleImageView) rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_img_shop;
      ImageView ivImgShop = (ImageView) rootView.findViewById(id);
      if (ivImgShop == null) {
        break missingId;
      }

      id = R.id.ll_contact_businessmen;
      LinearLayout llContactBusinessmen = (LinearLayout) rootView.findViewById(id);
      if (llContactBusinessmen == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = (LinearLayout) rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_payTime;
      LinearLayout llPayTime = (LinearLayout) rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_preferential;
      LinearLayout llPreferential = (LinearLayout) rootView.findViewById(id);
      if (llPreferential == null) {
        break missingId;
      }

      id = R.id.ll_supplementaryInformation;
      LinearLayout llSupplementaryInformation = (LinearLayout) rootView.findViewById(id);
      if (llSupplementaryInformation == null) {
        break missingId;
      }

      id = R.id.rcl_photo_list;
      RecyclerView rclPhotoList = (RecyclerView) rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      id = R.id.rcl_tyre_info_list;
      RecyclerView rclTyreInfoList = (RecyclerView) rootView.findViewById(id);
      if (rclTyreInfoList == null) {
        break missingId;
      }

      id = R.id.rl_already_choose_address;
      RelativeLayout rlAlreadyChooseAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so a root of another type fails
      // here with ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commodity_model;
      TextView tvCommodityModel = (TextView) rootView.findViewById(id);
      if (tvCommodityModel == null) {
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

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = (TextView) rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = (TextView) rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_freight_ascription;
      TextView tvFreightAscription = (TextView) rootView.findViewById(id);
      if (tvFreightAscription == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = (TextView) rootView.findViewById(id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_num;
      TextView tvLogisticsNum = (TextView) rootView.findViewById(id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_logistics_price;
      TextView tvLogisticsPrice = (TextView) rootView.findViewById(id);
      if (tvLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_preferential_amount;
      TextView tvPreferentialAmount = (TextView) rootView.findViewById(id);
      if (tvPreferentialAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = (TextView) rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and srlList end up as one
      // instance.
      return new ActivitySpecialTiresOrderInfoBinding((SmartRefreshLayout) rootView,
          btPayOrAfterSale, ivAddressLogo2, ivCommodityImg, ivImgShop, llContactBusinessmen,
          llLogistics, llPayTime, llPreferential, llSupplementaryInformation, rclPhotoList,
          rclTyreInfoList, rlAlreadyChooseAddress, srlList, tvAddress, tvCommodityModel,
          tvCommodityName, tvCommodityNum, tvCommodityPrice, tvConsignee, tvCreateTime,
          tvFreightAscription, tvLogisticsName, tvLogisticsNum, tvLogisticsPrice, tvOrderNum,
          tvPayTime, tvPhone, tvPreferentialAmount, tvSendAddress, tvShopName, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.valvirel.point:id/tv_total_price, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
