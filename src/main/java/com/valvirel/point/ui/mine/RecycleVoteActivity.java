/*
 * Shows one community post that carries a vote, together with up to two levels of comments, on a
 * detail screen. afterView reads the post id from the launching intent, and getInfoDetail fetches
 * the post and its comments. showDetailAndReply then draws the post and its vote from the local
 * VoteDataHelper store; when the store has no row for the vote id, it fetches the vote from the
 * server, stores it and draws again. The vote goes into one of two blocks: a plain block for an
 * original post, or a follow block when the post forwards another one. Voting, revoking and
 * opening the share screen go through voteOrRevoke and getTopic, and each success redraws the
 * screen from the updated local store.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.adapter.CommunityVoteAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.mine.bean.RecycleDynamicBean;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

/**
 * The base class supplies the layout through getChildLayoutId and the hooks initView and
 * afterView; afterView touches bound views, so it relies on initView having bound them first.
 */
public class RecycleVoteActivity extends BaseTitleActivity {

    /**
     * ButterKnife fills these annotated fields in initView, so none of them may be used before
     * ButterKnife.bind has run.
     */
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_voteTitle)
    TextView tv_voteTitle;
    @BindView(R.id.tv_everydayVote)
    TextView tv_everydayVote;
    @BindView(R.id.tv_multipleSelection)
    TextView tv_multipleSelection;
    @BindView(R.id.tv_voteProgress)
    TextView tv_voteProgress;
    @BindView(R.id.tv_revokeVote)
    TextView tv_revokeVote;
    @BindView(R.id.tv_participateIn)
    TextView tv_participateIn;
    @BindView(R.id.bt_voteOrShare)
    Button bt_voteOrShare;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;
    @BindView(R.id.rcl_vote)
    RecyclerView rcl_vote;
    @BindView(R.id.iv_moreVote)
    ImageView iv_moreVote;
    @BindView(R.id.tv_followVoteTitle)
    TextView tv_followVoteTitle;
    @BindView(R.id.tv_followEverydayVote)
    TextView tv_followEverydayVote;
    @BindView(R.id.tv_followMultipleSelection)
    TextView tv_followMultipleSelection;
    @BindView(R.id.tv_forwardContent)
    TextView tv_forwardContent;
    @BindView(R.id.tv_followVoteProgress)
    TextView tv_followVoteProgress;
    @BindView(R.id.tv_followRevokeVote)
    TextView tv_followRevokeVote;
    @BindView(R.id.tv_followParticipateIn)
    TextView tv_followParticipateIn;
    @BindView(R.id.bt_followVoteOrShare)
    Button bt_followVoteOrShare;
    @BindView(R.id.rcl_followVote)
    RecyclerView rcl_followVote;
    @BindView(R.id.iv_followMoreVote)
    ImageView iv_followMoreVote;
    /**
     * ll_voteModular holds the vote of an original post and rl_followVoteModular the vote inside a
     * forwarded post; each vote render in showDetailAndReply makes one of them visible and hides
     * the other.
     */
    @BindView(R.id.ll_voteModular)
    LinearLayout ll_voteModular;
    @BindView(R.id.ll_voteLabel)
    LinearLayout ll_voteLabel;
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;
    @BindView(R.id.rl_followVoteModular)
    RelativeLayout rl_followVoteModular;
    @BindView(R.id.ll_followVoteLabel)
    LinearLayout ll_followVoteLabel;

    //评论区域
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;
    //首次评论
    @BindView(R.id.tv_firstCommentTime)
    TextView tv_firstCommentTime;
    @BindView(R.id.iv_firstCommentHead)
    ImageView iv_firstCommentHead;
    @BindView(R.id.tv_firstCommentName)
    TextView tv_firstCommentName;
    @BindView(R.id.tv_firstCommentContent)
    TextView tv_firstCommentContent;
    @BindView(R.id.ll_firstComment)
    LinearLayout ll_firstComment;
    //二次评论
    @BindView(R.id.rl_secondComment)
    RelativeLayout rl_secondComment;
    @BindView(R.id.tv_secondCommentContent)
    TextView tv_secondCommentContent;
    //动态注销
    @BindView(R.id.tv_dynamicNull)
    TextView tv_dynamicNull;
    //动态载体
    @BindView(R.id.ll_dynamicModel)
    LinearLayout ll_dynamicModel;
    //标题模块
    @BindView(R.id.ll_titleModel)
    LinearLayout ll_titleModel;
    //首次评论注销
    @BindView(R.id.tv_firstCommentNull)
    TextView tv_firstCommentNull;

    /**
     * Shared store taken from BaseApplication in afterView; every vote the screen draws is read
     * back from it, including votes just fetched from the server.
     */
    private VoteDataHelper voteDataHelper;
    /**
     * Replaced in afterView by the "dynamicId" intent extra, which is null rather than "" when the
     * extra is missing.
     */
    private String dynamicId = "";
    /**
     * Handed to each new CommunityVoteAdapter, so the expanded or collapsed state of the plain
     * block survives the redraw that follows a vote or a revoke.
     */
    private boolean showMoreVote = false;//投票更多标识

    /**
     * Stays null until getInfoDetail succeeds with a post; showDetailAndReply does nothing while
     * it is null.
     */
    private DynamicInfo dynamicBean;
    /**
     * One confirmation dialog, created in afterView and shared by the revoke links of both vote
     * blocks.
     */
    private NoTitleTipsDialog noTitleTipsDialog;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_recycle_vote;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to come first, because every later step reads the bound views.
        ButterKnife.bind(this);
        setTitleText("动态详情");
    }

    @Override
    protected void afterView() {
        // The dialog and the vote store are set up before the request, because the request
        // callbacks and the click handlers they install use both.
        dynamicId = getIntent().getStringExtra("dynamicId");
        noTitleTipsDialog = new NoTitleTipsDialog(RecycleVoteActivity.this);
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // Marks the comment tab as selected before any data arrives.
        rl_commentTab.setSelected(true);
        getInfoDetail();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; it closes the screen, and any other id falls through
        // without effect.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 跳转至个人主页
     */
    private void jumpPersonalCenter(String userId) {
        // equals is called on userId, so a null id would throw. The signed-in user's own id opens
        // their own centre; any other id opens the other user's page, with the id passed as
        // "userId".
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    /**
     * 拉取动态跟评论
     */
    private void getInfoDetail() {
        // Both callbacks below call dismiss, so the progress indicator closes whether the request
        // succeeds or fails.
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String res) {
                dismiss();
                // The TypeToken keeps the generic type, so Gson builds a RecycleDynamicBean for
                // data and not a plain map.
                BaseResult<RecycleDynamicBean> baseResult = new Gson().fromJson(res, new TypeToken<BaseResult<RecycleDynamicBean>>() {
                }.getType());
                // "000000" is the success code. Any other msgCode shows the server's message and
                // leaves the layout as inflated.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        // The post is drawn before the visibility checks below run. When getInfo()
                        // is null, dynamicBean becomes null and showDetailAndReply returns at
                        // once.
                        dynamicBean = baseResult.getData().getInfo();
                        //刷新UI
                        showDetailAndReply();
                    }
                    if (baseResult.getData() == null) {
                        return;
                    }
                    //如果动态是null那么隐藏掉动态
                    if (baseResult.getData().getInfo() == null) {
                        // The post area is swapped for the placeholder text, while the comment
                        // area below is still filled in.
                        ll_dynamicModel.setVisibility(View.GONE);
                        tv_dynamicNull.setVisibility(View.VISIBLE);
                    }
                    //两级评论都不存在时隐藏标题
                    if (baseResult.getData().getFirstInfoComment() == null && baseResult.getData().getSecondInfoComment() == null) {
                        // The section title is hidden only when both levels are absent; one
                        // comment of either level keeps it.
                        ll_titleModel.setVisibility(View.GONE);
                    }
                    //有一级评论的显示,没有的时候隐藏
                    if (baseResult.getData().getFirstInfoComment() != null) {
                        CommentBean firstInfoComment = baseResult.getData().getFirstInfoComment();
                        // The commenter photo is loaded as given, unlike the post author photo,
                        // which first goes through UrlSplicingTool. It is cropped to a circle and
                        // falls back to the default head image on error.
                        Glide.with(mContext)
                                .load(firstInfoComment.getUserPhoto())
                                .circleCrop()
                                .error(R.mipmap.user_head)
                                .into(iv_firstCommentHead);
                        tv_firstCommentName.setText(firstInfoComment.getUserName());
                        tv_firstCommentContent.setText(firstInfoComment.getContent());
                        // The creation date is turned into display text by
                        // SubjectStandardTool.calculationTime.
                        tv_firstCommentTime.setText(SubjectStandardTool.getInstance().calculationTime(firstInfoComment.getCreateDate()));
                    } else {
                        ll_firstComment.setVisibility(View.GONE);
                    }
                    //二级评论有就显示
                    if (baseResult.getData().getSecondInfoComment() != null) {
                        // When a reply exists, the first comment's time is hidden, so that time
                        // shows only on a comment with no reply.
                        tv_firstCommentTime.setVisibility(View.GONE);
                        CommentBean secondInfoComment = baseResult.getData().getSecondInfoComment();
                        // The replier's name is wrapped in a coloured font tag and then parsed by
                        // Html.fromHtml; name and content are escaped so they show as typed. The
                        // result looks like "<coloured name>:<content>".
                        String prevText = "<font color='#3681BC'>" + Html.escapeHtml(secondInfoComment.getUserName()) + "</font>" + ":";
                        String secondText = prevText + Html.escapeHtml(secondInfoComment.getContent());
                        // For name "Ann" and content "hi", the text becomes "<font
                        // color='#3681BC'>Ann</font>:hi", shown as a coloured "Ann" followed by
                        // ":hi".
                        tv_secondCommentContent.setText(Html.fromHtml(secondText));
                        if (baseResult.getData().getFirstInfoComment() == null) {
                            // A reply whose parent comment is gone still shows: the first comment
                            // row is replaced by its placeholder text, and the reply stays below
                            // it.
                            ll_firstComment.setVisibility(View.GONE);
                            tv_firstCommentNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no reply, only the reply row is hidden, and the first comment keeps
                        // its time label.
                        rl_secondComment.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure the screen shows only this toast and is not filled in.
                ToastUtil.makeText(mContext, "error:http-getInfoDetail");
            }
        });
    }


    /**
     * 动态详情信息
     */
    private void showDetailAndReply() {
        // Safe to call again at any time: each call rebuilds the adapter and reassigns every
        // listener from the current stored vote.
        if (dynamicBean != null) {
            // The stored photo value goes through UrlSplicingTool before loading, and the default
            // head image is used on error.
            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(dynamicBean.getUserPhoto()))
                    .error(R.mipmap.user_head)
                    .into(civ_head);
            tv_nickName.setText(dynamicBean.getUserName());
            // An empty publish date leaves the time view as it is rather than formatting it.
            if (!"".equals(dynamicBean.getPublishDate())) {
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(dynamicBean.getPublishDate()));
            }
            String content = "";
            // A textFlag of "1" adds an ellipsis; for example, text "Hello" is shown as
            // "Hello...".
            if ("1".equals(dynamicBean.getTextFlag())) {
                content = dynamicBean.getText() + "...";
            } else {
                content = dynamicBean.getText();
            }
            // The topic is placed in front of the body as "#name#". For topic "Trip" and body
            // "Hello", the view gets "#Trip#Hello", passed to distinguishDiscoloration with an
            // empty prefix.
            String topic = String.format("#%s#", dynamicBean.getTopicName());
            tv_content.setText(SubjectStandardTool.getInstance().
                    distinguishDiscoloration("", topic + content, true, new SpanClickByDynamicListen() {
                        @Override
                        public void jumpTopicDetail() {
                            // A topicDelFlag of "1" shows a toast instead of opening the topic
                            // page.
                            if ("1".equals(dynamicBean.getTopicDelFlag())) {
                                ToastUtil.makeText(mContext, "话题已不存在");
                            } else {
                                startActivity(new Intent(mContext, SubjectDetailActivity.class)
                                        .putExtra("topicId", dynamicBean.getTopicId()));
                            }
                        }

                        // Left empty, so this callback does nothing on the original post.
                        @Override
                        public void jumpDynamicDetail() {

                        }
                    }, null, ""));
            // Without LinkMovementMethod, the clickable spans produced above would not respond to
            // taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            //根据投票Id拿到数据库的投票数据
            VoteBean voteBeanBySql = voteDataHelper.queryVoteData(dynamicBean.getVoteId());
            //如果数据库拿到的数据的Id为空,那么从接口拿数据,反之从数据库取数据
            if ("".equals(voteBeanBySql.getId())) {
                // The server path runs only when the store returned a vote with an empty id.
                // Nothing in the vote block is drawn until that request succeeds and this method
                // runs again.
                CommunityRequest.getInstance().getInfoVoteList(mContext, dynamicBean.getVoteId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String res) {
                        BaseResult<VoteListBean> baseResult = new Gson().fromJson(res, new TypeToken<BaseResult<VoteListBean>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                if (baseResult.getData().getInfoVoteList() != null) {
                                    // Only a list of exactly one vote is used; an empty list or a
                                    // list of two or more leaves the vote block undrawn.
                                    if (baseResult.getData().getInfoVoteList().size() == 1) {
                                        // The store is read again before inserting, so a row added
                                        // while the request was in flight is not inserted twice.
                                        VoteBean voteBeanFromDB = voteDataHelper.queryVoteData(dynamicBean.getVoteId());
                                        if ("".equals(voteBeanFromDB.getId())) {
                                            voteDataHelper.insertVoteData(baseResult.getData().getInfoVoteList().get(0));
                                        }
                                        // The second pass reads the vote back from the store,
                                        // takes the else branch below and draws the block.
                                        showDetailAndReply();
                                    }
                                }
                            }
                        }
                    }

                    // Failure is silent here: no toast is shown and the vote block stays undrawn.
                    @Override
                    public void onFailed() {

                    }
                });
            } else {
                // A new adapter is made on every pass, seeded with the current showMoreVote, and
                // both vote blocks share this one instance.
                CommunityVoteAdapter communityVoteAdapter = new CommunityVoteAdapter(mContext, voteBeanBySql, showMoreVote);
                communityVoteAdapter.setHasStableIds(true);
                // A null forwardInfo means an original post, so the plain block is shown;
                // otherwise the vote is drawn inside the forwarded block.
                if (dynamicBean.getForwardInfo() == null) {
                    ll_voteModular.setVisibility(View.VISIBLE);
                    rl_followVoteModular.setVisibility(View.GONE);
                    tv_voteTitle.setText(voteBeanBySql.getTitle());
                    // The tag row stays only if at least one of voteLimit or voteOption is "1".
                    // Each tag is then shown alone, based on its own flag.
                    if ("1".equals(voteBeanBySql.getVoteLimit()) || "1".equals(voteBeanBySql.getVoteOption())) {
                        tv_everydayVote.setVisibility("1".equals(voteBeanBySql.getVoteLimit()) ? View.VISIBLE : View.GONE);
                        tv_multipleSelection.setVisibility("1".equals(voteBeanBySql.getVoteOption()) ? View.VISIBLE : View.GONE);
                    } else {
                        ll_voteLabel.setVisibility(View.GONE);
                    }
                    // Type "0" options go in a vertical list; any other type goes in a grid.
                    if ("0".equals(voteBeanBySql.getType())) {
                        //注册数据适配器
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rcl_vote.setLayoutManager(linearLayoutManager);
                        rcl_vote.setAdapter(communityVoteAdapter);
                    } else {
                        //图片投票项不超过四个时显示两列,否则显示三列
                        int imageVoteOptionCount = 0;
                        // The column count comes from the option count. For example, 4 options
                        // give a 2-column grid and 5 options give 3 columns.
                        if (voteBeanBySql.getItemList().size() <= 4) {
                            imageVoteOptionCount = 2;
                        } else {
                            imageVoteOptionCount = 3;
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, imageVoteOptionCount);
                        rcl_vote.setLayoutManager(gridLayoutManager);
                        rcl_vote.setAdapter(communityVoteAdapter);
                    }
                    //纯文字超过四条或图片超过六条时显示更多按钮
                    if ("0".equals(voteBeanBySql.getType()) && voteBeanBySql.getItemList().size() > 4
                            || "1".equals(voteBeanBySql.getType()) && voteBeanBySql.getItemList().size() > 6) {
                        iv_moreVote.setVisibility(View.VISIBLE);
                        // The arrow image follows showMoreVote, so after a redraw it matches the
                        // state the new adapter was given.
                        if (showMoreVote) {
                            iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                        } else {
                            iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                        }
                    } else {
                        iv_moreVote.setVisibility(View.GONE);
                    }
                    // Three cases follow: -1 takes the before-start branch, 0 the running branch,
                    // and any other value the ended branch.
                    int timeType = TimeTool.getInstance().currentRelativeTime(voteBeanBySql.getVoteStartDate(), voteBeanBySql.getVoteEndDate());
                    if (timeType == -1) {
                        // Indices 0, 1 and 2 are used as days, hours and minutes. The first
                        // non-zero unit is shown, counting down to the start date.
                        long[] timeArray = TimeTool.getInstance().currentDistanceEndTime(voteBeanBySql.getVoteStartDate());
                        if (timeArray[0] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s天后开始", String.valueOf(timeArray[0])));
                        } else if (timeArray[1] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s小时后开始", String.valueOf(timeArray[1])));
                        } else if (timeArray[2] != 0) {
                            tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(timeArray[2])));
                        } else {
                            // When days, hours and minutes are all 0, the text uses timeArray[2] +
                            // 1, so it reads 1 minute rather than 0.
                            tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(timeArray[2] + 1)));
                        }
                        // Before the start there is nothing to vote on, so the revoke link, the
                        // participated label and the button are all hidden.
                        tv_revokeVote.setVisibility(View.GONE);
                        tv_participateIn.setVisibility(View.GONE);
                        bt_voteOrShare.setVisibility(View.GONE);
                    } else if (timeType == 0) {
                        long[] timeArray = TimeTool.getInstance().currentDistanceEndTime(voteBeanBySql.getVoteEndDate());
                        if (timeArray[0] != 0) {
                            tv_voteProgress.setText(String.format("%s人参与  还有%s天结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[0])));
                        } else if (timeArray[1] != 0) {
                            tv_voteProgress.setText(String.format("%s人参与  还有%s小时结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[1])));
                        } else if (timeArray[2] != 0) {
                            tv_voteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[2])));
                        } else {
                            tv_voteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[2] + 1)));
                        }
                        // While the vote runs, the button is always visible. With no selected item
                        // it reads as the vote button; once the user has a selection it becomes
                        // the share button, and the revoke link and participated label appear.
                        bt_voteOrShare.setVisibility(View.VISIBLE);
                        if ("".equals(voteBeanBySql.getVoteItemSelectId())) {
                            tv_revokeVote.setVisibility(View.GONE);
                            tv_participateIn.setVisibility(View.GONE);
                            bt_voteOrShare.setText("投票");
                        } else {
                            tv_revokeVote.setVisibility(View.VISIBLE);
                            tv_participateIn.setVisibility(View.VISIBLE);
                            bt_voteOrShare.setText("分享我的投票和观点");
                        }
                    } else {
                        // After the end, only the participant count and the ended text stay, and
                        // every action control is hidden.
                        tv_voteProgress.setText(String.format("%s人参与  该投票已结束", String.valueOf(voteBeanBySql.getVoteAllCount())));
                        tv_revokeVote.setVisibility(View.GONE);
                        tv_participateIn.setVisibility(View.GONE);
                        bt_voteOrShare.setVisibility(View.GONE);
                    }
                    //更多选事件
                    iv_moreVote.setOnClickListener(view -> {
                        // When the adapter currently shows every option, the click calls
                        // setShowMore(true), sets the down arrow and clears showMoreVote;
                        // otherwise it calls setShowMore(false), sets the up arrow and sets the
                        // flag.
                        if (voteBeanBySql.getItemList().size() == communityVoteAdapter.getItemCount()) {
                            communityVoteAdapter.setShowMore(true);
                            iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                            showMoreVote = false;
                        } else {
                            communityVoteAdapter.setShowMore(false);
                            iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                            showMoreVote = true;
                        }
                    });
                    // Revoking always goes through the confirmation dialog. Its listener is set
                    // each time, so the confirm action uses the vote captured in this pass.
                    tv_revokeVote.setOnClickListener(view -> {
                        noTitleTipsDialog.show();
                        noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                        // State 1 selects the revoke request. The current selection id is passed
                        // so the local store can undo that choice.
                        noTitleTipsDialog.setListen(() -> voteOrRevoke(1, voteBeanBySql, voteBeanBySql.getVoteItemSelectId()));
                    });
                    bt_voteOrShare.setOnClickListener(view -> {
                        if ("".equals(voteBeanBySql.getVoteItemSelectId())) {
                            // The option id comes from the adapter's current selection;
                            // voteOrRevoke rejects it with a toast when it is empty.
                            voteOrRevoke(0, voteBeanBySql, communityVoteAdapter.getOptionId());
                        } else {
                            // The post id is passed as forwardId and the topic id as topicId,
                            // and 0 is passed as the share option.
                            getTopic(dynamicBean.getId(), dynamicBean.getTopicId(), dynamicBean.getVoteId(), 0);
                        }
                    });
                } else {
                    // The forwarded block repeats the plain block's rules for labels, layout, more
                    // arrow, time text and buttons, but applies them to the follow views.
                    ll_voteModular.setVisibility(View.GONE);
                    rl_followVoteModular.setVisibility(View.VISIBLE);
                    String forwardContent = "";
                    if ("1".equals(dynamicBean.getForwardInfoTextFlag())) {
                        forwardContent = dynamicBean.getForwardInfoContent() + "...";
                    } else {
                        forwardContent = dynamicBean.getForwardInfoContent();
                    }
                    String forwardTopic = String.format("#%s#", dynamicBean.getForwardInfoTopicName());
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration("@" + dynamicBean.getForwardInfoName() + ":", forwardTopic + forwardContent, true, new SpanClickByDynamicListen() {
                                @Override
                                public void jumpTopicDetail() {
                                    // The delete flag and topic id are read from the outer post's
                                    // fields, not from the forwarded topic's fields.
                                    if ("1".equals(dynamicBean.getTopicDelFlag())) {
                                        ToastUtil.makeText(mContext, "话题已不存在");
                                    } else {
                                        startActivity(new Intent(mContext, SubjectDetailActivity.class)
                                                .putExtra("topicId", dynamicBean.getTopicId()));
                                    }
                                }

                                @Override
                                public void jumpDynamicDetail() {
                                    // This screen is opened again for the forwarded post, and the
                                    // current one is finished, so back does not return to it.
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, RecycleVoteActivity.class);
                                    if (dynamicBean.getForwardInfo() != null) {
                                        intent.putExtra("dynamicId", dynamicBean.getForwardInfo().getId());
                                        // showType is only added when forwardInfo is present, with
                                        // its value taken from DynamicTypeTool.backSecondType.
                                        int type = DynamicTypeTool.getInstance().backSecondType(dynamicBean);
                                        intent.putExtra("showType", type);
                                    }
                                    startActivity(intent);
                                    finish();
                                }
                            }, null, ""));
                    tv_forwardContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_followVoteTitle.setText(voteBeanBySql.getTitle());
                    if ("1".equals(voteBeanBySql.getVoteLimit()) || "1".equals(voteBeanBySql.getVoteOption())) {
                        tv_followEverydayVote.setVisibility("1".equals(voteBeanBySql.getVoteLimit()) ? View.VISIBLE : View.GONE);
                        tv_followMultipleSelection.setVisibility("1".equals(voteBeanBySql.getVoteOption()) ? View.VISIBLE : View.GONE);
                    } else {
                        ll_followVoteLabel.setVisibility(View.GONE);
                    }
                    if ("0".equals(voteBeanBySql.getType())) {
                        //注册数据适配器
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rcl_followVote.setLayoutManager(linearLayoutManager);
                        rcl_followVote.setAdapter(communityVoteAdapter);
                    } else {
                        //图片投票项不超过四个时显示两列,否则显示三列
                        int imageVoteOptionCount = 0;
                        if (voteBeanBySql.getItemList().size() <= 4) {
                            imageVoteOptionCount = 2;
                        } else {
                            imageVoteOptionCount = 3;
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, imageVoteOptionCount);
                        rcl_followVote.setLayoutManager(gridLayoutManager);
                        rcl_followVote.setAdapter(communityVoteAdapter);
                    }
                    //纯文字超过四条或图片超过六条时显示更多按钮
                    if ("0".equals(voteBeanBySql.getType()) && voteBeanBySql.getItemList().size() > 4
                            || "1".equals(voteBeanBySql.getType()) && voteBeanBySql.getItemList().size() > 6) {
                        // Only the visibility changes here; unlike the plain block, the follow
                        // arrow image is not chosen from showMoreVote.
                        iv_followMoreVote.setVisibility(View.VISIBLE);
                    } else {
                        iv_followMoreVote.setVisibility(View.GONE);
                    }
                    int timeType = TimeTool.getInstance().currentRelativeTime(voteBeanBySql.getVoteStartDate(), voteBeanBySql.getVoteEndDate());
                    if (timeType == -1) {
                        long[] timeArray = TimeTool.getInstance().currentDistanceEndTime(voteBeanBySql.getVoteStartDate());
                        if (timeArray[0] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s天后开始", String.valueOf(timeArray[0])));
                        } else if (timeArray[1] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s小时后开始", String.valueOf(timeArray[1])));
                        } else if (timeArray[2] != 0) {
                            tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(timeArray[2])));
                        } else {
                            tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(timeArray[2] + 1)));
                        }
                        tv_followRevokeVote.setVisibility(View.GONE);
                        tv_followParticipateIn.setVisibility(View.GONE);
                        bt_followVoteOrShare.setVisibility(View.GONE);
                    } else if (timeType == 0) {
                        long[] timeArray = TimeTool.getInstance().currentDistanceEndTime(voteBeanBySql.getVoteEndDate());
                        if (timeArray[0] != 0) {
                            tv_followVoteProgress.setText(String.format("%s人参与  还有%s天结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[0])));
                        } else if (timeArray[1] != 0) {
                            tv_followVoteProgress.setText(String.format("%s人参与  还有%s小时结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[1])));
                        } else if (timeArray[2] != 0) {
                            tv_followVoteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[2])));
                        } else {
                            tv_followVoteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBeanBySql.getVoteAllCount()), String.valueOf(timeArray[2] + 1)));
                        }
                        bt_followVoteOrShare.setVisibility(View.VISIBLE);
                        if ("".equals(voteBeanBySql.getVoteItemSelectId())) {
                            tv_followRevokeVote.setVisibility(View.GONE);
                            tv_followParticipateIn.setVisibility(View.GONE);
                            bt_followVoteOrShare.setText("投票");
                        } else {
                            tv_followRevokeVote.setVisibility(View.VISIBLE);
                            tv_followParticipateIn.setVisibility(View.VISIBLE);
                            bt_followVoteOrShare.setText("分享我的投票和观点");
                        }
                    } else {
                        tv_followVoteProgress.setText(String.format("%s人参与  该投票已结束", String.valueOf(voteBeanBySql.getVoteAllCount())));
                        tv_followRevokeVote.setVisibility(View.GONE);
                        tv_followParticipateIn.setVisibility(View.GONE);
                        bt_followVoteOrShare.setVisibility(View.GONE);
                    }
                    //更多选事件
                    iv_followMoreVote.setOnClickListener(view -> {
                        // Same toggle test as the plain block, except showMoreVote is left
                        // unchanged, so a redraw seeds the adapter with the plain block's last
                        // state.
                        if (voteBeanBySql.getItemList().size() == communityVoteAdapter.getItemCount()) {
                            communityVoteAdapter.setShowMore(true);
                            iv_followMoreVote.setImageResource(R.mipmap.arrow_down_more);
                        } else {
                            communityVoteAdapter.setShowMore(false);
                            iv_followMoreVote.setImageResource(R.mipmap.arrow_up_more);
                        }
                    });
                    tv_followRevokeVote.setOnClickListener(view -> {
                        noTitleTipsDialog.show();
                        noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                        noTitleTipsDialog.setListen(() -> voteOrRevoke(1, voteBeanBySql, voteBeanBySql.getVoteItemSelectId()));
                    });
                    bt_followVoteOrShare.setOnClickListener(view -> {
                        if ("".equals(voteBeanBySql.getVoteItemSelectId())) {
                            voteOrRevoke(0, voteBeanBySql, communityVoteAdapter.getOptionId());
                        } else {
                            // The share path is the same as the plain block's, using the outer
                            // post's id, topic id and vote id.
                            getTopic(dynamicBean.getId(), dynamicBean.getTopicId(), dynamicBean.getVoteId(), 0);
                        }
                    });
                }
            }
            //标签
            if ("".equals(dynamicBean.getCity()) && "".equals(dynamicBean.getDetailType())) {
                ll_addressLabel.setVisibility(View.GONE);
            } else {
                ll_addressLabel.setVisibility(View.VISIBLE);
                //地址
                if ("".equals(dynamicBean.getCity()) || "0".equals(dynamicBean.getLocationFlag())) {
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                } else {
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(dynamicBean.getCity());
                }
                //分类
                if ("".equals(dynamicBean.getDetailType())) {
                    tv_label.setVisibility(View.GONE);
                } else {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText(dynamicBean.getDetailType());
                }
            }
        }
    }

    /**
     * 投票,撤销
     */
    private void voteOrRevoke(int state, VoteBean voteBeanBySql, String itemSelectId) {
        // State 0 means cast a vote; any other value means revoke. Only a vote needs a selected
        // option.
        if (state == 0) {
            // Returning here, before showProgress, means no progress indicator is left open for an
            // empty selection.
            if ("".equals(itemSelectId)) {
                ToastUtil.makeText(mContext, "选项不能为空");
                return;
            }
        }
        showProgress();
        if (state == 0) {
            CommunityRequest.getInstance().saveVote(mContext, voteBeanBySql.getId(), itemSelectId, new RequestResultListener() {
                @Override
                public void onSuccess(String res) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(res, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        // The local store is updated first, because showDetailAndReply redraws
                        // from it. The NoticeEvent then carries the vote id to any subscriber on
                        // the default EventBus.
                        voteDataHelper.implementVote(voteBeanBySql, itemSelectId);
                        showDetailAndReply();
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBeanBySql.getId()));
                    } else {
                        ToastUtil.makeText(mContext, baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    // A failed request only closes the progress indicator; the stored vote and the
                    // screen stay unchanged.
                    dismiss();
                }
            });
        } else {
            // The server request needs only the vote id; itemSelectId is used below to undo the
            // choice in the local store.
            CommunityRequest.getInstance().cancelVote(mContext, voteBeanBySql.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String res) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(res, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        // Same order as a vote: store first, then the redraw, then the event that
                        // carries the vote id.
                        voteDataHelper.revokeVote(voteBeanBySql, itemSelectId);
                        showDetailAndReply();
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBeanBySql.getId()));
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
     * 获取话题详情
     */
    private void getTopic(String forwardId, String topicId, String voteId, int type) {
        showProgress();
        // Only topicId goes to the server; forwardId, voteId and type are carried through to the
        // share screen.
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String res) {
                dismiss();
                BaseResult<SubjectDetailBean> result = new Gson().fromJson(res, new TypeToken<BaseResult<SubjectDetailBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    // The topic data is read without a null check, right after the success code is
                    // confirmed.
                    DiscussBean discussBean = result.getData().getInfoTopic();
                    // contentType is derived from the topic's media: 0 when the cover is empty, 1
                    // for a cover without video, and 2 when both are present. For example, a cover
                    // with an empty video gives 1.
                    int contentType = 0;
                    if ("".equals(discussBean.getCover())) {
                        contentType = 0;
                    } else {
                        if ("".equals(discussBean.getVideo())) {
                            contentType = 1;
                        } else {
                            contentType = 2;
                        }
                    }
                    // The share screen gets the post id, the topic's cover, content type, author
                    // name, title and content, plus the vote id and the share option.
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId", forwardId)
                            .putExtra("cover", discussBean.getCover())
                            .putExtra("type", contentType)
                            .putExtra("userName", discussBean.getUserName())
                            .putExtra("topicTitle", discussBean.getTitle())
                            .putExtra("forwardContent", discussBean.getContent())
                            .putExtra("voteId", voteId)
                            .putExtra("shareOption", type));
                }
            }

            @Override
            public void onFailed() {
                // A failed request, like a non-success code above, only closes the progress
                // indicator and opens no screen.
                dismiss();
            }
        });
    }
}
