/*
 * Binds the item_integral_address_list layout to typed fields under a LinearLayout root: two
 * ImageViews, the RelativeLayouts rlViewLeft and rlViewRight, and three text views. inflate builds
 * the tree and hands it to bind. bind requires all seven children, checks them in a fixed order,
 * and either returns the binding or throws naming the first missing ID. All fields are final, so
 * one binding stays tied to one inflated view tree.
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

/** The item_integral_address_list layout XML file. */
public final class ItemIntegralAddressListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivChoose;

  @NonNull public final ImageView ivDefault;

  @NonNull public final RelativeLayout rlViewLeft;

  @NonNull public final RelativeLayout rlViewRight;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvPhone;

  @NonNull public final TextView tvUsername;

  /**
   * Private constructor; bind is the only creator, and it runs its checks first.
   */
  private ItemIntegralAddressListBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose,
      @NonNull ImageView ivDefault,
      @NonNull RelativeLayout rlViewLeft,
      @NonNull RelativeLayout rlViewRight,
      @NonNull TextView tvAddress,
      @NonNull TextView tvPhone,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivDefault = ivDefault;
    this.rlViewLeft = rlViewLeft;
    this.rlViewRight = rlViewRight;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the layout params. The root is attached below only when
    // asked, and the flag must be false if parent is null.
    View root = inflater.inflate(R.layout.item_integral_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out leaves exactly the ID that failed.
    // For example, with iv_choose and iv_default present but rl_view_left absent, the error names
    // rl_view_left.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.rl_view_left;
      RelativeLayout rlViewLeft = rootView.findViewById(id);
      if (rlViewLeft == null) {
        break missingId;
      }

      id = R.id.rl_view_right;
      RelativeLayout rlViewRight = rootView.findViewById(id);
      if (rlViewRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemIntegralAddressListBinding((LinearLayout) rootView, ivChoose, ivDefault,
          rlViewLeft, rlViewRight, tvAddress, tvPhone, tvUsername);
    }
    // The name comes from the root's resources, so the message shows the full resource name of the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
