/*
 * Shows a full-screen editor for a comment that starts with the "content" extra rendered from HTML
 * and posts the text against the "infoId" extra. The right title button sends it as a top-level
 * comment; on success the screen hides the keyboard, sets result code 102 and finishes. The back
 * button instead hands the current text back under "content" with result code 101. Failed or
 * rejected sends leave the screen open with the text intact.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 放大评论
 */
public class CommentEnlargeActivity extends BaseTitleActivity {


    @BindView(R.id.et_comment)
    EditText et_comment;

    /**
     * Replaced in afterView by the "infoId" extra, which is null if the caller did not supply it.
     */
    private String infoId = "";
    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_comment_enlarge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to run before afterView, which reads et_comment.
        ButterKnife.bind(this);
        setTitleText("发表评论");
        setRightButtonText("发送");
    }

    @Override
    protected void afterView() {

        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        // Html.fromHtml renders markup in the incoming text, while both send and back read plain
        // getText().toString(), so styling is not carried back out.
        et_comment.setText(Html.fromHtml(intent.getStringExtra("content")));
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et_comment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why both a
        // successful send and the back button call hideInputFromWindow.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right_bt:
                // Only a completely empty field is rejected; text made of spaces is still sent.
                if (et_comment.length() == 0) {
                    ToastUtil.makeText(mContext,"评论内容不能为空");
                    return;
                }
                // An empty parentId makes this a top-level comment on infoId rather than a reply.
                saveComment("",infoId,et_comment.getText().toString());
                break;
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("content",et_comment.getText().toString());
                // Code 101 tells the caller the user left without sending, with the draft in the
                // intent; success uses 102 and carries no data.
                setResult(101,intent);
                hideInputFromWindow();
                finish();
                break;
        }
    }

    /**
     * 保存评论
     * @param parentId 为""代表是一级评论
     */
    private void saveComment(String parentId,String infoId,String content){
        showProgress();
        CommunityRequest.getInstance().saveComment(mContext, parentId, infoId, content, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {}.getType());
                // "000000" is the only code treated as success; any other code shows the server's
                // message and keeps the activity open for another try.
                if (!"000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                    return;
                }else {
                    ToastUtil.makeText(mContext,"评论成功");
                    hideInputFromWindow();
                    setResult(102);
                    finish();
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // The activity stays open, so the typed text is not lost on a network failure.
                ToastUtil.makeText(mContext,"error:http-saveComment");
            }
        });
    }

    //隐藏键盘
    private void hideInputFromWindow(){
        InputMethodManager inputMethodManager = (InputMethodManager) et_comment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case hiding is skipped.
        if(inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }

    }
}
