/*
 * Screen where the user composes and publishes a community post made of text plus either uploaded
 * images or one uploaded video, with an optional topic, a category and an optional location.
 * Picked or recorded files are uploaded at once through AliOssUploadFile, and the returned URLs
 * are kept in the image adapter or in the video fields until publish. startRelease then sends that
 * content, the picked topic and category, and the location values cached in Global to
 * CommunityRequest.saveInfo. Location is shown only after the GPS provider check and the
 * permission request pass; a LocationEvent arriving on the event bus refreshes the cached values.
 * chooseType and upFileType are shared state: the choose dialog sets them, and the upload and
 * result callbacks read them later.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.valvirel.point.databinding.ActivitySendDynamicBinding;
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
 * 发布动态
 */
public class SendDynamicActivity extends BaseTitleBindActivity<ActivitySendDynamicBinding> implements CommunityImageUpAdapter.ImageUploadCallBack {

    //分类选择器
    private OptionsPickerView pvOptions;
    /**
     * Holds the URLs of images already uploaded; its list size decides whether a tapped cell is
     * the add cell and whether publishing has any images.
     */
    private CommunityImageUpAdapter communityImageUpAdapter;
    /**
     * Index into otherDynamicTypeList of the last category picked, so the picker reopens on that
     * entry.
     */
    private int classifyChoosePosition = 0;
    /**
     * Empty means no topic; a non-empty id makes startRelease send detailType "2" instead of "0".
     */
    private String subjectId = "";
    private String subjectName = "";
    /**
     * 1 for images, 2 for video; set only once permissions are granted, then read by the upload
     * callback to decide where the uploaded URLs go.
     */
    private int chooseType = 1;
    /**
     * Empty means no video; it is filled from the upload result and cleared by the close button,
     * and the publish check and the preview tap both test it.
     */
    private String videoUrl = "";
    private String videoImageUrl = "";
    /**
     * Video size is kept as strings because it is passed as strings to saveInfo; both stay empty
     * if the snapshot never loads.
     */
    private String videoHigh = "";
    private String videoWidth = "";
    /**
     * Set before the permission request and passed to uploadFileList as the file kind.
     */
    private int upFileType = 1;
    private String videoTime = "";
    /**
     * Read from the "type" extra with default 0; 1 means opened from a topic with the topic fixed,
     * and 2 suppresses the community refresh event after publishing.
     */
    private int pageType;
    private TipsDialog tipsDialog;
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Starts empty, so the category picker shows no entries until getDetailTypeList replaces it
     * with a non-empty server list.
     */
    private ArrayList<DynamicTypeBean> otherDynamicTypeList = new ArrayList<>();

    @Override
    protected ActivitySendDynamicBinding getChildBindView() {
        return ActivitySendDynamicBinding.inflate(getLayoutInflater());
    }

