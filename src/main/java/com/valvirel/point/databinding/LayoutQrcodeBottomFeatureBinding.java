/*
 * Wraps layout_qrcode_bottom_feature, whose LinearLayout root holds two RelativeLayout views,
 * input_btn_tyre and qrcode_btn_flash, plus the iv_flash image. Either inflate overload produces
 * the root and passes it to bind, and bind can also be called on a root that other code has
 * already inflated. The binding keeps direct references, so callers avoid repeated lookups.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class LayoutQrcodeBottomFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout inputBtnTyre;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final RelativeLayout qrcodeBtnFlash;

  private LayoutQrcodeBottomFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout inputBtnTyre, @NonNull ImageView ivFlash,
      @NonNull RelativeLayout qrcodeBtnFlash) {
    this.rootView = rootView;
    this.inputBtnTyre = inputBtnTyre;
    this.ivFlash = ivFlash;
    this.qrcodeBtnFlash = qrcodeBtnFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeBottomFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodeBottomFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qrcode_bottom_feature, parent, false);
    // parent is dereferenced only when attachToParent is true, so the one-argument overload, which
    // passes null and false, never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeBottomFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches the root and its descendants; a null result breaks out of the
    // block, and the code after it turns the last assigned id into its resource name for the
    // exception message.
    missingId: {
      id = R.id.input_btn_tyre;
      RelativeLayout inputBtnTyre = rootView.findViewById(id);
      if (inputBtnTyre == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_flash;
      RelativeLayout qrcodeBtnFlash = rootView.findViewById(id);
      if (qrcodeBtnFlash == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new LayoutQrcodeBottomFeatureBinding((LinearLayout) rootView, inputBtnTyre, ivFlash,
          qrcodeBtnFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
