/*
 * Binds the activity_purchase_give_integral layout's views to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also take a root that is already inflated. bind looks up sixteen child views by
 * id in a fixed order and throws on the first one missing; otherwise it passes them all, with the
 * root, to the private constructor. Every reference is final, so an instance always points at the
 * tree it was bound to, even if views are later removed or replaced.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityPurchaseGiveIntegralBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before calling
   * the constructor if any lookup returns null.
   */
  @NonNull
  public final EditText etTireBrand;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivReduceNum;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llGiveIntegral;

  @NonNull
  public final LinearLayout llGiveNum;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final LinearLayout llScanUser;

  @NonNull
  public final LinearLayout llTireBrand;

  @NonNull
  public final LinearLayout llTireType;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvConfirmGive;

  @NonNull
  public final TextView tvGiveNum;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTireType;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in bind's call would still compile but would
   * bind the wrong view.
   */
  private ActivityPurchaseGiveIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTireBrand, @NonNull ImageView ivAddNum, @NonNull ImageView ivReduceNum,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llGiveIntegral,
      @NonNull LinearLayout llGiveNum, @NonNull LinearLayout llInputPhone,
      @NonNull LinearLayout llScanUser, @NonNull LinearLayout llTireBrand,
      @NonNull LinearLayout llTireType, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvConfirmGive, @NonNull TextView tvGiveNum, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvNickname, @NonNull TextView tvTireType) {
    this.rootView = rootView;
    this.etTireBrand = etTireBrand;
    this.ivAddNum = ivAddNum;
    this.ivReduceNum = ivReduceNum;
    this.ivUserHead = ivUserHead;
    this.llGiveIntegral = llGiveIntegral;
    this.llGiveNum = llGiveNum;
    this.llInputPhone = llInputPhone;
    this.llScanUser = llScanUser;
    this.llTireBrand = llTireBrand;
    this.llTireType = llTireType;
    this.llUserInfo = llUserInfo;
    this.tvConfirmGive = tvConfirmGive;
    this.tvGiveNum = tvGiveNum;
    this.tvIntegralNum = tvIntegralNum;
    this.tvNickname = tvNickname;
    this.tvTireType = tvTireType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityPurchaseGiveIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false so that it returns the layout's own
   * root rather than the parent, which is what bind needs; attaching is then done by hand with
   * addView. A non-null parent still lets the inflater build layout params for the root. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPurchaseGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_give_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The ids are checked one at a time in a
   * fixed order. For example, if the layout lacks tvGiveNum, the first twelve lookups succeed and
   * id is left as R.id.tvGiveNum, so the error names that entry; tvIntegralNum and tvTireType are
   * never searched.
   */
  @NonNull
  public static ActivityPurchaseGiveIntegralBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etTireBrand;
      EditText etTireBrand = rootView.findViewById(id);
      if (etTireBrand == null) {
        break missingId;
      }

      id = R.id.ivAddNum;
      ImageView ivAddNum = rootView.findViewById(id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.ivReduceNum;
      ImageView ivReduceNum = rootView.findViewById(id);
      if (ivReduceNum == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llGiveIntegral;
      LinearLayout llGiveIntegral = rootView.findViewById(id);
      if (llGiveIntegral == null) {
        break missingId;
      }

      id = R.id.llGiveNum;
      LinearLayout llGiveNum = rootView.findViewById(id);
      if (llGiveNum == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      LinearLayout llInputPhone = rootView.findViewById(id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.llScanUser;
      LinearLayout llScanUser = rootView.findViewById(id);
      if (llScanUser == null) {
        break missingId;
      }

      id = R.id.llTireBrand;
      LinearLayout llTireBrand = rootView.findViewById(id);
      if (llTireBrand == null) {
        break missingId;
      }

      id = R.id.llTireType;
      LinearLayout llTireType = rootView.findViewById(id);
      if (llTireType == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmGive;
      TextView tvConfirmGive = rootView.findViewById(id);
      if (tvConfirmGive == null) {
        break missingId;
      }

      id = R.id.tvGiveNum;
      TextView tvGiveNum = rootView.findViewById(id);
      if (tvGiveNum == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTireType;
      TextView tvTireType = rootView.findViewById(id);
      if (tvTireType == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPurchaseGiveIntegralBinding((LinearLayout) rootView, etTireBrand,
          ivAddNum, ivReduceNum, ivUserHead, llGiveIntegral, llGiveNum, llInputPhone, llScanUser,
          llTireBrand, llTireType, llUserInfo, tvConfirmGive, tvGiveNum, tvIntegralNum, tvNickname,
          tvTireType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. The local variable reuses the block label's name, which Java allows because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
