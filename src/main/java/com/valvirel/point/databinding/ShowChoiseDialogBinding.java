/*
 * Wraps an inflated show_choise_dialog layout, keeping its LinearLayout root and a nested
 * LinearLayout found by id dialog_person_info_type_ll. The inflate overloads create the views and
 * bind looks the nested layout up once, so callers reach it without searching the tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 弹出的选项框
 */
public final class ShowChoiseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogPersonInfoTypeLl;

  private ShowChoiseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogPersonInfoTypeLl) {
    this.rootView = rootView;
    this.dialogPersonInfoTypeLl = dialogPersonInfoTypeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowChoiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowChoiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root even when
    // parent is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.show_choise_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowChoiseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_person_info_type_ll;
      LinearLayout dialogPersonInfoTypeLl = rootView.findViewById(id);
      if (dialogPersonInfoTypeLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ShowChoiseDialogBinding((LinearLayout) rootView, dialogPersonInfoTypeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
