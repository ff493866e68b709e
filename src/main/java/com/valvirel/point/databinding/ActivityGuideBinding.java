/*
 * Binds the activity_guide layout, giving typed access to a CirclePageIndicator and a ViewPager
 * under a RelativeLayout root. Both inflate overloads funnel into bind, which finds the indicator
 * first and then the pager, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;
import com.ygline.libraryviewpager.CirclePageIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final ViewPager guideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circlePageIndicator, @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating so the call returns the layout's own root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circlePageIndicator;
      CirclePageIndicator circlePageIndicator = rootView.findViewById(id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; getRoot later returns this same
      // object.
      return new ActivityGuideBinding((RelativeLayout) rootView, circlePageIndicator,
          guideViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
