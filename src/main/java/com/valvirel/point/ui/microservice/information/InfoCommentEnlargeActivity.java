/*
 * Edits and sends a top-level comment on one information item, starting from HTML content and an
 * infoId passed in the intent. afterChildViews fills etComment and opens the keyboard. The back
 * button returns the current text to the caller with result 101. The right title button sends the
 * text through saveComment and, on success, closes the screen with result 102 and no data.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityInfoCommentEnlargeBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.InfoManageRequest;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class InfoCommentEnlargeActivity extends BaseTitleBindActivity<ActivityInfoCommentEnlargeBinding> {

    private String infoId = "";

    @Override
    protected ActivityInfoCommentEnlargeBinding getChildBindView() {
        return ActivityInfoCommentEnlargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("发表评论");
        setRightButtonText("发送");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        infoId =  intent.hasExtra("infoId")?intent.getStringExtra("infoId"):"";
        String content =  intent.hasExtra("content")?intent.getStringExtra("content"):"";
        // The passed content is parsed as HTML, so its markup becomes styled text; a back press
        // hands back the plain string of the field.
        viewBinding.etComment.setText(Html.fromHtml(content));
        //获得焦点()
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        //使edittext 自动获取焦点弹出输入法
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as soon as the screen is set up.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so the back button ends the screen only through this
        // branch, which returns the draft.
        if (v.equals(layoutTitleTopBinding.ivBack)){
            Intent mIntent = new Intent();
            mIntent.putExtra("content",viewBinding.etComment.getText().toString());
            setResult(101, mIntent);
            finish();
        }else if (v.equals(layoutTitleTopBinding.tvRightBt)){
            if (viewBinding.etComment.length() == 0) {
                showToast("评论内容不能为空");
            } else {
                saveComment(viewBinding.etComment.getText().toString());
            }
        }
    }

    /**
     * 保存评论（只有一级评论，没有二级评论）
     */
    private void saveComment(String content) {
        showProgress();
        // An empty parent id makes this a top-level comment; infoId goes as it was read from the
        // intent, "" when the extra is absent.
        InfoManageRequest.getInstance().saveComment(mContext,infoId,"",content, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<Object> resultData = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(resultData.getMsgCode())){
                    showToast("评论成功");
                    hideInputFromWindow();
                    // 102 tells the caller that the comment was posted; no draft is returned
                    // because it was already sent.
                    setResult(102);
                    finish();
                }else {
                    ToastUtil.makeText(mContext, resultData.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "服务器请求失败-saveComment");
            }
        });
    }

    /**
     * 关闭键盘事件
     */
    private void hideInputFromWindow(){
        // Takes the window token from etComment itself, so it does not depend on which view has
        // focus.
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etComment.getWindowToken(), 0);
        }
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

}
