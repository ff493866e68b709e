/*
 * Gives typed references to the views of the setting layout. The inflate overloads build the tree
 * from R.layout.setting and pass its root to bind. bind finds each required child in a fixed
 * order, wraps common_back in a LayoutTopBinding and calls the private constructor. A missing view
 * ends bind with a NullPointerException naming that ID, so no returned instance carries a null
 * view field.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Final with a private constructor, so bind is the only source of instances. getRoot() serves code
 * that knows only the ViewBinding interface.
 */
public final class SettingBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; a layout with any other
   * root class fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three CheckBoxes are bound by reference only. Their checked state is whatever the layout
   * and later callers set, since bind reads and writes none of it.
   */
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbPrivateComment;

  @NonNull
  public final CheckBox cbPrivateLetter;

  /**
   * A nested binding over the common_back subtree rather than a view, so the header's children are
   * reached through commonBack's own fields.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpdateMobile;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout settingAboutUsLl;

  /**
   * The one Button in the layout; the other tappable-looking entries are LinearLayouts or plain
   * Views and offer only the methods of those types.
   */
  @NonNull
  public final Button settingExitSubmitBt;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvJumpPrivacyPolicy;

  @NonNull
  public final TextView tvJumpUseProtocol;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdateDot;

  @NonNull
  public final TextView tvUpdateWord;

  @NonNull
  public final TextView tvWeixin;

  /**
   * vAddress, vClickComment and vClickLetter are plain Views, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View vAddress;

  @NonNull
  public final View vClickComment;

  @NonNull
  public final View vClickLetter;

  /**
   * Reachable only from bind, once every argument has been checked for null. The order must match
   * the call in bind, because a swap between same-typed parameters such as two TextViews would
   * still compile.
   */
  private SettingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull CheckBox cbPrivateComment, @NonNull CheckBox cbPrivateLetter,
      @NonNull LayoutTopBinding commonBack, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llInviteFriends, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateMobile, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout settingAboutUsLl, @NonNull Button settingExitSubmitBt,
      @NonNull TextView tvAlipay, @NonNull TextView tvJumpPrivacyPolicy,
      @NonNull TextView tvJumpUseProtocol, @NonNull TextView tvPhone,
      @NonNull TextView tvUpdateDot, @NonNull TextView tvUpdateWord, @NonNull TextView tvWeixin,
      @NonNull View vAddress, @NonNull View vClickComment, @NonNull View vClickLetter) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbPrivateComment = cbPrivateComment;
    this.cbPrivateLetter = cbPrivateLetter;
    this.commonBack = commonBack;
    this.llAlipay = llAlipay;
    this.llInviteFriends = llInviteFriends;
    this.llUpdate = llUpdate;
    this.llUpdateMobile = llUpdateMobile;
    this.llWeixin = llWeixin;
    this.settingAboutUsLl = settingAboutUsLl;
    this.settingExitSubmitBt = settingExitSubmitBt;
    this.tvAlipay = tvAlipay;
    this.tvJumpPrivacyPolicy = tvJumpPrivacyPolicy;
    this.tvJumpUseProtocol = tvJumpUseProtocol;
    this.tvPhone = tvPhone;
    this.tvUpdateDot = tvUpdateDot;
    this.tvUpdateWord = tvUpdateWord;
    this.tvWeixin = tvWeixin;
    this.vAddress = vAddress;
    this.vClickComment = vClickComment;
    this.vClickLetter = vClickLetter;
  }

  /**
   * Returns the RelativeLayout handed to bind, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters suited to it. attachToRoot stays
    // false so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.setting, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id on the lookup that failed. If cb_address exists but cb_privateComment
    // does not, the message names cb_privateComment and cb_privateLetter is never searched.
    missingId: {
      id = R.id.cb_address;
      CheckBox cbAddress = rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_privateComment;
      CheckBox cbPrivateComment = rootView.findViewById(id);
      if (cbPrivateComment == null) {
        break missingId;
      }

      id = R.id.cb_privateLetter;
      CheckBox cbPrivateLetter = rootView.findViewById(id);
      if (cbPrivateLetter == null) {
        break missingId;
      }

      // Fetched as a plain View because only LayoutTopBinding.bind uses it.
      id = R.id.common_back;
      View common_back = rootView.findViewById(id);
      if (common_back == null) {
        break missingId;
      }
      // Any exception from LayoutTopBinding.bind is raised here, before llAlipay and the lookups
      // after it.
      LayoutTopBinding commonBack = LayoutTopBinding.bind(common_back);

      id = R.id.llAlipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_inviteFriends;
      LinearLayout llInviteFriends = rootView.findViewById(id);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llUpdateMobile;
      LinearLayout llUpdateMobile = rootView.findViewById(id);
      if (llUpdateMobile == null) {
        break missingId;
      }

      id = R.id.llWeixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.setting_about_us_ll;
      LinearLayout settingAboutUsLl = rootView.findViewById(id);
      if (settingAboutUsLl == null) {
        break missingId;
      }

      id = R.id.setting_exit_submit_bt;
      Button settingExitSubmitBt = rootView.findViewById(id);
      if (settingExitSubmitBt == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_jumpPrivacyPolicy;
      TextView tvJumpPrivacyPolicy = rootView.findViewById(id);
      if (tvJumpPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_jumpUseProtocol;
      TextView tvJumpUseProtocol = rootView.findViewById(id);
      if (tvJumpUseProtocol == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_updateDot;
      TextView tvUpdateDot = rootView.findViewById(id);
      if (tvUpdateDot == null) {
        break missingId;
      }

      id = R.id.tv_updateWord;
      TextView tvUpdateWord = rootView.findViewById(id);
      if (tvUpdateWord == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.v_address;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_clickComment;
      View vClickComment = rootView.findViewById(id);
      if (vClickComment == null) {
        break missingId;
      }

      id = R.id.v_clickLetter;
      View vClickLetter = rootView.findViewById(id);
      if (vClickLetter == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a wrong root type gives
      // ClassCastException even when every ID was found.
      return new SettingBinding((RelativeLayout) rootView, cbAddress, cbPrivateComment,
          cbPrivateLetter, commonBack, llAlipay, llInviteFriends, llUpdate, llUpdateMobile,
          llWeixin, settingAboutUsLl, settingExitSubmitBt, tvAlipay, tvJumpPrivacyPolicy,
          tvJumpUseProtocol, tvPhone, tvUpdateDot, tvUpdateWord, tvWeixin, vAddress, vClickComment,
          vClickLetter);
    }
    // The name is in "package:type/entry" form, e.g. "com.valvirel.point:id/v_clickLetter" when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps each field of a returned binding non-null; callers
    // that can cope with a missing view must catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
