/*
 * Binds the activity_quick_login layout to typed fields: a CheckBox, two ImageViews and four
 * TextViews under a LinearLayout root. inflate passes the new root to bind. bind resolves seven
 * ids in order, constructs the binding when all are present, and otherwise throws naming the first
 * missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivLoginAliPay;

  @NonNull
  public final ImageView ivLoginWeChat;

  @NonNull
  public final TextView tvAgreementWord;

  @NonNull
  public final TextView tvAutoLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind; the two ImageView and four TextView parameters must
   * be passed in the same order that bind's call uses.
   */
  private ActivityQuickLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivLoginAliPay, @NonNull ImageView ivLoginWeChat,
      @NonNull TextView tvAgreementWord, @NonNull TextView tvAutoLogin,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivLoginAliPay = ivLoginAliPay;
    this.ivLoginWeChat = ivLoginWeChat;
    this.tvAgreementWord = tvAgreementWord;
    this.tvAutoLogin = tvAutoLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The flag is kept from the inflater so that inflate returns the layout root rather than the
   * parent; attaching then calls addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids mix styles, such as cbAgree and tvRegister alongside tv_autoLogin and tv_otherLogin, so
   * each field's id is not simply its own name. For example, if tv_otherLogin is absent, five
   * lookups succeed, tvRegister is never searched, and the error names tv_otherLogin.
   */
  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_loginAliPay;
      ImageView ivLoginAliPay = rootView.findViewById(id);
      if (ivLoginAliPay == null) {
        break missingId;
      }

      id = R.id.iv_loginWeChat;
      ImageView ivLoginWeChat = rootView.findViewById(id);
      if (ivLoginWeChat == null) {
        break missingId;
      }

      id = R.id.tv_agreementWord;
      TextView tvAgreementWord = rootView.findViewById(id);
      if (tvAgreementWord == null) {
        break missingId;
      }

      id = R.id.tv_autoLogin;
      TextView tvAutoLogin = rootView.findViewById(id);
      if (tvAutoLogin == null) {
        break missingId;
      }

      id = R.id.tv_otherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // views have been found.
      return new ActivityQuickLoginBinding((LinearLayout) rootView, cbAgree, ivLoginAliPay,
          ivLoginWeChat, tvAgreementWord, tvAutoLogin, tvOtherLogin, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
