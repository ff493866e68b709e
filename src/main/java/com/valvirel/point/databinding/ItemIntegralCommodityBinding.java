/*
 * Binds the item_integral_commodity layout to typed fields: a CustomRoundAngleImageView, an
 * ImageView and five text views, plus llItem, which is the LinearLayout root itself. inflate
 * builds the tree and passes it to bind. bind looks up the seven children in order and either
 * returns a binding or throws naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;

/** The item_integral_commodity layout XML file. */
public final class ItemIntegralCommodityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull public final ImageView ivIntegralSpecialLogo;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull public final LinearLayout llItem;

  @NonNull public final TextView tvCommodityName;

  @NonNull public final TextView tvExchangeEndTime;

  @NonNull public final TextView tvIntegral;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvSellNum;

  /**
   * Private; bind calls it once every looked-up view is known to be non-null.
   */
  private ItemIntegralCommodityBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivCommodityImg,
      @NonNull ImageView ivIntegralSpecialLogo,
      @NonNull LinearLayout llItem,
      @NonNull TextView tvCommodityName,
      @NonNull TextView tvExchangeEndTime,
      @NonNull TextView tvIntegral,
      @NonNull TextView tvPrice,
      @NonNull TextView tvSellNum) {
    this.rootView = rootView;
    this.ivCommodityImg = ivCommodityImg;
    this.ivIntegralSpecialLogo = ivIntegralSpecialLogo;
    this.llItem = llItem;
    this.tvCommodityName = tvCommodityName;
    this.tvExchangeEndTime = tvExchangeEndTime;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
    this.tvSellNum = tvSellNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the item itself, while parent still
    // provides layout params. Attaching then happens only if asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralCommodityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: each failed lookup breaks out with
    // id set to that view's ID.
    missingId: {
      id = R.id.iv_commodity_img;
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_integralSpecialLogo;
      ImageView ivIntegralSpecialLogo = rootView.findViewById(id);
      if (ivIntegralSpecialLogo == null) {
        break missingId;
      }

      // Casting instead of looking up means no null check is needed. A root of another type throws
      // ClassCastException here, after the first two lookups have passed.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_exchangeEndTime;
      TextView tvExchangeEndTime = rootView.findViewById(id);
      if (tvExchangeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellNum;
      TextView tvSellNum = rootView.findViewById(id);
      if (tvSellNum == null) {
        break missingId;
      }

      return new ItemIntegralCommodityBinding((LinearLayout) rootView, ivCommodityImg,
          ivIntegralSpecialLogo, llItem, tvCommodityName, tvExchangeEndTime, tvIntegral, tvPrice,
          tvSellNum);
    }
    // Example: a layout lacking tv_price but containing the earlier views reaches this line with
    // id equal to R.id.tv_price, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
