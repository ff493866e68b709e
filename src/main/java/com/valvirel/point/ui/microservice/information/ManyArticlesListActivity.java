/*
 * Lists the articles of one mass message, identified by the "msgId" intent extra, in a vertical
 * list. The list is fetched once after the views are set up, and tapping an article opens its data
 * screen with the message id and the article id.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityManyArticlesListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.ui.microservice.information.adapter.ManyArticlesListAdapter;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ManyArticlesListActivity extends BaseTitleBindActivity<ActivityManyArticlesListBinding>
        implements ManyArticlesListAdapter.ManyArticlesListen {

    private String msgId;
    private ManyArticlesListAdapter manyArticlesListAdapter;

    @Override
    protected ActivityManyArticlesListBinding getChildBindView() {
        return ActivityManyArticlesListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("多篇推送详情");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing extra becomes an empty string, and the request is still sent with it.
        msgId = intent.hasExtra("msgId") ? intent.getStringExtra("msgId") : "";

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(mLinearLayoutManager);
        manyArticlesListAdapter = new ManyArticlesListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(manyArticlesListAdapter);


        // A single load with no paging or refresh. The list shows what this one reply returns.
        getArticleList();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * 点击文章item 查看数据
     *
     * @param articlesItem
     */
    @Override
    public void clickArticlesItem(WeixinArticle articlesItem) {
        //查看数据
        startActivity(new Intent(mContext, PushArticlesDataDetailActivity.class)
                .putExtra("msgId", articlesItem.getMsgId())
                .putExtra("articleId", articlesItem.getId()));
    }

    /**
     * 获取文章列表
     */
    private void getArticleList() {
        // The progress indicator is dismissed in both callbacks before the reply is handled.
        showProgress();
        MassMessageRequest.getInstance().getArticleList(mContext, msgId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<List<WeixinArticle>> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<List<WeixinArticle>>>() {
                }.getType());
                // Only the message code "000000" counts as success. A null data list leaves the
                // adapter empty, and an error code shows the server's message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        manyArticlesListAdapter.setDataList(baseResult.getData());
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getArticleList");
            }
        });
    }
}
