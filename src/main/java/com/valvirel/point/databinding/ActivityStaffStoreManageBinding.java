/*
 * Binds the views of the activity_staff_store_manage layout, whose top view is a LinearLayout, to
 * six typed fields. inflate builds the tree from the resource and passes its root to bind. bind
 * looks up each required id in turn and calls the private constructor only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityStaffStoreManageBinding implements ViewBinding {
  /**
   * The same object bind received. getRoot hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final TextView tvCustomEnd;

  @NonNull
  public final TextView tvCustomStart;

  @NonNull
  public final TextView tvQueryChooseTime;

  @NonNull
  public final TextView tvResetChooseTime;

  /**
   * The constructor is private and only stores its arguments; the checks that keep every field
   * non-null happen in bind.
   */
  private ActivityStaffStoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList, @NonNull TextView tvCustomEnd,
      @NonNull TextView tvCustomStart, @NonNull TextView tvQueryChooseTime,
      @NonNull TextView tvResetChooseTime) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.tvCustomEnd = tvCustomEnd;
    this.tvCustomStart = tvCustomStart;
    this.tvQueryChooseTime = tvQueryChooseTime;
    this.tvResetChooseTime = tvResetChooseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent.
    // Attaching then happens by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_staff_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffStoreManageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to that view's id. Lookups run
    // top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.tvCustomEnd;
      TextView tvCustomEnd = rootView.findViewById(id);
      if (tvCustomEnd == null) {
        break missingId;
      }

      id = R.id.tvCustomStart;
      TextView tvCustomStart = rootView.findViewById(id);
      if (tvCustomStart == null) {
        break missingId;
      }

      id = R.id.tvQueryChooseTime;
      TextView tvQueryChooseTime = rootView.findViewById(id);
      if (tvQueryChooseTime == null) {
        break missingId;
      }

      id = R.id.tvResetChooseTime;
      TextView tvResetChooseTime = rootView.findViewById(id);
      if (tvResetChooseTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even when
      // all six children were found.
      return new ActivityStaffStoreManageBinding((LinearLayout) rootView, llNoData, rclList,
          tvCustomEnd, tvCustomStart, tvQueryChooseTime, tvResetChooseTime);
    }
    // Names the missing view by its full resource name, e.g. "com.valvirel.point:id/llNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
