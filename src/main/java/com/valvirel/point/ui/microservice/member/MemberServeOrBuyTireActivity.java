/*
 * Pages through one user's service or tyre-purchase records, chosen by the "type" and "openId"
 * intent extras. afterChildViews reads the extras, sets the title and empty-state text by type,
 * builds the adapter and requests page 1. Pull-to-refresh resets pageNo to 1 and load-more
 * increments it before requesting. In the callbacks the shared pageNo decides which indicator to
 * stop and whether to replace or append the list. It is stepped back when a later page fails, so
 * the next load-more asks for that page again.
 */
package com.valvirel.point.ui.microservice.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityMemberServeOrBuyTireBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;
import com.valvirel.point.ui.microservice.member.adapter.MemberServeOrBuyTireAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述: 会员服务、购买详情
 */
public class MemberServeOrBuyTireActivity extends BaseTitleBindActivity<ActivityMemberServeOrBuyTireBinding> implements OnRefreshListener, OnLoadMoreListener {
    // 类型: 0-服务记录 其他-购胎记录
    private int type;
    /**
     * One-based page counter: page 1 replaces the list, any higher page appends to it.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    private String openId;

    // 用户服务记录适配器
    private MemberServeOrBuyTireAdapter memberServeOrBuyTireAdapter;

    @Override
    protected ActivityMemberServeOrBuyTireBinding getChildBindView() {
        return ActivityMemberServeOrBuyTireBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Without an "openId" extra an empty string is sent in the request.
        openId = intent.hasExtra("openId") ? intent.getStringExtra("openId") : "";
        setTitleText(type == 0 ? "服务记录" : "购胎记录");
        viewBinding.tvNoDataText.setText(type == 0 ? "暂无服务记录" : "暂无购胎记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        // The adapter also receives type, so it can tell the two record kinds apart.
        memberServeOrBuyTireAdapter = new MemberServeOrBuyTireAdapter(mContext, type);
        viewBinding.rclList.setAdapter(memberServeOrBuyTireAdapter);

        // 请求详情
        getUserTireRecordList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; both callbacks decrement it again if a later page fails.
        pageNo++;
        getUserTireRecordList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getUserTireRecordList();
    }

    /**
     * 获取用户服务或购胎记录
     */
    private void getUserTireRecordList() {
        showProgress();
        // type and pageNo go out as strings, e.g. type 0 on page 3 sends "0" and "3", with
        // pageSize "20".
        WeixinUserRequest.getInstance().getUserTireRecordList(mContext, openId, String.valueOf(type), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Page 1 came from a refresh or the first load, so its indicator is the refresh
                // one; any other page came from load-more.
                if(pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                BaseResult<List<TireRecordBean>> baseResult =  new Gson().fromJson(result, new TypeToken<BaseResult<List<TireRecordBean>>>() {
                }.getType());
                // Only this message code is handled as success; any other one shows the server's
                // message instead.
                if("000000".equals(baseResult.getMsgCode())) {
                    if(baseResult.getData() != null) {
                        if(pageNo == 1) {
                            memberServeOrBuyTireAdapter.setDataList(baseResult.getData());
                        } else {
                            memberServeOrBuyTireAdapter.addDataList(baseResult.getData());
                        }
                    }
                    // The empty hint depends on the adapter's total count after merging, so an
                    // empty later page keeps the existing rows and the hint hidden.
                    viewBinding.llNoData.setVisibility(memberServeOrBuyTireAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    if(pageNo > 1) {
                        // Page 1 is never decremented, so the counter cannot fall below 1.
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if(pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // Only pages above 1 are rolled back here; a failed first page keeps pageNo at
                    // 1.
                    pageNo--;
                }
                showToast("服务器请求失败");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
