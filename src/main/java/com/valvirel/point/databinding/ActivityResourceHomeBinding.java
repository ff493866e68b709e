/*
 * Binds the activity_resource_home layout to typed fields so callers reach its views without their
 * own lookups. inflate builds the tree from that layout and passes the root to bind, which finds
 * each required id in turn and calls the private constructor only after all of them are found. A
 * missing id ends bind with a NullPointerException naming it, so every instance bind returns holds
 * a view in each field. The included common_back view is wrapped by LayoutTopBinding.bind, and its
 * children are reached through commonBack.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.MyGridView;
import com.valvirel.point.view.MyListView;
import com.valvirel.point.view.PullToRefreshView;

public final class ActivityResourceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final MyGridView gvImage;

  @NonNull
  public final PullToRefreshView listPullRefreshView;

  @NonNull
  public final MyListView lvResource;

  @NonNull
  public final TextView tvMore;

  /**
   * Private so that bind is the only path to an instance, which keeps every field filled.
   */
  private ActivityResourceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull MyGridView gvImage,
      @NonNull PullToRefreshView listPullRefreshView, @NonNull MyListView lvResource,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.gvImage = gvImage;
    this.listPullRefreshView = listPullRefreshView;
    this.lvResource = lvResource;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent. addView then attaches it, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_resource_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // the order checked here.
    missingId: {
      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.gvImage;
      MyGridView gvImage = rootView.findViewById(id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.list_pull_refresh_view;
      PullToRefreshView listPullRefreshView = rootView.findViewById(id);
      if (listPullRefreshView == null) {
        break missingId;
      }

      id = R.id.lvResource;
      MyListView lvResource = rootView.findViewById(id);
      if (lvResource == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new ActivityResourceHomeBinding((LinearLayout) rootView, binding_commonBack, gvImage,
          listPullRefreshView, lvResource, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
