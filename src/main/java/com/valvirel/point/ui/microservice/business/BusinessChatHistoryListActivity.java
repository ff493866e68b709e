/*
 * Shows a paged, pull-to-refresh list of offline chat users and opens a chat screen when one is
 * picked. Pull-down resets pageNo to 1 and pull-up advances it; both then call getOfflineUserList,
 * whose callback uses pageNo to decide which loading animation to end and whether to replace or
 * append the adapter's rows. A failed load-more steps pageNo back, so the same page is requested
 * next time. The empty-state view follows the adapter's item count after each successful load.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityBusinessChatHistoryListBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.adapter.BusinessChatListAdapter;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BusinessChatHistoryListActivity extends BaseTitleBindActivity<ActivityBusinessChatHistoryListBinding> implements OnRefreshListener, OnLoadMoreListener, BusinessChatListAdapter.BusinessChatListen {

    /**
     * Current 1-based page, shared by the refresh listeners and the request callback, which reads
     * it when the response arrives.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    private BusinessChatListAdapter businessChatListAdapter;

    @Override
    protected ActivityBusinessChatHistoryListBinding getChildBindView() {
        return ActivityBusinessChatHistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle bundle) {
        setTitleText("历史记录");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        // The 1 given here matches the type extra of 1 that jumpChatPage sends; the home page
        // passes 0 for both.
        businessChatListAdapter = new BusinessChatListAdapter(mContext, 1, this);
        viewBinding.rclList.setAdapter(businessChatListAdapter);
        getOfflineUserList();
    }

    @Override
    public void jumpChatPage(String id) {
        startActivity(new Intent(mContext, BusinessChatActivity.class).putExtra("id", id).putExtra("type", 1));
    }




    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        getOfflineUserList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getOfflineUserList();
    }

    /**
     * 获取离线用户
     */
    private void getOfflineUserList() {
        // The progress dialog is closed in both callback branches.
        showProgress();
        WeixinUserRequest.getInstance().getOfflineUserList(mContext, String.valueOf(pageNo), pageSize, new BaseRequestResult<List<WeixinUserBean>>() {
            @Override
            protected void requestSuccess(String result) {
                dismiss();
                // Page 1 means the request came from a pull-down or the first load, so the refresh
                // header is closed; any later page came from load-more.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                List<WeixinUserBean> dateList = new Gson().fromJson(result, new TypeToken<List<WeixinUserBean>>() {}.getType());
                // Page 1 replaces the rows and later pages append, e.g. pages 1 and 2 at 20 per
                // page leave up to 40 rows.
                if (pageNo == 1) {
                    businessChatListAdapter.setDateList(dateList);
                } else {
                    businessChatListAdapter.addDateList(dateList);
                }
                // Checked after the adapter update, so it reflects the whole list and not just
                // this page.
                viewBinding.llNoData.setVisibility(businessChatListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void requestFail(String errCode, String errMessage) {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // Rolls back the increment from onLoadMore, e.g. a failed page 3 leaves pageNo
                    // at 2, so the next pull-up asks for page 3 again; page 1 was never
                    // incremented, so it is not rolled back.
                    pageNo--;
                }
                showToast(errMessage);
            }
        });
    }
}
