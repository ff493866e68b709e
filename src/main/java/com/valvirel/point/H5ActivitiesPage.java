/*
 * Hosts a promotional web page in a WebView and lets its JavaScript drive native features through
 * the "appInterface" bridge: login, WeChat sharing, opening app screens, picking and uploading
 * images or video, and binding a WeChat account. Page calls enter through JsInterface, which often
 * start an asynchronous step: a picker, a server request or the WeChat SDK. The result comes back
 * later through onActivityResult, a request callback or an EventBus NoticeEvent. The page is then
 * told the outcome by running one of its JavaScript callbacks with loadUrl("javascript:..."). The
 * fields upFileType, wxShareType, WxResultId and currentPage carry state between the bridge call
 * that starts a flow and the callback that finishes it.
 */
package com.valvirel.point;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.CheapInfoActivity;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityWebViewBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.AccountData;
import com.valvirel.point.model.result.sys.AuthInfoData;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.OtherRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.AndroidBug5497Workaround;
import com.valvirel.point.tools.AppUtils;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.mine.InviteFriendsActivity;
import com.valvirel.point.ui.mine.MineTaskActivity;
import com.valvirel.point.wxapi.H5ShareWxUtils;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * H5活动页面
 */
public class H5ActivitiesPage extends BaseTitleBindActivity<ActivityWebViewBinding> {

    //传给h5地址
    private String pageUrl = "";

