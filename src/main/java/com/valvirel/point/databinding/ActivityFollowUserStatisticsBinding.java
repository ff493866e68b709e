/*
 * Holds direct references to the views of the activity_follow_user_statistics layout: a LineChart
 * from the MPAndroidChart library, texts for choosing one week, one month or a custom range, a
 * custom-range panel with start and end texts, query and reset texts, a data-type label, a list,
 * and a no-data panel. The two inflate methods create the tree and pass it to bind, which can also
 * be called directly on an existing tree. bind resolves all twelve children in a fixed order and
 * throws on the first absent one, so callers can use any field without a null check.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityFollowUserStatisticsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the chart library's LineChart, so a layout that puts a different view under this ID
   * fails in bind with ClassCastException at the assignment rather than at lookup.
   */
  @NonNull
  public final LineChart dataLineChart;

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final TextView tvChooseCustom;

  @NonNull
  public final TextView tvChooseOneMonth;

  @NonNull
  public final TextView tvChooseOneWeek;

  @NonNull
  public final TextView tvCustomEnd;

  @NonNull
  public final TextView tvCustomStart;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvQueryChooseTime;

  @NonNull
  public final TextView tvResetChooseTime;

  private ActivityFollowUserStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart dataLineChart, @NonNull LinearLayout llCustomTime,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull TextView tvChooseCustom, @NonNull TextView tvChooseOneMonth,
      @NonNull TextView tvChooseOneWeek, @NonNull TextView tvCustomEnd,
      @NonNull TextView tvCustomStart, @NonNull TextView tvDataType,
      @NonNull TextView tvQueryChooseTime, @NonNull TextView tvResetChooseTime) {
    this.rootView = rootView;
    this.dataLineChart = dataLineChart;
    this.llCustomTime = llCustomTime;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.tvChooseCustom = tvChooseCustom;
    this.tvChooseOneMonth = tvChooseOneMonth;
    this.tvChooseOneWeek = tvChooseOneWeek;
    this.tvCustomEnd = tvCustomEnd;
    this.tvCustomStart = tvCustomStart;
    this.tvDataType = tvDataType;
    this.tvQueryChooseTime = tvQueryChooseTime;
    this.tvResetChooseTime = tvResetChooseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it while attachment waits
    // for addView below; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_user_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUserStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Checked first, so if both the chart and any later view are missing, the chart's ID is the
      // one reported.
      id = R.id.dataLineChart;
      LineChart dataLineChart = rootView.findViewById(id);
      if (dataLineChart == null) {
        break missingId;
      }

      id = R.id.llCustomTime;
      LinearLayout llCustomTime = rootView.findViewById(id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclData;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.tvChooseCustom;
      TextView tvChooseCustom = rootView.findViewById(id);
      if (tvChooseCustom == null) {
        break missingId;
      }

      id = R.id.tvChooseOneMonth;
      TextView tvChooseOneMonth = rootView.findViewById(id);
      if (tvChooseOneMonth == null) {
        break missingId;
      }

      id = R.id.tvChooseOneWeek;
      TextView tvChooseOneWeek = rootView.findViewById(id);
      if (tvChooseOneWeek == null) {
        break missingId;
      }

      id = R.id.tvCustomEnd;
      TextView tvCustomEnd = rootView.findViewById(id);
      if (tvCustomEnd == null) {
        break missingId;
      }

      id = R.id.tvCustomStart;
      TextView tvCustomStart = rootView.findViewById(id);
      if (tvCustomStart == null) {
        break missingId;
      }

      id = R.id.tvDataType;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tvQueryChooseTime;
      TextView tvQueryChooseTime = rootView.findViewById(id);
      if (tvQueryChooseTime == null) {
        break missingId;
      }

      id = R.id.tvResetChooseTime;
      TextView tvResetChooseTime = rootView.findViewById(id);
      if (tvResetChooseTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all twelve views
      // were found.
      return new ActivityFollowUserStatisticsBinding((RelativeLayout) rootView, dataLineChart,
          llCustomTime, llNoData, rclData, tvChooseCustom, tvChooseOneMonth, tvChooseOneWeek,
          tvCustomEnd, tvCustomStart, tvDataType, tvQueryChooseTime, tvResetChooseTime);
    }
    // If only tvResetChooseTime is missing, eleven lookups pass and the message is the prefix
    // joined to the package:type/entry name ending in id/tvResetChooseTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
