/*
 * Binds the activity_trade_transfer layout to typed fields: a common_back header binding, an
 * amount ClearEditText and four TextViews. Both inflate overloads route to bind, which looks up
 * each id under the root in turn and throws naming the first missing one. Otherwise bind
 * constructs the binding with the root cast to LinearLayout.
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
import com.valvirel.point.view.ClearEditText;

public final class ActivityTradeTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header rather than a view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final ClearEditText etAmount;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTransfer;

  /**
   * The argument order must match the call in bind. The four TextView parameters are
   * interchangeable to the compiler, so swapping tvBalance and tvAllBalance would compile and
   * cross the two fields.
   */
  private ActivityTradeTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull ClearEditText etAmount,
      @NonNull TextView tvAllBalance, @NonNull TextView tvBalance, @NonNull TextView tvPayment,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.etAmount = etAmount;
    this.tvAllBalance = tvAllBalance;
    this.tvBalance = tvBalance;
    this.tvPayment = tvPayment;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both common_back and etAmount are missing, the message names
      // common_back.
      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.etAmount;
      ClearEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvAllBalance;
      TextView tvAllBalance = rootView.findViewById(id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, yet the LinearLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ActivityTradeTransferBinding((LinearLayout) rootView, binding_commonBack, etAmount,
          tvAllBalance, tvBalance, tvPayment, tvTransfer);
    }
    // getResourceName gives the package:type/entry name, for example one ending in id/tvTransfer
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
