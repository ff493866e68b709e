/*
 * Inflates or wraps the personal-center comment layout and exposes its no-data LinearLayout and
 * its RecyclerView as fields, so callers do not call findViewById themselves. Both inflate
 * overloads end in bind, which looks up each view in turn and throws on the first one it cannot
 * find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Holds the views of R.layout.fragment_personal_center_comment. Every field is required, and bind
 * throws if any view is absent.
 */
public final class FragmentPersonalCenterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  private FragmentPersonalCenterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclData = rclData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand below, so the
    // binding's root is the layout's own root and not the parent. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The id lookups above search the
      // whole tree under rootView, not just its direct children.
      return new FragmentPersonalCenterCommentBinding((LinearLayout) rootView, llNoData, rclData);
    }
    // id still holds the last id tried, so the message names exactly the view that was missing.
    // For example, it names rcl_data when the no-data layout was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
