/*
 * Binds the login layout to typed view references. inflate builds the tree from R.layout.login and
 * passes its root to bind. bind looks up eleven child views by id and gives them, with the root,
 * to the private constructor, which only stores them. Each inflate call makes a fresh tree and a
 * fresh binding. bind also accepts a tree inflated elsewhere, provided it has a RelativeLayout
 * root and all eleven ids.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.ClearEditText;
import com.parkingwang.keyboard.view.InputView;

public final class LoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ClearEditText cetCode;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ImageView ivLoginAliPay;

  @NonNull
  public final ImageView ivLoginWeChat;

  /**
   * Typed as the keyboard library's InputView, so the layout must declare that class or a subclass
   * under kb_inputCar; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final InputView kbInputCar;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgreementWord;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ClearEditText cetCode, @NonNull ClearEditText cetPhone,
      @NonNull ImageView ivLoginAliPay, @NonNull ImageView ivLoginWeChat,
      @NonNull InputView kbInputCar, @NonNull LinearLayout llPhone,
      @NonNull TextView tvAgreementWord, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cetCode = cetCode;
    this.cetPhone = cetPhone;
    this.ivLoginAliPay = ivLoginAliPay;
    this.ivLoginWeChat = ivLoginWeChat;
    this.kbInputCar = kbInputCar;
    this.llPhone = llPhone;
    this.tvAgreementWord = tvAgreementWord;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the instance stored at construction, not a new view.
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attachment is wanted. The parent is still used to build
    // the root's LayoutParams, and inflate returns the layout's own root rather than the parent,
    // which bind and its cast need.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. Lookups
    // stop at the first missing view in the order listed. For example, a layout lacking both
    // cet_code and tv_login reports cet_code.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cet_code;
      ClearEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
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

      id = R.id.kb_inputCar;
      InputView kbInputCar = rootView.findViewById(id);
      if (kbInputCar == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvAgreementWord;
      TextView tvAgreementWord = rootView.findViewById(id);
      if (tvAgreementWord == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new LoginBinding((RelativeLayout) rootView, cbAgree, cetCode, cetPhone, ivLoginAliPay,
          ivLoginWeChat, kbInputCar, llPhone, tvAgreementWord, tvLogin, tvRegister, tvSendCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, giving a message ending in, for example, com.valvirel.point:id/cet_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
