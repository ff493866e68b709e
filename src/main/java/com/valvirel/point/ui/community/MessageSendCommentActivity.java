/*
 * Lets the user write a comment and post it through CommunityRequest.saveComment. afterView copies
 * the "infoId" and "commentId" extras from the launching Intent into fields and raises the
 * keyboard on the input box. Tapping the right title button checks that the box isn't empty, then
 * sends. The reply is parsed as a BaseResult: on code "000000" the screen closes, and on any other
 * code the server's message is shown as a toast.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MessageSendCommentActivity extends BaseTitleActivity {
	
	/**
	 * 视图
	 */
	@BindView(R.id.et_comment)
	EditText et_comment;
	
	/**
	 * 信息id（类似论坛里面的主贴ID）
	 */
	private String infoId = "";
	
	/**
	 * 评论id（类似论坛里面的回帖ID）
	 */
	private String commentId = "";
	
	@Override
	protected int getTitleType() {
		return 3;
	}
	
	@Override
	protected int getChildLayoutId() {
		return R.layout.activity_message_send_comment;
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		ButterKnife.bind(this);
		setTitleText("发表评论");
		setRightButtonText("发送");
	}
	
	@Override
	protected void afterView() {
		Intent intent = getIntent();
		// getStringExtra yields null when the caller omits the extra, so either id can end up null
		// rather than the "" it starts with.
		infoId = intent.getStringExtra("infoId");
		commentId = intent.getStringExtra("commentId");
		showSoftInputFromWindow(et_comment);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back: {// 返回
				finish();
				break;
			}
			case R.id.tv_right_bt: {
				// length() counts every character, so text made only of spaces passes this check
				// and is sent.
				if (et_comment.length() == 0) {
					ToastUtil.makeText(mContext, "评论内容不能为空");
					return;
				}
				saveComment();
			}
			default:
				break;
		}
	}
	
	/**
	 * 发表（回复）评论
	 */
	private void saveComment() {
		// The progress indicator opened here is closed at the top of both callbacks, so it comes
		// down whether the request succeeds or fails.
		showProgress();
		CommunityRequest.getInstance().saveComment(mContext, commentId, infoId, et_comment.getText().toString(), new RequestResultListener() {
			@Override
			public void onSuccess(String result) {
				dismiss();
				Gson gson = new Gson();
				BaseResult bo = gson.fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
				// Calling equals on the literal means a null msgCode falls through to the else
				// branch instead of throwing.
				if ("000000".equals(bo.getMsgCode())) {
					ToastUtil.makeText(mContext, "回复成功");
					finish();
				} else {
					ToastUtil.makeText(mContext, bo.getMsg());
				}
			}
			
			@Override
			public void onFailed() {
				dismiss();
				ToastUtil.makeText(mContext, "error:http-saveComment");
			}
		});
	}
	
	public void showSoftInputFromWindow(EditText editText) {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, which,
		// together with requestFocus, puts the cursor in the comment box on open.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
}
