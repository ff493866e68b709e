/*
 * Creates or edits a shop activity. The screen collects a title, text, images and a start and end
 * day, then saves them through ShopActivityRequest. Images flow from the picker to
 * chooseFileSuccess (path filtering), then compressImageWay (Luban), then uploadFile (Ali OSS),
 * and finally into the adapter, whose URL string is sent on save. A non-empty shopActivityId,
 * taken from an "info" extra, marks an edit, and the two date pickers share chooseStartTime and
 * chooseEndTime to keep the start before the end. A successful save opens
 * AddPropagandaSuccessActivity with the same title, text and images.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityAddStorePropagandaBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.ShopActivityRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityImageUpAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.ShopActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/***
 * @Description 线上活动发布
 */
public class AddStorePropagandaActivity extends BaseTitleBindActivity<ActivityAddStorePropagandaBinding> implements CommunityImageUpAdapter.ImageUploadCallBack {

    /**
     * Holds the uploaded image URLs; its list drives clickImage, deleteImage, the picker's
     * remaining count and the image string sent on save.
     */
    private CommunityImageUpAdapter communityImageUpAdapter;

    private ChoosePhotoVideoDialog choosePhotoVideoDialog;

    private NoTitleTipsDialog noTitleTipsDialog;

    //空字符串:新发布，其他值为修改已发布
    private String shopActivityId;

    /**
     * Rebuilt on each tap of either date field; both pickers share this one reference.
     */
    private TimePickerView pvTime;
    private Calendar defaultSelectionTime;
    /**
     * 24 × 60 × 60 × 1000 milliseconds. Dividing by it and multiplying back floors an epoch time
     * to the start of its UTC day, e.g. 1,000,000,000 becomes 11 × 86,400,000 = 950,400,000.
     */
    private long oneDay = 86400000L;
    /**
     * Day-truncated picks. 0 means not picked in this screen, which turns off the cross-check in
     * the other picker. When editing, the start is read from the field shown; the end stays 0
     * even though its field shows a date.
     */
    private long chooseStartTime,chooseEndTime;

    @Override
    protected ActivityAddStorePropagandaBinding getChildBindView() {
        return ActivityAddStorePropagandaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("活动发布");
        setRightButtonText("保存");

        viewBinding.ivAddPhotoInit.setOnClickListener(this);
        viewBinding.tvStartTime.setOnClickListener(this);
        viewBinding.tvEndTime.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        viewBinding.rclPhoto.setLayoutManager(gridLayoutManager);

        communityImageUpAdapter = new CommunityImageUpAdapter(this,this);
        // Caps the adapter at nine images; the gallery picker's own count is worked out separately
        // in chooseFileDialog.
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(4,8,false));

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        //默认时间
        defaultSelectionTime = Calendar.getInstance();
        // Today, floored to its UTC day start; both pickers open on this day rather than on a day
        // already chosen.
        defaultSelectionTime.setTime(new Date(System.currentTimeMillis() / oneDay * oneDay));

