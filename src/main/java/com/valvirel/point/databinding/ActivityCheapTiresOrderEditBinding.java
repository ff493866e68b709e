/*
 * Binds the order-edit screen's inflated layout to typed view references, so callers reach each
 * widget through a final field instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate methods or hand an already inflated root to bind, and both paths end
 * in bind. Bind looks up every required ID under the root and calls the private constructor only
 * after all of them are found. A binding is therefore either complete, with every field non-null,
 * or never created, because a missing view ends in an exception naming its ID. The instance holds
 * no other state, and its fields are never reassigned after construction.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

/**
 * Instances come only from bind, which passes the root and each looked-up view in the
 * constructor's parameter order. Every field is final, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class ActivityCheapTiresOrderEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the root view passed to it into this
   * type, so the layout's top element has to be a CustomLinearLayout.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Bound from bt_cancelOrder, bt_evaluateLook, bt_save_order and bt_transactionFail. The IDs mix
   * underscore and camel-case styles while the field names are all camel case, so search the
   * layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final Button btCancelOrder;

  @NonNull
  public final Button btEvaluateLook;

  @NonNull
  public final Button btSaveOrder;

  @NonNull
  public final Button btTransactionFail;

  /**
   * These are editable inputs, unlike the TextViews further down, and are bound from
   * et_logistics_name and et_logistics_num.
   */
  @NonNull
  public final EditText etLogisticsName;

  @NonNull
  public final EditText etLogisticsNum;

  @NonNull
  public final ImageView ivAddressLogo2;

  /**
   * Typed as the project's own image view class rather than ImageView. The layout element with ID
   * iv_commodity_img must be that class or a subclass, otherwise the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull
  public final ImageView ivLogisticsArrow;

  @NonNull
  public final ImageView ivPreferentialArrow;

  /**
   * The LinearLayout fields from here through llTyreInfoModular are containers. Each must exist in
   * the layout, even for a screen state that never shows it, because bind treats every one as
   * required.
   */
  @NonNull
  public final LinearLayout llBtModular;

  @NonNull
  public final LinearLayout llContactBuyer;

  @NonNull
  public final LinearLayout llEarnestMoney;

  @NonNull
  public final LinearLayout llFreightAssignment;

  @NonNull
  public final LinearLayout llGoOrderTrack;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsNameModular;

  @NonNull
  public final LinearLayout llLogisticsOrderModular;

  @NonNull
  public final LinearLayout llPhotoTitleModular;

  @NonNull
  public final LinearLayout llPreferential;

  @NonNull
  public final LinearLayout llStarModular;

  @NonNull
  public final LinearLayout llSupplementTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTyreInfoModular;

  @NonNull
  public final RatingBar rbStar;

  /**
   * Bind only finds these two lists and configures nothing on them.
   */
  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RecyclerView rclTyreInfoList;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, looked up by the ID srl_list
   * like any other required view.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Fields are declared in alphabetical order of their names, and bind looks them up in that same
   * order. That order decides which ID is reported when several views are missing.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyerName;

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
  public final TextView tvDoor;

  @NonNull
  public final TextView tvEarnestMoneyNum;

  @NonNull
  public final TextView tvFreightAscription;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvInstallWay;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvLogisticsPrice;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialAmount;

  @NonNull
  public final TextView tvPreferentialTitle;

  @NonNull
  public final TextView tvSendWay;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTopStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that bind, after checking every view, is the only way to build a binding. It stores
   * its arguments without further checks and relies on bind for the non-null guarantee.
   */
  private ActivityCheapTiresOrderEditBinding(@NonNull CustomLinearLayout rootView,
      @NonNull Button btCancelOrder, @NonNull Button btEvaluateLook, @NonNull Button btSaveOrder,
      @NonNull Button btTransactionFail, @NonNull EditText etLogisticsName,
      @NonNull EditText etLogisticsNum, @NonNull ImageView ivAddressLogo2,
      @NonNull CustomRoundAngleImageView ivCommodityImg, @NonNull ImageView ivLogisticsArrow,
      @NonNull ImageView ivPreferentialArrow, @NonNull LinearLayout llBtModular,
      @NonNull LinearLayout llContactBuyer, @NonNull LinearLayout llEarnestMoney,
      @NonNull LinearLayout llFreightAssignment, @NonNull LinearLayout llGoOrderTrack,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llLogisticsNameModular,
      @NonNull LinearLayout llLogisticsOrderModular, @NonNull LinearLayout llPhotoTitleModular,
      @NonNull LinearLayout llPreferential, @NonNull LinearLayout llStarModular,
      @NonNull LinearLayout llSupplementTitle, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTyreInfoModular, @NonNull RatingBar rbStar,
      @NonNull RecyclerView rclPhotoList, @NonNull RecyclerView rclTyreInfoList,
      @NonNull RelativeLayout rlAlreadyChooseAddress, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAddress, @NonNull TextView tvBuyerName,
      @NonNull TextView tvCommodityModel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvConsignee, @NonNull TextView tvCreateTime, @NonNull TextView tvDoor,
      @NonNull TextView tvEarnestMoneyNum, @NonNull TextView tvFreightAscription,
      @NonNull TextView tvGuarantee, @NonNull TextView tvInstallWay, @NonNull TextView tvInstallation,
      @NonNull TextView tvLogisticsPrice, @NonNull TextView tvLogisticsTitle,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayWay, @NonNull TextView tvPhone,
      @NonNull TextView tvPreferentialAmount, @NonNull TextView tvPreferentialTitle,
      @NonNull TextView tvSendWay, @NonNull TextView tvStatusTip, @NonNull TextView tvTopStatus,
      @NonNull TextView tvTotalPrice) {
    // Adding a view means adding a field, a constructor parameter, an assignment here, a lookup in
    // bind and an argument in bind's constructor call, ideally all in the same position so the
    // lists stay aligned.
    this.rootView = rootView;
    this.btCancelOrder = btCancelOrder;
    this.btEvaluateLook = btEvaluateLook;
    this.btSaveOrder = btSaveOrder;
    this.btTransactionFail = btTransactionFail;
    this.etLogisticsName = etLogisticsName;
    this.etLogisticsNum = etLogisticsNum;
    this.ivAddressLogo2 = ivAddressLogo2;
    this.ivCommodityImg = ivCommodityImg;
    this.ivLogisticsArrow = ivLogisticsArrow;
    this.ivPreferentialArrow = ivPreferentialArrow;
    this.llBtModular = llBtModular;
    this.llContactBuyer = llContactBuyer;
    this.llEarnestMoney = llEarnestMoney;
    this.llFreightAssignment = llFreightAssignment;
    this.llGoOrderTrack = llGoOrderTrack;
    this.llLogistics = llLogistics;
    this.llLogisticsNameModular = llLogisticsNameModular;
    this.llLogisticsOrderModular = llLogisticsOrderModular;
    this.llPhotoTitleModular = llPhotoTitleModular;
    this.llPreferential = llPreferential;
    this.llStarModular = llStarModular;
    this.llSupplementTitle = llSupplementTitle;
    this.llTip = llTip;
    this.llTyreInfoModular = llTyreInfoModular;
    this.rbStar = rbStar;
    this.rclPhotoList = rclPhotoList;
    this.rclTyreInfoList = rclTyreInfoList;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.srlList = srlList;
    this.tvAddress = tvAddress;
    this.tvBuyerName = tvBuyerName;
    this.tvCommodityModel = tvCommodityModel;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvConsignee = tvConsignee;
    this.tvCreateTime = tvCreateTime;
    this.tvDoor = tvDoor;
    this.tvEarnestMoneyNum = tvEarnestMoneyNum;
    this.tvFreightAscription = tvFreightAscription;
    this.tvGuarantee = tvGuarantee;
    this.tvInstallWay = tvInstallWay;
    this.tvInstallation = tvInstallation;
    this.tvLogisticsPrice = tvLogisticsPrice;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvPreferentialTitle = tvPreferentialTitle;
    this.tvSendWay = tvSendWay;
    this.tvStatusTip = tvStatusTip;
    this.tvTopStatus = tvTopStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the narrower root type without a
   * cast.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout parameters. The
   * root therefore gets none until the caller adds it somewhere, and nothing is attached.
   */
  @NonNull
  public static ActivityCheapTiresOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapTiresOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to parent without
    // attaching. The view is attached by hand below only when asked, so bind always runs on the
    // layout's own root rather than on parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_cheap_tires_order_edit, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown while the
    // inflated root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, including a root inflated
   * elsewhere. It returns a complete binding or throws, never null.
   */
  @NonNull
  public static ActivityCheapTiresOrderEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Each step stores the ID in id before the lookup, so after a break, id still holds the ID
    // that failed. With several views missing, only the first one in declaration order is named.
    missingId: {
      id = R.id.bt_cancelOrder;
      // findViewById searches rootView and all its descendants, including rootView itself.
      // Assigning the result to the declared type inserts a cast, so a view with the right ID but
      // the wrong class throws ClassCastException here instead of breaking out.
      Button btCancelOrder = rootView.findViewById(id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.bt_evaluateLook;
      Button btEvaluateLook = rootView.findViewById(id);
      if (btEvaluateLook == null) {
        break missingId;
      }

      id = R.id.bt_save_order;
      Button btSaveOrder = rootView.findViewById(id);
      if (btSaveOrder == null) {
        break missingId;
      }

      id = R.id.bt_transactionFail;
      Button btTransactionFail = rootView.findViewById(id);
      if (btTransactionFail == null) {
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
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_logistics_arrow;
      ImageView ivLogisticsArrow = rootView.findViewById(id);
      if (ivLogisticsArrow == null) {
        break missingId;
      }

      id = R.id.iv_preferential_arrow;
      ImageView ivPreferentialArrow = rootView.findViewById(id);
      if (ivPreferentialArrow == null) {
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

      id = R.id.ll_earnestMoney;
      LinearLayout llEarnestMoney = rootView.findViewById(id);
      if (llEarnestMoney == null) {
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

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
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

      id = R.id.ll_starModular;
      LinearLayout llStarModular = rootView.findViewById(id);
      if (llStarModular == null) {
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

      id = R.id.rb_star;
      RatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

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

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = rootView.findViewById(id);
      if (tvBuyerName == null) {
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

      // For example, if the layout had no view with ID tv_door, every lookup before it would
      // succeed, and this check would break out with id still equal to R.id.tv_door. The exception
      // text would then end with that ID's full resource name, the app package followed by
      // :id/tv_door.
      id = R.id.tv_door;
      TextView tvDoor = rootView.findViewById(id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tv_earnestMoneyNum;
      TextView tvEarnestMoneyNum = rootView.findViewById(id);
      if (tvEarnestMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_freight_ascription;
      TextView tvFreightAscription = rootView.findViewById(id);
      if (tvFreightAscription == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      TextView tvGuarantee = rootView.findViewById(id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_installWay;
      TextView tvInstallWay = rootView.findViewById(id);
      if (tvInstallWay == null) {
        break missingId;
      }

      id = R.id.tv_installation;
      TextView tvInstallation = rootView.findViewById(id);
      if (tvInstallation == null) {
        break missingId;
      }

      id = R.id.tv_logistics_price;
      TextView tvLogisticsPrice = rootView.findViewById(id);
      if (tvLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      TextView tvLogisticsTitle = rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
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

      id = R.id.tv_preferential_title;
      TextView tvPreferentialTitle = rootView.findViewById(id);
      if (tvPreferentialTitle == null) {
        break missingId;
      }

      id = R.id.tv_sendWay;
      TextView tvSendWay = rootView.findViewById(id);
      if (tvSendWay == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_top_status;
      TextView tvTopStatus = rootView.findViewById(id);
      if (tvTopStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, and the cast requires the root itself to be a
      // CustomLinearLayout. The arguments must keep the constructor's parameter order: many share
      // a type, so a swap would compile but bind the wrong widgets.
      return new ActivityCheapTiresOrderEditBinding((CustomLinearLayout) rootView, btCancelOrder,
          btEvaluateLook, btSaveOrder, btTransactionFail, etLogisticsName, etLogisticsNum,
          ivAddressLogo2, ivCommodityImg, ivLogisticsArrow, ivPreferentialArrow, llBtModular,
          llContactBuyer, llEarnestMoney, llFreightAssignment, llGoOrderTrack, llLogistics,
          llLogisticsNameModular, llLogisticsOrderModular, llPhotoTitleModular, llPreferential,
          llStarModular, llSupplementTitle, llTip, llTyreInfoModular, rbStar, rclPhotoList,
          rclTyreInfoList, rlAlreadyChooseAddress, srlList, tvAddress, tvBuyerName,
          tvCommodityModel, tvCommodityName, tvCommodityNum, tvCommodityPrice, tvConsignee,
          tvCreateTime, tvDoor, tvEarnestMoneyNum, tvFreightAscription, tvGuarantee, tvInstallWay,
          tvInstallation, tvLogisticsPrice, tvLogisticsTitle, tvOrderNum, tvPayWay, tvPhone,
          tvPreferentialAmount, tvPreferentialTitle, tvSendWay, tvStatusTip, tvTopStatus,
          tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null keeps the NonNull promise on bind,
    // and a caller that catches it gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
