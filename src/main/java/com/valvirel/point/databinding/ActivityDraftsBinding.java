/*
 * Wraps the drafts screen layout, a LinearLayout root holding one FrameLayout and two
 * LinearLayouts, so callers reach those views through final fields instead of repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTabInfo;

  @NonNull
  public final LinearLayout llTabPush;

  private ActivityDraftsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llTabInfo, @NonNull LinearLayout llTabPush) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTabInfo = llTabInfo;
    this.llTabPush = llTabPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching it. The next line does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block names the first missing view
    // in the exception. The cast below also needs the root to be a LinearLayout.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llTabInfo;
      LinearLayout llTabInfo = rootView.findViewById(id);
      if (llTabInfo == null) {
        break missingId;
      }

      id = R.id.llTabPush;
      LinearLayout llTabPush = rootView.findViewById(id);
      if (llTabPush == null) {
        break missingId;
      }

      return new ActivityDraftsBinding((LinearLayout) rootView, flContent, llTabInfo, llTabPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
