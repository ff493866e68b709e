/*
 * Ties the activity_ordinary_big_image layout to typed references. inflate builds the view tree
 * and hands it to bind, which finds the back ImageView and the ViewPager by id. It wraps them with
 * the RelativeLayout root in one immutable object, or throws naming the first id it could not
 * find.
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

/**
 * A view binding class for the layout file res/layout/activity_ordinary_big_image.xml.
 */
public final class ActivityOrdinaryBigImageBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;
  public final @NonNull ImageView ivBack;
  public final @NonNull ViewPager vpView;

  private ActivityOrdinaryBigImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vpView = vpView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull ActivityOrdinaryBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ActivityOrdinaryBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. attachToRoot stays
    // false and the add below is done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ordinary_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ActivityOrdinaryBigImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root view makes this
      // throw ClassCastException.
      return new ActivityOrdinaryBigImageBinding((RelativeLayout) rootView, ivBack, vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
