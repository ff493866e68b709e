/*
 * Looks up about fifty views of a vote detail screen by resource id, assigns them to fields of a
 * VoteDetailActivity, and attaches click listeners to ten of them that all forward to the
 * activity's clickPageView. The constructor does all lookups and listener wiring at once, and
 * unbind later clears the same fields and listeners. Call unbind exactly once: a second call
 * throws. The activity must not use its view fields after unbind, because they are null from then
 * on.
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

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the views should be released.
 */
public class VoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that null to detect a repeated unbind.
   */
  private VoteDetailActivity target;

  /**
   * Each of these ten view fields holds a view that got a click listener, so unbind can detach it
   * later. Views without listeners are not kept here.
   */
  private View btFollowNoView;

  private View btFollowYesView;

  private View rlCommentTabView;

  private View rlForwardTabView;

  private View rlFabulousTabView;

  private View rlFabulousBottomView;

  private View rlForwardBottomView;

  private View rlReplyBottomView;

  private View ivEnlargeView;

  private View tvSendView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set. Otherwise every required lookup fails with an IllegalStateException.
   */
  public VoteDetailActivity_ViewBinding(VoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If any id is missing or has an unexpected type, butterknife throws
   * an IllegalStateException whose message includes the quoted description. Fields assigned before
   * that point stay set on the target.
   */
  public VoteDetailActivity_ViewBinding(final VoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call, so a layout whose civ_head is not a
    // CircleImageView fails here instead of at first use.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // For clickable fields, the view is found first and cast separately. The same View object is
    // then both assigned to the field and given the listener. The description names both the field
    // and the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.bt_followNo, "field 'bt_followNo' and method 'clickPageView'");
    target.bt_followNo = Utils.castView(view, R.id.bt_followNo, "field 'bt_followNo'", Button.class);
    btFollowNoView = view;
    // The anonymous listener captures the final target parameter. clickPageView receives the
    // tapped view as p0, so it must tell the ten sources apart itself, for example by id. The
    // debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // Same pattern as bt_followNo. Both follow buttons share one handler, so the activity decides
    // from the view which state was tapped.
    view = Utils.findRequiredView(source, R.id.bt_followYes, "field 'bt_followYes' and method 'clickPageView'");
    target.bt_followYes = Utils.castView(view, R.id.bt_followYes, "field 'bt_followYes'", Button.class);
    btFollowYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_voteModular = Utils.findRequiredViewAsType(source, R.id.ll_voteModular, "field 'll_voteModular'", LinearLayout.class);
    target.tv_voteTitle = Utils.findRequiredViewAsType(source, R.id.tv_voteTitle, "field 'tv_voteTitle'", TextView.class);
    target.ll_voteLabel = Utils.findRequiredViewAsType(source, R.id.ll_voteLabel, "field 'll_voteLabel'", LinearLayout.class);
    target.tv_everydayVote = Utils.findRequiredViewAsType(source, R.id.tv_everydayVote, "field 'tv_everydayVote'", TextView.class);
    target.tv_multipleSelection = Utils.findRequiredViewAsType(source, R.id.tv_multipleSelection, "field 'tv_multipleSelection'", TextView.class);
    target.rcl_vote = Utils.findRequiredViewAsType(source, R.id.rcl_vote, "field 'rcl_vote'", RecyclerView.class);
    target.iv_moreVote = Utils.findRequiredViewAsType(source, R.id.iv_moreVote, "field 'iv_moreVote'", ImageView.class);
    target.tv_voteProgress = Utils.findRequiredViewAsType(source, R.id.tv_voteProgress, "field 'tv_voteProgress'", TextView.class);
    target.tv_revokeVote = Utils.findRequiredViewAsType(source, R.id.tv_revokeVote, "field 'tv_revokeVote'", TextView.class);
    target.tv_participateIn = Utils.findRequiredViewAsType(source, R.id.tv_participateIn, "field 'tv_participateIn'", TextView.class);
    target.bt_voteOrShare = Utils.findRequiredViewAsType(source, R.id.bt_voteOrShare, "field 'bt_voteOrShare'", Button.class);
    // This second block mirrors the vote block above with "follow" variants of the same kinds of
    // views. Both sets are required, so the layout must contain both.
    target.rl_followVoteModular = Utils.findRequiredViewAsType(source, R.id.rl_followVoteModular, "field 'rl_followVoteModular'", RelativeLayout.class);
    target.tv_forwardContent = Utils.findRequiredViewAsType(source, R.id.tv_forwardContent, "field 'tv_forwardContent'", TextView.class);
    target.tv_followVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_followVoteTitle, "field 'tv_followVoteTitle'", TextView.class);
    target.ll_followVoteLabel = Utils.findRequiredViewAsType(source, R.id.ll_followVoteLabel, "field 'll_followVoteLabel'", LinearLayout.class);
    target.tv_followEverydayVote = Utils.findRequiredViewAsType(source, R.id.tv_followEverydayVote, "field 'tv_followEverydayVote'", TextView.class);
    target.tv_followMultipleSelection = Utils.findRequiredViewAsType(source, R.id.tv_followMultipleSelection, "field 'tv_followMultipleSelection'", TextView.class);
    target.rcl_followVote = Utils.findRequiredViewAsType(source, R.id.rcl_followVote, "field 'rcl_followVote'", RecyclerView.class);
    target.iv_followMoreVote = Utils.findRequiredViewAsType(source, R.id.iv_followMoreVote, "field 'iv_followMoreVote'", ImageView.class);
    target.tv_followVoteProgress = Utils.findRequiredViewAsType(source, R.id.tv_followVoteProgress, "field 'tv_followVoteProgress'", TextView.class);
    target.tv_followRevokeVote = Utils.findRequiredViewAsType(source, R.id.tv_followRevokeVote, "field 'tv_followRevokeVote'", TextView.class);
    target.tv_followParticipateIn = Utils.findRequiredViewAsType(source, R.id.tv_followParticipateIn, "field 'tv_followParticipateIn'", TextView.class);
    target.bt_followVoteOrShare = Utils.findRequiredViewAsType(source, R.id.bt_followVoteOrShare, "field 'bt_followVoteOrShare'", Button.class);
    target.ll_addressLabel = Utils.findRequiredViewAsType(source, R.id.ll_addressLabel, "field 'll_addressLabel'", LinearLayout.class);
    target.iv_addressLogo = Utils.findRequiredViewAsType(source, R.id.iv_addressLogo, "field 'iv_addressLogo'", ImageView.class);
    target.tv_addressText = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'tv_addressText'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    // The three tab containers (comment, forward, fabulous) each get a field and a click route to
    // clickPageView. Their count text views are bound right after each one.
    view = Utils.findRequiredView(source, R.id.rl_commentTab, "field 'rl_commentTab' and method 'clickPageView'");
    target.rl_commentTab = Utils.castView(view, R.id.rl_commentTab, "field 'rl_commentTab'", RelativeLayout.class);
    rlCommentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_forwardTab, "field 'rl_forwardTab' and method 'clickPageView'");
    target.rl_forwardTab = Utils.castView(view, R.id.rl_forwardTab, "field 'rl_forwardTab'", RelativeLayout.class);
    rlForwardTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_forwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardNum, "field 'tv_forwardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fabulousTab, "field 'rl_fabulousTab' and method 'clickPageView'");
    target.rl_fabulousTab = Utils.castView(view, R.id.rl_fabulousTab, "field 'rl_fabulousTab'", RelativeLayout.class);
    rlFabulousTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_fabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulousNum, "field 'tv_fabulousNum'", TextView.class);
    // The refresh layout and the three RecyclerViews that follow are plain field bindings with no
    // listeners.
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    target.rcl_forward = Utils.findRequiredViewAsType(source, R.id.rcl_forward, "field 'rcl_forward'", RecyclerView.class);
    target.rcl_fabulous = Utils.findRequiredViewAsType(source, R.id.rcl_fabulous, "field 'rcl_fabulous'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    // rl_fabulousBottom is both a field and a click source. The other two bottom views below are
    // click-only.
    view = Utils.findRequiredView(source, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom' and method 'clickPageView'");
    target.rl_fabulousBottom = Utils.castView(view, R.id.rl_fabulousBottom, "field 'rl_fabulousBottom'", RelativeLayout.class);
    rlFabulousBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // rl_forwardBottom has no field on the target, so the description mentions only the method.
    // rlForwardBottomView is the only reference kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.rl_forwardBottom, "method 'clickPageView'");
    rlForwardBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // Same click-only binding as rl_forwardBottom: the target never sees this view directly.
    view = Utils.findRequiredView(source, R.id.rl_replyBottom, "method 'clickPageView'");
    rlReplyBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // iv_enlarge is click-only. Any change to it from the activity has to go through
    // clickPageView's view argument.
    view = Utils.findRequiredView(source, R.id.iv_enlarge, "method 'clickPageView'");
    ivEnlargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // tv_send is the last binding. Its click reaches clickPageView with the send view as argument,
    // and the comment text there comes from et_comment, bound earlier.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'clickPageView'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // the activity's fields.
    VoteDetailActivity target = this.target;
    // A second unbind finds target already null and throws, rather than calling setOnClickListener
    // on the view references that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. Any later use of
    // these fields in the activity gets null.
    target.civ_head = null;
    target.tv_nickName = null;
    target.ivUserLevel = null;
    target.tv_time = null;
    target.bt_followNo = null;
    target.bt_followYes = null;
    target.tv_content = null;
    target.ll_voteModular = null;
    target.tv_voteTitle = null;
    target.ll_voteLabel = null;
    target.tv_everydayVote = null;
    target.tv_multipleSelection = null;
    target.rcl_vote = null;
    target.iv_moreVote = null;
    target.tv_voteProgress = null;
    target.tv_revokeVote = null;
    target.tv_participateIn = null;
    target.bt_voteOrShare = null;
    target.rl_followVoteModular = null;
    target.tv_forwardContent = null;
    target.tv_followVoteTitle = null;
    target.ll_followVoteLabel = null;
    target.tv_followEverydayVote = null;
    target.tv_followMultipleSelection = null;
    target.rcl_followVote = null;
    target.iv_followMoreVote = null;
    target.tv_followVoteProgress = null;
    target.tv_followRevokeVote = null;
    target.tv_followParticipateIn = null;
    target.bt_followVoteOrShare = null;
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

    // Removing each listener matters because every anonymous listener holds the activity through
    // its captured target. Clearing it stops a surviving view from keeping the activity reachable.
    btFollowNoView.setOnClickListener(null);
    btFollowNoView = null;
    btFollowYesView.setOnClickListener(null);
    btFollowYesView = null;
    rlCommentTabView.setOnClickListener(null);
    rlCommentTabView = null;
    rlForwardTabView.setOnClickListener(null);
    rlForwardTabView = null;
    rlFabulousTabView.setOnClickListener(null);
    rlFabulousTabView = null;
    rlFabulousBottomView.setOnClickListener(null);
    rlFabulousBottomView = null;
    // The three click-only views are reachable only through these fields, so this is the sole
    // place their listeners are removed.
    rlForwardBottomView.setOnClickListener(null);
    rlForwardBottomView = null;
    rlReplyBottomView.setOnClickListener(null);
    rlReplyBottomView = null;
    ivEnlargeView.setOnClickListener(null);
    ivEnlargeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
