/*
 * Holds direct references to the views of the activity_forward_dynamic layout: a content input, an
 * image container holding iv_image and iv_play, and texts for the forwarded content and nickname.
 * Both inflate methods finish by calling bind, which finds all six children by ID once and throws
 * a NullPointerException naming the first that is missing, so the public fields are never null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityForwardDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the other fields are views found within its tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardNickName;

  private ActivityForwardDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvForwardContent,
      @NonNull TextView tvForwardNickName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlImage = rlImage;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardNickName = tvForwardNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forward_dynamic, parent, false);
    // Attachment is done by hand after inflation, so with attachToParent true a null parent makes
    // addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup overwrites id before its check, so id always holds the ID that failed when the
      // block is left.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_forwardContent;
      TextView tvForwardContent = rootView.findViewById(id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forwardNickName;
      TextView tvForwardNickName = rootView.findViewById(id);
      if (tvForwardNickName == null) {
        break missingId;
      }

      return new ActivityForwardDynamicBinding((RelativeLayout) rootView, etContent, ivImage,
          ivPlay, rlImage, tvForwardContent, tvForwardNickName);
    }
    // With rl_image absent, three lookups pass and the message ends in id/rl_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
