/*
 * Binds the activity_manage_brand_child layout, whose root is a CustomLinearLayout holding a
 * RecyclerView and two TextViews. bind takes the root itself as the page container, then finds the
 * three children by ID and throws with the name of the first one missing. The same root object is
 * stored twice, as rootView for getRoot and as the public cllPage, so both fields refer to one
 * view.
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

public final class ActivityManageBrandChildBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomLinearLayout cllPage;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  private ActivityManageBrandChildBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout cllPage, @NonNull RecyclerView rclList, @NonNull TextView tvAdd,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cllPage = cllPage;
    this.rclList = rclList;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_manage_brand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBrandChildBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a layout with a different root type throws
    // ClassCastException before any missing child can be reported.
    missingId: {
      // The root layout doubles as the page container.
      CustomLinearLayout cllPage = (CustomLinearLayout) rootView;

      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object and cannot fail once the first has
      // passed.
      return new ActivityManageBrandChildBinding((CustomLinearLayout) rootView, cllPage, rclList,
          tvAdd, tvSave);
    }
    // id never holds the root's own ID, because the root is taken directly rather than looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
