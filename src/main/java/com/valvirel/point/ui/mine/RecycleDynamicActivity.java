/*
 * Shows one community post fetched by the recycle request, together with its first- and
 * second-level comment. afterView reads "dynamicId" and "showType" from the intent and sets which
 * media views are visible for that type. It then builds one player per video view and calls
 * getInfoDetail. On success, getInfoDetail fills the comment area and hands the post to
 * showDetailAndReply, which renders the poster, text, labels and either the main media or the
 * forwarded post's card. showType chooses both the initial visibility and the showDetailAndReply
 * branch, so the intent value and the server data must match. The lifecycle callbacks forward to
 * both players, and wideHeightAdaptive sizes a video view on its first pre-draw, caching the
 * measured width per view.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.RecycleRequest;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.community.model.TestTyreMoreListen;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.experimentTyre.UserTyreMoreDataActivity;
import com.valvirel.point.ui.mine.bean.RecycleDynamicBean;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecycleDynamicActivity extends BaseTitleActivity {
    /**
     * Hidden by getInfoDetail when the response has neither a first- nor a second-level comment.
     */
    @BindView(R.id.ll_titleModel)
    LinearLayout ll_titleModel;
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;

    //发布者的信息
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;//用户昵称
    @BindView(R.id.tv_time)
    TextView tv_time;//发布时间
    @BindView(R.id.tv_content)
    TextView tv_content;//发布内容
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;//地址标签组
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;//地址图标
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;//地址内容
    @BindView(R.id.tv_label)
    TextView tv_label;//类型标签
    @BindView(R.id.iv_photoOne)
    ImageView iv_photoOne;//一张图
    @BindView(R.id.rcl_photoList)
    RecyclerView rcl_photoList;//多张图
    @BindView(R.id.pv_video)
    VideoPlayerView pv_video;//视频部分布局

    @BindView(R.id.ll_forward)
    LinearLayout ll_forward;//转发部分布局
    @BindView(R.id.forward_tv_content)
    TextView forward_tv_content;//发布帖子内容
    @BindView(R.id.forward_iv_photoOne)
    ImageView forward_iv_photoOne;//一张图
    @BindView(R.id.forward_rcl_photo)
    RecyclerView forward_rcl_photo;//多张图
    @BindView(R.id.forward_pv_video)
    VideoPlayerView forward_pv_video;//视频部分布局

    //转发互动数
    @BindView(R.id.ll_forwardInteractive)
    LinearLayout ll_forwardInteractive;//转发互动组
    @BindView(R.id.tv_forwardForwardNum)
    TextView tv_forwardForwardNum;//转发互动数
    @BindView(R.id.tv_forwardReplyNum)
    TextView tv_forwardReplyNum;//评论互动数
    @BindView(R.id.tv_forwardSupportNum)
    TextView tv_forwardSupportNum;//点赞互动数
    /**
     * Hidden, and tv_dynamicNull shown, when the response data carries no post info.
     */
    @BindView(R.id.ll_dynamicModel)
    LinearLayout ll_dynamicModel;
    /**
     * Hidden when there is no first comment; if a second comment exists it is replaced by
     * tv_firstCommentNull.
     */
    @BindView(R.id.ll_firstComment)
    LinearLayout ll_firstComment;

    //一级留言内容
    @BindView(R.id.iv_firstCommentHead)
    ImageView iv_firstCommentHead;//留言用户头像
    @BindView(R.id.tv_firstCommentName)
    TextView tv_firstCommentName;//留言用户昵称
    @BindView(R.id.tv_firstCommentContent)
    TextView tv_firstCommentContent;//留言内容
    @BindView(R.id.tv_firstCommentTime)
    TextView tv_firstCommentTime;//留言时间
    @BindView(R.id.rl_secondComment)
    RelativeLayout rl_secondComment;

    //二级留言内容
    @BindView(R.id.tv_secondCommentContent)
    TextView tv_secondCommentContent;//留言内容
    @BindView(R.id.tv_dynamicNull)
    TextView tv_dynamicNull;//动态不存在的提示
    @BindView(R.id.tv_firstCommentNull)
    TextView tv_firstCommentNull;//一级评论不存在的提示

    /**
     * Assigned only in getInfoDetail's success path when the info is non-null; while it is null,
     * showDetailAndReply does nothing. The click lambdas read this field when tapped, not when
     * they are created.
     */
    private DynamicInfo dynamicBean;//当前显示的动态数据
    /**
     * Overwritten in afterView by the "dynamicId" extra, which is null when the extra is absent,
     * and passed unchanged to getInfoAudit.
     */
    private String dynamicId = "";
    /**
     * Defaults to 1 when the intent has no "showType". Values 1 to 3 render the post's own media
     * and any other value takes the forwarded-post branch of showDetailAndReply. A value outside 1
     * to 6 leaves the media views as the layout declares them.
     */
    private int showType = 1;//动态显示类型

    /**
     * Created in afterView and then called without null checks by onResume, onPause, onDestroy,
     * onConfigurationChanged and onBackPressed, so afterView must run before any of them.
     */
    private ExoUserPlayer exoPlayerManager;
    private ExoUserPlayer forwardExoPlayerManager;

    /**
     * Zero means not yet measured. The first pre-draw of the main video view stores its measured
     * width here, and later calls reuse that value even if the view's width changes.
     */
    private int normalWidth = 0;//定义WIDTH为0，便于动态视频宽度自适应
    /**
     * Same caching rule as normalWidth, but for the forwarded video view, which is sized with type
     * 2.
     */
    private int forwardWidth = 0;//定义转发WIDTH为0，便于动态视频宽度自适应

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first because every @BindView field is null until this call.
        ButterKnife.bind(this);
        setTitleText("动态详情");
    }

    @Override
    protected void afterView() {
        // The media layout below is fixed before any data arrives; showDetailAndReply may later
        // hide a view shown here, such as the single image when no URL is present.
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dynamicId");
        showType = intent.getIntExtra("showType", 1);
        //1是文字、单张图，2是多张图，3是视频 4是转发单张图，5是转发的多张图 6是转发的视频
        if (showType == 1) {
            iv_photoOne.setVisibility(View.VISIBLE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 2) {
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.VISIBLE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 3) {
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.VISIBLE);
            ll_forward.setVisibility(View.GONE);
        } else if (showType == 4) {
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);

            forward_iv_photoOne.setVisibility(View.VISIBLE);
            forward_rcl_photo.setVisibility(View.GONE);
            forward_pv_video.setVisibility(View.GONE);
        } else if (showType == 5) {
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);

            forward_iv_photoOne.setVisibility(View.GONE);
            forward_rcl_photo.setVisibility(View.VISIBLE);
            forward_pv_video.setVisibility(View.GONE);
        } else if (showType == 6) {
            iv_photoOne.setVisibility(View.GONE);
            rcl_photoList.setVisibility(View.GONE);
            pv_video.setVisibility(View.GONE);
            ll_forward.setVisibility(View.VISIBLE);

            forward_iv_photoOne.setVisibility(View.GONE);
            forward_rcl_photo.setVisibility(View.GONE);
            forward_pv_video.setVisibility(View.VISIBLE);
        }
        // Both players are built whatever showType is, because every lifecycle callback below
        // calls both of them unconditionally.
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pv_video).create();
        forwardExoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.forward_pv_video).create();

        rl_commentTab.setSelected(true);
        // Runs last so the data callbacks work on views whose visibility for this showType is
        // already set.
        getInfoDetail();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; any other view id falls through and does nothing.
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback calls super first and then forwards to both players, including
        // the one whose video view is hidden.
        exoPlayerManager.onResume();
        forwardExoPlayerManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        exoPlayerManager.onPause();
        forwardExoPlayerManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exoPlayerManager.onDestroy();
        forwardExoPlayerManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        exoPlayerManager.onConfigurationChanged(newConfig);
        forwardExoPlayerManager.onConfigurationChanged(newConfig);
    }

    //不调用super.onBackPressed()，是否关闭页面由播放器的返回处理结果决定
    @Override
    public void onBackPressed() {
        // With &&, the forwarded player's handler runs only when the main player's handler
        // returns true. The page closes only if both of them return true.
        if (exoPlayerManager.onBackPressed() && forwardExoPlayerManager.onBackPressed()) finish();
    }

    //跳转个人中心
    private void jumpPersonalCenter(String userId) {
        // Tapping your own id opens your own personal center without extras. Any other id opens
        // TaHomepageActivity with "userId" set to that id.
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    /**
     * 获取帖子详情和留言
     */
    private void getInfoDetail() {
        // Both callbacks call dismiss before doing anything else, so the progress dialog closes on
        // success, server error and network failure alike.
        showProgress();
        RecycleRequest.getInstance().getInfoAudit(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // RecycleDynamicBean for the data field rather than a map.
                BaseResult<RecycleDynamicBean> bean = gson.fromJson(result, new TypeToken<BaseResult<RecycleDynamicBean>>() {
                }.getType());
                // Only msgCode "000000" is treated as success; any other code shows the server's
                // message as a toast and leaves the page as afterView set it.
                if ("000000".equals(bean.getMsgCode())) {
                    // A null data object skips every view update, so both the post area and the
                    // comment area stay in their initial state.
                    if (bean.getData() != null) {
                        if (bean.getData().getInfo() != null) {
                            dynamicBean = bean.getData().getInfo();
                            showDetailAndReply();
                        } else {
                            //动态不存在时显示提示
                            ll_dynamicModel.setVisibility(View.GONE);
                            tv_dynamicNull.setVisibility(View.VISIBLE);
                        }
                        if (bean.getData().getFirstInfoComment() == null && bean.getData().getSecondInfoComment() == null) {
                            ll_titleModel.setVisibility(View.GONE);
                        }
                        // The first commenter's photo is loaded as given, without
                        // splicingImageUrl, and cropped to a circle; a failed load shows the
                        // default head image.
                        if (bean.getData().getFirstInfoComment() != null) {
                            CommentBean comment = bean.getData().getFirstInfoComment();
                            RequestOptions options = new RequestOptions().circleCrop().error(R.mipmap.user_head);
                            Glide.with(mContext).load(comment.getUserPhoto()).apply(options)
                                    .into(iv_firstCommentHead);
                            tv_firstCommentName.setText(comment.getUserName());
                            tv_firstCommentContent.setText(comment.getContent());
                            tv_firstCommentTime.setText(SubjectStandardTool.getInstance().calculationTime(comment.getCreateDate()));
                        } else {
                            ll_firstComment.setVisibility(View.GONE);
                        }

                        if (bean.getData().getSecondInfoComment() != null) {
                            // Whenever a second comment exists, the first comment's time is hidden
                            // even if the first comment itself is shown.
                            tv_firstCommentTime.setVisibility(View.GONE);
                            CommentBean comment = bean.getData().getSecondInfoComment();
                            // Name and content are both escaped, so only the colored font tag is
                            // parsed as markup. For a name "a<b", the text shows "a<b" in the link
                            // color followed by ":" and the content.
                            String text = String.format("<font color='#3681BC'>%s</font>:%s", Html.escapeHtml(comment.getUserName()), Html.escapeHtml(comment.getContent()));
                            tv_secondCommentContent.setText(Html.fromHtml(text));

                            //一级留言不存在时显示提示
                            if (bean.getData().getFirstInfoComment() == null) {
                                ll_firstComment.setVisibility(View.GONE);
                                tv_firstCommentNull.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rl_secondComment.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The toast shows whatever msg the server sent with the non-success code.
                    ToastUtil.makeText(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A fixed error text is shown; no retry is made and the views keep their initial
                // state.
                ToastUtil.makeText(mContext, "error:http-getInfoDetail");
            }
        });
    }

    //显示详情和帖子内容
    private void showDetailAndReply() {
        // Guards the case where this is called before a successful response has stored a post.
        if (dynamicBean != null) {
            RequestOptions options = new RequestOptions().error(R.mipmap.user_head);
            // The poster's photo path goes through splicingImageUrl before loading, unlike the
            // comment photo above; a failed load shows the default head image.
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(dynamicBean.getUserPhoto()))
                    .apply(options).into(civ_head);
            tv_nickName.setText(dynamicBean.getUserName());
            // An empty publish date leaves tv_time with whatever text the layout gives it.
            if (!"".equals(dynamicBean.getPublishDate())) {
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(dynamicBean.getPublishDate()));
            }

            //话题帖或带标题的类型4帖子，需要话题链接
            if ("2".equals(dynamicBean.getType()) || ("4".equals(dynamicBean.getType()) && !"".equals(dynamicBean.getTitle()))) {
                // Type "2" uses the topic name and type "4" uses the title; either is wrapped as
                // "#name#" before the content. For example, topic "Snow" and content "hi" give
                // "#Snow#hi".
                String topic = "2".equals(dynamicBean.getType()) ? dynamicBean.getTopicName() : dynamicBean.getTitle();
                TestTyreMoreListen testTyreMoreListen = () -> {
                    if (dynamicBean.getUser() != null) {
                        startActivity(new Intent(mContext, UserTyreMoreDataActivity.class)
                                .putExtra("userId", dynamicBean.getUser().getId()));
                    }
                };
                if ("2".equals(dynamicBean.getType())) testTyreMoreListen = null;
                tv_content.setText(SubjectStandardTool.getInstance()
                        .distinguishDiscolorationDetail(mContext, String.format("#%s#", topic) + dynamicBean.getContent(),
                                new SpanClickByDynamicListen() {
                                    @Override
                                    public void jumpTopicDetail() {
                                        //首先点击话题详情，还是要看话题本身是否删除

                                        if ("4".equals(dynamicBean.getType())) {
                                            // For a type "4" post the topic link opens
                                            // TyreUseCaseActivity with no extras; only type "2"
                                            // consults the topic delete flag and topicId.
                                            mContext.startActivity(new Intent(mContext, TyreUseCaseActivity.class));
                                        } else if ("1".equals(dynamicBean.getTopicDelFlag())) {
                                            ToastUtil.makeText(mContext, "话题已不存在");
                                        } else {
                                            startActivity(new Intent(mContext, SubjectDetailActivity.class)
                                                    .putExtra("topicId", dynamicBean.getTopicId()));
                                        }
                                    }

                                    @Override
                                    public void jumpDynamicDetail() {
                                        //当前界面，自然不用跳转
                                    }
                                }, testTyreMoreListen, null, ""));
                // Without LinkMovementMethod the clickable spans built above would not receive
                // taps; the plain-post branch sets no movement method.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                //普通帖子，不需要话题链接
                tv_content.setText(SubjectStandardTool.getInstance().distinguishDiscolorationDetail(mContext, dynamicBean.getContent(), null, null, null, ""));
            }

            // The row is hidden only when both city and detail type are empty and the type is
            // neither "4" nor "5". For example, type "1" with both empty is hidden, while type "4"
            // with both empty shows the row with only its fixed label.
            if ("".equals(dynamicBean.getCity()) && "".equals(dynamicBean.getDetailType())
                    && !"4".equals(dynamicBean.getType())
                    && !"5".equals(dynamicBean.getType())) {
                ll_addressLabel.setVisibility(View.GONE);
            } else {
                ll_addressLabel.setVisibility(View.VISIBLE);
                //位置是否为空
                if ("".equals(dynamicBean.getCity()) || "0".equals(dynamicBean.getLocationFlag())) {
                    // The location icon and text are hidden when the city is empty or locationFlag
                    // is "0", even if the row itself is shown.
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                } else {
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(dynamicBean.getCity());
                }
                // Label priority is type "4", then type "5", each with fixed text, then the detail
                // type. An empty detail type hides the label.
                if ("4".equals(dynamicBean.getType())) {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText("轮胎天地");
                } else if ("5".equals(dynamicBean.getType())) {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText("轮胎查查");
                } else if ("".equals(dynamicBean.getDetailType())) {
                    tv_label.setVisibility(View.GONE);
                } else {
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText(dynamicBean.getDetailType());
                }
            }

            // Only showType 1, 2 and 3 render the post's own media; every other value goes to the
            // forwarded-post branch below.
            if (showType == 1 || showType == 2 || showType == 3) {
                //动态主体部分显示
                if (showType == 1) {
                    // Images are one pipe-separated string, and "\\|" escapes the pipe, which is
                    // otherwise regex alternation. For "|a.jpg|b.jpg" the split gives "", "a.jpg"
                    // and "b.jpg", and the loop picks "a.jpg" as the first non-empty entry.
                    String[] images = dynamicBean.getImages().split("\\|");
                    String oneImage = "";
                    for (String imgUrl : images) {
                        if (!"".equals(imgUrl)) {
                            oneImage = UrlSplicingTool.getInstance().splicingImageUrl(imgUrl);
                            break;
                        }
                    }
                    // When no entry is non-empty, the single image is hidden, even though
                    // afterView made it visible.
                    if ("".equals(oneImage)) {
                        iv_photoOne.setVisibility(View.GONE);
                    } else {
                        iv_photoOne.setVisibility(View.VISIBLE);
                        RequestOptions options1 = new RequestOptions().error(R.mipmap.image_load_error)
                                .transform(new GlideRoundTransform(mContext, 5));
                        Glide.with(mContext).load(oneImage).apply(options1).into(iv_photoOne);
                        // The viewer receives a one-item list of the already spliced URL and
                        // starts at index 0.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(oneImage);
                        iv_photoOne.setOnClickListener(view -> {
                            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                                    .putExtra("index", 0)
                                    .putStringArrayListExtra("list", strings));
                        });
                    }
                } else if (showType == 2) {
                    // Every non-empty entry is kept, in order, after going through
                    // splicingImageUrl; an all-empty string yields an empty adapter.
                    ArrayList<String> images = new ArrayList<>();
                    for (String imgUrl : dynamicBean.getImages().split("\\|")) {
                        if (!"".equals(imgUrl)) {
                            images.add(UrlSplicingTool.getInstance().splicingImageUrl(imgUrl));
                        }
                    }
                    //添加图片
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    rcl_photoList.setLayoutManager(layoutManager);
                    CommunityShowImageAdapter adapter = new CommunityShowImageAdapter(mContext, images, 9);
                    rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
                    rcl_photoList.setAdapter(adapter);
                } else if (showType == 3) {
                    // Type 1 sizes the main view using the normalWidth cache; the sizing takes
                    // effect on the view's next pre-draw, not here.
                    wideHeightAdaptive(1, pv_video, dynamicBean.getCover(), dynamicBean.getCoverWidth(), dynamicBean.getCoverHeight());
                    exoPlayerManager.setPlayUri(dynamicBean.getVideo());
                    // MATRIX scaling draws the cover at its own pixel size from the top-left, with
                    // no fitting to the view.
                    pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                    RequestOptions options4 = new RequestOptions().error(R.mipmap.img_community_no);
                    Glide.with(mContext).load(dynamicBean.getCover()).apply(options4).into(pv_video.getPreviewImage());
                    // Vertical full screen is used unless the cover is strictly wider than tall.
                    // For example, 1920x1080 gives false, while 720x1280 or 0x0 gives true.
                    if (dynamicBean.getCoverWidth() > dynamicBean.getCoverHeight()) {
                        pv_video.setVerticalFullScreen(false);
                    } else {
                        pv_video.setVerticalFullScreen(true);
                    }
                }
            } else {
                //转发帖子内容显示
                if ("1".equals(dynamicBean.getForwardInfoDelFlag())) {
                    //被转发的内容已经删除
                    forward_tv_content.setText(SubjectStandardTool.getInstance()
                            .distinguishDiscolorationDetailF(String.format("@%s:", dynamicBean.getForwardInfoName()), "该贴已删除", null));
                    // A forwarded post flagged as deleted shows only "@name:" plus the deleted
                    // notice. Its media and counts are hidden and the card click is cleared.
                    forward_iv_photoOne.setVisibility(View.GONE);
                    forward_rcl_photo.setVisibility(View.GONE);
                    forward_pv_video.setVisibility(View.GONE);
                    ll_forwardInteractive.setVisibility(View.GONE);//隐藏互动数
                    //卡片点击事件
                    forward_tv_content.setOnClickListener(null);
                } else {
                    //转发内容还在
                    String forward_content = "";//转发内容
                    // The content is fixed once here and reused by all three text branches below.
                    if ("1".equals(dynamicBean.getForwardInfoTextFlag())) {//标记为1时内容后加省略号
                        forward_content = dynamicBean.getForwardInfoContent() + "...";
                    } else {
                        forward_content = dynamicBean.getForwardInfoContent();
                    }

                    // Mirrors the main post's topic rule for the forwarded post. The topic tap
                    // still reads the outer post's topic delete flag and topicId, while a tap on
                    // the post part goes through jumpThisPage.
                    if ("2".equals(dynamicBean.getForwardInfoType()) ||
                            ("4".equals(dynamicBean.getForwardInfoType()) && !"".equals(dynamicBean.getForwardInfoTitle()))) {
                        String newTopic = "2".equals(dynamicBean.getForwardInfoType()) ? dynamicBean.getForwardInfoTopicName() : dynamicBean.getForwardInfoTitle();
                        forward_tv_content.setText(SubjectStandardTool.getInstance()
                                .distinguishDiscolorationDetailF(String.format("@%s:", dynamicBean.getForwardInfoName()), String.format("#%s#", newTopic) + forward_content,
                                        new SpanClickByDynamicListen() {
                                            @Override
                                            public void jumpTopicDetail() {
                                                //跳话题，带标题的类型4原帖跳轮胎天地
                                                if ("4".equals(dynamicBean.getForwardInfoType())) {
                                                    mContext.startActivity(new Intent(mContext, TyreUseCaseActivity.class));
                                                } else if ("1".equals(dynamicBean.getTopicDelFlag())) {
                                                    ToastUtil.makeText(mContext, "话题已不存在");
                                                } else {
                                                    startActivity(new Intent(mContext, SubjectDetailActivity.class)
                                                            .putExtra("topicId", dynamicBean.getTopicId()));
                                                }
                                            }

                                            @Override
                                            public void jumpDynamicDetail() {
                                                //跳转动态
                                                jumpThisPage(dynamicBean);
                                            }
                                        }));
                        // The card click is removed so that taps on this text are handled only by
                        // the spans.
                        forward_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        //卡片点击事件
                        forward_tv_content.setOnClickListener(null);
                    } else if ("3".equals(dynamicBean.getForwardInfoType())) {
                        //类型是资讯
                        forward_tv_content.setText(SubjectStandardTool.getInstance()
                                .distinguishInformation(String.format("@%s:", dynamicBean.getForwardInfoName()),
                                        String.format("【%s】", dynamicBean.getForwardInfoTitle()) + forward_content, true));
                        // Information posts show their title in 【】 brackets, and a tap anywhere on
                        // the text goes to jumpThisPage, which opens the information detail page
                        // for type "3".
                        forward_tv_content.setOnClickListener(view -> jumpThisPage(dynamicBean));
                    } else {
                        // Any other forwarded type shows "@name:" plus the content, and the whole
                        // text opens the forwarded post through jumpThisPage.
                        forward_tv_content.setText(SubjectStandardTool.getInstance()
                                .distinguishDiscolorationDetailF(String.format("@%s:", dynamicBean.getForwardInfoName()), forward_content, null));
                        //卡片点击事件
                        forward_tv_content.setOnClickListener(view -> jumpThisPage(dynamicBean));
                    }


                    //转发内容显示类型
                    if (showType == 4) {
                        // Same rule as the main single image: the first non-empty pipe-separated
                        // entry of the forwarded images is used, or the view is hidden when there
                        // is none.
                        String[] forwardImages = dynamicBean.getForwardInfoImages().split("\\|");
                        String oneForwardImage = "";
                        for (String imgUrl : forwardImages) {
                            if (!"".equals(imgUrl)) {
                                oneForwardImage = UrlSplicingTool.getInstance().splicingImageUrl(imgUrl);
                                break;
                            }
                        }
                        if ("".equals(oneForwardImage)) {
                            forward_iv_photoOne.setVisibility(View.GONE);
                        } else {
                            forward_iv_photoOne.setVisibility(View.VISIBLE);
                            RequestOptions options1 = new RequestOptions().error(R.mipmap.image_load_error)
                                    .transform(new GlideRoundTransform(mContext, 5));
                            Glide.with(mContext).load(oneForwardImage).apply(options1).into(forward_iv_photoOne);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(oneForwardImage);
                            //图片点击事件
                            forward_iv_photoOne.setOnClickListener(view -> {
                                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0)
                                        .putStringArrayListExtra("list", strings));
                            });
                        }
                    } else if (showType == 5) {
                        // Same collection rule as the main grid, applied to the forwarded images.
                        ArrayList<String> forwardImages = new ArrayList<>();
                        for (String imgUrl : dynamicBean.getForwardInfoImages().split("\\|")) {
                            if (!"".equals(imgUrl)) {
                                forwardImages.add(UrlSplicingTool.getInstance().splicingImageUrl(imgUrl));
                            }
                        }
                        //添加图片
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                        forward_rcl_photo.setLayoutManager(layoutManager);
                        CommunityShowImageAdapter adapter = new CommunityShowImageAdapter(mContext, forwardImages, 9);
                        forward_rcl_photo.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));
                        forward_rcl_photo.setAdapter(adapter);
                    } else if (showType == 6) {
                        // Type 2 makes the sizing use and fill the forwardWidth cache, separate
                        // from the main view's.
                        wideHeightAdaptive(2, forward_pv_video, dynamicBean.getForwardInfoCover(),
                                dynamicBean.getForwardInfoCoverWidth(), dynamicBean.getForwardInfoCoverHeight());
                        forwardExoPlayerManager.setPlayUri(dynamicBean.getForwardInfoVideo());
                        forward_pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                        RequestOptions options5 = new RequestOptions().error(R.mipmap.img_community_no);
                        Glide.with(mContext).load(dynamicBean.getForwardInfoCover()).apply(options5)
                                .into(forward_pv_video.getPreviewImage());
                        // Same orientation rule as the main video, using the forwarded cover's
                        // width and height.
                        if (dynamicBean.getForwardInfoCoverWidth() > dynamicBean.getForwardInfoCoverHeight()) {
                            forward_pv_video.setVerticalFullScreen(false);
                        } else {
                            forward_pv_video.setVerticalFullScreen(true);
                        }
                    }

                    //转发主体互动赋值
                    tv_forwardForwardNum.setText(String.valueOf(dynamicBean.getForwardInfoForwardCount()));
                    // The three counts come from the forwarded post, not from this one, and are
                    // shown only while it is not deleted.
                    tv_forwardReplyNum.setText(String.valueOf(dynamicBean.getForwardInfoCommentCount()));
                    tv_forwardSupportNum.setText(String.valueOf(dynamicBean.getForwardInfoSupportCount()));
                }
            }
        }
    }

    //跳转到被转发的原帖，关闭当前页面
    private void jumpThisPage(DynamicInfo info) {
        // Type "3" opens the information detail page; every other type reopens this activity for
        // the forwarded post.
        Intent intent = new Intent();
        if ("3".equals(info.getForwardInfoType())) {
            intent.setClass(mContext, DynamicInformationDetailActivity.class);
        } else {
            intent.setClass(mContext, RecycleDynamicActivity.class);
        }
        // Without forward info the intent carries no extras, so a reopened page reads a null
        // dynamicId and the default showType 1.
        if (info.getForwardInfo() != null) {
            intent.putExtra("dynamicId", info.getForwardInfo().getId());
            // The target's showType is worked out from this post by DynamicTypeTool, so that
            // afterView on the new page picks the matching media layout.
            intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(info));
        }
        startActivity(intent);
        // This page is finished, so back from the forwarded post does not return here.
        finish();
    }

    private void wideHeightAdaptive(int type, View videoView, String coverUrl, float coverWidth, float coverHeight) {
        /**
         * 在绘制前再设置视图尺寸，此时才能拿到测量宽度，否则返回0。
         */
        videoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the sizing runs on one pre-draw only.
                videoView.getViewTreeObserver().removeOnPreDrawListener(this);
                int finalWidth;
                if (type == 1) {
                    // Type 1 reads or fills normalWidth and any other type uses forwardWidth. A
                    // view measured at 0 leaves its cache at 0, so the next call measures again.
                    if (normalWidth == 0) normalWidth = videoView.getMeasuredWidth();
                    finalWidth = normalWidth;
                } else {
                    if (forwardWidth == 0) forwardWidth = videoView.getMeasuredWidth();
                    finalWidth = forwardWidth;
                }

                // Server cover sizes are used only when both are non-zero; otherwise the cover
                // image is downloaded and its bitmap size is used.
                if (coverWidth != 0 && coverHeight != 0) {
                    if (coverWidth > coverHeight) {
                        //横向封面按原比例换算当前宽度需要的高度
                        float videoHeight = finalWidth / coverWidth * coverHeight;
                        // New LinearLayout.LayoutParams replace the view's previous params, so any
                        // margins or weight they held are lost.
                        videoView.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) videoHeight));
                    } else {
                        //竖向封面高度取宽度的4/3
                        videoView.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) (finalWidth / 3f * 4)));
                    }
                } else {
                    // The size is set asynchronously once the bitmap arrives, so until then the
                    // view keeps its layout size. A failed load leaves it unchanged.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(coverUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    int imageWidth = bitmap.getWidth();
                                    int imageHeight = bitmap.getHeight();
                                    if (imageWidth > imageHeight) {
                                        //横向封面按原比例换算当前宽度需要的高度
                                        float videoHeight = finalWidth / (float) imageWidth * imageHeight;
                                        videoView.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) videoHeight));
                                    } else {
                                        //竖向封面高度取宽度的4/3
                                        videoView.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, (int) (finalWidth / 3f * 4)));
                                    }
                                }
                            });
                }
                // Returning false cancels this draw pass, so the view is not drawn once at its old
                // size before the new params take effect.
                return false;
            }
        });
    }

    @Override
    protected int getChildLayoutId() {
        // Supplies the content layout that holds every view bound by ButterKnife in initView.
        return R.layout.activity_recycle_dynamic;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
