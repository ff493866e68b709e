/*
 * Wraps the activity_special_tires_order_list layout, whose root is a LinearLayout, and exposes
 * six child views as final fields. Both inflate overloads pass the new root to bind, which finds
 * each child by id in field order and breaks out at the first missing one to throw a
 * NullPointerException with its resource name.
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

/**
 * Built only through bind, so every instance holds all six child views and none of them is null.
 */
public final class ActivitySpecialTiresOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlBuyIn;

  @NonNull
  public final RelativeLayout rlSellOut;

  /**
   * Unlike the order detail binding, srlList here is a child found by id rather than the root, so
   * a layout without srl_list fails binding.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNoData;

  private ActivitySpecialTiresOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopTab, @NonNull RecyclerView rcList,
      @NonNull RelativeLayout rlBuyIn, @NonNull RelativeLayout rlSellOut,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llTopTab = llTopTab;
    this.rcList = rcList;
    this.rlBuyIn = rlBuyIn;
    this.rlSellOut = rlSellOut;
    this.srlList = srlList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTiresOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTiresOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so that root is the new layout itself; when asked,
    // it is added to parent afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_special_tires_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTiresOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The failing id stays in id when the block is left early, and the error path below turns it
    // into a name.
    missingId: {
      id = R.id.ll_top_tab;
      LinearLayout llTopTab = (LinearLayout) rootView.findViewById(id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = (RecyclerView) rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rl_buy_in;
      RelativeLayout rlBuyIn = (RelativeLayout) rootView.findViewById(id);
      if (rlBuyIn == null) {
        break missingId;
      }

      id = R.id.rl_sell_out;
      RelativeLayout rlSellOut = (RelativeLayout) rootView.findViewById(id);
      if (rlSellOut == null) {
        break missingId;
      }

      // A view with this id that is not a SmartRefreshLayout throws ClassCastException here,
      // before any null check.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root to LinearLayout can throw ClassCastException if the layout's root is
      // another type.
      return new ActivitySpecialTiresOrderListBinding((LinearLayout) rootView, llTopTab, rcList,
          rlBuyIn, rlSellOut, srlList, tvNoData);
    }
    // For a missing tv_no_data the message ends with com.valvirel.point:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
