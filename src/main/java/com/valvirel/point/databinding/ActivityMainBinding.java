/*
 * Gives the activity_main screen one object holding typed references to its RelativeLayout root
 * and fifteen child views. Among them are five ImageViews, a FrameLayout content container, and
 * numbered groups of RelativeLayouts and Views. Callers get it through either inflate overload, or
 * through bind directly for a tree that is already inflated. bind checks the children in
 * declaration order, stops at the first missing ID and throws with that ID's resource name, so it
 * never returns a half-filled binding.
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

/**
 * All fields are final and are assigned only in the private constructor, so a binding never
 * changes after bind returns it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivService;

  /**
   * Found by ID like the others; this binding only references the container and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout mainContentFrame;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep2;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final View vCoverUpMain;

  @NonNull
  public final View vNest1;

  @NonNull
  public final View vNest2;

  @NonNull
  public final View vNest3;

  /**
   * Reached only from bind; the argument order matches both the field order and the lookup order.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMine, @NonNull ImageView ivOrder,
      @NonNull ImageView ivService, @NonNull FrameLayout mainContentFrame,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlStep1,
      @NonNull RelativeLayout rlStep2, @NonNull RelativeLayout rlStep3, @NonNull TextView tvRedNum,
      @NonNull View vCoverUpMain, @NonNull View vNest1, @NonNull View vNest2,
      @NonNull View vNest3) {
    this.rootView = rootView;
    this.ivCommunity = ivCommunity;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivOrder = ivOrder;
    this.ivService = ivService;
    this.mainContentFrame = mainContentFrame;
    this.rlMessage = rlMessage;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.tvRedNum = tvRedNum;
    this.vCoverUpMain = vCoverUpMain;
    this.vNest1 = vNest1;
    this.vNest2 = vNest2;
    this.vNest3 = vNest3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attach, which leaves the root without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the explicit addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, which is the one that failed whenever control leaves
    // the block by break.
    int id;
    missingId: {
      id = R.id.iv_community;
      ImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      FrameLayout mainContentFrame = rootView.findViewById(id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      // rlStep1 to rlStep3 and vNest1 to vNest3 are looked up one at a time, so a layout without
      // rlStep2 fails here even if rlStep1 and rlStep3 exist.
      id = R.id.rlStep1;
      RelativeLayout rlStep1 = rootView.findViewById(id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rlStep2;
      RelativeLayout rlStep2 = rootView.findViewById(id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rlStep3;
      RelativeLayout rlStep3 = rootView.findViewById(id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.tv_redNum;
      TextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.v_coverUpMain;
      View vCoverUpMain = rootView.findViewById(id);
      if (vCoverUpMain == null) {
        break missingId;
      }

      id = R.id.vNest1;
      View vNest1 = rootView.findViewById(id);
      if (vNest1 == null) {
        break missingId;
      }

      id = R.id.vNest2;
      View vNest2 = rootView.findViewById(id);
      if (vNest2 == null) {
        break missingId;
      }

      id = R.id.vNest3;
      View vNest3 = rootView.findViewById(id);
      if (vNest3 == null) {
        break missingId;
      }

      // Every child lookup has succeeded by this point; the cast of the root to RelativeLayout is
      // the last check and throws ClassCastException for any other root type.
      return new ActivityMainBinding((RelativeLayout) rootView, ivCommunity, ivMessage, ivMine,
          ivOrder, ivService, mainContentFrame, rlMessage, rlStep1, rlStep2, rlStep3, tvRedNum,
          vCoverUpMain, vNest1, vNest2, vNest3);
    }
    // Example: if v_coverUpMain is absent, the eleven earlier lookups pass, id holds
    // R.id.v_coverUpMain, and the message ends with id/v_coverUpMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
