/*
 * Binds item_give_choose_member, a row whose root is a RelativeLayout. It holds references to an
 * ImageView ivChoose, a LinearLayout llItem and three TextViews: licence plate, phone and time.
 * Inflation through either overload hands the new view to bind, which is also the entry point for
 * views inflated elsewhere. bind requires all five children to exist and otherwise throws, naming
 * the first one it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemGiveChooseMemberBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is typed RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * This is a child found by ll_item, not the root. It is a separate LinearLayout nested inside
   * the RelativeLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemGiveChooseMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llItem, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llItem = llItem;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the caller must attach the returned root and supply
    // layout params where the container needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-appropriate layout
    // params. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_give_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveChooseMemberBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. Here iv_choose
    // is checked first, so it wins over any later absence.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_licensePlate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a LinearLayout root would
      // throw ClassCastException here.
      return new ItemGiveChooseMemberBinding((RelativeLayout) rootView, ivChoose, llItem,
          tvLicensePlate, tvPhone, tvTime);
    }
    // The numeric id is converted to a readable resource name, which is concatenated into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
