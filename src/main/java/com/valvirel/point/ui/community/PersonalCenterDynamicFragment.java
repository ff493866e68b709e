/*
 * Shows the signed-in user's own community posts as a paged, filterable list and handles the
 * actions raised from each row. Posts are fetched with getUserInfoList, using the pageNo, pageSize
 * and screenType fields. A refresh resets to page 1 and replaces the adapter's list, and load-more
 * appends the next page. Row clicks arrive through the adapter's listener interface. They open
 * detail, topic, forward or vote screens, send like, vote and delete requests, and post EventBus
 * notices. onEventMainThread takes notices about likes, comments, votes and deletions and patches
 * matching rows in the adapter's list in place instead of reloading.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseFragment;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.DeleteForbiddenWordsDialog;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.dialog.PersonalDynamicScreenDialog;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * List fragment that acts as its adapter's row-click listener and keeps the page cursor and the
 * type filter between requests.
 */
public class PersonalCenterDynamicFragment extends BaseFragment implements CommunityDynamicAdapter.DynamicItemClickListen {

    private View mView;
    Unbinder unbinder;
    private Context mContext;
    @BindView(R.id.rcl_data)
    RecyclerView rcl_data;
    @BindView(R.id.tv_typeScreen)
    TextView tv_typeScreen;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    private CommunityDynamicAdapter communityDynamicAdapter;
    /**
     * One-based page number sent to the server; load-more raises it and a failed load-more lowers
     * it again.
     */
    private int pageNo = 1;
    /**
     * Page size kept as a string because the request takes every paging value as text.
     */
    private String pageSize = "10";
    private FollowTypeChooseDialog followTypeChooseDialog;
    private PersonalDynamicScreenDialog personalDynamicScreenDialog;
    private VoteDataHelper voteDataHelper;
    private DeleteForbiddenWordsDialog deleteForbiddenWordsDialog;
    /**
     * Type filter id sent with every list request; it starts empty and is set from the screen
     * dialog.
     */
    private String screenType = "";
    /**
     * Label shown in tv_typeScreen for the current filter; it starts at the default label and
     * changes with screenType.
     */
    private String screenTypeName = "全部动态";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from onAttach because the dialogs, requests and toasts created later
        // all need it.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_personal_center_dynamic, container, false);
        // The unbinder is stored here, and calling unbind on it later clears the three bound views
        // and the click listener.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        deleteForbiddenWordsDialog =new DeleteForbiddenWordsDialog(mContext);
        personalDynamicScreenDialog =new PersonalDynamicScreenDialog(mContext);

