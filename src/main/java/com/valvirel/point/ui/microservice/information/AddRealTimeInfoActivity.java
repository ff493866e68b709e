/*
 * Lets the user compose a news item with a title, text, up to nine images or one video, and a
 * publish hour, then publish it or save it as a draft. afterChildViews fills the form from an
 * "info" extra when type is 1, or from a "draft" extra when type is 2. Files are picked after a
 * permission check. Images are compressed with Luban, then images and videos are uploaded through
 * AliOssUploadFile, and the remote URLs land in the image adapter or the video fields. chooseType
 * is set when the picker dialog opens and decides how picker results and upload callbacks are
 * handled. A successful save closes the screen and posts EventBus refresh notices.
 */
package com.valvirel.point.ui.microservice.information;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivityAddRealTimeInfoBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.NoTitleTipsCancelDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.DraftManageRequest;
import com.valvirel.point.request.microservice.InfoManageRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.camera2.CustomRecordVideoActivity;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityImageUpAdapter;
import com.valvirel.point.ui.microservice.information.bean.DraftBean;
import com.valvirel.point.ui.microservice.information.bean.InfoBean;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ImageUploadCallBack so the image grid's adapter reports taps and deletions back
 * through clickImage and deleteImage.
 */
public class AddRealTimeInfoActivity extends BaseTitleBindActivity<ActivityAddRealTimeInfoBinding> implements CommunityImageUpAdapter.ImageUploadCallBack {
  private CommunityImageUpAdapter communityImageUpAdapter;
  private NoTitleTipsCancelDialog noTitleTipsCancelDialog;
  private TimePickerView pvTime;//时间
  /**
   * Set once in afterChildViews to one hour from now. It is only the picker's starting date, so
   * reopening the picker does not start from the last choice.
   */
  private Calendar defaultSelectionTime;//默认选中时间

  /**
   * 0 when the "type" extra is missing, 1 when editing an existing item, 2 when opened from a
   * draft. It decides the prefill source, what back does, and which refresh events follow a save.
   */
  private int releaseType;
  /**
   * draftId and infoId stay empty unless prefilled, and both are passed unchanged to saveNews;
   * only draftId goes to saveDraft.
   */
  private String draftId = "";
  private String infoId = "";
  /**
   * The video fields are all kept as strings and are empty when there is no video. An empty
   * videoUrl is the "no video" test in the publish check, the back check and the video tile click.
   */
  private String videoUrl = "";
  private String videoImageUrl = "";
  private String videoHigh = "";
  private String videoWidth = "";
  /**
   * Filled from the local file before upload, or from the bean's duration when prefilled.
   */
  private String videoTime = "";
  private ChoosePhotoVideoDialog choosePhotoVideoDialog;
  /**
   * 1 means images and 2 means video. It is written only when permission is granted, and read
   * later by chooseFileSuccess and uploadFile.
   */
  private int chooseType;

  @Override
  protected ActivityAddRealTimeInfoBinding getChildBindView() {
    return ActivityAddRealTimeInfoBinding.inflate(getLayoutInflater());
  }

  @Override
  protected int getTitleType() {
    return 3;
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("添加资讯");
    setRightButtonText("发布");
    viewBinding.ivAddPhotoInit.setOnClickListener(this);
    viewBinding.rlUpVideo.setOnClickListener(this);
    viewBinding.ivVideoClose.setOnClickListener(this);
    viewBinding.llChooseTime.setOnClickListener(this);
  }

