/*
 * Turns the item_transaction_record layout into a typed holder for one transaction row. Both
 * inflate overloads build the view tree and always pass it to bind. bind looks up the five
 * TextViews and the vLine View by id and throws if any is absent. The resulting instance keeps the
 * root LinearLayout private behind getRoot and exposes the children as final public fields, so
 * callers can set their text without repeating findViewById.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_transaction_record.xml */
public final class ItemTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore set to a
   * view that bind actually found.
   */
  private ItemTransactionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvChangeMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvChangeMoney = tvChangeMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no ViewGroup from which to build LayoutParams
   * for the root's layout_ attributes. Use the three-argument form when the target parent is
   * known.
   */
  public static ItemTransactionRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransactionRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This call never attaches. The parent only lets LayoutInflater create matching LayoutParams,
    // and addView below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTransactionRecordBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view. With tv_status missing, for example, tv_balance and tv_changeMoney are found, id is
    // R.id.tv_status, and the message names tv_status.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_changeMoney;
      TextView tvChangeMoney = rootView.findViewById(id);
      if (tvChangeMoney == null) {
        break missingId;
      }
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
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemTransactionRecordBinding((LinearLayout) rootView, tvBalance, tvChangeMoney,
          tvStatus, tvTime, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/tv_status, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
