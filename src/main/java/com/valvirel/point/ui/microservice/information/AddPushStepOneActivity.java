/*
 * First step of composing a push message: it collects a title, body text and up to nine uploaded
 * image URLs, then hands them with the other push settings to AddPushStepTwoActivity. The intent
 * extra "type" picks the mode: 1 loads a WeixinMassMessage for editing, 2 loads a DraftBean, and
 * any other value starts blank. Images flow from a permission check through ChoosePhotoVideoDialog
 * and PictureSelector into onActivityResult, then through path filtering, Luban compression and an
 * Ali OSS upload before they reach the adapter. Leaving either finishes at once or offers to save
 * a draft, and EventBus notices tell other screens to refresh their draft lists or counts.
 */
package com.valvirel.point.ui.microservice.information;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityAddPushStepOneBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.NoTitleTipsCancelDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.DraftManageRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityImageUpAdapter;
import com.valvirel.point.ui.microservice.information.bean.DraftBean;
import com.valvirel.point.ui.microservice.information.bean.WeixinMassMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加推送第一步
 */
public class AddPushStepOneActivity extends BaseTitleBindActivity<ActivityAddPushStepOneBinding> implements CommunityImageUpAdapter.ImageUploadCallBack {

    /**
     * Set once from the intent in afterChildViews; it decides what backJudge, onActivityResult and
     * saveDraft do.
     */
    private int releaseType;                                            //发布类型 1.编辑推送 2.草稿箱
    /**
     * Request code used to start step two, so its RESULT_OK can be matched in onActivityResult.
     */
    private final int PUSH_STATUS = 210;

    private CommunityImageUpAdapter communityImageUpAdapter;    //上传图片

    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    private NoTitleTipsCancelDialog saveDraftsDialog;

    /**
     * These default to empty strings so step two receives "" rather than null when no message or
     * draft is being edited.
     */
    private String msgId = "";                                  //推送消息id
    private String draftId = "";                                //草稿Id
    private String cover = "";

    //带编辑信息传递下
    private int pushType = 0;
    /**
     * Filled only in edit mode (type 1) and passed on to step two unchanged.
     */
    private String tagNames = "", tagIds = "", userIds = "", pushTime = "";

