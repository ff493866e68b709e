/*
 * Inflates or wraps the activity_all_order layout, whose root is a LinearLayout, and exposes its
 * single required child, the FrameLayout with id fl_order. Both inflate overloads end in bind,
 * which returns a binding only when that child is found and otherwise throws a
 * NullPointerException naming fl_order.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrder;

  private ActivityAllOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOrder) {
    this.rootView = rootView;
    this.flOrder = flOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_order;
      FrameLayout flOrder = rootView.findViewById(id);
      if (flOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // fl_order exists.
      return new ActivityAllOrderBinding((LinearLayout) rootView, flOrder);
    }
    // With only one lookup, id here is always R.id.fl_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
