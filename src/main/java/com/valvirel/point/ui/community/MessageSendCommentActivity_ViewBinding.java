/*
 * Looks up et_comment by id in the activity's view tree when ButterKnife.bind(this) creates it,
 * and sets the field to null again on unbind.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class MessageSendCommentActivity_ViewBinding implements Unbinder {
	private MessageSendCommentActivity target;
	
	public MessageSendCommentActivity_ViewBinding(MessageSendCommentActivity target) {
		// Uses the window's decor view as the search root, so the lookup covers the whole layout
		// the activity inflated.
		this(target, target.getWindow().getDecorView());
	}
	
	public MessageSendCommentActivity_ViewBinding(MessageSendCommentActivity target, View source) {
		this.target = target;
		
		target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
	}
	
	@Override
	public void unbind() {
		MessageSendCommentActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.et_comment = null;
	}
}
