/*
 * Holds typed references to the views of the activity_cheap_info_detail layout, including a Banner
 * and a nested LayoutTopBinding. Both inflate overloads end in bind, which looks up 26 views by id
 * in a fixed order. The view under cheap_info_detail_top is passed on to LayoutTopBinding.bind,
 * and the result is stored instead of the raw view. If every lookup succeeds, the private
 * constructor stores the results. The first lookup that returns null leaves the labeled block and
 * raises a NullPointerException with that id's resource name.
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
import com.youth.banner.Banner;

/**
 * Each public field refers to a view in the tree under rootView. cheapInfoDetailTop is the one
 * field that holds a nested binding object rather than a view.
 */
public final class ActivityCheapInfoDetailBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast to LinearLayout, so the layout's top view has to
   * be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner cheapDetailBanner;

  @NonNull
  public final TextView cheapDetailCenter;

  @NonNull
  public final TextView cheapDetailEndTime;

  @NonNull
  public final TextView cheapDetailPage;

  @NonNull
  public final TextView cheapDetailPageAll;

  @NonNull
  public final TextView cheapDetailStartTime;

  @NonNull
  public final TextView cheapInfoDetailBrand;

  @NonNull
  public final Button cheapInfoDetailBuy;

  @NonNull
  public final LinearLayout cheapInfoDetailCall;

  @NonNull
  public final TextView cheapInfoDetailCenter;

  @NonNull
  public final TextView cheapInfoDetailCity;

  @NonNull
  public final TextView cheapInfoDetailDeep;

  @NonNull
  public final TextView cheapInfoDetailExplain;

  @NonNull
  public final TextView cheapInfoDetailName;

  @NonNull
  public final TextView cheapInfoDetailNum;

  @NonNull
  public final TextView cheapInfoDetailPrice;

  @NonNull
  public final TextView cheapInfoDetailReason;

  @NonNull
  public final TextView cheapInfoDetailRemark;

  @NonNull
  public final Button cheapInfoDetailShop;

  @NonNull
  public final LinearLayout cheapInfoDetailShopAdd;

  @NonNull
  public final TextView cheapInfoDetailStandard;

  /**
   * Not a view: it is the LayoutTopBinding built from the view with id cheap_info_detail_top.
   * Callers reach that subtree's views through it.
   */
  @NonNull
  public final LayoutTopBinding cheapInfoDetailTop;

  @NonNull
  public final TextView cheapInfoDetailType;

  @NonNull
  public final LinearLayout llButtonModular;

  @NonNull
  public final LinearLayout llShowPageNum;

  @NonNull
  public final TextView tvBuyingInstructions;

  /**
   * Private, so construction goes only through bind, which supplies non-null values for every
   * parameter. The constructor itself only stores them.
   */
  private ActivityCheapInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner cheapDetailBanner, @NonNull TextView cheapDetailCenter,
      @NonNull TextView cheapDetailEndTime, @NonNull TextView cheapDetailPage,
      @NonNull TextView cheapDetailPageAll, @NonNull TextView cheapDetailStartTime,
      @NonNull TextView cheapInfoDetailBrand, @NonNull Button cheapInfoDetailBuy,
      @NonNull LinearLayout cheapInfoDetailCall, @NonNull TextView cheapInfoDetailCenter,
      @NonNull TextView cheapInfoDetailCity, @NonNull TextView cheapInfoDetailDeep,
      @NonNull TextView cheapInfoDetailExplain, @NonNull TextView cheapInfoDetailName,
      @NonNull TextView cheapInfoDetailNum, @NonNull TextView cheapInfoDetailPrice,
      @NonNull TextView cheapInfoDetailReason, @NonNull TextView cheapInfoDetailRemark,
      @NonNull Button cheapInfoDetailShop, @NonNull LinearLayout cheapInfoDetailShopAdd,
      @NonNull TextView cheapInfoDetailStandard, @NonNull LayoutTopBinding cheapInfoDetailTop,
      @NonNull TextView cheapInfoDetailType, @NonNull LinearLayout llButtonModular,
      @NonNull LinearLayout llShowPageNum, @NonNull TextView tvBuyingInstructions) {
    this.rootView = rootView;
    this.cheapDetailBanner = cheapDetailBanner;
    this.cheapDetailCenter = cheapDetailCenter;
    this.cheapDetailEndTime = cheapDetailEndTime;
    this.cheapDetailPage = cheapDetailPage;
    this.cheapDetailPageAll = cheapDetailPageAll;
    this.cheapDetailStartTime = cheapDetailStartTime;
    this.cheapInfoDetailBrand = cheapInfoDetailBrand;
    this.cheapInfoDetailBuy = cheapInfoDetailBuy;
    this.cheapInfoDetailCall = cheapInfoDetailCall;
    this.cheapInfoDetailCenter = cheapInfoDetailCenter;
    this.cheapInfoDetailCity = cheapInfoDetailCity;
    this.cheapInfoDetailDeep = cheapInfoDetailDeep;
    this.cheapInfoDetailExplain = cheapInfoDetailExplain;
    this.cheapInfoDetailName = cheapInfoDetailName;
    this.cheapInfoDetailNum = cheapInfoDetailNum;
    this.cheapInfoDetailPrice = cheapInfoDetailPrice;
    this.cheapInfoDetailReason = cheapInfoDetailReason;
    this.cheapInfoDetailRemark = cheapInfoDetailRemark;
    this.cheapInfoDetailShop = cheapInfoDetailShop;
    this.cheapInfoDetailShopAdd = cheapInfoDetailShopAdd;
    this.cheapInfoDetailStandard = cheapInfoDetailStandard;
    this.cheapInfoDetailTop = cheapInfoDetailTop;
    this.cheapInfoDetailType = cheapInfoDetailType;
    this.llButtonModular = llButtonModular;
    this.llShowPageNum = llShowPageNum;
    this.tvBuyingInstructions = tvBuyingInstructions;
  }

  /**
   * Hands back the root stored at construction. It is the view that inflate created or the one
   * given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller is left to place the returned root.
   */
  @NonNull
  public static ActivityCheapInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater, so root is the layout's top view. With
    // attachToParent true the view is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cheap_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an existing view tree of this layout. Every id is searched in rootView's whole
   * subtree.
   */
  @NonNull
  public static ActivityCheapInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching. A break therefore leaves id set to the view that was
    // not found, and the code after the block runs only on such a break.
    missingId: {
      id = R.id.cheap_detail_banner;
      // Banner comes from an external library. A view under this id that is not a Banner causes
      // ClassCastException here, not the missing-id path.
      Banner cheapDetailBanner = rootView.findViewById(id);
      if (cheapDetailBanner == null) {
        break missingId;
      }

      id = R.id.cheap_detail_center;
      TextView cheapDetailCenter = rootView.findViewById(id);
      if (cheapDetailCenter == null) {
        break missingId;
      }

      id = R.id.cheap_detail_end_time;
      TextView cheapDetailEndTime = rootView.findViewById(id);
      if (cheapDetailEndTime == null) {
        break missingId;
      }

      id = R.id.cheap_detail_page;
      TextView cheapDetailPage = rootView.findViewById(id);
      if (cheapDetailPage == null) {
        break missingId;
      }

      id = R.id.cheap_detail_page_all;
      TextView cheapDetailPageAll = rootView.findViewById(id);
      if (cheapDetailPageAll == null) {
        break missingId;
      }

      id = R.id.cheap_detail_start_time;
      TextView cheapDetailStartTime = rootView.findViewById(id);
      if (cheapDetailStartTime == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_brand;
      TextView cheapInfoDetailBrand = rootView.findViewById(id);
      if (cheapInfoDetailBrand == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_buy;
      Button cheapInfoDetailBuy = rootView.findViewById(id);
      if (cheapInfoDetailBuy == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_call;
      LinearLayout cheapInfoDetailCall = rootView.findViewById(id);
      if (cheapInfoDetailCall == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_center;
      TextView cheapInfoDetailCenter = rootView.findViewById(id);
      if (cheapInfoDetailCenter == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_city;
      TextView cheapInfoDetailCity = rootView.findViewById(id);
      if (cheapInfoDetailCity == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_deep;
      TextView cheapInfoDetailDeep = rootView.findViewById(id);
      if (cheapInfoDetailDeep == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_explain;
      TextView cheapInfoDetailExplain = rootView.findViewById(id);
      if (cheapInfoDetailExplain == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_name;
      TextView cheapInfoDetailName = rootView.findViewById(id);
      if (cheapInfoDetailName == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_num;
      TextView cheapInfoDetailNum = rootView.findViewById(id);
      if (cheapInfoDetailNum == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_price;
      TextView cheapInfoDetailPrice = rootView.findViewById(id);
      if (cheapInfoDetailPrice == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_reason;
      TextView cheapInfoDetailReason = rootView.findViewById(id);
      if (cheapInfoDetailReason == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_remark;
      TextView cheapInfoDetailRemark = rootView.findViewById(id);
      if (cheapInfoDetailRemark == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_shop;
      Button cheapInfoDetailShop = rootView.findViewById(id);
      if (cheapInfoDetailShop == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_shop_add;
      LinearLayout cheapInfoDetailShopAdd = rootView.findViewById(id);
      if (cheapInfoDetailShopAdd == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_standard;
      TextView cheapInfoDetailStandard = rootView.findViewById(id);
      if (cheapInfoDetailStandard == null) {
        break missingId;
      }

      id = R.id.cheap_info_detail_top;
      // Looked up as plain View because only its presence is checked here. Its children are
      // resolved by the nested binding below.
      View cheapInfoDetailTop = rootView.findViewById(id);
      if (cheapInfoDetailTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      // Whatever checks it makes on its own views happen inside that call, not through this
      // method's missing-id message.
      LayoutTopBinding binding_cheapInfoDetailTop = LayoutTopBinding.bind(cheapInfoDetailTop);

      id = R.id.cheap_info_detail_type;
      TextView cheapInfoDetailType = rootView.findViewById(id);
      if (cheapInfoDetailType == null) {
        break missingId;
      }

      // Field names drop the underscores from the id but keep its letter case, so ll_buttonModular
      // becomes llButtonModular.
      id = R.id.ll_buttonModular;
      LinearLayout llButtonModular = rootView.findViewById(id);
      if (llButtonModular == null) {
        break missingId;
      }

      id = R.id.ll_showPageNum;
      LinearLayout llShowPageNum = rootView.findViewById(id);
      if (llShowPageNum == null) {
        break missingId;
      }

      id = R.id.tv_buying_instructions;
      TextView tvBuyingInstructions = rootView.findViewById(id);
      if (tvBuyingInstructions == null) {
        break missingId;
      }

      // The nested binding object, not the raw top view, is passed in that field's position. The
      // argument order has to follow the constructor, because many parameters are TextView.
      return new ActivityCheapInfoDetailBinding((LinearLayout) rootView, cheapDetailBanner,
          cheapDetailCenter, cheapDetailEndTime, cheapDetailPage, cheapDetailPageAll,
          cheapDetailStartTime, cheapInfoDetailBrand, cheapInfoDetailBuy, cheapInfoDetailCall,
          cheapInfoDetailCenter, cheapInfoDetailCity, cheapInfoDetailDeep, cheapInfoDetailExplain,
          cheapInfoDetailName, cheapInfoDetailNum, cheapInfoDetailPrice, cheapInfoDetailReason,
          cheapInfoDetailRemark, cheapInfoDetailShop, cheapInfoDetailShopAdd, cheapInfoDetailStandard,
          binding_cheapInfoDetailTop, cheapInfoDetailType, llButtonModular, llShowPageNum,
          tvBuyingInstructions);
    }
    // Turns the int id into package:type/entry form, for example
    // com.valvirel.point:id/ll_showPageNum when R.id.ll_showPageNum is not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. Later lookups never run once the block has been left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
