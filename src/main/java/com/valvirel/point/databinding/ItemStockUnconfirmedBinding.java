/*
 * Connects the item_stock_unconfirmed row layout to typed fields. Those fields are a selection
 * icon, three text views, and the root reused as the row container. Both inflate overloads defer
 * to bind, which checks each required child in order. bind then builds the binding only when none
 * is missing.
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

public final class ItemStockUnconfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Refers to the root itself rather than a separate child, because bind assigns the cast root to
   * it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTyreNum;

  private ItemStockUnconfirmedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llItem, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTyreNum) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llItem = llItem;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTyreNum = tvTyreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes layout params, and attachment is
    // done once by the addView below.
    View root = inflater.inflate(R.layout.item_stock_unconfirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockUnconfirmedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_choose is checked first, so if it and a text view are both missing, iv_choose is the
      // one reported.
      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // This step needs no lookup, so it cannot break out; it fails only with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout ll_item = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = (TextView) rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      return new ItemStockUnconfirmedBinding((LinearLayout) rootView, ivChoose, ll_item, tvStatus,
          tvTime, tvTyreNum);
    }
    // id still holds the last id tried, so a missing tv_time, for example, yields a message ending
    // in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
