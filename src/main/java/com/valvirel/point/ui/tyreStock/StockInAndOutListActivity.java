/*
 * Pages through stock tyres matching one spec, pattern and layer filter, either not yet out of
 * stock or already out, as chosen by queryFlag from the Intent. afterChildViews reads the four
 * filter extras, sets the title and the time column header from queryFlag, builds the adapter and
 * loads page 1. Refresh and load-more change the shared pageNo and call getStandardTireList, whose
 * callbacks replace or append rows by pageNo and step it back when a later page fails. Tapping a
 * row opens ManagerTyreDetailsActivity with the tyre number.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityStockInAndOutListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.ui.tyreStock.adapter.InAndOutTyreAdapter;
import com.valvirel.point.ui.tyreStock.bean.StockManageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class StockInAndOutListActivity extends BaseTitleBindActivity<ActivityStockInAndOutListBinding>
        implements OnRefreshListener, OnLoadMoreListener, InAndOutTyreAdapter.InAndOutTyreListen {

    private InAndOutTyreAdapter inAndOutTyreAdapter;

    /**
     * 1-based page number read by the request callbacks when the response arrives.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    private String queryFlag = "";//查询参数，"1"为未出库，其余为已出库
    private String standard = "";//规格大类
    private String pattern = "";//花纹大类
    private String hierarchy = "";//几层

    @Override
    protected ActivityStockInAndOutListBinding getChildBindView() {
        return ActivityStockInAndOutListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("queryFlag")) {
            queryFlag = intent.getStringExtra("queryFlag");
        }
        if (intent.hasExtra("standard")) {
            standard = intent.getStringExtra("standard");
        }
        if (intent.hasExtra("pattern")) {
            pattern = intent.getStringExtra("pattern");
        }
        if (intent.hasExtra("hierarchy")) {
            hierarchy = intent.getStringExtra("hierarchy");
        }
        // Any value but "1", including the empty default when the extra is missing, gets the
        // already-out title and the out-of-stock time header.
        if ("1".equals(queryFlag)) {
            setTitleText("未出库");
            viewBinding.tvTitleTime.setText("入库时间");
        } else {
            setTitleText("已出库");
            viewBinding.tvTitleTime.setText("出库时间");
        }
        // Shows standard and hierarchy joined by a dash, e.g. "A" and "6" give "规格:A-6"; missing
        // extras leave "规格:-".
        viewBinding.tvTopStandards.setText(String.format("规格:%s-%s", standard, hierarchy));
        viewBinding.tvTopPattern.setText(String.format("花纹:%s", pattern));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        inAndOutTyreAdapter = new InAndOutTyreAdapter(mContext, this, queryFlag);
        viewBinding.rclList.setAdapter(inAndOutTyreAdapter);

        getStandardTireList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request and stepped back by the callbacks on failure, e.g. a failed
        // load of page 2 returns pageNo to 1.
        pageNo += 1;
        getStandardTireList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so the success callback replaces the adapter contents.
        pageNo = 1;
        getStandardTireList();
    }

    @Override
    public void clickTyreItem(String tyreNumber) {
        startActivity(new Intent(mContext, ManagerTyreDetailsActivity.class)
                .putExtra("tireNumber", tyreNumber));
    }

    private void getStandardTireList() {
        showProgress();
        // All four filters go with every page, so later pages stay within the same filter as page
        // 1.
        StockRequest.getInstance().getStandardTireList(mContext, queryFlag, standard,
                pattern, hierarchy, String.valueOf(pageNo), pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String jsonResult) {
                        dismiss();
                        // pageNo picks which SmartRefresh indicator to stop, since only the
                        // matching one is running.
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                        }
                        Gson gson = new Gson();
                        BaseResult<StockManageListBean> result = gson.fromJson(jsonResult, new TypeToken<BaseResult<StockManageListBean>>() {
                        }.getType());
                        // Any code other than "000000" shows the server message, keeps the
                        // current rows and steps a load-more back to the previous page.
                        if ("000000".equals(result.getMsgCode())) {
                            // Null data or list clears the rows on page 1 only; on a later page
                            // the shown rows and the raised pageNo are kept.
                            if (result.getData() != null && result.getData().getList() != null) {
                                if (pageNo == 1) {
                                    inAndOutTyreAdapter.setDataList(result.getData().getList());
                                } else {
                                    inAndOutTyreAdapter.addDataList(result.getData().getList());
                                }
                            } else {
                                if (pageNo == 1) {
                                    inAndOutTyreAdapter.setDataList(new ArrayList<>());
                                }
                            }
                        } else {
                            showToast(result.getMsg());
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                        }
                        // Decided from the adapter's total rows, so a later empty page leaves the
                        // empty view hidden while earlier rows remain.
                        if (inAndOutTyreAdapter.getItemCount() == 0) {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        // A failed page 1 keeps any rows already shown; a failed later page
                        // returns pageNo to the last page that loaded.
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                            pageNo -= 1;
                        }
                        showToast("服务器请求失败-getStandardTireList");
                    }
                });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
