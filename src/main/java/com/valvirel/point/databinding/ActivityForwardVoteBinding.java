/*
 * Holds direct references to the views of the activity_forward_vote layout, with the same six view
 * IDs as ActivityForwardDynamicBinding: a content input, an image container with two images, and
 * texts for forwarded content and nickname. Callers get an instance from inflate or from bind on
 * an existing tree; bind looks each child up once and fails with the missing ID's name instead of
 * returning a partial binding.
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

public final class ActivityForwardVoteBinding implements ViewBinding {
  /**
   * Stored apart from the view fields and handed out by getRoot typed as RelativeLayout.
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

  private ActivityForwardVoteBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardNickName) {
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
  public static ActivityForwardVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is neither given container-specific layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forward_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // et_content is checked first; when several IDs are missing, the earliest in this sequence
      // is the one reported.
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

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityForwardVoteBinding((RelativeLayout) rootView, etContent, ivImage, ivPlay,
          rlImage, tvForwardContent, tvForwardNickName);
    }
    // With only tv_forwardNickName missing, five lookups pass and the message ends in
    // id/tv_forwardNickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
