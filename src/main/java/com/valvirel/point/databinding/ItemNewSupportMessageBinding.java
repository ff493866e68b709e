/*
 * Wraps the item_new_support_message layout so callers get its ten child views as typed final
 * fields. The inflate overloads build the tree from that layout and hand it to bind. bind looks up
 * each child in a fixed order and constructs the object only when all are present. It uses the
 * same ids as the follow-message binding except tv_followContent, which it neither looks up nor
 * exposes.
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
 * All fields are final and assigned once by the private constructor, so a binding always refers to
 * the tree it was bound from.
 */
public final class ItemNewSupportMessageBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's outer element has to be a
   * RelativeLayout.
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
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSupportContent;

  @NonNull
  public final TextView tvSupportNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemNewSupportMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivImage, @NonNull ImageView ivImagePlay,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfoContent,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvNickName,
      @NonNull TextView tvSupportContent, @NonNull TextView tvSupportNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivImage = ivImage;
    this.ivImagePlay = ivImagePlay;
    this.llContent = llContent;
    this.llInfoContent = llInfoContent;
    this.rlImage = rlImage;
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
  public static ItemNewSupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_new_support_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot work here, since addView is invoked on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSupportMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing; lookups after it never run.
    missingId: {
      id = R.id.civ_head;
      // findViewById covers rootView and its descendants; a view with this id but of another class
      // makes the cast throw ClassCastException.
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

      // Only reached when none of the ten checks broke out of the block.
      return new ItemNewSupportMessageBinding((RelativeLayout) rootView, civHead, ivImage,
          ivImagePlay, llContent, llInfoContent, rlImage, tvNickName, tvSupportContent,
          tvSupportNickname, tvTime);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
