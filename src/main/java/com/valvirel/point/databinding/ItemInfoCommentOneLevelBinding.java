/*
 * Binds the item_info_comment_one_level layout to typed fields under a LinearLayout root: a
 * CircleImageView, two LinearLayouts, the RecyclerView rclCommentLevelTwo and seven text views.
 * inflate builds the tree and passes it to bind. bind requires all eleven children and fails on
 * the first missing one with a NullPointerException that names its ID. The RecyclerView is only
 * exposed; this class sets no adapter on it.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

/**
 * item_info_comment_one_level.xml
 */
public final class ItemInfoCommentOneLevelBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView civHead;

  @NonNull public final LinearLayout llChildComment;

  @NonNull public final LinearLayout llZan;

  /**
   * Found by ID like the others. bind does not configure it, so any adapter must be set by the
   * caller.
   */
  @NonNull public final RecyclerView rclCommentLevelTwo;

  @NonNull public final TextView tvAllChildComment;

  @NonNull public final TextView tvCommentContent;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvNickName;

  @NonNull public final TextView tvReply;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvZanNum;

  /**
   * Reached only through bind, after each of the eleven views has been checked non-null.
   */
  private ItemInfoCommentOneLevelBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead,
      @NonNull LinearLayout llChildComment,
      @NonNull LinearLayout llZan,
      @NonNull RecyclerView rclCommentLevelTwo,
      @NonNull TextView tvAllChildComment,
      @NonNull TextView tvCommentContent,
      @NonNull TextView tvDelete,
      @NonNull TextView tvNickName,
      @NonNull TextView tvReply,
      @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llChildComment = llChildComment;
    this.llZan = llZan;
    this.rclCommentLevelTwo = rclCommentLevelTwo;
    this.tvAllChildComment = tvAllChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommentOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommentOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added manually, so the returned binding
    // wraps the item view itself whichever flag is given. Passing parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_info_comment_one_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommentOneLevelBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow a fixed order. The first null breaks out with id holding that view's ID, and
    // the later views are never looked up.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_childComment;
      LinearLayout llChildComment = rootView.findViewById(id);
      if (llChildComment == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rcl_CommentLevelTwo;
      RecyclerView rclCommentLevelTwo = rootView.findViewById(id);
      if (rclCommentLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_allChildComment;
      TextView tvAllChildComment = rootView.findViewById(id);
      if (tvAllChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zanNum;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout makes this cast
      // throw ClassCastException even after every child was found.
      return new ItemInfoCommentOneLevelBinding((LinearLayout) rootView, civHead, llChildComment,
          llZan, rclCommentLevelTwo, tvAllChildComment, tvCommentContent, tvDelete, tvNickName,
          tvReply, tvTime, tvZanNum);
    }
    // Example: a root missing only tv_allChildComment stops after four successful lookups and
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
