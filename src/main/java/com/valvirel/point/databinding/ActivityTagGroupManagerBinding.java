/*
 * Binds the activity_tag_group_manager layout, whose root is a LinearLayout holding one
 * LinearLayout and two RecyclerView children, to typed fields. inflate creates the view tree and
 * calls bind. bind resolves the three IDs in order and throws a NullPointerException naming the
 * first ID that is missing.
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

public final class ActivityTagGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final RecyclerView rclLevel;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ActivityTagGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddTag, @NonNull RecyclerView rclData,
      @NonNull RecyclerView rclLevel) {
    this.rootView = rootView;
    this.llAddTag = llAddTag;
    this.rclData = rclData;
    this.rclLevel = rclLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the attach branch calls
   * parent.addView; inflation itself never attaches the root.
   */
  @NonNull
  public static ActivityTagGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagGroupManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is recorded before each lookup. If only rclLevel is missing, the first two lookups
    // succeed, id stays R.id.rclLevel, and the message names that ID.
    missingId: {
      id = R.id.llAddTag;
      LinearLayout llAddTag = rootView.findViewById(id);
      if (llAddTag == null) {
        break missingId;
      }

      id = R.id.rclData;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.rclLevel;
      RecyclerView rclLevel = rootView.findViewById(id);
      if (rclLevel == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so bind throws ClassCastException if it is handed a
      // tree with any other root type.
      return new ActivityTagGroupManagerBinding((LinearLayout) rootView, llAddTag, rclData,
          rclLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
