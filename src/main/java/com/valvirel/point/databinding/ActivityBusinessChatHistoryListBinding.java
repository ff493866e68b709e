/*
 * Binds the chat history list layout: inflate builds R.layout.activity_business_chat_history_list
 * and passes its root to bind, which finds llNoData, rclList and srlRefresh and wraps them with
 * the LinearLayout root. The fields are final and set only through the private constructor, so a
 * caller gets either a fully populated binding or an exception naming the first missing view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusinessChatHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityBusinessChatHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChatHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root and not the parent;
    // when attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_business_chat_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChatHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out with id set to its resource id; for example if only rclList is
    // absent, llNoData passes and the exception names rclList.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      // The cast throws ClassCastException if the element with this id is not a RecyclerView.
      RecyclerView rclList = (RecyclerView) rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ActivityBusinessChatHistoryListBinding((LinearLayout) rootView, llNoData, rclList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