  @Override
  protected void afterChildViews() {
    layoutTitleTopBinding.vCoverUp.setBackgroundColor(getResources().getColor(R.color.title_cover));
    //-----------图片列表-----------
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    viewBinding.rclPhoto.setLayoutManager(gridLayoutManager);
    communityImageUpAdapter = new CommunityImageUpAdapter(this, this);
    // Caps the grid at nine images; the gallery's maxSelectNum keeps each pick within the same
    // limit.
    communityImageUpAdapter.setMaxUploadNum(9);//设置最大长传张数
    viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
    viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));

    choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
    noTitleTipsCancelDialog = new NoTitleTipsCancelDialog(mContext);

    //获取默认选中时间，默认时间为系统当前时间推迟1小时
    defaultSelectionTime = Calendar.getInstance();
    // 60 * 1000 * 60 = 3,600,000 ms, so a time of 10:20 now gives 11:20 as the picker's default.
    defaultSelectionTime.setTime(new Date(System.currentTimeMillis() + 60 * 1000 * 60));

    Intent intent = getIntent();
    // A missing extra gives 0. That skips both prefill branches and behaves like a new post,
    // including the draft prompt on back.
    releaseType = intent.getIntExtra("type", 0);
    if (releaseType == 1) {
      InfoBean infoBean = (InfoBean) intent.getSerializableExtra("info");
      if (infoBean != null) {
        infoId = infoBean.getId();
        viewBinding.etTitle.setText(infoBean.getTitle());
        viewBinding.etContent.setText(infoBean.getText());

        ArrayList<String> imageList = new ArrayList<>();
        // The pipe is escaped because split takes a regex. For "a.jpg||b.jpg" the parts are
        // "a.jpg", "", "b.jpg", and the empty one is dropped. An empty string yields no images, so
        // the placeholder stays visible.
        String[] images = infoBean.getImages().split("\\|");
        for (String path : images) {
          if (!"".equals(path)) {
            imageList.add(path);
          }
        }
        // The placeholder is hidden only when at least one image survived the split.
        if (imageList.size() > 0) {
          viewBinding.llAllUpdateInit.setVisibility(View.GONE);
          communityImageUpAdapter.replaceList(imageList);
        }
        // An empty video string leaves all video fields empty. Otherwise width, height and
        // duration are turned into strings to match the fields filled after an upload.
        if (!"".equals(infoBean.getVideo())) {
          videoUrl = infoBean.getVideo();
          videoImageUrl = infoBean.getCover();
          videoWidth = String.valueOf(infoBean.getCoverWidth());
          videoHigh = String.valueOf(infoBean.getCoverHeight());
          videoTime = String.valueOf(infoBean.getDuration());
          viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
          viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
          viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
          viewBinding.tvVideoTime.setVisibility(View.VISIBLE);
          Glide.with(mContext).load(videoImageUrl).apply(new RequestOptions().
            transform(new GlideRoundTransform(mContext, 5))).into(viewBinding.ivVideoCover);
        }
        // The stored publish time is shown as text and later sent back from this same view when
        // saving.
        viewBinding.tvTime.setText(infoBean.getPublishDate());
      }

    } else if (releaseType == 2) {
      // Same prefill as the edit branch, but the id is converted to a string and the draft's
      // content and publishTime getters are used.
      DraftBean draftBean = (DraftBean) intent.getSerializableExtra("draft");
      if (draftBean != null) {
        draftId = String.valueOf(draftBean.getId());
        viewBinding.etTitle.setText(draftBean.getTitle());
        viewBinding.etContent.setText(draftBean.getContent());

        ArrayList<String> imageList = new ArrayList<>();
        String[] images = draftBean.getImages().split("\\|");
        for (String path : images) {
          if (!"".equals(path)) {
            imageList.add(path);
          }
        }
        if (imageList.size() > 0) {
          viewBinding.llAllUpdateInit.setVisibility(View.GONE);
          communityImageUpAdapter.replaceList(imageList);
        }

        if (!"".equals(draftBean.getVideo())) {
          videoUrl = draftBean.getVideo();
          videoImageUrl = draftBean.getCover();
          videoWidth = String.valueOf(draftBean.getCoverWidth());
          videoHigh = String.valueOf(draftBean.getCoverHeight());
          videoTime = String.valueOf(draftBean.getDuration());
          viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
          viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
          viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
          viewBinding.tvVideoTime.setVisibility(View.VISIBLE);
          Glide.with(mContext).load(videoImageUrl).apply(new RequestOptions().
            transform(new GlideRoundTransform(mContext, 5))).into(viewBinding.ivVideoCover);
        }
        viewBinding.tvTime.setText(draftBean.getPublishTime());
      }

    }


  }


  @Override
  public void onClick(View v) {

    // The title bar's back arrow goes through the same check as the hardware back key.
    if (v.equals(layoutTitleTopBinding.ivBack)) {
      backJudge();


    } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
      // A title is required, plus at least one of text, images or video. Title "A" with nothing
      // else shows the toast; title "A" with one image opens the confirm dialog.
      if ("".equals(viewBinding.etTitle.getText().toString())
        || (("".equals(viewBinding.etContent.getText().toString()) && "".equals(communityImageUpAdapter.getListString())) && "".equals(videoUrl))) {
        showToast("请填写标题以及文字描述、图片、视频至少一项");

      } else {
        noTitleTipsCancelDialog.show();
        noTitleTipsCancelDialog.setContentText("是否发布到资讯？");
        // The same dialog instance is shared with backJudge, so its listener is replaced each time
        // before use.
        noTitleTipsCancelDialog.setListen(new NoTitleTipsCancelDialog.ClickButtonListen() {
          @Override
          public void clickCancel() {

          }

          @Override
          public void clickSure() {
            saveNews();
          }
        });
      }


    } else if (v.equals(viewBinding.ivAddPhotoInit)) {
      chooseFileDialog(1);

    } else if (v.equals(viewBinding.rlUpVideo)) {
      // With no video the tile opens the video picker. With a video it opens a one-item preview of
      // the remote URL and its cover.
      if ("".equals(videoUrl)) {
        chooseFileDialog(2);

      } else {
        ArrayList<String> videoList = new ArrayList<>();
        ArrayList<String> videoImageList = new ArrayList<>();
        videoList.add(videoUrl);
        videoImageList.add(videoImageUrl);

        Intent intent = new Intent(mContext, ResourceVideoActivity.class);
        intent.putExtra("currentItem", 0);
        intent.putStringArrayListExtra("imagePathList", videoImageList);
        intent.putStringArrayListExtra("videoPathList", videoList);
        startActivity(intent);
      }
    } else if (v.equals(viewBinding.ivVideoClose)) {
      // Closing the video clears its URL, cover, size and duration, so publish and draft send empty video
      // fields.
      viewBinding.ivAddPhotoInit.setVisibility(View.VISIBLE);
      viewBinding.ivVideoPlay.setVisibility(View.GONE);
      viewBinding.ivVideoClose.setVisibility(View.GONE);
      viewBinding.tvVideoTime.setVisibility(View.GONE);
      // Restores the placeholder art in the cover view that previously showed the video.
      Glide.with(mContext).load(R.mipmap.add_video_fillet).into(viewBinding.ivVideoCover);
      videoUrl = "";
      videoImageUrl = "";
      videoWidth = "";
      videoHigh = "";
      videoTime = "";

    } else if (v.equals(viewBinding.llChooseTime)) {
      //弹出时间选择框
      pvTime = new TimePickerBuilder(mContext, (date, v1) -> {//选中事件回调
        // Integer division by 3,600,000 drops minutes and seconds from the epoch value. With a
        // whole-hour zone offset, 10:37:12 is shown as 10:00:00.
        viewBinding.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", date.getTime() / (60 * 60 * 1000) * (60 * 60 * 1000)));
      })
        .setType(new boolean[]{true, true, true, true, false, false})
        .setTitleText("选择发布时间")
        .setLabel("年", "月", "日", "时", "分", "秒")
        .isCenterLabel(false)
        .setDate(defaultSelectionTime)
        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
      pvTime.show();
    }

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the activity closes only if backJudge decides to
    // finish.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      backJudge();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {//点击输入框以外区域时隐藏软键盘
    // Only a press starts the keyboard check. The event is still dispatched either way, so the tap
    // reaches its target.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      if (SoftKeyboardUtil.isShouldHideKeyboard(this.getCurrentFocus(), ev)) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
      }
      return super.dispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    // Forwarding to MPermissionUtils lets the listener passed in chooseFileDialog receive the
    // grant or denial.
    MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    //照片选择回传回调
    if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
      chooseFileSuccess(data);
    } else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {
      // A recorded video returns its path in the "path" extra. Its duration is read locally before
      // upload. chooseType was already set to 2 when the record option was offered.
      if (data == null) {
        return;
      }
      String path = data.getStringExtra("path");
      if (StringUtil.isBlank(path)) return;
      videoTime = VideoAboutTools.getInstance().getPlayTimeToSecond(path);

      List<String> videoList = new ArrayList<>();
      videoList.add(path);
      uploadFile(videoList);
    }

  }


  @Override
  public void clickImage(int position) {
    // A position equal to the list size lies past the last image and opens the picker. With 3
    // images, position 3 adds, and positions 0 to 2 open the full-size viewer at that index.
    if (position == communityImageUpAdapter.getList().size()) {
      chooseFileDialog(1);
    } else {
      startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", position)
        .putStringArrayListExtra("list", communityImageUpAdapter.getList()));
    }
  }

  @Override
  public void deleteImage(int position) {
    // When no images remain, the large add placeholder is shown again.
    if (communityImageUpAdapter.getList().size() == 0) {
      viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
    }
  }

  //弹出选择本地文件弹窗
  private void chooseFileDialog(int type) {
    //权限请求
    String[] permissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE};
    // The same four permissions are requested for both images and video, under request code 999.
    MPermissionUtils.requestPermissionsResult(this
      , 999, permissions, new MPermissionUtils.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
          //选择图片或视频
          chooseType = type;
          choosePhotoVideoDialog.show();
          if (type == 1) {
            choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
              @Override
              public void clickTake() {
                PictureSelector.create(AddRealTimeInfoActivity.this)
                  .openCamera(PictureMimeType.ofImage())
                  .imageEngine(GlideEngine.createGlideEngine())
                  .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                  .forResult(PictureConfig.REQUEST_CAMERA);

              }

              @Override
              public void clickChoose() {
                PictureSelector.create(AddRealTimeInfoActivity.this)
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
                // The recorded file comes back through onActivityResult under RECORD_VIDEO_CODE.
                startActivityForResult(new Intent(mContext, CustomRecordVideoActivity.class), IntentCode.RECORD_VIDEO_CODE);
              }

              @Override
              public void clickChoose() {
                PictureSelector.create(AddRealTimeInfoActivity.this)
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


  private void chooseFileSuccess(Intent data) {
    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
    List<String> selectPathList = new ArrayList<>();
    for (LocalMedia localMedia : selectList) {
      if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath())
        && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
        selectPathList.add(localMedia.getRealPath());
      } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath())
        && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
        selectPathList.add(localMedia.getPath());
      } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath())
        && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
        selectPathList.add(localMedia.getAndroidQToPath());
      }
    }

    // If nothing usable was picked, nothing happens. For video only the first path is timed and
    // uploaded.
    if (selectPathList.size() != 0) {
      if (chooseType == 1) {
        compressImageWay(selectPathList);
      } else if (chooseType == 2) {
        videoTime = VideoAboutTools.getInstance().getPlayTimeToSecond(selectPathList.get(0));
        uploadFile(selectPathList);
      }
    }
  }

  //-----------------压缩图片采用鲁班-----------------
  private void compressImageWay(List<String> selectPathList) {
    showProgress();
    final List<String> compressPathList = new ArrayList<>();

    // Empty paths and GIFs are excluded from compression by the filter.
    Luban.with(this).load(selectPathList).ignoreBy(200)
      .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
      .setCompressListener(new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
          // onSuccess fires per file, and the upload starts only once the count matches the
          // selection: three picks give three successes, then one upload. After an error the
          // counts never match, so no upload starts.
          compressPathList.add(file.getAbsolutePath());
          if (selectPathList.size() == compressPathList.size()) {
            dismiss();
            uploadFile(compressPathList);
          }
        }

        @Override
        public void onError(Throwable e) {
          dismiss();
          showToast("所选图片中存在图片问题，无法压缩上传，请重新选择。");
        }
      }).launch();
  }

  //----上传图片或视频-----
  private void uploadFile(List<String> imageLocalPathList) {
    // Publishing is blocked while files upload. It is re-enabled on image success, or for video
    // once the snapshot bitmap has loaded or failed to load.
    layoutTitleTopBinding.tvRightBt.setClickable(false);
    viewBinding.progressCircleView.setVisibility(View.VISIBLE);
    layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);

    // chooseType is passed along and also decides below whether results feed the image grid or the
    // video fields.
    AliOssUploadFile.getInstance(mContext).uploadFileList(imageLocalPathList, chooseType, new AliOssUploadFile.AliOssUploadListen() {
      @Override
      public void uploadSuccess(List<String> remotePathList) {
        if (chooseType == 1) {
          viewBinding.llAllUpdateInit.setVisibility(View.GONE);
          // New remote URLs are appended after any existing images, and publishing is unblocked at
          // once.
          communityImageUpAdapter.addList((ArrayList<String>) remotePathList);
          layoutTitleTopBinding.tvRightBt.setClickable(true);
          viewBinding.progressCircleView.setVisibility(View.GONE);
          layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);

        } else {
          // Only the first remote path is used as the video.
          videoUrl = remotePathList.get(0);
          // The cover URL is the video URL plus OSS video snapshot processing parameters. It is
          // loaded as a bitmap only to read its width and height.
          videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
          Glide.with(mContext).asBitmap().load(videoImageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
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

          viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
          viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
          viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
          viewBinding.tvVideoTime.setVisibility(View.VISIBLE);

          // The visible cover is loaded from the video URL itself, with rounded corners.
          Glide.with(mContext).load(remotePathList.get(0)).apply(new RequestOptions().
            transform(new GlideRoundTransform(mContext, 5))).into(viewBinding.ivVideoCover);
        }
      }

      @Override
      public void uploadProgress(int progress, int totalProgress) {
        // A single file shows its own progress. Several files show the batch progress, and a 0 is
        // skipped so the bar does not fall back as each new file starts.
        if (imageLocalPathList.size() == 1) {//单个文件
          viewBinding.progressCircleView.setProgress(progress);

        } else {
          if (totalProgress != 0) {
            viewBinding.progressCircleView.setProgress(totalProgress);
          }
        }
      }
    });
  }


  private void backJudge() {
    // Editing an existing item closes without any prompt, discarding changes.
    if (releaseType == 1) {//编辑
      finish();
    } else {
      // A new or draft post with every field empty just closes. Otherwise the user is asked
      // whether to save a draft, and cancel closes without saving.
      if ("".equals(viewBinding.etTitle.getText().toString()) && "".equals(viewBinding.etContent.getText().toString()) &&
        "".equals(communityImageUpAdapter.getListString()) && "".equals(videoUrl)) {
        finish();
      } else {
        noTitleTipsCancelDialog.show();
        noTitleTipsCancelDialog.setContentText("是否保存内容到草稿箱？");
        noTitleTipsCancelDialog.setListen(new NoTitleTipsCancelDialog.ClickButtonListen() {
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


  private void saveNews() {//发布资讯
    showProgress();
    // Sends both ids along with the current form. The time is whatever tvTime shows, which is
    // empty if no time was picked or prefilled.
    InfoManageRequest.getInstance().saveNews(mContext, infoId, draftId, viewBinding.etTitle.getText().toString()
      , viewBinding.etContent.getText().toString(), communityImageUpAdapter.getListString(), videoUrl, videoTime
      , videoImageUrl, videoWidth, videoHigh, viewBinding.tvTime.getText().toString(), new RequestResultListener() {
        @Override
        public void onSuccess(String result) {
          dismiss();
          BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
          }.getType());
          // Success is judged only by this message code; any other code shows the server's message
          // and keeps the screen open. On success the info list is told to refresh, and the draft
          // list too when the post came from a draft.
          if ("000000".equals(baseResult.getMsgCode())) {
            finish();
            showToast("操作成功");
            EventBus.getDefault().post(new NoticeEvent("updateInfoDataList"));
            if (releaseType == 2) {//草稿箱列表刷新
              EventBus.getDefault().post(new NoticeEvent("updateInfoDraftsList"));
            }

          } else {
            showToast(baseResult.getMsg());
          }
        }

        @Override
        public void onFailed() {
          dismiss();
          showToast("服务器请求失败-saveNews");
        }
      });
  }

  //-----------------草稿箱-----------------
  private void saveDraft() {
    showProgress();
    // Tagged "infoNews". Unlike saveNews, the draft request carries no video duration.
    DraftManageRequest.getInstance().saveDraft(mContext, draftId, "infoNews", viewBinding.etTitle.getText().toString()
      , viewBinding.etContent.getText().toString(), communityImageUpAdapter.getListString()
      , videoUrl, videoImageUrl, videoWidth, videoHigh, viewBinding.tvTime.getText().toString(), new RequestResultListener() {
        @Override
        public void onSuccess(String result) {
          dismiss();
          BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
          }.getType());
          // On success the screen closes and the draft count is refreshed; the draft list is
          // refreshed only when the post was opened from a draft.
          if ("000000".equals(baseResult.getMsgCode())) {
            finish();
            showToast("保存成功");
            EventBus.getDefault().post(new NoticeEvent("updateDraftsNum"));//刷新草稿箱数量
            if (releaseType == 2) {//草稿箱列表刷新
              EventBus.getDefault().post(new NoticeEvent("updateInfoDraftsList"));
            }

          } else {
            showToast(baseResult.getMsg());
          }
        }

        @Override
        public void onFailed() {
          dismiss();
          showToast("服务器请求失败-saveDraft");
        }
      });
  }


}
