/*
 * Holds typed references to the root LinearLayout and the six ImageViews of the activity_real_name
 * layout, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. Bind looks up every child by ID and calls the private
 * constructor only after all are found, so an instance always has all six views. A missing child
 * makes bind throw before any instance exists.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the inflated root to that type; a layout with a
   * different root type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCameraSfzf;

  @NonNull
  public final ImageView ivCameraSfzz;

  @NonNull
  public final ImageView ivCameraYyzz;

  @NonNull
  public final ImageView ivSszf;

  @NonNull
  public final ImageView ivSszz;

  @NonNull
  public final ImageView ivYyzz;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCameraSfzf,
      @NonNull ImageView ivCameraSfzz, @NonNull ImageView ivCameraYyzz, @NonNull ImageView ivSszf,
      @NonNull ImageView ivSszz, @NonNull ImageView ivYyzz) {
    this.rootView = rootView;
    this.ivCameraSfzf = ivCameraSfzf;
    this.ivCameraSfzz = ivCameraSfzz;
    this.ivCameraYyzz = ivCameraYyzz;
    this.ivSszf = ivSszf;
    this.ivSszz = ivSszz;
    this.ivYyzz = ivYyzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it. Attaching
    // is left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one, here iv_cameraSfzf.
      id = R.id.iv_cameraSfzf;
      ImageView ivCameraSfzf = rootView.findViewById(id);
      if (ivCameraSfzf == null) {
        break missingId;
      }

      id = R.id.iv_cameraSfzz;
      ImageView ivCameraSfzz = rootView.findViewById(id);
      if (ivCameraSfzz == null) {
        break missingId;
      }

      id = R.id.iv_cameraYyzz;
      ImageView ivCameraYyzz = rootView.findViewById(id);
      if (ivCameraYyzz == null) {
        break missingId;
      }

      id = R.id.iv_sszf;
      ImageView ivSszf = rootView.findViewById(id);
      if (ivSszf == null) {
        break missingId;
      }

      id = R.id.iv_sszz;
      ImageView ivSszz = rootView.findViewById(id);
      if (ivSszz == null) {
        break missingId;
      }

      id = R.id.iv_yyzz;
      ImageView ivYyzz = rootView.findViewById(id);
      if (ivYyzz == null) {
        break missingId;
      }

      return new ActivityRealNameBinding((LinearLayout) rootView, ivCameraSfzf, ivCameraSfzz,
          ivCameraYyzz, ivSszf, ivSszz, ivYyzz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
