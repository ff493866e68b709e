/*
 * Shows the tracking steps of one tire service order as a list. afterView reads the order id from
 * the launching intent, sets up the list adapter and requests the steps, then fills the adapter
 * when the success code comes back. The view binding in initView must run first, because afterView
 * uses the bound list.
 */
package com.valvirel.point.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.TireServiceRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.order.adapter.OrderTrackAdapter;
import com.valvirel.point.ui.order.bean.ServiceTrackListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 轮胎服务订单：订单跟踪
 */
public class OrderTrackActivity extends BaseTitleActivity {
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;

    private OrderTrackAdapter orderTrackAdapter;//列表适配器
    /**
     * Empty by default, so the request still goes out with "" when the intent carries no id.
     */
    private String orderId = "";//订单ID

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("订单追踪");
    }

    @Override
    protected void afterView() {
        Intent intent = getIntent();
        // hasExtra checks only that the key exists. An extra that was put as null still replaces
        // the default, with null.
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//设置布局管理器
        rcl_list.setLayoutManager(linearLayoutManager);
        orderTrackAdapter = new OrderTrackAdapter(mContext);
        rcl_list.setAdapter(orderTrackAdapter);

        initData();
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_order_track;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled. Other clicks that reach this listener do nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 获取轮胎服务单的跟踪列表
     */
    private void initData() {
        showProgress();
        TireServiceRequest.getInstance().getServiceTrackList(mContext, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<ServiceTrackListBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<ServiceTrackListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A null step list leaves the adapter as it was. Any code other than "000000"
                    // shows the server message instead.
                    if (baseResult.getData().getServiceTrackList() != null) {
                        orderTrackAdapter.setDataList(baseResult.getData().getServiceTrackList());
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getServiceTrackList");
            }
        });
    }
}
