/*
 * Shows another user's community homepage: a profile header filled once by getTargetUserInfo, and
 * a paged list of that user's posts that getUserInfoList loads into CommunityDynamicAdapter.
 * afterView reads the "userId" extra before it fires both requests, and every later request,
 * follow list and follow toggle reuses that id. Pull-to-refresh resets pageNo to 1 and load-more
 * increments it; the type argument 1 or 2 then decides whether the response replaces or extends
 * the adapter's list. Adapter callbacks route taps to detail screens, forwarding, likes and votes.
 * EventBus NoticeEvents, some posted by this class itself, patch counts and follow state in place
 * through onEventMainThread.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.CommunityUser;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.UserCenterBean;
import com.valvirel.point.ui.community.bean.UserNewsBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.dialog.PullBlackPopupwindow;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.view.CircleImageView;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Registers itself as the refresh listener, the load-more listener and the adapter's item click
 * listener, so every list gesture ends up in one of the methods below.
 */
public class TaHomepageActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, CommunityDynamicAdapter.DynamicItemClickListen {


    /**
     * All views are bound by ButterKnife.bind in initView and stay null until then, so afterView
     * and every request callback rely on that bind having run.
     */
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_data)
    RecyclerView rcl_data;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_synopsis)
    TextView tv_synopsis;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;
    @BindView(R.id.tv_followNum)
    TextView tv_followNum;
    @BindView(R.id.tv_fansNum)
    TextView tv_fansNum;
    @BindView(R.id.tv_dynamicAll)
    TextView tv_dynamicAll;
    @BindView(R.id.tv_moreButton)
    TextView tv_moreButton;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    /**
     * The selected state of this button doubles as the follow state: selected shows "+关注" (not
     * following), unselected shows "已关注" (following). saveAttention and the DYNAMIC_DETAILS_FOLLOW
     * event both read and flip it.
     */
    @BindView(R.id.tv_followButton)
    TextView tv_followButton;

    /**
     * Owns the displayed post list; the event handlers change its getDataList() entries in place
     * and then ask it to redraw only the touched rows.
     */
    private CommunityDynamicAdapter communityDynamicAdapter;
    /**
     * One-based page number sent to getUserInfoList. onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * Replaced in afterView by the "userId" Intent extra; getStringExtra yields null when that
     * extra is absent.
     */
    private String userId = "";
    private FollowTypeChooseDialog followTypeChooseDialog;
    private String forwardId = "";
    private PullBlackPopupwindow pullBlackPopupwindow;
    /**
     * Local vote cache taken from the application instance, so vote and revoke results are written
     * to the same helper other screens use.
     */
    private VoteDataHelper voteDataHelper;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before anything else touches the @BindView fields.
        ButterKnife.bind(this);
        setTitleText("Ta的主页");
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_ta_homepage;
    }

    @Override
    protected void afterView() {
        // Read before the requests at the end of afterView, because both of them send userId.
        userId = getIntent().getStringExtra("userId");

        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);

        pullBlackPopupwindow = new PullBlackPopupwindow(this);
        // getExtraLayoutSpace returns pixels, so the manager lays out 300 px beyond the visible
        // area and binds items just off screen before they scroll in.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        rcl_data.setLayoutManager(linearLayoutManager);
        communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 0);
        communityDynamicAdapter.setClickListen(this);
        rcl_data.setAdapter(communityDynamicAdapter);


        // Keeps up to 20 off-screen item views ready to reattach without rebinding, together with
        // high-quality drawing caches for the rows.
        rcl_data.setItemViewCacheSize(20);
        rcl_data.setDrawingCacheEnabled(true);
        rcl_data.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        followTypeChooseDialog = new FollowTypeChooseDialog(this);

        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();

        // The two requests run independently and may finish in either order. Passing 1 makes the
        // first page load behave like a refresh, so it replaces the adapter data instead of
        // appending.
        getTargetUserInfo();
        getUserInfoList(1);

    }

    /**
     * Handles only the title bar's back icon; the buttons in the page body are routed through
     * onViewClicked instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every branch acts only when ClickUtil.isFastClick() returns true, then requires a login;
     * logged-out users are sent to the login screen instead.
     */
    @OnClick({R.id.tv_moreButton, R.id.tv_followNum, R.id.tv_followTitle, R.id.tv_fansNum, R.id.tv_fansTitle, R.id.tv_chatButton, R.id.tv_followButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_moreButton:
                if (ClickUtil.isFastClick()) {
                    if (Global.getIsLogin()) {
                        ToastUtil.makeText(mContext, "暂未开放");
                    } else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                }
                break;
            case R.id.tv_followNum:
            case R.id.tv_followTitle:
                if (ClickUtil.isFastClick()) {
                    if (Global.getIsLogin()) {
                        // The follow list and the fans list share FollowListActivity; "type" 0
                        // asks for the people this user follows and 1 (below) for their fans.
                        startActivity(new Intent(this, FollowListActivity.class).putExtra("id", userId).putExtra("type", 0));
                    } else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                }
                break;
            case R.id.tv_fansNum:
            case R.id.tv_fansTitle:
                if (ClickUtil.isFastClick()) {
                    if (Global.getIsLogin()) {
                        startActivity(new Intent(this, FollowListActivity.class).putExtra("id", userId).putExtra("type", 1));
                    } else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                }
                break;
            case  R.id.tv_chatButton:
                if (ClickUtil.isFastClick()) {
                    if (Global.getIsLogin()) {
                        ToastUtil.makeText(mContext, "暂未开放");
                    } else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                }
                break;
            case R.id.tv_followButton:
                if (ClickUtil.isFastClick()) {
                    if (Global.getIsLogin()) {
                        // The same call both follows and unfollows; saveAttention picks the
                        // direction from the button's current selected state.
                        saveAttention(userId);
                    } else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Left empty: avatar taps inside the list do nothing here, since every row already belongs to
     * the user whose page this is.
     */
    @Override
    public void clickHeadImage(DynamicInfo dynamicInfoDto) {

    }

    /**
     * For type 1 the share chooser dialog is shown and the chosen target decides the path. Any
     * other type skips the dialog and goes straight to getTopic, which is the app-internal forward
     * for vote posts. The tapped item is captured by the dialog callbacks, which run later.
     */
    @Override
    public void clickItemForward(int position, int type) {
        DynamicInfo dynamicInfoDto = communityDynamicAdapter.getDataList().get(position);
        forwardId = dynamicInfoDto.getId();
        if (Global.getIsLogin()) {
            if (type == 1) {
                followTypeChooseDialog.show();
                // The listener is replaced on every tap, so the callbacks always act on the most
                // recently tapped post.
                followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                    @Override
                    public void toApp() {
                        //转app
                        if ("".equals(dynamicInfoDto.getVoteId())) {
                            //不是投票动态
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", dynamicInfoDto);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else {
                            //是投票动态
                            getTopic(dynamicInfoDto.getId(), dynamicInfoDto.getTopicId(), dynamicInfoDto.getVoteId(), type);
                        }
                    }

                    @Override
                    public void toWeChat() {
                        //转微信
                        String imageUrl = "";
                        // Picks the share thumbnail: the cover if present, otherwise the first
                        // entry of the pipe-separated images string (e.g. "a.jpg|b.jpg" gives
                        // "a.jpg"). With neither, the share variant without an image URL is used.
                        if (!"".equals(dynamicInfoDto.getCover())) {
                            imageUrl = dynamicInfoDto.getCover();
                        } else if (!"".equals(dynamicInfoDto.getImages())) {
                            imageUrl = dynamicInfoDto.getImages().split("\\|")[0];
                        }
                        if ("".equals(imageUrl)) {
                            WxWayUtils.getInstance().shareCommunityToWXMini(TaHomepageActivity.this, dynamicInfoDto.getId());
                        } else {
                            WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext, dynamicInfoDto.getId(), imageUrl);
                        }
                    }

                    @Override
                    public void toMoments() {
                        //朋友圈
                        showProgress();
                        // The progress indicator stays up until DynamicShareTool calls back, and
                        // only that callback dismisses it.
                        DynamicShareTool.getInstance().shareToWeChatMoments(mContext, dynamicInfoDto.getId(), () -> {
                            dismiss();
                        });
                    }
                });
            } else {
                //直接转app
                getTopic(dynamicInfoDto.getId(), dynamicInfoDto.getTopicId(), dynamicInfoDto.getVoteId(), type);
            }
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemMore(int position, String dynamicId) {

    }

    @Override
    public void clickLabelJump(DynamicInfo info) {

    }

    @Override
    public void clickItemFollow(int position) {

    }

    /**
     * Chooses the detail screen: posts with a voteId open VoteDetailActivity; other posts open
     * DynamicInformationDetailActivity when type is "3" and DynamicDetailActivity otherwise. Level
     * 0 opens the row's own post, and any other level opens the forwarded original via
     * getForwardInfo(). The video flag and play position are passed through unchanged.
     */
    @Override
    public void clickJumpDetail(int position, int level, boolean videoPlay, long videoCurrentTime) {
        //点击跳转动态详情(或者投票详情)
        DynamicInfo dynamicInfoDto = communityDynamicAdapter.getDataList().get(position);

        Intent intent = new Intent();
        if ("".equals(dynamicInfoDto.getVoteId())) {

            if ("3".equals(dynamicInfoDto.getType())) {
                intent.setClass(mContext, DynamicInformationDetailActivity.class);
            } else {
                intent.setClass(mContext, DynamicDetailActivity.class);
            }

        } else {
            intent.setClass(mContext, VoteDetailActivity.class);
        }
        // Level 0 is the row's own post; for other levels the forwarded original's id and
        // second-level show type are sent instead.
        if (level == 0) {
            //一级动态
            intent.putExtra("dynamicId", dynamicInfoDto.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfoDto));
        } else {
            //二级动态
            intent.putExtra("dynamicId", dynamicInfoDto.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfoDto));
        }
        intent.putExtra("videoPlay", videoPlay);
        intent.putExtra("playTime", videoCurrentTime);
        startActivity(intent);

    }

    /**
     * Only sends the request, always with "0" as isSupport. The row itself changes only when a
     * DYNAMIC_DETAILS_ZAN event arrives in onEventMainThread.
     */
    @Override
    public void clickItemZan(int position) {
        String dynamicId = communityDynamicAdapter.getDataList().get(position).getId();
        saveSupport(dynamicId, "0");
    }

    @Override
    public void clickContentJumpTopicDetail(DynamicInfo infoDto) {
        // Type "5" posts open the brand post list keyed by detailType; every other type opens the
        // topic screen by topicId.
        if ("5".equals(infoDto.getType())) {
            //条转专属话题
            mContext.startActivity(new Intent(mContext, TyreBrandDynamicListActivity.class).putExtra("brand", infoDto.getDetailType()));
        } else {
            startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", infoDto.getTopicId()));
        }
    }

    /**
     * Type 0 casts a vote and needs a non-empty chooseId; any other type revokes. After a
     * successful call the local vote cache is updated first, and then updateVoteDataAbout is
     * posted. This activity also receives that event and redraws every row that carries the vote
     * id.
     */
    @Override
    public void voteOrRevoke(int type, int position, VoteBean voteBean, String chooseId) {
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // The empty-option check runs before showProgress, so a rejected vote never leaves a
        // progress indicator on screen.
        if (type == 0) {
            if ("".equals(chooseId)) {
                ToastUtil.makeText(mContext, "选项不能为空");
                return;
            }
        }
        showProgress();
        if (type == 0) {
            CommunityRequest.getInstance().saveVote(mContext, voteBean.getId(), chooseId, new RequestResultListener() {
                @Override
                public void onSuccess(String json) {
                    dismiss();
                    Gson gson = new Gson();
                    BaseResult<Object> baseResult = gson.fromJson(json, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    // "000000" is the only msgCode these callbacks treat as success; any other
                    // code shows the server's message and changes nothing.
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        //先本地更新缓存
                        voteDataHelper.implementVote(voteBean, chooseId);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));
                    } else {
                        ToastUtil.makeText(mContext, baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        } else {
            CommunityRequest.getInstance().cancelVote(mContext, voteBean.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String json) {
                    dismiss();
                    Gson gson = new Gson();
                    BaseResult<Object> baseResult = gson.fromJson(json, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        //先本地更新缓存
                        voteDataHelper.revokeVote(voteBean, chooseId);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));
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

    /**
     * The page number is advanced before the request; getUserInfoList's failure path decrements it
     * again, so a retry asks for the same page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getUserInfoList(2);
    }

    /**
     * Resets paging so the next load fetches page 1 and replaces the list instead of appending to
     * it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getUserInfoList(1);
    }

    /**
     * Dispatches on the NoticeEvent tag. Each list branch searches the adapter's current rows by
     * id, changes the match in place, and passes its index as a string to updatePartItem. When
     * nothing matches, the position string stays "".
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {

            NoticeEvent noticeEvent = (NoticeEvent) event;
            // Flips the follow button locally without any request, mirroring a follow change made
            // on a detail screen.
            if (noticeEvent.getTag().equals("DYNAMIC_DETAILS_FOLLOW")){
                if (tv_followButton.isSelected()) {
                 tv_followButton.setSelected(false);
                    tv_followButton.setText("已关注");
                } else {
                  tv_followButton.setSelected(true);
                    tv_followButton.setText("+关注");
                }
            } else if (noticeEvent.getTag().equals("DYNAMIC_DETAILS_ZAN")) {
                //点赞事件
                String supportStatus = noticeEvent.getTextTwo();

                // Stays "" unless a row's id equals the event text; the loop stops at the first
                // match.
                String posi = "";
                ArrayList<DynamicInfo> data_list = communityDynamicAdapter.getDataList();
                for (int i = 0; i < data_list.size(); i++) {
                    // supportStatus "1" means supported and adds one; any other value subtracts one.
                    if (noticeEvent.getText().equals(data_list.get(i).getId())) {
                        posi = i + "";
                        //赋值
                        data_list.get(i).setSupportStatus(supportStatus);
                        //判断更新点赞数
                        if ("1".equals(supportStatus)) {
                            // Example: a count of 5 becomes 6 when supportStatus is "1", and 4 for
                            // any other status.
                            data_list.get(i).setSupportCount(data_list.get(i).getSupportCount() + 1);
                        } else {
                            data_list.get(i).setSupportCount(data_list.get(i).getSupportCount() - 1);
                        }
                        break;
                    }
                }
                communityDynamicAdapter.updatePartItem(data_list, posi);
            } else if ("dynamicFollowSuccess".equals(noticeEvent.getTag())) {
                String position = "";
                ArrayList<DynamicInfo> data_list = communityDynamicAdapter.getDataList();
                for (int i = 0; i < data_list.size(); i++) {
                    if (noticeEvent.getText().equals(data_list.get(i).getId())) {
                        //更新转发数
                        data_list.get(i).setForwardCount(data_list.get(i).getForwardCount() + 1);
                        //获取当前position
                        position = i + "";
                        break;
                    }
                }
                communityDynamicAdapter.updatePartItem(data_list, position);
            } else if ("dynamicCommentAddOrDelete".equals(noticeEvent.getTag())) {
                //动态评论新增或删除
                ArrayList<DynamicInfo> data_list = communityDynamicAdapter.getDataList();
                String position = "";//获取当前position
                for (int i = 0; i < data_list.size(); i++) {
                    if (noticeEvent.getText().equals(data_list.get(i).getId())) {
                        //判断新增或者删除
                        if ("1".equals(noticeEvent.getTextTwo())) {
                            data_list.get(i).setCommentCount(data_list.get(i).getCommentCount() + 1);
                        } else {
                            data_list.get(i).setCommentCount(data_list.get(i).getCommentCount() - 1);
                        }
                        position = i + "";
                        break;
                    }
                }
                communityDynamicAdapter.updatePartItem(data_list, position);
            } else if ("updateVoteDataAbout".equals(noticeEvent.getTag())) {
                //更新投票相关
                String voteId = noticeEvent.getText();
                ArrayList<DynamicInfo> data_list = communityDynamicAdapter.getDataList();
                String position = "";
                for (int i = 0; i < data_list.size(); i++) {
                    if (voteId.equals(data_list.get(i).getVoteId())) {
                        if ("".equals(position)) {
                            position = i + "";
                        } else {
                            position = position + "," + i;
                        }
                    }
                }
                communityDynamicAdapter.updatePartItem(data_list, position);
            }
        }
    }


    /**
     * Fills the header from one response; user, account level and counts are each null-checked
     * separately, so a missing section just leaves its views unchanged.
     */
    private void getTargetUserInfo() {
        CommunityRequest.getInstance().getTargetUserInfo(mContext, userId, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                BaseResult<UserCenterBean> baseResult = gson.fromJson(json, new TypeToken<BaseResult<UserCenterBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getUser() != null) {
                        CommunityUser user = baseResult.getData().getUser();
                        // The stored photo path is turned into a full URL; if loading fails, the
                        // default user_head image is shown.
                        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(user.getPhoto()))
                                .error(R.mipmap.user_head)
                                .into(iv_head);
                        tv_nickName.setText(user.getName());
                        // An empty signature shows the placeholder text instead of a blank line.
                        tv_synopsis.setText("".equals(user.getSignature()) ? "暂无简介" : user.getSignature());
                    }
                    if (baseResult.getData().getUserAccount() != null) {
                        MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, ivUserLevel, baseResult.getData().getUserAccount().getMemberDetailLevel());
                    }
                    if (baseResult.getData().getInfoUser() != null) {
                        UserNewsBean userNewsBean = baseResult.getData().getInfoUser();
                        tv_followNum.setText(String.valueOf(userNewsBean.getAttentionCount()));
                        tv_fansNum.setText(String.valueOf(userNewsBean.getFansCount()));
                        // The post count label drops the number at 0, caps it at "(999+)" above
                        // 999, and otherwise shows the number, e.g. 42 gives "全部动态(42)".
                        tv_dynamicAll.setText(
                                userNewsBean.getAllInfoCount() == 0 ? "全部动态" :
                                        (
                                                userNewsBean.getAllInfoCount() > 999 ? "全部动态(999+)" : String.format("全部动态(%d)", userNewsBean.getAllInfoCount())
                                        )
                        );
                        // In this response, attentionStatus "0" means already following
                        // (unselected, "已关注"); any other value shows the selected "+关注" state.
                        if ("0".equals(userNewsBean.getAttentionStatus())) {
                            tv_followButton.setText("已关注");
                            tv_followButton.setSelected(false);
                        } else {
                            tv_followButton.setText("+关注");
                            tv_followButton.setSelected(true);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-getTargetUserInfo");
            }
        });
    }

    /**
     * Type 1 is a refresh that replaces the list, and any other type appends a page. Whichever
     * spinner matches the type is stopped first, even if the response is an error, so the layout
     * never stays stuck loading.
     */
    private void getUserInfoList(int type) {
        CommunityRequest.getInstance().getUserInfoList(mContext, userId, "", String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                if (type == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                Gson gson = new Gson();
                BaseResult<DynamicInfoListBean> baseResult = gson.fromJson(json, new TypeToken<BaseResult<DynamicInfoListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A non-empty page replaces or extends the list. An empty page clears the list
                    // on refresh but leaves it untouched on load-more, so reaching the end keeps
                    // what is already shown.
                    if (baseResult.getData().getInfoList() != null && baseResult.getData().getInfoList().size() > 0) {
                        if (type == 1) {
                            //刷新
                            communityDynamicAdapter.setDataList(baseResult.getData().getInfoList());
                        } else {
                            //添加
                            communityDynamicAdapter.addDataList(baseResult.getData().getInfoList());
                        }
                    } else {
                        if (type == 1) {
                            //刷新
                            ArrayList<DynamicInfo> dynamicInfoList = new ArrayList<>();
                            communityDynamicAdapter.setDataList(dynamicInfoList);
                        }
                    }
                }
                // Evaluated on every successful response, including error codes, so the
                // empty-state view always matches what the adapter holds.
                if (communityDynamicAdapter.getItemCount() == 0) {
                    ll_noData.setVisibility(View.VISIBLE);
                } else {
                    ll_noData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                // Only load-more rolls the page back; a refresh always asks for page 1, so there
                // is nothing to undo.
                if (type == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                    pageNo--;
                }
            }
        });
    }

    /**
     * Reports only failures; a successful like or unlike changes no row here.
     */
    private void saveSupport(String id, String isSupport) {
        CommunityRequest.getInstance().saveSupport(mContext, id, isSupport, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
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
     * Branches on the button state because the request carries no direction. A selected button
     * means the call just followed: it becomes unselected, "taHomeToHomePage" is posted with "0",
     * and the fan count goes up. The other branch posts "" and lowers the count. The count is read
     * back from the TextView's own text, e.g. "12" becomes "13".
     */
    private void saveAttention(String id) {
        CommunityRequest.getInstance().saveAttention(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (tv_followButton.isSelected()) {
                     tv_followButton.setSelected(false);
                        tv_followButton.setText("已关注");
                        ToastUtil.makeText(mContext, "关注成功");
                        EventBus.getDefault().post(new NoticeEvent("taHomeToHomePage", id, "0"));
                        tv_fansNum.setText(String.valueOf(Integer.parseInt(tv_fansNum.getText().toString()) + 1));
                    } else {
                      tv_followButton.setSelected(true);
                        tv_followButton.setText("+关注");
                        ToastUtil.makeText(mContext, "关注已取消");
                        EventBus.getDefault().post(new NoticeEvent("taHomeToHomePage", id, ""));
                        tv_fansNum.setText(String.valueOf(Integer.parseInt(tv_fansNum.getText().toString()) - 1));
                    }

                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-saveAttention");
            }
        });
    }


    /**
     * Fetches the vote post's topic, then opens ForwardVoteActivity with the topic's cover,
     * author, title and content plus the post and vote ids. shareOption carries the forward type
     * the caller received. On failure or a non-success code, only the progress indicator is
     * dismissed.
     */
    private void getTopic(String id, String topicId, String voteId, int type) {
        showProgress();
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<SubjectDetailBean> baseResult = gson.fromJson(json, new TypeToken<BaseResult<SubjectDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    DiscussBean discussBean = baseResult.getData().getInfoTopic();
                    //无封面存储0,有封面无视频存储1,有视频存储2
                    int coverType = "".equals(discussBean.getCover()) ? 0 : ("".equals(discussBean.getVideo()) ? 1 : 2);

                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId", id)
                            .putExtra("cover", discussBean.getCover())
                            .putExtra("type", coverType)
                            .putExtra("userName", discussBean.getUserName())
                            .putExtra("topicTitle", discussBean.getTitle())
                            .putExtra("forwardContent", discussBean.getContent())
                            .putExtra("voteId", voteId)
                            .putExtra("shareOption", type));
                }
            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }
}
