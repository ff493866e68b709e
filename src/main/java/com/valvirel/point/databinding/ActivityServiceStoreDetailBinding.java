/*
 * Binds the activity_service_store_detail layout, whose root is a NestedScrollView, to a holder
 * that exposes 30 required views as typed public fields. These are a Banner, image views, linear
 * layouts, three RecyclerViews, text views and two plain views. The inflate overloads create the
 * layout and delegate to bind. bind resolves each id in a fixed order and stops at the first
 * absent one with a NullPointerException that names it; otherwise it passes all the views to the
 * private constructor. Callers read the final fields directly, and getRoot returns the scroll view
 * itself.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.youth.banner.Banner;

public final class ActivityServiceStoreDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot hands callers the scroll container without a cast; it is
   * the same object passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Banner comes from an external banner library; bind checks only that a view with banner_store
   * exists and has this type.
   */
  @NonNull
  public final Banner bannerStore;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShowServiceTip;

  @NonNull
  public final ImageView ivStoreInfoArrow;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llStoreBrand;

  @NonNull
  public final LinearLayout llStoreComment;

  @NonNull
  public final LinearLayout llStoreInfoTitle;

  @NonNull
  public final LinearLayout llStoreNavigation;

  @NonNull
  public final LinearLayout llSynopsis;

  /**
   * Named differently from the ll-prefixed fields, but bound the same way, as a LinearLayout
   * looked up by point_detail_price_list_linear.
   */
  @NonNull
  public final LinearLayout pointDetailPriceListLinear;

  @NonNull
  public final RecyclerView rclBrand;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final RecyclerView rclServiceList;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final TextView tvBrandContent;

  @NonNull
  public final TextView tvCarContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvNavigationDistance;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSynopsisContent;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * This field and vDownCarLine are typed as plain View, so a view of any class with these ids
   * passes bind.
   */
  @NonNull
  public final View vDownBrandLine;

  @NonNull
  public final View vDownCarLine;

  /**
   * Private; only bind calls it, and only after all 30 lookups have succeeded, so no field is ever
   * null.
   */
  private ActivityServiceStoreDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerStore, @NonNull ImageView ivCallPhone, @NonNull ImageView ivLevel,
      @NonNull ImageView ivShowServiceTip, @NonNull ImageView ivStoreInfoArrow,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llStoreBrand,
      @NonNull LinearLayout llStoreComment, @NonNull LinearLayout llStoreInfoTitle,
      @NonNull LinearLayout llStoreNavigation, @NonNull LinearLayout llSynopsis,
      @NonNull LinearLayout pointDetailPriceListLinear, @NonNull RecyclerView rclBrand,
      @NonNull RecyclerView rclComment, @NonNull RecyclerView rclServiceList,
      @NonNull TextView tvBannerIndicator, @NonNull TextView tvBrandContent,
      @NonNull TextView tvCarContent, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentScore, @NonNull TextView tvNavigationDistance,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumTitle,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvSynopsisContent,
      @NonNull TextView tvWorkTime, @NonNull View vDownBrandLine, @NonNull View vDownCarLine) {
    this.rootView = rootView;
    this.bannerStore = bannerStore;
    this.ivCallPhone = ivCallPhone;
    this.ivLevel = ivLevel;
    this.ivShowServiceTip = ivShowServiceTip;
    this.ivStoreInfoArrow = ivStoreInfoArrow;
    this.llCar = llCar;
    this.llStoreBrand = llStoreBrand;
    this.llStoreComment = llStoreComment;
    this.llStoreInfoTitle = llStoreInfoTitle;
    this.llStoreNavigation = llStoreNavigation;
    this.llSynopsis = llSynopsis;
    this.pointDetailPriceListLinear = pointDetailPriceListLinear;
    this.rclBrand = rclBrand;
    this.rclComment = rclComment;
    this.rclServiceList = rclServiceList;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvBrandContent = tvBrandContent;
    this.tvCarContent = tvCarContent;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentScore = tvCommentScore;
    this.tvNavigationDistance = tvNavigationDistance;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvSynopsisContent = tvSynopsisContent;
    this.tvWorkTime = tvWorkTime;
    this.vDownBrandLine = vDownBrandLine;
    this.vDownCarLine = vDownCarLine;
  }

  /**
   * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and the optional
    // attach is a separate step below.
    View root = inflater.inflate(R.layout.activity_service_store_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here. Because the root is added before bind,
      // a missing view later still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceStoreDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups assign straight to their declared types, so a view with this id of another class
      // throws ClassCastException rather than the missing-id exception.
      id = R.id.banner_store;
      Banner bannerStore = rootView.findViewById(id);
      if (bannerStore == null) {
        break missingId;
      }

      id = R.id.iv_callPhone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_showServiceTip;
      ImageView ivShowServiceTip = rootView.findViewById(id);
      if (ivShowServiceTip == null) {
        break missingId;
      }

      id = R.id.iv_storeInfoArrow;
      ImageView ivStoreInfoArrow = rootView.findViewById(id);
      if (ivStoreInfoArrow == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_storeBrand;
      LinearLayout llStoreBrand = rootView.findViewById(id);
      if (llStoreBrand == null) {
        break missingId;
      }

      id = R.id.ll_storeComment;
      LinearLayout llStoreComment = rootView.findViewById(id);
      if (llStoreComment == null) {
        break missingId;
      }

      id = R.id.ll_storeInfoTitle;
      LinearLayout llStoreInfoTitle = rootView.findViewById(id);
      if (llStoreInfoTitle == null) {
        break missingId;
      }

      id = R.id.ll_storeNavigation;
      LinearLayout llStoreNavigation = rootView.findViewById(id);
      if (llStoreNavigation == null) {
        break missingId;
      }

      id = R.id.ll_synopsis;
      LinearLayout llSynopsis = rootView.findViewById(id);
      if (llSynopsis == null) {
        break missingId;
      }

      // This id uses a different naming style from the rest, and the layout must declare it with
      // exactly this spelling.
      id = R.id.point_detail_price_list_linear;
      LinearLayout pointDetailPriceListLinear = rootView.findViewById(id);
      if (pointDetailPriceListLinear == null) {
        break missingId;
      }

      id = R.id.rcl_brand;
      RecyclerView rclBrand = rootView.findViewById(id);
      if (rclBrand == null) {
        break missingId;
      }

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.rcl_serviceList;
      RecyclerView rclServiceList = rootView.findViewById(id);
      if (rclServiceList == null) {
        break missingId;
      }

      id = R.id.tv_bannerIndicator;
      TextView tvBannerIndicator = rootView.findViewById(id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_brandContent;
      TextView tvBrandContent = rootView.findViewById(id);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tv_carContent;
      TextView tvCarContent = rootView.findViewById(id);
      if (tvCarContent == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_commentScore;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_navigationDistance;
      TextView tvNavigationDistance = rootView.findViewById(id);
      if (tvNavigationDistance == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNumTitle;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_scoreTitle;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_storeAddress;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_synopsisContent;
      TextView tvSynopsisContent = rootView.findViewById(id);
      if (tvSynopsisContent == null) {
        break missingId;
      }

      id = R.id.tv_workTime;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.v_downBrandLine;
      View vDownBrandLine = rootView.findViewById(id);
      if (vDownBrandLine == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control falls through to the return.
      id = R.id.v_downCarLine;
      View vDownCarLine = rootView.findViewById(id);
      if (vDownCarLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a NestedScrollView. The
      // arguments follow the constructor's parameter order.
      return new ActivityServiceStoreDetailBinding((NestedScrollView) rootView, bannerStore,
          ivCallPhone, ivLevel, ivShowServiceTip, ivStoreInfoArrow, llCar, llStoreBrand,
          llStoreComment, llStoreInfoTitle, llStoreNavigation, llSynopsis,
          pointDetailPriceListLinear, rclBrand, rclComment, rclServiceList, tvBannerIndicator,
          tvBrandContent, tvCarContent, tvCommentNum, tvCommentScore, tvNavigationDistance,
          tvOrderNum, tvOrderNumTitle, tvScoreTitle, tvStoreAddress, tvStoreName, tvSynopsisContent,
          tvWorkTime, vDownBrandLine, vDownCarLine);
    }
    // Example: if tv_orderNum is absent, the 21 views before it have been found, the 8 after it
    // are never looked up, and id holds R.id.tv_orderNum. getResourceName turns that id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not ClassCastException or a resources
    // exception, so callers that handle missing views must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
