/*
 * Shows a paged list of Q&A messages with pull-to-refresh and load-more. Each page is fetched
 * through MessageRequest and handed to AqMessageAdapter. pageNo is the shared cursor: refresh sets
 * it to 1, load-more raises it before the request, and failures lower it again so the next
 * load-more asks for the same page. Tapping reply on an item opens AqReplyDetailActivity with the
 * tire number and issue id. After each successful response, the activity updates the empty view
 * and posts an "updateUnReadMessage" event.
 */
package com.valvirel.point.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityAqMessageListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.ui.message.adapter.AqMessageAdapter;
import com.valvirel.point.ui.message.bean.NewMessageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 问答消息列表
 */
public class AqMessageListActivity extends BaseTitleBindActivity<ActivityAqMessageListBinding> implements OnRefreshListener, OnLoadMoreListener, AqMessageAdapter.AqMessageListen {
    /**
     * A page number starting at 1; it is sent as a string with each request.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    private AqMessageAdapter aqMessageAdapter;
    /**
     * Taken from the "num" extra, or forced to 1 when the launch carries data. It is sent
     * unchanged with every page request, later pages included.
     */
    private int unReadCount;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityAqMessageListBinding getChildBindView() {
        return ActivityAqMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("问答");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager noticeLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(noticeLayoutManager);
        // The adapter is attached before the first fetch, so the first response always has an
        // adapter to fill.
        aqMessageAdapter = new AqMessageAdapter(mContext, this);
        viewBinding.rclData.setAdapter(aqMessageAdapter);

        Intent intent = getIntent();
        unReadCount = intent.getIntExtra("num", 0);
        // Launch data is read first from the intent URI and then from the "JMessageExtra" extra.
        // Any non-empty value overrides "num" with 1.
        Uri uri = intent.getData();
        String data = null;
        if (uri != null) {
            data = uri.toString();
        }
        if (TextUtils.isEmpty(data)) {
            if (intent.getExtras() != null) {
                data = intent.getExtras().getString("JMessageExtra");
            }
        }
        if (!TextUtils.isEmpty(data)) {
            unReadCount = 1;
        }

        getMessageList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; the error and failure callbacks lower it again if that page
        // does not load.
        pageNo++;
        getMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always goes back to page 1, which makes the success callback replace the list
        // rather than append to it.
        pageNo = 1;
        getMessageList();
    }

    /**
     * 点击回复
     *
     * @param tireNumber 胎号
     * @param issueId    问题id
     */
    @Override
    public void clickReplyButton(String tireNumber, String issueId) {
        startActivity(new Intent(mContext, AqReplyDetailActivity.class)
                .putExtra("tireNumber", tireNumber)
                .putExtra("issueId", issueId)
        );
    }

    private void getMessageList() {
        showProgress();
        MessageRequest.getInstance().getMessageInfoList(mContext,
                "4",
                String.valueOf(unReadCount),
                String.valueOf(pageNo),
                pageSize,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        // Stops whichever indicator started this request; page 1 means a refresh,
                        // any later page means load-more.
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                        }

                        // A TypeToken keeps the generic type, so Gson builds a NewMessageListBean
                        // inside the BaseResult.
                        BaseResult<NewMessageListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<NewMessageListBean>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            // On page 1 the list is replaced, and an empty first page clears it. A
                            // later page appends, and an empty later page leaves the list and
                            // pageNo as they are.
                            if (baseResult.getData().getInfoMessageList() != null && baseResult.getData().getInfoMessageList().size() > 0) {
                                if (pageNo == 1) {
                                    aqMessageAdapter.setDataList(baseResult.getData().getInfoMessageList());
                                } else {
                                    aqMessageAdapter.addDataList(baseResult.getData().getInfoMessageList());
                                }
                            } else {
                                if (pageNo == 1) {
                                    aqMessageAdapter.setDataList(new ArrayList<>());
                                }
                            }
                        } else {
                            showToast(baseResult.getMsg());
                            // On an error code, pageNo goes back one. For example, a failed page 3
                            // leaves pageNo at 2, so the next load-more asks for page 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                        // Checked after the adapter changes, so the empty view follows the final
                        // item count.
                        if (aqMessageAdapter.getItemCount() == 0) {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoData.setVisibility(View.GONE);
                        }

                        // Posted after every parsed response, including ones with an error code.
                        EventBus.getDefault().post(new NoticeEvent("updateUnReadMessage"));
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                            // Only later pages go back one; a failed refresh leaves pageNo at 1.
                            pageNo--;
                        }
                        showToast("服务器请求失败-getMessageList");
                    }
                });
    }
}
