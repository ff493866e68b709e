/*
 * Lists the drafts of one kind, chosen by the "type" argument (0 asks the server for "pushNews", 1
 * for "infoNews"), ten per page with pull-to-refresh and load-more, and lets the user delete
 * chosen drafts. The hosting activity switches the list into selection mode through
 * changeListChooseStatus, and the adapter reports clicks and chosen counts back through clickItem
 * and changeChooseShowNum. EventBus notices refresh the list of the matching type. A successful
 * delete refreshes the list and posts a notice so draft counts elsewhere can update. getDraftList
 * uses pageNo both to pick the page and to drop replies that a later request has replaced.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentDraftsPagingBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.DraftManageRequest;
import com.valvirel.point.ui.microservice.information.adapter.DraftsListAdapter;
import com.valvirel.point.ui.microservice.information.bean.DraftBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 草稿箱一级界面
 *
 */

public class DraftsPagingFragment extends BaseBindFragment<FragmentDraftsPagingBinding>
        implements OnRefreshListener, OnLoadMoreListener, DraftsListAdapter.DraftsListListen{

    /**
     * Stays 0 when no arguments are set, and getInt also gives 0 when the key is missing.
     */
    private int type;//是添加图文推送 0 还是 添加实时资讯界面 1
    /**
     * Page of the newest list request; replies whose captured page no longer matches it are
     * dropped, and failed later pages step it back.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    private DraftsListAdapter draftsListAdapter;

    @Override
    protected FragmentDraftsPagingBinding getBindView() {
        return FragmentDraftsPagingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        // The delete button sits in the selection bar that changeListChooseStatus shows.
        viewBinding.tvDelete.setOnClickListener(this);

        Bundle bundle = getArguments();
        if(bundle != null){
            type = bundle.getInt("type");
        }
    }

    @Override
    protected void afterView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(manager);
        draftsListAdapter = new DraftsListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(draftsListAdapter);

        // The first load runs once the adapter exists, since replies are written into it.
        getDraftList();
    }

    @Override
    public void onClick(View v) {
        if(v.equals(viewBinding.tvDelete)){
            // With nothing chosen, a toast is shown and no request is sent.
            List<String> draftIdList = draftsListAdapter.getChooseIds();
            if(draftIdList.size() == 0){
                showToast("请先选择要删除的草稿");
                return;
            }
            // Ids are joined with commas and empty ids are skipped, so ["7", "", "9"] gives "7,9".
            StringBuilder requestIds = new StringBuilder();
            for(String s : draftIdList){
                if(!"".equals(s)){
                    if("".equals(requestIds.toString())){
                        requestIds.append(s);
                    } else {
                        requestIds.append(",").append(s);
                    }
                }
            }
            delDraft(requestIds.toString());
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // Only NoticeEvent tags are handled; each list refreshes only for the tag of its own type,
        // so one notice updates one tab.
        if(response instanceof NoticeEvent){
            String tag = ((NoticeEvent) response).getTag();
            switch (tag) {
                case "updatePushDraftsList":
                    //刷新添加图文推送的草稿数据
                    if(type == 0){
                        onRefresh(viewBinding.srlRefresh);
                    }
                    break;
                case "updateInfoDraftsList":
                    //刷新添加实时资讯的草稿数据
                    if(type == 1){
                        onRefresh(viewBinding.srlRefresh);
                    }
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo += 1;
        getDraftList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the rows and makes any pending load-more reply
        // stale.
        pageNo = 1;
        getDraftList();
    }

    @Override
    public void clickItem(DraftBean item) {
        //打开对应草稿的编辑界面
        if(type == 0){
            // Both editors receive the same extras: type 2 and the clicked draft bean.
            startActivity(new Intent(mContext, AddPushStepOneActivity.class)
                    .putExtra("type", 2)
                    .putExtra("draft", item));
        } else {
            startActivity(new Intent(mContext, AddRealTimeInfoActivity.class)
                    .putExtra("type", 2)
                    .putExtra("draft", item));
        }
    }

    @Override
    public void changeChooseShowNum(String num) {
        // The count arrives from the adapter as text and is inserted as given.
        viewBinding.tvChooseWord.setText(String.format("已选中 (%s篇)", num));
    }

    public void changeListChooseStatus(int status) {
        // Status 1 shows the bottom bar and resets its counter to 0 before the adapter changes
        // mode; any other value hides the bar.
        if(status == 1){
            viewBinding.llChooseBottom.setVisibility(View.VISIBLE);
            viewBinding.tvChooseWord.setText(String.format("%s (%s篇)", "已选中", "0"));
        } else {
            viewBinding.llChooseBottom.setVisibility(View.GONE);
        }
        draftsListAdapter.changeChooseStatus(status);
    }

    private void getDraftList(){
        final int requestPage = pageNo;
        // pageNo is sent as a string, and requestPage keeps the same page for the callbacks.
        DraftManageRequest.getInstance().getDraftList(mContext, type == 0 ? "pushNews" : "infoNews", String.valueOf(pageNo),
                pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The indicator is finished even for replies dropped below, so a replaced
                        // request still stops its spinner.
                        if(requestPage == 1){
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // A reply to a request that a later refresh or load-more replaced is dropped.
                        if(requestPage != pageNo){
                            return;
                        }
                        Gson gson = new Gson();
                        Type listType = new TypeToken<BaseResult<List<DraftBean>>>(){}.getType();
                        BaseResult<List<DraftBean>> result = gson.fromJson(response, listType);
                        // Only msgCode "000000" counts as success. Otherwise the server message is
                        // shown, the current rows stay as they are and a later page steps back.
                        if("000000".equals(result.getMsgCode())){
                            // A null data field leaves the rows unchanged but still updates the
                            // empty view.
                            if(result.getData() != null){
                                if(pageNo == 1){
                                    draftsListAdapter.setDataList(result.getData());
                                } else {
                                    draftsListAdapter.addDataList(result.getData());
                                }
                            }
                            // The empty view follows the adapter's total row count, so an empty
                            // later page keeps it hidden while earlier rows exist.
                            viewBinding.llNoData.setVisibility(draftsListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            if(pageNo > 1){
                                pageNo -= 1;
                            }
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        if(requestPage == 1){
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                            // Only a load-more that is still the newest request steps back: page 3
                            // failing sets pageNo to 2, so the next load-more asks for page 3
                            // again. A page 1 failure keeps pageNo at 1.
                            if(requestPage == pageNo){
                                pageNo -= 1;
                            }
                        }
                        showToast("服务器请求失败-getDraftList");
                    }
                });
    }

    private void delDraft(String requestIds){
        // The progress dialog is dismissed on both reply paths.
        showProgress();
        DraftManageRequest.getInstance().delDraft(mContext, requestIds, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                Type resultType = new TypeToken<BaseResult<Object>>(){}.getType();
                // Only msgCode and msg are read; the data field is parsed as a plain Object.
                BaseResult<Object> result = gson.fromJson(response, resultType);
                if("000000".equals(result.getMsgCode())){
                    showToast("删除成功");
                    // Refreshing reloads page 1, so the deleted drafts leave the list.
                    onRefresh(viewBinding.srlRefresh);
                    //发送草稿箱变化通知，更新当前草稿箱的数量
                    EventBus.getDefault().post(new NoticeEvent("updateDraftsNum"));
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-delDraft");
            }
        });
    }
}
