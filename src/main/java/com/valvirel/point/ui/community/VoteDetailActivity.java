/*
 * Shows one community post that carries a vote, loaded from the server by the id in the
 * "dynamicId" intent extra, with comment, forward and like lists below it. afterView sets up the
 * lists, dialogs, keyboard handling and the comment box, then calls getInfoDetail; on success
 * showDetailAndReply draws the header, the text, the vote block (either the post's own vote or a
 * forwarded one), the address and label row, and the first comments. The three tabs share one
 * SmartRefreshLayout, one no-data panel and the pageNo/currentTab pair, which changeListTab and
 * onLoadMore use to choose which list request to send. Follow, like, comment, delete, report, vote
 * and revoke each call CommunityRequest; on a "000000" code they patch the cached
 * DynamicDetailBean and the views, then post a NoticeEvent over EventBus. The activity also
 * listens to those events, and a vote or revoke comes back as "updateVoteDataAbout", which redraws
 * the whole detail from the local vote store.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.CommentOneLevelListAdapter;
import com.valvirel.point.ui.community.adapter.CommunityVoteAdapter;
import com.valvirel.point.ui.community.adapter.DynamicForwardListAdapter;
import com.valvirel.point.ui.community.adapter.DynamicZanListAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicCommentListBean;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.ForwardBean;
import com.valvirel.point.ui.community.bean.ForwardListBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.community.bean.ZanBean;
import com.valvirel.point.ui.community.bean.ZanListBean;
import com.valvirel.point.ui.community.dialog.ChooseReportTypeDialog;
import com.valvirel.point.ui.community.dialog.DeleteReportDialog;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The activity acts as the load-more listener and as the callback target for all three list
 * adapters, so clicks on rows in the comment, forward and like lists arrive in the methods below.
 */
