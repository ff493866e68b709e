/*
 * Shows the detail screen for one community post, together with the first- and second-level
 * comments that belong to it. afterView reads the dynamicId and showType extras, then sets up the
 * WebView and the ExoUserPlayer. It then calls getInfoDetail, which fetches and parses the post
 * and passes it to showDetailAndReply. That method fills the header, the HTML body, the video
 * sizing from wideHeightAdaptive, and the address and label row. The activity lifecycle callbacks
 * forward to exoPlayerManager, so it must be created before they run.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.RecycleRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.mine.bean.RecycleDynamicBean;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class RecycleInformationActivity extends BaseTitleActivity {
    /**
     * Replaced in afterView by the "dynamicId" extra, which is null when the intent lacks that
     * extra; it is then sent as the id of the detail request.
     */
    private String dynamicId = "";
    @BindView(R.id.ll_dynamicModel)
    LinearLayout ll_dynamicModel;
    @BindView(R.id.tv_dynamicNull)
    TextView tv_dynamicNull;
    @BindView(R.id.tv_informationTitle)
    TextView tv_informationTitle;
    //头像
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    //昵称
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    //发布时间
    @BindView(R.id.tv_time)
    TextView tv_time;
    //视频
    @BindView(R.id.pv_video)
    VideoPlayerView pv_video;
    //内容
    @BindView(R.id.wv_content)
    WebView wv_content;

    //地址标签容器
    @BindView(R.id.ll_addressLabel)
    LinearLayout ll_addressLabel;
    //地址logo
    @BindView(R.id.iv_addressLogo)
    ImageView iv_addressLogo;
    //地址文字
    @BindView(R.id.tv_addressText)
    TextView tv_addressText;
    //标签
    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.ll_titleModel)
    LinearLayout ll_titleModel;
    @BindView(R.id.rl_commentTab)
    RelativeLayout rl_commentTab;
    @BindView(R.id.ll_firstComment)
    LinearLayout ll_firstComment;
    //发送头像
    @BindView(R.id.iv_firstCommentHead)
    ImageView iv_firstCommentHead;
    //昵称
    @BindView(R.id.tv_firstCommentName)
    TextView tv_firstCommentName;
    //详细信息
    @BindView(R.id.tv_firstCommentContent)
    TextView tv_firstCommentContent;
    //发言时间
    @BindView(R.id.tv_firstCommentTime)
    TextView tv_firstCommentTime;
    //无一级评论时显示
    @BindView(R.id.tv_firstCommentNull)
    TextView tv_firstCommentNull;
    @BindView(R.id.rl_secondComment)
    RelativeLayout rl_secondComment;
    //二级评论
    @BindView(R.id.tv_secondCommentContent)
    TextView tv_secondCommentContent;

    //视频播放管理对象
    private ExoUserPlayer exoPlayerManager;
    //动态内容
    private DynamicInfo dynamicBean;
    //页面显示类型(3：长视频)
    private int showType = 0;
    //原始控件宽度
    private int normalWidth = 0;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_recycle_information;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("动态详情");
    }

    @Override
    protected void afterView() {
        // The player is hidden here before the request, so a non-video screen never flashes an
        // empty player.
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dynamicId");
        showType = intent.getIntExtra("showType", 0);
        if (showType != 3 && showType != 0){
            pv_video.setVisibility(View.GONE);
        }

        initWebView(wv_content);
        // Player events must be forwarded here before onResume, onPause, onDestroy,
        // onConfigurationChanged and onBackPressed run, because all of them call exoPlayerManager
        // without a null check.
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pv_video).create();
        rl_commentTab.setSelected(true);

        // Runs last, so the WebView and player are already set up when the response callback fills
        // them.
        getInfoDetail();
    }

    @Override
    public void onClick(View view) {
        // Only the back view's id is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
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

    @Override
    public void onBackPressed() {
        // The activity finishes only when the player returns true; otherwise the back press ends
        // here without finishing.
        if (exoPlayerManager.onBackPressed()) {
            finish();
        }
    }

    /**
     * Sets up the WebView that renders the post body as HTML. It disables zoom, caching and scroll
     * bars, and sets textZoom to 250, so body text draws at 250% of its normal size.
     */
    private void initWebView(WebView webView) {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // 自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setSupportZoom(false);//不支持缩放
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // LOAD_NO_CACHE makes every page load fetch its resources over the network instead of from
        // the WebView cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //设置编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setGeolocationEnabled(true);
        //设置用户代理
        mWebSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0");
        //禁用 file:// 协议支持
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        //字体大小修改
        mWebSettings.setTextZoom(250);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });
        // Returning false from both overloads makes link taps load inside this WebView instead of
        // handing the URL to another app; the String overload is the one used on older platforms.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }
        });

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    /**
     * Opens the signed-in user's own center when the id matches Global.getUserId(); any other id
     * opens the other user's homepage with that id passed as the "userId" extra.
     */
    private void jumpPersonalCenter(String userId) {
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    /**
     * 根据动态出后台定义出转为客户端自己需要的类型
     *
     * @param dynamic 动态
     * @return 2：视频，其余为1
     */
    private int backDynamicType(DynamicInfo dynamic) {
        // For example, "2" maps to 2; "1", an empty string or null all map to 1, because the
        // constant is the receiver of equals.
        String dynamicShowType = dynamic.getShowType();
        if ("2".equals(dynamicShowType)) {
            //视频
            return 2;
        }
        //非视频
        return 1;
    }

    /**
     * 区分动态与回复
     */
    private void showDetailAndReply() {
        // A null dynamicBean leaves every view as the layout defines it; getInfoDetail shows the
        // empty-post text in that case.
        if (dynamicBean != null) {
            int dynamicType = backDynamicType(dynamicBean);
            //非视频动态隐藏播放器
            if (showType == 0 && dynamicType == 1) {
                pv_video.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(dynamicBean.getUserPhoto())).error(R.mipmap.user_head).into(civ_head);
            tv_nickName.setText(dynamicBean.getUserName());
            // An empty publish date leaves tv_time with its layout text instead of a formatted
            // time.
            if (!"".equals(dynamicBean.getPublishDate())) {
                tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(dynamicBean.getPublishDate()));
            }
            //标题
            tv_informationTitle.setText(dynamicBean.getTitle());
            //内容
            wv_content.loadDataWithBaseURL(null, dynamicBean.getContent(), "text/html", "UTF-8", null);
            //处理视频相关信息
            if (dynamicType == 2) {
                //设置视频播放器高度
                wideHeightAdaptive(pv_video, dynamicBean.getCover(), dynamicBean.getCoverWidth(), dynamicBean.getCoverHeight());
                //播放地址
                exoPlayerManager.setPlayUri(dynamicBean.getVideo());
                // MATRIX scale type draws the cover unscaled from the top-left corner, since the
                // player's height is set separately by wideHeightAdaptive.
                pv_video.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);
                Glide.with(mContext).load(dynamicBean.getCover()).error(R.mipmap.img_community_no).into(pv_video.getPreviewImage());
                //设置视频播放器全屏模式
                if (dynamicBean.getCoverWidth() > dynamicBean.getCoverHeight()) {
                    pv_video.setVerticalFullScreen(false);
                } else {
                    pv_video.setVerticalFullScreen(true);
                }
            }

            //地址&标签
            if ("".equals(dynamicBean.getCity()) && "".equals(dynamicBean.getDetailType())) {
                ll_addressLabel.setVisibility(View.GONE);
            } else {
                ll_addressLabel.setVisibility(View.VISIBLE);
                //判断是否显示地址
                if ("".equals(dynamicBean.getCity()) || "0".equals(dynamicBean.getLocationFlag())) {
                    iv_addressLogo.setVisibility(View.GONE);
                    tv_addressText.setVisibility(View.GONE);
                } else {
                    iv_addressLogo.setVisibility(View.VISIBLE);
                    tv_addressText.setVisibility(View.VISIBLE);
                    tv_addressText.setText(dynamicBean.getCity());
                }
                //判断标签何时显示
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
     * 视频高度按控件宽度等比例适配
     * 在view的onPreDraw()时取得控件宽度后计算
     *
     * @param view
     * @param url 封面地址
     * @param w
     * @param h
     */
    private void wideHeightAdaptive(View view, String url, float w, float h) {
        // The listener removes itself on the first pre-draw, so sizing happens once per call.
        // Returning false cancels that draw pass, so the next pass draws with the new layout
        // params.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                //获取控件宽度
                if (normalWidth == 0) {
                    normalWidth = view.getMeasuredWidth();
                }

                final int finalWidth = normalWidth;
                // With a known landscape cover, for example w=1920, h=1080 and a width of 1080,
                // the height is (1080/1920)*1080 = 607.5, truncated to 607. A square or portrait
                // cover gets 1080/3*4 = 1440.
                if (w != 0 && h != 0) {
                    if (w > h) {
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(finalWidth, (int) ((finalWidth / w) * h));
                        view.setLayoutParams(mLayoutParams);
                    } else {
                        //按控件宽度以3:4设置控件宽高
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(finalWidth, (int) ((finalWidth / 3F) * 4F));
                        view.setLayoutParams(mLayoutParams);
                    }
                } else {
                    //没有宽高时，按封面图片实际尺寸等比例缩放
                    Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            if (width > height) {
                                //按照比例缩放
                                float realW = finalWidth;
                                float ratio = (realW / width) * height;
                                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(finalWidth, (int) ratio);
                                view.setLayoutParams(mLayoutParams);
                            } else {
                                //按控件宽度以3:4设置控件宽高
                                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(finalWidth, (int) ((finalWidth / 3F) * 4F));
                                view.setLayoutParams(mLayoutParams);
                            }
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * 详情接口
     *
     */
    private void getInfoDetail() {
        // Both callbacks call dismiss first, so the progress indicator closes whether the request
        // succeeds or fails.
        showProgress();
        RecycleRequest.getInstance().getInfoAudit(mContext, dynamicId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResult<RecycleDynamicBean>>() {}.getType();
                BaseResult<RecycleDynamicBean> baseResult = gson.fromJson(result, type);
                // Any other message code skips all rendering and only shows the server's msg as a
                // toast.
                if ("000000".equals(baseResult.getMsgCode())) {
                    //动态数据
                    if (baseResult.getData() != null) {
                        //动态
                        dynamicBean = baseResult.getData().getInfo();
                        // Called before the null check, so a missing info object renders nothing
                        // and then swaps the post area for the empty text.
                        showDetailAndReply();
                        if (dynamicBean == null) {
                            ll_dynamicModel.setVisibility(View.GONE);
                            tv_dynamicNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no data at all, the comment section is left exactly as the layout
                        // defines it.
                        return;
                    }
                    //评论|回复
                    if (baseResult.getData().getFirstInfoComment() == null && baseResult.getData().getSecondInfoComment() == null) {
                        ll_titleModel.setVisibility(View.GONE);
                    }
                    if (baseResult.getData().getFirstInfoComment() != null) {
                        CommentBean commentBean = baseResult.getData().getFirstInfoComment();
                        Glide.with(mContext).load(commentBean.getUserPhoto()).circleCrop().error(R.mipmap.user_head).into(iv_firstCommentHead);
                        tv_firstCommentName.setText(commentBean.getUserName());
                        tv_firstCommentContent.setText(commentBean.getContent());
                        tv_firstCommentTime.setText(SubjectStandardTool.getInstance().calculationTime(commentBean.getCreateDate()));
                    } else {
                        ll_firstComment.setVisibility(View.GONE);
                    }
                    if (baseResult.getData().getSecondInfoComment() != null) {
                        // When a reply exists, the first comment's time is hidden even if that
                        // first comment is shown.
                        tv_firstCommentTime.setVisibility(View.GONE);
                        CommentBean commentBean = baseResult.getData().getSecondInfoComment();
                        // The user name and content are escaped before being wrapped in the colour
                        // tag, so the font tag is the only markup that Html.fromHtml sees. For
                        // example, a name "a<b" displays literally in blue.
                        String content = "<font color='#3681BC'>" + Html.escapeHtml(commentBean.getUserName()) + "</font>:" + Html.escapeHtml(commentBean.getContent());
                        tv_secondCommentContent.setText(Html.fromHtml(content));

                        // A reply with no first comment hides the first-comment block and shows
                        // the placeholder text in its place.
                        if (baseResult.getData().getFirstInfoComment() == null) {
                            ll_firstComment.setVisibility(View.GONE);
                            tv_firstCommentNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rl_secondComment.setVisibility(View.GONE);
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

}
