/*
 * Shows one pushed article: title, account name, short creation time, HTML body in a WebView, and
 * read, share and favorite counts. The "msgId" and "articleId" extras identify the article for
 * getArticle. A "delete" extra equal to "1" shows the deleted-notice layout and skips the request
 * entirely. The right title button opens a tip dialog that tells the user to share the article
 * from their official account.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityPushArticlesInfoDetailBinding;
import com.valvirel.point.dialog.CloseBelowTextTipDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PushArticlesInfoDetailActivity extends BaseTitleBindActivity<ActivityPushArticlesInfoDetailBinding> {

    private String msgId, articleId;
    private CloseBelowTextTipDialog closeBelowTextTipDialog;

    /**
     * Holds the "delete" extra. Only the exact string "1" marks the article as deleted.
     */
    private String alreadyDelete;

    @Override
    protected ActivityPushArticlesInfoDetailBinding getChildBindView() {
        return ActivityPushArticlesInfoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("详情");
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        msgId = intent.hasExtra("msgId") ? intent.getStringExtra("msgId") : "";
        articleId = intent.hasExtra("articleId") ? intent.getStringExtra("articleId") : "";
        // A missing extra becomes an empty string, so the article is loaded.
        alreadyDelete = intent.hasExtra("delete") ? intent.getStringExtra("delete") : "";
        closeBelowTextTipDialog = new CloseBelowTextTipDialog(mContext);
        // A deleted article is never requested, so its title, time and counts stay unfilled.
        if ("1".equals(alreadyDelete)) {
            viewBinding.rlAlreadyDelete.setVisibility(View.VISIBLE);
        } else {
            getArticle();
        }
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    public void onClick(View view) {
        // Back and the right-hand title button are both handled here, and any other clicked view
        // is ignored.
        if (view.equals(layoutTitleTopBinding.ivBack)) {
            finish();
        } else if (view.equals(layoutTitleTopBinding.ivRightBt)) {
            closeBelowTextTipDialog.show();
            closeBelowTextTipDialog.setTipTextPosition(Gravity.CENTER);
            // The dialog is shown first and its text set afterwards. The message contains a line
            // break.
            closeBelowTextTipDialog.setTipText("请到您的公众号上\n转发分享此资讯");
        }
    }

    /**
     * 获取图文信息
     */
    private void getArticle() {
        showProgress();
        MassMessageRequest.getInstance().getArticle(mContext, msgId, articleId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<WeixinArticle> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<WeixinArticle>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        WeixinArticle weixinArticle = baseResult.getData();
                        viewBinding.tvInfoTitle.setText(weixinArticle.getTitle());
                        viewBinding.tvNickname.setText(weixinArticle.getAppName());

                        // The reply's creation time is expected in year-month-day
                        // hour:minute:second form.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Stays 0 if the creation time cannot be parsed, so the label then shows
                        // epoch 0 formatted in local time.
                        long timestamp = 0;
                        try {
                            timestamp = simpleDateFormat.parse(weixinArticle.getCreateTime()).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Reformats to month-day hour:minute, which drops the year and the
                        // seconds.
                        viewBinding.tvTime.setText(String.valueOf(DateFormat.format("MM-dd HH:mm", timestamp)));

                        // UTF-8 is given as the encoding so the HTML's non-ASCII text decodes
                        // correctly.
                        viewBinding.wvContent.loadDataWithBaseURL(null, weixinArticle.getContent(), "text/html", "UTF-8", null);

                        // The read count comes from getIntPageReadCount. The share and favorite
                        // counts come from their own getters.
                        viewBinding.tvReadNum.setText(String.valueOf(weixinArticle.getIntPageReadCount()));
                        viewBinding.tvShareNum.setText(String.valueOf(weixinArticle.getShareCount()));
                        viewBinding.tvCollectionNum.setText(String.valueOf(weixinArticle.getAddToFavCount()));
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getArticle");
            }
        });
    }
}
