/*
 * Binds layout_top_violation with the same six view ids and field types as LayoutTopBinding, but
 * inflates its own layout resource. The two classes therefore differ when inflating, though either
 * bind accepts any FrameLayout tree that holds those ids. inflate delegates to bind, which returns
 * a binding only when every id resolves and otherwise throws with the missing id's name.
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

public final class LayoutTopViolationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to FrameLayout.
   */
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

  private LayoutTopViolationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView topViewCloseIv, @NonNull LinearLayout topViewCloseLl,
      @NonNull ImageView topViewRightIv, @NonNull RelativeLayout topViewRightRl,
      @NonNull TextView topViewRightTv, @NonNull TextView topViewTitleTv) {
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
  public static LayoutTopViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for the
    // root from parent without adding it; the addView below does the add only when requested.
    View root = inflater.inflate(R.layout.layout_top_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopViolationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the failure path reports exactly the view that was
    // not found; views found earlier in the block are discarded when it breaks.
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

      // Casting rootView requires the root to be a FrameLayout; the cast runs only after all six
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new LayoutTopViolationBinding((FrameLayout) rootView, topViewCloseIv, topViewCloseLl,
          topViewRightIv, topViewRightRl, topViewRightTv, topViewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
