/*
 * Inflates the video tutorial list layout and keeps typed references to its root ConstraintLayout
 * and its RecyclerView. Both inflate overloads end in bind, which looks up the required view by id
 * and throws if it is absent, so a caller gets either a complete binding or an exception.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityVideoTutorialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  private ActivityVideoTutorialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclList) {
    this.rootView = rootView;
    this.rclList = rclList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the inflated view, not the parent;
    // with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_video_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTutorialListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the message below can name it.
    missingId: {
      id = R.id.rclList;
      RecyclerView rclList = (RecyclerView) rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new ActivityVideoTutorialListBinding((ConstraintLayout) rootView, rclList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
