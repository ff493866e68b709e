/*
 * Gives typed access to the six text views of the item_member_bill layout. inflate inflates the
 * layout and passes the root to bind. bind looks up each view by id and builds the binding,
 * throwing with the resource name of the first view it cannot find. After that the public fields
 * are fixed references into that one view tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemMemberBillBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout. bind's cast means the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after all six lookups have succeeded.
   */
  private ItemMemberBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvServiceType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root; attaching, if
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_member_bill, parent, false);
    // Needs a non-null parent when attachToParent is true. The root is added before bind, so it
    // stays in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBillBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. For
    // example, if only tv_time were absent, the first five lookups pass and id is R.id.tv_time
    // when the break happens.
    missingId: {
      id = R.id.tv_money;
      // A view with this id but of another class causes ClassCastException here, not the
      // missing-view error.
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = (TextView) rootView.findViewById(id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = (TextView) rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberBillBinding((LinearLayout) rootView, tvMoney, tvOrderNum, tvServiceName,
          tvServiceStatus, tvServiceType, tvTime);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
