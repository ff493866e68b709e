/*
 * Binds the activity_pay_over layout, whose root is a LinearLayout, to four required child views.
 * inflate creates the tree from the layout resource and hands its root to bind, which resolves
 * each ID and builds the holder. bind can also be called on a tree inflated elsewhere, provided
 * its root is a LinearLayout and all four IDs are present beneath it.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityPayOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payOverBack;

  @NonNull
  public final ImageView payOverImg;

  @NonNull
  public final RelativeLayout payOverTop;

  /**
   * Typed as plain View, so a view of any class carrying the pay_over_view ID satisfies the
   * lookup.
   */
  @NonNull
  public final View payOverView;

  private ActivityPayOverBinding(@NonNull LinearLayout rootView, @NonNull ImageView payOverBack,
      @NonNull ImageView payOverImg, @NonNull RelativeLayout payOverTop,
      @NonNull View payOverView) {
    this.rootView = rootView;
    this.payOverBack = payOverBack;
    this.payOverImg = payOverImg;
    this.payOverTop = payOverTop;
    this.payOverView = payOverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater. The binding is
    // therefore created from the same root view whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_pay_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView and its descendants. The first null result breaks out of the
    // block with id still set to that lookup's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.pay_over_back;
      ImageView payOverBack = rootView.findViewById(id);
      if (payOverBack == null) {
        break missingId;
      }

      id = R.id.pay_over_img;
      ImageView payOverImg = rootView.findViewById(id);
      if (payOverImg == null) {
        break missingId;
      }

      id = R.id.pay_over_top;
      RelativeLayout payOverTop = rootView.findViewById(id);
      if (payOverTop == null) {
        break missingId;
      }

      id = R.id.pay_over_view;
      View payOverView = rootView.findViewById(id);
      if (payOverView == null) {
        break missingId;
      }

      return new ActivityPayOverBinding((LinearLayout) rootView, payOverBack, payOverImg,
          payOverTop, payOverView);
    }
    // Reached only through a break. The numeric id is turned into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
