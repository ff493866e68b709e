/*
 * Holds direct references to the eight child views of one item_issue_detail_comment row: two
 * images, a clickable container and five text views. inflate creates the tree from the layout and
 * passes it to bind, and bind also accepts a view that was inflated elsewhere. bind checks each
 * child in a fixed order and builds the holder only after all of them are found. The first missing
 * one aborts the whole bind with an exception that names it.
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

public final class ItemIssueDetailCommentBinding implements ViewBinding {
  /**
   * Top element of the row. bind casts the incoming view to LinearLayout, which fails for any
   * other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Unlike the root, this container is found by id. Its declared LinearLayout type means a view of
   * another class under ll_clickSupport fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llClickSupport;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  private ItemIssueDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSupport, @NonNull LinearLayout llClickSupport,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvNickName,
      @NonNull TextView tvSupportNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSupport = ivSupport;
    this.llClickSupport = llClickSupport;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's
   * layout attributes are not turned into params until the view is added to a container.
   */
  @NonNull
  public static ItemIssueDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_issue_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break carries out the first missing view in this
    // order. For example, if iv_head is present but iv_support is absent, id is R.id.iv_support
    // and ll_clickSupport is never searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = rootView.findViewById(id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ll_clickSupport;
      LinearLayout llClickSupport = rootView.findViewById(id);
      if (llClickSupport == null) {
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

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_supportNum;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIssueDetailCommentBinding((LinearLayout) rootView, ivHead, ivSupport,
          llClickSupport, tvContent, tvDelete, tvNickName, tvSupportNum, tvTime);
    }
    // The readable resource name replaces the bare number in the message, making the missing view
    // identifiable from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
