/*
 * Binds the custom camera layout: inflate builds R.layout.activity_business_custom_camera and
 * passes its root to bind, which finds four views, the close and start/stop images, the
 * TextureView frame and the time text, and stores them with the RelativeLayout root. Instances
 * come only from bind through the private constructor, and each field is set once and never
 * reassigned.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityBusinessCustomCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartOrStop;

  /**
   * A TextureView, not a SurfaceView; bind casts to TextureView, so the element with this id must
   * be one or a subclass of it.
   */
  @NonNull
  public final TextureView ttvFrame;

  @NonNull
  public final TextView tvShowTime;

  private ActivityBusinessCustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivStartOrStop, @NonNull TextureView ttvFrame,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStartOrStop = ivStartOrStop;
    this.ttvFrame = ttvFrame;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the layout root; inflating with true would
    // return the parent instead. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_business_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCustomCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order of the fields and stop at the first null, leaving id set to that
    // view's resource id for the message after the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStartOrStop;
      ImageView ivStartOrStop = (ImageView) rootView.findViewById(id);
      if (ivStartOrStop == null) {
        break missingId;
      }

      id = R.id.ttvFrame;
      TextureView ttvFrame = (TextureView) rootView.findViewById(id);
      if (ttvFrame == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = (TextView) rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityBusinessCustomCameraBinding((RelativeLayout) rootView, ivClose,
          ivStartOrStop, ttvFrame, tvShowTime);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
