/*
 * Connects ForwardVoteActivity's annotated fields to views in a layout, and clears them again on
 * unbind. Each lookup is by id and fails when the view is missing or has another type; the quoted
 * field name identifies which one. unbind sets the six fields and the stored target to null, and
 * calling it twice throws IllegalStateException.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class ForwardVoteActivity_ViewBinding implements Unbinder {
  private ForwardVoteActivity target;

  public ForwardVoteActivity_ViewBinding(ForwardVoteActivity target) {
    // Searches the window's decor view, so each id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ForwardVoteActivity_ViewBinding(ForwardVoteActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.viv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'viv_play'", ImageView.class);
    target.tv_forwardNickName = Utils.findRequiredViewAsType(source, R.id.tv_forwardNickName, "field 'tv_forwardNickName'", TextView.class);
    target.tv_forwardContent = Utils.findRequiredViewAsType(source, R.id.tv_forwardContent, "field 'tv_forwardContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ForwardVoteActivity target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.rl_image = null;
    target.iv_image = null;
    target.viv_play = null;
    target.tv_forwardNickName = null;
    target.tv_forwardContent = null;
  }
}
