/*
 * Attaches a debounced click listener to the item image inside the given source view and forwards
 * each tap to CheapPublicAdapter.onViewClicked, keeping the view so unbind can detach it. unbind
 * may run only once, because the second call finds target null and throws IllegalStateException.
 */
package com.valvirel.point.cheapTire.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CheapPublicAdapter_ViewBinding implements Unbinder {
  private CheapPublicAdapter target;

  private View view2131297142;

  public CheapPublicAdapter_ViewBinding(CheapPublicAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.item_cheap_public_img, "method 'onViewClicked'");
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}
