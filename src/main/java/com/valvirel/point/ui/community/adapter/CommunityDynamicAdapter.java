/*
 * Binds a RecyclerView feed of DynamicInfo records, drawing each one as a pinned topic card, a
 * vote post, a repost or an ordinary post, with its text, media, counters, comment previews and
 * click handling. getItemViewType picks the layout for a record, and onCreateViewHolder inflates
 * the matching holder. onBindViewHolder calls getItemViewType again, fills the holder and routes
 * every tap to the DynamicItemClickListen given through setClickListen. Vote rows read their vote
 * from the local VoteDataHelper store; when it holds none, they fetch it, store it and rebind the
 * row. All rows share several fields: showPosition records which vote lists are expanded,
 * previousPlayIndex and previousTimeView track the last row whose player reported loading, and
 * normalWidth and forwardWidth cache measured video widths.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.community.model.ActivitiesJumpListen;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.MoreVideoJumpListen;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 社区 动态流数据列表适配器
 */
public class CommunityDynamicAdapter extends RecyclerView.Adapter {

    /**
     * Context used to inflate rows, load images with Glide, show toasts, build the tips dialog and
     * start activities directly with startActivity.
     */
    private Context mContext;

    // 用户处于的状态（决定关注按钮、更多设置与等级标签的显示）
    private int stateType;
    // 存储动态流数据
    private ArrayList<DynamicInfo> dynamicInfos;

    /**
     * Width of the own-post video container. It is measured once, on the first pre-draw handled by
     * wideHeightAdaptive with type 1, and every later own-post video reuses it. A value of 0 means
     * it has not been measured yet.
     */
    private int normalWidth = 0;
    /**
     * The same cache for the repost video container. It is filled when wideHeightAdaptive runs
     * with any type other than 1, which in this adapter means type 2.
     */
    private int forwardWidth = 0;
    // 判断是否显示投票相关模块
    private boolean showVote = true;
    // 判断是否显示时间
    private boolean showTime = true;
    // 提示对话框
    private NoTitleTipsDialog noTitleTipsDialog;
    // 投票数据库帮助类
    private VoteDataHelper voteDataHelper;
    // 动态列表点击事件监听
    private DynamicItemClickListen dynamicItemClickListen;
    // 记录当前展示全部投票的位置
    private String showPosition = "";
    // 记录前一个列表项中播放的视频位置
    private int previousPlayIndex = -1;
    // 记录前一个列表项中播放的视频时间TextView控件
    private TextView previousTimeView;

    /**
     * The list starts empty, so the adapter reports 0 items until setDataList or addDataList
     * supplies records. The vote store comes from the application instance, so every vote row
     * reads from and writes to the same store.
     */
    public CommunityDynamicAdapter(Context mContext, int stateType) {
        this.mContext = mContext;
        this.stateType = stateType;
        dynamicInfos = new ArrayList<>();
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // One dialog serves every revoke link. Each click resets its text and confirm listener, so
        // the confirm action belongs to the last revoke link tapped.
        noTitleTipsDialog = new NoTitleTipsDialog(this.mContext);
    }