    /**
     * Routes every tappable row to this activity's onClick and creates the two dialogs;
     * testingLocationJurisdiction and chooseFileDialog use these dialogs, so they must exist
     * before either runs.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("发布动态");
        setRightButtonText("发布");

        viewBinding.llChooseTopic.setOnClickListener(this);
        viewBinding.llChooseClassify.setOnClickListener(this);
        viewBinding.ivAddPhotoInit.setOnClickListener(this);
        viewBinding.rlUpVideo.setOnClickListener(this);
        viewBinding.ivVideoClose.setOnClickListener(this);
        viewBinding.vAddressCheck.setOnClickListener(this);

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        tipsDialog = new TipsDialog(mContext);
    }

    @Override
    protected void afterChildViews() {
        // The cover view gets its colour here; uploadFile shows it during an upload and hides it
        // again when the upload ends.
        layoutTitleTopBinding.vCoverUp.setBackgroundColor(getResources().getColor(R.color.title_cover));
        //图片列表
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three-column grid; together with setMaxUploadNum(9) the image area holds at most three
        // rows.
        viewBinding.rclPhoto.setLayoutManager(manager);
        communityImageUpAdapter = new CommunityImageUpAdapter(this,this);
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));

        //是否开启定位权限
        String locationFlag = (String) SharePreferenceUtils.getInstance().get(mContext, "locationFlag", "1");
        // A missing preference falls back to "1", so the location check runs unless the stored
        // flag is something other than "1".
        if ("1".equals(locationFlag)) {
            testingLocationJurisdiction();
        } else {
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
        }

        //话题
        Intent intent = getIntent();
        // Missing extra gives 0, which behaves like a normal post with a free topic choice.
        pageType = intent.getIntExtra("type", 0);
        // When opened from a topic, the topic comes from the intent and the row is made
        // unclickable so it cannot be changed.
        if (pageType == 1) {
            subjectId = intent.getStringExtra("topicId");
            subjectName = intent.getStringExtra("topicName");
            viewBinding.tvTopic.setText(subjectName);
            viewBinding.llChooseTopic.setSelected(true);
            viewBinding.llChooseTopic.setClickable(false);
        }

        // The category list is fetched once per screen; until it arrives the picker has nothing to
        // show.
        getDetailTypeList();

    }

    /**
     * Dispatches on which view was tapped; the title bar's back and right buttons are compared as
     * well as the content rows.
     */
    @Override
    public void onClick(View v) {
        //返回
        if (layoutTitleTopBinding.ivBack.equals(v)) {
            // Leaving is blocked while the progress ring is visible, which is the whole time an
            // upload is running.
            if (viewBinding.progressCircleView.getVisibility() == View.VISIBLE) {
                showToast("动态发布中，请稍候···");
            } else {
                finish();
            }
        } else if (layoutTitleTopBinding.tvRightBt.equals(v)) {
            //发布
            if ("".equals(viewBinding.etContent.getText().toString()) && communityImageUpAdapter.getList().size() == 0 && "".equals(videoUrl)) {
                // Rejected only when text, images and video are all empty; for example, empty text
                // with one uploaded image still goes on to startRelease.
                showToast("发布内容不能为空");
            } else {
                startRelease();
            }
        } else if (viewBinding.llChooseTopic.equals(v)) {
            //话题
            startActivityForResult(new Intent(this, ChooseSubjectActivity.class), 1);
        } else if (viewBinding.llChooseClassify.equals(v)) {

            //选择分类
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                // An index past the list end, as with an empty category list, is ignored so get()
                // cannot throw.
                if (options1 >= otherDynamicTypeList.size()) return;
                classifyChoosePosition = options1;
                viewBinding.tvClassifyText.setText(otherDynamicTypeList.get(options1).getPickerViewText());
                viewBinding.llChooseClassify.setSelected(true);
            })
                    .setTitleText("选择分类")   //标题
                    .setSelectOptions(classifyChoosePosition)
                    .build();
            // The picker is rebuilt on every tap, so it always uses the latest fetched list and
            // preselects classifyChoosePosition.
            pvOptions.setPicker(otherDynamicTypeList);
            pvOptions.show();
        } else if (viewBinding.ivAddPhotoInit.equals(v)) {
            //添加文件
            chooseFileDialog(1);
        } else if (viewBinding.rlUpVideo.equals(v)) {
            //未上传视频时选择视频，否则进入视频预览页面
            if ("".equals(videoUrl)) {
                // With no video yet, the tap opens the video source dialog; with a video, the tap
                // opens a one-item preview.
                chooseFileDialog(2);
            } else {
                // The preview receives one video URL and its snapshot URL at matching index 0.
                ArrayList<String> videoList = new ArrayList<>();
                ArrayList<String> imageList = new ArrayList<>();
                videoList.add(videoUrl);
                imageList.add(videoImageUrl);
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem", 0);
                intent.putStringArrayListExtra("imagePathList", imageList);
                intent.putStringArrayListExtra("videoPathList", videoList);
                startActivity(intent);
            }
        } else if (viewBinding.ivVideoClose.equals(v)) {
            // Closing the video restores the add button and empties the URL and size fields, so
            // the empty-post check and saveInfo no longer see a video.
            viewBinding.ivAddPhotoInit.setVisibility(View.VISIBLE);
            viewBinding.ivVideoPlay.setVisibility(View.GONE);
            viewBinding.ivVideoClose.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.add_video_fillet).into(viewBinding.ivVideoCover);
            videoUrl = "";
            videoImageUrl = "";
            videoWidth = "";
            videoHigh = "";

        } else if (viewBinding.vAddressCheck.equals(v)) {
            // The row toggles: checked becomes unchecked at once, while unchecked reruns the full
            // GPS and permission check, which checks the box only on grant.
            if (viewBinding.cbShowAddress.isChecked()) {
                viewBinding.cbShowAddress.setChecked(false);
                viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                viewBinding.tvAddressCity.setText("所在位置");
                viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
            } else {
                testingLocationJurisdiction();
            }
        }
    }

    @Override
    public void clickImage(int position) {
        // A position equal to the list size lies just past the last image and is treated as the
        // add cell; any lower position opens the full-size viewer on that image.
        if (position == communityImageUpAdapter.getList().size()) {
            chooseFileDialog(1);
        } else {
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                    .putExtra("index", position)
                    .putStringArrayListExtra("list", communityImageUpAdapter.getList()));
        }
    }

    @Override
    public void deleteImage(int position) {
        // Once the adapter's list is empty, the initial add area reappears.
        if (communityImageUpAdapter.getList().size() == 0) {
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event is always passed to super so the touch
        // still reaches the views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(SendDynamicActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the topic picker started from the topic row.
        if (requestCode == 1) {
            // Only result code 1 carries a chosen topic; other results leave the current topic
            // unchanged, and a null title shows as empty text.
            if (resultCode == 1) {
                subjectId = data.getStringExtra("id");
                subjectName = data.getStringExtra("title");
                viewBinding.llChooseTopic.setSelected(true);
                viewBinding.tvTopic.setText(subjectName == null ? "" : subjectName);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            //文件选择回调
            chooseFileSuccess(data);
        } else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {
            //视频拍摄回调
            if (data == null) return;
            // A recorded video returns its file path; a null intent or blank path ends here
            // without uploading.
            String filePath = data.getStringExtra("path");
            if (StringUtil.isBlank(filePath)) return;
            videoTime = VideoAboutTools.getInstance().getPlayTime(filePath);
            List<String> videoList = new ArrayList<>();
            videoList.add(filePath);
            // Duration is read from the local file before upload; the dialog already set
            // chooseType to 2, so the upload callback treats the result as video.
            uploadFile(videoList);
        } else if (requestCode == IntentCode.LOCATION_CODE) {
            //返回去开启定位权限
            testingLocationJurisdiction();
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        // The notice tag is read, but no action follows from it here.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            noticeEvent.getTag();
        }
        // A location fix is cached in Global as strings, where startRelease reads it; only the
        // city is shown on screen.
        if (baseResponse instanceof LocationEvent) {
            LocationEvent locationEvent = (LocationEvent) baseResponse;
            // The longitude getter name is used as the LocationEvent class spells it.
            Global.saveLocationLng(locationEvent.getLontitude() + "");
            Global.saveLocationLat(locationEvent.getLatitude() + "");
            Global.saveLocationProvince(locationEvent.getProvince());
            Global.saveLocationCity(locationEvent.getCity());
            Global.saveLocationCounty(locationEvent.getDistrict());
            Global.saveLocationDetail(locationEvent.getAddr());
            viewBinding.tvAddressCity.setText(locationEvent.getCity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results so the listeners given to MPermissionUtils in the location and file
        // flows get their grant or deny calls.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取详情分类集合
     */
    private void getDetailTypeList() {
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgress();
        //公共接口：获取动态分类
        CommunityRequest.getInstance().getDetailTypeList(mContext, "", new RequestResultListener() {
            @Override
            public void onSuccess(String responseBodyStr) {
                dismiss();
                BaseResult<DynamicTypeListBean> baseResult = new Gson().fromJson(responseBodyStr, new TypeToken<BaseResult<DynamicTypeListBean>>() {}.getType());
                // "000000" is the success code; any other code shows the server message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getDetailTypeList() != null && baseResult.getData().getDetailTypeList().size() > 0) {
                        // The list is replaced only when the server returns at least one category,
                        // so an empty reply keeps the previous list.
                        otherDynamicTypeList = baseResult.getData().getDetailTypeList();
                    } else {
                        showToast("暂无分类数据");
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getDetailTypeList");
            }
        });
    }

    /**
     * 是否显示位置判断
     */
    private void testingLocationJurisdiction() {
        // If the service is unavailable, statusLocation stays true and the permission request
        // still runs.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusLocation = true;
        if (locationManager != null) {
            statusLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        // With GPS switched off, the permission request is skipped and the settings dialog is
        // shown instead.
        if (statusLocation) {
            MPermissionUtils.requestPermissionsResult(SendDynamicActivity.this, 0x02,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            viewBinding.cbShowAddress.setChecked(true);
                            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address);
                            // An empty cached city shows "未知" and starts a location request; the
                            // LocationEvent handler later replaces the text with the real city.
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
                            // A denied permission leaves the address unchecked and in its grey
                            // state, exactly like the manual uncheck.
                            viewBinding.cbShowAddress.setChecked(false);
                            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
                            viewBinding.tvAddressCity.setText("所在位置");
                            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
                            showToast("请开启定位权限，否则相关功能将无法使用。");
                        }
                    });
        } else {
            viewBinding.cbShowAddress.setChecked(false);
            viewBinding.ivAddressLogo.setImageResource(R.mipmap.icon_send_address_gray);
            viewBinding.tvAddressCity.setText("所在位置");
            viewBinding.tvAddressCity.setTextColor(getResources().getColor(R.color.black));
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            // Going to settings uses LOCATION_CODE, and onActivityResult reruns this check on
            // return whatever the user changed.
            tipsDialog.setListen(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, IntentCode.LOCATION_CODE);
            });
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // init runs before startLocation on every call, using the application context rather than
        // this activity.
        MapLocationUtil.getInstance().init(getApplicationContext());
        MapLocationUtil.getInstance().startLocation();
    }

    /**
     * 上传文件源弹窗
     */
    private void chooseFileDialog(int type) {
        // upFileType is set before the permission prompt, while chooseType changes only on grant,
        // so a denied prompt leaves chooseType as it was.
        upFileType = type;
        MPermissionUtils.requestPermissionsResult(SendDynamicActivity.this, 999,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        chooseType = type;
                        choosePhotoVideoDialog.show();
                        // Type 1 offers a camera shot or a gallery pick of images; any other type
                        // offers video recording or a gallery pick of one video.
                        if (type == 1) {
                            choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                                @Override
                                public void clickTake() {
                                    // Camera and gallery results come back through
                                    // PictureConfig.REQUEST_CAMERA or CHOOSE_REQUEST and both go
                                    // to chooseFileSuccess.
                                    PictureSelector.create(SendDynamicActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                }

                                @Override
                                public void clickChoose() {
                                    // The gallery limit is 9 when the adapter reports no items and
                                    // otherwise 10 minus getItemCount(); for example, a count of 4
                                    // allows 6 more.
                                    PictureSelector.create(SendDynamicActivity.this)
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
                                    // Recording in CustomRecordVideoActivity returns through
                                    // RECORD_VIDEO_CODE with a "path" extra rather than through
                                    // PictureSelector.
                                    startActivityForResult(new Intent(mContext, CustomRecordVideoActivity.class), IntentCode.RECORD_VIDEO_CODE);
                                }

                                @Override
                                public void clickChoose() {
                                    // One video at most, with queryMaxFileSize(200) limiting which
                                    // files the gallery lists.
                                    PictureSelector.create(SendDynamicActivity.this)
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
     * 文件上传
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        List<String> filePathList = new ArrayList<>();
        for (LocalMedia localMedia : medias) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                filePathList.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                filePathList.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                filePathList.add(localMedia.getAndroidQToPath());
            }
        }
        // Nothing is uploaded when no item yields a usable path, as when the picker was cancelled.
        if (filePathList.size() != 0) {
            uploadFile(filePathList);
            if (chooseType == 2) {
                // For video, only the first path is timed, matching the one-file limit of the
                // video picker.
                videoTime = VideoAboutTools.getInstance().getPlayTime(filePathList.get(0));
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<String> fileList) {
        // Publishing is disabled and the progress ring and cover are shown until the upload
        // callback restores them.
        layoutTitleTopBinding.tvRightBt.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(fileList, upFileType, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> successList) {
                // Images restore the controls as soon as their URLs are added to the grid; video
                // restores them only when the snapshot load succeeds or fails.
                if (chooseType == 1) {
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                    communityImageUpAdapter.addList((ArrayList<String>) successList);
                    layoutTitleTopBinding.tvRightBt.setClickable(true);
                    viewBinding.progressCircleView.setVisibility(View.GONE);
                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                } else {
                    videoUrl = successList.get(0);
                    // The snapshot URL is the uploaded video URL plus an OSS processing query; it
                    // is sent to saveInfo and used in the preview.
                    videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                    //获取视频第一帧@image_url?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto
                    Glide.with(mContext).asBitmap().load(videoImageUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Width and height come from the snapshot bitmap, not from the video
                            // file.
                            videoWidth = String.valueOf(resource.getWidth());
                            videoHigh = String.valueOf(resource.getHeight());

                            // For video, the button and overlay come back once the snapshot load
                            // ends, so a loaded snapshot sets the video size before publishing.
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }
                    });

                    viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
                    viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
                    // The cover view loads the uploaded video URL itself, not the snapshot URL.
                    Glide.with(mContext).load(successList.get(0)).into(viewBinding.ivVideoCover);
                }

            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // For one file, that file's progress is shown. For several files, the batch progress is
                // shown, and zero values are skipped so the ring does not drop back to empty.
                if (fileList.size() == 1) {
                    // Both values are passed to setProgress as given.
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
     * 发布动态
     */
    private void startRelease() {
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgress();
        // A random UUID with hyphens removed gives a 32-character hex id for the new post.
        String detailId = UUID.randomUUID().toString().replaceAll("-", "");
        String subject_id = "";
        String content = viewBinding.etContent.getText().toString();
        String detailType = "0";
        if (!"".equals(subjectId)) {
            detailType = "2";
        }
        // Blank text gets default content from the first matching case: images give "分享图片", and
        // only when there are no images does a video give "分享视频".
        if ("".equals(content) && !"".equals(communityImageUpAdapter.getListString())) {
            content = "分享图片";
        }
        if ("".equals(content) && !"".equals(videoUrl)) {
            content = "分享视频";
        }

        //公共接口：保存详情
        CommunityRequest.getInstance().saveInfo(mContext, detailId, detailType, viewBinding.tvClassifyText.getText().toString().equals("选择分类") ? subject_id : viewBinding.tvClassifyText.getText().toString(), communityImageUpAdapter.getListString(), videoUrl, content, Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty(), Global.getLocationDetail(), Global.getLocationLng(), Global.getLocationLat(), subjectName, subjectId, videoImageUrl, videoWidth, videoHigh, videoTime, "", viewBinding.cbShowAddress.isChecked() ? "1" : "0", new RequestResultListener() {
            // The category sent is the picked text, or subject_id's empty string while the label
            // still shows "选择分类"; location values from Global are sent whether or not the address
            // box is checked, with "1" or "0" marking which.
            @Override
            public void onSuccess(String responseBodyStr) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(responseBodyStr, new TypeToken<BaseResult<Object>>() {}.getType());
                // "000000" is the success code; any other code shows the server message and keeps
                // the screen open for another try.
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("发布成功");
                    // Every page type except 2 posts TAG_COMMUNITY_JUMP_NEW on the event bus after
                    // a successful post.
                    if (pageType != 2) {
                        EventBus.getDefault().post(new NoticeEvent("TAG_COMMUNITY_JUMP_NEW"));
                    }
                    // A post made from a topic opens that topic's detail screen without finishing
                    // this one; every other page type finishes.
                    if (pageType == 1) {
                        startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", subjectId));
                    } else {
                        finish();
                    }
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

    @Override
    protected int getTitleType() {
        return 3;
    }


}
