/*
 * Binds the activity_qrcode_capture_layout views to fields: a back ImageView, a SurfaceView and
 * the app's ViewfinderView, under a FrameLayout root. inflate passes the new root to bind, which
 * looks up the three ids and throws on the first one absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.zxing.view.ViewfinderView;

public final class ActivityQrcodeCaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrcodeBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so only bind, after checking all three views, can create an instance.
   */
  private ActivityQrcodeCaptureLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQrcodeBack, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivQrcodeBack = ivQrcodeBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so that bind gets the layout root; when attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityQrcodeCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_capture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here use underscores (iv_qrcode_back, preview_view, viewfinder_view) while the fields
   * are camelCase, so search for the snake_case names in R.id. If preview_view is missing, the
   * error names it and viewfinder_view is never searched.
   */
  @NonNull
  public static ActivityQrcodeCaptureLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_qrcode_back;
      ImageView ivQrcodeBack = rootView.findViewById(id);
      if (ivQrcodeBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityQrcodeCaptureLayoutBinding((FrameLayout) rootView, ivQrcodeBack,
          previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
