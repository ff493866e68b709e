/*
 * Binds the views of R.layout.activity_bind_mobile, which has a LinearLayout root, into final
 * fields: a nested section wrapped in LayoutTopBinding, two ClearEditText inputs, two
 * LinearLayouts, a TextView and a Button. inflate creates the tree and hands the root to bind.
 * bind checks seven ids in field order and builds the object only when all are present; otherwise
 * it throws naming the first missing id. Because the constructor is private, every instance has
 * all fields non-null.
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

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBinding commonBack;

  /**
   * ClearEditText is the app's own class. A login_code_et entry that is not a ClearEditText or
   * subclass makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ClearEditText loginCodeEt;

  @NonNull
  public final LinearLayout loginCodeLl;

  @NonNull
  public final TextView loginCodeSmsSendTv;

  @NonNull
  public final ClearEditText loginPhoneCodeEt;

  @NonNull
  public final LinearLayout loginPhoneCodeLl;

  @NonNull
  public final Button loginSubmitBt;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull ClearEditText loginCodeEt,
      @NonNull LinearLayout loginCodeLl, @NonNull TextView loginCodeSmsSendTv,
      @NonNull ClearEditText loginPhoneCodeEt, @NonNull LinearLayout loginPhoneCodeLl,
      @NonNull Button loginSubmitBt) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.loginCodeEt = loginCodeEt;
    this.loginCodeLl = loginCodeLl;
    this.loginCodeSmsSendTv = loginCodeSmsSendTv;
    this.loginPhoneCodeEt = loginPhoneCodeEt;
    this.loginPhoneCodeLl = loginPhoneCodeLl;
    this.loginSubmitBt = loginSubmitBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root rather than the parent.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.common_back;
      // Fetched as a plain View because LayoutTopBinding.bind takes the section's root. The null
      // check comes first, so a missing common_back is reported by its own id.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Any exception from LayoutTopBinding.bind propagates straight out of this method. The six
      // later ids are then never looked up, and the missing-id path below is skipped.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.login_code_et;
      ClearEditText loginCodeEt = rootView.findViewById(id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_ll;
      LinearLayout loginCodeLl = rootView.findViewById(id);
      if (loginCodeLl == null) {
        break missingId;
      }

      id = R.id.login_code_sms_send_tv;
      TextView loginCodeSmsSendTv = rootView.findViewById(id);
      if (loginCodeSmsSendTv == null) {
        break missingId;
      }

      id = R.id.login_phone_code_et;
      ClearEditText loginPhoneCodeEt = rootView.findViewById(id);
      if (loginPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.login_phone_code_ll;
      LinearLayout loginPhoneCodeLl = rootView.findViewById(id);
      if (loginPhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.login_submit_bt;
      Button loginSubmitBt = rootView.findViewById(id);
      if (loginSubmitBt == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another kind of
      // view, even after all seven lookups passed.
      return new ActivityBindMobileBinding((LinearLayout) rootView, binding_commonBack, loginCodeEt,
          loginCodeLl, loginCodeSmsSendTv, loginPhoneCodeEt, loginPhoneCodeLl, loginSubmitBt);
    }
    // If only login_submit_bt is absent, the six earlier lookups pass, id is R.id.login_submit_bt
    // here, and the message ends with com.valvirel.point:id/login_submit_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
