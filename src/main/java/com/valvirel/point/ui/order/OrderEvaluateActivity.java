/*
 * Shows an order's evaluation and lets the user write or revise it, using four half-star rating
 * bars, a text box, up to nine photos and one hold-to-record MP3 voice note. afterView wires the
 * widgets, prepares the recording file and the OSS uploader, and locks or opens the form according
 * to the isEdit extra. getPageData then fills the page from the server. Photos from the camera or
 * album, and each finished recording, are uploaded asynchronously with a string tag, and
 * onEventMainThread swaps the local paths for the returned remote URLs, with tag 999 reserved for
 * audio. saveComment sends the ratings doubled to integers, the text, the adapter's image list and
 * the audio URL and length; the static BaseApplication.imageNumber and Bimp lists are shared with
 * the picker screens and are kept in step here.
 */
package com.valvirel.point.ui.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.Config;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.integral.OnlyIntegralBean;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.CommentRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.order.bean.Comment;
import com.valvirel.point.ui.order.bean.CommentDetail;
import com.valvirel.point.ui.order.bean.EvaluatePointBean;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 写评价
 */

public class OrderEvaluateActivity extends BaseTitleActivity implements ImageUploadAdapter.ImageUploadCallBack, View.OnTouchListener, MP3RadioStreamDelegate {
    /**
     * The four bars stand, in order, for 服务及时性, 收费合理性, 服务热情度 and 质量满意度; saveComment and
     * getPageData both rely on this order, and each bar's value is shown as a word in the
     * tv_detailText view with the same number.
     */
    @BindView(R.id.rb_detail1)
    RatingBar rb_detail1;
    @BindView(R.id.tv_detailText1)
    TextView tv_detailText1;
    @BindView(R.id.rb_detail2)
    RatingBar rb_detail2;
    @BindView(R.id.tv_detailText2)
    TextView tv_detailText2;
    @BindView(R.id.rb_detail3)
    RatingBar rb_detail3;
    @BindView(R.id.tv_detailText3)
    TextView tv_detailText3;
    @BindView(R.id.rb_detail4)
    RatingBar rb_detail4;
    @BindView(R.id.tv_detailText4)
    TextView tv_detailText4;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_publishTime)
    TextView tv_publishTime;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Grid of loaded or freshly uploaded photos, four per row; the adapter's list behind it is
     * what saveComment submits.
     */
    @BindView(R.id.rcl_photoList)
    RecyclerView rcl_photoList;
    //提交
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Visible only in the view-first mode, when isEdit is neither "" nor "1"; tapping it unlocks
     * the form in clickPageView.
     */
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    /**
     * Animated overlay shown from the moment the recorder starts on ACTION_DOWN until ACTION_UP
     * stops it.
     */
    @BindView(R.id.iv_recordingDialog)
    ImageView iv_recordingDialog; //录音框
    /**
     * Playback row for the single voice note, shown once a recording has been uploaded or the
     * loaded comment carries a voice URL.
     */
    @BindView(R.id.ll_audio)
    LinearLayout ll_audio;
    @BindView(R.id.ll_holdRecording)
    LinearLayout ll_holdRecording;
    @BindView(R.id.iv_holdToTalk)
    ImageView iv_holdToTalk; //按住说话按钮
    @BindView(R.id.tv_holdToShow)
    TextView tv_holdToShow;
    /**
     * Empty-state view shown when the loaded comment has no text, no photos and no voice;
     * unlocking the form hides it again.
     */
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    /**
     * Sent with both the detail request and saveComment.
     */
    private String orderId;//订单ID
    /**
     * orderType is used only by getPageData and type only by saveComment.
     */
    private String orderType;
    private String type;
    /**
     * Read from the intent. "" means a new evaluation with the form open; "1" means view only,
     * with no way to edit; any other value, including a missing extra (null), opens in view mode
     * with the 修改 button available.
     */
    private String isEdit;//是否可编辑
    private ImageUploadAdapter imageUploadAdapter;
    /**
     * Created in afterView by initOSS. Each asyncPutImage call carries a string tag that comes
     * back in the success event, so the handler knows which slot the returned URL belongs to.
     */
    private OssService mService;//上传至阿里云需要
    //多选图片上传到阿里云OSS
    private ArrayList<String> mPhotoList = new ArrayList<>();
    /**
     * Camera output path, set by photo() before the camera opens and read in onActivityResult,
     * where it is replaced by the compressed copy's path.
     */
    private String path;
    //录音
    private MP3Recorder mp3Recorder;
    //播放
    @BindView(R.id.iv_playAudio)
    ImageView iv_playAudio;
    @BindView(R.id.tv_audioTime)
    TextView tv_audioTime;
    /**
     * Local file for recordings, fixed once in afterView, so every recording made on this screen
     * is written to the same path.
     */
    private String mp3Url = "";//单次录音地址
    /**
     * Remote URL of the voice note, filled from the loaded comment or from the tag-999 upload
     * result. "" means no audio: it blocks playback, makes edit mode show the record button
     * instead of the clear button, and is what saveComment sends.
     */
    private String mp3Online = "";//显示网络录音地址
    @BindView(R.id.iv_cleanAudio)
    ImageView iv_cleanAudio;
    /**
     * Streams mp3Online; its stop and error callbacks reach this activity as the delegate and post
     * their view changes with runOnUiThread.
     */
    private MP3RadioStreamPlayer player;
    /**
     * Used only to read a finished recording's length. A new instance is created on each stop
     * because the previous one is released after its length is read.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Drives the once-a-second countdown during playback; a new one is created on each play and
     * cancelled on stop, clear or destroy.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Length in whole seconds, shown as mm'ss'' and sent with the comment.
     */
    private int audioDuration; //音频时长
    /**
     * Seconds left in the countdown, reset to audioDuration on each play and decremented until it
     * reaches zero.
     */
    private int surplusTime; //音频时长动态播放
    /**
     * Confirmation dialog shown before saveComment runs.
     */
    private TipsDialog tipsDialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("评价");

        Intent intent = getIntent();
        // afterView depends on isEdit, and getPageData on orderId and orderType, so the extras
        // must be read here before afterView runs.
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        type = intent.getStringExtra("type");
        isEdit = intent.getStringExtra("isEdit");
    }

    /**
     * The OSS service must exist before any upload can start from the touch handler, the event
     * handler or onActivityResult; the mode switch is applied before getPageData so loaded values
     * land on already locked or open widgets.
     */
    @Override
    protected void afterView() {
        //上传至阿里云
        mService = initOSS();
        //photo
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcl_photoList.setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // The shared remaining-photo count starts at nine; clickImage lowers it before picking,
        // deleteImage raises it and onDestroy resets it.
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        rcl_photoList.setAdapter(imageUploadAdapter);
        rcl_photoList.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));
        //评分监听
        rb_detail1.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // A change that lands at 1 or below is pulled back to one star with the 非常差 label;
            // above that, handleChangeStart names the half-star value, for example 3.5 gives 好.
            if (ratingBar.getRating() - 1 <= 0) {
                rb_detail1.setRating(1);
                tv_detailText1.setText("非常差");
            } else {
                handleChangeStart(ratingBar.getRating(), tv_detailText1);
            }
        });
        // Same one-star floor and labelling as the first bar, for the 收费合理性 bar.
        rb_detail2.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (ratingBar.getRating() - 1 <= 0) {
                rb_detail2.setRating(1);
                tv_detailText2.setText("非常差");
            } else {
                handleChangeStart(ratingBar.getRating(), tv_detailText2);
            }
        });
        rb_detail3.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (ratingBar.getRating() - 1 <= 0) {
                rb_detail3.setRating(1);
                tv_detailText3.setText("非常差");
            } else {
                handleChangeStart(ratingBar.getRating(), tv_detailText3);
            }
        });
        rb_detail4.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (ratingBar.getRating() - 1 <= 0) {
                rb_detail4.setRating(1);
                tv_detailText4.setText("非常差");
            } else {
                handleChangeStart(ratingBar.getRating(), tv_detailText4);
            }
        });
        //1 音频文件准备 （这里先把文件mp3的路径准备好，准备一个File 文件类）
        File dir = new File(Environment.getExternalStorageDirectory() + "/audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The recording target is a timestamp-named .mp3 in the audio folder of external storage,
        // and the folder is created first if missing.
        File file = new File(Environment.getExternalStorageDirectory() + "/audio/", System.currentTimeMillis() + ".mp3");
        mp3Url = file.getAbsolutePath();
        // The recorder is bound to this single file; onTouch on iv_holdToTalk later starts and
        // stops it.
        mp3Recorder = new MP3Recorder(file);
        //初始化录音按钮
        iv_holdToTalk.setOnTouchListener(this);
        player = new MP3RadioStreamPlayer();
        // This activity receives the player's buffering, start, stop and error callbacks.
        player.setDelegate(this);

        //录音框gif
        Glide.with(mContext).load(R.mipmap.bg_recording_in_progress).into(iv_recordingDialog);

        //根据传递过来的isEdit判断是查看还是修改评价
        if (!"".equals(isEdit)) {
            // Any non-empty isEdit, null included, opens in view mode: the bars become indicators,
            // the text and photos are locked, and the recording controls are hidden; ll_update
            // stays visible unless isEdit is "1".
            tv_submit.setVisibility(View.GONE);
            ll_update.setVisibility(View.VISIBLE);
            rb_detail1.setIsIndicator(true);
            rb_detail2.setIsIndicator(true);
            rb_detail3.setIsIndicator(true);
            rb_detail4.setIsIndicator(true);
            //输入框不可编辑，获取不了焦点
            setUnClick(et_content, false);
            imageUploadAdapter.changeCanEditStatus(false, false);//相册不可编辑
            // The hidden submit button is relabelled so it reads 确定修改 once ll_update reveals it.
            tv_submit.setText("确定修改");
            ll_holdRecording.setVisibility(View.GONE);
            iv_cleanAudio.setVisibility(View.GONE);
            if ("1".equals(isEdit)) {
                ll_update.setVisibility(View.GONE);
            }
        }
        tipsDialog = new TipsDialog(mContext);
        // Loads the existing evaluation after the mode is set.
        getPageData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing results on lets MPermissionUtils call the granted or denied listener given in
        // onTouch (code 1) or clickImage (code 2).
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only the back icon is handled here; the other page taps go through clickPageView.
     */
    @Override
    public void onClick(View v) {
        //点击返回按钮，结束当前界面
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 按住录音
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true for the hold button consumes ACTION_DOWN, which Android requires for the
        // same view to get the later ACTION_UP that stops recording; other views return false.
        switch (view.getId()) {
            case R.id.iv_holdToTalk:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release does something only if recording actually started, so it is
                    // ignored when permission was denied or start failed.
                    if (mp3Recorder.isRecording()) {
                        mp3Recorder.stop();
                        tv_holdToShow.setText("按住留言");
                        iv_recordingDialog.setVisibility(View.GONE);
                        if (!"".equals(mp3Url)) {
                            try {
                                // The recording is opened in a fresh MediaPlayer only to read its
                                // length in milliseconds.
                                mediaPlayer.release();
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(mp3Url);
                                mediaPlayer.prepare();
                                // More than 300000 ms (five minutes) or exactly 0 ms is rejected
                                // with a toast; nothing is uploaded and the hold-to-record row
                                // stays visible.
                                int duration = mediaPlayer.getDuration();//获取音频的时长
                                //录音时长最长五分钟
                                if (duration <= 300000) {
                                    if (duration != 0) {
                                        // For example, 75400 ms gives 75 s and is shown as
                                        // "01'15''". 800 ms passes the zero check but stores 0 s.
                                        audioDuration = duration / 1000;
                                        //留言时长
                                        String time1 = (audioDuration / 60) < 10 ? ("0" + audioDuration / 60) : ("" + audioDuration / 60);
                                        String time2 = (audioDuration % 60) < 10 ? ("0" + audioDuration % 60) : ("" + audioDuration % 60);
                                        tv_audioTime.setText(time1 + "'" + time2 + "''");
                                        mediaPlayer.release();
                                        ll_holdRecording.setVisibility(View.GONE);
                                        ll_audio.setVisibility(View.VISIBLE);
                                        // The progress indicator is dismissed in onEventMainThread
                                        // when the upload's success event arrives.
                                        showProgress();
                                        //上传
                                        String y = DateUtils.getYear();
                                        String m = DateUtils.getMonth();
                                        String d = DateUtils.getDay();
                                        String ymdhms = DateUtils.getDateSerialNumber();
                                        // The object key is resource/audio/year/month/day/serial
                                        // plus the local file's extension, here .mp3.
                                        String objectKey = "resource/audio/" + y + "/" + m + "/" + d + "/" + ymdhms + mp3Url.substring(mp3Url.lastIndexOf("."));
                                        // Tag "999" marks this upload as the voice note, so the
                                        // success handler stores its URL in mp3Online instead of a
                                        // photo slot.
                                        mService.asyncPutImage("999", objectKey, mp3Url);
                                    } else {
                                        ToastUtil.makeText(mContext, "音频时长不足一毫秒，录音失败");
                                    }
                                } else {
                                    ToastUtil.makeText(mContext, "音频时长不能超过五分钟");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.makeText(mContext, "录音失败");
                            }
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The recorder is started inside the permission callback, so recording begins
                    // only after storage, phone-state and microphone permissions are granted.
                    if (!mp3Recorder.isRecording()) {
                        MPermissionUtils.requestPermissionsResult(this, 1
                                , new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO"}
                                , new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        try {
                                            mp3Recorder.start();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtil.makeText(mContext, "录音失败");
                                            return;
                                        }
                                        tv_holdToShow.setText("松开结束");
                                        iv_recordingDialog.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.makeText(mContext, "请开启语音录制权限，否则相关功能将无法使用。");
                                    }
                                });
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }


    /**
     * 页面点击事件
     */
    @OnClick({R.id.iv_playAudio, R.id.ll_update, R.id.tv_submit, R.id.iv_cleanAudio})
    public void clickPageView(View v) {
        switch (v.getId()) {
            // A tap while already streaming returns early, so a second countdown timer is never
            // started. Only the remote mp3Online is played, never the local file, and with it
            // empty the tap does nothing.
            case R.id.iv_playAudio:
                //播放音频
                if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                    return;
                }
                if (!"".equals(mp3Online)) {
                    player.setUrlString(mp3Online);
                    try {
                        player.play();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.makeText(mContext, "音频播放失败");
                        return;
                    }
                    // The animated icon shows during playback; onRadioPlayerStopped puts the
                    // static one back.
                    Glide.with(mContext).load(R.mipmap.bg_leaving_message_gif).into(iv_playAudio);

                    // The task runs at once and then every second. With 75 s the label shows
                    // 01'15'', 01'14'' and so on down to 00'01'', then stops changing while the
                    // timer runs on until it is cancelled.
                    mTimer = new Timer();
                    surplusTime = audioDuration;
                    mTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's own thread, so the label update is
                            // posted to the UI thread.
                            runOnUiThread(() -> {
                                if (surplusTime > 0) {
                                    String time1 = (surplusTime / 60) < 10 ? ("0" + surplusTime / 60) : ("" + surplusTime / 60);
                                    String time2 = (surplusTime % 60) < 10 ? ("0" + surplusTime % 60) : ("" + surplusTime % 60);
                                    tv_audioTime.setText(time1 + "'" + time2 + "''");
                                    surplusTime--;
                                }
                            });
                        }
                    };
                    mTimer.schedule(mTimerTask, 0, 1000);
                }
                break;
            case R.id.tv_submit:
                // Submit only asks for confirmation; saveComment runs from the dialog's listener.
                tipsDialog.show();
                tipsDialog.setTitleName("是否提交修改");
                tipsDialog.setContentText("评价只可修改一次");
                tipsDialog.setListen(this::saveComment);
                break;
            //非编辑状态点击修改
            case R.id.ll_update:
                //评价可编辑
                tv_submit.setVisibility(View.VISIBLE);
                // Unlocks the same controls that afterView locked. With no voice note the record
                // button appears, otherwise the clear button does, so at most one voice note
                // exists at a time.
                ll_update.setVisibility(View.GONE);
                rb_detail1.setIsIndicator(false);
                rb_detail2.setIsIndicator(false);
                rb_detail3.setIsIndicator(false);
                rb_detail4.setIsIndicator(false);
                et_content.setVisibility(View.VISIBLE);
                setUnClick(et_content, true);
                imageUploadAdapter.changeCanEditStatus(true, true);//相册可编辑
                if ("".equals(mp3Online)) {
                    ll_holdRecording.setVisibility(View.VISIBLE);
                } else {
                    iv_cleanAudio.setVisibility(View.VISIBLE);
                }
                rl_noData.setVisibility(View.GONE);
                break;
            // Clearing stops playback and the countdown and empties mp3Online, so a later save
            // sends no audio unless a new recording is uploaded.
            case R.id.iv_cleanAudio:
                //停止音频
                player.stop();
                if (mTimer != null) {
                    mTimer.cancel();
                }
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                ll_audio.setVisibility(View.GONE);
                ll_holdRecording.setVisibility(View.VISIBLE);
                mp3Online = "";
                break;
            default:
                break;
        }
    }

    /**
     * 点击图片：添加图片或预览大图
     */
    @Override
    public void clickImage(int position) {
        // Position equal to the list size is treated as the add tile. Before picking, the shared
        // count is set to the free slots (three photos leave six); any other position opens the
        // full-screen viewer at that photo.
        if (position == imageUploadAdapter.getList().size()) {
            //判断是否还有权限
            BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
            MPermissionUtils.requestPermissionsResult(this, 2
                    , new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}
                    , new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        } else {
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("currentItem", position);
            intent.putStringArrayListExtra("photoUrls", imageUploadAdapter.getList());
            startActivity(intent);
        }
    }

    @Override
    public void deleteImage(int position) {
        // A removed photo frees one slot in the shared count.
        BaseApplication.imageNumber += 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the shared count so the next screen that uses it starts at nine, then frees
        // both players and stops any countdown.
        BaseApplication.imageNumber = 9;
        player.release();
        mediaPlayer.release();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * 接收图片选择及上传结果
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only NoticeEvent carries a tag; other responses go only to the base handler.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();
            // The album and camera tags open the matching picker; the close tag starts uploading
            // whatever the album left in Bimp.drr.
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {
                photo();
            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {
                // mPhotoList is cleared first, so it tracks only this batch. Each path is
                // compressed, stored at index i and uploaded with tag i, so its success event can
                // put the URL back in the same slot.
                if (Bimp.drr.size() != 0) {
                    showProgress();
                    mPhotoList.clear();
                    for (int i = 0; i < Bimp.drr.size(); i++) {
                        mPhotoList.add(BitmapUtil.compressedPicture(mContext, Bimp.drr.get(i)));
                        String y = DateUtils.getYear();
                        String m = DateUtils.getMonth();
                        String d = DateUtils.getDay();
                        String ymdhms = DateUtils.getDateSerialNumber();
                        String objectKey = "resource/image/" + y + "/" + m + "/" + d + "/" + ymdhms + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                        mService.asyncPutImage(i + "", objectKey, mPhotoList.get(i));
                    }
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {
                // The event text holds the upload tag and textTwo holds the returned URL.
                int index = Integer.parseInt(noticeEvent.getText());
                String url = noticeEvent.getTextTwo();
                //替换返回的地址
                if (index != 999) {
                    // Any tag other than 999 is a photo slot index.
                    mPhotoList.set(index, url);
                    //判断是否全部上传成功
                    boolean isAll = true;
                    // Photos reach the adapter only when every slot holds an http URL. With three
                    // uploads, the first two events change nothing visible and the third adds all
                    // three at once.
                    for (String imageUrl : mPhotoList) {
                        if (!imageUrl.contains("http")) {
                            isAll = false;
                        }
                    }
                    if (isAll) {
                        imageUploadAdapter.addList(mPhotoList);//全部上传成功后再进行下一步操作
                    }
                } else {
                    mp3Online = url;
                }
                // dismiss runs on every success event, including each event of a multi-photo
                // batch.
                dismiss();
            }
        }
    }

    /**
     * 拍照处理结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照结果处理
        if (resultCode == RESULT_OK && 0 == requestCode) {
            // Request code 0 comes from photo(); a cancelled capture returns a different result
            // code and uploads nothing.
            showProgress();
            // path now points to the compressed copy, which is the file uploaded under tag "0"
            // into the single-item mPhotoList.
            path = BitmapUtil.compressedPicture(this, path);
            mPhotoList.clear();
            mPhotoList.add(path);
            String y = DateUtils.getYear();
            String m = DateUtils.getMonth();
            String d = DateUtils.getDay();
            String ymdhms = DateUtils.getDateSerialNumber();
            String objectKey = "resource/image/" + y + "/" + m + "/" + d + "/" + ymdhms + mPhotoList.get(0).substring(mPhotoList.get(0).lastIndexOf("."));
            mService.asyncPutImage("0", objectKey, mPhotoList.get(0));
        }
    }

    /**
     * Buffering and playback start need no handling here; the gif and countdown are started in
     * clickPageView.
     */
    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        // Views are not updated once the activity is finishing.
        if (isFinishing()) return;
        runOnUiThread(() -> {
            player.release();
            Glide.with(mContext).load(R.mipmap.bg_leaving_message_png).into(iv_playAudio);
            //留言时长
            String time1 = (audioDuration / 60) < 10 ? ("0" + audioDuration / 60) : ("" + audioDuration / 60);
            String time2 = (audioDuration % 60) < 10 ? ("0" + audioDuration % 60) : ("" + audioDuration % 60);
            tv_audioTime.setText(time1 + "'" + time2 + "''");
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
        });
    }


    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // A playback error only shows a toast on the UI thread.
        runOnUiThread(() -> {
            ToastUtil.makeText(mContext, "音频播放失败");
        });
    }

    /**
     * 拍照
     */
    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes into the app's upload cache folder as a timestamp-named .jpg.
        File vFile = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File vPhotoFile = new File(vFile, System.currentTimeMillis() + ".jpg");
        //判断系统若是7.0以上
        path = vPhotoFile.getPath();
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this
                    , getPackageName() + ".FileProvider", vPhotoFile);
        } else {
            fileUri = Uri.fromFile(vPhotoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // onActivityResult matches on request code 0.
        startActivityForResult(intent, 0);
    }

    /**
     * 打开相册选择图片
     */
    public void chooseLocationImage() {
        // Clearing the shared selection lists makes the album start empty, so the close-event
        // upload sees only the new picks.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivity(intent);
    }

    /**
     * 上传至阿里云需要
     */
    public OssService initOSS() {
        // Each string the OSS SDK needs signed is passed to OssRequest, and its return value is
        // used as the signature.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        // Client for the Shanghai OSS endpoint; Config.BUCKET_NAME names the bucket every upload
        // goes to.
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, Config.BUCKET_NAME);
    }

    /**
     * 设置输入框是否可用
     *
     * @param editText 编辑框
     * @param clickAble 是否可点击
     */
    private void setUnClick(EditText editText, boolean clickAble) {
        // All five flags change together so a locked field cannot be focused by tap, touch mode or
        // long-press; unlocking also gives it focus.
        editText.setClickable(clickAble);
        editText.setFocusable(clickAble);
        editText.setEnabled(clickAble);
        editText.setLongClickable(clickAble);
        editText.setFocusableInTouchMode(clickAble);
        if (clickAble) {
            editText.requestFocus();
        }
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * 保存评价
     */
    public void saveComment() {
        //拼接评分值
        String value = "服务及时性-" + (int) (rb_detail1.getRating() * 2) + ";";
        // Each bar's stars are doubled to an integer. Bars at 5, 4, 3.5 and 1 give
        // "服务及时性-10;收费合理性-8;服务热情度-7;质量满意度-2", and these names must match the types getPageData
        // switches on.
        value += "收费合理性-" + (int) (rb_detail2.getRating() * 2) + ";";
        value += "服务热情度-" + (int) (rb_detail3.getRating() * 2) + ";";
        value += "质量满意度-" + (int) (rb_detail4.getRating() * 2);
        // Sends the adapter's image list, mp3Online (possibly "") and audioDuration as a string.
        CommentRequest.getInstance().saveComment(mContext, orderId, type, value,
                et_content.getText().toString(), imageUploadAdapter.getListString(), mp3Online, String.valueOf(audioDuration), new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<OnlyIntegralBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<OnlyIntegralBean>>() {
                        }.getType());
                        // On "000000", a non-empty point message replaces the plain success toast
                        // and the screen closes; any other code shows the server's message and
                        // keeps the form open.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (!"".equals(baseResult.getData().getPointMessage())) {
                                CustomToastUtil.showTextToast(mContext, baseResult.getData().getPointMessage());
                            } else {
                                ToastUtil.makeText(mContext, "提交成功");
                            }
                            finish();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-saveComment");
                    }
                });
    }

    /**
     * The progress indicator stays up until either callback dismisses it.
     */
    private void getPageData() {
        showProgress();
        CommentRequest.getInstance().getCommentDetailNew(mContext, orderId, orderType, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<EvaluatePointBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<EvaluatePointBean>>() {
                }.getType());
                // A non-success code shows the server's message; a null data object leaves the
                // page unfilled.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        User user = baseResult.getData().getUser();
                        Comment comment = baseResult.getData().getComment();
                        List<CommentDetail> commentDetailList = baseResult.getData().getCommentDetailList();
                        if (user != null) {
                            Glide.with(mContext).load(user.getPhoto())
                                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                                    .error(R.mipmap.user_head)
                                    .into(iv_photo);
                            tv_name.setText(user.getName());
                        }
                        //赋值评论相关内容
                        if (comment != null) {
                            if (!"".equals(comment.getCreateDate())) {
                                // Keeps the text between the first '-' and the last ':', so a
                                // value shaped YYYY-MM-DD hh:mm:ss shows as MM-DD hh:mm, followed
                                // by 发表评价.
                                tv_publishTime.setText(comment.getCreateDate().substring(comment.getCreateDate().indexOf("-") + 1, comment.getCreateDate().lastIndexOf(":")) + "　" + "发表评价");
                            }

                            //文本
                            if ("".equals(comment.getContent())) {
                                et_content.setVisibility(View.GONE);
                            } else {
                                et_content.setVisibility(View.VISIBLE);
                                et_content.setText(comment.getContent());
                            }
                            //图片
                            List<String> imageList = comment.getImageList();
                            if (imageList != null && imageList.size() > 0) {
                                // Loaded photos are already remote URLs and go straight to the
                                // adapter without upload; the cast relies on Gson building List
                                // fields as ArrayList.
                                imageUploadAdapter.addList((ArrayList<String>) imageList);
                            }
                            //音频
                            if ("".equals(comment.getVoice())) {
                                ll_audio.setVisibility(View.GONE);
                            } else {
                                ll_audio.setVisibility(View.VISIBLE);
                                // The server's duration is in seconds, the same unit a fresh
                                // recording stores.
                                audioDuration = comment.getDuration();
                                mp3Online = comment.getVoice();
                                //留言时长
                                String time1 = (audioDuration / 60) < 10 ? ("0" + audioDuration / 60) : ("" + audioDuration / 60);
                                String time2 = (audioDuration % 60) < 10 ? ("0" + audioDuration % 60) : ("" + audioDuration % 60);
                                tv_audioTime.setText(time1 + "'" + time2 + "''");
                            }
                            // Runs after the loaded photos were added, so the adapter's item count
                            // includes them.
                            if ("".equals(comment.getContent()) && imageUploadAdapter.getItemCount() == 0 && "".equals(comment.getVoice())) {
                                rl_noData.setVisibility(View.VISIBLE);
                            } else {
                                rl_noData.setVisibility(View.GONE);
                            }
                        }
                        //赋值评论详情(分项评分)
                        if (commentDetailList != null) {
                            // Each detail's type name chooses its bar, and the server score is
                            // halved, so 7 becomes 3.5 stars; unknown types are skipped.
                            for (CommentDetail commentDetail : commentDetailList) {
                                String type = commentDetail.getType();
                                switch (type) {
                                    case "服务及时性":
                                        rb_detail1.setRating(Float.parseFloat(String.valueOf(commentDetail.getScore())) / 2);
                                        handleStartWord(commentDetail, tv_detailText1);
                                        break;
                                    case "服务热情度":
                                        rb_detail3.setRating(Float.parseFloat(String.valueOf(commentDetail.getScore())) / 2);
                                        handleStartWord(commentDetail, tv_detailText3);
                                        break;
                                    case "质量满意度":
                                        rb_detail4.setRating(Float.parseFloat(String.valueOf(commentDetail.getScore())) / 2);
                                        handleStartWord(commentDetail, tv_detailText4);
                                        break;
                                    case "收费合理性":
                                        rb_detail2.setRating(Float.parseFloat(String.valueOf(commentDetail.getScore())) / 2);
                                        handleStartWord(commentDetail, tv_detailText2);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getCommentDetail");
            }
        });
    }

    private void handleStartWord(CommentDetail commentDetail, TextView textView) {
        // The score is truncated to an int, halved and turned into text, so 7 gives "3.5" and 10
        // gives "5.0". A value outside the listed half steps, such as 12 giving "6.0", leaves the
        // label unchanged.
        switch ("" + commentDetail.getScore().intValue() / 2.0F) {
            case "5.0":
                textView.setText("非常好");
                break;
            case "4.5":
                textView.setText("非常好");
                break;
            case "4.0":
                textView.setText("好");
                break;
            case "3.5":
                textView.setText("好");
                break;
            case "3.0":
                textView.setText("一般");
                break;
            case "2.5":
                textView.setText("一般");
                break;
            case "2.0":
                textView.setText("差");
                break;
            case "1.5":
                textView.setText("差");
                break;
            case "1.0":
                textView.setText("非常差");
                break;
            case "0.5":
                textView.setText("非常差");
                break;
            case "0.0":
                textView.setText("非常差");
                break;
            default:
                break;
        }
    }

    private void handleChangeStart(float rating, TextView textView) {
        // Float-to-text gives forms such as "4.5" or "1.0"; a rating that is not on a half-star
        // step falls to default and keeps the previous label.
        switch ("" + rating) {
            case "5.0":
                textView.setText("非常好");
                break;
            case "4.5":
                textView.setText("非常好");
                break;
            case "4.0":
                textView.setText("好");
                break;
            case "3.5":
                textView.setText("好");
                break;
            case "3.0":
                textView.setText("一般");
                break;
            case "2.5":
                textView.setText("一般");
                break;
            case "2.0":
                textView.setText("差");
                break;
            case "1.5":
                textView.setText("差");
                break;
            case "1.0":
                textView.setText("非常差");
                break;
            case "0.5":
                textView.setText("非常差");
                break;
            case "0.0":
                textView.setText("非常差");
                break;
            default:
                break;
        }
    }
}
