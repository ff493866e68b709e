/*
 * Connects SpecialTiresPayActivity to its layout for ButterKnife. The constructor looks up the six
 * annotated views by id, stores them in the activity's fields, and routes clicks on the confirm
 * button and the three method rows to clickPageView. unbind reverses this once: it clears the
 * fields and listeners and drops the target, so a second call throws.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class SpecialTiresPayActivity_ViewBinding implements Unbinder {
  private SpecialTiresPayActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from the four clickable views.
   */
  private View view7f0900a9;
  private View view7f090780;
  private View view7f090787;
  private View view7f090788;

  public SpecialTiresPayActivity_ViewBinding(SpecialTiresPayActivity target) {
    // Without a source view, lookups run against the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialTiresPayActivity_ViewBinding(final SpecialTiresPayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once when an id is missing or has the wrong type, and the message
    // names the field.
    target.tv_showPrice = Utils.findRequiredViewAsType(source, R.id.tv_showPrice, "field 'tv_showPrice'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.cb_balance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cb_balance'", CheckBox.class);
    target.cb_wx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cb_wx'", CheckBox.class);
    target.cb_zfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cb_zfb'", CheckBox.class);
    // bt_surePay is both a bound field and a click source, so its lookup message names both uses.
    view = Utils.findRequiredView(source, R.id.bt_surePay, "field 'bt_surePay' and method 'clickPageView'");
    target.bt_surePay = Utils.castView(view, R.id.bt_surePay, "field 'bt_surePay'", Button.class);
    view7f0900a9 = view;
    // The debouncing listener ignores further clicks in the same main-loop pass after one is
    // handled, which stops a quick double tap from running clickPageView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseBalance, "method 'clickPageView'");
    view7f090780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseWx, "method 'clickPageView'");
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseZfb, "method 'clickPageView'");
    view7f090788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialTiresPayActivity target = this.target;
    // target doubles as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_showPrice = null;
    target.tv_payPrice = null;
    target.cb_balance = null;
    target.cb_wx = null;
    target.cb_zfb = null;
    target.bt_surePay = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090780.setOnClickListener(null);
    view7f090780 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
    view7f090788.setOnClickListener(null);
    view7f090788 = null;
  }
}
