/*
 * Holds typed references to the views of the activity_old_mobile layout, whose root must be a
 * LinearLayout. Callers get an instance from an inflate overload, which builds the tree and passes
 * it to bind, or by calling bind directly on an existing tree. bind resolves six required children
 * in a fixed order and throws on the first one missing. One of them, common_back, is wrapped in a
 * nested LayoutTopBinding rather than kept as a plain view, so callers reach its children through
 * that object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.ClearEditText;

public final class ActivityOldMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEditText cetCode;

  /**
   * Nested binding for the included header. bind builds it from the common_back view, so this
   * field is never the view itself.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendVoice;

  private ActivityOldMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ClearEditText cetCode, @NonNull LayoutTopBinding commonBack,
      @NonNull TextView tvMobile, @NonNull TextView tvSendCode, @NonNull TextView tvSendVoice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cetCode = cetCode;
    this.commonBack = commonBack;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
    this.tvSendVoice = tvSendVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent size the root. addView below
    // attaches the root only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_old_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cetCode;
      ClearEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view. If it throws,
      // tvMobile and the later lookups never run and the error below is not reached.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSendVoice;
      TextView tvSendVoice = rootView.findViewById(id);
      if (tvSendVoice == null) {
        break missingId;
      }

      return new ActivityOldMobileBinding((LinearLayout) rootView, btnSubmit, cetCode,
          binding_commonBack, tvMobile, tvSendCode, tvSendVoice);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tvSendCode
    // is reported as a name ending in id/tvSendCode rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
