/*
 * Connects DynamicInformationDetailActivity to its layout. The constructor looks up each required
 * view under the given root, stores it in the activity's fields, and sends taps on twelve views to
 * the activity's clickPageView. Each view that gets a click handler is also kept in one of this
 * object's own fields, so unbind can later clear the activity's fields and detach every listener
 * it attached. Lookups throw when an ID is absent from the searched tree, so the layout must
 * already be in place, and unbind may run only once.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.webkit.WebView;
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

public class DynamicInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DynamicInformationDetailActivity target;

  /**
   * Each clickable field holds a view that received a click listener, so unbind can detach it.
   * This matters for the last five, which have no field in the activity.
   */
  private View clickableCivHead;

  private View clickableBtFollowNo;

  private View clickableBtFollowYes;

  private View clickableRlCommentTab;

  private View clickableRlForwardTab;

  private View clickableRlFabulousTab;

  private View clickableRlFabulousBottom;

  private View clickableRlForwardBottom;

  private View clickableRlReplyBottom;

  private View clickableIvEnlarge;

  private View clickableTvSend;

  private View clickableVHintKeyboard;

  public DynamicInformationDetailActivity_ViewBinding(
      DynamicInformationDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found,
    // not only those in the content area.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicInformationDetailActivity_ViewBinding(
      final DynamicInformationDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the ID is
    // missing or the view has another type. A layout change that drops or retypes a view therefore
    // fails here rather than at a later use.
    target.tv_informationTitle = Utils.findRequiredViewAsType(source, R.id.tv_informationTitle, "field 'tv_informationTitle'", TextView.class);
    // Scratch reference reused for every view that also needs a click listener.
    View view;
    // Views that are both a field and a click target are found untyped first, then cast for the
    // field. The uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'clickPageView'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    clickableCivHead = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // its pending re-enable step, so a quick double tap reaches clickPageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor calls the same clickPageView with the tapped view, so
        // the activity must tell the views apart by their IDs.
        target.clickPageView(p0);
      }
    });
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_followNo, "field 'bt_followNo' and method 'clickPageView'");
    target.bt_followNo = Utils.castView(view, R.id.bt_followNo, "field 'bt_followNo'", Button.class);
    clickableBtFollowNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_followYes, "field 'bt_followYes' and method 'clickPageView'");
    target.bt_followYes = Utils.castView(view, R.id.bt_followYes, "field 'bt_followYes'", Button.class);
    clickableBtFollowYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.ll_addressLabel = Utils.findRequiredViewAsType(source, R.id.ll_addressLabel, "field 'll_addressLabel'", LinearLayout.class);
    target.iv_addressLogo = Utils.findRequiredViewAsType(source, R.id.iv_addressLogo, "field 'iv_addressLogo'", ImageView.class);
    target.tv_addressText = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'tv_addressText'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commentTab, "field 'rl_commentTab' and method 'clickPageView'");
    target.rl_commentTab = Utils.castView(view, R.id.rl_commentTab, "field 'rl_commentTab'", RelativeLayout.class);
    clickableRlCommentTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_forwardTab, "field 'rl_forwardTab' and method 'clickPageView'");
    target.rl_forwardTab = Utils.castView(view, R.id.rl_forwardTab, "field 'rl_forwardTab'", RelativeLayout.class);
    clickableRlForwardTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_forwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardNum, "field 'tv_forwardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fabulousTab, "field 'rl_fabulousTab' and method 'clickPageView'");
    target.rl_fabulousTab = Utils.castView(view, R.id.rl_fabulousTab, "field 'rl_fabulousTab'", RelativeLayout.class);
    clickableRlFabulousTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_fabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulousNum, "field 'tv_fabulousNum'", TextView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    target.rcl_forward = Utils.findRequiredViewAsType(source, R.id.rcl_forward, "field 'rcl_forward'", RecyclerView.class);
    target.rcl_fabulous = Utils.findRequiredViewAsType(source, R.id.rcl_fabulous, "field 'rcl_fabulous'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom' and method 'clickPageView'");
    target.rl_fabulousBottom = Utils.castView(view, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom'", RelativeLayout.class);
    clickableRlFabulousBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // From here on the views are click targets only. The activity has no field for them, so the
    // clickable field is the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_forwardBottom, "method 'clickPageView'");
    clickableRlForwardBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_replyBottom, "method 'clickPageView'");
    clickableRlReplyBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enlarge, "method 'clickPageView'");
    clickableIvEnlarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'clickPageView'");
    clickableTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_hintKeyboard, "method 'clickPageView'");
    clickableVHintKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second call finds
    // null and throws instead of clearing twice.
    DynamicInformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; activity code that reads
    // these fields afterwards gets null.
    target.tv_informationTitle = null;
    target.civ_head = null;
    target.tv_nickName = null;
    target.ivUserLevel = null;
    target.tv_time = null;
    target.bt_followNo = null;
    target.bt_followYes = null;
    target.pv_video = null;
    target.wv_content = null;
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

    // Listeners are removed too because each anonymous listener captures the activity, which would
    // stay reachable for as long as any of these views is.
    clickableCivHead.setOnClickListener(null);
    clickableCivHead = null;
    clickableBtFollowNo.setOnClickListener(null);
    clickableBtFollowNo = null;
    clickableBtFollowYes.setOnClickListener(null);
    clickableBtFollowYes = null;
    clickableRlCommentTab.setOnClickListener(null);
    clickableRlCommentTab = null;
    clickableRlForwardTab.setOnClickListener(null);
    clickableRlForwardTab = null;
    clickableRlFabulousTab.setOnClickListener(null);
    clickableRlFabulousTab = null;
    clickableRlFabulousBottom.setOnClickListener(null);
    clickableRlFabulousBottom = null;
    clickableRlForwardBottom.setOnClickListener(null);
    clickableRlForwardBottom = null;
    clickableRlReplyBottom.setOnClickListener(null);
    clickableRlReplyBottom = null;
    clickableIvEnlarge.setOnClickListener(null);
    clickableIvEnlarge = null;
    clickableTvSend.setOnClickListener(null);
    clickableTvSend = null;
    clickableVHintKeyboard.setOnClickListener(null);
    clickableVHintKeyboard = null;
  }
}
