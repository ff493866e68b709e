/*
 * Binds the community personal center layout, a RelativeLayout root with seventeen required child
 * views, into an androidx ViewBinding. inflate builds the tree from the
 * activity_community_personal_center layout and passes it to bind, or callers use bind directly on
 * an existing tree. bind resolves each child by ID in declaration order and builds the instance
 * only when all were found. If any is missing, it throws a NullPointerException naming the first
 * such ID, so every field of a returned binding is non-null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunityPersonalCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDynamicTitle;

  /**
   * Declared ImageView, so the view with the tv_editSynopsis ID must be an ImageView or a subclass
   * of it; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvEditSynopsis;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Reachable only through bind, which has verified every argument; the constructor itself
   * performs no checks.
   */
  private ActivityCommunityPersonalCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flList, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivUserLevel, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDynamic, @NonNull RelativeLayout rlTopic,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvDynamicTitle, @NonNull ImageView tvEditSynopsis,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvNickName, @NonNull TextView tvSynopsis,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.flList = flList;
    this.ivHead = ivHead;
    this.ivUserLevel = ivUserLevel;
    this.rlComment = rlComment;
    this.rlDynamic = rlDynamic;
    this.rlTopic = rlTopic;
    this.srlList = srlList;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvEditSynopsis = tvEditSynopsis;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvNickName = tvNickName;
    this.tvSynopsis = tvSynopsis;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_* attributes get no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root; passing true would return
    // the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_community_personal_center, parent, false);
    // attachToParent true with a null parent makes addView dereference null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPersonalCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // fl_list and iv_head exist but ivUserLevel does not, the third assignment is the last one
    // before the break.
    missingId: {
      id = R.id.fl_list;
      FrameLayout flList = rootView.findViewById(id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup result is cast to CircleImageView on assignment; a plain ImageView under
      // iv_head would throw ClassCastException here.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = rootView.findViewById(id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_commentTitle;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamicTitle;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_editSynopsis;
      // Same lookup pattern, but the result is assigned to ImageView, so the ID's view must be an
      // ImageView or a subclass of it.
      ImageView tvEditSynopsis = rootView.findViewById(id);
      if (tvEditSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_followTitle;
      TextView tvFollowTitle = rootView.findViewById(id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_topicTitle;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded before this point; the root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCommunityPersonalCenterBinding((RelativeLayout) rootView, flList, ivHead,
          ivUserLevel, rlComment, rlDynamic, rlTopic, srlList, tvCommentTitle, tvDynamicTitle,
          tvEditSynopsis, tvFansNum, tvFansTitle, tvFollowNum, tvFollowTitle, tvNickName,
          tvSynopsis, tvTopicTitle);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; fixing it may expose the next missing one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
