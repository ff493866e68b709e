/*
 * Wraps the item_new_follow_message layout so callers reach each child view through a typed final
 * field instead of repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind finds all eleven children by id and only then calls the private
 * constructor. An instance therefore exists only when every required child was found, and a
 * missing child surfaces as an exception that names its resource id.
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
import com.valvirel.point.view.CircleImageView;

/**
 * Immutable after construction: every field is final and set once from the views bind located, so
 * the references stay tied to the one tree bind was given.
 */
public final class ItemNewFollowMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImagePlay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfoContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvFollowContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSupportContent;

  @NonNull
  public final TextView tvSupportNickname;

  @NonNull
  public final TextView tvTime;

  private ItemNewFollowMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivImage, @NonNull ImageView ivImagePlay,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfoContent,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvFollowContent,
      @NonNull TextView tvNickName, @NonNull TextView tvSupportContent,
      @NonNull TextView tvSupportNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivImage = ivImage;
    this.ivImagePlay = ivImagePlay;
    this.llContent = llContent;
    this.llInfoContent = llInfoContent;
    this.rlImage = rlImage;
    this.tvFollowContent = tvFollowContent;
    this.tvNickName = tvNickName;
    this.tvSupportContent = tvSupportContent;
    this.tvSupportNickname = tvSupportNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFollowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root; false
    // stops the inflater from attaching, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_follow_message, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewFollowMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child not
    // found; for example, if iv_image and tv_time are both absent, the iv_image check breaks first
    // and the message names iv_image.
    missingId: {
      id = R.id.civ_head;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a CircleImageView.
      CircleImageView civHead = (CircleImageView) rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_imagePlay;
      ImageView ivImagePlay = (ImageView) rootView.findViewById(id);
      if (ivImagePlay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_infoContent;
      LinearLayout llInfoContent = (LinearLayout) rootView.findViewById(id);
      if (llInfoContent == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_followContent;
      TextView tvFollowContent = (TextView) rootView.findViewById(id);
      if (tvFollowContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_supportContent;
      TextView tvSupportContent = (TextView) rootView.findViewById(id);
      if (tvSupportContent == null) {
        break missingId;
      }

      id = R.id.tv_supportNickname;
      TextView tvSupportNickname = (TextView) rootView.findViewById(id);
      if (tvSupportNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemNewFollowMessageBinding((RelativeLayout) rootView, civHead, ivImage,
          ivImagePlay, llContent, llInfoContent, rlImage, tvFollowContent, tvNickName,
          tvSupportContent, tvSupportNickname, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
