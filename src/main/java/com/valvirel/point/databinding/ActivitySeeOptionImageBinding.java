/*
 * Holds the views of the activity_see_option_image layout: a RelativeLayout root with an ImageView
 * and a ViewPager, exposed as typed fields. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by ID and either returns a filled instance or
 * throws, naming the missing ID.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;

public final class ActivitySeeOptionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vpView;

  private ActivitySeeOptionImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, which bind needs, and adds
    // it by hand afterwards; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_see_option_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeOptionImageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySeeOptionImageBinding((RelativeLayout) rootView, ivBack, vpView);
    }
    // The id variable still holds the lookup that failed, so the message gives its resource name,
    // for example com.valvirel.point:id/vp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
