/*
 * Shows a single row of tyre products passed in as JSON and forwards taps on them to the event
 * bus. afterView parses the "list" argument with Gson. Only when that list is non-empty does it
 * build a grid whose span count equals the item count, so every product sits in one row. It then
 * attaches the adapter with this fragment as its listener. clickProduct posts a "checkTyreProduct"
 * NoticeEvent carrying the string the adapter hands over.
 */
package com.valvirel.point.ui.community;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentTyreProductBinding;
import com.valvirel.point.ui.community.adapter.TyreProductInfoAdapter;
import com.valvirel.point.ui.community.bean.TyreProductBean;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 轮胎商品
 */
public class TyreProductFragment extends BaseBindFragment<FragmentTyreProductBinding> implements TyreProductInfoAdapter.TyreProductListen {

    private ArrayList<TyreProductBean> tyreList;
    private TyreProductInfoAdapter tyreProductInfoAdapter;

    @Override
    protected FragmentTyreProductBinding getBindView() {
        return FragmentTyreProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "list" string makes Gson return null, and the check below then skips all
            // setup, leaving the list without an adapter.
            tyreList = new Gson().fromJson(bundle.getString("list"), new TypeToken<ArrayList<TyreProductBean>>() {
            }.getType());
            if (tyreList != null && tyreList.size()>0){
                //Grid布局管理器 一行显示全部商品
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, tyreList.size());
                // The span count equals the item count, so three products give three columns in
                // one row.
                viewBinding.rclList.setLayoutManager(layoutManager);

                viewBinding.rclList.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));
                tyreProductInfoAdapter = new TyreProductInfoAdapter(mContext, this, tyreList);
                viewBinding.rclList.setAdapter(tyreProductInfoAdapter);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void clickProduct(String data) {
        // Subscribers on the default EventBus tell this event apart by its "checkTyreProduct" key
        // and get the adapter's data string unchanged.
        EventBus.getDefault().post(new NoticeEvent("checkTyreProduct", data));
    }
}
