/*
 * Collects 13 typed child views of R.layout.activity_inserte_and_update_member, whose root must be
 * a RelativeLayout: buttons, text fields, an InputView from the keyboard library, a RecyclerView
 * and several text and layout views. The inflate overloads create the tree and delegate to bind,
 * which resolves each id in declaration order. bind builds the binding only when every lookup
 * succeeds and otherwise throws with the first absent id's resource name. The references are final
 * and are never reassigned after bind returns.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.parkingwang.keyboard.view.InputView;

public final class ActivityInserteAndUpdateMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etInviterPhone;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as the library's InputView; the cast in bind requires the layout to place that class, or
   * a subclass, under R.id.input_view.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final LinearLayout llChooseCarType;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout pageTop;

  /**
   * The view under R.id.rl_car_img is held as a RecyclerView; the cast in bind fails if the layout
   * uses another class there.
   */
  @NonNull
  public final RecyclerView rlCarImg;

  /**
   * The view under R.id.tv_back is cast to ImageView, so its class in the layout, not the field
   * name, decides this type.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvRightBt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every view for null, so each field is non-null from the
   * start.
   */
  private ActivityInserteAndUpdateMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSave, @NonNull EditText etInviterPhone, @NonNull EditText etPhone,
      @NonNull InputView inputView, @NonNull LinearLayout llChooseCarType,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout pageTop,
      @NonNull RecyclerView rlCarImg, @NonNull ImageView tvBack, @NonNull TextView tvCarType,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvRightBt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInviterPhone = etInviterPhone;
    this.etPhone = etPhone;
    this.inputView = inputView;
    this.llChooseCarType = llChooseCarType;
    this.llInfo = llInfo;
    this.pageTop = pageTop;
    this.rlCarImg = rlCarImg;
    this.tvBack = tvBack;
    this.tvCarType = tvCarType;
    this.tvLicensePlate = tvLicensePlate;
    this.tvRightBt = tvRightBt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInserteAndUpdateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and a false flag; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInserteAndUpdateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so the root handed to bind is always
    // this layout's own top view.
    View root = inflater.inflate(R.layout.activity_inserte_and_update_member, parent, false);
    // A null parent combined with a true flag throws NullPointerException here, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInserteAndUpdateMemberBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what the error path reads after a
    // break.
    int id;
    // Any failed lookup leaves this block straight away; later views are not searched. For
    // example, a layout missing both et_phone and tv_title reports only et_phone, since et_phone
    // comes earlier.
    missingId: {
      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_inviterPhone;
      EditText etInviterPhone = (EditText) rootView.findViewById(id);
      if (etInviterPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.input_view;
      InputView inputView = (InputView) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ll_choose_car_type;
      LinearLayout llChooseCarType = (LinearLayout) rootView.findViewById(id);
      if (llChooseCarType == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.page_top;
      RelativeLayout pageTop = (RelativeLayout) rootView.findViewById(id);
      if (pageTop == null) {
        break missingId;
      }

      id = R.id.rl_car_img;
      RecyclerView rlCarImg = (RecyclerView) rootView.findViewById(id);
      if (rlCarImg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_right_bt;
      TextView tvRightBt = (TextView) rootView.findViewById(id);
      if (tvRightBt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityInserteAndUpdateMemberBinding((RelativeLayout) rootView, btSave,
          etInviterPhone, etPhone, inputView, llChooseCarType, llInfo, pageTop, rlCarImg, tvBack,
          tvCarType, tvLicensePlate, tvRightBt, tvTitle);
    }
    // Resolves the numeric id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
