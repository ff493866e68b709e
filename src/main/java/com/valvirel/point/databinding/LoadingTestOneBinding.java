/*
 * Binds loading_test_one, whose only bound view is its LinearLayout root, exposed both through
 * getRoot and as the field loadingTest; bind does no id lookups, so it cannot fail on a missing
 * view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class LoadingTestOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingTest;

  private LoadingTestOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingTest) {
    this.rootView = rootView;
    this.loadingTest = loadingTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTestOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_test_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTestOneBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the lookup failure path, since nothing else would
    // dereference rootView before the cast, and casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingTest = (LinearLayout) rootView;

    return new LoadingTestOneBinding((LinearLayout) rootView, loadingTest);
  }
}
