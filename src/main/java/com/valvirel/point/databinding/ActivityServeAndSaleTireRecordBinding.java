/*
 * Binds R.layout.activity_serve_and_sale_tire_record to typed references for its LinearLayout root
 * and five views: an EditText, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView. inflate inflates the layout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up the five IDs in order, throws on the first one that is missing, naming
 * it, and otherwise builds the binding with final fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServeAndSaleTireRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityServeAndSaleTireRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServeAndSaleTireRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServeAndSaleTireRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_serve_and_sale_tire_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServeAndSaleTireRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides only which ID the error names. For example, if etSearch is present and
      // llNoData is missing, id holds R.id.llNoData at the break, and the message names it.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException only after all
      // five lookups have succeeded.
      return new ActivityServeAndSaleTireRecordBinding((LinearLayout) rootView, etSearch, llNoData,
          rclList, srlRefresh, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding exists with a null field, so callers can use each field
    // without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
