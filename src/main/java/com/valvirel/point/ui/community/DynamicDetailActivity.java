/*
 * Shows one community post, looked up by id, with its comments, forwards and likes. afterView
 * reads the intent extras, uses showType to choose which media views are visible, builds both
 * video players and the forward and like adapters, and then requests the post detail. When the
 * detail arrives, showDetailAndReply fills in the header, text, media and counters, creates the
 * comment adapter and seeds it with comments that come inside the detail response. The three tabs
 * share one SmartRefreshLayout, one no-data view and the pageNo and currentTab fields. Likes,
 * follows, comments, reports and deletes go through CommunityRequest, update local counters and
 * post NoticeEvents on EventBus. NoticeEvents coming in from EventBus update this page's comment
 * list and forward count.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommentOneLevelListAdapter;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.adapter.DynamicForwardListAdapter;
import com.valvirel.point.ui.community.adapter.DynamicZanListAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DynamicCommentListBean;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.ForwardBean;
import com.valvirel.point.ui.community.bean.ForwardListBean;
import com.valvirel.point.ui.community.bean.ZanBean;
import com.valvirel.point.ui.community.bean.ZanListBean;
import com.valvirel.point.ui.community.dialog.ChooseReportTypeDialog;
import com.valvirel.point.ui.community.dialog.DeleteReportDialog;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.ActivitiesJumpListen;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.community.model.TestTyreMoreListen;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.experimentTyre.UserTyreMoreDataActivity;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Activity that also serves as the load-more listener and as the callback for all three list
 * adapters. Taps inside a comment, forward or like row therefore come back here, and this class
 * runs the request or navigation.
 */
