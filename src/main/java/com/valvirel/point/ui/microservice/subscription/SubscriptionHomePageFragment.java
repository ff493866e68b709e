/*
 * Home screen of the official-account section: a header showing the account's avatar and nickname,
 * plus a set of rows that each open a management screen. initView registers this fragment as the
 * click listener for all ten rows, and onClick matches the clicked view by identity against the
 * binding fields and starts the matching activity. afterView starts a WeixinAppRequest fetch whose
 * raw JSON string is parsed with Gson into WeixinAppBean before the header views are filled.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentSubscriptionHomePageBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.subscription.bean.WeixinAppBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

// 公众号首页
public class SubscriptionHomePageFragment extends BaseBindFragment<FragmentSubscriptionHomePageBinding> {

    @Override
    protected FragmentSubscriptionHomePageBinding getBindView() {
        return FragmentSubscriptionHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A row added to the layout needs both a listener here and a matching branch in onClick,
        // or tapping it does nothing.
        viewBinding.llPersonalInfo.setOnClickListener(this);
        viewBinding.llJumpServeProject.setOnClickListener(this);
        viewBinding.llJumpManageBrand.setOnClickListener(this);
        viewBinding.llProvideCoupons.setOnClickListener(this);
        viewBinding.llActivityRelease.setOnClickListener(this);
        viewBinding.llPeripheryServe.setOnClickListener(this);
        viewBinding.llCouponsRecord.setOnClickListener(this);
        viewBinding.llServeRecord.setOnClickListener(this);
        viewBinding.llSaleTireRecord.setOnClickListener(this);
        viewBinding.llEvaluateManage.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        getWeixinApp();
    }

    @Override
    public void onClick(View view) {
        // The service-record and tire-record rows open the same ServeAndSaleTireRecordActivity,
        // told apart only by the "type" extra, 0 for service and 1 for tires.
        if (view.equals(viewBinding.llPersonalInfo)) {
            startActivity(new Intent(mContext, SubscriptionInfoActivity.class));
        } else if (view.equals(viewBinding.llJumpServeProject)) {
            startActivity(new Intent(mContext, ServeProjectListActivity.class));
        } else if (view.equals(viewBinding.llJumpManageBrand)) {
            startActivity(new Intent(mContext, ManageBrandListActivity.class));
        } else if (view.equals(viewBinding.llProvideCoupons)) {
            startActivity(new Intent(mContext, ProvideCouponListActivity.class));
        } else if (view.equals(viewBinding.llActivityRelease)) {
            // 活动发布
            startActivity(new Intent(mContext, StorePropagandaManagerActivity.class));
        } else if (view.equals(viewBinding.llPeripheryServe)) {
            // 周边服务
            startActivity(new Intent(mContext, PeripheryServeListActivity.class));
        } else if (view.equals(viewBinding.llCouponsRecord)) {
            // 卡券记录
            startActivity(new Intent(mContext, CouponDeductionRecordActivity.class));
        } else if (view.equals(viewBinding.llServeRecord)) {
            // 服务记录
            startActivity(new Intent(mContext, ServeAndSaleTireRecordActivity.class).putExtra("type", 0));
        } else if (view.equals(viewBinding.llSaleTireRecord)) {
            // 轮胎记录
            startActivity(new Intent(mContext, ServeAndSaleTireRecordActivity.class).putExtra("type", 1));
        } else if (view.equals(viewBinding.llEvaluateManage)) {
            // 评价管理
            startActivity(new Intent(mContext, EvaluateRecordManageActivity.class));
        }
    }

    private void getWeixinApp() {
        // The result is only used to fill the header; nothing is kept in a field for later clicks.
        WeixinAppRequest.getInstance().getWeixinApp(mContext, new BaseRequestResult<WeixinAppBean>() {
            @Override
            protected void requestSuccess(String data) {
                // requestSuccess receives the raw JSON text, so it is parsed here into the bean
                // type.
                WeixinAppBean pageInfo = new Gson().fromJson(data, new TypeToken<WeixinAppBean>() {
                }.getType());
                // The avatar is drawn circular, and the default head image is shown if the URL
                // fails to load.
                Glide.with(mContext)
                        .load(pageInfo.getHeadImg())
                        .error(R.mipmap.user_head)
                        .circleCrop().into(viewBinding.ivHeadImage);
                viewBinding.tvNickname.setText(pageInfo.getNickName());
            }

            @Override
            protected void requestFail(String msgCode, String msg) {
                // The failure message is shown as given in the request result.
                showToast(msg);
            }
        });
    }
}
