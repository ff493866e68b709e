/*
 * Lets the user view and edit the photos and the one video attached to a tyre test record passed
 * in through the intent, then saves them to the server. Local photos and videos are compressed or
 * thumbnailed and uploaded to Alibaba Cloud OSS through OssService, and the results come back as
 * NoticeEvent posts in onEventMainThread, where the returned URLs replace the local paths. Picker
 * screens and this activity share state through static Bimp lists and BaseApplication.imageNumber,
 * which afterChildViews clears or resets before use. The record in oldBean is changed in place,
 * and tvSave sends its images, video, cover and cover size through ExperienceTyreRequest.
 */
package com.valvirel.point.ui.experimentTyre;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityUpdateTyreTestPhotoBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.ExperienceTyreRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.uploadimages.VideoGridActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements ImageUploadCallBack so the photo grid adapter reports taps on photos, taps on the add
 * tile, and deletions back to this activity.
 */
public class UpdateTyreTestPhotoActivity extends BaseTitleBindActivity<ActivityUpdateTyreTestPhotoBinding> implements ImageUploadAdapter.ImageUploadCallBack {

    /**
     * Holds the photo list shown in the grid; its size decides which index is the add tile and how
     * many more photos may be picked.
     */
    private ImageUploadAdapter imageUploadAdapter;
    /**
     * Built once in afterChildViews, before any upload is started.
     */
    private OssService mService;
    /**
     * Path the system camera is told to write to; set in photo() before launch and read back in
     * onActivityResult request 0, where it is replaced by the compressed copy.
     */
    private String path;
    /**
     * The current upload batch; slot i starts as a local compressed path and becomes a URL when
     * the success event for upload id i arrives.
     */
    private ArrayList<String> mPhotoList = new ArrayList<>();
    /**
     * Number of finished uploads in the current batch; each one adds 10 to the progress circle.
     */
    private int imageUpProgress = 0;

    /**
     * The record from the "data" extra; edited in place and sent as a whole on save.
     */
    private TyreTestUseBean oldBean;
    /**
     * Read from the "canEdit" extra with a default of 0; a value of 1 makes the screen read-only,
     * the same as a review status of "1".
     */
    private int canEdit;


