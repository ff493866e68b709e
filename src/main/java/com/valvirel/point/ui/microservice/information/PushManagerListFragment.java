/*
 * Shows a paged list of mass messages and routes taps on its rows to other screens and dialogs.
 * afterView builds the adapter and the three dialogs, then loads the first page. Pull-to-refresh,
 * load-more and an "updatePushDataList" notice all go through getMassMessageList, which compares
 * its page with pageNo to decide whether a reply replaces the rows, extends them, or is dropped.
 * Row callbacks open edit or detail screens, a tag dialog, or a delete menu whose confirmation
 * calls delMassMessage, which removes the row only on a success code.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentPushManagerListBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.ui.microservice.information.adapter.HomePushAdapter;
import com.valvirel.point.ui.microservice.information.bean.MassMessageListData;
import com.valvirel.point.ui.microservice.information.bean.WeixinMassMessage;
import com.valvirel.point.ui.microservice.information.dialog.PushAllTagsDialog;
import com.valvirel.point.ui.microservice.information.dialog.PushOrInfoManagerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PushManagerListFragment extends BaseBindFragment<FragmentPushManagerListBinding>
        implements OnRefreshListener, OnLoadMoreListener, HomePushAdapter.HomePushListen {


    /**
     * These dialogs are created once in afterView and reused by every row callback, so those
     * callbacks rely on afterView having run first.
     */
    private PushOrInfoManagerDialog pushOrInfoManagerDialog;
    private HomePushAdapter homePushAdapter;
    /**
     * The page number of the latest request. onRefresh sets it to 1 and onLoadMore raises it
     * before asking; callbacks use the page their request asked for and skip replies that are
     * no longer current.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    private NoTitleTipsDialog noTitleTipsDialog;
    private PushAllTagsDialog pushAllTagsDialog;


    @Override
    protected FragmentPushManagerListBinding getBindView() {
        return FragmentPushManagerListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);

    }

    @Override
    protected void afterView() {

        //更新首页草稿数量
        EventBus.getDefault().post(new NoticeEvent("updateDraftsNum"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);

        homePushAdapter = new HomePushAdapter(mContext,this);
        viewBinding.rclList.setAdapter(homePushAdapter);

        pushOrInfoManagerDialog = new PushOrInfoManagerDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        pushAllTagsDialog = new PushAllTagsDialog(mContext);

        //加载list
        getMassMessageList();
    }


    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        // The base handling runs first. After that, only a NoticeEvent tagged "updatePushDataList"
        // reloads from page 1; other tags and response types are ignored here.
        super.onEventMainThread(baseResponse);

        if(baseResponse instanceof NoticeEvent){
            switch (((NoticeEvent) baseResponse).getTag()){
                case "updatePushDataList"://刷新数据
                    onRefresh(viewBinding.srlRefresh);
                    break;
            }
        }
    }

    /**
     * 点击item
     * @param push 一条推送的数据
     * @param isEdit true编辑 false 详情
     */
    @Override
    public void clickItem(WeixinMassMessage push, boolean isEdit) {
        // An empty msgDataId marks an unsent push, and a null one falls to the detail branch. For
        // an unsent push, edit always opens the step-one editor with type 1, while a plain tap
        // opens it only for a single article and shows a toast when there are several. For a sent
        // push, more than one article opens the article list, otherwise the single-article detail;
        // both are keyed by msgId.
        if("".equals(push.getMsgDataId())){//没有推送
            if(isEdit){//编辑
                startActivity(new Intent(mContext,AddPushStepOneActivity.class).putExtra("type",1).putExtra("push",push));
            }else{//没有推送会进入编辑
                if(push.getArticleCount()>1){
                    showToast("该记录尚未推送，且App端不支持修改。");
                }else{
                    startActivity(new Intent(mContext,AddPushStepOneActivity.class).putExtra("type",1).putExtra("push",push));
                }
            }
        }else{//进入推送详情
            if(push.getArticleCount()>1){
                startActivity(new Intent(mContext,ManyArticlesListActivity.class).putExtra("msgId",push.getMsgId()));
            }else{
                startActivity(new Intent(mContext,PushArticlesDataDetailActivity.class).putExtra("msgId",push.getMsgId()));
            }
        }
    }

    /**
     * 点击更多设置
     *
     * @param position 删除的item
     * @param msgId    推送id
     * @param msgState 推送状态
     */
    @Override
    public void clickMoreSetting(int position, String msgState,String msgId) {

        // The delete type is set after show(). A msgState of "1" selects type 3, and any other
        // state, null included, selects type 1.
        pushOrInfoManagerDialog.show();

        //根据状态选择删除形式
        pushOrInfoManagerDialog.setDeleteButtonType("1".equals(msgState)?3:1);

        // The listener is replaced on each call, so delete always uses the position and msgId of
        // the row last opened.
        pushOrInfoManagerDialog.setButtonClickListen(new PushOrInfoManagerDialog.ChooseDialogButtonListen() {
            @Override
            public void clickDelete() {
                //删除二次确认并请求接口
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("是否确认删除推送？");
                // The delete request is sent from the tips dialog's listener rather than straight
                // from the menu, so it waits for this second confirmation.
                noTitleTipsDialog.setListen(() -> delMassMessage(position,msgId));
            }

            @Override
            public void clickEdit() {

            }
        });
    }

    /**
     * 点击更多tag
     *
     * @param tagsList 标签信息
     */
    @Override
    public void clickMoreTags(List<String> tagsList) {
        pushAllTagsDialog.show();
        pushAllTagsDialog.showTagsList(tagsList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before the request so getMassMessageList asks for the new page;
        // onFailed steps it back if that page fails.
        pageNo++;
        getMassMessageList();
    }

    /**
     * Any reply still outstanding for a later page is discarded once pageNo drops back to 1 here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新 从第1页重新获取数据
        pageNo = 1;
        getMassMessageList();
    }

    @Override
    public void onClick(View v) {

    }


//    ----------------------------------------------------接口处理-------------------------------------------------------------------------

    /**
     * 获取推送信息列表
     */
    private void getMassMessageList(){
        // Captures the page this request asks for, so the callbacks can compare it with pageNo,
        // which may have moved by the time the reply arrives.
        final int requestPage = pageNo;
        MassMessageRequest.getInstance()
                .getMassMessageList(mContext, String.valueOf(pageNo),pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The spinner matching this request is stopped before the staleness check,
                        // so even a discarded reply ends its own animation.
                        if(requestPage==1){
                            viewBinding.srlRefresh.finishRefresh();
                        }else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // Drops replies overtaken by a newer request. Example: load-more raises
                        // pageNo to 3, then a pull resets it to 1; the page-3 reply arrives with
                        // requestPage 3 != 1 and nothing is appended.
                        if(requestPage!=pageNo){
                            return;
                        }
                        BaseResult<MassMessageListData> baseResult = new Gson().fromJson(result,new TypeToken<BaseResult<MassMessageListData>>() {}.getType());
                        // When the data or its list is null, nothing changes, not even the
                        // empty-state view.
                        if(baseResult.getData()!=null&&baseResult.getData().getWeixinMassMessageList()!=null){
                            // Page 1 replaces the adapter's rows, and any later page is appended
                            // to them.
                            if(pageNo==1){
                                homePushAdapter.setDataList(baseResult.getData().getWeixinMassMessageList());
                            }else{
                                homePushAdapter.addDataList(baseResult.getData().getWeixinMassMessageList());
                            }
                            // The empty hint follows the adapter's total row count, so an empty
                            // later page keeps the earlier rows and leaves the hint hidden.
                            viewBinding.tvNoData.setVisibility(homePushAdapter.getItemCount()==0?View.VISIBLE: View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if(requestPage==1){
                            viewBinding.srlRefresh.finishRefresh();
                        }else {
                            viewBinding.srlRefresh.finishLoadMore();
                            // A failed load-more steps pageNo back only if no newer request has
                            // moved it. Example: page 3 fails while pageNo is 3, so pageNo becomes
                            // 2 and the next load-more asks for 3 again. A failed page 1 leaves
                            // pageNo at 1.
                            if(requestPage==pageNo){
                                pageNo = requestPage - 1;
                            }
                        }
                        showToast("服务器请求失败-getMassMessageList");
                    }
                });
    }

    private void delMassMessage(int position,String msgId){
        // The progress view is dismissed in both callbacks, so every finished request clears it.
        showProgress();
        MassMessageRequest.getInstance().delMassMessage(mContext, msgId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(result,new TypeToken<BaseResult<Object>>() {}.getType());
                // Only msgCode "000000" counts as deleted; any other code shows the server's
                // message and keeps the row. The row removed is the one at the position captured
                // when the menu opened.
                if("000000".equals(baseResult.getMsgCode())){
                    showToast("已删除");
                    homePushAdapter.deleteItem(position);
                }else{
                    showToast(baseResult.getMsg());
                }
            }


            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-delMassMessage");
            }
        });
    }
}
