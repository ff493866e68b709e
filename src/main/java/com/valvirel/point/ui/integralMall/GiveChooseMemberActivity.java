/*
 * Shows a paged, pull-to-refresh list of members so the user can pick one and return it to the
 * calling screen. afterChildViews reads any preselected id, builds the adapter with it, and
 * triggers the first load through onRefresh. Refresh and load-more both go through getPageList,
 * which shares the page counter: refresh resets it to 1, load-more advances it first and steps it
 * back on failure. The confirm button returns the selected member's id, name, phone and car
 * number, or empty values when nothing is selected.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityGiveChooseMemberBinding;
import com.valvirel.point.me.bean.UserList;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralTicket;
import com.valvirel.point.ui.integralMall.adapter.GiveChooseMemberAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 积分赠送 - 选择会员
 */
public class GiveChooseMemberActivity extends BaseTitleBindActivity<ActivityGiveChooseMemberBinding> implements OnRefreshListener, OnLoadMoreListener {

    private GiveChooseMemberAdapter adapter;

    /**
     * 1-based page number sent to the server; it always names the page currently being requested
     * or last loaded.
     */
    private int page = 1;

    /**
     * The preselected member id from the caller, or "" when none was given; the adapter receives
     * it.
     */
    private String chooseId = "";

    @Override
    protected ActivityGiveChooseMemberBinding getChildBindView() {
        return ActivityGiveChooseMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择会员");
        setRightButtonText("确定");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // Only a non-null, non-empty "id" extra replaces the "" default, so an empty string passed
        // by the caller means no preselection.
        if (intent.getStringExtra("id")!=null && !"".equals(intent.getStringExtra("id"))){
            chooseId = intent.getStringExtra("id");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);

        adapter = new GiveChooseMemberAdapter(this,chooseId);
        viewBinding.rclList.setAdapter(adapter);

        //下拉刷新
        viewBinding.srlList.setOnRefreshListener(this);

        viewBinding.srlList.setOnLoadMoreListener(this);

        // Calls the refresh handler directly so the first page loads with page 1 and replace
        // semantics, the same as a user pull.
        onRefresh(viewBinding.srlList);
    }

    @Override
    public void onClick(View view) {
        // Back and confirm are the only views handled here; other clicks are ignored.
        if (view.equals(layoutTitleTopBinding.ivBack)){
            finish();
        }else if (view.equals(layoutTitleTopBinding.tvRightBt)){
            Intent intent = new Intent();
            // A choice index of -1 means no row is selected. The result then carries empty fields
            // and the placeholder name "选择会员", so the caller can show its default label.
            if (adapter.getChooseNum() == -1){
                intent.putExtra("id","");
                intent.putExtra("name","选择会员");
                intent.putExtra("phone","");
                intent.putExtra("carNumber","");
            }else {
                // The choice index points into the adapter's current list. A refresh that replaces
                // the list can therefore change which member the index refers to.
                intent.putExtra("id",adapter.getListData().get(adapter.getChooseNum()).getId());
                intent.putExtra("name",adapter.getListData().get(adapter.getChooseNum()).getName());
                intent.putExtra("phone",adapter.getListData().get(adapter.getChooseNum()).getMobile());
                intent.putExtra("carNumber",adapter.getListData().get(adapter.getChooseNum()).getCarNumber());
            }
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and stepped back if the request fails.
        page+=1;
        getPageList(2);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes the server return the first page, and loadType 1
        // makes the result replace the list.
        page = 1;
        getPageList(1);
    }


    /**
     * 获取会员列表
     * @param loadType 1刷新 2 加载
     */
    private void getPageList(int loadType){
        // Requests 20 members per page. loadType picks which spinner to stop and whether rows
        // replace the list (1) or are appended to it (2).
        showProgress();
        IntegralTicket.getInstance().getMemberList(GiveChooseMemberActivity.this,page+"","20",new RequestResultListener() {
            @Override
            public void onSuccess(String message) {
                dismiss();
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                }else {
                    viewBinding.srlList.finishLoadMore();
                }

                BaseResult<UserList> baseResult = new Gson().fromJson(message, new TypeToken<BaseResult<UserList>>() {
                }.getType());
                // "000000" is the success code. Any other code shows the server message and keeps
                // the current rows.
                if ("000000".equals(baseResult.getMsgCode())){
                    if (baseResult.getData().getUserList() != null && baseResult.getData().getUserList().size()>0)
                    {
                        if (loadType == 1){
                            adapter.setListData(baseResult.getData().getUserList());
                        }else {
                            adapter.addListData(baseResult.getData().getUserList());
                        }
                    }else {
                        // An empty page clears the list only on refresh; an empty load-more page
                        // leaves the existing rows in place.
                        if (loadType == 1){
                            adapter.setListData(new ArrayList<>());
                        }
                    }
                    // The no-data label follows the adapter's total row count, not the size of
                    // this page.
                    if (adapter.getItemCount() > 0){
                        viewBinding.tvNoData.setVisibility(View.GONE);
                    }else {
                        viewBinding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }else {
                    GiveChooseMemberActivity.this.showToast(baseResult.getMsg());
                    // Undoing the page advance made in onLoadMore means the next pull retries the
                    // same page, for example from 3 back to 2.
                    if (loadType != 1){
                        page-=1;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                }else {
                    // On a network failure only load-more rolls back the page; refresh already set
                    // it to 1, so there is nothing to undo.
                    page-=1;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getMemberList");
            }
        });
    }
}
