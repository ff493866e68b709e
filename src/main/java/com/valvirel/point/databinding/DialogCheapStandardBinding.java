/*
 * Binds the dialog_cheap_standard layout: a RelativeLayout root holding two RecyclerView lists,
 * one LinearLayout and two Button views. inflate turns the layout into views, adds the root to a
 * parent only when asked, and hands it to bind. bind fetches the five children by id and returns a
 * binding only when all of them exist; otherwise it throws, naming the first absent one. Callers
 * read the final public fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogCheapStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two RecyclerView fields; the other, dialogCheapStandardTyre, is looked up last in bind.
   */
  @NonNull
  public final RecyclerView dialogCheapStandardAll;

  @NonNull
  public final LinearLayout dialogCheapStandardLinear;

  @NonNull
  public final Button dialogCheapStandardReset;

  @NonNull
  public final Button dialogCheapStandardSubmit;

  @NonNull
  public final RecyclerView dialogCheapStandardTyre;

  /**
   * The arguments follow the lookup order in bind, which is alphabetical by id entry.
   */
  private DialogCheapStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogCheapStandardAll,
      @NonNull LinearLayout dialogCheapStandardLinear, @NonNull Button dialogCheapStandardReset,
      @NonNull Button dialogCheapStandardSubmit, @NonNull RecyclerView dialogCheapStandardTyre) {
    this.rootView = rootView;
    this.dialogCheapStandardAll = dialogCheapStandardAll;
    this.dialogCheapStandardLinear = dialogCheapStandardLinear;
    this.dialogCheapStandardReset = dialogCheapStandardReset;
    this.dialogCheapStandardSubmit = dialogCheapStandardSubmit;
    this.dialogCheapStandardTyre = dialogCheapStandardTyre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogCheapStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cheap_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapStandardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Example: a layout lacking dialog_cheap_standard_reset passes the first two lookups, breaks
    // at the third, and the exception names that reset entry.
    missingId: {
      id = R.id.dialog_cheap_standard_all;
      RecyclerView dialogCheapStandardAll = rootView.findViewById(id);
      if (dialogCheapStandardAll == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_standard_linear;
      LinearLayout dialogCheapStandardLinear = rootView.findViewById(id);
      if (dialogCheapStandardLinear == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_standard_reset;
      Button dialogCheapStandardReset = rootView.findViewById(id);
      if (dialogCheapStandardReset == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_standard_submit;
      Button dialogCheapStandardSubmit = rootView.findViewById(id);
      if (dialogCheapStandardSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_standard_tyre;
      RecyclerView dialogCheapStandardTyre = rootView.findViewById(id);
      if (dialogCheapStandardTyre == null) {
        break missingId;
      }

      return new DialogCheapStandardBinding((RelativeLayout) rootView, dialogCheapStandardAll,
          dialogCheapStandardLinear, dialogCheapStandardReset, dialogCheapStandardSubmit,
          dialogCheapStandardTyre);
    }
    // The message joins the fixed prefix and the full name with concat; a missing tyre list, for
    // example, gives the prefix followed by package:id/dialog_cheap_standard_tyre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
