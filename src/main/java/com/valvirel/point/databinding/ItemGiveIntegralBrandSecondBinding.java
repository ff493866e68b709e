/*
 * Binds item_give_integral_brand_second, a RelativeLayout root with one TextView child,
 * tvBrandName. Inflation feeds into bind, which looks up only that TextView by ID. The root itself
 * is also exposed as the public field rlSecondItem.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemGiveIntegralBrandSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns the root to both, so there is
   * no separate nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final TextView tvBrandName;

  private ItemGiveIntegralBrandSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSecondItem, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.rlSecondItem = rlSecondItem;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveIntegralBrandSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveIntegralBrandSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the branch below adds the root to parent, which must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_give_integral_brand_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveIntegralBrandSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: the root view itself is cast and used as rlSecondItem. A root that
      // is not a RelativeLayout throws ClassCastException at this line, before tvBrandName is
      // searched.
      RelativeLayout rlSecondItem = (RelativeLayout) rootView;

      // tvBrandName is the only child resolved by ID, so it is the only ID the error path can ever
      // report.
      id = R.id.tvBrandName;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rlSecondItem.
      return new ItemGiveIntegralBrandSecondBinding((RelativeLayout) rootView, rlSecondItem,
          tvBrandName);
    }
    // This runs only when tvBrandName was not found, and its resource name is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
