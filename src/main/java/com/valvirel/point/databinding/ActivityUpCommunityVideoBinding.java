/*
 * Keeps typed references to the views of the activity_up_community_video layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID and stops at the first one that is absent. If all are found, it
 * returns an instance whose fields never change afterwards. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.dialog.ProgressCircleView;

public final class ActivityUpCommunityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final LinearLayout llModifyVideoImg;

  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final TextView tvRelease;

  /**
   * Declared as ProgressCircleView, so whatever view carries this ID in the layout must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressCircleView uploadSpeed;

  private ActivityUpCommunityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVideoTitle, @NonNull LinearLayout llModifyVideoImg,
      @NonNull VideoPlayerView pvVideo, @NonNull TextView tvRelease,
      @NonNull ProgressCircleView uploadSpeed) {
    this.rootView = rootView;
    this.etVideoTitle = etVideoTitle;
    this.llModifyVideoImg = llModifyVideoImg;
    this.pvVideo = pvVideo;
    this.tvRelease = tvRelease;
    this.uploadSpeed = uploadSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent still supplies layout parameters,
   * then adds the root by hand only when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityUpCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_up_community_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCommunityVideoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so leaving the labeled block early reports exactly the view
    // not found; lookups run in field order and only the first absent view is named.
    int id;
    missingId: {
      id = R.id.etVideoTitle;
      EditText etVideoTitle = (EditText) rootView.findViewById(id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.llModifyVideoImg;
      LinearLayout llModifyVideoImg = (LinearLayout) rootView.findViewById(id);
      if (llModifyVideoImg == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      VideoPlayerView pvVideo = (VideoPlayerView) rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView tvRelease = (TextView) rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.uploadSpeed;
      ProgressCircleView uploadSpeed = (ProgressCircleView) rootView.findViewById(id);
      if (uploadSpeed == null) {
        break missingId;
      }

      return new ActivityUpCommunityVideoBinding((RelativeLayout) rootView, etVideoTitle,
          llModifyVideoImg, pvVideo, tvRelease, uploadSpeed);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
