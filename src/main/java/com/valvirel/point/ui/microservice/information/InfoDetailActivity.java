/*
 * Shows one information article (title, publish time, optional video, images and HTML body) and
 * its paged top-level comments, and lets the user like, comment on, share or delete it.
 * afterChildViews reads the article id and then calls getInfoDetailList; page 1 fills the article
 * views, later pages append comments as the refresh layout asks for more. Comment, like, delete
 * and share actions each call InfoManageRequest, parse a BaseResult with Gson and treat msgCode
 * "000000" as success. The like count, like state, comment count and share fields are kept in
 * fields here, and EventBus notices tell other screens about each change.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityInfoDetailBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.InfoManageRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.information.adapter.InfoCommentOneLevelAdapter;
import com.valvirel.point.ui.microservice.information.bean.InfoBean;
import com.valvirel.point.ui.microservice.information.bean.InfoDetailDataBean;
import com.valvirel.point.ui.microservice.information.dialog.InfoShareChooseDialog;
import com.valvirel.point.ui.microservice.information.dialog.PushOrInfoDetailMoreDialog;
import com.valvirel.point.wxapi.H5ShareWxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 资讯详情
 */
public class InfoDetailActivity extends BaseTitleBindActivity<ActivityInfoDetailBinding> implements OnLoadMoreListener,
        InfoCommentOneLevelAdapter.InfoCommentOneLevelListen {

    /**
     * Request code for the full-screen comment editor; onActivityResult only acts on results that
     * carry this code.
     */
    private int JUMP_BIG_PAGE_INPUT_COMMENT = 210;
    // exoPlayer
    private ExoUserPlayer exoPlayerManager;
    // 布局参数
    private RelativeLayout.LayoutParams layoutParams;
    // 图片展示适配
    private CommunityShowImageAdapter communityShowImageAdapter;
    // 资讯、评论服务
    private String infoId;
    /**
     * Sent with every detail request. It is set once when the screen opens and again in
     * updatePageData, so all pages of one listing share the same value.
     */
    private String timestamp = "";
    /**
     * Page being requested. onLoadMore increments it before the request, and onFailed steps it
     * back so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server as a string; it is not used to decide whether more pages exist.
     */
    private String pageSize = "15";
    /**
     * Number of comment rows loaded into the adapter, not a server total; it drives the 评论(n)
     * title.
     */
    private int commentNum;
    /**
     * Local like count for the article. It is taken from the server on page 1 and then changed
     * locally by the like button and revertSupport.
     */
    private int infoSupportNum;
    /**
     * Row of the comment whose detail screen was opened last; the updateOneCommentSupportNum event
     * updates this row.
     */
    private int nowClickItemPosition;

    /**
     * Article type from the detail response. Only "10" maps to delete button type 1 in the more
     * dialog; any other value maps to 2.
     */
    private String deleteType = "10";

    /**
     * Share text and image sent to H5ShareWxUtils. They stay empty until page 1 of the detail has
     * loaded.
     */
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImg = "";
    // 适配
    private InfoCommentOneLevelAdapter infoCommentOneLevelAdapter;

    /**
     * Each dialog is created once in afterChildViews and reused; its listener is set again on
     * every show.
     */
    private PushOrInfoDetailMoreDialog pushOrInfoDetailMoreDialog;
    private NoTitleTipsDialog noTitleTipsDialog;
    private InfoShareChooseDialog infoShareChooseDialog;

    @Override
    protected ActivityInfoDetailBinding getChildBindView() {
        // Inflates the view binding that the base class uses for this screen's content.
        return ActivityInfoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // 标题
        setTitleText("资讯详情");
        // The right title button opens the more dialog through onClick.
        setRightButtonImg(R.mipmap.icon_more_setting);
        // 刷新加载控件监听
        viewBinding.srlRefresh.setEnableRefresh(false);
        // Pull-to-refresh is turned off, so this load-more callback is the only way this layout
        // asks for data; later comment pages come from here.
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        // 视频播放器初始化
        exoPlayerManager = new VideoPlayerManager.Builder(this, 1, R.id.pvVideo)
                .create();
        // 内容初始化
        initWebView(viewBinding.wvContent);
        // 底部点击事件初始化
        viewBinding.rlReplyBottom.setOnClickListener(this);

        // Each of these views is routed through the shared onClick, which compares the clicked
        // view against the binding fields.
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.ivEnlarge.setOnClickListener(this);

        viewBinding.rlFabulousBottom.setOnClickListener(this);
        viewBinding.rlShareBottom.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing "id" extra becomes an empty string, and that empty id is still sent to the
        // server.
        infoId = intent.hasExtra("id") ? intent.getStringExtra("id") : "";
        // Current time plus 100000 ms. For example, opening the screen at 2024-01-01 12:00:00
        // gives "2024-01-01 12:01:40".
        timestamp = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() + 100000));

        // Three-column grid for the article images, with decoration spacing to match.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.rclPhoto.setLayoutManager(gridLayoutManager);
        communityShowImageAdapter = new CommunityShowImageAdapter(mContext, 9);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
        viewBinding.rclPhoto.setAdapter(communityShowImageAdapter);

        // The comment list cannot scroll vertically by itself. Scrolling is left to the
        // surrounding layout, and more rows arrive only through srlRefresh load-more.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.rclComment.setLayoutManager(linearLayoutManager);
        infoCommentOneLevelAdapter = new InfoCommentOneLevelAdapter(mContext, this);
        viewBinding.rclComment.setAdapter(infoCommentOneLevelAdapter);

        // Keeps one LayoutParams object, so the keyboard callbacks only change its bottom margin
        // and apply it again.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is up, the input bar is shown and raised by the keyboard
                // height. For example, a 700 px keyboard gives a 700 px bottom margin.
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, the input bar is hidden again and its margin goes back
                // to zero.
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });

        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            // Send, Done, or a hardware Enter key-down all submit the comment. Any other action
            // returns false, so the EditText handles it in the normal way.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // Only zero-length input is refused, so whitespace-only text is still sent.
                if (viewBinding.etComment.length() == 0) {
                    showToast("评论内容不能为空");
                } else {
                    saveComment(viewBinding.etComment.getText().toString());
                }
                // Returning true consumes the action even when the text was empty, so the editor
                // does not carry out its default handling.
                return true;
            } else {
                return false;
            }
        });

        // Dialogs are built here because they need mContext from the base class.
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        infoShareChooseDialog = new InfoShareChooseDialog(mContext);
        pushOrInfoDetailMoreDialog = new PushOrInfoDetailMoreDialog(mContext);

        // Loads page 1 once the views and adapters above exist, because the success callback
        // writes into them.
        getInfoDetailList();
    }

    @Override
    public void onClick(View v) {
        // One click handler covers the title bar buttons and the bottom and input bar views; the
        // view identity decides the branch.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            finish();
        } else if (v.equals(layoutTitleTopBinding.ivRightBt)) {
            // 右上角更多
            pushOrInfoDetailMoreDialog.show();
            // The delete button type is set after show() on each click, so it reflects the
            // deleteType from the latest page 1 load.
            pushOrInfoDetailMoreDialog.setDeleteButtonType("10".equals(deleteType) ? 1 : 2);

            // Both share entries fetch a share link first. Flag 1 shares to a chat and flag 2 to
            // moments, matching getShareUrl.
            pushOrInfoDetailMoreDialog.setButtonClickListen(new PushOrInfoDetailMoreDialog.ChooseDialogButtonListen() {
                @Override
                public void clickShareWeChat() {
                    getShareUrl(1);
                }

                @Override
                public void clickShareMoments() {
                    getShareUrl(2);
                }

                @Override
                public void clickDelete() {
                    noTitleTipsDialog.show();
                    noTitleTipsDialog.setContentText("是否确认删除文章？");
                    // delNews runs only after the user confirms; it closes the screen once the
                    // server accepts the deletion.
                    noTitleTipsDialog.setListen(() -> delNews(infoId));
                }
            });
        } else if (v.equals(viewBinding.rlReplyBottom)) {
            // 去评论
            inputSetting();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            // 隐藏键盘
            hideInputFromWindow();
        } else if (v.equals(viewBinding.tvSend)) {
            // 提交评论
            if ("".equals(viewBinding.etComment.getText().toString())) {
                showToast("评论内容不能为空");
            } else {
                saveComment(viewBinding.etComment.getText().toString());
            }
        } else if (v.equals(viewBinding.ivEnlarge)) {
            // 跳转全屏输入
            startActivityForResult(new Intent(mContext, InfoCommentEnlargeActivity.class)
                    .putExtra("infoId", infoId)
                    .putExtra("content", viewBinding.etComment.getText().toString()), JUMP_BIG_PAGE_INPUT_COMMENT);
        } else if (v.equals(viewBinding.rlFabulousBottom)) {
            // The like state and count change locally before the request, and saveSupport puts
            // them back if the request fails or is refused. The
            // same call with type "0" is sent for both liking and unliking.
            if (viewBinding.rlFabulousBottom.isSelected()) {
                infoSupportNum--;
                viewBinding.rlFabulousBottom.setSelected(false);
                showToast("已取消");
                // The home list is told of the change at once. "1" marks a new like and an empty
                // string marks an unlike; revertSupport sends the opposite notice if the request
                // fails.
                EventBus.getDefault().post(new NoticeEvent("updateHomeInfoSupportNum", ""));
            } else {
                infoSupportNum++;
                viewBinding.rlFabulousBottom.setSelected(true);
                showToast("已点赞");
                EventBus.getDefault().post(new NoticeEvent("updateHomeInfoSupportNum", "1"));
            }
            viewBinding.tvSupportNum.setText(String.valueOf(infoSupportNum));
            // 底部点赞
            saveSupport(infoId, "0");
        } else if (v.equals(viewBinding.rlShareBottom)) {
            // 底部分享
            infoShareChooseDialog.show();
            infoShareChooseDialog.setListen(new InfoShareChooseDialog.ClickButtonListen() {
                @Override
                public void toWeChat() {
                    getShareUrl(1);
                }

                @Override
                public void toMoments() {
                    getShareUrl(2);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 brings back draft text from the full-screen editor and reopens the inline
        // input. Result 102 means the comment was posted there, so the draft is cleared and the
        // list is reloaded.
        if (requestCode == JUMP_BIG_PAGE_INPUT_COMMENT) {
            if (resultCode == 101) { // 存储提交值并开启输入
                if (data != null) {
                    // The returned content is passed through Html.fromHtml, so any markup in it
                    // becomes styled text in the EditText.
                    viewBinding.etComment.setText(Html.fromHtml(data.getStringExtra("content")));
                    inputSetting();
                }
            } else if (resultCode == 102) {
                // 提交成功
                hideInputFromWindow();
                // Clearing the draft before reloading stops the posted text from staying in the
                // inline input.
                viewBinding.etComment.setText("");
                updatePageData();
            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            NoticeEvent baseResponse = (NoticeEvent) response;
            switch (baseResponse.getTag()) {
                case "updateOneCommentSupportNum":
                    // Updates whichever row jumpCommentDetails recorded last; the event text is
                    // passed on as the new support value.
                    infoCommentOneLevelAdapter.updateItemSupport(nowClickItemPosition, baseResponse.getText());
                    break;
            }
        }
    }

    private void updatePageData() {
        // Goes back to page 1 with a fresh timestamp, so the adapter is replaced rather than
        // appended to and the article header is drawn again.
        pageNo = 1;
        timestamp = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() + 100000));
        // 刷新数据
        getInfoDetailList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载详情数据
        pageNo++;
        // Requests the page that pageNo now points to; failures undo the increment in onFailed.
        getInfoDetailList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: it is resumed, paused, destroyed and told of
        // configuration changes together with the screen.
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
        // The activity closes only when the player reports true. Otherwise the player has used the
        // back press itself, for example to leave full screen.
        if (exoPlayerManager.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void clickCommentOneLevelZan(String replyId) {
        // Liking a comment changes nothing locally here. Type "1" is sent to the server, and
        // revertSupport ignores that type on failure.
        saveSupport(replyId, "1");
    }

    @Override
    public void jumpCommentDetails(String replyId, int position) {
        // The position is saved so that a like-count event sent back from the detail screen can
        // update this row.
        nowClickItemPosition = position;
        startActivity(new Intent(mContext, InfoCommentDetailsActivity.class)
                .putExtra("infoId", infoId)
                .putExtra("commentId", replyId));
    }

    @Override
    public void clickCommentOneLevelDelete(String replyId, int position) {
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("删除该条评论？");
        // On confirm the row is removed and the count drops once deleteComment succeeds.
        // The count never goes below 0, and at 0 the title falls back to plain 评论.
        noTitleTipsDialog.setListen(() -> deleteComment(replyId, position));
    }

    @Override
    public void commentHeadImageJump(String userId) {
        // Tapping your own avatar opens your personal center; any other user id opens that user's
        // homepage with the id as an extra.
        if (userId.equals(Global.getUserId())) {
            startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    private void initWebView(WebView webView) {
        // 设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = webView.getSettings();

        // JavaScript is enabled because the article body is HTML from the server, loaded with
        // loadDataWithBaseURL.
        webSettings.setJavaScriptEnabled(true);
        // 缩放
        webSettings.setUseWideViewPort(true); // 设置此属性,可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小

        // Single-column layout with wide viewport and overview mode fits the article width to the
        // screen; pinch zoom stays off and no zoom controls are drawn.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放装置
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The WebView cache is skipped, so the HTML given to it is always rendered as received.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setGeolocationEnabled(true);

        // 设置User-Agent
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0");

        //设置应用安全性
        webSettings.setAllowFileAccess(false);
        // These calls run after the earlier setAllowFileAccess(true), so file access ends up
        // disabled, together with access from file URLs.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Text in the article is drawn at 250 percent of its normal size.
        webSettings.setTextZoom(250);

        // Web页面窗口设置
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false from both overloads lets the WebView load tapped links itself
                // instead of handing them to another app.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webView.setHorizontalScrollBarEnabled(false);//滚动条水平不显示
        webView.setVerticalScrollBarEnabled(false);//滚动条垂直不显示
    }

    private void inputSetting() {
        // Makes the EditText focusable and moves the cursor to the end of any existing draft
        // before showing the keyboard.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard instead of only showing it. The keyboard listener then shows
        // the input bar and moves it up by the keyboard height.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service can be null, so the hide call is guarded.
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etComment.getWindowToken(), 0);
        }
    }

    /**
     * 加载详情数据
     */
    private void getInfoDetailList() {
        // A progress indicator is shown for every page, including load-more pages; both callbacks
        // dismiss it.
        showProgress();
        InfoManageRequest.getInstance().getInfoDetailList(mContext,
                infoId, timestamp, String.valueOf(pageNo), pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        // The refresh and load-more animations are ended before the body is
                        // parsed, so they stop even if the server returns an error code or null
                        // data.
                        if (pageNo == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        BaseResult<InfoDetailDataBean> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<InfoDetailDataBean>>() {
                                }.getType());
                        // msgCode "000000" marks success; any other code only shows the server
                        // message, and the current page number is kept.
                        if ("000000".equals(result.getMsgCode())) {
                            // With null data the method returns before the comment title and
                            // empty-state view are updated.
                            if (result.getData() == null) return;
                            if (pageNo == 1) {
                                // 来源
                                viewBinding.tvNickname.setText(result.getData().getAppName());
                                // 详情数据
                                if (result.getData().getInfo() != null) {
                                    InfoBean info = result.getData().getInfo();
                                    // Stored here so the more dialog can choose its delete button
                                    // type later.
                                    deleteType = info.getType();
                                    // 标题
                                    shareTitle = info.getTitle();
                                    shareContent = info.getText();
                                    viewBinding.tvInfoTitle.setText(info.getTitle());
                                    // 时间
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    // If the publish date cannot be parsed, the value stays 0, and
                                    // the time label shows the epoch formatted as MM-dd HH:mm.
                                    long mTimeStamp = 0;
                                    try {
                                        mTimeStamp = simpleDateFormat.parse(info.getPublishDate()).getTime();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    viewBinding.tvTime.setText(String.valueOf
                                            (DateFormat.format("MM-dd HH:mm", mTimeStamp)));
                                    // 视频 封面地址
                                    if (!"".equals(info.getVideo())) {
                                        // With a video, the cover becomes the share image, but a
                                        // non-empty image list below replaces it with the first
                                        // image.
                                        shareImg = info.getCover();
                                        viewBinding.pvVideo.setVisibility(View.VISIBLE);
                                        exoPlayerManager.setPlayUri(info.getVideo());
                                        viewBinding.pvVideo.getPreviewImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        Glide.with(mContext).load(info.getCover())
                                                .error(R.mipmap.img_community_no)
                                                .into(viewBinding.pvVideo.getPreviewImage());
                                        // A cover wider than it is tall counts as a landscape
                                        // video; equal sides count as portrait.
                                        if (info.getCoverWidth() > info.getCoverHeight()) {
                                            // 横屏视频，全屏时不保持竖屏
                                            viewBinding.pvVideo.setVerticalFullScreen(false);
                                        } else {
                                            // 竖屏视频，全屏时保持竖屏
                                            viewBinding.pvVideo.setVerticalFullScreen(true);
                                        }
                                    } else {
                                        // 图片
                                        viewBinding.pvVideo.setVisibility(View.GONE);
                                    }
                                    // HTML
                                    viewBinding.wvContent.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
                                    // 封面
                                    ArrayList<String> imageList = new ArrayList<>();
                                    // Images arrive as one string split on a literal pipe, and
                                    // empty pieces are dropped. For example, "a.jpg||b.jpg|" gives
                                    // [a.jpg, b.jpg].
                                    for (String item : info.getImages().split("\\|")) {
                                        if (!"".equals(item)) {
                                            imageList.add(item);
                                        }
                                    }
                                    if (imageList.size() != 0) {
                                        // The first image wins as the share image, ahead of any
                                        // video cover set earlier.
                                        shareImg = imageList.get(0);
                                        viewBinding.rclPhoto.setVisibility(View.VISIBLE);
                                        communityShowImageAdapter.setImageList(imageList);
                                    } else {
                                        viewBinding.rclPhoto.setVisibility(View.GONE);
                                    }
                                    // 纯文字
                                    if ("3".equals(info.getType())) {
                                        // Type "3" hides the image grid even when images exist,
                                        // but the first image is still used for sharing.
                                        viewBinding.rclPhoto.setVisibility(View.GONE);
                                    }

                                    // The like count is seeded from the server, so local toggles
                                    // start from the server value on each page 1 load.
                                    infoSupportNum = info.getSupportCount();
                                    // 浏览
                                    viewBinding.tvSeeNum.setText(String.valueOf(info.getRecordCount()));
                                    // 点赞
                                    viewBinding.tvSupportNum.setText(String.valueOf(info.getSupportCount()));
                                    // 是否点赞
                                    viewBinding.rlFabulousBottom.setSelected("1".equals(info.getSupportStatus()));
                                }
                                // 评论列表数据
                                if (result.getData().getInfoCommentList() != null) {
                                    // 设置评论数据
                                    infoCommentOneLevelAdapter.setDataList(result.getData().getInfoCommentList());
                                }
                                // 无更多评论隐藏
                                viewBinding.tvNoMoreComment.setVisibility(View.GONE);
                            } else {
                                // 更多数据
                                if (result.getData().getInfoCommentList() != null) {
                                    // Later pages append rows. The no-more label shows only when
                                    // this page came back empty and earlier rows exist, for
                                    // example 15 loaded and then a page with 0 rows.
                                    infoCommentOneLevelAdapter.addDataList(result.getData().getInfoCommentList());
                                    // 无更多数据显示
                                    viewBinding.tvNoMoreComment.setVisibility(
                                            result.getData().getInfoCommentList().size() == 0
                                                    && infoCommentOneLevelAdapter.getItemCount() != 0 ?
                                                    View.VISIBLE : View.GONE
                                    );
                                } else {
                                    // A null list on a later page is treated like an empty one:
                                    // the no-more label shows if any rows are loaded.
                                    if (infoCommentOneLevelAdapter.getItemCount() != 0) {
                                        viewBinding.tvNoMoreComment.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // 评论数量
                            commentNum = infoCommentOneLevelAdapter.getItemCount();
                            // The title uses the loaded row count. For example, 15 rows after page
                            // 1 gives 评论(15), 30 after page 2 gives 评论(30), and 0 gives plain 评论.
                            viewBinding.tvCommentTitle.setText(commentNum == 0 ? "评论" : String.format("评论(%d)", commentNum));
                            // The empty-state view shows only when no comment rows are loaded.
                            viewBinding.llNoData.setVisibility(commentNum == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // The message is shown, but data already loaded stays on screen.
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        if (pageNo == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                            // Undoes the increment from onLoadMore. For example, page 2 fails, so
                            // pageNo goes back to 1 and the next load-more asks for page 2 again.
                            pageNo--;
                        }
                        showToast("服务器请求失败-getInfoDetailList");
                    }
                });
    }

    /**
     * 添加评论
     *
     * @param commentContent 评论内容
     */
    private void saveComment(String commentContent) {
        showProgress();
        InfoManageRequest.getInstance().saveComment(mContext, infoId, "",
                commentContent, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        BaseResult<Object> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<Object>>() {
                                }.getType());
                        if ("000000".equals(result.getMsgCode())) {
                            ToastUtil.makeText(mContext, "评论成功");
                            // The home list is told there is one more comment before this screen
                            // reloads its own list.
                            EventBus.getDefault().post(new NoticeEvent("updateHomeInfoCommentNum", "1"));
                            // 清空评论
                            hideInputFromWindow();
                            viewBinding.etComment.setText("");
                            // Reloads from page 1, so the new comment appears in the order the
                            // server returns, and the title count is recomputed.
                            updatePageData();
                        } else {
                            ToastUtil.makeText(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "服务器请求失败-saveComment");
                    }
                });
    }

    /**
     * 点赞/取消点赞
     *
     * @param type：0-点赞资讯，1-点赞评论
     */
    private void saveSupport(String id, String type) {
        // No progress dialog is shown, because the like state has already changed on screen; only
        // failures are reported.
        InfoManageRequest.getInstance().saveSupport(mContext,
                id, type, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResult<Object> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<Object>>() {
                                }.getType());
                        // A refusal from the server and a network failure are handled the same
                        // way: the message is shown and the local toggle is undone.
                        if (!"000000".equals(result.getMsgCode())) {
                            showToast(result.getMsg());
                            revertSupport(type);
                        }
                    }

                    @Override
                    public void onFailed() {
                        showToast("服务器请求失败-saveSupport");
                        revertSupport(type);
                    }
                });
    }

    private void revertSupport(String type) {
        // Only article likes (type "0") changed local state, so comment likes have nothing to
        // undo.
        if (!"0".equals(type)) return;
        // Flips the current state back. For example, a like that raised 5 to 6 and then failed is
        // unselected and set back to 5, and an empty notice is sent to the home list.
        boolean selected = !viewBinding.rlFabulousBottom.isSelected();
        infoSupportNum += selected ? 1 : -1;
        viewBinding.rlFabulousBottom.setSelected(selected);
        viewBinding.tvSupportNum.setText(String.valueOf(infoSupportNum));
        EventBus.getDefault().post(new NoticeEvent("updateHomeInfoSupportNum", selected ? "1" : ""));
    }

    /**
     * 删除评论
     */
    private void deleteComment(String commentId, int position) {
        // No progress dialog here; the row stays in the list until the server confirms the
        // deletion.
        InfoManageRequest.getInstance().delComment(mContext, commentId,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResult<Object> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<Object>>() {
                                }.getType());
                        if ("000000".equals(result.getMsgCode())) {
                            // The row is removed at the position captured when the delete dialog
                            // opened.
                            infoCommentOneLevelAdapter.removeDataItem(position);
                            showToast("删除成功");
                            // The home list is told the comment count dropped by one.
                            EventBus.getDefault().post(new NoticeEvent("updateHomeInfoCommentNum", "-1"));
                            // 更新评论数量
                            if (commentNum > 0) {
                                commentNum--;
                                viewBinding.tvCommentTitle.setText(commentNum == 0 ? "评论" : String.format("评论(%d)", commentNum));
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        showToast("服务器请求失败-delComment");
                    }
                });
    }

    /**
     * 删除资讯
     */
    private void delNews(String newsId) {
        showProgress();
        InfoManageRequest.getInstance().delNews(mContext,
                newsId, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        BaseResult<Object> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<Object>>() {
                                }.getType());
                        if ("000000".equals(result.getMsgCode())) {
                            // The screen closes before the toast and event, and the event tells
                            // the home list to remove this article.
                            finish();
                            showToast("删除成功");
                            EventBus.getDefault().post(new NoticeEvent("updateHomeInfoDeleteItem"));
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-delNews");
                    }
                });
    }

    /**
     * 查询资讯分享链接
     *
     * @param flag 1:微信，2:朋友圈
     */
    private void getShareUrl(int flag) {
        // The share link is fetched each time, and the share itself waits for it.
        showProgress();
        InfoManageRequest.getInstance().getShareUrl(mContext,
                infoId, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        BaseResult<String> result = new Gson().fromJson(response,
                                new TypeToken<BaseResult<String>>() {
                                }.getType());
                        if ("000000".equals(result.getMsgCode())) {
                            // A success with null data ends quietly with no share and no message.
                            if (result.getData() != null) {
                                // Title, text and image come from the last page 1 load, and flag
                                // chooses the chat or moments target.
                                H5ShareWxUtils.getInstance().shareHtmlToWeChat(mContext, flag, result.getData(),
                                        shareTitle, shareContent, shareImg);
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-getShareUrl");
                    }
                });
    }

    @Override
    protected int getTitleType() {
        return 4;
    }
}
