/*
 * Wraps the activity_notice_list layout so callers reach its views as typed final fields instead
 * of repeated lookups. Both inflate overloads create the view tree and hand it to bind. bind finds
 * each required child by id, stops at the first one that is absent, and only then builds the
 * holder. The root must be a RelativeLayout, because bind casts it. All four child references are
 * fixed once at construction, and field names are the camel-cased form of the ids, so ll_noData
 * becomes llNoData.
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

public final class ActivityNoticeListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityNoticeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclData, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.srlList = srlList;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params. Attaching is done
    // by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if ll_noData resolves but rcl_data does not, id equals R.id.rcl_data,
    // and srl_list and tv_noDataText are never searched.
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

      return new ActivityNoticeListBinding((RelativeLayout) rootView, llNoData, rclData, srlList,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
