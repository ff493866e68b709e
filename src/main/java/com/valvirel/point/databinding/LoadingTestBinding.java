/*
 * Binds the loading_test layout: a LinearLayout root, an inner LinearLayout loading_test_ll, a
 * ProgressBar and a loading TextView. Unlike the other fields, loadingTest is not looked up by id
 * but is the root itself, so getRoot and loadingTest return the same object. bind checks the three
 * inner ids in order and throws with the name of the first missing one.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class LoadingTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingTest;

  @NonNull
  public final LinearLayout loadingTestLl;

  @NonNull
  public final ProgressBar progressbarMoredata;

  @NonNull
  public final TextView textviewLoading;

  private LoadingTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingTest,
      @NonNull LinearLayout loadingTestLl, @NonNull ProgressBar progressbarMoredata,
      @NonNull TextView textviewLoading) {
    this.rootView = rootView;
    this.loadingTest = loadingTest;
    this.loadingTestLl = loadingTestLl;
    this.progressbarMoredata = progressbarMoredata;
    this.textviewLoading = textviewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once; loadingTest needs no lookup, so it can never cause the
      // missing-view error.
      LinearLayout loadingTest = (LinearLayout) rootView;

      // From here on, id tracks the current lookup; every break follows an assignment to id, so
      // the throw after the block always has a value to report.
      id = R.id.loading_test_ll;
      LinearLayout loadingTestLl = rootView.findViewById(id);
      if (loadingTestLl == null) {
        break missingId;
      }

      id = R.id.progressbar_moredata;
      ProgressBar progressbarMoredata = rootView.findViewById(id);
      if (progressbarMoredata == null) {
        break missingId;
      }

      id = R.id.textview_loading;
      TextView textviewLoading = rootView.findViewById(id);
      if (textviewLoading == null) {
        break missingId;
      }

      return new LoadingTestBinding((LinearLayout) rootView, loadingTest, loadingTestLl,
          progressbarMoredata, textviewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
