/*
 * Binds the activity_manage_brand_list layout, a CustomLinearLayout root with a RecyclerView list
 * and a save TextView. Both inflate overloads end in bind, which looks up the two children by ID.
 * It throws with the name of the first one missing, and otherwise returns a binding with every
 * field set.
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

public final class ActivityManageBrandListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final TextView tvSave;

  private ActivityManageBrandListBinding(@NonNull CustomLinearLayout rootView,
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
  public static ActivityManageBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView runs just when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_manage_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same rclList and tvSave ID names as the brand child layout; each lookup searches
      // only this root's tree.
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

      // A root that is not a CustomLinearLayout fails this cast with ClassCastException after both
      // lookups have passed.
      return new ActivityManageBrandListBinding((CustomLinearLayout) rootView, rclList, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
