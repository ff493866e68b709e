/*
 * Shows one common-problem entry passed in through the launching Intent: a hot badge, a title, an
 * optional video with a cover preview, and HTML content rendered in a WebView. The WebView is
 * configured in initChildViews, before afterChildViews reads the "detail" extra, builds the player
 * and calls setPageData. The lifecycle, configuration and back-press overrides all forward to that
 * player, so they depend on afterChildViews having run. The video view is sized on its first
 * pre-draw, either from the cover width and height in the bean or, when either is zero, from the
 * pixel size of the downloaded cover bitmap.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityCommonProblemDetailBinding;
import com.valvirel.point.ui.mine.bean.CommonProblemBean;

public class CommonProblemDetailActivity extends BaseTitleBindActivity<ActivityCommonProblemDetailBinding> {

    /**
     * Player bound to the pvVideo view; assigned in afterChildViews and used by every lifecycle
     * override below.
     */
    private ExoUserPlayer exoPlayerManager;

    /**
     * Entry being shown; an empty bean is used when the Intent carries no "detail" extra, so
     * setPageData still has an object to read.
     */
    private CommonProblemBean pageData;

    /**
     * Width of the video view taken on its first pre-draw; 0 means not yet measured, and once set
     * it is kept for every later height calculation.
     */
    private int normalWidth = 0;

    @Override
    protected ActivityCommonProblemDetailBinding getChildBindView() {
        return ActivityCommonProblemDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("常见问题");
        // Settings must be in place before afterChildViews loads HTML into this WebView.
        initWebView(viewBinding.wvContent);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // Without the extra a toast is shown and the page is filled from an empty bean instead of
        // closing.
        if (intent.hasExtra("detail")) {
            pageData = (CommonProblemBean) intent.getSerializableExtra("detail");
        } else {
            showToast("数据错误，无法查看");
            pageData = new CommonProblemBean();
        }
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pvVideo).create();

        // Runs last because it needs both pageData and exoPlayerManager to be set.
        setPageData();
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
     * 横竖屏切换处理
     */
    @Override
    public void onBackPressed() {
        // The activity finishes only when the player reports true; when it returns false the
        // activity stays open and super.onBackPressed is not called.
        if (exoPlayerManager.onBackPressed()) {
            finish();
        }
    }

    private void setPageData() {
        // The badge shows only when isHeat is exactly "1"; any other value, null included, hides
        // it.
        viewBinding.ivHot.setVisibility("1".equals(pageData.getIsHeat()) ? View.VISIBLE : View.GONE);
        viewBinding.tvTitle.setText(pageData.getTitle());
        // Only an exact empty string hides the video view; a null value is not equal to "" and
        // takes the video branch.
        if ("".equals(pageData.getVideo())) {
            viewBinding.pvVideo.setVisibility(View.GONE);
        } else {
            //视频设置
            wideHeightAdaptive(viewBinding.pvVideo, pageData.getCover(), pageData.getCoverWidth(), pageData.getCoverHeight());
            exoPlayerManager.setPlayUri(pageData.getVideo());
            // MATRIX draws the preview through the view's image matrix instead of fitting it to
            // the bounds.
            viewBinding.pvVideo.getPreviewImage().setScaleType(ImageView.ScaleType.MATRIX);

            // The cover is loaded into the preview, with img_community_no as the error image.
            Glide.with(mContext).load(pageData.getCover()).error(R.mipmap.img_community_no)
                    .into(viewBinding.pvVideo.getPreviewImage());

            // Only width strictly greater than height counts as wide; equal sizes, including both
            // 0, turn vertical full screen on.
            if (pageData.getCoverWidth() > pageData.getCoverHeight()) {
                //宽图
                viewBinding.pvVideo.setVerticalFullScreen(false);
            } else {
                viewBinding.pvVideo.setVerticalFullScreen(true);
            }
        }

        //图文设置
        viewBinding.wvContent.loadDataWithBaseURL(null, pageData.getContent(), "text/html", "UTF-8", null);
    }

    /**
     * 宽高自适应
     *
     */
    private void wideHeightAdaptive(View view, String uri, float w, float h) {
        // Sizing waits for pre-draw because the measured width is still 0 before layout.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself first, so each call resizes the view once.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                if (0 == normalWidth) {
                    normalWidth = view.getMeasuredWidth();// 获取宽度
                }
                // With both sizes known the height follows the ratio: w=1920, h=1080,
                // normalWidth=1080 gives 1080/1920*1080 = 607.5, cast to 607.
                if (w != 0 && h != 0) {
                    if (w > h) {//宽视频
                        //高度要根据屏幕宽度和图片宽高比例进行设置
                        int heightImg = (int) (normalWidth / w * h);
                        // New LinearLayout.LayoutParams replace the view's previous ones, so only
                        // width and height are carried over.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(normalWidth, heightImg); //创建LayoutParams对象
                        view.setLayoutParams(linearParams); //将图片显示控件的参数修改为linearParams对象
                    } else {
                        // Tall or square covers get a fixed 3:4 box, e.g. a width of 1080 gives a
                        // height of 1440.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(normalWidth, (int) (normalWidth / 3F * 4F)); //创建LayoutParams对象
                        view.setLayoutParams(linearParams); //将图片显示控件的参数修改为linearParams对象
                    }
                } else {
                    // When either size is 0 the cover is fetched as a bitmap and its pixel size
                    // used; until it arrives the view keeps its current size, and a failed load
                    // leaves it unchanged.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(uri).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();//原图宽度
                                    int height = resource.getHeight();//原图高度
                                    if (width > height) {//宽视频
                                        // normalWidth is cast to float so the division keeps its
                                        // fraction: 1080/1280*720 = 607.5, cast to 607.
                                        float heightImg = (float) normalWidth / width * height;//要等比放大图片到指定的宽度，那么放大后的图片高度按原图比例也同样放大
                                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(normalWidth, (int) heightImg);
                                        view.setLayoutParams(linearParams); //将图片显示控件的参数修改为linearParams对象
                                    } else {
                                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(normalWidth, (int) (normalWidth / 3F * 4F)); //创建LayoutParams对象
                                        view.setLayoutParams(linearParams); //将图片显示控件的参数修改为linearParams对象
                                    }
                                }
                            });
                }
                // Returning false cancels this drawing pass so the next one uses the new layout
                // params.
                return false;
            }
        });
    }

    /**
     * Settings are applied in order, so a later call overrides an earlier one: file access ends up
     * off because setAllowFileAccess(false) comes after setAllowFileAccess(true).
     */
    private void initWebView(WebView myWebView) {
        WebSettings webSettings = myWebView.getSettings();
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lets the page be laid out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//WebView中html排版自适应屏幕大小
        // Zoom is turned off; built-in zoom controls are enabled but their on-screen buttons are
        // hidden.
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//渲染优先级
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);// 设置http与https混合模式
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存模式
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("UTF-8"); //设置编码格式
        webSettings.setGeolocationEnabled(true);// 允许使用地理位置
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0");

        // 禁止文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Text is scaled to 250 percent of its default size.
        webSettings.setTextZoom(250);//页面字体大小为250%
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Returning false from both overloads keeps link navigation inside this WebView; the
        // String form is called on older API levels and the request form on newer ones.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

        });

        myWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        myWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
    }

}
