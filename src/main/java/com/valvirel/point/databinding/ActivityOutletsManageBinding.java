/*
 * Binds the activity_outlets_manage layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up six required child views by
 * ID and stores them, with the root, in final fields. Callers can also pass an already inflated
 * root straight to bind. Every field is set once in the private constructor, so a returned
 * instance never holds a null view; if a child is missing, bind throws instead of returning.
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

public final class ActivityOutletsManageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts whatever root it is given to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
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

  private ActivityOutletsManageBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityOutletsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is not attached anywhere and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent only lets it build layout params
    // for the root. Attaching is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_outlets_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletsManageBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently. After any break it therefore names the first
    // view found missing, in the order checked below.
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

      return new ActivityOutletsManageBinding((RelativeLayout) rootView, llNoData, rclData,
          rlChooseType, srlList, tvChooseType, tvNoDataText);
    }
    // Example: if ll_noData is found but rcl_data is not, id is R.id.rcl_data at the break.
    // getResourceName turns it into its full resource name ending in id/rcl_data, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
