/*
 * Binds the activity_provide_coupon_list layout, whose root is a LinearLayout, to a FrameLayout,
 * an inner LinearLayout and two TextViews. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up the four IDs in field order and builds the holder only if every
 * one is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityProvideCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the flProvideRecord ID and held as a FrameLayout.
   */
  @NonNull
  public final FrameLayout flProvideRecord;

  @NonNull
  public final LinearLayout llNewSend;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvChooseDesignate;

  private ActivityProvideCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProvideRecord, @NonNull LinearLayout llNewSend,
      @NonNull TextView tvChooseAll, @NonNull TextView tvChooseDesignate) {
    this.rootView = rootView;
    this.flProvideRecord = flProvideRecord;
    this.llNewSend = llNewSend;
    this.tvChooseAll = tvChooseAll;
    this.tvChooseDesignate = tvChooseDesignate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvideCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvideCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below attaches only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_provide_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvideCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: flProvideRecord, llNewSend, tvChooseAll, tvChooseDesignate. id tracks the
    // current one so that a break reports it.
    missingId: {
      id = R.id.flProvideRecord;
      FrameLayout flProvideRecord = rootView.findViewById(id);
      if (flProvideRecord == null) {
        break missingId;
      }

      id = R.id.llNewSend;
      LinearLayout llNewSend = rootView.findViewById(id);
      if (llNewSend == null) {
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

      // tvChooseAll and tvChooseDesignate share a type, so swapping them here would still compile.
      // The argument order must match the constructor.
      return new ActivityProvideCouponListBinding((LinearLayout) rootView, flProvideRecord,
          llNewSend, tvChooseAll, tvChooseDesignate);
    }
    // Example: with flProvideRecord found and llNewSend absent, id is R.id.llNewSend, and the two
    // TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
