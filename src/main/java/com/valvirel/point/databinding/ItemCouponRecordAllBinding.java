/*
 * Gives typed access to the nine children of the item_coupon_record_all layout: one image and
 * eight text views, the money amount and sign among them. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind finds the children in a fixed order and
 * builds the object only when all of them exist. The returned object holds the same view instances
 * as the tree, so text set through its fields shows in the inflated layout.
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

public final class ItemCouponRecordAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvReceivedInfo;

  @NonNull
  public final TextView tvReceivedPeopleNum;

  @NonNull
  public final TextView tvRevokeCoupon;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUserRange;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the final fields can
   * hold null.
   */
  private ItemCouponRecordAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInvalid,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneySign,
      @NonNull TextView tvReceivedInfo, @NonNull TextView tvReceivedPeopleNum,
      @NonNull TextView tvRevokeCoupon, @NonNull TextView tvUseTime, @NonNull TextView tvUserRange,
      @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.ivInvalid = ivInvalid;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneySign = tvMoneySign;
    this.tvReceivedInfo = tvReceivedInfo;
    this.tvReceivedPeopleNum = tvReceivedPeopleNum;
    this.tvRevokeCoupon = tvRevokeCoupon;
    this.tvUseTime = tvUseTime;
    this.tvUserRange = tvUserRange;
    this.tvUserRule = tvUserRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted. With true, inflate would return
    // the parent, and bind would then run its lookups on the parent instead of this row's root.
    View root = inflater.inflate(R.layout.item_coupon_record_all, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRecordAllBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight past the constructor call to the error path.
    // The order of the checks decides which id is reported when several views are missing;
    // ivInvalid is checked first and tvUserRule last.
    missingId: {
      id = R.id.ivInvalid;
      ImageView ivInvalid = rootView.findViewById(id);
      if (ivInvalid == null) {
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

      id = R.id.tvReceivedPeopleNum;
      TextView tvReceivedPeopleNum = rootView.findViewById(id);
      if (tvReceivedPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvRevokeCoupon;
      TextView tvRevokeCoupon = rootView.findViewById(id);
      if (tvRevokeCoupon == null) {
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

      id = R.id.tvUserRule;
      TextView tvUserRule = rootView.findViewById(id);
      if (tvUserRule == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the children may be nested at
      // any depth. The cast of the root itself still requires a LinearLayout.
      return new ItemCouponRecordAllBinding((LinearLayout) rootView, ivInvalid, tvMoneyNum,
          tvMoneySign, tvReceivedInfo, tvReceivedPeopleNum, tvRevokeCoupon, tvUseTime, tvUserRange,
          tvUserRule);
    }
    // id still holds the value from the failed lookup, for example R.id.tvUseTime if only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
