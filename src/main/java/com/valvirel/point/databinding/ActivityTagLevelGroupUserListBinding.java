/*
 * Binds the activity_tag_level_group_user_list layout to typed fields for its three required
 * children: a LinearLayout, a RecyclerView and a SmartRefreshLayout, all under a RelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks each child up by ID
 * and either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTagLevelGroupUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclMember;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ActivityTagLevelGroupUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclMember,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclMember = rclMember;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagLevelGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is the target of addView
   * below.
   */
  @NonNull
  public static ActivityTagLevelGroupUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent still supplies the root's
    // layout params, and attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_tag_level_group_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagLevelGroupUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the failing ID. If
    // srlRefresh alone is absent, the first two lookups succeed and the error names srlRefresh.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclMember;
      RecyclerView rclMember = rootView.findViewById(id);
      if (rclMember == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Only reached when all three lookups found a view; the root must be a RelativeLayout or
      // this cast throws.
      return new ActivityTagLevelGroupUserListBinding((RelativeLayout) rootView, llNoData, rclMember,
          srlRefresh);
    }
    // Maps the numeric ID back to its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
