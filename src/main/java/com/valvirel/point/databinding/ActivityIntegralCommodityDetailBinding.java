/*
 * Binds the views of the activity_integral_commodity_detail layout to typed fields, so callers
 * never look up these ids themselves. Both inflate overloads build the view tree and pass its root
 * to bind. bind can also be called on a root inflated elsewhere. It finds each required child by
 * id, casts it to its declared type and hands all of them to the private constructor. An instance
 * exists only after every child was found, so none of its fields is null, and getRoot returns the
 * same root that was bound.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;
import com.youth.banner.Banner;

/**
 * Holds the layout root plus fourteen child views, all set once in the constructor and never
 * reassigned.
 */
public final class ActivityIntegralCommodityDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CustomLinearLayout, so the layout's top element must be
   * that class or bind's cast throws ClassCastException.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Typed as the library Banner class, so the view with id bannerImg must be a Banner or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final Button btExchangeNow;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivSpecialLogo;

  @NonNull
  public final LinearLayout llPhoneModule;

  @NonNull
  public final RecyclerView rclRechargeList;

  @NonNull
  public final TextView tvCommodityDetails;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExchangeRules;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; the
   * arguments are stored without further checks.
   */
  private ActivityIntegralCommodityDetailBinding(@NonNull CustomLinearLayout rootView,
      @NonNull Banner bannerImg, @NonNull Button btExchangeNow, @NonNull EditText edPhone,
      @NonNull ImageView ivSpecialLogo, @NonNull LinearLayout llPhoneModule,
      @NonNull RecyclerView rclRechargeList, @NonNull TextView tvCommodityDetails,
      @NonNull TextView tvCommodityName, @NonNull TextView tvEndDate,
      @NonNull TextView tvExchangeRules, @NonNull TextView tvIntegralNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSellNum, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.btExchangeNow = btExchangeNow;
    this.edPhone = edPhone;
    this.ivSpecialLogo = ivSpecialLogo;
    this.llPhoneModule = llPhoneModule;
    this.rclRechargeList = rclRechargeList;
    this.tvCommodityDetails = tvCommodityDetails;
    this.tvCommodityName = tvCommodityName;
    this.tvEndDate = tvEndDate;
    this.tvExchangeRules = tvExchangeRules;
    this.tvIntegralNum = tvIntegralNum;
    this.tvPrice = tvPrice;
    this.tvSellNum = tvSellNum;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a parent; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from the root's layout
    // attributes; attaching is left to addView below, so this call returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_integral_commodity_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralCommodityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before calling findViewById, so a break leaves id naming
    // the failed lookup. On success the return inside the block is reached, so the code after the
    // block runs only on a miss. Example: bannerImg and bt_exchangeNow are found but ed_phone is
    // not, so the break leaves id = R.id.ed_phone and the later lookups never run.
    missingId: {
      id = R.id.bannerImg;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // another type, the cast throws ClassCastException instead of taking the missing path.
      Banner bannerImg = (Banner) rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bt_exchangeNow;
      Button btExchangeNow = (Button) rootView.findViewById(id);
      if (btExchangeNow == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ivSpecialLogo;
      ImageView ivSpecialLogo = (ImageView) rootView.findViewById(id);
      if (ivSpecialLogo == null) {
        break missingId;
      }

      id = R.id.ll_phoneModule;
      LinearLayout llPhoneModule = (LinearLayout) rootView.findViewById(id);
      if (llPhoneModule == null) {
        break missingId;
      }

      id = R.id.rcl_rechargeList;
      RecyclerView rclRechargeList = (RecyclerView) rootView.findViewById(id);
      if (rclRechargeList == null) {
        break missingId;
      }

      id = R.id.tv_commodityDetails;
      TextView tvCommodityDetails = (TextView) rootView.findViewById(id);
      if (tvCommodityDetails == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = (TextView) rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_exchangeRules;
      TextView tvExchangeRules = (TextView) rootView.findViewById(id);
      if (tvExchangeRules == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = (TextView) rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellNum;
      TextView tvSellNum = (TextView) rootView.findViewById(id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = (TextView) rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new ActivityIntegralCommodityDetailBinding((CustomLinearLayout) rootView, bannerImg,
          btExchangeNow, edPhone, ivSpecialLogo, llPhoneModule, rclRechargeList, tvCommodityDetails,
          tvCommodityName, tvEndDate, tvExchangeRules, tvIntegralNum, tvPrice, tvSellNum,
          tvValidDate);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in the package
    // name followed by :id/ed_phone in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; binding fails at once instead of yielding an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
