/*
 * Shows the current service orders on a pull-to-refresh screen and routes each row action either
 * to a status change or to another screen. afterView builds the list adapter and the two reusable
 * dialogs, then loads the page. The page loads again on pull-down, when the fragment is shown
 * again, and after every successful status change. The adapter calls back into
 * jumpServiceOrderDetail and clickOrderButton. Status changes take one of two request paths,
 * chosen by button code, and both end by reloading the list. The dialogs are created in afterView,
 * so that must run before any row button can be handled.
 */
package com.valvirel.point.ui.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.cheapTire.CheapTiresOrderEditActivity;
import com.valvirel.point.cheapTire.dialog.EditReasonDialog;
import com.valvirel.point.databinding.FragmentOrderNewBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.OrderRequest;
import com.valvirel.point.request.service.TireServiceRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.ui.order.adapter.ServiceOrderListAdapter;
import com.valvirel.point.ui.order.bean.CommentType;
import com.valvirel.point.ui.order.bean.ServiceOrderBean;
import com.valvirel.point.ui.order.bean.ServiceOrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

public class NewOrderFragment extends BaseBindFragment<FragmentOrderNewBinding> implements OnRefreshListener, ServiceOrderListAdapter.ServiceOrderListen {
    /**
     * Created in afterView. getPageData replaces its rows and reads its item count for the title
     * and for the empty view.
     */
    private ServiceOrderListAdapter serviceOrderListAdapter;
    //确认操作的提示弹框
    private TipsDialog tipsDialog;
    private EditReasonDialog editReasonDialog;//填写原因的弹框

    @Override
    protected FragmentOrderNewBinding getBindView() {
        return FragmentOrderNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Only pull-down refresh is used. The whole list comes in one request, so load-more stays
        // off.
        viewBinding.srlRefresh.setEnableLoadMore(false);
        viewBinding.srlRefresh.setOnRefreshListener(this);
        // The fragment is the click listener, and onClick compares the tapped view with this
        // layout to tell which view it was.
        viewBinding.llServiceOrder.setOnClickListener(this);//轮胎服务订单
    }

    @Override
    protected void afterView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//设置布局管理器
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        serviceOrderListAdapter = new ServiceOrderListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(serviceOrderListAdapter);

        tipsDialog = new TipsDialog(mContext);
        editReasonDialog = new EditReasonDialog(mContext);//填写原因的弹框

