/*
 * Lets the user compose and publish a help post made of text, uploaded images or one uploaded
 * video, a category fetched from the server and an optional location. Media is picked through a
 * dialog, comes back through onActivityResult or the recorder activity, and is uploaded at once.
 * The post then carries the returned remote URLs, not local paths. chooseType and upFileType, set
 * in chooseFileDialog, decide whether an upload result fills the image grid or the video slot.
 * Location comes from a GPS and permission check plus LocationEvent messages stored in Global.
 * startRelease sends everything through CommunityRequest.saveInfo and, on success, posts a
 * NoticeEvent and finishes.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivitySendHelpBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.camera2.CustomRecordVideoActivity;
import com.valvirel.point.ui.community.adapter.SendHelpChooseTypeAdapter;
import com.valvirel.point.ui.community.bean.DynamicTypeBean;
import com.valvirel.point.ui.community.bean.DynamicTypeListBean;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityImageUpAdapter;
import com.valvirel.point.ui.other.utils.VideoAboutTools;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @description:发动态
 **/
public class SendHelpActivity extends BaseTitleBindActivity<ActivitySendHelpBinding>
        implements CommunityImageUpAdapter.ImageUploadCallBack,SendHelpChooseTypeAdapter.SendHelpTypeListen {
    /**
     * One dialog instance serves both images and video; settingDialog reconfigures its two buttons
     * on every use in chooseFileDialog.
     */
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Used only to warn that the GPS provider is off and to open the system location settings.
     */
    private TipsDialog tipsDialog;

    /**
     * Its list holds remote URLs of uploaded images; clickImage, deleteImage, the publish check
     * and startRelease all read it.
     */
    private CommunityImageUpAdapter communityImageUpAdapter;//图片视频上传适配器
    private SendHelpChooseTypeAdapter sendHelpChooseTypeAdapter;//选择分类适配器。

    /**
     * An empty string means no category chosen, and onClick refuses to publish until clickTypeItem
     * stores a tapped item's label here.
     */
    private String sendDetailType="";//发布的子类型
    /**
     * Read when an upload finishes and in chooseFileSuccess. It is only assigned after permissions
     * are granted, so a denied request leaves the previous kind in place.
     */
    private int chooseType=1;//选择的是图片还是视频（1 图片 2 视频）
    /**
     * Remote URL of the uploaded video, or empty when there is none; tapping rlUpVideo uploads
     * when empty and plays otherwise.
     */
    private String videoUrl="";//视频路径
    /**
     * Derived from videoUrl by appending a snapshot query, so it is only meaningful once videoUrl
     * is set.
     */
    private String videoImageUrl="";//视频第一帧封面路径
    /**
     * Height and width stay empty when the snapshot frame fails to load; they are kept as strings
     * because saveInfo takes them that way.
     */
    private String videoHigh="";//视频高度
    private String videoWidth="";//视频宽度
    /**
     * Passed straight to the uploader as the file kind, 1 for images and 2 for video.
     */
    private int upFileType=1;//上传文件是图片还是视频。
    /**
     * Measured from the local file, not from the upload, in chooseFileSuccess or in
     * onActivityResult for recorded videos.
     */
    private String videoTime="";//视频总时长

    @Override
    protected ActivitySendHelpBinding getChildBindView() {
        return ActivitySendHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // The right title button acts as the publish button; onClick recognises it by comparing
        // against layoutTitleTopBinding.tvRightBt.
        setTitleText("发布动态");
        setRightButtonText("发布");
        
        // The activity itself is the click listener, and onClick tells the sources apart by
        // comparing the clicked view with each binding view in turn.
        viewBinding.ivAddPhotoInit.setOnClickListener(this);
        viewBinding.rlUpVideo.setOnClickListener(this);
        viewBinding.ivVideoClose.setOnClickListener(this);
        viewBinding.vAddressCheck.setOnClickListener(this);

        // Both dialogs are built once here and reused, so later show calls only change their
        // content.
        choosePhotoVideoDialog=new ChoosePhotoVideoDialog(mContext);
        tipsDialog=new TipsDialog(mContext);
    }

    @Override
    protected void afterChildViews() {
        // This cover view is made visible during uploads and hidden again when they finish.
        layoutTitleTopBinding.vCoverUp.setBackgroundColor(getResources().getColor(R.color.title_cover));
        //图片显示
        GridLayoutManager layoutManager=new GridLayoutManager(this, 3);
        // Three image cells per row.
        viewBinding.rclPhoto.setLayoutManager(layoutManager);
        communityImageUpAdapter=new CommunityImageUpAdapter(this,this);
        // The adapter is limited to nine images; the gallery's maxSelectNum in chooseFileDialog is
        // computed from the same adapter's item count.
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3,8,false));
        //分类显示
        GridLayoutManager layoutManager2=new GridLayoutManager(this, 4);
        viewBinding.rclHelpType.setLayoutManager(layoutManager2);
        // sendDetailType is still empty here, so the adapter starts with no selected category.
        sendHelpChooseTypeAdapter=new SendHelpChooseTypeAdapter(mContext,this,sendDetailType);
        viewBinding.rclHelpType.setAdapter(sendHelpChooseTypeAdapter);
        //位置信息判断   1 开启位置信息
        if("1".equals(SharePreferenceUtils.getInstance().get(mContext,"locationFlag","1"))){
            testingLocationJurisdiction();
        }else{
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
        }
        //获取分类数据
        getDetailTypeList();
    }

    @Override
    public void onClick(View v) {
        // Back is refused while the upload progress circle is visible, which is exactly the span
        // between uploadFile starting and its callbacks hiding it.
        if(layoutTitleTopBinding.ivBack.equals(v)){
            //返回
            if(viewBinding.progressCircleView.getVisibility()==View.VISIBLE){
                showToast("动态发布中，请稍候···");
                return;
            }
            finish();
        }else if(layoutTitleTopBinding.tvRightBt.equals(v)){
            //发布
            if("".equals(sendDetailType)){
                showToast("请先选择求助类型");
                return;
            }
            // Only the exact empty string counts as no text, so text made only of spaces passes
            // this check even with no media.
            if("".equals(viewBinding.etContent.getText().toString())
                    &&
                    communityImageUpAdapter.getList().size()==0
                    &&
                    "".equals(videoUrl)
            ){
                showToast("发布内容不能为空");
                return;
            }
            startRelease();
        }else if(viewBinding.ivAddPhotoInit.equals(v)){
            //选中初始化图片上传布局则为图片。
            chooseFileDialog(1);
        }else if(viewBinding.rlUpVideo.equals(v)){
            //点击视频展示，可能上传内容，可能是播放
            if("".equals(videoUrl)){
                //去上传
                chooseFileDialog(2);
            }else{
                //去播放
                ArrayList<String> videoStrList = new ArrayList<>();
                // ResourceVideoActivity receives parallel one-element lists of video URL and cover
                // URL, opened at item 0.
                ArrayList<String> imageStrList = new ArrayList<>();
                videoStrList.add(videoUrl);
                imageStrList.add(videoImageUrl);
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem", 0);
                intent.putStringArrayListExtra("imagePathList", imageStrList);
                intent.putStringArrayListExtra("videoPathList", videoStrList);
                startActivity(intent);
            }
        }else if(viewBinding.ivVideoClose.equals(v)){
            //删除视频
            viewBinding.ivAddPhotoInit.setVisibility(View.VISIBLE);
            // Play and close icons are hidden and the placeholder cover restored, so the slot
            // looks empty again, matching the cleared fields below.
            viewBinding.ivVideoPlay.setVisibility(View.GONE);
            viewBinding.ivVideoClose.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.add_video_fillet).into(viewBinding.ivVideoCover);
            //清空video信息
            videoUrl="";
            videoImageUrl="";
            videoWidth="";
            videoHigh="";
        }else if(viewBinding.vAddressCheck.equals(v)){
            // Checked means the address will be shown; unchecking resets the UI here, while
            // checking goes through testingLocationJurisdiction, which only ticks the box if GPS
            // is on and permission is granted.
            if(viewBinding.cbShowAddress.isChecked()){
                viewBinding.cbShowAddress.setChecked(false);
                //选中表示要显示当前地址，点击则为取消
                viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                viewBinding.tvAddressCity.setText("所在位置");
                viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
            }else{
                testingLocationJurisdiction();
            }
        }
    }

    /**
     * An index equal to the list size is the trailing add cell, so with three images index 3 opens
     * the picker and indexes 0 to 2 open the full-screen viewer at that image.
     */
    @Override
    public void clickImage(int index) {
        //图片，全屏展示，进行左右切换查看
        //图片所在位置与实际是一致的。
        if (index == communityImageUpAdapter.getList().size()) {
            chooseFileDialog(1);
        } else {
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                    .putExtra("index", index).putStringArrayListExtra("list", communityImageUpAdapter.getList()));
        }
    }

    /**
     * The position argument is not used here; only the remaining list size is checked, and an
     * empty grid brings back the initial add layout.
     */
    @Override
    public void deleteImage(int position) {
        if(communityImageUpAdapter.getList().size()==0){
            //全删了，就为默认显示
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The label, not an id, becomes the category that startRelease sends.
     */
    @Override
    public void clickTypeItem(DynamicTypeBean typeBean) {
        sendDetailType =typeBean.getLabel();
    }

    /**
     * On each down touch the soft keyboard is hidden when SoftKeyboardUtil decides so for the
     * focused view. The event is then always passed on, so normal touch handling still happens.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery request and REQUEST_CAMERA the camera request, both issued in
        // chooseFileDialog. Images and gallery videos both come back through chooseFileSuccess,
        // which uses chooseType to tell them apart.
        if(requestCode==PictureConfig.CHOOSE_REQUEST||requestCode==PictureConfig.REQUEST_CAMERA){
            chooseFileSuccess(data);
        }else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {
            // Without result data there is no path to upload, so nothing changes.
            if (data == null) {
                return;
            }
            String videoPath = data.getStringExtra("path");
            if (!StringUtil.isBlank(videoPath)) {
                // Recorded video: duration is measured from the local file before the upload.
                // upFileType is still 2 from chooseFileDialog(2).
                videoTime=VideoAboutTools.getInstance().getPlayTime(videoPath);
                List<String> strings = new ArrayList<>();
                strings.add(videoPath);
                uploadFile(strings);
            }
        }else if (requestCode == IntentCode.LOCATION_CODE){
            // Coming back from the system location settings reruns the check, so GPS switched on
            // there is picked up without another tap.
            testingLocationJurisdiction();
        }
    }


    /**
     * Events posted on the greenrobot EventBus arrive here on the main thread, which is why views
     * can be updated directly.
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) baseResponse;
            String tag = event.getTag();
        }
        if (baseResponse instanceof LocationEvent) {
            LocationEvent event = (LocationEvent) baseResponse;
            // Coordinates are stored as strings by concatenation with an empty string;
            // startRelease reads them back from Global.
            Global.saveLocationLng(""+event.getLontitude());
            Global.saveLocationLat(""+event.getLatitude());
            Global.saveLocationProvince(event.getProvince());
            Global.saveLocationCity(event.getCity());
            Global.saveLocationCounty(event.getDistrict());
            Global.saveLocationDetail(event.getAddr());

            //位置信息修改,防止位置信息修改但是不发布，造成上一次的位置信息为准。
            viewBinding.tvAddressCity.setText(event.getCity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to MPermissionUtils first so the listeners given in chooseFileDialog and
        // testingLocationJurisdiction are invoked.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getTitleType() {
        return 3;
    }



    /**
     * 弹窗选中图片或视频
     * @param type  1 图片  2 视频
     */
    private void chooseFileDialog(int type) {
        // upFileType is set before permissions are asked, while chooseType changes only once they
        // are granted. uploadFile passes upFileType to the uploader but branches on chooseType
        // when showing the result, so both have to hold the same kind by the time an upload
        // starts.
        upFileType=type;
        // Camera, audio and storage permissions are requested together for both images and video;
        // on denial nothing else changes and only a toast appears.
        MPermissionUtils.requestPermissionsResult(SendHelpActivity.this, 999,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Set before the dialog is configured, so the upload callback knows which
                        // kind of result to expect.
                        chooseType = type;
                        choosePhotoVideoDialog.show();
                        if (type == 1) {
                            choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // The photo comes back with REQUEST_CAMERA and is handled like
                                    // a gallery pick in onActivityResult.
                                    PictureSelector.create(SendHelpActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                }

                                @Override
                                public void clickChoose() {
                                    PictureSelector.create(SendHelpActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(communityImageUpAdapter.getItemCount() == 0 ? 9 : 10 - communityImageUpAdapter.getItemCount())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            });
                        } else {
                            choosePhotoVideoDialog.settingDialog(2, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // The recorder returns its file under the "path" extra, read
                                    // in onActivityResult with RECORD_VIDEO_CODE.
                                    Intent intent = new Intent(mContext, CustomRecordVideoActivity.class);
                                    startActivityForResult(intent, IntentCode.RECORD_VIDEO_CODE);
                                }

                                @Override
                                public void clickChoose() {
                                    // Only one video can be picked, and queryMaxFileSize limits
                                    // which files the gallery offers.
                                    PictureSelector.create(SendHelpActivity.this)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(1)
                                            .queryMaxFileSize(200f)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        // The chooser dialog is not shown when permissions are refused.
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }


    //图片或视频选择器回显并上传服务器
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
        List<String> list = new ArrayList<>();
        for (LocalMedia localMedia : obtainMultipleResult) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath())
                    && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                list.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath())
                    && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                list.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath())
                    && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                list.add(localMedia.getAndroidQToPath());
            }
        }
        if (list.size() == 0) {//未选择直接返回不做操作
            return;
        }
        // The upload runs asynchronously, so the duration below is measured while it is still in
        // progress; only the first path is used for video.
        uploadFile(list);
        if (chooseType == 2) {//获取本地视频时长
            videoTime=VideoAboutTools.getInstance().getPlayTime(list.get(0));
        }
    }

    private void uploadFile(List<String> list) {
        // Publishing is blocked and the overlay is shown until uploadSuccess clears them. For
        // images that happens at once. For video it waits until the cover frame has loaded or failed. While
        // the overlay is visible, the back button only shows a toast.
        layoutTitleTopBinding.tvRightBt.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        // The uploader reports back the remote URLs of the uploaded files, and chooseType decides
        // how they are shown.
        AliOssUploadFile.getInstance(mContext).uploadFileList(list, upFileType, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> imageUrlList) {
                if (chooseType == 1) {
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                    // The cast requires the uploader to hand back an ArrayList; the URLs are
                    // appended to any images already in the grid.
                    communityImageUpAdapter.addList((ArrayList<String>) imageUrlList);
                    layoutTitleTopBinding.tvRightBt.setClickable(true);
                    viewBinding.progressCircleView.setVisibility(View.GONE);
                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                } else {
                    // Only the first URL is used, matching the single-video pick.
                    videoUrl = imageUrlList.get(0);
                    //截取视频1000ms处的帧作为封面
                    videoImageUrl = videoUrl + "?x-oss-process=video/snapshot," + "t_1000," + "f_jpg,w_0,h_0,m_fast,ar_auto";
                    // The snapshot URL is loaded as a bitmap purely to learn the frame size; the
                    // visible cover is loaded separately below.
                    Glide.with(SendHelpActivity.this.mContext).asBitmap().load(videoImageUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Video width and height are taken from the snapshot bitmap. Publish
                            // is re-enabled here, or when the frame fails to load, so a release
                            // cannot go out before the load ends.
                            videoWidth = String.valueOf(resource.getWidth());
                            videoHigh = String.valueOf(resource.getHeight());
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }
                    });
                    //隐藏默认图片上传布局
                    viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
                    //显示视频播放布局
                    viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
                    // The cover view is given the video URL itself, not the snapshot URL.
                    Glide.with(mContext).load(imageUrlList.get(0)).into(viewBinding.ivVideoCover);
                }
            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // With a single file the bar shows progress directly. With several files it shows
                // totalProgress instead, and ignores totalProgress when it is 0.
                if (list.size() == 1) {
                    viewBinding.progressCircleView.setProgress(progress);
                } else {
                    if (totalProgress != 0) {
                        viewBinding.progressCircleView.setProgress(totalProgress);
                    }
                }
            }
        });
    }

    /**
     * 获取动态分类数据
     */
    private void getDetailTypeList() {
        // The progress dialog from showProgress is dismissed in both callbacks, whatever the
        // outcome.
        showProgress();
        CommunityRequest.getInstance().getDetailTypeList(mContext, "1", new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                // The raw response is parsed with Gson into a BaseResult wrapping
                // DynamicTypeListBean.
                BaseResult<DynamicTypeListBean> mResult = gson.fromJson(result, new TypeToken<BaseResult<DynamicTypeListBean>>() {
                }.getType());
                // A msgCode of "000000" is treated as success; any other code shows the server's
                // message instead.
                if ("000000".equals(mResult.getMsgCode())) {
                    // A null or empty category list only shows a toast, leaving the adapter
                    // without data.
                    if (mResult.getData().getDetailTypeList() == null || mResult.getData().getDetailTypeList().size() <= 0) {
                        showToast("暂无分类数据");
                        return;
                    }
                    sendHelpChooseTypeAdapter.setListData(mResult.getData().getDetailTypeList());
                } else {
                    showToast(mResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A transport failure shows a fixed error tag rather than a server message.
                showToast("error:http-getDetailTypeList");
            }
        });
    }

    /**
     * 发布动态
     */
    private void startRelease() {
        // The progress dialog is dismissed in both request callbacks.
        showProgress();
        String content=viewBinding.etContent.getText().toString();
        // Images are checked first, so empty text with images becomes "分享图片", and empty text with
        // only a video becomes "分享视频". Typed text is sent unchanged.
        if("".equals(content)&&!"".equals(communityImageUpAdapter.getListString())){
            content="分享图片";
        }else if("".equals(content)&&!"".equals(videoUrl)){
            content="分享视频";
        }
        // A new dash-less UUID is generated on every call, so a retry after a failure sends a
        // different key. The location fields are always taken from Global; the checkbox only
        // changes the flag sent in the last argument.
        CommunityRequest.getInstance().saveInfo(mContext,
                UUID.randomUUID().toString().replaceAll("-",""),//主键
                "1",                                            //类型 1求助，2动态
                sendDetailType,                                 //细分类
                communityImageUpAdapter.getListString(),        //图片
                videoUrl,                                       //视频
                content,                                        //内容
                Global.getLocationProvince(),                   //省
                Global.getLocationCity(),                       //市
                Global.getLocationCounty(),                     //县/区
                Global.getLocationDetail(),                     //位置信息
                Global.getLocationLng(),                        //位置信息经度
                Global.getLocationLat(),                        //位置信息纬度
                "",                                             //求助标题
                "",                                             //求助金额
                videoImageUrl,                                  //封面
                videoWidth,                                     //视频宽度
                videoHigh,                                      //视频高度
                videoTime,                                      //视频时长
                "",                                             //用户地址id
                viewBinding.cbShowAddress.isChecked()?"1":"0",  //是否隐藏地址 0是1否
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<Object> mResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        // On success a NoticeEvent is posted so other screens can react to its
                        // tag, then the activity finishes; on any other code it stays open for
                        // another try.
                        if ("000000".equals(mResult.getMsgCode())) {
                            showToast("发布成功");
                            //刷新动态列表,通知跳转到指定页
                            EventBus.getDefault().post(new NoticeEvent("TAG_COMMUNITY_JUMP_HELP"));
                            finish();
                        } else {
                            showToast(mResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("error:http-saveInfo");
                    }
                });
    }


    /**
     * 测试位置信息权限
     */
    private void testingLocationJurisdiction() {
        // When no LocationManager is available, GPS is treated as open and permission is requested
        // anyway.
        LocationManager locationManager=( LocationManager ) getSystemService( Context.LOCATION_SERVICE );
        // 检查GPS是否开启
        boolean isGpsOpen =true;
        if (locationManager != null) {
            isGpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if(isGpsOpen) {//已开启GPS，请求定位权限
            // Request code 2 separates this request from the media permission request, which uses
            // 999.
            MPermissionUtils.requestPermissionsResult(SendHelpActivity.this, 2,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {//获取权限
                            viewBinding.cbShowAddress.setChecked(true);
                            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address);
                            // An empty cached city shows a placeholder and starts locating; the
                            // text is replaced when a LocationEvent arrives in onEventMainThread.
                            if("".equals(Global.getLocationCity())){
                                viewBinding.tvAddressCity.setText("未知");
                                //开启定位
                                startLocation();
                            }else{
                                viewBinding.tvAddressCity.setText(Global.getLocationCity());
                            }
                            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.blue_1bc));
                        }
                        @Override
                        public void onPermissionDenied() {//不给予权限
                            viewBinding.cbShowAddress.setChecked(false);
                            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                            viewBinding.tvAddressCity.setText("所在位置");
                            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
                            showToast("请开启定位权限，否则相关功能将无法使用。");
                        }
                    });
        }else{//去手动开启GPS
            // 未打开定位,提示用户去开启
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource( R.mipmap.icon_send_address_gray );
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            // The right button opens the system location settings with LOCATION_CODE, which
            // onActivityResult uses to run this check again.
            tipsDialog.setListen(() -> {
                Intent intent = new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, IntentCode.LOCATION_CODE);
            });
        }
    }

    /*位置信息*/
    private void startLocation() {
        // The utility is initialised with the application context before locating is started, on
        // every call.
        MapLocationUtil.getInstance().init(getApplicationContext());
        MapLocationUtil.getInstance().startLocation();
    }
}