        Intent intent = getIntent();
        // An "info" extra means editing: the fields are filled from the ShopActivity, and its id
        // is kept so saveShopActivity updates that record.
        if (intent.hasExtra("info")) {
            ShopActivity shopActivity = (ShopActivity) intent.getSerializableExtra("info");
            shopActivityId = String.valueOf(shopActivity.getId());
            viewBinding.etTitle.setText(shopActivity.getTitle());
            viewBinding.etContent.setText(shopActivity.getText());

            ArrayList<String> strings = new ArrayList<>();
            // Stored URLs are joined by '|'. The pipe is escaped because split takes a regex, and
            // empty pieces, such as from an empty string or a doubled separator, are skipped.
            for (String s : shopActivity.getImageUrls().split("\\|")) {
                if (!"".equals(s)) {
                    strings.add(s);
                }
            }
            // Replaces the adapter contents with the stored URLs, so later uploads append after
            // them.
            communityImageUpAdapter.replaceList(strings);

            // Keeps only the first ten characters, the yyyy-MM-dd part, of a stored time; shorter
            // values are shown whole.
            viewBinding.tvStartTime.setText(shopActivity.getStartTime().length() >= 10 ? shopActivity.getStartTime().substring(0,10) : shopActivity.getStartTime());
            viewBinding.tvEndTime.setText(shopActivity.getEndTime().length() >= 10 ? shopActivity.getEndTime().substring(0,10) : shopActivity.getEndTime());
            // Read as a UTC date, the same day value the start picker stores for this date.
            SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            startFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // If parsing fails, chooseStartTime stays 0, so the end picker skips its start
                // check.
                chooseStartTime = startFormat.parse(viewBinding.tvStartTime.getText().toString()).getTime() / oneDay * oneDay;
            } catch (ParseException ignored) {
            }
        } else {
            //新创建
            shopActivityId = "";
        }

    }

    @Override
    public void onClick(View v) {
        // Back and the right save button come from the title bar binding; the other taps come from
        // this screen's own views.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            finish();
        } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            String title = viewBinding.etTitle.getText().toString();
            if ("".equals(title)) {
                showToast("请输入活动名称");
                return;
            }

            // Both date fields must hold text. The pickers set them only after validation, while
            // editing fills them from stored data.
            if ("".equals(viewBinding.tvStartTime.getText().toString()) || "".equals(viewBinding.tvEndTime.getText().toString())) {
                showToast("请选择活动时间");
                return;
            }

            // Saving runs only after the user confirms in this dialog.
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("是否确认发布活动信息？");
            noTitleTipsDialog.setListen(()->{
                saveShopActivity();
            });
        } else if (v.equals(viewBinding.ivAddPhotoInit)) {
            chooseFileDialog();
        } else if (v.equals(viewBinding.tvStartTime)) {
            pvTime = new TimePickerBuilder(mContext,(date,v1)->{
                // Floored to the UTC day so it compares on equal terms with chooseEndTime, which
                // is floored the same way.
                long time = date.getTime() / oneDay * oneDay;
                // With no end chosen on this screen, any start is accepted. Otherwise the start
                // must be a strictly earlier day, so the same day as the end is rejected.
                if (chooseEndTime != 0) {
                    if (time >= chooseEndTime) {
                        showToast("开始时间必须小于结束时间");
                        return;
                    }
                }

                chooseStartTime = time;
                viewBinding.tvStartTime.setText(DateFormat.format("yyyy-MM-dd",time));

            }).setType(new boolean[]{true,true,true,false,false,false})
                    .setTitleText("选择开始时间")
                    .setLabel("年","月","日","时","分","秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvTime.show();
        } else if (v.equals(viewBinding.tvEndTime)) {
            pvTime = new TimePickerBuilder(mContext,(date,v1)->{
                // Floored to the UTC day, like the start and today's value below, so all three
                // compare as whole days.
                long time = date.getTime() / oneDay * oneDay;
                long currentTime = System.currentTimeMillis() / oneDay * oneDay;
                if (chooseStartTime != 0) {
                    // The end must be a strictly later day than the chosen start; equal days are
                    // rejected.
                    if (time <= chooseStartTime) {
                        showToast("结束时间必须大于开始时间");
                        return;
                    }
                }

                // The end must also fall after today, so picking today's date is refused even when
                // no start was chosen.
                if (time <= currentTime) {
                    showToast("结束时间必须大于当前时间");
                    return;
                }

                chooseEndTime = time;
                viewBinding.tvEndTime.setText(DateFormat.format("yyyy-MM-dd",time));

            }).setType(new boolean[]{true,true,true,false,false,false})
                    .setTitleText("选择结束时间")
                    .setLabel("年","月","日","时","分","秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvTime.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to MPermissionUtils, which the request in chooseFileDialog goes
        // through, before the base handling.
        MPermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST: 相册选择，REQUEST_CAMERA: 拍照
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            chooseFileSuccess(data);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on touch down; the event is always passed on to the base dispatch
        // afterwards.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(),ev)){
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void clickImage(int position) {
        // A position equal to the image count lies past the last image and opens the chooser. Any
        // other position opens the full-size viewer at that index with the whole list.
        if (position == communityImageUpAdapter.getList().size()) {
            chooseFileDialog();
        } else {
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
            .putExtra("index",position)
            .putStringArrayListExtra("list",communityImageUpAdapter.getList()));
        }
    }

    @Override
    public void deleteImage(int position) {
        // When the last image is removed, the initial add-photo area shows again; uploadSuccess
        // hides it.
        if (communityImageUpAdapter.getList().size() == 0) {
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 选择图片
     */
    private void chooseFileDialog() {
        // Uses request code 999 and asks for camera, audio and storage permissions; the choose
        // dialog opens only once they are granted.
        MPermissionUtils.requestPermissionsResult(this, 999,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // The camera path takes a single photo and returns under
                                // REQUEST_CAMERA.
                                PictureSelector.create(AddStorePropagandaActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                PictureSelector.create(AddStorePropagandaActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)
                                        .maxSelectNum(communityImageUpAdapter.getItemCount() == 0 ? 9 : 10 - communityImageUpAdapter.getItemCount())
                                        .forResult(PictureConfig.CHOOSE_REQUEST);

                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                }
        );
    }

    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        List<String> images = new ArrayList<>();
        for (LocalMedia localMedia : localMedias) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                images.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                images.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                images.add(localMedia.getAndroidQToPath());
            }
        }

        // Nothing is compressed or uploaded when no usable path was found.
        if (images.size() != 0) {
            compressImageWay(images);
        }
    }

    private void compressImageWay(List<String> images) {
        showProgress();
        List<String> newImages = new ArrayList<>();
        // A one-element array lets the anonymous listener count failures, since captured locals
        // must be effectively final.
        int[] failed = {0};
        Luban.with(this)
                .load(images)
                .ignoreBy(900)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        newImages.add(file.getAbsolutePath());
                        // The batch is done when successes plus failures equal the inputs. Then
                        // progress is dismissed and whatever compressed is uploaded, e.g. 3 images
                        // with 1 failure upload the other 2.
                        if (images.size() == newImages.size() + failed[0]) {
                            dismiss();
                            if (!newImages.isEmpty()) {
                                uploadFile(newImages);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failing image shows its own toast but still counts toward
                        // completion, so the good images are not held back.
                        failed[0]++;
                        showToast("所选图片中存在图片问题，无法压缩上传，请重新选择。");
                        if (images.size() == newImages.size() + failed[0]) {
                            dismiss();
                            if (!newImages.isEmpty()) {
                                uploadFile(newImages);
                            }
                        }
                    }
                }).launch();
    }

    private void uploadFile(List<String> files) {
        // The save button is blocked and the progress circle and cover are shown during the
        // upload; uploadSuccess restores all three.
        layoutTitleTopBinding.tvRightBt.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext)
                .uploadFileList(files, 1, new AliOssUploadFile.AliOssUploadListen() {
                    @Override
                    public void uploadSuccess(List<String> fileUrls) {
                        viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                        // New URLs are appended after those already in the adapter.
                        communityImageUpAdapter.addList((ArrayList<String>) fileUrls);
                        layoutTitleTopBinding.tvRightBt.setClickable(true);
                        viewBinding.progressCircleView.setVisibility(View.GONE);
                        layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                    }

                    @Override
                    public void uploadProgress(int progress, int totalProgress) {
                        // A single file shows its own progress; several files show the total and
                        // skip zero totals.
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

    /***
     * 创建或更新线上活动
     */
    private void saveShopActivity() {
        showProgress();
        ShopActivityRequest.getInstance().saveShopActivity(
                mContext,
                shopActivityId,
                viewBinding.etTitle.getText().toString(),
                viewBinding.etContent.getText().toString(),
                communityImageUpAdapter.getListString(),
                viewBinding.tvStartTime.getText().toString() + " 00:00:00",
                viewBinding.tvEndTime.getText().toString() + " 00:00:00",
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<Object> bean = gson.fromJson(result,new TypeToken<BaseResult<Object>>(){}.getType());
                        // "000000" marks success: the success screen gets the same title, text and
                        // image string, and this screen closes. Any other code shows the server's
                        // message and keeps the form.
                        if ("000000".equals(bean.getMsgCode())) {
                            //成功
                            startActivity(new Intent(mContext, AddPropagandaSuccessActivity.class)
                            .putExtra("title",viewBinding.etTitle.getText().toString())
                            .putExtra("content",viewBinding.etContent.getText().toString())
                            .putExtra("images",communityImageUpAdapter.getListString()));
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // On request failure the progress is dismissed and the form stays as it
                        // is, so the user can confirm again.
                        dismiss();
                        showToast("服务器请求失败-saveShopActivity");
                    }
                });
    }
}
