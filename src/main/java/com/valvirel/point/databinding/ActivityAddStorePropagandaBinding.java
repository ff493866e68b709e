/*
 * Inflates or wraps the activity_add_store_propaganda layout and holds its RelativeLayout root and
 * nine required child views as final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates without attaching, adds the root to the given parent only on
 * request, and passes the root to bind. bind looks the views up by id one after another and builds
 * the binding only once all of them are found. The first missing view ends the lookup with a
 * NullPointerException naming its id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.dialog.ProgressCircleView;

public final class ActivityAddStorePropagandaBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the nine views checked by bind; its parameter order must match the argument order in
   * bind.
   */
  private ActivityAddStorePropagandaBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAddPhotoInit,
      @NonNull LinearLayout llAllUpdateInit, @NonNull LinearLayout llChooseTime,
      @NonNull ProgressCircleView progressCircleView, @NonNull RecyclerView rclPhoto,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.llAllUpdateInit = llAllUpdateInit;
    this.llChooseTime = llChooseTime;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStorePropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStorePropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. false keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_store_propaganda, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStorePropagandaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks run in this order. If both llChooseTime and tvEndTime are absent, the break happens
    // at llChooseTime and only that id reaches the message.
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

      id = R.id.llChooseTime;
      LinearLayout llChooseTime = rootView.findViewById(id);
      if (llChooseTime == null) {
        break missingId;
      }

      id = R.id.progressCircleView;
      ProgressCircleView progressCircleView = rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddStorePropagandaBinding((RelativeLayout) rootView, etContent, etTitle,
          ivAddPhotoInit, llAllUpdateInit, llChooseTime, progressCircleView, rclPhoto, tvEndTime,
          tvStartTime);
    }
    // Only reached after a break, so id names the missing view; a missing tvStartTime gives
    // com.valvirel.point:id/tvStartTime in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
