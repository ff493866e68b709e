/*
 * Gives typed access to seven views of the dialog_privacy_protection layout: an EditText, a
 * LinearLayout and five TextViews under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind finds every child by id, throws on the first missing one and
 * otherwise passes all of them to the private constructor. Callers read the public final fields
 * after bind returns; nothing here sets text, listeners or visibility.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPrivacyProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSelfMobile;

  /**
   * If the view with this id is not a LinearLayout, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout llSelfMobile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelfMobile;

  private DialogPrivacyProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSelfMobile, @NonNull LinearLayout llSelfMobile,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMobile,
      @NonNull TextView tvRemark, @NonNull TextView tvSelfMobile) {
    this.rootView = rootView;
    this.etSelfMobile = etSelfMobile;
    this.llSelfMobile = llSelfMobile;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvRemark = tvRemark;
    this.tvSelfMobile = tvSelfMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_protection, parent, false);
    // parent is dereferenced only here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the labelled break leaves it naming the absent
      // view. The seven checks stop at the first null, so a layout missing both etSelfMobile and
      // tvMobile reports only etSelfMobile.
      id = R.id.etSelfMobile;
      EditText etSelfMobile = rootView.findViewById(id);
      if (etSelfMobile == null) {
        break missingId;
      }

      id = R.id.llSelfMobile;
      LinearLayout llSelfMobile = rootView.findViewById(id);
      if (llSelfMobile == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSelfMobile;
      TextView tvSelfMobile = rootView.findViewById(id);
      if (tvSelfMobile == null) {
        break missingId;
      }

      return new DialogPrivacyProtectionBinding((LinearLayout) rootView, etSelfMobile, llSelfMobile,
          tvCancel, tvConfirm, tvMobile, tvRemark, tvSelfMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
