/*
 * Binds the item_community_vote_image layout, whose root is a LinearLayout, to seven typed child
 * views: three image views, a LinearLayout and three text views. The inflate overloads build that
 * tree and give it to bind. bind searches for each id in a fixed order and builds the binding only
 * if all seven exist; otherwise it throws with the name of the first missing id.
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

public final class ItemCommunityVoteImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHaveVotedChoose and ivNoVoteChoose are two distinct image views under separate ids, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivHaveVotedChoose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNoVoteChoose;

  /**
   * llOptionName and tvOptionName use different ids, ll_optionName and tv_optionName, so they are
   * separate views.
   */
  @NonNull
  public final LinearLayout llOptionName;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVoteNum;

  private ItemCommunityVoteImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHaveVotedChoose, @NonNull ImageView ivImage,
      @NonNull ImageView ivNoVoteChoose, @NonNull LinearLayout llOptionName,
      @NonNull TextView tvOptionName, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvVoteNum) {
    this.rootView = rootView;
    this.ivHaveVotedChoose = ivHaveVotedChoose;
    this.ivImage = ivImage;
    this.ivNoVoteChoose = ivNoVoteChoose;
    this.llOptionName = llOptionName;
    this.tvOptionName = tvOptionName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVoteNum = tvVoteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityVoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityVoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_community_vote_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityVoteImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. If iv_image is absent, for example, ivHaveVotedChoose is found
    // first, the iv_image search then returns null, the block exits with id equal to
    // R.id.iv_image, and that name goes into the exception.
    missingId: {
      id = R.id.iv_haveVotedChoose;
      ImageView ivHaveVotedChoose = rootView.findViewById(id);
      if (ivHaveVotedChoose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_noVoteChoose;
      ImageView ivNoVoteChoose = rootView.findViewById(id);
      if (ivNoVoteChoose == null) {
        break missingId;
      }

      id = R.id.ll_optionName;
      LinearLayout llOptionName = rootView.findViewById(id);
      if (llOptionName == null) {
        break missingId;
      }

      // R.id.tv_optionName is the same constant that ItemCommunityVoteTextBinding looks up, so
      // both layouts share that id.
      id = R.id.tv_optionName;
      TextView tvOptionName = rootView.findViewById(id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_serialNumber;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_voteNum;
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      return new ItemCommunityVoteImageBinding((LinearLayout) rootView, ivHaveVotedChoose, ivImage,
          ivNoVoteChoose, llOptionName, tvOptionName, tvSerialNumber, tvVoteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
