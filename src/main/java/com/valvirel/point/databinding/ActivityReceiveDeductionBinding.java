/*
 * Binds the activity_receive_deduction layout, whose LinearLayout root holds one required child,
 * the llJumpScan LinearLayout. The static inflate methods build the tree, and bind checks that
 * child before constructing. If the child is missing, bind throws a NullPointerException carrying
 * the ID's resource name.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityReceiveDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJumpScan;

  private ActivityReceiveDeductionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJumpScan) {
    this.rootView = rootView;
    this.llJumpScan = llJumpScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveDeductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // With a single lookup, the only ID this block can leave in id is llJumpScan.
      id = R.id.llJumpScan;
      LinearLayout llJumpScan = rootView.findViewById(id);
      if (llJumpScan == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here rather than at
      // lookup.
      return new ActivityReceiveDeductionBinding((LinearLayout) rootView, llJumpScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
