/*
 * Lets the user pick photos or videos and submit them either under a category, when a categoryId
 * is passed, or against a requirement, when it is not. The selected media live in the static lists
 * of Bimp. pathList holds image paths or video thumbnails, and for videos videoPathList and
 * videoSizeList stay index-aligned with it. Pressing save calls uploadImages, which either posts
 * URLs that are already remote or puts each local file to OSS under its list index. Per-file
 * results come back as bus events in onEventMainThread, which swaps in the returned URL and, once
 * every entry is remote, submits or, for video requirements, goes on to uploadVideos. initView
 * must run before initData, because initData fills the adapters that initView creates.
 */
package com.valvirel.point.me.resource;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.network.BackendSetting;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.resource.entity.ResourceData;
import com.valvirel.point.me.resource.entity.ResourceDetailData;
import com.valvirel.point.me.resource.entity.ResourceLibrary;
import com.valvirel.point.me.resource.entity.vo.ResourceType;
import com.valvirel.point.me.resource.request.ResourceRequest;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.uploadimages.ImagesGrid2019Adapter;
import com.valvirel.point.uploadimages.OldVideoGridActivity;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.uploadimages.VideosGrid2019Adapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own save button click. Selected media are kept in shared static lists rather than in
 * fields, so each creation of this screen starts by clearing those lists.
 */
