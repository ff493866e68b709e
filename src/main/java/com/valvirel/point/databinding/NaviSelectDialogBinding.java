/*
 * Binds a layout holding three buttons. inflate builds R.layout.navi_select_dialog, and bind looks
 * up btnBaiDu, btnGaoDe and cancel by id. The private constructor stores them beside the
 * LinearLayout root.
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

public final class NaviSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaiDu;

  @NonNull
  public final Button btnGaoDe;

  @NonNull
  public final Button cancel;

  private NaviSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBaiDu,
      @NonNull Button btnGaoDe, @NonNull Button cancel) {
    this.rootView = rootView;
    this.btnBaiDu = btnBaiDu;
    this.btnGaoDe = btnGaoDe;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.navi_select_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first button whose lookup returns null ends the block, and id names it for the error
    // below.
    missingId: {
      id = R.id.btnBaiDu;
      Button btnBaiDu = rootView.findViewById(id);
      if (btnBaiDu == null) {
        break missingId;
      }

      id = R.id.btnGaoDe;
      Button btnGaoDe = rootView.findViewById(id);
      if (btnGaoDe == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new NaviSelectDialogBinding((LinearLayout) rootView, btnBaiDu, btnGaoDe, cancel);
    }
    // Builds the message from the resource name, for example com.valvirel.point:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
