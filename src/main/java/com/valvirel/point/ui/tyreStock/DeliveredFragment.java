/*
 * Shows a paged, pull-to-refresh list of tyre stock records that the server returns for query flag
 * "2". afterView builds the adapter and loads page 1. Pull-down resets pageNo to 1 and pull-up
 * increments it, and both then call getManageTireList. That method reads the shared pageNo to
 * choose between replacing and appending rows and to pick which loading animation to stop. Tapping
 * a row opens StockInAndOutListActivity with that row's standard, pattern and hierarchy.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentDeliveredBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.ui.tyreStock.adapter.StockInAndOutAdapter;
import com.valvirel.point.ui.tyreStock.bean.StockManageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * @Description: 已出库 fragment
 */
public class DeliveredFragment extends BaseBindFragment<FragmentDeliveredBinding> implements OnRefreshListener, OnLoadMoreListener, StockInAndOutAdapter.StockInAndOutListen {

    /**
     * Page number, starting at 1, shared by the refresh and load-more handlers and the request
     * callbacks. It is raised before a load-more request and lowered again if that page fails.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request takes both page values as strings.
     */
    private String pageSize = "20";
    private StockInAndOutAdapter stockInAndOutAdapter;

    @Override
    protected FragmentDeliveredBinding getBindView() {
        return  FragmentDeliveredBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void afterView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(manager);
        // The adapter must exist before the first load, because the response callback writes rows
        // straight into it. This fragment is passed in as the row-click listener.
        stockInAndOutAdapter = new StockInAndOutAdapter(mContext, this);
        viewBinding.rclList.setAdapter(stockInAndOutAdapter);
        getManageTireList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advance first so the request asks for the next page; the callbacks undo the step if that
        // page fails. Example: at page 3, load-more requests page 4, and a failed reply sets
        // pageNo back to 3.
        pageNo++;
        getManageTireList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to 1 makes the success path replace the rows instead of appending them, and
        // makes it stop the refresh animation.
        pageNo = 1;
        getManageTireList();
    }


    @Override
    public void clickRecordItem(String standard, String pattern, String hierarchy) {
        // Passes the same query flag "2" that this fragment uses for its own list request, along
        // with the three values of the tapped row.
        startActivity(new Intent(mContext, StockInAndOutListActivity.class).putExtra("queryFlag", "2").putExtra("standard", standard).putExtra("pattern", pattern).putExtra("hierarchy", hierarchy));
    }


    /**
     * 轮胎管理查询
     */
    private void getManageTireList() {
        showProgress();
        // The fourth argument "2" is the query flag that clickRecordItem also hands to the detail
        // list.
        StockRequest.getInstance().getManageTireList(mContext, String.valueOf(pageNo), pageSize, "2", new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // pageNo still tells which gesture started this request, so the matching animation
                // is stopped: the refresh animation for page 1, the load-more animation otherwise.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                Type type=new TypeToken<BaseResult<StockManageListBean>>(){}.getType();
                BaseResult<StockManageListBean> baseResult=new Gson().fromJson(data,type);
                // "000000" is the only code treated as success; any other code shows the server's
                // message.
                if("000000".equals(baseResult.getMsgCode())){
                    if (baseResult.getData().getList() != null) {
                        // Page 1 replaces the rows and later pages append to them.
                        if (pageNo == 1) {
                            stockInAndOutAdapter.setDataList(baseResult.getData().getList());
                        } else {
                            stockInAndOutAdapter.addDataList(baseResult.getData().getList());
                        }

                    } else {
                        // A null list on page 1 clears the old rows so the empty view can show. On
                        // later pages the rows already shown are kept.
                        if (pageNo == 1) {
                            stockInAndOutAdapter.setDataList(new ArrayList<>());
                        }
                    }
                }else{
                    showToast(baseResult.getMsg());
                    // Undo the step taken by onLoadMore so the next pull-up asks for the same page
                    // again. Page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                // Based on the adapter's total row count, not on this response, so an empty later
                // page leaves the existing list visible.
                if (stockInAndOutAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Only a load-more failure lowers the page; a failed refresh stays on page 1.
                    pageNo--;
                }
                showToast("error:http-getManageTireList");
            }
        });


    }
}
