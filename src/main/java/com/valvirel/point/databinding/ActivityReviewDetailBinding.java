/*
 * Binds the activity_review_detail layout, rooted in a CustomLinearLayout, to typed fields for its
 * TextViews, Buttons, a MyGridView, a ScrollView, an EditText and several containers. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up 28 ids one by one
 * inside a labeled block and calls the private constructor only when every lookup returns a view.
 * The first missing id ends bind with a NullPointerException naming that resource, so a returned
 * instance never holds a null field. Each field is final and set once.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;
import com.valvirel.point.view.MyGridView;

public final class ActivityReviewDetailBinding implements ViewBinding {
  /**
   * getRoot returns this CustomLinearLayout type, so callers get the root without a cast.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * A MyGridView from com.valvirel.point.view; bind requires the view under review_detail_add_grid
   * to be that class.
   */
  @NonNull
  public final MyGridView reviewDetailAddGrid;

  @NonNull
  public final TextView reviewDetailBrand;

  @NonNull
  public final LinearLayout reviewDetailButton;

  @NonNull
  public final TextView reviewDetailCity;

  @NonNull
  public final TextView reviewDetailCount;

  @NonNull
  public final TextView reviewDetailDeep;

  @NonNull
  public final TextView reviewDetailExplain;

  /**
   * Typed as Button, while reviewDetailButton is a LinearLayout, so the declared types, not the
   * names, tell each view's class.
   */
  @NonNull
  public final Button reviewDetailFaild;

  @NonNull
  public final TextView reviewDetailLevel;

  @NonNull
  public final TextView reviewDetailMobile;

  @NonNull
  public final TextView reviewDetailName;

  @NonNull
  public final TextView reviewDetailPrice;

  @NonNull
  public final TextView reviewDetailPriceWord;

  @NonNull
  public final TextView reviewDetailReason;

  @NonNull
  public final TextView reviewDetailRemark;

  @NonNull
  public final ScrollView reviewDetailScroll;

  /**
   * The only field typed EditText; the other fields that hold text are TextView or Button.
   */
  @NonNull
  public final EditText reviewDetailSharePrice;

  @NonNull
  public final TextView reviewDetailSharePriceText;

  @NonNull
  public final TextView reviewDetailStandard;

  @NonNull
  public final Button reviewDetailSuccess;

  @NonNull
  public final TextView reviewDetailTimeEnd;

  @NonNull
  public final TextView reviewDetailTimeStart;

  @NonNull
  public final TextView reviewDetailTimeWord;

  @NonNull
  public final RelativeLayout reviewDetailTop;

  @NonNull
  public final ImageView reviewDetailTopBack;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, whatever
   * class the layout uses.
   */
  @NonNull
  public final View reviewDetailTopView;

  @NonNull
  public final TextView reviewDetailType;

  @NonNull
  public final TextView reviewDetailValid;

  /**
   * Private and reached only from bind, after all 28 lookups have returned views. The argument
   * order matches the field order and the call in bind; swapping two TextView arguments would
   * still compile but store each view in the other's field.
   */
  private ActivityReviewDetailBinding(@NonNull CustomLinearLayout rootView,
      @NonNull MyGridView reviewDetailAddGrid, @NonNull TextView reviewDetailBrand,
      @NonNull LinearLayout reviewDetailButton, @NonNull TextView reviewDetailCity,
      @NonNull TextView reviewDetailCount, @NonNull TextView reviewDetailDeep,
      @NonNull TextView reviewDetailExplain, @NonNull Button reviewDetailFaild,
      @NonNull TextView reviewDetailLevel, @NonNull TextView reviewDetailMobile,
      @NonNull TextView reviewDetailName, @NonNull TextView reviewDetailPrice,
      @NonNull TextView reviewDetailPriceWord, @NonNull TextView reviewDetailReason,
      @NonNull TextView reviewDetailRemark, @NonNull ScrollView reviewDetailScroll,
      @NonNull EditText reviewDetailSharePrice, @NonNull TextView reviewDetailSharePriceText,
      @NonNull TextView reviewDetailStandard, @NonNull Button reviewDetailSuccess,
      @NonNull TextView reviewDetailTimeEnd, @NonNull TextView reviewDetailTimeStart,
      @NonNull TextView reviewDetailTimeWord, @NonNull RelativeLayout reviewDetailTop,
      @NonNull ImageView reviewDetailTopBack, @NonNull View reviewDetailTopView,
      @NonNull TextView reviewDetailType, @NonNull TextView reviewDetailValid) {
    this.rootView = rootView;
    this.reviewDetailAddGrid = reviewDetailAddGrid;
    this.reviewDetailBrand = reviewDetailBrand;
    this.reviewDetailButton = reviewDetailButton;
    this.reviewDetailCity = reviewDetailCity;
    this.reviewDetailCount = reviewDetailCount;
    this.reviewDetailDeep = reviewDetailDeep;
    this.reviewDetailExplain = reviewDetailExplain;
    this.reviewDetailFaild = reviewDetailFaild;
    this.reviewDetailLevel = reviewDetailLevel;
    this.reviewDetailMobile = reviewDetailMobile;
    this.reviewDetailName = reviewDetailName;
    this.reviewDetailPrice = reviewDetailPrice;
    this.reviewDetailPriceWord = reviewDetailPriceWord;
    this.reviewDetailReason = reviewDetailReason;
    this.reviewDetailRemark = reviewDetailRemark;
    this.reviewDetailScroll = reviewDetailScroll;
    this.reviewDetailSharePrice = reviewDetailSharePrice;
    this.reviewDetailSharePriceText = reviewDetailSharePriceText;
    this.reviewDetailStandard = reviewDetailStandard;
    this.reviewDetailSuccess = reviewDetailSuccess;
    this.reviewDetailTimeEnd = reviewDetailTimeEnd;
    this.reviewDetailTimeStart = reviewDetailTimeStart;
    this.reviewDetailTimeWord = reviewDetailTimeWord;
    this.reviewDetailTop = reviewDetailTop;
    this.reviewDetailTopBack = reviewDetailTopBack;
    this.reviewDetailTopView = reviewDetailTopView;
    this.reviewDetailType = reviewDetailType;
    this.reviewDetailValid = reviewDetailValid;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must be non-null, and it receives the root through addView.
    View root = inflater.inflate(R.layout.activity_review_detail, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the parent already holds the root when the lookups run; they
      // still search only within root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      // Lookups run in id-name order, and the first absent one decides the message. With both
      // review_detail_brand and review_detail_valid absent, the exception names
      // review_detail_brand, since it is checked earlier.
      id = R.id.review_detail_add_grid;
      MyGridView reviewDetailAddGrid = rootView.findViewById(id);
      if (reviewDetailAddGrid == null) {
        break missingId;
      }

      id = R.id.review_detail_brand;
      TextView reviewDetailBrand = rootView.findViewById(id);
      if (reviewDetailBrand == null) {
        break missingId;
      }

      id = R.id.review_detail_button;
      LinearLayout reviewDetailButton = rootView.findViewById(id);
      if (reviewDetailButton == null) {
        break missingId;
      }

      id = R.id.review_detail_city;
      TextView reviewDetailCity = rootView.findViewById(id);
      if (reviewDetailCity == null) {
        break missingId;
      }

      id = R.id.review_detail_count;
      TextView reviewDetailCount = rootView.findViewById(id);
      if (reviewDetailCount == null) {
        break missingId;
      }

      id = R.id.review_detail_deep;
      TextView reviewDetailDeep = rootView.findViewById(id);
      if (reviewDetailDeep == null) {
        break missingId;
      }

      id = R.id.review_detail_explain;
      TextView reviewDetailExplain = rootView.findViewById(id);
      if (reviewDetailExplain == null) {
        break missingId;
      }

      // findViewById casts to the declared local type, so a view with this id that is not a Button
      // throws ClassCastException here instead of counting as missing.
      id = R.id.review_detail_faild;
      Button reviewDetailFaild = rootView.findViewById(id);
      if (reviewDetailFaild == null) {
        break missingId;
      }

      id = R.id.review_detail_level;
      TextView reviewDetailLevel = rootView.findViewById(id);
      if (reviewDetailLevel == null) {
        break missingId;
      }

      id = R.id.review_detail_mobile;
      TextView reviewDetailMobile = rootView.findViewById(id);
      if (reviewDetailMobile == null) {
        break missingId;
      }

      id = R.id.review_detail_name;
      TextView reviewDetailName = rootView.findViewById(id);
      if (reviewDetailName == null) {
        break missingId;
      }

      id = R.id.review_detail_price;
      TextView reviewDetailPrice = rootView.findViewById(id);
      if (reviewDetailPrice == null) {
        break missingId;
      }

      // review_detail_price_word follows review_detail_price, keeping the alphabetical order of
      // ids that sets which absence is reported first.
      id = R.id.review_detail_price_word;
      TextView reviewDetailPriceWord = rootView.findViewById(id);
      if (reviewDetailPriceWord == null) {
        break missingId;
      }

      id = R.id.review_detail_reason;
      TextView reviewDetailReason = rootView.findViewById(id);
      if (reviewDetailReason == null) {
        break missingId;
      }

      id = R.id.review_detail_remark;
      TextView reviewDetailRemark = rootView.findViewById(id);
      if (reviewDetailRemark == null) {
        break missingId;
      }

      id = R.id.review_detail_scroll;
      ScrollView reviewDetailScroll = rootView.findViewById(id);
      if (reviewDetailScroll == null) {
        break missingId;
      }

      // Holding an EditText, this lookup fails with ClassCastException if the layout puts a plain
      // TextView under review_detail_share_price.
      id = R.id.review_detail_share_price;
      EditText reviewDetailSharePrice = rootView.findViewById(id);
      if (reviewDetailSharePrice == null) {
        break missingId;
      }

      id = R.id.review_detail_share_price_text;
      TextView reviewDetailSharePriceText = rootView.findViewById(id);
      if (reviewDetailSharePriceText == null) {
        break missingId;
      }

      id = R.id.review_detail_standard;
      TextView reviewDetailStandard = rootView.findViewById(id);
      if (reviewDetailStandard == null) {
        break missingId;
      }

      id = R.id.review_detail_success;
      Button reviewDetailSuccess = rootView.findViewById(id);
      if (reviewDetailSuccess == null) {
        break missingId;
      }

      id = R.id.review_detail_time_end;
      TextView reviewDetailTimeEnd = rootView.findViewById(id);
      if (reviewDetailTimeEnd == null) {
        break missingId;
      }

      id = R.id.review_detail_time_start;
      TextView reviewDetailTimeStart = rootView.findViewById(id);
      if (reviewDetailTimeStart == null) {
        break missingId;
      }

      id = R.id.review_detail_time_word;
      TextView reviewDetailTimeWord = rootView.findViewById(id);
      if (reviewDetailTimeWord == null) {
        break missingId;
      }

      id = R.id.review_detail_top;
      RelativeLayout reviewDetailTop = rootView.findViewById(id);
      if (reviewDetailTop == null) {
        break missingId;
      }

      id = R.id.review_detail_top_back;
      ImageView reviewDetailTopBack = rootView.findViewById(id);
      if (reviewDetailTopBack == null) {
        break missingId;
      }

      // Declared as View, this lookup accepts any view class for review_detail_top_view; only its
      // absence ends binding.
      id = R.id.review_detail_top_view;
      View reviewDetailTopView = rootView.findViewById(id);
      if (reviewDetailTopView == null) {
        break missingId;
      }

      id = R.id.review_detail_type;
      TextView reviewDetailType = rootView.findViewById(id);
      if (reviewDetailType == null) {
        break missingId;
      }

      // Last check; passing it means every argument the constructor takes is non-null.
      id = R.id.review_detail_valid;
      TextView reviewDetailValid = rootView.findViewById(id);
      if (reviewDetailValid == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's CustomLinearLayout root; bind called on any
      // other view type fails here with ClassCastException.
      return new ActivityReviewDetailBinding((CustomLinearLayout) rootView, reviewDetailAddGrid,
          reviewDetailBrand, reviewDetailButton, reviewDetailCity, reviewDetailCount,
          reviewDetailDeep, reviewDetailExplain, reviewDetailFaild, reviewDetailLevel,
          reviewDetailMobile, reviewDetailName, reviewDetailPrice, reviewDetailPriceWord,
          reviewDetailReason, reviewDetailRemark, reviewDetailScroll, reviewDetailSharePrice,
          reviewDetailSharePriceText, reviewDetailStandard, reviewDetailSuccess,
          reviewDetailTimeEnd, reviewDetailTimeStart, reviewDetailTimeWord, reviewDetailTop,
          reviewDetailTopBack, reviewDetailTopView, reviewDetailType, reviewDetailValid);
    }
    // id holds the first view that returned null. For example, a missing review_detail_valid gives
    // "Missing required view with ID: com.valvirel.point:id/review_detail_valid".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a dedicated type. getResourceName
    // above throws Resources.NotFoundException if id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
