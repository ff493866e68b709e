/*
 * Shows one recycle-bin topic read-only, with its author header, text, images or video, and an
 * optional vote. afterView reads the topic id from the intent, builds the vote adapter, dialog and
 * player, then calls getTopicDetail. The success callback stores the parsed SubjectDetailBean in
 * data and fills the views; when a vote is present it hands off to voteDataHandle, which syncs the
 * vote with the local VoteDataHelper store and renders it. Saving or revoking a vote updates that
 * store, then posts a NoticeEvent that onEventMainThread turns into a re-render from the store.
 * The player's lifecycle is forwarded from the activity callbacks.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.user.RecycleRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.adapter.CommunityVoteAdapter;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/*
*     文件概述： 回收站 - 话题详情
*/
public class RecycleSubjectActivity extends BaseTitleActivity {

    @BindView(R.id.iv_topHead)//头像
    ImageView iv_topHead;
    @BindView(R.id.tv_topNickName)//昵称
    TextView tv_topNickName;
    @BindView(R.id.tv_topFans)//关注粉丝
    TextView tv_topFans;
    @BindView(R.id.tv_topFireNum)//热度
    TextView tv_topFireNum;

    @BindView(R.id.tv_topicTitle)//话题标题
    TextView tv_topicTitle;
    @BindView(R.id.tv_topicContent)//话题内容
    TextView tv_topicContent;
    @BindView(R.id.ll_topicImageAndVideo)//话题图片视频布局
    LinearLayout ll_topicImageAndVideo;
    @BindView(R.id.iv_photoOne)//话题单张图片
    ImageView iv_photoOne;
    @BindView(R.id.rcl_photoList)//话题图片列表
    RecyclerView rcl_photoList;
    @BindView(R.id.v_imageListSeat)//图片区域占位符
    View v_imageListSeat;
    @BindView(R.id.pv_video)//话题视频
    VideoPlayerView pv_video;
    @BindView(R.id.ll_voteModular)//投票模块
    LinearLayout ll_voteModular;
    @BindView(R.id.tv_voteTitle)//投票主题
    TextView tv_voteTitle;
    @BindView(R.id.ll_voteLabel)//投票标签模块
    LinearLayout ll_voteLabel;
    @BindView(R.id.tv_everydayVote)//每天投票
    TextView tv_everydayVote;
    @BindView(R.id.tv_multipleSelection)//多选
    TextView tv_multipleSelection;
    @BindView(R.id.rcl_vote)//投票列表
    RecyclerView rcl_vote;
    @BindView(R.id.iv_moreVote)//更多按钮
    ImageView iv_moreVote;
    @BindView(R.id.tv_revokeVote)//撤销
    TextView tv_revokeVote;
    @BindView(R.id.tv_participateIn)//参与
    TextView tv_participateIn;
    @BindView(R.id.bt_voteOrShare)//投票or分享
    Button bt_voteOrShare;
    @BindView(R.id.tv_voteProgress)//投票进度
    TextView tv_voteProgress;

    /**
     * Overwritten in afterView by the "id" intent extra, which is null if the extra is absent; the
     * value is passed unchanged to the recycle request.
     */
    private String id = ""; //当前话题id

