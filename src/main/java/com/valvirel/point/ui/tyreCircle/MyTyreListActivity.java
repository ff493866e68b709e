/*
 * Shows the current user's tyre stock as a paged list with pull-to-refresh and load-more. pageNo
 * is shared state. Refresh resets it to 1, and load-more increments it before requesting. The
 * response handler reads pageNo to decide whether to replace or append rows and which loading
 * indicator to stop. After every successful response it shows or hides the no-data view. Tapping a
 * row opens TyreDetailsActivity with that row's bean.
 */
package com.valvirel.point.ui.tyreCircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityMyTyreListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.ui.tyreCircle.adapter.MyTyreListAdapter;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;
import com.valvirel.point.ui.tyreStock.bean.TyreStockListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyTyreListActivity extends BaseTitleBindActivity<ActivityMyTyreListBinding> implements OnRefreshListener, OnLoadMoreListener, MyTyreListAdapter.TyreListListen {
    private MyTyreListAdapter myTyreListAdapter;
    /**
     * Read by the callbacks when the response arrives, not captured when the request is sent.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityMyTyreListBinding getChildBindView() {
        return ActivityMyTyreListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("库存管理");
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.srlList.setOnRefreshListener(this);
    }

    @Override
    protected void afterChildViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        myTyreListAdapter = new MyTyreListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(myTyreListAdapter);
        // Loads the first page only after the adapter is attached, because the success handler
        // writes into the adapter.
        getServiceTireList();
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // Advanced before the request, and rolled back in onFailed if the request fails.
        pageNo++;
        getServiceTireList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getServiceTireList();
    }

    @Override
    public void clickTyreItem(TyreStockBean tyreStockBean) {
        startActivity(new Intent(mContext, TyreDetailsActivity.class).putExtra("tyre", tyreStockBean));
    }

    private void getServiceTireList() {
        showProgress();
        StockRequest.getInstance().getServiceTireList(mContext, Global.getUserId(), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String resultJson) {
                dismiss();
                // Stops whichever indicator matches the gesture: page 1 comes from the initial
                // load or a refresh, and any later page comes from load-more.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<TyreStockListBean> pageResult = new Gson().fromJson(resultJson, new TypeToken<BaseResult<TyreStockListBean>>() {
                }.getType());
                // Only the code "000000" counts as success. For any other code, the server message
                // is shown and the list keeps its current rows.
                if ("000000".equals(pageResult.getMsgCode())) {
                    if (pageResult.getData() != null && pageResult.getData().getList() != null) {
                        if (pageNo == 1) {
                            myTyreListAdapter.setDataList(pageResult.getData().getList());
                        } else {
                            myTyreListAdapter.addDataList(pageResult.getData().getList());
                        }
                    } else {
                        // An empty first page clears the list. An empty later page keeps the rows
                        // already shown and does not roll pageNo back.
                        if (pageNo == 1) {
                            myTyreListAdapter.setDataList(new ArrayList<>());
                        }
                    }
                } else {
                    showToast(pageResult.getMsg());
                }
                // Decided from the adapter's row count after the update. This also runs on an
                // error code, so previously loaded rows keep the no-data view hidden.
                if (myTyreListAdapter.getItemCount() > 0) {
                    viewBinding.rlNoData.setVisibility(View.GONE);
                } else {
                    viewBinding.rlNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Undoes the increment so the next load-more asks for the same page. Example:
                    // if page 3 fails, pageNo drops back to 2, and the next load-more requests 3
                    // again.
                    pageNo--;
                }
                showToast("服务器请求失败-getServiceTireList");
            }
        });
    }
}
