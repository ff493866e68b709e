/*
 * Binds the dialog_item_name layout, a LinearLayout root with a single TextView whose id is
 * _dialog_item_name_text. Both inflate overloads funnel into bind, which resolves that one view or
 * throws.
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

public final class DialogItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the id's leading underscore and starts with a capital, unlike the other
   * fields. Code referring to it must use DialogItemNameText as spelled.
   */
  @NonNull
  public final TextView DialogItemNameText;

  private DialogItemNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DialogItemNameText) {
    this.rootView = rootView;
    this.DialogItemNameText = DialogItemNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. parent, if given, only shapes
    // the layout params, and the root is attached to it below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id._dialog_item_name_text;
      TextView DialogItemNameText = rootView.findViewById(id);
      if (DialogItemNameText == null) {
        break missingId;
      }

      return new DialogItemNameBinding((LinearLayout) rootView, DialogItemNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
