/*
 * Screen for creating a WeChat mass push: the user picks a cover image, a target mode (all users,
 * by tag, or chosen users) and a push hour, then submits. Title, content and images arrive as
 * intent extras. The cover passes through a permission request, camera or gallery capture cropped
 * to 47:20, Luban compression and an OSS upload, which sets thumbUrl. Tag and user choices come
 * back through onActivityResult into tagList and openIds. saveMassMessage sends everything and, on
 * the success code, closes the screen and posts an updatePushDataList notice.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valvirel.point.databinding.ActivityActivityPushToUserBinding;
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
import com.valvirel.point.ui.microservice.information.ChoosePushPeopleActivity;
import com.valvirel.point.ui.microservice.information.adapter.PushInfoTagsChooseAdapter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加推送
 */
public class ActivityPushToUserActivity extends BaseTitleBindActivity<ActivityActivityPushToUserBinding> {
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    //选择时间器
    private TimePickerView pvTime;
    private PushInfoTagsChooseAdapter pushInfoTagsChooseAdapter;
    private WeiXinUserHeadAdapter weiXinUserHeadAdapter;
    private ArrayList<TagInfoBean> tagList;
    private Calendar defaultSelectionTime;
    /**
     * Request codes for the tag and user picker screens; they must differ from PictureConfig's
     * codes, because onActivityResult checks the picture codes first.
     */
    private final int CHOOSE_TAG = 420,CHOOSE_PEOPLE = 421;

    //targetType=0 全部推送；targetType=1 标签推送；targetType=2 指定用户部分推送
    private int targetType = 0;
    /**
     * An empty thumbUrl means no cover has been uploaded yet; it gates both the cover tap and
     * submit. openIds is a comma-separated id string from the user picker, empty when none are
     * chosen.
     */
    private String thumbUrl = "",openIds;
    private String title,content,images;
    /**
     * Byte size of the most recently compressed file, read in uploadFile to choose the OSS resize
     * percentage.
     */
    private long upImageSize = 0;

