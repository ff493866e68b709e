/*
 * Shows one topic's detail page: a header with the author and topic text, optional images or
 * video, an optional vote block, and a paged list of posts under the topic. afterView wires the
 * views and calls getTopicDetail, whose response fills the header, the vote and page 1 of the
 * list. Pull-to-refresh resets pageNo and repeats that call, while load-more advances pageNo and
 * getTopicInfoList appends further pages. The parsed response is kept in data, which the click
 * handlers, the vote methods and jumpForwardVote read, so they expect a successful detail load
 * first. Vote state is mirrored in a local vote database and redrawn from it when an
 * "updateVoteDataAbout" EventBus notice arrives.
 */
package com.valvirel.point.ui.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.adapter.CommunityVoteAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class SubjectDetailActivity extends BaseTitleActivity implements OnRefreshListener , OnLoadMoreListener ,
        CommunityDynamicAdapter.DynamicItemClickListen {

    /**
     * Header views, filled from the topic and user parts of the detail response in getTopicDetail.
     */
    @BindView(R.id.iv_topHead)
    ImageView iv_topHead;
    @BindView(R.id.tv_topNickName)
    TextView tv_topNickName;
    @BindView(R.id.tv_topFans)
    TextView tv_topFans;
    @BindView(R.id.tv_topFireNum)
    TextView tv_topFireNum;

    /**
     * Topic text and media views: iv_photoOne serves a single image, rcl_photoList serves two or
     * more, v_imageListSeat is shown only for exactly four images, and pv_video is shown when the
     * topic has a video.
     */
    @BindView(R.id.tv_topicTitle)
    TextView tv_topicTitle;
    @BindView(R.id.tv_topicContent)
    TextView tv_topicContent;
    @BindView(R.id.ll_topicImageAndVideo)
    LinearLayout ll_topicImageAndVideo;
    @BindView(R.id.iv_photoOne)
    ImageView iv_photoOne;
    @BindView(R.id.rcl_photoList)
    RecyclerView rcl_photoList;
    @BindView(R.id.v_imageListSeat)
    View v_imageListSeat;
    @BindView(R.id.pv_video)
    VideoPlayerView pv_video;

    /**
     * srl_list raises onRefresh and onLoadMore, and the request callbacks must finish its refresh
     * or load-more state or its indicator keeps spinning.
     */
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    /**
     * Layout manager of the post list, created in afterView with extra layout space so rows
     * outside the screen are laid out early.
     */
    private LinearLayoutManager linearLayoutDynamic;
    private CommunityDynamicAdapter communityDynamicAdapter;
    /**
     * Shown when a detail load returns no posts and hidden when it returns at least one.
     */
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;

    /**
     * Vote block views, all filled by voteDataHandle from either the server or the local vote
     * database.
     */
    @BindView(R.id.ll_voteModular)
    LinearLayout ll_voteModular;
    @BindView(R.id.tv_voteTitle)
    TextView tv_voteTitle;
    @BindView(R.id.ll_voteLabel)
    LinearLayout ll_voteLabel;
    @BindView(R.id.tv_everydayVote)
    TextView tv_everydayVote;
    @BindView(R.id.tv_multipleSelection)
    TextView tv_multipleSelection;
    @BindView(R.id.rcl_vote)
    RecyclerView rcl_vote;
    /**
     * One adapter instance serves every vote redraw: voteDataHandle swaps the layout manager and
     * hands it new data, and saveOrRevokeVote reads the user's selection from it through
     * getOptionId.
     */
    private CommunityVoteAdapter communityVoteAdapter;
    @BindView(R.id.iv_moreVote)
    ImageView iv_moreVote;
    @BindView(R.id.tv_voteProgress)
    TextView tv_voteProgress;
    @BindView(R.id.tv_revokeVote)
    TextView tv_revokeVote;
    @BindView(R.id.tv_participateIn)
    TextView tv_participateIn;
    @BindView(R.id.bt_voteOrShare)
    Button bt_voteOrShare;

    /**
     * topicId comes from the launching intent and may be replaced in onNewIntent; topicName stays
     * empty until a detail load succeeds and is then passed on when posting to the topic.
     */
    private String topicId = "";
    private String topicName = "";

    /**
     * One-based page index of the post list; page 1 arrives with the detail response. pageSize is
     * kept as a string because the request takes string arguments.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    private FollowTypeChooseDialog followTypeChooseDialog;
    private NoTitleTipsDialog noTitleTipsDialog;
    private VoteDataHelper voteDataHelper;

    /**
     * Remembers which arrow the expand toggle shows, so that a vote redraw in voteDataHandle
     * restores the same icon.
     */
    private boolean showMoreVote = false;
    /**
     * The player manager is bound to pv_video and must receive the activity lifecycle calls
     * forwarded below.
     */
    private ExoUserPlayer exoPlayerManager;
    /**
     * Last successfully loaded detail response; it keeps its old value when a later load fails.
     */
    private SubjectDetailBean data;

    /**
     * Widths measured once per location by wideHeightAdaptive and reused afterwards; a value of 0
     * means no width has been stored yet.
     */
    private int normalWidth = 0;
    private int forwardWidth = 0;

    /**
     * Guards the image grid's item decoration, so a reload does not add a second decoration and
     * double the spacing between images.
     */
    private boolean imageListContainerInit = false;//是否初始化过图片集合容器了

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_subject_detail;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * Reuses this activity for a new topic: the new intent replaces the old one so later getIntent
     * calls see it, topicId changes only if the extra is present, and pageNo goes back to 1 before
     * the whole page reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if(intent.hasExtra("topicId")){
            topicId = intent.getStringExtra("topicId");
        }
        pageNo = 1;
        getTopicDetail();
    }

    /**
     * Binding has to happen here, before afterView or any other code touches a bound view.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("话题详情");
    }

    @Override
    protected void afterView() {
        // The activity handles both gestures itself, through onRefresh and onLoadMore.
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
        srl_list.setDragRate(0.8f);

        topicId = getIntent().getStringExtra("topicId");

        // getExtraLayoutSpace makes the list lay out 300 pixels beyond the visible area, so rows
        // are bound before they scroll in.
        linearLayoutDynamic = new LinearLayoutManager(mContext){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        rcl_list.setLayoutManager(linearLayoutDynamic);
        communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 1);
        communityDynamicAdapter.setClickListen(this);
        communityDynamicAdapter.setShowVote(false);
        rcl_list.setAdapter(communityDynamicAdapter);
        //优化列表，预加缓存
        rcl_list.setItemViewCacheSize(20);
        rcl_list.setDrawingCacheEnabled(true);
        rcl_list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        communityVoteAdapter = new CommunityVoteAdapter(mContext);
        // Stable ids let RecyclerView match vote rows across data changes; this must be set before
        // the adapter is attached, because RecyclerView throws if it is set while the adapter has
        // observers.
        communityVoteAdapter.setHasStableIds(true);
        followTypeChooseDialog = new FollowTypeChooseDialog(this);
        noTitleTipsDialog = new NoTitleTipsDialog(this);
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1,R.id.pv_video).create();
        //初始化投票数据库
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // Called last because its callback uses both adapters, the dialogs, the player and
        // voteDataHelper, which are all created above.
        getTopicDetail();
    }

    /**
     * The player is paused, resumed, released and told about configuration changes in step with
     * the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        exoPlayerManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        exoPlayerManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exoPlayerManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        exoPlayerManager.onConfigurationChanged(newConfig);
    }

    /**
     * The player handles the back press first; only when it returns true does the activity finish,
     * otherwise the press is consumed and the page stays.
     */
    @Override
    public void onBackPressed() {
        boolean flag = exoPlayerManager.onBackPressed();
        if (flag) {
            finish();
        }
    }

    /**
     * Handles only iv_back; clicks from any other view that reach this method are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Routes the ButterKnife click bindings; several branches read data and so expect a completed
     * detail load.
     */
    @OnClick({R.id.iv_allTopic, R.id.iv_topHead,R.id.iv_partake,R.id.tv_revokeVote,R.id.bt_voteOrShare,
    R.id.iv_moreVote})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.iv_allTopic: {
                Intent intent = new Intent(mContext, SubjectListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.iv_topHead: {
                // Runs only when isFastClick returns true and the topic has been loaded; the
                // author's id is compared with the signed-in user's id to open either the own
                // center or that user's homepage with a userId extra.
                if(ClickUtil.isFastClick()){
                    if(data != null && data.getInfoTopic() != null){
                        if(data.getInfoTopic().getUserId().equals(Global.getUserId())){
                            Intent intent = new Intent(mContext, CommunityPersonalCenterActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, TaHomepageActivity.class);
                            intent.putExtra("userId", data.getInfoTopic().getUserId());
                            startActivity(intent);
                        }
                    }
                }
                break;
            }
            case R.id.iv_partake: {
                // Posting needs a signed-in user; otherwise the login page opens and nothing else
                // happens.
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                Intent intent = new Intent(mContext, SendDynamicActivity.class);
                intent.putExtra("type", 1);//投稿至话题
                intent.putExtra("topicId", topicId);
                intent.putExtra("topicName", topicName);
                startActivity(intent);
                break;
            }
            // An empty selected item id means the user has not voted yet, so the button submits a
            // vote; otherwise it forwards the topic's vote with the topic itself as the forward
            // target.
            case R.id.bt_voteOrShare:{
                if("".equals(data.getInfoVote().getVoteItemSelectId())){
                    saveOrRevokeVote( 0);
                }else {
                    jumpForwardVote("");
                }
                break;
            }
            // The revoke request is sent only after the user confirms in the two-button dialog.
            case R.id.tv_revokeVote:{
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                noTitleTipsDialog.setSingleButton(false);
                noTitleTipsDialog.setListen(() -> saveOrRevokeVote(1));
                break;
            }
            case R.id.iv_moreVote:{
                // When the adapter already shows as many rows as the vote has items, it calls
                // setShowMore(true) and sets the down arrow; otherwise the opposite. showMoreVote
                // records which icon is shown.
                if(data.getInfoVote().getItemList().size() == communityVoteAdapter.getItemCount()){
                    communityVoteAdapter.setShowMore(true);
                    iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                    showMoreVote = false;
                }else {
                    communityVoteAdapter.setShowMore(false);
                    iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                    showMoreVote = true;
                }
                break;
            }
            default:
                break;
        }
    }

    //接收动态及投票相关的事件通知
    @Override
    public void onEventMainThread(BaseResponse response) {
        if(response instanceof NoticeEvent){
            NoticeEvent event = (NoticeEvent) response;
            String position = "";
            ArrayList<DynamicInfo> dataList;
            switch (event.getTag()){
                // Every post by the followed user is updated, and the matching indices are joined
                // with commas; matches at 1 and 4 give "1,4". With no match, an empty string goes
                // to updatePartItem.
                case "DYNAMIC_DETAILS_FOLLOW":{
                    dataList = communityDynamicAdapter.getDataList();
                    //局部刷新
                    for (int i = 0; i < dataList.size(); i++) {
                        if(event.getText().equals(dataList.get(i).getUser().getId())){
                            if("".equals(position)){
                                position = String.valueOf(i);
                            }else {
                                position = position + String.format(",%d",i);
                            }
                            dataList.get(i).setAttentionStatus(event.getTextTwo());
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList, position);
                    break;
                }
                // Only the first post with the id is removed; the loop stops there because
                // removing shifts later indices.
                case "DYNAMIC_DETAILS_DELETE":{
                    dataList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if(event.getText().equals(dataList.get(i).getId())){
                            communityDynamicAdapter.removeItem(i);
                            break;
                        }
                    }
                    break;
                }
                // A status of "1" adds one like and any other value removes one; a count of 5 with
                // status "1" becomes 6.
                case "DYNAMIC_DETAILS_ZAN":{
                    String supportStatus = event.getTextTwo();
                    dataList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if(event.getText().equals(dataList.get(i).getId())){
                            position = String.valueOf(i);
                            dataList.get(i).setSupportStatus(supportStatus);
                            if("1".equals(supportStatus)){
                                dataList.get(i).setSupportCount(dataList.get(i).getSupportCount() + 1);
                            }else {
                                dataList.get(i).setSupportCount(dataList.get(i).getSupportCount() - 1);
                            }
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList, position);
                    break;
                }
                // Counts one more forward on the matching post and refreshes only that row.
                case "dynamicFollowSuccess":{
                    dataList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if(event.getText().equals(dataList.get(i).getId())){
                            dataList.get(i).setForwardCount(dataList.get(i).getForwardCount() + 1);
                            position = String.valueOf(i);
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList, position);
                    break;
                }
                // A second text of "1" means a comment was added; any other value counts as a
                // deletion.
                case "dynamicCommentAddOrDelete":{
                    dataList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if(event.getText().equals(dataList.get(i).getId())){
                            if("1".equals(event.getTextTwo())){
                                dataList.get(i).setCommentCount(dataList.get(i).getCommentCount() + 1);
                            }else {
                                dataList.get(i).setCommentCount(dataList.get(i).getCommentCount() - 1);
                            }
                            position = String.valueOf(i);
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList, position);
                    break;
                }
                // The vote is redrawn from the local database; saveOrRevokeVote posts this same
                // notice, so the user's own vote also reaches the screen through this path.
                case "updateVoteDataAbout":{
                    voteDataHandle(1);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * A refresh repeats the detail request, which also replaces the list with page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getTopicDetail();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo advances before the request and is stepped back when the request fails.
        pageNo = pageNo + 1;
        // The first load-more asks for page 2, since page 1 came with the detail response.
        getTopicInfoList();
    }

    @Override
    public void clickItemFollow(int position) {
        // Following needs a signed-in user; the target is the author of the post at that position.
        if(Global.getIsLogin()){
            saveAttention(position,communityDynamicAdapter.getDataList().get(position).getUser().getId());
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    private String forwardId = "";
    @Override
    public void clickItemForward(int position, int shareOption) {
        DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(position);
        forwardId = shareInfo.getId();
        if(Global.getIsLogin()){
            if(shareOption == 1){
                followTypeChooseDialog.show();
                followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                    @Override
                    public void toApp() {
                        // A post without a vote id goes to the plain forward screen, packed as a
                        // serializable under "info" inside a Bundle stored as extra "data"; a post
                        // with a vote goes to the vote forward screen with its own id.
                        if("".equals(shareInfo.getVoteId())){
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", shareInfo);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        }else {
                            jumpForwardVote(shareInfo.getId());
                        }
                    }

                    @Override
                    public void toWeChat() {
                        String image = "";
                        // The shared image is the cover first, then the first entry of the image
                        // list; with neither, the share is sent without an image URL.
                        if(!"".equals(shareInfo.getCover())){//视频优先（包括投稿和视频）
                            image = shareInfo.getCover();
                        }else if(!"".equals(shareInfo.getImages())){//然后是图片
                            // The regex is an escaped pipe, so "a.jpg|b.jpg" splits into two
                            // entries and the first is taken; an unescaped "|" would split between
                            // every character.
                            image = shareInfo.getImages().split("\\" + "|")[0];
                        }

                        if("".equals(image)){//此动态没有图片
                            WxWayUtils.getInstance().shareCommunityToWXMini(SubjectDetailActivity.this, shareInfo.getId());
                        }else {
                            WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext, shareInfo.getId(),image);
                        }
                    }

                    @Override
                    public void toMoments() {
                        // The progress dialog stays up until the share tool reports that its
                        // request has ended.
                        showProgress();
                        DynamicShareTool.getInstance().shareToWeChatMoments(mContext, shareInfo.getId(), new DynamicShareTool.ShareToolListen() {
                            @Override
                            public void requestOver() {
                                dismiss();
                            }
                        });
                    }
                });
            }else {
                jumpForwardVote("");
            }
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickJumpDetail(int position, int clickType, boolean isVideoBegin, long progress) {
        if(0 == position){//第一项不跳转
            return;
        }
        // A post without a vote id opens the information detail when its type is "3" and the
        // normal detail otherwise; any post with a vote opens the vote detail.
        DynamicInfo infoBean = communityDynamicAdapter.getDataList().get(position);
        Intent intent = new Intent();
        if("".equals(infoBean.getVoteId())){
            if("3".equals(infoBean.getType())){
                intent.setClass(mContext, DynamicInformationDetailActivity.class);
            }else {
                intent.setClass(mContext, DynamicDetailActivity.class);
            }
        }else {
            intent.setClass(mContext, VoteDetailActivity.class);
        }

        if(clickType == 0){//点击整个布局
            intent.putExtra("dynamicId", infoBean.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(infoBean));
        }else {//点击转发布局
            // A click on the forwarded part opens the original post, so getForwardInfo must be
            // present for such items.
            intent.putExtra("dynamicId", infoBean.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(infoBean));
        }
        // The video state and position are passed so the detail screen can continue playback from
        // the same point.
        intent.putExtra("videoPlay", isVideoBegin);
        intent.putExtra("playTime", progress);
        startActivity(intent);
    }

    @Override
    public void clickItemZan(int position) {
        // Sends "0" as the status and leaves the local like count alone; counts here change only
        // through the "DYNAMIC_DETAILS_ZAN" event.
        saveSupport(communityDynamicAdapter.getDataList().get(position).getId(),"0");
    }

    @Override
    public void clickHeadImage(DynamicInfo infoBean) {
        // Same routing as the header avatar: the own center for the signed-in user, otherwise that
        // user's homepage.
        if(ClickUtil.isFastClick()){
            if(infoBean.getUser().getId().equals(Global.getUserId())){
                Intent intent = new Intent(mContext, CommunityPersonalCenterActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, TaHomepageActivity.class);
                intent.putExtra("userId", infoBean.getUser().getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void clickItemMore(int position, String id) {

    }

    //点击话题或更多话题标签（该标签不是自己所在的话题）--打开对应的话题详情页
    @Override
    public void clickContentJumpTopicDetail(DynamicInfo dynamicInfo) {
        //不处理
    }

    @Override
    public void clickLabelJump(DynamicInfo dynamicInfo) {
        //不处理
    }

    @Override
    public void voteOrRevoke(int type, int position, VoteBean voteBean, String optionId) {

    }

    /**
     * 获取话题详情.
     */
    private void getTopicDetail(){
        // Both callbacks dismiss the progress dialog and finish the refresh, so the indicator
        // stops whether the request succeeds or fails.
        showProgress();
        CommunityRequest.getInstance().getTopicDetail(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                srl_list.finishRefresh();
                // The TypeToken keeps the generic argument, which Gson needs to build
                // SubjectDetailBean inside BaseResult; a plain class literal would lose it.
                Type type = new TypeToken<BaseResult<SubjectDetailBean>>() {}.getType();
                BaseResult<SubjectDetailBean> baseResult = new Gson().fromJson(data, type);
                // Only a message code of "000000" applies the response; any other code shows the
                // server message in a dialog.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // The callback parameter named data is the raw string, so the field must be
                    // qualified with the outer class here and below.
                    SubjectDetailActivity.this.data = baseResult.getData();
                    if(SubjectDetailActivity.this.data != null){
                        if(SubjectDetailActivity.this.data.getInfoTopic() != null){
                            topicName = SubjectDetailActivity.this.data.getInfoTopic().getTitle();
                            // The avatar request is tied to the application context rather than
                            // the activity; it is cropped to a circle, with a default head on
                            // error.
                            Glide.with(getApplicationContext())
                                    .load(UrlSplicingTool.getInstance().splicingImageUrl(SubjectDetailActivity.this.data.getInfoTopic().getUserPhoto()))
                                    .circleCrop()
                                    .error(R.mipmap.user_head)
                                    .into(iv_topHead);
                            tv_topNickName.setText(SubjectDetailActivity.this.data.getInfoTopic().getUserName());
                            if(SubjectDetailActivity.this.data.getInfoUser() != null){
                                // The %d format needs integer counts, for example 12 and 30 give
                                // "12关注丨30粉丝"; a non-integer value would throw an
                                // IllegalFormatConversionException.
                                tv_topFans.setText(String.format("%d关注丨%d粉丝",SubjectDetailActivity.this.data.getInfoUser().getAttentionCount(),SubjectDetailActivity.this.data.getInfoUser().getFansCount()));
                            }
                            tv_topFireNum.setText("".equals(SubjectDetailActivity.this.data.getInfoTopic().getInfoCount())? "0" : SubjectDetailActivity.this.data.getInfoTopic().getInfoCount());
                            tv_topicTitle.setText(String.format("#%s#",SubjectDetailActivity.this.data.getInfoTopic().getTitle()));
                            tv_topicContent.setText(SubjectDetailActivity.this.data.getInfoTopic().getContent());

                            ArrayList<String> images = new ArrayList<>();
                            // Empty pieces are skipped, so an empty string gives no images and
                            // "a|b" gives two spliced URLs.
                            String[] split = SubjectDetailActivity.this.data.getInfoTopic().getImages().split("\\" + "|");
                            for (String value : split) {
                                if (!"".equals(value)) {
                                    images.add(UrlSplicingTool.getInstance().splicingImageUrl(value));
                                }
                            }
                            // The media area appears when there is at least one image or a video
                            // path.
                            if (images.size() > 0 || !"".equals(SubjectDetailActivity.this.data.getInfoTopic().getVideo())) {
                                ll_topicImageAndVideo.setVisibility(View.VISIBLE);
                                // The image count maps to a case: 0 gives 1, meaning video only; 1
                                // gives 2, one large image; 2 or more give 3, a grid. Five images
                                // therefore take the grid branch.
                                if ((images.size() == 0? 1 : (images.size() == 1? 2 : 3)) == 1) {
                                    iv_photoOne.setVisibility(View.GONE);
                                    rcl_photoList.setVisibility(View.GONE);
                                } else if ((images.size() == 0? 1 : (images.size() == 1? 2 : 3)) == 2) {
                                    iv_photoOne.setVisibility(View.VISIBLE);
                                    rcl_photoList.setVisibility(View.GONE);
                                    Glide.with(mContext)
                                            .load(images.get(0))
                                            .error(R.mipmap.image_load_error)
                                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                                            .into(iv_photoOne);
                                    // Opens the full-size viewer at the first image, with the
                                    // whole list passed along.
                                    iv_photoOne.setOnClickListener(view -> {
                                        Intent intent = new Intent(mContext, OrdinaryBigImageActivity.class);
                                        intent.putExtra("index", 0);
                                        intent.putStringArrayListExtra("list", images);
                                        startActivity(intent);
                                    });
                                } else if ((images.size() == 0? 1 : (images.size() == 1? 2 : 3)) == 3) {
                                    iv_photoOne.setVisibility(View.GONE);
                                    rcl_photoList.setVisibility(View.VISIBLE);
                                    // Exactly four images use a two-column grid, laid out 2 by 2
                                    // with the spacer shown; every other count of two or more uses
                                    // three columns.
                                    if(images.size() == 4){
                                        v_imageListSeat.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                                        rcl_photoList.setLayoutManager(gridLayoutManager);
                                        CommunityShowImageAdapter communityShowImageAdapter = new CommunityShowImageAdapter(mContext, images, 9);
                                        if(!imageListContainerInit){
                                            rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(2, 8, false));
                                            imageListContainerInit = true;
                                        }
                                        rcl_photoList.setAdapter(communityShowImageAdapter);
                                    }else {
                                        v_imageListSeat.setVisibility(View.GONE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                                        rcl_photoList.setLayoutManager(gridLayoutManager);
                                        CommunityShowImageAdapter communityShowImageAdapter = new CommunityShowImageAdapter(mContext, images, 9);
                                        if(!imageListContainerInit){
                                            rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
                                            imageListContainerInit = true;
                                        }
                                        rcl_photoList.setAdapter(communityShowImageAdapter);
                                    }
                                }
                                // With a video, the player is sized from the cover dimensions,
                                // given the video URI and shown with the cover as its preview
                                // image.
                                if (!"".equals(SubjectDetailActivity.this.data.getInfoTopic().getVideo())) {
                                    pv_video.setVisibility(View.VISIBLE);
                                    wideHeightAdaptive(1,pv_video, SubjectDetailActivity.this.data.getInfoTopic().getCover(),SubjectDetailActivity.this.data.getInfoTopic().getCoverWidth(),SubjectDetailActivity.this.data.getInfoTopic().getCoverHeight());
                                    exoPlayerManager.setPlayUri(SubjectDetailActivity.this.data.getInfoTopic().getVideo());
                                    pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                                    Glide.with(mContext)
                                            .load(SubjectDetailActivity.this.data.getInfoTopic().getCover())
                                            .error(R.mipmap.img_community_no)
                                            .into(pv_video.getPreviewImage());
                                    // A cover wider than it is tall turns vertical full screen
                                    // off; a portrait or square cover turns it on.
                                    if(SubjectDetailActivity.this.data.getInfoTopic().getCoverWidth() > SubjectDetailActivity.this.data.getInfoTopic().getCoverHeight()){
                                        pv_video.setVerticalFullScreen(false);
                                    }else {
                                        pv_video.setVerticalFullScreen(true);
                                    }
                                } else {
                                    pv_video.setVisibility(View.GONE);
                                }
                            } else {
                                ll_topicImageAndVideo.setVisibility(View.GONE);
                            }
                            // The vote block is visible only for topic type "1".
                            if("1".equals(SubjectDetailActivity.this.data.getInfoTopic().getType())){//有投票
                                ll_voteModular.setVisibility(View.VISIBLE);
                            }else {
                                ll_voteModular.setVisibility(View.GONE);
                            }
                        }
                        // The vote is stored and drawn whenever the response contains one, even
                        // when the block is hidden.
                        if(SubjectDetailActivity.this.data.getInfoVote() != null){
                            voteDataHandle(0);
                        }

                        // Each detail load replaces the list; an empty or missing list installs a
                        // new empty list and shows the no-data view.
                        if(SubjectDetailActivity.this.data.getInfoList() != null && SubjectDetailActivity.this.data.getInfoList().size() > 0){
                            communityDynamicAdapter.setDataList(SubjectDetailActivity.this.data.getInfoList());
                            rl_noData.setVisibility(View.GONE);
                        }else {
                            ArrayList<DynamicInfo> infoList = new ArrayList<>();
                            communityDynamicAdapter.setDataList(infoList);
                            rl_noData.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    //显示提示框
                    noTitleTipsDialog.show();
                    // The single-button dialog finishes the activity when confirmed, since the
                    // topic could not be shown.
                    noTitleTipsDialog.setContentText(baseResult.getMsg());
                    noTitleTipsDialog.setSingleButton(true);
                    noTitleTipsDialog.setListen(() -> finish());
                }
            }

            @Override
            public void onFailed() {
                // On a network failure the previous data and list stay as they were.
                dismiss();
                srl_list.finishRefresh();
                ToastUtil.makeText(mContext, "error:http-getTopicDetail");
            }
        });
    }

    /**
     * 获取话题帖子列表.
     */
    private void getTopicInfoList(){
        // New pages are appended; an empty page changes nothing and pageNo stays advanced.
        showProgress();
        CommunityRequest.getInstance().getTopicInfoList(mContext, topicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                srl_list.finishLoadMore();
                Type type = new TypeToken<BaseResult<SubjectDetailBean>>() {}.getType();
                BaseResult<SubjectDetailBean> baseResult = new Gson().fromJson(data, type);
                if ("000000".equals(baseResult.getMsgCode())) {
                    SubjectDetailBean subjectDetailBean = baseResult.getData();
                    if (subjectDetailBean != null && subjectDetailBean.getInfoList() != null && subjectDetailBean.getInfoList().size() > 0) {
                        communityDynamicAdapter.addDataList(subjectDetailBean.getInfoList());
                    }
                }else {
                    // A non-success code only shows the message; pageNo is stepped back only in
                    // onFailed.
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                srl_list.finishLoadMore();
                pageNo--;
                ToastUtil.makeText(mContext, "error:http-getTopicInfoList");
            }
        });
    }

    /**
     * No progress dialog and no local change; the user sees a toast only when the request fails or
     * returns a non-success code.
     */
    private void saveSupport(String dynamicId, String supportStatus){
        CommunityRequest.getInstance().saveSupport(mContext,dynamicId,supportStatus, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                if (!"000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-saveSupport");
            }
        });
    }

    /**
     * 关注或取消关注用户.
     */
    private void saveAttention(int position, String userId){
        // Shows progress while the follow toggle is sent; on success the list and other screens
        // are updated to the new state.
        showProgress();
        CommunityRequest.getInstance().saveAttention(mContext, userId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                if ("000000".equals(baseResult.getMsgCode())) {
                    String positions = "";
                    ArrayList<DynamicInfo> dataList = communityDynamicAdapter.getDataList();
                    // The clicked post's status is read before the loop flips it: an empty status
                    // means the user was not followed, so this request followed them.
                    if ("".equals(communityDynamicAdapter.getDataList().get(position).getAttentionStatus())) {
                        //0关注，""取消关注
                        ToastUtil.makeText(mContext, "已关注");
                        // Other screens learn the new status through this EventBus notice; this
                        // activity's own handler has no case for the tag.
                        EventBus.getDefault().post(new NoticeEvent("taHomeToHomePage", userId,"0"));
                    } else {
                        ToastUtil.makeText(mContext, "已取消");
                        EventBus.getDefault().post(new NoticeEvent("taHomeToHomePage", userId,""));
                    }
                    //局部刷新
                    for (int i = 0; i < dataList.size(); i++) {
                        // Every post by the user is flipped between "" and "0", and the indices
                        // are joined with commas as in the follow event handler.
                        if (userId.equals(dataList.get(i).getUser().getId())) {
                            if ("".equals(positions)) {
                                positions = String.valueOf(i);
                            } else {
                                positions = positions + String.format(",%d", i);
                            }
                            if ("".equals(dataList.get(i).getAttentionStatus())) {
                                dataList.get(i).setAttentionStatus("0");
                            } else {
                                dataList.get(i).setAttentionStatus("");
                            }
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList, positions);
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveAttention");
            }
        });
    }

    /**
     * 投票或撤销投票，type：0投票，1撤销
     */
    public void saveOrRevokeVote(int type){
        // Both actions need a signed-in user; a vote also needs a selected option from the
        // adapter, while a revoke does not.
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        String optionId = communityVoteAdapter.getOptionId();
        if(type == 0 && "".equals(optionId)){
            ToastUtil.makeText(mContext, "选项不能为空");
            return;
        }
        showProgress();
        if(type == 0){
            // The callback parameter is named data2 so that data still means the field; inside the
            // callback the local Type named type hides the int parameter.
            CommunityRequest.getInstance().saveVote(mContext, data.getInfoVote().getId(), optionId, new RequestResultListener() {
                @Override
                public void onSuccess(String data2) {
                    dismiss();
                    Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                    BaseResult<Object> baseResult = new Gson().fromJson(data2, type);
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        //处理投票后的本地数据库
                        voteDataHelper.implementVote(data.getInfoVote(), optionId);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",data.getInfoVote().getId()));
                    } else {
                        ToastUtil.makeText(mContext, baseResult.getMsg());
                    }
                }

                // A network failure only closes the progress dialog, without a message.
                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }else {
            CommunityRequest.getInstance().cancelVote(mContext, data.getInfoVote().getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String data2) {
                    dismiss();
                    Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                    BaseResult<Object> baseResult = new Gson().fromJson(data2, type);
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        //处理撤销后的本地数据库
                        voteDataHelper.revokeVote(data.getInfoVote(),SubjectDetailActivity.this.data.getInfoVote().getVoteItemSelectId());
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",data.getInfoVote().getId()));
                    } else {
                        ToastUtil.makeText(mContext, baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }
    }

    private void jumpForwardVote(String forwardId) {
        int type;
        // The forward type is 0 without a cover, 1 with a cover but no video, and 2 with both; a
        // cover "c.jpg" and an empty video give 1.
        if("".equals(data.getInfoTopic().getCover())){
            type = 0;
        }else if("".equals(data.getInfoTopic().getVideo())){
            type = 1;
        }else {
            type = 2;
        }
        Intent intent = new Intent(mContext, ForwardVoteActivity.class);
        intent.putExtra("cover", data.getInfoTopic().getCover());
        intent.putExtra("type", type);
        intent.putExtra("userName", SubjectDetailActivity.this.data.getInfoTopic().getUserName());
        intent.putExtra("topicTitle", data.getInfoTopic().getTitle());
        intent.putExtra("forwardContent", data.getInfoTopic().getContent());
        intent.putExtra("voteId", data.getInfoTopic().getVoteId());
        // An empty forwardId forwards the topic itself with share option 0; a post id forwards
        // that post with share option 1.
        if("".equals(forwardId)){
            intent.putExtra("forwardId", SubjectDetailActivity.this.data.getInfoTopic().getId());
            intent.putExtra("shareOption", 0);
        }else {
            intent.putExtra("forwardId", forwardId);
            intent.putExtra("shareOption", 1);
        }
        startActivity(intent);
    }

    /**
     * 功能：对投票更新和查询的数据处理
     */
    private void voteDataHandle(int type) {
        VoteBean infoVote;
        // Type 0 follows a server load: the vote is inserted into the database if no copy exists,
        // found by an empty id on the query result, or updated otherwise, and the server copy is
        // drawn. Type 1 draws the database copy and stores it back into data.
        if(type == 0){
            VoteBean voteData = voteDataHelper.queryVoteData(data.getInfoVote().getId());
            if("".equals(voteData.getId())){//本地没有缓存数据
                //插入数据
                voteDataHelper.insertVoteData(data.getInfoVote());
            }else {//本地已有缓存数据
                //更新数据
                voteDataHelper.upDateVoteData(data.getInfoVote());
            }
            infoVote = data.getInfoVote();
        }else {
            //查询数据库，以数据库数据为准
            VoteBean voteData = voteDataHelper.queryVoteData(data.getInfoVote().getId());
            infoVote = voteData;
            data.setInfoVote(voteData);
        }
        //==============投票显示================//
        //投票名称
        tv_voteTitle.setText(infoVote.getTitle());
        //标签
        if("1".equals(infoVote.getVoteLimit()) || "1".equals(infoVote.getVoteOption())){//是否多选
            tv_everydayVote.setVisibility("1".equals(infoVote.getVoteLimit())? View.VISIBLE : View.GONE);
            tv_multipleSelection.setVisibility("1".equals(infoVote.getVoteOption())? View.VISIBLE : View.GONE);
        }else {
            ll_voteLabel.setVisibility(View.GONE);
        }
        //投票列表显示
        if("0".equals(infoVote.getType())){//投票类型（0列表，1图片）
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rcl_vote.setLayoutManager(linearLayoutManager);
            rcl_vote.setAdapter(communityVoteAdapter);
        }else {
            int columnNum;
            // Vote lists of 1, 2 or 4 items use two columns, while 3 items or 5 and more use
            // three; 3 items fill one row, and 4 form a 2 by 2 grid.
            if(infoVote.getItemList().size() <= 4 && infoVote.getItemList().size() != 3){//列数（2两列显示，3三列显示）
                columnNum = 2;
            }else {
                columnNum = 3;
            }
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, columnNum);
            rcl_vote.setLayoutManager(linearLayoutManager);
            rcl_vote.setAdapter(communityVoteAdapter);
        }
        // The new data is handed over after the layout manager and adapter are in place.
        communityVoteAdapter.setVoteData(infoVote);
        // The expand arrow appears for list votes with more than four items or image votes with
        // more than six, and its icon follows showMoreVote.
        if(("0".equals(infoVote.getType()) && infoVote.getItemList().size() > 4)
                || ("1".equals(infoVote.getType()) && infoVote.getItemList().size() > 6)){
            iv_moreVote.setVisibility(View.VISIBLE);
            if(showMoreVote){
                iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
            }else {
                iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
            }
        }else {
            iv_moreVote.setVisibility(View.GONE);
        }
        //底部投票进度、撤销投票、投票按钮
        int timeState = TimeTool.getInstance().currentRelativeTime(infoVote.getVoteStartDate(),infoVote.getVoteEndDate());
        if(timeState == -1){//投票未开始
            // The largest non-zero unit among days, hours and minutes is shown; 0 days, 3 hours
            // and 20 minutes reads as 3 hours. Under a minute, the branch adds one to the zero
            // minutes and shows 1 minute.
            long[] time = TimeTool.getInstance().currentDistanceEndTime(infoVote.getVoteStartDate());
            if(time[0] != 0){//天不为0
                tv_voteProgress.setText(String.format("该投票将于%s天后开始",String.valueOf(time[0])));
            }else if(time[1] != 0){//天为0，小时不为0
                tv_voteProgress.setText(String.format("该投票将于%s小时后开始",String.valueOf(time[1])));
            }else if(time[2] != 0){//天为0，小时为0，分钟不为0
                tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(time[2])));
            }else {//天为0，小时为0，分钟为0，秒不为0，则按一分钟算
                tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(time[2] + 1)));
            }
            // Before the start no action is offered, so revoke, participation and the button are
            // all hidden.
            tv_revokeVote.setVisibility(View.GONE);
            tv_participateIn.setVisibility(View.GONE);
            bt_voteOrShare.setVisibility(View.GONE);
        }else if(timeState == 0){//投票中
            long[] time = TimeTool.getInstance().currentDistanceEndTime(infoVote.getVoteEndDate());
            if(time[0] != 0){//天不为0
                tv_voteProgress.setText(String.format("%s次参与  还有%s天结束",String.valueOf(infoVote.getVoteAllCount()),String.valueOf(time[0])));
            }else if(time[1] != 0){//天为0，小时不为0
                tv_voteProgress.setText(String.format("%s次参与  还有%s小时结束",String.valueOf(infoVote.getVoteAllCount()),String.valueOf(time[1])));
            }else if(time[2] != 0){//天为0，小时为0，分钟不为0
                tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",String.valueOf(infoVote.getVoteAllCount()),String.valueOf(time[2])));
            }else {//天为0，小时为0，分钟为0，秒不为0，则按一分钟算
                tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",String.valueOf(infoVote.getVoteAllCount()),String.valueOf(time[2] + 1)));
            }
            // While running, the button is shown; without a selection it reads as the vote button,
            // and after a vote it becomes the share button with the revoke and participation
            // labels shown.
            bt_voteOrShare.setVisibility(View.VISIBLE);
            if("".equals(infoVote.getVoteItemSelectId())){
                tv_revokeVote.setVisibility(View.GONE);
                tv_participateIn.setVisibility(View.GONE);
                bt_voteOrShare.setText("投票");
            }else {
                tv_revokeVote.setVisibility(View.VISIBLE);
                tv_participateIn.setVisibility(View.VISIBLE);
                bt_voteOrShare.setText("分享我的投票和观点");
            }
        }else {//投票结束
            // After the end only the total participation count remains; every action is hidden.
            tv_voteProgress.setText(String.format("%s次参与  该投票已结束",String.valueOf(infoVote.getVoteAllCount())));
            tv_revokeVote.setVisibility(View.GONE);
            tv_participateIn.setVisibility(View.GONE);
            bt_voteOrShare.setVisibility(View.GONE);
        }
    }

    /**
     * 根据资源图片进行宽高比例自适应
     * 1普通，其他为转发
     */
    private void wideHeightAdaptive(int location, View view, String localOrNetPath, float bitmapWidth, float bitmapHeight) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Width is only known after measuring, so sizing waits for the next pre-draw; the listener
        // removes itself first so it runs once.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                //取view的测量宽度
                int measuredWidth;
                if (location == 1) {//普通
                    // Each location keeps the first non-zero width it measures, location 1 for the
                    // topic body and any other value for forwarded content, so later calls reuse
                    // it.
                    if(SubjectDetailActivity.this.normalWidth == 0){
                        SubjectDetailActivity.this.normalWidth = view.getMeasuredWidth();
                    }
                    measuredWidth = SubjectDetailActivity.this.normalWidth;
                } else {//转发部分
                    if(SubjectDetailActivity.this.forwardWidth == 0){
                        SubjectDetailActivity.this.forwardWidth = view.getMeasuredWidth();
                    }
                    measuredWidth = SubjectDetailActivity.this.forwardWidth;
                }
                if (bitmapWidth != 0.0f && bitmapHeight != 0.0f) {
                    if (bitmapWidth > bitmapHeight) {//宽大于高
                        // A landscape source scales the height to the width, so a width of 1080
                        // with a 1920 by 1080 cover gives 607. Portrait or square sources get a
                        // 3:4 box, so 1080 becomes 1440.
                        view.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, (int) ((float) measuredWidth / bitmapWidth * bitmapHeight)));
                    } else {//宽不大于高，按3:4显示
                        view.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, (int) ((float) measuredWidth / 3F * 4F)));
                    }
                } else {
                    int finalWidth1 = measuredWidth;
                    // Without known dimensions, the bitmap is downloaded just to read its size,
                    // and the same rule is applied when it arrives, after this frame has been
                    // drawn.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(localOrNetPath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int bitmapWidth = resource.getWidth();
                                    int bitmapHeight = resource.getHeight();
                                    if (bitmapWidth > bitmapHeight) {//宽大于高
                                        float v = (float) finalWidth1 / bitmapWidth * bitmapHeight;
                                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth1, (int) v));
                                    } else {//宽不大于高，按3:4显示
                                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth1, (int) ((float) finalWidth1 / 3F * 4F)));
                                    }
                                }
                            });
                }
                // Returning false cancels this drawing pass, so the next frame is drawn with the
                // new layout parameters.
                return false;
            }
        });
    }
}
