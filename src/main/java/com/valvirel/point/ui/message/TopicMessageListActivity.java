/*
 * Shows a paged, pull-to-refresh list of community posts returned by the message request of kind
 * "5", and routes each row action to another screen or a community request. pageNo is shared by
 * the refresh and load-more callbacks and by getMessageList's response handler. That handler uses
 * it to decide whether to replace or append rows and which loading animation to stop. The
 * adapter's data list holds the only copy of the rows: click handlers read items from it by
 * position, and onEventMainThread edits those same items in place, then asks the adapter to redraw
 * just the changed positions. Actions that need an account send logged-out users to the login
 * screen instead.
 */
package com.valvirel.point.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityTopicMessageListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.ForwardDynamicActivity;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.VoteDetailActivity;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Acts as its own refresh, load-more and row-click listener, so the callbacks below are invoked by
 * the refresh layout or the adapter rather than called directly.
 */
public class TopicMessageListActivity extends BaseTitleBindActivity<ActivityTopicMessageListBinding>
        implements OnRefreshListener, OnLoadMoreListener, CommunityDynamicAdapter.DynamicItemClickListen {

    /**
     * One-based page index: onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * a failed load-more lowers it again so a retry asks for the same page.
     */
    private int pageNo = 1;

    /**
     * Kept as text because it is passed straight to the request alongside the other string
     * parameters.
     */
    private String pageSize = "10";

    /**
     * Created once in initChildViews and reused; clickItemForward sets a new listener each time it
     * shows the dialog, so the callbacks capture the row that was tapped.
     */
    private FollowTypeChooseDialog followTypeChooseDialog;

    private CommunityDynamicAdapter communityDynamicAdapter;

    /**
     * Sent with every list request; it comes from the launching intent's "num" extra, defaults to
     * 0, and is forced to 1 when push data is present.
     */
    private int unReadCount;

    /**
     * Id of the row last chosen for forwarding; getTopic receives its own forwardId parameter and
     * does not read this field.
     */
    private String forwardId = "";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityTopicMessageListBinding getChildBindView() {
        return ActivityTopicMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("话题");
        // Both gestures call back into this activity, so onRefresh and onLoadMore only adjust
        // pageNo before calling getMessageList.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        followTypeChooseDialog = new FollowTypeChooseDialog(mContext);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out an extra 300 pixels beyond the visible area, so rows just off screen
                // are already bound when they scroll in; the 20-view cache below likewise keeps
                // more bound rows in memory.
                return 300;
            }
        };
        viewBinding.rclData.setLayoutManager(layoutManager);

        communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 1);
        communityDynamicAdapter.setClickListen(this);
        viewBinding.rclData.setAdapter(communityDynamicAdapter);

        viewBinding.rclData.setItemViewCacheSize(20);
        viewBinding.rclData.setDrawingCacheEnabled(true);
        viewBinding.rclData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        //未读消息数量
        Intent intent = getIntent();
        unReadCount = intent.getIntExtra("num", 0);

        //获取推送的点击事件
        String uri = null;
        // A push launch is detected from the intent's data URI, or from the "JMessageExtra" string
        // extra when the URI is absent or empty; either one being non-empty sets unReadCount to 1,
        // overriding "num".
        if (intent.getData() != null) {
            uri = intent.getData().toString();
        }
        if (TextUtils.isEmpty(uri) && intent.getExtras() != null) {
            uri = intent.getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(uri)) {
            unReadCount = 1;
        }

        // The first page is requested only after the adapter is attached, so the response has a
        // list to fill.
        getMessageList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raising pageNo first makes the response handler see a page above 1, so it appends rows
        // and stops the load-more animation.
        pageNo++;
        getMessageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getMessageList();
    }

    @Override
    public void clickItemFollow(int position) {
        // The row's author id is read by position; the result is applied through the
        // DYNAMIC_DETAILS_FOLLOW event rather than by editing the row here.
        if (Global.getIsLogin()) {
            saveAttention(position, communityDynamicAdapter.getDataList().get(position).getUser().getId());
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemForward(int position, int detailMode) {
        DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(position);
        forwardId = shareInfo.getId();
        if (Global.getIsLogin()) {
            // Mode 1 offers three share targets in the dialog; any other mode goes straight to
            // getTopic, with the mode passed as the share option.
            if (detailMode == 1) {
                followTypeChooseDialog.show();
                followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                    @Override
                    public void toApp() {
                        // A row with an empty voteId is an ordinary post, forwarded by putting the
                        // whole item as a Serializable "info" inside the "data" bundle; a vote row
                        // first needs topic details, which getTopic fetches.
                        if ("".equals(shareInfo.getVoteId())) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", shareInfo);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else {
                            //投票
                            getTopic(shareInfo.getId(), shareInfo.getTopicId(), shareInfo.getVoteId(), detailMode);
                        }
                    }

                    @Override
                    public void toWeChat() {
                        String picUrl = "";
                        // The share image is the cover if there is one, otherwise the first entry
                        // of the images string. With neither, the mini-program share is sent
                        // without an image URL.
                        if (!"".equals(shareInfo.getCover())) {
                            picUrl = shareInfo.getCover();
                        } else if (!"".equals(shareInfo.getImages())) {
                            // The backslash makes split treat the pipe as a literal separator
                            // rather than a regex alternation, e.g. "a.jpg|b.jpg" gives "a.jpg" as
                            // the first entry.
                            String[] images = shareInfo.getImages().split("\\" + "|");
                            picUrl = images[0];
                        }
                        if ("".equals(picUrl)) {
                            WxWayUtils.getInstance().shareCommunityToWXMini(TopicMessageListActivity.this, shareInfo.getId());
                        } else {
                            WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext, shareInfo.getId(), picUrl);
                        }
                    }

                    @Override
                    public void toMoments() {
                        // The progress indicator stays up until the share tool runs the callback
                        // that dismisses it.
                        showProgress();
                        DynamicShareTool.getInstance().shareToWeChatMoments(mContext, shareInfo.getId(),
                                () -> dismiss());
                    }
                });
            } else {
                getTopic(shareInfo.getId(), shareInfo.getTopicId(), shareInfo.getVoteId(), detailMode);
            }
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemMore(int position, String userId) {
    }

    @Override
    public void clickJumpDetail(int position, int detailMode, boolean videoState, long playTime) {
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);
        Intent intent = new Intent();
        // The target screen depends on the vote id and the type. With no vote, type "3" opens the
        // information detail and any other type opens the ordinary detail. Any row with a vote
        // opens the vote detail.
        if ("".equals(dynamicInfo.getVoteId())) {
            // Mode 0 refers to the row's own post; other modes refer to the forwarded post, so its
            // forward type is checked instead, e.g. a forward of a type "3" post opens the
            // information detail.
            if ("3".equals(detailMode == 0 ? dynamicInfo.getType() : dynamicInfo.getForwardInfoType())) {
                intent.setClass(mContext, DynamicInformationDetailActivity.class);
            } else {
                intent.setClass(mContext, DynamicDetailActivity.class);
            }
        } else {
            //投票
            intent.setClass(mContext, VoteDetailActivity.class);
        }
        // The id and show type follow the same choice: mode 0 takes the row's id and first type,
        // any other mode takes the forwarded post's id and second type.
        if (detailMode == 0) {
            intent.putExtra("dynamicId", dynamicInfo.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
        } else {
            intent.putExtra("dynamicId", dynamicInfo.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));
        }
        intent.putExtra("videoPlay", videoState);
        intent.putExtra("playTime", playTime);
        startActivity(intent);
    }

    @Override
    public void clickItemZan(int position) {
        // Sends the row's id with status "0". The row's count and status are not changed here, and
        // the user sees a message only on failure or a non-success reply.
        saveSupport(communityDynamicAdapter.getDataList().get(position).getId(), "0");
    }

    @Override
    public void clickHeadImage(DynamicInfo dynamicInfo) {
        // Navigation happens only when ClickUtil.isFastClick() returns true. The current user's
        // own avatar opens the personal center, and any other avatar opens that user's homepage
        // keyed by "userId".
        if (ClickUtil.isFastClick()) {
            if (dynamicInfo.getUser().getId().equals(Global.getUserId())) {
                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
            } else {
                startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", dynamicInfo.getUser().getId()));
            }
        }
    }

    @Override
    public void clickContentJumpTopicDetail(DynamicInfo dynamicInfo) {
        // Type "5" rows open a brand list, passing the row's detailType as "brand"; all other
        // types open the topic detail for topicId.
        if ("5".equals(dynamicInfo.getType())) {
            mContext.startActivity(new Intent(mContext, TyreBrandDynamicListActivity.class).putExtra("brand", dynamicInfo.getDetailType()));
        } else {
            startActivity(new Intent(mContext, SubjectDetailActivity.class)
                    .putExtra("topicId", dynamicInfo.getTopicId()));
        }
    }

    @Override
    public void clickLabelJump(DynamicInfo dynamicInfo) {
        // Only types "4" and "5" have a label destination; taps on other types are ignored.
        if ("4".equals(dynamicInfo.getType())) {
            startActivity(new Intent(mContext, CommunityTyreCircleActivity.class));
        } else if ("5".equals(dynamicInfo.getType())) {
            startActivity(new Intent(mContext, TyreCheckActivity.class));
        }
    }

    @Override
    public void voteOrRevoke(int position, int firstCommentFlag, VoteBean voteBean, String dynamicId) {
    }

    @Override
    public void onEventMainThread(BaseResponse br) {
        // Only NoticeEvent instances are handled. Each case edits adapter items in place, then
        // passes the changed positions as a string to updatePartItem, so only those rows are
        // redrawn.
        if (br instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) br;
            switch (event.getTag()) {
                case "DYNAMIC_DETAILS_ZAN":
                    //动态点赞
                    String positions = "";
                    String zanStatus = event.getTextTwo();
                    ArrayList<DynamicInfo> dynamics = communityDynamicAdapter.getDataList();
                    // Stops at the first row carrying the event's post id. Text two is the new
                    // status: "1" adds one to the count and any other value subtracts one, e.g.
                    // status "1" on a count of 4 gives 5.
                    for (int i = 0; i < dynamics.size(); i++) {
                        if (event.getText().equals(dynamics.get(i).getId())) {
                            positions = String.valueOf(i);
                            dynamics.get(i).setSupportStatus(zanStatus);
                            if ("1".equals(zanStatus)) {
                                dynamics.get(i).setSupportCount(dynamics.get(i).getSupportCount() + 1);
                            } else {
                                dynamics.get(i).setSupportCount(dynamics.get(i).getSupportCount() - 1);
                            }
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dynamics, positions);
                    break;
                case "dynamicFollowSuccess":
                    //动态转发成功
                    String forwardPosition = "";
                    ArrayList<DynamicInfo> dynamicS = communityDynamicAdapter.getDataList();
                    // Only the first row matching the event's post id gets its forward count
                    // raised by one.
                    for (int i = 0; i < dynamicS.size(); i++) {
                        if (event.getText().equals(dynamicS.get(i).getId())) {
                            dynamicS.get(i).setForwardCount(dynamicS.get(i).getForwardCount() + 1);
                            forwardPosition = String.valueOf(i);
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dynamicS, forwardPosition);
                    break;
                case "DYNAMIC_DETAILS_FOLLOW":
                    String followPositions = "";
                    ArrayList<DynamicInfo> infoList2 = communityDynamicAdapter.getDataList();
                    // One user may author several rows, so every match is collected, e.g. rows 0
                    // and 3 give "0,3", and each gets the attention status from text two.
                    for (int i = 0; i < infoList2.size(); i++) {
                        if (event.getText().equals(infoList2.get(i).getUser().getId())) {
                            if ("".equals(followPositions)) {
                                followPositions = String.valueOf(i);
                            } else {
                                followPositions += String.format(",%d", i);
                            }
                            infoList2.get(i).setAttentionStatus(event.getTextTwo());
                        }
                    }
                    communityDynamicAdapter.updatePartItem(infoList2, followPositions);
                    break;

            }
        }
    }


    /**
     * @desc 获取未读消息列表
     */
    private void getMessageList() {
        // The progress indicator is dismissed first in both callbacks.
        showProgress();
        MessageRequest.getInstance().getMessageInfoList(mContext, "5", String.valueOf(unReadCount), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // pageNo picks which animation to stop, so a refresh and a load-more each end
                // their own.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<DynamicInfoListBean> res = new Gson().fromJson(result, new TypeToken<BaseResult<DynamicInfoListBean>>() {
                }.getType());
                if ("000000".equals(res.getMsgCode())) {
                    // Page 1 replaces the rows and later pages append. An empty page 1 installs an
                    // empty list so old rows disappear, while an empty later page leaves the list
                    // unchanged.
                    if (res.getData().getInfoList() != null && res.getData().getInfoList().size() > 0) {
                        if (pageNo == 1) {
                            communityDynamicAdapter.setDataList(res.getData().getInfoList());
                        } else {
                            communityDynamicAdapter.addDataList(res.getData().getInfoList());
                        }
                    } else {
                        if (pageNo == 1) {
                            ArrayList<DynamicInfo> infoList = new ArrayList<>();
                            communityDynamicAdapter.setDataList(infoList);
                        }
                    }
                } else {
                    // A non-success code shows the server's message and leaves the rows as they
                    // were.
                    showToast(res.getMsg());
                }

                // The empty view depends only on the item count after this response, so it also
                // appears when an error reply leaves an already empty list. The unread-message
                // update is posted after every response that reaches onSuccess, whatever its
                // message code.
                if (communityDynamicAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }
                //通知更新未读消息
                EventBus.getDefault().post(new NoticeEvent("updateUnReadMessage"));
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed request keeps the list unchanged and steps a load-more's pageNo back.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    pageNo--;
                }
                showToast("error:http-getMessageList");
            }
        });
    }

    /**
     * @desc 关注/取消关注用户
     */
    private void saveAttention(int position, String userId) {
        showProgress();
        CommunityRequest.getInstance().saveAttention(mContext, userId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<Object> res = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(res.getMsgCode())) {
                    // The status read here is the row's value before any update. An empty status
                    // counts as not followed, so success reports a follow and posts "0"; otherwise
                    // it reports an unfollow and posts an empty status. onEventMainThread's
                    // DYNAMIC_DETAILS_FOLLOW case applies the posted status to every row by that
                    // user.
                    if ("".equals(communityDynamicAdapter.getDataList().get(position).getAttentionStatus())) {
                        showToast("已关注");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, "0"));
                    } else {
                        showToast("已取消");
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, ""));
                    }
                } else {
                    showToast(res.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-saveAttention");
            }
        });
    }

    /**
     * @desc 获取话题/活动详情
     */
    private void getTopic(String forwardId, String topicId, String voteId, int shareOption) {
        showProgress();
        // Only topicId is used by the request; forwardId, voteId and shareOption are just carried
        // through to ForwardVoteActivity.
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<SubjectDetailBean> res = new Gson().fromJson(result, new TypeToken<BaseResult<SubjectDetailBean>>() {
                }.getType());
                if ("000000".equals(res.getMsgCode())) {
                    DiscussBean infoTopic = res.getData().getInfoTopic();
                    int type;
                    // The layout type comes from the topic's media: 0 with no cover, 1 with a
                    // cover but no video, 2 with both, e.g. a set cover and an empty video give 1.
                    if ("".equals(infoTopic.getCover())) {
                        //跳转到纯文本
                        type = 0;
                    } else {
                        if ("".equals(infoTopic.getVideo())) {
                            //跳转到图片文本
                            type = 1;
                        } else {
                            //跳转到视频文本
                            type = 2;
                        }
                    }
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId", forwardId)
                            .putExtra("cover", infoTopic.getCover())
                            .putExtra("type", type)
                            .putExtra("userName", infoTopic.getUserName())
                            .putExtra("topicTitle", infoTopic.getTitle())
                            .putExtra("forwardContent", infoTopic.getContent())
                            .putExtra("voteId", voteId)
                            .putExtra("shareOption", shareOption));
                }
            }

            @Override
            public void onFailed() {
                // A failure, like a non-success code above, only hides the progress indicator,
                // with no message and no navigation.
                dismiss();
            }
        });
    }

    /**
     * @desc 动态点赞
     */
    private void saveSupport(String dynamicId, String supportStatus) {
        // No progress indicator is shown for this request, so a tap stays responsive and only a
        // failure or error reply produces a message.
        CommunityRequest.getInstance().saveSupport(mContext, dynamicId, supportStatus, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> res = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(res.getMsgCode())) {
                    showToast(res.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("error:http-saveSupport");
            }
        });
    }
}
