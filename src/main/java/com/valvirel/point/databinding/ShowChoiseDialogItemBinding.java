/*
 * Wraps an inflated show_choise_dialog_item layout, keeping its LinearLayout root and the TextView
 * dialog_person_info_type_tv. Each inflate overload leads to bind, which either returns a binding
 * holding both views or throws, so the TextView field is never null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 弹出的选框Item
 */
public final class ShowChoiseDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPersonInfoTypeTv;

  private ShowChoiseDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPersonInfoTypeTv) {
    this.rootView = rootView;
    this.dialogPersonInfoTypeTv = dialogPersonInfoTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowChoiseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowChoiseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params to the new root without
    // attaching; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.show_choise_dialog_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowChoiseDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_person_info_type_tv;
      TextView dialogPersonInfoTypeTv = rootView.findViewById(id);
      if (dialogPersonInfoTypeTv == null) {
        break missingId;
      }

      return new ShowChoiseDialogItemBinding((LinearLayout) rootView, dialogPersonInfoTypeTv);
    }
    // id was set just before the failed lookup, so getResourceName reports that view's name, in
    // the form package:id/name, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