        // First load. Later loads come from pull-down refresh, from onHiddenChanged and from
        // successful status changes.
        getPageData();
    }

    @Override
    public void onClick(View view) {
        if (viewBinding.llServiceOrder.equals(view)) {//轮胎服务订单
            startActivity(new Intent(mContext, ServiceOrderListActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, so a fragment that is being hidden
        // does not fetch.
        if (!hidden) {
            getPageData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//触发了下拉刷新
        getPageData();
    }

    @Override
    public void jumpServiceOrderDetail(String orderId, String orderType) {//点击item跳转详情页
        // Order type "10" opens the edit screen of the other order path. Every other type,
        // including null, opens the store or rescue detail screen. Both screens get only the order
        // id.
        if ("10".equals(orderType)) {//10跳转廉胎网订单详情
            startActivity(new Intent(mContext, CheapTiresOrderEditActivity.class)
                    .putExtra("orderId", orderId)
            );
        } else {
            startActivity(new Intent(mContext, StoreOrRescueOrderDetailActivity.class)
                    .putExtra("orderId", orderId)
            );
        }
    }

    @Override
    public void clickOrderButton(int code, ServiceOrderBean serviceOrderBean) {
        // Button codes map to a request and a state string. Codes 10, 20 and 21 send "5", "2" and
        // "3" through changeOrderState, and codes 30 and 31 send "5" and "4" through
        // changeCheapTiresOrderState. Codes 22 and 40 open the review screen instead, and any
        // other code only shows an error toast.
        switch (code) {
            case 10://10取消订单
                editReasonDialog.show();
                editReasonDialog.setTitleName("取消原因");
                editReasonDialog.setContentHintText("请输入您取消订单的原因");
                // The shared dialog gets a new callback on each tap, so the reason the user types
                // is sent with this row's id and not with an earlier row's id.
                editReasonDialog.setListen(reason -> changeOrderState(serviceOrderBean.getId(), "5", reason));
                break;
            case 21://21现金结算
                // compareTo ignores scale, so a price of 0.00 also counts as zero and blocks cash
                // settlement until an amount is set. equals would treat 0.00 and 0 as different
                // values.
                if (serviceOrderBean.getOrderPrice().compareTo(new BigDecimal("0")) == 0) {
                    showToast("请先确定金额");
                    return;
                }
                tipsDialog.show();
                tipsDialog.setTitleName("提示");
                tipsDialog.setContentText("已现金结算？");
                // Cash settlement needs only a confirmation, so the remark is sent as an empty
                // string.
                tipsDialog.setListen(() -> changeOrderState(serviceOrderBean.getId(), "3", ""));
                break;
            case 31://31交易失败
                editReasonDialog.show();
                editReasonDialog.setTitleName("失败原因");
                editReasonDialog.setContentHintText("请输入交易失败的原因");
                editReasonDialog.setListen(reason -> changeCheapTiresOrderState(serviceOrderBean.getId(), "4", reason));
                break;
            case 20://20接受订单
                tipsDialog.show();
                tipsDialog.setTitleName("提示");
                tipsDialog.setContentText("确定立即接单？");
                tipsDialog.setListen(() -> changeOrderState(serviceOrderBean.getId(), "2", ""));
                break;
            case 30://30取消廉胎网订单
                editReasonDialog.show();
                editReasonDialog.setTitleName("取消原因");
                editReasonDialog.setContentHintText("请输入您取消订单的原因");
                editReasonDialog.setListen(reason -> changeCheapTiresOrderState(serviceOrderBean.getId(), "5", reason));
                break;
            case 40://40评价当前订单
                // The two review cases differ only in the orderType and type extras. isEdit is
                // passed as the string "1", not as a boolean.
                startActivity(new Intent(mContext, OrderEvaluateActivity.class)
                        .putExtra("orderId", serviceOrderBean.getId())
                        .putExtra("orderType", "cheapTire")
                        .putExtra("type", CommentType.CHEAP_TIRE)
                        .putExtra("isEdit", "1")
                );
                break;
            case 22://22评价当前订单
                startActivity(new Intent(mContext, OrderEvaluateActivity.class)
                        .putExtra("orderId", serviceOrderBean.getId())
                        .putExtra("orderType", "tireService")
                        .putExtra("type", CommentType.TIRE_SERVICE)
                        .putExtra("isEdit", "1")
                );
                break;
            default:
                showToast("加载错误，如有需要请联系客服");
                break;
        }
    }

    /**
     * 获取首页订单列表
     */
    private void getPageData() {
        OrderRequest.getInstance().getOrderData(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                // The spinner is stopped before parsing, so it closes even when the response
                // carries an error code.
                viewBinding.srlRefresh.finishRefresh();//关闭刷新控件
                BaseResult<ServiceOrderListBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<ServiceOrderListBean>>() {
                }.getType());
                // Only "000000" counts as success. Any other code shows the server message and
                // leaves the current rows on screen.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        // A null list keeps the adapter's old rows and the old title count. With 3
                        // rows, for example, the title reads 正在处理（3）.
                        if (baseResult.getData().getTireServiceList() != null) {
                            serviceOrderListAdapter.setDataList(baseResult.getData().getTireServiceList());
                            viewBinding.tvProcessingTitle.setText(String.format("正在处理（%d）", serviceOrderListAdapter.getItemCount()));
                        }
                        // The empty view follows the adapter count, so it also reflects rows kept
                        // from an earlier load when the new list is null.
                        if (serviceOrderListAdapter.getItemCount() > 0) {
                            viewBinding.rlNoData.setVisibility(View.GONE);
                        } else {
                            viewBinding.rlNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // The spinner has to be closed on failure too, or the pull-down state would stay
                // stuck.
                viewBinding.srlRefresh.finishRefresh();//关闭刷新控件
                showToast("error:http-getOrderData");
            }
        });
    }

    /**
     * 轮胎服务订单：对订单状态进行更改
     *
     * @param orderId 修改的订单id
     * @param state   修改的状态标识
     */
    private void changeOrderState(String orderId, String state, String remark) {
        // Progress is shown before the request and dismissed first in both callbacks, before any
        // parsing.
        showProgress();
        TireServiceRequest.getInstance().updateTireServiceStatus(mContext, orderId, state, remark, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("操作成功");
                    // A successful change reloads the whole list so that the row shows its new
                    // state and buttons.
                    getPageData();
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-updateTireServiceStatus");
            }
        });
    }

    /**
     * 廉胎网：修改订单状态
     *
     * @param orderId 修改的订单id
     * @param state   修改的状态标识
     */
    public void changeCheapTiresOrderState(String orderId, String state, String reason) {
        showProgress();
        SpecialOfferRequest.getInstance().updateSpecialOfferOrderStatus(mContext, orderId, state, reason, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                // Parsed as a raw BaseResult because only the code and message are read.
                BaseResult baseResult = new Gson().fromJson(data, BaseResult.class);
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("操作成功");
                    // Goes through onRefresh, which only calls getPageData, so the result is the
                    // same reload as in changeOrderState.
                    onRefresh(viewBinding.srlRefresh);
                } else {
                    showToast(baseResult.getMsg());
                }
                // Unlike changeOrderState, this path dismisses progress after the toast and the
                // reload request, not before parsing.
                dismiss();
            }

            @Override
            public void onFailed() {
                showToast("error：http-updateSpecialOfferOrderStatus");
                dismiss();
            }
        });
    }
}
