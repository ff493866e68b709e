/*
 * Business home screen: shows a count and short list of pending business records, a count and list
 * of online chat users, and shortcut entries to other screens. Pull-down resets pageNo and reloads
 * everything through getHomeData, which fills both lists from one response. Pull-up pages only the
 * online user list through getOnlineUserList, appending its results. A "businessChatNewMessage"
 * notice event runs the same path as a pull-down. Tapping a row calls back into this fragment to
 * open the order detail or chat screen.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentBusinessHomePageBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.adapter.BusinessChatListAdapter;
import com.valvirel.point.ui.microservice.business.adapter.PendingBusinessListAdapter;
import com.valvirel.point.ui.microservice.business.bean.BusinessHomeDataBean;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BusinessHomePageFragment extends BaseBindFragment<FragmentBusinessHomePageBinding> implements OnRefreshListener, OnLoadMoreListener, PendingBusinessListAdapter.PendingBusinessListen, BusinessChatListAdapter.BusinessChatListen {

    /**
     * Page of online users last requested; starts at 1 and is reset to 1 on refresh, so the first
     * pull-up asks for page 2.
     */
    private int pageNo = 1;
    /**
     * Used only by the online user paging; the home data request sends no paging values.
     */
    private String pageSize = "10";
    private PendingBusinessListAdapter pendingBusinessListAdapter;
    private BusinessChatListAdapter businessChatListAdapter;

    @Override
    protected FragmentBusinessHomePageBinding getBindView() {
        return FragmentBusinessHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        // The fragment itself is the click listener, and onClick tells the four entries apart by
        // comparing the clicked view.
        viewBinding.llGiveIntegral.setOnClickListener(this);
        viewBinding.llDeductionCoupons.setOnClickListener(this);
        viewBinding.llMoreBusiness.setOnClickListener(this);
        viewBinding.llChatHistory.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclBusiness.setLayoutManager(layoutManager);
        pendingBusinessListAdapter = new PendingBusinessListAdapter(mContext, this);
        viewBinding.rclBusiness.setAdapter(pendingBusinessListAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        viewBinding.rclChat.setLayoutManager(layoutManager1);
        // The 0 given here matches the type extra of 0 that jumpChatPage sends from this screen.
        businessChatListAdapter = new BusinessChatListAdapter(mContext, 0, this);
        viewBinding.rclChat.setAdapter(businessChatListAdapter);

        getHomeData();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(viewBinding.llGiveIntegral)) {
            startActivity(new Intent(mContext, PurchaseGiveIntegralActivity.class));
        } else if (v.equals(viewBinding.llDeductionCoupons)) {
            startActivity(new Intent(mContext, ReceiveDeductionActivity.class));
        } else if (v.equals(viewBinding.llMoreBusiness)) {
            startActivity(new Intent(mContext, PendingBusinessAllListActivity.class));
        } else if (v.equals(viewBinding.llChatHistory)) {
            startActivity(new Intent(mContext, BusinessChatHistoryListActivity.class));
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            // Only this tag is handled; other notice tags fall through with no effect.
            switch (((NoticeEvent) response).getTag()) {
                case "businessChatNewMessage":
                    // Reuses the pull-down path, so paging resets and both lists are reloaded.
                    onRefresh(viewBinding.srlRefresh);
                    break;
            }
        }
    }

    @Override
    public void jumpPendingDetail(long id) {
        startActivity(new Intent(mContext, BusinessOrderInfoActivity.class).putExtra("id", id));
    }

    @Override
    public void jumpChatPage(String id) {
        startActivity(new Intent(mContext, BusinessChatActivity.class).putExtra("id", id).putExtra("type", 0));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getHomeData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the chat list grows on pull-up; the pending business list keeps what getHomeData
        // loaded.
        pageNo++;
        getOnlineUserList();
    }




    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // Unlike the paged request, this one shows no progress dialog, so each outcome only ends
        // the refresh.
        TireRecordRequest.getInstance().getHomeData(mContext, new BaseRequestResult<BusinessHomeDataBean>() {
            @Override
            protected void requestSuccess(String result) {
                viewBinding.srlRefresh.finishRefresh();
                BusinessHomeDataBean dataBean = new Gson().fromJson(result, new TypeToken<BusinessHomeDataBean>() {}.getType());
                // The count fills %d, e.g. 3 records give 待处理业务(3个).
                viewBinding.tvPendingBusinessTitle.setText(String.format("待处理业务(%d个)", dataBean.getTireRecordCount()));
                // The entry to the full list appears only when at least one pending record exists.
                viewBinding.llMoreBusiness.setVisibility(dataBean.getTireRecordCount() > 0 ? View.VISIBLE : View.GONE);

                viewBinding.tvOnlineUserTitle.setText(String.format("在线用户(%d人)", dataBean.getWeixinUserCount()));
                // A null list leaves the previous rows in place rather than clearing them.
                if (dataBean.getTireRecordList() != null) {
                    pendingBusinessListAdapter.setDataList(dataBean.getTireRecordList());
                }
                if (dataBean.getWeixinUserList() != null) {
                    businessChatListAdapter.setDateList(dataBean.getWeixinUserList());
                }
                // Empty hints follow the adapters' counts, so rows kept from an earlier load also
                // hide them.
                viewBinding.tvNoBusiness.setVisibility(pendingBusinessListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.tvNoChat.setVisibility(businessChatListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void requestFail(String errCode, String errMessage) {
                viewBinding.srlRefresh.finishRefresh();
                showToast(errMessage);
            }
        });
    }

    /**
     * 获取在线用户
     */
    private void getOnlineUserList() {
        showProgress();
        WeixinUserRequest.getInstance().getOnlineUserList(mContext, String.valueOf(pageNo), pageSize, new BaseRequestResult<List<WeixinUserBean>>() {
            @Override
            protected void requestSuccess(String result) {
                dismiss();
                viewBinding.srlRefresh.finishLoadMore();
                List<WeixinUserBean> dateList = new Gson().fromJson(result, new TypeToken<List<WeixinUserBean>>() {}.getType());
                // Always appends, since page 1 comes from getHomeData; the no-chat hint is not
                // recomputed here.
                businessChatListAdapter.addDateList(dateList);
            }

            @Override
            protected void requestFail(String errCode, String errMessage) {
                dismiss();
                // Undoes the increment from onLoadMore; the guard keeps pageNo from dropping below
                // 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                viewBinding.srlRefresh.finishLoadMore();
                showToast(errMessage);
            }
        });
    }
}
