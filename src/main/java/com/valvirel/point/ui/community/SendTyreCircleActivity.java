/*
 * Collects a community post made of text, uploaded images or one uploaded video, and an optional
 * location, then sends it all in one save request. Media is picked through a dialog that opens
 * only after camera and storage permission. The picked files come back through onActivityResult
 * and are uploaded by uploadFile, which keeps only the returned remote URLs: image URLs go into
 * the grid adapter, and the video URL goes into videoUrl and the related fields. chooseType and
 * upFileType carry the chosen media kind from chooseFileDialog to the upload callbacks, so a
 * picker has to be opened through chooseFileDialog before its result arrives. Location goes
 * through testingLocationJurisdiction, which checks that GPS is on, then asks for permission, then
 * shows or fetches the city held in Global. startRelease reads all of this state and closes the
 * screen on a success code.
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
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivitySendTypeCircleBinding;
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
 * 发布轮胎圈动态
 */
public class SendTyreCircleActivity extends BaseTitleBindActivity<ActivitySendTypeCircleBinding> implements CommunityImageUpAdapter.ImageUploadCallBack {

    /**
     * Reused for the location-off warning, whose right button opens the system location settings.
     */
    private TipsDialog tipsDialog;
    private CommunityImageUpAdapter communityImageUpAdapter;
    /**
     * Created once and given its mode and listener again by settingDialog on every open, so its
     * buttons act for the latest request.
     */
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * 1 means images and 2 means video, for both chooseType and upFileType.
     */
    private int chooseType = 1;
    /**
     * Remote URL of the uploaded video, its snapshot URL, and the snapshot's pixel size as
     * strings. An empty videoUrl means no video is attached, and both onClick and startRelease
     * test for that.
     */
    private String videoUrl = "", videoImageUrl = "", videoHigh = "", videoWidth = "";
    private int upFileType = 1;
    /**
     * Play length of the picked or recorded video, read from the local file and sent with the
     * release request.
     */
    private String videoTime = "";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivitySendTypeCircleBinding getChildBindView() {
        return ActivitySendTypeCircleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {

        setTitleText("发布动态");
        // Every click lands in onClick, which compares the tapped view with each binding field in
        // turn.
        viewBinding.ivAddPhotoInit.setOnClickListener(this);
        viewBinding.rlUpVideo.setOnClickListener(this);
        viewBinding.rlUpVideo.setOnClickListener(this);
        viewBinding.ivVideoClose.setOnClickListener(this);
        viewBinding.btSend.setOnClickListener(this);
        viewBinding.vAddressCheck.setOnClickListener(this);

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);

        tipsDialog = new TipsDialog(mContext);

    }

