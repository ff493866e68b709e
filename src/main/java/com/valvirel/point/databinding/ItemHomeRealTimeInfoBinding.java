/*
 * Binds the views of the item_home_real_time_info layout to typed fields, so a row can be filled
 * directly. inflate builds the layout and hands its root to bind, and bind can also be called on
 * an existing view. bind checks each required child by id in turn and throws with the resource
 * name of the first one absent. Otherwise it returns an instance whose root, also stored as
 * llInfoItem, must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemHomeRealTimeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llInfoItem;

  @NonNull
  public final RelativeLayout rlImageVideo;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRealTimeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMoreSetting, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout llInfoItem, @NonNull RelativeLayout rlImageVideo,
      @NonNull TextView tvCommentNum, @NonNull TextView tvReleaseTime, @NonNull TextView tvSeeNum,
      @NonNull TextView tvSupportNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMoreSetting = ivMoreSetting;
    this.ivPlayIcon = ivPlayIcon;
    this.llInfoItem = llInfoItem;
    this.rlImageVideo = rlImageVideo;
    this.tvCommentNum = tvCommentNum;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSeeNum = tvSeeNum;
    this.tvSupportNum = tvSupportNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Here the parent only shapes the layout
    // params, and the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_real_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealTimeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the first missing
    // view in this order.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMoreSetting;
      ImageView ivMoreSetting = rootView.findViewById(id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // Taken from the root, so it needs no null check and leaves id as it was.
      LinearLayout llInfoItem = (LinearLayout) rootView;

      id = R.id.rlImageVideo;
      RelativeLayout rlImageVideo = rootView.findViewById(id);
      if (rlImageVideo == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      TextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tvSupportNum;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeRealTimeInfoBinding((LinearLayout) rootView, ivImage, ivMoreSetting,
          ivPlayIcon, llInfoItem, rlImageVideo, tvCommentNum, tvReleaseTime, tvSeeNum, tvSupportNum,
          tvTitle);
    }
    // Only a break reaches here. The failing id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
