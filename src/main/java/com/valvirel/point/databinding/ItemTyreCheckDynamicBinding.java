/*
 * Wraps the item_tyre_check_dynamic layout, a LinearLayout holding fourteen child views: four
 * ImageViews, a nested LinearLayout, a RecyclerView and eight TextViews. The inflate overloads
 * build the tree and always delegate to bind. bind looks up each child by id in a fixed order and
 * stops at the first missing one, throwing NullPointerException with its resource name. Otherwise
 * it passes all fourteen to the private constructor, so every public field of a returned instance
 * holds a found view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_check_dynamic.xml */
public final class ItemTyreCheckDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFabulousLogo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * A child found by id, unlike the row root. It is a LinearLayout distinct from getRoot, and its
   * own children are not bound here.
   */
  @NonNull
  public final LinearLayout llComment;

  /**
   * Exposed as is. No adapter or layout manager is set by this binding, so the caller supplies
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus fourteen children in the same order bind finds them. Adding a view to the
   * layout means extending this list, the field set and bind together.
   */
  private ItemTyreCheckDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFabulousLogo, @NonNull ImageView ivHead, @NonNull ImageView ivPhotoOne,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llComment,
      @NonNull RecyclerView rclPhoto, @NonNull TextView tvAllCommentNum,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvFabulousNum, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFabulousLogo = ivFabulousLogo;
    this.ivHead = ivHead;
    this.ivPhotoOne = ivPhotoOne;
    this.ivUserLevel = ivUserLevel;
    this.llComment = llComment;
    this.rclPhoto = rclPhoto;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFabulousNum = tvFabulousNum;
    this.tvNickName = tvNickName;
    this.tvNickNameContent = tvNickNameContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTyreCheckDynamicBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemTyreCheckDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, and then attaches with addView only on request. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tyre_check_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreCheckDynamicBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early it holds the failing
    // id. The order below decides which view is named when several are missing.
    missingId: {
      id = R.id.iv_fabulousLogo;
      ImageView ivFabulousLogo = rootView.findViewById(id);
      if (ivFabulousLogo == null) {
        break missingId;
      }
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }
      // This id is spelled ivUserLevel, while the other ids in this layout use underscores, such
      // as iv_head. Renaming it in the XML to match the others breaks this lookup.
      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }
      // Resolved with a LinearLayout target type. If the view with this id is of another class,
      // the assignment throws ClassCastException rather than reaching the null check.
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }
      id = R.id.rcl_photo;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }
      // For example, with tv_allCommentNum absent, the six lookups before it succeed, id becomes
      // R.id.tv_allCommentNum, the null check breaks, and the message ends in id/tv_allCommentNum.
      // tv_comment and the views after it are never looked up.
      id = R.id.tv_allCommentNum;
      TextView tvAllCommentNum = rootView.findViewById(id);
      if (tvAllCommentNum == null) {
        break missingId;
      }
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_fabulousNum;
      TextView tvFabulousNum = rootView.findViewById(id);
      if (tvFabulousNum == null) {
        break missingId;
      }
      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }
      id = R.id.tv_nickNameContent;
      TextView tvNickNameContent = rootView.findViewById(id);
      if (tvNickNameContent == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups succeed. The root cast then requires a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemTyreCheckDynamicBinding((LinearLayout) rootView, ivFabulousLogo, ivHead,
          ivPhotoOne, ivUserLevel, llComment, rclPhoto, tvAllCommentNum, tvComment, tvContent,
          tvDelete, tvFabulousNum, tvNickName, tvNickNameContent, tvTime);
    }
    // Resolves the failing id to its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
