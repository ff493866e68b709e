/*
 * Lists a user's point records page by page inside a pull-to-refresh layout. A refresh sets pageNo
 * back to 1, a load-more raises it, and both call getUserPointList; its callback reads pageNo
 * again to decide which spinner to stop and whether to replace or append. Page 1 also fills the
 * balance, received and used totals. A failed request or a non-success code on a later page lowers
 * pageNo again, so the next load-more asks for the same page.
 */
package com.valvirel.point.ui.microservice.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityMemberUserIntegralBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.member.adapter.MemberUserIntegralListAdapter;
import com.valvirel.point.ui.microservice.member.bean.PointDetailData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 会员体系-微信用户主页-积分明细
 */
public class MemberUserIntegralActivity extends BaseTitleBindActivity<ActivityMemberUserIntegralBinding> implements OnRefreshListener, OnLoadMoreListener {

    private MemberUserIntegralListAdapter memberUserIntegralListAdapter;

    /**
     * Shared by the request and its callback; a new refresh or load-more that starts before a
     * response arrives changes the value the callback reads.
     */
    private int pageNo = 1;
    private String pageSize = "20";

    private String openId;

    @Override
    protected ActivityMemberUserIntegralBinding getChildBindView() {
        return ActivityMemberUserIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle bundle) {
        setTitleText("积分记录");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent mIntent = getIntent();
        // An empty string when the intent has no openId extra; it goes to every page request.
        openId = mIntent.hasExtra("openId") ? mIntent.getStringExtra("openId") : "";

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        memberUserIntegralListAdapter = new MemberUserIntegralListAdapter(mContext);
        viewBinding.rclList.setAdapter(memberUserIntegralListAdapter);

        getUserPointList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getUserPointList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getUserPointList();
    }

    /**
     * 获取用户积分列表
     */
    private void getUserPointList() {
        showProgress();
        WeixinUserRequest.getInstance().getUserPointList(mContext, openId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // The same pageNo test chooses finishRefresh for page 1 and finishLoadMore for
                // later pages, so only the spinner that was started gets stopped.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                BaseResult<PointDetailData> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<PointDetailData>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (pageNo == 1) {
                            viewBinding.tvBalance.setText(String.valueOf(baseResult.getData().getCurrentPoints()));
                            viewBinding.tvAllGet.setText(String.valueOf(baseResult.getData().getReceivedPoints()));
                            // Used points are shown without their sign, so for example -150 is
                            // displayed as 150.
                            viewBinding.tvAllUsed.setText(String.valueOf(Math.abs(baseResult.getData().getUsedPoints())));
                        }
                        if (baseResult.getData().getPointList() != null) {
                            if (pageNo == 1) {
                                // Page 1 replaces the whole list, so a refresh drops earlier
                                // pages; later pages are appended to it.
                                memberUserIntegralListAdapter.setDataList(baseResult.getData().getPointList());
                            } else {
                                memberUserIntegralListAdapter.addDataList(baseResult.getData().getPointList());
                            }
                        }
                    }
                    // The empty view depends on the adapter's total count after this page, not on
                    // this page alone, so an empty later page still keeps the earlier records
                    // visible.
                    viewBinding.llNoData.setVisibility(memberUserIntegralListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Rolled back only above page 1, so pageNo never drops below 1 and the next
                    // load-more retries the page that was rejected.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure, a load-more's page number goes back, so the same page is asked again.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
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
