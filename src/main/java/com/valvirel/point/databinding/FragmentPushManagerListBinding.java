/*
 * Binds the fragment_push_manager_list layout to its three child views, a RecyclerView, a
 * SmartRefreshLayout and a no-data TextView. inflate creates the tree without attaching it and
 * passes the root to bind. bind searches for rclList, srlRefresh and tvNoData in that order and
 * builds the binding only if all three are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPushManagerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  /**
   * The type is the pull-to-refresh container from the SmartRefreshLayout library, so the layout
   * must declare that exact class, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private so that bind remains the only way in, which keeps all three references non-null.
   */
  private FragmentPushManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind gets the layout root even
    // when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_push_manager_list, parent, false);
    // A true flag with a null parent makes addView fail, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushManagerListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If rclList exists but srlRefresh does not, the second check breaks out of the block and id
    // holds R.id.srlRefresh for the message.
    missingId: {
      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast fails with ClassCastException when the
      // root is not a RelativeLayout.
      return new FragmentPushManagerListBinding((RelativeLayout) rootView, rclList, srlRefresh,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