    @Override
    protected void afterChildViews() {

        layoutTitleTopBinding.vCoverUp.setBackgroundColor(getResources().getColor(R.color.title_cover));
        // Stored preference that decides whether the location check runs when the screen opens.
        // When the key is missing, the default "1" makes it run.
        final String locationFlag = (String) SharePreferenceUtils.getInstance().get(mContext, "locationFlag", "1");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        viewBinding.rclPhoto.setLayoutManager(layoutManager);
        // The activity is both the context and the ImageUploadCallBack, so taps and deletes in the
        // grid come back to clickImage and deleteImage.
        communityImageUpAdapter = new CommunityImageUpAdapter(this, this);
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));

        if ("1".equals(locationFlag)) {
            //权限检测
            testingLocationJurisdiction();
        } else {
            // Without the flag, the address row starts in the same off state that onClick and
            // testingLocationJurisdiction restore.
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
        }

    }

    @Override
    public void onClick(View v) {

        // Leaving is refused while the progress circle is visible, meaning an upload is still
        // running.
        if (layoutTitleTopBinding.ivBack.equals(v)) { // 返回
            if (viewBinding.progressCircleView.getVisibility() == View.VISIBLE) {
                //上传中
                showToast("动态发布中，请稍候···");
                return;
            }
            finish();
        } else if (viewBinding.ivAddPhotoInit.equals(v)) {
             //初始化时的添加
            chooseFileDialog(1);

        } else if (viewBinding.rlUpVideo.equals(v)) {
            //添加视频
            if ("".equals(videoUrl)) {
                // With no video yet, a tap opens the video chooser; once videoUrl is set, the same
                // tap plays the video instead.
                chooseFileDialog(2);
            } else {
                // ResourceVideoActivity takes parallel lists of video and cover URLs plus a start
                // index. Here each list holds just the one uploaded video.
                ArrayList<String> videoPaths = new ArrayList<>();
                ArrayList<String> imagePaths = new ArrayList<>();
                videoPaths.add(videoUrl);
                imagePaths.add(videoImageUrl);
                //播放视频
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem", 0);
                intent.putStringArrayListExtra("imagePathList", imagePaths);
                intent.putStringArrayListExtra("videoPathList", videoPaths);
                startActivity(intent);
            }

        } else if (viewBinding.ivVideoClose.equals(v)) {
            //删除视频
            viewBinding.ivAddPhotoInit.setVisibility(View.VISIBLE);
            // Resetting these views and clearing the four video fields returns the slot to empty,
            // so the next tap opens the chooser and startRelease sends no video.
            viewBinding.ivVideoPlay.setVisibility(View.GONE);
            viewBinding.ivVideoClose.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.add_video_fillet).into(viewBinding.ivVideoCover);
            videoUrl = "";
            videoImageUrl = "";
            videoWidth = "";
            videoHigh = "";

        } else if (viewBinding.btSend.equals(v)) {
            //发布
            if ("".equals(viewBinding.etContent.getText().toString()) && communityImageUpAdapter.getList().size() == 0 && "".equals(videoUrl)) {
                // Rejected only when the text, the image list and the video are all empty. Text is
                // not trimmed, so whitespace-only text counts as content.
                showToast("发布内容不能为空");
                return;
            }
            startRelease();

        } else if (viewBinding.vAddressCheck.equals(v)) {
            //位置信息
            if (viewBinding.cbShowAddress.isChecked()) {
                viewBinding.cbShowAddress.setChecked(false);
                viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                viewBinding.tvAddressCity.setText("所在位置");
                viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
            } else {
                //权限检测
                testingLocationJurisdiction();
            }

        }
    }

    /**
     * A position equal to the image count is the tile after the last image and opens the image
     * chooser; a lower position opens the full-screen viewer at that index over the current URL
     * list. For example, with 3 images, position 3 adds a picture and positions 0 to 2 view one.
     */
    @Override
    public void clickImage(final int position) {
        //查看图片
        if (position == communityImageUpAdapter.getList().size()) {
            //添加选择图片
            chooseFileDialog(1);
            return;
        }
        Intent intent = new Intent(mContext, OrdinaryBigImageActivity.class);
        intent.putExtra("index", position);
        intent.putStringArrayListExtra("list", communityImageUpAdapter.getList());
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On each finger-down, the keyboard is hidden when SoftKeyboardUtil.isShouldHideKeyboard
        // says so for the focused view and this event. Both paths call super, so the touch still
        // reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, event)) {   //判断手指点击位置是否需要隐藏键盘
                SoftKeyboardUtil.hideSoftKeyboard(this); //隐藏键盘
            }
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CAMERA is the camera-photo request and CHOOSE_REQUEST the gallery request, for images or a video.
        // chooseType, set when the dialog opened, decides how the upload result is applied.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            //选择文件成功
            chooseFileSuccess(data);
        } else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {

            //录制视频成功
            if (data == null) {
                return;
            }

            // The recorder returns the file path in the "path" extra. A missing intent or a blank
            // path means nothing was recorded, and the upload is skipped.
            String videoPath = data.getStringExtra("path");

            if (StringUtil.isBlank(videoPath)) {
                return;
            }

            // Duration is read from the local file first. The upload then uses the upFileType and
            // chooseType that chooseFileDialog set to 2.
            videoTime = VideoAboutTools.getInstance().getPlayTime(videoPath);
            List<String> list = new ArrayList<>();
            list.add(videoPath);
            uploadFile(list);
        } else if (requestCode == IntentCode.LOCATION_CODE) {
            //从定位设置返回
            testingLocationJurisdiction();
        }

    }

    @Override
    public void deleteImage(int position) {
        // Each removal adds one to the shared BaseApplication.imageNumber counter. Once the last
        // image is gone, the initial add panel is shown again, undoing what the first image upload
        // hid.
        BaseApplication.imageNumber = BaseApplication.imageNumber + 1;
        if (communityImageUpAdapter.getList().size() == 0) {
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }

    /*********************************消息监听*****************************************/
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        //通知
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();

        }
        //定位
        if (baseResponse instanceof LocationEvent) {
            // Each location fix is stored in Global as strings and updates the city label. The
            // permission-granted branch and startRelease read these Global values later.
            LocationEvent locationEvent = (LocationEvent) baseResponse;
            Global.saveLocationLng("" + locationEvent.getLontitude());
            Global.saveLocationLat("" + locationEvent.getLatitude());
            Global.saveLocationProvince(locationEvent.getProvince());
            Global.saveLocationCity(locationEvent.getCity());
            Global.saveLocationCounty(locationEvent.getDistrict());
            Global.saveLocationDetail(locationEvent.getAddr());
            viewBinding.tvAddressCity.setText(locationEvent.getCity());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so that MPermissionUtils can call the granted or denied listener registered
        // for this request code: 999 for media, 2 for location.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*********************************方法*****************************************/

    /**
     * 选择图片、视频
     */
    private void chooseFileDialog(final int type) {

        // upFileType is set before the permission request and passed to the uploader. chooseType
        // is set only after permission is granted.
        upFileType = type;
        MPermissionUtils.requestPermissionsResult(this, 999, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        chooseType = type;
                        // The dialog is shown first, and settingDialog then gives it its mode and
                        // button listener.
                        choosePhotoVideoDialog.show();
                        if (type == 1) {
                            //图片
                            choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {

                                    // Takes a single photo, which comes back under REQUEST_CAMERA
                                    // and goes to chooseFileSuccess like a gallery pick.
                                    PictureSelector.create(SendTyreCircleActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);

                                }

                                @Override
                                public void clickChoose() {

                                    // The gallery limit is 9 when the adapter has no items,
                                    // otherwise 10 minus its item count. For example, 4 items
                                    // allow 6 more picks.
                                    PictureSelector.create(SendTyreCircleActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(communityImageUpAdapter.getItemCount() == 0 ? 9 : (10 - communityImageUpAdapter.getItemCount()))
                                            .forResult(PictureConfig.CHOOSE_REQUEST);

                                }
                            });
                        } else {
                            choosePhotoVideoDialog.settingDialog(2, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // Recording uses the app's own recorder and returns to
                                    // onActivityResult under RECORD_VIDEO_CODE rather than through
                                    // PictureSelector.
                                    Intent intent = new Intent(mContext, CustomRecordVideoActivity.class);
                                    startActivityForResult(intent, IntentCode.RECORD_VIDEO_CODE);
                                }

                                @Override
                                public void clickChoose() {
                                    // Picks one video with a size limit of 200 passed to
                                    // queryMaxFileSize. The result shares CHOOSE_REQUEST with
                                    // image picks, and chooseType tells the two apart.
                                    PictureSelector.create(SendTyreCircleActivity.this)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(1)
                                            .queryMaxFileSize(200)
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

    /**
     * 选择或者录制文件成功
     *
     * @param data
     */
    private void chooseFileSuccess(Intent data) {

        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> listFiles = new ArrayList<>();

        for (LocalMedia localMedia : selectList) {

            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                listFiles.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                listFiles.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                listFiles.add(localMedia.getAndroidQToPath());
            }
        }

        //上传图片/视频
        if (listFiles.size() != 0) {
            uploadFile(listFiles);
            if (chooseType == 2) {
                // For a video pick, the duration comes from the first local file in the list.
                videoTime = VideoAboutTools.getInstance().getPlayTime(listFiles.get(0));
            }
        }

    }

    /**
     * 上传图片、视频
     */
    private void uploadFile(final List<String> listFile) {

        // Send is disabled, and the progress circle and title cover are shown. The success
        // branches below turn them back.
        viewBinding.btSend.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);

        // upFileType tells the uploader which kind of file it is storing, and the success callback
        // receives the remote URLs as a list.
        AliOssUploadFile.getInstance(mContext).uploadFileList(listFile, upFileType, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> list) {

                // chooseType picks the branch. Images are appended to the grid as URLs, while a
                // video replaces the single video slot using only the first URL.
                if (chooseType == 1) {
                    //图片上传成功
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                    //添加图片
                    communityImageUpAdapter.addList((ArrayList) list);
                    viewBinding.btSend.setClickable(true);

                    viewBinding.progressCircleView.setVisibility(View.GONE);
                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                } else {
                    //视频上传成功回调
                    videoUrl = list.get(0);
                    // Appends an OSS processing query that asks for a JPG frame of the uploaded
                    // video. The frame is used as the cover and sent as videoImageUrl.
                    videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                    // Send stays disabled and the progress overlay stays up until this bitmap
                    // arrives or fails to load, because its width and height become videoWidth and
                    // videoHigh in the release request.
                    Glide.with(mContext).asBitmap().load(videoImageUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // Stored as decimal strings; for example, a 720 by 1280 frame gives
                            // "720" and "1280".
                            videoWidth = String.valueOf(resource.getWidth());
                            videoHigh = String.valueOf(resource.getHeight());

                            viewBinding.btSend.setClickable(true);

                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // The controls come back even though no frame size was read.
                            viewBinding.btSend.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }
                    });

                    // These view changes run right away, before the snapshot loads. The cover view
                    // gets its own Glide load of the video URL.
                    viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
                    viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(list.get(0)).into(viewBinding.ivVideoCover);
                }


            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // A single file reports its own progress. For several files the running total
                // is used, and a 0 total is skipped so the bar does not drop back to empty between
                // files.
                if (listFile.size() == 1) {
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
     * 发送
     */
    private void startRelease() {

        // The progress dialog shown here is dismissed in both request callbacks.
        showProgress();
        String content = viewBinding.etContent.getText().toString();
        // Empty text gets a fixed caption. The image caption is chosen when the adapter's joined
        // URL string is non-empty; the video check runs afterward and only while the text is still
        // empty, so with both, the image caption wins.
        if ("".equals(content) && !"".equals(communityImageUpAdapter.getListString())) {
            content = "分享图片";
        }
        if ("".equals(content) && !"".equals(videoUrl)) {
            content = "分享视频";
        }

        // Each release gets a fresh 32-character id made from a UUID with its four dashes removed.
        // The location fields from Global are always sent, and the last flag is "1" when the
        // address checkbox is ticked and "0" otherwise.
        CommunityRequest.getInstance().saveInfo(mContext,
                UUID.randomUUID().toString().replaceAll("-", ""),
                "4",
                communityImageUpAdapter.getListString(),
                videoUrl,
                content,
                Global.getLocationProvince(),
                Global.getLocationCity(),
                Global.getLocationCounty(),
                Global.getLocationDetail(),
                Global.getLocationLng(),
                Global.getLocationLat(),
                videoImageUrl,
                videoWidth,
                videoHigh,
                videoTime,
                viewBinding.cbShowAddress.isChecked() ? "1" : "0",
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {

                        dismiss();
                        BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        // A msgCode of "000000" counts as success: a NoticeEvent tagged
                        // "updateTyreCircle" is posted on EventBus and the screen closes. Any
                        // other code shows the server message and keeps the screen open.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("发布成功");
                            EventBus.getDefault().post(new NoticeEvent("updateTyreCircle"));
                            finish();
                        } else {
                            showToast(baseResult.getMsg());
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
     * 检测是否有定位权限
     */
    private void testingLocationJurisdiction() {

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断GPS模块是否开启，如果没有则开启
        boolean gpsEnable = locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : true;

        if (!gpsEnable) {
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));

            // Address is switched off before the warning. If the settings button is used, coming
            // back from settings returns with LOCATION_CODE, and onActivityResult runs this check
            // again.
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            tipsDialog.setListen(() -> startActivityForResult(new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS), IntentCode.LOCATION_CODE));
            return;
        }
        //权限申请
        MPermissionUtils.requestPermissionsResult(this, 2, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        viewBinding.cbShowAddress.setChecked(true);
                        viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address);

                        // An empty stored city shows a placeholder and starts a location request,
                        // and onEventMainThread sets the label when a LocationEvent arrives. A
                        // stored city is shown at once.
                        if ("".equals(Global.getLocationCity())) {
                            viewBinding.tvAddressCity.setText("未知");
                            startLocation();
                        } else {
                            viewBinding.tvAddressCity.setText(Global.getLocationCity());
                        }

                        viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.blue_1bc));

                    }

                    @Override
                    public void onPermissionDenied() {

                        // Denial puts the address row back in its off state, so the flag sent by
                        // startRelease becomes "0".
                        viewBinding.cbShowAddress.setChecked(false);
                        viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                        viewBinding.tvAddressCity.setText("所在位置");
                        viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
                        showToast("请开启定位权限，否则相关功能将无法使用。");

                    }
                });
    }


    /**
     * 开启定位获取位置信息
     */
    private void startLocation() {
        // The location helper is initialised with the application context on every call, just
        // before startLocation.
        MapLocationUtil.getInstance().init(getApplicationContext());
        MapLocationUtil.getInstance().startLocation();
    }

}
