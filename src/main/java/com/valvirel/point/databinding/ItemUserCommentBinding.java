/*
 * Binds one user comment row: a head image, three ImageViews, two LinearLayouts, a RelativeLayout
 * for the image area and four TextViews. bind checks eleven children by id in field order,
 * stopping at the first missing one and throwing a NullPointerException with its resource name.
 * Either every field is set or no binding exists. The root is cast to RelativeLayout before the
 * private constructor stores the references, and both inflate overloads end in bind.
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

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The findViewById result is cast to CircleImageView, so a view of another type under that id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDynamicText;

  /**
   * A RelativeLayout found inside the RelativeLayout root. It is distinct from rootView unless the
   * root itself carries that id, since findViewById checks the root first.
   */
  @NonNull
  public final RelativeLayout rlImageAbout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemUserCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivMore, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDynamicText, @NonNull RelativeLayout rlImageAbout,
      @NonNull TextView tvContent, @NonNull TextView tvDynamic, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivSwitch = ivSwitch;
    this.llAll = llAll;
    this.llDynamicText = llDynamicText;
    this.rlImageAbout = rlImageAbout;
    this.tvContent = tvContent;
    this.tvDynamic = tvDynamic;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each check breaks before the next lookup, so later ids are never searched once one is
      // missing.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_dynamicText;
      LinearLayout llDynamicText = rootView.findViewById(id);
      if (llDynamicText == null) {
        break missingId;
      }

      id = R.id.rl_imageAbout;
      RelativeLayout rlImageAbout = rootView.findViewById(id);
      if (rlImageAbout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type, so a swap
      // compiles but binds the wrong views.
      return new ItemUserCommentBinding((RelativeLayout) rootView, civHead, ivMore, ivPhoto,
          ivSwitch, llAll, llDynamicText, rlImageAbout, tvContent, tvDynamic, tvNickName, tvTime);
    }
    // getResourceName turns the int id into its resource name, and it throws
    // Resources.NotFoundException if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
