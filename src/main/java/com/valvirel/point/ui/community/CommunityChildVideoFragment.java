/*
 * Shows a paged feed of community video posts in a RecyclerView and keeps the shared video player
 * in step with the fragment's lifecycle. afterView sets up the list, stamps a request time and
 * loads page 1; onRefresh and onLoadMore restamp the time and reload through getVideoList, which
 * replaces or appends adapter data depending on pageNo. Item taps arrive through the adapter's
 * listener callbacks and lead to new screens, the share dialog, or follow and like requests.
 * Follow results are posted as NoticeEvents, and onEventMainThread applies such events to the
 * adapter's live list by id, updating only the affected rows.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.FragmentCommunityChildVideoBinding;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.ui.community.adapter.CommunityVideoListAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommunityChildVideoFragment extends BaseBindFragment<FragmentCommunityChildVideoBinding> implements CommunityVideoListAdapter.DynamicVideoItemListen {

    /**
     * Owns the displayed list; every callback and event handler reads and mutates the list
     * returned by its getDataList.
     */
    private CommunityVideoListAdapter communityVideoListAdapter;

    /**
     * One-based page index sent with each request; incremented before loading more and rolled back
     * on failure so the same page can be retried.
     */
    private int pageNo=1;
    private String pageSize="10";
    /**
     * Timestamp sent with every page request, restamped on each refresh or load-more so paging
     * uses one reference time per load.
     */
    private String httpTime="";
    /**
     * Built once in initView and reused for every forward tap; each tap replaces its listener with
     * one bound to the tapped item.
     */
    private FollowTypeChooseDialog followTypeChooseDialog;

    @Override
    protected FragmentCommunityChildVideoBinding getBindView() {
        return FragmentCommunityChildVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        followTypeChooseDialog=new FollowTypeChooseDialog(mContext);
    }

    @Override
    protected void afterView() {

        // Lays out 300 extra pixels beyond the visible area so upcoming video items are bound
        // before they scroll into view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        viewBinding.rclList.setLayoutManager(layoutManager);
        communityVideoListAdapter=new CommunityVideoListAdapter(mContext,this);
        viewBinding.rclList.setAdapter(communityVideoListAdapter);
        // Keeps up to 20 off-screen item views ready to reattach without rebinding, which helps
        // rows holding video views.
        viewBinding.rclList.setItemViewCacheSize(20);
        viewBinding.rclList.setDrawingCacheEnabled(true);
        viewBinding.rclList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The formatter is only assigned here, so onRefresh and onLoadMore rely on afterView
        // having run first.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // The stamp is three seconds ahead of now; a call at 10:15:20.500 sends 10:15:23.500 with
        // the same day's date.
        Date date = new Date(new Date().getTime()+3000);
        httpTime=formatter.format(date);

        getVideoList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // VideoPlayerManager is a shared singleton, so each lifecycle hook below forwards to it to
        // resume, pause, reconfigure or release the current player.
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
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().onDestroy();
    }

    @Override
    public void clickItemFollow(int position) {
        // Logged-in users toggle the follow state of the item's author; others are sent to the
        // login screen instead.
        if(Global.getIsLogin()){
            saveAttention(position,
                    communityVideoListAdapter.getDataList().get(position).getUser().getId());
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemForward(int position) {
        // Captured before the dialog opens so each share action below works on the item that was
        // tapped.
        DynamicInfo shareInfo=communityVideoListAdapter.getDataList().get(position);

        if(Global.getIsLogin()){
            followTypeChooseDialog.show();
            followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                @Override
                public void toApp() {
                    // Opens the in-app forward screen, passing the whole item as a Serializable
                    // inside a bundle under "data", with jumpNew set to false.
                    Intent intent = new Intent();
                    intent.setClass(mContext, ForwardDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", shareInfo);
                    intent.putExtra("data", bundle);
                    intent.putExtra("jumpNew",false);
                    startActivity(intent);
                }

                @Override
                public void toWeChat() {
                    // Chooses the share image: the cover if it is non-empty, otherwise the first
                    // entry of the "|"-separated images string, e.g. "a.jpg|b.jpg" gives "a.jpg",
                    // otherwise empty.
                    String coverUrl;
                    if (!"".equals(shareInfo.getCover())){
                        coverUrl=shareInfo.getCover();
                    }else if (!"".equals(shareInfo.getImages())){
                        coverUrl=shareInfo.getImages().split("\\|")[0];
                    }else {
                        coverUrl="";
                    }

                    // Without an image the mini-program share is sent by post id alone; with one,
                    // the image URL goes along too.
                    if ("".equals(coverUrl)) {
                        WxWayUtils.getInstance().shareCommunityToWXMini(getActivity(),
                                shareInfo.getId());
                    } else {
                        WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext,
                                shareInfo.getId(), coverUrl);
                    }
                }

                @Override
                public void toMoments() {
                    // The progress shown here is cancelled only by the callback passed to
                    // shareToWeChatMoments.
                    MainActivity.getInstance().showLoadProgress();
                    DynamicShareTool.getInstance().shareToWeChatMoments(
                            mContext, shareInfo.getId(), () -> {
                                MainActivity.getInstance().cancelLoadProgress();
                            });
                }
            });
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickJumpDetail(int position,int fromType,boolean videoPlay,long playTime) {
        // Passes the post id, its first display type, and the current playback flag and position,
        // so the detail screen can continue the video.
        DynamicInfo dynamicInfo=communityVideoListAdapter.getDataList().get(position);
        Intent intent=new Intent();
        intent.setClass(mContext, DynamicInformationDetailActivity.class);
        intent.putExtra("dynamicId",dynamicInfo.getId());
        intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
        intent.putExtra("videoPlay",videoPlay);
        intent.putExtra("playTime",playTime);
        startActivity(intent);
    }

    @Override
    public void clickItemZan(int position) {
        // Sends a like request with type "0"; the local list is not changed here, and only a
        // rejected result is reported as a toast.
        saveSupport(communityVideoListAdapter.getDataList().get(position).getId(),"0");
    }

    @Override
    public void clickHeadImage(DynamicInfo info) {

        // Navigation happens only when ClickUtil.isFastClick returns true; the author's id decides
        // between the user's own page and another user's homepage.
        if(ClickUtil.isFastClick()){
            if (info.getUser().getId().equals(Global.getUserId())) {
                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));//创建者是我，去我的主页
            }else {
                startActivity(new Intent(mContext, TaHomepageActivity.class).
                        putExtra("userId",info.getUser().getId()));//创建者是其他人
            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {

        // Only NoticeEvents are handled; each case finds matching items in the adapter's live
        // list, mutates them in place and redraws only those positions.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent=(NoticeEvent)baseResponse;
            String v1;
            ArrayList<DynamicInfo> tempList;
            switch (noticeEvent.getTag()){

                // Adds one to the forward count of the first post whose id equals the event text,
                // then refreshes just that row; with no match an empty position string is passed.
                case "followSuccessNoJump":
                    v1="";
                    tempList=communityVideoListAdapter.getDataList();

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getId())){
                            v1=String.valueOf(i);
                            tempList.get(i).setForwardCount(tempList.get(i).getForwardCount()+1);
                            break;
                        }
                    }
                    communityVideoListAdapter.updatePartItem(tempList,v1);
                    break;

                // Applies textTwo as the attention status to every post by the user in the event
                // text, joining their positions with commas, e.g. matches at 0 and 3 give "0,3".
                case "taHomeToHomePage":
                    v1="";
                    tempList=communityVideoListAdapter.getDataList();

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getUser().getId())){
                            if ("".equals(v1)){
                                v1=String.valueOf(i);
                            }else {
                                v1=v1+String.format(",%d",i);
                            }
                            tempList.get(i).setAttentionStatus(noticeEvent.getTextTwo());
                        }
                    }
                    communityVideoListAdapter.updatePartItem(tempList,v1);
                    break;

                case "DYNAMIC_DETAILS_ZAN":

                    // textTwo is the new like status: "1" sets it and adds one to the like count,
                    // any other value sets it and subtracts one.
                    v1=noticeEvent.getTextTwo();
                    tempList=communityVideoListAdapter.getDataList();
                    String positions="";

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getId())){
                            positions=String.valueOf(i);
                            tempList.get(i).setSupportStatus(v1);
                            if ("1".equals(v1)){
                                tempList.get(i).setSupportCount(tempList.get(i).getSupportCount()+1);
                            }else {
                                tempList.get(i).setSupportCount(tempList.get(i).getSupportCount()-1);
                            }
                            break;
                        }
                    }
                    communityVideoListAdapter.updatePartItem(tempList,positions);
                    break;

                // Raised by saveAttention below, so a follow change updates every post by that
                // author in this list, not only the tapped one.
                case "DYNAMIC_DETAILS_FOLLOW":
                    v1="";
                    tempList=communityVideoListAdapter.getDataList();

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getUser().getId())){
                            if ("".equals(v1)){
                                v1=String.valueOf(i);
                            }else {
                                v1=v1+String.format(",%d",i);
                            }
                            tempList.get(i).setAttentionStatus(noticeEvent.getTextTwo());
                        }
                    }
                    communityVideoListAdapter.updatePartItem(tempList,v1);
                    break;

                case "DYNAMIC_DETAILS_DELETE":
                    // Removes the first post whose id matches; removeItem handles the row update
                    // itself, so no updatePartItem follows.
                    tempList=communityVideoListAdapter.getDataList();

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getId())){
                            communityVideoListAdapter.removeItem(i);
                            break;
                        }
                    }
                    break;

                case "dynamicCommentAddOrDelete":
                    v1="";
                    tempList=communityVideoListAdapter.getDataList();

                    for (int i = 0; i < tempList.size(); i++) {
                        if (noticeEvent.getText().equals(tempList.get(i).getId())){
                            // textTwo "1" means a comment was added, any other value means one was
                            // removed.
                            if ("1".equals(noticeEvent.getTextTwo())){
                                tempList.get(i).setCommentCount(tempList.get(i).getCommentCount()+1);//添加
                            }else {
                                tempList.get(i).setCommentCount(tempList.get(i).getCommentCount()-1);//删除
                            }
                            v1=String.valueOf(i);
                            break;
                        }
                    }
                    communityVideoListAdapter.updatePartItem(tempList,v1);
                    break;

                case "upVideoSuccess":
                    // A finished upload reloads from page 1 so the new video can appear.
                    onRefresh();
                    break;

                case "updatePersonalDynamicNum":
                    // Here the post id arrives in textTwo rather than text; an empty value leaves
                    // the list unchanged.
                    if (!"".equals(noticeEvent.getTextTwo())){

                        ArrayList<DynamicInfo> items = communityVideoListAdapter.getDataList();

                        for (int i = 0; i < items.size(); i++) {
                            if (noticeEvent.getTextTwo().equals(items.get(i).getId())) {
                                communityVideoListAdapter.removeItem(i);
                                break;
                            }
                        }
                    }
                    break;

            }
        }

    }

    /**
     * Advances the page before loading; getVideoList appends results for any page above 1.
     */
    public void onLoadMore() {
        Date date = new Date(new Date().getTime()+3000);
        httpTime=formatter.format(date);
        pageNo=pageNo+1;
        getVideoList();
    }

    /**
     * Resets to page 1, so getVideoList replaces the list rather than appending.
     */
    public void onRefresh() {
        Date date = new Date(new Date().getTime()+3000);
        httpTime=formatter.format(date);
        pageNo = 1;
        getVideoList();
    }


    private void getVideoList() {
        // Each success or failure path cancels this progress before doing anything else.
        MainActivity.getInstance().showLoadProgress();

        CommunityRequest.getInstance().getVideoInfoList(mContext, String.valueOf(pageNo), pageSize, httpTime,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String strJson) {

                        MainActivity.getInstance().cancelLoadProgress();

                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<BaseResult<DynamicInfoListBean>>() {
                        }.getType();
                        BaseResult<DynamicInfoListBean> result = gson.fromJson(strJson, jsonType);

                        // "000000" is the only message code treated as success; any other code
                        // shows the server message.
                        if ("000000".equals(result.getMsgCode())) {

                            if (result.getData() != null) {

                                if ((result.getData().getInfoList() != null) && (result.getData().getInfoList().size() > 0)) {

                                    // Page 1 replaces the list while later pages append; an empty
                                    // later page leaves the list as it was.
                                    if (pageNo == 1) {
                                        communityVideoListAdapter.setDataList(result.getData().getInfoList());
                                    } else {
                                        communityVideoListAdapter.addDataList(result.getData().getInfoList());
                                    }
                                }else {
                                    if (pageNo == 1) {
                                        ArrayList<DynamicInfo> list = new ArrayList<>();
                                        communityVideoListAdapter.setDataList(list);
                                    }
                                }

                                // The empty-state view follows the adapter's total count, so it
                                // shows only when nothing at all has been loaded.
                                viewBinding.rlNoData.setVisibility((communityVideoListAdapter.getItemCount()==0)?View.VISIBLE:View.GONE);
                            }
                        } else {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again; page 1 is never lowered.
                            if (pageNo > 1) pageNo = pageNo - 1;
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        MainActivity.getInstance().cancelLoadProgress();
                        if (pageNo > 1) pageNo = pageNo - 1;
                        showToast("error:http-getVideoInfoList");
                    }
                });
    }

    /**
     * The attention status at pos is read before the request, to decide which way the follow toggled.
     */
    private void saveAttention(int pos,String userId) {
        // An empty old status is read as not followed, so success is reported as a new follow.
        final String oldStatus = communityVideoListAdapter.getDataList().get(pos).getAttentionStatus();
        MainActivity.getInstance().showLoadProgress();

        CommunityRequest.getInstance().saveAttention(mContext, userId,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String strJson) {

                        MainActivity.getInstance().cancelLoadProgress();

                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<BaseResult<Object>>() {}.getType();
                        BaseResult<Object> result = gson.fromJson(strJson, jsonType);

                        if ("000000".equals(result.getMsgCode())) {
                            // Broadcasts the new status, "0" for followed or empty for unfollowed,
                            // to the onEventMainThread follow case, which updates every post by
                            // that user.
                            if ("".equals(oldStatus)){
                                showToast("已关注");
                                // 当前item本身未关注
                                EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, "0"));
                            }else {
                                showToast("已取消");
                                EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", userId, ""));
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        MainActivity.getInstance().cancelLoadProgress();
                        showToast("error:http-saveAttention");
                    }
                });
    }

    /**
     * Unlike saveAttention, no progress indicator is shown and the displayed list is not updated
     * from the result.
     */
    private void saveSupport(String articleId,String type) {

        CommunityRequest.getInstance().saveSupport(mContext, articleId, type,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String strJson) {

                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<BaseResult<Object>>() {}.getType();
                        BaseResult<Object> result = gson.fromJson(strJson, jsonType);

                        if (!"000000".equals(result.getMsgCode())) {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        showToast("error:http-saveSupport");
                    }
                });
    }

    /**
     * Shared by afterView, onRefresh and onLoadMore to format the request timestamp as "yyyy-MM-dd
     * HH:mm:ss.SSS".
     */
    private SimpleDateFormat formatter;

}