    @Override
    protected ActivityUpdateTyreTestPhotoBinding getChildBindView() {
        return ActivityUpdateTyreTestPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("信息采集");

        // One listener serves all views; onClick tells them apart by equality, including the back
        // arrow from the base title binding.
        viewBinding.ivCover.setOnClickListener(this);
        viewBinding.ivPlay.setOnClickListener(this);
        viewBinding.ivCloseImg.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        mService = initOSS();
        // The static video lists are cleared so a video picked on an earlier screen is not taken
        // as this record's; the cover only opens the video picker while videoPathList is empty.
        Bimp.videoImageList.clear();
        Bimp.videoPathList.clear();
        Bimp.videoSizeList.clear();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rclPhoto.setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // Nine is the photo limit; clickImage recomputes the remaining allowance from the list
        // size before each pick.
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(imageUploadAdapter);
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));


        //处理数据显示
        Intent intent = getIntent();
        // Every later step reads oldBean, so without the "data" extra the screen shows an error
        // toast and closes.
        if (intent.hasExtra("data")) {
            canEdit = intent.getIntExtra("canEdit", 0);
            oldBean = (TyreTestUseBean) intent.getSerializableExtra("data");
            // Images are stored as one string joined by '|'; empty pieces are dropped, so
            // "a.jpg||b.jpg" yields [a.jpg, b.jpg]. An empty string skips the grid fill.
            if (!"".equals(oldBean.getImages())) {
                String[] split = oldBean.getImages().split("\\|");

                ArrayList<String> imagePathList = new ArrayList<>();
                for (String s : split) {
                    if (!"".equals(s)) {
                        imagePathList.add(s);
                    }
                }
                imageUploadAdapter.addList(imagePathList);
            }
            // The cover frame is first laid out as the square add-video tile, then redrawn at
            // cover proportions when the record has a video.
            changeUploadVideoImage(true, "");
            if ("".equals(oldBean.getVideo())) {
                viewBinding.ivPlay.setVisibility(View.GONE);
                viewBinding.ivCloseImg.setVisibility(View.GONE);
            } else {
                changeUploadVideoImage(false, oldBean.getCover());
            }
            // Read-only mode: the adapter stops editing, close and save are hidden, and each
            // section shows only if it has content. With no photos but a video, the video title
            // gets the shape_white_top_12 background, as it is then the first visible section.
            if ("1".equals(oldBean.getReviewStatus()) || canEdit == 1) {//已審核的不能修改
                imageUploadAdapter.changeCanEditStatus(false, false);
                viewBinding.ivCloseImg.setVisibility(View.GONE);
                viewBinding.tvSave.setVisibility(View.GONE);
                viewBinding.tvImageTitle.setVisibility(imageUploadAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                viewBinding.rclPhoto.setVisibility(imageUploadAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                viewBinding.tvVideoTitle.setVisibility("".equals(oldBean.getVideo()) ? View.GONE : View.VISIBLE);
                viewBinding.llVideoModel.setVisibility("".equals(oldBean.getVideo()) ? View.GONE : View.VISIBLE);
                if (imageUploadAdapter.getItemCount() == 0 && !"".equals(oldBean.getVideo())) {
                    viewBinding.tvVideoTitle.setBackgroundResource(R.drawable.shape_white_top_12);
                }
            }
        } else {
            showToast("数据有误，无法操作");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            // The progress circle is visible from the start of an upload until its completion, so
            // leaving is refused during that time.
            if (viewBinding.progressCircleView.getVisibility() == View.VISIBLE) {
                showToast("当前有待执行任务，请稍候···");
                return;
            }
            finish();
        } else if (v.equals(viewBinding.ivCover)) {
            // Once a video has been chosen the list is non-empty and tapping the cover does
            // nothing; permission request code 1 is used here.
            if (Bimp.videoPathList.size() == 0) {
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        //拿到了需要的权限进行操作
                        DialogUtil.showVideoDiaLog(mContext);
                    }

                    @Override
                    public void onPermissionDenied() {
                        //权限被拒绝
                        showToast("请开启存储权限，否则相关功能将无法使用。");
                    }
                });
            }
        } else if (v.equals(viewBinding.ivPlay)) {
            // Plays the record's video with its cover as the preview image, passed as single-item
            // lists at index 0.
            ArrayList<String> imagePathList = new ArrayList<>();
            imagePathList.add(oldBean.getCover());
            ArrayList<String> videoPathList = new ArrayList<>();
            videoPathList.add(oldBean.getVideo());
            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putStringArrayListExtra("videoPathList", videoPathList);
            startActivity(intent);
        } else if (v.equals(viewBinding.ivCloseImg)) {
            // Removes the video only locally: controls hidden, cover reset to the add tile, static
            // lists cleared so the cover tap works again, and the video fields blanked so the next
            // save sends no video.
            viewBinding.ivPlay.setVisibility(View.GONE);
            viewBinding.ivCloseImg.setVisibility(View.GONE);

            changeUploadVideoImage(true, "");
            Bimp.videoImageList.clear();
            Bimp.videoPathList.clear();
            Bimp.videoSizeList.clear();

            oldBean.setVideo("");
            oldBean.setCover("");
            oldBean.setCoverWidth(0);
            oldBean.setCoverHeight(0);
        } else if (v.equals(viewBinding.tvSave)) {
            // The adapter's current list is written into the record just before the request, so
            // removals and additions since loading are included.
            oldBean.setImages(imageUploadAdapter.getListString());
            updateTireData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to MPermissionUtils so the listener given to
        // requestPermissionsResult is called.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void clickImage(int index) {
        // The add tile sits after the last photo, so an index equal to the list size means the add
        // tile. With 4 photos the picker is allowed 9 - 4 = 5 more.
        if (index == imageUploadAdapter.getList().size()) {//点击的是添加按钮
            BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
            MPermissionUtils.requestPermissionsResult(this, 2, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    //拿到了需要的权限进行操作
                    DialogUtil.showPhotoDiaLog(mContext);
                }

                @Override
                public void onPermissionDenied() {
                    //权限被拒绝
                    showToast("请开启存储权限，否则相关功能将无法使用。");
                }
            });
        } else {//点击的是图片，应该跳到大图模式
            // Any other index opens the full-screen viewer at that position over the whole list.
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).
                                  putExtra("index", index).
                                  putStringArrayListExtra("list", imageUploadAdapter.getList()));
        }
    }

    @Override
    public void deleteImage(int index) {
        // Only the picker allowance is raised by one here; clickImage recomputes it from the list
        // size anyway before the picker opens.
        BaseApplication.imageNumber = (BaseApplication.imageNumber + 1);
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            // chooseLocationImage clears Bimp.drr first, so the close tag handler below sees only
            // the paths picked in this round.
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {//系统相册
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {//系统相机
                photo();
            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {//更新照片
                // Each selected path is compressed and uploaded with its loop index as id. The
                // object key is built from date parts, a serial number and the extension after the
                // last '.', e.g. a compressed "x.jpg" gives
                // "resource/image/<year>/<month>/<day>/<serial>.jpg".
                if (Bimp.drr.size() != 0) {//说明有选中的图片;
                    imageUpProgress = 0;
                    viewBinding.progressCircleView.setProgress(0);
                    viewBinding.progressCircleView.setVisibility(View.VISIBLE);

                    mPhotoList.clear();
                    for (int i = 0; i < Bimp.drr.size(); i++) {
                        mPhotoList.add(BitmapUtil.compressedPicture(mContext, Bimp.drr.get(i)));
                        String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                        mService.asyncPutImage("" + i, objectName, mPhotoList.get(i));
                    }
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {//图片上传成功
                // The event carries the batch slot in text and the URL in textTwo, so uploads may
                // finish in any order. After 3 finished uploads the circle shows 30.
                int index = Integer.parseInt(((NoticeEvent) event).getText());
                String imagePath = ((NoticeEvent) event).getTextTwo();
                mPhotoList.set(index, imagePath);
                imageUpProgress++;
                viewBinding.progressCircleView.setProgress(imageUpProgress * 10);
                boolean isSuccess = true;
                // The batch counts as done only when every slot holds a URL containing "http";
                // then the whole batch is appended to the grid at once.
                for (String path : mPhotoList) {
                    if (!path.contains("http")) {
                        isSuccess = false;
                        break;
                    }
                }
                if (isSuccess) {
                    imageUploadAdapter.addList(mPhotoList);
                    viewBinding.progressCircleView.setProgress(100);
                    viewBinding.progressCircleView.setVisibility(View.GONE);
                }
            } else if ("TAG_CHOICE_VIDEOS_ALBUM".equals(tag)) {//选择本地视频
                // Request code 4 is handled in onActivityResult, where the picked video is read
                // from Bimp.videoPathList.
                startActivityForResult(new Intent(this, VideoGridActivity.class), 4);
            } else if ("TAG_CHOICE_VIDEOS_CAMERA".equals(tag)) {//系统摄像机
                video();
            } else if ("TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS".equals(tag)) {//视频上传成功
                ((NoticeEvent) event).getText();
                // Only one video is uploaded at a time with id "0", so the id in text is not
                // needed; the URL is in textTwo.
                String videoUrl = ((NoticeEvent) event).getTextTwo();
                oldBean.setVideo(videoUrl);
                // The cover is the video URL with an OSS video snapshot processing query, so the
                // frame image is produced by OSS.
                oldBean.setCover(oldBean.getVideo() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto");

                // The cover is loaded as a bitmap to learn its real size, which
                // changeUploadVideoImage needs to choose landscape or portrait; so the frame is
                // resized and the circle hidden only once the image arrives.
                Glide.with(mContext).asBitmap().load(oldBean.getCover()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        oldBean.setCoverWidth(resource.getWidth());
                        oldBean.setCoverHeight(resource.getHeight());
                        viewBinding.ivPlay.setVisibility(View.VISIBLE);
                        viewBinding.ivCloseImg.setVisibility(View.VISIBLE);
                        changeUploadVideoImage(false, oldBean.getCover());
                        viewBinding.progressCircleView.setProgress(100);
                        viewBinding.progressCircleView.setVisibility(View.GONE);
                    }
                });


            } else if ("TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS".equals(tag)) {//视频上传进度
                // The percentage arrives as a string in textTwo.
                int progress = Integer.parseInt(((NoticeEvent) event).getTextTwo());
                viewBinding.progressCircleView.setProgress(progress);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 0 is the camera photo from photo(), 3 the camera video from video(), 4
        // the video picker.
        switch (requestCode) {
            //当requestCode为那个0的时候是拍照时候的回调
            case 0://拍照完成回调
                // The camera returns no path, so the field set in photo() is used. A single-item
                // batch with id "0" is uploaded, and its success goes through the same upload
                // success handler as album picks.
                if (resultCode == RESULT_OK) {
                    imageUpProgress = 0;
                    viewBinding.progressCircleView.setProgress(0);
                    viewBinding.progressCircleView.setVisibility(View.VISIBLE);
                    path = BitmapUtil.compressedPicture(this, path);
                    mPhotoList.clear();
                    mPhotoList.add(path);
                    String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + mPhotoList.get(0).substring(mPhotoList.get(0).lastIndexOf("."));
                    mService.asyncPutImage("0", objectName, mPhotoList.get(0));
                }
                break;
            case 3://摄像回调
                // The returned URI is queried for the file path and size; a small thumbnail is
                // saved to the upload cache folder and the media scanner is told about it.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                Cursor cursor = cr.query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    Long videoSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND);
                    File file = BitmapUtil.saveBitmap(videoThumbnail, FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext) + "");
                    // This local path is the thumbnail file and shadows the field used for camera
                    // photos.
                    String path = file.getPath();
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    cursor.close();
                    // A video is recorded only while fewer than BaseApplication.videoNumber are
                    // held; the three Bimp lists stay parallel: thumbnail, file path, size.
                    if (Bimp.videoImageList.size() < BaseApplication.videoNumber) {
                        Bimp.videoImageList.add(path);
                        Bimp.videoPathList.add(filePath);
                        Bimp.videoSizeList.add(videoSize);
                        // Local files, whose paths lack "http", are uploaded under
                        // "info/videos/..." with id "0", using the same key pattern as images.
                        if (!filePath.contains("http")) {
                            String objectName = "info/videos/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + filePath.substring(filePath.lastIndexOf("."));
                            mService.asyncPutVideo("0", objectName, filePath);
                            viewBinding.progressCircleView.setProgress(0);
                            viewBinding.progressCircleView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
                break;
            case 4:
                // This branch accepts result code 0; the chosen video arrives through
                // Bimp.videoPathList rather than the intent, and only its first entry is uploaded.
                if (resultCode == 0 && Bimp.videoPathList.size() != 0) {//自定义相册传过来的视频数据
                    String filePath = Bimp.videoPathList.get(0);
                    if (!filePath.contains("http")) {
                        String objectName = "info/videos/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + filePath.substring(filePath.lastIndexOf("."));
                        mService.asyncPutVideo("0", objectName, filePath);
                        viewBinding.progressCircleView.setProgress(0);
                        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用系统的相机
     **/
    public void photo() {
        // The photo file is named "<current millis>.jpg" in the upload cache folder, and its path
        // is kept before launch for the result handler.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // action is capture
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File fPath = new File(dir, System.currentTimeMillis() + ".jpg");
        path = fPath.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android 7.0之后有所变化
            Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", fPath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fPath));
        }
        startActivityForResult(intent, 0);
    }

    /**
     * 图片选用系统相册
     */
    public void chooseLocationImage() {
        // Clears the previous selection so the close event handles only the new album pick.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent intent = new Intent(mContext, AlbumActivity.class);
        startActivity(intent);
    }

    public void video() {
        //扩大系统摄像机拍摄的视频大小
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality; the size limit is 500 × 1024 × 1024 = 524,288,000
        // bytes.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 500L * 1024 * 1024);
        startActivityForResult(intent, 3);
    }

    /**
     * 初始化阿里云
     */
    public OssService initOSS() {
        // Each string the OSS SDK needs signed is passed to OssRequest.signContent rather than
        // signed here.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        String testBucket = "example-bucket";
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), endpoint, credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, testBucket);
    }


    /**
     * 根据是否封面是否存在修改图片的切圆角和大小
     *
     * @param isDefault
     */
    private void changeUploadVideoImage(boolean isDefault, String imageUrl) {

        // Sizes derive from 90% of screen width with integer division. On a 1080 px screen the
        // default tile is 1080/10*9/3 = 324 square; a landscape cover is 972 wide and 972/3*2 =
        // 648 high; a portrait or square cover is 486 wide and 486/2*3 = 729 high.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rlInnerFrame.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewBinding.ivCover.getLayoutParams();

        if (isDefault) {
            layoutParams.width = dm.widthPixels / 10 * 9 / 3;
            layoutParams.height = layoutParams.width;
        } else {
            // Equal width and height fall into the portrait branch; a record with no stored size
            // has both 0 and lands there too.
            if (oldBean.getCoverWidth() > oldBean.getCoverHeight()) {//横屏
                layoutParams.width = dm.widthPixels / 10 * 9;
                layoutParams.height = layoutParams.width / 3 * 2;
            } else {
                layoutParams.width = dm.widthPixels / 10 * 9 / 2;
                layoutParams.height = layoutParams.width / 2 * 3;
            }
        }
        viewBinding.rlInnerFrame.setLayoutParams(layoutParams);
        // The cover image takes the frame's size so the rounded image fills it.
        layoutParams1.width = layoutParams.width;
        layoutParams1.height = layoutParams.height;
        viewBinding.ivCover.setLayoutParams(layoutParams1);
        // Shows the add-video drawable for the default tile, otherwise the cover URL, both with
        // rounded corners.
        Glide.with(mContext).load(isDefault ? R.mipmap.add_video_fillet : imageUrl)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false))).into(viewBinding.ivCover);

    }


    //修改图片、封面、视频信息
    private void updateTireData() {
        // The record is identified by dataTimes and tireNumber; the five null arguments leave
        // those parameters unset, and the images, video, cover and cover size are sent as strings.
        showProgress();
        ExperienceTyreRequest.getInstance().updateTireData(mContext, String.valueOf(oldBean.getDataTimes()), oldBean.getTireNumber(), null, null, null, null, null, oldBean.getImages(), oldBean.getVideo(), oldBean.getCover(), String.valueOf(oldBean.getCoverWidth()), String.valueOf(oldBean.getCoverHeight()), new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                // Parsed as BaseResult<Object>; only message code "000000" counts as success,
                // which posts the "tyreFormUpdateSuccess" event for other screens and closes this
                // one. Any other code shows the server's message and keeps the screen open.
                BaseResult baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("修改成功");
                    EventBus.getDefault().post(new NoticeEvent("tyreFormUpdateSuccess"));
                    finish();
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // On network failure the progress dialog is dismissed and the screen stays open
                // with the edited record, so saving can be retried.
                dismiss();
                showToast("服务器请求失败-updateTireData");
            }
        });
    }
}
