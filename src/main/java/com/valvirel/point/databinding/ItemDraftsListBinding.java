/*
 * Exposes the item_drafts_list layout: three image views, a RelativeLayout, two text views, and
 * llItem, which is the LinearLayout root itself. Callers reach it through either inflate overload
 * or through bind. bind performs six id lookups plus one root cast and builds the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first missing id.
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

/** View binding for a layout resource file and its child views. */
public final class ItemDraftsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Not a separate child: bind assigns the root cast to it, so llItem and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlImageVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDraftsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseImage, @NonNull ImageView ivImage, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlImageVideo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChooseImage = ivChooseImage;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
    this.llItem = llItem;
    this.rlImageVideo = rlImageVideo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drafts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivChooseImage;
      ImageView ivChooseImage = rootView.findViewById(id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so id is not updated and this step cannot reach the
      // missing-view path. A non-LinearLayout root throws ClassCastException here, before
      // rlImageVideo is looked up.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rlImageVideo;
      RelativeLayout rlImageVideo = rootView.findViewById(id);
      if (rlImageVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDraftsListBinding((LinearLayout) rootView, ivChooseImage, ivImage, ivPlayIcon,
          llItem, rlImageVideo, tvTime, tvTitle);
    }
    // For example, if tvTime is absent, id was set to R.id.tvTime just before the null check. The
    // message therefore names tvTime, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
