/*
 * Binds one video tutorial row with an ImageView, a title TextView and the llPlayVideo container.
 * bind finds ivImage and tvVideoTitle by id and takes llPlayVideo as the root itself, so
 * llPlayVideo and getRoot refer to one LinearLayout. A missing child stops bind with a
 * NullPointerException naming its resource.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemVideoTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, with no child lookup behind it.
   */
  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llPlayVideo, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llPlayVideo = llPlayVideo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is never missing, so this step sets no id and has no null check. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llPlayVideo = (LinearLayout) rootView;

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemVideoTutorialBinding((LinearLayout) rootView, ivImage, llPlayVideo,
          tvVideoTitle);
    }
    // For example, if ivImage is found but tvVideoTitle is not, id holds the tvVideoTitle id and
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