    /**
     * Created once in initChildViews and reused for every upload request; chooseFileDialog
     * reconfigures it for image or video each time it is shown.
     */
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    //选择文件 1 图片  2 视频
    private int upFileType = 1;
    //微信绑定的id
    private String WxResultId;
    //当前页面 微信授权回来点用
    private boolean currentPage = true;
    //微信分享 0 分享朋友 1 分享朋友圈
    private int wxShareType;
    /**
     * Supplies the content layout that the base class shows below its title bar;
     * viewBinding.wvWebView comes from this binding.
     */
    @Override
    protected ActivityWebViewBinding getChildBindView() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    /**
     * Runs before afterChildViews, so the title bar and dialog exist before the page starts
     * loading.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        // Placeholder title, replaced by the page's own title in onReceivedTitle.
        setTitleText("加载中···");
        setRightButtonImg(R.mipmap.share_icon);
        // The share button is hidden at first and is only shown by onReceivedTitle when the page
        // title matches the lottery page title.
        layoutTitleTopBinding.ivRightBt.setVisibility(View.GONE);
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
    }

    /**
     * Builds the final URL and sets up the WebView, its clients and the JavaScript bridge; loadUrl
     * is the last step so that the bridge and clients are in place before the page runs.
     */
    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            pageUrl = intent.getStringExtra("url");
        }
        // The user id, device id and deviceType=1 are appended with '&', so pageUrl is expected to
        // carry its own query string already; for example "...?id=7" becomes
        // "...?id=7&appUserId=<id>&deviceId=<id>&deviceType=1". With no "url" extra, pageUrl stays
        // empty and the URL begins with '&'.
        String url=pageUrl+"&appUserId="+ Global.getUserId()+"&deviceId="+ AppUtils.getDeviceId(mContext)+"&deviceType="+"1";

        WebSettings settings = viewBinding.wvWebView.getSettings();
        settings.setJavaScriptEnabled(true);//确定浏览器将执行Javascript脚本。默认为false
        settings.setDomStorageEnabled(true);               //启用dom
        /********************WebView缩放  */
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //适应内容大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false); //若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        /********************WebView链接优化  */

        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.LOAD_NORMAL);//允许https页面加载http资源
         }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        /********************WebView文件支持类型  */
        settings.setAllowFileAccess(true);              //启用或禁止WebView访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持js自动打开窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDefaultTextEncodingName("UTF-8");// 设置编码格式
        settings.setGeolocationEnabled(true);                        //启用定位
        // Reports a desktop Firefox user agent, so the server and page scripts see a desktop
        // browser, not an Android WebView.
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0"); // 设置UA
        /********************WebView文件读取安全  */
        //禁止file域内跨域访问能力
        settings.setAllowFileAccess(false);//禁止js访问文件权限：
        settings.setAllowFileAccessFromFileURLs(false);//禁止js跨域访问
        settings.setAllowUniversalAccessFromFileURLs(false);//禁止js跨域访问

        // The page title becomes the native title; title-driven UI such as the share button is
        // refreshed on every title change, including back navigation.
        viewBinding.wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
                layoutTitleTopBinding.ivRightBt.setVisibility("积分大抽奖".equals(title) ? View.VISIBLE : View.GONE);
            }
        });

        // Both shouldOverrideUrlLoading overloads are overridden, the WebResourceRequest one for
        // newer Android versions and the String one for older ones, so every navigation goes
        // through isForeignUrl. Returning true tells the WebView the app handled the link; since
        // nothing else is done with it, off-site links are simply not followed.
        viewBinding.wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return isForeignUrl(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNew) {
                return isForeignUrl(Uri.parse(urlNew));
            }
        });
        viewBinding.wvWebView.setHorizontalScrollBarEnabled(false);   //水平不显示
        viewBinding.wvWebView.setVerticalScrollBarEnabled(false);    //垂直不显示
        // Page scripts reach the JsInterface methods as window.appInterface.<method>(...); only
        // methods marked @JavascriptInterface are visible to them.
        viewBinding.wvWebView.addJavascriptInterface(new JsInterface(), "appInterface");
        viewBinding.wvWebView.loadUrl(url);
    }

    //只允许在当前活动页面所在域名内跳转
    private boolean isForeignUrl(Uri uri) {
        // The allowed host is read from pageUrl each time, not from the current page. Hosts are
        // compared ignoring case. If pageUrl has no host, host is null and every navigation is
        // treated as foreign. A target URI with no host never matches and is blocked too.
        String host = Uri.parse(pageUrl).getHost();
        return host == null || !host.equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set back to true on every return to this screen, undoing the false that login() sets
        // before it opens the login screen.
        currentPage = true;
    }

    @Override
    public void onClick(View v) {
        // The back arrow works like the hardware back key in onKeyDown: it steps back through web
        // history and closes the screen only when there is none left.
        if (layoutTitleTopBinding.ivBack.equals(v)) {
            if (viewBinding.wvWebView != null && viewBinding.wvWebView.canGoBack()) {
                viewBinding.wvWebView.goBack();
            } else {
                finish();
            }
        }else if(layoutTitleTopBinding.ivRightBt.equals(v)){
            //积分大抽奖 分享微信小程序
            WxWayUtils.getInstance().shareLuckDrawToWXMini(mContext);

        }
    }

    /**
     * Receives app-wide NoticeEvents on the main thread, so the WebView can be called directly
     * here.
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) baseResponse;
            String tagNew = event.getTag();
            switch (tagNew) {
                case "TAG_WEIXIN_AUTH"://微信授权（绑定账号）
                    // A WeChat auth result is used for binding only while this screen is the
                    // active one. While the login screen opened by login() is showing, currentPage
                    // is false, and an auth result then is not treated as a bind request.
                    if (currentPage) {
                        bindAccount(event.getText());
                    }
                    break;
                case "TAG_WEIXIN_FEN"://微信分享成功回调
                    // wxShareType was set by the bridge method that started the share: 0 for
                    // friend shares, which gets shareFriendCallback, and 1 for Moments shares,
                    // which gets shareAppCallback.
                    if(wxShareType==0){
                        viewBinding.wvWebView.loadUrl("javascript:shareFriendCallback()");
                    }else{
                        viewBinding.wvWebView.loadUrl("javascript:shareAppCallback()");
                    }
                    break;
                case "h5LoginSuccess"://登录成功回调
                    // The current user id is passed to the page as a quoted JavaScript string
                    // argument.
                    viewBinding.wvWebView.loadUrl("javascript:loginCallback('" + Global.getUserId() + "')");
                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // PictureSelector results from both the gallery and its camera take the same path;
        // chooseFileSuccess reads the chosen files out of the intent.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA) {// 结果回调
            chooseFileSuccess(dataIntent);
        } else if (requestCode == 101) {
            if (dataIntent == null) {
                return;
            }
            Uri videoUri = dataIntent.getData();
            // The returned content URI is queried so the recorded file's real path can be read
            // from the DATA column.
            Cursor cursor = getContentResolver().query(videoUri,
                    null, null, null, null);
            if (cursor == null) {
                return;
            }
            List<String> fileList = new ArrayList<>();
            // Only the first row is handled: a small thumbnail of the video is saved to the upload
            // cache folder and announced to the media scanner. Then the video path, not the
            // thumbnail, is uploaded, and break leaves the loop. upFileType is still 2 from
            // chooseFileDialog, so the upload follows the video branch.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Media.DATA));
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
                File fil = BitmapUtil.saveBitmap(bitmap,
                        FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
                //调用系统刷新并保存到本地
                Uri data = Uri.fromFile(fil);
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
                cursor.close();
                fileList.add(path);
                uploadFile(fileList);
                break;
            }
            cursor.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first and closes the screen only when there is none.
        // Returning true consumes the key so the base class does not also handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBinding.wvWebView != null && viewBinding.wvWebView.canGoBack()) {
                viewBinding.wvWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to MPermissionUtils so that the listener given in chooseFileDialog
        // gets onPermissionGranted or onPermissionDenied.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// Java 与 js 交互 ////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    private class JsInterface {

        /**
         * Lets the page close the screen.
         */
        @JavascriptInterface
        public void backHome() {
            //关闭当前页面
            finish();
        }

        //登录跳转
        @JavascriptInterface
        public void login() {
            // Cleared before the login screen opens so that the WeChat auth handling in
            // onEventMainThread ignores results while login is in front; onResume sets it back to
            // true.
            currentPage = false;
            LoginUtil.getInstance().jumpToLogin(mContext, 1);
        }

        //图片上传
        @JavascriptInterface
        public void uploadImages(int num) {
            // Bridge calls run on a WebView background thread, so the dialog work is posted to the
            // UI thread. Type 1 means images, and num is the most images the gallery may select.
            runOnUiThread(() -> chooseFileDialog(1, num));
        }

        //分享朋友
        @JavascriptInterface
        public void shareFriend(String text, String title,String url) {
            // Recorded before sharing so that the later TAG_WEIXIN_FEN event calls
            // shareFriendCallback.
            wxShareType=0;
            //分享小程序
            H5ShareWxUtils.getInstance().h5ShareToWXMini(mContext,url, text,title);
        }

        //分享朋友当前页面自定义
        @JavascriptInterface
        public void shareFriend_current(String text, String title,String url) {
            // Same as shareFriend, but the screen closes straight after the share is handed to
            // WeChat.
            wxShareType=0;
            //分享小程序
            H5ShareWxUtils.getInstance().h5ShareToWXMini(mContext,url, text,title);
            //关闭当前页面
            finish();
        }
        //分享朋友圈
        @JavascriptInterface
        public void shareApp(String text, String image) {
            // An image takes precedence over text. If both are blank nothing is shared, but
            // wxShareType is still set to 1.
            wxShareType=1;
            if (StringUtil.isNotBlank(image)) {
                H5ShareWxUtils.getInstance().h5ShareImageCircle(mContext, image);
            } else if (StringUtil.isNotBlank(text)) {
                H5ShareWxUtils.getInstance().h5ShareTextCircle(mContext, text);
            }
        }
        //分享朋友圈
        @JavascriptInterface
        public void shareApp_current(String text, String image) {
            // Same as shareApp, then the screen closes whatever was shared.
            wxShareType=1;
            if (StringUtil.isNotBlank(image)) {
                H5ShareWxUtils.getInstance().h5ShareImageCircle(mContext, image);
            } else if (StringUtil.isNotBlank(text)) {
                H5ShareWxUtils.getInstance().h5ShareTextCircle(mContext, text);
            }
            finish();
        }

        //页面跳转
        @JavascriptInterface
        public void openPage(String name) {
            // Known names open a screen and keep this page in the back stack. "home" and "service"
            // post a NoticeEvent for another screen to handle and close this one. Any other name,
            // including null, just closes this screen.
            Intent startIntent = new Intent();
            if ("tireUser".equals(name)) {//轮胎圈
                startIntent.setClass(mContext, CommunityTyreCircleActivity.class);

            } else if ("home".equals(name)) {//首页
                EventBus.getDefault().post(new NoticeEvent("TAG_HOME_COMMUNITY"));
                finish();
                return;

            } else if ("task".equals(name)) {//任务
                startIntent.setClass(mContext, MineTaskActivity.class);

            } else if ("service".equals(name)) {//本地服务

                finish();
                EventBus.getDefault().post(new NoticeEvent("TAG_HOME_SERVICE"));
                return;

            } else if ("cheapTire".equals(name)) {
                startIntent.setClass(mContext, CheapInfoActivity.class);

            } else if ("points".equals(name)) {
                startIntent.setClass(mContext, IntegralShopActivity.class);

            } else if ("myPoints".equals(name)) {
                startIntent.setClass(mContext, MyIntegralActivity.class);

            }else {
                finish();
                return;
            }
            startActivity(startIntent);
        }

        //页面跳转 跳转后关闭当前页面
        @JavascriptInterface
        public void openPage_current(String name) {
            // Like openPage, but this screen also closes after the new screen starts. Names
            // outside "home", "publishInfo" and "inviteUser" only close this screen.
            Intent startIntent = new Intent();
            if ("home".equals(name)) {//首页

                EventBus.getDefault().post(new NoticeEvent("TAG_HOME_COMMUNITY"));
                finish();
                return;

            }else if ("publishInfo".equals(name)) {//发动态
                startIntent.setClass(mContext, SendDynamicActivity.class);
                // The SendDynamicActivity screen is started with type 2.
                startIntent.putExtra("type",2);
            }else if ("inviteUser".equals(name)) {//推荐好友
                startIntent.setClass(mContext, InviteFriendsActivity.class);

            } else {
                finish();
                return;
            }
            startActivity(startIntent);
            finish();
        }




        //H5获取微信当前ID
        @JavascriptInterface
        public void bindWxAccount(String id) {
            // Stored for sendRedEnvelopes, which runs only after WeChat auth and account binding
            // succeed. It starts the chain getWxBindInfo, then the WeChat auth request, then the
            // TAG_WEIXIN_AUTH event, then bindAccount, then sendRedEnvelopes.
            WxResultId = id;
            getWxBindInfo();
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////// 附件 //////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    //选择图片或视频
    private void chooseFileDialog(int type, int num) {   //1 图片 2 视频
        // Set before the permission request because the upload callback reads it much later to
        // choose between the image and video branches.
        upFileType = type;
        // All three permissions must be granted before the dialog shows; the result arrives
        // through onRequestPermissionsResult with request code 999.
        MPermissionUtils.requestPermissionsResult(this, 999,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        if (type == 1) {//选择图片
                            choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // Camera photos return under REQUEST_CAMERA and gallery picks
                                    // under CHOOSE_REQUEST; onActivityResult handles both the same
                                    // way.
                                    PictureSelector.create(H5ActivitiesPage.this).openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                }

                                @Override
                                public void clickChoose() {
                                    PictureSelector.create(H5ActivitiesPage.this).openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false)
                                            .maxSelectNum(num).forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            });
                        } else {
                            //选择视频
                            choosePhotoVideoDialog.settingDialog(2, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // Recording uses the system video recorder, not
                                    // PictureSelector, so its result comes back under request code
                                    // 101. Quality 1 asks for high quality, and the size limit is
                                    // 500 * 1024 * 1024 = 524,288,000 bytes.
                                    startActivityForResult(new Intent(
                                                    MediaStore.ACTION_VIDEO_CAPTURE).
                                                    putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1).
                                                    putExtra(MediaStore.EXTRA_SIZE_LIMIT, 500 * 1024 * 1024L),
                                            101);
                                }

                                @Override
                                public void clickChoose() {
                                    // Gallery video picking is limited to one file and returns
                                    // through CHOOSE_REQUEST, the same as images.
                                    PictureSelector.create(H5ActivitiesPage.this).openGallery(PictureMimeType.ofVideo())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false)
                                            .maxSelectNum(1).queryMaxFileSize(500.00f)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }

    //选择文件 或 拍照
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        List<String> fileList = new ArrayList<>();
        for (LocalMedia item : localMedia) {
            if (item.getRealPath() != null && !"".equals(item.getRealPath())
                    && !item.getRealPath().contains("content://")
                    && item.getRealPath().contains(".")) {
                fileList.add(item.getRealPath());
            } else if (item.getPath() != null && !"".equals(item.getPath())
                    && !item.getPath().contains("content://") && item.getPath().contains(".")) {
                fileList.add(item.getPath());
            } else if (item.getAndroidQToPath() != null && !"".equals(item.getAndroidQToPath())
                    && !item.getAndroidQToPath().contains("content://") && item.getAndroidQToPath().contains(".")) {
                fileList.add(item.getAndroidQToPath());
            }
        }
        // If nothing usable was picked, no upload starts and no progress indicator is shown.
        if (fileList.size() == 0) {
            return;
        }
        uploadFile(fileList);
    }

    //上传文件
    private void uploadFile(List<String> fileList) {
        // The progress indicator shown here is hidden by dismiss() in uploadSuccess.
        showProgress();
        AliOssUploadFile.getInstance(mContext).
                uploadFileList(fileList, upFileType, new AliOssUploadFile.AliOssUploadListen() {

                    @Override
                    public void uploadSuccess(List<String> ossList) {
                        // Image URLs are joined with '|' and empty entries are skipped, so ["a",
                        // "", "b"] becomes "a|b". The page gets the whole list in one
                        // getImagesCallback call, and an empty string if nothing came back.
                        if (upFileType == 1) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String item : ossList) {
                                if (!"".equals(item)) {
                                    if ("".equals(stringBuilder.toString())) {
                                        stringBuilder.append(item);
                                    } else {
                                        stringBuilder.append("|");
                                        stringBuilder.append(item);
                                    }
                                }
                            }
                            viewBinding.wvWebView.loadUrl("javascript:getImagesCallback('" +
                                    stringBuilder.toString() +
                                    "')");
                        } else {
                            //视频截帧
                            String url = ossList.get(0) + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                            Glide.with(mContext).asBitmap()
                                    .load(url)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap,
                                                                    Transition<? super Bitmap> transition) {
                                            String width = String.valueOf(bitmap.getWidth());
                                            String height = String.valueOf(bitmap.getHeight());
                                        }
                                    });
                        }
                        // Runs right after the snapshot load is started, so the progress indicator
                        // closes before the bitmap arrives.
                        dismiss();
                    }

                    @Override
                    public void uploadProgress(int progress, int max) {

                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// 微信授权 绑定 //////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void getWxBindInfo() {
        // Fetches the WeChat app key from the server with type "2" before any SDK call, because
        // the auth request needs it.
        UserRequest.getInstance().getAuthInfo(mContext, "2", new BaseRequestResult<AuthInfoData>() {
            @Override
            protected void requestSuccess(String result) {
                AuthInfoData authInfo = new Gson().fromJson(result, new TypeToken<AuthInfoData>() {
                }.getType());
                // Stores the key in the shared Constants field, so later WeChat calls elsewhere in
                // the app use this value too.
                Constants.WEIXIN_APPKEY = authInfo.getAuthInfo();
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                // 将该app注册到微信
                api.registerApp(Constants.WEIXIN_APPKEY);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }

            @Override
            protected void requestFail(String code, String msg) {
                showToast(msg);
            }
        });
    }

    //微信授权（绑定账号）
    private void bindAccount(String authCodes) {

        // Sends the WeChat auth code with type "2" to link the WeChat account to the current user.
        // Only on success does the transfer step in sendRedEnvelopes run.
        UserRequest.getInstance().bindAccount(mContext, authCodes, "2", new BaseRequestResult<AccountData>() {
            @Override
            protected void requestSuccess(String result) {
                showToast("绑定成功");
                sendRedEnvelopes();
            }

            @Override
            protected void requestFail(String code, String msg) {
                showToast(msg);
            }
        });
    }

    // 微信红包链接
    private void sendRedEnvelopes() {
        // The id from bindWxAccount is sent, or an empty string if the page never supplied one.
        OtherRequest.getInstance().transfer(mContext, WxResultId == null ? "" : WxResultId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> resultObject = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // Only msgCode "000000" counts as success. The callback is posted to the UI thread
                // before calling the page's accountSuccess, because WebView methods must run
                // there. Any other code shows the server's message instead.
                if ("000000".equals(resultObject.getMsgCode())) {
                    runOnUiThread(() -> viewBinding.wvWebView.loadUrl("javascript:accountSuccess()"));
                } else {
                    showToast(resultObject.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // Network or request failures only show a generic toast, and the page is not told.
                showToast("请求失败");
            }
        });
    }
}
