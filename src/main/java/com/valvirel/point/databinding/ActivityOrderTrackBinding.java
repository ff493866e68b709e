/*
 * Binds the single RecyclerView of the activity_order_track layout under a LinearLayout root. It
 * follows the same inflate-then-bind path as the other holders, and bind either returns a holder
 * or throws naming the missing view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  private ActivityOrderTrackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclList) {
    this.rootView = rootView;
    this.rclList = rclList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true with a null parent fails at addView. The one-argument inflate always passes
    // false, so it never takes that path.
    View root = inflater.inflate(R.layout.activity_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has one exit: either rcl_list is found and the
    // holder is returned, or id stays R.id.rcl_list for the error message below.
    missingId: {
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      return new ActivityOrderTrackBinding((LinearLayout) rootView, rclList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
