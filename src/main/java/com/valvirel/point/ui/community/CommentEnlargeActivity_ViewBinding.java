/*
 * Looks up CommentEnlargeActivity's single required et_comment view in the source view (the
 * window's decor view by default) and clears that field on unbind, which throws
 * IllegalStateException if called twice.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CommentEnlargeActivity_ViewBinding implements Unbinder {
  private CommentEnlargeActivity target;

  public CommentEnlargeActivity_ViewBinding(CommentEnlargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentEnlargeActivity_ViewBinding(CommentEnlargeActivity target, View source) {
    this.target = target;

    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentEnlargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_comment = null;
  }
}
