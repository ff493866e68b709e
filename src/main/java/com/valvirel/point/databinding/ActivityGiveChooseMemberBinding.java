/*
 * Wraps the activity_give_choose_member layout so callers reach its root LinearLayout, its
 * RecyclerView, its SmartRefreshLayout and its no-data TextView through typed final fields instead
 * of repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every view has been found. A failed lookup
 * ends in a NullPointerException naming the missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGiveChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNoData;

  private ActivityGiveChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent shape the root's layout
    // parameters and returns the layout's own root for bind; adding is left to the flag, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_give_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveChooseMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, so after a break the code below names exactly the missing
    // view; for example, with rcl_list found and srl_list absent, the message names srl_list.
    missingId: {
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityGiveChooseMemberBinding((LinearLayout) rootView, rclList, srlList,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
