/*
 * Gives callers typed access to three RelativeLayout children of the activity_stock_manage layout.
 * Inflation passes the root to bind, which finds the three ids in a fixed order and builds the
 * binding only when all exist. The fields are final and hold no other state.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Holds the views of R.layout.activity_stock_manage. Every field is required, and bind throws if
 * any view is absent.
 */
public final class ActivityStockManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelivered;

  @NonNull
  public final RelativeLayout rlNoConfirm;

  @NonNull
  public final RelativeLayout rlWarehouseOutNo;

  /**
   * Reached only through bind, with all three views non-null.
   */
  private ActivityStockManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelivered, @NonNull RelativeLayout rlNoConfirm,
      @NonNull RelativeLayout rlWarehouseOutNo) {
    this.rootView = rootView;
    this.rlDelivered = rlDelivered;
    this.rlNoConfirm = rlNoConfirm;
    this.rlWarehouseOutNo = rlWarehouseOutNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root itself; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If rl_noConfirm is the first absent view, the break leaves id at R.id.rl_noConfirm and the
    // error names it; later lookups are skipped.
    missingId: {
      id = R.id.rl_delivered;
      RelativeLayout rlDelivered = rootView.findViewById(id);
      if (rlDelivered == null) {
        break missingId;
      }

      id = R.id.rl_noConfirm;
      RelativeLayout rlNoConfirm = rootView.findViewById(id);
      if (rlNoConfirm == null) {
        break missingId;
      }

      id = R.id.rl_warehouseOutNo;
      RelativeLayout rlWarehouseOutNo = rootView.findViewById(id);
      if (rlWarehouseOutNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityStockManageBinding((LinearLayout) rootView, rlDelivered, rlNoConfirm,
          rlWarehouseOutNo);
    }
    // Only reached on a break, so id is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
