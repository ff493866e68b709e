/*
 * Runs the messages tab: two pages, interaction and notices, inflated into one container and
 * switched by visibility. Unread counts come from MessageRequest.getUnreadMessage, are stored in
 * unreadData, drawn by showUnreadData, and passed as the "num" extra when a row opens its list.
 * Counts are fetched when the view is ready, when the fragment is shown again, and on read, login
 * and logout events. A logged-out member sees all zeros.
 */
package com.valvirel.point.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.FragmentMessageBinding;
import com.valvirel.point.databinding.FragmentMessageNewsBinding;
import com.valvirel.point.databinding.FragmentMessageNoticeBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.ui.community.bean.UserNewsBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.message.bean.MessageNewsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 首页 消息Tab：互动（问答、评论、粉丝、转发、点赞、话题）和 通知（订单、交易、服务、系统）两页，
 * 每行显示未读数量，点击进入对应的消息列表。未读数量来自 MessageRequest.getUnreadMessage。
 */
public class MessageFragment extends BaseBindFragment<FragmentMessageBinding> {

    private FragmentMessageNewsBinding newsBinding;//互动
    private FragmentMessageNoticeBinding noticeBinding;//通知

    /**
     * Null before the first fetch, when logged out, and after a reply with no data; onClick then
     * sends 0 as num.
     */
    private UserNewsBean unreadData;//未读消息数量

