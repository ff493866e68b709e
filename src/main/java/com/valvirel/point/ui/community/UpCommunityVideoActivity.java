/*
 * Publishes a community video whose local path arrives in the Intent. The file is uploaded to OSS
 * at once, and the returned URL feeds the player, a server-side snapshot used as the default
 * cover, and the width and height read from that snapshot. upType decides how an upload result is
 * handled: 0 treats it as the video, 1 as a new cover taken or picked and cropped to half the
 * video's size. Release needs a title plus the uploaded values, sends them with the global
 * location, and on success posts "upVideoSuccess" and closes. The player gets the activity's
 * lifecycle, configuration and back-press callbacks.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityUpCommunityVideoBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.community.bean.SendDynamicSuccessBean;
import com.valvirel.point.ui.other.utils.VideoAboutTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 社区视频发布类
 *
 */
@SuppressWarnings("all")
public class UpCommunityVideoActivity extends BaseTitleBindActivity<ActivityUpCommunityVideoBinding> {

    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Starts at 0 so the first upload is the video; once the cover button is pressed it stays 1,
     * so every later upload result is treated as a cover.
     */
    private int upType;
    /**
     * The URL and size values are filled by the upload flow; videoWidth and videoHigh stay null
     * until the snapshot bitmap loads, and both the cover change and release check them.
     */
    private String videoUrl,videoImageUrl,videoWidth,videoHigh,videoTime,videoLocalUrl;
    private ExoUserPlayer exoPlayerManager;

    @Override
    protected ActivityUpCommunityVideoBinding getChildBindView() {
        return ActivityUpCommunityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("发布视频");

        viewBinding.llModifyVideoImg.setOnClickListener(this);
        viewBinding.tvRelease.setOnClickListener(this);

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);

