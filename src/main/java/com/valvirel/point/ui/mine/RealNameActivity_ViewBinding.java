/*
 * Connects a RealNameActivity to its six image views. Each view is found by ID, cast to ImageView,
 * stored in the activity's matching field and given a debounced click listener that calls
 * clickPageView with the clicked view. The private view fields keep those same views so unbind can
 * detach every listener after clearing the activity's fields, and unbind may run only once.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View viewYyzz;

  private View viewCameraYyzz;

  private View viewSszz;

  private View viewCameraSfzz;

  private View viewSszf;

  private View viewCameraSfzf;

  /**
   * The decor view root means the activity's content view must be set before this constructor
   * runs.
   */
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID fails here with the description string, so the layout must contain all six
    // views.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'clickPageView'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    viewYyzz = view;
    // The debounced listener drops a repeat click that lands before the previous one has been
    // handled, so a double tap does not open the picker or preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // Camera icons share clickPageView with the previews, and the activity tells them apart by the
    // clicked view's ID.
    view = Utils.findRequiredView(source, R.id.iv_cameraYyzz, "field 'iv_cameraYyzz' and method 'clickPageView'");
    target.iv_cameraYyzz = Utils.castView(view, R.id.iv_cameraYyzz, "field 'iv_cameraYyzz'", ImageView.class);
    viewCameraYyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sszz, "field 'iv_sszz' and method 'clickPageView'");
    target.iv_sszz = Utils.castView(view, R.id.iv_sszz, "field 'iv_sszz'", ImageView.class);
    viewSszz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cameraSfzz, "field 'iv_cameraSfzz' and method 'clickPageView'");
    target.iv_cameraSfzz = Utils.castView(view, R.id.iv_cameraSfzz, "field 'iv_cameraSfzz'", ImageView.class);
    viewCameraSfzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sszf, "field 'iv_sszf' and method 'clickPageView'");
    target.iv_sszf = Utils.castView(view, R.id.iv_sszf, "field 'iv_sszf'", ImageView.class);
    viewSszf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cameraSfzf, "field 'iv_cameraSfzf' and method 'clickPageView'");
    target.iv_cameraSfzf = Utils.castView(view, R.id.iv_cameraSfzf, "field 'iv_cameraSfzf'", ImageView.class);
    viewCameraSfzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Nulling target first makes a second call fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_yyzz = null;
    target.iv_cameraYyzz = null;
    target.iv_sszz = null;
    target.iv_cameraSfzz = null;
    target.iv_sszf = null;
    target.iv_cameraSfzf = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    viewYyzz.setOnClickListener(null);
    viewYyzz = null;
    viewCameraYyzz.setOnClickListener(null);
    viewCameraYyzz = null;
    viewSszz.setOnClickListener(null);
    viewSszz = null;
    viewCameraSfzz.setOnClickListener(null);
    viewCameraSfzz = null;
    viewSszf.setOnClickListener(null);
    viewSszf = null;
    viewCameraSfzf.setOnClickListener(null);
    viewCameraSfzf = null;
  }
}
