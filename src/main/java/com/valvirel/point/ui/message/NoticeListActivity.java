/*
 * Shows one category of notices as a paged, pull-to-refresh list and sends a tapped notice to a
 * matching detail screen. afterChildViews reads the category from the launching intent, sets the
 * title, creates the adapter and loads page one. A push payload in the intent forces the system
 * category instead. Refresh and load-more both go through getMessageList, whose callbacks share
 * pageNo, type and unReadCount with the activity and either replace or append the adapter data.
 * The adapter calls clickDetail back, and for dynamic and vote notices clickDetail first fetches
 * the item through getInfoDetail and picks the screen from the reply.
 */
package com.valvirel.point.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.WebViewActivity;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.CheapTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderInfoActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityNoticeListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.ui.community.CommentDetailsActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.VoteDetailActivity;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.message.adapter.NoticeMessageAdapter;
import com.valvirel.point.ui.message.bean.MessageNoticeBean;
import com.valvirel.point.ui.message.bean.MessageNoticeListBean;
import com.valvirel.point.ui.mine.OnLineQuestionsActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 通知列表
 */
public class NoticeListActivity extends BaseTitleBindActivity<ActivityNoticeListBinding> implements OnRefreshListener, OnLoadMoreListener, NoticeMessageAdapter.NoticeMessageListen{

    /**
     * Created in afterChildViews, so the refresh callbacks and clickDetail rely on afterChildViews
     * having run first.
     */
    private NoticeMessageAdapter noticeMessageAdapter;

    /**
     * One-based page index sent with each list request. It is reset to 1 on refresh, raised on
     * load-more and lowered again when a load-more fails or returns an error code, so it tracks
     * the last page actually loaded.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the list request takes every paging value as a string.
     */
    private String pageSize = "10";
    /**
     * Besides the title, this picks the request's category parameter, which list in the reply is
     * read, and how a tapped notice is routed.
     */
    private int type; //0、订单通知，1、交易通知，2、服务通知，3、系统通知

    /**
     * Taken from the "num" extra and forwarded unchanged as a request parameter on every page,
     * including load-more pages; a push launch sets it to 1.
     */
    private int unReadCount;

