/*
 * Binds R.layout.activity_serve_project_list to its CustomLinearLayout root plus the RecyclerView
 * rclList and the TextView tvSave. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind finds both IDs and returns the binding, or it throws naming
 * the first ID it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;

public final class ActivityServeProjectListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final TextView tvSave;

  private ActivityServeProjectListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RecyclerView rclList, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServeProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServeProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root while the parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_serve_project_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServeProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rclList is missing, tvSave is never looked up, and the message names rclList.
      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to CustomLinearLayout comes after both lookups, so a root of another class fails
      // with ClassCastException rather than the missing-ID message.
      return new ActivityServeProjectListBinding((CustomLinearLayout) rootView, rclList, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
