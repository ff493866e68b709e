/*
 * Binds the item_special_tires_order_list layout. It exposes two buttons, a rounded product image,
 * a shop logo, a LinearLayout and a RelativeLayout container, and seven text views as typed,
 * non-null fields. Both inflate overloads inflate the layout and delegate to bind, which can also
 * wrap a view inflated elsewhere. bind looks up all thirteen children in a fixed order under the
 * root. The first lookup that returns null stops the search, and the method throws a
 * NullPointerException naming that ID. No field is taken from the root by a cast; each comes from
 * its own findViewById call.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CustomRoundAngleImageView;

public final class ItemSpecialTiresOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBlue;

  @NonNull
  public final Button btGray;

  @NonNull
  public final CustomRoundAngleImageView ivProductImg;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llModularShop;

  @NonNull
  public final RelativeLayout rlJumpOrder;

  @NonNull
  public final TextView tvCommodityCategory;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private: the only caller is bind, which passes each child only after confirming its lookup did
   * not return null.
   */
  private ItemSpecialTiresOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btBlue,
      @NonNull Button btGray, @NonNull CustomRoundAngleImageView ivProductImg,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout llModularShop,
      @NonNull RelativeLayout rlJumpOrder, @NonNull TextView tvCommodityCategory,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCommodityNum,
      @NonNull TextView tvCommodityPrice, @NonNull TextView tvCreateOrderTime,
      @NonNull TextView tvPayState, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btBlue = btBlue;
    this.btGray = btGray;
    this.ivProductImg = ivProductImg;
    this.ivShopLogo = ivShopLogo;
    this.llModularShop = llModularShop;
    this.rlJumpOrder = rlJumpOrder;
    this.tvCommodityCategory = tvCommodityCategory;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNum = tvCommodityNum;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvPayState = tvPayState;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no container is at hand. The root is inflated without parent
   * layout params and left unattached.
   */
  @NonNull
  public static ItemSpecialTiresOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTiresOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so LayoutInflater returns the layout's own root rather than the
    // parent, which it would return when attaching. bind therefore always receives the item root.
    // Attaching happens in the addView call, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_special_tires_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTiresOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all thirteen checks one exit. A break skips the constructor call and lands
    // on the throw after the block, with id still set to the ID that just failed.
    missingId: {
      id = R.id.bt_blue;
      Button btBlue = rootView.findViewById(id);
      if (btBlue == null) {
        break missingId;
      }

      id = R.id.bt_gray;
      Button btGray = rootView.findViewById(id);
      if (btGray == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      CustomRoundAngleImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_modular_shop;
      LinearLayout llModularShop = rootView.findViewById(id);
      if (llModularShop == null) {
        break missingId;
      }

      id = R.id.rl_jump_order;
      RelativeLayout rlJumpOrder = rootView.findViewById(id);
      if (rlJumpOrder == null) {
        break missingId;
      }

      id = R.id.tv_commodity_category;
      TextView tvCommodityCategory = rootView.findViewById(id);
      if (tvCommodityCategory == null) {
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

      id = R.id.tv_create_order_time;
      TextView tvCreateOrderTime = rootView.findViewById(id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSpecialTiresOrderListBinding((LinearLayout) rootView, btBlue, btGray,
          ivProductImg, ivShopLogo, llModularShop, rlJumpOrder, tvCommodityCategory,
          tvCommodityName, tvCommodityNum, tvCommodityPrice, tvCreateOrderTime, tvPayState,
          tvShopName);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. For
    // example, a missing tv_pay_state is reported by that name, and tv_shop_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
