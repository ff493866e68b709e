/*
 * Shows a paged list of service orders in a pull-to-refresh list and turns each order button into
 * a status change or a navigation to another screen. A pull-down resets pageNo to 1 and replaces
 * the adapter's rows, while a pull-up increments pageNo and appends, rolling pageNo back when that
 * load fails or returns an error code. Button clicks reported by the adapter either open a shared
 * dialog whose confirm callback posts a new status code through one of two request singletons, or
 * start the evaluation screen. A successful status change reloads the list from the first page.
 * The list loader and the status updaters share pageNo, the adapter and the progress indicator.
 */
package com.valvirel.point.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.SpecialTiresOrderInfoActivity;
import com.valvirel.point.cheapTire.dialog.EditReasonDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.TireServiceRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.order.adapter.ServiceOrderListAdapter;
import com.valvirel.point.ui.order.bean.CommentType;
import com.valvirel.point.ui.order.bean.ServiceOrderBean;
import com.valvirel.point.ui.order.bean.ServiceOrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

/**
 * 轮胎服务订单列表
 */
public class ServiceOrderListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, ServiceOrderListAdapter.ServiceOrderListen {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    private EditReasonDialog editReasonDialog;

    /**
     * Last page requested, counting from 1; onLoadMore raises it before fetching and the failure
     * paths lower it again.
     */
    private int pageNo = 1;
    /**
     * Sent as the page-size string on every list request.
     */
    private String pageSize = "10";
    private ServiceOrderListAdapter serviceOrderListAdapter;
    private TipsDialog tipsDialog;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_service_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the listeners below are set, since it fills the @BindView fields they
        // use.
        ButterKnife.bind(this);

        setTitleText("服务订单");

        srl_refresh.setOnRefreshListener(this);
        srl_refresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rcl_list.setLayoutManager(layoutManager);

        serviceOrderListAdapter = new ServiceOrderListAdapter(mContext, this);
        rcl_list.setAdapter(serviceOrderListAdapter);

        tipsDialog = new TipsDialog(mContext);
        editReasonDialog = new EditReasonDialog(mContext);

        // First load uses mode 1 so the result replaces the list; pageNo still holds its start
        // value of 1.
        getTireServiceList(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before fetching so the request asks for the first page, and mode 1 replaces rather
        // than appends.
        pageNo = 1;
        getTireServiceList(1);
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request; getTireServiceList undoes this when the request fails or
        // returns an error code.
        pageNo += 1;
        getTireServiceList(2);
    }


    @Override
    public void jumpServiceOrderDetail(String orderId, String orderType) {
        // Orders of type "10" open the special-tires detail screen; every other type, null
        // included, opens the store or rescue detail screen.
        if ("10".equals(orderType)) {
            startActivity(new Intent(mContext, SpecialTiresOrderInfoActivity.class)
                    .putExtra("orderId", orderId));
        } else {
            startActivity(new Intent(mContext, StoreOrRescueOrderDetailActivity.class)
                    .putExtra("orderId", orderId));
        }
    }

    @Override
    public void clickOrderButton(int btnType, ServiceOrderBean serviceOrderBean) {
        // Codes 10, 20, 21 and 22 act on tire service orders through changeOrderState or its
        // evaluation screen; 30, 31 and 40 act on the other order kind through
        // changeCheapTiresOrderState or its evaluation screen; any other code shows an error
        // toast.
        switch (btnType) {
            case 10://取消订单
                // One dialog instance serves every row, so its listener is replaced on each click
                // and always acts on the order tapped last.
                editReasonDialog.show();
                editReasonDialog.setTitleName("取消原因");
                editReasonDialog.setContentHintText("请输入您取消订单的原因");
                editReasonDialog.setListen(cancelReason -> {
                    // Status "5" is sent together with the reason the user typed.
                    changeOrderState(serviceOrderBean.getId(), "5", cancelReason);
                });
                break;
            case 20://确认接单
                tipsDialog.show();
                tipsDialog.setTitleName("提示");
                tipsDialog.setContentText("确定立即接单？");
                tipsDialog.setListen(() -> {
                    changeOrderState(serviceOrderBean.getId(), "2", "");
                });
                break;
            case 21://待支付
                // compareTo ignores scale, so a price of 0.00 also counts as zero here, which
                // BigDecimal.equals would not match.
                if (serviceOrderBean.getOrderPrice().compareTo(new BigDecimal("0")) == 0) {
                    ToastUtil.makeText(mContext, "请先确定金额");
                    return;
                }
                tipsDialog.show();
                tipsDialog.setTitleName("提示");
                tipsDialog.setContentText("已现金结算？");
                tipsDialog.setListen(() -> {
                    // Status "3" records cash settlement; an empty reason is sent.
                    changeOrderState(serviceOrderBean.getId(), "3", "");
                });
                break;
            case 22://待评价
                // Opens the evaluation screen in edit mode for a tire service order.
                startActivity(new Intent(mContext, OrderEvaluateActivity.class)
                        .putExtra("orderId", serviceOrderBean.getId())
                        .putExtra("orderType", "tireService")
                        .putExtra("type", CommentType.TIRE_SERVICE)
                        .putExtra("isEdit", "1"));
                break;
            case 30://取消
                editReasonDialog.show();
                editReasonDialog.setTitleName("取消原因");
                editReasonDialog.setContentHintText("请输入您取消订单的原因");
                editReasonDialog.setListen(cancelReason -> {
                    // Same cancel flow as code 10, but through the special-offer request.
                    changeCheapTiresOrderState(serviceOrderBean.getId(), "5", cancelReason);
                });
                break;
            case 31://交易失败
                editReasonDialog.show();
                editReasonDialog.setTitleName("失败原因");
                editReasonDialog.setContentHintText("请输入交易失败的原因");
                editReasonDialog.setListen(cancelReason -> {
                    // Marks the trade as failed with status "4" and the typed reason.
                    changeCheapTiresOrderState(serviceOrderBean.getId(), "4", cancelReason);
                });
                break;
            case 40://评价
                // Same as code 22, but with the cheap-tire order type and comment type.
                startActivity(new Intent(mContext, OrderEvaluateActivity.class)
                        .putExtra("orderId", serviceOrderBean.getId())
                        .putExtra("orderType", "cheapTire")
                        .putExtra("type", CommentType.CHEAP_TIRE)
                        .putExtra("isEdit", "1"));
                break;
            default:
                ToastUtil.makeText(mContext, "加载错误，如有需要请联系客服");
                break;
        }
    }


