/*
 * Lists the user's points records page by page, with pull-to-refresh and load-more. Both gestures
 * go through getPageData, which sends pageNo with a fixed page size of 20. Its type argument
 * decides which animation to finish and whether to replace or append the adapter data. pageNo is
 * shared state: refresh resets it to 1, load-more increments it before the request, and a failed
 * load-more steps it back so the same page is asked for again. After each reply the "no data"
 * label follows the adapter's item count.
 */
package com.valvirel.point.ui.integralMall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.integral.IntegralInfoBean;
import com.valvirel.point.bean.integral.MyIntegralHome;
import com.valvirel.point.databinding.ActivityIntegralDetailedListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.MyIntegralInfo;
import com.valvirel.point.ui.integralMall.adapter.IntegralListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 我的-积分明细列表
 */
public class IntegralDetailedListActivity extends BaseTitleBindActivity<ActivityIntegralDetailedListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The list is handed to the adapter once. Later changes go through setData and addData.
     */
    private ArrayList<IntegralInfoBean> integralList = new ArrayList<>();
    private IntegralListAdapter adapter;
    private int pageNo = 1;
    /**
     * The page size is kept as a string because getPointList takes string arguments.
     */
    private String pageSize = "20";

    @Override
    protected ActivityIntegralDetailedListBinding getChildBindView() {
        return ActivityIntegralDetailedListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("积分明细");

        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rvList.setLayoutManager(layoutManager);
        adapter = new IntegralListAdapter(this, integralList);
        viewBinding.rvList.setAdapter(adapter);
        // The first load uses type 1 even though no refresh gesture started it. finishRefresh is
        // still called.
        getPageData(1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is incremented before the request, so after the first page the request asks for
        // page 2.
        pageNo++;
        getPageData(2);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getPageData(1);
    }

    /**
     * 获取列表
     *
     * @param type (1:刷新;2:加载更多)
     */
    private void getPageData(int type) {
        showProgress();
        MyIntegralInfo.getInstance().getPointList(this, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The animation matching the gesture is finished before the reply is parsed.
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }

                BaseResult<MyIntegralHome> baseResult = new Gson().fromJson(result,
                        new TypeToken<BaseResult<MyIntegralHome>>() {
                        }.getType());

                // If the reply has no data, the list is left untouched.
                if (baseResult.getData() != null) {
                    if (type == 1) { // 刷新
                        // A refresh replaces the list. A missing or empty pointList clears it, so
                        // stale entries disappear.
                        if (baseResult.getData().getPointList() != null && baseResult.getData().getPointList().size() > 0) {
                            adapter.setData(baseResult.getData().getPointList());
                        } else {
                            adapter.setData(new ArrayList<>());
                        }
                    } else { // 加载更多
                        // Load-more appends only non-empty pages. An empty page adds nothing, yet
                        // pageNo stays advanced.
                        if (baseResult.getData().getPointList() != null && baseResult.getData().getPointList().size() > 0) {
                            adapter.addData(baseResult.getData().getPointList());
                        }
                    }
                }

                // Visibility depends on the adapter's count, so it covers both the refresh and the
                // load-more branch.
                if (adapter.getItemCount() > 0) {
                    viewBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    viewBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Only load-more rolls back. If page 3 fails, pageNo returns to 2, so the next
                    // load-more asks for page 3 again.
                    pageNo--;
                }
                showToast("网络异常，请稍后再试！");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
