/*
 * Binds R.layout.activity_send_type_circle to typed references for its RelativeLayout root and
 * fourteen descendant views. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, and passes the root to bind; callers can also call bind on an existing root. bind
 * looks up each ID in field order. It either builds the instance through the private constructor
 * or throws at the first missing view, naming that ID's resource. The fields are final, so the
 * references stay fixed once bound.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySendTypeCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSend;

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
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlUpVideo;

  @NonNull
  public final TextView tvAddressCity;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View vAddressCheck;

  /**
   * bind is the only caller, and it calls this constructor only after all fourteen lookups have
   * returned non-null.
   */
  private ActivitySendTypeCircleBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull CheckBox cbShowAddress, @NonNull EditText etContent,
      @NonNull ImageView ivAddPhotoInit, @NonNull ImageView ivAddressLogo,
      @NonNull ImageView ivVideoClose, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llAllUpdateInit,
      @NonNull ProgressCircleView progressCircleView, @NonNull RecyclerView rclPhoto,
      @NonNull RelativeLayout rlUpVideo, @NonNull TextView tvAddressCity,
      @NonNull View vAddressCheck) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.cbShowAddress = cbShowAddress;
    this.etContent = etContent;
    this.ivAddPhotoInit = ivAddPhotoInit;
    this.ivAddressLogo = ivAddressLogo;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llAllUpdateInit = llAllUpdateInit;
    this.progressCircleView = progressCircleView;
    this.rclPhoto = rclPhoto;
    this.rlUpVideo = rlUpVideo;
    this.tvAddressCity = tvAddressCity;
    this.vAddressCheck = vAddressCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTypeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTypeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root while still using the parent to
    // build its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_send_type_circle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTypeCircleBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor call to the exception, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.bt_send;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.cb_showAddress;
      CheckBox cbShowAddress = rootView.findViewById(id);
      if (cbShowAddress == null) {
        break missingId;
      }

      // The topic binding looks up the same et_content ID. The search covers only this rootView
      // and its descendants, so the two layouts never share a found view.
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

      // This is the final lookup. If only vAddressCheck is missing, all thirteen earlier views are
      // found and discarded, and the exception names vAddressCheck.
      id = R.id.vAddressCheck;
      View vAddressCheck = rootView.findViewById(id);
      if (vAddressCheck == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here, after
      // every ID has been found.
      return new ActivitySendTypeCircleBinding((RelativeLayout) rootView, btSend, cbShowAddress,
          etContent, ivAddPhotoInit, ivAddressLogo, ivVideoClose, ivVideoCover, ivVideoPlay,
          llAllUpdateInit, progressCircleView, rclPhoto, rlUpVideo, tvAddressCity, vAddressCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so a caller never holds a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
