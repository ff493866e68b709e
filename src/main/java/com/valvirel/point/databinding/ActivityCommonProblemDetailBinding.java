/*
 * Binds the activity_common_problem_detail layout into an androidx ViewBinding with four required
 * children under a RelativeLayout root: an ImageView, a VideoPlayerView, a TextView and a WebView.
 * inflate creates the tree and passes it to bind. bind checks the children in field order and
 * throws a NullPointerException naming the first absent ID, so a returned binding holds no null
 * field.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;

public final class ActivityCommonProblemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private ActivityCommonProblemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHot, @NonNull VideoPlayerView pvVideo, @NonNull TextView tvTitle,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.pvVideo = pvVideo;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. The parent still decides which
    // LayoutParams type the root receives.
    View root = inflater.inflate(R.layout.activity_common_problem_detail, parent, false);
    // Needs a non-null parent when true; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      // The assignment casts the lookup result to VideoPlayerView, so a view of another type under
      // pvVideo throws ClassCastException, not the missing-view error.
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // The WebView is only located; bind applies no settings and loads no content.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityCommonProblemDetailBinding((RelativeLayout) rootView, ivHot, pvVideo,
          tvTitle, wvContent);
    }
    // id still holds the ID of the lookup that broke out. If only wvContent is absent, the message
    // names wvContent even though the earlier three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
