/*
 * Inflates or wraps the view tree of the activity_add_real_time_info layout and exposes its
 * RelativeLayout root plus thirteen required child views as final fields. Both inflate overloads
 * end in bind, which looks each view up by id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so an instance never holds a null view. The first lookup that
 * returns null stops the chain and throws a NullPointerException naming that id. The fields are
 * set once and never reassigned, so they always refer to the tree that was passed to bind.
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

public final class ActivityAddRealTimeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddPhotoInit;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llAllUpdateInit;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlUpVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind after every argument has been checked; it only
   * stores the references.
   */
  private ActivityAddRealTimeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAddPhotoInit,
      @NonNull ImageView ivVideoClose, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llAllUpdateInit,
      @NonNull LinearLayout llChooseTime, @NonNull ProgressCircleView progressCircleView,
      @NonNull RecyclerView rclPhoto, @NonNull RelativeLayout rlUpVideo, @NonNull TextView tvTime,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llAllUpdateInit = llAllUpdateInit;
    this.llChooseTime = llChooseTime;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.rlUpVideo = rlUpVideo;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached, so the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent,
    // which bind needs. The parent still supplies the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_real_time_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRealTimeInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks to the code after the block with id still set,
    // and a full pass returns from inside, so the code after the block runs only on failure.
    // Lookups follow field order, so if both etTitle and tvTime are missing, only etTitle is
    // reported.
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

      id = R.id.ivVideoClose;
      ImageView ivVideoClose = rootView.findViewById(id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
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

      id = R.id.rlUpVideo;
      RelativeLayout rlUpVideo = rootView.findViewById(id);
      if (rlUpVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new ActivityAddRealTimeInfoBinding((RelativeLayout) rootView, etContent, etTitle,
          ivAddPhotoInit, ivVideoClose, ivVideoCover, ivVideoPlay, llAllUpdateInit, llChooseTime,
          progressCircleView, rclPhoto, rlUpVideo, tvTime, tvVideoTime);
    }
    // id still holds the id that failed. getResourceName turns it into a "package:type/entry" name
    // such as "com.valvirel.point:id/etTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
