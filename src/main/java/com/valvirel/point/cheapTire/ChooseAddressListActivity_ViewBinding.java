/*
 * Binds the address list RecyclerView of ChooseAddressListActivity by id and releases it on
 * unbind, so the activity's rv_address_list field is only usable between binding and unbinding.
 */
package com.valvirel.point.cheapTire;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class ChooseAddressListActivity_ViewBinding implements Unbinder {
  private ChooseAddressListActivity target;

  public ChooseAddressListActivity_ViewBinding(ChooseAddressListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressListActivity_ViewBinding(ChooseAddressListActivity target, View source) {
    this.target = target;

    target.rv_address_list = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rv_address_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseAddressListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address_list = null;
  }
}
