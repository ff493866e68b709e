/*
 * Wraps the activity_special_tires_pay layout, whose root is a RelativeLayout, and exposes its
 * views as final fields: a confirm button, an order info section, two price texts, and three
 * parallel groups named balance, wx and zfb, each with a RelativeLayout, a CheckBox and an
 * ImageView. Both inflate overloads call bind, which finds every view by id in field order and
 * builds the binding only when all are present, or otherwise throws a NullPointerException naming
 * the first missing id. Only lookup happens here: nothing in this class links the three check
 * boxes, so keeping just one choice selected is left to the code that uses the fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 轮胎下单后支付界面
 */
public final class ActivitySpecialTiresPayBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSurePay;

  @NonNull
  public final CheckBox cbBalance;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final ImageView ivBalanceLogo;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final ImageView ivZfbLogo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RelativeLayout rlChooseBalance;

  @NonNull
  public final RelativeLayout rlChooseWx;

  @NonNull
  public final RelativeLayout rlChooseZfb;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvShowPrice;

  /**
   * Private so that instances come only from bind, once every view has been found.
   */
  private ActivitySpecialTiresPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSurePay, @NonNull CheckBox cbBalance, @NonNull CheckBox cbWx,
      @NonNull CheckBox cbZfb, @NonNull ImageView ivBalanceLogo, @NonNull ImageView ivWxLogo,
      @NonNull ImageView ivZfbLogo, @NonNull LinearLayout llOrderInfo,
      @NonNull RelativeLayout rlChooseBalance, @NonNull RelativeLayout rlChooseWx,
      @NonNull RelativeLayout rlChooseZfb, @NonNull TextView tvPayPrice,
      @NonNull TextView tvShowPrice) {
    this.rootView = rootView;
    this.btSurePay = btSurePay;
    this.cbBalance = cbBalance;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.ivBalanceLogo = ivBalanceLogo;
    this.ivWxLogo = ivWxLogo;
    this.ivZfbLogo = ivZfbLogo;
    this.llOrderInfo = llOrderInfo;
    this.rlChooseBalance = rlChooseBalance;
    this.rlChooseWx = rlChooseWx;
    this.rlChooseZfb = rlChooseZfb;
    this.tvPayPrice = tvPayPrice;
    this.tvShowPrice = tvShowPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into LayoutParams; the
   * three-argument overload avoids that when a parent exists.
   */
  @NonNull
  public static ActivitySpecialTiresPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTiresPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the new layout rather than parent;
    // the manual addView below then attaches it when asked, and fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_special_tires_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, since it is cast to RelativeLayout at the end;
   * findViewById searches its whole subtree.
   */
  @NonNull
  public static ActivitySpecialTiresPayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id in place for the error path.
    missingId: {
      id = R.id.bt_surePay;
      Button btSurePay = (Button) rootView.findViewById(id);
      if (btSurePay == null) {
        break missingId;
      }

      id = R.id.cb_balance;
      // The cast runs before the null check, so a view with this id that is not a CheckBox throws
      // ClassCastException rather than the missing-view error.
      CheckBox cbBalance = (CheckBox) rootView.findViewById(id);
      if (cbBalance == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = (CheckBox) rootView.findViewById(id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      CheckBox cbZfb = (CheckBox) rootView.findViewById(id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.iv_balanceLogo;
      ImageView ivBalanceLogo = (ImageView) rootView.findViewById(id);
      if (ivBalanceLogo == null) {
        break missingId;
      }

      id = R.id.iv_wxLogo;
      ImageView ivWxLogo = (ImageView) rootView.findViewById(id);
      if (ivWxLogo == null) {
        break missingId;
      }

      // The id name keeps its capital Z, unlike the wx and balance logo ids; R.id names are
      // case-sensitive, so other references must spell it exactly this way.
      id = R.id.iv_ZfbLogo;
      ImageView ivZfbLogo = (ImageView) rootView.findViewById(id);
      if (ivZfbLogo == null) {
        break missingId;
      }

      id = R.id.ll_orderInfo;
      LinearLayout llOrderInfo = (LinearLayout) rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_chooseBalance;
      RelativeLayout rlChooseBalance = (RelativeLayout) rootView.findViewById(id);
      if (rlChooseBalance == null) {
        break missingId;
      }

      id = R.id.rl_chooseWx;
      RelativeLayout rlChooseWx = (RelativeLayout) rootView.findViewById(id);
      if (rlChooseWx == null) {
        break missingId;
      }

      id = R.id.rl_chooseZfb;
      RelativeLayout rlChooseZfb = (RelativeLayout) rootView.findViewById(id);
      if (rlChooseZfb == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = (TextView) rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_showPrice;
      TextView tvShowPrice = (TextView) rootView.findViewById(id);
      if (tvShowPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast here, so a root of
      // another type throws ClassCastException.
      return new ActivitySpecialTiresPayBinding((RelativeLayout) rootView, btSurePay, cbBalance,
          cbWx, cbZfb, ivBalanceLogo, ivWxLogo, ivZfbLogo, llOrderInfo, rlChooseBalance, rlChooseWx,
          rlChooseZfb, tvPayPrice, tvShowPrice);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.valvirel.point:id/bt_surePay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
