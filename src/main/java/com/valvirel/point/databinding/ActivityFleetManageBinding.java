/*
 * Holds direct references to the views of the activity_fleet_manage layout, whose root is a
 * RelativeLayout: a type chooser with its label, a list inside a SmartRefreshLayout, and a no-data
 * panel with its text. The one-argument inflate delegates with no parent, the three-argument
 * inflate inflates and optionally attaches, and both hand the tree to bind. bind resolves each of
 * the six children once and throws if any is absent, so a returned binding never holds a null
 * field.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFleetManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final RelativeLayout rlChooseType;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityFleetManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull RelativeLayout rlChooseType, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvChooseType, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.rlChooseType = rlChooseType;
    this.srlList = srlList;
    this.tvChooseType = tvChooseType;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFleetManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFleetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fleet_manage, parent, false);
    // The view is attached only after inflation and is added last among the parent's children;
    // attachToParent true needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFleetManageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, ll_noData
      // before rcl_data and so on, is reported.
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

      id = R.id.rl_choose_type;
      RelativeLayout rlChooseType = rootView.findViewById(id);
      if (rlChooseType == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new ActivityFleetManageBinding((RelativeLayout) rootView, llNoData, rclData,
          rlChooseType, srlList, tvChooseType, tvNoDataText);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_choose_type yields a
    // message ending in id/tv_choose_type after four lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
