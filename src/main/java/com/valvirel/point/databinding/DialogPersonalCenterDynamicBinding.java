/*
 * Binds the dialog_personal_center_dynamic layout: a LinearLayout root holding five
 * RelativeLayouts under rl_all, rl_cancel, rl_daily, rl_help and rl_topic. Callers inflate through
 * inflate, which passes the new root to bind, or call bind on a tree they already hold. bind looks
 * the five ids up in that order, then hands them all with the root to the private constructor, so
 * an instance exists only when every view was found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPersonalCenterDynamicBinding implements ViewBinding {
  /**
   * The root type differs from the children's: the root must be a LinearLayout for the cast in
   * bind, while each rl_ view must be a RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlDaily;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlTopic;

  private DialogPersonalCenterDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlDaily, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlTopic) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlCancel = rlCancel;
    this.rlDaily = rlDaily;
    this.rlHelp = rlHelp;
    this.rlTopic = rlTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalCenterDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalCenterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root, not parent, and bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.dialog_personal_center_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalCenterDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_daily;
      RelativeLayout rlDaily = rootView.findViewById(id);
      if (rlDaily == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      return new DialogPersonalCenterDynamicBinding((LinearLayout) rootView, rlAll, rlCancel,
          rlDaily, rlHelp, rlTopic);
    }
    // With rl_daily and rl_help both missing, id stops at rl_daily, the third lookup, so the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
