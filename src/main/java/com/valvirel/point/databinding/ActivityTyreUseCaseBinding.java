/*
 * Binds the activity_tyre_use_case layout. inflate creates the tree from the resource, and bind
 * finds its no-data LinearLayout and two RecyclerViews by id, returning a binding only if all
 * three exist.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityTyreUseCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclRecord;

  @NonNull
  public final RecyclerView rclTyre;

  private ActivityTyreUseCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclRecord,
      @NonNull RecyclerView rclTyre) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclRecord = rclRecord;
    this.rclTyre = rclTyre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyreUseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the inflated root, and the branch below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tyre_use_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreUseCaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_record;
      RecyclerView rclRecord = rootView.findViewById(id);
      if (rclRecord == null) {
        break missingId;
      }

      id = R.id.rcl_tyre;
      RecyclerView rclTyre = rootView.findViewById(id);
      if (rclTyre == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTyreUseCaseBinding((RelativeLayout) rootView, llNoData, rclRecord,
          rclTyre);
    }
    // If rcl_record is absent, id still holds R.id.rcl_record here and its resource name becomes
    // the message, and rcl_tyre is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
