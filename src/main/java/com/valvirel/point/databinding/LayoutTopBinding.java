/*
 * Binds layout_top, a FrameLayout header with a close LinearLayout and close image, a right-side
 * RelativeLayout with an image and a text, and a title text. inflate turns the layout into views,
 * and bind gathers the six children into final fields, so a screen reads them without further
 * lookups. LocationPositionBinding also calls bind on an included subtree, so any root passed here
 * must be a FrameLayout that contains all six ids.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topViewCloseIv;

  @NonNull
  public final LinearLayout topViewCloseLl;

  @NonNull
  public final ImageView topViewRightIv;

  @NonNull
  public final RelativeLayout topViewRightRl;

  @NonNull
  public final TextView topViewRightTv;

  @NonNull
  public final TextView topViewTitleTv;

  private LayoutTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView topViewCloseIv,
      @NonNull LinearLayout topViewCloseLl, @NonNull ImageView topViewRightIv,
      @NonNull RelativeLayout topViewRightRl, @NonNull TextView topViewRightTv,
      @NonNull TextView topViewTitleTv) {
    this.rootView = rootView;
    this.topViewCloseIv = topViewCloseIv;
    this.topViewCloseLl = topViewCloseLl;
    this.topViewRightIv = topViewRightIv;
    this.topViewRightRl = topViewRightRl;
    this.topViewRightTv = topViewRightTv;
    this.topViewTitleTv = topViewTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, which keeps root as the
    // returned view; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw below, carrying that view's id;
    // the ids are checked in the order close image, close layout, right image, right layout, right
    // text, title.
    missingId: {
      id = R.id.top_view_close_iv;
      ImageView topViewCloseIv = rootView.findViewById(id);
      if (topViewCloseIv == null) {
        break missingId;
      }

      id = R.id.top_view_close_ll;
      LinearLayout topViewCloseLl = rootView.findViewById(id);
      if (topViewCloseLl == null) {
        break missingId;
      }

      id = R.id.top_view_right_iv;
      ImageView topViewRightIv = rootView.findViewById(id);
      if (topViewRightIv == null) {
        break missingId;
      }

      id = R.id.top_view_right_rl;
      RelativeLayout topViewRightRl = rootView.findViewById(id);
      if (topViewRightRl == null) {
        break missingId;
      }

      id = R.id.top_view_right_tv;
      TextView topViewRightTv = rootView.findViewById(id);
      if (topViewRightTv == null) {
        break missingId;
      }

      id = R.id.top_view_title_tv;
      TextView topViewTitleTv = rootView.findViewById(id);
      if (topViewTitleTv == null) {
        break missingId;
      }

      return new LayoutTopBinding((FrameLayout) rootView, topViewCloseIv, topViewCloseLl,
          topViewRightIv, topViewRightRl, topViewRightTv, topViewTitleTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
