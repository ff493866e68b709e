/*
 * Binds the views of the subject detail screen onto fields of a SubjectDetailActivity and sends
 * clicks on six of them to its clickPageView method, using ButterKnife's Utils lookups. The
 * constructor does all lookups and listener wiring in one pass and keeps each clickable view in a
 * private field of its own. unbind later reverses this by nulling the activity's view fields and
 * detaching those listeners. The binding needs the activity's content view already set, and unbind
 * may run only once.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.Button;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SubjectDetailActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener, including views
   * that have no matching field on the activity.
   */
  private View viewIvTopHead;

  private View viewIvMoreVote;

  private View viewTvRevokeVote;

  private View viewBtVoteOrShare;

  private View viewIvAllTopic;

  private View viewIvPartake;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the iv_topHead field and its click handler; the description string is
    // what the exception message shows if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_topHead, "field 'iv_topHead' and method 'clickPageView'");
    target.iv_topHead = Utils.castView(view, R.id.iv_topHead, "field 'iv_topHead'", ImageView.class);
    viewIvTopHead = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches clickPageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_topNickName = Utils.findRequiredViewAsType(source, R.id.tv_topNickName, "field 'tv_topNickName'", TextView.class);
    target.tv_topFans = Utils.findRequiredViewAsType(source, R.id.tv_topFans, "field 'tv_topFans'", TextView.class);
    target.tv_topFireNum = Utils.findRequiredViewAsType(source, R.id.tv_topFireNum, "field 'tv_topFireNum'", TextView.class);
    target.tv_topicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicTitle, "field 'tv_topicTitle'", TextView.class);
    target.tv_topicContent = Utils.findRequiredViewAsType(source, R.id.tv_topicContent, "field 'tv_topicContent'", TextView.class);
    target.ll_topicImageAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_topicImageAndVideo, "field 'll_topicImageAndVideo'", LinearLayout.class);
    target.iv_photoOne = Utils.findRequiredViewAsType(source, R.id.iv_photoOne, "field 'iv_photoOne'", ImageView.class);
    target.rcl_photoList = Utils.findRequiredViewAsType(source, R.id.rcl_photoList, "field 'rcl_photoList'", RecyclerView.class);
    // Looked up without a type check, so any View subclass at this id is accepted.
    target.v_imageListSeat = Utils.findRequiredView(source, R.id.v_imageListSeat, "field 'v_imageListSeat'");
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
    target.ll_voteModular = Utils.findRequiredViewAsType(source, R.id.ll_voteModular, "field 'll_voteModular'", LinearLayout.class);
    target.tv_voteTitle = Utils.findRequiredViewAsType(source, R.id.tv_voteTitle, "field 'tv_voteTitle'", TextView.class);
    target.ll_voteLabel = Utils.findRequiredViewAsType(source, R.id.ll_voteLabel, "field 'll_voteLabel'", LinearLayout.class);
    target.tv_everydayVote = Utils.findRequiredViewAsType(source, R.id.tv_everydayVote, "field 'tv_everydayVote'", TextView.class);
    target.tv_multipleSelection = Utils.findRequiredViewAsType(source, R.id.tv_multipleSelection, "field 'tv_multipleSelection'", TextView.class);
    target.rcl_vote = Utils.findRequiredViewAsType(source, R.id.rcl_vote, "field 'rcl_vote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_moreVote, "field 'iv_moreVote' and method 'clickPageView'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // the layout holds another type there.
    target.iv_moreVote = Utils.castView(view, R.id.iv_moreVote, "field 'iv_moreVote'", ImageView.class);
    viewIvMoreVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_voteProgress = Utils.findRequiredViewAsType(source, R.id.tv_voteProgress, "field 'tv_voteProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_revokeVote, "field 'tv_revokeVote' and method 'clickPageView'");
    target.tv_revokeVote = Utils.castView(view, R.id.tv_revokeVote, "field 'tv_revokeVote'", TextView.class);
    viewTvRevokeVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_participateIn = Utils.findRequiredViewAsType(source, R.id.tv_participateIn, "field 'tv_participateIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_voteOrShare, "field 'bt_voteOrShare' and method 'clickPageView'");
    target.bt_voteOrShare = Utils.castView(view, R.id.bt_voteOrShare, "field 'bt_voteOrShare'", Button.class);
    viewBtVoteOrShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    // iv_allTopic and iv_partake have no activity field; they are looked up only to attach the
    // click handler, so the private field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.iv_allTopic, "method 'clickPageView'");
    viewIvAllTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_partake, "method 'clickPageView'");
    viewIvPartake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared before any view is released, so the cleanup
   * below never runs twice.
   */
  @Override
  public void unbind() {
    SubjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned on the activity so it stops holding the old
    // view tree; iv_allTopic and iv_partake are absent because they were never stored there.
    target.iv_topHead = null;
    target.tv_topNickName = null;
    target.tv_topFans = null;
    target.tv_topFireNum = null;
    target.tv_topicTitle = null;
    target.tv_topicContent = null;
    target.ll_topicImageAndVideo = null;
    target.iv_photoOne = null;
    target.rcl_photoList = null;
    target.v_imageListSeat = null;
    target.pv_video = null;
    target.srl_list = null;
    target.rcl_list = null;
    target.rl_noData = null;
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

    // Listeners are removed before the private references are dropped, since each anonymous
    // listener captured target and would otherwise keep the activity reachable from the views.
    viewIvTopHead.setOnClickListener(null);
    viewIvTopHead = null;
    viewIvMoreVote.setOnClickListener(null);
    viewIvMoreVote = null;
    viewTvRevokeVote.setOnClickListener(null);
    viewTvRevokeVote = null;
    viewBtVoteOrShare.setOnClickListener(null);
    viewBtVoteOrShare = null;
    viewIvAllTopic.setOnClickListener(null);
    viewIvAllTopic = null;
    viewIvPartake.setOnClickListener(null);
    viewIvPartake = null;
  }
}
