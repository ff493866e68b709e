/*
 * Binds the activity_topic_message_list layout, whose root is a RelativeLayout, to a no-data
 * container, a RecyclerView and a SmartRefreshLayout. bind checks ll_noData, rcl_data and srl_list
 * in that order and throws naming the first one absent; otherwise it constructs the binding. Both
 * inflate overloads route through it.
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

public final class ActivityTopicMessageListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type, so binding a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final SmartRefreshLayout srlList;

  private ActivityTopicMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and when attachToParent is true, the non-null parent
    // receives it through addView.
    View root = inflater.inflate(R.layout.activity_topic_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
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

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      return new ActivityTopicMessageListBinding((RelativeLayout) rootView, llNoData, rclData,
          srlList);
    }
    // Reached only when a lookup broke out, so id still holds that lookup's id: srl_list, for
    // instance, when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
