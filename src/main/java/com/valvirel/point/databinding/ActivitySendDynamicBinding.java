/*
 * Gives typed access to the views of the activity_send_dynamic layout, whose root is a
 * RelativeLayout holding a checkbox, a text field, several image views, layouts, two text views, a
 * RecyclerView and a ProgressCircleView. Callers obtain an instance from inflate, which builds the
 * layout, or from bind when a view tree already exists. Both paths end in bind, which checks every
 * required child once, in a fixed order, before the private constructor runs. After that, each
 * public final field keeps pointing at the same view for the life of the instance, so later code
 * can read the fields without any further null checks.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivitySendDynamicBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which the ViewBinding interface requires; it
   * is the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbShowAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddPhotoInit;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llAllUpdateInit;

  @NonNull
  public final LinearLayout llChooseClassify;

  @NonNull
  public final LinearLayout llChooseTopic;

  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlUpVideo;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvClassifyText;

  @NonNull
  public final TextView tvTopic;

  /**
   * Declared as a plain View, so the layout may use any widget type for this ID without breaking
   * the lookup.
   */
  @NonNull
  public final View vAddressCheck;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private ActivitySendDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbShowAddress, @NonNull EditText etContent,
      @NonNull ImageView ivAddPhotoInit, @NonNull ImageView ivAddressLogo,
      @NonNull ImageView ivVideoClose, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llAllUpdateInit,
      @NonNull LinearLayout llChooseClassify, @NonNull LinearLayout llChooseTopic,
      @NonNull ProgressCircleView progressCircleView, @NonNull RecyclerView rclPhoto,
      @NonNull RelativeLayout rlUpVideo, @NonNull TextView tvAddressCity,
      @NonNull TextView tvClassifyText, @NonNull TextView tvTopic, @NonNull View vAddressCheck) {
    this.rootView = rootView;
    this.cbShowAddress = cbShowAddress;
    this.etContent = etContent;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.ivAddressLogo = ivAddressLogo;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llAllUpdateInit = llAllUpdateInit;
    this.llChooseClassify = llChooseClassify;
    this.llChooseTopic = llChooseTopic;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.rlUpVideo = rlUpVideo;
    this.tvAddressCity = tvAddressCity;
    this.tvClassifyText = tvClassifyText;
    this.tvTopic = tvTopic;
    this.vAddressCheck = vAddressCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are whatever the
    // inflater assigns when it has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach set to true would return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_send_dynamic, parent, false);
    if (attachToParent) {
      // Attaches only after a detached inflate; a null parent with attachToParent set to true
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDynamicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so when a view is missing the error reports the
      // first absent one in this order; findViewById searches rootView and all of its descendants.
      id = R.id.cb_showAddress;
      CheckBox cbShowAddress = rootView.findViewById(id);
      if (cbShowAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add_photo_init;
      ImageView ivAddPhotoInit = rootView.findViewById(id);
      if (ivAddPhotoInit == null) {
        break missingId;
      }

      id = R.id.iv_addressLogo;
      ImageView ivAddressLogo = rootView.findViewById(id);
      if (ivAddressLogo == null) {
        break missingId;
      }

      id = R.id.iv_videoClose;
      ImageView ivVideoClose = rootView.findViewById(id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_videoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_videoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_all_update_init;
      LinearLayout llAllUpdateInit = rootView.findViewById(id);
      if (llAllUpdateInit == null) {
        break missingId;
      }

      id = R.id.ll_chooseClassify;
      LinearLayout llChooseClassify = rootView.findViewById(id);
      if (llChooseClassify == null) {
        break missingId;
      }

      id = R.id.ll_chooseTopic;
      LinearLayout llChooseTopic = rootView.findViewById(id);
      if (llChooseTopic == null) {
        break missingId;
      }

      id = R.id.progress_circleView;
      ProgressCircleView progressCircleView = rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rcl_photo;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rl_upVideo;
      RelativeLayout rlUpVideo = rootView.findViewById(id);
      if (rlUpVideo == null) {
        break missingId;
      }

      id = R.id.tv_addressCity;
      TextView tvAddressCity = rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_classifyText;
      TextView tvClassifyText = rootView.findViewById(id);
      if (tvClassifyText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every one of the seventeen children was found.
      id = R.id.vAddressCheck;
      View vAddressCheck = rootView.findViewById(id);
      if (vAddressCheck == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be of that type, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivitySendDynamicBinding((RelativeLayout) rootView, cbShowAddress, etContent,
          ivAddPhotoInit, ivAddressLogo, ivVideoClose, ivVideoCover, ivVideoPlay, llAllUpdateInit,
          llChooseClassify, llChooseTopic, progressCircleView, rclPhoto, rlUpVideo, tvAddressCity,
          tvClassifyText, tvTopic, vAddressCheck);
    }
    // Reached only through a break, so id is the failed ID; for example, a layout without tv_topic
    // yields "Missing required view with ID: com.valvirel.point:id/tv_topic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
