/*
 * Looks up the three views that the activity marks with @BindView, by id under a root view, and
 * stores them in its fields. unbind clears those fields and the stored target.
 */
package com.valvirel.point.ui.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceOrderListActivity_ViewBinding implements Unbinder {
  private ServiceOrderListActivity target;

  public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target, View source) {
    this.target = target;

    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceOrderListActivity target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh = null;
    target.rcl_list = null;
    target.rl_noData = null;
  }
}
