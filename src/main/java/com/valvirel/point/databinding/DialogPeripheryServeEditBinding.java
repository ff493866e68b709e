/*
 * Binds the dialog_periphery_serve_edit layout: a LinearLayout root with two Buttons, two
 * EditTexts and a TextView. The inflate overloads build the tree and hand its root to bind. bind
 * resolves five ids in order and either returns the holder or throws naming the first one missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPeripheryServeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etServeName;

  @NonNull
  public final TextView tvTitle;

  private DialogPeripheryServeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etPhone, @NonNull EditText etServeName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etPhone = etPhone;
    this.etServeName = etServeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeripheryServeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeripheryServeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the returned view is always this layout's
    // root. When it is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_periphery_serve_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeripheryServeEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // The ids in this layout are camelCase (R.id.btCancel), unlike the bt_cancel ids in
      // dialog_input_edit, so the same field names map to differently named resources.
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etServeName;
      EditText etServeName = rootView.findViewById(id);
      if (etServeName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPeripheryServeEditBinding((LinearLayout) rootView, btCancel, btSure, etPhone,
          etServeName, tvTitle);
    }
    // For example, a tree lacking etServeName and tvTitle reports etServeName, since lookups stop
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
