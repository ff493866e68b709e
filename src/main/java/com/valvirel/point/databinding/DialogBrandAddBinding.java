/*
 * Gives typed access to the three children of the dialog_brand_add layout, two TextView and one
 * EditText, under a LinearLayout root. inflate builds the view hierarchy and hands it to bind.
 * bind looks up each child by id and builds the binding only when none is missing. getRoot returns
 * the same root view that bind received.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogBrandAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBrandAddCancel;

  @NonNull
  public final EditText dialogBrandAddEdit;

  @NonNull
  public final TextView dialogBrandAddSubmit;

  private DialogBrandAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBrandAddCancel, @NonNull EditText dialogBrandAddEdit,
      @NonNull TextView dialogBrandAddSubmit) {
    this.rootView = rootView;
    this.dialogBrandAddCancel = dialogBrandAddCancel;
    this.dialogBrandAddEdit = dialogBrandAddEdit;
    this.dialogBrandAddSubmit = dialogBrandAddSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root is added to parent only when
    // attachToParent is true, and bind then runs on it either way.
    View root = inflater.inflate(R.layout.dialog_brand_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_brand_add_cancel;
      TextView dialogBrandAddCancel = rootView.findViewById(id);
      if (dialogBrandAddCancel == null) {
        break missingId;
      }

      id = R.id.dialog_brand_add_edit;
      EditText dialogBrandAddEdit = rootView.findViewById(id);
      if (dialogBrandAddEdit == null) {
        break missingId;
      }

      id = R.id.dialog_brand_add_submit;
      TextView dialogBrandAddSubmit = rootView.findViewById(id);
      if (dialogBrandAddSubmit == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; if bind is given any other view
      // type, it fails here with ClassCastException after all three lookups succeed.
      return new DialogBrandAddBinding((LinearLayout) rootView, dialogBrandAddCancel,
          dialogBrandAddEdit, dialogBrandAddSubmit);
    }
    // If dialog_brand_add_edit is absent, the break from its lookup leaves that id in place, and
    // its name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