public class ResourceFormActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A non-blank value selects category mode in initView, and the value is sent with every upload
     * request.
     */
    private String categoryId;
    private String category;
    private String content;
    private String requireId;
    private String requireTitle;
    private String requireContent;
    private String requireEndDateTime;
    private String requireAmount;
    /**
     * Compared against ResourceType.VIDEO to choose the video grid in requirement mode and to
     * decide whether finishing the image uploads goes on to uploadVideos; any other value takes
     * the image path.
     */
    private String requireType;//0图片，1视频

    private LinearLayout llCategory, llCategory1, llCategory2, llCategory3, llRequire, llPhoto, llVideo;
    private TextView tvCategory, tvContent, tvRequireTitle, tvRequireContent, tvRequireAmount, tvRequireEndDateTime, tvSave;

    /**
     * Set to "1" in initView only when the current time is later than the requirement's end date;
     * otherwise it stays null.
     */
    private String status;//需求状态：1已截止

    /**
     * Built by initOSS at the end of initView; uploadImages and uploadVideos call it for every
     * local file.
     */
    private OssService mService;

    //视频上传进度
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Long> map = new HashMap<>();
    /**
     * Total byte size of the local videos queued by uploadVideos. The progress handler divides the
     * sum of the per-index byte counts in map by this value.
     */
    private long allSize = 0;

    /**
     * At most one adapter is created per screen: imageAdapter in category mode or for image
     * requirements, and videoAdapter for video requirements. The null checks in onResume allow for
     * the other one being absent.
     */
    private ImagesGrid2019Adapter imageAdapter;
    private VideosGrid2019Adapter videoAdapter;
    private GridView gallery, video;

    /**
     * Request codes for the camera intents, matched again in onActivityResult.
     */
    private final static int TAKE_PICTURE = 0;//拍照
    private final static int TAKE_VIDEO = 1;//拍视频
    /**
     * photo() sets this to the camera's output file before launching the camera, so
     * onActivityResult can read it back after the round trip. It is later reused for the saved
     * video thumbnail.
     */
    private String path;// 资源路径
    /**
     * Cache directory given to both adapters and deleted in exit().
     */
    private String sdCardPath;

    //需求已上传的资源地址
    private String resourceUrl, resourceThumbUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_form);
        // All extras are read before initTitle and initView because both branch on them. In
        // requirement mode, requireAmount must be a decimal string and requireEndDateTime must be
        // parseable by DateUtils for initView to fill its labels.
        categoryId = getIntent().getStringExtra("categoryId");
        category = getIntent().getStringExtra("category");
        content = getIntent().getStringExtra("content");
        requireId = getIntent().getStringExtra("requireId");
        requireTitle = getIntent().getStringExtra("requireTitle");
        requireContent = getIntent().getStringExtra("requireContent");
        requireEndDateTime = getIntent().getStringExtra("requireEndDateTime");
        requireAmount = getIntent().getStringExtra("requireAmount");
        requireType = getIntent().getStringExtra("requireType");
        initTitle();
        initView();
        initData();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        View title = findViewById(R.id.common_back);
        setImmerseLayout(title);
        HeadView headView = new HeadView((ViewGroup) title);
        headView.setLeftImage(R.mipmap.header_view_close);
        // In category mode the category name becomes the title; a requirement launch without a
        // category falls back to the fixed title.
        if (StringUtil.isNotBlank(category)){
            headView.setTitleText(category);
        }else {
            headView.setTitleText("需求详情");
        }
        headView.setHiddenRight();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        llCategory = findViewById(R.id.llCategory);
        llCategory1 = findViewById(R.id.llCategory1);
        llCategory2 = findViewById(R.id.llCategory2);
        llCategory3 = findViewById(R.id.llCategory3);
        llRequire = findViewById(R.id.llRequire);
        llPhoto = findViewById(R.id.llPhoto);
        llVideo = findViewById(R.id.llVideo);

        tvCategory = findViewById(R.id.tvCategory);
        tvContent = findViewById(R.id.tvContent);
        tvRequireTitle = findViewById(R.id.tvRequireTitle);
        tvRequireContent = findViewById(R.id.tvRequireContent);
        tvRequireAmount = findViewById(R.id.tvRequireAmount);
        tvRequireEndDateTime = findViewById(R.id.tvRequireEndDateTime);

        //图片、视频路径初始化
        Bimp.bmp.clear();
        // These lists are static and still hold the previous form's selection, so they are emptied
        // before any adapter is created from them.
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp.pathList.clear();
        Bimp.videoPathList.clear();
        Bimp.videoSizeList.clear();
        sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);
        // In category mode exactly one of four panels is shown. The category is matched against
        // three fixed names, and any other name falls back to the generic panel. The requirement
        // panel is hidden and only photos can be added.
        if (StringUtil.isNotBlank(categoryId)){
            if ("轮胎相关".equals(category)){
                llCategory.setVisibility(View.GONE);
                llCategory1.setVisibility(View.VISIBLE);
                llCategory2.setVisibility(View.GONE);
                llCategory3.setVisibility(View.GONE);
            }else if ("卡车相关".equals(category)){
                llCategory.setVisibility(View.GONE);
                llCategory1.setVisibility(View.GONE);
                llCategory2.setVisibility(View.VISIBLE);
                llCategory3.setVisibility(View.GONE);
            }else if ("现场图片".equals(category)){
                llCategory.setVisibility(View.GONE);
                llCategory1.setVisibility(View.GONE);
                llCategory2.setVisibility(View.GONE);
                llCategory3.setVisibility(View.VISIBLE);
            }else {
                llCategory.setVisibility(View.VISIBLE);
                llCategory1.setVisibility(View.GONE);
                llCategory2.setVisibility(View.GONE);
                llCategory3.setVisibility(View.GONE);
            }
            llRequire.setVisibility(View.GONE);
            tvCategory.setText(category + "说明");
            tvContent.setText(content);
            llPhoto.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.GONE);
            gallery = findViewById(R.id.gallery);
            // The transparent selector removes the default highlight drawn behind a pressed grid
            // cell.
            gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
            imageAdapter = new ImagesGrid2019Adapter(this, sdCardPath,"0");
            imageAdapter.update();
            gallery.setAdapter(imageAdapter);
            gallery.setOnItemClickListener((parent, view, position, id) -> {
                // A position equal to pathList.size() is the cell past the last item. With two
                // photos, positions 0 and 1 open the preview, while position 2 asks for
                // permissions and then shows the photo source dialog.
                if (position == Bimp.pathList.size()) {
                    // Request code 2 keeps this request apart from codes 1 and 3, which the
                    // requirement grids use, when results come back through
                    // onRequestPermissionsResult.
                    MPermissionUtils.requestPermissionsResult(this,2,new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    }, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext,"请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
                } else {
                    // The preview opens at the tapped index over the whole list, which can mix
                    // local paths and remote URLs.
                    Intent intent = new Intent(mContext, ViewPagerActivity.class);
                    intent.putExtra("currentItem", position);
                    intent.putStringArrayListExtra("photoUrls", Bimp.pathList);
                    startActivity(intent);
                }
            });
        }else {
            // Requirement mode: all category panels are hidden and the requirement's title, text,
            // reward and end date are shown from the intent extras.
            llCategory.setVisibility(View.GONE);
            llCategory1.setVisibility(View.GONE);
            llCategory2.setVisibility(View.GONE);
            llCategory3.setVisibility(View.GONE);
            llRequire.setVisibility(View.VISIBLE);
            tvRequireTitle.setText(requireTitle);
            tvRequireContent.setText(requireContent);
            // The amount string is turned into a BigDecimal before formatting, so a value such as
            // "12.50" passes through StringUtil.valueOf instead of being shown raw.
            tvRequireAmount.setText("奖励金：" + StringUtil.valueOf(new BigDecimal(requireAmount)));
            tvRequireEndDateTime.setText("截止日期：" + DateUtils.formatDateTime(DateUtils.parseDateTime(requireEndDateTime), "yyyy-MM-dd"));
            // Only a current time strictly after the end date marks the requirement as closed. An
            // end date of noon today makes status "1" from 12:00:00.001 on.
            if (new Date().getTime() > DateUtils.parseDateTime(requireEndDateTime).getTime()){
                status = "1";
            }
            // Video requirements show the video grid and hide the photo grid; every other type
            // shows the photo grid.
            if (ResourceType.VIDEO.equals(requireType)){
                llPhoto.setVisibility(View.GONE);
                llVideo.setVisibility(View.VISIBLE);
                video = findViewById(R.id.video);
                video.setSelector(new ColorDrawable(Color.TRANSPARENT));
                videoAdapter = new VideosGrid2019Adapter(this, sdCardPath,"0");
                videoAdapter.update();
                video.setAdapter(videoAdapter);
                video.setOnItemClickListener((parent, view, position, id) -> {
                    // For videos, pathList holds one thumbnail per video, so its size is also the
                    // number of videos and marks the add cell.
                    if (position == Bimp.pathList.size()) {
                        MPermissionUtils.requestPermissionsResult(this,1,new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                DialogUtil.showVideoDiaLog(mContext);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.makeText(mContext,"请开启存储权限，否则相关功能将无法使用。");
                            }
                        });
                    } else {
                        // Both aligned lists are passed so the thumbnail at currentItem can be
                        // matched with its video at the same index.
                        Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                        intent.putExtra("currentItem", position);
                        intent.putStringArrayListExtra("imagePathList", Bimp.pathList);
                        intent.putStringArrayListExtra("videoPathList", Bimp.videoPathList);
                        startActivity(intent);
                    }
                });
            }else {
                llPhoto.setVisibility(View.VISIBLE);
                llVideo.setVisibility(View.GONE);
                gallery = findViewById(R.id.gallery);
                gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
                imageAdapter = new ImagesGrid2019Adapter(this, sdCardPath,"0");
                imageAdapter.update();
                gallery.setAdapter(imageAdapter);
                gallery.setOnItemClickListener((parent, view, position, id) -> {
                    if (position == Bimp.pathList.size()) {
                        // Request code 3 is used by the image-requirement grid.
                        MPermissionUtils.requestPermissionsResult(this,3,new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                DialogUtil.showPhotoDiaLog(mContext);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.makeText(mContext,"请开启存储权限，否则相关功能将无法使用。");
                            }
                        });
                    } else {
                        Intent intent = new Intent(mContext, ViewPagerActivity.class);
                        intent.putExtra("currentItem", position);
                        intent.putStringArrayListExtra("photoUrls", Bimp.pathList);
                        startActivity(intent);
                    }
                });
            }
        }

        // The OSS service is built last, after every view exists, so a save click finds mService
        // ready.
        tvSave = findViewById(R.id.tvSave);
        tvSave.setOnClickListener(this);
        mService = initOSS();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded to MPermissionUtils so it can call the listener registered with
        // the matching request code.
        MPermissionUtils.onRequestPermissionsResult(requestCode,  permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Only a requirement with an id loads its earlier submission. The loaded URLs go into the
        // same shared lists as local files, and later uploads skip them because they contain
        // "http".
        if (StringUtil.isNotBlank(requireId)){
            showProgress();
            ResourceRequest.getInstance().getRequestDetail(mContext, requireId, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    Gson gson = new Gson();
                    BaseResult<ResourceDetailData> returnData = gson.fromJson(result, new TypeToken<BaseResult<ResourceDetailData>>() {}.getType());
                    // Only this message code is treated as success; any other code shows the
                    // server's message and leaves the lists unchanged.
                    if (returnData.getMsgCode().equals("000000")) {
                        List<ResourceLibrary> resourceList = returnData.getData().getResourceList();
                        for (int i = 0; i < resourceList.size(); i++) {
                            //类型：0-图片，1-视频
                            if (ResourceType.IMAGE.equals(resourceList.get(i).getType())){
                                if (StringUtil.isNotBlank(resourceList.get(i).getResourceUrl())){
                                    resourceUrl = resourceList.get(i).getResourceUrl();
                                    // split takes a regex, so the bar is escaped. "a.jpg|b.jpg"
                                    // yields two entries; an unescaped bar would split between
                                    // every character.
                                    String[] resourceUrls= resourceList.get(i).getResourceUrl().split("\\|");
                                    for (int j = 0; j < resourceUrls.length; j++) {
                                        // The suffix asks OSS for an image resized to 400 px high
                                        // for the grid. Every join step cuts at "?", so the suffix
                                        // is dropped again before URLs are submitted.
                                        Bimp.pathList.add(resourceUrls[j] + "?x-oss-process=image/resize,h_400");
                                    }
                                    imageAdapter.update();
                                }
                            }else if (ResourceType.VIDEO.equals(resourceList.get(i).getType())){
                                if (StringUtil.isNotBlank(resourceList.get(i).getResourceUrl())){
                                    resourceThumbUrl = resourceList.get(i).getResourceThumbUrl();
                                    resourceUrl = resourceList.get(i).getResourceUrl();
                                    // Thumbnails go to pathList and videos to videoPathList in
                                    // their listed order, so the two strings must hold the same
                                    // number of entries for the lists to stay index-aligned.
                                    String[] resourceThumbUrls= resourceList.get(i).getResourceThumbUrl().split("\\|");
                                    for (int j = 0; j < resourceThumbUrls.length; j++) {
                                        Bimp.pathList.add(resourceThumbUrls[j]);
                                    }
                                    String[] resourceUrls= resourceList.get(i).getResourceUrl().split("\\|");
                                    for (int j = 0; j < resourceUrls.length; j++) {
                                        Bimp.videoPathList.add(resourceUrls[j]);
                                        // Remote videos get size 0. uploadVideos skips entries
                                        // containing "http", so these sizes never reach allSize.
                                        Bimp.videoSizeList.add(0L);
                                    }
                                    videoAdapter.update();
                                }
                            }
                        }
                    }else {
                        showErrorWithStatus(returnData.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                    ToastUtil.makeText(mContext,"加载失败");
                }
            });
        }
    }

    /**
     * EventBus处理
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        // Every tag branch runs on the main thread, which is what makes it valid to touch views
        // and the shared lists here.
        if (event instanceof NoticeEvent) {
            NoticeEvent message = (NoticeEvent) event;
            String tag = message.getTag();

            // The close tag is checked on its own, so a matching event also falls through to the
            // comparisons below.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }

            // The album screen is opened with limitDate "1".
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)){
                Intent intent = new Intent(this,AlbumActivity.class);
                intent.putExtra("limitDate","1");
                startActivity(intent);
            }else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)){
                photo();
            }else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)){//阿里云每张图片上传回调处理（图片上传专用）
                // The event text is read as the pathList position of the uploaded file, and the
                // returned URL replaces the local path at that position.
                int index = Integer.parseInt(message.getText());
                String url = message.getTextTwo();
                Bimp.pathList.set(index, url);
                String urls = "";
                int count = 0;
                for (String path : Bimp.pathList){
                    String url1 = path;
                    if (url1.contains("http")){
                        if (url1.contains("?")){
                            url1 = url1.substring(0,url1.indexOf("?"));
                        }
                        urls += "|" + url1;
                        count++;
                    }
                }
                CMLog.e("index====", index + "");
                CMLog.e("url====", url);
                CMLog.e("imageCount====", count + "");
                // Nothing is submitted until every entry is remote. With three local photos, the
                // first two events give counts 1 and 2 and stop here, and the third passes. In
                // video mode pathList holds the thumbnails, so the videos are uploaded only after
                // all thumbnails are done.
                if (count == Bimp.pathList.size()){
                    if (ResourceType.VIDEO.equals(requireType)){
                        uploadVideos();
                    }else {
                        // Drops the leading bar: "|a|b" becomes "a|b". An empty string is left as
                        // it is.
                        if (StringUtil.isNotBlank(urls)){
                            urls = urls.substring(1);
                        }
                        ResourceRequest.getInstance().uploadResource(mContext, null, urls,
                                null, ResourceType.IMAGE, categoryId, requireId, new RequestResultListener() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // The progress dialog shown by uploadImages is dismissed
                                        // only here or in onFailed, after the final request.
                                        dismiss();
                                        Gson gson = new Gson();
                                        BaseResult<ResourceData> returnData = gson.fromJson(result, new TypeToken<BaseResult<ResourceData>>() {}.getType());
                                        if (returnData.getMsgCode().equals("000000")) {
                                            ToastUtil.makeText(mContext,"上传成功");
                                            finish();
                                        }else {
                                            showErrorWithStatus(returnData.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        dismiss();
                                        ToastUtil.makeText(mContext,"上传失败");
                                    }
                                });
                    }
                }
            }else if ("TAG_CHOICE_VIDEOS_ALBUM".equals(tag)) {//选择视频
                startActivity(new Intent(this, OldVideoGridActivity.class));
            }else if ("TAG_CHOICE_VIDEOS_CAMERA".equals(tag)) {//拍摄视频
                video();
            }else if ("TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS".equals(tag)){//阿里云每个视频上传回调处理（视频上传专用）
                String indexStr = message.getText();
                String url = message.getTextTwo();
                int index = Integer.parseInt(indexStr);
                // A returned URL containing the default image path is treated as a failed upload.
                // The entry is then removed from all three lists at the same index so they stay
                // aligned; otherwise the URL replaces the local video path.
                if (!url.contains("/common/ic_default.png")){
                    Bimp.videoPathList.set(index, url);
                }else {
                    Bimp.pathList.remove(index);
                    Bimp.videoPathList.remove(index);
                    Bimp.videoSizeList.remove(index);
                }
                String urls = "";
                int count = 0;
                // Counts remote videos and joins their URLs the same way as for images.
                for (String path : Bimp.videoPathList){
                    String url1 = path;
                    if (url1.contains("http")){
                        if (url1.contains("?")){
                            url1 = url1.substring(0,url1.indexOf("?"));
                        }
                        urls += "|" + url1;
                        count++;
                    }
                }
                CMLog.e("index====", indexStr);
                CMLog.e("url====", url);
                CMLog.e("videoCount====", count + "");
                // Once every video is remote, the thumbnail URLs, which uploadImages already made
                // remote, are joined and submitted with the video URLs.
                if (count == Bimp.videoPathList.size()){
                    String imgUrls = "";
                    for (String path : Bimp.pathList){
                        String url1 = path;
                        if (url1.contains("http")){
                            if (url1.contains("?")){
                                url1 = url1.substring(0,url1.indexOf("?"));
                            }
                            imgUrls += "|" + url1;
                        }
                    }
                    if (StringUtil.isNotBlank(imgUrls)){
                        imgUrls = imgUrls.substring(1);
                    }
                    if (StringUtil.isNotBlank(urls)){
                        urls = urls.substring(1);
                    }
                    ResourceRequest.getInstance().uploadResource(mContext, imgUrls, urls,
                            null,ResourceType.VIDEO, categoryId, requireId, new RequestResultListener() {
                                @Override
                                public void onSuccess(String result) {
                                    dismiss();
                                    Gson gson = new Gson();
                                    BaseResult<ResourceData> returnData = gson.fromJson(result, new TypeToken<BaseResult<ResourceData>>() {}.getType());
                                    if (returnData.getMsgCode().equals("000000")) {
                                        ToastUtil.makeText(mContext,"上传成功");
                                        finish();
                                    }else {
                                        ToastUtil.makeText(mContext,returnData.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    dismiss();
                                    ToastUtil.makeText(mContext,"上传失败");
                                }
                            });
                }
            }else if ("TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS".equals(tag)){
                // The event carries the video index and the bytes sent so far for it. Storing the
                // latest value per index keeps repeated reports from being added twice.
                int index = Integer.parseInt(message.getText());
                long currentSize = Long.parseLong(message.getTextTwo());
                map.put(index, currentSize);
                long totalSendSize = 0;
                for (Map.Entry<Integer, Long> entry : map.entrySet()){
                    totalSendSize += entry.getValue();
                }
                // Example: map {0: 500, 1: 1500} with allSize 4000 gives 2000 * 100 / 4000 = 50.
                // Multiplying before dividing avoids truncating to 0. map.size() is the number of
                // local videos in this upload.
                int progress = (int) (totalSendSize * 100 / allSize);
                tvSave.setText("上传"+ map.size() +"个视频，上传进度" + progress + "%");
            }
        }
    }

    /**
     * 拍照
     */
    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相机
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        StringBuffer sb = new StringBuffer();
        // The photo file is named by the current time in milliseconds inside the photo cache
        // directory.
        sb.append(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        String photoPath = sb.toString();
        File vDirPath = new File(photoPath);
        File vFile = new File(vDirPath,
                String.valueOf(System.currentTimeMillis()) + ".jpg");
        // The path is stored before the camera starts because the result intent does not carry it
        // back.
        path = vFile.getPath();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName()+".FileProvider", vFile);
        } else {
            imageUri = Uri.fromFile(vFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * 拍视频
     */
    public void video() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);// 调用android自带的照相机
        // Quality 0 requests low quality, and recording is capped at 60 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);//0 低质量 ，1高质量
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        startActivityForResult(intent, TAKE_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed captures change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    // A new photo goes to Bimp.drr, not pathList, and only while pathList is below
                    // BaseApplication.imageNumber.
                    if (Bimp.pathList.size() < BaseApplication.imageNumber) {
                        Bimp.drr.add(path);
                    }
                    break;
                case TAKE_VIDEO:
                    // The recorded video is looked up through the content URI the camera returns,
                    // to read its file path and byte size.
                    Uri uri = data.getData();
                    ContentResolver resolver = this.getContentResolver();
                    Cursor cursor = resolver.query(uri, null, null, null, null);
                    try {
                    if (cursor != null && cursor.moveToNext()) {
                        // This local path shadows the field, so the video file is named path here
                        // and the thumbnail is this.path below.
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        Long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        // A micro thumbnail of the video is saved into the photo cache and shown
                        // in the grid in place of the video.
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
                        StringBuffer sb = new StringBuffer();
                        sb.append(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
                        String photoPath = sb.toString();
                        File file = BitmapUtil.saveBitmap(bitmap,photoPath);
                        this.path = file.getPath();
                        // 通知图库
                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file));
                        // A media scan is broadcast so the new thumbnail file is indexed.
                        sendBroadcast(intent);

                        cursor.close();

                        // Thumbnail, video path and size are appended together, or not at all, so
                        // the three lists keep the same indices. The limit is the same one used
                        // for photos.
                        if (Bimp.pathList.size() < BaseApplication.imageNumber) {
                            Bimp.pathList.add(this.path);
                            Bimp.videoPathList.add(path);
                            Bimp.videoSizeList.add(size);
                        }
                    }
                    } finally {
                        // The finally block also closes the cursor on a failed query or an
                        // exception thrown after the move.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void exit() {
        // Deletes the upload cache directory and recycles every bitmap in Bimp.bmp that is not yet
        // recycled.
        FileUtil.deleteDirectory(sdCardPath);
        for (int i = 0; i < Bimp.bmp.size(); i++) {
            if (Bimp.bmp.get(i) != null && !Bimp.bmp.get(i).isRecycled()){
                Bimp.bmp.get(i).recycle();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes whichever grid exists so it shows the shared lists as they are now, after
        // another screen was in front.
        if (imageAdapter != null){
            imageAdapter.update();
        }
        if (videoAdapter != null){
            videoAdapter.update();
        }
    }

    /**
     * 图片上传
     */
    private void uploadImages() {
        //图片为空
        if (StringUtil.isBlank(resourceUrl) && Bimp.pathList.size() == 0) {
            if (ResourceType.VIDEO.equals(requireType)){
                ToastUtil.makeText(mContext,"没有需要上传的视频");
            }else {
                ToastUtil.makeText(mContext,"没有需要上传的图片");
            }
            return;
        }
        // The empty check passes when either an earlier submission URL exists or the list has
        // entries. From here the dialog stays up until a request callback dismisses it.
        showProgress("上传中");

        //判断是否有本地图片，没有的话直接上传
        int imageCount = 0;
        // Entries without "http" are local files that still need uploading.
        for (int i = 0; i < Bimp.pathList.size(); i++){
            if (Bimp.pathList.get(i).indexOf("http") == -1){
                imageCount++;
            }
        }
        // With no local files, the current URLs are joined and submitted at once. For example, two
        // loaded images become "u1|u2", and videoUrls stays empty in image mode.
        if (imageCount == 0){
            String urls = "";
            for (String path : Bimp.pathList){
                String url = path;
                if (url.contains("http")){
                    if (url.contains("?")){
                        url = url.substring(0,url.indexOf("?"));
                    }
                    urls += "|" + url;
                }
            }
            String videoUrls = "";
            for (String path : Bimp.videoPathList){
                String url = path;
                if (url.contains("http")){
                    if (url.contains("?")){
                        url = url.substring(0,url.indexOf("?"));
                    }
                    videoUrls += "|" + url;
                }
            }
            if (StringUtil.isNotBlank(urls)){
                urls = urls.substring(1);
            }
            if (StringUtil.isNotBlank(videoUrls)){
                videoUrls = videoUrls.substring(1);
            }
            // requireType is sent as the resource type; in category mode it is whatever the intent
            // carried.
            ResourceRequest.getInstance().uploadResource(mContext, urls, videoUrls,
                            null,requireType, categoryId, requireId, new RequestResultListener() {
                                @Override
                                public void onSuccess(String result) {
                                    dismiss();
                                    Gson gson = new Gson();
                                    BaseResult<ResourceData> returnData = gson.fromJson(result, new TypeToken<BaseResult<ResourceData>>() {}.getType());
                                    if (returnData.getMsgCode().equals("000000")) {
                                        ToastUtil.makeText(mContext,"上传成功");
                                        finish();
                                    }else {
                                        ToastUtil.makeText(mContext,returnData.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    dismiss();
                                    ToastUtil.makeText(mContext,"上传失败");
                                }
                            });
        }else {
            // Each local file is put to OSS under its own index, and the upload-success event then
            // updates that index.
            for (int i = 0; i < Bimp.pathList.size(); i++) {
                String path = Bimp.pathList.get(i);
                if (path.indexOf("http") == -1){
                    CMLog.e("path=======",path);
                    // Key layout: resource/image/year/month/day/serial plus the file's extension
                    // taken from its last dot, so "/c/171.jpg" ends in ".jpg".
                    String objectKey = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay()
                            + "/" + DateUtils.getDateSerialNumber() + path.substring(path.lastIndexOf("."));
                    mService.asyncPutImage(""+i, objectKey, path);
                }
            }
        }
    }

    /**
     * 视频上传
     * 按索引逐个上传本地视频
     */
    private void uploadVideos() {
        CMLog.e("uploadVideos============","uploadVideos");
        // Progress state is reset so an earlier run's byte counts do not mix into this one.
        map.clear();
        allSize = 0;
        for (int i = 0; i < Bimp.videoPathList.size(); i++) {
            String path = Bimp.videoPathList.get(i);
            // Only local videos are uploaded. Each one gets a 0 entry in map and adds its recorded
            // size to allSize before its upload starts.
            if (path.indexOf("http") == -1){
                map.put(i, 0L);
                allSize += Bimp.videoSizeList.get(i);
                String objectKey = "resource/video/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay()
                        + "/" + DateUtils.getDateSerialNumber() + path.substring(path.lastIndexOf("."));
                mService.asyncPutVideo(""+i, objectKey, path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save always starts with uploadImages. Even in video mode the thumbnails must become
            // remote before the videos are uploaded.
            case R.id.tvSave:
                uploadImages();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs after the base destroy: the cache directory is deleted and bitmaps are
        // freed.
        this.exit();
    }

    /**
     * 初始化阿里云Oss
     */
    public OssService initOSS() {
        // Each request is signed by passing its content to OssRequest, so the client itself holds
        // no key.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext,content);
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        // The Shanghai endpoint goes through BackendSetting.rewriteOssEndpoint together with the
        // same configuration object the client then uses.
        OSSClient client = new OSSClient(getApplicationContext(), BackendSetting.rewriteOssEndpoint("https://oss-cn-shanghai.aliyuncs.com", conf), credentialProvider, conf);
        // Turns on the OSS SDK's own logging for every client.
        OSSLog.enableLog();
        return new OssService(client, "example-bucket");
    }
}
