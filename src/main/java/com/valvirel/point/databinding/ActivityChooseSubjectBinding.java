/*
 * Binds the activity_choose_subject layout: a list, its refresh layout, and a no-data container
 * with its text. Both inflate overloads route through bind, which finds the four required children
 * before building the instance. If any child is absent, bind throws a NullPointerException naming
 * that resource instead of returning. getRoot exposes the RelativeLayout passed to bind.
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

public final class ActivityChooseSubjectBinding implements ViewBinding {
  /**
   * Filled from a cast in bind, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityChooseSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclList, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.rclList = rclList;
    this.rlNoData = rlNoData;
    this.srlList = srlList;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done by an explicit
    // addView after inflating with false.
    View root = inflater.inflate(R.layout.activity_choose_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids here use underscores, such as rl_noData, while the fields are camelCase. A missing
    // view is therefore reported by its resource name: if rl_noData is absent, id stays
    // R.id.rl_noData and the message ends in id/rl_noData, not rlNoData.
    missingId: {
      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new ActivityChooseSubjectBinding((RelativeLayout) rootView, rclList, rlNoData, srlList,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
