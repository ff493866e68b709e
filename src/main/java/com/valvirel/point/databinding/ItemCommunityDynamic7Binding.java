/*
 * Holds typed references to the views of the item_community_dynamic_7 layout, whose root is a
 * RelativeLayout, so callers read fields instead of searching the view tree. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up ten child views by id
 * in a fixed order and builds an instance only when it finds every one of them. The constructor is
 * private, so bind is the only source of instances, and each field is final, so a binding stays
 * tied to the one tree it was built from.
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

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;

public final class ItemCommunityDynamic7Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the passed view to
   * RelativeLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llParticipateIn;

  @NonNull
  public final LinearLayout llTopicSee;

  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvVideoTime;

  private ItemCommunityDynamic7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhotoOne,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llParticipateIn,
      @NonNull LinearLayout llTopicSee, @NonNull VideoPlayerView pvVideo,
      @NonNull RecyclerView rclPhotoList, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvFireNum, @NonNull TextView tvTopicTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivPhotoOne = ivPhotoOne;
    this.llInfo = llInfo;
    this.llParticipateIn = llParticipateIn;
    this.llTopicSee = llTopicSee;
    this.pvVideo = pvVideo;
    this.rclPhotoList = rclPhotoList;
    this.rlVideo = rlVideo;
    this.tvFireNum = tvFireNum;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityDynamic7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDynamic7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_community_dynamic_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDynamic7Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so when a lookup returns null and breaks out, id
    // still names the missing view; if several are missing, the first one in this order is
    // reported.
    missingId: {
      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_participateIn;
      LinearLayout llParticipateIn = rootView.findViewById(id);
      if (llParticipateIn == null) {
        break missingId;
      }

      id = R.id.ll_topicSee;
      LinearLayout llTopicSee = rootView.findViewById(id);
      if (llTopicSee == null) {
        break missingId;
      }

      id = R.id.pv_video;
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rcl_photoList;
      RecyclerView rclPhotoList = rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      // This id and tvVideoTime use camel case while the others here use underscores, and each
      // constant name must match the layout's id exactly.
      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_fireNum;
      TextView tvFireNum = rootView.findViewById(id);
      if (tvFireNum == null) {
        break missingId;
      }

      id = R.id.tv_topicTitle;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemCommunityDynamic7Binding((RelativeLayout) rootView, ivPhotoOne, llInfo,
          llParticipateIn, llTopicSee, pvVideo, rclPhotoList, rlVideo, tvFireNum, tvTopicTitle,
          tvVideoTime);
    }
    // Turns the int id into its full resource name for the message, so a layout that lacks ll_info
    // is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
