/*
 * Binds the item_integral_exchange_order layout to typed fields: an ImageView, ivImgHead, and a
 * TextView, tvShowMsg, under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind finds both views by ID and returns a binding, or throws naming the first missing ID.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** The item_integral_exchange_order layout XML file. */
public final class ItemIntegralExchangeOrderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivImgHead;

  @NonNull public final TextView tvShowMsg;

  private ItemIntegralExchangeOrderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivImgHead,
      @NonNull TextView tvShowMsg) {
    this.rootView = rootView;
    this.ivImgHead = ivImgHead;
    this.tvShowMsg = tvShowMsg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralExchangeOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added to parent only when attachToParent is
    // true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_integral_exchange_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralExchangeOrderBinding bind(@NonNull View rootView) {
    int id;
    // iv_imgHead is checked first, so if both views are missing only its ID is reported.
    missingId: {
      id = R.id.iv_imgHead;
      ImageView ivImgHead = rootView.findViewById(id);
      if (ivImgHead == null) {
        break missingId;
      }

      id = R.id.tv_showMsg;
      TextView tvShowMsg = rootView.findViewById(id);
      if (tvShowMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemIntegralExchangeOrderBinding((LinearLayout) rootView, ivImgHead, tvShowMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
