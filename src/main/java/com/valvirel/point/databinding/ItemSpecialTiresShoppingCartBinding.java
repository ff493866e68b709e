/*
 * Binds the item_special_tires_shopping_cart layout. Its LinearLayout root holds a selection
 * checkbox, add and reduce icons, a rounded commodity image, a RelativeLayout and six text views.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up eleven children in
 * a fixed order and builds the binding only if every one is found. A missing view aborts with a
 * NullPointerException naming the first absent ID, and the remaining IDs are not checked.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;

public final class ItemSpecialTiresShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemChoose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RelativeLayout rlChooseItem;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommodityModel;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNoStock;

  @NonNull
  public final TextView tvStockAddress;

  /**
   * Takes the root separately from the children so getRoot() can return it typed as LinearLayout
   * rather than as a plain View.
   */
  private ItemSpecialTiresShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemChoose, @NonNull ImageView ivAdd,
      @NonNull CustomRoundAngleImageView ivCommodityImg, @NonNull ImageView ivReduce,
      @NonNull RelativeLayout rlChooseItem, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCommodityModel, @NonNull TextView tvItemPrice,
      @NonNull TextView tvNoStock, @NonNull TextView tvStockAddress) {
    this.rootView = rootView;
    this.cbItemChoose = cbItemChoose;
    this.ivAdd = ivAdd;
    this.ivCommodityImg = ivCommodityImg;
    this.ivReduce = ivReduce;
    this.rlChooseItem = rlChooseItem;
    this.tvBusinessName = tvBusinessName;
    this.tvBuyNum = tvBuyNum;
    this.tvCommodityModel = tvCommodityModel;
    this.tvItemPrice = tvItemPrice;
    this.tvNoStock = tvNoStock;
    this.tvStockAddress = tvStockAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSpecialTiresShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTiresShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned view is the item root that bind expects, not
    // the parent. The addView below then attaches it, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_special_tires_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTiresShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before findViewById, so on a break id names the failing view. For
    // example, with cb_item_choose present but iv_add absent, the block exits at the second check
    // holding R.id.iv_add.
    missingId: {
      id = R.id.cb_item_choose;
      CheckBox cbItemChoose = rootView.findViewById(id);
      if (cbItemChoose == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_commodity_img;
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rl_choose_item;
      RelativeLayout rlChooseItem = rootView.findViewById(id);
      if (rlChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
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

      id = R.id.tv_item_price;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_stock;
      TextView tvNoStock = rootView.findViewById(id);
      if (tvNoStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_address;
      TextView tvStockAddress = rootView.findViewById(id);
      if (tvStockAddress == null) {
        break missingId;
      }

      // All eleven children were found. Only the root's type is still unchecked, and a root that
      // is not a LinearLayout throws ClassCastException in this cast.
      return new ItemSpecialTiresShoppingCartBinding((LinearLayout) rootView, cbItemChoose, ivAdd,
          ivCommodityImg, ivReduce, rlChooseItem, tvBusinessName, tvBuyNum, tvCommodityModel,
          tvItemPrice, tvNoStock, tvStockAddress);
    }
    // The block label and this String share the name missingId without clashing, because Java
    // keeps statement labels in a namespace separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
