/*
 * Shows the delivery tracking steps for one shipment in a vertical list. afterChildViews reads the
 * express number, carrier name, receiver phone and receiver address from the launching Intent,
 * builds the adapter and then calls getPageListData, which asks for the tracking steps using the
 * first three of those values. On success the returned steps are copied and one extra row carrying
 * the receiver address is added at the end, so the list closes with where the parcel is going.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityLogisticsInformationBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.ui.integralMall.adapter.LogisticsInformationAdapter;
import com.valvirel.point.ui.integralMall.bean.LogisticsBean;
import com.valvirel.point.ui.integralMall.bean.LogisticsListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LogisticsInformationActivity extends BaseTitleBindActivity<ActivityLogisticsInformationBinding> {
    /**
     * All four come from Intent extras in afterChildViews and are read by getPageListData, so that
     * method must run after them; a missing extra leaves its field null.
     */
    private String expressNumber, expressName, receiverPhone, receiverAddress;
    private LogisticsInformationAdapter adapter;

    @Override
    protected ActivityLogisticsInformationBinding getChildBindView() {
        return ActivityLogisticsInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("物流详情");
    }

    @Override
    protected void afterChildViews() {
        // 获取传递参数
        Intent intent = getIntent();
        expressNumber = intent.getStringExtra("expressNumber");
        expressName = intent.getStringExtra("expressName");
        receiverPhone = intent.getStringExtra("receiverPhone");
        receiverAddress = intent.getStringExtra("receiverAddress");

        // 创建适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        adapter = new LogisticsInformationAdapter(mContext);
        viewBinding.rclList.setAdapter(adapter);

        // 加载数据
        getPageListData();
    }

    private void getPageListData() {
        showProgress();
        // The receiver address is not sent; it is kept only for the closing row added on success.
        IntegralCommodity.getInstance().getExpressionList(mContext, expressNumber, expressName, receiverPhone, new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                dismiss();
                BaseResult<LogisticsListBean> result = new Gson().fromJson(str, new TypeToken<BaseResult<LogisticsListBean>>(){}.getType());
                if ("000000".equals(result.getMsgCode())){
                    if (result.getData().getExpressionList() != null && result.getData().getExpressionList().size() > 0){
                        // The response list is copied so that adding the address row does not
                        // change the parsed response.
                        ArrayList<LogisticsBean> list = new ArrayList<>(result.getData().getExpressionList());

                        // 创建最后一个item，并设置收货地址
                        LogisticsBean lastBean = new LogisticsBean();
                        lastBean.setRemark(receiverAddress);
                        list.add(lastBean);

                        // 数据写入适配器
                        adapter.setListData(list);
                    }

                    // The adapter is left as it was when the list is null or empty, so the no-data
                    // view shows only if nothing was loaded before.
                    if (adapter.getItemCount() == 0) {
                        viewBinding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.tvNoData.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getExpressionList");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
