/*
 * Binds the dialog_cheap_status layout to typed fields: two buttons and three text views under a
 * LinearLayout root. Callers either inflate the layout, which passes the new tree to bind, or call
 * bind on a tree they already hold. bind looks up each required id and builds the instance only
 * when every one is found. The private constructor sets each field once, so a binding keeps
 * pointing at the views of the one tree it was made from.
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

public final class DialogCheapStatusBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as the LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCheapStatusReset;

  @NonNull
  public final Button dialogCheapStatusSubmit;

  @NonNull
  public final TextView dialogCheapStatusType0;

  @NonNull
  public final TextView dialogCheapStatusType1;

  @NonNull
  public final TextView dialogCheapStatusType2;

  private DialogCheapStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCheapStatusReset, @NonNull Button dialogCheapStatusSubmit,
      @NonNull TextView dialogCheapStatusType0, @NonNull TextView dialogCheapStatusType1,
      @NonNull TextView dialogCheapStatusType2) {
    this.rootView = rootView;
    this.dialogCheapStatusReset = dialogCheapStatusReset;
    this.dialogCheapStatusSubmit = dialogCheapStatusSubmit;
    this.dialogCheapStatusType0 = dialogCheapStatusType0;
    this.dialogCheapStatusType1 = dialogCheapStatusType1;
    this.dialogCheapStatusType2 = dialogCheapStatusType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheapStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_cheap_status, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in field order, so when several are absent only the first one reaches the
    // message.
    missingId: {
      id = R.id.dialog_cheap_status_reset;
      Button dialogCheapStatusReset = rootView.findViewById(id);
      if (dialogCheapStatusReset == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_status_submit;
      Button dialogCheapStatusSubmit = rootView.findViewById(id);
      if (dialogCheapStatusSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_status_type0;
      TextView dialogCheapStatusType0 = rootView.findViewById(id);
      if (dialogCheapStatusType0 == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_status_type1;
      TextView dialogCheapStatusType1 = rootView.findViewById(id);
      if (dialogCheapStatusType1 == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_status_type2;
      TextView dialogCheapStatusType2 = rootView.findViewById(id);
      if (dialogCheapStatusType2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogCheapStatusBinding((LinearLayout) rootView, dialogCheapStatusReset,
          dialogCheapStatusSubmit, dialogCheapStatusType0, dialogCheapStatusType1,
          dialogCheapStatusType2);
    }
    // Reached only through a break, with id still holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
