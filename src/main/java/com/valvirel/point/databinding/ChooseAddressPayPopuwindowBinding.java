/*
 * Wraps the choose_address_pay_popuwindow layout, whose root is a RelativeLayout, and exposes
 * eight child views: a Button, an ImageView, the ll_addressModular and rl_already_choose_address
 * containers, and four TextViews. inflate creates the tree and delegates to bind, which looks up
 * each child by id and either returns a fully populated binding or throws an exception naming the
 * first missing id. The binding keeps no state beyond these final references.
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

public final class ChooseAddressPayPopuwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddressModular;

  @NonNull
  public final RelativeLayout rlAlreadyChooseAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvNoChooseAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so only bind can create an instance, and only after all eight lookups succeed; those
   * checks are what make the non-null annotations hold.
   */
  private ChooseAddressPayPopuwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSure, @NonNull ImageView ivClose, @NonNull LinearLayout llAddressModular,
      @NonNull RelativeLayout rlAlreadyChooseAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvConsignee, @NonNull TextView tvNoChooseAddress,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.llAddressModular = llAddressModular;
    this.rlAlreadyChooseAddress = rlAlreadyChooseAddress;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvNoChooseAddress = tvNoChooseAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressPayPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException; with
   * false, parent may be null and only affects the layout params.
   */
  @NonNull
  public static ChooseAddressPayPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_address_pay_popuwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressPayPopuwindowBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id is reported when several are missing: bt_sure is checked
    // first and tv_phone last, so a layout lacking both iv_close and tv_phone reports iv_close.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_addressModular;
      LinearLayout llAddressModular = rootView.findViewById(id);
      if (llAddressModular == null) {
        break missingId;
      }

      id = R.id.rl_already_choose_address;
      RelativeLayout rlAlreadyChooseAddress = rootView.findViewById(id);
      if (rlAlreadyChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_no_choose_address;
      TextView tvNoChooseAddress = rootView.findViewById(id);
      if (tvNoChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with another
      // root type fails here with ClassCastException rather than later at the caller.
      return new ChooseAddressPayPopuwindowBinding((RelativeLayout) rootView, btSure, ivClose,
          llAddressModular, rlAlreadyChooseAddress, tvAddress, tvConsignee, tvNoChooseAddress,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
