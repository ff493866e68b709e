/*
 * Binds the activity_member_serve_or_buy_tire layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Callers get an instance from an inflate
 * overload, which inflates, optionally adds the root to a parent and calls bind, or from bind on
 * an existing tree. bind looks the four views up by id in order and throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ActivityMemberServeOrBuyTireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityMemberServeOrBuyTireBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberServeOrBuyTireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberServeOrBuyTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member_serve_or_buy_tire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberServeOrBuyTireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both llNoData and tvNoDataText are absent,
      // the exception names llNoData.
      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = (RecyclerView) rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = (TextView) rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with a
      // ClassCastException.
      return new ActivityMemberServeOrBuyTireBinding((RelativeLayout) rootView, llNoData, rclList,
          srlRefresh, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
