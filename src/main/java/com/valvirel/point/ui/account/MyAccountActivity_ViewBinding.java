/*
 * Binds MyAccountActivity's three amount TextViews and both withdrawal rows by id, and routes
 * clicks on the rows to clickPageView through debouncing listeners. The one-argument constructor
 * searches the activity's decor view. unbind clears every field and listener and throws if called
 * a second time.
 */
package com.valvirel.point.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then marks the binding as released.
   */
  private MyAccountActivity target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View llWithdrawalAlipayView;
  private View llWithdrawalWeChatView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when the id is missing or has the wrong type, and the string names
    // the field or method in that error.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_monthlyIncome = Utils.findRequiredViewAsType(source, R.id.tv_monthlyIncome, "field 'tv_monthlyIncome'", TextView.class);
    target.tv_totalRevenue = Utils.findRequiredViewAsType(source, R.id.tv_totalRevenue, "field 'tv_totalRevenue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawalAlipay, "method 'clickPageView'");
    llWithdrawalAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPageView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalWeChat, "method 'clickPageView'");
    llWithdrawalWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPageView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_monthlyIncome = null;
    target.tv_totalRevenue = null;

    // Removing the listeners drops their captured reference to the activity.
    llWithdrawalAlipayView.setOnClickListener(null);
    llWithdrawalAlipayView = null;
    llWithdrawalWeChatView.setOnClickListener(null);
    llWithdrawalWeChatView = null;
  }
}
