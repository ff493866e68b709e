/*
 * Binds the views of a user homepage screen onto fields of a TaHomepageActivity and sends clicks
 * on seven views to its onViewClicked method through ButterKnife's Utils lookups. The constructor
 * resolves every view from one root in a single pass and keeps each clickable view in a private
 * field. unbind reverses the work by clearing the activity's fields and then detaching the
 * listeners. Creation needs the activity's layout in place, and unbind may be called only once.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, a second unbind call fails instead of repeating the
   * cleanup.
   */
  private TaHomepageActivity target;

  /**
   * Private references to the seven clickable views, held so unbind can reach them; three of them
   * have no field on the activity.
   */
  private View viewTvFollowNum;

  private View viewTvFansNum;

  private View viewTvFollowButton;

  private View viewTvMoreButton;

  private View viewTvFollowTitle;

  private View viewTvFansTitle;

  private View viewTvChatButton;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public TaHomepageActivity_ViewBinding(TaHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaHomepageActivity_ViewBinding(TaHomepageActivity target, View source) {
    this.target = target;

    View view;
    // iv_head must be a CircleImageView; a view of another type or a missing id makes the lookup
    // throw with the field description as its message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    // tv_followNum is both stored on the activity and wired to onViewClicked, so one lookup feeds
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_followNum, "field 'tv_followNum' and method 'onViewClicked'");
    target.tv_followNum = Utils.castView(view, R.id.tv_followNum, "field 'tv_followNum'", TextView.class);
    viewTvFollowNum = view;
    // Every clickable view gets its own debouncing listener, yet all of them call the same
    // onViewClicked with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fansNum, "field 'tv_fansNum' and method 'onViewClicked'");
    target.tv_fansNum = Utils.castView(view, R.id.tv_fansNum, "field 'tv_fansNum'", TextView.class);
    viewTvFansNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_synopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tv_synopsis'", TextView.class);
    target.tv_dynamicAll = Utils.findRequiredViewAsType(source, R.id.tv_dynamicAll, "field 'tv_dynamicAll'", TextView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_data = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'rcl_data'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_followButton, "field 'tv_followButton' and method 'onViewClicked'");
    target.tv_followButton = Utils.castView(view, R.id.tv_followButton, "field 'tv_followButton'", TextView.class);
    viewTvFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreButton, "field 'tv_moreButton' and method 'onViewClicked'");
    target.tv_moreButton = Utils.castView(view, R.id.tv_moreButton, "field 'tv_moreButton'", TextView.class);
    viewTvMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_followTitle, tv_fansTitle and tv_chatButton are looked up only for clicks, with no typed
    // field, so any View at these ids is accepted.
    view = Utils.findRequiredView(source, R.id.tv_followTitle, "method 'onViewClicked'");
    viewTvFollowTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fansTitle, "method 'onViewClicked'");
    viewTvFansTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chatButton, "method 'onViewClicked'");
    viewTvChatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first, then the activity's fields, then the listeners.
   */
  @Override
  public void unbind() {
    TaHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the ones assigned in the constructor; the three click-only views are
    // absent because the activity never held them.
    target.iv_head = null;
    target.ivUserLevel = null;
    target.tv_nickName = null;
    target.tv_followNum = null;
    target.tv_fansNum = null;
    target.tv_synopsis = null;
    target.tv_dynamicAll = null;
    target.srl_list = null;
    target.rcl_data = null;
    target.ll_noData = null;
    target.tv_followButton = null;
    target.tv_moreButton = null;

    // Removing each listener breaks the link from the view back to the activity, since every
    // listener captured target when it was created.
    viewTvFollowNum.setOnClickListener(null);
    viewTvFollowNum = null;
    viewTvFansNum.setOnClickListener(null);
    viewTvFansNum = null;
    viewTvFollowButton.setOnClickListener(null);
    viewTvFollowButton = null;
    viewTvMoreButton.setOnClickListener(null);
    viewTvMoreButton = null;
    viewTvFollowTitle.setOnClickListener(null);
    viewTvFollowTitle = null;
    viewTvFansTitle.setOnClickListener(null);
    viewTvFansTitle = null;
    viewTvChatButton.setOnClickListener(null);
    viewTvChatButton = null;
  }
}
