/*
 * Binds the dialog_cheap_brand layout, whose root is a RelativeLayout, to four children: a
 * LinearLayout, a RecyclerView and two Button views. inflate creates the hierarchy, adds it to a
 * parent if asked, and passes it to bind. bind looks each child up by id in turn. The binding is
 * built only when all four are found; otherwise bind throws with the name of the first missing
 * one.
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

public final class DialogCheapBrandBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout here, unlike the LinearLayout roots of the dialog bindings above, so
   * getRoot returns RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogStoreServiceBrandLine;

  /**
   * Any RecyclerView found under this id is accepted; bind sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView dialogStoreServiceBrandRecy;

  @NonNull
  public final Button dialogStoreServiceBrandReset;

  @NonNull
  public final Button dialogStoreServiceBrandSubmit;

  private DialogCheapBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogStoreServiceBrandLine,
      @NonNull RecyclerView dialogStoreServiceBrandRecy,
      @NonNull Button dialogStoreServiceBrandReset,
      @NonNull Button dialogStoreServiceBrandSubmit) {
    this.rootView = rootView;
    this.dialogStoreServiceBrandLine = dialogStoreServiceBrandLine;
    this.dialogStoreServiceBrandRecy = dialogStoreServiceBrandRecy;
    this.dialogStoreServiceBrandReset = dialogStoreServiceBrandReset;
    this.dialogStoreServiceBrandSubmit = dialogStoreServiceBrandSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheapBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout attributes be resolved
    // against the parent's layout params type.
    View root = inflater.inflate(R.layout.dialog_cheap_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapBrandBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_store_service_brand_line;
      LinearLayout dialogStoreServiceBrandLine = rootView.findViewById(id);
      if (dialogStoreServiceBrandLine == null) {
        break missingId;
      }

      id = R.id.dialog_store_service_brand_recy;
      RecyclerView dialogStoreServiceBrandRecy = rootView.findViewById(id);
      if (dialogStoreServiceBrandRecy == null) {
        break missingId;
      }

      id = R.id.dialog_store_service_brand_reset;
      Button dialogStoreServiceBrandReset = rootView.findViewById(id);
      if (dialogStoreServiceBrandReset == null) {
        break missingId;
      }

      id = R.id.dialog_store_service_brand_submit;
      Button dialogStoreServiceBrandSubmit = rootView.findViewById(id);
      if (dialogStoreServiceBrandSubmit == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException rather than the missing-view exception.
      return new DialogCheapBrandBinding((RelativeLayout) rootView, dialogStoreServiceBrandLine,
          dialogStoreServiceBrandRecy, dialogStoreServiceBrandReset, dialogStoreServiceBrandSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
