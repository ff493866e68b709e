/*
 * Lists tyres awaiting confirmation in pages of twenty and lets the user confirm several at once.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it; getManageTireList then either
 * replaces the adapter data on page 1 or appends to it, and rolls pageNo back when a later page
 * fails. Selection lives in the adapter: the select-all button pushes its state into it, the
 * adapter reports changes back through changeAllChoose, and the confirm button reads the ids
 * string from getChooseIds. A successful batch confirm calls onRefresh to reload from page one.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentStockUnconfirmedBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.ui.tyreStock.adapter.StockUnconfirmedAdapter;
import com.valvirel.point.ui.tyreStock.bean.StockManageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 库存管理-待确认
 */
public class StockUnconfirmedFragment extends BaseBindFragment<FragmentStockUnconfirmedBinding> implements OnRefreshListener, OnLoadMoreListener, StockUnconfirmedAdapter.StockUnconfirmedListen {
    //页数
    private int pageNo = 1;
    //每页条数
    private String pageSize = "20";
    //列表适配器
    private StockUnconfirmedAdapter stockUnconfirmedAdapter;
    //弹窗
    private NoTitleTipsDialog noTitleTipsDialog;

    @Override
    protected FragmentStockUnconfirmedBinding getBindView() {
        return FragmentStockUnconfirmedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.ivAllChoose.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);

        // The fragment itself is the refresh and load-more listener; both paths end in
        // getManageTireList, which finishes the matching animation.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        // Passing this registers the fragment for the adapter's changeAllChoose and clickTyreItem
        // callbacks.
        stockUnconfirmedAdapter = new StockUnconfirmedAdapter(mContext, this);
        viewBinding.rclList.setAdapter(stockUnconfirmedAdapter);

        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        getManageTireList();
    }

    @Override
    public void onClick(View v) {
        if (viewBinding.ivAllChoose.equals(v)) {
            // Toggles select-all and passes the new state to the adapter. The counter shows the
            // adapter's item count when selected and 0 otherwise; with 7 rows, selecting gives
            // "全选，共选择7个".
            viewBinding.ivAllChoose.setSelected(!viewBinding.ivAllChoose.isSelected());
            stockUnconfirmedAdapter.allChooseOrCancel(viewBinding.ivAllChoose.isSelected());
            viewBinding.tvChooseWord.setText(String
                    .format("全选，共选择%d个", viewBinding.ivAllChoose.isSelected() ? stockUnconfirmedAdapter.getItemCount() : 0));
        } else if (viewBinding.tvConfirm.equals(v)) {
            String chooseIds = stockUnconfirmedAdapter.getChooseIds();
            // An empty ids string means nothing is ticked, so no dialog is shown.
            if ("".equals(chooseIds)) {
                showToast("请先勾选需要确认的轮胎");
                return;
            }
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("您确定要批量确认吗？");
            // chooseIds is captured when the button is pressed, so the request sends that string
            // even if ticks change before the dialog is confirmed.
            noTitleTipsDialog.setListen(() -> bathConfirm(chooseIds));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is advanced before the request, and getManageTireList steps it back if that page
        // fails.
        pageNo++;
        getManageTireList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getManageTireList();
    }

    @Override
    public void changeAllChoose(boolean isAllChoose, int chooseSize) {
        viewBinding.ivAllChoose.setSelected(isAllChoose);
        viewBinding.tvChooseWord.setText(String
                .format("全选，共选择%d个", chooseSize));
    }

    @Override
    public void clickTyreItem(String id) {
        // The row id is sent as the tireNumber extra.
        Intent intent = new Intent(mContext, ManagerTyreDetailsActivity.class);
        intent.putExtra("tireNumber", id);
        startActivity(intent);
    }

    /**
     * 库存管理-按状态获取列表
     */
    private void getManageTireList() {
        showProgress();
        // The fixed "0" is passed as the status argument of this list request.
        StockRequest.getInstance().getManageTireList(mContext, String.valueOf(pageNo), pageSize, "0"
                , new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        StockUnconfirmedFragment.this.dismiss();
                        // pageNo decides which animation ends. A value of 1 means the call came
                        // from afterView, refresh or a batch confirm; anything higher means it
                        // came from load-more.
                        if (pageNo == 1) viewBinding.srlList.finishRefresh();
                        else viewBinding.srlList.finishLoadMore();

                        BaseResult<StockManageListBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<StockManageListBean>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            // A null list on page 1 clears the adapter; on a later page it adds
                            // nothing and the list stays as it was.
                            if (baseResult.getData().getList() != null) {
                                if (pageNo == 1) {
                                    stockUnconfirmedAdapter.setDataList(baseResult.getData().getList());
                                } else {
                                    stockUnconfirmedAdapter.addDataList(baseResult.getData().getList());
                                }
                            } else if (pageNo == 1) {
                                stockUnconfirmedAdapter.setDataList(new ArrayList<>());
                            }
                        } else {
                            showToast(baseResult.getMsg());
                            // An error msgCode steps a later page back so the next load-more asks
                            // for the same page again; page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                        }

                        // This runs after every success callback, whatever the msgCode. An empty
                        // adapter hides the bottom bar and shows the no-data view.
                        if (stockUnconfirmedAdapter.getItemCount() == 0) {
                            viewBinding.llBottomTab.setVisibility(View.GONE);
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llBottomTab.setVisibility(View.VISIBLE);
                            viewBinding.llNoData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        StockUnconfirmedFragment.this.dismiss();
                        if (pageNo == 1) viewBinding.srlList.finishRefresh();
                        else {
                            viewBinding.srlList.finishLoadMore();
                            // Only later pages are rolled back; for example, a failed load of page
                            // 3 leaves pageNo at 2.
                            pageNo--;
                        }
                        showToast("error:http-getManageTireList");
                    }
                });
    }

    /**
     * 库存管理-批量更改状态
     */
    private void bathConfirm(String ids) {
        showProgress();
        StockRequest.getInstance().bathConfirm(mContext, ids, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                StockUnconfirmedFragment.this.dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("操作成功");
                    // Reuses onRefresh so the list reloads from page 1 and the adapter data is
                    // replaced rather than appended.
                    onRefresh(viewBinding.srlList);
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                StockUnconfirmedFragment.this.dismiss();
                showToast("error:http-bathConfirm");
            }
        });
    }
}
