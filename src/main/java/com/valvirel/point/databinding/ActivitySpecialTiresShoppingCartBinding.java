/*
 * Wraps the activity_special_tires_shopping_cart layout, whose root is a LinearLayout, exposing a
 * settle button, a select-all box and its row, a list, a no-data text and a total price text. Both
 * inflate overloads pass the new root to bind, which finds the child views by id in field order
 * and throws a NullPointerException naming the first missing id. The root is also exposed a second
 * time as shoppingCartPage, so that field and getRoot refer to one object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 轮胎购物车
 */
public final class ActivitySpecialTiresShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettlement;

  @NonNull
  public final CheckBox cbAllChoose;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final RecyclerView rclShoppingCart;

  /**
   * Filled by bind from the root itself, not by id, so it is the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout shoppingCartPage;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that only bind creates instances, after each lookup has succeeded.
   */
  private ActivitySpecialTiresShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSettlement, @NonNull CheckBox cbAllChoose, @NonNull LinearLayout llAllChoose,
      @NonNull RecyclerView rclShoppingCart, @NonNull LinearLayout shoppingCartPage,
      @NonNull TextView tvNoData, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btSettlement = btSettlement;
    this.cbAllChoose = cbAllChoose;
    this.llAllChoose = llAllChoose;
    this.rclShoppingCart = rclShoppingCart;
    this.shoppingCartPage = shoppingCartPage;
    this.tvNoData = tvNoData;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTiresShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTiresShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so root is the new layout; when asked it is added to
    // parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_special_tires_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTiresShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks to the error path with its id still held in id, and
    // only a full set reaches the return.
    missingId: {
      id = R.id.bt_settlement;
      Button btSettlement = (Button) rootView.findViewById(id);
      if (btSettlement == null) {
        break missingId;
      }

      id = R.id.cb_all_choose;
      CheckBox cbAllChoose = (CheckBox) rootView.findViewById(id);
      if (cbAllChoose == null) {
        break missingId;
      }

      id = R.id.ll_all_choose;
      LinearLayout llAllChoose = (LinearLayout) rootView.findViewById(id);
      if (llAllChoose == null) {
        break missingId;
      }

      id = R.id.rcl_shopping_cart;
      RecyclerView rclShoppingCart = (RecyclerView) rootView.findViewById(id);
      if (rclShoppingCart == null) {
        break missingId;
      }

      // No lookup or null check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout shoppingCartPage = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shoppingCartPage.
      return new ActivitySpecialTiresShoppingCartBinding((LinearLayout) rootView, btSettlement,
          cbAllChoose, llAllChoose, rclShoppingCart, shoppingCartPage, tvNoData, tvTotalPrice);
    }
    // For a missing tv_total_price the message ends with com.valvirel.point:id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
