/*
 * Binds the item_service_store_comment layout: twelve children under a RelativeLayout root, among
 * them a RatingBar and a RecyclerView. inflate builds the tree, and bind resolves all twelve ids
 * in a fixed order, breaking out to one error path at the first miss. The private constructor runs
 * only when every lookup succeeded. Fields are final, so each instance keeps the same views for
 * its lifetime.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemServiceStoreCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RatingBar rbCommentStars;

  /**
   * rclPhoto is the androidx RecyclerView, not a framework widget, so the view found under
   * rcl_photo must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvScoreDecimal;

  @NonNull
  public final TextView tvScoreInteger;

  /**
   * Private so that only bind, after all twelve checks, can create an instance; the arguments are
   * stored without further checks.
   */
  private ItemServiceStoreCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivPlayAudio, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llComment, @NonNull RatingBar rbCommentStars,
      @NonNull RecyclerView rclPhoto, @NonNull TextView tvAudioTime,
      @NonNull TextView tvCommentTime, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvScoreDecimal, @NonNull TextView tvScoreInteger) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlayAudio = ivPlayAudio;
    this.llAudio = llAudio;
    this.llComment = llComment;
    this.rbCommentStars = rbCommentStars;
    this.rclPhoto = rclPhoto;
    this.tvAudioTime = tvAudioTime;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvScoreDecimal = tvScoreDecimal;
    this.tvScoreInteger = tvScoreInteger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params. The root is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_store_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStoreCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if rcl_photo is missing, the
    // five views found before it are discarded and the message names rcl_photo.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_playAudio;
      ImageView ivPlayAudio = rootView.findViewById(id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // rb_commentStars must be a RatingBar; a view of another type under that id fails with
      // ClassCastException here instead of the missing-view error.
      id = R.id.rb_commentStars;
      RatingBar rbCommentStars = rootView.findViewById(id);
      if (rbCommentStars == null) {
        break missingId;
      }

      id = R.id.rcl_photo;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.tv_audioTime;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_commentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_scoreDecimal is checked before tv_scoreInteger, so when both are absent the message
      // names tv_scoreDecimal.
      id = R.id.tv_scoreDecimal;
      TextView tvScoreDecimal = rootView.findViewById(id);
      if (tvScoreDecimal == null) {
        break missingId;
      }

      id = R.id.tv_scoreInteger;
      TextView tvScoreInteger = rootView.findViewById(id);
      if (tvScoreInteger == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the twelve views are passed in the constructor's
      // parameter order.
      return new ItemServiceStoreCommentBinding((RelativeLayout) rootView, ivHead, ivPlayAudio,
          llAudio, llComment, rbCommentStars, rclPhoto, tvAudioTime, tvCommentTime, tvContent,
          tvNickName, tvScoreDecimal, tvScoreInteger);
    }
    // getResourceName turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
