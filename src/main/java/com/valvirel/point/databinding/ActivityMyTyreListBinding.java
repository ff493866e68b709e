/*
 * Finds and holds the four required views of the activity_my_tyre_list layout: a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout and a TextView, under a RelativeLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each id in turn and either
 * returns a filled instance or throws with the name of the first id it could not find.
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

public final class ActivityMyTyreListBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityMyTyreListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyTyreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTyreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the new root rather than the parent. The view is
    // added by hand below when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_tyre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTyreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id just looked up, and the code after the block turns it into
    // a resource name for the exception message.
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

      // All four views were found by this point. The cast still needs the passed root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityMyTyreListBinding((RelativeLayout) rootView, rclList, rlNoData, srlList,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
