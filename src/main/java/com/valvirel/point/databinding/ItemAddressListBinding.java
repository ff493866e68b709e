/*
 * Binds the item_address_list row: a LinearLayout root with three ImageViews, two RelativeLayouts
 * and three TextViews. inflate creates the tree and delegates to bind, which checks each of the
 * eight IDs in turn and builds the binding only when all are found. The resulting object is
 * immutable, so callers read its public fields and getRoot instead of calling findViewById on the
 * row themselves.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final RelativeLayout rlViewLeft;

  @NonNull
  public final RelativeLayout rlViewRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChoose, @NonNull ImageView ivDefault,
      @NonNull RelativeLayout rlViewLeft, @NonNull RelativeLayout rlViewRight,
      @NonNull TextView tvAddress, @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChoose = ivChoose;
    this.ivDefault = ivDefault;
    this.rlViewLeft = rlViewLeft;
    this.rlViewRight = rlViewRight;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root itself. With true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // If, say, tv_phone is absent after the first six lookups succeed, the message names
      // tv_phone and tv_username is never checked.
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

      // All eight references are non-null at this point; the constructor stores them without
      // further checks.
      return new ItemAddressListBinding((LinearLayout) rootView, ivArrow, ivChoose, ivDefault,
          rlViewLeft, rlViewRight, tvAddress, tvPhone, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
