/*
 * Inflates or wraps the activity_apply_outlets layout and exposes its RelativeLayout root with two
 * required children: a Banner view from the com.youth.banner library and an ImageView. Both
 * inflate overloads end in bind, which looks up banner and then ivSubmitApply and constructs the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first id not
 * found.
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

import com.valvirel.point.R;
import com.youth.banner.Banner;

public final class ActivityApplyOutletsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivSubmitApply;

  private ActivityApplyOutletsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivSubmitApply) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivSubmitApply = ivSubmitApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_apply_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOutletsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // The result is assigned to Banner with an implicit cast, so a view with id banner of
      // another class throws ClassCastException rather than the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivSubmitApply;
      ImageView ivSubmitApply = rootView.findViewById(id);
      if (ivSubmitApply == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityApplyOutletsBinding((RelativeLayout) rootView, banner, ivSubmitApply);
    }
    // For example, a layout that has banner but no ivSubmitApply reports
    // com.valvirel.point:id/ivSubmitApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
