/*
 * Shows a community personal center: a header with avatar, nickname, member level, follow and fan
 * counts and a signature, above three list tabs (dynamics, topics, comments) held as fragments
 * under one SmartRefreshLayout. afterView wires the refresh layout, starts the header load through
 * getTargetUserInfo and opens tab 0. selectTab adds each fragment once and afterwards only hides
 * or shows it, and records currentTab so onLoadMore and onRefresh reach the visible fragment. The
 * tab counters live in newsBean, which a successful header load fills and NoticeEvent messages
 * then adjust locally. Signature edits go from InputEditDialog through updateUser.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.CommunityUser;
import com.valvirel.point.ui.community.bean.UserCenterBean;
import com.valvirel.point.ui.community.bean.UserNewsBean;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 个人中心页
 */
public class CommunityPersonalCenterActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_followNum)
    TextView tv_followNum;
    @BindView(R.id.tv_fansNum)
    TextView tv_fansNum;
    @BindView(R.id.tv_synopsis)
    TextView tv_synopsis;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rl_dynamic;
    @BindView(R.id.tv_dynamicTitle)
    TextView tv_dynamicTitle;
    @BindView(R.id.rl_topic)
    RelativeLayout rl_topic;
    @BindView(R.id.tv_topicTitle)
    TextView tv_topicTitle;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.tv_commentTitle)
    TextView tv_commentTitle;

    /**
     * Each tab fragment stays null until its tab is first selected; after that the same instance
     * is reused, so its list and scroll state survive tab switches.
     */
    private PersonalCenterDynamicFragment personalCenterDynamicFragment;
    private PersonalCenterTopicFragment personalCenterTopicFragment;
    private PersonalCenterCommentFragment personalCenterCommentFragment;

    /**
     * Created once in afterView and reused for every signature edit.
     */
    private InputEditDialog inputEditDialog;
    /**
     * Starts at 0 to match the selectTab(0) call in afterView; the load-more and refresh handlers
     * use it to pick a fragment.
     */
    private int currentTab = 0;
    /**
     * Stays null until the first successful header load; the counter branches in onEventMainThread
     * check for null, so events arriving earlier are ignored.
     */
    private UserNewsBean newsBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleText("个人中心");
    }

    @Override
    protected void afterView() {

        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
        // The pull-down refresh gesture is turned off while pull-up load-more stays active.
        srl_list.setEnableRefresh(false);
        inputEditDialog = new InputEditDialog(this);

        // 判断用户类型
        if (!Global.getInfoUserFlag().contains("媒")) {
            rl_topic.setVisibility(View.GONE);
        }

        // 获取用户信息
        getTargetUserInfo();

        // 初始加载动态页面
        selectTab(0);
    }

    /**
     * Only the back view is handled here; every other click target goes through onViewClicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @OnClick({R.id.tv_followTitle, R.id.tv_fansTitle, R.id.rl_dynamic, R.id.rl_topic, R.id.rl_comment,
            R.id.tv_editSynopsis, R.id.tv_followNum, R.id.tv_fansNum})
    public void onViewClicked(View view) {
        // The title and number views share a branch through case fall-through, so tapping either
        // opens the same list: type 0 for follows, type 1 for fans, both with an empty id.
        switch (view.getId()) {
            case R.id.tv_followTitle:
                // 关注
            case R.id.tv_followNum:
                // 关注数
                startActivity(new Intent(this, FollowListActivity.class).putExtra("id", "").putExtra("type", 0));
                break;
            case R.id.tv_fansTitle:
                // 粉丝
            case R.id.tv_fansNum:
                // 粉丝数
                startActivity(new Intent(this, FollowListActivity.class).putExtra("id", "").putExtra("type", 1));
                break;
            case R.id.rl_dynamic:
                // 动态
                selectTab(0);
                break;
            case R.id.rl_topic:
                // 话题
                selectTab(1);
                break;
            case R.id.rl_comment:
                // 评论
                selectTab(2);
                break;
            case R.id.tv_editSynopsis:
                // 编辑简介
                inputEditDialog.show();
                // The dialog is shown before it is configured. Its text is prefilled with the
                // current signature, or with an empty string when the placeholder "暂无简介" is
                // showing, so the placeholder is never sent back as a signature.
                inputEditDialog.setTitleName("编辑简介");
                inputEditDialog.setEditHint("请编辑您的简介（限20字内）");
                inputEditDialog.setEditMaxChar(20);
                inputEditDialog.setEditText("暂无简介".equals(tv_synopsis.getText().toString()) ? "" : tv_synopsis.getText().toString());
                inputEditDialog.setEditHeight(100);
                inputEditDialog.setEditInputType(1);
                // showProgress here is paired with dismiss in both callbacks of updateUser.
                inputEditDialog.setListen(string -> {
                    showProgress();
                    updateUser(string);
                });
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);

        if (response instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) response;
            // Only NoticeEvent messages are handled; other responses go only to the superclass.
            String tag = noticeEvent.getTag();
            if ("communityChangeSignature".equals(tag)) {
                // 修改签名成功
                tv_synopsis.setText("".equals(noticeEvent.getText()) ? "暂无简介" : noticeEvent.getText());
            } else if ("updatePersonalDynamicNum".equals(tag) && newsBean != null) {
                // 动态数量更新
                String tab = noticeEvent.getText();
                // Text "1" changes the dynamic counter, "2" the topic counter, and any other text
                // the comment counter. Each title caps its display at 999+: a count of 1000 shows
                // "(999+)", while 999 shows "(999)".
                if ("1".equals(tab)) {
                    // 动态
                    newsBean.setInfoCount(newsBean.getAllInfoCount() - 1);
                    tv_dynamicTitle.setText(newsBean.getAllInfoCount() > 999 ? "动态(999+)" : String.format("动态(%d)", newsBean.getAllInfoCount()));
                } else if ("2".equals(tab)) {
                    // 话题
                    newsBean.setInfoTopicCount(newsBean.getInfoTopicCount() - 1);
                    tv_topicTitle.setText(newsBean.getInfoTopicCount() > 999 ? "话题(999+)" : String.format("话题(%d)", newsBean.getInfoTopicCount()));
                } else {
                    // 评论
                    newsBean.setCommentCount(newsBean.getCommentCount() - 1);
                    tv_commentTitle.setText(newsBean.getCommentCount() > 999 ? "评论(999+)" : String.format("评论(%d)", newsBean.getCommentCount()));
                }
            } else if ("dynamicFollowSuccess".equals(tag)) {
                // 关注后更新个人中心
                getTargetUserInfo();
            } else if ("updatePersonalCenterTopic".equals(tag) && newsBean != null) {
                // 发布话题
                newsBean.setInfoTopicCount(newsBean.getInfoTopicCount() + 1);
                tv_topicTitle.setText(newsBean.getInfoTopicCount() > 999 ? "话题(999+)" : String.format("话题(%d)", newsBean.getInfoTopicCount()));
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards to the fragment for currentTab. selectTab creates that fragment before it
        // returns, so the field used here is non-null once afterView has run.
        switch (currentTab) {
            case 0:
                // 加载更多动态
                personalCenterDynamicFragment.onLoadMore();
                break;
            case 1:
                // 加载更多话题
                personalCenterTopicFragment.onLoadMore();
                break;
            case 2:
                // 加载更多评论
                personalCenterCommentFragment.onLoadMore();
                break;
        }
        // The spinner stops right after forwarding, without waiting for the fragment's own
        // loading.
        srl_list.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (currentTab) {
            case 0:
                // 刷新动态
                personalCenterDynamicFragment.onRefresh();
                break;
            case 1:
                // 刷新话题
                personalCenterTopicFragment.onRefresh();
                break;
            case 2:
                // 刷新评论
                personalCenterCommentFragment.onRefresh();
                break;
        }
        // As with load-more, the spinner stops at once; the header is also reloaded so its counts
        // match the refreshed list.
        srl_list.finishRefresh();

        // 刷新用户信息
        getTargetUserInfo();
    }

    /**
     * 切换tab
     *
     * @param page 0 动态 1 话题 2 评论
     */
    private void selectTab(int page) {
        // Set before the transaction, so currentTab holds page even when page is outside 0 to 2;
        // in that case every fragment ends up hidden and no tab is selected.
        currentTab = page;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves only the chosen one visible once the
        // transaction runs.
        hideFragments(transaction);
        switch (page) {
            case 0:
                if (personalCenterDynamicFragment == null) {
                    personalCenterDynamicFragment = new PersonalCenterDynamicFragment();
                    transaction.add(R.id.fl_list, personalCenterDynamicFragment);
                } else {
                    transaction.show(personalCenterDynamicFragment);
                }
                break;
            case 1:
                if (personalCenterTopicFragment == null) {
                    personalCenterTopicFragment = new PersonalCenterTopicFragment();
                    transaction.add(R.id.fl_list, personalCenterTopicFragment);
                } else {
                    transaction.show(personalCenterTopicFragment);
                }
                break;
            case 2:
                if (personalCenterCommentFragment == null) {
                    personalCenterCommentFragment = new PersonalCenterCommentFragment();
                    transaction.add(R.id.fl_list, personalCenterCommentFragment);
                } else {
                    transaction.show(personalCenterCommentFragment);
                }
                break;
        }
        // 设置顶部按钮选中状态
        setButtonState(page);
        // commit schedules the transaction rather than running it at once, so fragment views
        // appear on a later frame.
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Clearing the selected state here lets setButtonState mark only the new tab.
        rl_dynamic.setSelected(false);
        rl_topic.setSelected(false);
        rl_comment.setSelected(false);

        if (personalCenterDynamicFragment != null) {
            transaction.hide(personalCenterDynamicFragment);
        }
        if (personalCenterTopicFragment != null) {
            transaction.hide(personalCenterTopicFragment);
        }
        if (personalCenterCommentFragment != null) {
            transaction.hide(personalCenterCommentFragment);
        }
    }

    /**
     * 设置选中的tab
     */
    private void setButtonState(int page) {
        switch (page) {
            case 0:
                rl_dynamic.setSelected(true);
                break;
            case 1:
                rl_topic.setSelected(true);
                break;
            case 2:
                rl_comment.setSelected(true);
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getTargetUserInfo() {
        // Asynchronous: the result arrives later in a callback. The response is parsed with a
        // TypeToken so Gson keeps the generic UserCenterBean type. Only msgCode "000000" updates
        // the screen; any other code toasts the server message.
        CommunityRequest.getInstance().getTargetUserInfo(mContext, "", new RequestResultListener() {
            @Override
            public void onSuccess(String string) {
                BaseResult<UserCenterBean> baseResult = new Gson().fromJson(string, new TypeToken<BaseResult<UserCenterBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // User, account and counter sections are each null-checked on their own, so a
                    // missing section leaves its views as they were.
                    if (baseResult.getData().getUser() != null) {
                        // 用户数据
                        CommunityUser user = baseResult.getData().getUser();
                        // Glide shows the user_head image when the spliced photo URL fails to
                        // load.
                        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(user.getPhoto())).error(R.mipmap.user_head).into(iv_head);
                        tv_nickName.setText(user.getName());
                        tv_synopsis.setText("".equals(user.getSignature()) ? "暂无简介" : user.getSignature());
                    }
                    if (baseResult.getData().getUserAccount() != null) {
                        // 会员等级
                        MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, ivUserLevel, baseResult.getData().getUserAccount().getMemberDetailLevel());
                    }
                    if (baseResult.getData().getInfoUser() != null) {
                        // 关注、粉丝及动态、话题、评论数量
                        newsBean = baseResult.getData().getInfoUser();
                        tv_followNum.setText(String.valueOf(newsBean.getAttentionCount()));
                        tv_fansNum.setText(String.valueOf(newsBean.getFansCount()));
                        tv_dynamicTitle.setText(newsBean.getAllInfoCount() > 999 ? "动态(999+)" : String.format("动态(%d)", newsBean.getAllInfoCount()));
                        tv_topicTitle.setText(newsBean.getInfoTopicCount() > 999 ? "话题(999+)" : String.format("话题(%d)", newsBean.getInfoTopicCount()));
                        tv_commentTitle.setText(newsBean.getCommentCount() > 999 ? "评论(999+)" : String.format("评论(%d)", newsBean.getCommentCount()));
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
     * 修改用户信息
     */
    private void updateUser(String signature) {
        // Only the signature argument carries data; the three other fields are passed as empty
        // strings.
        CommunityRequest.getInstance().updateUser(mContext, "", "", "", signature, new RequestResultListener() {
            @Override
            public void onSuccess(String string) {
                // Closes the progress opened in the edit dialog's listener, before the response is
                // parsed.
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(string, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // 修改用户信息成功
                    tv_synopsis.setText(signature);
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // Failures also close the progress, so the screen is never left blocked.
                dismiss();
                ToastUtil.makeText(mContext, "error:http-updateUser");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        // The layout must contain fl_list, which holds the tab fragments, and every id that the
        // binding class looks up.
        return R.layout.activity_community_personal_center;
    }
}
