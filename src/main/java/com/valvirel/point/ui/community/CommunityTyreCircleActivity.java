/*
 * Shows a tyre community screen with a paged, pull-to-refresh feed of dynamics, a brand
 * introduction whose text expands and collapses, and a pager of tyre products in groups of three,
 * all filled from one paged request in getInfoList. Row callbacks from CommunityDynamicAdapter
 * lead to follow, like, forward and detail actions. Follow and like results come back as
 * NoticeEvent posts, and onEventMainThread applies them to the adapter's list in place. Paging
 * state (pageNo and httpTime) is shared by onRefresh, onLoadMore and getInfoList, and a failed
 * load-more steps pageNo back. Scanning, point collecting and repair pass a login check first,
 * then location and camera permission checks chained by clickType.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.account.ReceiveCouponActivity;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.adapter.TyreProductFragmentAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.TyreCircleBean;
import com.valvirel.point.ui.community.bean.TyreProductBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
import com.valvirel.point.ui.tyreCircle.model.SpanClickCompanyInfoListen;
import com.valvirel.point.ui.tyreCircle.model.TyreAboutWordTool;
import com.valvirel.point.wxapi.WxWayUtils;
import com.valvirel.point.zxing.app.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ygline.libraryviewpager.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommunityTyreCircleActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, CommunityDynamicAdapter.DynamicItemClickListen, SpanClickCompanyInfoListen {
    @BindView(R.id.llTireCheck)
    LinearLayout llTireCheck;
    @BindView(R.id.rcl_dynamic)
    RecyclerView rcl_dynamic;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    @BindView(R.id.circlePageIndicator)
    CirclePageIndicator circlePageIndicator;
    @BindView(R.id.vp_view)
    ViewPager vp_view;
    @BindView(R.id.rl_collectPoints)
    RelativeLayout rl_collectPoints;
    @BindView(R.id.rl_scanning)
    RelativeLayout rl_scanning;
    @BindView(R.id.ll_repair)
    LinearLayout ll_repair;
    @BindView(R.id.llTitleProductIntroduction)
    LinearLayout llTitleProductIntroduction;
    @BindView(R.id.llProductIntroduction)
    LinearLayout llProductIntroduction;
    @BindView(R.id.llTitleBrandIntroduction)
    LinearLayout llTitleBrandIntroduction;
    @BindView(R.id.tv_brandIntroduction)
    TextView tv_brandIntroduction;

    /**
     * Chooser shown by clickItemForward. It is created once in afterView and reused, and its
     * listener is replaced on each forward.
     */
    private FollowTypeChooseDialog followTypeChooseDialog;
    /**
     * Location warning reused by testingLocationJurisdiction. Its listener is set again each time
     * the dialog is shown.
     */
    private TipsDialog tipsDialog;
    private CommunityDynamicAdapter communityDynamicAdapter;
    /**
     * Millisecond-precision formatter for httpTime. It is created in afterView, so onRefresh
     * relies on afterView having run first.
     */
    private SimpleDateFormat formatter;
    /**
     * Page index sent by getInfoList, starting at 1. onLoadMore raises it before the request, and
     * the failure paths lower it back.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * saveSupport clears this just before it posts its own like event, so the DYNAMIC_DETAILS_ZAN
     * handler can tell that event apart and only reset the flag.
     */
    private boolean thisPage = true;
    /**
     * Records which location-gated button was pressed: 1 for collecting points, 2 for repair. It
     * is read in the location permission grant callback and kept across a round trip to system
     * settings.
     */
    private int clickType;
    /**
     * Timestamp sent with every page request. Only afterView and onRefresh change it, so load-more
     * pages reuse the value of the refresh that began the list.
     */
    private String httpTime = "";
    /**
     * Whether the brand text is shown in full. clickMoreOrHint toggles it, and a refresh also
     * applies it when it rewrites the text.
     */
    private boolean showAllInfo = false;
    /**
     * Data from the last successful page response of either kind, read by clickMoreOrHint and the
     * checkTyreProduct event. It is null until the first success.
     */
    private TyreCircleBean tyreCircleBean;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_community_tyre_circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("轮胎天地");
        // This activity handles both gestures itself: onRefresh restarts at page 1 and onLoadMore
        // asks for the next page.
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        tv_brandIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
        // Asks the layout manager for 300 extra pixels of layout space, so rows just off screen
        // are laid out before they scroll in.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        rcl_dynamic.setLayoutManager(linearLayoutManager);
        // This activity is the listener for row clicks such as follow, like, forward, detail and
        // head image.
        communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 1);
        communityDynamicAdapter.setClickListen(this);
        rcl_dynamic.setAdapter(communityDynamicAdapter);

        // Keeps up to 20 off-screen row views cached, so scrolling back to them does not rebind
        // them.
        rcl_dynamic.setItemViewCacheSize(20);
        rcl_dynamic.setDrawingCacheEnabled(true);
        rcl_dynamic.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        followTypeChooseDialog = new FollowTypeChooseDialog(mContext);
        tipsDialog = new TipsDialog(mContext);

        // The first page uses the current time. Later refreshes use the value built in onRefresh.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        httpTime = formatter.format(new Date());
        getInfoList(1);

        // The preference defaults to false. When true, it hides the tyre check entry and shows the
        // scan, points, repair and introduction sections. When false nothing here changes and the
        // layout's own visibility holds.
        if ((Boolean) SharePreferenceUtils.getInstance().get(mContext, "showScanControl", false)) {
            rl_collectPoints.setVisibility(View.VISIBLE);
            rl_scanning.setVisibility(View.VISIBLE);
            ll_repair.setVisibility(View.VISIBLE);
            llTireCheck.setVisibility(View.GONE);
            llTitleBrandIntroduction.setVisibility(View.VISIBLE);
            tv_brandIntroduction.setVisibility(View.VISIBLE);
            llTitleProductIntroduction.setVisibility(View.VISIBLE);
            llProductIntroduction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the shared video player, so feed videos follow the screen's
        // resume and pause.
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
        // Passes configuration changes on to the shared player.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_showAndHide, R.id.llTireCheck, R.id.rl_collectPoints, R.id.rl_scanning,R.id.ll_case, R.id.ll_repair})
    public void clickPageView(View view) {
        // Every button in this group requires login. When logged out, the switch does not run and
        // the user is sent to login instead.
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_showAndHide:
                startActivity(new Intent(mContext, SendTyreCircleActivity.class));
                break;
            case R.id.llTireCheck:
                startActivity(new Intent(mContext, TyreCheckActivity.class));
                break;
            case R.id.rl_collectPoints://收集积分
                // With clickType 1, the location check goes on to the camera check and then opens
                // the scanner.
                clickType = 1;
                testingLocationJurisdiction();
                break;
            case R.id.ll_case://使用实例
                startActivity(new Intent(mContext, TyreUseCaseActivity.class));
                break;
            case R.id.ll_repair:
                // With clickType 2, the location check ends at ReceiveCouponActivity once location
                // permission is granted.
                clickType = 2;
                testingLocationJurisdiction();
                break;
            case R.id.rl_scanning://扫一扫
                // Scanning skips the location check and asks for audio and camera permission
                // directly.
                testingCameraJurisdiction();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to MPermissionUtils first, so the listeners given in
        // testingCameraJurisdiction and testingLocationJurisdiction get called.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings re-runs the whole check with the stored clickType. The
        // GPS dialog shows again if GPS is still off; otherwise permission is requested.
        if (requestCode == IntentCode.LOCATION_CODE) {
            testingLocationJurisdiction();
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        // Only NoticeEvent is handled. Each case finds rows by dynamic id or user id in the
        // adapter's own list and updates that list in place.
        if (response instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) response;
            switch (event.getTag()) {
                case "DYNAMIC_DETAILS_DELETE":
                    // Removes only the first row whose id equals the event text. The loop stops
                    // right after removal, so no shifted index is read.
                    ArrayList<DynamicInfo> dataList8 = communityDynamicAdapter.getDataList();
                    for (int l = 0; l < dataList8.size(); l++) {
                        if (event.getText().equals(dataList8.get(l).getId())) {
                            communityDynamicAdapter.removeItem(l);
                            break;
                        }
                    }
                    break;
                case "DYNAMIC_DETAILS_FOLLOW":
                    // One user can own several rows, so every match is updated and their positions
                    // are joined with commas. For example, matches at rows 0 and 3 give "0,3";
                    // with no match the string stays empty.
                    ArrayList<DynamicInfo> dataList7 = communityDynamicAdapter.getDataList();
                    String updateIndex2 = "";
                    for (int k = 0; k < dataList7.size(); k++) {
                        if (event.getText().equals(dataList7.get(k).getUser().getId())) {
                            if ("".equals(updateIndex2)) {
                                updateIndex2 = String.valueOf(k);
                            } else {
                                updateIndex2 = updateIndex2 + String.format(",%d", k);
                            }
                            // The event's second text becomes the follow status. saveAttention
                            // sends "0" after following and "" after unfollowing.
                            dataList7.get(k).setAttentionStatus(event.getTextTwo());
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList7, updateIndex2);
                    break;
                case "DYNAMIC_DETAILS_ZAN":
                    // thisPage is false only right after this activity's own saveSupport posted
                    // this event. That one event just resets the flag and leaves the list alone;
                    // any other like event updates the matching row.
                    if (thisPage) {
                        String supportStatus = event.getTextTwo();
                        ArrayList<DynamicInfo> dataList6 = communityDynamicAdapter.getDataList();
                        String updateIndex = "";
                        for (int j = 0; j < dataList6.size(); j++) {
                            if (event.getText().equals(dataList6.get(j).getId())) {
                                updateIndex = String.valueOf(j);
                                dataList6.get(j).setSupportStatus(supportStatus);
                                // Status "1" adds one like and any other status removes one, only
                                // on the first row with that id. For example, a count of 4 with
                                // status "1" becomes 5.
                                if ("1".equals(supportStatus)) {
                                    dataList6.get(j).setSupportCount(dataList6.get(j).getSupportCount() + 1);
                                } else {
                                    dataList6.get(j).setSupportCount(dataList6.get(j).getSupportCount() - 1);
                                }
                                break;
                            }
                        }
                        communityDynamicAdapter.updatePartItem(dataList6, updateIndex);
                    } else {
                        thisPage = true;
                    }
                    break;
                case "taHomeToHomePage":
                    // Same per-user update as DYNAMIC_DETAILS_FOLLOW: the second text becomes the
                    // follow status on every row by that user.
                    ArrayList<DynamicInfo> dataList5 = communityDynamicAdapter.getDataList();
                    String updateIndex1 = "";
                    for (int i = 0; i < dataList5.size(); i++) {
                        if (event.getText().equals(dataList5.get(i).getUser().getId())) {
                            if ("".equals(updateIndex1)) {
                                updateIndex1 = String.valueOf(i);
                            } else {
                                updateIndex1 = updateIndex1 + String.format(",%d", i);
                            }
                            dataList5.get(i).setAttentionStatus(event.getTextTwo());
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList5, updateIndex1);
                    break;
                case "updatePersonalDynamicNum":
                    String infoId = event.getTextTwo();
                    // An empty dynamic id means there is nothing to remove. Otherwise the first
                    // row with that id is dropped.
                    if (!"".equals(infoId)) {
                        ArrayList<DynamicInfo> dataList4 = communityDynamicAdapter.getDataList();
                        for (int i = 0; i < dataList4.size(); i++) {
                            if (infoId.equals(dataList4.get(i).getId())) {
                                communityDynamicAdapter.removeItem(i);
                                break;
                            }
                        }
                    }
                    break;
                case "dynamicFollowSuccess":
                    // Both of these events reload from page 1 with a new httpTime, replacing the
                    // rows loaded so far.
                    onRefresh(srl_list);
                    break;
                case "updateTyreCircle":
                    onRefresh(srl_list);
                    break;
                case "dynamicCommentAddOrDelete":
                    ArrayList<DynamicInfo> dataList3 = communityDynamicAdapter.getDataList();
                    String updateIndex3 = "";
                    for (int j = 0; j < dataList3.size(); j++) {
                        if (event.getText().equals(dataList3.get(j).getId())) {
                            updateIndex3 = String.valueOf(j);
                            // "1" counts an added comment and anything else a deleted one, so 2
                            // comments become 3 or 1.
                            if ("1".equals(event.getTextTwo())) {
                                dataList3.get(j).setCommentCount(dataList3.get(j).getCommentCount() + 1);
                            } else {
                                dataList3.get(j).setCommentCount(dataList3.get(j).getCommentCount() - 1);
                            }
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList3, updateIndex3);
                    break;
                case "checkTyreProduct":
                    // Collects every product's standard photo in order and takes the position of
                    // the product whose id matches. With several matches the last one wins, and
                    // with none the index stays 0. For example, an id matching the third product
                    // gives index 2.
                    String specificationId = event.getText();
                    ArrayList<String> imageList = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < tyreCircleBean.getCustomBrandDetailList().size(); i++) {
                        imageList.add(tyreCircleBean.getCustomBrandDetailList().get(i).getStandardPhoto());
                        if (specificationId.equals(tyreCircleBean.getCustomBrandDetailList().get(i).getId())) {
                            index = i;
                        }
                    }
                    mContext.startActivity(new Intent(mContext, TyreCircleProductDetailsActivity.class).putExtra("index", index).putStringArrayListExtra("list", imageList));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request. getInfoList lowers it again on failure or
        // on an unsuccessful code, so the same page is asked for next time.
        pageNo++;
        getInfoList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The new timestamp is three seconds ahead of now and paging restarts at 1, so
        // getInfoList(1) then replaces the whole list.
        httpTime = formatter.format(new Date(new Date().getTime() + 3 * 1000));
        pageNo = 1;
        getInfoList(1);
    }

    /**
     * Topic clicks, label clicks, voting and the more menu take no action on this screen.
     */
    @Override
    public void clickContentJumpTopicDetail(DynamicInfo data) {
    }

    @Override
    public void clickLabelJump(DynamicInfo data) {
    }

    @Override
    public void voteOrRevoke(int type, int position, VoteBean voteBean, String selectId) {

    }

    @Override
    public void clickItemFollow(final int position) {
        // Follow and unfollow share this path. saveAttention decides which one happened from the
        // row's current status.
        if (Global.getIsLogin()) {
            saveAttention(position, communityDynamicAdapter.getDataList().get(position).getUser().getId());
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemForward(int position, int type) {
        // The row is read before the login check, and all three dialog choices capture this same
        // item.
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);
        if (Global.getIsLogin()) {
            followTypeChooseDialog.show();
            // The listener is set after show and replaces any listener left from an earlier
            // forward.
            followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                @Override
                public void toApp() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ForwardDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", dynamicInfo);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }

                @Override
                public void toWeChat() {
                    String imgUrl = "";
                    // Picks the cover if there is one, else the first part of the pipe-separated
                    // image list, so "a.jpg|b.jpg" gives "a.jpg". With neither, the share call
                    // without an image URL is used.
                    if (!"".equals(dynamicInfo.getCover())) {
                        imgUrl = dynamicInfo.getCover();
                    } else if (!"".equals(dynamicInfo.getImages())) {
                        String[] split = dynamicInfo.getImages().split("\\|");
                        imgUrl = split[0];
                    }
                    if ("".equals(imgUrl)) {
                        WxWayUtils.getInstance().shareCommunityToWXMini(CommunityTyreCircleActivity.this, dynamicInfo.getId());
                    } else {
                        WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext, dynamicInfo.getId(), imgUrl);
                    }
                }

                @Override
                public void toMoments() {
                    // The progress indicator stays up until the share tool calls back, and that
                    // callback dismisses it.
                    showProgress();
                    DynamicShareTool.getInstance().shareToWeChatMoments(mContext, dynamicInfo.getId(), () -> {
                        dismiss();
                    });
                }
            });
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickJumpDetail(int position, int type, boolean videoPlay, long playTime) {
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);
        Intent intent = new Intent();
        intent.setClass(mContext, DynamicDetailActivity.class);
        // Type 0 opens the row's own dynamic. Any other type opens the forwarded original with the
        // second-level show type.
        if (type == 0) {
            intent.putExtra("dynamicId", dynamicInfo.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
        } else {
            intent.putExtra("dynamicId", dynamicInfo.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));
        }
        // The detail screen receives whether the video was playing and its play position.
        intent.putExtra("videoPlay", videoPlay);
        intent.putExtra("playTime", playTime);
        startActivity(intent);
    }

    @Override
    public void clickItemZan(int position) {
        // Always sends state "0". On success, the posted event carries the row's support status as
        // it reads at that moment.
        saveSupport(communityDynamicAdapter.getDataList().get(position), "0");
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickHeadImage(DynamicInfo data) {
        // Goes on only when ClickUtil.isFastClick() returns true. The user's own head image opens
        // the personal center; any other opens that user's homepage with their userId.
        if (ClickUtil.isFastClick()) {
            if (data.getUser().getId().equals(Global.getUserId())) {
                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
            } else {
                startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", data.getUser().getId()));
            }
        }
    }

    @Override
    public void clickMoreOrHint() {
        // There is nothing to toggle before a successful load that included brand data.
        if (tyreCircleBean == null || tyreCircleBean.getTireBrand() == null) {
            return;
        }
        showAllInfo = !showAllInfo;
        // Rebuilds the text for the new state, with this activity as span click listener and the
        // same 50 used in getInfoList.
        tv_brandIntroduction.setText(TyreAboutWordTool.getInstance().showOrHintWord(tyreCircleBean.getTireBrand().getContent(), showAllInfo, 50, this));
    }

    @Override
    public void clickItemMore(int position, String dynamicId) {

    }

    /**
     * requestType 1 is a refresh and finishes the refresh indicator. Any other value is a load-more and
     * finishes the load indicator. The request sends pageNo, pageSize and the fixed httpTime.
     */
    private void getInfoList(final int requestType) {
        // Each result callback first ends the indicator that matches requestType, so the spinner
        // stops even when the response code is not a success.
        TireInfoRequest.getInstance().getTireInfoData(mContext, String.valueOf(pageNo), pageSize, httpTime, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                if (requestType == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                Gson gson = new Gson();
                BaseResult<TyreCircleBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<TyreCircleBean>>() {
                }.getType());
                // Any other code shows the server message, and a load-more also steps pageNo back.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Stored on every success, load-more included, so the newest page's data is
                    // what clickMoreOrHint and checkTyreProduct read.
                    tyreCircleBean = baseResult.getData();
                    // requestType 1 replaces the list and requestType 2 appends to it. An empty or null page
                    // clears the list only on a refresh. An empty load-more leaves the rows
                    // already shown.
                    if (baseResult.getData().getInfoList() != null && baseResult.getData().getInfoList().size() > 0) {
                        if (requestType == 1) {
                            communityDynamicAdapter.setDataList(baseResult.getData().getInfoList());
                        } else {
                            communityDynamicAdapter.addDataList(baseResult.getData().getInfoList());
                        }
                    } else {
                        if (requestType == 1) {
                            ArrayList<DynamicInfo> dynamicInfos = new ArrayList<>();
                            communityDynamicAdapter.setDataList(dynamicInfos);
                        }
                    }
                    // The brand text and product pager are rebuilt only on a refresh; load-more
                    // pages only add rows.
                    if (requestType == 1) {
                        if (baseResult.getData().getTireBrand() != null){
                            tv_brandIntroduction.setText(TyreAboutWordTool.getInstance().showOrHintWord(baseResult.getData().getTireBrand().getContent(),showAllInfo,50,CommunityTyreCircleActivity.this));
                        }
                        if (baseResult.getData().getCustomBrandDetailList() != null && baseResult.getData().getCustomBrandDetailList().size() > 0) {
                            ArrayList<TyreProductBean> customBrandList = baseResult.getData().getCustomBrandDetailList();
                            ArrayList<TyreProductBean> customBrandDetailList = new ArrayList<>();
                            List<Fragment> fragmentList = new ArrayList<>();
                            // Splits the products into pages of three with a shorter last page, so
                            // 7 products make pages of 3, 3 and 1. Each page's list is turned into
                            // JSON before the clear, so clearing the working list does not touch
                            // the fragment's argument.
                            for (int i = 0; i < customBrandList.size(); i++) {
                                customBrandDetailList.add(customBrandList.get(i));
                                if (customBrandDetailList.size() == 3 || i == customBrandList.size() - 1) {
                                    TyreProductFragment tyreProductFragment = new TyreProductFragment();
                                    Bundle bundle = new Bundle();
                                    String data = new Gson().toJson(customBrandDetailList);
                                    bundle.putString("list", data);
                                    tyreProductFragment.setArguments(bundle);
                                    fragmentList.add(tyreProductFragment);
                                    customBrandDetailList.clear();
                                }
                            }
                            // Each refresh builds a new adapter, moves the pager back to its first
                            // page and rebinds the indicator.
                            TyreProductFragmentAdapter adapter = new TyreProductFragmentAdapter(getSupportFragmentManager(), 0, fragmentList);
                            vp_view.setAdapter(adapter);
                            vp_view.setCurrentItem(0);
                            circlePageIndicator.setViewPager(vp_view);
                            circlePageIndicator.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A refresh keeps pageNo at 1. A load-more undoes the increment made in
                    // onLoadMore.
                    if (requestType != 1) {
                        pageNo--;
                    }
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                // The empty view follows the adapter's row count after every successful response.
                // A failed request leaves it as it was.
                if (communityDynamicAdapter.getItemCount() == 0) {
                    rl_noData.setVisibility(View.VISIBLE);
                } else {
                    rl_noData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                // A network failure ends the same indicator. A load-more also rolls back, so if
                // page 3 fails, pageNo returns to 2 and the next pull asks for 3 again.
                if (requestType == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                    pageNo--;
                }
                Log.e("1526", "error:http-getInfoList");
            }
        });
    }

    private void saveAttention(int position, String targetUserId) {
        showProgress();
        // On success, the row's status before the call picks the message and event. An empty
        // status means this call followed, so "0" is posted; any other status means unfollow, so
        // "" is posted. The DYNAMIC_DETAILS_FOLLOW handler then updates every row by that user.
        CommunityRequest.getInstance().saveAttention(mContext, targetUserId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // The progress indicator closes on both success and failure.
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if ("".equals(communityDynamicAdapter.getDataList().get(position).getAttentionStatus())) {
                        ToastUtil.makeText(mContext, "已关注");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", targetUserId, "0"));
                    } else {
                        ToastUtil.makeText(mContext, "已取消");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", targetUserId, ""));
                    }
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

    private void saveSupport(DynamicInfo dynamicInfo, String state) {
        CommunityRequest.getInstance().saveSupport(mContext, dynamicInfo.getId(), state, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Set before the post, so this activity's own ZAN handler skips the update
                    // once and resets the flag.
                    thisPage = false;
                    EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN", dynamicInfo.getId(), dynamicInfo.getSupportStatus()));
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-saveSupport");
            }
        });
    }

    private void testingCameraJurisdiction() {
        // Request code 1 asks for audio and camera together. The scanner opens only when both are
        // granted; otherwise MPermissionUtils shows its tips dialog.
        MPermissionUtils.requestPermissionsResult(CommunityTyreCircleActivity.this, 1,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startActivity(new Intent(mContext, CaptureActivity.class));
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(mContext);
                    }
                });
    }

    private void testingLocationJurisdiction() {
        // If GPS is off, a warning offers the location settings screen, and returning from it
        // reaches onActivityResult. If GPS is on, or no LocationManager is returned, permission is
        // requested right away.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 未打开位置开关，可能导致定位失败或定位不准，提示用户或做相应处理
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            tipsDialog.setListen(() -> {
                // Started with IntentCode.LOCATION_CODE, which is what onActivityResult matches to
                // run the check again.
                startActivityForResult(new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS), IntentCode.LOCATION_CODE);
            });
        } else {
            // Request code 2. On grant, the next step depends on clickType.
            MPermissionUtils.requestPermissionsResult(CommunityTyreCircleActivity.this, 2,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // clickType 1 chains into the camera check, so collecting points needs
                            // both location and camera permission. A clickType other than 1 or 2
                            // does nothing.
                            if (clickType == 1) {
                                testingCameraJurisdiction();
                            } else if (clickType == 2) {
                                startActivity(new Intent(CommunityTyreCircleActivity.this.mContext, ReceiveCouponActivity.class));
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            // Denial only shows a toast; nothing asks again until the button is
                            // pressed again.
                            ToastUtil.makeText(mContext, "请开启定位权限，否则相关功能将无法使用。");
                        }
                    });
        }
    }
}