    @Override
    protected ActivityActivityPushToUserBinding getChildBindView() {
        return ActivityActivityPushToUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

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
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // Missing extras become empty strings, which saveMassMessage later sends as they are.
        title = ((intent.hasExtra("title")) ? intent.getStringExtra("title") : "");
        content = ((intent.hasExtra("content")) ? intent.getStringExtra("content") : "");
        images = ((intent.hasExtra("images")) ? intent.getStringExtra("images") : "");

        // The change-cover link stays hidden until an upload succeeds; until then, tapping the
        // cover image itself opens the chooser.
        viewBinding.tvChangeCover.setVisibility(View.GONE);

        // Auto-line-feed layout lets the chosen tags wrap onto several rows.
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclTag.setLayoutManager(autoLineFeedLayoutManager);
        pushInfoTagsChooseAdapter = new PushInfoTagsChooseAdapter(mContext);
        viewBinding.rclTag.setAdapter(pushInfoTagsChooseAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
        viewBinding.rclPeople.setLayoutManager(layoutManager);
        viewBinding.rclPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Every avatar after the first is pulled 30 px left so the heads overlap; position
                // 0 keeps its normal place.
                if(itemPosition != 0){
                    outRect.left = -30;
                }
            }
        });
        weiXinUserHeadAdapter = new WeiXinUserHeadAdapter(mContext);
        viewBinding.rclPeople.setAdapter(weiXinUserHeadAdapter);

        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        // Starts in all-users mode, which hides both the tag and the user selection rows.
        changePushType(0);
        tagList = new ArrayList<>();
        openIds = "";
        defaultSelectionTime = Calendar.getInstance();
        //默认选中一小时后
        defaultSelectionTime.setTime(new Date(System.currentTimeMillis() + 60 * 60 * 1000));

    }

    @Override
    public void onClick(View v) {
        if(v.equals(layoutTitleTopBinding.ivBack)){
            finish();
        }else if(v.equals(viewBinding.ivCover)){
            // Once a cover exists, tapping the image does nothing; a replacement goes through
            // tvChangeCover instead.
            if("".equals(thumbUrl)){
                chooseFileDialog();
            }
        }else if(v.equals(viewBinding.tvChangeCover)){
            chooseFileDialog();
        }else if(v.equals(viewBinding.tvAllPeople)){
            //全部推送
            changePushType(0);
        }else if(v.equals(viewBinding.tvTag)){
            //指定标签推送
            changePushType(1);
        }else if(v.equals(viewBinding.tvPartPeople)){
            //部分用户推送
            changePushType(2);
        }else if(v.equals(viewBinding.llChooseTime)){
            // 时间选择器
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                //选中事件回调
                viewBinding.tvPushTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss",DateUtils.startOfHour(date.getTime())));
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择推送时间")
                    .setLabel("年","月","日","时","分","秒")
                    .isCenterLabel(false) //是否只显示中间的label,默认为true
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                    .build();
            // The picker is rebuilt on each tap and shows only year to hour. It is seeded with
            // defaultSelectionTime, which is never updated, so every opening starts at one hour
            // after the screen was created. The chosen date goes through DateUtils.startOfHour and
            // is written as yyyy-MM-dd HH:mm:ss; that text is what saveMassMessage sends as the
            // push time.
            pvTime.show();
        }else if(v.equals(viewBinding.rlTagModel)){
            //选择用户标签
            startActivityForResult(new Intent(mContext,ChooseUserGroupTagActivity.class).putParcelableArrayListExtra("tags",tagList),CHOOSE_TAG);
        }else if(v.equals(viewBinding.rlPeopleModel)){
            //选择用户
            startActivityForResult(new Intent(mContext,ChoosePushPeopleActivity.class).putExtra("openId",openIds),CHOOSE_PEOPLE);
        }else if(v.equals(viewBinding.tvSurePush)){
            // The cover is the only field checked here before submitting.
            if("".equals(thumbUrl)){
                showToast("封面不能为空");
                return;
            }
            //添加推送
            saveMassMessage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go to chooseFileSuccess.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            chooseFileSuccess(data);
        }else if(requestCode == CHOOSE_TAG && resultCode == Activity.RESULT_OK){
            if(data != null){
                // The tag picker returns the full selection, which replaces tagList; a missing
                // extra clears it. Three tags show "选择推送标签(共3个)".
                tagList = (data.hasExtra("tags"))?data.getParcelableArrayListExtra("tags") : new ArrayList<>();
                pushInfoTagsChooseAdapter.setDataList(tagList);

                viewBinding.tvChooseTagNum.setText((tagList.size() == 0)?"选择推送标签":String.format("选择推送标签(共%d个)",tagList.size()));
            }
        }else if(requestCode == CHOOSE_PEOPLE && resultCode == Activity.RESULT_OK){
            if(data != null){
                openIds = (data.hasExtra("openId"))?data.getStringExtra("openId") : "";
                // The count comes from splitting on commas, so "a,b,c" gives 3. The empty case is
                // tested first because "".split(",") yields one element and would otherwise show
                // 1.
                viewBinding.tvChoosePeopleNum.setText(String.format("选择推送用户(共%d人)",openIds.isEmpty() ? 0 : openIds.split(",").length));
                getAvatarList(openIds);
            }
        }
    }

    //选择推送方式
    private void changePushType(int type){
        // Only the mode and row visibility change; previously chosen tags and openIds are kept and
        // still sent by saveMassMessage whatever the mode.
        targetType = type;
        viewBinding.tvAllPeople.setSelected(type == 0);
        viewBinding.tvTag.setSelected(type == 1);
        viewBinding.tvPartPeople.setSelected(type == 2);
        viewBinding.rlTagModel.setVisibility((type == 1)?View.VISIBLE:View.GONE);
        viewBinding.rlPeopleModel.setVisibility((type == 2)?View.VISIBLE:View.GONE);
    }

    //打开文件选择Dialog
    private void chooseFileDialog(){
        // Request code 999 is resolved through onRequestPermissionsResult, which forwards to
        // MPermissionUtils so this listener fires.
        MPermissionUtils.requestPermissionsResult(this, 999,
                new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        //同意
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog( 1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // The camera shot is cropped to a 47:20 ratio, the same as gallery
                                // picks, so covers share one shape.
                                PictureSelector.create(ActivityPushToUserActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isEnableCrop(true)// 是否裁剪
                                        .withAspectRatio(47,20)//图片 宽比例
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                // 从相册选择照片
                                PictureSelector.create(ActivityPushToUserActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)// 是否显示拍照按钮
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)// 是否裁剪
                                        .withAspectRatio(47,20)//图片 宽比例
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

    //选择文件成功
    private void chooseFileSuccess(Intent data){
        // Only the cropped path is used; items with an empty cut path are skipped.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        List<String> fileUrl = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = images.get(i);
            String mediaPath = media.getCutPath();
            if(!"".equals(mediaPath)){
                fileUrl.add(mediaPath);
            }
        }
        // If nothing usable was picked, no progress dialog is shown and nothing is uploaded.
        if(fileUrl.size() != 0){
            //压缩图片
            compressImageWay(fileUrl);
        }
    }
    //压缩本都选择的图片
    private void compressImageWay(List<String> images){

        showProgress();

        List<String> newImages = new ArrayList<>();

        // Files under 900 KB and paths the filter rejects (empty or ending in .gif) are not
        // compressed.
        Luban.with(this).load(images).ignoreBy(900)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //这里的 upImageSize 才客户端压缩的图片大小
                        upImageSize = file.length();
                        newImages.add(file.getAbsolutePath());

                        // onSuccess fires once per file, and the upload starts only when the
                        // result count matches the input count; with the single gallery image,
                        // that is the first callback. The progress dialog is dismissed here
                        // because uploadFile shows its own.
                        if(images.size() == newImages.size()){
                            dismiss();
                            uploadFile(newImages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A single failure stops the chain: the count check above can no longer
                        // match, so files already compressed are not uploaded.
                        dismiss();
                        showToast("所选图片中存在图片问题，无法压缩上传，请重新选择。");
                    }
                }).launch();
    }


    //上传后台返回图片信息
    private void uploadFile(List<String> images){
        showProgress();
        //上传图片
        AliOssUploadFile.getInstance(mContext).uploadFileList(images, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> fileUrl) {
                dismiss();
                if(fileUrl != null && fileUrl.size() > 0){
                    // Large images get an OSS resize-by-percent parameter scaled to the size. For
                    // 128,000 bytes the ratio is 0.5, times 80 gives "p_40"; 96,000 bytes gives
                    // 53.33, formatted to "p_53". At exactly 64,000 bytes it is "p_80", and
                    // smaller files keep the plain URL.
                    if(upImageSize >= 64000){
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        // 设置精确到小数点后0位
                        numberFormat.setMaximumFractionDigits(0);
                        float sizeRatio = 64000f/upImageSize;

                        String percent = numberFormat.format(sizeRatio * 80f);

                        thumbUrl = fileUrl.get(0) + "?x-oss-process=image/resize,p_"+percent;
                    }else{
                        thumbUrl = fileUrl.get(0);
                    }
                    // The cover is shown with rounded corners, falling back to an error image if
                    // loading fails.
                    Glide.with(mContext).load(thumbUrl).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5,false))).into(viewBinding.ivCover);
                    // After the first successful upload, replacing the cover goes through this
                    // link.
                    viewBinding.tvChangeCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {

            }
        });
    }

    //获取微信用户的头象
    private void getAvatarList(String openId){
        // The response is a JSON array of avatar URLs; if it parses to null, the avatars already
        // shown stay.
        CashCouponRequest.getInstance().getAvatarList(mContext, openId, new BaseRequestResult<List<String>>() {
            @Override
            protected void requestSuccess(String data) {
                List<String> list = new Gson().fromJson(data,new TypeToken<List<String>>(){}.getType());
                if(list != null){
                    weiXinUserHeadAdapter.setDataList(list);
                }
            }
        });
    }

    //新增群发消息
    private void saveMassMessage(){
        showProgress();

        StringBuilder tagIdStr = new StringBuilder();
        StringBuilder tagNameStr = new StringBuilder();
        // Only tags with a non-empty name are joined, and ids and names are appended for the same
        // beans, so both lists stay aligned. For example, (1,"A"), (2,""), (3,"B") gives "1,3" and
        // "A,B".
        for(TagInfoBean bean : tagList){
            if(!"".equals(bean.getName())){
                if("".equals(tagIdStr.toString())){
                    tagIdStr.append(bean.getId());
                }else{
                    tagIdStr.append(",").append(bean.getId());
                }
                if("".equals(tagNameStr.toString())){
                    tagNameStr.append(bean.getName());
                }else{
                    tagNameStr.append(",").append(bean.getName());
                }
            }
        }
        // targetType is sent as "0", "1" or "2". Tags and openIds are sent whichever mode is
        // selected.
        MassMessageRequest.getInstance().saveMassMessage(mContext, "", "", String.valueOf(targetType), title, thumbUrl,
                content, images, viewBinding.tvPushTime.getText().toString(), tagIdStr.toString(), tagNameStr.toString(), openIds, new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>(){}.getType());
                        // "000000" is the success code: the screen closes, a toast shows, and the
                        // notice is posted; any other code shows the server's message.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            finish();
                            showToast("操作成功");
                            EventBus.getDefault().post(new NoticeEvent("updatePushDataList"));
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        // On a transport failure, the screen stays open so the user can retry.
                        showToast("服务器请求失败-saveMassMessage");
                    }
                });
    }
}
