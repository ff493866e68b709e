/*
 * Binds the dialog_cheap_city layout: a RelativeLayout root with two Button views, three
 * LinearLayout containers and three WheelView widgets. Both inflate overloads build the hierarchy
 * and send it to bind, which looks up the eight children one at a time in a fixed order. bind
 * calls the private constructor only when every lookup returns a view, so all eight public fields
 * are non-null on any instance. A missing child ends in a NullPointerException whose message
 * carries that child's resource name.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.wheel.WheelView;

public final class DialogCheapCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout dialogCheapCityLine;

  @NonNull
  public final LinearLayout dialogCheapCityTitle;

  @NonNull
  public final LinearLayout dialogCheapCityWheel;

  /**
   * If the view with this id is of another type, the implicit cast at its assignment in bind fails
   * with ClassCastException; bind loads no wheel data into it.
   */
  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  /**
   * Takes nine arguments and stores them unchanged; only bind calls it.
   */
  private DialogCheapCityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout dialogCheapCityLine,
      @NonNull LinearLayout dialogCheapCityTitle, @NonNull LinearLayout dialogCheapCityWheel,
      @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogCheapCityLine = dialogCheapCityLine;
    this.dialogCheapCityTitle = dialogCheapCityTitle;
    this.dialogCheapCityWheel = dialogCheapCityWheel;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheapCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately because
    // inflating with attach on would return parent instead of the inflated root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_cheap_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The three WheelView lookups come last, so when only a wheel is missing, the five earlier
    // views have already been found and are simply discarded.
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

      id = R.id.dialog_cheap_city_line;
      LinearLayout dialogCheapCityLine = rootView.findViewById(id);
      if (dialogCheapCityLine == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_city_title;
      LinearLayout dialogCheapCityTitle = rootView.findViewById(id);
      if (dialogCheapCityTitle == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_city_wheel;
      LinearLayout dialogCheapCityWheel = rootView.findViewById(id);
      if (dialogCheapCityWheel == null) {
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

      return new DialogCheapCityBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          dialogCheapCityLine, dialogCheapCityTitle, dialogCheapCityWheel, idCity, idDistrict,
          idProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
