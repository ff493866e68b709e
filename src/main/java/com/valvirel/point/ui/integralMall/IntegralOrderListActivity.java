/*
 * Lists the user's points-mall orders under three tabs, with paging. type holds the selected tab
 * and page the current page. changeTopState sets the tab, updates the tab highlight and refreshes.
 * A refresh resets page to 1 and calls getOrderList(1), which replaces the list and the tab
 * counts. Load-more increments page and calls getOrderList(2), which appends. A failed load-more
 * rolls page back in finishFailedLoad. Adapter item clicks arrive in clickItem, which either opens
 * IntegralOrderDetailActivity or confirms receipt through a dialog and receivingGoods.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityIntegralOrderListBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.ui.integralMall.adapter.IntegralOrderListAdapter;
import com.valvirel.point.ui.integralMall.bean.IntegralOrderListBean;
import com.valvirel.point.ui.integralMall.bean.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: IntegralOrderListActivity
 * Describe: 积分订单列表
 */
public class IntegralOrderListActivity extends BaseTitleBindActivity<ActivityIntegralOrderListBinding> implements OnRefreshListener, OnLoadMoreListener, IntegralOrderListAdapter.OrderListClick {

    private TipsDialog dialog;

    /**
     * Created in afterChildViews with this activity as both context and click callback, so
     * clickItem receives its item events.
     */
    private IntegralOrderListAdapter adapter;
    /**
     * Pages start at 1; onePageNum is the page size, sent to the server as a string.
     */
    private int page = 1;
    private String onePageNum = "10";

    private int type = 0;//0 待发货 1 待收货 2 已完成

    @Override
    protected ActivityIntegralOrderListBinding getChildBindView() {
        return ActivityIntegralOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的订单");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.llToBeShipped.setOnClickListener(this);
        viewBinding.llToBeReceived.setOnClickListener(this);
        viewBinding.llCompleted.setOnClickListener(this);

        dialog = new TipsDialog(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rclList.setLayoutManager(layoutManager);

        adapter = new IntegralOrderListAdapter(this, this);
        viewBinding.rclList.setAdapter(adapter);

        // Selects the first tab and starts the first load through onRefresh. It runs after the
        // adapter is set because the reply writes into the adapter.
        changeTopState(0);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (viewBinding.llToBeShipped.equals(view)) {
            // A tap on the tab that is already selected is ignored, so it causes no reload.
            if (type != 0) {
                changeTopState(0);
            }
        } else if (viewBinding.llToBeReceived.equals(view)) {
            if (type != 1) {
                changeTopState(1);
            }
        } else if (viewBinding.llCompleted.equals(view)) {
            if (type != 2) {
                changeTopState(2);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request and decremented in finishFailedLoad on
        // failure. For example, if loading page 3 fails, page returns to 2 and the next load-more
        // asks for 3 again.
        page++;
        getOrderList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getOrderList(1);
    }

    /**
     * Values outside 0–2 are still stored in type and still trigger a refresh, but they change no
     * tab highlight.
     */
    private void changeTopState(int selectPosition) {
        type = selectPosition;
        switch (selectPosition) {
            case 0:
                viewBinding.llToBeShipped.setSelected(true);
                viewBinding.llToBeReceived.setSelected(false);
                viewBinding.llCompleted.setSelected(false);
                break;
            case 1:
                viewBinding.llToBeShipped.setSelected(false);
                viewBinding.llToBeReceived.setSelected(true);
                viewBinding.llCompleted.setSelected(false);
                break;
            case 2:
                viewBinding.llToBeShipped.setSelected(false);
                viewBinding.llToBeReceived.setSelected(false);
                viewBinding.llCompleted.setSelected(true);
                break;
            default:
                break;
        }
        onRefresh(viewBinding.srlList);
    }

    @Override
    public void clickItem(int type, OrderListBean bean) {
        // This type parameter hides the tab field of the same name. Item type 1 opens the detail
        // page with the order's id, and any other value asks to confirm receipt.
        if (type == 1) {
            startActivity(new Intent(this, IntegralOrderDetailActivity.class).putExtra("orderId", bean.getId()));
        } else {
            dialog.show();
            dialog.setTitleName("提示");
            dialog.setContentText("您已收到货物？");
            dialog.setListen(new TipsDialog.ClickButtonListen() {
                @Override
                public void clickSure() {
                    receivingGoods(bean.getId());
                }
            });
        }
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(int refresh) {
        showProgress();
        // The refresh flag is sent to the server and also decides the local handling: 1 replaces
        // the list and anything else appends.
        IntegralCommodity.getInstance().getOrderList(this, String.valueOf(page), onePageNum, String.valueOf(refresh), String.valueOf(type), new RequestResultListener() {
            @Override
            public void onSuccess(String resultStr) {
                dismiss();
                BaseResult<IntegralOrderListBean> bean = new Gson().fromJson(resultStr, new TypeToken<BaseResult<IntegralOrderListBean>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {

                    List<OrderListBean> listData = bean.getData().getOrderGiftList();

                    if (refresh == 1) {

                        // A refresh with no rows clears the adapter, so orders from the previous
                        // tab do not stay on screen.
                        if (listData != null && listData.size() > 0) {
                            adapter.setListData(listData);
                        } else {
                            adapter.setListData(new ArrayList<>());
                        }

                        // Tab counts are updated only on a refresh, not on load-more.
                        viewBinding.tvToBeShippedNum.setText(String.format("(%d)", bean.getData().getWaitSendCount()));
                        viewBinding.tvToBeReceivedNum.setText(String.format("(%d)", bean.getData().getWaitReceiveCount()));
                        viewBinding.tvCompletedNum.setText(String.format("(%d)", bean.getData().getCompleteCount()));
                        viewBinding.srlList.finishRefresh();

                    } else {
                        if (listData != null && listData.size() > 0) {
                            adapter.addListData(listData);
                        }
                        viewBinding.srlList.finishLoadMore();
                    }

                    // The empty hint depends on the adapter's total, so a load-more that returns
                    // nothing keeps the rows already shown.
                    if (adapter.getItemCount() > 0) {
                        viewBinding.tvNoData.setVisibility(View.GONE);
                    } else {
                        viewBinding.tvNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(bean.getMsg());
                    // A server rejection is treated like a network failure here: the spinner stops
                    // and a load-more page rolls back.
                    finishFailedLoad(refresh);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getOrderList");
                finishFailedLoad(refresh);
            }
        });
    }

    /**
     * Stops whichever indicator getOrderList started. Only a load-more undoes its page increment,
     * because a refresh always requests page 1.
     */
    private void finishFailedLoad(int refresh) {
        if (refresh == 1) {
            viewBinding.srlList.finishRefresh();
        } else {
            page--;
            viewBinding.srlList.finishLoadMore();
        }
    }

    /**
     * 确认订单
     */
    public void receivingGoods(String orderId) {
        showProgress();
        IntegralCommodity.getInstance().ensureOrder(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String resultStr) {
                dismiss();
                BaseResult<Object> bean = new Gson().fromJson(resultStr, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    showToast("操作成功");
                    // Reloads page 1 of the current tab together with the tab counts, so the
                    // confirmed order moves out of its old tab.
                    onRefresh(viewBinding.srlList);
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-ensureOrder");
            }
        });
    }

}
