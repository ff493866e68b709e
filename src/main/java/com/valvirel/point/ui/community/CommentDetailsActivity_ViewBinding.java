/*
 * Finds the comment detail screen's required views inside a source view, stores them in the
 * activity's fields, and sends clicks on four of them to target.clickPageView through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source, so the
 * layout must already be set on the activity. The four View fields keep the clickable views only
 * so that unbind can detach their listeners. unbind nulls every bound field and listener and works
 * once; a second call throws IllegalStateException.
 */
package com.valvirel.point.ui.community;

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
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so null means the bindings are already
   * cleared.
   */
  private CommentDetailsActivity target;

  private View llZanView;

  private View tvSendView;

  private View tvShowKeyboardView;

  private View vHintKeyboardView;

  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // The decor view contains the whole window, so every id below is searched in the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    // ll_zan is both a field and a click target: it is fetched as a plain View, cast for the
    // field, and the plain reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'clickPageView'");
    target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    llZanView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap reaches clickPageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    target.tv_zanNum = Utils.findRequiredViewAsType(source, R.id.tv_zanNum, "field 'tv_zanNum'", TextView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ivAnswerAttribute = Utils.findRequiredViewAsType(source, R.id.ivAnswerAttribute, "field 'ivAnswerAttribute'", ImageView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // tv_send gets no field on the activity; only its click is bound, and the reference is held
    // here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'clickPageView'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_showKeyboard, "method 'clickPageView'");
    tvShowKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_hintKeyboard, "method 'clickPageView'");
    vHintKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPageView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_nickName = null;
    target.ivUserLevel = null;
    target.ll_zan = null;
    target.tv_zanNum = null;
    target.tv_comment_content = null;
    target.tv_time = null;
    target.ivAnswerAttribute = null;
    target.srl_list = null;
    target.rcl_list = null;
    target.ll_noData = null;
    target.rl_input = null;
    target.ll_input = null;
    target.et_comment = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    llZanView.setOnClickListener(null);
    llZanView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvShowKeyboardView.setOnClickListener(null);
    tvShowKeyboardView = null;
    vHintKeyboardView.setOnClickListener(null);
    vHintKeyboardView = null;
  }
}
