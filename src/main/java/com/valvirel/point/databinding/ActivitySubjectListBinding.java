/*
 * Binds the views of the activity_subject_list layout: a RecyclerView, a SmartRefreshLayout, and a
 * no-data RelativeLayout with its text view, held alongside a RelativeLayout root. inflate builds
 * the tree and passes its root to bind. bind finds each id under that root in turn and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class ActivitySubjectListBinding implements ViewBinding {
  /**
   * bind sets this by casting the view it receives, so the layout's top element must be a
   * RelativeLayout; getRoot returns that same view.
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

  private ActivitySubjectListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than the parent, as
    // bind's cast requires. When attachToParent is true, parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are searched in this fixed order. If rcl_list and tv_noDataText are both missing, only
      // rcl_list is reported.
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

      // The cast runs after all four lookups, so a root of the wrong type passes the searches and
      // then throws ClassCastException.
      return new ActivitySubjectListBinding((RelativeLayout) rootView, rclList, rlNoData, srlList,
          tvNoDataText);
    }
    // The exception names the missing view, for example "com.valvirel.point:id/srl_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
