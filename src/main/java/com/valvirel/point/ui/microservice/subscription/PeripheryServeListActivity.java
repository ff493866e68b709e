/*
 * Lists nearby service entries page by page and lets the user add, edit and delete them through
 * server requests. Pull to refresh reloads page 1 and load more asks for the next page, both
 * through getNearbyServiceList, which replaces or appends the adapter's data depending on pageNo.
 * Add and edit share one dialog, told apart by a show type of 0 or 1 that clickSure routes to the
 * matching request. Item actions first store the entry's id and position in operationId and
 * operationPosition, which the later edit or delete request reads. A successful add or edit
 * reloads from page 1, while a successful delete removes the row locally.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityPeripheryServeListBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.PeripheryServeAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.NearbyServiceBean;
import com.valvirel.point.ui.microservice.subscription.dialog.PeripheryServeEditDialog;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PeripheryServeListActivity extends BaseTitleBindActivity<ActivityPeripheryServeListBinding> implements PeripheryServeAdapter.PeripheryServeListen, PeripheryServeEditDialog.ClickButtonListen, OnRefreshListener, OnLoadMoreListener {

    private PeripheryServeAdapter peripheryServeAdapter;
    private PeripheryServeEditDialog peripheryServeEditDialog;
    private NoTitleTipsDialog noTitleTipsDialog;

    /**
     * Pages start at 1. onLoadMore advances the counter before the request, and a failed load more
     * steps it back, so the next attempt asks for the same page again.
     */
    private int pageNo = 1;         //页数
    /**
     * Passed as text with every list request, next to pageNo, to set how many entries a page asks
     * for.
     */
    private String pageSize = "20"; //每页条数

    /**编辑或删除的参数*/
    private String operationId = "";
    /**
     * Set by clickItemEdit or clickItemDelete before their dialog opens and read only when the
     * confirmed request runs, so they describe the row tapped last.
     */
    private int operationPosition;

    @Override
    protected ActivityPeripheryServeListBinding getChildBindView() {
        return ActivityPeripheryServeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("其他服务");
        setRightButtonText("添加服务");
        showDragButton(true);
        // This activity handles both gestures; each one only adjusts pageNo and calls
        // getNearbyServiceList.
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclServe.setLayoutManager(layoutManager);
        peripheryServeAdapter = new PeripheryServeAdapter(mContext, this);
        viewBinding.rclServe.setAdapter(peripheryServeAdapter);
        //设置弹框
        peripheryServeEditDialog = new PeripheryServeEditDialog(mContext,this);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        // The first load runs with pageNo at its initial 1, so the reply replaces the list.
        getNearbyServiceList();

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first; this method then handles only the add button and the video
        // button.
        super.onClick(v);
        //添加服务
        if (v.equals(layoutTitleTopBinding.tvRightBt)){
            peripheryServeEditDialog.show();
            // Show type 0 with empty content and phone opens a blank add form, and clickSure later
            // gets the same type back.
            peripheryServeEditDialog.setDialogShow(0,"","");
        }
        //查看演示视频
        else if (v.equals(baseBinding.dragButton)){
            ArrayList<String> videoPaths = new ArrayList<>();
            ArrayList<String> picPaths = new ArrayList<>();
            videoPaths.add("http://play.vendor.example/sv/188956f3-179f4c98c50/188956f3-179f4c98c50.mp4");
            picPaths.add("");
            Intent i = new Intent(mContext, ResourceVideoActivity.class);
            i.putExtra("currentItem", 0);
            i.putStringArrayListExtra("imagePathList", picPaths);
            i.putStringArrayListExtra("videoPathList", videoPaths);
            startActivity(i);
        }
    }

    @Override
    public void clickItemEdit(int position, NearbyServiceBean bean) {
        // The id is stored as text because the edit and delete requests take it as a String.
        operationId = String.valueOf(bean.getId());
        operationPosition = position;
        peripheryServeEditDialog.show();
        // Show type 1 prefills the entry's content and phone, so clickSure sends the result to
        // updateNearbyService with the stored operationId.
        peripheryServeEditDialog.setDialogShow(1,bean.getContent(),bean.getMobile());
    }

    @Override
    public void clickItemDelete(int position, String id) {
        operationId = id;
        operationPosition = position;

        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("是否删除该服务？");
        // Deletion runs only on confirm, using the id and position stored above.
        noTitleTipsDialog.setListen(() -> {
            deleteNearbyService();
        });
    }

    /**
     * 新建或修改
     */
    @Override
    public void clickSure(int showType, String content, String phone) {
        // Type 0 comes from the add button; any other value comes from an item's edit action.
        if (showType == 0){
            addNearbyService(content,phone);
        }else {
            updateNearbyService(content,phone);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 loaded, pageNo becomes 3 and page 3 is requested; if that
        // fails or returns an error code, pageNo drops back to 2.
        pageNo += 1;
        getNearbyServiceList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending; addNearbyService
        // and updateNearbyService call this to reload after a change.
        pageNo = 1;
        getNearbyServiceList();
    }

    /**
     * 获取列表
     */
    private void getNearbyServiceList(){
        showProgress();
        WeixinAppRequest.getInstance().getNearbyServiceList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // pageNo is read when the reply arrives to choose which indicator to stop, so it
                // must still equal the page that was requested.
                if (pageNo == 1){
                    viewBinding.srlRefresh.finishRefresh();
                }else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                Type type = new TypeToken<BaseResult<List<NearbyServiceBean>>>() {}.getType();
                BaseResult<List<NearbyServiceBean>> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    // Null data on page 1 empties the list. On a later page it leaves the existing
                    // rows, and pageNo keeps its advanced value.
                    if (baseResult.getData() != null){
                        if (pageNo == 1){
                            peripheryServeAdapter.setDataList(baseResult.getData());
                        }else {
                            peripheryServeAdapter.addDataList(baseResult.getData());
                        }
                    }else {
                        if (pageNo == 1){
                            peripheryServeAdapter.setDataList(new ArrayList<>());
                        }else {
                            //暂无更多数据
                        }
                    }
                    // The no-data view is shown only when the adapter holds no rows after this
                    // reply.
                    viewBinding.llNoData.setVisibility(peripheryServeAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    // The refresh or load-more indicator has already been stopped above, so an
                    // error code shows the message and steps a load-more page back.
                    showToast(baseResult.getMsg());
                    if (pageNo > 1){
                        pageNo -= 1;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A network failure leaves the no-data view as it was; it only stops the indicator
                // and steps a load-more page back.
                if (pageNo == 1){
                    viewBinding.srlRefresh.finishRefresh();
                }else {
                    viewBinding.srlRefresh.finishLoadMore();
                    pageNo -= 1;
                }
                showToast("error:http-getNearbyServiceList");
            }
        });
    }

    /**
     * 添加服务
     * @param content
     * @param phone
     */
    private void addNearbyService(String content, String phone){
        showProgress();
        WeixinAppRequest.getInstance().addNearbyService(mContext, content, phone, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    showToast("添加成功");
                    // Instead of inserting the entry locally, the list is reloaded from page 1,
                    // which also resets paging.
                    onRefresh(viewBinding.srlRefresh);
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-addNearbyService");
            }
        });
    }

    /**
     * 修改服务
     * @param content
     * @param phone
     */
    private void updateNearbyService(String content, String phone){
        showProgress();
        WeixinAppRequest.getInstance().updateNearbyService(mContext, operationId, content, phone, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    showToast("修改成功");
                    // The edited row is not patched in place; reloading from page 1 shows the
                    // server's copy and resets paging.
                    onRefresh(viewBinding.srlRefresh);
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-updateNearbyService");
            }
        });
    }

    /**
     * 删除服务
     */
    private void deleteNearbyService(){
        showProgress();
        WeixinAppRequest.getInstance().deleteNearbyService(mContext, operationId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    showToast("删除成功");
                    // A delete only drops the row at the stored position and does not refetch, so
                    // pageNo and the no-data view are left as they were.
                    peripheryServeAdapter.removeDataItem(operationPosition);
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-deleteNearbyService");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 3;
    }
}
