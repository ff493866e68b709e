/*
 * Binds the activity_custom_record_video layout: a RelativeLayout root with two image controls, a
 * TextureView and a time label. The inflate overloads create the tree and hand it to bind. Bind
 * looks up the four children in order and either builds the binding or throws, naming the first
 * missing id.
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

public final class ActivityCustomRecordVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartOrStop;

  /**
   * Kept as a TextureView. If the layout puts another view type under this id, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextureView ttvFrame;

  @NonNull
  public final TextView tvShowTime;

  private ActivityCustomRecordVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCustomRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRecordVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its id. For example, if ivClose and ivStartOrStop
    // are found but ttvFrame is not, the message names ttvFrame.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStartOrStop;
      ImageView ivStartOrStop = rootView.findViewById(id);
      if (ivStartOrStop == null) {
        break missingId;
      }

      id = R.id.ttvFrame;
      TextureView ttvFrame = rootView.findViewById(id);
      if (ttvFrame == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityCustomRecordVideoBinding((RelativeLayout) rootView, ivClose, ivStartOrStop,
          ttvFrame, tvShowTime);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
