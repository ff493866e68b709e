/*
 * Binds the layout four_time_select_dialog: four WheelViews for a start year and month and an end
 * year and month, cancel and confirm buttons, and a title text. Either inflate method creates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all seven are found. Fields are final and set once in the
 * private constructor, so a binding always refers to views of one inflated tree.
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
import com.valvirel.point.wheel.WheelView;

public final class FourTimeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelView fourTimeEndMonth;

  @NonNull
  public final WheelView fourTimeEndYear;

  @NonNull
  public final WheelView fourTimeStartMonth;

  @NonNull
  public final WheelView fourTimeStartYear;

  @NonNull
  public final TextView tvTitleInfo;

  private FourTimeSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull WheelView fourTimeEndMonth,
      @NonNull WheelView fourTimeEndYear, @NonNull WheelView fourTimeStartMonth,
      @NonNull WheelView fourTimeStartYear, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.fourTimeEndMonth = fourTimeEndMonth;
    this.fourTimeEndYear = fourTimeEndYear;
    this.fourTimeStartMonth = fourTimeStartMonth;
    this.fourTimeStartYear = fourTimeStartYear;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // with addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.four_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTimeSelectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported: if both buttons are missing, the message
      // names btn_cancel because it is tried first.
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

      id = R.id.four_time_end_month;
      WheelView fourTimeEndMonth = rootView.findViewById(id);
      if (fourTimeEndMonth == null) {
        break missingId;
      }

      id = R.id.four_time_end_year;
      WheelView fourTimeEndYear = rootView.findViewById(id);
      if (fourTimeEndYear == null) {
        break missingId;
      }

      id = R.id.four_time_start_month;
      WheelView fourTimeStartMonth = rootView.findViewById(id);
      if (fourTimeStartMonth == null) {
        break missingId;
      }

      id = R.id.four_time_start_year;
      WheelView fourTimeStartYear = rootView.findViewById(id);
      if (fourTimeStartYear == null) {
        break missingId;
      }

      id = R.id.tv_titleInfo;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. If the layout's root is not a LinearLayout,
      // the cast fails with ClassCastException.
      return new FourTimeSelectDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          fourTimeEndMonth, fourTimeEndYear, fourTimeStartMonth, fourTimeStartYear, tvTitleInfo);
    }
    // The message carries the full resource name. For example, "com.valvirel.point:id/btn_cancel"
    // appears when the cancel button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a view fail at once, instead of leaving a
    // null field for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