public class DynamicDetailActivity extends BaseTitleActivity implements OnLoadMoreListener,
        CommentOneLevelListAdapter.CommentOneLevelListen, DynamicForwardListAdapter.ForwardListen,
        DynamicZanListAdapter.ZanListen {

    //主体内容
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.bt_followNo)
    Button bt_followNo;
    @BindView(R.id.bt_followYes)
    Button bt_followYes;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_photoOne)
    ImageView iv_photoOne;//一张图片
    @BindView(R.id.rcl_photoList)
    RecyclerView rcl_photoList;//图片组或转发该贴图片组
    @BindView(R.id.pv_video)
    VideoPlayerView pv_video;//视频
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.rl_forwardTab)
    RelativeLayout rl_forwardTab;
    @BindView(R.id.tv_forwardNum)
    TextView tv_forwardNum;
    @BindView(R.id.rl_fabulousTab)
    RelativeLayout rl_fabulousTab;
    @BindView(R.id.rl_fabulousBottom)
    RelativeLayout rl_fabulousBottom;
    @BindView(R.id.tv_fabulousNum)
    TextView tv_fabulousNum;

    //转帖显示
    @BindView(R.id.ll_forward)
    LinearLayout ll_forward;//转发内容
    @BindView(R.id.forward_tv_content)
    TextView forward_tv_content;
    @BindView(R.id.forward_iv_photoOne)
    ImageView forward_iv_photoOne;//一张图片
    @BindView(R.id.forward_rcl_photo)
    RecyclerView forward_rcl_photo;//图片组或转发该贴图片组
    @BindView(R.id.forward_pv_video)
    VideoPlayerView forward_pv_video;//视频

    //转发数态栏
    @BindView(R.id.ll_forwardInteractive)
    LinearLayout ll_forwardInteractive;
    @BindView(R.id.tv_forwardForwardNum)
    TextView tv_forwardForwardNum;
    @BindView(R.id.tv_forwardReplyNum)
    TextView tv_forwardReplyNum;
    @BindView(R.id.tv_forwardSupportNum)
    TextView tv_forwardSupportNum;

    //评论列表
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;
    //转发列表
    @BindView(R.id.rcl_forward)
    RecyclerView rcl_forward;
    //点赞列表
    @BindView(R.id.rcl_fabulous)
    RecyclerView rcl_fabulous;

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;

    //回复输入框
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    /**
     * Holds the same LayoutParams object as ll_input. The keyboard listener changes bottomMargin
     * on this object and sets it back on the view, so nothing is reallocated on each keyboard
     * change.
     */
    private RelativeLayout.LayoutParams layoutParams;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.et_comment)
    EditText et_comment;

    /**
     * Set by getInfoDetail. A success response with no data replaces it with an empty bean, and a
     * failed request leaves it as it was, which is null on first load. The right-button handler
     * and onActivityResult check it for null before they use it.
     */
    private DynamicDetailBean dynamicDetailBean;
    private DynamicForwardListAdapter dynamicForwardListAdapter;
    private DynamicZanListAdapter dynamicZanListAdapter;
    /**
     * Unlike the forward and like adapters, this adapter is created in showDetailAndReply, and
     * only when the detail has a non-null info. It needs the post type and the author id, which
     * only exist after the detail loads.
     */
    private CommentOneLevelListAdapter commentOneLevelListAdapter;

    private DeleteReportDialog deleteReportDialog;
    private ChooseReportTypeDialog chooseReportTypeDialog;

    private TipsDialog tipsDialog;
    private FollowTypeChooseDialog followTypeChooseDialog;

    /**
     * Comes from the "dynamicId" extra. It is the key for every request on this page: detail, the
     * three lists, comments, sharing and deletion.
     */
    private String dynamicId = "";
    /**
     * Read once from the intent. It drives both the view visibility in afterView and the media
     * filling in showDetailAndReply. Values 1 to 3 fill the post's own media views, and 4 to 6
     * fill the views inside the forwarded-post block.
     */
    private int showType = 1;
    /**
     * exoPlayerManager drives pv_video and forwardExoPlayerManager drives forward_pv_video.
     */
    private ExoUserPlayer exoPlayerManager;
    private ExoUserPlayer forwardExoPlayerManager;
    /**
     * Taken from the intent. When videoPlay is true, the matching player seeks to playTime and
     * starts as soon as the detail has been shown, so playback resumes at the position handed in.
     */
    private boolean videoPlay;
    private long playTime;
    /**
     * Cached measured widths of the main and forwarded video views. Zero means not yet measured.
     * wideHeightAdaptive fills each one the first time it runs for that location and reuses it
     * after that.
     */
    private int normalWidth = 0;
    private int forwardWidth = 0;

    /**
     * A 1-based page number for whichever tab is current, sent to the server as a string. It is
     * reset to 1 on a tab change and raised by onLoadMore, and a failed fetch moves it back one.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request methods take the page size as text. Every list request
     * asks for 10 rows.
     */
    private String pageSize = "10";

    /**
     * changeListTab also uses -1 here as a value that matches no tab, so the next changeListTab
     * call always reloads.
     */
    private int currentTab = 1;//1:评论,2:转发,3:赞

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before any @BindView field is read. Every view access later in the
        // class depends on this call having run.
        ButterKnife.bind(this);
        setTitleText("动态详情");
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterView() {
        // getStringExtra returns null when the extra is missing, so in that case the "" default of
        // dynamicId is replaced by null.
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dynamicId");
        showType = intent.getIntExtra("showType", 1);
        videoPlay = intent.getBooleanExtra("videoPlay", false);
        playTime = intent.getLongExtra("playTime", 0);//1带图，2图组，3带视频，4带图转发，5图组转发，6视频转发
        // Each branch leaves exactly one media container showing. The forward block's inner views
        // are only set in branches 4 to 6, because ll_forward hides them in 1 to 3. A showType
        // outside 1 to 6 keeps the visibility set in the layout XML.
        if (showType == 1) {//带图
            iv_photoOne.setVisibility(View.VISIBLE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 2) {//图组
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.VISIBLE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 3) {//带视频
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.VISIBLE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 4) {//带图转发
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);
            forward_iv_photoOne.setVisibility(View.VISIBLE);
            forward_rcl_photo.setVisibility(View.GONE);
            forward_pv_video.setVisibility(View.GONE);
        } else if (showType == 5) {//图组转发
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);
            forward_iv_photoOne.setVisibility(View.GONE);
            forward_rcl_photo.setVisibility(View.VISIBLE);
            forward_pv_video.setVisibility(View.GONE);
        } else if (showType == 6) {//视频转发
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);
            forward_iv_photoOne.setVisibility(View.GONE);
            forward_rcl_photo.setVisibility(View.GONE);
            forward_pv_video.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh is turned off, so the layout only raises load-more, which reaches
        // onLoadMore for the current tab's next page.
        srl_list.setEnableRefresh(false);
        srl_list.setOnLoadMoreListener(this);

        // One player is bound to each video view by its id. Both are always created, and both get
        // the lifecycle calls, even when showType hides one or both views.
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pv_video).create();
        forwardExoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.forward_pv_video).create();

        // The forward and like lists can be set up now because their adapters need only this
        // activity. The comment list waits for the detail data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcl_forward.setLayoutManager(linearLayoutManager);
        dynamicForwardListAdapter = new DynamicForwardListAdapter(this, this);
        rcl_forward.setAdapter(dynamicForwardListAdapter);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        rcl_fabulous.setLayoutManager(linearLayout);
        dynamicZanListAdapter = new DynamicZanListAdapter(this, this);
        rcl_fabulous.setAdapter(dynamicZanListAdapter);

        deleteReportDialog = new DeleteReportDialog(this);
        chooseReportTypeDialog = new ChooseReportTypeDialog(this);

        tipsDialog = new TipsDialog(this);
        followTypeChooseDialog = new FollowTypeChooseDialog(this);

        // The input bar follows the soft keyboard. When the keyboard shows, rl_input is made
        // visible and ll_input's bottom margin becomes the keyboard height. For example, a 780 px
        // keyboard gives bottomMargin 780, so the bar sits just above it. When the keyboard hides,
        // the margin goes back to 0 and the bar is hidden.
        layoutParams = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rl_input.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                ll_input.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_input.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                ll_input.setLayoutParams(layoutParams);
            }
        });
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            // The send and done actions both send. A hardware Enter counts
            // only on key down, so one press does not send twice.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // Uses the same login check and empty check as the tv_send button. Only zero
                // length is refused, so text made only of spaces is still sent.
                if (Global.getIsLogin()) {
                    if (et_comment.length() == 0) {
                        ToastUtil.makeText(mContext, "评论内容不能为空");
                    } else {
                        //保存通用评论
                        saveComment("", dynamicId, et_comment.getText().toString());
                    }
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                // Returning true consumes the action, so the IME does not also run its default
                // behaviour for send, done or Enter.
                return true;
            }
            return false;
        });
        // Called last, because its callback fills views and adapters that the lines above set up.
        getInfoDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_bt:
                // The more-menu does nothing until a detail with info has loaded, because the
                // dialog needs the author id and the post id.
                if (dynamicDetailBean == null || dynamicDetailBean.getInfo() == null) {
                    break;
                }
                if (Global.getIsLogin()) {
                    // The dialog is shown first, and then its mode and listener are set. A new
                    // listener is attached on each open, so it always acts on the currently loaded
                    // post. The author sees view type 1 and everyone else sees view type 2.
                    deleteReportDialog.show();
                    if (dynamicDetailBean.getInfo().getUser().getId().equals(Global.getUserId())) {
                        deleteReportDialog.setViewType(1);
                    } else {
                        deleteReportDialog.setViewType(2);
                    }
                    deleteReportDialog.setListen(new DeleteReportDialog.ClickButtonListen() { //删除、举报
                        @Override
                        public void clickDelete() {
                            tipsDialog.show();
                            tipsDialog.setTitleName("提示");
                            tipsDialog.setContentText("删除该条动态？");
                            // Deletion runs only after the confirm dialog's callback, and it uses
                            // the page's dynamicId instead of the info's own id.
                            tipsDialog.setListen(() -> {
                                //删除动态
                                deleteInfo(dynamicId);
                            });
                        }

                        @Override
                        public void clickReport() {
                            chooseReportTypeDialog.show();
                            chooseReportTypeDialog.setListen(reportType -> {
                                //举报:动态类型为0
                                saveReport(dynamicDetailBean.getInfo().getId(), "0", reportType);
                            });
                        }
                    });
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
        }
    }

    /**
     * One handler for every button bound by ButterKnife. The switch dispatches on the id of the
     * tapped view.
     */
    @OnClick({R.id.bt_followNo, R.id.bt_followYes, R.id.civ_head, R.id.rl_commentTab, R.id.rl_forwardTab,
            R.id.rl_fabulousTab, R.id.v_hintKeyboard, R.id.iv_enlarge, R.id.tv_send, R.id.rl_fabulousBottom,
            R.id.rl_replyBottom, R.id.rl_forwardBottom})
    public void clickPageView(View view) {
        switch (view.getId()) {
            // The follow and followed buttons make the same call. saveAttention reads the current
            // attentionStatus to decide between follow and unfollow, so one request serves both.
            case R.id.bt_followNo:
                if (Global.getIsLogin()) {
                    saveAttention(dynamicDetailBean.getInfo().getUser().getId());
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.bt_followYes:
                if (Global.getIsLogin()) {
                    saveAttention(dynamicDetailBean.getInfo().getUser().getId());
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.civ_head://头像点击
                if (ClickUtil.isFastClick()) {
                    if (dynamicDetailBean.getInfo() != null) {
                        if (dynamicDetailBean.getInfo().getUser() != null) {
                            // Uses the same rule as jumpPersonalCenter: your own avatar opens the
                            // personal center, and anyone else's avatar opens their homepage with
                            // their userId. The nested null checks keep a detail without user data
                            // from opening anything.
                            if (dynamicDetailBean.getInfo().getUser().getId().equals(Global.getUserId())) {
                                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
                            } else {
                                startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", dynamicDetailBean.getInfo().getUser().getId()));
                            }
                        }
                    }
                }
                break;
            case R.id.rl_commentTab:
                changeListTab(1);
                break;
            case R.id.rl_forwardTab:
                changeListTab(2);
                break;
            case R.id.rl_fabulousTab:
                changeListTab(3);
                break;
            case R.id.v_hintKeyboard:
                // Only hides the keyboard. The keyboard listener's keyBoardHide then hides the
                // input bar and resets its margin.
                hideInputFromWindow();
                break;
            case R.id.iv_enlarge:
                if (Global.getIsLogin()) {
                    //跳转放大
                    startActivityForResult(new Intent(this, CommentEnlargeActivity.class)
                                    .putExtra("infoId", dynamicId)
                                    .putExtra("content", et_comment.getText().toString()),
                            100);
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.tv_send:
                if (Global.getIsLogin()) {
                    if (et_comment.length() == 0) {
                        ToastUtil.makeText(mContext, "评论内容不能为空");
                    } else {
                        //保存通用评论
                        saveComment("", dynamicId, et_comment.getText().toString());
                    }
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.rl_fabulousBottom:
                if (Global.getIsLogin()) {
                    // The like is toggled locally before the server call. For example, a count of
                    // 5 that is not liked becomes 6 with status "1", and the button is selected.
                    // Unliking does the reverse and sets the status to "". The label is redrawn
                    // from the updated count.
                    if ("1".equals(dynamicDetailBean.getInfo().getSupportStatus())) {//取消点赞
                        dynamicDetailBean.getInfo().setSupportCount(dynamicDetailBean.getInfo().getSupportCount() - 1);
                        dynamicDetailBean.getInfo().setSupportStatus("");
                        rl_fabulousBottom.setSelected(false);
                        ToastUtil.makeText(mContext, "已取消");
                    } else {
                        dynamicDetailBean.getInfo().setSupportCount(dynamicDetailBean.getInfo().getSupportCount() + 1);
                        dynamicDetailBean.getInfo().setSupportStatus("1");
                        rl_fabulousBottom.setSelected(true);
                        ToastUtil.makeText(mContext, "已点赞");
                    }
                    tv_fabulousNum.setText(String.format("点赞(%d)", dynamicDetailBean.getInfo().getSupportCount()));
                    //动态点赞
                    saveSupport(dynamicDetailBean.getInfo().getId(), "0");
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.rl_replyBottom:
                if (Global.getIsLogin()) {
                    // inputSetting focuses the field and forces the keyboard. The keyboard
                    // listener then shows the input bar.
                    inputSetting();
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.rl_forwardBottom:
                if (Global.getIsLogin()) {
                    // Both players are paused before the share dialog opens, so no video keeps
                    // playing while the user leaves to share.
                    exoPlayerManager.setStartOrPause(false);
                    forwardExoPlayerManager.setStartOrPause(false);
                    followTypeChooseDialog.show();
                    followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                        @Override
                        public void toApp() {
                            Intent intent1 = new Intent();
                            intent1.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle mBundle = new Bundle();
                            // The whole DynamicInfo is passed as a Serializable inside a Bundle
                            // under "info". The Bundle itself goes under the "data" extra, so
                            // ForwardDynamicActivity has to unwrap both keys.
                            mBundle.putSerializable("info", dynamicDetailBean.getInfo());
                            //传递Bundle对象
                            intent1.putExtra("data", mBundle);
                            startActivity(intent1);
                        }

                        @Override
                        public void toWeChat() {
                            WxWayUtils.getInstance().shareCommunityToWXMini(DynamicDetailActivity.this, dynamicDetailBean.getInfo().getId());
                        }

                        @Override
                        public void toMoments() {
                            // The progress dialog stays up until the share tool runs its
                            // completion callback, which dismisses it.
                            showProgress();
                            DynamicShareTool.getInstance().shareToWeChatMoments(mContext, dynamicId, () -> {
                                dismiss();
                            });
                        }
                    });
                } else {
                    //跳转登录
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is passed to both players, whether or not their view is visible.
        exoPlayerManager.onResume();
        forwardExoPlayerManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        exoPlayerManager.onPause();
        forwardExoPlayerManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exoPlayerManager.onDestroy();
        forwardExoPlayerManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        exoPlayerManager.onConfigurationChanged(newConfig);
        forwardExoPlayerManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // finish runs only when both players return true. Otherwise the method returns
        // without finishing.
        if (!exoPlayerManager.onBackPressed()) {
            return;
        }
        if (forwardExoPlayerManager.onBackPressed()) {
            finish();
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                if (data != null) {
                    // The text from the larger editor is parsed as HTML before it goes into the
                    // input box, so markup that came back from that screen is turned into styled
                    // text.
                    et_comment.setText(Html.fromHtml(data.getStringExtra("content")));
                    //弹起输入框
                    inputSetting();
                }
            } else if (resultCode == 102) {
                //评论数+1
                if (dynamicDetailBean != null && dynamicDetailBean.getInfo() != null) {
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));
                }
                //关闭键盘
                hideInputFromWindow();
                //清空回复内容输入框
                et_comment.setText("");
                //切换列表
                currentTab = -1;
                // currentTab was set to -1 just above so that this reloads the comment list even when
                // the comment tab is already shown.
                changeListTab(1);
                // The "1" marks an added comment. deleteComment posts the same tag with "0".
                EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete", dynamicId, "1"));
            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            String tag = noticeEvent.getTag();
            // The event text is a comment id, and textTwo "0" means unlike while any other value
            // means like. The first comment with that id has its count changed by one and its
            // status set. setDataList is then called with the same list so the adapter redraws.
            if (tag.equals("COMMENT_DETAILS_ZAN")) {
                ArrayList<CommentBean> dataList = commentOneLevelListAdapter.getDataList();
                for (CommentBean commentBean : dataList) {
                    if (commentBean.getId().equals(noticeEvent.getText())) {
                        if ("0".equals(noticeEvent.getTextTwo())) {//取消点赞
                            commentBean.setSupportCount(commentBean.getSupportCount() - 1);
                            commentBean.setSupportStatus("");
                        } else {//点赞
                            commentBean.setSupportCount(commentBean.getSupportCount() + 1);
                            commentBean.setSupportStatus("1");
                        }
                        break;
                    }
                }
                commentOneLevelListAdapter.setDataList(dataList);

            } else if (tag.equals("COMMENT_DETAILS_DELETE")) {
                ArrayList<CommentBean> dataList = commentOneLevelListAdapter.getDataList();
                // Here the event text is a list index, not an id. For example, "2" removes the
                // third row. Text that is not a number makes Integer.parseInt throw
                // NumberFormatException.
                dataList.remove(dataList.get(Integer.parseInt(noticeEvent.getText())));
                commentOneLevelListAdapter.setDataList(dataList);

            } else if ("dynamicFollowSuccess".equals(tag)) {
                // Bumps the forward count and shows the forward tab. currentTab is set to -1 first, so
                // the list reloads even when that tab is already shown.
                dynamicDetailBean.getInfo().setForwardCount(dynamicDetailBean.getInfo().getForwardCount() + 1);
                tv_forwardNum.setText(String.format("转发(%d)", dynamicDetailBean.getInfo().getForwardCount()));
                //切换列表
                currentTab = -1;
                changeListTab(2);
            }
        }

    }

    /**
     * pageNo advances before the request. The fetchers replace the list when pageNo is 1 and
     * append otherwise, so every path that starts over must reset pageNo to 1. Any currentTab other
     * than 1 or 2 loads the like list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载下一页
        pageNo++;

        //加载当前列表
        if (currentTab == 1) {
            // The branch uses currentTab as it stands, so a page fetched after a tab switch always
            // goes to the list that is now visible.
            getCommentList();
        } else if (currentTab == 2) {
            getForwardList();
        } else {
            getSupportList();
        }
    }

    @Override
    public void clickCommentOneLevelZan(int position) {
        if (Global.getIsLogin()) {
            //评论点赞
            CommentBean commentBean = commentOneLevelListAdapter.getDataList().get(position);
            saveSupport(commentBean.getId(), "1");
        } else {
            //跳转登录
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickCommentOneLevelReport(String commentId) {
        //评论举报
        if (Global.getIsLogin()) {
            chooseReportTypeDialog.show();
            chooseReportTypeDialog.setListen(reportType -> {
                //举报:评论类型为1
                saveReport(commentId, "1", reportType);
            });
        } else {
            //跳转登录
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void jumpCommentDetails(String commentId, int position) {
        // The position extra uses the same index form that the COMMENT_DETAILS_DELETE handler
        // parses from its event text.
        startActivity(new Intent(this, CommentDetailsActivity.class)
                .putExtra("infoId", dynamicId)
                .putExtra("commentId", commentId)
                .putExtra("position", position)
        );
    }

    @Override
    public void clickCommentOneLevelDelete(String commentId, CommentBean thisOnClickCommentBean) {
        if (Global.getIsLogin()) {
            tipsDialog.show();
            tipsDialog.setTitleName("提示");
            tipsDialog.setContentText("删除该条评论？");
            // The row is removed from the adapter as soon as the user confirms. The comment
            // counter is only changed later, in deleteComment's success path.
            tipsDialog.setListen(() -> {
                //先移除列表项
                ArrayList<CommentBean> dataList = commentOneLevelListAdapter.getDataList();
                dataList.remove(thisOnClickCommentBean);
                commentOneLevelListAdapter.setDataList(dataList);
                //评论删除
                deleteComment(commentId);
            });
        } else {
            //跳转登录
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickUsefulAndUseless(String answerId, String answerStatus) {
        showProgress();
        CommunityRequest.getInstance().updateAnswerStatus(mContext, answerId, answerStatus, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                // Setting pageNo to 1 makes getCommentList replace the list. currentTab is left
                // alone, so this only refreshes the comment list.
                pageNo = 1;
                //刷新评论列表数据
                getCommentList();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-updateAnswerStatus");
            }
        });
    }

    @Override
    public void commentHeadImageJump(String userId) {
        //跳转个人主页
        jumpPersonalCenter(userId);
    }

    @Override
    public void forwardHeadImageJump(String userId) {
        //跳转个人主页
        jumpPersonalCenter(userId);
    }

    @Override
    public void zanHeadImageJump(String userId) {
        //跳转个人主页
        jumpPersonalCenter(userId);
    }

    /**
     * userId must be non-null, because equals is called on it. Your own id opens the personal
     * center, and any other id opens that user's homepage.
     */
    private void jumpPersonalCenter(String userId) {
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    /**
     * Switches the visible list and reloads it from page 1. A call for the tab already shown does
     * nothing, so callers that need a forced reload set currentTab to -1 first.
     */
    private void changeListTab(int tabType) {
        if (currentTab != tabType) {
            pageNo = 1;
            currentTab = tabType;
            // Each branch selects one tab header, shows its list and hides the other two. Then it
            // fetches page 1, which replaces that list's data.
            if (tabType == 1) {
                rl_commentTab.setSelected(true);
                rl_forwardTab.setSelected(false);
                rl_fabulousTab.setSelected(false);
                rcl_comment.setVisibility(View.VISIBLE);
                rcl_forward.setVisibility(View.GONE);
                rcl_fabulous.setVisibility(View.GONE);
                //刷新评论列表数据
                getCommentList();
            } else if (tabType == 2) {
                rl_commentTab.setSelected(false);
                rl_forwardTab.setSelected(true);
                rl_fabulousTab.setSelected(false);
                rcl_comment.setVisibility(View.GONE);
                rcl_forward.setVisibility(View.VISIBLE);
                rcl_fabulous.setVisibility(View.GONE);
                //刷新转发列表数据
                getForwardList();
            } else {
                rl_commentTab.setSelected(false);
                rl_forwardTab.setSelected(false);
                rl_fabulousTab.setSelected(true);
                rcl_comment.setVisibility(View.GONE);
                rcl_forward.setVisibility(View.GONE);
                rcl_fabulous.setVisibility(View.VISIBLE);
                //刷新点赞列表数据
                getSupportList();
            }
        }
    }

    private void getInfoDetail() {
        showProgress();
        // The JSON is parsed with Gson into BaseResult<DynamicDetailBean>, and msgCode "000000" is
        // the success check used by every request in this class. Any other code shows the server's
        // message and leaves dynamicDetailBean unchanged.
        CommunityRequest.getInstance().getInfoDetail(mContext, dynamicId, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();

                Gson gson = new Gson();
                BaseResult<DynamicDetailBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<DynamicDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        dynamicDetailBean = baseResult.getData();
                        showDetailAndReply();
                    } else {
                        // With no data, an empty bean is stored and showDetailAndReply is skipped.
                        // The views keep their layout defaults, and the comment adapter is not
                        // created.
                        dynamicDetailBean = new DynamicDetailBean();
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getInfoDetail");
            }
        });
    }

    private void getCommentList() {
        showProgress();
        // pageNo is read when the request is made. On success, page 1 replaces the list and later
        // pages are appended. An empty page 1 clears the list, and an empty later page leaves the
        // list as it is. The no-data view then follows the adapter's total item count, not the
        // size of this page.
        CommunityRequest.getInstance().getCommentList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                // finishLoadMore is called on both success and failure, so the load-more footer
                // never stays spinning.
                srl_list.finishLoadMore();

                Gson gson = new Gson();
                BaseResult<DynamicCommentListBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<DynamicCommentListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getCommentList().size() > 0) {
                        if (pageNo == 1) {
                            commentOneLevelListAdapter.setDataList(baseResult.getData().getCommentList());
                        } else {
                            commentOneLevelListAdapter.addDataList(baseResult.getData().getCommentList());
                        }
                    } else {
                        if (pageNo == 1) {
                            ArrayList<CommentBean> commentListList = new ArrayList<>();
                            commentOneLevelListAdapter.setDataList(commentListList);
                        }
                    }
                    if (commentOneLevelListAdapter.getItemCount() > 0) {
                        rl_noData.setVisibility(View.GONE);
                    } else {
                        rl_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                srl_list.finishLoadMore();
                // A failed page is undone so the next load-more asks for it again. For example,
                // pageNo 3 fails, goes back to 2, and the next onLoadMore asks for 3 again. Page 1
                // is never moved below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getCommentList");
            }
        });
    }

    private void getForwardList() {
        showProgress();
        // The forward list follows the same paging, no-data and rollback rules as getCommentList.
        CommunityRequest.getInstance().getForwardList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                srl_list.finishLoadMore();

                Gson gson = new Gson();
                BaseResult<ForwardListBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<ForwardListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getForwardList().size() > 0) {
                        if (pageNo == 1) {
                            dynamicForwardListAdapter.setDataList(baseResult.getData().getForwardList());
                        } else {
                            dynamicForwardListAdapter.addDataList(baseResult.getData().getForwardList());
                        }
                    } else {
                        if (pageNo == 1) {
                            ArrayList<ForwardBean> forwardList = new ArrayList<>();
                            dynamicForwardListAdapter.setDataList(forwardList);
                        }
                    }
                    if (dynamicForwardListAdapter.getItemCount() > 0) {
                        rl_noData.setVisibility(View.GONE);
                    } else {
                        rl_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                srl_list.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getForwardList");
            }
        });
    }

    private void getSupportList() {
        showProgress();
        // The like list follows the same paging, no-data and rollback rules as getCommentList.
        CommunityRequest.getInstance().getSupportList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                srl_list.finishLoadMore();

                Gson gson = new Gson();
                BaseResult<ZanListBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<ZanListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getSupportList().size() > 0) {
                        if (pageNo == 1) {
                            dynamicZanListAdapter.setDataList(baseResult.getData().getSupportList());
                        } else {
                            dynamicZanListAdapter.addDataList(baseResult.getData().getSupportList());
                        }
                    } else {
                        if (pageNo == 1) {
                            ArrayList<ZanBean> zanList = new ArrayList<>();
                            dynamicZanListAdapter.setDataList(zanList);
                        }
                    }
                    if (dynamicZanListAdapter.getItemCount() > 0) {
                        rl_noData.setVisibility(View.GONE);
                    } else {
                        rl_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                srl_list.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getSupportList");
            }
        });
    }

    /**
     * Fills the whole page from dynamicDetailBean and then sets up the comment list. The media
     * branches use the showType taken from the intent, not a type read from the response, so the
     * data has to match the layout afterView already chose.
     */
    private void showDetailAndReply() {
        if (dynamicDetailBean.getInfo() != null) {
            DynamicInfo dynamicInfo = dynamicDetailBean.getInfo();
            Glide.with(mContext).load(dynamicInfo.getUserPhoto())
                    .error(R.mipmap.user_head)
                    .into(civ_head);
            tv_nickName.setText(dynamicInfo.getUserName());
            MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, ivUserLevel, dynamicInfo.getMemberDetailLevel());
            // The publish date is formatted only when it is not the empty string. Otherwise
            // tv_time keeps its layout text.
            if (!"".equals(dynamicInfo.getPublishDate())) {
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(dynamicInfo.getPublishDate()));
            }
            // The author sees no follow button. For anyone else, an empty attentionStatus means
            // not followed and shows bt_followNo, and any other value shows bt_followYes.
            // saveAttention keeps this the same by writing "0" or "".
            if (dynamicInfo.getUser().getId().equals(Global.getUserId())) {
                bt_followNo.setVisibility(View.GONE);
                bt_followYes.setVisibility(View.GONE);
            } else {
                if ("".equals(dynamicInfo.getAttentionStatus())) {
                    bt_followNo.setVisibility(View.VISIBLE);
                    bt_followYes.setVisibility(View.GONE);
                } else {
                    bt_followNo.setVisibility(View.GONE);
                    bt_followYes.setVisibility(View.VISIBLE);
                }
            }
            // Type "2" posts, and type "4" posts with a non-empty title, get a "#topic#" prefix.
            // The topic is the topic name for type 2 and the title for type 4. For example, topic
            // "Winter" and content "hi" give "#Winter#hi". SubjectStandardTool then makes the
            // prefix a clickable span.
            if ("2".equals(dynamicInfo.getType())||("4".equals(dynamicInfo.getType())&&!"".equals(dynamicInfo.getTitle()))) {//标题检测
                String topic = ("2".equals(dynamicInfo.getType())) ? dynamicInfo.getTopicName() : dynamicInfo.getTitle();
                SpanClickByDynamicListen spanClickListen = new SpanClickByDynamicListen() {

                    @Override
                    public void jumpTopicDetail() {
                        if ("4".equals(dynamicInfo.getType())) {
                            mContext.startActivity(new Intent(mContext, TyreUseCaseActivity.class));
                        } else {
                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                ToastUtil.makeText(mContext, "话题已不存在");
                            } else {
                                startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", dynamicInfo.getTopicId()));
                            }
                        }
                    }

                    @Override
                    public void jumpDynamicDetail() {

                    }
                };
                TestTyreMoreListen tyreMoreListen = () -> {
                    if (dynamicInfo.getUser() != null) {
                        startActivity(new Intent(mContext, UserTyreMoreDataActivity.class).putExtra("userId", dynamicInfo.getUser().getId()));
                    }
                };
                // The tyre-more listener is kept only for type "4". For type "2" it becomes null,
                // so the helper gets no handler for it.
                if ("2".equals(dynamicInfo.getType())) {
                    tyreMoreListen = null;
                }

                //话题名称高亮处理
                tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetail(mContext, String.format("#%s#", topic) + dynamicInfo.getContent(), spanClickListen, tyreMoreListen, null,""));
            } else {
                ActivitiesJumpListen activitiesJumpListen = () -> mContext.startActivity(new Intent(mContext, H5ActivitiesPage.class).putExtra("url", dynamicInfo.getTargetUrl()));
                // When targetUrl is empty, no link listener is passed, so the target text is not
                // given a handler that opens the H5 page.
                if ("".equals(dynamicInfo.getTargetUrl())) {
                    activitiesJumpListen = null;
                }
                //无标题内容
                tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetail(mContext, dynamicInfo.getContent(), null, null, activitiesJumpListen,dynamicInfo.getTargetText()));
            }
            // LinkMovementMethod is what lets the clickable spans built above receive taps.
            // Without it, the text would show but the links would not respond.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            // The address row is hidden only when all four hold: locationFlag is "0", detailType
            // is empty, and the type is neither "4" nor "5". Otherwise the row shows, and its city
            // part and label part are each shown or hidden on their own.
            if ("0".equals(dynamicInfo.getLocationFlag()) && "".equals(dynamicInfo.getDetailType()) &&
                    !("4".equals(dynamicInfo.getType())) && !("5".equals(dynamicInfo.getType()))) {
                ll_addressLabel.setVisibility(View.GONE);
            } else {
                ll_addressLabel.setVisibility(View.VISIBLE);
                //设置位置
                if (!"".equals(dynamicInfo.getCity()) && !"0".equals(dynamicInfo.getLocationFlag())) {
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(dynamicInfo.getCity());
                } else {
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                }
                //设置标签
                if ("4".equals(dynamicInfo.getType())) {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText("轮胎天地");
                } else if ("5".equals(dynamicInfo.getType())) {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText("轮胎查查");
                } else {
                    if ("".equals(dynamicInfo.getDetailType())) {
                        tv_label.setVisibility(View.GONE);
                    } else {
                        tv_label.setVisibility(View.VISIBLE);
                        tv_label.setText(dynamicInfo.getDetailType());
                    }
                }
            }
            // The bottom like button starts out selected exactly when supportStatus is "1", which
            // is the same value the like toggle writes.
            rl_fabulousBottom.setSelected("1".equals(dynamicInfo.getSupportStatus()));
            if (showType == 1 || showType == 2 || showType == 3) {//带图、图组、视频等内容
                if (showType == 1) {
                    //主图处理
                    String[] imagesA = dynamicInfo.getImages().split("\\|");
                    String photoOnly = "";
                    for (String s : imagesA) {
                        if (!"".equals(s)) {
                            photoOnly = UrlSplicingTool.getInstance().splicingImageUrl(s);
                            break;
                        }
                    }
                    // If no segment is non-empty, the single-image view is hidden, even though
                    // afterView made it visible.
                    if ("".equals(photoOnly)) {
                        iv_photoOne.setVisibility(View.GONE);
                    } else {
                        iv_photoOne.setVisibility(View.VISIBLE);

                        Glide.with(mContext).load(photoOnly)
                                .error(R.mipmap.image_load_error)
                                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                                .into(iv_photoOne);
                        // The large-image viewer gets a list with that one URL and starts at index
                        // 0.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(photoOnly);
                        iv_photoOne.setOnClickListener(v -> startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                                .putExtra("index", 0)
                                .putStringArrayListExtra("list", strings)
                        ));
                    }
                } else if (showType == 2) {
                    //主图组处理
                    ArrayList<String> strings = new ArrayList<>();
                    // Every non-empty segment is kept, in order, and shown in a grid 3 columns
                    // wide.
                    String[] imagesS = dynamicInfo.getImages().split("\\|");
                    for (String s : imagesS) {
                        if (!"".equals(s)) {
                            strings.add(UrlSplicingTool.getInstance().splicingImageUrl(s));
                        }
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    rcl_photoList.setLayoutManager(gridLayoutManager);
                    //大图列表适配器
                    CommunityShowImageAdapter communityShowImageAdapter = new CommunityShowImageAdapter(mContext, strings, 9);
                    rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
                    rcl_photoList.setAdapter(communityShowImageAdapter);
                } else if (showType == 3) {
                    //视频处理
                    wideHeightAdaptive(1,pv_video, dynamicInfo.getCover(), dynamicInfo.getCoverWidth(), dynamicInfo.getCoverHeight());
                    exoPlayerManager.setPlayUri(dynamicInfo.getVideo());
                    pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                    Glide.with(mContext).load(dynamicInfo.getCover())
                            .error(R.mipmap.img_community_no)
                            .into(pv_video.getPreviewImage());
                    // A cover wider than it is tall plays full screen in landscape. A square or
                    // taller cover uses vertical full screen.
                    if (dynamicInfo.getCoverWidth() > dynamicInfo.getCoverHeight()) {
                        //横屏播放
                        pv_video.setVerticalFullScreen(false);
                    } else {
                        //竖屏播放
                        pv_video.setVerticalFullScreen(true);
                    }
                    // The player seeks to the position handed in before starting, so playback
                    // continues from where the caller left off.
                    if (videoPlay) {
                        exoPlayerManager.setPosition(playTime);
                        exoPlayerManager.startPlayer();
                    }
                }
            } else {//带转发
                // A forwarded post marked deleted shows only the author header with a fixed
                // notice. Its media and counters are hidden, and its click listener is cleared, so
                // tapping does not open the missing post.
                if ("1".equals(dynamicInfo.getForwardInfoDelFlag())){//转发动态已删除
                    forward_tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetailF(String.format("@%s:", dynamicInfo.getForwardInfoName()), "该贴已删除", null));
                    forward_iv_photoOne.setVisibility(View.GONE);
                    forward_rcl_photo.setVisibility(View.GONE);
                    forward_pv_video.setVisibility(View.GONE);
                    ll_forwardInteractive.setVisibility(View.GONE);
                    forward_tv_content.setOnClickListener(null);
                }else{//转发动态未删除
                    // A text flag of "1" means the forwarded content is cut short, so "..." is
                    // appended.
                    String forwardInfoContent = ("1".equals(dynamicInfo.getForwardInfoTextFlag())) ? (dynamicInfo.getForwardInfoContent() + "...") : dynamicInfo.getForwardInfoContent();
                    //标题检测
                    if ("2".equals(dynamicInfo.getForwardInfoType())
                            || ("4".equals(dynamicInfo.getForwardInfoType()) && !"".equals(dynamicInfo.getForwardInfoTitle()))) {//有标题
                        String topic = ("2".equals(dynamicInfo.getForwardInfoType())) ? dynamicInfo.getForwardInfoTopicName() : dynamicInfo.getForwardInfoTitle();
                        //话题名称高亮处理
                        forward_tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetailF(String.format("@%s:", dynamicInfo.getForwardInfoName()),
                                String.format("#%s#", topic) + forwardInfoContent,
                                new SpanClickByDynamicListen() {

                                    @Override
                                    public void jumpTopicDetail() {
                                        if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                            ToastUtil.makeText(mContext, "话题已不存在");
                                        } else {
                                            startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", dynamicInfo.getTopicId()));
                                        }
                                    }

                                    @Override
                                    public void jumpDynamicDetail() {
                                        //跳转到原贴详情
                                        jumpThisPage(dynamicInfo);
                                    }
                                }));
                        forward_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        // The plain click listener is cleared because the spans handle taps in
                        // this branch. In the branches without a title, a tap anywhere on the text
                        // opens the original post.
                        forward_tv_content.setOnClickListener(null);
                    } else {//无标题
                        if ("3".equals(dynamicInfo.getForwardInfoType())) {
                            // Type "3" forwards put the title in 【】 brackets before the content
                            // and use the information formatter instead of the topic formatter.
                            forward_tv_content.setText(SubjectStandardTool.getInstance().distinguishInformation(String.format("@%s:", dynamicInfo.getForwardInfoName()), String.format("【%s】", dynamicInfo.getForwardInfoTitle()) + forwardInfoContent, true));
                            forward_tv_content.setOnClickListener(v -> jumpThisPage(dynamicInfo));
                        } else {
                            forward_tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetailF(String.format("@%s:", dynamicInfo.getForwardInfoName()), forwardInfoContent, null));
                            forward_tv_content.setOnClickListener(v -> jumpThisPage(dynamicInfo));
                        }
                    }
                    if (showType == 4) {
                        //主图处理
                        String[] imagesA = dynamicInfo.getForwardInfoImages().split("\\|");
                        String photoOnly = "";
                        for (String s : imagesA) {
                            if (!"".equals(s)) {
                                photoOnly = UrlSplicingTool.getInstance().splicingImageUrl(s);
                                break;
                            }
                        }
                        if ("".equals(photoOnly)) {
                            forward_iv_photoOne.setVisibility(View.GONE);
                        } else {
                            forward_iv_photoOne.setVisibility(View.VISIBLE);

                            Glide.with(mContext).load(photoOnly)
                                    .error(R.mipmap.image_load_error)
                                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                                    .into(forward_iv_photoOne);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(photoOnly);
                            forward_iv_photoOne.setOnClickListener(v -> startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                                    .putExtra("index", 0)
                                    .putStringArrayListExtra("list", strings)
                            ));
                        }
                    } else if (showType == 5) {
                        //主图组处理
                        ArrayList<String> strings = new ArrayList<>();
                        // The forwarded image group uses the same 3-column grid as the main group,
                        // with the forwarded post's images.
                        String[] imagesS = dynamicInfo.getForwardInfoImages().split("\\|");
                        for (String s : imagesS) {
                            if (!"".equals(s)) {
                                strings.add(UrlSplicingTool.getInstance().splicingImageUrl(s));
                            }
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        forward_rcl_photo.setLayoutManager(gridLayoutManager);
                        //大图列表适配器
                        CommunityShowImageAdapter communityShowImageAdapter = new CommunityShowImageAdapter(mContext, strings, 9);
                        forward_rcl_photo.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));
                        forward_rcl_photo.setAdapter(communityShowImageAdapter);
                    } else if (showType == 6) {
                        //视频处理
                        wideHeightAdaptive(2,forward_pv_video, dynamicInfo.getForwardInfoCover(), dynamicInfo.getForwardInfoCoverWidth(), dynamicInfo.getForwardInfoCoverHeight());
                        forwardExoPlayerManager.setPlayUri(dynamicInfo.getForwardInfoVideo());
                        forward_pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                        Glide.with(mContext).load(dynamicInfo.getForwardInfoCover())
                                .error(R.mipmap.img_community_no)
                                .into(forward_pv_video.getPreviewImage());
                        if (dynamicInfo.getForwardInfoCoverWidth() > dynamicInfo.getForwardInfoCoverHeight()) {
                            //横屏播放
                            forward_pv_video.setVerticalFullScreen(false);
                        } else {
                            //竖屏播放
                            forward_pv_video.setVerticalFullScreen(true);
                        }
                        if (videoPlay) {
                            forwardExoPlayerManager.setPosition(playTime);
                            forwardExoPlayerManager.startPlayer();
                        }
                    }
                    // The forwarded post's counters are shown as plain numbers, while the post's
                    // own counters below are formatted into their labels.
                    tv_forwardForwardNum.setText(String.valueOf(dynamicInfo.getForwardInfoForwardCount()));
                    tv_forwardReplyNum.setText(String.valueOf(dynamicInfo.getForwardInfoCommentCount()));
                    tv_forwardSupportNum.setText(String.valueOf(dynamicInfo.getForwardInfoSupportCount()));
                }
            }
            // String.format with %d needs these getters to return integer types, or format throws
            // IllegalFormatConversionException.
            tv_commentNum.setText(String.format("评论(%d)", dynamicInfo.getCommentCount()));
            tv_forwardNum.setText(String.format("转发(%d)", dynamicInfo.getForwardCount()));
            tv_fabulousNum.setText(String.format("点赞(%d)", dynamicInfo.getSupportCount()));
        }
        //列表处理

        rl_commentTab.setSelected(true);
        rcl_comment.setVisibility(View.VISIBLE);
        rl_forwardTab.setSelected(false);
        rcl_forward.setVisibility(View.GONE);
        rl_fabulousTab.setSelected(false);
        rcl_fabulous.setVisibility(View.GONE);

        // Without info there is no author id for the adapter, so the no-data view is shown and the
        // comment adapter is not created.
        if (dynamicDetailBean.getInfo() == null) {
            rl_noData.setVisibility(View.VISIBLE);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicDetailActivity.this);
        rcl_comment.setLayoutManager(layoutManager);
        // The adapter gets the post type, the author id and this activity as its listener. The
        // best-answer state comes from the post's answerStatus.
        commentOneLevelListAdapter = new CommentOneLevelListAdapter(this, dynamicDetailBean.getInfo().getType(), dynamicDetailBean.getInfo().getUser().getId(), DynamicDetailActivity.this);
        commentOneLevelListAdapter.setHaveBestAnswer(dynamicDetailBean.getInfo().getAnswerStatus());
        rcl_comment.setAdapter(commentOneLevelListAdapter);
        // The first comments come with the detail response, not from getCommentList. pageNo stays
        // at 1, so the first load-more asks for page 2.
        if (dynamicDetailBean.getInfoCommentList() != null) {
            if (dynamicDetailBean.getInfoCommentList().size() > 0) {
                rl_noData.setVisibility(View.GONE);
                commentOneLevelListAdapter.setDataList(dynamicDetailBean.getInfoCommentList());
            } else {
                rl_noData.setVisibility(View.VISIBLE);
            }
        } else {
            rl_noData.setVisibility(View.VISIBLE);
        }
    }

    private void jumpThisPage(DynamicInfo info) {
        Intent intent = new Intent();
        // Type "3" forwards open the information detail screen, and all others open a new
        // DynamicDetailActivity.
        if ("3".equals(info.getForwardInfoType())) {
            intent.setClass(mContext, DynamicInformationDetailActivity.class);
        } else {
            intent.setClass(mContext, DynamicDetailActivity.class);
        }
        // The id and showType extras are set only when forwardInfo is non-null. The showType comes
        // from DynamicTypeTool so the new page picks the right layout.
        if (info.getForwardInfo() != null) {
            intent.putExtra("dynamicId", info.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(info));//1带图，2图组，3带视频，4带图转发，5图组转发，6视频转发
        }
        startActivity(intent);
        // This page is finished after the new one starts, so back from the original post does not
        // come back here.
        finish();
    }

    /**
     * Sizes a video view from its cover's aspect ratio once the view has been measured. location 1
     * uses the main post's cached width; any other value uses the forwarded one. Landscape covers
     * keep their ratio, while portrait and square covers get a fixed 3:4 box. If the server sent
     * no cover size, the cover bitmap is downloaded to read its pixel size.
     */
    private void wideHeightAdaptive(int location,final View view, String coverUrl, float width, float height) {
        //调整视频宽高
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so each wideHeightAdaptive call
                // resizes the view once.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                final int finalWidth;
                if (location==1){
                    //本贴
                    if (normalWidth == 0) {
                        normalWidth = view.getMeasuredWidth();
                    }
                    finalWidth = normalWidth;
                }else{
                    //转发
                    if (forwardWidth == 0) {
                        forwardWidth = view.getMeasuredWidth();
                    }
                    finalWidth = forwardWidth;
                }

                // When the server sent both dimensions, they are used directly. A width of 0, or a
                // height of 0, falls through to downloading the cover instead.
                if (width != 0 && height != 0) {
                    //宽高都有进行判断
                    if (width > height) {
                        // A landscape cover keeps its ratio. For example, finalWidth 1080 with a
                        // 1920x1080 cover gives 1080 / 1920 * 1080 = 607.5, which becomes 607 px.
                        float tempHeight = finalWidth / width * height;
                        // New LinearLayout params replace the view's old ones, so the parent must
                        // be a LinearLayout, and any margins on the old params are not kept.
                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) tempHeight));
                    } else {
                        // Portrait and square covers get a 3:4 box. For example, a width of 1080
                        // gives 1080 / 3 * 4 = 1440 px high.
                        float tempHeight = finalWidth / 3f * 4f;
                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) tempHeight));
                    }

                } else {
                    // No size was sent, so the cover is downloaded as a bitmap and its pixel size
                    // is used. The resize then happens when Glide delivers the bitmap, after this
                    // frame.
                    Glide.with(mContext).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            if (width > height) {
                                //按照宽高比例进行图片的宽高设置
                                float tempHeight = finalWidth / (float) width * height;
                                view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) tempHeight));
                            } else {
                                //重新布局,按照3:4布局
                                float tempHeight = finalWidth / 3f * 4f;
                                view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) tempHeight));
                            }
                        }
                    });
                }
                // Returning false cancels this draw pass, so the frame is drawn again with the new
                // size.
                return false;
            }
        });
    }
    /**
     * Runs without a progress dialog. A failure only shows a toast, and the like already applied
     * on screen is kept.
     */
    private void saveSupport(String supportId, String supportType) {
        CommunityRequest.getInstance().saveSupport(mContext, supportId, supportType, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Only post likes (type "0") post an event. It carries the status already
                    // toggled locally: "1" after a like and "" after an unlike.
                    if ("0".equals(supportType)) { //动态点赞才需要通知列表
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN", supportId, dynamicDetailBean.getInfo().getSupportStatus()));
                    }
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

    private void saveReport(String reportId, String type, String reportType) {
        showProgress();
        CommunityRequest.getInstance().saveReport(mContext, reportId, type, reportType, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Success shows a blue custom toast. The failure path shows a toast with the
                    // saveSupport tag, not a report-specific one.
                    CustomToastUtil.showBlueToast(mContext, "举报成功");
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveSupport");
            }
        });
    }

    /**
     * commentId is passed as "" by every caller here, which sends a comment on post dId itself.
     * The progress dialog covers the request.
     */
    private void saveComment(String commentId, String dId, String content) {
        showProgress();
        CommunityRequest.getInstance().saveComment(mContext, commentId, dId, content, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    //评论成功
                    ToastUtil.makeText(mContext, "评论成功");
                    //评论数+1
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));
                    //关闭键盘
                    hideInputFromWindow();
                    //清空回复内容输入框
                    et_comment.setText("");
                    //切换列表
                    currentTab = -1;
                    // currentTab was set to -1 just above, so the new comment appears even when the
                    // comment tab was already open.
                    changeListTab(1);

                    EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete",dynamicId,"1"));
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveComment");
            }
        });
    }

    /**
     * The row was already removed from the list by the caller. This request only settles the
     * counter.
     */
    private void deleteComment(String commentId) {
        CommunityRequest.getInstance().deleteComment(mContext, commentId, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    //删除成功
                    if (dynamicDetailBean.getInfo().getCommentCount() > 0) {
                        //评论数-1
                        dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() - 1);
                        tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));

                        EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete",dynamicId,"0"));
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-deleteComment");
            }
        });
    }

    /**
     * Follow and unfollow are the same request. The local attentionStatus decides which toast and
     * button to show afterwards.
     */
    private void saveAttention(String userId) {
        showProgress();
        CommunityRequest.getInstance().saveAttention(mContext, userId, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    //关注状态切换成功
                    if (dynamicDetailBean.getInfo() != null) {
                        // Following writes "0" and unfollowing writes "". The same value goes out
                        // with the DYNAMIC_DETAILS_FOLLOW event for this userId.
                        if ("".equals(dynamicDetailBean.getInfo().getAttentionStatus())) {
                            ToastUtil.makeText(mContext, "已关注");
                            dynamicDetailBean.getInfo().setAttentionStatus("0");
                            bt_followNo.setVisibility(View.GONE);
                            bt_followYes.setVisibility(View.VISIBLE);

                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, "0"));
                        } else {
                            ToastUtil.makeText(mContext, "关注已取消");
                            dynamicDetailBean.getInfo().setAttentionStatus("");
                            bt_followNo.setVisibility(View.VISIBLE);
                            bt_followYes.setVisibility(View.GONE);

                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, ""));
                        }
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

    /**
     * On success, posts DYNAMIC_DETAILS_DELETE with the id and closes the page. A non-success
     * msgCode shows the server message.
     */
    private void deleteInfo(String infoId) {
        // No progress dialog is shown. A failure leaves the page open and only shows a toast.
        CommunityRequest.getInstance().deleteInfo(mContext, infoId, new RequestResultListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "删除成功");
                    EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_DELETE", infoId));
                    finish();
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-deleteInfo");
            }
        });
    }

    private void inputSetting() {
        // Focus is enabled again before requesting it, and the cursor moves to the end so text
        // brought back from the larger editor can be continued.
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        et_comment.setSelection(et_comment.length());
        InputMethodManager inputManager = (InputMethodManager) et_comment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's state, so it shows the keyboard when it is
        // hidden. With SHOW_FORCED it stays up until it is hidden explicitly.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED);
    }

    private void hideInputFromWindow() {
        // The window token of et_comment says which window's keyboard to hide. A null service is
        // skipped instead of dereferenced.
        InputMethodManager imm = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }
    }

    @Override
    protected int getChildLayoutId() {
        // This layout must contain every id bound with @BindView and listed in @OnClick above.
        return R.layout.activity_dynamic_detail;
    }

}
