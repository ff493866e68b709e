/*
 * Binds DynamicDetailActivity's view fields to views found by id under a source view, and routes
 * twelve clickable views to the activity's single clickPageView handler. All lookups and listener
 * setup run once in the constructor, and each lookup fails with IllegalStateException if its view
 * is absent or of the wrong type. Seven of the clickable views are also stored on the activity.
 * The other five exist only in this binder's fields, which unbind needs so it can detach all
 * twelve listeners after nulling the activity's fields.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. A null value means the bindings are gone, and any later unbind call
   * is rejected.
   */
  private DynamicDetailActivity target;

  /**
   * One field per clickable view, twelve in all, kept so unbind can set each listener back to
   * null. civ_head through rl_fabulousBottom are also assigned on the activity, and the last five
   * are not.
   */
  private View civHeadClickView;
  private View btFollowNoClickView;
  private View btFollowYesClickView;
  private View rlCommentTabClickView;
  private View rlForwardTabClickView;
  private View rlFabulousTabClickView;
  private View rlFabulousBottomClickView;
  private View rlForwardBottomClickView;
  private View rlReplyBottomClickView;
  private View ivEnlargeClickView;
  private View tvSendClickView;
  private View vHintKeyboardClickView;

  /**
   * Binds against the window's decor view, so the content view has to be set before this runs, or
   * the first lookup, civ_head, throws.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetch, then cast: the untyped view receives the listener, while castView checks that it is a
    // CircleImageView before storing it on the activity. A type mismatch throws
    // IllegalStateException naming civ_head.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'clickPageView'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    civHeadClickView = view;
    // The debouncing base class calls doClick only when no other debounced click is pending. A
    // quick second tap on any of these twelve views, or on any other view using that listener
    // type, is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Both follow buttons are required in the layout, and each gets its own listener and reference
    // field, though both call the same handler with themselves as the argument.
    view = Utils.findRequiredView(source, R.id.bt_followNo, "field 'bt_followNo' and method 'clickPageView'");
    target.bt_followNo = Utils.castView(view, R.id.bt_followNo, "field 'bt_followNo'", Button.class);
    btFollowNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_followYes, "field 'bt_followYes' and method 'clickPageView'");
    target.bt_followYes = Utils.castView(view, R.id.bt_followYes, "field 'bt_followYes'", Button.class);
    btFollowYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    // Plain display fields are bound with one typed lookup each and carry no listener, so unbind
    // only has to null them on the activity.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_photoOne = Utils.findRequiredViewAsType(source, R.id.iv_photoOne, "field 'iv_photoOne'", ImageView.class);
    target.rcl_photoList = Utils.findRequiredViewAsType(source, R.id.rcl_photoList, "field 'rcl_photoList'", RecyclerView.class);
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    // The forward_ views mirror tv_content, iv_photoOne, rcl_photoList and pv_video inside
    // ll_forward. Every one of them is required, so the layout must contain both sets for binding
    // to succeed.
    target.ll_forward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'll_forward'", LinearLayout.class);
    target.forward_tv_content = Utils.findRequiredViewAsType(source, R.id.forward_tv_content, "field 'forward_tv_content'", TextView.class);
    target.forward_iv_photoOne = Utils.findRequiredViewAsType(source, R.id.forward_iv_photoOne, "field 'forward_iv_photoOne'", ImageView.class);
    target.forward_rcl_photo = Utils.findRequiredViewAsType(source, R.id.forward_rcl_photo, "field 'forward_rcl_photo'", RecyclerView.class);
    target.forward_pv_video = Utils.findRequiredViewAsType(source, R.id.forward_pv_video, "field 'forward_pv_video'", VideoPlayerView.class);
    target.ll_forwardInteractive = Utils.findRequiredViewAsType(source, R.id.ll_forwardInteractive, "field 'll_forwardInteractive'", LinearLayout.class);
    target.tv_forwardForwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardForwardNum, "field 'tv_forwardForwardNum'", TextView.class);
    target.tv_forwardReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardReplyNum, "field 'tv_forwardReplyNum'", TextView.class);
    target.tv_forwardSupportNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardSupportNum, "field 'tv_forwardSupportNum'", TextView.class);
    target.ll_addressLabel = Utils.findRequiredViewAsType(source, R.id.ll_addressLabel, "field 'll_addressLabel'", LinearLayout.class);
    target.iv_addressLogo = Utils.findRequiredViewAsType(source, R.id.iv_addressLogo, "field 'iv_addressLogo'", ImageView.class);
    target.tv_addressText = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'tv_addressText'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    // Each tab container becomes clickable, while its count label, such as tv_commentNum, is bound
    // as a plain field right after it.
    view = Utils.findRequiredView(source, R.id.rl_commentTab, "field 'rl_commentTab' and method 'clickPageView'");
    target.rl_commentTab = Utils.castView(view, R.id.rl_commentTab, "field 'rl_commentTab'", RelativeLayout.class);
    rlCommentTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_forwardTab, "field 'rl_forwardTab' and method 'clickPageView'");
    target.rl_forwardTab = Utils.castView(view, R.id.rl_forwardTab, "field 'rl_forwardTab'", RelativeLayout.class);
    rlForwardTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_forwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardNum, "field 'tv_forwardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fabulousTab, "field 'rl_fabulousTab' and method 'clickPageView'");
    target.rl_fabulousTab = Utils.castView(view, R.id.rl_fabulousTab, "field 'rl_fabulousTab'", RelativeLayout.class);
    rlFabulousTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_fabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulousNum, "field 'tv_fabulousNum'", TextView.class);
    // rcl_comment, rcl_forward and rcl_fabulous are three separate required RecyclerViews, bound
    // alongside the shared srl_list and rl_noData. None of them gets a listener here.
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    target.rcl_forward = Utils.findRequiredViewAsType(source, R.id.rcl_forward, "field 'rcl_forward'", RecyclerView.class);
    target.rcl_fabulous = Utils.findRequiredViewAsType(source, R.id.rcl_fabulous, "field 'rcl_fabulous'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom' and method 'clickPageView'");
    target.rl_fabulousBottom = Utils.castView(view, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom'", RelativeLayout.class);
    rlFabulousBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // From here on, clickable views get no activity field. The description mentions only the
    // method, so a missing view's error names clickPageView, and rlForwardBottomClickView becomes
    // the sole reference to the view kept by this code.
    view = Utils.findRequiredView(source, R.id.rl_forwardBottom, "method 'clickPageView'");
    rlForwardBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_replyBottom, "method 'clickPageView'");
    rlReplyBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enlarge, "method 'clickPageView'");
    ivEnlargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'clickPageView'");
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    // Last lookup. If it fails, every earlier field and listener remains set, and the caller gets
    // no binder with which to clear them.
    view = Utils.findRequiredView(source, R.id.v_hintKeyboard, "method 'clickPageView'");
    vHintKeyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Throws on a second call, since the first call nulls target before anything else. The saved
    // local copy is what the rest of this method clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view the constructor assigned, thirty-eight fields
    // in all. The five click-only views are never stored on the activity, so they are not listed
    // here.
    target.civ_head = null;
    target.tv_nickName = null;
    target.ivUserLevel = null;
    target.tv_time = null;
    target.bt_followNo = null;
    target.bt_followYes = null;
    target.tv_content = null;
    target.iv_photoOne = null;
    target.rcl_photoList = null;
    target.pv_video = null;
    target.ll_forward = null;
    target.forward_tv_content = null;
    target.forward_iv_photoOne = null;
    target.forward_rcl_photo = null;
    target.forward_pv_video = null;
    target.ll_forwardInteractive = null;
    target.tv_forwardForwardNum = null;
    target.tv_forwardReplyNum = null;
    target.tv_forwardSupportNum = null;
    target.ll_addressLabel = null;
    target.iv_addressLogo = null;
    target.tv_addressText = null;
    target.tv_label = null;
    target.rl_commentTab = null;
    target.tv_commentNum = null;
    target.rl_forwardTab = null;
    target.tv_forwardNum = null;
    target.rl_fabulousTab = null;
    target.tv_fabulousNum = null;
    target.srl_list = null;
    target.rcl_comment = null;
    target.rcl_forward = null;
    target.rcl_fabulous = null;
    target.rl_noData = null;
    target.rl_fabulousBottom = null;
    target.rl_input = null;
    target.ll_input = null;
    target.et_comment = null;

    // Listeners are detached on all twelve stored views, including the five with no activity
    // field. Each anonymous listener holds target and would otherwise keep the activity reachable
    // from those views.
    civHeadClickView.setOnClickListener(null);
    civHeadClickView = null;
    btFollowNoClickView.setOnClickListener(null);
    btFollowNoClickView = null;
    btFollowYesClickView.setOnClickListener(null);
    btFollowYesClickView = null;
    rlCommentTabClickView.setOnClickListener(null);
    rlCommentTabClickView = null;
    rlForwardTabClickView.setOnClickListener(null);
    rlForwardTabClickView = null;
    rlFabulousTabClickView.setOnClickListener(null);
    rlFabulousTabClickView = null;
    rlFabulousBottomClickView.setOnClickListener(null);
    rlFabulousBottomClickView = null;
    rlForwardBottomClickView.setOnClickListener(null);
    rlForwardBottomClickView = null;
    rlReplyBottomClickView.setOnClickListener(null);
    rlReplyBottomClickView = null;
    ivEnlargeClickView.setOnClickListener(null);
    ivEnlargeClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    vHintKeyboardClickView.setOnClickListener(null);
    vHintKeyboardClickView = null;
  }
}
