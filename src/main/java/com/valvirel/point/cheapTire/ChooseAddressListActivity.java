/*
 * Shows the user's delivery addresses in a list and returns the chosen one to the caller. The list
 * is fetched again on every resume, which picks up entries added or changed in
 * AddUpdateAddressActivity. Each fetch replaces the list that both the back handler and the
 * adapter clicks read. Picking an address other than the preselected one finishes with result 1
 * and that address in a bundle under backInfo. Leaving through the title back button or the back
 * key does the same with the preselected address, or gives result 2 with no data when that id
 * matches no loaded entry.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.adapter.AddressListAdapter;
import com.valvirel.point.cheapTire.bean.ReceiveAddressBean;
import com.valvirel.point.cheapTire.bean.RecevieAddressListBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ChooseAddressListActivity extends BaseTitleActivity implements AddressListAdapter.AdapterClick{
    @BindView(R.id.rv_address_list)
    RecyclerView rv_address_list; //地址列表
    /**
     * Replaced, not refilled, by each successful fetch; the adapter receives the new list through
     * setData.
     */
    private ArrayList<ReceiveAddressBean> mList = new ArrayList<>();//地址列表
    private AddressListAdapter adapter; //地址列表
    /**
     * Id of the address marked as selected. It is set from the addressId extra and updated when
     * the user picks another entry.
     */
    private String chooseId = "";
    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_choose_address_list;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("我的地址");
        setRightButtonText("新增地址");
        chooseId = getIntent().getStringExtra("addressId");
    }

    @Override
    protected void afterView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_address_list.setLayoutManager(manager);
        // The adapter starts on the still-empty list; rows appear only after getAddressList
        // succeeds and calls setData.
        adapter = new AddressListAdapter(this,mList,chooseId);
        adapter.setListen(this);
        rv_address_list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Refetching here rather than once at creation keeps the list current after returning from
        // the add or edit screen.
        super.onResume();
        getAddressList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the address whose id equals chooseId is returned. The empty default bean is
            // never sent, because haveAddress stays false unless a match is found.
            case R.id.iv_back:{
                boolean haveAddress = false;
                ReceiveAddressBean addressBean = new ReceiveAddressBean();
                for(ReceiveAddressBean receiveAddressBean :mList){
                    if(chooseId.equals(receiveAddressBean.getId())){
                        addressBean = receiveAddressBean;
                        haveAddress = true;
                        break;
                    }
                }
                if(haveAddress){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address",addressBean);
                    intent.putExtra("backInfo",bundle);
                    setResult(1,intent);
                }else {
                    setResult(2);
                }
                finish();
            }
            break;
            // Type 0 opens the editor with no address attached; the edit path in clickEvent passes
            // type 1 plus the existing address instead.
            case R.id.tv_right_bt:{
                Intent intent = new Intent(this,AddUpdateAddressActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void clickEvent(int type, int position) {
        // Type 1 selects the tapped row, and a tap on the row that is already selected does
        // nothing and keeps the screen open. Any other type opens that address for editing.
        if(type==1){
            if(!chooseId.equals(mList.get(position).getId())){
                chooseId = mList.get(position).getId();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address",mList.get(position));
                intent.putExtra("backInfo",bundle);
                setResult(1,intent);
                finish();
            }
        }else {
            Intent intent = new Intent(this,AddUpdateAddressActivity.class);
            intent.putExtra("type",1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressInfo",mList.get(position));
            intent.putExtra("info",bundle);
            startActivity(intent);
        }
    }

    /**
     * 获取所有地址
     */
    private void getAddressList(){
        SpecialOfferRequest.getInstance().getAddrList(ChooseAddressListActivity.this, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<RecevieAddressListBean> baseResult = new Gson()
                        .fromJson(result, new TypeToken<BaseResult<RecevieAddressListBean>>(){}.getType());
                // Only msgCode 000000 counts as success; any other code shows the server's message
                // and leaves the current list in place. A null address list in a successful reply
                // also keeps the old list.
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData().getAddrList()!=null){
                        mList = baseResult.getData().getAddrList();
                        adapter.setData(mList);
                    }
                }else {
                    ToastUtil.makeText(ChooseAddressListActivity.this,baseResult.getMsg());
                }
            }
            @Override
            public void onFailed() {
                // A failed request only shows a toast; the previous list stays on screen.
                ToastUtil.makeText(ChooseAddressListActivity.this,"请求失败");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same code as the title back button, so both return the same
        // result. Returning true stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onClick(iv_back);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
