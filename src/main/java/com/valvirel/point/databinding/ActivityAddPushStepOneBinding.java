/*
 * Wraps the first step of the add-push layout in an object holding typed, non-null references to
 * two text inputs, a photo list and a custom progress view under a RelativeLayout root. The two
 * inflate methods inflate the layout and pass the root to bind. bind looks up the six ids in order
 * and throws on the first one missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.dialog.ProgressCircleView;

public final class ActivityAddPushStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddPhotoInit;

  @NonNull
  public final LinearLayout llAllUpdateInit;

  /**
   * This field holds the app's own ProgressCircleView class. The layout must declare that exact
   * class, or an assignable subclass, under this id.
   */
  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  private ActivityAddPushStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAddPhotoInit,
      @NonNull LinearLayout llAllUpdateInit, @NonNull ProgressCircleView progressCircleView,
      @NonNull RecyclerView rclPhoto) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.llAllUpdateInit = llAllUpdateInit;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPushStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root carries no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPushStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment under the caller's control.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_push_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPushStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block means the lookup just tried failed, and id still names it. A
    // complete run returns from inside and skips the throw.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAddPhotoInit;
      ImageView ivAddPhotoInit = rootView.findViewById(id);
      if (ivAddPhotoInit == null) {
        break missingId;
      }

      id = R.id.llAllUpdateInit;
      LinearLayout llAllUpdateInit = rootView.findViewById(id);
      if (llAllUpdateInit == null) {
        break missingId;
      }

      id = R.id.progressCircleView;
      // findViewById casts its result to the declared type, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      ProgressCircleView progressCircleView = rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAddPushStepOneBinding((RelativeLayout) rootView, etContent, etTitle,
          ivAddPhotoInit, llAllUpdateInit, progressCircleView, rclPhoto);
    }
    // getResourceName turns the numeric id into its full name for the message. Only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