    @Override
    protected FragmentMessageBinding getBindView() {
        return FragmentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // 两页都放入 fl_page，切换Tab时只改变显示
        newsBinding = FragmentMessageNewsBinding.inflate(getLayoutInflater(), viewBinding.flPage, true);
        // With attachToRoot true, inflate adds each root to flPage itself, so no addView call
        // follows.
        noticeBinding = FragmentMessageNoticeBinding.inflate(getLayoutInflater(), viewBinding.flPage, true);

        viewBinding.rlNews.setOnClickListener(this);
        viewBinding.rlNotice.setOnClickListener(this);

        newsBinding.llAAndQ.setOnClickListener(this);
        newsBinding.llComment.setOnClickListener(this);
        newsBinding.llFans.setOnClickListener(this);
        newsBinding.llFollow.setOnClickListener(this);
        newsBinding.llSupport.setOnClickListener(this);
        newsBinding.llTopic.setOnClickListener(this);

        noticeBinding.llOrder.setOnClickListener(this);
        noticeBinding.llTransaction.setOnClickListener(this);
        noticeBinding.llService.setOnClickListener(this);
        noticeBinding.llSystem.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        //默认显示互动
        changeTab(0);
        // When logged out, this clears all counts without a request. When logged in, counts appear
        // only once the reply arrives.
        getUnreadMessage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show/hide 切换Tab时 onResume 不会执行，显示时重新获取未读数量
        if (!hidden) {
            getUnreadMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // Tab switches are handled before the login check, so a logged-out member can still switch
        // pages.
        if (view.equals(viewBinding.rlNews)) {
            changeTab(0);
            return;
        } else if (view.equals(viewBinding.rlNotice)) {
            changeTab(1);
            return;
        }
        // 消息列表都需要登录
        if (!Global.getIsLogin()) {
            // The tapped row is not remembered, so after logging in the member must tap it again.
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Each row opens its list with the matching count from unreadData as the int extra "num",
        // or 0 when there is no data. The four notice rows share NoticeListActivity and differ
        // only by the int extra "type": 0 to 3 for order, trade, service and system.
        if (view.equals(newsBinding.llAAndQ)) {
            //问答
            startActivity(new Intent(mContext, AqMessageListActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadIssueCount()));
        } else if (view.equals(newsBinding.llComment)) {
            //评论
            startActivity(new Intent(mContext, NewCommentMessageActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadCommentCount()));
        } else if (view.equals(newsBinding.llFans)) {
            //粉丝
            startActivity(new Intent(mContext, NewFansMessageActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadAttentionCount()));
        } else if (view.equals(newsBinding.llFollow)) {
            //转发
            startActivity(new Intent(mContext, NewFollowMessageActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadForwardCount()));
        } else if (view.equals(newsBinding.llSupport)) {
            //点赞
            startActivity(new Intent(mContext, NewSupportMessageActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadSupportCount()));
        } else if (view.equals(newsBinding.llTopic)) {
            //话题
            startActivity(new Intent(mContext, TopicMessageListActivity.class)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadTopicCount()));
        } else if (view.equals(noticeBinding.llOrder)) {
            //订单通知
            startActivity(new Intent(mContext, NoticeListActivity.class).putExtra("type", 0)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadOrderCount()));
        } else if (view.equals(noticeBinding.llTransaction)) {
            //交易通知
            startActivity(new Intent(mContext, NoticeListActivity.class).putExtra("type", 1)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadTradeCount()));
        } else if (view.equals(noticeBinding.llService)) {
            //服务通知
            startActivity(new Intent(mContext, NoticeListActivity.class).putExtra("type", 2)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadServiceCount()));
        } else if (view.equals(noticeBinding.llSystem)) {
            //系统通知
            startActivity(new Intent(mContext, NoticeListActivity.class).putExtra("type", 3)
                    .putExtra("num", unreadData == null ? 0 : unreadData.getUnreadSystemCount()));
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only a NoticeEvent carries a tag; other responses are handled by the base class alone.
        if (baseResponse instanceof NoticeEvent) {
            String tag = ((NoticeEvent) baseResponse).getTag();
            // 消息列表已读、登录、退出登录后刷新未读数量
            if ("updateUnReadMessage".equals(tag) || "TAG_LOGIN_SUCCESS".equals(tag)
                    || "TAG_LOGIN_EXIT".equals(tag)) {
                // Any of these three tags triggers a refetch. If the member reads as logged out by
                // then, getUnreadMessage clears the counts without sending a request.
                getUnreadMessage();
            }
        }
    }

    /**
     * 切换 互动/通知
     *
     * @param index 0互动 1通知
     */
    private void changeTab(int index) {
        // Index 0 selects the interaction title and page, and 1 the notice ones. Any other value
        // deselects both titles and hides both pages.
        viewBinding.tvTitleHD.setSelected(index == 0);
        viewBinding.tvTitleTZ.setSelected(index == 1);
        newsBinding.getRoot().setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        noticeBinding.getRoot().setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取未读消息数量
     */
    private void getUnreadMessage() {
        // 未登录没有未读消息
        if (!Global.getIsLogin()) {
            showUnreadData(null);
            return;
        }
        MessageRequest.getInstance().getUnreadMessage(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // Parses the reply as BaseResult<MessageNewsBean>; the counts are in
                // data.infoUser.
                BaseResult<MessageNewsBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<MessageNewsBean>>() {
                }.getType());
                // Only msgCode "000000" updates the counts. Any other code shows the reply's msg
                // and keeps the previous counts.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A reply with no data clears every count, the same as being logged out.
                    showUnreadData(baseResult.getData() == null ? null : baseResult.getData().getInfoUser());
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // A failed request leaves the shown counts and unreadData unchanged.
                showToast("服务器请求失败-getUnreadMessage");
            }
        });
    }

    /**
     * 显示各项未读数量，null 时全部清空
     */
    private void showUnreadData(UserNewsBean data) {
        // Stored first, so onClick passes the same numbers that are shown.
        unreadData = data;
        // Each count is 0 when data is null, so one call both fills and clears the rows.
        int aAndQ = data == null ? 0 : data.getUnreadIssueCount();
        int comment = data == null ? 0 : data.getUnreadCommentCount();
        int fans = data == null ? 0 : data.getUnreadAttentionCount();
        int follow = data == null ? 0 : data.getUnreadForwardCount();
        int support = data == null ? 0 : data.getUnreadSupportCount();
        int topic = data == null ? 0 : data.getUnreadTopicCount();
        int order = data == null ? 0 : data.getUnreadOrderCount();
        int trade = data == null ? 0 : data.getUnreadTradeCount();
        int service = data == null ? 0 : data.getUnreadServiceCount();
        int system = data == null ? 0 : data.getUnreadSystemCount();

        showNum(newsBinding.tvAAndQNum, aAndQ);
        showNum(newsBinding.tvCommentNum, comment);
        showNum(newsBinding.tvFansNum, fans);
        showNum(newsBinding.tvFollowNum, follow);
        showNum(newsBinding.tvSupportNum, support);
        showNum(newsBinding.tvTopic, topic);
        showNum(noticeBinding.tvOrderNum, order);
        showNum(noticeBinding.tvTransactionNum, trade);
        showNum(noticeBinding.tvServiceNum, service);
        showNum(noticeBinding.tvSystemNum, system);

        // Each red dot sums its page's counts. For example, comment 2 and fans 1 give 3, so the
        // interaction dot shows; all zeros hide it.
        viewBinding.vRedDotHD.setVisibility(aAndQ + comment + fans + follow + support + topic > 0 ? View.VISIBLE : View.GONE);
        viewBinding.vRedDotTZ.setVisibility(order + trade + service + system > 0 ? View.VISIBLE : View.GONE);
    }

    private void showNum(TextView textView, int num) {
        // The number is always set, even 0, but the view is shown only when the number is above 0,
        // so negative values are hidden too.
        textView.setText(String.valueOf(num));
        textView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
