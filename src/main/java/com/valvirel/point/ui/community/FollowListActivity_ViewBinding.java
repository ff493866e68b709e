/*
 * Connects FollowListActivity's fields to its layout and sends taps on rl_follow, rl_fans and
 * iv_back to clickPageView. The constructor looks up each required view under the given root,
 * casting where a field needs a specific type, and keeps the three clickable views in its own
 * fields. unbind later nulls the activity's fields, removes those three listeners, and throws if
 * called a second time.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowListActivity_ViewBinding implements Unbinder {
  private FollowListActivity target;

  private View clickableRlFollow;

  private View clickableRlFans;

  private View clickableIvBack;

  public FollowListActivity_ViewBinding(FollowListActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window rather than only the
    // content frame.
    this(target, target.getWindow().getDecorView());
  }

  public FollowListActivity_ViewBinding(final FollowListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting the description if the layout lacks this ID.
    // rl_follow is both a field and a tap target, so the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rl_follow' and method 'clickPageView'");
    target.rl_follow = Utils.castView(view, R.id.rl_follow, "field 'rl_follow'", RelativeLayout.class);
    clickableRlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_followText = Utils.findRequiredViewAsType(source, R.id.tv_followText, "field 'tv_followText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rl_fans' and method 'clickPageView'");
    target.rl_fans = Utils.castView(view, R.id.rl_fans, "field 'rl_fans'", RelativeLayout.class);
    clickableRlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_fansText = Utils.findRequiredViewAsType(source, R.id.tv_fansText, "field 'tv_fansText'", TextView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_data = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'rcl_data'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    // iv_back has no field in the activity, so clickableIvBack is the only reference unbind has
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickPageView'");
    clickableIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowListActivity target = this.target;
    // target is cleared before anything else, so a repeated call is caught here rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_follow = null;
    target.tv_followText = null;
    target.rl_fans = null;
    target.tv_fansText = null;
    target.srl_list = null;
    target.rcl_data = null;
    target.ll_noData = null;

    // Removing the listeners drops their captured references to the activity.
    clickableRlFollow.setOnClickListener(null);
    clickableRlFollow = null;
    clickableRlFans.setOnClickListener(null);
    clickableRlFans = null;
    clickableIvBack.setOnClickListener(null);
    clickableIvBack = null;
  }
}
