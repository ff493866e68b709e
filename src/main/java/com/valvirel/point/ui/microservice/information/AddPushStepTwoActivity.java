/*
 * Second step of composing a push message: it collects a cover image, an audience and an optional
 * send hour, then saves the message together with the title, content and images passed in through
 * the intent. The cover goes from camera or gallery crop to Luban compression to an OSS upload,
 * and the resulting URL in thumbUrl must be set before submitting. The audience mode is set by
 * changePushType, while tags and user open ids come back from picker activities through
 * onActivityResult and are kept in tagList and openIds. When releaseType is 1 the form is
 * prefilled from extras, and a successful save returns RESULT_OK and posts an EventBus notice.
 */
package com.valvirel.point.ui.microservice.information;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityAddPushStepTwoBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.microservice.information.adapter.PushInfoTagsChooseAdapter;
import com.valvirel.point.ui.microservice.subscription.ChooseUserGroupTagActivity;
import com.valvirel.point.ui.microservice.subscription.adapter.WeiXinUserHeadAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen built on BaseTitleBindActivity with the generated view binding; viewBinding,
 * layoutTitleTopBinding and mContext come from that base, and the hooks below supply the layout,
 * listeners and initial state.
 */
public class AddPushStepTwoActivity extends BaseTitleBindActivity<ActivityAddPushStepTwoBinding> {

    /**
     * Request codes for the tag and user pickers; they must stay distinct from CHOOSE_REQUEST
     * (188), REQUEST_CAMERA (909) and the permission code 999 used elsewhere in this screen.
     */
    private final int CHOOSE_TAG = 220;
    private final int CHOOSE_PEOPLE = 221;

    /**
     * Audience mode, sent to the server as a string: 0 after tvAllPeople, 1 after tvTag, 2 after
     * tvPartPeople; changePushType is its only writer.
     */
    private int targetType = 0;
    /**
     * Read from the intent; the value 1 makes afterChildViews restore cover, audience and push
     * time from extras.
     */
    private int releaseType;
    /**
     * msgId and draftId both default to "" when absent and are forwarded to saveMassMessage
     * unchanged.
     */
    private String msgId;
    private String draftId;
    /**
     * title, content and images arrive from the intent and are passed through untouched to the
     * save request; this screen never edits them.
     */
    private String title;
    private String content;
    private String images;
    private TimePickerView pvTime;
    /**
     * Starting value of the time picker: one hour after the screen opened, i.e. now plus 3,600,000
     * ms.
     */
    private Calendar defaultSelectionTime;
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Tags returned by ChooseUserGroupTagActivity; they are sent back to it as the "tags" extra so
     * the picker opens with the current choice.
     */
    private ArrayList<TagInfoBean> tagList;
    private PushInfoTagsChooseAdapter pushInfoTagsChooseAdapter;
    private WeiXinUserHeadAdapter weiXinUserHeadAdapter;
    /**
     * Comma-separated open ids of chosen users; "" means none, which counts as 0 users in
     * onActivityResult.
     */
    private String openIds;
    /**
     * URL of the uploaded cover; "" means no cover yet, which blocks tvSurePush and lets a tap on
     * ivCover open the chooser.
     */
    private String thumbUrl = "";
    /**
     * Byte size of a compressed image, read by uploadFile to decide whether to append a resize
     * percentage.
     */
    private long upImageSize = 0;

    /**
     * Supplies the inflated binding for this screen's layout to the base class.
     */
    @Override
    protected ActivityAddPushStepTwoBinding getChildBindView() {
        return ActivityAddPushStepTwoBinding.inflate(getLayoutInflater());
    }

