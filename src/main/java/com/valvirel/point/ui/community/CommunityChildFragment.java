/*
 * Shows one tab of the community feed: a paged list of posts loaded through CommunityRequest, with
 * extra sections chosen by the tab value in the arguments. Those sections are a horizontal strip
 * of followed users, a category chip row, service shortcuts and up to two hot-event banners.
 * initView reads the arguments and toggles the sections; afterView builds the three adapters and
 * sends the first category and list requests. onRefresh and onLoadMore, called from outside, reset
 * or advance the paging state (pageNo, httpTime and three id strings) before calling getInfoList.
 * Adapter callbacks open detail, profile, forward and vote screens or send follow, like and vote
 * requests, and EventBus notices from other screens patch, remove or reload rows.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.FragmentCommunityChildBinding;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.adapter.CommunityDynamicClassifyAdapter;
import com.valvirel.point.ui.community.adapter.HomeTopFollowAdapter;
import com.valvirel.point.ui.community.adapter.RecommendDiscussAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
import com.valvirel.point.ui.community.bean.DynamicTypeBean;
import com.valvirel.point.ui.community.bean.DynamicTypeListBean;
import com.valvirel.point.ui.community.bean.FollowBean;
import com.valvirel.point.ui.community.bean.ShortActivityBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 社区主界面-子tab
 */