    /**
     * Remembers whether the option list was last expanded, so voteDataHandle draws the matching
     * arrow when it re-renders after a vote update.
     */
    private boolean showMoreVote = false; //更多投票选项是否显示
    private NoTitleTipsDialog noTitleTipsDialog; //弹框
    /**
     * Null until getTopicDetail succeeds; clickPageView and jumpForwardVote dereference it and its
     * infoVote/infoTopic without checking, so those handlers rely on a completed load.
     */
    private SubjectDetailBean data; //全部数据
    /**
     * Cached measured width of the player, where 0 means not measured yet; it is filled on the
     * first pre-draw for type 1 and reused afterwards.
     */
    private int normalWidth = 0; //通常视频宽度
    /**
     * Same cache for type values other than 1; this screen only ever passes 1, so this stays 0
     * here.
     */
    private int forwardWidth =0;//转发视频宽度
    private CommunityVoteAdapter communityVoteAdapter;//投票适配器
    private VoteDataHelper voteDataHelper;//投票数据库助手
    private ExoUserPlayer exoPlayerManager;//视频播放器
    /**
     * Guards addItemDecoration so spacing is added at most once per activity, whichever column
     * count the first decoration was built with; adding it again would stack the gaps.
     */
    private boolean imageListContainerInit = false;//设置图片列表间距（默认不存在）

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any @BindView field is touched, because those fields stay null until
        // binding.
        ButterKnife.bind(this);
        setTitleText("话题详情");
    }

    @Override
    protected void afterView() {
        id = getIntent().getStringExtra("id");
        communityVoteAdapter = new CommunityVoteAdapter(mContext);
        // Stable ids let the RecyclerView match option rows across setVoteData refreshes.
        communityVoteAdapter.setHasStableIds(true);

        noTitleTipsDialog = new NoTitleTipsDialog(this);

        // The player is bound to the pv_video view id; setPlayUri is called on it later, only when
        // the topic has a video.
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pv_video).create();

        // Shared vote store from the application object, used both to seed vote state and to read
        // it back after vote changes.
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();

        // Runs last because its callbacks use the adapter, dialog, player and store created above.
        getTopicDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Closes the screen only when the player's onBackPressed returns true; otherwise the press is
     * left to the player and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (exoPlayerManager.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back icon is handled here; other clicks go through clickPageView.
        if(v.getId() == R.id.iv_back){
            finish();
        }
    }

    @OnClick({R.id.iv_moreVote, R.id.tv_revokeVote, R.id.bt_voteOrShare})
    public void clickPageView(View v) {
        switch (v.getId()){
            case R.id.iv_moreVote: //投票更多
                // If the adapter already shows every option (item count equals the full list
                // size), this branch calls setShowMore(true), shows the down arrow and clears the
                // flag; otherwise it calls setShowMore(false), shows the up arrow and sets the
                // flag. Each tap flips between the two.
                if(data.getInfoVote().getItemList().size() == communityVoteAdapter.getItemCount()){
                    communityVoteAdapter.setShowMore(true);
                    iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                    showMoreVote = false;
                }else{
                    communityVoteAdapter.setShowMore(false);
                    iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                    showMoreVote = true;
                }
                break;
            case R.id.tv_revokeVote: //撤销投票
                // The dialog is shown first and then configured; confirming calls
                // saveOrRevokeVote(1), and nothing is sent until the user confirms.
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                noTitleTipsDialog.setSingleButton(false);
                noTitleTipsDialog.setListen(() -> saveOrRevokeVote(1));
                break;
            case R.id.bt_voteOrShare: //投票or分享我的投票和观点
                // An empty selected-item id means the user has not voted yet, so the button
                // submits the vote; otherwise it opens the share page, where an empty id means the
                // topic itself is forwarded.
                if("".equals(data.getInfoVote().getVoteItemSelectId())){
                    saveOrRevokeVote(0);
                }else{
                    jumpForwardVote("");
                }
                break;
        }
    }

    //页面事件接收接口
    @Override
    public void onEventMainThread(BaseResponse event) {
        // Reacts only to NoticeEvent tagged "updateVoteDataAbout", and only after a vote has
        // loaded, re-rendering from the local store with type 1.
        if (event instanceof NoticeEvent) {//更新投票数据
            if("updateVoteDataAbout".equals(((NoticeEvent) event).getTag())){
                if(data != null && data.getInfoVote() != null){
                    voteDataHandle(1);
                }
            }
        }
    }

    //----------------------------------方法定义区域----------------------------------
    //获取话题详情
    private void getTopicDetail(){
        // The progress indicator is dismissed in both callbacks, so it never stays up after a
        // response or a failure.
        showProgress();
        RecycleRequest.getInstance().getRecycleInfoTopic(mContext, id, new RequestResultListener() {

            @Override
            public void onSuccess(String data) {
                dismiss();
                Gson gson = new Gson();
                // The TypeToken keeps the generic type so Gson can build SubjectDetailBean inside
                // BaseResult; a plain class literal would lose it.
                BaseResult<SubjectDetailBean> result = gson.fromJson(data, new TypeToken<BaseResult<SubjectDetailBean>>(){}.getType());
                // Only msgCode "000000" is taken as success; any other code shows the server
                // message in a single-button dialog whose confirm closes this screen.
                if("000000".equals(result.getMsgCode())){
                    //存储话题详情数据
                    RecycleSubjectActivity.this.data = result.getData();
                    // The callback parameter is also named data, so the field is reached through
                    // RecycleSubjectActivity.this.
                    if (RecycleSubjectActivity.this.data != null) {

                        if(RecycleSubjectActivity.this.data.getInfoTopic() != null){
                            //头像
                            Glide.with(getApplicationContext())
                                    .load(UrlSplicingTool.getInstance().splicingImageUrl(RecycleSubjectActivity.this.data.getInfoTopic().getUserPhoto()))
                                    .circleCrop()//设置圆图
                                    .error(R.mipmap.user_head)
                                    .into(iv_topHead);

                            //昵称
                            tv_topNickName.setText(RecycleSubjectActivity.this.data.getInfoTopic().getUserName());

                            //关注粉丝
                            if(RecycleSubjectActivity.this.data.getInfoUser() != null){
                                // Attention and fans counts are only written when infoUser is
                                // present; otherwise the text view keeps its layout default.
                                tv_topFans.setText(String.format("%d关注丨%d粉丝", RecycleSubjectActivity.this.data.getInfoUser().getAttentionCount(),
                                        RecycleSubjectActivity.this.data.getInfoUser().getFansCount()));
                            }

                            //热度
                            tv_topFireNum.setText("".equals(RecycleSubjectActivity.this.data.getInfoTopic().getInfoCount()) ? "0" : RecycleSubjectActivity.this.data.getInfoTopic().getInfoCount());

                            //标题
                            tv_topicTitle.setText(String.format("#%s#", RecycleSubjectActivity.this.data.getInfoTopic().getTitle()));

                            //内容
                            tv_topicContent.setText(RecycleSubjectActivity.this.data.getInfoTopic().getContent());

                            //键.图片视频（整个模块是否展示）
                            ArrayList<String> arrayList = new ArrayList<>();
                            // split takes a regex, so the pipe is escaped; empty pieces are
                            // dropped, so "a.jpg||b.jpg" yields two URLs and "" yields none.
                            for(String img : RecycleSubjectActivity.this.data.getInfoTopic().getImages().split("\\|")){
                                if(!"".equals(img)) arrayList.add(UrlSplicingTool.getInstance().splicingImageUrl(img));
                            }
                            // The image/video block is shown when there is at least one image or a
                            // non-empty video URL; otherwise the whole block is hidden.
                            if(arrayList.size() > 0 || !"".equals(RecycleSubjectActivity.this.data.getInfoTopic().getVideo())){
                                ll_topicImageAndVideo.setVisibility(View.VISIBLE);

                                //键.图片展示模块
                                if(arrayList.size() == 0){
                                    iv_photoOne.setVisibility(View.GONE);
                                    rcl_photoList.setVisibility(View.GONE);
                                }else if(arrayList.size() == 1){
                                    iv_photoOne.setVisibility(View.VISIBLE);
                                    rcl_photoList.setVisibility(View.GONE);
                                    Glide.with(mContext)
                                            .load(arrayList.get(0))
                                            .error(R.mipmap.image_load_error)
                                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                                            .into(iv_photoOne);
                                    iv_photoOne.setOnClickListener(v -> startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0).putStringArrayListExtra("list", arrayList)));
                                }else if(arrayList.size() == 4){
                                    iv_photoOne.setVisibility(View.GONE);
                                    rcl_photoList.setVisibility(View.VISIBLE);
                                    v_imageListSeat.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                                    rcl_photoList.setLayoutManager(gridLayoutManager);
                                    CommunityShowImageAdapter mAdapter = new CommunityShowImageAdapter(mContext, arrayList, 9);
                                    if(!imageListContainerInit){
                                        rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(2, 8, false));
                                        imageListContainerInit = true;
                                    }
                                    rcl_photoList.setAdapter(mAdapter);
                                }else{
                                    iv_photoOne.setVisibility(View.GONE);
                                    rcl_photoList.setVisibility(View.VISIBLE);
                                    v_imageListSeat.setVisibility(View.GONE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                                    rcl_photoList.setLayoutManager(gridLayoutManager);
                                    CommunityShowImageAdapter mAdapter = new CommunityShowImageAdapter(mContext, arrayList, 9);
                                    if(!imageListContainerInit){
                                        rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
                                        imageListContainerInit = true;
                                    }
                                    rcl_photoList.setAdapter(mAdapter);
                                }

                                //键.视频模块
                                if(!"".equals(RecycleSubjectActivity.this.data.getInfoTopic().getVideo())) {
                                    pv_video.setVisibility(View.VISIBLE);
                                    // Sizes the player from the cover's reported size once layout
                                    // has measured it; type 1 selects the normalWidth cache.
                                    wideHeightAdaptive(1, pv_video, RecycleSubjectActivity.this.data.getInfoTopic().getCover(), RecycleSubjectActivity.this.data.getInfoTopic().getCoverWidth(), RecycleSubjectActivity.this.data.getInfoTopic().getCoverHeight());
                                    exoPlayerManager.setPlayUri(RecycleSubjectActivity.this.data.getInfoTopic().getVideo());
                                    // MATRIX scale keeps the preview image from being scaled by
                                    // the ImageView itself.
                                    pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                                    Glide.with(mContext)
                                            .load(RecycleSubjectActivity.this.data.getInfoTopic().getCover())
                                            .error(R.mipmap.img_community_no)
                                            .into(pv_video.getPreviewImage());

                                    // A wider-than-tall cover disables vertical full screen;
                                    // square or taller covers enable it, since equal sizes take
                                    // the else branch.
                                    if(RecycleSubjectActivity.this.data.getInfoTopic().getCoverWidth() > RecycleSubjectActivity.this.data.getInfoTopic().getCoverHeight()){
                                        pv_video.setVerticalFullScreen(false);
                                    }else{
                                        pv_video.setVerticalFullScreen(true);
                                    }
                                }else{
                                    pv_video.setVisibility(View.GONE);
                                }
                            }else{
                                ll_topicImageAndVideo.setVisibility(View.GONE);
                            }

                            //键.是否含有投票
                            if("1".equals(RecycleSubjectActivity.this.data.getInfoTopic().getType())){
                                ll_voteModular.setVisibility(View.VISIBLE);
                            }else{
                                ll_voteModular.setVisibility(View.GONE);
                            }
                        }

                        if(RecycleSubjectActivity.this.data.getInfoVote() != null){
                            voteDataHandle(0);
                        }
                    }
                }else{
                    noTitleTipsDialog.show();
                    noTitleTipsDialog.setContentText(result.getMsg());
                    noTitleTipsDialog.setSingleButton(true);
                    noTitleTipsDialog.setListen(() -> finish());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A network failure only shows a toast; the screen stays open with empty views.
                ToastUtil.makeText(mContext, "error:http-getTopicDetail");
            }
        });
    }

    //保存或撤销投票
    public void saveOrRevokeVote(int optionType){ //0 保存 1 撤销
        //未登录跳转
        if (!Global.getIsLogin()){
            // When not logged in, nothing is sent: the user is sent to login and must tap again
            // afterwards.
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }

        // Comma-joined or single ids of the options picked in the adapter; an empty string means
        // nothing is selected, and revoking does not use it.
        String voteOption = communityVoteAdapter.getOptionId();

        //保存投票提示
        if(optionType == 0 && "".equals(voteOption)){
            ToastUtil.makeText(mContext, "选项不能为空");
            return;
        }

        showProgress();

        if(optionType == 0){//调接口
            // The vote id comes from data.infoVote, which voteDataHandle(1) refreshes from the
            // store, so repeated actions use the latest state.
            CommunityRequest.getInstance().saveVote(mContext, data.getInfoVote().getId(), voteOption, new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Gson gson = new Gson();
                    BaseResult<Object> result = gson.fromJson(data, new TypeToken<BaseResult<Object>>(){}.getType());
                    if("000000".equals(result.getMsgCode())){
                        ToastUtil.makeText(mContext, "投票成功");

                        //更新数据库
                        voteDataHelper.implementVote(RecycleSubjectActivity.this.data.getInfoVote(), voteOption);
                        //发送通知
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", RecycleSubjectActivity.this.data.getInfoVote().getId()));
                    }else{
                        ToastUtil.makeText(mContext, result.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    // Failure only hides the progress indicator; no message is shown and nothing
                    // changes locally.
                    dismiss();
                }
            });
        }else{//调接口
            CommunityRequest.getInstance().cancelVote(mContext, data.getInfoVote().getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Gson gson = new Gson();
                    BaseResult<Object> result = gson.fromJson(data, new TypeToken<BaseResult<Object>>(){}.getType());
                    if("000000".equals(result.getMsgCode())){
                        ToastUtil.makeText(mContext, "撤销成功");

                        //更新数据库
                        voteDataHelper.revokeVote(RecycleSubjectActivity.this.data.getInfoVote(), RecycleSubjectActivity.this.data.getInfoVote().getVoteItemSelectId());
                        //发送通知
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", RecycleSubjectActivity.this.data.getInfoVote().getId()));
                    }else{
                        ToastUtil.makeText(mContext, result.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }
    }

    //去往分享页面
    private void jumpForwardVote(String id){
        // 0 when there is no cover, 1 for a cover with no video (image post), 2 for a cover with a
        // video; e.g. cover "c.jpg" and video "" gives 1.
        int coverType = "".equals(data.getInfoTopic().getCover()) ? 0 : "".equals(data.getInfoTopic().getVideo()) ? 1 : 2;

        Intent intent = new Intent(mContext, ForwardVoteActivity.class);
        intent.putExtra("cover", data.getInfoTopic().getCover());
        intent.putExtra("type", coverType);
        intent.putExtra("userName", data.getInfoTopic().getUserName());
        intent.putExtra("topicTitle", data.getInfoTopic().getTitle());
        intent.putExtra("forwardContent", data.getInfoTopic().getContent());
        intent.putExtra("voteId", data.getInfoTopic().getVoteId());

        // An empty id forwards the topic itself with shareOption 0; any other id is forwarded with
        // shareOption 1. This screen only passes "".
        if("".equals(id)){
            intent.putExtra("forwardId", data.getInfoTopic().getId());
            intent.putExtra("shareOption", 0);
        }else{
            intent.putExtra("forwardId", id);
            intent.putExtra("shareOption", 1);
        }
        startActivity(intent);
    }

    //处理投票数据
    private void voteDataHandle(int type){//0 -首次处理 1 -更新处理
        VoteBean voteBean = null;

        if(type == 0){
            // For the first render, queryVoteData returns a bean whose id is "" when no row
            // exists, so the server vote is inserted; otherwise the stored row is overwritten, and
            // the server bean is rendered.
            if("".equals(voteDataHelper.queryVoteData(data.getInfoVote().getId()).getId())){
                voteDataHelper.insertVoteData(data.getInfoVote());
            }else{
                voteDataHelper.upDateVoteData(data.getInfoVote());
            }
            voteBean = data.getInfoVote();
        }else{
            // For an update, the stored vote replaces data.infoVote, so later clicks read the new
            // selection and counts.
            voteBean = voteDataHelper.queryVoteData(data.getInfoVote().getId());
            data.setInfoVote(voteBean);
        }

        //投票主标题
        tv_voteTitle.setText(voteBean.getTitle());

        //投票标签区域展示
        if("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())){
            tv_everydayVote.setVisibility("1".equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
            tv_multipleSelection.setVisibility("1".equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
        }else{
            ll_voteLabel.setVisibility(View.GONE);
        }

        //投票选项列表容器
        if("0".equals(voteBean.getType())){//文本
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rcl_vote.setLayoutManager(linearLayoutManager);
            rcl_vote.setAdapter(communityVoteAdapter);
        }else{//图片
            // Two columns for 1, 2 or 4 options and three for 3 or 5 and up; e.g. 4 options give a
            // 2×2 grid and 3 options a single row of 3.
            int opinionSize = voteBean.getItemList().size() <= 4 && voteBean.getItemList().size() != 3 ? 2 : 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, opinionSize);
            rcl_vote.setLayoutManager(gridLayoutManager);
            rcl_vote.setAdapter(communityVoteAdapter);
        }
        // Data is set after the layout manager and adapter, so the first bind uses the chosen
        // layout.
        communityVoteAdapter.setVoteData(voteBean);

        //投票更多按钮
        if(("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4) || ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)){
            iv_moreVote.setVisibility(View.VISIBLE);
            if(showMoreVote){
                iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
            }else{
                iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
            }
        }else{
            iv_moreVote.setVisibility(View.GONE);
        }

        //进度模块
        int voteProgress = TimeTool.getInstance().currentRelativeTime(voteBean.getVoteStartDate(), voteBean.getVoteEndDate());
        // The branches treat -1 as not started, 0 as running, and any other value as ended.
        if(voteProgress == -1){
            long[] longs = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteStartDate());

            // The array is read as days, hours and minutes in that order; the first non-zero unit
            // is shown.
            if(longs[0] != 0){
                tv_voteProgress.setText(String.format("该投票将于%s天后开始", String.valueOf(longs[0])));
            }else if(longs[1] != 0){
                tv_voteProgress.setText(String.format("该投票将于%s小时后开始", String.valueOf(longs[1])));
            }else if(longs[2] != 0){
                tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(longs[2])));
            }else{
                // When all three units are 0, less than a minute remains, so longs[2] + 1 shows "1
                // minute" rather than "0".
                tv_voteProgress.setText(String.format("该投票将于%s分钟后开始", String.valueOf(longs[2] + 1)));
            }

            // Before the start, no vote, revoke or share action is offered.
            tv_revokeVote.setVisibility(View.GONE);
            tv_participateIn.setVisibility(View.GONE);
            bt_voteOrShare.setVisibility(View.GONE);
        }else if(voteProgress == 0){
            long[] longs = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteEndDate());

            if(longs[0] != 0){
                tv_voteProgress.setText(String.format("%s人参与  还有%s天结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(longs[0])));
            }else if(longs[1] != 0){
                tv_voteProgress.setText(String.format("%s人参与  还有%s小时结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(longs[1])));
            }else if(longs[2] != 0){
                tv_voteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(longs[2])));
            }else{
                // Same fallback as above: under a minute left is shown as 1 minute.
                tv_voteProgress.setText(String.format("%s人参与  还有%s分钟结束", String.valueOf(voteBean.getVoteAllCount()), String.valueOf(longs[2] + 1)));
            }

            bt_voteOrShare.setVisibility(View.VISIBLE);

            // With no saved choice, only the vote button shows; after voting, revoke and the
            // participated label appear and the button turns into sharing.
            if("".equals(voteBean.getVoteItemSelectId())){
                tv_revokeVote.setVisibility(View.GONE);
                tv_participateIn.setVisibility(View.GONE);
                bt_voteOrShare.setText("投票");
            }else{
                tv_revokeVote.setVisibility(View.VISIBLE);
                tv_participateIn.setVisibility(View.VISIBLE);
                bt_voteOrShare.setText("分享我的投票和观点");
            }

        }else{
            // After the end, only the participant count is shown and all actions are hidden.
            tv_voteProgress.setText(String.format("%s人参与  该投票已结束", String.valueOf(voteBean.getVoteAllCount())));

            tv_revokeVote.setVisibility(View.GONE);
            tv_participateIn.setVisibility(View.GONE);
            bt_voteOrShare.setVisibility(View.GONE);
        }
    }

    //视频尺寸适配
    private void wideHeightAdaptive(int type, View view, String imageUrl, float videoWidth, float videoHeight){//0 转发列表、1 普通列表
        // Waits until the view is measured; the listener removes itself first, so the sizing runs
        // on one pre-draw only.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                view.getViewTreeObserver().removeOnPreDrawListener(this);

                int tempWidth = 0;
                // The width is measured once and reused, so later calls keep the first measured
                // width even if the view has been resized.
                if(type == 1){
                    if(normalWidth == 0){
                        normalWidth = view.getMeasuredWidth();
                    }
                    tempWidth = normalWidth;
                }else{
                    if(forwardWidth == 0){
                        forwardWidth = view.getMeasuredWidth();
                    }
                    tempWidth = forwardWidth;
                }

                // When the reported size is 0 in either dimension, the cover bitmap is loaded to
                // read its real size, and the view is resized asynchronously in the callback.
                if(videoWidth == 0 || videoHeight == 0){
                    // Copied into a final local so the anonymous Glide target can capture it.
                    final int finalWidth = tempWidth;
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // 获取图片的宽高
                                    int imageWidth = resource.getWidth();
                                    int imageHeight = resource.getHeight();

                                    if(imageWidth > imageHeight){
                                        // Landscape keeps the image ratio: for a view 1080 wide
                                        // and a 1920×1080 image, the height is 1080 / 1920 × 1080
                                        // = 607.5, truncated to 607.
                                        float finalHeight = (float)finalWidth / imageWidth * imageHeight;

                                        // The new params are LinearLayout.LayoutParams, so the
                                        // parent is expected to be a LinearLayout; they also
                                        // replace any margins set in the layout.
                                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) finalHeight));
                                    }else{
                                        // Portrait or square images get a fixed 3:4 box, e.g. a
                                        // width of 1080 gives a height of 1440.
                                        view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int)(finalWidth / 3.0f * 4.0f)));
                                    }
                                }
                            });
                }else{
                    if(videoWidth > videoHeight){
                        // Same ratio rule using the reported size, e.g. 1080 wide with 1280×720
                        // gives 1080 / 1280 × 720 = 607.5, truncated to 607.
                        view.setLayoutParams(new LinearLayout.LayoutParams(tempWidth, (int)((float)tempWidth / videoWidth * videoHeight)));
                    }else{
                        view.setLayoutParams(new LinearLayout.LayoutParams(tempWidth, (int)(tempWidth / 3.0f * 4.0f)));
                    }
                }

                // Returning false cancels this draw pass, so the next frame is drawn with the new
                // size.
                return false;
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_recycle_subject;
    }

}