public class VoteDetailActivity extends BaseTitleActivity implements OnLoadMoreListener, CommentOneLevelListAdapter.CommentOneLevelListen,
        DynamicForwardListAdapter.ForwardListen, DynamicZanListAdapter.ZanListen {

    // 动态部分
    @BindView(R.id.civ_head)
    CircleImageView civ_head;			// 用户头像
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;				// 用户昵称
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;				// 用户等级
    @BindView(R.id.tv_time)
    TextView tv_time; 					// 发布时间
    @BindView(R.id.bt_followNo)
    Button bt_followNo;					// 关注
    @BindView(R.id.bt_followYes)
    Button bt_followYes;				// 已关注
    @BindView(R.id.tv_content)
    TextView tv_content;				// 动态内容
    // 投票模块部分
    @BindView(R.id.ll_voteModular)
    LinearLayout ll_voteModular;		// 投票模块父容器
    @BindView(R.id.tv_voteTitle)
    TextView tv_voteTitle;				// 投票标题
    @BindView(R.id.ll_voteLabel)
    LinearLayout ll_voteLabel;			// 每日一投、可多选标签父容器
    @BindView(R.id.tv_everydayVote)
    TextView tv_everydayVote;			// 每日一投
    @BindView(R.id.tv_multipleSelection)
    TextView tv_multipleSelection;		// 可多选
    @BindView(R.id.rcl_vote)
    RecyclerView rcl_vote;				// 投票项
    @BindView(R.id.iv_moreVote)
    ImageView iv_moreVote;				// 更多投票项
    @BindView(R.id.tv_voteProgress)
    TextView tv_voteProgress;			// 投票进度
    @BindView(R.id.tv_participateIn)
    TextView tv_participateIn;			// 我参与的投票
    @BindView(R.id.tv_revokeVote)
    TextView tv_revokeVote;				// 撤销投票
    @BindView(R.id.bt_voteOrShare)
    Button bt_voteOrShare;				// 投票或分享我的投票和观点
    // 转发模块部分
    @BindView(R.id.rl_followVoteModular)
    RelativeLayout rl_followVoteModular; 		// 转发投票模块父容器
    @BindView(R.id.tv_forwardContent)
    TextView tv_forwardContent; 		// 转发模块母版动态内容
    @BindView(R.id.tv_followVoteTitle)
    TextView tv_followVoteTitle;		// 转发投票标题
    @BindView(R.id.ll_followVoteLabel)
    LinearLayout ll_followVoteLabel;	// 每日一投、可多选标签父容器
    @BindView(R.id.tv_followEverydayVote)
    TextView tv_followEverydayVote;		// 每日一投
    @BindView(R.id.tv_followMultipleSelection)
    TextView tv_followMultipleSelection;// 可多选
    @BindView(R.id.rcl_followVote)
    RecyclerView rcl_followVote;		// 投票项
    @BindView(R.id.iv_followMoreVote)
    ImageView iv_followMoreVote;		// 更多投票项
    @BindView(R.id.tv_followVoteProgress)
    TextView tv_followVoteProgress;		// 投票进度
    @BindView(R.id.tv_followParticipateIn)
    TextView tv_followParticipateIn;	// 我参与的投票
    @BindView(R.id.tv_followRevokeVote)
    TextView tv_followRevokeVote;		// 撤销投票
    @BindView(R.id.bt_followVoteOrShare)
    Button bt_followVoteOrShare;		// 投票或分享我的投票和观点
    // 地址部分
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;		// 地址标签父容器
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;			// 定位标记
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;			// 地址
    @BindView(R.id.tv_label)
    TextView tv_label;					// 标签
    // 已读模块部分
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;		// 评论tab
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;				// 评论数
    @BindView(R.id.rl_forwardTab)
    RelativeLayout rl_forwardTab;		// 转发tab
    @BindView(R.id.tv_forwardNum)
    TextView tv_forwardNum;				// 转发数
    @BindView(R.id.rl_fabulousTab)
    RelativeLayout rl_fabulousTab;		// 点赞tab
    @BindView(R.id.rl_fabulousBottom)
    RelativeLayout rl_fabulousBottom;	// 底部点赞
    @BindView(R.id.tv_fabulousNum)
    TextView tv_fabulousNum;			// 点赞数
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;			// 评论列表
    @BindView(R.id.rcl_forward)
    RecyclerView rcl_forward;			// 转发列表
    @BindView(R.id.rcl_fabulous)
    RecyclerView rcl_fabulous;			// 点赞列表
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;			// 无数据板块
    // 评论回复部分
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    /**
     * Layout params of ll_input, kept so the keyboard listener can move the input bar up and down
     * by changing only its bottom margin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    @BindView(R.id.et_comment)
    EditText et_comment;				// 动态评论底部跳板评论编辑
    /**
     * Post id used by every request on this screen; afterView replaces the default with the intent
     * extra, which is null if the extra was not passed.
     */
    private String dynamicId = "";		// 动态id 默认为空"",来自于跳转传值

    /**
     * Null until getInfoDetail succeeds, which is why most click handlers return early when it is
     * null; after that, counters and follow or like state are changed on this object in place.
     */
    private DynamicDetailBean dynamicDetailBean;
    private DeleteReportDialog deleteReportDialog;	// 显示删除或者是举报的dialog
    private ChooseReportTypeDialog chooseReportTypeDialog;	// 选择举报类型
    private TipsDialog tipsDialog;		// 删除提示
    private NoTitleTipsDialog noTitleTipsDialog;	// 撤销投票提示

    private CommentOneLevelListAdapter commentOneLevelListAdapter;
    private DynamicForwardListAdapter dynamicForwardListAdapter;
    private DynamicZanListAdapter dynamicZanListAdapter;

    /**
     * One-based page of the current tab. Tab switches and full reloads set it back to 1,
     * onLoadMore advances it, and a failed list request takes it back one step.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request methods take the page size as text.
     */
    private String pageSize = "10";
    /**
     * Besides 1, 2 and 3, the value -1 is set just before changeListTab(1) to force a reload of
     * the comment tab.
     */
    private int currentTab = 1;// 1评论 2转发 3点赞

    /**
     * Passed into each new CommunityVoteAdapter, so whether the own vote block is expanded
     * survives the redraw that follows a vote or revoke event.
     */
    private boolean showMoreVote = false;	// 是否显示更多投票项 默认为false;
    /**
     * Local store of vote data; showDetailAndReply reads votes from here, and voteOrRevoke writes
     * the user's choice here before posting the update event.
     */
    private VoteDataHelper voteDataHelper;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills every @BindView field and wires the @OnClick handler; no code may touch a bound
        // view before this runs.
        ButterKnife.bind(this);
        setTitleText("动态详情");
        // The right title button opens the delete-or-report dialog through onClick's iv_right_bt
        // case.
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterView() {
        // The rest of the screen is keyed on this id: detail, lists, comments, deletion and the
        // EventBus notices.
        dynamicId = getIntent().getStringExtra("dynamicId");
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // Only load-more is used; pull-to-refresh is turned off, so onLoadMore is the only way the
        // list widget pages.
        srl_list.setEnableRefresh(false);	// 功能不需要刷新
        srl_list.setOnLoadMoreListener(this);	// 加载
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The forward and like lists get their adapters here, while the comment adapter is built
        // in showDetailAndReply because it needs the post type and author id from the loaded
        // detail.
        rcl_forward.setLayoutManager(linearLayoutManager);
        dynamicForwardListAdapter = new DynamicForwardListAdapter(this, this);
        rcl_forward.setAdapter(dynamicForwardListAdapter);

        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(this);
        rcl_fabulous.setLayoutManager(linearLayoutManagerTwo);
        dynamicZanListAdapter = new DynamicZanListAdapter(this, this);
        rcl_fabulous.setAdapter(dynamicZanListAdapter);

        deleteReportDialog = new DeleteReportDialog(this);
        chooseReportTypeDialog = new ChooseReportTypeDialog(this);
        tipsDialog = new TipsDialog(this);
        noTitleTipsDialog = new NoTitleTipsDialog(this);

        // The cast needs ll_input to sit inside a RelativeLayout in activity_vote_detail; any
        // other parent type would throw ClassCastException here.
        layoutParams = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
        // When the keyboard opens, the overlay rl_input appears and ll_input's bottom margin
        // becomes the keyboard height (an 800-pixel keyboard gives an 800-pixel margin), so the
        // bar sits just above the keyboard; when it closes, the margin goes back to 0 and the
        // overlay is hidden.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 键盘显示
                rl_input.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                ll_input.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // 键盘隐藏;
                rl_input.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                ll_input.setLayoutParams(layoutParams);
            }
        });

        // Send, Done, or an Enter key-down all submit the comment. Returning true consumes the
        // action so the IME does not also run its default, and any other action returns false and
        // is left to the system.
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // 自定义行为
                if (Global.getIsLogin()) {
                    // Only a zero-length text is refused, so a comment of spaces alone still goes
                    // to the server.
                    if (et_comment.length() == 0) {
                        ToastUtil.makeText(mContext, "评论内容不能为空");
                    } else {
                        // An empty superId posts a top-level comment on this post rather than a
                        // reply to another comment.
                        saveComment("", dynamicId, et_comment.getText().toString());
                    }
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                return true;
            }
            return false;
        });
        // Starts the single detail request; every other part of the page is filled in from its
        // result.
        getInfoDetail();
    }

    @OnClick({R.id.bt_followNo, R.id.bt_followYes,
        R.id.iv_enlarge,
        R.id.rl_commentTab, R.id.rl_forwardTab, R.id.rl_fabulousTab,
        R.id.rl_forwardBottom,  R.id.rl_fabulousBottom,
            R.id.rl_replyBottom, R.id.tv_send})
    public void clickPageView(View v) {
        // Some of these ids (iv_enlarge, rl_forwardBottom, rl_replyBottom, tv_send) have no bound
        // field; ButterKnife routes their clicks here by id alone.
        switch (v.getId()) {
            case R.id.bt_followNo:
            case R.id.bt_followYes:
                // 关注与取消关注
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }
                // Before the detail has loaded there is no author id to follow, so the tap is
                // ignored.
                if (dynamicDetailBean == null) {
                    break;
                }
                // Follow and unfollow both go through saveAttention with the author's id; the
                // success handler decides which way to flip by reading attentionStatus as it was
                // before the call.
                saveAttention(dynamicDetailBean.getInfo().getUser().getId());
                break;
            case R.id.iv_enlarge:
                // 放大框
                if (Global.getIsLogin()) {
                    // Opens the larger editor with the current draft. Request code 100 is what
                    // onActivityResult matches, and the result code it returns picks between
                    // restoring the draft and treating the comment as posted.
                    startActivityForResult(new Intent(this, CommentEnlargeActivity.class)
							.putExtra("infoId", dynamicId)
							.putExtra("content", et_comment.getText().toString()), 100);
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.rl_commentTab:
                // 评论Tab 切换到评论列表数
                changeListTab(1);
                break;
            case R.id.rl_fabulousBottom:
                // 点赞或取消点赞
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }
                if (dynamicDetailBean == null) {
                    break;
                }
                // The like is toggled locally before the request is sent. With a count of 5 and
                // status "1", a tap gives count 4 and status "", deselects the button, and then
                // saveSupport reports the change.
                if ("1".equals(dynamicDetailBean.getInfo().getSupportStatus())) {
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
                // Support type "0" marks a like on the post itself, while clickCommentOneLevelZan
                // sends "1" for a comment; saveSupport posts its event only for "0".
                saveSupport(dynamicDetailBean.getInfo().getId(), "0");
                break;
            case R.id.rl_fabulousTab:
                // 点赞Tab 切换到点赞列表数据
                changeListTab(3);
                break;
            case R.id.rl_forwardBottom:
                // 转发
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }
                // 分享的类型是动态
                if (dynamicDetailBean == null) {
                    break;
                }
                // Share type 1 means forward. getTopic first fetches the topic so
                // ForwardVoteActivity can be opened with the topic's cover, title and content.
                getTopic(dynamicDetailBean.getInfo().getId(),
                        dynamicDetailBean.getInfo().getTopicId(),
                        dynamicDetailBean.getInfo().getVoteId(), 1);
                break;
            case R.id.rl_forwardTab:
                // 转发Tab 切换到转发列表数据
                changeListTab(2);
                break;
            case R.id.rl_replyBottom:
                // 弹起底部输入框 回复
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }
                // Focusing the field and opening the keyboard fires keyBoardShow, which makes the
                // input overlay visible.
                inputSetting();
                break;
            case R.id.tv_send:
                // 发送评论 显示在评论列表数据tab
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }

                // Same emptiness rule and request as the keyboard Send action in afterView.
                if (et_comment.length() == 0) {
                    ToastUtil.makeText(mContext, "评论内容不能为空");
                } else {
                    saveComment("", dynamicId, et_comment.getText().toString());
                }
                break;
            default:break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the title bar's back and right buttons; any other id falls through without
        // action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_bt:
                // 删除或者举报;
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    break;
                }
                if (dynamicDetailBean == null) {
                    break;
                }
                deleteReportDialog.show();
                // The author sees dialog type 1 and anyone else sees type 2; the dialog's delete
                // and report callbacks below are set the same way for both.
                if (dynamicDetailBean.getInfo().getUser().getId().equals(Global.getUserId())) {
                    deleteReportDialog.setViewType(1);
                } else {
                    deleteReportDialog.setViewType(2);
                }
                // The listener is replaced each time the dialog opens, so its callbacks always see
                // the current dynamicDetailBean.
                deleteReportDialog.setListen(new DeleteReportDialog.ClickButtonListen() {
                    @Override
                    public void clickDelete() {
                        tipsDialog.show();
                        tipsDialog.setTitleName("提示");
                        tipsDialog.setContentText("删除该条动态？");
                        tipsDialog.setListen(() -> {
                            // 删除
                            deleteInfo(dynamicId);
                        });
                    }

                    @Override
                    public void clickReport() {
                        // 举报
                        chooseReportTypeDialog.show();
                        // Report type "0" reports the post itself, while
                        // clickCommentOneLevelReport sends "1" with a comment id.
                        chooseReportTypeDialog.setListen(content -> saveReport(dynamicDetailBean.getInfo().getId(), "0", content));
                    }
                });
                break;
        }
    }

    // 回调事件;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            // Result 101 brings back the edited draft as HTML text; it is parsed back into styled
            // text in the comment field and the keyboard is reopened so the user can keep editing.
            if (resultCode == 101) {
                if (intent != null) {
                    et_comment.setText(Html.fromHtml(intent.getStringExtra("content")));
                    inputSetting();
                }
            } else if (resultCode == 102) {
                // 回复之后的改变;
                if (dynamicDetailBean != null) {
                    // Result 102 means the larger editor already posted the comment, so this
                    // branch repeats saveComment's success steps: count plus one, keyboard closed,
                    // field cleared, comment tab reloaded and an add notice posted.
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));
                }
                hideInputFromWindow();
                et_comment.setText("");
                // changeListTab does nothing when the requested tab is already current. Setting
                // currentTab to -1 first forces it to reset pageNo to 1 and reload the comment list
                // even if the comment tab is already selected.
                currentTab = -1;
                changeListTab(1);	// 默认切换到全部评论部分
                // Third argument "1" marks an added comment; deleteComment posts the same tag with
                // "0".
                EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete", dynamicId, "1"));
            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        // Only NoticeEvent instances are handled, switched on their tag. Comment like and delete
        // events patch the comment adapter in place, a forward success bumps the forward count,
        // "updateVoteDataAbout" (posted by voteOrRevoke on this screen too) redraws the whole
        // detail through showDetailAndReply, and "TAG_COMMUNITY_JUMP_NEW" closes the screen.
        if (response instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) response;
            String tag = noticeEvent.getTag();
            if (tag.equals("COMMENT_DETAILS_ZAN")) {
                // 评论列表 或者评论回复列表 点赞或取消赞成功狗的回调;
                ArrayList<CommentBean> commentBeanArrayList = commentOneLevelListAdapter.getDataList();
                for(CommentBean bean : commentBeanArrayList) {
                    if (bean.getId().equals(noticeEvent.getText())) {
                        if ("0".equals(noticeEvent.getTextTwo())) {
                            bean.setSupportCount(bean.getSupportCount() - 1);
                            bean.setSupportStatus("");
                        } else {
                            bean.setSupportCount(bean.getSupportCount() + 1);
                            bean.setSupportStatus("1");
                        }
                        break;
                    }
                }
                commentOneLevelListAdapter.setDataList(commentBeanArrayList);
            } else if (tag.equals("COMMENT_DETAILS_DELETE")) {
                // 评论列表 或者评论回复列表 删除回调
                ArrayList<CommentBean> commentBeanArrayList = commentOneLevelListAdapter.getDataList();
                // Here the event text is a row index, not an id; "2", for example, removes the
                // third comment, so the text has to parse as a valid index into the adapter's
                // current list.
                commentBeanArrayList.remove(commentBeanArrayList.get(Integer.parseInt(noticeEvent.getText())));
                commentOneLevelListAdapter.setDataList(commentBeanArrayList);
            } else if ("dynamicFollowSuccess".equals(tag)) {
                // 转发弹框转发成功 将数据增加到转发列表,切换到转发列表
                dynamicDetailBean.getInfo().setForwardCount(dynamicDetailBean.getInfo().getForwardCount() + 1);
                tv_forwardNum.setText(String.format("转发(%d)", dynamicDetailBean.getInfo().getForwardCount()));
                changeListTab(2);
            } else if ("updateVoteDataAbout".equals(tag)) {
                // 投票回调  投票或取消投票通知;
                showDetailAndReply();
            } else if ("TAG_COMMUNITY_JUMP_NEW".equals(tag)) {
                // 直接结束该页面;
                finish();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is advanced before the fetch of whichever tab is current. Any currentTab other than 1
        // or 2 pages the like list.
        pageNo++;
        // Example: on comment page 2, a load-more makes pageNo 3 and calls getCommentList; if that
        // fails, its onFailed sets pageNo back to 2, so the next load-more asks for page 3 again.
        if (currentTab == 1) {
            // 评论分页
            getCommentList();
        } else if (currentTab == 2) {
            // 转发分页
            getForwardList();
        } else {
            // 点赞分页;
            getSupportList();
        }
    }

    @Override
    public void clickCommentOneLevelZan(int position) {
        // 评论赞 position
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Only the request is sent; saveSupport posts no event for type "1", so this screen does
        // not change the comment row here.
        saveSupport(commentOneLevelListAdapter.getDataList().get(position).getId(), "1");
    }

    @Override
    public void clickCommentOneLevelReport(String commentId) {
        // 评论举报
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Each opening sets a new listener that captures this comment's id, replacing the one left
        // by an earlier post or comment report.
        chooseReportTypeDialog.show();
        chooseReportTypeDialog.setListen(content -> saveReport(commentId, "1", content));
    }

    @Override
    public void jumpCommentDetails(String commentId, int position) {
        // Passes the post id, the comment id and the row position to the comment detail screen.
        startActivity(new Intent(this, CommentDetailsActivity.class)
                .putExtra("infoId", dynamicId)
                .putExtra("commentId", commentId)
                .putExtra("position", position));
    }

    @Override
    public void clickCommentOneLevelDelete(String id, CommentBean bean) {
        // 评论删除
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // The row is removed from the adapter as soon as the user confirms, before deleteComment
        // hears back from the server; the comment counter only changes in that request's success
        // handler.
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("删除该条评论？");
        tipsDialog.setListen(() -> {
            // Removal is by object, so it finds the exact bean the adapter handed over even if
            // rows have moved since the dialog opened.
            ArrayList<CommentBean> commentBeanArrayList = commentOneLevelListAdapter.getDataList();
            commentBeanArrayList.remove(bean);
            commentOneLevelListAdapter.setDataList(commentBeanArrayList);
            deleteComment(id);
        });
    }

    @Override
    public void clickUsefulAndUseless(String answerId, String answerStatus) {
        // 有用或者是没有用
        showProgress();
        // Marks an answer as useful or not, then reloads comments from page 1 whatever code the
        // server returns, because setting pageNo to 1 makes getCommentList replace the list rather
        // than append to it.
        CommunityRequest.getInstance().updateAnswerStatus(mContext, answerId, answerStatus, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                pageNo = 1;
                getCommentList();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-updateAnswerStatus");
            }
        });
    }

    // 头像点击跳转
    @Override
    public void commentHeadImageJump(String userId) {
        jumpPersonalCenter(userId);
    }

    @Override
    public void forwardHeadImageJump(String userId) {
        jumpPersonalCenter(userId);
    }

    @Override
    public void zanHeadImageJump(String userId) {
        jumpPersonalCenter(userId);
    }

    private void jumpPersonalCenter(String userId) {
        // Your own id opens your personal center; any other id opens that user's homepage with the
        // id passed as the "userId" extra.
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    private void changeListTab(int tab) {
        // This is a no-op when tab equals the current tab. Callers that need a fresh page 1 of the
        // same tab set currentTab to -1 before calling.
        if (currentTab != tab) {
            pageNo = 1;
            currentTab = tab;
            if (tab == 1) {
                // 切换评论列表
                rl_commentTab.setSelected(true);
                rl_forwardTab.setSelected(false);
                rl_fabulousTab.setSelected(false);
                rcl_comment.setVisibility(View.VISIBLE);
                rcl_forward.setVisibility(View.GONE);
                rcl_fabulous.setVisibility(View.GONE);
                getCommentList();
            } else if (tab == 2) {
                // 切换转发列表
                rl_commentTab.setSelected(false);
                rl_forwardTab.setSelected(true);
                rl_fabulousTab.setSelected(false);
                rcl_comment.setVisibility(View.GONE);
                rcl_forward.setVisibility(View.VISIBLE);
                rcl_fabulous.setVisibility(View.GONE);
                getForwardList();
            } else {
                // 切换点赞列表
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

    // --------------------------------------     获取详情数据 -------------------------------------------
    private void getInfoDetail() {
        // Shows the progress dialog; both callbacks dismiss it before doing anything else.
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // The JSON is parsed into BaseResult with a TypeToken so Gson keeps the
                // DynamicDetailBean type of the data field.
                BaseResult<DynamicDetailBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<DynamicDetailBean>>(){}.getType());
                // "000000" is the success code checked by every request in this class; on any
                // other code the server's message is shown as a toast.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A success response without data is ignored, leaving the page empty and
                    // dynamicDetailBean null.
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
                ToastUtil.makeText(mContext, "error:http-getInfoDetail");
            }
        });
    }

    private void getCommentList() {
        showProgress();
        // Sends the current pageNo and pageSize as strings. commentOneLevelListAdapter is only
        // created in showDetailAndReply, so this must run after the detail has been drawn once.
        CommunityRequest.getInstance().getCommentList(mContext, dynamicId, pageNo + "", pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // finishLoadMore is called on success and on failure, so the load-more spinner
                // stops either way.
                srl_list.finishLoadMore();
                BaseResult<DynamicCommentListBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<DynamicCommentListBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A non-empty page 1 replaces the rows and later pages are appended. An empty
                    // page 1 clears the list, while an empty later page leaves the rows as they
                    // are and keeps pageNo at the advanced value.
                    if (baseResult.getData().getCommentList().size() > 0) {
                        if (pageNo == 1) {
                            commentOneLevelListAdapter.setDataList(baseResult.getData().getCommentList());
                        } else {
                            commentOneLevelListAdapter.addDataList(baseResult.getData().getCommentList());
                        }
                    } else {
                        if (pageNo == 1) {
                            ArrayList<CommentBean> commentBeanArrayList = new ArrayList<>();
                            commentOneLevelListAdapter.setDataList(commentBeanArrayList);
                        }
                    }
                    // The no-data panel follows the adapter's total row count, not the size of the
                    // page just received, so an empty page 3 still hides it when earlier rows
                    // exist.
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
                // Only a load-more page is rolled back. Page 1 stays 1, so a failed first load
                // keeps the counter valid for the next try.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getCommentList");
            }
        });
    }

    private void getForwardList() {
        showProgress();
        // Same paging rules as getCommentList: page 1 replaces, later pages append, an empty page
        // 1 clears the list, and a failed later page steps pageNo back.
        CommunityRequest.getInstance().getForwardList(mContext, dynamicId, pageNo + "", pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                srl_list.finishLoadMore();
                BaseResult<ForwardListBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<ForwardListBean>>(){}.getType());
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
                // Undoes the pageNo++ from onLoadMore so retrying asks for the same page.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getForwardList");
            }
        });
    }

    private void getSupportList() {
        showProgress();
        // Same paging and no-data rules as the other two lists, applied to the like list and its
        // adapter.
        CommunityRequest.getInstance().getSupportList(mContext, dynamicId, pageNo + "", pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                srl_list.finishLoadMore();
                BaseResult<ZanListBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<ZanListBean>>(){}.getType());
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
                // Rolls pageNo back for the same retry reason as the other lists.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "http:error-getSupportList");
            }
        });
    }

    // 显示数据
    private void showDetailAndReply() {
        // Runs on first load, after a missing vote record has been fetched and stored, and on
        // every "updateVoteDataAbout" event. Each run rebuilds the vote adapter and the comment
        // adapter and resets the tabs to comments page 1 from the comments embedded in the detail.
        if (dynamicDetailBean.getInfo() != null) {
            DynamicInfo dynamicInfo = dynamicDetailBean.getInfo();
            // If the photo fails to load, Glide shows the default user head image.
            Glide.with(mContext).load(dynamicInfo.getUserPhoto()).error(R.mipmap.user_head).into(civ_head);
            tv_nickName.setText(dynamicInfo.getUserName());		// nickName
            MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, ivUserLevel, dynamicInfo.getMemberDetailLevel());
            // An empty publish date leaves the time view unchanged.
            if (!"".equals(dynamicInfo.getPublishDate())) {
                // 设置时间
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(dynamicInfo.getPublishDate()));
            }
            // On your own post both follow buttons are hidden; otherwise an empty attentionStatus
            // shows the follow button and any other value shows the followed button.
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
            // content part
            String content;
            // Text flag "1" adds "..." after the text, marking it as shortened.
            if ("1".equals(dynamicInfo.getTextFlag())) {
                // end " ...";
                content = dynamicInfo.getText() + "...";
            } else {
                content = dynamicInfo.getText();
            }
            // The line is built from an empty prefix and "#topicName#" followed by the content.
            // The topic span opens SubjectDetailActivity unless the topic is flagged deleted, and
            // the post-link callback is empty because this screen already shows the post.
            tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscoloration("", String.format("#%s#", dynamicInfo.getTopicName()) + content, true,
                    new SpanClickByDynamicListen() {
                        @Override
                        public void jumpTopicDetail() {
                            // Topic delete flag "1" shows a toast and stops there, so no detail
                            // screen is opened for a deleted topic.
                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                // 已经删除显示
                                ToastUtil.makeText(mContext, "话题已不存在");
                                return;
                            }
                            // 跳转话题详情页面
                            startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", dynamicInfo.getTopicId()));
                        }

                        @Override
                        public void jumpDynamicDetail() {

                        }
                    }, null, ""));
            // LinkMovementMethod is what lets clickable spans in the TextView receive taps;
            // without it the topic link would not respond.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            // Read part
            tv_commentNum.setText(String.format("评论(%d)", dynamicInfo.getCommentCount()));
            tv_forwardNum.setText(String.format("转发(%d)", dynamicInfo.getForwardCount()));
            tv_fabulousNum.setText(String.format("点赞(%d)", dynamicInfo.getSupportCount()));

            // 投票模块;
            VoteBean voteBean = voteDataHelper.queryVoteData(dynamicInfo.getVoteId());
            // An empty id from the local store means no record for this vote. The vote block is
            // then left as it is, and the server is asked for the vote instead.
            if ("".equals(voteBean.getId())) {
                // 没有投票本地数据 去投票列表获取1条数据
                CommunityRequest.getInstance().getInfoVoteList(mContext, dynamicInfo.getVoteId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        // Failure is silent: no toast and no retry, so the vote block stays
                        // undrawn until something else calls showDetailAndReply.
                        BaseResult<VoteListBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<VoteListBean>>() {}.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null && baseResult.getData().getInfoVoteList() != null) {
                                // Only a list of exactly one vote is used; zero or several results
                                // leave the page without a vote block.
                                if (baseResult.getData().getInfoVoteList().size() == 1) {
                                    // The local store is checked again before inserting, so a
                                    // record stored in the meantime, for example by an overlapping
                                    // callback, is not added twice.
                                    if ("".equals(voteDataHelper.queryVoteData(dynamicInfo.getVoteId()).getId())) {
                                        // 本地为0
                                        voteDataHelper.insertVoteData(baseResult.getData().getInfoVoteList().get(0));
                                    }
                                    // Redraws with the record now stored; this time the lookup
                                    // finds it and takes the adapter branch instead of fetching
                                    // again.
                                    showDetailAndReply();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            } else {
                // A fresh adapter per draw, seeded with showMoreVote, so the own block reopens
                // expanded or collapsed as the user last left it.
                CommunityVoteAdapter communityVoteAdapter = new CommunityVoteAdapter(mContext, voteBean, showMoreVote);
                // Stable ids let RecyclerView keep row identity across adapter updates.
                communityVoteAdapter.setHasStableIds(true);
                // With no forward info, the post's own vote block is shown. Otherwise the
                // forwarded block is shown with the original post's text above the vote; the two
                // are never visible at the same time.
                if (dynamicInfo.getForwardInfo() == null) {
                    // 显示自己投票模块
                    ll_voteModular.setVisibility(View.VISIBLE);
                    rl_followVoteModular.setVisibility(View.GONE);

                    // 自己投票模块
                    tv_voteTitle.setText(voteBean.getTitle());	// voteTitle
                    // Vote limit "1" shows the once-a-day label and vote option "1" shows the
                    // multiple-choice label; when neither is "1", the whole label row is hidden.
                    if ("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())) {
                        // 设置投票标签
                        tv_everydayVote.setVisibility("1".equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
                        tv_multipleSelection.setVisibility("1".equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
                    } else {
                        // 隐藏投票标签
                        ll_voteLabel.setVisibility(View.GONE);
                    }
                    // Type "0" lists text options in a single column; any other type puts image
                    // options in a grid.
                    if ("0".equals(voteBean.getType())) {
                        // 默认是文字类型;
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rcl_vote.setLayoutManager(linearLayoutManager);
                        rcl_vote.setAdapter(communityVoteAdapter);
                    } else {
                        // 默认是图片类型;
                        int spanCount = 2;
                        // Three columns are used for exactly 3 items or more than 4, and two
                        // columns otherwise: 2 or 4 items give two columns, while 3, 5 or 8 give
                        // three.
                        if (voteBean.getItemList().size() > 4 ||
                                voteBean.getItemList().size() == 3) {
                            spanCount = 3;
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
                        rcl_vote.setLayoutManager(gridLayoutManager);
                        rcl_vote.setAdapter(communityVoteAdapter);
                    }

                    // The expand arrow appears when a text vote has more than 4 options or an
                    // image vote more than 6, and its icon shows which way the next tap will go
                    // based on showMoreVote.
                    if (("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4) ||
                            ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)) {
                        iv_moreVote.setVisibility(View.VISIBLE);
                        if (showMoreVote) {
                            iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                        } else {
                            iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                        }
                    } else {
                        iv_moreVote.setVisibility(View.GONE);
                    }

                    // 设置投票进度
                    int relativeTime = TimeTool.getInstance().currentRelativeTime(voteBean.getVoteStartDate(), voteBean.getVoteEndDate());
                    // The result of currentRelativeTime picks the state: -1 is not yet started, 0
                    // is running, and any other value is ended.
                    if (relativeTime == -1) {
                        // 投票尚未开始
                        long[] distanceTime = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteStartDate());
                        // The array holds days, hours and minutes until the start time, and the
                        // largest non-zero unit is shown. {0, 3, 15}, for example, reads as 3
                        // hours.
                        if (distanceTime[0] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s天后开始", String.valueOf(distanceTime[0])));
                        } else if (distanceTime[1] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s小时后开始", String.valueOf(distanceTime[1])));
                        } else if (distanceTime[2] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(distanceTime[2])));
                        } else {
                            // When days, hours and minutes are all 0 the start is less than a
                            // minute away, so 0 + 1 makes it read as 1 minute instead of 0.
                            tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(distanceTime[2] + 1)));
                        }
                        tv_revokeVote.setVisibility(View.GONE);
                        tv_participateIn.setVisibility(View.GONE);
                        bt_voteOrShare.setVisibility(View.GONE);
                    } else if (relativeTime == 0) {
                        // 投票中
                        long[] distanceTime = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteEndDate());
                        // Same days, hours and minutes rule, counted to the end time, with the
                        // total number of votes shown before it.
                        if (distanceTime[0] != 0) {
                            tv_voteProgress.setText(String.format("%s次参与  还有%s天结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[0])));
                        } else if (distanceTime[1] != 0) {
                            tv_voteProgress.setText(String.format("%s次参与  还有%s小时结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[1])));
                        } else if (distanceTime[2] != 0) {
                            tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[2])));
                        } else {
                            // 如果是同一分钟 需要+1;
                            tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[2] + 1)));
                        }
                        // While the vote is running, an empty selected-item id means the user has
                        // not voted, so the button votes and revoke is hidden; once an item is
                        // selected, the button shares instead and revoke is shown.
                        bt_voteOrShare.setVisibility(View.VISIBLE);
                        if ("".equals(voteBean.getVoteItemSelectId())) {
                            tv_revokeVote.setVisibility(View.GONE);
                            tv_participateIn.setVisibility(View.GONE);
                            bt_voteOrShare.setText("投票");
                        } else {
                            tv_revokeVote.setVisibility(View.VISIBLE);
                            tv_participateIn.setVisibility(View.VISIBLE);
                            bt_voteOrShare.setText("分享我的投票和观点");
                        }
                    } else {
                        // Once the vote has ended only the vote count stays visible; voting,
                        // sharing and revoking are all hidden.
                        tv_voteProgress.setText(String.format("%s次参与  该投票已结束", String.valueOf(voteBean.getVoteAllCount())));
                        tv_revokeVote.setVisibility(View.GONE);
                        tv_participateIn.setVisibility(View.GONE);
                        bt_voteOrShare.setVisibility(View.GONE);
                    }

                    // 增加点击事件;
                    iv_moreVote.setOnClickListener(v -> {
                        // The adapter's row count equal to the full option count means every
                        // option is showing; the tap then calls setShowMore(true) and sets the
                        // down arrow, and otherwise calls setShowMore(false) and sets the up
                        // arrow. showMoreVote is updated to match so the next redraw keeps the
                        // state.
                        if (voteBean.getItemList().size() == communityVoteAdapter.getItemCount()) {
                            communityVoteAdapter.setShowMore(true);
                            iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                            showMoreVote = false;
                        } else {
                            communityVoteAdapter.setShowMore(false);
                            iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                            showMoreVote = true;
                        }
                    });
                    // Revoking asks for confirmation first, then passes the currently selected
                    // item id to voteOrRevoke with type 1.
                    tv_revokeVote.setOnClickListener(v -> {
                        noTitleTipsDialog.show();
                        noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                        noTitleTipsDialog.setListen(() -> voteOrRevoke(1, voteBean, voteBean.getVoteItemSelectId()));
                    });
                    // Before voting, this button sends the option chosen in the adapter. After
                    // voting, it opens the share flow with share type 0.
                    bt_voteOrShare.setOnClickListener(v -> {
                        if ("".equals(voteBean.getVoteItemSelectId())) {
                            // An empty option id is caught in voteOrRevoke, which shows a toast
                            // instead of sending the request.
                            voteOrRevoke(0, voteBean, communityVoteAdapter.getOptionId());
                        } else {
                            // 分享我的投票和观点
                            getTopic(dynamicDetailBean.getInfo().getId(), dynamicDetailBean.getInfo().getTopicId(),
                                    dynamicDetailBean.getInfo().getVoteId(), 0);
                        }
                    });
                } else {
                    // 显示转发投票模块;
                    ll_voteModular.setVisibility(View.GONE);
                    // The forwarded block repeats the own block's steps with the follow-prefixed
                    // views. Its content line is prefixed "@name:" and links to the original post;
                    // its expand arrow starts without a set icon and does not update showMoreVote.
                    rl_followVoteModular.setVisibility(View.VISIBLE);
                    // content
                    String content2;
                    if ("1".equals(dynamicInfo.getForwardInfoTextFlag())) {
                        // end " ...";
                        content2 = dynamicInfo.getForwardInfoContent() + "...";
                    } else {
                        content2 = dynamicInfo.getForwardInfoContent();
                    }
                    // The original author's name is the prefix, and the text is the original topic
                    // in #...# followed by the original content, shortened with "..." when its
                    // text flag is "1".
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().distinguishDiscoloration(String.format("@%s:", dynamicInfo.getForwardInfoName()), String.format("#%s#", dynamicInfo.getForwardInfoTopicName()) + content2, true,
                            new SpanClickByDynamicListen() {
                                @Override
                                public void jumpTopicDetail() {
                                    // The topic link here reads the delete flag and topic id from
                                    // this post's own fields, the same ones used by the main
                                    // content line.
                                    if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                        // 已删除
                                        ToastUtil.makeText(mContext, "话题已不存在");
                                        return;
                                    }
                                    // 跳转话题详情页面
                                    startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", dynamicInfo.getTopicId()));
                                }

                                @Override
                                public void jumpDynamicDetail() {
                                    // Opens a new detail screen for the original post, adding its
                                    // id and the value from DynamicTypeTool as extras only when
                                    // forward info exists.
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, VoteDetailActivity.class);
                                    if (dynamicInfo.getForwardInfo() != null) {
                                        intent.putExtra("dynamicId", dynamicInfo.getForwardInfo().getId());
                                        intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));
                                    }
                                    startActivity(intent);
                                    // This screen finishes after starting the new one, so the
                                    // original replaces it instead of stacking on top of it.
                                    finish();
                                }
                            }, null, ""));
                    tv_forwardContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_followVoteTitle.setText(voteBean.getTitle());
                    if ("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())) {
                        // 设置投票标签
                        tv_followEverydayVote.setVisibility("1".equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
                        tv_followMultipleSelection.setVisibility("1".equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
                    } else {
                        // 隐藏投票标签
                        ll_followVoteLabel.setVisibility(View.GONE);
                    }

                    if ("0".equals(voteBean.getType())) {
                        // 默认是文字类型;
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rcl_followVote.setLayoutManager(linearLayoutManager);
                        rcl_followVote.setAdapter(communityVoteAdapter);
                    } else {
                        // 默认是图片类型;
                        int spanCount = 2;
                        if (voteBean.getItemList().size() > 4 ||
                                voteBean.getItemList().size() == 3) {
                            spanCount = 3;
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
                        rcl_followVote.setLayoutManager(gridLayoutManager);
                        rcl_followVote.setAdapter(communityVoteAdapter);
                    }

                    // Same 4-option and 6-option thresholds as the own block decide whether the
                    // forwarded expand arrow is shown.
                    if (("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4) ||
                            ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)) {
                        iv_followMoreVote.setVisibility(View.VISIBLE);
                    } else {
                        iv_followMoreVote.setVisibility(View.GONE);
                    }

                    // 设置投票进度
                    int relativeTime = TimeTool.getInstance().currentRelativeTime(voteBean.getVoteStartDate(), voteBean.getVoteEndDate());
                    // Same not-started, running and ended handling as the own block, written into
                    // the follow-prefixed views.
                    if (relativeTime == -1) {
                        // 投票尚未开始
                        long[] distanceTime = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteStartDate());
                        if (distanceTime[0] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s天后开始", String.valueOf(distanceTime[0])));
                        } else if (distanceTime[1] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s小时后开始", String.valueOf(distanceTime[1])));
                        } else if (distanceTime[2] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(distanceTime[2])));
                        } else {
                            tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(distanceTime[2] + 1)));
                        }
                        tv_followRevokeVote.setVisibility(View.GONE);
                        tv_followParticipateIn.setVisibility(View.GONE);
                        bt_followVoteOrShare.setVisibility(View.GONE);
                    } else if (relativeTime == 0) {
                        // 投票进行中
                        long[] distanceTime = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteEndDate());
                        if (distanceTime[0] != 0) {
                            tv_followVoteProgress.setText(String.format("%s次参与  还有%s天结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[0])));
                        } else if (distanceTime[1] != 0) {
                            tv_followVoteProgress.setText(String.format("%s次参与  还有%s小时结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[1])));
                        } else if (distanceTime[2] != 0) {
                            tv_followVoteProgress.setText(String.format("%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[2])));
                        } else {
                            // 如果是同一分钟 需要+1;
                            tv_followVoteProgress.setText(String.format("%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(distanceTime[2] + 1)));
                        }
                        bt_followVoteOrShare.setVisibility(View.VISIBLE);
                        if ("".equals(voteBean.getVoteItemSelectId())) {
                            tv_followRevokeVote.setVisibility(View.GONE);
                            tv_followParticipateIn.setVisibility(View.GONE);
                            bt_followVoteOrShare.setText("投票");
                        } else {
                            tv_followRevokeVote.setVisibility(View.VISIBLE);
                            tv_followParticipateIn.setVisibility(View.VISIBLE);
                            bt_followVoteOrShare.setText("分享我的投票和观点");
                        }
                    } else {
                        tv_followVoteProgress.setText(String.format("%s次参与  该投票已结束", String.valueOf(voteBean.getVoteAllCount())));
                        tv_followRevokeVote.setVisibility(View.GONE);
                        tv_followParticipateIn.setVisibility(View.GONE);
                        bt_followVoteOrShare.setVisibility(View.GONE);
                    }

                    // 增加点击事件;
                    iv_followMoreVote.setOnClickListener(v -> {
                        // Same expand and collapse test as the own block, but the state is not
                        // stored in showMoreVote, so every redraw starts the forwarded block with
                        // the adapter's initial setting.
                        if (voteBean.getItemList().size() == communityVoteAdapter.getItemCount()) {
                            communityVoteAdapter.setShowMore(true);
                            iv_followMoreVote.setImageResource(R.mipmap.arrow_down_more);
                        } else {
                            communityVoteAdapter.setShowMore(false);
                            iv_followMoreVote.setImageResource(R.mipmap.arrow_up_more);
                        }
                    });
                    tv_followRevokeVote.setOnClickListener(v -> {
                        noTitleTipsDialog.show();
                        noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                        noTitleTipsDialog.setListen(() -> voteOrRevoke(1, voteBean, voteBean.getVoteItemSelectId()));
                    });
                    // Same vote-or-share choice as the own block's button, using the same
                    // adapter's selected option.
                    bt_followVoteOrShare.setOnClickListener(v -> {
                        if ("".equals(voteBean.getVoteItemSelectId())) {
                            voteOrRevoke(0, voteBean, communityVoteAdapter.getOptionId());
                        } else {
                            // 分享我的投票和观点
                            getTopic(dynamicDetailBean.getInfo().getId(), dynamicDetailBean.getInfo().getTopicId(),
                                    dynamicDetailBean.getInfo().getVoteId(), 0);
                        }
                    });
                }

            }

            // 地址标签 或者 类型标签;
            if ("0".equals(dynamicInfo.getLocationFlag()) && "".equals(dynamicInfo.getDetailType())) {
                // 不显示地址标签;
                ll_addressLabel.setVisibility(View.GONE);
            } else {
                // 显示地址标签
                ll_addressLabel.setVisibility(View.VISIBLE);
                // The row is hidden only when the location flag is "0" and the detail type is
                // empty. Inside it, the city shows only when it is non-empty and the flag is not
                // "0", and the type label shows whenever the detail type is non-empty.
                if ("".equals(dynamicInfo.getCity()) || "0".equals(dynamicInfo.getLocationFlag())) {
                    // 没有地址 或者 不显示
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                } else {
                    // 显示城市地址
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(dynamicInfo.getCity());
                }

                // Detail type "" hides the label; any other value is shown as the label text.
                if ("".equals(dynamicInfo.getDetailType())) {
                    // 不显示
                    tv_label.setVisibility(View.GONE);
                } else {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText(dynamicInfo.getDetailType());
                }
            }

            // The bottom like button is selected exactly when support status is "1", matching the
            // toggle in clickPageView.
            rl_fabulousBottom.setSelected("1".equals(dynamicInfo.getSupportStatus()));
        }

        // Tab state is reset here directly rather than through changeListTab, so no comment
        // request is sent; the first comments come from the detail response itself.
        currentTab = 1;
        pageNo = 1;
        rl_commentTab.setSelected(true);	// 切换评论列表
        rcl_comment.setVisibility(View.VISIBLE);
        rl_forwardTab.setSelected(false);
        rcl_forward.setVisibility(View.GONE);
        rl_fabulousTab.setSelected(false);
        rcl_fabulous.setVisibility(View.GONE);

        // 评论板块数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcl_comment.setLayoutManager(linearLayoutManager);
        // Built with the post type, the author id and this activity as listener, then given the
        // answer status; replacing the adapter drops any comment pages loaded earlier.
        commentOneLevelListAdapter = new CommentOneLevelListAdapter(this, dynamicDetailBean.getInfo().getType(), dynamicDetailBean.getInfo().getUser().getId(), this);
        // Whether a best answer exists is taken from the post's answer status.
        commentOneLevelListAdapter.setHaveBestAnswer(dynamicDetailBean.getInfo().getAnswerStatus());// 是否有最佳答案
        rcl_comment.setAdapter(commentOneLevelListAdapter);
        // A null or empty embedded comment list shows the no-data panel and leaves the new adapter
        // empty.
        if (dynamicDetailBean.getInfoCommentList() != null && dynamicDetailBean.getInfoCommentList().size() > 0) {
            rl_noData.setVisibility(View.GONE);
            commentOneLevelListAdapter.setDataList(dynamicDetailBean.getInfoCommentList());
        } else {
            rl_noData.setVisibility(View.VISIBLE);
        }
    }

    // ******************************************接口链接**********************************
    private void saveSupport(final String supportId, final String supportType) {
        // No progress dialog is shown for likes. The visible change was already made by the
        // caller, and a failure only shows a toast.
        CommunityRequest.getInstance().saveSupport(mContext, supportId, supportType, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // For a post like, the event carries the post id and the support status the
                    // click already set, so other screens receive the new state: "1" after liking,
                    // "" after unliking.
                    if ("0".equals(supportType)) {
                        // 更新详情列表页面动态赞
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN", supportId,
                                dynamicDetailBean.getInfo().getSupportStatus()));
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

    private void saveReport(String infoId, String type, String content) {
        showProgress();
        // The same request reports either the post (type "0") or a comment (type "1") with the
        // reason chosen in ChooseReportTypeDialog.
        CommunityRequest.getInstance().saveReport(mContext, infoId, type, content, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                // Success shows the blue custom toast; any other code shows the server's message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // 是否显示举报成功;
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

    // 发布评论;
    private void saveComment(String superId, String infoId, String content) {
        showProgress();
        // An empty superId makes a top-level comment. Callers check for empty text and login
        // before reaching here.
        CommunityRequest.getInstance().saveComment(mContext, superId, infoId, content, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "评论成功");
                    // The counter is bumped locally instead of reloading the detail, and the label
                    // is redrawn from the new value.
                    dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() + 1);
                    tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));
                    hideInputFromWindow();
                    et_comment.setText("");
                    // -1 cannot equal any tab, so changeListTab(1) always reloads comments from
                    // page 1 and shows the new comment even when the comment tab is already open.
                    currentTab = -1;
                    changeListTab(1);	// 默认切换到全部评论部分
                    EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete", dynamicId, "1"));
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

    private void deleteComment(String id) {
        // No progress dialog is shown; the row was already removed by clickCommentOneLevelDelete
        // before this call.
        CommunityRequest.getInstance().deleteComment(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // The count never goes below 0: at 0 nothing changes and no event is posted,
                    // while at 7 it becomes 6 and a "0" (removed) notice goes out.
                    if (dynamicDetailBean.getInfo().getCommentCount() > 0) {
                        dynamicDetailBean.getInfo().setCommentCount(dynamicDetailBean.getInfo().getCommentCount() - 1);
                        tv_commentNum.setText(String.format("评论(%d)", dynamicDetailBean.getInfo().getCommentCount()));
                        EventBus.getDefault().post(new NoticeEvent("dynamicCommentAddOrDelete", dynamicId, "0"));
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

    // 关注与取消关注
    private void saveAttention(String attentionId) {
        showProgress();
        // One request serves both follow and unfollow; the success handler picks the direction
        // from the state cached before the call.
        CommunityRequest.getInstance().saveAttention(mContext, attentionId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (dynamicDetailBean.getInfo() != null) {
                        // An empty attentionStatus before the call means the user just followed,
                        // so the status becomes "0"; any other value means the user just
                        // unfollowed, so it becomes "". Either way the buttons flip and the author
                        // id with the new status is posted.
                        if ("".equals(dynamicDetailBean.getInfo().getAttentionStatus())) {
                            ToastUtil.makeText(mContext, "已关注");
                            dynamicDetailBean.getInfo().setAttentionStatus("0");
                            bt_followNo.setVisibility(View.GONE);
                            bt_followYes.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", attentionId, "0"));
                        } else {
                            ToastUtil.makeText(mContext, "关注已取消");
                            dynamicDetailBean.getInfo().setAttentionStatus("");
                            bt_followNo.setVisibility(View.VISIBLE);
                            bt_followYes.setVisibility(View.GONE);
                            EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", attentionId, ""));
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

    // 删除动态
    private void deleteInfo(String infoId) {
        // No progress dialog is shown; a non-success code shows nothing, and a network failure
        // shows a toast.
        CommunityRequest.getInstance().deleteInfo(mContext, infoId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>(){}.getType());
                // On success the deletion is announced with the post id and the screen closes,
                // since the post no longer exists.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // 是否显示成功信息
                    ToastUtil.makeText(mContext, "删除成功");
                    EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_DELETE", infoId));
                    // finish() comes after the event is posted, so listeners are told about the
                    // deletion before this screen goes away.
                    finish();
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-deleteInfo");
            }
        });
    }

    // 投票或者撤回投
    private void voteOrRevoke(int type, final VoteBean voteBean, String optionId) {
        // Type 0 votes and requires a chosen option; type 1 revokes, sending only the vote id to
        // the server and passing the option id to the local store.
        if (type == 0) {
            if ("".equals(optionId)) {
                ToastUtil.makeText(mContext, "选项不能为空");
                return;
            }
        }
        showProgress();
        // Both branches dismiss the progress dialog in success and failure, and a network failure
        // shows no toast.
        if (type == 0) {
            CommunityRequest.getInstance().saveVote(mContext, voteBean.getId(), optionId, new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    dismiss();
                    BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        // The local store is updated before the event is posted, because this
                        // activity's own handler redraws from that store when
                        // "updateVoteDataAbout" arrives.
                        voteDataHelper.implementVote(voteBean, optionId);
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
            // Revoking needs no option on the server side; the optionId argument is only used by
            // the local revokeVote call.
            CommunityRequest.getInstance().cancelVote(mContext, voteBean.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    dismiss();
                    BaseResult baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        // Same order as voting: the local store first, then the event that makes
                        // showDetailAndReply redraw the vote block.
                        voteDataHelper.revokeVote(voteBean, optionId);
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

    // 获取话题详情
    private void getTopic(String infoId, String topicId, String voteId, int shareType) {
        // shareType 0投票或我的观点 1转发
        showProgress();
        // Only the topic id is sent to the server. The post id, vote id and share type are passed
        // straight through as extras to ForwardVoteActivity.
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<SubjectDetailBean> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<SubjectDetailBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    DiscussBean discussBean = baseResult.getData().getInfoTopic();
                    int type;
                    // The media type comes from the topic: no cover gives 0, a cover without a
                    // video gives 1, and a cover with a video gives 2.
                    if ("".equals(discussBean.getCover())) {
                        type = 0;
                    } else {
                        if ("".equals(discussBean.getVideo())) {
                            type = 1;
                        } else {
                            type = 2;
                        }
                    }
                    // Opens the forward or share screen with the post id, topic details and the
                    // original vote id; "shareOption" carries 0 for sharing a vote or opinion and
                    // 1 for forwarding. A non-success code opens nothing.
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId", infoId)			// 转发或分享id
                            .putExtra("cover", discussBean.getCover())		// 话题封面
                            .putExtra("type", type)
                            .putExtra("userName", discussBean.getUserName())
                            .putExtra("topicTitle", discussBean.getTitle())
                            .putExtra("forwardContent", discussBean.getContent())
                            .putExtra("voteId", voteId)		// 原始投票id
                            .putExtra("shareOption", shareType));
                }
            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }

    private void inputSetting() {
        // The field is made focusable in both modes before requestFocus, so focus can be taken
        // even when the field was not focusable before.
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        // The cursor moves to the end, so text restored from the larger editor is extended rather
        // than overwritten.
        et_comment.setSelection(et_comment.length());
        //打开软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) et_comment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the focus came from code rather than a tap;
        // its appearance then triggers keyBoardShow.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideInputFromWindow() {
        // The keyboard is closed through the comment field's window token; keyBoardHide then hides
        // the overlay and resets the margin.
        InputMethodManager imm = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }
    }

}
