/*
 * Shows the detail screen for one community post. It reads the post id and video options from the
 * launching intent, fetches the detail, then fills the author bar, the HTML body in a WebView, an
 * optional video player, the location and label row and the comment, forward and like counters.
 * Below the body, one SmartRefreshLayout hosts three paged lists (comments, forwards, likes); they
 * share one pageNo and one empty-state layout, and currentTab decides which list a load-more
 * request fills. Like, follow, comment, report and delete actions go through CommunityRequest,
 * update dynamicDetailBean and the views in place, and post NoticeEvents on EventBus. The comment
 * adapter and dynamicDetailBean are only set once the detail response arrives, so several handlers
 * depend on getInfoDetail having succeeded first.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseTitleActivity;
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
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommentOneLevelListAdapter;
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
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.DynamicShareTool;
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
 * Implements load-more for the refresh layout and the callback interfaces of the three list
 * adapters. Each adapter is built with this activity as its listener, so row clicks on heads,
 * likes, reports and deletes come back to the methods below.
 */
public class DynamicInformationDetailActivity extends BaseTitleActivity implements OnLoadMoreListener,
        CommentOneLevelListAdapter.CommentOneLevelListen, DynamicForwardListAdapter.ForwardListen, DynamicZanListAdapter.ZanListen{

    /**
     * Filled from the "dynamicId" intent extra in afterView, replacing the empty default
     * (getStringExtra gives null when the extra is absent). The same id is sent with the detail,
     * comment, forward and like list requests, with new top-level comments and with the delete
     * request.
     */
    private String dynamicId = "";//信息ID
    /**
     * Only read twice: afterView hides the player unless it is 3, and showDetailAndReply hides it
     * when this is still 0 and the loaded post is not type "2". The local variable of the same
     * name in showDetailAndReply shadows this field.
     */
    private int showType = 0;//信息展示类型，3-视频播放

    //基本资料栏目
    @BindView(R.id.civ_head)
    CircleImageView civ_head;//用户头像
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;//用户昵称
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;//会员等级标志
    @BindView(R.id.bt_followNo)
    Button bt_followNo;//关注按钮
    @BindView(R.id.bt_followYes)
    Button bt_followYes;//已关注按钮
    @BindView(R.id.tv_time)
    TextView tv_time;//信息发布时间

    //信息主体栏目
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;//评论/转发/赞列表无数据时的显示布局
    @BindView(R.id.pv_video)
    VideoPlayerView pv_video;//视频播放体
    @BindView(R.id.tv_informationTitle)
    TextView tv_informationTitle;//信息标题
    @BindView(R.id.wv_content)
    WebView wv_content;//资讯详情
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;//定位
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;//定位地址logo
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;//定位地址
    @BindView(R.id.tv_label)
    TextView tv_label;//分类标签
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;//评论tab
    @BindView(R.id.rl_forwardTab)
    RelativeLayout rl_forwardTab;//转发tab
    @BindView(R.id.rl_fabulousTab)
    RelativeLayout rl_fabulousTab;//赞tab
    @BindView(R.id.rl_fabulousBottom)
    RelativeLayout rl_fabulousBottom;//点赞
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;//评论数
    @BindView(R.id.tv_forwardNum)
    TextView tv_forwardNum;//转发数
    @BindView(R.id.tv_fabulousNum)
    TextView tv_fabulousNum;//赞数

    //信息列表数据
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;//刷新布局对象
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;//评论列表
    @BindView(R.id.rcl_forward)
    RecyclerView rcl_forward;//转发列表
    @BindView(R.id.rcl_fabulous)
    RecyclerView rcl_fabulous;//点赞列表

    //评论一级条目评论键盘
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;//评论输入源
    @BindView(R.id.ll_input)
    LinearLayout ll_input;//评论输入框布局
    @BindView(R.id.et_comment)
    EditText et_comment;//评论输入

    /**
     * Built in afterView for the pv_video view; the lifecycle, configuration and back-press
     * callbacks below forward to it.
     */
    private ExoUserPlayer exoPlayerManager;//播放器控制器
    /**
     * Measured width of the video view, cached on the first pre-draw pass in wideHeightAdaptive
     * and reused for every later height calculation.
     */
    private int normalWidth = 0;//标准显示的宽度
    /**
     * Taken from the "videoPlay" extra; when true and the post turns out to be type "2",
     * showDetailAndReply seeks to playTime and starts the player at once.
     */
    private boolean videoPlay;//自动播放
    /**
     * Taken from the "playTime" extra (default 0) and handed unchanged to setPosition before
     * autoplay.
     */
    private long playTime;//播放到的时间

    /**
     * The same params object that ll_input holds; the keyboard listener mutates its bottomMargin
     * and re-applies it rather than creating new params.
     */
    private RelativeLayout.LayoutParams layoutParams;//评论时软键盘相关参数控制对象(间距)
    /**
     * Stays null until getInfoDetail gets a success code with non-null data; click handlers for
     * like, follow and forward, and onEventMainThread, dereference it.
     */
    private DynamicDetailBean dynamicDetailBean;//动态详情数据实体对象
    /**
     * Shared by all three lists. changeListTab resets it to 1, onLoadMore increments it before the
     * request, and a failed request of page 2 or later steps it back so the same page is asked for
     * again.
     */
    private int pageNo = 1;//第几页
    /**
     * Kept as a String because the CommunityRequest list methods take page number and size as
     * strings.
     */
    private String pageSize = "10";//一页所获取的数据量

    /**
     * Starts at 1 to match the comment tab that showDetailAndReply selects directly, so a later
     * changeListTab(1) does nothing until the value is moved off 1. Setting -1 before calling
     * changeListTab forces a reload of the requested tab.
     */
    private int currentTab = 1;//当前选择的tab 1-评论；2-转发；3-赞
    /**
     * Created in showDetailAndReply, not in afterView, because it needs the post type, author id
     * and answer status from the detail; it is null before the detail arrives.
     */
    private CommentOneLevelListAdapter commentOneLevelListAdapter;//一级评论、回答列表适配器
    private DynamicForwardListAdapter dynamicForwardListAdapter;//转发列表适配器
    private DynamicZanListAdapter dynamicZanListAdapter;//赞列表适配器

    /**
     * The dialogs are created once in afterView and reused; each handler that shows one sets a
     * fresh listener, replacing the previous one.
     */
    private DeleteReportDialog deleteReportDialog;//更多
    private ChooseReportTypeDialog chooseReportTypeDialog;//选择举报类型
    private TipsDialog tipsDialog;//删除/提示
    private FollowTypeChooseDialog followTypeChooseDialog;//转发方式

    @Override
    protected int getChildLayoutId() {
        // Layout inflated by the base class as the child content below its title bar.
        return R.layout.activity_dynamic_information_detail;
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before any @BindView field is touched; afterView relies on all of
        // them being set.
        ButterKnife.bind(this);
        setTitleText("动态详情");
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterView() {
        // Reads the launch extras before any view setup, because the video visibility below
        // depends on showType.
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dynamicId");
        showType = intent.getIntExtra("showType",0);
        videoPlay = intent.getBooleanExtra("videoPlay",false);
        playTime = intent.getLongExtra("playTime",0);

        // Only showType 3 keeps the player visible here; showDetailAndReply may still hide it once
        // the post type is known.
        if(showType != 3){
            pv_video.setVisibility(View.GONE);
        }

        // Refresh is turned off and load-more enabled, so the refresh layout only ever triggers
        // onLoadMore.
        srl_list.setEnableRefresh(false);//禁用刷新，仅采用上拉加载功能
        srl_list.setOnLoadMoreListener(this);//设置上拉加载监听器
        initWebView(wv_content);//WebView配置

        //播放器
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1,R.id.pv_video)
                .create();

        //转发列表相关数据配置
        LinearLayoutManager forwardLinearLayoutManager = new LinearLayoutManager(this);
        // The forward and like lists get their adapters now, while the comment list waits for the
        // detail response because its adapter needs data from the post.
        rcl_forward.setLayoutManager(forwardLinearLayoutManager);
        dynamicForwardListAdapter = new DynamicForwardListAdapter(this, this);
        rcl_forward.setAdapter(dynamicForwardListAdapter);

        //赞列表配置
        LinearLayoutManager zanLinearLayoutManager = new LinearLayoutManager(this);
        rcl_fabulous.setLayoutManager(zanLinearLayoutManager);
        dynamicZanListAdapter = new DynamicZanListAdapter(this, this);
        rcl_fabulous.setAdapter(dynamicZanListAdapter);

        // Each dialog is bound to this activity; the handlers that show them set their listeners
        // each time.
        deleteReportDialog = new DeleteReportDialog(this);//更多
        chooseReportTypeDialog = new ChooseReportTypeDialog(this);//选择举报类型
        tipsDialog = new TipsDialog(this);//删除/提示
        followTypeChooseDialog = new FollowTypeChooseDialog(this);//转发方式

        // The cast requires ll_input to sit inside a RelativeLayout, otherwise a
        // ClassCastException is thrown here.
        layoutParams = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
        // When the keyboard opens, the input overlay becomes visible and the input bar is raised
        // by the keyboard height; when it closes, the overlay is hidden and the margin goes back
        // to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//弹出
                rl_input.setVisibility(View.VISIBLE);//显现
                // Example: with a keyboard 800 pixels tall the bar gets an 800-pixel bottom margin
                // and sits just above the keys.
                layoutParams.bottomMargin = height;//软键盘高度填充底部
                ll_input.setLayoutParams(layoutParams);//应用参数
            }

            @Override
            public void keyBoardHide(int height) {//收起
                rl_input.setVisibility(View.GONE);//隐藏
                layoutParams.bottomMargin = 0;//软键盘高度填充底部重置
                ll_input.setLayoutParams(layoutParams);//应用参数
            }
        });

        // Handles the keyboard's send or done action and a hardware Enter key-down the same way as
        // the send button; an Enter key-up event falls through and returns false.
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {

                if(Global.getIsLogin()){
                    // Only an empty field is rejected; text made of spaces still counts as content
                    // and is sent.
                    if(et_comment.length() == 0){//数据未输入
                        ToastUtil.makeText(mContext,"评论内容不能为空");
                    }else {
                        //提交回复
                        saveComment("",dynamicId,et_comment.getText().toString());
                    }
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                // The action is consumed whether a comment was sent, rejected or the user was sent
                // to log in, so the editor takes no default action for it.
                return true;
            }
            return false;
        });

        // Runs last so that the dialogs, adapters and listeners above already exist when the
        // response fills the screen.
        getInfoDetail();//获取动态详情
    }

    //点击方法
    @OnClick({R.id.bt_followNo, R.id.bt_followYes, R.id.civ_head, R.id.iv_enlarge, R.id.rl_commentTab,R.id.tv_send,
            R.id.rl_fabulousBottom, R.id.rl_forwardBottom, R.id.rl_forwardTab, R.id.rl_replyBottom,R.id.v_hintKeyboard,
            R.id.rl_fabulousTab})
    public void clickPageView(View view){
        // Dispatches the ButterKnife-bound clicks; most actions send a logged-out user to the
        // login screen instead of acting.
        switch (view.getId()){
            // Both follow buttons call the same request; saveAttention decides between follow and
            // unfollow from the current attentionStatus, not from which button was tapped.
            case R.id.bt_followNo://关注
            case R.id.bt_followYes://已关注
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    // Sends the post author's id, read from the loaded detail.
                    saveAttention(dynamicDetailBean.getInfo().getUser().getId());
                }
                break;
            case R.id.civ_head://用户头像
                // The profile opens only when isFastClick returns true, and only if the detail
                // with its user has loaded.
                if(ClickUtil.isFastClick()){//防连点
                    if(dynamicDetailBean != null && dynamicDetailBean.getInfo() != null && dynamicDetailBean.getInfo().getUser() != null){
                        // Tapping one's own avatar opens the personal center; any other author
                        // opens TaHomepageActivity with that user id.
                        if(dynamicDetailBean.getInfo().getUser().getId().equals(Global.getUserId())){
                            startActivity(new Intent(mContext,CommunityPersonalCenterActivity.class));
                        }else {
                            startActivity(new Intent(mContext,TaHomepageActivity.class)
                                    .putExtra("userId",dynamicDetailBean.getInfo().getUser().getId()));
                        }
                    }
                }
                break;
            case R.id.iv_enlarge://评论放大
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    // Opens the enlarged editor with the current draft; the result comes back in
                    // onActivityResult under request code 100.
                    startActivityForResult(new Intent(this,CommentEnlargeActivity.class)
                            .putExtra("infoId",dynamicId).putExtra("content",et_comment.getText().toString()),100);
                }
                break;
            case R.id.rl_commentTab://评论tab
                changeListTab(1);
                break;
            case R.id.rl_forwardTab://转发tab
                changeListTab(2);
                break;
            case R.id.rl_fabulousTab://赞tab
                changeListTab(3);
                break;
            case R.id.rl_fabulousBottom://赞
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    // The like state is flipped locally before the request is sent. Example: count
                    // 5 with status "1" becomes 4 with status "", and the label shows "点赞(4)"; the
                    // request carries no direction, so the same call is sent for liking and
                    // unliking.
                    if("1".equals(dynamicDetailBean.getInfo().getSupportStatus())){//取消点赞
                        dynamicDetailBean.getInfo().setSupportCount(dynamicDetailBean.getInfo().getSupportCount() - 1);
                        dynamicDetailBean.getInfo().setSupportStatus("");
                        rl_fabulousBottom.setSelected(false);
                        ToastUtil.makeText(mContext,"已取消");
                    }else {//点赞
                        dynamicDetailBean.getInfo().setSupportCount(dynamicDetailBean.getInfo().getSupportCount() + 1);
                        dynamicDetailBean.getInfo().setSupportStatus("1");
                        rl_fabulousBottom.setSelected(true);
                        ToastUtil.makeText(mContext,"已点赞");
                    }
                    tv_fabulousNum.setText(String.format("点赞(%d)",dynamicDetailBean.getInfo().getSupportCount()));
                    // Type "0" marks the target as the post itself; saveSupport then broadcasts
                    // the new status read from dynamicDetailBean.
                    saveSupport(dynamicDetailBean.getInfo().getId(),"0");
                }
                break;
            case R.id.rl_forwardBottom://转发
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    // The video is paused before the share dialog appears so playback does not
                    // continue behind it.
                    exoPlayerManager.setStartOrPause(false);//暂停视频播放
                    followTypeChooseDialog.show();
                    // The listener is attached after show() and replaces the one from any earlier
                    // tap.
                    followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                        @Override
                        public void toApp() {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole post info is passed as a Serializable inside a Bundle
                            // under "data"; ForwardDynamicActivity receives "jumpNew" as false.
                            bundle.putSerializable("info",dynamicDetailBean.getInfo());
                            intent.putExtra("data",bundle);
                            intent.putExtra("jumpNew",false);
                            startActivity(intent);

                        }

                        @Override
                        public void toWeChat() {
                            WxWayUtils.getInstance().shareCommunityToWXMini(DynamicInformationDetailActivity.this,dynamicDetailBean.getInfo().getId());
                        }

                        @Override
                        public void toMoments() {
                            // The progress dialog stays up until DynamicShareTool calls back, and
                            // the callback only dismisses it.
                            showProgress();
                            DynamicShareTool.getInstance().shareToWeChatMoments(mContext, dynamicId, () -> {
                                dismiss();
                            });
                        }
                    });
                }
                break;
            case R.id.rl_replyBottom://回复
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    // inputSetting focuses the field and toggles the keyboard; the keyboard
                    // listener then shows the input overlay.
                    inputSetting();
                }
                break;
            case R.id.tv_send://评论
                if(!Global.getIsLogin()){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    if(et_comment.length() == 0){//数据未输入
                        ToastUtil.makeText(mContext,"评论内容不能为空");
                    }else {
                        //提交回复
                        saveComment("",dynamicId,et_comment.getText().toString());
                    }
                }
                break;
            case R.id.v_hintKeyboard://收起软键盘
                // Hiding the keyboard triggers keyBoardHide, which also hides the input overlay.
                hideInputFromWindow();
                break;
            default:break;
        }
    }

    /**
     * Handles the base title bar's back and right buttons, which are not part of the ButterKnife
     * bindings above.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.iv_right_bt://右上角更多
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                } else if (dynamicDetailBean != null && dynamicDetailBean.getInfo() != null) {
                    //显示删除/举报窗口
                    deleteReportDialog.show();
                    // The author of the post gets the delete view (type 1), anyone else the report
                    // view (type 2); getUser() is assumed non-null once info is present.
                    if (dynamicDetailBean.getInfo().getUser().getId().equals(Global.getUserId())) {
                        deleteReportDialog.setViewType(1);//删除
                    } else {
                        deleteReportDialog.setViewType(2);//举报
                    }
                    //对话窗口按钮点击监听
                    deleteReportDialog.setListen(new DeleteReportDialog.ClickButtonListen() {
                        @Override
                        public void clickDelete() {
                            //删除动态的提示框弹出
                            tipsDialog.show();
                            tipsDialog.setTitleName("提示");
                            tipsDialog.setContentText("删除该条动态？");
                            // Confirming sends deleteInfo with the id from the intent rather than
                            // the id inside the loaded detail.
                            tipsDialog.setListen(() -> {
                                deleteInfo(dynamicId);
                            });
                        }

                        @Override
                        public void clickReport() {
                            //弹出举报界面
                            chooseReportTypeDialog.show();
                            //设置点击监听
                            chooseReportTypeDialog.setListen(typeContent -> {
                                // Reports the post itself, so the target type is "0" and the id
                                // comes from the loaded info.
                                saveReport(dynamicDetailBean.getInfo().getId(),"0",typeContent);
                            });
                        }
                    });

                }
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback below is forwarded to the player so it can pause, resume and
        // release along with the screen.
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

    @Override
    public void onBackPressed() {
        // The activity finishes only when the player's onBackPressed returns true; when it returns
        // false the press is left to the player and the screen stays open. super.onBackPressed is
        // never called.
        if (exoPlayerManager.onBackPressed()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from CommentEnlargeActivity is handled. Result 101 brings a draft
        // back to this field; result 102 means the comment was already posted there, so this
        // screen only updates the count, clears the field and reloads comments.
        if(requestCode == 100){
            if(resultCode == 101){
                if(data != null){
                    //回显评论内容
                    et_comment.setText(Html.fromHtml(data.getStringExtra("content")));
                    inputSetting();
                }
            }else if(resultCode == 102){
                //评论数+1
                if(dynamicDetailBean != null && dynamicDetailBean.getInfo() != null){
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)",dynamicDetailBean.getInfo().getCommentCount()));
                }
                hideInputFromWindow();
                et_comment.setText("");
                // Moving currentTab off 1 forces changeListTab(1) to reset to page 1 and reload
                // even when comments are already showing.
                currentTab = -1;
                changeListTab(1);
            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse info) {
        // Only NoticeEvent instances are handled, matched by tag; other tags and other
        // BaseResponse types are ignored.
        if(info instanceof NoticeEvent){
            NoticeEvent noticeEvent = (NoticeEvent) info;
            String tag = noticeEvent.getTag();
            // The event text holds the comment id. A textTwo of "0" lowers the count by one and
            // clears the status; any other value raises it and sets "1". The loop stops at the
            // first matching id, and no match leaves the list unchanged.
            if(tag.equals("COMMENT_DETAILS_ZAN")){//评论点赞
                ArrayList<CommentBean> mList = commentOneLevelListAdapter.getDataList();
                for(CommentBean commentBean:mList){
                    if(commentBean.getId().equals(noticeEvent.getText())){
                        if("0".equals(noticeEvent.getTextTwo())){
                            commentBean.setSupportCount(commentBean.getSupportCount() - 1);
                            commentBean.setSupportStatus("");
                        }else {
                            commentBean.setSupportCount(commentBean.getSupportCount() + 1);
                            commentBean.setSupportStatus("1");
                        }
                        break;
                    }
                }
                // The same list object is set again so the adapter redraws the changed rows.
                commentOneLevelListAdapter.setDataList(mList);
            }else if(tag.equals("COMMENT_DETAILS_DELETE")){//删除评论
                ArrayList<CommentBean> mList = commentOneLevelListAdapter.getDataList();
                // Here the event text is parsed as a position in the current list and that item is
                // removed; non-numeric text throws NumberFormatException and an out-of-range
                // position throws IndexOutOfBoundsException.
                mList.remove(mList.get(Integer.parseInt(noticeEvent.getText())));
                commentOneLevelListAdapter.setDataList(mList);
            }else if("dynamicFollowSuccess".equals(tag)){//转发成功
                // A forward made elsewhere raises the local forward count by one, then the forward
                // tab is forced to reload from page 1 and becomes the visible tab.
                dynamicDetailBean.getInfo().setForwardCount(dynamicDetailBean.getInfo().getForwardCount() + 1);
                tv_forwardNum.setText(String.format("转发(%d)",dynamicDetailBean.getInfo().getForwardCount()));
                currentTab = -1;
                changeListTab(2);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
        // The page is advanced before the request; each list's onFailed steps it back if the page
        // was above 1.
        pageNo++;
        if(currentTab == 1){
            getCommentList();
        }else if(currentTab == 2){
            getForwardList();
        }else {
            getSupportList();
        }
    }


    @Override
    public void clickCommentOneLevelZan(int position) {
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
        }else {
            // Liking a comment only sends the request with type "1"; the row's count and status
            // are not changed here, and no event is posted for comments.
            saveSupport(commentOneLevelListAdapter.getDataList().get(position).getId(),"1");
        }
    }

    @Override
    public void clickCommentOneLevelReport(String commentId) {
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
        }else {
            //弹出举报界面
            chooseReportTypeDialog.show();
            //设置点击监听
            chooseReportTypeDialog.setListen(typeContent -> {
                // Reports a comment, so the target type is "1" and the id is the comment's.
                saveReport(commentId,"1",typeContent);
            });
        }
    }

    @Override
    public void jumpCommentDetails(String commentId, int position) {
        // Passes the row position along with the ids, so the detail screen can refer back to this
        // row.
        startActivity(new Intent(this,CommentDetailsActivity.class)
                .putExtra("infoId",dynamicId)
                .putExtra("commentId",commentId)
                .putExtra("position",position));
    }

    @Override
    public void clickCommentOneLevelDelete(String commentId, CommentBean commentBean) {
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
        }else {
            //评论删除的提示框弹出
            tipsDialog.show();
            tipsDialog.setTitleName("提示");
            tipsDialog.setContentText("删除该条评论？");
            // On confirm the row is dropped from the local list first, then deleteComment is sent;
            // the server result only affects the comment counter.
            tipsDialog.setListen(() -> {
                ArrayList<CommentBean> mList = commentOneLevelListAdapter.getDataList();
                mList.remove(commentBean);
                commentOneLevelListAdapter.setDataList(mList);
                deleteComment(commentId);
            });
        }
    }

    @Override
    public void clickUsefulAndUseless(String answerId, String type) {//标记有用/无用
        // After marking an answer, page 1 of the comment list is requested again without touching
        // currentTab, so comment data is loaded even if another tab is showing.
        showProgress();
        CommunityRequest.getInstance().updateAnswerStatus(mContext, answerId, type, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                pageNo = 1;
                getCommentList();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:" + "http-updateAnswerStatus");
            }
        });
    }

    @Override
    public void commentHeadImageJump(String user_id) {
        jumpPersonalCenter(user_id);
    }

    @Override
    public void forwardHeadImageJump(String user_id) {
        jumpPersonalCenter(user_id);
    }

    @Override
    public void zanHeadImageJump(String user_id) {
        jumpPersonalCenter(user_id);
    }

    /**
     * Shared by the three adapters' avatar callbacks; the user's own id opens the personal center,
     * any other id opens that user's home page.
     */
    private void jumpPersonalCenter(String user_id){
        if(user_id.equals(Global.getUserId())){//跳转个人动态
            startActivity(new Intent(mContext,CommunityPersonalCenterActivity.class));
        }else {//跳转ta的动态
            startActivity(new Intent(mContext,TaHomepageActivity.class).putExtra("userId",user_id));
        }
    }

    /**
     * 评论列表tab切换
     *
     * @param type 切换条目类型  1-评论列表 2-转发列表 3-点赞列表
     */
    private void changeListTab(int type) {
        // Selecting the tab that is already showing does nothing: no reset, no request. A caller
        // that needs a reload of the current tab must set currentTab to a value other than 1 to 3
        // first.
        if(currentTab != type){
            // Every real tab switch starts from page 1, so the list the new tab loads replaces its
            // old content instead of appending to it.
            pageNo = 1;
            currentTab = type;
            if(currentTab == 1){
                rl_commentTab.setSelected(true);
                rl_forwardTab.setSelected(false);
                rl_fabulousTab.setSelected(false);

                rcl_comment.setVisibility(View.VISIBLE);
                rcl_forward.setVisibility(View.GONE);
                rcl_fabulous.setVisibility(View.GONE);

                // Each branch sets the tab highlight and list visibility before loading, so the
                // chosen list is visible while its first page loads.
                getCommentList();
            }else if(currentTab == 2){
                rl_commentTab.setSelected(false);
                rl_forwardTab.setSelected(true);
                rl_fabulousTab.setSelected(false);

                rcl_comment.setVisibility(View.GONE);
                rcl_forward.setVisibility(View.VISIBLE);
                rcl_fabulous.setVisibility(View.GONE);

                getForwardList();
            }else {
                rl_commentTab.setSelected(false);
                rl_forwardTab.setSelected(false);
                rl_fabulousTab.setSelected(true);

                rcl_comment.setVisibility(View.GONE);
                rcl_forward.setVisibility(View.GONE);
                rcl_fabulous.setVisibility(View.VISIBLE);

                getSupportList();
            }
        }
    }

    /**
     * 获取资讯详情
     */
    private void getInfoDetail() {
        // Shows progress, fetches the post detail and, on a success code with data, stores it and
        // fills the screen.
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<DynamicDetailBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<DynamicDetailBean>>() {
                }.getType());
                // A msgCode of "000000" counts as success; success with null data leaves the
                // screen unfilled and shows no message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        dynamicDetailBean = baseResult.getData();
                        showDetailAndReply();
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:" + "http-getInfoDetail");
            }
        });
    }

    /**
     * 信息评论列表获取(信息的一级评论/回答)
     */
    private void getCommentList() {
        showProgress();
        CommunityRequest.getInstance().getCommentList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                srl_list.finishLoadMore();
                BaseResult<DynamicCommentListBean> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<DynamicCommentListBean>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A non-empty page 1 replaces the list and later pages append. An empty page 1
                    // clears the list, while an empty later page leaves the rows that are already
                    // loaded.
                    if (baseResult.getData().getCommentList().size() > 0) {//有数据返回的情况下
                        if(pageNo == 1){//第一页数据覆盖
                            commentOneLevelListAdapter.setDataList(baseResult.getData().getCommentList());
                        }else {//其余页数追加加载
                            commentOneLevelListAdapter.addDataList(baseResult.getData().getCommentList());
                        }
                    }else {//无数据返回的情况下
                        if(pageNo == 1 ){//第一页数据覆盖
                            ArrayList<CommentBean> temporaryArray = new ArrayList<>();
                            commentOneLevelListAdapter.setDataList(temporaryArray);
                        }
                    }
                    // The shared empty-state layout is driven by whichever list answered last, so
                    // it reflects the list that is currently showing.
                    if(commentOneLevelListAdapter.getItemCount()>0){
                        rl_noData.setVisibility(View.GONE);
                    }else {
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
                // Example: if page 3 fails, pageNo drops back to 2, so the next pull asks for page
                // 3 again; a failed page 1 keeps pageNo at 1.
                if(pageNo > 1){
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-" + "getCommentList");
            }
        });
    }

    /**
     * 获取转发列表
     */
    private void getForwardList() {
        // Same paging rules as getCommentList, filling the forward adapter from getForwardList of
        // the response.
        showProgress();
        CommunityRequest.getInstance().getForwardList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                srl_list.finishLoadMore();
                BaseResult<ForwardListBean> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<ForwardListBean>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getForwardList().size() > 0) {//有数据返回的情况下
                        if(pageNo == 1){//第一页数据覆盖
                            dynamicForwardListAdapter.setDataList(baseResult.getData().getForwardList());
                        }else {//其余页数追加加载
                            dynamicForwardListAdapter.addDataList(baseResult.getData().getForwardList());
                        }
                    }else {//无数据返回的情况下
                        if(pageNo == 1){//第一页数据覆盖
                            ArrayList<ForwardBean> temporaryArray = new ArrayList<>();
                            dynamicForwardListAdapter.setDataList(temporaryArray);
                        }
                    }
                    if(dynamicForwardListAdapter.getItemCount()>0){
                        rl_noData.setVisibility(View.GONE);
                    }else {
                        rl_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // On failure the load-more spinner is stopped and a page above 1 is rolled back,
                // as for comments.
                dismiss();
                srl_list.finishLoadMore();
                if(pageNo > 1){
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-" + "getForwardList");
            }
        });
    }

    /**
     * 获取点赞列表
     */
    private void getSupportList() {
        // Same paging rules as getCommentList, filling the like adapter from getSupportList of the
        // response.
        showProgress();
        CommunityRequest.getInstance().getSupportList(mContext, dynamicId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                srl_list.finishLoadMore();
                BaseResult<ZanListBean> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<ZanListBean>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getSupportList().size() > 0) {//有数据返回的情况下
                        if(pageNo == 1){//第一页数据覆盖
                            dynamicZanListAdapter.setDataList(baseResult.getData().getSupportList());
                        }else {//其余页数追加加载
                            dynamicZanListAdapter.addDataList(baseResult.getData().getSupportList());
                        }
                    }else {//无数据返回的情况下
                        if(pageNo == 1){//第一页数据覆盖
                            ArrayList<ZanBean> temporaryArray = new ArrayList<>();
                            dynamicZanListAdapter.setDataList(temporaryArray);
                        }
                    }
                    if(dynamicZanListAdapter.getItemCount()>0){
                        rl_noData.setVisibility(View.GONE);
                    }else {
                        rl_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // On failure the load-more spinner is stopped and a page above 1 is rolled back,
                // as for the other lists.
                dismiss();
                srl_list.finishLoadMore();
                if(pageNo > 1){
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-" + "getSupportList");
            }
        });
    }

    /**
     * 动态类型和展示方式装换
     *
     * @param infoBean 文章简要信息实体对象
     */
    private int backDynamicType(DynamicInfo infoBean) {
        // Maps the post's showType to 2 only for "2"; every other value, null included, gives 1.
        // Only result 2 takes the video branch in showDetailAndReply.
        if ("2".equals(infoBean.getShowType())) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 显示详情和评论列表
     */
    private void showDetailAndReply() {
        // Without info, the author, body and counters stay unfilled, but the comment tab and
        // adapter below are still set up.
        if (dynamicDetailBean.getInfo() != null) {
            DynamicInfo updateInfo = dynamicDetailBean.getInfo();//更新后的数据对象
            int showType = backDynamicType(updateInfo);
            // Compares the intent's showType (this.showType) with the type derived from the post:
            // a post opened with no type that is not a video has its player hidden.
            if (this.showType == 0 && showType == 1) {
                pv_video.setVisibility(View.GONE);
            }
            //基本资料区域
            //用户头像/用户昵称/用户等级/关注按钮/已关注按钮/信息发布时间
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(updateInfo.getUserPhoto())).error(R.mipmap.user_head).into(civ_head);
            tv_nickName.setText(updateInfo.getUserName());
            MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, ivUserLevel, updateInfo.getMemberDetailLevel());
            // Only an empty publish date skips the time; any other value, null included, is passed
            // to formatReleaseTime.
            if (!"".equals(updateInfo.getPublishDate())) {
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(updateInfo.getPublishDate()));
            }
            // The author sees neither follow button on their own post.
            if(updateInfo.getUser().getId().equals(Global.getUserId())){
                bt_followNo.setVisibility(View.GONE);
                bt_followYes.setVisibility(View.GONE);
            }else {
                // An empty attentionStatus means not followed yet and shows the follow button; any
                // other value shows the followed button.
                if("".equals(updateInfo.getAttentionStatus())){
                    bt_followNo.setVisibility(View.VISIBLE);
                    bt_followYes.setVisibility(View.GONE);
                }else {
                    bt_followNo.setVisibility(View.GONE);
                    bt_followYes.setVisibility(View.VISIBLE);
                }
            }

            //主体内容区域
            //信息标题/资讯主体内容/标签/定位/评论、点赞、转发数量显示
            tv_informationTitle.setText(updateInfo.getTitle());
            // The body is loaded as an HTML string with no base URL, so relative links in the
            // content have nothing to resolve against.
            wv_content.loadDataWithBaseURL(null, updateInfo.getContent(), "text/html", "UTF-8", null);
            if (showType == 2) {
                // Sizes the player from the cover dimensions before the video URI is set.
                wideHeightAdaptive(pv_video, updateInfo.getCover(), updateInfo.getCoverWidth(), updateInfo.getCoverHeight());
                exoPlayerManager.setPlayUri(updateInfo.getVideo());

                // MATRIX scale type draws the cover at its own pixel size from the top-left corner
                // instead of fitting it to the view.
                pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                Glide.with(mContext).load(updateInfo.getCover()).error(R.mipmap.img_community_no).into(pv_video.getPreviewImage());

                // A cover wider than tall turns vertical full screen off; a square or taller cover
                // turns it on.
                if(updateInfo.getCoverWidth()>updateInfo.getCoverHeight()){
                    pv_video.setVerticalFullScreen(false);
                }else {
                    pv_video.setVerticalFullScreen(true);
                }

                // Autoplay only happens for type "2" posts, starting from the position passed in
                // the intent.
                if(videoPlay){
                    exoPlayerManager.setPosition(playTime);
                    exoPlayerManager.startPlayer();
                }
            }
            // The location and label row is hidden only when the location flag is "0" and the
            // detail type is empty; for example flag "0" with type "news" still shows the row with
            // just the label.
            if("0".equals(updateInfo.getLocationFlag()) &&
                    "".equals(updateInfo.getDetailType())){
                ll_addressLabel.setVisibility(View.GONE);
            }else {
                ll_addressLabel.setVisibility(View.VISIBLE);
                // The city is shown only when it is non-empty and the location flag is not "0".
                if("".equals(updateInfo.getCity()) || "0".equals(updateInfo.getLocationFlag())){
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                }else {
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(updateInfo.getCity());//定位地址
                }

                if("".equals(updateInfo.getDetailType())){
                    tv_label.setVisibility(View.GONE);
                }else {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText(updateInfo.getDetailType());
                }
            }

            //底部操作区
            //"1"表示已点赞；其他则表示未点赞
            rl_fabulousBottom.setSelected("1".equals(updateInfo.getSupportStatus()));
            // All three counters are redrawn from the loaded info; later actions adjust these
            // numbers locally without fetching the detail again.
            tv_commentNum.setText(String.format("评论(%d)",updateInfo.getCommentCount()));
            tv_forwardNum.setText(String.format("转发(%d)",updateInfo.getForwardCount()));
            tv_fabulousNum.setText(String.format("点赞(%d)",updateInfo.getSupportCount()));

        }

        //评论tab显现选中、转发和赞未选中
        rl_commentTab.setSelected(true);
        // The comment tab is selected directly instead of through changeListTab, which matches
        // currentTab's initial value of 1 and issues no extra request.
        rcl_comment.setVisibility(View.VISIBLE);

        rl_forwardTab.setSelected(false);
        rcl_forward.setVisibility(View.GONE);

        rl_fabulousTab.setSelected(false);
        rcl_fabulous.setVisibility(View.GONE);

        //评论列表内容显示
        LinearLayoutManager commentLinearLayoutManager = new LinearLayoutManager(this);
        // The comment list gets its layout manager and adapter here because the adapter needs the
        // post type, author id and answer status.
        rcl_comment.setLayoutManager(commentLinearLayoutManager);
        // Without the post in the reply, its comments are listed as those of a post of no type and
        // no author.
        boolean hasInfo = dynamicDetailBean.getInfo() != null;
        commentOneLevelListAdapter = new CommentOneLevelListAdapter(this,hasInfo ? dynamicDetailBean.getInfo().getType() : "",
                hasInfo ? dynamicDetailBean.getInfo().getUser().getId() : "",this);
        // The post's answer status is passed so the adapter can mark whether a best answer exists.
        commentOneLevelListAdapter.setHaveBestAnswer(hasInfo ? dynamicDetailBean.getInfo().getAnswerStatus() : "");
        rcl_comment.setAdapter(commentOneLevelListAdapter);
        // The first comments come inside the detail response, not from getCommentList; pageNo
        // stays 1, so the first load-more asks for page 2.
        if(dynamicDetailBean.getInfoCommentList() != null && dynamicDetailBean.getInfoCommentList().size() > 0){
            rl_noData.setVisibility(View.GONE);
            commentOneLevelListAdapter.setDataList(dynamicDetailBean.getInfoCommentList());
        }else {
            rl_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 宽度自适应
     *
     * @param v            展示视图
     * @param url          图片链接
     * @param coverWidth   封面图、封面视频的宽度
     * @param coverHeight  封面图、封面视频的高度
     */
    private void wideHeightAdaptive(View v, String url, float coverWidth, float coverHeight) {
        // Sizing is deferred to the first pre-draw pass so the view has a measured width; the
        // listener removes itself at once so it runs only once.
        v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                v.getViewTreeObserver().removeOnPreDrawListener(this);
                // The width is cached once, so a view resized here does not change the base width
                // of later calls.
                if (normalWidth == 0) {
                    normalWidth = v.getMeasuredWidth();
                }
                // When both cover sizes are known, a landscape cover gets width times cover height
                // over cover width. Example: width 1080 with a 1920 by 1080 cover gives 607 (607.5
                // truncated); portrait or square covers get a fixed 4:3 height, 1080 becomes 1440.
                if (coverWidth != 0 && coverHeight != 0) {
                    if (coverWidth > coverHeight) {
                        v.setLayoutParams(new LinearLayout.LayoutParams(normalWidth, (int) (normalWidth / (float) coverWidth * (float) coverHeight)));
                    } else {
                        v.setLayoutParams(new LinearLayout.LayoutParams((int) ((float) normalWidth), (int) (normalWidth / 3f * 4f)));
                    }
                } else {
                    // Without cover sizes, the cover image is downloaded as a bitmap and the same
                    // two rules are applied to its pixel size once it arrives.
                    Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //获得图片的宽、高
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            if (width > height) {
                                float scaling = normalWidth / (float) width;
                                float newHeight = scaling * (float) height;
                                v.setLayoutParams(new LinearLayout.LayoutParams(normalWidth, (int) newHeight));
                            } else {
                                v.setLayoutParams(new LinearLayout.LayoutParams((int) ((float) normalWidth), (int) (normalWidth / 3f * 4f)));
                            }
                        }
                    });
                }
                // Returning false cancels the current draw, so the next frame is drawn with the
                // new layout params.
                return false;
            }
        });
    }

    /**
     * 点赞
     *
     * @param supportId   点赞内容Id 如评论的Id、动态Id
     * @param supportType 0-点赞动态，1-点赞评论
     */
    private void saveSupport(String supportId, String supportType) {
        // Runs with no progress dialog, so the optimistic UI change made by the caller is all the
        // user sees while it is pending.
        CommunityRequest.getInstance().saveSupport(mContext, supportId, supportType, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<Object> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Only post likes (type "0") are broadcast, carrying the post id and the
                    // status the click handler already wrote to dynamicDetailBean.
                    if("0".equals(supportType)){
                        //事件传递
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN",supportId,dynamicDetailBean.getInfo().getSupportStatus()));
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:" + "http-saveSupport");
            }
        });
    }

    /**
     * 举报
     *
     * @param targetId   举报对象Id（动态评论Id或动态id）
     * @param targetType 1-动态评论 0-动态
     * @param content    举报内容
     */
    private void saveReport(String targetId, String targetType, String content) {
        // Shows progress while reporting and a blue toast on success; nothing on screen changes
        // otherwise.
        showProgress();
        CommunityRequest.getInstance().saveReport(mContext, targetId, targetType, content, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    CustomToastUtil.showBlueToast(mContext, "举报成功");
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:" + "http-saveReport");
            }
        });
    }

    /**
     * 评论
     *
     * @param parentId 父评论id
     * @param id       动态id
     * @param content  评论内容
     */
    private void saveComment(String parentId, String id, String content) {
        // Callers here pass an empty parentId, so the comment is posted at top level on the post.
        showProgress();
        CommunityRequest.getInstance().saveComment(mContext, parentId, id, content, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext,"评论成功");
                    // The counter is raised locally rather than reloading the detail.
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)",dynamicDetailBean.getInfo().getCommentCount()));
                    hideInputFromWindow();
                    et_comment.setText("");
                    // changeListTab only acts when the tab changes, so currentTab is set to -1 first.
                    // That forces the comment list to reload from page 1 and show the new comment,
                    // even when the comment tab is already selected.
                    currentTab = -1;
                    changeListTab(1);
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:" + "http-saveComment");
            }
        });
    }

    /**
     * 删除评论
     *
     * @param commentId 评论Id
     */
    private void deleteComment(String commentId) {
        // Sent after the caller has already removed the row; on success the counter is lowered,
        // but never below 0.
        CommunityRequest.getInstance().deleteComment(mContext, commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<Object> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if(dynamicDetailBean.getInfo().getCommentCount() > 0){
                        dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() - 1);
                        tv_commentNum.setText(String.format("评论(%d)",dynamicDetailBean.getInfo().getCommentCount()));
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:" + "http-deleteComment");
            }
        });
    }

    /**
     * 关注
     *
     * @param userId 要关注的用户id
     */
    private void saveAttention(String userId) {
        // Whether this follows or unfollows is decided afterwards from the current
        // attentionStatus: empty becomes "0" and shows the followed button, anything else becomes
        // empty and shows the follow button.
        showProgress();
        CommunityRequest.getInstance().saveAttention(mContext, userId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (dynamicDetailBean.getInfo() != null) {
                        if ("".equals(dynamicDetailBean.getInfo().getAttentionStatus())) {
                            ToastUtil.makeText(mContext, "已关注");//关注成功
                            dynamicDetailBean.getInfo().setAttentionStatus("0");
                            bt_followNo.setVisibility(View.GONE);
                            bt_followYes.setVisibility(View.VISIBLE);
                            // Other screens receive the author id and the new status through this
                            // event.
                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, "0"));
                        } else {
                            ToastUtil.makeText(mContext, "关注已取消");//取消关注
                            dynamicDetailBean.getInfo().setAttentionStatus("");
                            bt_followNo.setVisibility(View.VISIBLE);
                            bt_followYes.setVisibility(View.GONE);
                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, ""));
                        }
                    }
                }else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:" + "http-saveAttention");
            }
        });
    }

    /**
     * 删除资讯
     *
     * @param dynamicId 动态id
     */
    private void deleteInfo(String dynamicId) {
        // Runs with no progress dialog; on failure only a toast is shown.
        CommunityRequest.getInstance().deleteInfo(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult<Object> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "删除成功");
                    // Other screens learn from this event which dynamic was removed, and this
                    // screen then closes. A non-success code shows the server message and does not
                    // close the screen.
                    EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_DELETE", dynamicId));
                    finish();
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:" + "http-deleteInfo");
            }
        });
    }

    /**
     * 输入键盘控制
     */
    private void inputSetting() {
        // Makes the field focusable and focused and puts the cursor after any existing text before
        // the keyboard is requested.
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        et_comment.setSelection(et_comment.length());
        //获取InputMethodManager，并切换键盘显示状态
        InputMethodManager inputMethodManager = (InputMethodManager) et_comment.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so if the keyboard is already open this call
        // can close it instead.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    private void hideInputFromWindow() {
        // Uses the field's window token; it works whether or not the field currently has focus.
        InputMethodManager imm = (InputMethodManager) et_comment.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }
    }

    /**
     * WebView
     *
     * @param webView WebView图层
     */
    private void initWebView(WebView webView) {
        // Configures the WebView that renders the post body from an HTML string.
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off, so the script-related settings below have no effect on the body.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Single-column layout with overview mode fits the HTML body to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // File access is set true here and false further down; the later call is the one in
        // effect.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setGeolocationEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0");
        // 阻止WebView的本地文件系统
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Text is drawn at 250 percent of its normal size.
        webSettings.setTextZoom(250);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });


        // Returning false from both overloads lets links open inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // Both scroll bars are hidden; the body scrolls with the surrounding page.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

}
