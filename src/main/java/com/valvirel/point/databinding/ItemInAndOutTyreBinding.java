/*
 * Binds the item_in_and_out_tyre layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the views and passes the root to bind. bind finds the three text views by ID and returns
 * a binding, or throws naming the first ID not found. llItem and getRoot refer to the same root
 * view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** The item_in_and_out_tyre layout XML file. */
public final class ItemInAndOutTyreBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llItem;

  @NonNull public final TextView tvStatus;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTyreNum;

  private ItemInAndOutTyreBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTime,
      @NonNull TextView tvTyreNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTyreNum = tvTyreNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInAndOutTyreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInAndOutTyreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params. addView then attaches only when asked, so a true flag with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.item_in_and_out_tyre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInAndOutTyreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root itself rather than a looked-up child, so it needs no null check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      return new ItemInAndOutTyreBinding((LinearLayout) rootView, llItem, tvStatus, tvTime,
          tvTyreNum);
    }
    // id holds the last ID tried, which is the missing one. For example, a layout lacking tv_time
    // reports that name even if tv_tyreNum is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
