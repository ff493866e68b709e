/*
 * Gives typed access to the twenty child views of the item_new_comment_message layout, plus its
 * RelativeLayout root. Both inflate overloads end in bind, which finds each view by id in a fixed
 * order. If any view is missing, bind stops at the first one and throws; otherwise it passes all
 * of them to the private constructor. Fields are public and final, so callers read the views
 * directly. Nothing here sets text, images or listeners.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemNewCommentMessageBinding implements ViewBinding {
  /**
   * Top of the layout. It is exposed only through getRoot, and its RelativeLayout type is
   * guaranteed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btReply;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivFirstImage;

  @NonNull
  public final ImageView ivFirstImagePlay;

  @NonNull
  public final ImageView ivSecondImage;

  @NonNull
  public final ImageView ivSecondImagePlay;

  @NonNull
  public final LinearLayout llAllContent;

  @NonNull
  public final LinearLayout llFirstFloor;

  @NonNull
  public final LinearLayout llSecondFloor;

  @NonNull
  public final LinearLayout llSecondFloorInfo;

  @NonNull
  public final RelativeLayout rlFirstImage;

  @NonNull
  public final RelativeLayout rlSecondImage;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstNickname;

  @NonNull
  public final TextView tvMyReply;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSecondComment;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ItemNewCommentMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button btReply,
      @NonNull CircleImageView civHead, @NonNull ImageView ivFirstImage,
      @NonNull ImageView ivFirstImagePlay, @NonNull ImageView ivSecondImage,
      @NonNull ImageView ivSecondImagePlay, @NonNull LinearLayout llAllContent,
      @NonNull LinearLayout llFirstFloor, @NonNull LinearLayout llSecondFloor,
      @NonNull LinearLayout llSecondFloorInfo, @NonNull RelativeLayout rlFirstImage,
      @NonNull RelativeLayout rlSecondImage, @NonNull TextView tvFirstContent,
      @NonNull TextView tvFirstNickname, @NonNull TextView tvMyReply, @NonNull TextView tvNickName,
      @NonNull TextView tvSecondComment, @NonNull TextView tvSecondContent,
      @NonNull TextView tvSecondNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btReply = btReply;
    this.civHead = civHead;
    this.ivFirstImage = ivFirstImage;
    this.ivFirstImagePlay = ivFirstImagePlay;
    this.ivSecondImage = ivSecondImage;
    this.ivSecondImagePlay = ivSecondImagePlay;
    this.llAllContent = llAllContent;
    this.llFirstFloor = llFirstFloor;
    this.llSecondFloor = llSecondFloor;
    this.llSecondFloorInfo = llSecondFloorInfo;
    this.rlFirstImage = rlFirstImage;
    this.rlSecondImage = rlSecondImage;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstNickname = tvFirstNickname;
    this.tvMyReply = tvMyReply;
    this.tvNickName = tvNickName;
    this.tvSecondComment = tvSecondComment;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondNickname = tvSecondNickname;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no container layout params and is left
   * unattached.
   */
  @NonNull
  public static ItemNewCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_new_comment_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCommentMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id that came back null.
    int id;
    // Acts as a single failure exit. Every check breaks to the code after the block, and only a
    // full set of views reaches the return. If ll_firstFloor and tv_time are both absent,
    // ll_firstFloor is reported because it is checked first.
    missingId: {
      id = R.id.bt_reply;
      // The generic findViewById casts implicitly. A view with this id but another type throws
      // ClassCastException rather than being reported as missing.
      Button btReply = rootView.findViewById(id);
      if (btReply == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_firstImage;
      ImageView ivFirstImage = rootView.findViewById(id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_firstImagePlay;
      ImageView ivFirstImagePlay = rootView.findViewById(id);
      if (ivFirstImagePlay == null) {
        break missingId;
      }

      id = R.id.iv_secondImage;
      ImageView ivSecondImage = rootView.findViewById(id);
      if (ivSecondImage == null) {
        break missingId;
      }

      id = R.id.iv_secondImagePlay;
      ImageView ivSecondImagePlay = rootView.findViewById(id);
      if (ivSecondImagePlay == null) {
        break missingId;
      }

      id = R.id.ll_AllContent;
      LinearLayout llAllContent = rootView.findViewById(id);
      if (llAllContent == null) {
        break missingId;
      }

      id = R.id.ll_firstFloor;
      LinearLayout llFirstFloor = rootView.findViewById(id);
      if (llFirstFloor == null) {
        break missingId;
      }

      id = R.id.ll_secondFloor;
      LinearLayout llSecondFloor = rootView.findViewById(id);
      if (llSecondFloor == null) {
        break missingId;
      }

      id = R.id.ll_secondFloor_info;
      LinearLayout llSecondFloorInfo = rootView.findViewById(id);
      if (llSecondFloorInfo == null) {
        break missingId;
      }

      id = R.id.rl_firstImage;
      RelativeLayout rlFirstImage = rootView.findViewById(id);
      if (rlFirstImage == null) {
        break missingId;
      }

      id = R.id.rl_secondImage;
      RelativeLayout rlSecondImage = rootView.findViewById(id);
      if (rlSecondImage == null) {
        break missingId;
      }

      id = R.id.tv_firstContent;
      TextView tvFirstContent = rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_firstNickname;
      TextView tvFirstNickname = rootView.findViewById(id);
      if (tvFirstNickname == null) {
        break missingId;
      }

      id = R.id.tv_myReply;
      TextView tvMyReply = rootView.findViewById(id);
      if (tvMyReply == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_secondComment;
      TextView tvSecondComment = rootView.findViewById(id);
      if (tvSecondComment == null) {
        break missingId;
      }

      id = R.id.tv_secondContent;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_secondNickname;
      TextView tvSecondNickname = rootView.findViewById(id);
      if (tvSecondNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after all twenty lookups have
      // succeeded.
      return new ItemNewCommentMessageBinding((RelativeLayout) rootView, btReply, civHead,
          ivFirstImage, ivFirstImagePlay, ivSecondImage, ivSecondImagePlay, llAllContent,
          llFirstFloor, llSecondFloor, llSecondFloorInfo, rlFirstImage, rlSecondImage,
          tvFirstContent, tvFirstNickname, tvMyReply, tvNickName, tvSecondComment, tvSecondContent,
          tvSecondNickname, tvTime);
    }
    // getResourceName turns the failing id into a readable name such as
    // "com.valvirel.point:id/ll_AllContent" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
