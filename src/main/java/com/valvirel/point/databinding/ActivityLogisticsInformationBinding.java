/*
 * Binds the activity_logistics_information layout, a RelativeLayout root that holds a RecyclerView
 * list and a no-data TextView. inflate builds the tree and hands it to bind. bind finds the two
 * children by ID in order and throws with the name of the first one that is absent, so a returned
 * binding has all three references set.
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

public final class ActivityLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final TextView tvNoData;

  private ActivityLogisticsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so unless attachToParent asks for addView below, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names rcl_list.
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLogisticsInformationBinding((RelativeLayout) rootView, rclList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
