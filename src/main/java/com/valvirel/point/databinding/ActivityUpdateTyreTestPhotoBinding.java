/*
 * Keeps typed references to the ten required children of the activity_update_tyre_test_photo
 * layout, which combine ImageViews, a RecyclerView, a progress circle and TextViews. Both inflate
 * overloads produce the tree and hand it to bind. bind walks the IDs in field order and exits at
 * the first one missing. When all are present it builds an instance whose view fields are fixed.
 * The root must be a RelativeLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUpdateTyreTestPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llVideoModel;

  /**
   * Typed as the app's own ProgressCircleView, so the layout element with ID progress_circleView
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ProgressCircleView progressCircleView;

  /**
   * Shares the rcl_photo ID with ActivityUpdateCarTeamBinding; lookups are confined to the tree
   * passed to bind, so each class gets its own list.
   */
  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlInnerFrame;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies ten verified
   * non-null children.
   */
  private ActivityUpdateTyreTestPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseImg, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llVideoModel, @NonNull ProgressCircleView progressCircleView,
      @NonNull RecyclerView rclPhoto, @NonNull RelativeLayout rlInnerFrame,
      @NonNull TextView tvImageTitle, @NonNull TextView tvSave, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivCloseImg = ivCloseImg;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llVideoModel = llVideoModel;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.rlInnerFrame = rlInnerFrame;
    this.tvImageTitle = tvImageTitle;
    this.tvSave = tvSave;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTyreTestPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView gives the same result as letting the
   * inflater attach. The binding is still built from the inflated root itself, not from the
   * parent.
   */
  @NonNull
  public static ActivityUpdateTyreTestPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_tyre_test_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTyreTestPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block, and control moves to the throw; only a
    // complete set reaches the return inside it.
    missingId: {
      id = R.id.iv_closeImg;
      ImageView ivCloseImg = (ImageView) rootView.findViewById(id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_videoModel;
      LinearLayout llVideoModel = (LinearLayout) rootView.findViewById(id);
      if (llVideoModel == null) {
        break missingId;
      }

      // The field name drops the underscore and keeps the casing, so progress_circleView becomes
      // progressCircleView; the other IDs follow the same rule, like iv_closeImg to ivCloseImg.
      id = R.id.progress_circleView;
      ProgressCircleView progressCircleView = (ProgressCircleView) rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rcl_photo;
      RecyclerView rclPhoto = (RecyclerView) rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rl_innerFrame;
      RelativeLayout rlInnerFrame = (RelativeLayout) rootView.findViewById(id);
      if (rlInnerFrame == null) {
        break missingId;
      }

      id = R.id.tv_imageTitle;
      TextView tvImageTitle = (TextView) rootView.findViewById(id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // adding a view means changing the field, the constructor and this call together.
      return new ActivityUpdateTyreTestPhotoBinding((RelativeLayout) rootView, ivCloseImg, ivCover,
          ivPlay, llVideoModel, progressCircleView, rclPhoto, rlInnerFrame, tvImageTitle, tvSave,
          tvVideoTitle);
    }
    // The message names the first absent ID by its full resource name; later IDs are never checked
    // once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
