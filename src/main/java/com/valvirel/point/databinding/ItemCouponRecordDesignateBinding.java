/*
 * Gives typed access to the item_coupon_record_design layout's children, among them a nested
 * LinearLayout, a RecyclerView and several text views. The inflate methods turn the layout
 * resource into views and pass the root to bind. bind checks for each of the nine children in turn
 * and fails with the id of the first one absent. All fields are final and set once, so the object
 * stays bound to a single view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCouponRecordDesignateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rclGroup;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvReceivedInfo;

  @NonNull
  public final TextView tvSendPeopleNum;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUserRange;

  /**
   * Reachable only from bind, which guarantees that all ten references are present before the
   * fields are set.
   */
  private ItemCouponRecordDesignateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvalid, @NonNull LinearLayout llGroup,
      @NonNull RecyclerView rclGroup, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvMoneySign, @NonNull TextView tvReceivedInfo,
      @NonNull TextView tvSendPeopleNum, @NonNull TextView tvUseTime,
      @NonNull TextView tvUserRange) {
    this.rootView = rootView;
    this.ivInvalid = ivInvalid;
    this.llGroup = llGroup;
    this.rclGroup = rclGroup;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneySign = tvMoneySign;
    this.tvReceivedInfo = tvReceivedInfo;
    this.tvSendPeopleNum = tvSendPeopleNum;
    this.tvUseTime = tvUseTime;
    this.tvUserRange = tvUserRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRecordDesignateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case. The root is created detached and with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRecordDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. When
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_coupon_record_designate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRecordDesignateBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id and then searches. A null result breaks out of the block with id still
    // naming that view, which the exception below reports.
    missingId: {
      id = R.id.ivInvalid;
      ImageView ivInvalid = rootView.findViewById(id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      // rclGroup is only located here. It gets no adapter or layout manager in this class, so
      // callers must supply them before it shows anything.
      id = R.id.rclGroup;
      RecyclerView rclGroup = rootView.findViewById(id);
      if (rclGroup == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneySign;
      TextView tvMoneySign = rootView.findViewById(id);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tvReceivedInfo;
      TextView tvReceivedInfo = rootView.findViewById(id);
      if (tvReceivedInfo == null) {
        break missingId;
      }

      id = R.id.tvSendPeopleNum;
      TextView tvSendPeopleNum = rootView.findViewById(id);
      if (tvSendPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvUserRange;
      TextView tvUserRange = rootView.findViewById(id);
      if (tvUserRange == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ItemCouponRecordDesignateBinding((LinearLayout) rootView, ivInvalid, llGroup,
          rclGroup, tvMoneyNum, tvMoneySign, tvReceivedInfo, tvSendPeopleNum, tvUseTime,
          tvUserRange);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message. For example, a missing rclGroup gives a message ending with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
