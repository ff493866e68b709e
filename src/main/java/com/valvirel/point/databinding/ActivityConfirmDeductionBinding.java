/*
 * Gives typed access to the views of the activity_confirm_deduction layout: a RelativeLayout root
 * holding a head image, an error tip row and its text, a money row and several text views. Both
 * inflate overloads build the view tree and pass it to bind. Bind looks up each of the nine
 * children once and stores them in final fields, so callers use fields instead of repeated
 * findViewById calls. If any id is absent, bind throws before a binding object exists.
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

public final class ActivityConfirmDeductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout llMoneyModel;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorWord;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserTip;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityConfirmDeductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llErrorTip,
      @NonNull LinearLayout llMoneyModel, @NonNull TextView tvCashMoney,
      @NonNull TextView tvConfirm, @NonNull TextView tvErrorWord, @NonNull TextView tvNickname,
      @NonNull TextView tvUserTime, @NonNull TextView tvUserTip) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llErrorTip = llErrorTip;
    this.llMoneyModel = llMoneyModel;
    this.tvCashMoney = tvCashMoney;
    this.tvConfirm = tvConfirm;
    this.tvErrorWord = tvErrorWord;
    this.tvNickname = tvNickname;
    this.tvUserTime = tvUserTime;
    this.tvUserTip = tvUserTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDeductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the constructor. Lookups run in field order, so the first absent view is the one
    // reported. For example, if ivUserHead is found but llErrorTip is not, id ends as
    // R.id.llErrorTip.
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llErrorTip;
      LinearLayout llErrorTip = rootView.findViewById(id);
      if (llErrorTip == null) {
        break missingId;
      }

      id = R.id.llMoneyModel;
      LinearLayout llMoneyModel = rootView.findViewById(id);
      if (llMoneyModel == null) {
        break missingId;
      }

      id = R.id.tvCashMoney;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvErrorWord;
      TextView tvErrorWord = rootView.findViewById(id);
      if (tvErrorWord == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.tvUserTip;
      TextView tvUserTip = rootView.findViewById(id);
      if (tvUserTip == null) {
        break missingId;
      }

      return new ActivityConfirmDeductionBinding((RelativeLayout) rootView, ivUserHead, llErrorTip,
          llMoneyModel, tvCashMoney, tvConfirm, tvErrorWord, tvNickname, tvUserTime, tvUserTip);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