    /**
     * Inflates the layout for each view type that getItemViewType can return: 1 is the vote row, 3
     * the ordinary post, 6 the repost and 7 the pinned topic card. Passing attachToRoot false lets
     * RecyclerView attach the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        switch (viewType) {
            case 1:
                return new CommunityVoteViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.item_community_dynamic_1, parent, false));
            case 3:
                return new CommunityDynamicViewHolder_3(LayoutInflater.from(mContext).
                        inflate(R.layout.item_community_dynamic_3, parent, false));
            case 6:
                return new CommunityDynamicViewHolder_6(LayoutInflater.from(mContext).
                        inflate(R.layout.item_community_dynamic_6, parent, false));
            case 7:
                return new CommunityDynamicViewHolder_7(LayoutInflater.from(mContext).
                        inflate(R.layout.item_community_dynamic_7, parent, false));
        }
        // getItemViewType returns only 1, 3, 6 or 7, so this default is reached only if a new type
        // is added there without a case here. Such a row gets the ordinary post layout.
        return new CommunityDynamicViewHolder_3(LayoutInflater.from(mContext).
                inflate(R.layout.item_community_dynamic_3, parent, false));
    }

    /**
     * Checks run in a fixed order and the first match wins. A topStatus of "2" gives 7, any vote
     * id other than the empty string gives 1, a forward record with a non-empty id gives 6, and
     * everything else gives 3. For example, a record with topStatus "2" and a vote id is drawn as
     * a topic card. A repost that carries a vote id is drawn as a vote row, whose repost section
     * then shows it.
     */
    @Override
    public int getItemViewType(int position) {
        DynamicInfo data = dynamicInfos.get(position);
        if ("2".equals(data.getTopStatus())) {
            return 7;
        }
        if (!"".equals(data.getVoteId()))
            return 1;

        // A record counts as a repost only when its forward record exists and has a non-empty id;
        // a null forward record leaves it an ordinary post.
        if (data.getForwardInfo() != null && !"".equals(data.getForwardInfo().getId())) {
            return 6;
        }
        return 3;
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder built for that type; this holds
     * because both methods decide through getItemViewType. The click handlers and listeners
     * created here capture the position, so they report the index the row had at this bind. Rows
     * get fresh indices only when notifyItemChanged or notifyItemRangeChanged binds them again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final int finalPosition = position;
        final DynamicInfo dynamicInfo = dynamicInfos.get(finalPosition);

        if (getItemViewType(finalPosition) == 1) {
            final CommunityVoteViewHolder viewHolder = (CommunityVoteViewHolder) holder;
            // UrlSplicingTool builds the avatar URL; if Glide fails to load it, the default
            // user_head image is shown instead.
            Glide.with(mContext).load(UrlSplicingTool.getInstance().
                    splicingImageUrl(dynamicInfo.getUserPhoto())).
                    error(R.mipmap.user_head).into(viewHolder.civ_head);
            viewHolder.tv_nickName.setText(dynamicInfo.getUserName());
            // 设置用户等级标签
            MemberLevelLogoSetTool.getInstance().
                    setLevelLongLogo(mContext, viewHolder.ivUserLevel, dynamicInfo.getMemberDetailLevel());
            // 关注与粉丝数量
            viewHolder.tv_attentionFans.setText(String.format("%d关注 | %d粉丝",
                    dynamicInfo.getAttentionCount(), dynamicInfo.getFansCount()));
            // 是否置顶
            viewHolder.iv_topping.setVisibility("1".equals(dynamicInfo.getTopStatus()) &&
                    !showTime ? View.VISIBLE : View.GONE);
            // 动态发布时间
            if (!"".equals(dynamicInfo.getPublishDate())) {
                // Only a non-empty publish date is formatted; the visibility of the time view is
                // decided separately, by showTime alone.
                viewHolder.tv_time.setText(CommunityTimeTool.getInstance().
                        formatReleaseTime(dynamicInfo.getPublishDate()));
            }
            viewHolder.tv_time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // stateType chooses the header controls. 0 hides the follow buttons, the more-settings
            // icon and the level badge. 1 shows the level badge and possibly a follow button. Any
            // other value shows only the more-settings icon.
            switch (stateType) {
                case 0:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
                case 1:
                    // The author's own posts get no follow button; this is found by comparing the
                    // logged-in user id with the author's id.
                    if (!Global.getUserId().equals(dynamicInfo.getUser().getId())) {
                        // 底部 关注按钮
                        if ("".equals(dynamicInfo.getAttentionStatus())) {
                            // An empty attentionStatus shows bt_followNo and any other value shows
                            // bt_followYes, so exactly one of the two is visible for other users'
                            // posts.
                            viewHolder.bt_followNo.setVisibility(View.VISIBLE);
                            viewHolder.bt_followYes.setVisibility(View.GONE);
                        } else {
                            viewHolder.bt_followNo.setVisibility(View.GONE);
                            viewHolder.bt_followYes.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.bt_followNo.setVisibility(View.GONE);
                        viewHolder.bt_followYes.setVisibility(View.GONE);
                    }
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.VISIBLE);
                    break;
                default:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.VISIBLE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
            }
            // 内容
            String content;
            // A textFlag of "1" appends an ellipsis to the body; any other value uses the text as
            // it is.
            if ("1".equals(dynamicInfo.getTextFlag())) {
                content = dynamicInfo.getText() + "...";
            } else {
                content = dynamicInfo.getText();
            }
            // Type "5" records put their detailType, wrapped in #...#, in front of the body
            // instead of the topic name. They never show the tv_touLogo badge, whatever showVote
            // says.
            if ("5".equals(dynamicInfo.getType())) {
                viewHolder.tv_touLogo.setVisibility(View.GONE);
                // 查询内容中 带话题的着色
                viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                        distinguishDiscoloration("", String.format("#%s#",
                                dynamicInfo.getDetailType()) + content, true,
                                new SpanClickByDynamicListen() {
                                    @Override
                                    public void jumpTopicDetail() {
                                        // Tapping the topic span shows a toast when topicDelFlag
                                        // is "1", meaning the topic is gone; otherwise it hands
                                        // the record to clickContentJumpTopicDetail.
                                        if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                            ToastUtil.makeText(mContext, "话题已不存在");
                                        } else {
                                            dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                        }
                                    }

                                    @Override
                                    public void jumpDynamicDetail() {
                                        // Taps on the rest of the text open the detail page with
                                        // type 0 and no video state, because a vote row has no
                                        // player.
                                        dynamicItemClickListen.clickJumpDetail(finalPosition, 0, false, 0);
                                    }
                                }, null, ""));
            } else {
                // With showVote on, tv_touLogo is shown and the text starts with a full-width
                // space and two spaces before the #topic#. With showVote off, the badge is hidden
                // and the text starts directly with the topic.
                if (showVote) {
                    viewHolder.tv_touLogo.setVisibility(View.VISIBLE);
                    // 查询内容中 带话题的着色
                    viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration("", "　  " + String.format("#%s#",
                                    dynamicInfo.getTopicName()) + content, true,
                                    new SpanClickByDynamicListen() {
                                        @Override
                                        public void jumpTopicDetail() {
                                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                                ToastUtil.makeText(mContext, "话题已不存在");
                                            } else {
                                                dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                            }
                                        }

                                        @Override
                                        public void jumpDynamicDetail() {
                                            dynamicItemClickListen.clickJumpDetail(finalPosition, 0, false, 0);
                                        }
                                    }, null, ""));
                } else {
                    viewHolder.tv_touLogo.setVisibility(View.GONE);
                    // 查询内容中 带话题的着色
                    viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration("", String.format("#%s#",
                                    dynamicInfo.getTopicName()) + content, true,
                                    new SpanClickByDynamicListen() {
                                        @Override
                                        public void jumpTopicDetail() {
                                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                                ToastUtil.makeText(mContext, "话题已不存在");
                                            } else {
                                                dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                            }
                                        }

                                        @Override
                                        public void jumpDynamicDetail() {
                                            dynamicItemClickListen.clickJumpDetail(finalPosition, 0, false, 0);
                                        }
                                    }, null, ""));
                }
            }
            // 处理事件的字体点击问题
            viewHolder.tv_content.setMovementMethod(LinkMovementMethod.
                    getInstance());
            //投票条目数据
            final VoteBean voteBean = voteDataHelper.queryVoteData(dynamicInfo.getVoteId());
            // An empty id from the local vote store means this vote is not cached. Both vote
            // sections are hidden for this bind, so a recycled row shows no vote of the item it
            // showed before, and a fetch starts. Every bind of an uncached row starts another
            // request, until one of them stores the vote.
            if ("".equals(voteBean.getId())) {
                viewHolder.ll_voteModular.setVisibility(View.GONE);
                viewHolder.rl_followVoteModular.setVisibility(View.GONE);
                // The request is keyed by the record's vote id. Gson parses the reply through a
                // TypeToken so that the generic VoteListBean type is kept. A vote is stored only
                // when the message code is "000000" and exactly one vote comes back.
                CommunityRequest.getInstance().getInfoVoteList(mContext, dynamicInfo.getVoteId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        BaseResult<VoteListBean> baseResult = new Gson().fromJson(resultStr,
                                new TypeToken<BaseResult<VoteListBean>>() {
                                }.getType());
                        // 展示投票展示信息
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null && baseResult.getData().getInfoVoteList() != null &&
                                    baseResult.getData().getInfoVoteList().size() == 1) {
                                // Several binds of the same uncached row can each start a request,
                                // so the store is checked again and only the first answer to
                                // arrive is inserted; later answers only trigger a refresh.
                                if ("".equals(voteDataHelper.queryVoteData(dynamicInfo.getVoteId()).getId())) {
                                    voteDataHelper.insertVoteData(baseResult.getData().getInfoVoteList().get(0));
                                }
                                // Rebinding makes onBindViewHolder read the now-cached vote and
                                // draw the vote section. The row refreshed is the position
                                // captured at this bind.
                                notifyItemChanged(finalPosition);
                            }
                        }
                    }

                    // On failure nothing changes; both vote sections stay hidden until a later
                    // bind of the row starts another request.
                    @Override
                    public void onFailed() {

                    }
                });
            } else {
                // The nested vote adapter is rebuilt on every bind from the cached VoteBean, and
                // its third argument tells whether this row is expanded. showPosition holds
                // markers such as "(2)(5)": position 5 gets true and position 1 gets false. The
                // parentheses keep "(1)" from matching inside "(12)".
                final CommunityVoteAdapter communityVoteAdapter = new
                        CommunityVoteAdapter(mContext, voteBean, showPosition.
                        contains(String.format("(%d)", position)));
                // Stable ids are set before the adapter is attached below, because RecyclerView
                // refuses this change once the adapter has registered observers.
                communityVoteAdapter.setHasStableIds(true);
                // A vote row without forward info shows its own vote section. With forward info,
                // the vote is drawn inside the repost section further down, and the own-vote
                // section is hidden.
                if (dynamicInfo.getForwardInfo() == null) {
                    viewHolder.rl_followVoteModular.setVisibility(View.GONE);
                    if (showVote) {
                        // 整个投票模块
                        viewHolder.ll_voteModular.setVisibility(View.VISIBLE);
                        // 投票题目
                        viewHolder.tv_voteTitle.setText(voteBean.getTitle());
                        // 投票内容选项
                        if ("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())) {
                            viewHolder.ll_voteLabel.setVisibility(View.VISIBLE);
                            // 是否标签
                            viewHolder.tv_everydayVote.setVisibility("1".
                                    equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
                            // 是否多选
                            viewHolder.tv_multipleSelection.setVisibility("1".
                                    equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
                        } else {
                            viewHolder.ll_voteLabel.setVisibility(View.GONE);
                        }
                        // 0-文本，1-图文
                        if ("0".equals(voteBean.getType())) {
                            // 适配器赋值，需要的数据为集合
                            LinearLayoutManager linearLayoutManager =
                                    new LinearLayoutManager(mContext);
                            viewHolder.rcl_vote.setLayoutManager(linearLayoutManager);
                            viewHolder.rcl_vote.setAdapter(communityVoteAdapter);
                        } else {
                            // 候选选项>4(或=3)时，一行展示三个；<=4时，一行展示两个
                            int spanCount;
                            // The grid gets two columns for four or fewer options, except exactly
                            // three, and three columns otherwise. For example, 2 options give 2
                            // columns, 3 give 3, 4 give 2 and 6 give 3.
                            if (voteBean.getItemList().size() <= 4 && voteBean.getItemList().size() != 3) {
                                spanCount = 2;
                            } else {
                                spanCount = 3;
                            }
                            GridLayoutManager manager = new GridLayoutManager
                                    (mContext, spanCount);
                            viewHolder.rcl_vote.setLayoutManager(manager);
                            viewHolder.rcl_vote.setAdapter(communityVoteAdapter);
                        }
                        // The expand arrow appears for type "0" votes with more than four options
                        // and for type "1" votes with more than six; other vote types never show
                        // it. The arrow points up when this position's marker is stored in
                        // showPosition and down otherwise.
                        if (("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4) ||
                                ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)) {
                            viewHolder.iv_moreVote.setVisibility(View.VISIBLE);
                            // 记录当前下标是否已展示全部
                            if (showPosition.contains(String.format("(%d)", finalPosition))) {
                                viewHolder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                            } else {
                                viewHolder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                            }
                        } else {
                            viewHolder.iv_moreVote.setVisibility(View.GONE);
                        }
                        // currentRelativeTime compares now with the vote's start and end dates: -1
                        // selects the not-yet-started texts, 0 the running texts and any other
                        // value the ended text. The texts below read the array from
                        // currentDistanceEndTime as days, hours and minutes, and show only the
                        // largest non-zero unit.
                        int timeState = TimeTool.getInstance().
                                currentRelativeTime(voteBean.getVoteStartDate(), voteBean.getVoteEndDate());
                        if (timeState == -1) {
                            long[] voteTime = TimeTool.getInstance().
                                    currentDistanceEndTime(voteBean.getVoteStartDate());
                            // For example, an array of {0, 3, 20} shows "该投票将于3小时后开始". When all
                            // three parts are 0, the last branch adds 1 and shows one minute, so
                            // the text never reads zero minutes.
                            if (voteTime[0] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format("该投票将于%s天后开始",
                                        String.valueOf(voteTime[0])));
                            } else if (voteTime[1] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format("该投票将于%s小时后开始",
                                        String.valueOf(voteTime[1])));
                            } else if (voteTime[2] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",
                                        String.valueOf(voteTime[2])));
                            } else {
                                viewHolder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",
                                        String.valueOf(voteTime[2] + 1)));
                            }
                            // Before the vote opens, the revoke link, the participation text and
                            // the vote button are all hidden.
                            viewHolder.tv_revokeVote.setVisibility(View.GONE);
                            viewHolder.tv_participateIn.setVisibility(View.GONE);
                            viewHolder.bt_voteOrShare.setVisibility(View.GONE);
                        } else if (timeState == 0) {
                            // While the vote runs, the same largest-unit rule counts down to the
                            // end date, with the total vote count in front. For example, 12 votes
                            // and an array of {2, 5, 0} give "12次参与  还有2天结束".
                            long[] voteTime = TimeTool.getInstance().
                                    currentDistanceEndTime(voteBean.getVoteEndDate());
                            if (voteTime[0] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format(
                                        "%s次参与  还有%s天结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[0])));
                            } else if (voteTime[1] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format(
                                        "%s次参与  还有%s小时结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[1])));
                            } else if (voteTime[2] != 0) {
                                viewHolder.tv_voteProgress.setText(String.format(
                                        "%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[2])));
                            } else {
                                viewHolder.tv_voteProgress.setText(String.format(
                                        "%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[2] + 1)));
                            }
                            // The button is always visible while the vote runs. An empty
                            // voteItemSelectId makes it a vote button with no revoke link. Any
                            // stored selection turns it into the share button and shows the revoke
                            // link and the participation text.
                            viewHolder.bt_voteOrShare.setVisibility(View.VISIBLE);
                            if ("".equals(voteBean.getVoteItemSelectId())) {
                                viewHolder.tv_revokeVote.setVisibility(View.GONE);
                                viewHolder.tv_participateIn.setVisibility(View.GONE);
                                viewHolder.bt_voteOrShare.setText("投票");
                            } else {
                                viewHolder.tv_revokeVote.setVisibility(View.VISIBLE);
                                viewHolder.tv_participateIn.setVisibility(View.VISIBLE);
                                viewHolder.bt_voteOrShare.setText("分享我的投票和观点");
                            }
                        } else {
                            // Once the vote has ended, only the total count and the ended notice
                            // remain; all three controls are hidden.
                            viewHolder.tv_voteProgress.setText(String.format("%s次参与  该投票已结束",
                                    String.valueOf(voteBean.getVoteAllCount())));
                            viewHolder.tv_revokeVote.setVisibility(View.GONE);
                            viewHolder.tv_participateIn.setVisibility(View.GONE);
                            viewHolder.bt_voteOrShare.setVisibility(View.GONE);
                        }
                        // The toggle compares the vote's full option count with the count the
                        // nested adapter currently reports. If they are equal, it calls
                        // setShowMore(true), points the arrow down and removes this row's "(pos)"
                        // marker. Otherwise it calls setShowMore(false), points the arrow up and
                        // appends the marker. The next bind of this position then rebuilds the
                        // adapter in the same state.
                        viewHolder.iv_moreVote.setOnClickListener(view -> {
                            if (voteBean.getItemList().size() == communityVoteAdapter.getItemCount()) {
                                communityVoteAdapter.setShowMore(true);
                                viewHolder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                                // 记录当前下标是否已展示全部
                                showPosition = showPosition.replace(String.
                                        format("(%d)", finalPosition), "");
                            } else {
                                communityVoteAdapter.setShowMore(false);
                                viewHolder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                                // 记录当前下标是否已展示全部
                                showPosition = showPosition + String.format("(%d)", finalPosition);
                            }
                        });
                        // The action reads voteItemSelectId from the VoteBean captured at this
                        // bind. With no selection, it asks the listener to vote (type 0) with the
                        // options picked in the nested adapter. With a selection, it calls
                        // clickItemForward with type 0; the footer forward button uses type 1.
                        viewHolder.bt_voteOrShare.setOnClickListener(view -> {
                            if ("".equals(voteBean.getVoteItemSelectId())) {
                                dynamicItemClickListen.voteOrRevoke(0, finalPosition,
                                        voteBean, communityVoteAdapter.getOptionId());
                            } else {
                                dynamicItemClickListen.clickItemForward(finalPosition, 0);
                            }
                        });
                        // The shared dialog is shown first, and then its text and confirm listener
                        // are set. Confirming asks the listener to revoke (type 1) the option
                        // currently recorded as selected.
                        viewHolder.tv_revokeVote.setOnClickListener(view -> {
                            noTitleTipsDialog.show();
                            noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                            noTitleTipsDialog.setListen(() -> dynamicItemClickListen.
                                    voteOrRevoke(1, finalPosition, voteBean,
                                            voteBean.getVoteItemSelectId()));
                        });
                    } else {
                        viewHolder.ll_voteModular.setVisibility(View.GONE);
                    }
                } else {
                    // In the repost case, the repost section replaces the vote section, and both
                    // the forwarded text and the vote it carries are drawn inside it.
                    viewHolder.ll_voteModular.setVisibility(View.GONE);
                    viewHolder.rl_followVoteModular.setVisibility(View.VISIBLE);
                    // 转发内容
                    String forwardContent;
                    // A forward text flag of "1" appends an ellipsis, as textFlag does for the
                    // record's own text.
                    if ("1".equals(dynamicInfo.getForwardInfoTextFlag())) {
                        forwardContent = dynamicInfo.getForwardInfoContent() + "...";
                    } else {
                        forwardContent = dynamicInfo.getForwardInfoContent();
                    }
                    String forwardName;
                    // With showVote on, the "@name:" prefix gets a full-width space and two spaces
                    // in front of it, and tv_forwardTouLogo is shown. Otherwise the prefix starts
                    // directly with "@".
                    if (showVote) {
                        viewHolder.tv_forwardTouLogo.setVisibility(View.VISIBLE);
                        forwardName = String.format("　  @%s:", dynamicInfo.getForwardInfoName());
                    } else {
                        viewHolder.tv_forwardTouLogo.setVisibility(View.GONE);
                        forwardName = String.format("@%s:", dynamicInfo.getForwardInfoName());
                    }
                    // 查询内容中 带话题的着色
                    String topicContent;
                    // Type "5" records use their own detailType as the topic of the forwarded
                    // text; all other types use the forwarded topic name.
                    if ("5".equals(dynamicInfo.getType())) {
                        topicContent = String.format("#%s#", dynamicInfo.getDetailType());
                    } else {
                        topicContent = String.format("#%s#", dynamicInfo.getForwardInfoTopicName());
                    }
                    viewHolder.tv_forwardContent.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration(forwardName, topicContent + forwardContent,
                                    true, new SpanClickByDynamicListen() {
                                        @Override
                                        public void jumpTopicDetail() {
                                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                                ToastUtil.makeText(mContext, "话题已不存在");
                                            } else {
                                                dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                            }
                                        }

                                        @Override
                                        public void jumpDynamicDetail() {
                                            // Taps on the forwarded text open the detail page with
                                            // type 1, while taps on the record's own text use type
                                            // 0.
                                            dynamicItemClickListen.clickJumpDetail(finalPosition, 1, false, 0);
                                        }
                                    }, null, ""));
                    // 处理事件的字体点击问题
                    viewHolder.tv_forwardContent.setMovementMethod(LinkMovementMethod.
                            getInstance());
                    // This block repeats the own-vote drawing above against the follow-prefixed
                    // views, with the same column rules, timing texts and click actions. A change
                    // to one copy needs the same change in the other.
                    if (showVote) {
                        // 整个投票模块
                        viewHolder.ll_forwardShowVote.setVisibility(View.VISIBLE);
                        // 投票题目
                        viewHolder.tv_followVoteTitle.setText(voteBean.getTitle());
                        // 投票内容选项
                        if ("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())) {
                            viewHolder.ll_followVoteLabel.setVisibility(View.VISIBLE);
                            // 是否标签
                            viewHolder.tv_followEverydayVote.setVisibility("1".
                                    equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
                            // 是否多选
                            viewHolder.tv_followMultipleSelection.setVisibility("1".
                                    equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
                        } else {
                            viewHolder.ll_followVoteLabel.setVisibility(View.GONE);
                        }
                        // 0-文本，1-图文
                        if ("0".equals(voteBean.getType())) {
                            // 适配器赋值，需要的数据为集合
                            LinearLayoutManager linearLayoutManager =
                                    new LinearLayoutManager(mContext);
                            viewHolder.rcl_followVote.setLayoutManager(linearLayoutManager);
                            viewHolder.rcl_followVote.setAdapter(communityVoteAdapter);
                        } else {
                            // 候选选项>4(或=3)时，一行展示三个；<=4时，一行展示两个
                            int spanCount;
                            if (voteBean.getItemList().size() <= 4 && voteBean.getItemList().size() != 3) {
                                spanCount = 2;
                            } else {
                                spanCount = 3;
                            }
                            GridLayoutManager manager = new GridLayoutManager
                                    (mContext, spanCount);
                            viewHolder.rcl_followVote.setLayoutManager(manager);
                            viewHolder.rcl_followVote.setAdapter(communityVoteAdapter);
                        }
                        if (("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4) ||
                                ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)) {
                            viewHolder.iv_followMoreVote.setVisibility(View.VISIBLE);
                            // 记录当前下标是否已展示全部
                            if (showPosition.contains(String.format("(%d)", finalPosition))) {
                                viewHolder.iv_followMoreVote.setImageResource(R.mipmap.arrow_up_more);
                            } else {
                                viewHolder.iv_followMoreVote.setImageResource(R.mipmap.arrow_down_more);
                            }
                        } else {
                            viewHolder.iv_followMoreVote.setVisibility(View.GONE);
                        }
                        int timeState = TimeTool.getInstance().
                                currentRelativeTime(voteBean.getVoteStartDate(), voteBean.getVoteEndDate());
                        if (timeState == -1) {
                            long[] voteTime = TimeTool.getInstance().
                                    currentDistanceEndTime(voteBean.getVoteStartDate());
                            if (voteTime[0] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format("该投票将于%s天后开始",
                                        String.valueOf(voteTime[0])));
                            } else if (voteTime[1] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format("该投票将于%s小时后开始",
                                        String.valueOf(voteTime[1])));
                            } else if (voteTime[2] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始",
                                        String.valueOf(voteTime[2])));
                            } else {
                                viewHolder.tv_followVoteProgress.setText(String.format("该投票将于%s分钟后开始",
                                        String.valueOf(voteTime[2] + 1)));
                            }
                            viewHolder.tv_followRevokeVote.setVisibility(View.GONE);
                            viewHolder.tv_followParticipateIn.setVisibility(View.GONE);
                            viewHolder.bt_followVoteOrShare.setVisibility(View.GONE);
                        } else if (timeState == 0) {
                            long[] voteTime = TimeTool.getInstance().
                                    currentDistanceEndTime(voteBean.getVoteEndDate());
                            if (voteTime[0] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format(
                                        "%s次参与  还有%s天结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[0])));
                            } else if (voteTime[1] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format(
                                        "%s次参与  还有%s小时结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[1])));
                            } else if (voteTime[2] != 0) {
                                viewHolder.tv_followVoteProgress.setText(String.format(
                                        "%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[2])));
                            } else {
                                viewHolder.tv_followVoteProgress.setText(String.format(
                                        "%s次参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()),
                                        String.valueOf(voteTime[2] + 1)));
                            }
                            viewHolder.bt_followVoteOrShare.setVisibility(View.VISIBLE);
                            if ("".equals(voteBean.getVoteItemSelectId())) {
                                viewHolder.tv_followRevokeVote.setVisibility(View.GONE);
                                viewHolder.tv_followParticipateIn.setVisibility(View.GONE);
                                viewHolder.bt_followVoteOrShare.setText("投票");
                            } else {
                                viewHolder.tv_followRevokeVote.setVisibility(View.VISIBLE);
                                viewHolder.tv_followParticipateIn.setVisibility(View.VISIBLE);
                                viewHolder.bt_followVoteOrShare.setText("分享我的投票和观点");
                            }
                        } else {
                            viewHolder.tv_followVoteProgress.setText(String.format("%s次参与  该投票已结束",
                                    String.valueOf(voteBean.getVoteAllCount())));
                            viewHolder.tv_followRevokeVote.setVisibility(View.GONE);
                            viewHolder.tv_followParticipateIn.setVisibility(View.GONE);
                            viewHolder.bt_followVoteOrShare.setVisibility(View.GONE);
                        }
                        // This toggle writes the same showPosition markers as the own-vote toggle,
                        // so the expanded state is stored per position, whichever section drew the
                        // vote.
                        viewHolder.iv_followMoreVote.setOnClickListener(view -> {
                            if (voteBean.getItemList().size() == communityVoteAdapter.getItemCount()) {
                                communityVoteAdapter.setShowMore(true);
                                viewHolder.iv_followMoreVote.setImageResource(R.mipmap.arrow_down_more);
                                // 记录当前下标是否已展示全部
                                showPosition = showPosition.replace(String.format("(%d)",
                                        finalPosition), "");
                            } else {
                                communityVoteAdapter.setShowMore(false);
                                viewHolder.iv_followMoreVote.setImageResource(R.mipmap.arrow_up_more);
                                // 记录当前下标是否已展示全部
                                showPosition = showPosition + String.format("(%d)",
                                        finalPosition);
                            }
                        });
                        viewHolder.bt_followVoteOrShare.setOnClickListener(view -> {
                            if ("".equals(voteBean.getVoteItemSelectId())) {
                                dynamicItemClickListen.voteOrRevoke(0,
                                        finalPosition, voteBean, communityVoteAdapter.getOptionId());
                            } else {
                                dynamicItemClickListen.clickItemForward(finalPosition, 0);
                            }
                        });
                        viewHolder.tv_followRevokeVote.setOnClickListener(view -> {
                            noTitleTipsDialog.show();
                            noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                            noTitleTipsDialog.setListen(() -> dynamicItemClickListen.
                                    voteOrRevoke(1, finalPosition, voteBean,
                                            voteBean.getVoteItemSelectId()));
                        });
                    } else {
                        viewHolder.ll_forwardShowVote.setVisibility(View.GONE);
                    }
                }
            }
            // 打卡
            if ("0".equals(dynamicInfo.getLocationFlag()) && "".equals(dynamicInfo.getDetailType()) &&
                    !"4".equals(dynamicInfo.getType()) && !"5".equals(dynamicInfo.getType())) {
                viewHolder.ll_addressLabel.setVisibility(View.GONE);
            } else {
                viewHolder.ll_addressLabel.setVisibility(View.VISIBLE);
                // 定位城市
                if (!"0".equals(dynamicInfo.getLocationFlag()) && !"".equals(dynamicInfo.getCity())) {
                    viewHolder.iv_addressLogo.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setText(dynamicInfo.getCity());
                } else {
                    viewHolder.iv_addressLogo.setVisibility(View.GONE);
                    viewHolder.tv_addressText.setVisibility(View.GONE);
                }
                // 打卡类型(话题标签)
                if ("4".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎天地");
                } else if ("5".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎查查");
                } else if ("".equals(dynamicInfo.getDetailType())) {
                    viewHolder.tv_label.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText(dynamicInfo.getDetailType());
                }
            }
            // 转发数量
            viewHolder.tv_forwardNum.setText(dynamicInfo.getForwardCount() == 0 ?
                    showTime ? "" : "转发" : dynamicInfo.getForwardCount() < 1000 ?
                    String.valueOf(dynamicInfo.getForwardCount()) : "999+");
            // 评论数量
            viewHolder.tv_replyNum.setText(dynamicInfo.getCommentCount() == 0 ?
                    showTime ? "" : "评论" : dynamicInfo.getCommentCount() < 1000 ?
                    String.valueOf(dynamicInfo.getCommentCount()) : "999+");
            // 点赞数量
            viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() == 0 ?
                    showTime ? "" : "赞" : dynamicInfo.getSupportCount() < 1000 ?
                    String.valueOf(dynamicInfo.getSupportCount()) : "999+");
            viewHolder.ll_fabulous.setSelected("1".equals(dynamicInfo.getSupportStatus()));
            // 评论信息模块
            if ("".equals(dynamicInfo.getCommentUserName()) &&
                    "".equals(dynamicInfo.getSecondCommentUserName())) {
                viewHolder.ll_comment.setVisibility(View.GONE);
            } else {
                viewHolder.ll_comment.setVisibility(View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content.setText(
                        Html.fromHtml("<font color='#3681BC'>" +
                                Html.escapeHtml(dynamicInfo.getCommentUserName()) + "</font>：" +
                                Html.escapeHtml(dynamicInfo.getCommentContent())));
                // 是否显示第二条评论
                viewHolder.tv_nickname_content_2.setVisibility("".
                        equals(dynamicInfo.getSecondCommentUserName()) ? View.GONE : View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content_2.setText(Html.fromHtml("<font" +
                        " color='#3681BC'>" + Html.escapeHtml(dynamicInfo.getSecondCommentUserName()) +
                        "</font>：" + Html.escapeHtml(dynamicInfo.getSecondCommentContent())));
                // 共X条回复
                viewHolder.tv_allCommentNum.setText(String.format("共%d条回复>",
                        dynamicInfo.getCommentCount()));
            }
            // Both follow buttons make the same call, and the listener decides whether this means
            // follow or unfollow.
            viewHolder.bt_followYes.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            viewHolder.bt_followNo.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            // The more-settings tap passes the record id along with its position.
            viewHolder.iv_moreSetting.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemMore(finalPosition, dynamicInfo.getId()));
            viewHolder.ll_forward.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemForward(finalPosition, 1));
            // A logged-out user is sent to the login page and nothing changes. Otherwise the like
            // state and the count are flipped on the DynamicInfo itself before clickItemZan runs,
            // so the listener already sees the new values through getDataList. The count is
            // redrawn as plain digits, or an empty string at 0, without the "999+" and word-label
            // rules used at bind, until the row is bound again.
            viewHolder.ll_fabulous.setOnClickListener(view -> {
                if (!Global.getIsLogin()) {
                    // 跳转至登录页面
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                // 本地加减动态点赞数量
                if ("1".equals(dynamicInfo.getSupportStatus())) {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() - 1);
                    dynamicInfo.setSupportStatus("");
                    viewHolder.ll_fabulous.setSelected(false);
                    ToastUtil.makeText(mContext, "已取消");
                } else {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() + 1);
                    dynamicInfo.setSupportStatus("1");
                    viewHolder.ll_fabulous.setSelected(true);
                    ToastUtil.makeText(mContext, "已点赞");
                }
                // 重新设置点赞数量
                viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() != 0 ?
                        String.valueOf(dynamicInfo.getSupportCount()) : "");
                dynamicItemClickListen.clickItemZan(finalPosition);
            });
            // Both the reply button and the comment footer open the detail page with type 0 and no
            // video state.
            viewHolder.ll_reply.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0, false, 0));
            viewHolder.tv_allCommentNum.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0, false, 0));
            // 跳转至他人中心页面
            viewHolder.civ_head.setOnClickListener(view ->
                    dynamicItemClickListen.clickHeadImage(dynamicInfo));
            // 标签跳转
            viewHolder.tv_label.setOnClickListener(view ->
                    dynamicItemClickListen.clickLabelJump(dynamicInfo));
        } else if (getItemViewType(finalPosition) == 3) {
            // The ordinary-post branch repeats the vote row's header, check-in, counter and
            // comment code, and adds images and a video player. Its detail-page calls pass whether
            // the player is playing and its current position.
            final CommunityDynamicViewHolder_3 viewHolder = (CommunityDynamicViewHolder_3) holder;
            Glide.with(mContext).load(UrlSplicingTool.getInstance().
                    splicingImageUrl(dynamicInfo.getUserPhoto())).
                    error(R.mipmap.user_head).into(viewHolder.civ_head);
            viewHolder.tv_nickName.setText(dynamicInfo.getUserName());
            // 设置用户等级标签
            MemberLevelLogoSetTool.getInstance().
                    setLevelLongLogo(mContext, viewHolder.ivUserLevel, dynamicInfo.getMemberDetailLevel());
            // 关注与粉丝数量
            viewHolder.tv_attentionFans.setText(String.format("%d关注 | %d粉丝",
                    dynamicInfo.getAttentionCount(), dynamicInfo.getFansCount()));
            // 是否置顶
            viewHolder.iv_topping.setVisibility("1".equals(dynamicInfo.getTopStatus()) &&
                    !showTime ? View.VISIBLE : View.GONE);
            // 动态发布时间
            if (!"".equals(dynamicInfo.getPublishDate())) {
                viewHolder.tv_time.setText(CommunityTimeTool.getInstance().
                        formatReleaseTime(dynamicInfo.getPublishDate()));
            }
            viewHolder.tv_time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // The same stateType rules as the vote row choose the follow buttons, the
            // more-settings icon and the level badge.
            switch (stateType) {
                case 0:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
                case 1:
                    if (!Global.getUserId().equals(dynamicInfo.getUser().getId())) {
                        // 底部 关注按钮
                        if ("".equals(dynamicInfo.getAttentionStatus())) {
                            viewHolder.bt_followNo.setVisibility(View.VISIBLE);
                            viewHolder.bt_followYes.setVisibility(View.GONE);
                        } else {
                            viewHolder.bt_followNo.setVisibility(View.GONE);
                            viewHolder.bt_followYes.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.bt_followNo.setVisibility(View.GONE);
                        viewHolder.bt_followYes.setVisibility(View.GONE);
                    }
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.VISIBLE);
                    break;
                default:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.VISIBLE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
            }
            String content;
            if ("1".equals(dynamicInfo.getTextFlag())) {
                content = dynamicInfo.getText() + "...";
            } else {
                content = dynamicInfo.getText();
            }
            // A topic prefix is drawn for types "2" and "5", and for type "4" only when its title
            // is set. Type "4" uses the title as the topic, type "5" uses the detailType, and type
            // "2" uses the topic name. For type "2", tv_tou and the spaced prefix appear only when
            // topicType is "1" and showVote is on.
            if ("2".equals(dynamicInfo.getType()) || "5".equals(dynamicInfo.getType()) ||
                    ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle()))) {
                // 查询内容中 带话题的着色
                String topic;
                if ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle())) {
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    topic = String.format("#%s#", dynamicInfo.getTitle());
                } else if ("5".equals(dynamicInfo.getType())) {
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    topic = String.format("#%s#", dynamicInfo.getDetailType());
                } else {
                    if ("1".equals(dynamicInfo.getTopicType()) && showVote) {
                        viewHolder.tv_tou.setVisibility(View.VISIBLE);
                        topic = String.format("　  #%s#", dynamicInfo.getTopicName());
                    } else {
                        viewHolder.tv_tou.setVisibility(View.GONE);
                        topic = String.format("#%s#", dynamicInfo.getTopicName());
                    }
                }
                viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                        distinguishDiscoloration("", topic + content, true,
                                new SpanClickByDynamicListen() {
                                    @Override
                                    public void jumpTopicDetail() {
                                        // For type "4" with a title, tapping the topic opens
                                        // TyreUseCaseActivity directly rather than the topic
                                        // detail; other topics go through the deleted-topic check.
                                        if ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle())) {
                                            mContext.startActivity(new Intent(mContext,
                                                    TyreUseCaseActivity.class));
                                        } else {
                                            if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                                ToastUtil.makeText(mContext, "话题已不存在");
                                            } else {
                                                dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void jumpDynamicDetail() {
                                        // Passes to clickJumpDetail whether the row's player is
                                        // playing and its current playback position.
                                        dynamicItemClickListen.clickJumpDetail(finalPosition,
                                                0, viewHolder.userPlayer.isPlaying(),
                                                viewHolder.userPlayer.getCurrentPosition());
                                    }
                                }, null, ""));
                // 处理事件的字体点击问题
                viewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                // Text with spans handles its own taps, so this clears any whole-view click
                // listener left from an earlier bind of the recycled row.
                viewHolder.tv_content.setOnClickListener(null);
            } else if ("3".equals(dynamicInfo.getType())) {
                // 查询内容中 带话题的着色
                viewHolder.tv_tou.setVisibility(View.GONE);
                // Type "3" puts the title in 【】 before the body through distinguishInformation,
                // and a tap anywhere on the text opens the detail page.
                viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                        distinguishInformation("", String.format("【%s】",
                                dynamicInfo.getTitle()) + content, true));
                viewHolder.tv_content.setOnClickListener(view ->
                        dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                                viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.
                                        getCurrentPosition()));
            } else {
                // Type "6" records shown with stateType 1 get a " 更多视频" link with a small arrow
                // after the text. Tapping the link posts a NoticeEvent named
                // "communityJumpVideoChild" on the default EventBus, for whichever subscriber
                // handles it. Tapping the rest of the text opens the detail page.
                if ("6".equals(dynamicInfo.getType()) && stateType == 1) {
                    // 创建更多视频的跳转监听器
                    MoreVideoJumpListen moreVideoJumpListen = new MoreVideoJumpListen() {
                        @Override
                        public void jumpMoreVideo() {
                            // 跳转视频页面
                            EventBus.getDefault().post(new NoticeEvent("communityJumpVideoChild"));
                        }

                        @Override
                        public void jumpDynamicDetail() {
                            dynamicItemClickListen.clickJumpDetail(finalPosition,
                                    0, viewHolder.userPlayer.isPlaying(),
                                    viewHolder.userPlayer.getCurrentPosition());
                        }
                    };
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    // 查询内容中 带话题的着色
                    viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                            containVideoContent(mContext, viewHolder.tv_content, dynamicInfo.
                                            getText(), " 更多视频", mContext.getResources().
                                            getDrawable(R.mipmap.arrow_right_blue_small),
                                    moreVideoJumpListen));
                    // 处理事件的字体点击问题
                    viewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.tv_content.setOnClickListener(null);
                } else {
                    // 创建H5活动的跳转监听器
                    ActivitiesJumpListen activitiesJumpListen = () -> {
                        mContext.startActivity(new Intent(mContext, H5ActivitiesPage.class).
                                putExtra("url", dynamicInfo.getTargetUrl()));
                    };
                    ActivitiesJumpListen listener;
                    if ("".equals(dynamicInfo.getTargetUrl())) {
                        listener = null;
                    } else {
                        listener = activitiesJumpListen;
                    }
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration("", content, false, null,
                                    listener, dynamicInfo.getTargetText()));
                    viewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    // The whole text view also opens the detail page on tap, together with the
                    // player's state.
                    viewHolder.tv_content.setOnClickListener(view ->
                            dynamicItemClickListen.clickJumpDetail(finalPosition,
                                    0, viewHolder.userPlayer.isPlaying(), viewHolder.
                                            userPlayer.getCurrentPosition()));
                }
            }
            // For showType "1", the image field is split on "|", escaped because split takes a
            // regular expression, and empty parts are dropped. For example, "a.jpg||b.jpg|" yields
            // two images, which go into a three-column grid; a single image goes into iv_photoOne
            // instead.
            if ("1".equals(dynamicInfo.getShowType())) {
                // 展示图片
                ArrayList<String> images = new ArrayList<>();
                for (String imageUrl : dynamicInfo.getImages().split("\\|")) {
                    if (!"".equals(imageUrl))
                        images.add(UrlSplicingTool.getInstance().splicingImageUrl(imageUrl));
                }
                if (images.size() > 1) {
                    viewHolder.iv_photoOne.setVisibility(View.GONE);
                    viewHolder.rcl_photoList.setVisibility(View.VISIBLE);
                    viewHolder.rlVideo.setVisibility(View.GONE);
                    GridLayoutManager manager = new GridLayoutManager
                            (mContext, 3);
                    viewHolder.rcl_photoList.setLayoutManager(manager);
                    CommunityShowImageAdapter imageAdapter = new
                            CommunityShowImageAdapter(mContext, images, 9, dynamicInfo);
                    viewHolder.rcl_photoList.setAdapter(imageAdapter);
                } else {
                    viewHolder.iv_photoOne.setVisibility(View.VISIBLE);
                    viewHolder.rcl_photoList.setVisibility(View.GONE);
                    viewHolder.rlVideo.setVisibility(View.GONE);
                    if (images.size() != 0) {
                        // The single image is drawn with rounded corners through
                        // GlideRoundTransform, and image_load_error is shown if loading fails.
                        Glide.with(mContext).load(images.get(0)).
                                error(R.mipmap.image_load_error).apply(new RequestOptions().
                                transform(new GlideRoundTransform(mContext, 5))).
                                into(viewHolder.iv_photoOne);
                        final ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(images.get(0));
                        // Tapping the single image opens OrdinaryBigImageActivity at index 0 with
                        // a one-item list, and records an "image" view through saveRecord.
                        viewHolder.iv_photoOne.setOnClickListener(view -> {
                            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity
                                    .class).putExtra("index", 0).
                                    putStringArrayListExtra("list", imageUrls));
                            CommunityRequest.getInstance().saveRecord(mContext, "image", dynamicInfo);
                        });
                    }
                }
            } else if ("2".equals(dynamicInfo.getShowType())) {
                // 展示视频
                viewHolder.iv_photoOne.setVisibility(View.GONE);
                viewHolder.rcl_photoList.setVisibility(View.GONE);
                viewHolder.rlVideo.setVisibility(View.VISIBLE);
                viewHolder.tvVideoTime.setText(dynamicInfo.getVideoTime());
                wideHeightAdaptive(1, viewHolder.rlVideo, dynamicInfo.getCover(),
                        dynamicInfo.getCoverWidth(), dynamicInfo.getCoverHeight());
                viewHolder.bindData(dynamicInfo);
            } else {
                // Any other showType hides all three media views, so a recycled row keeps none of
                // its earlier media.
                viewHolder.iv_photoOne.setVisibility(View.GONE);
                viewHolder.rcl_photoList.setVisibility(View.GONE);
                viewHolder.rlVideo.setVisibility(View.GONE);
            }
            // 打卡
            if ("0".equals(dynamicInfo.getLocationFlag()) && "".equals(dynamicInfo.getDetailType()) &&
                    !"4".equals(dynamicInfo.getType()) && !"5".equals(dynamicInfo.getType())) {
                viewHolder.ll_addressLabel.setVisibility(View.GONE);
            } else {
                viewHolder.ll_addressLabel.setVisibility(View.VISIBLE);
                // 定位城市
                if (!"0".equals(dynamicInfo.getLocationFlag()) && !"".equals(dynamicInfo.getCity())) {
                    viewHolder.iv_addressLogo.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setText(dynamicInfo.getCity());
                } else {
                    viewHolder.iv_addressLogo.setVisibility(View.GONE);
                    viewHolder.tv_addressText.setVisibility(View.GONE);
                }
                // 打卡类型(话题标签)
                if ("4".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎天地");
                } else if ("5".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎查查");
                } else if ("".equals(dynamicInfo.getDetailType())) {
                    viewHolder.tv_label.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText(dynamicInfo.getDetailType());
                }
            }
            // 转发数量
            viewHolder.tv_forwardNum.setText(dynamicInfo.getForwardCount() == 0 ?
                    showTime ? "" : "转发" : dynamicInfo.getForwardCount() < 1000 ?
                    String.valueOf(dynamicInfo.getForwardCount()) : "999+");
            // 评论数量
            viewHolder.tv_replyNum.setText(dynamicInfo.getCommentCount() == 0 ?
                    showTime ? "" : "评论" : dynamicInfo.getCommentCount() < 1000 ?
                    String.valueOf(dynamicInfo.getCommentCount()) : "999+");
            // 点赞数量
            viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() == 0 ?
                    showTime ? "" : "赞" : dynamicInfo.getSupportCount() < 1000 ?
                    String.valueOf(dynamicInfo.getSupportCount()) : "999+");
            viewHolder.ll_fabulous.setSelected("1".equals(dynamicInfo.getSupportStatus()));
            // 评论信息模块
            if ("".equals(dynamicInfo.getCommentUserName()) &&
                    "".equals(dynamicInfo.getSecondCommentUserName())) {
                viewHolder.ll_comment.setVisibility(View.GONE);
            } else {
                viewHolder.ll_comment.setVisibility(View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content.setText(
                        Html.fromHtml("<font color='#3681BC'>" +
                                Html.escapeHtml(dynamicInfo.getCommentUserName()) + "</font>：" +
                                Html.escapeHtml(dynamicInfo.getCommentContent())));
                // 是否显示第二条评论
                viewHolder.tv_nickname_content_2.setVisibility("".
                        equals(dynamicInfo.getSecondCommentUserName()) ? View.GONE : View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content_2.setText(Html.fromHtml("<font" +
                        " color='#3681BC'>" + Html.escapeHtml(dynamicInfo.getSecondCommentUserName()) +
                        "</font>：" + Html.escapeHtml(dynamicInfo.getSecondCommentContent())));
                // 共X条回复
                viewHolder.tv_allCommentNum.setText(String.format("共%d条回复>",
                        dynamicInfo.getCommentCount()));
            }
            viewHolder.bt_followYes.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            viewHolder.bt_followNo.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            viewHolder.iv_moreSetting.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemMore(finalPosition, dynamicInfo.getId()));
            viewHolder.ll_forward.setOnClickListener(view -> {
                // The row's video is paused through setStartOrPause(false) before the forward
                // action is reported.
                viewHolder.userPlayer.setStartOrPause(false);
                dynamicItemClickListen.clickItemForward(finalPosition, 1);
            });
            viewHolder.ll_fabulous.setOnClickListener(view -> {
                if (!Global.getIsLogin()) {
                    // 跳转至登录页面
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                // 本地加减动态点赞数量
                if ("1".equals(dynamicInfo.getSupportStatus())) {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() - 1);
                    dynamicInfo.setSupportStatus("");
                    viewHolder.ll_fabulous.setSelected(false);
                    ToastUtil.makeText(mContext, "已取消");
                } else {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() + 1);
                    dynamicInfo.setSupportStatus("1");
                    viewHolder.ll_fabulous.setSelected(true);
                    ToastUtil.makeText(mContext, "已点赞");
                }
                // 重新设置点赞数量
                viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() != 0 ?
                        String.valueOf(dynamicInfo.getSupportCount()) : "");
                dynamicItemClickListen.clickItemZan(finalPosition);
            });
            // Unlike the vote row, these detail-page calls carry the player's playing flag and
            // position.
            viewHolder.ll_reply.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                            viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
            viewHolder.tv_allCommentNum.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                            viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
            // 跳转至他人中心页面
            viewHolder.civ_head.setOnClickListener(view ->
                    dynamicItemClickListen.clickHeadImage(dynamicInfo));
            // 标签跳转
            viewHolder.tv_label.setOnClickListener(view ->
                    dynamicItemClickListen.clickLabelJump(dynamicInfo));
            // 监听视频播放器的状态
            viewHolder.userPlayer.addVideoInfoListener(new VideoInfoListener() {
                // This listener ties the duration label to playback and to the shared record of
                // the last row that began loading.
                @Override
                public void onLoadingChanged() {
                    // previousPlayIndex and previousTimeView are shared by all rows. When loading
                    // starts at a position other than the last one recorded, the earlier row's
                    // duration label is shown again before this row is recorded. For example,
                    // after a video played at position 2, loading at position 5 re-shows the label
                    // at 2 and stores 5.
                    if (previousPlayIndex != finalPosition && previousTimeView != null) {
                        previousTimeView.setVisibility(View.VISIBLE);
                    }
                    previousPlayIndex = finalPosition;
                    previousTimeView = viewHolder.tvVideoTime;
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void isPlaying(boolean playWhenReady) {
                    // While playWhenReady is true the duration label is hidden; when it turns
                    // false, the label shows again.
                    viewHolder.tvVideoTime.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPlayStart(long currentPosition) {

                }

                @Override
                public void onPlayEnd() {
                    // The label returns when playback reaches the end.
                    viewHolder.tvVideoTime.setVisibility(View.VISIBLE);
                }
            });
        } else if (getItemViewType(finalPosition) == 6) {
            // The repost branch draws the reposter's header and own text, then the forwarded post
            // below them. Its single player belongs to the forwarded post's video.
            final CommunityDynamicViewHolder_6 viewHolder = (CommunityDynamicViewHolder_6) holder;
            Glide.with(mContext).load(UrlSplicingTool.getInstance().
                    splicingImageUrl(dynamicInfo.getUserPhoto())).
                    error(R.mipmap.user_head).into(viewHolder.civ_head);
            viewHolder.tv_nickName.setText(dynamicInfo.getUserName());
            // 设置用户等级标签
            MemberLevelLogoSetTool.getInstance().
                    setLevelLongLogo(mContext, viewHolder.ivUserLevel, dynamicInfo.getMemberDetailLevel());
            // 关注与粉丝数量
            viewHolder.tv_attentionFans.setText(String.format("%d关注 | %d粉丝",
                    dynamicInfo.getAttentionCount(), dynamicInfo.getFansCount()));
            // 是否置顶
            viewHolder.iv_topping.setVisibility("1".equals(dynamicInfo.getTopStatus()) &&
                    !showTime ? View.VISIBLE : View.GONE);
            // 动态发布时间
            if (!"".equals(dynamicInfo.getPublishDate())) {
                viewHolder.tv_time.setText(CommunityTimeTool.getInstance().
                        formatReleaseTime(dynamicInfo.getPublishDate()));
            }
            viewHolder.tv_time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // The same stateType rules as the other row types choose the header controls here.
            switch (stateType) {
                case 0:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
                case 1:
                    if (!Global.getUserId().equals(dynamicInfo.getUser().getId())) {
                        // 底部 关注按钮
                        if ("".equals(dynamicInfo.getAttentionStatus())) {
                            viewHolder.bt_followNo.setVisibility(View.VISIBLE);
                            viewHolder.bt_followYes.setVisibility(View.GONE);
                        } else {
                            viewHolder.bt_followNo.setVisibility(View.GONE);
                            viewHolder.bt_followYes.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.bt_followNo.setVisibility(View.GONE);
                        viewHolder.bt_followYes.setVisibility(View.GONE);
                    }
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.GONE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.VISIBLE);
                    break;
                default:
                    // 底部 关注按钮
                    viewHolder.bt_followNo.setVisibility(View.GONE);
                    viewHolder.bt_followYes.setVisibility(View.GONE);
                    // 右上角 更多设置
                    viewHolder.iv_moreSetting.setVisibility(View.VISIBLE);
                    // 右上侧 用户等级标签
                    viewHolder.ivUserLevel.setVisibility(View.GONE);
                    break;
            }
            // 此动态中需要真实文本展示
            String content;
            if ("1".equals(dynamicInfo.getTextFlag())) {
                content = dynamicInfo.getText() + "...";
            } else {
                content = dynamicInfo.getText();
            }
            // The reposter's own text gets a topic prefix under the same type rules as an ordinary
            // post. Other types get no prefix, and tv_tou is hidden.
            String topic;
            if ("2".equals(dynamicInfo.getType()) || "5".equals(dynamicInfo.getType()) ||
                    ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle()))) {
                // 查询内容中 带话题的着色
                if ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle())) {
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    topic = String.format("#%s#", dynamicInfo.getTitle());
                } else if ("5".equals(dynamicInfo.getType())) {
                    viewHolder.tv_tou.setVisibility(View.GONE);
                    topic = String.format("#%s#", dynamicInfo.getDetailType());
                } else {
                    if ("1".equals(dynamicInfo.getTopicType()) && showVote) {
                        viewHolder.tv_tou.setVisibility(View.VISIBLE);
                        topic = String.format("　  #%s#", dynamicInfo.getTopicName());
                    } else {
                        viewHolder.tv_tou.setVisibility(View.GONE);
                        topic = String.format("#%s#", dynamicInfo.getTopicName());
                    }
                }
            } else {
                viewHolder.tv_tou.setVisibility(View.GONE);
                topic = "";
            }
            // 查询内容中 带话题的着色
            viewHolder.tv_content.setText(SubjectStandardTool.getInstance().
                    distinguishDiscoloration("", topic + content, true,
                            new SpanClickByDynamicListen() {
                                @Override
                                public void jumpTopicDetail() {
                                    if ("4".equals(dynamicInfo.getType()) && !"".equals(dynamicInfo.getTitle())) {
                                        mContext.startActivity(new Intent(mContext,
                                                TyreUseCaseActivity.class));
                                    } else {
                                        if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                            ToastUtil.makeText(mContext, "话题已不存在");
                                        } else {
                                            dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                        }
                                    }
                                }

                                @Override
                                public void jumpDynamicDetail() {
                                    // The reposter's own text opens the detail page with type 0
                                    // and the forwarded player's state.
                                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                                            viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition());
                                }
                            }, null, ""));
            // 处理事件的字体点击问题
            viewHolder.tv_content.setMovementMethod(LinkMovementMethod.
                    getInstance());
            viewHolder.tv_content.setOnClickListener(null);
            // A forwardInfoDelFlag of "1" replaces the forwarded post with "@name:" and "该贴已删除",
            // hides all forwarded media and clears the text view's click listener.
            if ("1".equals(dynamicInfo.getForwardInfoDelFlag())) {
                viewHolder.tv_forwardTou.setVisibility(View.GONE);
                viewHolder.forward_tv_content.setText(SubjectStandardTool.getInstance().
                        distinguishDiscoloration(String.format("@%s:", dynamicInfo.
                                getForwardInfoName()), "该贴已删除", false, null, null, ""));
                viewHolder.forward_iv_photoOne.setVisibility(View.GONE);
                viewHolder.forward_rcl_photo.setVisibility(View.GONE);
                viewHolder.rlForwardVideo.setVisibility(View.GONE);
                // 处理事件的字体点击问题
                viewHolder.forward_tv_content.setOnClickListener(null);
            } else {
                String forwardContent;
                if ("1".equals(dynamicInfo.getForwardInfoTextFlag())) {
                    forwardContent = dynamicInfo.getForwardInfoContent() + "...";
                } else {
                    forwardContent = dynamicInfo.getForwardInfoContent();
                }
                // The forwarded text follows the same type rules, read from the forward fields.
                // The badge and the spaced prefix depend on the record's topicType and on
                // showVote.
                if ("2".equals(dynamicInfo.getForwardInfoType()) || "5".equals(dynamicInfo.getForwardInfoType()) ||
                        ("4".equals(dynamicInfo.getForwardInfoType()) && !"".equals(dynamicInfo.getForwardInfoTitle()))) {
                    // 查询内容中 带话题的着色
                    String forwardName;
                    if ("1".equals(dynamicInfo.getTopicType()) && showVote) {
                        viewHolder.tv_forwardTou.setVisibility(View.VISIBLE);
                        forwardName = String.format("　  @%s:", dynamicInfo.getForwardInfoName());
                    } else {
                        viewHolder.tv_forwardTou.setVisibility(View.GONE);
                        forwardName = String.format("@%s:", dynamicInfo.getForwardInfoName());
                    }
                    // 查询内容中 带话题的着色
                    String topicContent;
                    if ("4".equals(dynamicInfo.getForwardInfoType()) && !"".
                            equals(dynamicInfo.getForwardInfoTitle())) {
                        topicContent = String.format("#%s#", dynamicInfo.getForwardInfoTitle());
                    } else if ("5".equals(dynamicInfo.getForwardInfoType())) {
                        // For a type "5" forwarded post, the topic comes from the record's own
                        // detailType.
                        topicContent = String.format("#%s#", dynamicInfo.getDetailType());
                    } else {
                        topicContent = String.format("#%s#", dynamicInfo.getForwardInfoTopicName());
                    }
                    viewHolder.forward_tv_content.setText(SubjectStandardTool.getInstance().
                            distinguishDiscoloration(forwardName, topicContent + forwardContent,
                                    true, new SpanClickByDynamicListen() {
                                        @Override
                                        public void jumpTopicDetail() {
                                            if ("4".equals(dynamicInfo.getForwardInfoType()) && !"".equals(dynamicInfo.getForwardInfoTitle())) {
                                                mContext.startActivity(new Intent(mContext,
                                                        TyreUseCaseActivity.class));
                                            } else {
                                                if ("1".equals(dynamicInfo.getTopicDelFlag())) {
                                                    ToastUtil.makeText(mContext, "话题已不存在");
                                                } else {
                                                    dynamicItemClickListen.clickContentJumpTopicDetail(dynamicInfo);
                                                }
                                            }
                                        }

                                        @Override
                                        public void jumpDynamicDetail() {
                                            // Taps inside the forwarded text report type 1,
                                            // together with the player's state.
                                            dynamicItemClickListen.clickJumpDetail(finalPosition, 1,
                                                    viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition());
                                        }
                                    }, null, ""));
                    // 处理事件的字体点击问题
                    viewHolder.forward_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.forward_tv_content.setOnClickListener(null);
                } else if ("3".equals(dynamicInfo.getForwardInfoType())) {
                    // 查询内容中 带话题的着色
                    viewHolder.tv_forwardTou.setVisibility(View.GONE);
                    // A forwarded type "3" post shows its title in 【】, and a tap anywhere on it
                    // opens the detail page with type 1.
                    viewHolder.forward_tv_content.setText(SubjectStandardTool.
                            getInstance().distinguishInformation(
                                    String.format("@%s:", dynamicInfo.getForwardInfoName()),
                                    String.format("【%s】", dynamicInfo.getForwardInfoTitle()) +
                                            forwardContent, true));
                    viewHolder.forward_tv_content.setOnClickListener(view ->
                            dynamicItemClickListen.clickJumpDetail(finalPosition,
                                    1, viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
                } else {
                    // 查询内容中 带话题的着色
                    viewHolder.tv_forwardTou.setVisibility(View.GONE);
                    // Other forwarded types are drawn without clickable spans, and the whole text
                    // view opens the detail page with type 1.
                    viewHolder.forward_tv_content.setText(SubjectStandardTool.
                            getInstance().distinguishDiscoloration(
                                    String.format("@%s:", dynamicInfo.getForwardInfoName()),
                                    forwardContent, false, null, null, ""));
                    viewHolder.forward_tv_content.setOnClickListener(view ->
                            dynamicItemClickListen.clickJumpDetail(finalPosition, 1,
                                    viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
                }
                // Forwarded images follow the same split and one-image-or-grid rule as an ordinary
                // post, drawn into the forward views.
                if ("1".equals(dynamicInfo.getForwardInfoShowType())) {
                    // 展示图片
                    ArrayList<String> images = new ArrayList<>();
                    for (String imageUrl : dynamicInfo.getForwardInfoImages().split("\\|")) {
                        if (!"".equals(imageUrl))
                            images.add(UrlSplicingTool.getInstance().splicingImageUrl(imageUrl));
                    }
                    if (images.size() > 1) {
                        viewHolder.forward_iv_photoOne.setVisibility(View.GONE);
                        viewHolder.forward_rcl_photo.setVisibility(View.VISIBLE);
                        viewHolder.rlForwardVideo.setVisibility(View.GONE);
                        GridLayoutManager manager = new GridLayoutManager
                                (mContext, 3);
                        viewHolder.forward_rcl_photo.setLayoutManager(manager);
                        CommunityShowImageAdapter forwardImageAdapter = new
                                CommunityShowImageAdapter(mContext, images, 9, dynamicInfo);
                        viewHolder.forward_rcl_photo.setAdapter(forwardImageAdapter);
                    } else {
                        viewHolder.forward_iv_photoOne.setVisibility(View.VISIBLE);
                        viewHolder.forward_rcl_photo.setVisibility(View.GONE);
                        viewHolder.rlForwardVideo.setVisibility(View.GONE);
                        if (images.size() != 0) {
                            Glide.with(mContext).load(images.get(0)).
                                    error(R.mipmap.image_load_error).apply(new RequestOptions().
                                    transform(new GlideRoundTransform(mContext, 5))).
                                    into(viewHolder.forward_iv_photoOne);
                            final ArrayList<String> imageUrls = new ArrayList<>();
                            imageUrls.add(images.get(0));
                            viewHolder.forward_iv_photoOne.setOnClickListener(view -> {
                                mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.
                                        class).putExtra("index", 0).
                                        putStringArrayListExtra("list", imageUrls));
                                CommunityRequest.getInstance().saveRecord(mContext, "image", dynamicInfo);
                            });
                        }
                    }
                } else if ("2".equals(dynamicInfo.getForwardInfoShowType())) {
                    // 展示视频
                    viewHolder.forward_iv_photoOne.setVisibility(View.GONE);
                    viewHolder.forward_rcl_photo.setVisibility(View.GONE);
                    viewHolder.rlForwardVideo.setVisibility(View.VISIBLE);
                    viewHolder.tvForwardVideoTime.setText(dynamicInfo.getForwardInfoVideoTime());
                    // wideHeightAdaptive with type 2 sizes the container from forwardWidth, a
                    // width cache kept apart from the one for ordinary posts, using the forwarded
                    // cover's stored size.
                    wideHeightAdaptive(2, viewHolder.rlForwardVideo, dynamicInfo.getForwardInfoCover(),
                            dynamicInfo.getForwardInfoCoverWidth(), dynamicInfo.getForwardInfoCoverHeight());
                    viewHolder.bindData(dynamicInfo);
                } else {
                    viewHolder.forward_iv_photoOne.setVisibility(View.GONE);
                    viewHolder.forward_rcl_photo.setVisibility(View.GONE);
                    viewHolder.rlForwardVideo.setVisibility(View.GONE);
                }
            }
            // 打卡
            if ("0".equals(dynamicInfo.getLocationFlag()) && "".equals(dynamicInfo.getDetailType()) &&
                    !"4".equals(dynamicInfo.getType()) && !"5".equals(dynamicInfo.getType())) {
                viewHolder.ll_addressLabel.setVisibility(View.GONE);
            } else {
                viewHolder.ll_addressLabel.setVisibility(View.VISIBLE);
                // 定位城市
                if (!"0".equals(dynamicInfo.getLocationFlag()) && !"".equals(dynamicInfo.getCity())) {
                    viewHolder.iv_addressLogo.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setVisibility(View.VISIBLE);
                    viewHolder.tv_addressText.setText(dynamicInfo.getCity());
                } else {
                    viewHolder.iv_addressLogo.setVisibility(View.GONE);
                    viewHolder.tv_addressText.setVisibility(View.GONE);
                }
                // 打卡类型(话题标签)
                if ("4".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎天地");
                } else if ("5".equals(dynamicInfo.getType())) {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText("轮胎查查");
                } else if ("".equals(dynamicInfo.getDetailType())) {
                    viewHolder.tv_label.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_label.setVisibility(View.VISIBLE);
                    viewHolder.tv_label.setText(dynamicInfo.getDetailType());
                }
            }
            // 转发数量
            viewHolder.tv_forwardNum.setText(dynamicInfo.getForwardCount() == 0 ?
                    showTime ? "" : "转发" : dynamicInfo.getForwardCount() < 1000 ?
                    String.valueOf(dynamicInfo.getForwardCount()) : "999+");
            // 评论数量
            viewHolder.tv_replyNum.setText(dynamicInfo.getCommentCount() == 0 ?
                    showTime ? "" : "评论" : dynamicInfo.getCommentCount() < 1000 ?
                    String.valueOf(dynamicInfo.getCommentCount()) : "999+");
            // 点赞数量
            viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() == 0 ?
                    showTime ? "" : "赞" : dynamicInfo.getSupportCount() < 1000 ?
                    String.valueOf(dynamicInfo.getSupportCount()) : "999+");
            viewHolder.ll_fabulous.setSelected("1".equals(dynamicInfo.getSupportStatus()));
            // 评论信息模块
            if ("".equals(dynamicInfo.getCommentUserName()) &&
                    "".equals(dynamicInfo.getSecondCommentUserName())) {
                viewHolder.ll_comment.setVisibility(View.GONE);
            } else {
                viewHolder.ll_comment.setVisibility(View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content.setText(
                        Html.fromHtml("<font color='#3681BC'>" +
                                Html.escapeHtml(dynamicInfo.getCommentUserName()) + "</font>：" +
                                Html.escapeHtml(dynamicInfo.getCommentContent())));
                // 是否显示第二条评论
                viewHolder.tv_nickname_content_2.setVisibility("".
                        equals(dynamicInfo.getSecondCommentUserName()) ? View.GONE : View.VISIBLE);
                // 评论者用户名和内容
                viewHolder.tv_nickname_content_2.setText(Html.fromHtml("<font" +
                        " color='#3681BC'>" + Html.escapeHtml(dynamicInfo.getSecondCommentUserName()) +
                        "</font>：" + Html.escapeHtml(dynamicInfo.getSecondCommentContent())));
                // 共X条回复
                viewHolder.tv_allCommentNum.setText(String.format("共%d条回复>",
                        dynamicInfo.getCommentCount()));
            }
            viewHolder.bt_followYes.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            viewHolder.bt_followNo.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemFollow(finalPosition));
            viewHolder.iv_moreSetting.setOnClickListener(view ->
                    dynamicItemClickListen.clickItemMore(finalPosition, dynamicInfo.getId()));
            viewHolder.ll_forward.setOnClickListener(view -> {
                // The forwarded video is paused before the forward action is reported.
                viewHolder.userPlayer.setStartOrPause(false);
                dynamicItemClickListen.clickItemForward(finalPosition, 1);
            });
            viewHolder.ll_fabulous.setOnClickListener(view -> {
                if (!Global.getIsLogin()) {
                    // 跳转至登录页面
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                // 本地加减动态点赞数量
                if ("1".equals(dynamicInfo.getSupportStatus())) {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() - 1);
                    dynamicInfo.setSupportStatus("");
                    viewHolder.ll_fabulous.setSelected(false);
                    ToastUtil.makeText(mContext, "已取消");
                } else {
                    dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() + 1);
                    dynamicInfo.setSupportStatus("1");
                    viewHolder.ll_fabulous.setSelected(true);
                    ToastUtil.makeText(mContext, "已点赞");
                }
                // 重新设置点赞数量
                viewHolder.tv_fabulousNum.setText(dynamicInfo.getSupportCount() != 0 ?
                        String.valueOf(dynamicInfo.getSupportCount()) : "");
                dynamicItemClickListen.clickItemZan(finalPosition);
            });
            viewHolder.ll_reply.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                            viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
            viewHolder.tv_allCommentNum.setOnClickListener(view ->
                    dynamicItemClickListen.clickJumpDetail(finalPosition, 0,
                            viewHolder.userPlayer.isPlaying(), viewHolder.userPlayer.getCurrentPosition()));
            // 跳转至他人中心页面
            viewHolder.civ_head.setOnClickListener(view ->
                    dynamicItemClickListen.clickHeadImage(dynamicInfo));
            // 标签跳转
            viewHolder.tv_label.setOnClickListener(view ->
                    dynamicItemClickListen.clickLabelJump(dynamicInfo));
            // 监听视频播放器的状态
            viewHolder.userPlayer.addVideoInfoListener(new VideoInfoListener() {
                @Override
                public void onLoadingChanged() {
                    // The same shared tracking as for ordinary posts, but the forwarded duration
                    // label is the one recorded and restored.
                    if (previousPlayIndex != finalPosition && previousTimeView != null) {
                        previousTimeView.setVisibility(View.VISIBLE);
                    }
                    previousPlayIndex = finalPosition;
                    previousTimeView = viewHolder.tvForwardVideoTime;
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void isPlaying(boolean playWhenReady) {
                    viewHolder.tvForwardVideoTime.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPlayStart(long currentPosition) {

                }

                @Override
                public void onPlayEnd() {
                    viewHolder.tvForwardVideoTime.setVisibility(View.VISIBLE);
                }
            });
        } else if (getItemViewType(finalPosition) == 7) {
            // The topic card shows the topic name from getText in #...# and the total support
            // count, shown uncapped. Images and video are handled independently, so one card can
            // show both.
            final CommunityDynamicViewHolder_7 viewHolder = (CommunityDynamicViewHolder_7) holder;
            // 话题标题
            viewHolder.tv_topicTitle.setText(String.format("#%s#", dynamicInfo.getText()));
            // 火热
            viewHolder.tv_fireNum.setText(String.valueOf(dynamicInfo.getAllSupportCount()));
            // 展示话题中的图片或视频
            ArrayList<String> images = new ArrayList<>();
            for (String imageUrl : dynamicInfo.getImages().split("\\|")) {
                if (!"".equals(imageUrl))
                    images.add(UrlSplicingTool.getInstance().splicingImageUrl(imageUrl));
            }
            // With no images, both image views are hidden; exactly one image goes into
            // iv_photoOne; two or more go into the three-column grid.
            if (images.size() > 0) {
                if (images.size() > 1) {
                    viewHolder.iv_photoOne.setVisibility(View.GONE);
                    viewHolder.rcl_photoList.setVisibility(View.VISIBLE);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    viewHolder.rcl_photoList.setLayoutManager(manager);
                    CommunityShowImageAdapter imageAdapter = new
                            CommunityShowImageAdapter(mContext, images, 9, dynamicInfo);
                    viewHolder.rcl_photoList.setAdapter(imageAdapter);
                } else {
                    viewHolder.iv_photoOne.setVisibility(View.VISIBLE);
                    viewHolder.rcl_photoList.setVisibility(View.GONE);
                    if (images.size() != 0) {
                        Glide.with(mContext).load(images.get(0)).
                                error(R.mipmap.image_load_error).apply(new RequestOptions().
                                transform(new GlideRoundTransform(mContext, 5))).
                                into(viewHolder.iv_photoOne);
                        final ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(images.get(0));
                        viewHolder.iv_photoOne.setOnClickListener(view -> {
                            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.
                                    class).putExtra("index", 0).
                                    putStringArrayListExtra("list", imageUrls));
                            CommunityRequest.getInstance().saveRecord(mContext, "image", dynamicInfo);
                        });
                    }
                }
            } else {
                viewHolder.iv_photoOne.setVisibility(View.GONE);
                viewHolder.rcl_photoList.setVisibility(View.GONE);
            }
            // The video part depends only on whether the video field is non-empty.
            if (!"".equals(dynamicInfo.getVideo())) {
                viewHolder.rlVideo.setVisibility(View.VISIBLE);
                viewHolder.tvVideoTime.setText(dynamicInfo.getVideoTime());
                wideHeightAdaptive(1, viewHolder.rlVideo, dynamicInfo.getCover(),
                        dynamicInfo.getCoverWidth(), dynamicInfo.getCoverHeight());
                viewHolder.bindData(dynamicInfo);
            } else {
                viewHolder.rlVideo.setVisibility(View.GONE);
            }

            // 参与此话题
            viewHolder.ll_participateIn.setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, SendDynamicActivity.class).
                            putExtra("type", 1).putExtra("topicId", dynamicInfo.getId()).
                            putExtra("topicName", dynamicInfo.getText())));
            // 点击查看该话题
            viewHolder.ll_topicSee.setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, SubjectDetailActivity.class).
                            putExtra("topicId", dynamicInfo.getId())));
            // Both the topic link and the card body open SubjectDetailActivity with the record id
            // as topicId. Joining the topic opens SendDynamicActivity with type 1 and the same id
            // and name.
            viewHolder.ll_info.setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, SubjectDetailActivity.class).
                            putExtra("topicId", dynamicInfo.getId())));
            // 监听视频播放器的状态
            viewHolder.userPlayer.addVideoInfoListener(new VideoInfoListener() {
                @Override
                public void onLoadingChanged() {
                    // The same shared last-loading tracking as the other video rows.
                    if (previousPlayIndex != finalPosition && previousTimeView != null) {
                        previousTimeView.setVisibility(View.VISIBLE);
                    }
                    previousPlayIndex = finalPosition;
                    previousTimeView = viewHolder.tvVideoTime;
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void isPlaying(boolean playWhenReady) {
                    viewHolder.tvVideoTime.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPlayStart(long currentPosition) {

                }

                @Override
                public void onPlayEnd() {
                    viewHolder.tvVideoTime.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // getItemViewType returns only 1, 3, 6 or 7, each handled above, so this branch runs
            // only if a new type is added. It marks the row with a red "错误数据" and hides its media.
            final CommunityDynamicViewHolder_3 viewHolder = (CommunityDynamicViewHolder_3) holder;
            viewHolder.tv_nickName.setText("错误数据");
            viewHolder.tv_nickName.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.iv_photoOne.setVisibility(View.GONE);
            viewHolder.rcl_photoList.setVisibility(View.GONE);
            viewHolder.rlVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads whichever list is current, so it changes as soon as that list changes.
        return dynamicInfos.size();
    }

    public void setDataList(ArrayList<DynamicInfo> dynamicInfos) {
        // Expanded-vote markers are keyed by position, so they are cleared with each new list. The
        // list is stored by reference, not copied, so later changes the caller makes to it appear
        // here once a notify call reaches the adapter.
        showPosition = "";
        this.dynamicInfos = dynamicInfos;
        notifyDataSetChanged();
    }

    public void addDataList(ArrayList<DynamicInfo> dynamicInfos) {
        // Appends to the current list, which after setDataList is the caller's own list. The
        // inserted range starts at the new size minus the number added: 10 rows plus 5 new ones
        // insert positions 10 to 14.
        this.dynamicInfos.addAll(dynamicInfos);
        notifyItemRangeInserted(getItemCount() - dynamicInfos.size(), dynamicInfos.size());
    }

    public void updatePartItem(ArrayList<DynamicInfo> dynamics, String positions) {
        // Replaces the list without a full refresh and rebinds only the listed positions.
        // positions is a comma-separated string such as "0,3,", whose empty parts are skipped.
        // Every other part must parse as an integer, or Integer.parseInt throws
        // NumberFormatException. showPosition is kept as it is.
        this.dynamicInfos = dynamics;
        for (String position : positions.split(",")) {
            if (!"".equals(position))
                this.notifyItemChanged(Integer.parseInt(position));
        }
    }

    // 移除指定位置的动态
    public void removeItem(int position) {
        // The element is first fetched at the position and then removed through remove(Object),
        // which drops the first element equal to it.
        dynamicInfos.remove(dynamicInfos.get(position));
        notifyItemRemoved(position);
        // After the removal, the rows from that position to the end are rebound so that their
        // click handlers capture their new indices. For example, removing position 3 of 10 leaves
        // 9 rows and rebinds positions 3 to 8.
        notifyItemRangeChanged(position, dynamicInfos.size() - position);
    }

    // 获取列表数据
    public ArrayList<DynamicInfo> getDataList() {
        // Returns the live list, so a caller's changes to it act on the adapter's data directly.
        return dynamicInfos;
    }

    // 获取页面所需要的部分id
    public String[] getRequestNeedIds() {
        // Sorts the record ids into three comma-joined strings: index 0 for topStatus "1", index 1
        // for topStatus "2" and index 2 for all others. Records with an empty id are skipped, and
        // a null list gives three empty strings. For example, a (topStatus "1"), b (topStatus "")
        // and c (topStatus "1") give {"a,c", "", "b"}.
        String[] ids = new String[3];
        StringBuilder idsOne = new StringBuilder();
        StringBuilder idsTwo = new StringBuilder();
        StringBuilder others = new StringBuilder();
        if (dynamicInfos != null) {
            for (DynamicInfo dynamic : dynamicInfos) {
                if (!"".equals(dynamic.getId())) {
                    if ("1".equals(dynamic.getTopStatus())) {
                        if (idsOne.toString().length() == 0) {
                            idsOne.append(dynamic.getId());
                        } else {
                            idsOne.append(",").append(dynamic.getId());
                        }
                    } else if ("2".equals(dynamic.getTopStatus())) {
                        if (idsTwo.toString().length() == 0) {
                            idsTwo.append(dynamic.getId());
                        } else {
                            idsTwo.append(",").append(dynamic.getId());
                        }
                    } else {
                        if (others.toString().length() == 0) {
                            others.append(dynamic.getId());
                        } else {
                            others.append(",").append(dynamic.getId());
                        }
                    }
                }
            }
        }
        ids[0] = idsOne.toString();
        ids[1] = idsTwo.toString();
        ids[2] = others.toString();
        return ids;
    }

    public void setClickListen(DynamicItemClickListen dynamicItemClickListen) {
        // The bound click handlers call this listener without a null check, so it has to be set
        // before any row can be tapped.
        this.dynamicItemClickListen = dynamicItemClickListen;
    }

    public void setShowVote(boolean showVote) {
        // Takes effect only when rows are bound again; no refresh is started here.
        this.showVote = showVote;
    }

    public void setShowTime(boolean showTime) {
        // Also applies on the next bind only. It controls the time view, the pin badge and whether
        // zero counters show an empty string or a word label.
        this.showTime = showTime;
    }

    /**
     * 根据封面宽高来设置视频控件的大小
     *
     * @param view 视频控件的父布局
     */
    private void wideHeightAdaptive(final int type, final View view, final String url, final float width, final float height) {
        // The width is read in a pre-draw callback, by which point the view has been measured. The
        // listener removes itself at once, so each call sizes the view only once.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                final int finalWidth;
                // Type 1 uses normalWidth and any other type uses forwardWidth. The first measured
                // width is cached, and later calls reuse it without measuring again.
                if (type == 1) {
                    if (normalWidth == 0) {
                        normalWidth = view.getMeasuredWidth();
                    }
                    finalWidth = normalWidth;
                } else {
                    if (forwardWidth == 0) {
                        forwardWidth = view.getMeasuredWidth();
                    }
                    finalWidth = forwardWidth;
                }
                // With a stored cover size, a landscape cover fills the width and its height is
                // scaled to match. A portrait or square cover gets three quarters of the width,
                // with a height equal to the full width. For example, at a width of 1000, a 1920
                // by 1080 cover gives 1000 by 562, and a 1080 by 1920 cover gives 750 by 1000.
                if (width != 0 && height != 0) {
                    if (width > height) {
                        int showHeight = (int) ((float) finalWidth / width * height);
                        view.setLayoutParams(new LinearLayout.LayoutParams(
                                finalWidth, showHeight));
                    } else {
                        int showWidth = (int) ((float) finalWidth / 4 * 3);
                        view.setLayoutParams(new LinearLayout.LayoutParams(
                                showWidth, finalWidth));
                    }
                } else {
                    // 根据响应设置控件宽高
                    Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            if (w > h) {
                                int showHeight = (int) ((float) finalWidth / w * h);
                                view.setLayoutParams(new LinearLayout.LayoutParams(
                                        finalWidth, showHeight));
                            } else {
                                int showWidth = (int) ((float) finalWidth / 4 * 3);
                                view.setLayoutParams(new LinearLayout.LayoutParams(
                                        showWidth, finalWidth));
                            }
                        }
                    });
                }
                // Returning false cancels this frame, so the view is next drawn with the new
                // layout params.
                return false;
            }
        });
    }

    /**
     * Holder for vote rows. It keeps the own-vote views and the forwarded-vote views side by side,
     * and onBindViewHolder shows one of the two sections.
     */
    class CommunityVoteViewHolder extends RecyclerView.ViewHolder {
        // 头像
        CircleImageView civ_head;
        // 用户昵称
        TextView tv_nickName;
        // 会员等级
        ImageView ivUserLevel;
        // 发布时间
        TextView tv_time;
        // 关注
        Button bt_followNo;
        // 取消关注
        Button bt_followYes;
        // 设置
        ImageView iv_moreSetting;
        // 置顶
        ImageView iv_topping;
        // 话题
        TextView tv_touLogo;
        // 内容
        TextView tv_content;
        // 投票模块
        LinearLayout ll_voteModular;
        // 标题
        TextView tv_voteTitle;
        // 标签栏
        LinearLayout ll_voteLabel;
        // 标签1
        TextView tv_everydayVote;
        // 标签2
        TextView tv_multipleSelection;
        // 投票
        RecyclerView rcl_vote;
        // 更多
        ImageView iv_moreVote;
        // 底部按钮
        Button bt_voteOrShare;
        // 投票进度
        TextView tv_voteProgress;
        // 撤销
        TextView tv_revokeVote;
        // 参与
        TextView tv_participateIn;
        // 转发投票模块
        RelativeLayout rl_followVoteModular;
        // 转发话题
        TextView tv_forwardTouLogo;
        // 转发内容
        TextView tv_forwardContent;
        // 整个投票模块
        LinearLayout ll_forwardShowVote;
        // 投票题目
        TextView tv_followVoteTitle;
        // 投票内容选项
        LinearLayout ll_followVoteLabel;
        // 是否标签
        TextView tv_followEverydayVote;
        // 是否多选
        TextView tv_followMultipleSelection;
        // 0-文本 1-图文
        RecyclerView rcl_followVote;
        // 更多选项
        ImageView iv_followMoreVote;
        // 底部按钮
        Button bt_followVoteOrShare;
        // 投票进度
        TextView tv_followVoteProgress;
        // 撤销当前投票
        TextView tv_followRevokeVote;
        // 参与此次投票
        TextView tv_followParticipateIn;
        // 打卡模块
        LinearLayout ll_addressLabel;
        // 图片
        ImageView iv_addressLogo;
        // 地址
        TextView tv_addressText;
        // 打卡类型标签
        TextView tv_label;
        // 转发
        LinearLayout ll_forward;
        // 转发数量
        TextView tv_forwardNum;
        // 评论动态详情页
        LinearLayout ll_reply;
        // 评论数量
        TextView tv_replyNum;
        // 点赞
        LinearLayout ll_fabulous;
        // 点赞数量
        TextView tv_fabulousNum;
        // 关注与粉丝数量
        TextView tv_attentionFans;
        // 评论模块
        LinearLayout ll_comment;
        // 评论者用户名与内容
        TextView tv_nickname_content;
        // 评论者用户名与内容
        TextView tv_nickname_content_2;
        // 评论回复数量
        TextView tv_allCommentNum;

        /**
         * Looks up every view once, so later binds reuse these references instead of searching the
         * layout again.
         */
        public CommunityVoteViewHolder(View view) {
            super(view);
            // 初始化模块与相应控件
            civ_head = view.findViewById(R.id.civ_head);
            tv_nickName = view.findViewById(R.id.tv_nickName);
            ivUserLevel = view.findViewById(R.id.ivUserLevel);
            tv_time = view.findViewById(R.id.tv_time);
            bt_followNo = view.findViewById(R.id.bt_followNo);
            bt_followYes = view.findViewById(R.id.bt_followYes);
            iv_moreSetting = view.findViewById(R.id.iv_moreSetting);
            iv_topping = view.findViewById(R.id.iv_topping);
            tv_touLogo = view.findViewById(R.id.tv_touLogo);
            tv_content = view.findViewById(R.id.tv_content);
            ll_voteModular = view.findViewById(R.id.ll_voteModular);
            tv_voteTitle = view.findViewById(R.id.tv_voteTitle);
            ll_voteLabel = view.findViewById(R.id.ll_voteLabel);
            tv_everydayVote = view.findViewById(R.id.tv_everydayVote);
            tv_multipleSelection = view.findViewById(R.id.tv_multipleSelection);
            rcl_vote = view.findViewById(R.id.rcl_vote);
            iv_moreVote = view.findViewById(R.id.iv_moreVote);
            bt_voteOrShare = view.findViewById(R.id.bt_voteOrShare);
            tv_voteProgress = view.findViewById(R.id.tv_voteProgress);
            tv_revokeVote = view.findViewById(R.id.tv_revokeVote);
            tv_participateIn = view.findViewById(R.id.tv_participateIn);
            rl_followVoteModular = view.findViewById(R.id.rl_followVoteModular);
            tv_forwardTouLogo = view.findViewById(R.id.tv_forwardTouLogo);
            tv_forwardContent = view.findViewById(R.id.tv_forwardContent);
            ll_forwardShowVote = view.findViewById(R.id.ll_forwardShowVote);
            tv_followVoteTitle = view.findViewById(R.id.tv_followVoteTitle);
            ll_followVoteLabel = view.findViewById(R.id.ll_followVoteLabel);
            tv_followEverydayVote = view.findViewById(R.id.tv_followEverydayVote);
            tv_followMultipleSelection = view.findViewById(R.id.tv_followMultipleSelection);
            rcl_followVote = view.findViewById(R.id.rcl_followVote);
            iv_followMoreVote = view.findViewById(R.id.iv_followMoreVote);
            bt_followVoteOrShare = view.findViewById(R.id.bt_followVoteOrShare);
            tv_followVoteProgress = view.findViewById(R.id.tv_followVoteProgress);
            tv_followRevokeVote = view.findViewById(R.id.tv_followRevokeVote);
            tv_followParticipateIn = view.findViewById(R.id.tv_followParticipateIn);
            ll_addressLabel = view.findViewById(R.id.ll_addressLabel);
            iv_addressLogo = view.findViewById(R.id.iv_addressLogo);
            tv_addressText = view.findViewById(R.id.tv_addressText);
            tv_label = view.findViewById(R.id.tv_label);
            ll_forward = view.findViewById(R.id.ll_forward);
            tv_forwardNum = view.findViewById(R.id.tv_forwardNum);
            ll_reply = view.findViewById(R.id.ll_reply);
            tv_replyNum = view.findViewById(R.id.tv_replyNum);
            ll_fabulous = view.findViewById(R.id.ll_fabulous);
            tv_fabulousNum = view.findViewById(R.id.tv_fabulousNum);
            tv_attentionFans = view.findViewById(R.id.tv_attentionFans);
            ll_comment = view.findViewById(R.id.ll_comment);
            tv_nickname_content = view.findViewById(R.id.tv_nickname_content);
            tv_nickname_content_2 = view.findViewById(R.id.tv_nickname_content_2);
            tv_allCommentNum = view.findViewById(R.id.tv_allCommentNum);
        }
    }

    /**
     * Holder for ordinary posts; the player is built once with the holder and reused for every
     * record bound to it. The class is inner, not static, so bindData can use the adapter's
     * mContext.
     */
    class CommunityDynamicViewHolder_3 extends RecyclerView.ViewHolder {
        // 头像
        CircleImageView civ_head;
        // 用户昵称
        TextView tv_nickName;
        // 会员等级
        ImageView ivUserLevel;
        // 发布时间
        TextView tv_time;
        // 关注
        Button bt_followNo;
        // 取消关注
        Button bt_followYes;
        // 设置
        ImageView iv_moreSetting;
        // 置顶
        ImageView iv_topping;
        // 话题
        TextView tv_tou;
        // 内容
        TextView tv_content;
        // 动态图片一
        ImageView iv_photoOne;
        // 图片
        RecyclerView rcl_photoList;
        // 播放视频与封面控件父布局
        RelativeLayout rlVideo;
        // 播放视频时长
        TextView tvVideoTime;
        // 播放视频与封面控件
        VideoPlayerView pv_video;
        // 打卡模块
        LinearLayout ll_addressLabel;
        // 图片
        ImageView iv_addressLogo;
        // 地址
        TextView tv_addressText;
        // 打卡类型标签
        TextView tv_label;
        // 转发
        LinearLayout ll_forward;
        // 转发数量
        TextView tv_forwardNum;
        // 评论动态详情页
        LinearLayout ll_reply;
        // 评论数量
        TextView tv_replyNum;
        // 点赞
        LinearLayout ll_fabulous;
        // 点赞数量
        TextView tv_fabulousNum;
        // 关注与粉丝数量
        TextView tv_attentionFans;
        // 评论模块
        LinearLayout ll_comment;
        // 评论者用户名与内容
        TextView tv_nickname_content;
        // 评论者用户名与内容
        TextView tv_nickname_content_2;
        // 评论回复数量
        TextView tv_allCommentNum;
        // 视频播放器
        ExoUserPlayer userPlayer;

        CommunityDynamicViewHolder_3(View view) {
            super(view);
            // 初始化模块与相应控件
            civ_head = view.findViewById(R.id.civ_head);
            tv_nickName = view.findViewById(R.id.tv_nickName);
            ivUserLevel = view.findViewById(R.id.ivUserLevel);
            tv_time = view.findViewById(R.id.tv_time);
            bt_followNo = view.findViewById(R.id.bt_followNo);
            bt_followYes = view.findViewById(R.id.bt_followYes);
            iv_moreSetting = view.findViewById(R.id.iv_moreSetting);
            iv_topping = view.findViewById(R.id.iv_topping);
            tv_tou = view.findViewById(R.id.tv_tou);
            tv_content = view.findViewById(R.id.tv_content);
            iv_photoOne = view.findViewById(R.id.iv_photoOne);
            rcl_photoList = view.findViewById(R.id.rcl_photoList);
            rlVideo = view.findViewById(R.id.rlVideo);
            pv_video = view.findViewById(R.id.pv_video);
            tvVideoTime = view.findViewById(R.id.tvVideoTime);
            ll_addressLabel = view.findViewById(R.id.ll_addressLabel);
            iv_addressLogo = view.findViewById(R.id.iv_addressLogo);
            tv_addressText = view.findViewById(R.id.tv_addressText);
            tv_label = view.findViewById(R.id.tv_label);
            ll_forward = view.findViewById(R.id.ll_forward);
            tv_forwardNum = view.findViewById(R.id.tv_forwardNum);
            ll_reply = view.findViewById(R.id.ll_reply);
            tv_replyNum = view.findViewById(R.id.tv_replyNum);
            ll_fabulous = view.findViewById(R.id.ll_fabulous);
            tv_fabulousNum = view.findViewById(R.id.tv_fabulousNum);
            tv_attentionFans = view.findViewById(R.id.tv_attentionFans);
            ll_comment = view.findViewById(R.id.ll_comment);
            tv_nickname_content = view.findViewById(R.id.tv_nickname_content);
            tv_nickname_content_2 = view.findViewById(R.id.tv_nickname_content_2);
            tv_allCommentNum = view.findViewById(R.id.tv_allCommentNum);
            // 添加动态宫格图布局
            rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
            // The player wraps pv_video for as long as this holder exists.
            userPlayer = new VideoPlayerManager.Builder(1, pv_video).create();
        }

        // 赋值方法
        void bindData(final DynamicInfo dynamicInfo) {
            userPlayer.setPlayUri(dynamicInfo.getVideo());
            pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
            Glide.with(mContext).load(dynamicInfo.getCover()).
                    error(R.mipmap.img_community_no).into(pv_video.getPreviewImage());
            pv_video.getPreviewImage().setOnClickListener(v -> {
                userPlayer.startPlayer();
                CommunityRequest.getInstance().saveRecord(mContext, "video", dynamicInfo);
            });
            // A cover wider than tall turns vertical full screen off. Portrait and square covers,
            // and a stored size of 0 by 0, turn it on. For example, a 720 by 1280 cover turns it
            // on.
            if (dynamicInfo.getCoverWidth() > dynamicInfo.getCoverHeight()) {
                pv_video.setVerticalFullScreen(false);
            } else {
                pv_video.setVerticalFullScreen(true);
            }
        }
    }

    /**
     * Holder for reposts. Only the forwarded post carries media here, so the player wraps
     * forward_pv_video.
     */
    class CommunityDynamicViewHolder_6 extends RecyclerView.ViewHolder {
        // 用户头像
        CircleImageView civ_head;
        // 用户昵称
        TextView tv_nickName;
        // 会员等级
        ImageView ivUserLevel;
        // 发布时间
        TextView tv_time;
        // 关注
        Button bt_followNo;
        // 取消关注
        Button bt_followYes;
        // 设置
        ImageView iv_moreSetting;
        // 置顶
        ImageView iv_topping;
        // 话题
        TextView tv_tou;
        // 真实文本内容
        TextView tv_content;
        // 原帖被转发话题
        TextView tv_forwardTou;
        // 原帖内容
        TextView forward_tv_content;
        // 原帖图片ImageView
        ImageView forward_iv_photoOne;
        // 原帖图片RecyclerView
        RecyclerView forward_rcl_photo;
        // 原帖视频填充布局
        RelativeLayout rlForwardVideo;
        // 原帖视频填充布局
        VideoPlayerView forward_pv_video;
        // 原帖视频时长
        TextView tvForwardVideoTime;
        // 打卡模块
        LinearLayout ll_addressLabel;
        // 图片
        ImageView iv_addressLogo;
        // 地址
        TextView tv_addressText;
        // 打卡类型标签
        TextView tv_label;
        // 转发
        LinearLayout ll_forward;
        // 转发数量
        TextView tv_forwardNum;
        // 评论动态详情页
        LinearLayout ll_reply;
        // 评论数量
        TextView tv_replyNum;
        // 点赞
        LinearLayout ll_fabulous;
        // 点赞数量
        TextView tv_fabulousNum;
        // 关注与粉丝数量
        TextView tv_attentionFans;
        // 评论模块
        LinearLayout ll_comment;
        // 评论者用户名与内容
        TextView tv_nickname_content;
        // 评论者用户名与内容
        TextView tv_nickname_content_2;
        // 评论回复数量
        TextView tv_allCommentNum;
        // 视频播放器
        ExoUserPlayer userPlayer;

        CommunityDynamicViewHolder_6(View view) {
            super(view);
            // 初始化模块与相应控件
            civ_head = view.findViewById(R.id.civ_head);
            tv_nickName = view.findViewById(R.id.tv_nickName);
            ivUserLevel = view.findViewById(R.id.ivUserLevel);
            tv_time = view.findViewById(R.id.tv_time);
            bt_followNo = view.findViewById(R.id.bt_followNo);
            bt_followYes = view.findViewById(R.id.bt_followYes);
            iv_moreSetting = view.findViewById(R.id.iv_moreSetting);
            iv_topping = view.findViewById(R.id.iv_topping);
            tv_tou = view.findViewById(R.id.tv_tou);
            tv_content = view.findViewById(R.id.tv_content);
            // 原帖控件赋值
            tv_forwardTou = view.findViewById(R.id.tv_forwardTou);
            forward_tv_content = view.findViewById(R.id.forward_tv_content);
            forward_iv_photoOne = view.findViewById(R.id.forward_iv_photoOne);
            forward_rcl_photo = view.findViewById(R.id.forward_rcl_photo);
            rlForwardVideo = view.findViewById(R.id.rlForwardVideo);
            forward_pv_video = view.findViewById(R.id.forward_pv_video);
            tvForwardVideoTime = view.findViewById(R.id.tvForwardVideoTime);
            // 打卡动态
            ll_addressLabel = view.findViewById(R.id.ll_addressLabel);
            iv_addressLogo = view.findViewById(R.id.iv_addressLogo);
            tv_addressText = view.findViewById(R.id.tv_addressText);
            tv_label = view.findViewById(R.id.tv_label);
            ll_forward = view.findViewById(R.id.ll_forward);
            tv_forwardNum = view.findViewById(R.id.tv_forwardNum);
            ll_reply = view.findViewById(R.id.ll_reply);
            tv_replyNum = view.findViewById(R.id.tv_replyNum);
            ll_fabulous = view.findViewById(R.id.ll_fabulous);
            tv_fabulousNum = view.findViewById(R.id.tv_fabulousNum);
            tv_attentionFans = view.findViewById(R.id.tv_attentionFans);
            ll_comment = view.findViewById(R.id.ll_comment);
            tv_nickname_content = view.findViewById(R.id.tv_nickname_content);
            tv_nickname_content_2 = view.findViewById(R.id.tv_nickname_content_2);
            tv_allCommentNum = view.findViewById(R.id.tv_allCommentNum);
            // 添加动态宫格图布局
            forward_rcl_photo.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));
            userPlayer = new VideoPlayerManager.Builder(1, forward_pv_video).create();
        }

        // 赋值方法
        void bindData(final DynamicInfo dynamicInfo) {
            // Works like the ordinary holder's bindData, but reads the forwarded post's video,
            // cover and cover size.
            userPlayer.setPlayUri(dynamicInfo.getForwardInfoVideo());
            forward_pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
            Glide.with(mContext).load(dynamicInfo.getForwardInfoCover()).
                    error(R.mipmap.img_community_no).into(forward_pv_video.getPreviewImage());
            forward_pv_video.getPreviewImage().setOnClickListener(v -> {
                userPlayer.startPlayer();
                CommunityRequest.getInstance().saveRecord(mContext, "video", dynamicInfo);
            });
            if (dynamicInfo.getForwardInfoCoverWidth() > dynamicInfo.getForwardInfoCoverHeight()) {
                forward_pv_video.setVerticalFullScreen(false);
            } else {
                forward_pv_video.setVerticalFullScreen(true);
            }
        }
    }

    /**
     * Holder for pinned topic cards, with a title, a support count, images, a video and two links.
     */
    class CommunityDynamicViewHolder_7 extends RecyclerView.ViewHolder {
        LinearLayout ll_info;
        // 标题
        TextView tv_topicTitle;
        // 火热
        TextView tv_fireNum;
        // 图片一
        ImageView iv_photoOne;
        // 图片
        RecyclerView rcl_photoList;
        // 播放视频与封面控件父布局
        RelativeLayout rlVideo;
        // 播放视频与封面控件
        VideoPlayerView pv_video;
        // 播放视频时长
        TextView tvVideoTime;
        // 参与此话题
        LinearLayout ll_participateIn;
        // 点击查看该话题
        LinearLayout ll_topicSee;
        // 视频播放器
        ExoUserPlayer userPlayer;

        CommunityDynamicViewHolder_7(View view) {
            super(view);
            // 初始化模块与相应控件
            ll_info = view.findViewById(R.id.ll_info);
            tv_topicTitle = view.findViewById(R.id.tv_topicTitle);
            tv_fireNum = view.findViewById(R.id.tv_fireNum);
            iv_photoOne = view.findViewById(R.id.iv_photoOne);
            rcl_photoList = view.findViewById(R.id.rcl_photoList);
            rlVideo = view.findViewById(R.id.rlVideo);
            pv_video = view.findViewById(R.id.pv_video);
            tvVideoTime = view.findViewById(R.id.tvVideoTime);
            ll_participateIn = view.findViewById(R.id.ll_participateIn);
            ll_topicSee = view.findViewById(R.id.ll_topicSee);
            // 添加动态宫格图布局
            rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
            // Built once with the holder, like the players of the other holders.
            userPlayer = new VideoPlayerManager.Builder(1, pv_video).create();
        }

        // 赋值方法
        void bindData(final DynamicInfo dynamicInfo) {
            // Binds exactly as the ordinary-post holder does, from the record's own video and
            // cover.
            userPlayer.setPlayUri(dynamicInfo.getVideo());
            pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
            Glide.with(mContext).load(dynamicInfo.getCover()).
                    error(R.mipmap.img_community_no).into(pv_video.getPreviewImage());
            pv_video.getPreviewImage().setOnClickListener(v -> {
                userPlayer.startPlayer();
                CommunityRequest.getInstance().saveRecord(mContext, "video", dynamicInfo);
            });
            // The full-screen choice compares the record's stored cover width and height; equal
            // values, 0 by 0 included, turn vertical full screen on.
            if (dynamicInfo.getCoverWidth() > dynamicInfo.getCoverHeight()) {
                pv_video.setVerticalFullScreen(false);
            } else {
                pv_video.setVerticalFullScreen(true);
            }
        }
    }

    /**
     * 动态列表事件监听接口
     */
    public interface DynamicItemClickListen {
        // 点击点赞
        void clickItemZan(int position);

        // 点击转发
        void clickItemForward(int position, int type);

        // 点击跳转动态详情页
        void clickJumpDetail(int position, int type, boolean userPlay, long currentTime);

        // 点击头像跳转他人中心页
        void clickHeadImage(DynamicInfo info);

        // 点击更多弹出对话框
        void clickItemMore(int position, String dynamicId);

        // 点击关注
        void clickItemFollow(int position);

        // 内容中话题跳转
        void clickContentJumpTopicDetail(DynamicInfo info);

        // 跳转投票或撤票
        void voteOrRevoke(int type, int position, VoteBean voteBean, String selectId);

        // 标签跳转
        void clickLabelJump(DynamicInfo info);
    }
}
