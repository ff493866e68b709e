/*
 * Binds views from RecycleDynamicActivity's layout into that activity's fields by resource ID, and
 * releases them again on unbind. Either constructor looks up each view under a root view and
 * assigns it, failing at once if a required view is absent or has another class. unbind then nulls
 * the same fields and drops the target. The fields are usable only after construction, and unbind
 * succeeds only once per instance.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

/**
 * Implementing Unbinder lets the owner hold this object and call unbind when the activity should
 * stop referencing its views.
 */
public class RecycleDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Once it is null, the binding counts as cleared, and a later
   * unbind checks for that.
   */
  private RecycleDynamicActivity target;

  /**
   * Uses the window's decor view as the root, so every lookup searches the activity's whole view
   * tree. The content view must already be in place, or the first required lookup fails.
   */
  public RecycleDynamicActivity_ViewBinding(RecycleDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment passes a description naming the field, so a failure reports which view was
   * missing or had the wrong class instead of failing later with a null field.
   */
  public RecycleDynamicActivity_ViewBinding(RecycleDynamicActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared class, such as LinearLayout, CircleImageView,
    // RecyclerView or VideoPlayerView. Changing a widget's class in the layout without changing it
    // here makes binding fail.
    target.ll_dynamicModel = Utils.findRequiredViewAsType(source, R.id.ll_dynamicModel, "field 'll_dynamicModel'", LinearLayout.class);
    target.tv_dynamicNull = Utils.findRequiredViewAsType(source, R.id.tv_dynamicNull, "field 'tv_dynamicNull'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_photoOne = Utils.findRequiredViewAsType(source, R.id.iv_photoOne, "field 'iv_photoOne'", ImageView.class);
    target.rcl_photoList = Utils.findRequiredViewAsType(source, R.id.rcl_photoList, "field 'rcl_photoList'", RecyclerView.class);
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    // The forward_ views are separate widgets with their own IDs, so the layout must contain both
    // sets even when only one is shown.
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
    target.ll_titleModel = Utils.findRequiredViewAsType(source, R.id.ll_titleModel, "field 'll_titleModel'", LinearLayout.class);
    // rl_commentTab and rl_secondComment are bound as RelativeLayout, while the other containers
    // here are LinearLayout. Their tags in the layout must stay RelativeLayout for the cast to
    // succeed.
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

  @Override
  public void unbind() {
    RecycleDynamicActivity target = this.target;
    // A second call throws IllegalStateException instead of passing quietly, because the first
    // call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding no longer keeps the activity
    // reachable once unbind returns.
    this.target = null;

    // Nulls exactly the fields the constructor set, one for one. A view added to the constructor
    // needs a matching line here, or the activity keeps referencing it after unbind.
    target.ll_dynamicModel = null;
    target.tv_dynamicNull = null;
    target.civ_head = null;
    target.tv_nickName = null;
    target.tv_time = null;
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
