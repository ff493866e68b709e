/*
 * Links the member edit screen's views and click handlers by resource id. The constructor looks up
 * each required view, stores it in the activity's fields, and gives the five clickable views
 * debouncing listeners that forward to onClickView. unbind undoes this: it clears the activity's
 * fields, removes the listeners and drops its own view references. It may run only once.
 */
package com.valvirel.point.view.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.parkingwang.keyboard.view.InputView;

public class InserteAndUpdateMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private InserteAndUpdateMemberActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View rightBtView;

  private View licensePlateView;

  private View backView;

  private View chooseCarTypeView;

  private View saveView;

  public InserteAndUpdateMemberActivity_ViewBinding(InserteAndUpdateMemberActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public InserteAndUpdateMemberActivity_ViewBinding(final InserteAndUpdateMemberActivity target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The description string appears in the error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right_bt, "field 'tv_right_bt' and method 'onClickView'");
    target.tv_right_bt = Utils.castView(view, R.id.tv_right_bt, "field 'tv_right_bt'", TextView.class);
    rightBtView = view;
    // The debouncing listener ignores rapid repeat taps before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_license_plate, "field 'tv_license_plate' and method 'onClickView'");
    target.tv_license_plate = Utils.castView(view, R.id.tv_license_plate, "field 'tv_license_plate'", TextView.class);
    licensePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.rl_car_img = Utils.findRequiredViewAsType(source, R.id.rl_car_img, "field 'rl_car_img'", RecyclerView.class);
    target.input_view = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'input_view'", InputView.class);
    target.et_inviterPhone = Utils.findRequiredViewAsType(source, R.id.et_inviterPhone, "field 'et_inviterPhone'", EditText.class);
    // tv_back, ll_choose_car_type and bt_save are only clickable; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_car_type, "method 'onClickView'");
    chooseCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClickView'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InserteAndUpdateMemberActivity target = this.target;
    // A second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right_bt = null;
    target.et_phone = null;
    target.tv_license_plate = null;
    target.tv_car_type = null;
    target.rl_car_img = null;
    target.input_view = null;
    target.et_inviterPhone = null;

    // Removing the listeners stops them from keeping the activity reachable after unbind.
    rightBtView.setOnClickListener(null);
    rightBtView = null;
    licensePlateView.setOnClickListener(null);
    licensePlateView = null;
    backView.setOnClickListener(null);
    backView = null;
    chooseCarTypeView.setOnClickListener(null);
    chooseCarTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
