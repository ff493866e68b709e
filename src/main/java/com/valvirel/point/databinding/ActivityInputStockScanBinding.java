/*
 * Turns the tree of R.layout.activity_input_stock_scan, whose root must be a RelativeLayout, into
 * a binding holding one Button, one EditText and one LinearLayout. inflate builds the tree and
 * passes it to bind, which finds the three children by id in order and throws on the first one
 * that is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityInputStockScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etTyreNum;

  @NonNull
  public final LinearLayout llInputModular;

  private ActivityInputStockScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btSure,
      @NonNull EditText etTyreNum, @NonNull LinearLayout llInputModular) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etTyreNum = etTyreNum;
    this.llInputModular = llInputModular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputStockScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputStockScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. It is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_stock_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputStockScanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it names the view not found. For
    // example, if bt_sure is found and et_tyreNum is not, the message names et_tyreNum and
    // ll_inputModular is never searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_tyreNum;
      EditText etTyreNum = (EditText) rootView.findViewById(id);
      if (etTyreNum == null) {
        break missingId;
      }

      id = R.id.ll_inputModular;
      LinearLayout llInputModular = (LinearLayout) rootView.findViewById(id);
      if (llInputModular == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all three lookups succeed.
      return new ActivityInputStockScanBinding((RelativeLayout) rootView, btSure, etTyreNum,
          llInputModular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