    /**
     * Every control gets this activity as listener, so all behaviour runs through the single
     * onClick dispatcher.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("添加推送");
        viewBinding.ivCover.setOnClickListener(this);
        viewBinding.tvChangeCover.setOnClickListener(this);
        viewBinding.tvAllPeople.setOnClickListener(this);
        viewBinding.tvTag.setOnClickListener(this);
        viewBinding.tvPartPeople.setOnClickListener(this);
        viewBinding.llChooseTime.setOnClickListener(this);
        viewBinding.rlTagModel.setOnClickListener(this);
        viewBinding.rlPeopleModel.setOnClickListener(this);
        viewBinding.tvSurePush.setOnClickListener(this);
        viewBinding.ivCancelPushTime.setOnClickListener(this);
    }

    /**
     * Extras are read with "" as default so later "".equals checks never meet null; the lists and
     * default mode are set up first, then an edit overrides them with the stored message.
     */
    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        releaseType = intent.getIntExtra("releaseType", 0);
        msgId = intent.hasExtra("msgId") ? intent.getStringExtra("msgId") : "";
        draftId = intent.hasExtra("draftId") ? intent.getStringExtra("draftId") : "";
        title = intent.hasExtra("title") ? intent.getStringExtra("title") : "";
        content = intent.hasExtra("content") ? intent.getStringExtra("content") : "";
        images = intent.hasExtra("images") ? intent.getStringExtra("images") : "";

