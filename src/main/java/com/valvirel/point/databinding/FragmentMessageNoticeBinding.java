/*
 * Binds the fragment_message_notice layout: a FrameLayout root and eight children, four
 * LinearLayouts and four TextViews, each reached through a final field. inflate produces the tree
 * and passes it to bind, the only caller of the private constructor, so every instance holds a
 * full set of non-null views.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class FragmentMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final TextView tvTransactionNum;

  private FragmentMessageNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llService,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llTransaction,
      @NonNull TextView tvOrderNum, @NonNull TextView tvServiceNum, @NonNull TextView tvSystemNum,
      @NonNull TextView tvTransactionNum) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llService = llService;
    this.llSystem = llSystem;
    this.llTransaction = llTransaction;
    this.tvOrderNum = tvOrderNum;
    this.tvServiceNum = tvServiceNum;
    this.tvSystemNum = tvSystemNum;
    this.tvTransactionNum = tvTransactionNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attaching is requested, it is a separate addView step.
    View root = inflater.inflate(R.layout.fragment_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and each failing one breaks out with id already set; with both
    // ll_system and tv_orderNum absent, id is R.id.ll_system when the block ends.
    missingId: {
      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_transaction;
      LinearLayout llTransaction = rootView.findViewById(id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_serviceNum;
      TextView tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_systemNum;
      TextView tvSystemNum = rootView.findViewById(id);
      if (tvSystemNum == null) {
        break missingId;
      }

      id = R.id.tv_transactionNum;
      TextView tvTransactionNum = rootView.findViewById(id);
      if (tvTransactionNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast to FrameLayout still
      // throws if the layout's root is another class.
      return new FragmentMessageNoticeBinding((FrameLayout) rootView, llOrder, llService, llSystem,
          llTransaction, tvOrderNum, tvServiceNum, tvSystemNum, tvTransactionNum);
    }
    // The numeric id becomes its resource name before the throw, so the message names the view,
    // e.g. ending in id/tv_transactionNum when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
