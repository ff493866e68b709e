/*
 * Binds the views of the address_select_dialog layout: two Buttons and three WheelViews are looked
 * up once by id and kept in final fields, so callers reach them without further findViewById
 * calls. Both inflate overloads end in bind, which checks every required view and fails fast when
 * one is missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.wheel.WheelView;

public final class AddressSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  private AddressSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull WheelView idCity, @NonNull WheelView idDistrict,
      @NonNull WheelView idProvince) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params. When attachToParent is
   * true the root is added by hand, which requires a non-null parent or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AddressSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the first missing view in this order: btn_cancel, btn_confirm, id_city, id_district,
    // id_province.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = rootView.findViewById(id);
      if (idDistrict == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddressSelectDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, idCity,
          idDistrict, idProvince);
    }
    // Reached only through a break; getResourceName turns the numeric id of the failed lookup into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
