/*
 * Binds RecycleSubjectActivity's layout to its fields. Both constructors end in the (target,
 * source) one, which fills each field by id from the source view tree, checking presence and type.
 * Three of the views also get tap listeners that call clickPageView. unbind reverses all of this:
 * it nulls every field and detaches each listener.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;

/**
 * Binds the views of RecycleSubjectActivity (ButterKnife.bind) and sends taps on the more-options
 * button, revoke and vote-or-share to its clickPageView. One instance binds one activity, and unbind may run
 * only once.
 */
public class RecycleSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind. That null is the guard against a second call.
   */
  private RecycleSubjectActivity target;

  /**
   * The three tappable views are kept here so that unbind can remove their listeners even after
   * the activity's fields are cleared.
   */
  private View ivMoreVoteClickView;
  private View tvRevokeVoteClickView;
  private View btVoteOrShareClickView;

  public RecycleSubjectActivity_ViewBinding(RecycleSubjectActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleSubjectActivity_ViewBinding(final RecycleSubjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing from the layout or has the wrong type.
    target.iv_topHead = Utils.findRequiredViewAsType(source, R.id.iv_topHead, "field 'iv_topHead'", ImageView.class);
    target.tv_topNickName = Utils.findRequiredViewAsType(source, R.id.tv_topNickName, "field 'tv_topNickName'", TextView.class);
    target.tv_topFans = Utils.findRequiredViewAsType(source, R.id.tv_topFans, "field 'tv_topFans'", TextView.class);
    target.tv_topFireNum = Utils.findRequiredViewAsType(source, R.id.tv_topFireNum, "field 'tv_topFireNum'", TextView.class);
    target.tv_topicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicTitle, "field 'tv_topicTitle'", TextView.class);
    target.tv_topicContent = Utils.findRequiredViewAsType(source, R.id.tv_topicContent, "field 'tv_topicContent'", TextView.class);
    target.ll_topicImageAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_topicImageAndVideo, "field 'll_topicImageAndVideo'", LinearLayout.class);
    target.iv_photoOne = Utils.findRequiredViewAsType(source, R.id.iv_photoOne, "field 'iv_photoOne'", ImageView.class);
    target.rcl_photoList = Utils.findRequiredViewAsType(source, R.id.rcl_photoList, "field 'rcl_photoList'", RecyclerView.class);
    // Bound as a plain View, with no cast, because only its visibility or position is needed.
    target.v_imageListSeat = Utils.findRequiredView(source, R.id.v_imageListSeat, "field 'v_imageListSeat'");
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    target.ll_voteModular = Utils.findRequiredViewAsType(source, R.id.ll_voteModular, "field 'll_voteModular'", LinearLayout.class);
    target.tv_voteTitle = Utils.findRequiredViewAsType(source, R.id.tv_voteTitle, "field 'tv_voteTitle'", TextView.class);
    target.ll_voteLabel = Utils.findRequiredViewAsType(source, R.id.ll_voteLabel, "field 'll_voteLabel'", LinearLayout.class);
    target.tv_everydayVote = Utils.findRequiredViewAsType(source, R.id.tv_everydayVote, "field 'tv_everydayVote'", TextView.class);
    target.tv_multipleSelection = Utils.findRequiredViewAsType(source, R.id.tv_multipleSelection, "field 'tv_multipleSelection'", TextView.class);
    target.rcl_vote = Utils.findRequiredViewAsType(source, R.id.rcl_vote, "field 'rcl_vote'", RecyclerView.class);
    // Looked up and cast in two steps, so the raw view can keep a listener and be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_moreVote, "field 'iv_moreVote' and method 'clickPageView'");
    target.iv_moreVote = Utils.castView(view, R.id.iv_moreVote, "field 'iv_moreVote'", ImageView.class);
    ivMoreVoteClickView = view;
    // The debouncing listener ignores taps that come in quick succession, so rapid double taps
    // reach clickPageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views call the same method, so clickPageView must tell them apart by the
        // clicked view's id.
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revokeVote, "field 'tv_revokeVote' and method 'clickPageView'");
    target.tv_revokeVote = Utils.castView(view, R.id.tv_revokeVote, "field 'tv_revokeVote'", TextView.class);
    tvRevokeVoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_participateIn = Utils.findRequiredViewAsType(source, R.id.tv_participateIn, "field 'tv_participateIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_voteOrShare, "field 'bt_voteOrShare' and method 'clickPageView'");
    target.bt_voteOrShare = Utils.castView(view, R.id.bt_voteOrShare, "field 'bt_voteOrShare'", Button.class);
    btVoteOrShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    target.tv_voteProgress = Utils.findRequiredViewAsType(source, R.id.tv_voteProgress, "field 'tv_voteProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the old target is still at hand for
    // nulling its views.
    RecycleSubjectActivity target = this.target;
    // Calling unbind a second time ends here with an exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops code that runs later from touching views of a torn-down
    // layout.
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
    target.ll_voteModular = null;
    target.tv_voteTitle = null;
    target.ll_voteLabel = null;
    target.tv_everydayVote = null;
    target.tv_multipleSelection = null;
    target.rcl_vote = null;
    target.iv_moreVote = null;
    target.tv_revokeVote = null;
    target.tv_participateIn = null;
    target.bt_voteOrShare = null;
    target.tv_voteProgress = null;

    // The anonymous listeners hold the target. Removing them breaks the link from the views back
    // to the activity.
    ivMoreVoteClickView.setOnClickListener(null);
    ivMoreVoteClickView = null;
    tvRevokeVoteClickView.setOnClickListener(null);
    tvRevokeVoteClickView = null;
    btVoteOrShareClickView.setOnClickListener(null);
    btVoteOrShareClickView = null;
  }
}
