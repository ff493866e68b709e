/*
 * Holds typed references to the views of the activity_cheap_info layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind, and a caller can also
 * pass bind a root view that is already inflated. bind looks up each of the 23 child views by id
 * in a fixed order and, once all are found, hands them with the root to the private constructor.
 * The first view that is absent stops the lookups and raises a NullPointerException naming that
 * id. The built object exposes only final fields and the root, so nothing in it changes after
 * binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field points to a view inside the tree under rootView, so the fields are only
 * meaningful while that tree is the one on screen.
 */
public final class ActivityCheapInfoBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cheapInfoBrand;

  @NonNull
  public final ImageView cheapInfoBrandImg;

  @NonNull
  public final TextView cheapInfoBrandText;

  @NonNull
  public final LinearLayout cheapInfoChooseLinear;

  @NonNull
  public final LinearLayout cheapInfoCity;

  @NonNull
  public final ImageView cheapInfoCityImg;

  @NonNull
  public final TextView cheapInfoCityText;

  @NonNull
  public final LinearLayout cheapInfoCommonLinear;

  @NonNull
  public final RecyclerView cheapInfoCommonRecycler;

  @NonNull
  public final SmartRefreshLayout cheapInfoCommonRefresh;

  @NonNull
  public final FrameLayout cheapInfoDark2;

  @NonNull
  public final TextView cheapInfoDate;

  @NonNull
  public final LinearLayout cheapInfoDateStore;

  @NonNull
  public final RecyclerView cheapInfoRecycler;

  @NonNull
  public final SmartRefreshLayout cheapInfoRefresh;

  @NonNull
  public final LinearLayout cheapInfoStandard;

  @NonNull
  public final ImageView cheapInfoStandardImg;

  @NonNull
  public final TextView cheapInfoStandardText;

  @NonNull
  public final TextView cheapInfoStore;

  @NonNull
  public final LinearLayout cheapInfoTitle;

  @NonNull
  public final RelativeLayout cheapInfoTop;

  @NonNull
  public final ImageView cheapInfoTopBack;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View cheapInfoTopView;

  /**
   * Private, so instances come only from bind. bind has already checked every argument against
   * null, which is why this constructor stores them without checks.
   */
  private ActivityCheapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cheapInfoBrand, @NonNull ImageView cheapInfoBrandImg,
      @NonNull TextView cheapInfoBrandText, @NonNull LinearLayout cheapInfoChooseLinear,
      @NonNull LinearLayout cheapInfoCity, @NonNull ImageView cheapInfoCityImg,
      @NonNull TextView cheapInfoCityText, @NonNull LinearLayout cheapInfoCommonLinear,
      @NonNull RecyclerView cheapInfoCommonRecycler,
      @NonNull SmartRefreshLayout cheapInfoCommonRefresh, @NonNull FrameLayout cheapInfoDark2,
      @NonNull TextView cheapInfoDate, @NonNull LinearLayout cheapInfoDateStore,
      @NonNull RecyclerView cheapInfoRecycler, @NonNull SmartRefreshLayout cheapInfoRefresh,
      @NonNull LinearLayout cheapInfoStandard, @NonNull ImageView cheapInfoStandardImg,
      @NonNull TextView cheapInfoStandardText, @NonNull TextView cheapInfoStore,
      @NonNull LinearLayout cheapInfoTitle, @NonNull RelativeLayout cheapInfoTop,
      @NonNull ImageView cheapInfoTopBack, @NonNull View cheapInfoTopView) {
    this.rootView = rootView;
    this.cheapInfoBrand = cheapInfoBrand;
    this.cheapInfoBrandImg = cheapInfoBrandImg;
    this.cheapInfoBrandText = cheapInfoBrandText;
    this.cheapInfoChooseLinear = cheapInfoChooseLinear;
    this.cheapInfoCity = cheapInfoCity;
    this.cheapInfoCityImg = cheapInfoCityImg;
    this.cheapInfoCityText = cheapInfoCityText;
    this.cheapInfoCommonLinear = cheapInfoCommonLinear;
    this.cheapInfoCommonRecycler = cheapInfoCommonRecycler;
    this.cheapInfoCommonRefresh = cheapInfoCommonRefresh;
    this.cheapInfoDark2 = cheapInfoDark2;
    this.cheapInfoDate = cheapInfoDate;
    this.cheapInfoDateStore = cheapInfoDateStore;
    this.cheapInfoRecycler = cheapInfoRecycler;
    this.cheapInfoRefresh = cheapInfoRefresh;
    this.cheapInfoStandard = cheapInfoStandard;
    this.cheapInfoStandardImg = cheapInfoStandardImg;
    this.cheapInfoStandardText = cheapInfoStandardText;
    this.cheapInfoStore = cheapInfoStore;
    this.cheapInfoTitle = cheapInfoTitle;
    this.cheapInfoTop = cheapInfoTop;
    this.cheapInfoTopBack = cheapInfoTopBack;
    this.cheapInfoTopView = cheapInfoTopView;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false, so the root is not attached anywhere and the
   * caller must place it.
   */
  @NonNull
  public static ActivityCheapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null, because the
    // root is added to it by hand before binding.
    View root = inflater.inflate(R.layout.activity_cheap_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Views are resolved by id through the
   * whole subtree under rootView, not only its direct children.
   */
  @NonNull
  public static ActivityCheapInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a break leaves this block, id still holds the lookup
    // that failed. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.cheap_info_brand;
      // findViewById infers its result type from the variable. A view that has the right id but
      // the wrong class ends in ClassCastException here, not in the missing-id message.
      LinearLayout cheapInfoBrand = rootView.findViewById(id);
      if (cheapInfoBrand == null) {
        break missingId;
      }

      id = R.id.cheap_info_brand_img;
      ImageView cheapInfoBrandImg = rootView.findViewById(id);
      if (cheapInfoBrandImg == null) {
        break missingId;
      }

      id = R.id.cheap_info_brand_text;
      TextView cheapInfoBrandText = rootView.findViewById(id);
      if (cheapInfoBrandText == null) {
        break missingId;
      }

      id = R.id.cheap_info_choose_linear;
      LinearLayout cheapInfoChooseLinear = rootView.findViewById(id);
      if (cheapInfoChooseLinear == null) {
        break missingId;
      }

      id = R.id.cheap_info_city;
      LinearLayout cheapInfoCity = rootView.findViewById(id);
      if (cheapInfoCity == null) {
        break missingId;
      }

      id = R.id.cheap_info_city_img;
      ImageView cheapInfoCityImg = rootView.findViewById(id);
      if (cheapInfoCityImg == null) {
        break missingId;
      }

      id = R.id.cheap_info_city_text;
      TextView cheapInfoCityText = rootView.findViewById(id);
      if (cheapInfoCityText == null) {
        break missingId;
      }

      id = R.id.cheap_info_common_linear;
      LinearLayout cheapInfoCommonLinear = rootView.findViewById(id);
      if (cheapInfoCommonLinear == null) {
        break missingId;
      }

      id = R.id.cheap_info_common_recycler;
      RecyclerView cheapInfoCommonRecycler = rootView.findViewById(id);
      if (cheapInfoCommonRecycler == null) {
        break missingId;
      }

      id = R.id.cheap_info_common_refresh;
      SmartRefreshLayout cheapInfoCommonRefresh = rootView.findViewById(id);
      if (cheapInfoCommonRefresh == null) {
        break missingId;
      }

      id = R.id.cheap_info_dark2;
      FrameLayout cheapInfoDark2 = rootView.findViewById(id);
      if (cheapInfoDark2 == null) {
        break missingId;
      }

      id = R.id.cheap_info_date;
      TextView cheapInfoDate = rootView.findViewById(id);
      if (cheapInfoDate == null) {
        break missingId;
      }

      id = R.id.cheap_info_date_store;
      LinearLayout cheapInfoDateStore = rootView.findViewById(id);
      if (cheapInfoDateStore == null) {
        break missingId;
      }

      id = R.id.cheap_info_recycler;
      RecyclerView cheapInfoRecycler = rootView.findViewById(id);
      if (cheapInfoRecycler == null) {
        break missingId;
      }

      id = R.id.cheap_info_refresh;
      SmartRefreshLayout cheapInfoRefresh = rootView.findViewById(id);
      if (cheapInfoRefresh == null) {
        break missingId;
      }

      id = R.id.cheap_info_standard;
      LinearLayout cheapInfoStandard = rootView.findViewById(id);
      if (cheapInfoStandard == null) {
        break missingId;
      }

      id = R.id.cheap_info_standard_img;
      ImageView cheapInfoStandardImg = rootView.findViewById(id);
      if (cheapInfoStandardImg == null) {
        break missingId;
      }

      id = R.id.cheap_info_standard_text;
      TextView cheapInfoStandardText = rootView.findViewById(id);
      if (cheapInfoStandardText == null) {
        break missingId;
      }

      id = R.id.cheap_info_store;
      TextView cheapInfoStore = rootView.findViewById(id);
      if (cheapInfoStore == null) {
        break missingId;
      }

      id = R.id.cheap_info_title;
      LinearLayout cheapInfoTitle = rootView.findViewById(id);
      if (cheapInfoTitle == null) {
        break missingId;
      }

      id = R.id.cheap_info_top;
      RelativeLayout cheapInfoTop = rootView.findViewById(id);
      if (cheapInfoTop == null) {
        break missingId;
      }

      id = R.id.cheap_info_top_back;
      ImageView cheapInfoTopBack = rootView.findViewById(id);
      if (cheapInfoTopBack == null) {
        break missingId;
      }

      id = R.id.cheap_info_top_view;
      // The null check still applies, so the id must exist even though any view class is accepted.
      View cheapInfoTopView = rootView.findViewById(id);
      if (cheapInfoTopView == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type. The argument order must match the
      // constructor parameters exactly, since several of them share a type.
      return new ActivityCheapInfoBinding((LinearLayout) rootView, cheapInfoBrand, cheapInfoBrandImg,
          cheapInfoBrandText, cheapInfoChooseLinear, cheapInfoCity, cheapInfoCityImg,
          cheapInfoCityText, cheapInfoCommonLinear, cheapInfoCommonRecycler, cheapInfoCommonRefresh,
          cheapInfoDark2, cheapInfoDate, cheapInfoDateStore, cheapInfoRecycler, cheapInfoRefresh,
          cheapInfoStandard, cheapInfoStandardImg, cheapInfoStandardText, cheapInfoStore,
          cheapInfoTitle, cheapInfoTop, cheapInfoTopBack, cheapInfoTopView);
    }
    // Converts the failing int id into its full resource name, in package:type/entry form, such as
    // com.valvirel.point:id/cheap_info_store when the lookup for R.id.cheap_info_store returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Any others absent after it in lookup order go
    // unreported until that first one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