    @Override
    protected ActivityAddPushStepOneBinding getChildBindView() {
        return ActivityAddPushStepOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("添加推送");
        setRightButtonText("下一步");
        viewBinding.ivAddPhotoInit.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        //适配器初始化
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        viewBinding.rclPhoto.setLayoutManager(layoutManager);
        communityImageUpAdapter = new CommunityImageUpAdapter(this, this);
        // Caps the grid at nine images, matching the limit used in the gallery picker.
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        saveDraftsDialog = new NoTitleTipsCancelDialog(mContext);

        Intent intent = getIntent();
        // A missing extra gives 0, which falls through both branches and leaves the form blank.
        releaseType = intent.getIntExtra("type", 0);
        if (releaseType == 1) {
            //编辑推送
            WeixinMassMessage bean = (WeixinMassMessage) intent.getSerializableExtra("push");
            if (bean != null) {
                msgId = bean.getMsgId();
                viewBinding.etTitle.setText(bean.getTitle());
                viewBinding.etContent.setText(bean.getText());
                ArrayList<String> pictureList = new ArrayList<>();
                // Images are stored as one "|"-separated string, and the pipe is escaped because
                // split takes a regex. "a.jpg||b.jpg" gives a.jpg and b.jpg, and an empty string
                // gives [""], which the loop drops, so nothing is shown.
                String[] imgArray = bean.getImages().split("\\|");
                for (String url : imgArray) {
                    if (!"".equals(url)) {
                        pictureList.add(url);
                    }
                }
                // The "add photo" placeholder is hidden only when at least one image was restored.
                if (pictureList.size() > 0) {
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                    communityImageUpAdapter.replaceList(pictureList);
                }

                //带编辑参数传递
                cover = bean.getThumbUrl();
                // getTargetType must hold an integer string, or parseInt throws
                // NumberFormatException here.
                pushType = Integer.parseInt(bean.getTargetType());
                tagNames = bean.getTagNames();
                tagIds = bean.getTagIds();
                userIds = bean.getOpenids();
                pushTime = bean.getPublishTime();

            }
        } else if (releaseType == 2) { //草稿
            DraftBean bean = (DraftBean) intent.getSerializableExtra("draft");
            if (bean != null) {
                // Keeping the draft id makes a later saveDraft or step-two submit refer to this
                // draft instead of creating a new one.
                draftId = String.valueOf(bean.getId());
                viewBinding.etTitle.setText(bean.getTitle());
                viewBinding.etContent.setText(bean.getContent());
                ArrayList<String> pictureList = new ArrayList<>();
                String[] imgArray = bean.getImages().split("\\|");
                for (String url : imgArray) {
                    if (!"".equals(url)) {
                        pictureList.add(url);
                    }
                }
                if (pictureList.size() > 0) {
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                    communityImageUpAdapter.replaceList(pictureList);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The title-bar back arrow and the hardware back key both go through backJudge.
        if (view.equals(layoutTitleTopBinding.ivBack)) {
            backJudge();
        } else if (view.equals(layoutTitleTopBinding.tvRightBt)) {
            // Only the title is required; content and images may be empty.
            if ("".equals(viewBinding.etTitle.getText().toString())) {
                showToast("请填写标题");
                return;
            }
            // Step two is started for a result so that its success can close this screen as well.
            startActivityForResult(new Intent(mContext, AddPushStepTwoActivity.class)
                    .putExtra("releaseType", releaseType)
                    .putExtra("title", viewBinding.etTitle.getText().toString())
                    .putExtra("content", viewBinding.etContent.getText().toString())
                    .putExtra("images", communityImageUpAdapter.getListString())
                    .putExtra("draftId", draftId).putExtra("msgId", msgId)
                    .putExtra("cover", cover).putExtra("pushType", pushType)
                    .putExtra("tagNames", tagNames).putExtra("tagIds", tagIds)
                    .putExtra("userIds", userIds).putExtra("pushTime", pushTime), PUSH_STATUS);
        } else if (view.equals(viewBinding.ivAddPhotoInit)) {
            chooseFileDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) so the default finish never runs and backJudge
        // alone decides.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            backJudge();
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to MPermissionUtils is what lets the listener passed in chooseFileDialog
        // receive the grant or denial.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery request and REQUEST_CAMERA the camera request, both issued
        // in chooseFileDialog.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            //图片收集
            chooseFileSuccess(data);
        } else if (requestCode == PUSH_STATUS) {
            // Any other result code leaves this screen open for further editing; in draft mode the
            // drafts list is told to reload.
            if (resultCode == Activity.RESULT_OK) {
                if (releaseType == 2) {
                    EventBus.getDefault().post(new NoticeEvent("updatePushDraftsList"));
                }
                finish();
            }
        }
    }

    /**
     * 图片操作
     *
     * @param position 位置
     */
    @Override
    public void clickImage(int position) {
        // The position just past the last image is the trailing "+" cell. With three images,
        // positions 0 to 2 open the preview and position 3 opens the chooser.
        if (position == communityImageUpAdapter.getList().size()) {
            //点击 + 进行上传
            chooseFileDialog();
        } else {
            //图片预览
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                    .putExtra("index", position)
                    .putStringArrayListExtra("list", communityImageUpAdapter.getList()));
        }
    }

    /**
     * 删除照片回调
     *
     * @param position 位置
     */
    @Override
    public void deleteImage(int position) {
        // Runs after a deletion; once no images remain, the initial placeholder shown at start is
        // brought back.
        if (communityImageUpAdapter.getList().size() == 0) {
            //全部删除
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 文件选择弹框
     */
    private void chooseFileDialog() {
        //检查相机权限
        MPermissionUtils.requestPermissionsResult(this, 999,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The chooser dialog is shown only after all four camera, audio and
                        // storage permissions are granted.
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                PictureSelector.create(AddPushStepOneActivity.this)
                                        .openCamera(PictureMimeType.ofImage())//图片or视频
                                        .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                PictureSelector.create(AddPushStepOneActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//图片or视频
                                        .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)//是否能点击拍照
                                        .maxSelectNum(communityImageUpAdapter.getItemCount() == 0 ? 9 : 10 - communityImageUpAdapter.getItemCount())//最大选择数量
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }

    /**
     * 选择返回操作
     *
     * @param data 返回对象
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> videoImageList = PictureSelector.obtainMultipleResult(data);
        List<String> selectPathList = new ArrayList<>();
        for (LocalMedia localMedia : videoImageList) {
            if (localMedia.getRealPath() != null
                    && !"".equals(localMedia.getRealPath())
                    && !localMedia.getRealPath().contains("content://")
                    && localMedia.getRealPath().contains(".")) {
                selectPathList.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null
                    && !"".equals(localMedia.getPath())
                    && !localMedia.getPath().contains("content://")
                    && localMedia.getPath().contains(".")) {
                selectPathList.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null
                    && !"".equals(localMedia.getAndroidQToPath())
                    && !localMedia.getAndroidQToPath().contains("content://")
                    && localMedia.getAndroidQToPath().contains(".")) {
                selectPathList.add(localMedia.getAndroidQToPath());
            }
        }
        // Compression starts only when at least one usable path was found.
        if (selectPathList.size() != 0) {
            compressImageWay(selectPathList);
        }
    }

    /**
     * 压缩图片
     *
     * @param images 原图
     */
    private void compressImageWay(final List<String> images) {
        // The progress dialog opened here is dismissed either when the last image finishes or on
        // the first compression error.
        showProgress();
        final List<String> newImages = new ArrayList<>();
        // ignoreBy(900) leaves files of 900 KB or less uncompressed, and the filter keeps GIFs and
        // empty paths out of compression.
        Luban.with(this)
                .load(images)//传入要压缩的图片列表
                .ignoreBy(900)//忽略不压缩图片的大小
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//设置压缩条件
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //成功返回压缩图像
                        newImages.add(file.getAbsolutePath());
                        // onSuccess runs once per result, and the upload starts only when the
                        // number of results equals the number of inputs, so the whole batch goes
                        // up together.
                        if (images.size() == newImages.size()) {
                            dismiss();
                            uploadFile(newImages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩过程中出错
                        dismiss();
                        // On an error only a toast is shown, and nothing is uploaded unless every
                        // image later reports success.
                        showToast("所选图片中存在图片问题，无法压缩上传，请重新选择。");
                    }
                }).launch();    //启动压缩
    }

    /**
     * 上传文件
     *
     * @param files 文件
     */
    private void uploadFile(List<String> files) {
        // "Next" is disabled and a cover view is shown while uploading, so step two cannot be
        // opened with a half-filled image list; uploadSuccess undoes all three.
        layoutTitleTopBinding.tvRightBt.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(files, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> url) {
                viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                // The returned URLs are appended after any images already in the grid.
                communityImageUpAdapter.addList((ArrayList<String>) url);

                layoutTitleTopBinding.tvRightBt.setClickable(true);
                viewBinding.progressCircleView.setVisibility(View.GONE);
                layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // One file uses the progress value. Several files use the totalProgress value, and
                // zero values are skipped.
                if (files.size() == 1) {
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
     * 返回拦截
     */
    private void backJudge() {
        // Edit mode exits without a draft prompt.
        if (releaseType == 1) {
            //直接退出 --- 文章编辑信息跳转
            finish();
        } else {
            // getListString is compared with "", which treats an empty image list the same as
            // blank title and content, so an untouched form exits without a prompt.
            if ("".equals(viewBinding.etTitle.getText().toString())
                    && "".equals(viewBinding.etContent.getText().toString())
                    && "".equals(communityImageUpAdapter.getListString())) {
                //全空直接退出
                finish();
            } else {
                //填写了内容 --- 草稿
                saveDraftsDialog.show();
                // Cancel in this dialog finishes and discards the input; confirm saves a draft,
                // and finishing is then left to the save result.
                saveDraftsDialog.setContentText("是否保存内容到草稿箱？");
                saveDraftsDialog.setListen(new NoTitleTipsCancelDialog.ClickButtonListen() {
                    @Override
                    public void clickCancel() {
                        finish();
                    }

                    @Override
                    public void clickSure() {
                        saveDraft();
                    }
                });
            }
        }
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        showProgress();
        // The draft is saved with kind "pushNews"; the five empty strings leave the remaining
        // draft fields blank, and draftId is "" for a new draft.
        DraftManageRequest
                .getInstance()
                .saveDraft(mContext, draftId, "pushNews",
                        viewBinding.etTitle.getText().toString(),
                        viewBinding.etContent.getText().toString(),
                        communityImageUpAdapter.getListString(),
                        "", "", "", "", "", new RequestResultListener() {
                            @Override
                            public void onSuccess(String Json) {
                                dismiss();
                                BaseResult<Object> baseResult = new Gson().fromJson(Json, new TypeToken<BaseResult<Object>>() {
                                }.getType());
                                // "000000" is the success code checked here. On success the screen
                                // closes, the draft counter is refreshed, and in draft mode the
                                // drafts list is refreshed too; any other code shows the server's
                                // message and stays open.
                                if ("000000".equals(baseResult.getMsgCode())) {
                                    finish();
                                    showToast("保存成功");
                                    EventBus.getDefault().post(new NoticeEvent("updateDraftsNum"));
                                    if (releaseType == 2) {
                                        EventBus.getDefault().post(new NoticeEvent("updatePushDraftsList"));
                                    }
                                } else {
                                    showToast(baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onFailed() {
                                dismiss();
                                // A failed request keeps the screen open so the user can try
                                // again.
                                showToast("服务器请求失败-saveDraft");
                            }
                        });
    }
}
