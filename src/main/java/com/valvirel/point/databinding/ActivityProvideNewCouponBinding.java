/*
 * Binds the activity_provide_new_coupon layout, whose root is the app's CustomLinearLayout, to a
 * FrameLayout and two TextViews. inflate builds the tree and hands its root to bind. bind checks
 * the three IDs in order and either returns the holder or throws naming the first one missing. The
 * fields are final and set once, so they are never null on a returned instance.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;

public final class ActivityProvideNewCouponBinding implements ViewBinding {
  /**
   * getRoot returns it typed as CustomLinearLayout, so callers get its own members without
   * casting.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final FrameLayout flProvideSet;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvChooseDesignate;

  private ActivityProvideNewCouponBinding(@NonNull CustomLinearLayout rootView,
      @NonNull FrameLayout flProvideSet, @NonNull TextView tvChooseAll,
      @NonNull TextView tvChooseDesignate) {
    this.rootView = rootView;
    this.flProvideSet = flProvideSet;
    this.tvChooseAll = tvChooseAll;
    this.tvChooseDesignate = tvChooseDesignate;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvideNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvideNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. Attaching is done by addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_provide_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvideNewCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as flProvideSet, tvChooseAll, tvChooseDesignate. Each reassigns id first, so a
    // break leaves id on the view that was not found.
    missingId: {
      id = R.id.flProvideSet;
      FrameLayout flProvideSet = rootView.findViewById(id);
      if (flProvideSet == null) {
        break missingId;
      }

      id = R.id.tvChooseAll;
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tvChooseDesignate;
      TextView tvChooseDesignate = rootView.findViewById(id);
      if (tvChooseDesignate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomLinearLayout. Any other root class fails
      // here with ClassCastException after all children were found.
      return new ActivityProvideNewCouponBinding((CustomLinearLayout) rootView, flProvideSet,
          tvChooseAll, tvChooseDesignate);
    }
    // Reached only through a break. id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