    /**
     * 获取轮胎服务订单列表
     *
     * @param refresh 1：下拉刷新；2：上拉加载；
     */
    private void getTireServiceList(int refresh) {
        showProgress();
        // The refresh flag is captured by the callback and decides both which refresh gesture to
        // finish and whether the page replaces or extends the adapter's rows.
        TireServiceRequest.getInstance().getTireServiceList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();

                if (refresh == 1) {
                    // The gesture is finished before parsing, so the spinner stops whatever the
                    // body holds.
                    srl_refresh.finishRefresh();
                } else {
                    srl_refresh.finishLoadMore();
                }

                BaseResult<ServiceOrderListBean> bean = new Gson().fromJson(result, new TypeToken<BaseResult<ServiceOrderListBean>>() {
                }.getType());
                // "000000" is the success code; any other code shows the server's message instead.
                if ("000000".equals(bean.getMsgCode())) {
                    if (bean.getData() != null) {
                        // A null list leaves the adapter unchanged, but the empty-state check
                        // below still runs.
                        if (bean.getData().getTireServiceList() != null) {
                            if (refresh == 1) {
                                serviceOrderListAdapter.setDataList(bean.getData().getTireServiceList());
                            } else {
                                serviceOrderListAdapter.addDataList(bean.getData().getTireServiceList());
                            }
                        }

                        // The empty view follows the adapter's total count, so an empty appended
                        // page keeps it hidden while earlier rows remain.
                        if (serviceOrderListAdapter.getItemCount() > 0) {
                            rl_noData.setVisibility(View.GONE);
                        } else {
                            rl_noData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (refresh == 2) {
                        // Undoes the increment from onLoadMore so the next pull-up asks for the
                        // same page again; for example, a failed page 3 puts pageNo back to 2, and
                        // the next pull-up requests 3.
                        pageNo -= 1;
                    }
                    ToastUtil.makeText(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                if (refresh == 1) {
                    srl_refresh.finishRefresh();
                } else {
                    // Same rollback as for an error code, here for a request that did not
                    // complete.
                    pageNo -= 1;
                    srl_refresh.finishLoadMore();
                }

                ToastUtil.makeText(mContext, "error:http-getTireServiceList");
            }
        });
    }


    /**
     * 轮胎服务订单状态更新操作
     *
     * @param id         订单id
     * @param statusCode 订单状态代码
     * @param reason     取消原因
     */
    private void changeOrderState(String id, String statusCode, String reason) {
        showProgress();
        TireServiceRequest.getInstance().updateTireServiceStatus(mContext, id, statusCode, reason, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();

                // Only the code and message are read, so the data is parsed as a plain Object.
                BaseResult<Object> bean = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    // Reloads through onRefresh, which also resets pageNo, so the changed order
                    // appears with its new status.
                    onRefresh(srl_refresh);
                } else {
                    ToastUtil.makeText(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-updateTireServiceStatus");
            }
        });
    }


    /**
     * 轮胎订单状态更新操作
     *
     * @param id           订单id
     * @param statusCode   订单状态代码
     * @param statusRemark 取消或交易失败的原因
     */
    public void changeCheapTiresOrderState(String id, String statusCode, String statusRemark) {
        showProgress();
        SpecialOfferRequest.getInstance().updateSpecialOfferOrderStatus(mContext, id, statusCode, statusRemark, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // Parsed as a raw BaseResult, since only the code and message are used.
                BaseResult bean = new Gson().fromJson(result, BaseResult.class);
                if ("000000".equals(bean.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    onRefresh(srl_refresh);
                } else {
                    ToastUtil.makeText(mContext, bean.getMsg());
                }

                // Here the progress indicator is dismissed after the result is handled, not before
                // as in changeOrderState.
                dismiss();
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error：http-updateSpecialOfferOrderStatus");
                dismiss();
            }
        });
    }


}
