/*
 * Binds the edit form of UpdateCarTeamActivity by assigning sixteen view fields from a view tree.
 * It also wires three row containers so that a tap on any of them calls the activity's
 * clickPageView with the tapped view. The binder keeps the three rows in its own fields because
 * unbind needs them again to remove the listeners. Construction runs once against a tree that
 * contains every id, and unbind undoes both the field assignments and the listeners exactly once.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class UpdateCarTeamActivity_ViewBinding implements Unbinder {
  private UpdateCarTeamActivity target;

  /**
   * These are held only so unbind can detach their listeners; the constructor sets no activity
   * field for these rows.
   */
  private View updateHeadView;
  private View ssqView;
  private View releasePowerView;

  public UpdateCarTeamActivity_ViewBinding(UpdateCarTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateCarTeamActivity_ViewBinding(UpdateCarTeamActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable row, so each row is copied into its field before the
    // next lookup overwrites the local.
    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_headArrow = Utils.findRequiredViewAsType(source, R.id.iv_headArrow, "field 'iv_headArrow'", ImageView.class);
    target.et_nickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'et_nickName'", EditText.class);
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_ssq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tv_ssq'", TextView.class);
    target.iv_ssqArrow = Utils.findRequiredViewAsType(source, R.id.iv_ssqArrow, "field 'iv_ssqArrow'", ImageView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.ll_aboutPower = Utils.findRequiredViewAsType(source, R.id.ll_aboutPower, "field 'll_aboutPower'", LinearLayout.class);
    target.tv_payWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tv_payWay'", TextView.class);
    target.tv_releasePower = Utils.findRequiredViewAsType(source, R.id.tv_releasePower, "field 'tv_releasePower'", TextView.class);
    target.iv_powerArrow = Utils.findRequiredViewAsType(source, R.id.iv_powerArrow, "field 'iv_powerArrow'", ImageView.class);
    target.rcl_photo = Utils.findRequiredViewAsType(source, R.id.rcl_photo, "field 'rcl_photo'", RecyclerView.class);
    target.rl_remarksTitle = Utils.findRequiredViewAsType(source, R.id.rl_remarksTitle, "field 'rl_remarksTitle'", RelativeLayout.class);
    target.rl_remarksContent = Utils.findRequiredViewAsType(source, R.id.rl_remarksContent, "field 'rl_remarksContent'", RelativeLayout.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    // Uses findRequiredView without a type check, because setOnClickListener exists on every View.
    // The description names the handler method and appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_updateHead, "method 'clickPageView'");
    updateHeadView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // Because all three rows share clickPageView, the handler has to tell them apart from
    // clickedView, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssq, "method 'clickPageView'");
    ssqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_releasePower, "method 'clickPageView'");
    releasePowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCarTeamActivity target = this.target;
    // A second call throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_headArrow = null;
    target.et_nickName = null;
    target.et_contacts = null;
    target.et_phone = null;
    target.tv_ssq = null;
    target.iv_ssqArrow = null;
    target.et_address = null;
    target.ll_aboutPower = null;
    target.tv_payWay = null;
    target.tv_releasePower = null;
    target.iv_powerArrow = null;
    target.rcl_photo = null;
    target.rl_remarksTitle = null;
    target.rl_remarksContent = null;
    target.tv_remarks = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped; a listener left on a row would keep the activity reachable from the view tree.
    updateHeadView.setOnClickListener(null);
    updateHeadView = null;
    ssqView.setOnClickListener(null);
    ssqView = null;
    releasePowerView.setOnClickListener(null);
    releasePowerView = null;
  }
}
