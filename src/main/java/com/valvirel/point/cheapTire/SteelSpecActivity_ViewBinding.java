/*
 * Fills SteelSpecActivity's four view fields from a root view and routes submit clicks to
 * onViewClicked; unbind reverses both. The one-argument constructor uses the window's decor view
 * as that root, so setContentView has to have run first.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class SteelSpecActivity_ViewBinding implements Unbinder {
  private SteelSpecActivity target;

  /**
   * Submit view kept so that unbind can detach its click listener.
   */
  private View view7f09083b;

  @UiThread
  public SteelSpecActivity_ViewBinding(SteelSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteelSpecActivity_ViewBinding(final SteelSpecActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.steel_standard_top_submit, "field 'steelStandardTopSubmit' and method 'onViewClicked'");
    target.steelStandardTopSubmit = Utils.castView(view, R.id.steel_standard_top_submit, "field 'steelStandardTopSubmit'", TextView.class);
    view7f09083b = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.steelStandardEdit = Utils.findRequiredViewAsType(source, R.id.steel_standard_edit, "field 'steelStandardEdit'", EditText.class);
    target.steelStandardSearchRecycler = Utils.findRequiredViewAsType(source, R.id.steel_standard_search_recycler, "field 'steelStandardSearchRecycler'", RecyclerView.class);
    target.steelStandardRecycler = Utils.findRequiredViewAsType(source, R.id.steel_standard_recycler, "field 'steelStandardRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteelSpecActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.steelStandardTopSubmit = null;
    target.steelStandardEdit = null;
    target.steelStandardSearchRecycler = null;
    target.steelStandardRecycler = null;

    view7f09083b.setOnClickListener(null);
    view7f09083b = null;
  }
}
