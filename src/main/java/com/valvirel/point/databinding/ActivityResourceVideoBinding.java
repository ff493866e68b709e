/*
 * Binds the activity_resource_video layout, whose root is a RelativeLayout, to three typed child
 * views. inflate creates the tree and hands its root to bind. bind checks ivBack,
 * top_view_close_ll and videoView in that order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityResourceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout topViewCloseLl;

  @NonNull
  public final VideoView videoView;

  private ActivityResourceVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout topViewCloseLl, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topViewCloseLl = topViewCloseLl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. Attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resource_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and carries the current id to the error message below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_view_close_ll;
      LinearLayout topViewCloseLl = rootView.findViewById(id);
      if (topViewCloseLl == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs rootView to be the layout's
      // RelativeLayout root.
      return new ActivityResourceVideoBinding((RelativeLayout) rootView, ivBack, topViewCloseLl,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