        exoPlayerManager = new VideoPlayerManager.Builder(UpCommunityVideoActivity.this, 1, R.id.pvVideo).create();
        viewBinding.pvVideo.getPreviewImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("localUrl")){
            videoLocalUrl = intent.getStringExtra("localUrl");
            // The duration is read from the local file before upload and sent unchanged on
            // release.
            videoTime = VideoAboutTools.getInstance().getPlayTime(videoLocalUrl);
            List<String> filePathList = new ArrayList<>();
            filePathList.add(videoLocalUrl);
            // upType is still 0 here, so the result is handled as the video itself.
            uploadFile(filePathList);
        }else {
            // Without the extra nothing is uploaded, so release keeps failing its parameter check.
            showToast("视频地址有误，无法进行下一步。");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A cover change needs the video size because the crop box is computed from it; the size
        // is only known after the snapshot has loaded.
        if (viewBinding.llModifyVideoImg.equals(v)){
            //修改封面图
            if (StringUtil.isBlank(videoWidth) || StringUtil.isBlank(videoHigh)){
                showToast("视频尚未加载完成，请稍后再试");
                return;
            }
            upType=1;
            chooseFileDialog();
        }else if (viewBinding.tvRelease.equals(v)){
            // Only an exactly empty title is rejected; a title of spaces passes.
            if ("".equals(viewBinding.etVideoTitle.getText().toString())){
                showToast("视频标题不能为空");
                return;
            }
            // All four upload-derived values must be present; videoTime is not checked.
            if (!StringUtil.isBlank(videoUrl) && !StringUtil.isBlank(videoImageUrl) && !StringUtil.isBlank(videoWidth) && !StringUtil.isBlank(videoHigh)){
                releaseVideo();
            }else {
                showToast("视频参数异常，无法进行发布操作");
            }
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
        // The activity finishes only when the player's onBackPressed returns true; otherwise the
        // press ends here.
        if (exoPlayerManager.onBackPressed()){
            finish();
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CAMERA is the camera and CHOOSE_REQUEST the gallery, matching the forResult codes below. The result
        // code is not checked.
        if (requestCode==PictureConfig.CHOOSE_REQUEST || requestCode==PictureConfig.REQUEST_CAMERA){
            //图库&相机
            chooseFileSuccess(data);
        }
    }

    /**
     * 选择文件
     */
    private void chooseFileDialog(){
        MPermissionUtils.requestPermissionsResult(this, 999, new String[]{Manifest.permission
                .CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                //有权限做的操作
                choosePhotoVideoDialog.show();
                choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                    // The crop box and aspect ratio are half the video's pixel size, e.g. a
                    // 1080x1920 video gives 540x960, so the cover keeps the video's shape;
                    // parseInt relies on the size check in onClick.
                    @Override
                    public void clickTake() {
                        // 进入相机
                        PictureSelector.create(UpCommunityVideoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())//仿微信风格 默认风格
                                .isEnableCrop(true)// 是否裁剪
                                .cropImageWideHigh(Integer.parseInt(videoWidth)/2,Integer.parseInt(videoHigh)/2)// 裁剪宽高
                                .withAspectRatio(Integer.parseInt(videoWidth)/2,Integer.parseInt(videoHigh)/2)// 裁剪宽高比
                                .forResult(PictureConfig.REQUEST_CAMERA); //结果回调onActivityResult
                    }

                    // The gallery path uses the same crop but allows one picture, hides the camera
                    // button and sets output quality to 80.
                    @Override
                    public void clickChoose() {
                        //从图库选择图片
                        PictureSelector.create(UpCommunityVideoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())//仿微信风格 默认风格
                                .isCamera(false)// 是否显示拍照按钮
                                .maxSelectNum(1)// 最大选择图片数量
                                .isEnableCrop(true)// 是否裁剪
                                .cropImageWideHigh(Integer.parseInt(videoWidth)/2,Integer.parseInt(videoHigh)/2)// 裁剪宽高
                                .withAspectRatio(Integer.parseInt(videoWidth)/2,Integer.parseInt(videoHigh)/2)// 裁剪宽高比
                                .cutOutQuality(80)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
            }

            @Override
            public void onPermissionDenied() {
                //没有权限
                showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
            }
        });
    }

    /**
     * 处理选择结果，上传裁剪后的图片
     */
    private void chooseFileSuccess(Intent data){
        List<LocalMedia> localPathList = PictureSelector.obtainMultipleResult(data);
        List<String> filePathList = new ArrayList<>();
        // Only cropped paths are uploaded; items whose crop path is the empty string are skipped,
        // and if none remain no upload starts and the old cover stays.
        for (LocalMedia mediaPath:localPathList){
            if (!"".equals(mediaPath.getCutPath())){
                filePathList.add(mediaPath.getCutPath());
            }
        }
        if (filePathList.size()!=0){
            uploadFile(filePathList);
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<String> filePathList){
        // The progress bar and title overlay stay until the result handler hides them; for a video
        // that happens only once the snapshot bitmap has loaded.
        viewBinding.uploadSpeed.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(filePathList, 2, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> imgPathList) {
                if (upType==0){
                    // Only the first returned path is used, matching the single file passed in.
                    videoUrl = imgPathList.get(0);
                    // Appends the OSS video snapshot processing so the URL yields a JPEG frame
                    // taken at 1000 ms, which becomes the default cover.
                    videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                    //获取视频宽高
                    Glide.with(mContext)
                            .asBitmap()
                            .load(videoImageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap imageBitmap, Transition<? super Bitmap> transition) {
                                    // The snapshot's pixel size is taken as the video's width and
                                    // height for release and for the cover crop.
                                    videoWidth = String.valueOf(imageBitmap.getWidth());
                                    videoHigh = String.valueOf(imageBitmap.getHeight());
                                    viewBinding.uploadSpeed.setVisibility(View.GONE);
                                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                                    // Wider than tall counts as landscape; a square or taller
                                    // frame turns on vertical full screen.
                                    if (imageBitmap.getWidth()>imageBitmap.getHeight()){
                                        //横屏
                                        viewBinding.pvVideo.setVerticalFullScreen(false);
                                    }else {
                                        //竖屏
                                        viewBinding.pvVideo.setVerticalFullScreen(true);
                                    }

                                }
                            });
                    // The player is pointed at the uploaded URL rather than the local file, while
                    // the snapshot size is still loading.
                    exoPlayerManager.setPlayUri(videoUrl);
                    Glide.with(mContext)
                            .load(videoImageUrl)
                            .error(R.mipmap.img_community_no)
                            .into(viewBinding.pvVideo.getPreviewImage());
                }else {
                    viewBinding.uploadSpeed.setVisibility(View.GONE);
                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                    // A cover upload only replaces the cover URL and preview; the video URL and
                    // size keep their values.
                    videoImageUrl = imgPathList.get(0);
                    Glide.with(mContext)
                            .load(videoImageUrl)
                            .error(R.mipmap.img_community_no)
                            .into(viewBinding.pvVideo.getPreviewImage());
                }

            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // Only the current progress value is passed to the bar; totalProgress is not used.
                viewBinding.uploadSpeed.setProgress(progress);
            }
        });
    }


    /**
     * 发布视频
     */
    private void releaseVideo(){
        showProgress();
        // Location fields are read from Global at release time and sent as they are.
        CommunityRequest.getInstance().saveVideoInfo(mContext, viewBinding.etVideoTitle.getText().toString(), videoUrl, videoImageUrl,
                videoWidth, videoHigh, videoTime, Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty(),
                Global.getLocationDetail(), Global.getLocationLng(), Global.getLocationLat(), new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Type type = new TypeToken<BaseResult<SendDynamicSuccessBean>>() {}.getType();
                BaseResult<SendDynamicSuccessBean> result = new Gson().fromJson(data, type);
                // Only msgCode "000000" counts as success; any other code shows the server's
                // message and keeps the page open for another try.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData()!=null){
                        showToast(result.getData().getPointMessage());
                    }
                    // Subscribers receive "upVideoSuccess" before this page finishes.
                    EventBus.getDefault().post(new NoticeEvent("upVideoSuccess"));
                    finish();
                } else {
                    showToast(result.getMsg());
                }
            }
            @Override
            public void onFailed() {
                dismiss();
                // A failed request shows a fixed error text and leaves the form filled, so release
                // can be tapped again.
                showToast("error:http-saveVideoInfo");
            }
        });
    }
}