        // Shows the clear-time button only while a push time is present, so it also reacts when
        // the time is set in code or cleared.
        viewBinding.tvPushTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.ivCancelPushTime.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Stays hidden until a cover exists; uploadFile and the edit restore make it visible.
        viewBinding.tvChangeCover.setVisibility(View.GONE);
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclTag.setLayoutManager(autoLineFeedLayoutManager);
        pushInfoTagsChooseAdapter = new PushInfoTagsChooseAdapter(mContext);
        viewBinding.rclTag.setAdapter(pushInfoTagsChooseAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.rclPeople.setLayoutManager(linearLayoutManager);
        // Every avatar after the first is shifted 30 px left so the heads overlap in one row.
        viewBinding.rclPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = -30;
                }
            }
        });
        weiXinUserHeadAdapter = new WeiXinUserHeadAdapter(mContext);
        viewBinding.rclPeople.setAdapter(weiXinUserHeadAdapter);

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        // Defaults to mode 0; the edit branch below may switch it to the stored mode.
        changePushType(0);
        tagList = new ArrayList<>();
        openIds = "";

        defaultSelectionTime = Calendar.getInstance();
        defaultSelectionTime.setTime(new Date(System.currentTimeMillis() + (1 * 60 * 60 * 1000)));

        // Edit case: restore stored state. The push time is set even when empty, which keeps the
        // clear button hidden.
        if (releaseType == 1) {
            int pushType = intent.getIntExtra("pushType", 0);
            String cover = intent.hasExtra("cover") ? intent.getStringExtra("cover") : "";
            String tagNames = intent.hasExtra("tagNames") ? intent.getStringExtra("tagNames") : "";
            String tagIds = intent.hasExtra("tagIds") ? intent.getStringExtra("tagIds") : "";
            String userIds = intent.hasExtra("userIds") ? intent.getStringExtra("userIds") : "";
            String pushTime = intent.hasExtra("pushTime") ? intent.getStringExtra("pushTime") : "";

            if (!"".equals(cover)) {
                thumbUrl = cover;
                Glide.with(mContext)
                        .load(thumbUrl)
                        .error(R.mipmap.image_load_error)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false)))
                        .into(viewBinding.ivCover);
                viewBinding.tvChangeCover.setVisibility(View.VISIBLE);
            }

            changePushType(pushType);
            switch (pushType) {
                case 1:
                    // Tags are restored only when both lists are present and equally long; ids
                    // pair with names by position, e.g. tagIds "3,7" and tagNames "A,B" give
                    // (3,"A") and (7,"B"). Each id is read with Integer.parseInt, so it must be an
                    // integer string.
                    if (!"".equals(tagIds) && !"".equals(tagNames)) {
                        String[] tagsIds = tagIds.split(",");
                        String[] tagsNames = tagNames.split(",");
                        if (tagsIds.length == tagsNames.length) {
                            for (int j = 0; j < tagsIds.length; j++) {
                                tagList.add(new TagInfoBean(Integer.parseInt(tagsIds[j]), 0,
                                        tagsNames[j]));
                            }
                            pushInfoTagsChooseAdapter.setDataList(tagList);
                            viewBinding.tvChooseTagNum.setText(tagList.size() == 0 ? "选择推送标签"
                                    : String.format("选择推送标签(共%d个)", tagList.size()));
                        }
                    }
                    break;
                case 2:
                    // The shown count is the number of comma parts, e.g. "a,b,c" shows 3 people;
                    // avatars are then fetched for those ids.
                    if (!"".equals(userIds)) {
                        openIds = userIds;
                        viewBinding.tvChoosePeopleNum.setText(
                                String.format("选择推送用户(共%d人)", openIds.split(",").length));
                        getAvatarList(openIds);
                    }
                    break;
            }
            viewBinding.tvPushTime.setText(pushTime);
        }
    }

    /**
     * Single dispatcher for the title bar back button and all controls registered in
     * initChildViews.
     */
    @Override
    public void onClick(View v) {
        // Back leaves without saving and reports RESULT_CANCELED to the caller.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (v.equals(viewBinding.ivCover)) {
            // Once a cover exists, tapping the cover does nothing; replacing it goes through
            // tvChangeCover.
            if ("".equals(thumbUrl)) {
                chooseFileDialog();
            }
        } else if (v.equals(viewBinding.tvChangeCover)) {
            chooseFileDialog();
        } else if (v.equals(viewBinding.tvAllPeople)) {
            changePushType(0);
        } else if (v.equals(viewBinding.tvTag)) {
            changePushType(1);
        } else if (v.equals(viewBinding.tvPartPeople)) {
            changePushType(2);
        } else if (v.equals(viewBinding.llChooseTime)) {
            // A fresh picker is built on each tap, starting at defaultSelectionTime, with only the
            // year, month, day and hour columns shown. A time before now is refused with a toast
            // and the field keeps its previous value.
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                if (date.getTime() < System.currentTimeMillis()) {
                    showToast("推送时间不能早于当前时间");
                } else {
                    // Cut to the start of the local hour, e.g. 10:47:15 becomes 10:00:00. Minutes
                    // and seconds are hidden in the picker anyway.
                    viewBinding.tvPushTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", DateUtils.startOfHour(date.getTime())));
                }
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择推送时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (v.equals(viewBinding.rlTagModel)) {
            // The current tags and open ids are handed to the pickers so they open with the
            // existing selection; results come back under CHOOSE_TAG and CHOOSE_PEOPLE.
            startActivityForResult(new Intent(mContext, ChooseUserGroupTagActivity.class)
                    .putParcelableArrayListExtra("tags", tagList), CHOOSE_TAG);
        } else if (v.equals(viewBinding.rlPeopleModel)) {
            startActivityForResult(new Intent(mContext, ChoosePushPeopleActivity.class)
                    .putExtra("openId", openIds), CHOOSE_PEOPLE);
        } else if (v.equals(viewBinding.tvSurePush)) {
            // The cover is the only field checked here; the push time is checked again inside
            // saveMassMessage.
            if ("".equals(thumbUrl)) {
                showToast("封面不能为空");
                return;
            }
            saveMassMessage();
        } else if (v.equals(viewBinding.ivCancelPushTime)) {
            // An empty time is what saveMassMessage then sends, and the text watcher hides this
            // button again.
            viewBinding.tvPushTime.setText("");
        }
    }

    /**
     * Passes results on to MPermissionUtils, which was given the listener and code 999 in
     * chooseFileDialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST: gallery pick, REQUEST_CAMERA: camera capture
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            // The returned media go through cut-path collection, compression and upload, ending in
            // a new thumbUrl.
            chooseFileSuccess(data);
        } else if (requestCode == CHOOSE_TAG && resultCode == RESULT_OK && data != null) {
            // The picker's list replaces tagList as a whole; a missing extra clears the choice,
            // and an empty list shows the header without a count.
            tagList = data.hasExtra("tags") ? data.getParcelableArrayListExtra("tags") : new ArrayList<>();
            pushInfoTagsChooseAdapter.setDataList(tagList);
            viewBinding.tvChooseTagNum.setText(tagList.size() == 0 ? "选择推送标签"
                    : String.format("选择推送标签(共%d个)", tagList.size()));
        } else if (requestCode == CHOOSE_PEOPLE && resultCode == RESULT_OK && data != null) {
            // Example: "a,b" shows 2 people and "" shows 0; the avatar row is then refreshed for
            // the new ids.
            openIds = data.hasExtra("openId") ? data.getStringExtra("openId") : "";
            viewBinding.tvChoosePeopleNum.setText(
                    String.format("选择推送用户(共%d人)", "".equals(openIds) ? 0 : openIds.split(",").length));
            getAvatarList(openIds);
        }
    }

    /**
     * Only sets the mode, the selected tab and which picker row is visible; tagList and openIds
     * are kept across switches and both are sent on save.
     */
    private void changePushType(int type) {
        targetType = type;
        viewBinding.tvAllPeople.setSelected(type == 0);
        viewBinding.tvTag.setSelected(type == 1);
        viewBinding.tvPartPeople.setSelected(type == 2);

        viewBinding.rlTagModel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.rlPeopleModel.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for camera, audio and storage permissions under code 999 before showing the chooser
     * dialog; denial shows a toast and opens nothing.
     */
    private void chooseFileDialog() {
        // Both capture and gallery crop to 47:20 and return through onActivityResult with codes
        // REQUEST_CAMERA and CHOOSE_REQUEST.
        MPermissionUtils.requestPermissionsResult(this, 999, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // Camera route: one captured image, cropped before returning.
                                PictureSelector.create(AddPushStepTwoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isEnableCrop(true)
                                        .withAspectRatio(47, 20)
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                // Gallery route: the camera tile is hidden and only one image can
                                // be picked.
                                PictureSelector.create(AddPushStepTwoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)
                                        .withAspectRatio(47, 20)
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

    /**
     * Collects the cropped paths; entries with an empty cut path are skipped, and nothing happens
     * if none remain.
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        List<String> selectPathList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            if (!"".equals(localMedia.getCutPath())) {
                selectPathList.add(localMedia.getCutPath());
            }
        }
        if (selectPathList.size() == 0) return;
        compressImageWay(selectPathList);
    }

    /**
     * ignoreBy(900) and the filter, which rejects empty paths and .gif files, steer how Luban
     * treats each path; onSuccess fires once per file, and the upload starts when the result count
     * equals the input count.
     */
    private void compressImageWay(List<String> images) {
        showProgress();
        List<String> newImages = new ArrayList<>();
        Luban.with(this)
                .load(images)
                .ignoreBy(900)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Overwritten on each file, so the size kept is the last one to finish;
                        // with the single cropped image it is the cover's size.
                        upImageSize = file.length();
                        newImages.add(file.getAbsolutePath());
                        if (images.size() == newImages.size()) {
                            dismiss();
                            uploadFile(newImages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showToast("所选图片中存在图片问题，无法压缩上传，请重新选择。");
                    }
                }).launch();
    }

    /**
     * Shows progress again around the OSS upload; only the first returned URL becomes the cover.
     */
    private void uploadFile(List<String> list) {
        showProgress();
        AliOssUploadFile.getInstance(mContext).uploadFileList(list, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadProgress(int progress, int totalProgress) {

            }

            @Override
            public void uploadSuccess(List<String> stringList) {
                dismiss();
                if (stringList != null && stringList.size() > 0) {
                    // Worked example: 128,000 bytes gives 64000/128000*80 = 40, so "p_40"; exactly
                    // 64,000 gives 80, and the percent shrinks as the file grows. Below 64,000 the
                    // plain URL is kept.
                    if (upImageSize >= 64000) {
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(0);
                        // Large images get an OSS resize percentage appended to the URL
                        String percent = numberFormat.format((64000F / upImageSize) * 80);
                        thumbUrl = stringList.get(0) + "?x-oss-process=image/resize,p_" + percent;
                    } else {
                        thumbUrl = stringList.get(0);
                    }
                    // Shows the new cover with rounded corners and reveals tvChangeCover, after
                    // which taps on ivCover are ignored.
                    Glide.with(mContext)
                            .load(thumbUrl)
                            .error(R.mipmap.image_load_error)
                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false)))
                            .into(viewBinding.ivCover);
                    viewBinding.tvChangeCover.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks the server for avatar URLs of the given comma-separated open ids and fills the
     * overlapping avatar row; a null parse result leaves the row unchanged.
     */
    private void getAvatarList(String openIds) {
        CashCouponRequest.getInstance().getAvatarList(mContext, openIds, new BaseRequestResult<List<String>>() {
            @Override
            protected void requestSuccess(String obj) {
                List<String> list = new Gson().fromJson(obj, new TypeToken<List<String>>() {
                }.getType());
                if (list != null) {
                    weiXinUserHeadAdapter.setDataList(list);
                }
            }
        });
    }


    /**
     * Builds comma lists from tagList, checks the push time again, then sends every field with
     * targetType; tags and open ids are sent whatever the mode.
     */
    private void saveMassMessage() {
        showProgress();
        StringBuilder tagIds = new StringBuilder();
        StringBuilder tagNames = new StringBuilder();
        for (TagInfoBean tagInfoBean : tagList) {
            // Tags with empty names are dropped from both lists, so ids and names stay paired;
            // e.g. (3,"A"), (7,""), (9,"C") give "3,9" and "A,C".
            if (!"".equals(tagInfoBean.getName())) {
                if ("".equals(tagIds.toString())) {
                    tagIds.append(tagInfoBean.getId());
                } else {
                    tagIds.append(",").append(tagInfoBean.getId());
                }
                if ("".equals(tagNames.toString())) {
                    tagNames.append(tagInfoBean.getName());
                } else {
                    tagNames.append(",").append(tagInfoBean.getName());
                }
            }
        }

        // Checked again at submit because the chosen hour can pass while the screen is open; an
        // empty field skips the check, and a parse failure is only printed while the request goes
        // on.
        if (!"".equals(viewBinding.tvPushTime.getText().toString())) {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long time = s.parse(viewBinding.tvPushTime.getText().toString()).getTime();
                if (time < System.currentTimeMillis()) {
                    dismiss();
                    showToast("推送时间不能早于当前时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        MassMessageRequest.getInstance().saveMassMessage(mContext, msgId, draftId, String.valueOf(targetType),
                title, thumbUrl, content, images, viewBinding.tvPushTime.getText().toString(),
                tagIds.toString(), tagNames.toString(), openIds, new RequestResultListener() {
                    @Override
                    public void onSuccess(String obj) {
                        dismiss();
                        BaseResult baseResult = new Gson().fromJson(obj, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        // "000000" counts as success: the caller gets RESULT_OK and a NoticeEvent
                        // "updatePushDataList" is posted on EventBus for subscribers; other codes
                        // show the server message and keep the form open.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            setResult(RESULT_OK);
                            finish();
                            showToast("操作成功");
                            EventBus.getDefault().post(new NoticeEvent("updatePushDataList"));
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    // On a failed request, progress is hidden and a fixed toast shown; the form
                    // stays as it was so the user can submit again.
                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-saveMassMessage");
                    }
                });
    }

    /**
     * Title layout type requested from BaseTitleBindActivity.
     */
    @Override
    protected int getTitleType() {
        return 2;
    }

}
