/*
 * Shows a paged list of grouped tyre stock for a warehouse manager and opens a detail list when a
 * row is tapped. afterView attaches a StockInAndOutAdapter to the RecyclerView and loads page one.
 * Pull-to-refresh resets pageNo to 1, and load-more raises it by one; both then call the same
 * loader. The pageNo field is shared between these listeners and the response callbacks, which
 * read it to decide whether to replace or append rows and which refresh indicator to stop.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentWarehouseOutNoBinding;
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

import java.util.ArrayList;

public class WarehouseOutNoFragment extends BaseBindFragment<FragmentWarehouseOutNoBinding> implements OnRefreshListener, OnLoadMoreListener, StockInAndOutAdapter.StockInAndOutListen {

    /**
     * Page to request, counted from 1. onLoadMore raises it before the request, and the callbacks
     * lower it again when a later page fails or returns an error code.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request method takes its paging values as strings, like
     * String.valueOf(pageNo) below.
     */
    private String pageSize = "20";
    private StockInAndOutAdapter stockInAndOutAdapter;

    @Override
    protected FragmentWarehouseOutNoBinding getBindView() {
        return FragmentWarehouseOutNoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The fragment is both listeners, so refresh and load-more both end up in
        // getManageTireList.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        stockInAndOutAdapter = new StockInAndOutAdapter(mContext, this);
        viewBinding.rclList.setAdapter(stockInAndOutAdapter);

        // First load runs with pageNo still 1, so the response replaces the adapter's empty list.
        getManageTireList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getManageTireList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getManageTireList();
    }

    @Override
    public void clickRecordItem(String standard, String pattern, String hierarchy) {
        // Hands the tapped row's standard, pattern and hierarchy, together with a fixed queryFlag
        // of "1", to StockInAndOutListActivity.
        startActivity(new Intent(mContext, StockInAndOutListActivity.class)
                .putExtra("queryFlag", "1")
                .putExtra("standard", standard)
                .putExtra("pattern", pattern)
                .putExtra("hierarchy", hierarchy));
    }

    /**
     * 商家端，库管进销存标准轮胎列表
     */
    private void getManageTireList() {
        showProgress();
        // A progress view is shown first and each callback dismisses it first. pageSize and the
        // "1" argument are sent unchanged on every call.
        StockRequest.getInstance().getManageTireList(mContext, String.valueOf(pageNo), pageSize, "1", new RequestResultListener() {
            @Override
            public void onSuccess(String msg) {
                dismiss();
                // pageNo tells which indicator to stop: 1 means a refresh is running, any higher
                // page means a load-more.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<StockManageListBean> baseResult = new Gson().fromJson(msg, new TypeToken<BaseResult<StockManageListBean>>() {
                }.getType());
                // "000000" is the only code treated as success. Any other code shows the server
                // message, leaves the list unchanged and steps a load-more back to its page.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A null list empties the adapter only on page one; on later pages nothing is
                    // appended, so the rows already loaded stay.
                    if (baseResult.getData().getList() != null) {
                        if (pageNo == 1) {
                            stockInAndOutAdapter.setDataList(baseResult.getData().getList());
                        } else {
                            stockInAndOutAdapter.addDataList(baseResult.getData().getList());
                        }
                    } else {
                        if (pageNo == 1) {
                            stockInAndOutAdapter.setDataList(new ArrayList<>());
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                // The empty-state view follows the adapter count after every response that reaches
                // this point, error codes included. A failed refresh over existing rows therefore
                // keeps them visible.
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
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, if page 3 fails, pageNo goes back to 2 and the next
                    // load-more requests 3.
                    pageNo--;
                }
                showToast("error:http-getManageTireList");
            }
        });
    }

}
