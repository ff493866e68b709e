/*
 * Keeps references to the children of the activity_video_grid layout under a LinearLayout root: a
 * button, a grid, and an included layout wrapped in its own LayoutTopBinding. Both inflate
 * overloads pass the new tree to bind. bind resolves each ID in order and stops at the first one
 * missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityVideoGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  /**
   * Held as a nested binding rather than a View, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final GridView gridview;

  private ActivityVideoGridBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull LayoutTopBinding commonBack, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.bt = bt;
    this.commonBack = commonBack;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = (Button) rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.common_back;
      // Left uncast because it is only passed to LayoutTopBinding.bind, which receives a plain
      // View.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Runs before gridview is looked up, so anything thrown while binding the included layout
      // surfaces ahead of the gridview check.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw common_back view, and casts the root to
      // LinearLayout.
      return new ActivityVideoGridBinding((LinearLayout) rootView, bt, binding_commonBack, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
