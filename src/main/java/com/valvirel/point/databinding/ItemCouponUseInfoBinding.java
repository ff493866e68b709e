/*
 * Gives typed access to the item_coupon_use_info layout: a head image and three text views, plus
 * llItem. llItem is not a separate child; it is the root LinearLayout itself. The inflate methods
 * create the tree and pass it to bind, which checks the three text views and the image and throws
 * if any is missing.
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

public final class ItemCouponUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor used only by bind. rootView and llItem are given the same object.
   */
  private ItemCouponUseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImage,
      @NonNull LinearLayout llItem, @NonNull TextView tvNickname, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.llItem = llItem;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so nothing is attached and the root keeps default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, so the lookups in
    // bind run on the right tree.
    View root = inflater.inflate(R.layout.item_coupon_use_info, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUseInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception below names the first child that is
    // absent.
    missingId: {
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // llItem is not looked up by id. It is the root cast to LinearLayout, so llItem and getRoot
      // always return the same view. A root of another type fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCouponUseInfoBinding((LinearLayout) rootView, ivHeadImage, llItem, tvNickname,
          tvStatus, tvTime);
    }
    // Reached only by a break, with id still set to the failed lookup, for example R.id.tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
