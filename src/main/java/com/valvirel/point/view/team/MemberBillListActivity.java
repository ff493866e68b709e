/*
 * Shows a member's service orders in a paged list that can be pulled to refresh or scrolled to
 * load more. The member id comes in as an intent extra, and the first page loads once the list and
 * adapter are set up. Both swipe gestures go through getPageData, with type 1 for a refresh and
 * any other value for load-more. pageNo is the only state shared between requests: it is reset or
 * advanced before each request and stepped back when a load-more fails, so the next attempt asks
 * for the same page again.
 */
package com.valvirel.point.view.team;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.adapter.team.MemberBillListAdapter;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityMemberBillListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MembershipManagementRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.order.bean.ServiceOrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MemberBillListActivity extends BaseTitleBindActivity<ActivityMemberBillListBinding>  implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds every loaded row. A refresh replaces its list and a load-more appends to it, and its
     * item count decides whether the empty cover view is shown.
     */
    private MemberBillListAdapter adapter;
    /**
     * Page number of the most recent request, counted from 1.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page; sent as a string with every request.
     */
    private int  pageSize = 10;
    /**
     * Replaced in afterChildViews by the "memberId" extra, which is null when the intent lacks
     * that extra.
     */
    private String memberId="";

    @Override
    protected ActivityMemberBillListBinding getChildBindView() {
        return ActivityMemberBillListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        setTitleText("服务订单");
    }

    @Override
    protected void afterChildViews() {
        // Read before the first getPageData call so that the first request carries the member id.
        memberId = getIntent().getStringExtra("memberId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MemberBillListAdapter(mContext);
        viewBinding.recyclerView.setAdapter(adapter);
        // The initial load takes the refresh path, so pageNo starts at 1 and the adapter's list is
        // replaced rather than appended to.
        getPageData(1);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Any type other than 1 advances pageNo and appends the results.
        getPageData(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPageData(1);
    }



    /**
     * pageNo is set before the request goes out. A refresh always asks for page 1, and each
     * load-more asks for the page after the last one loaded.
     */
    private void getPageData(int type) {
        if (type == 1) {
            pageNo = 1;
        }else {
            pageNo ++;
        }
        showProgress();
        // The captured type decides, in both callbacks, whether rows replace or append and which
        // refresh indicator is finished.
        MembershipManagementRequest.getInstance().getMemberTireServiceList(this, memberId,String.valueOf(pageNo),String.valueOf(pageSize), new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<ServiceOrderListBean> result = new Gson().fromJson(response, new TypeToken<BaseResult<ServiceOrderListBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (type == 1) {
                        if (result.getData().getTireServiceList() != null) {
                            adapter.setDataList(result.getData().getTireServiceList());
                        }else {
                            // A refresh that returns no list still clears the earlier rows, so the
                            // old rows don't stay on screen.
                            adapter.setDataList(new ArrayList<>());
                        }
                    }else {
                        if (result.getData().getTireServiceList() != null) {
                            adapter.addDataList(result.getData().getTireServiceList());
                        }else {
                            ToastUtil.makeText(mContext,"没有更多数据");
                        }
                    }
                    // Checked after every successful response. The cover view shows only when the
                    // adapter ends up empty, for example after a refresh that returned no list.
                    if (adapter.getItemCount()!=0){
                        viewBinding.tvCoverUp.setVisibility(View.GONE);
                    }else {
                        viewBinding.tvCoverUp.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext,result.getMsg());
                    if (type != 1) {
                        // Undoes the advance made before the request. After a failed load-more
                        // from page 3 to 4, pageNo is back at 3, and the next load-more asks for 4
                        // again.
                        pageNo--;
                    }
                }
                // Each request finishes the same indicator that started it, whatever the response
                // code was.
                if (type==1){
                    viewBinding.refreshLayout.finishRefresh();
                }else {
                    viewBinding.refreshLayout.finishLoadMore();
                }
                // Closes the progress dialog opened before the request; the failure callback ends
                // the same way.
                dismiss();
            }

            @Override
            public void onFailed() {
                if (type != 1) {
                    pageNo--;
                }
                if (type==1){
                    viewBinding.refreshLayout.finishRefresh();
                }else {
                    viewBinding.refreshLayout.finishLoadMore();
                }
                dismiss();

            }
        });
    }


}
