/*
 * Wraps layout_title_top, a RelativeLayout title bar with a back image, a title text, a right-hand
 * RelativeLayout, a right-hand image and text, and a plain View named vCoverUp. inflate creates
 * the tree, and bind finds all six children by id, failing on the first one that is absent. The
 * resulting object holds final references to them, plus the root returned by getRoot.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class LayoutTitleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final RelativeLayout rlRightBt;

  @NonNull
  public final TextView tvRightBt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class can carry this id in the layout without breaking the
   * lookup below.
   */
  @NonNull
  public final View vCoverUp;

  private LayoutTitleTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBt, @NonNull RelativeLayout rlRightBt, @NonNull TextView tvRightBt,
      @NonNull TextView tvTitle, @NonNull View vCoverUp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBt = ivRightBt;
    this.rlRightBt = rlRightBt;
    this.tvRightBt = tvRightBt;
    this.tvTitle = tvTitle;
    this.vCoverUp = vCoverUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTopBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order; on a null, the break skips the constructor and id names
    // the failed view, for example if tv_title is absent, id equals R.id.tv_title and the message
    // ends with its resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_bt;
      ImageView ivRightBt = rootView.findViewById(id);
      if (ivRightBt == null) {
        break missingId;
      }

      id = R.id.rl_right_bt;
      RelativeLayout rlRightBt = rootView.findViewById(id);
      if (rlRightBt == null) {
        break missingId;
      }

      id = R.id.tv_right_bt;
      TextView tvRightBt = rootView.findViewById(id);
      if (tvRightBt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_coverUp;
      View vCoverUp = rootView.findViewById(id);
      if (vCoverUp == null) {
        break missingId;
      }

      return new LayoutTitleTopBinding((RelativeLayout) rootView, ivBack, ivRightBt, rlRightBt,
          tvRightBt, tvTitle, vCoverUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
