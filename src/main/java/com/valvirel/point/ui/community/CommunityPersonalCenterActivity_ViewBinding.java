/*
 * Binds the views of CommunityPersonalCenterActivity to its annotated fields and routes their
 * clicks to onViewClicked, then undoes all of it in unbind. Each lookup is required, so a layout
 * missing any id fails while binding rather than leaving a null field. Every click target is
 * stored in its own field so that unbind can later remove the listener it set.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private CommunityPersonalCenterActivity target;

  /**
   * Each of these fields keeps one click target only so unbind can detach its listener; they are
   * not read anywhere else.
   */
  private View view7f090a39;

  private View view7f090a28;

  private View view7f090794;

  private View view7f0907cd;

  private View view7f09078d;

  private View view7f090a3d;

  private View view7f090a2a;

  private View view7f090a1b;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when binding happens.
   */
  public CommunityPersonalCenterActivity_ViewBinding(
      CommunityPersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityPersonalCenterActivity_ViewBinding(
      final CommunityPersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so one lookup
    // serves both purposes.
    view = Utils.findRequiredView(source, R.id.tv_followNum, "field 'tv_followNum' and method 'onViewClicked'");
    target.tv_followNum = Utils.castView(view, R.id.tv_followNum, "field 'tv_followNum'", TextView.class);
    view7f090a39 = view;
    // Every listener is a DebouncingOnClickListener, which drops a rapid repeat click, and each
    // one forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fansNum, "field 'tv_fansNum' and method 'onViewClicked'");
    target.tv_fansNum = Utils.castView(view, R.id.tv_fansNum, "field 'tv_fansNum'", TextView.class);
    view7f090a28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_synopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tv_synopsis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "field 'rl_dynamic' and method 'onViewClicked'");
    target.rl_dynamic = Utils.castView(view, R.id.rl_dynamic, "field 'rl_dynamic'", RelativeLayout.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamicTitle, "field 'tv_dynamicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_topic, "field 'rl_topic' and method 'onViewClicked'");
    target.rl_topic = Utils.castView(view, R.id.rl_topic, "field 'rl_topic'", RelativeLayout.class);
    view7f0907cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_topicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicTitle, "field 'tv_topicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    view7f09078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_commentTitle = Utils.findRequiredViewAsType(source, R.id.tv_commentTitle, "field 'tv_commentTitle'", TextView.class);
    // The title views are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_followTitle, "method 'onViewClicked'");
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fansTitle, "method 'onViewClicked'");
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editSynopsis, "method 'onViewClicked'");
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityPersonalCenterActivity target = this.target;
    // A second call to unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as released even though the lines after this still run.
    this.target = null;

    target.srl_list = null;
    target.iv_head = null;
    target.ivUserLevel = null;
    target.tv_nickName = null;
    target.tv_followNum = null;
    target.tv_fansNum = null;
    target.tv_synopsis = null;
    target.rl_dynamic = null;
    target.tv_dynamicTitle = null;
    target.rl_topic = null;
    target.tv_topicTitle = null;
    target.rl_comment = null;
    target.tv_commentTitle = null;

    // Each anonymous listener holds the final target, so removing it stops the view from keeping
    // the activity reachable after unbind.
    view7f090a39.setOnClickListener(null);
    view7f090a39 = null;
    view7f090a28.setOnClickListener(null);
    view7f090a28 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f0907cd.setOnClickListener(null);
    view7f0907cd = null;
    view7f09078d.setOnClickListener(null);
    view7f09078d = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
  }
}
