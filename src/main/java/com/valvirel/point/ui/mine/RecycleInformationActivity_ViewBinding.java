/*
 * Wires each @BindView field of RecycleInformationActivity to its view in the layout by resource
 * id. It also clears those fields again on unbind. The constructor must run after the layout is
 * set, because every lookup is required and fails when its id is not found under the given root
 * view.
 */
package com.valvirel.point.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public class RecycleInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and uses that as its
   * already-unbound marker.
   */
  private RecycleInformationActivity target;

  public RecycleInformationActivity_ViewBinding(RecycleInformationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleInformationActivity_ViewBinding(RecycleInformationActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. It throws,
    // naming the field in its message, when the id is missing or the view has a different type.
    target.ll_dynamicModel = Utils.findRequiredViewAsType(source, R.id.ll_dynamicModel, "field 'll_dynamicModel'", LinearLayout.class);
    target.tv_dynamicNull = Utils.findRequiredViewAsType(source, R.id.tv_dynamicNull, "field 'tv_dynamicNull'", TextView.class);
    target.tv_informationTitle = Utils.findRequiredViewAsType(source, R.id.tv_informationTitle, "field 'tv_informationTitle'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.pv_video = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'pv_video'", VideoPlayerView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.ll_addressLabel = Utils.findRequiredViewAsType(source, R.id.ll_addressLabel, "field 'll_addressLabel'", LinearLayout.class);
    target.iv_addressLogo = Utils.findRequiredViewAsType(source, R.id.iv_addressLogo, "field 'iv_addressLogo'", ImageView.class);
    target.tv_addressText = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'tv_addressText'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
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

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared first, so a second call to unbind throws
    // instead of nulling fields twice.
    RecycleInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view hierarchy, and any
    // later use of these fields fails with a null pointer.
    target.ll_dynamicModel = null;
    target.tv_dynamicNull = null;
    target.tv_informationTitle = null;
    target.civ_head = null;
    target.tv_nickName = null;
    target.tv_time = null;
    target.pv_video = null;
    target.wv_content = null;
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
