/*
 * Lists the user's shipping addresses and returns the chosen one to the caller. The "addressId"
 * extra sets chooseId, which marks the current address. The list is fetched again on every
 * onResume, so coming back from the add or edit screen shows the changes. Tapping an address
 * returns it with result code 1, and the edit action opens the add/update screen with type 1. The
 * back key and back icon share one path: it returns the entry matching chooseId with code 1, or
 * code 2 when no entry matches.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityIntegralChooseAddressBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.ui.integralMall.adapter.IntegralAddressListAdapter;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressBean;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 积分商城 - 选择收货地址
 */
public class IntegralChooseAddressActivity extends BaseTitleBindActivity<ActivityIntegralChooseAddressBinding> implements IntegralAddressListAdapter.AdapterClick {

    private IntegralAddressListAdapter adapter; // 适配器

    private ArrayList<IntegralAddressBean> mList = new ArrayList<>(); // 数据列表

    /**
     * The "addressId" extra in initChildViews replaces this empty default.
     */
    private String chooseId = ""; // 已经选择的地址id

    @Override
    protected ActivityIntegralChooseAddressBinding getChildBindView() {
        return ActivityIntegralChooseAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的地址");
        setRightButtonText("新增地址");
        Intent intent = getIntent();
        chooseId = intent.getStringExtra("addressId");
    }

    @Override
    protected void afterChildViews() {
        // 初始化列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rvAddressList.setLayoutManager(layoutManager);

        // 适配器
        adapter = new IntegralAddressListAdapter(mContext, mList,chooseId);
        adapter.setListen(this); // 设置点击事件
        viewBinding.rvAddressList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first display and after every return from the add/update screen, so new,
        // edited or deleted entries show up without passing results back.
        getAddressList();
    }

    @Override
    public void onClick(View v) {
        if(layoutTitleTopBinding.ivBack.equals(v)){ // 返回
            IntegralAddressBean addressBean = new IntegralAddressBean();
            boolean hasChoose = false;
            // The entry is found by id in the latest list; if it was deleted elsewhere, no entry
            // matches.
            for (int i = 0; i < mList.size(); i++) {
                if(chooseId.equals(mList.get(i).getId())){
                    addressBean = mList.get(i);
                    hasChoose = true;
                    break;
                }
            }

            if(hasChoose){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address",addressBean);
                intent.putExtra("backInfo",bundle);
                setResult(1,intent);
            }else{
                // Code 2 without data tells the caller that no address in the current list matches
                // the one it had chosen.
                setResult(2);
            }

            finish();
        }else if(layoutTitleTopBinding.tvRightBt.equals(v)){ // 新增地址
            // 跳转新增/修改地址页面
            Intent intent = new Intent(IntegralChooseAddressActivity.this, IntegralAddUpdateAddressActivity.class);
            // Type 0 makes the add screen finish without a result; the new entry appears through
            // the reload in onResume.
            intent.putExtra("type",0);
            startActivity(intent);
        }
    }

    @Override
    public void clickEvent(int type, int position) {
        if(type == 1){ // 选择地址,在IntegralAddressListAdapter中点击，选中已有地址
            // Tapping the address that is already chosen does nothing, and the screen stays open.
            if(!chooseId.equals(mList.get(position).getId())){
                chooseId = mList.get(position).getId();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address",mList.get(position));
                intent.putExtra("backInfo",bundle);
                setResult(1,intent);

                finish();
            }
        }else{ // 修改地址
            // 跳转新增/修改地址页面
            Intent intent = new Intent(IntegralChooseAddressActivity.this, IntegralAddUpdateAddressActivity.class);
            intent.putExtra("type",1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressInfo",mList.get(position));
            intent.putExtra("info",bundle);
            startActivity(intent);
        }
    }

    // 获取地址列表
    private void getAddressList(){
        IntegralCommodity.getInstance().getAddressList(this, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                BaseResult<IntegralAddressListBean> result = gson.fromJson(data,new TypeToken<BaseResult<IntegralAddressListBean>>(){}.getType());
                if("000000".equals(result.getMsgCode())){
                    if(result.getData().getAddressList() != null){
                        // When the server returns no list, the previous list and adapter contents
                        // are kept.
                        mList = result.getData().getAddressList();
                        adapter.setData(mList);
                    }
                }else{
                    showToast(result.getMsg());
                }
            }
            @Override
            public void onFailed() {
                showToast("请求失败");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    // 重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { // 判断返回键按下
            // Sending the back key through onClick sets the result before finish; returning true
            // stops the default back handling, which would close without one.
            onClick(layoutTitleTopBinding.ivBack);
            return true; // 返回 true 表示已经处理了返回键事件，不再继续传播
        }
        return super.onKeyDown(keyCode, event);
    }
}
