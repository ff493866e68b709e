/*
 * Wires CommunityTyreCircleActivity's view fields to views looked up by id under a source view,
 * and attaches click handlers that all forward to the activity's clickPageView. The constructor
 * fills every field and listener in one pass, and unbind reverses it by nulling the activity's
 * fields and detaching each listener. The six clickable views are also kept in this binder's own
 * fields, because two of them have no activity field and unbind still has to remove every
 * listener.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ygline.libraryviewpager.CirclePageIndicator;

public class CommunityTyreCircleActivity_ViewBinding implements Unbinder {
  private CommunityTyreCircleActivity target;

  /**
   * Held only so unbind can remove the listeners, since each anonymous listener captures target
   * and would otherwise keep the activity reachable from its view.
   */
  private View rlCollectPointsClickView;
  private View rlScanningClickView;
  private View llRepairClickView;
  private View llTireCheckClickView;
  private View llCaseClickView;
  private View ivShowAndHideClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the first required lookup throws IllegalStateException.
   */
  public CommunityTyreCircleActivity_ViewBinding(CommunityTyreCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityTyreCircleActivity_ViewBinding(final CommunityTyreCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong type. If one throws partway through, fields assigned before
    // it stay set and no binder is returned, so there is nothing to unbind.
    target.tv_brandIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_brandIntroduction, "field 'tv_brandIntroduction'", TextView.class);
    target.vp_view = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vp_view'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.circlePageIndicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_dynamic = Utils.findRequiredViewAsType(source, R.id.rcl_dynamic, "field 'rcl_dynamic'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    // The view is fetched untyped first so one instance can be cast into the field and also
    // receive the listener. The description names the method too, so a missing-view error reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_collectPoints, "field 'rl_collectPoints' and method 'clickPageView'");
    target.rl_collectPoints = Utils.castView(view, R.id.rl_collectPoints, "field 'rl_collectPoints'", RelativeLayout.class);
    rlCollectPointsClickView = view;
    // The debouncing listener ignores further clicks on this or any other such listener until its
    // queued re-enable step runs on the main thread, so a quick double tap reaches clickPageView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scanning, "field 'rl_scanning' and method 'clickPageView'");
    target.rl_scanning = Utils.castView(view, R.id.rl_scanning, "field 'rl_scanning'", RelativeLayout.class);
    rlScanningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "field 'll_repair' and method 'clickPageView'");
    target.ll_repair = Utils.castView(view, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
    llRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTireCheck, "field 'llTireCheck' and method 'clickPageView'");
    target.llTireCheck = Utils.castView(view, R.id.llTireCheck, "field 'llTireCheck'", LinearLayout.class);
    llTireCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.llTitleBrandIntroduction = Utils.findRequiredViewAsType(source, R.id.llTitleBrandIntroduction, "field 'llTitleBrandIntroduction'", LinearLayout.class);
    target.llTitleProductIntroduction = Utils.findRequiredViewAsType(source, R.id.llTitleProductIntroduction, "field 'llTitleProductIntroduction'", LinearLayout.class);
    target.llProductIntroduction = Utils.findRequiredViewAsType(source, R.id.llProductIntroduction, "field 'llProductIntroduction'", LinearLayout.class);
    // ll_case and iv_showAndHide have no activity field, so llCaseClickView and
    // ivShowAndHideClickView are the only references unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_case, "method 'clickPageView'");
    llCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showAndHide, "method 'clickPageView'");
    ivShowAndHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityTyreCircleActivity target = this.target;
    // A second unbind fails here, because the first one cleared target before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_brandIntroduction = null;
    target.vp_view = null;
    target.circlePageIndicator = null;
    target.srl_list = null;
    target.rcl_dynamic = null;
    target.rl_noData = null;
    target.rl_collectPoints = null;
    target.rl_scanning = null;
    target.ll_repair = null;
    target.llTireCheck = null;
    target.llTitleBrandIntroduction = null;
    target.llTitleProductIntroduction = null;
    target.llProductIntroduction = null;

    rlCollectPointsClickView.setOnClickListener(null);
    rlCollectPointsClickView = null;
    rlScanningClickView.setOnClickListener(null);
    rlScanningClickView = null;
    llRepairClickView.setOnClickListener(null);
    llRepairClickView = null;
    llTireCheckClickView.setOnClickListener(null);
    llTireCheckClickView = null;
    llCaseClickView.setOnClickListener(null);
    llCaseClickView = null;
    ivShowAndHideClickView.setOnClickListener(null);
    ivShowAndHideClickView = null;
  }
}