    @Override
    protected ActivityNoticeListBinding getChildBindView() {
        return ActivityNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // The activity is both listeners, so pulling down calls onRefresh and reaching the end
        // calls onLoadMore.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, so a launch without extras shows order notices.
        type = intent.getIntExtra("type", 0);
        unReadCount = intent.getIntExtra("num", 0);
        // A push payload can arrive as the intent's data URI or as the "JMessageExtra" string
        // extra; the extra is read only when the data gives nothing.
        String jpushUrl = null;
        if (intent.getData() != null) {
            jpushUrl = intent.getData().toString();
        }
        if (TextUtils.isEmpty(jpushUrl) && intent.getExtras() != null) {
            jpushUrl = intent.getExtras().getString("JMessageExtra");
        }
        // Any non-empty payload overrides the extras. For example, a launch with type 0, num 5 and
        // a data URI ends up with type 3 and unReadCount 1.
        if(!TextUtils.isEmpty(jpushUrl)){
            type = 3;
            unReadCount = 1;
        }
        // Values outside 0 to 3 leave the title unset, but they are still passed to the adapter
        // and the requests.
        switch (type) {
            case 0: //订单
                setTitleText("订单通知");
                break;
            case 1: //交易
                setTitleText("交易通知");
                break;
            case 2: //服务
                setTitleText("服务通知");
                break;
            case 3: //系统
                setTitleText("系统通知");
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(layoutManager);

        // The adapter receives the type after any push override and calls clickDetail on this
        // activity.
        noticeMessageAdapter = new NoticeMessageAdapter(mContext, type, this);
        viewBinding.rclData.setAdapter(noticeMessageAdapter);
        // The first load runs in refresh mode with pageNo still 1, so the reply replaces the list.
        getMessageList(1);
    }

    @Override
    public void clickDetail(MessageNoticeBean messageNoticeBean) {
        // Routing looks at the screen's category first and only then at the notice's own type
        // string. Taps in categories 1 and 2 do nothing.
        switch (type){
            case 0: //订单通知
                if("5".equals(messageNoticeBean.getType())){ //救援
                    startActivity(new Intent(mContext, StoreOrRescueOrderDetailActivity.class).putExtra("orderId", messageNoticeBean.getOrderId()));
                }else if("13".equals(messageNoticeBean.getType())) {
                    // Guards the getUser().getId() call below; without a user the tap only shows a
                    // toast.
                    if (messageNoticeBean.getUser() == null){
                        showToast("订单数据错误，有疑问可联系后台。");
                        return;
                    }
                    // 判断是否是发布者，发布者跳转到订单详情，报价者跳转到订单编辑界面
                    Intent intent = new Intent();
                    if (Global.getUserId().equals(messageNoticeBean.getUser().getId())){
                        intent.setClass(mContext, SpecialTiresOrderInfoActivity.class);
                    } else {
                        intent.setClass(mContext, SpecialTiresOrderEditActivity.class);
                    }
                    intent.putExtra("orderId", messageNoticeBean.getOrderId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("14".equals(messageNoticeBean.getType())) {
                    // 便宜胎，跳转到编辑页面
                    startActivity(new Intent(mContext, CheapTiresOrderEditActivity.class)
                            .putExtra("orderId", messageNoticeBean.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else{
                    // Any other notice type under order notices only shows a toast and opens
                    // nothing.
                    showToast("订单类型错误，有疑问可联系后台。");
                }
                break;
            case 1: //交易
                break;
            case 2: //服务
                break;
            case 3: //系统，目标类型（1、动态，2、话题，3投票,4、评论，5、在线答疑）进入对应详情，其他类型进入消息详情

                // These types are not opened directly because the right screen depends on the
                // fetched item, so the target is used as a dynamic id for getInfoDetail.
                if("1".equals(messageNoticeBean.getType()) || "3".equals(messageNoticeBean.getType())){
                    getInfoDetail(messageNoticeBean.getTarget());
                }else if("2".equals(messageNoticeBean.getType())){ //话题
                    startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", messageNoticeBean.getTarget()));
                }else if("4".equals(messageNoticeBean.getType())){ //评论
                    startActivity(new Intent(mContext, CommentDetailsActivity.class).putExtra("commentId", messageNoticeBean.getTarget()));
                }else if("5".equals(messageNoticeBean.getType())){ //在线答疑
                    startActivity(new Intent(mContext, OnLineQuestionsActivity.class).putExtra("quizzerId", messageNoticeBean.getTarget()));
                }else{
                    // The fallback opens the notice in a web view keyed by the notice's own id
                    // rather than its target.
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "https://notice.example/noticeDetail?id=" + messageNoticeBean.getId()));
                }
                break;
        }
    }

    ////////////////  刷新  ///////////////
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request is made and is stepped back when the
        // request fails.
        pageNo++;
        // Passing 2 marks load-more, so a reply is appended and a failure steps pageNo back.
        getMessageList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so page one is fetched and its reply replaces the list.
        pageNo = 1;
        getMessageList(1);
    }

    private void getMessageList(final int requestType) {
        showProgress();
        // Category 3 is sent as "sys" and the others as their digit, so type 1 sends "1".
        MessageRequest.getInstance().getNoticeList(mContext, type == 3 ? "sys":String.valueOf(type), String.valueOf(unReadCount), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // requestType 1 means refresh: finish the refresh indicator and replace the list. Any
                // other value means load more: finish the load indicator and append.
                if (requestType == 1) { //刷新
                    viewBinding.srlList.finishRefresh();
                } else { //加载
                    viewBinding.srlList.finishLoadMore();
                }
                Gson gson = new Gson();
                // The TypeToken keeps the nested bean type, which a plain class literal would lose
                // to erasure.
                BaseResult<MessageNoticeListBean> result = gson.fromJson(data, new TypeToken<BaseResult<MessageNoticeListBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    // System replies carry noticeList and the other categories carry messageList;
                    // both branches otherwise behave the same.
                    if(type == 3){ //系统的列表
                        if (result.getData().getNoticeList() != null && result.getData().getNoticeList().size() > 0) {
                            if (requestType == 1) { //刷新
                                noticeMessageAdapter.setDataList(result.getData().getNoticeList());
                            } else { //加载
                                noticeMessageAdapter.addDataList(result.getData().getNoticeList());
                            }
                        } else { //没有数据
                            // An empty page clears the list only on refresh. On load-more the list
                            // is kept and pageNo stays advanced, so the next load-more asks for
                            // the page after it.
                            if (requestType == 1) { //刷新
                                ArrayList<MessageNoticeBean> datas = new ArrayList<>();
                                noticeMessageAdapter.setDataList(datas);
                            }
                        }
                    }else{
                        if (result.getData().getMessageList() != null && result.getData().getMessageList().size() > 0) {
                            if (requestType == 1) { //刷新
                                noticeMessageAdapter.setDataList(result.getData().getMessageList());
                            } else { //加载
                                noticeMessageAdapter.addDataList(result.getData().getMessageList());
                            }
                        } else { //没有数据
                            if (requestType == 1) { //刷新
                                ArrayList<MessageNoticeBean> datas = new ArrayList<>();
                                noticeMessageAdapter.setDataList(datas);
                            }
                        }
                    }
                } else {
                    // Only load-more rolls back on an error code, because a refresh is already on
                    // page 1.
                    if (requestType != 1) {
                        pageNo--;
                    }
                    showToast(result.getMsg());
                }
                // The empty-state view follows the adapter count after every reply that reaches
                // onSuccess, error codes included.
                if(noticeMessageAdapter.getItemCount() == 0){
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.llNoData.setVisibility(View.GONE);
                }

                // Posted after every reply that reaches onSuccess, whatever its code, so EventBus
                // subscribers get an "updateUnReadMessage" event.
                EventBus.getDefault().post(new NoticeEvent("updateUnReadMessage"));
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed request leaves the adapter and the empty-state view untouched; it only
                // stops the indicator and, for load-more, rolls pageNo back.
                if (requestType == 1) { //刷新
                    viewBinding.srlList.finishRefresh();
                } else { //加载
                    viewBinding.srlList.finishLoadMore();
                    pageNo--;
                }
                showToast("服务器请求失败-getNoticeList");
            }
        });
    }

    //////////////////////// 动态详情  ////////////////////////
    private void getInfoDetail (String dynamicId) {
        // The progress dialog stays up until the reply arrives, and a reply is needed before any
        // screen opens.
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<DynamicDetailBean> result = gson.fromJson(data, new TypeToken<BaseResult<DynamicDetailBean>>(){}.getType());
                if ("000000".equals(result.getMsgCode())) {
                    // A success reply without data or info opens nothing and shows no message.
                    if(result.getData() != null && result.getData().getInfo() != null){
                        DynamicInfo dynamicInfo = result.getData().getInfo();
                        Intent intent = new Intent();
                        // Only an exactly empty vote id is treated as a non-vote item; any other
                        // value, null included, opens the vote detail.
                        if ("".equals(dynamicInfo.getVoteId())) {
                            // For a forwarded item, the forwarded item's type decides the screen
                            // instead of the outer item's type.
                            if ("3".equals(dynamicInfo.getForwardInfo() == null ? dynamicInfo.getType() : dynamicInfo.getForwardInfoType())) { //资讯
                                intent.setClass(mContext, DynamicInformationDetailActivity.class);
                            } else {
                                intent.setClass(mContext, DynamicDetailActivity.class);
                            }
                        } else { //投票
                            intent.setClass(mContext, VoteDetailActivity.class);
                        }
                        // A forwarded item opens the original's id and takes its showType from
                        // backSecondType; an own item uses its own id and backFirstType.
                        if(dynamicInfo.getForwardInfo() == null){ //自己的动态
                            intent.putExtra("dynamicId",dynamicInfo.getId());
                            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
                        }else{ //转发的
                            intent.putExtra("dynamicId",dynamicInfo.getForwardInfo().getId());
                            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));
                        }
                        startActivity(intent);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // A failed fetch only closes the progress dialog, with no message shown.
                dismiss();
            }
        });
    }

}
