/*
 * Gives typed access to the fragment_information_home_page view tree: a LinearLayout root plus
 * five children held in final fields. Both inflate overloads end in bind, which looks up each
 * child id in a fixed order and builds the instance only when all five are present; if any is
 * absent it throws.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class FragmentInformationHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAddInfo;

  @NonNull
  public final ImageView ivAddPush;

  @NonNull
  public final LinearLayout llTabInfoManage;

  @NonNull
  public final LinearLayout llTabPushManage;

  private FragmentInformationHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAddInfo, @NonNull ImageView ivAddPush,
      @NonNull LinearLayout llTabInfoManage, @NonNull LinearLayout llTabPushManage) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAddInfo = ivAddInfo;
    this.ivAddPush = ivAddPush;
    this.llTabInfoManage = llTabInfoManage;
    this.llTabPushManage = llTabPushManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only lends its layout parameters;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_information_home_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this block with id still set to the lookup that just failed; only the
    // constructor call at the end returns normally.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAddInfo;
      ImageView ivAddInfo = rootView.findViewById(id);
      if (ivAddInfo == null) {
        break missingId;
      }

      id = R.id.ivAddPush;
      ImageView ivAddPush = rootView.findViewById(id);
      if (ivAddPush == null) {
        break missingId;
      }

      id = R.id.llTabInfoManage;
      LinearLayout llTabInfoManage = rootView.findViewById(id);
      if (llTabInfoManage == null) {
        break missingId;
      }

      id = R.id.llTabPushManage;
      LinearLayout llTabPushManage = rootView.findViewById(id);
      if (llTabPushManage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentInformationHomePageBinding((LinearLayout) rootView, flContent, ivAddInfo,
          ivAddPush, llTabInfoManage, llTabPushManage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // flContent is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