public class CommunityChildFragment extends BaseBindFragment<FragmentCommunityChildBinding>
        implements CommunityDynamicAdapter.DynamicItemClickListen,HomeTopFollowAdapter.TopFollowListen,
        CommunityDynamicClassifyAdapter.DynamicClassifyListen, RecommendDiscussAdapter.RecommendDiscussListen{

    /**
     * Read from the "tabValue" argument and compared against "0", "1", "2" and "5" throughout to
     * pick visible sections, request parameters and which notices cause a reload; it stays null
     * when no arguments were given, so every such check fails.
     */
    private String pageType;//当前tab类型
    /**
     * Selected category value sent with every list request; an empty string means no filter, which
     * matches the value of the leading "全部" chip built in getDetailTypeList.
     */
    private String chooseScreen = "";
    /**
     * Page counter sent as a string: onRefresh resets it to 1, onLoadMore adds one before
     * requesting, and a failed load-more subtracts it again.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    /**
     * Timestamp sent with every list request, formatted by formatter as the current time plus 3000
     * ms; afterView, onRefresh and onLoadMore each recompute it before calling getInfoList.
     */
    private String httpTime = "";
    /**
     * These three id strings are sent with every list request; onRefresh empties them, and
     * onLoadMore refills them from the adapter only when pageType is "1", so for other tabs they
     * stay empty.
     */
    private String topInfoIds = "";
    private String topicIds = "";
    private String infoIds = "";

    private HomeTopFollowAdapter homeTopFollowAdapter;
    private CommunityDynamicClassifyAdapter communityDynamicClassifyAdapter;
    private CommunityDynamicAdapter communityDynamicAdapter;

    /**
     * Created in afterView, so onRefresh, onLoadMore and anything that calls them must not run
     * before afterView.
     */
    private SimpleDateFormat formatter;

    /**
     * Local vote store: updated after a successful vote or revoke and cleared when the list
     * response carries a logout message.
     */
    private VoteDataHelper voteDataHelper;

    private String forwardId = "";//转发id
    /**
     * Created once in afterView and reused; clickItemForward replaces its listener on every show,
     * so the buttons act on the post most recently clicked.
     */
    private FollowTypeChooseDialog followTypeChooseDialog;

    /**
     * Hot-event entries from the latest refresh of tab "1"; the two banner clicks read entries 0
     * and 1, and it stays null until such a response arrives.
     */
    private List<ShortActivityBean> hotEventList;

    @Override
    protected FragmentCommunityChildBinding getBindView() {
        // The base fragment uses this binding as viewBinding in the other methods.
        return FragmentCommunityChildBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // All five views route to this fragment's onClick, which tells them apart by comparing the
        // clicked view with each binding field.
        viewBinding.ivTyreCircle.setOnClickListener(this);
        viewBinding.ivTyreCheck.setOnClickListener(this);
        viewBinding.ivIntegralLuckDraw.setOnClickListener(this);
        viewBinding.ivEvent1.setOnClickListener(this);
        viewBinding.ivEvent2.setOnClickListener(this);

        if (getArguments() != null) {
            pageType = getArguments().getString("tabValue");
            chooseScreen = getArguments().getString("childTab");
        }
        // The followed-user strip is shown only when pageType is "0"; its data is filled by
        // refreshes of that tab in getInfoList.
        if ("0".equals(pageType)){
            viewBinding.rclFollow.setVisibility(View.VISIBLE);
        }else {
            viewBinding.rclFollow.setVisibility(View.GONE);
        }
        // For tab "1" the hot-event row starts visible, and getInfoList hides it again if a
        // refresh returns an empty event list.
        if ("1".equals(pageType)){
            viewBinding.llServiceJumpModular.setVisibility(View.VISIBLE);
            viewBinding.llHotEvent.setVisibility(View.VISIBLE);
        }else {
            viewBinding.llServiceJumpModular.setVisibility(View.GONE);
            viewBinding.llHotEvent.setVisibility(View.GONE);
        }
        // The empty-state text depends only on the tab; getInfoList decides when rlNoData is
        // actually shown.
        if ("0".equals(pageType)){
            viewBinding.tvNoDataText.setText("当前没有关注好友，快去关注更多人吧");
        }else {
            viewBinding.tvNoDataText.setText("暂无动态，快去发布一条吧");
        }
    }

    @Override
    protected void afterView() {
        //关注horizontal
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The follow strip and the category row both scroll horizontally; the post list below
        // keeps the default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rclFollow.setLayoutManager(linearLayoutManager);
        homeTopFollowAdapter = new HomeTopFollowAdapter(mContext,this);
        viewBinding.rclFollow.setAdapter(homeTopFollowAdapter);
        //动态分类horizontal
        LinearLayoutManager linearLayoutManagerClassify = new LinearLayoutManager(mContext);
        linearLayoutManagerClassify.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rclClassification.setLayoutManager(linearLayoutManagerClassify);
        // The classify adapter gets the initial chooseScreen so the chip passed in via "childTab"
        // starts selected.
        communityDynamicClassifyAdapter = new CommunityDynamicClassifyAdapter(mContext,chooseScreen,this);
        viewBinding.rclClassification.setAdapter(communityDynamicClassifyAdapter);

        LinearLayoutManager linearLayoutManagerDynamic = new LinearLayoutManager(mContext){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out an extra 300 pixels beyond the visible area, so rows just off screen
                // are bound before they scroll into view.
                return 300;
            }
        };
        viewBinding.rclDynamic.setLayoutManager(linearLayoutManagerDynamic);
        communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 1);
        communityDynamicAdapter.setClickListen(this);
        // Tab "1" rows are drawn without their time.
        if ("1".equals(pageType)){
            communityDynamicAdapter.setShowTime(false);
        }
        viewBinding.rclDynamic.setAdapter(communityDynamicAdapter);
        // Keeps up to 20 scrolled-off rows without rebinding, in addition to the drawing cache
        // enabled below.
        viewBinding.rclDynamic.setItemViewCacheSize(20);

        viewBinding.rclDynamic.setDrawingCacheEnabled(true);
        viewBinding.rclDynamic.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        followTypeChooseDialog = new FollowTypeChooseDialog(mContext);

        // Fetched from the application object rather than created here.
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        //积分换好礼
        Glide.with(mContext).load(R.mipmap.bg_customized_route)
                .error(R.mipmap.image_load_error)
                .into(viewBinding.ivIntegralLuckDraw);

        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Example: if now formats as "… 12:00:00.000", httpTime becomes "… 12:00:03.000", three
        // seconds ahead.
        httpTime = formatter.format(new Date().getTime() + 3000);

        String detailType = "";
        // Only tab "5" asks for categories with type "1"; every other tab sends an empty string.
        if ("5".equals(pageType)){
            detailType = "1";
        }
        // Both requests are sent back to back and their callbacks fill separate adapters, so they
        // may complete in any order.
        getDetailTypeList(detailType);
        getInfoList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards lifecycle and configuration changes to the shared VideoPlayerManager singleton,
        // so video in the list follows the fragment's state.
        VideoPlayerManager.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().onPause(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {

        // Views not matched by any branch are ignored.
        if (viewBinding.ivTyreCircle.equals(v)){//轮胎圈
            startActivity(new Intent(mContext,CommunityTyreCircleActivity.class));
        }else if (viewBinding.ivTyreCheck.equals(v)){//轮胎检测
            startActivity(new Intent(mContext, TyreCheckActivity.class));
        }else if (viewBinding.ivIntegralLuckDraw.equals(v)){//积分抽奖
            // The current time in milliseconds is added as the timeStamp query value, so each
            // click loads a different address.
            String url = "https://h5.community-app.example/Activity/activityList?timeStamp=" + new Date().getTime();
            startActivity(new Intent(mContext, H5ActivitiesPage.class).putExtra("url",url));
        }else if (viewBinding.ivEvent1.equals(v)){//热门活动1
            // Banner 1 needs at least one event and banner 2 at least two; otherwise a toast is
            // shown instead of opening a page.
            if (hotEventList != null && hotEventList.size() > 0){
                startActivity(new Intent(mContext, H5ActivitiesPage.class).putExtra("url",hotEventList.get(0).getTargetUrl()));
            }else {
                showToast("暂无相关活动地址");
            }
        }else if (viewBinding.ivEvent2.equals(v)){//热门活动2
            if (hotEventList != null && hotEventList.size() > 1){
                startActivity(new Intent(mContext, H5ActivitiesPage.class).putExtra("url",hotEventList.get(1).getTargetUrl()));
            }else {
                showToast("暂无相关活动地址");
            }
        }
    }

    /**
     * 上滑加载
     */
    public void onLoadMore(){
        // The timestamp is renewed and the page advanced before the request; if the request fails,
        // onFailed in getInfoList takes the page back by one.
        httpTime = formatter.format(new Date().getTime() + 3000);
        pageNo = pageNo + 1;
        //动态
        if ("1".equals(pageType)){
            if (communityDynamicAdapter != null) {
                // The adapter returns three strings drawn from the posts already shown; index 0, 1
                // and 2 go to topInfoIds, topicIds and infoIds in that order.
                String[] requestNeedIds = communityDynamicAdapter.getRequestNeedIds();
                topInfoIds = requestNeedIds[0];
                topicIds = requestNeedIds[1];
                infoIds = requestNeedIds[2];
            }
        }

        // Request type 2 makes getInfoList append results and leave the follow strip and hot
        // events unchanged.
        getInfoList(2);
    }

    /**
     * 下拉刷新
     */
    public void onRefresh(){

        // A full reset of paging state; chooseScreen is not touched, so the current category
        // filter carries over to the reloaded first page.
        httpTime = formatter.format(new Date().getTime() + 3000);
        pageNo = 1;
        topInfoIds = "";
        topicIds = "";
        infoIds = "";

        getInfoList(1);
    }

    /**
     * 关注
     * @param position
     */
    @Override
    public void clickItemFollow(int position) {
        // Position indexes the adapter's current list; without login the user is sent to the login
        // screen and nothing is requested.
        if (Global.getIsLogin()){
            saveAttention(position,communityDynamicAdapter.getDataList().get(position).getUser().getId());
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    /**
     * 转发
     * @param position
     * @param type 0：好友转发，1：分享
     */
    @Override
    public void clickItemForward(int position, int type) {

        // The item is read before the login check, so position must be valid even for logged-out
        // users.
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);

        forwardId = dynamicInfo.getId();

        if (Global.getIsLogin()){

            // type 1 offers three targets in the dialog; any other type goes straight to getTopic
            // with that type as the share option.
            if (type == 1){

                followTypeChooseDialog.show();
                followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                    @Override
                    public void toApp() {
                        // A post with no vote id is forwarded inside the app by serializing the
                        // whole DynamicInfo into a Bundle under "info"; a vote post goes through
                        // getTopic with share option 1.
                        if ("".equals(dynamicInfo.getVoteId())){
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", dynamicInfo);
                            intent.putExtra("data" , bundle);
                            startActivity(intent);
                        }else {
                            getTopic(dynamicInfo.getId(), dynamicInfo.getTopicId(), dynamicInfo.getVoteId(), type);
                        }
                    }

                    @Override
                    public void toWeChat() {

                        String dynamicImage = "";
                        // The share image is the cover when it is set, else the first entry of the
                        // '|'-separated images string; for example "a.jpg|b.jpg" gives "a.jpg".
                        // split takes a regular expression, so the pipe is escaped.
                        if (!"".equals(dynamicInfo.getCover())) {
                            dynamicImage = dynamicInfo.getCover();
                        } else if (!"".equals(dynamicInfo.getImages())) {
                            dynamicImage = dynamicInfo.getImages().split("\\|")[0];
                        }

                        // With no image at all, the variant without an image address is used.
                        if("".equals(dynamicImage)){
                            WxWayUtils.getInstance().shareCommunityToWXMini(getActivity(),dynamicInfo.getId());
                        }else {
                            WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext,dynamicInfo.getId(),dynamicImage);
                        }
                    }

                    @Override
                    public void toMoments() {
                        // The progress shown here is cancelled only inside the callback passed to
                        // shareToWeChatMoments.
                        MainActivity.getInstance().showLoadProgress();
                        DynamicShareTool.getInstance().shareToWeChatMoments(mContext, dynamicInfo.getId(), () -> {
                            //成功
                            MainActivity.getInstance().cancelLoadProgress();
                        });

                    }
                });

            }else {
                getTopic(dynamicInfo.getId(), dynamicInfo.getTopicId(), dynamicInfo.getVoteId(), type);
            }

        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    /**
     * 跳转至详情
     * @param position
     * @param sourceOfJump 0:跳转至动态；1：跳转至转发动态
     */
    @Override
    public void clickJumpDetail(int position,int sourceOfJump,boolean videoPlay,long playTime) {
        // The detail screen is chosen from the row: a non-empty vote id opens VoteDetailActivity,
        // and otherwise type "3" opens DynamicInformationDetailActivity while every other type
        // opens DynamicDetailActivity.
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);

        //非投票
        String dynamicType = "";
        Intent intent = new Intent();
        if ("".equals(dynamicInfo.getVoteId())){

            if (sourceOfJump == 0){
                // sourceOfJump picks whether the row's own type or its forwarded post's type
                // decides the screen.
                dynamicType = dynamicInfo.getType();
            }else {
                dynamicType = dynamicInfo.getForwardInfoType();
            }
            if ("3".equals(dynamicType)){//图文
                intent.setClass(mContext, DynamicInformationDetailActivity.class);
            }else {//不支持的类型进入详情默认为动态
                intent.setClass(mContext, DynamicDetailActivity.class);
            }

        }else {//投票
            intent.setClass(mContext, VoteDetailActivity.class);
        }

        // The id and show type come from the row itself for source 0 and from its forwarded post
        // otherwise, using the two different DynamicTypeTool methods.
        if (sourceOfJump == 0){
            intent.putExtra("dynamicId",dynamicInfo.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
        }else {
            intent.putExtra("dynamicId",dynamicInfo.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));
        }
        // The video state from the list row is passed on unchanged to the detail screen.
        intent.putExtra("videoPlay",videoPlay);
        intent.putExtra("playTime",playTime);
        startActivity(intent);
    }

    /**
     * 点赞
     * @param position
     */
    @Override
    public void clickItemZan(int position) {
        // Always sends status "0" and changes no row here; support state and counts in this list
        // change only when a DYNAMIC_DETAILS_ZAN notice arrives.
        saveSupport(communityDynamicAdapter.getDataList().get(position).getId(),"0");
    }

    /**
     * 点击头像
     * @param info
     */
    @Override
    public void clickHeadImage(DynamicInfo info) {
        // The screen opens only when ClickUtil.isFastClick() returns true.
        if (ClickUtil.isFastClick()){
            // The row's user id is compared with the logged-in user id to choose between the
            // personal center and the other user's homepage.
            if (info.getUser().getId().equals(Global.getUserId())){//自己
                startActivity(new Intent(mContext,CommunityPersonalCenterActivity.class));
            }else {
                startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId",info.getUser().getId()));
            }
        }
    }

    @Override
    public void clickItemMore(int position, String detailType) {
    }

    /**
     * 点击话题，跳转至话题广场
     * @param info
     */
    @Override
    public void clickContentJumpTopicDetail(DynamicInfo info) {
        String topicId = info.getTopicId();
        // Type "5" posts open the brand list keyed by their detail type; all others open the topic
        // page by topic id.
        if ("5".equals(info.getType())){
            mContext.startActivity(new Intent(mContext, TyreBrandDynamicListActivity.class).putExtra("brand",info.getDetailType()));
        }else {
            startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId",topicId));
        }
    }

    /**
     * 自己点 投票或撤销
     * @param operation
     * @param position
     * @param voteBean
     * @param voteId 选项
     */
    @Override
    public void voteOrRevoke(int operation, int position, VoteBean voteBean,String voteId) {
        // Login is checked first, so a logged-out user never sees the empty-option toast.
        if (!Global.getIsLogin()){//未登录 ,进入登录
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // An empty option is rejected only when voting; operation 0 votes and any other value
        // revokes.
        if (operation == 0 && "".equals(voteId)){
            showToast("选项不能为空");
            return;
        }
        showProgress();
        if (operation == 0){
            CommunityRequest.getInstance().saveVote(mContext, voteBean.getId(), voteId, new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    dismiss();
                    // Only the message code and message of the parsed result are used.
                    BaseResult<Object> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<Object>>(){}.getType());
                    if ("000000".equals(baseResult.getMsgCode())){//保存成功
                        showToast("投票成功");

                        //数据库
                        voteDataHelper.implementVote(voteBean,voteId);
                        //刷新
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",voteBean.getId()));
                    }else {//保存失败
                        showToast(baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    // A network failure only closes the progress dialog; no message is shown and
                    // nothing local changes.
                    dismiss();
                }
            });
        }else {
            CommunityRequest.getInstance().cancelVote(mContext, voteBean.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<Object>>(){}.getType());
                    if ("000000".equals(baseResult.getMsgCode())){//保存成功
                        showToast("撤销成功");

                        //数据库
                        voteDataHelper.revokeVote(voteBean,voteId);
                        //刷新
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout",voteBean.getId()));
                    }else {//保存失败
                        showToast(baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }
    }

    /**
     * 点击标签跳转至帮助、信息、轮胎检测 tab
     * @param dynamicInfo
     */
    @Override
    public void clickLabelJump(DynamicInfo dynamicInfo) {
        //动态
        if ("4".equals(dynamicInfo.getType())){//轮胎圈
            // Types "4" and "5" open their fixed screens whatever the current tab is.
            startActivity(new Intent(mContext,CommunityTyreCircleActivity.class));
        }else if ("5".equals(dynamicInfo.getType())){//轮胎检测
            startActivity(new Intent(mContext,TyreCheckActivity.class));
        }else if ("2".equals(pageType) && "1".equals(dynamicInfo.getType())){//帮助tab中跳转标签分类
            // On tab "2", types "1" and "3" are not handled here; their detail type is posted in a
            // notice for whichever subscriber switches to the matching child tab.
            EventBus.getDefault().post(new NoticeEvent("communityJumpHelpChild",dynamicInfo.getDetailType()));
        }else if ("2".equals(pageType) && "3".equals(dynamicInfo.getType())){//信息tab中
            EventBus.getDefault().post(new NoticeEvent("communityJumpInfoChild",dynamicInfo.getDetailType()));
        }else {//动态
            // Every other label scrolls the community list to the top, applies the row's detail
            // type as the filter and reloads. chooseScreen has to be set before onRefresh, because
            // getInfoList reads it when building the request.
            EventBus.getDefault().post(new NoticeEvent("communityListToTop"));
            //跳转至列表第一个，并且筛选数据
            chooseScreen = dynamicInfo.getDetailType();
            onRefresh();
            communityDynamicClassifyAdapter.setChooseItem(chooseScreen);
        }
    }

    /**
     * 点击关注用户
     * @param bean
     */
    @Override
    public void clickFollowPeople(FollowBean bean) {
        // Like the other profile shortcuts, it opens only when ClickUtil.isFastClick() returns
        // true.
        if (ClickUtil.isFastClick()) {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId",bean.getAttentionId()));
        }
    }

    /**
     * 点击横右
     */
    @Override
    public void clickFollowMore() {
        if (ClickUtil.isFastClick()) {
            // Opens the follow list with an empty id and type 0.
            startActivity(new Intent(mContext, FollowListActivity.class).putExtra("id","").putExtra("type",0));
        }
    }

    /**
     * 点击分类
     * @param bean
     */
    @Override
    public void clickClassifyItem(DynamicTypeBean bean) {
        // Reloads page 1 with the new filter; unlike setChildTabAndUpdate it does not call
        // setChooseItem.
        chooseScreen = bean.getValue();
        onRefresh();
    }

    /**
     * 点击话题
     * @param bean
     */
    @Override
    public void clickRecommendDiscussItem(DiscussBean bean) {
        // Opens the topic page by the tapped topic's id.
        startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId",bean.getId()));
    }


    //EventBus
    @Override
    public void onEventMainThread(BaseResponse response) {
        // Only NoticeEvent instances are handled, and tags not listed below are ignored. Each
        // patch case edits the adapter's list in place and passes updatePartItem a comma-separated
        // string of changed positions, which is empty when no row matched.
        if (response instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) response;

            switch (event.getTag()) {
                // Only the first row with the event id changes: a textTwo of "1" adds one to the
                // support count and any other value subtracts one. For example, count 5 with
                // status "1" becomes 6.
                case "DYNAMIC_DETAILS_ZAN"://动态中某个点赞
                    String zanStatus = event.getTextTwo();
                    String zanIndex = "";
                    ArrayList<DynamicInfo> zanList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < zanList.size(); i++) {
                        if (event.getText().equals(zanList.get(i).getId())){
                            zanIndex = String.valueOf(i);
                            zanList.get(i).setSupportStatus(zanStatus);
                            if ("1".equals(zanStatus)){
                                zanList.get(i).setSupportCount(zanList.get(i).getSupportCount() + 1);
                            }else {
                                zanList.get(i).setSupportCount(zanList.get(i).getSupportCount() - 1);
                            }
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(zanList,zanIndex);
                    break;
                case "TAG_COMMUNITY_JUMP_NEW"://信息编辑完
                    // Only tab "2" reloads for this notice.
                    if ("2".equals(pageType)) {
                        onRefresh();
                    }
                    break;
                case "DYNAMIC_DETAILS_FOLLOW"://动态中某个关注
                    // Tab "0" reloads completely instead of patching. Other tabs update every row
                    // by the followed user, because one user can own several rows; matches at 2, 5
                    // and 9 produce the index string "2,5,9".
                    if ("0".equals(pageType)){
                        onRefresh();
                    }else {
                        String followIndex = "";
                        ArrayList<DynamicInfo> followList = communityDynamicAdapter.getDataList();
                        for (int i = 0; i < followList.size(); i++) {
                            if (event.getText().equals(followList.get(i).getUser().getId())){

                                if ("".equals(followIndex)){
                                    followIndex = String.valueOf(i);
                                }else {
                                    followIndex = followIndex += String.format(",%d",i);
                                }
                                followList.get(i).setAttentionStatus(event.getTextTwo());
                            }
                        }
                        communityDynamicAdapter.updatePartItem(followList,followIndex);
                    }
                    break;
                // Removes only the first row whose id matches.
                case "DYNAMIC_DETAILS_DELETE"://动态中某个删除
                    ArrayList<DynamicInfo> deleteList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < deleteList.size(); i++) {
                        if (event.getText().equals(deleteList.get(i).getId())){
                            communityDynamicAdapter.removeItem(i);
                            break;
                        }
                    }
                    break;
                case "TAG_COMMUNITY_JUMP_HELP"://帮助
                    // Only tab "5" reloads for this notice.
                    if ("5".equals(pageType)){
                        onRefresh();
                    }
                    break;
                case "taHomeToHomePage"://ta主页关注或取关到主页中去
                    // Same handling as DYNAMIC_DETAILS_FOLLOW: a full reload on tab "0", otherwise
                    // every row by that user gets the new attention status.
                    if ("0".equals(pageType)){
                        onRefresh();
                    }else {
                        String followTaIndex = "";
                        ArrayList<DynamicInfo> followTaList = communityDynamicAdapter.getDataList();
                        for (int i = 0; i < followTaList.size(); i++) {
                            if (event.getText().equals(followTaList.get(i).getUser().getId())){
                                if ("".equals(followTaIndex)){
                                    followTaIndex = String.valueOf(i);
                                }else {
                                    followTaIndex = followTaIndex += String.format(",%d",i);
                                }
                                followTaList.get(i).setAttentionStatus(event.getTextTwo());
                            }
                        }
                        communityDynamicAdapter.updatePartItem(followTaList,followTaIndex);
                    }
                    break;
                case "dynamicFollowSuccess"://转发成功
                    // Tab "2" reloads; other tabs add one to the forward count of the first
                    // matching row.
                    if ("2".equals(pageType)){
                        onRefresh();
                    }else {
                        String forwardIndex = "";
                        ArrayList<DynamicInfo> forwardList = communityDynamicAdapter.getDataList();
                        for (int i = 0; i < forwardList.size(); i++) {
                            if (event.getText().equals(forwardList.get(i).getId())){
                                forwardIndex = String.valueOf(i);
                                forwardList.get(i).setForwardCount(forwardList.get(i).getForwardCount() + 1);
                                break;
                            }
                        }
                        communityDynamicAdapter.updatePartItem(forwardList,forwardIndex);
                    }
                    break;
                case "updatePersonalDynamicNum"://动态数量变化
                    // Here the post id comes from textTwo, not text; an empty value removes
                    // nothing.
                    String deleteId = event.getTextTwo();
                    if (!"".equals(deleteId)){
                        ArrayList<DynamicInfo> updateDelete = communityDynamicAdapter.getDataList();
                        for (int i = 0; i < updateDelete.size(); i++) {
                            if (deleteId.equals(updateDelete.get(i).getId())){
                                communityDynamicAdapter.removeItem(i);
                                break;
                            }
                        }
                    }
                    break;
                case "updateCommunityData"://更新动态
                    // Reloads on every tab.
                    onRefresh();
                    break;
                case "updateVoteDataAbout"://数据库变化，需要刷新
                    // Every row sharing the vote id is redrawn, for example "0,3". No row fields
                    // change here; the redraw picks up the state that the vote calls stored.
                    String voteId = event.getText();
                    String voteIndex = "";
                    ArrayList<DynamicInfo> updateList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < updateList.size(); i++) {
                        if (voteId.equals(updateList.get(i).getVoteId())){
                            if ("".equals(voteIndex)){
                                voteIndex = String.valueOf(i);
                            }else {
                                voteIndex = voteIndex += ( "," + i );
                            }
                        }
                    }
                    communityDynamicAdapter.updatePartItem(updateList,voteIndex);
                    break;
                case "dynamicCommentAddOrDelete"://动态 增加评论 和删除评论
                    // textTwo "1" adds one comment to the first matching row; any other value
                    // removes one.
                    String commentId = event.getText();
                    String commentIndex = "";
                    ArrayList<DynamicInfo> commentList = communityDynamicAdapter.getDataList();
                    for (int i = 0; i < commentList.size(); i++) {
                        if (commentId.equals(commentList.get(i).getId())) {
                            commentIndex = String.valueOf(i);
                            if ("1".equals(event.getTextTwo())){
                                commentList.get(i).setCommentCount(commentList.get(i).getCommentCount() + 1);
                            }else {
                                commentList.get(i).setCommentCount(commentList.get(i).getCommentCount() - 1);
                            }
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(commentList,commentIndex);
                    break;
                case "sendTyreCheck"://轮胎详情点击进入轮胎检测
                    // Both tyre notices reload only tab "2".
                    if ("2".equals(pageType)){
                        onRefresh();
                    }
                    break;
                case "updateTyreCircle":
                    if ("2".equals(pageType)){
                        onRefresh();
                    }
                    break;
            }
        }
    }

    /**
     * 获取动态列表
     * @param requestType 1:下拉刷新，2：上滑加载
     */
    private void getInfoList(int requestType){

        // Sends the tab, the filter, the location values held in Global, paging state and the
        // three id strings; requestType decides below whether results replace or extend the list.
        CommunityRequest.getInstance().getInfoList(mContext, pageType, chooseScreen, Global.getLocationProvince(),Global.getLocationCity(), Global.getLocationCounty(), Global.getLocationDetail(), Global.getLocationLng(), Global.getLocationLat(), String.valueOf(pageNo), pageSize, httpTime, topInfoIds, topicIds, infoIds, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<DynamicInfoListBean> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<DynamicInfoListBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){//获取成功
                    // A non-empty logout message wins over everything else. The message is shown,
                    // the vote store is cleared and the user is logged out, and the early return
                    // leaves the list and the empty-state view as they were.
                    if (baseResult.getData() != null && !"".equals(baseResult.getData().getLogoutMessage())){
                        showToast(baseResult.getData().getLogoutMessage());

                        //清空数据库
                        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
                        voteDataHelper.clearTable();

                        Global.loginOut(mContext);
                        return;
                    }
                    //关注
                    if ("0".equals(pageType) && requestType == 1 && baseResult.getData() != null){
                        if (baseResult.getData().getAttentionList() != null && baseResult.getData().getAttentionList().size() > 0){
                            homeTopFollowAdapter.setDataList(baseResult.getData().getAttentionList());
                        }else {
                            ArrayList<FollowBean> list = new ArrayList<>();
                            homeTopFollowAdapter.setDataList(list);
                        }
                    }

                    //动态
                    if ("1".equals(pageType) && requestType == 1 && baseResult.getData() != null){

                        // Refresh of tab "1" only. An empty list hides the row, one event shows
                        // banner 1 and hides banner 2, and two or more fill both banners while
                        // extra entries are ignored. A null list leaves the row as it was.
                        hotEventList = baseResult.getData().getShortActivityList();
                        if (hotEventList != null) {
                            if (hotEventList.size() == 0) {
                                viewBinding.llHotEvent.setVisibility(View.GONE);
                            } else if (hotEventList.size() == 1) {
                                viewBinding.llHotEvent.setVisibility(View.VISIBLE);
                                viewBinding.ivEvent2.setVisibility(View.GONE);
                                //热门活动
                                Glide.with(mContext).load(hotEventList.get(0).getImage())
                                        .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                        .error(R.mipmap.image_load_error)
                                        .into(viewBinding.ivEvent1);
                            } else {
                                viewBinding.llHotEvent.setVisibility(View.VISIBLE);
                                viewBinding.ivEvent2.setVisibility(View.VISIBLE);
                                //热门活动
                                Glide.with(mContext).load(hotEventList.get(0).getImage())
                                        .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                        .error(R.mipmap.image_load_error)
                                        .into(viewBinding.ivEvent1);
                                Glide.with(mContext).load(hotEventList.get(1).getImage())
                                        .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                        .error(R.mipmap.image_load_error)
                                        .into(viewBinding.ivEvent2);
                            }
                        }

                        //动态页下发会员等级
                        if (baseResult.getData().getUserAccount() != null){
                            // The member level from this response is broadcast for other screens.
                            EventBus.getDefault().post(new NoticeEvent("backMemberLevel", baseResult.getData().getUserAccount().getMemberLevel()));
                        }
                    }

                    // A refresh replaces the list and a load-more appends to it. An empty result
                    // clears the list on refresh but leaves it unchanged on load-more, and pageNo
                    // stays advanced.
                    if (baseResult.getData() != null && baseResult.getData().getInfoList() != null && baseResult.getData().getInfoList().size() > 0){
                        if (requestType == 1){
                            communityDynamicAdapter.setDataList(baseResult.getData().getInfoList());
                        }else {
                            communityDynamicAdapter.addDataList(baseResult.getData().getInfoList());
                        }
                    }else {
                        if (requestType == 1){
                            ArrayList<DynamicInfo> list = new ArrayList<>();
                            communityDynamicAdapter.setDataList(list);
                        }
                    }


                    //登出处理
                    if (baseResult.getData() == null){
                        Global.loginOut(mContext);
                    }else if (baseResult.getData().getUser() == null || "1".equals(baseResult.getData().getInfoBlack())){
                        Global.loginOut(mContext);
                    }
                    //扫码市场活动 验证时间
                    if (baseResult.getData() != null && !"".equals(baseResult.getData().getNowDate())){

                        SimpleDateFormat myformat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date startTime = myformat.parse (baseResult.getData().getNowDate());
                            Date stopTime = myformat.parse ("2021-04-01 00:00:00");
                            if (startTime.getTime() < stopTime.getTime()) {
                                //给H5传值
                                EventBus.getDefault().post(new NoticeEvent("showScanLogo","0"));
                                //给底部的扫码logo赋值
                                SharePreferenceUtils.getInstance().put(mContext,"showScanControl",true);
                            } else {
                                //给H5传值
                                EventBus.getDefault().post(new NoticeEvent("showScanLogo","1"));
                                //给底部的扫码logo赋值
                                SharePreferenceUtils.getInstance().put(mContext,"showScanControl",false);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            //给H5传值
                            EventBus.getDefault().post(new NoticeEvent("showScanLogo","1"));
                            //给底部的扫码logo赋值
                            SharePreferenceUtils.getInstance().put(mContext,"showScanControl",false);
                        }
                    }else {
                        //给H5传值
                        EventBus.getDefault().post(new NoticeEvent("showScanLogo","1"));
                        //给底部的扫码logo赋值
                        SharePreferenceUtils.getInstance().put(mContext,"showScanControl",false);
                    }
                }else {//获取失败
                    // A non-success code only shows the server message; the empty-state check
                    // below still runs.
                    showToast(baseResult.getMsg());
                }
                //显示暂无数据
                if (viewBinding.rlNoData != null) {

                    // Decided from the adapter's item count after this response. With no items the
                    // category row is hidden only when no filter is set, so a filtered empty
                    // result still shows the chips and another category can be picked.
                    if (communityDynamicAdapter.getItemCount() == 0){
                        viewBinding.rlNoData.setVisibility(View.VISIBLE);
                        if ("".equals(chooseScreen)){//全部不显示分类
                            viewBinding.rclClassification.setVisibility(View.GONE);
                        }else {
                            viewBinding.rclClassification.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewBinding.rlNoData.setVisibility(View.GONE);
                        viewBinding.rclClassification.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailed() {
                // A network failure logs and steps a load-more back to the previous page; the list
                // and the no-data view keep their previous state.
                Log.e("1526","error:http-getInfoList");
                if (requestType == 2){
                    pageNo = pageNo - 1;
                }
            }
        });
    }

    /**
     * 获取分类列表
     */
    private void getDetailTypeList(String type){

        // Builds the category chips once, from afterView; its result does not depend on the list
        // request.
        CommunityRequest.getInstance().getDetailTypeList(mContext, type, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<DynamicTypeListBean> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<DynamicTypeListBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){//获取成功

                    // A leading "全部" chip with an empty value is added before the server list, so
                    // [A, B] becomes [全部, A, B] and picking it clears chooseScreen. Empty or
                    // missing data only shows a toast and leaves the adapter untouched.
                    if (baseResult.getData() != null && baseResult.getData().getDetailTypeList().size() > 0){
                        DynamicTypeBean typeBean = new DynamicTypeBean();
                        typeBean.setLabel("全部");
                        typeBean.setValue("");
                        ArrayList<DynamicTypeBean> typeBeans = new ArrayList<>();
                        typeBeans.add(typeBean);
                        typeBeans.addAll(baseResult.getData().getDetailTypeList());
                        communityDynamicClassifyAdapter.setDataList(typeBeans);
                    }else {
                        showToast("暂无分类数据");
                    }
                }else {//获取失败
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // A network failure shows a toast only; the chip row keeps whatever it held.
                showToast("error:http-getDetailTypeList");
            }
        });
    }

    /**
     * 关注动态用户
     * @param position
     * @param id
     */
    private void saveAttention(int position,String id){

        // The main activity's progress indicator covers the request and is cancelled in both
        // callbacks.
        MainActivity.getInstance().showLoadProgress();
        CommunityRequest.getInstance().saveAttention(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                MainActivity.getInstance().cancelLoadProgress();
                BaseResult<Object> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){//获取成功
                    // The same request is used for follow and unfollow, and the row's status
                    // before the call decides which it was. An empty status posts "0", any other
                    // posts an empty string. The DYNAMIC_DETAILS_FOLLOW handler above then writes
                    // that value into every row by the user, or reloads on tab "0".
                    if ("".equals(communityDynamicAdapter.getDataList().get(position).getAttentionStatus())){
                        showToast("已关注");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW",id,"0"));
                    }else {
                        showToast("已取消");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW",id,""));
                    }

                }else {//获取失败
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                MainActivity.getInstance().cancelLoadProgress();
                showToast("error:http-saveAttention");
            }
        });
    }

    /**
     * 点赞动态
     * @param dynamicId
     * @param status
     */
    private void saveSupport(String dynamicId,String status){
        // Success is silent; only a non-success code or a network failure produces a toast.
        CommunityRequest.getInstance().saveSupport(mContext, dynamicId, status, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<Object> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<Object>>(){}.getType());
                if (!"000000".equals(baseResult.getMsgCode())){//获取失败
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("error:http-saveSupport");
            }
        });
    }

    /**
     * 详情请求接口，跳转相关界面
     * @param forwardId
     * @param topicId
     * @param voteId
     * @param shareOption 0:app转发，类型：图片，视频，文字  1：微信转发类型
     */
    private void getTopic(String forwardId, String topicId, String voteId,int shareOption) {
        // Loads the topic by topicId and opens ForwardVoteActivity with the post id to forward,
        // the topic's cover, author, title and content, the vote id and the share option.
        showProgress();
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<SubjectDetailBean> baseResult = new Gson().fromJson(response,new TypeToken<BaseResult<SubjectDetailBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){//获取成功
                    DiscussBean bean = baseResult.getData().getInfoTopic();

                    // 0：无封面，1：有封面无视频，2：有封面有视频
                    int type = 0;
                    // A video counts only when a cover is present: cover set and video empty gives
                    // 1, both set gives 2, and a video without a cover stays 0.
                    if (!"".equals(bean.getCover())){
                        type = 1;
                        if (!"".equals(bean.getVideo())){
                            type = 2;
                        }
                    }
                    // Non-success codes open nothing and show no message; the progress dialog was
                    // already dismissed above.
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId",forwardId)
                            .putExtra("cover",bean.getCover())
                            .putExtra("type",type)
                            .putExtra("userName",bean.getUserName())
                            .putExtra("topicTitle",bean.getTitle())
                            .putExtra("forwardContent",bean.getContent())
                            .putExtra("voteId",voteId)
                            .putExtra("shareOption",shareOption));

                }
            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }

    //返回分类列表顶部位置
    public int getChildTabHeight(){
        // Top of the category row in pixels within its parent, so callers can scroll to it; it is
        // 0 until the view has been laid out.
        return  viewBinding.rclClassification.getTop();
    }

    /**
     * 设置分类标签并刷新
     * @param dynamicType
     */
    public void setChildTabAndUpdate(String dynamicType){

        // Sets the filter, highlights the matching chip and reloads page 1; the adapter and
        // formatter are created in afterView, so this must be called after it.
        chooseScreen = dynamicType;
        communityDynamicClassifyAdapter.setChooseItem(chooseScreen);
        onRefresh();
    }
}
