/*
 * Binds the dialog_change_price layout, whose LinearLayout root must contain two Button views that
 * are looked up by id. Calls go from either inflate overload into bind. bind fetches both buttons
 * and builds the binding through the private constructor. getRoot afterwards returns the root that
 * bind received.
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

public final class DialogChangePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogChangePriceCancel;

  @NonNull
  public final Button dialogChangePriceSubmit;

  /**
   * Stores the arguments as given; bind ensures none is null before calling it.
   */
  private DialogChangePriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogChangePriceCancel, @NonNull Button dialogChangePriceSubmit) {
    this.rootView = rootView;
    this.dialogChangePriceCancel = dialogChangePriceCancel;
    this.dialogChangePriceSubmit = dialogChangePriceSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then attached by addView only on request, so bind
    // always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.dialog_change_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With two lookups, a missing cancel button is reported even if the submit button is also
    // missing, because the cancel lookup runs first.
    missingId: {
      id = R.id.dialog_change_price_cancel;
      Button dialogChangePriceCancel = rootView.findViewById(id);
      if (dialogChangePriceCancel == null) {
        break missingId;
      }

      id = R.id.dialog_change_price_submit;
      Button dialogChangePriceSubmit = rootView.findViewById(id);
      if (dialogChangePriceSubmit == null) {
        break missingId;
      }

      return new DialogChangePriceBinding((LinearLayout) rootView, dialogChangePriceCancel,
          dialogChangePriceSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