        // The layout manager reports 300 extra pixels of layout space, so rows just outside the
        // screen are laid out ahead of scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        rcl_data.setLayoutManager(linearLayoutManager);
        // The adapter reports row clicks back to this fragment through setClickListen.
        communityDynamicAdapter = new CommunityDynamicAdapter(mContext,2);
        communityDynamicAdapter.setClickListen(this);
        rcl_data.setAdapter(communityDynamicAdapter);
        // Up to 20 off-screen row views are kept ready for reuse without rebinding.
        rcl_data.setItemViewCacheSize(20);
        rcl_data.setDrawingCacheEnabled(true);
        rcl_data.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        followTypeChooseDialog = new FollowTypeChooseDialog(mContext);
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // First load: refreshType 1, so the result replaces whatever the adapter holds.
        getUserInfoList(1);
    }

    @OnClick({R.id.rl_typeScreen})
    public void clickPageView(View v){
        switch (v.getId()){
            case R.id.rl_typeScreen:
                // A new listener is attached on every click and replaces the previous one. Picking
                // a filter stores its id and name, shows the name, and reloads from page 1.
                personalDynamicScreenDialog.show();
                personalDynamicScreenDialog.setListen((id, name) -> {
                    screenType = id;
                    screenTypeName = name;
                    tv_typeScreen.setText(screenTypeName);
                    onRefresh();
                });
                break;
        }
    }

    public void onLoadMore() {
        // The page counter moves forward before the request and is stepped back if the request fails.
        pageNo++;
        getUserInfoList(2);
    }

    /**
     * Resets the cursor and reloads with refreshType 1, so the list is replaced and not appended
     * to.
     */
    public void onRefresh() {
        pageNo = 1;
        getUserInfoList(1);
    }

    /**
     * Left empty: tapping a head image does nothing in this list.
     */
    @Override
    public void clickHeadImage(DynamicInfo dynamicInfo) {

    }

    /**
     * Left empty: tapping a label does nothing in this list.
     */
    @Override
    public void clickLabelJump(DynamicInfo dynamicInfo) {

    }

    @Override
    public void clickContentJumpTopicDetail(DynamicInfo dynamicInfo) {
        // Type "5" posts open the tyre brand list, passing the post's detail type as "brand"; all
        // other types open the topic detail screen by topic id.
        if("5".equals(dynamicInfo.getType())){
            mContext.startActivity(new Intent(mContext,TyreBrandDynamicListActivity.class)
                    .putExtra("brand",dynamicInfo.getDetailType()));
        }else {
            startActivity(new Intent(mContext, SubjectDetailActivity.class)
                    .putExtra("topicId",dynamicInfo.getTopicId()));
        }
    }

    /**
     * Left empty: the follow button does nothing in this list.
     */
    @Override
    public void clickItemFollow(int position) {

    }

    @Override
    public void clickItemForward(int position, int type) {
        // The row is read before the login check, so the position must be valid even when the user
        // is sent to log in.
        DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(position);
        if (Global.getIsLogin()) {
            // Type 1 shows a chooser with three targets: the app, a WeChat chat, or Moments. Any
            // other type goes straight to the vote-forward flow through getTopic.
            if (type== 1){
                followTypeChooseDialog.show();
                followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
                    @Override
                    public void toApp() {
                        // An empty voteId marks a plain post. Plain posts are forwarded by passing
                        // the whole serialized item inside a Bundle under "data"; vote posts need
                        // topic data loaded first.
                        if("".equals(shareInfo.getVoteId())){
                            Intent intent = new Intent();
                            intent.setClass(mContext, ForwardDynamicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info",shareInfo);
                            intent.putExtra("data",bundle);
                            startActivity(intent);
                        }else {
                            getTopic(shareInfo.getId(),shareInfo.getTopicId(),shareInfo.getVoteId(),type);
                        }
                    }

                    @Override
                    public void toWeChat() {
                        // Picks the share image: the cover if set, otherwise the first entry of
                        // the '|'-separated image list, otherwise none. For example, images
                        // "a.jpg|b.jpg" with no cover gives "a.jpg".
                        String cover ;
                        if(!"".equals(shareInfo.getCover())){
                            cover = shareInfo.getCover();
                        }else {
                            if(!"".equals(shareInfo.getImages())){
                                String[] forwardImages = shareInfo.getImages().split("\\|");
                                cover = forwardImages[0];
                            }else {
                                cover = "";
                            }
                        }
                        // With no image, the mini-program share goes through the activity; with an
                        // image, its URL is passed along.
                        if("".equals(cover)){
                            WxWayUtils.getInstance().shareCommunityToWXMini(getActivity(),shareInfo.getId());
                        }else {
                            WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext,shareInfo.getId(),cover);
                        }
                    }

                    @Override
                    public void toMoments() {
                        // The progress indicator is closed by the callback passed to the share
                        // tool.
                        showProgress();
                        DynamicShareTool.getInstance().shareToWeChatMoments(mContext,shareInfo.getId(), () -> dismiss());
                    }
                });
            }else {
                getTopic(shareInfo.getId(),shareInfo.getTopicId(),shareInfo.getVoteId(),type);
            }
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickJumpDetail(int position, int type, boolean videoPlay, long playTime) {
        // Picks the target screen. Posts with a voteId open the vote detail, type "3" posts open
        // the information detail, and all others open the dynamic detail.
        DynamicInfo dynamicInfo = communityDynamicAdapter.getDataList().get(position);
        Intent intent = new Intent();
        Class clazz;
        if("".equals(dynamicInfo.getVoteId())){
            if("3".equals(dynamicInfo.getType())){
                clazz = DynamicInformationDetailActivity.class;
            }else {
                clazz = DynamicDetailActivity.class;
            }
        }else {
            clazz = VoteDetailActivity.class;
        }
        intent.setClass(mContext, clazz);
        // Type 0 opens the post itself. Any other type opens the forwarded original, using its id
        // and the second-level show type.
        if(type == 0){
            intent.putExtra("dynamicId",dynamicInfo.getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));

        }else {
            intent.putExtra("dynamicId",dynamicInfo.getForwardInfo().getId());
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(dynamicInfo));

        }
        intent.putExtra("videoPlay", videoPlay);
        intent.putExtra("playTime", playTime);
        startActivity(intent);
    }

    @Override
    public void clickItemZan(int position) {
        // Sends the post id with status "0" and does not touch the list; only an error message is
        // shown when the server rejects the request.
        saveSupport(communityDynamicAdapter.getDataList().get(position).getId(),"0");
    }

    @Override
    public void clickItemMore(int position,String id) {
        // Fetches the post's comment status before showing the delete/forbid dialog, so the
        // dialog's toggle label matches the current state.
        showProgress();
        CommunityRequest.getInstance().getCommentStatus(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                deleteForbiddenWordsDialog.show();
                deleteForbiddenWordsDialog.setViewType(1);
                // A success code is read as status 1 and anything else as 0. This value sets the
                // toggle label and, flipped, the value sent by clickForbiddenWords.
                int commentStatus = "000000".equals(baseResult.getMsgCode()) ? 1 : 0;
                deleteForbiddenWordsDialog.setForbiddenWordsText(commentStatus == 0 ? "允许评论" : "禁止评论");
                deleteForbiddenWordsDialog.setListen(new DeleteForbiddenWordsDialog.ClickButtonListen() {
                    @Override
                    public void clickDelete() {
                        CommunityRequest.getInstance().deleteInfo(mContext, id, new RequestResultListener() {
                            @Override
                            public void onSuccess(String result) {
                                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                                if("000000".equals(baseResult.getMsgCode())) {
                                    // Removes the row at the position captured when the menu
                                    // opened, shows the empty view if no rows remain, and posts
                                    // the id so the post count elsewhere can be updated.
                                    communityDynamicAdapter.removeItem(position);
                                    if (communityDynamicAdapter.getItemCount() == 0) {
                                        ll_noData.setVisibility(View.VISIBLE);
                                    }
                                    EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum","1",id));
                                }else {
                                    ToastUtil.makeText(mContext,baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onFailed() {
                                ToastUtil.makeText(mContext,"error:http-deleteInfo");
                            }
                        });
                    }

                    @Override
                    public void clickForbiddenWords() {
                        // Sends the opposite of the fetched status: "1" when commentStatus is 0,
                        // "0" when it is 1.
                        CommunityRequest.getInstance().updateInfo(mContext, id, commentStatus == 0 ? "1" : "0",new RequestResultListener() {
                            @Override
                            public void onSuccess(String result) {
                                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                                if("000000".equals(baseResult.getMsgCode())) {
                                    ToastUtil.makeText(mContext,"设置成功");
                                }else {
                                    ToastUtil.makeText(mContext,baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onFailed() {
                                ToastUtil.makeText(mContext,"error:http-updateInfo");
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }

    @Override
    public void voteOrRevoke(int operation,int position, VoteBean voteBean, String id) {
        if(!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Operation 0 means casting a vote and needs a chosen option id; every other operation
        // revokes the vote.
        if(operation == 0 && "".equals(id)){
            ToastUtil.makeText(mContext,"选项不能为空");
            return;
        }
        // From here on a request is always sent, and each callback closes the progress indicator.
        showProgress();
        if(operation == 0){
            CommunityRequest.getInstance().saveVote(mContext, voteBean.getId(), id, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                    if("000000".equals(baseResult.getMsgCode())){
                        ToastUtil.makeText(mContext,"投票成功");
                        // After a successful vote, the local vote store is updated first. The
                        // notice then lets every list showing this vote, including this one,
                        // redraw its rows.
                        voteDataHelper.implementVote(voteBean,id);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));
                    }else {
                        ToastUtil.makeText(mContext,baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }else {
            CommunityRequest.getInstance().cancelVote(mContext, voteBean.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                    if("000000".equals(baseResult.getMsgCode())){
                        ToastUtil.makeText(mContext,"撤销成功");
                        // Revoking also passes the option id to the local store before the same
                        // redraw notice is posted.
                        voteDataHelper.revokeVote(voteBean,id);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));
                    }else {
                        ToastUtil.makeText(mContext,baseResult.getMsg());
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
     * Each case finds rows by id in the adapter's own list, changes them in place, and passes
     * their indices as a string to updatePartItem; an empty string means no row matched.
     */
    @Override
    public void onEventMainThread(BaseResponse response){
        if (response instanceof NoticeEvent){
            NoticeEvent noticeEvent = (NoticeEvent)response;
            switch (noticeEvent.getTag()){
                case "dynamicFollowSuccess":
                    // A follow elsewhere reloads this list from page 1.
                    onRefresh();
                    break;
                case "DYNAMIC_DETAILS_ZAN":
                    String zanFlag = noticeEvent.getTextTwo();
                    ArrayList<DynamicInfo> dataList = communityDynamicAdapter.getDataList();
                    String zanIndex = "";
                    for(int i = 0;i<dataList.size();i++){
                        if(noticeEvent.getText().equals(dataList.get(i).getId())){
                            zanIndex = String.valueOf(i);
                            dataList.get(i).setSupportStatus(zanFlag);
                            // A flag of "1" adds one to the like count and any other value
                            // subtracts one, so each notice must match exactly one real change.
                            // For example, count 4 with flag "1" becomes 5.
                            if("1".equals(zanFlag)){
                                dataList.get(i).setSupportCount(dataList.get(i).getSupportCount()+1);
                            }else {
                                dataList.get(i).setSupportCount(dataList.get(i).getSupportCount()-1);
                            }
                            // Only the first row with the id is changed.
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList,zanIndex);
                    break;
                case "dynamicCommentAddOrDelete":
                    ArrayList<DynamicInfo> dataList1 = communityDynamicAdapter.getDataList();
                    String updateIndex = "";
                    for(int i = 0;i<dataList1.size();i++){
                        if(noticeEvent.getText().equals(dataList1.get(i).getId())){
                            // A second text of "1" means a comment was added and adds one; any
                            // other value subtracts one from the comment count.
                            if("1".equals(noticeEvent.getTextTwo())){
                                dataList1.get(i).setCommentCount(dataList1.get(i).getCommentCount()+1);
                            }else {
                                dataList1.get(i).setCommentCount(dataList1.get(i).getCommentCount()-1);
                            }
                            updateIndex = String.valueOf(i);
                            break;
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList1,updateIndex);
                    break;
                case "updateVoteDataAbout":
                    String updateVoteId = noticeEvent.getText();
                    ArrayList<DynamicInfo> dataList2 = communityDynamicAdapter.getDataList();
                    String updateVoteIndex = "";
                    // Unlike the cases above, the loop does not stop at the first match. Every row
                    // carrying the vote is collected into a comma-separated list; for example,
                    // matches at rows 2 and 5 give "2,5".
                    for(int i = 0;i<dataList2.size();i++){
                        if(updateVoteId.equals(dataList2.get(i).getVoteId())){
                            if("".equals(updateVoteIndex)){
                                updateVoteIndex = String.valueOf(i);
                            }else {
                                updateVoteIndex = updateVoteIndex+","+i;
                            }
                        }
                    }
                    communityDynamicAdapter.updatePartItem(dataList2,updateVoteIndex);
                    break;
                case "DYNAMIC_DETAILS_DELETE":
                    ArrayList<DynamicInfo> dataList3 = communityDynamicAdapter.getDataList();
                    for(int i = 0;i<dataList3.size();i++){
                        if(noticeEvent.getText().equals(dataList3.get(i).getId())){
                            // The loop stops right after removing, so index shifts from the
                            // removal are never read.
                            communityDynamicAdapter.removeItem(i);
                            if (communityDynamicAdapter.getItemCount() == 0) {
                                ll_noData.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * refreshType 1 replaces the list and refreshType 2 appends to it. The request always sends an
     * empty first argument and the current filter, page and size.
     */
    private void getUserInfoList(int refreshType) {
        CommunityRequest.getInstance().getUserInfoList(mContext, "", screenType, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<DynamicInfoListBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResult<DynamicInfoListBean>>() {
                }.getType());
                if ("000000".equals(baseResponse.getMsgCode())) {
                    // A non-empty page is either set or appended. An empty or null page clears the
                    // list on a refresh but leaves it unchanged on load-more.
                    if (baseResponse.getData().getInfoList() != null && baseResponse.getData().getInfoList().size() > 0) {
                        if (refreshType == 1) {
                            communityDynamicAdapter.setDataList(baseResponse.getData().getInfoList());
                        } else {
                            communityDynamicAdapter.addDataList(baseResponse.getData().getInfoList());
                        }
                    }else {
                        if (refreshType == 1) {
                            ArrayList<DynamicInfo> dynamicInfoList = new ArrayList<>();
                            communityDynamicAdapter.setDataList(dynamicInfoList);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResponse.getMsg());
                }
                // The empty view follows the adapter's item count after every response, including
                // a rejected one, so an old list still hides it.
                if(communityDynamicAdapter.getItemCount() == 0){
                    ll_noData.setVisibility(View.VISIBLE);
                }else {
                    ll_noData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                // Only load-more rolls the page back, undoing the increment made in onLoadMore; a
                // refresh is already at page 1.
                if (refreshType == 2) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "error:http-getInfoList");
            }
        });
    }

    private void saveSupport(String id, String status) {
        CommunityRequest.getInstance().saveSupport(mContext, id, status, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                if(!"000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }

            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext,"error:http-saveSupport");
            }
        });
    }

    /**
     * Loads the topic behind a vote post so that ForwardVoteActivity can show its title, author,
     * content and cover. shareOption passes on the type that started the forward.
     */
    private void getTopic(String id,String topicId,String voteId,int shareOption) {
        showProgress();
        CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<SubjectDetailBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResult<SubjectDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResponse.getMsgCode())) {
                    DiscussBean discussBean = baseResponse.getData().getInfoTopic();
                    int forwardType;
                    // Media kind of the forwarded topic: 0 when it has no cover, 1 with a cover
                    // but no video, and 2 with both.
                    if("".equals(discussBean.getCover())) {
                        forwardType = 0;
                    }else if("".equals(discussBean.getVideo())){
                        forwardType = 1;
                    }else {
                        forwardType = 2;
                    }
                    startActivity(new Intent(mContext, ForwardVoteActivity.class)
                            .putExtra("forwardId",id)
                            .putExtra("cover",discussBean.getCover())
                            .putExtra("type",forwardType)
                            .putExtra("userName",discussBean.getUserName())
                            .putExtra("topicTitle",discussBean.getTitle())
                            .putExtra("forwardContent",discussBean.getContent())
                            .putExtra("voteId",voteId)
                            .putExtra("shareOption",shareOption));
                }
            }

            @Override
            public void onFailed() {
                dismiss();
            }
        });
    }
}
