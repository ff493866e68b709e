/*
 * Shows a paged list of votes, lets the user cast or withdraw a vote, open the vote's topic, or
 * forward it. afterView wires the refresh layout and adapter and loads the first page. onRefresh
 * and onLoadMore change the shared pageNo before calling getVoteList, which replaces or appends
 * adapter data depending on its action code. A finished vote change updates the local
 * VoteDataHelper store and posts an "updateVoteDataAbout" event, which onEventMainThread turns
 * into adapter positions to redraw. Voting and forwarding need a logged-in user and otherwise open
 * the login screen.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.AllVoteAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AllVoteActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, AllVoteAdapter.AllVoteListen {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    private AllVoteAdapter allVoteAdapter;
    /**
     * The 1-based page sent to the server. It is raised before a load-more request and lowered
     * again when that request fails, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request takes it as one; each page asks for 10 items.
     */
    private String pageSize = "10";
    /**
     * Written only after the server accepts a vote or cancellation, so the local store follows the
     * server's answer.
     */
    private VoteDataHelper voteDataHelper;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_all_vote;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("全部投票");
    }

    @Override
    protected void afterView() {
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
        //设置recycleview
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rcl_list.setLayoutManager(layoutManager);
        allVoteAdapter = new AllVoteAdapter(mContext, this);
        rcl_list.setAdapter(allVoteAdapter);
        // Fetched here because the vote callbacks use it after a successful request.
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        //获取投票列表
        getVoteList(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; getVoteList steps it back if the load fails or is rejected.
        pageNo += 1;
        getVoteList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 with action 1 makes getVoteList replace the whole list instead of
        // appending to it.
        pageNo = 1;
        getVoteList(1);
    }

    /**跳转专题详情*/
    @Override
    public void jumpTopicDetail(VoteBean infoVote) {
        // A missing vote or an empty topic id shows a message instead of opening
        // SubjectDetailActivity with nothing to load.
        if(infoVote == null || "".equals(infoVote.getTopicId())){
            ToastUtil.makeText(mContext,"旧数据有误,不做参考");
        }else {
            startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", infoVote.getTopicId()));
        }
    }

    /**投票或撤销投票*/
    @Override
    public void voteOrRevoke(int type, int position, VoteBean infoVote, String itemId) {
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Type 0 casts a vote and any other type cancels one; only casting needs an option, so an
        // empty itemId is stopped before the progress dialog appears.
        if(type == 0 && "".equals(itemId)){
            ToastUtil.makeText(mContext,"选项不能为空");
            return;
        }
        // The dialog shown here is dismissed in both the success and failure callbacks of
        // whichever request follows.
        showProgress();
        if(type == 0){
            CommunityRequest.getInstance().saveVote(mContext, infoVote.getId(), itemId, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    // Only msgCode and msg are read from the response; "000000" is the success
                    // code used by every request in this screen.
                    BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    // The event carries the vote id, not a position, because the same vote can
                    // appear in more than one row.
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        //更新本地数据库
                        voteDataHelper.implementVote(infoVote,itemId);
                        //刷新本页面相应位置数据
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",infoVote.getId()));
                    } else {
                        ToastUtil.makeText(mContext,baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }else{
            // The server call needs only the vote id; itemId is used afterwards only to undo the
            // local record.
            CommunityRequest.getInstance().cancelVote(mContext, infoVote.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        //更新本地数据库
                        voteDataHelper.revokeVote(infoVote,itemId);
                        //刷新本页面相应位置数据
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",infoVote.getId()));
                    } else {
                        ToastUtil.makeText(mContext,baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void clickItemForward(int parentPosition, int shareOption) {
        if(Global.getIsLogin()) {
            // Only share option 0 has an action; other values do nothing. The topic is fetched
            // first because the forward screen needs its details.
            if(shareOption == 0){
                getTopic(
                        allVoteAdapter.getDataList().get(parentPosition).getTopicId(),
                        allVoteAdapter.getDataList().get(parentPosition).getTopicId(),
                        allVoteAdapter.getDataList().get(parentPosition).getId(),
                        shareOption
                );
            }
        }else{
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    /**
     * 消息监听
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse){
        super.onEventMainThread(baseResponse);
        // Only NoticeEvent tags are handled here; other responses are left to the base class.
        if(baseResponse instanceof NoticeEvent){
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            switch (noticeEvent.getTag()){
                case "TAG_COMMUNITY_JUMP_NEW":
                    finish();
                    break;
                case "updateVoteDataAbout":
                    //刷新本页面相应位置数据
                    String updateId = noticeEvent.getText();
                    // Collects every row holding the updated vote as a comma-separated string. For
                    // example, matches at rows 1 and 4 give "1,4", and no match leaves it empty.
                    String updatePosition = "";
                    List<VoteBean> dataList = allVoteAdapter.getDataList();
                    for(int j = 0; j < dataList.size(); j++){
                        VoteBean vote = dataList.get(j);
                        if(updateId.equals(vote.getId())){
                            if("".equals(updatePosition))
                                updatePosition = String.valueOf(j);
                            else
                                updatePosition += ","+j;
                        }
                    }
                    allVoteAdapter.updatePartItem(updatePosition);
                    break;
            }
        }
    }

    /**
     * Action 1 means a first-page load or refresh, which ends the refresh animation and replaces
     * the list. Any other value means a load-more, which ends that animation and appends the new
     * items.
     */
    private void getVoteList(int action){
        showProgress();
        CommunityRequest.getInstance().getVoteList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The refresh or load-more animation is stopped before parsing, so it also stops
                // when the server rejects the request.
                if(action == 1){
                    srl_list.finishRefresh();
                }else{
                    srl_list.finishLoadMore();
                }
                BaseResult<VoteListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<VoteListBean>>(){}.getType());
                if("000000".equals(baseResult.getMsgCode())){

                    // A missing data object or list leaves the adapter unchanged, but the empty
                    // view below is still updated.
                    if(baseResult.getData() != null && baseResult.getData().getInfoVoteList() != null){
                        VoteListBean voteListBean = baseResult.getData();
                        if(action == 1){
                            if(voteListBean.getInfoVoteList().size() > 0){
                                allVoteAdapter.setDataList(voteListBean.getInfoVoteList());
                            }else{
                                // An empty first page clears the old rows so the empty view can
                                // show.
                                allVoteAdapter.setDataList(new ArrayList<>());
                            }
                        }else{
                            if(voteListBean.getInfoVoteList().size() > 0){
                                allVoteAdapter.addDataList(voteListBean.getInfoVoteList());
                            }
                        }
                    }

                    // The empty view follows the total row count after the replace or append.
                    if(allVoteAdapter.getItemCount() > 0){
                        rl_noData.setVisibility(View.GONE);
                    }else{
                        rl_noData.setVisibility(View.VISIBLE);
                    }

                }else{
                    // Only a load-more steps back. For example, a rejected request for page 3 sets
                    // pageNo to 2, so the next pull asks for page 3 again.
                    if(action != 1){
                        pageNo -= 1;
                    }
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                if(action == 1){
                    srl_list.finishRefresh();
                }else{
                    srl_list.finishLoadMore();
                    // Same step-back as for a rejected response, so a failed page is requested
                    // again on the next load-more.
                    pageNo -= 1;
                }
                ToastUtil.makeText(mContext,"error:http-getVoteList");
            }
        });
    }

    /**
     * Loads the topic and then opens ForwardVoteActivity with the topic's cover, author, title,
     * and content, plus the vote id and share option.
     */
    private void getTopic(String forwardId, String topicId, String voteId, int shareOption){
        showProgress();
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<SubjectDetailBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<SubjectDetailBean>>(){}.getType());
                if("000000".equals(baseResult.getMsgCode())){

                    DiscussBean topic = baseResult.getData().getInfoTopic();
                    // The type sent to the forward screen is 0 when there is no cover, 1 when
                    // there is a cover but no video, and 2 when both are present.
                    int type = 0;
                    if("".equals(topic.getCover())){
                        type = 0;
                    }else if("".equals(topic.getVideo())){
                        type = 1;
                    }else{
                        type = 2;
                    }

                    // A non-success code opens nothing and shows no message.
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId",forwardId)
                            .putExtra("cover",topic.getCover())
                            .putExtra("type",type)
                            .putExtra("userName",topic.getUserName())
                            .putExtra("topicTitle",topic.getTitle())
                            .putExtra("forwardContent",topic.getContent())
                            .putExtra("voteId",voteId)
                            .putExtra("shareOption",shareOption)
                    );

                }

            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }
}
