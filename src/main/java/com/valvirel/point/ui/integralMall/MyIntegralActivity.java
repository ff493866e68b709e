/*
 * Shows the user's current points, the point records list and a grid of gifts that can be
 * exchanged, with links to the record history, the points mall and a rules page. afterChildViews
 * builds both adapters, and getPageData fills them on every onResume from a single points-detail
 * request. The back icon and the hardware back key both close the screen and post the same
 * EventBus NoticeEvent, so whatever listens for it can refresh once the user leaves this screen.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.integral.IntegralInfoBean;
import com.valvirel.point.bean.integral.MyIntegralHome;
import com.valvirel.point.databinding.ActivityMyIntegralBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.MyIntegralInfo;
import com.valvirel.point.ui.integralMall.adapter.IntegralCommodityListAdapter;
import com.valvirel.point.ui.integralMall.adapter.IntegralListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MyIntegralActivity extends BaseTitleBindActivity<ActivityMyIntegralBinding> implements IntegralCommodityListAdapter.IntegralCommodityClick{
    // 创建适配器
    private IntegralListAdapter adapter;
    private IntegralCommodityListAdapter commodityListAdapter;
    // 积分list
    private ArrayList<IntegralInfoBean> integralList = new ArrayList<>();

    @Override
    protected ActivityMyIntegralBinding getChildBindView() {
        return ActivityMyIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的积分");
        setRightButtonImg(R.mipmap.icon_white_question_mark);

        viewBinding.rlIntegralInfo.setOnClickListener(this);
        viewBinding.rlIntegralShop.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // 初始化积分列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rvRecordList.setLayoutManager(layoutManager);
        adapter = new IntegralListAdapter(this, integralList);
        viewBinding.rvRecordList.setAdapter(adapter);

        // 初始化商品兑换list
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        viewBinding.rvCommodityList.setLayoutManager(layoutManager1);
        commodityListAdapter = new IntegralCommodityListAdapter(this,this);
        viewBinding.rvCommodityList.setAdapter(commodityListAdapter);
    }

    @Override
    protected void onResume() {
        // Reloading here updates the points after returning from the mall or a gift detail screen.
        super.onResume();
        // 首先初始化数据
        getPageData();
    }

    @Override
    public void onClick(View v) {
        // The title-bar back icon is handled here instead of in the base class so that the update
        // event is posted after finish, the same as in onKeyDown.
        if(layoutTitleTopBinding.ivBack.equals(v)){
            this.finish();
            EventBus.getDefault().post(new NoticeEvent("TAG_JPUSH_MESSAGE_UPDATE_MINE"));
        } else if(layoutTitleTopBinding.ivRightBt.equals(v)){
            // 积分规则
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "https://service.example/html/pointsDetail.html"));
        } else if(viewBinding.rlIntegralInfo.equals(v)){
            // 积分记录
            startActivity(new Intent(this, IntegralDetailedListActivity.class));
        } else if(viewBinding.rlIntegralShop.equals(v)){
            // 跳转积分商城
            startActivity(new Intent(this, IntegralShopActivity.class));
        }
    }

    @Override
    public void clickItem(int position) {
        // 跳转到详情
        startActivity(new Intent(this, IntegralCommodityDetailActivity.class).putExtra("id", commodityListAdapter.getListData().get(position).getId()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is taken over: the progress dialog is closed, the screen finishes, the
        // event is posted, and returning true stops the default back handling from running as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            this.finish();
            EventBus.getDefault().post(new NoticeEvent("TAG_JPUSH_MESSAGE_UPDATE_MINE"));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getPageData(){
        showProgress();
        MyIntegralInfo.getInstance().getPointsDetail(this, new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                // The whole page comes from one response: account points, point records and gift
                // list.
                BaseResult<MyIntegralHome> result = new Gson().fromJson(str, new TypeToken<BaseResult<MyIntegralHome>>(){}.getType());
                if("000000".equals(result.getMsgCode())){
                    // 写入积分
                    if(result.getData().getUserAccount() != null){
                        viewBinding.tvIntegralNum.setText(String.valueOf(result.getData().getUserAccount().getCurrentPoints()));
                    }

                    // 写入列表
                    if(result.getData().getPointList().size() > 0){
                        adapter.setData(result.getData().getPointList());
                    }

                    // 写入商品兑换信息
                    if(result.getData().getGiftList().size() > 0){
                        commodityListAdapter.setListData(result.getData().getGiftList());
                    }
                } else {
                    showToast(result.getMsg());
                }

                // The progress dialog is closed only after the views are updated, on both the
                // success and error codes.
                dismiss();
            }

            @Override
            public void onFailed() {
                showToast("网络异常，请稍后再试！");
                dismiss();
            }
        });
    }

    @Override
    protected int getTitleType() {
        // This screen uses title type 4, while the mall and logistics screens use 2.
        return 4;
    }
}
