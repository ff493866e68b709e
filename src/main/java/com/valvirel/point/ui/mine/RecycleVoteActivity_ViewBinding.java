/*
 * Looks up each view the vote-detail screen needs in a view tree and stores it in a field of
 * RecycleVoteActivity, then clears those fields again when unbind runs. The one-argument
 * constructor searches the activity's window decor view, so it has to run after the activity's
 * content view is set; the two-argument form accepts any root view. The only state the binder
 * keeps is the target reference, which also records whether unbind has already run. No listeners
 * are attached, so unbinding only has to null fields.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

/**
 * Pairs one activity instance with its views for the period between construction and a single
 * unbind call.
 */
public class RecycleVoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null, which is how a repeated unbind call
   * is detected.
   */
  private RecycleVoteActivity target;

  /**
   * The decor view is the root of the whole window, so every id in the content layout can be found
   * beneath it; if no content view has been set yet, the first lookup fails.
   */
  public RecycleVoteActivity_ViewBinding(RecycleVoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id under source, checks the view against the given class and assigns it.
   * A missing id or a view of another type throws IllegalStateException naming the field from the
   * description string. Nothing is undone on failure, so fields assigned before the failing lookup
   * stay set.
   */
  public RecycleVoteActivity_ViewBinding(RecycleVoteActivity target, View source) {
    this.target = target;

    target.ll_dynamicModel = Utils.findRequiredViewAsType(source, R.id.ll_dynamicModel, "field 'll_dynamicModel'", LinearLayout.class);
    target.tv_dynamicNull = Utils.findRequiredViewAsType(source, R.id.tv_dynamicNull, "field 'tv_dynamicNull'", TextView.class);
    // The type check is against the project's CircleImageView, so the layout must declare that
    // class or a subclass at this id; a plain ImageView would fail here.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_voteModular = Utils.findRequiredViewAsType(source, R.id.ll_voteModular, "field 'll_voteModular'", LinearLayout.class);
    target.tv_voteTitle = Utils.findRequiredViewAsType(source, R.id.tv_voteTitle, "field 'tv_voteTitle'", TextView.class);
    target.ll_voteLabel = Utils.findRequiredViewAsType(source, R.id.ll_voteLabel, "field 'll_voteLabel'", LinearLayout.class);
    target.tv_everydayVote = Utils.findRequiredViewAsType(source, R.id.tv_everydayVote, "field 'tv_everydayVote'", TextView.class);
    target.tv_multipleSelection = Utils.findRequiredViewAsType(source, R.id.tv_multipleSelection, "field 'tv_multipleSelection'", TextView.class);
    // Only the RecyclerView itself is bound; this binder sets no adapter or layout manager on it.
    target.rcl_vote = Utils.findRequiredViewAsType(source, R.id.rcl_vote, "field 'rcl_vote'", RecyclerView.class);
    target.iv_moreVote = Utils.findRequiredViewAsType(source, R.id.iv_moreVote, "field 'iv_moreVote'", ImageView.class);
    target.tv_voteProgress = Utils.findRequiredViewAsType(source, R.id.tv_voteProgress, "field 'tv_voteProgress'", TextView.class);
    target.tv_revokeVote = Utils.findRequiredViewAsType(source, R.id.tv_revokeVote, "field 'tv_revokeVote'", TextView.class);
    target.tv_participateIn = Utils.findRequiredViewAsType(source, R.id.tv_participateIn, "field 'tv_participateIn'", TextView.class);
    target.bt_voteOrShare = Utils.findRequiredViewAsType(source, R.id.bt_voteOrShare, "field 'bt_voteOrShare'", Button.class);
    // From here to the follow-button lookup is a second group of fields that parallels the vote
    // group above, each with its own distinct id, so both groups can be filled and shown
    // independently.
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
    // The title and comment lookups are still required, so the layout has to include these views
    // even when they are not shown.
    target.ll_titleModel = Utils.findRequiredViewAsType(source, R.id.ll_titleModel, "field 'll_titleModel'", LinearLayout.class);
    target.rl_commentTab = Utils.findRequiredViewAsType(source, R.id.rl_commentTab, "field 'rl_commentTab'", RelativeLayout.class);
    target.ll_firstComment = Utils.findRequiredViewAsType(source, R.id.ll_firstComment, "field 'll_firstComment'", LinearLayout.class);
    target.iv_firstCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_firstCommentHead, "field 'iv_firstCommentHead'", ImageView.class);
    target.tv_firstCommentName = Utils.findRequiredViewAsType(source, R.id.tv_firstCommentName, "field 'tv_firstCommentName'", TextView.class);
    target.tv_firstCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_firstCommentContent, "field 'tv_firstCommentContent'", TextView.class);
    target.tv_firstCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_firstCommentTime, "field 'tv_firstCommentTime'", TextView.class);
    target.tv_firstCommentNull = Utils.findRequiredViewAsType(source, R.id.tv_firstCommentNull, "field 'tv_firstCommentNull'", TextView.class);
    target.rl_secondComment = Utils.findRequiredViewAsType(source, R.id.rl_secondComment, "field 'rl_secondComment'", RelativeLayout.class);
    target.tv_secondCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_secondCommentContent, "field 'tv_secondCommentContent'", TextView.class);
  }

  /**
   * Clears the references so the activity no longer holds views from a tree that may be discarded.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the nulling below, so the later steps
    // still have a reference while a second call finds null and throws instead of silently
    // succeeding.
    RecycleVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list nulls the same fields the constructor assigned; if a binding is added there and not
    // here, that field keeps pointing at the old view after unbinding.
    target.ll_dynamicModel = null;
    target.tv_dynamicNull = null;
    target.civ_head = null;
    target.tv_nickName = null;
    target.tv_time = null;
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
    target.ll_titleModel = null;
    target.rl_commentTab = null;
    target.ll_firstComment = null;
    target.iv_firstCommentHead = null;
    target.tv_firstCommentName = null;
    target.tv_firstCommentContent = null;
    target.tv_firstCommentTime = null;
    target.tv_firstCommentNull = null;
    target.rl_secondComment = null;
    target.tv_secondCommentContent = null;
  }
}
