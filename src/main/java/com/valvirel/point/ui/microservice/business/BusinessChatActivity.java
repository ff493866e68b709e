/*
 * Runs a chat screen with one user, whose id comes from the launching intent or a push payload.
 * History pages load through pull-to-refresh, and newer messages are fetched with a time cursor
 * whenever a "businessChatNewMessage" notice arrives or a send succeeds. Text goes straight to
 * WeixinMessageRequest. Images, videos and recorded MP3 voice clips are first uploaded through
 * AliOssUploadFile, and the returned URLs are then sent as the matching message type. Voice
 * recording is driven by raw press and release touches in dispatchTouchEvent. Voice playback
 * streams through MP3RadioStreamPlayer, with a once-per-second Timer that updates the countdown
 * text in the adapter.
 */
package com.valvirel.point.ui.microservice.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivityBusinessChatBinding;
import com.valvirel.point.jPush.ManufacturerPushManage;
import com.valvirel.point.jPush.PushNotificationBean;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.WeixinMessageRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.camera2.BusinessCustomCameraActivity;
import com.valvirel.point.ui.microservice.business.adapter.BusinessChatMessageAdapter;
import com.valvirel.point.ui.microservice.business.bean.BusinessMessageListData;
import com.valvirel.point.ui.microservice.business.utils.ChatVideoUpHandle;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * describe：业务-在线聊天页面
 */
public class BusinessChatActivity extends BaseTitleBindActivity<ActivityBusinessChatBinding> implements OnRefreshListener,
        BusinessChatMessageAdapter.OnLineChatListen, MP3RadioStreamDelegate {

    private LinearLayoutManager chatManager;
    private BusinessChatMessageAdapter businessChatMessageAdapter;
    /**
     * Holds the createTime of the oldest loaded message. While it is blank, a history result
     * replaces the whole list; once it is set, later pages are prepended. It is also passed to the
     * history request as its cursor.
     */
    private String historyCurrentTimeMillis;//按顺序移动方面，每次上拉都是移动的此数据  一般初始为空
    /**
     * Holds the createTime of the newest known message and is the cursor for getLatestMessageList.
     * Both history loads and latest loads move it to the last item's createTime; if it is blank,
     * it is seeded with the current time.
     */
    private String newCurrentTimeMillis;//最新消息数据  最新消息刷新接口使用此数据，保存从接口返回的最新一条数据，来请求下一次最新消息数据
    /**
     * Page index for history requests, starting at 1 and incremented on every pull-to-refresh
     * before the request is made.
     */
    private int pageNo = 1;
    /**
     * Sent to the server as text, not as a number.
     */
    private String pageSize = "10";
    private String userId;
    /**
     * When this is 1, the input box is disabled and the voice and more-function buttons only show
     * a toast. Push-opened chats force it to 0, and it also picks the online or offline suffix in
     * the title.
     */
    private int onlineType;//是否在线  0 在线   1 离线
    /**
     * The same params object of llEdit is reused; the keyboard listener changes its bottomMargin
     * so the input bar sits above the keyboard.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Records into the single file built in afterChildViews, so every recording uses the same
     * path, mp3Url.
     */
    private MP3Recorder mp3Recorder;
    /**
     * Absolute path of the recording file; the empty check on release guards the case where it was
     * never assigned.
     */
    private String mp3Url = "";
    /**
     * The Timer and its task drive the playback countdown. Both are cancelled on stop, on a new
     * playback, when the player reports it has stopped, and in onDestroy.
     */
    private Timer mTimer;//计时器
    private TimerTask mTimerTask;//计时器任务

    //用来播放音频 Whether it is a network url or local content
    private MP3RadioStreamPlayer myPlayer;
    /**
     * 用来读取录音音频的时长
     */
    private MediaPlayer mediaPlayer;
    /**
     * 录音音频的长度  单位 秒
     */
    private int audioDuration;

    /**
     * Seconds still shown in the countdown; each timer tick displays it and then decrements it,
     * stopping once it reaches 0.
     */
    private int surplusTime;//剩余时间

    @Override
    protected ActivityBusinessChatBinding getChildBindView() {
        return ActivityBusinessChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("在线聊天");
        setRightButtonImg(R.mipmap.icon_white_question_mark);
        viewBinding.srlList.setOnRefreshListener(this);//刷新监听
        // Load-more is off because older history is fetched by pulling down, through onRefresh.
        viewBinding.srlList.setEnableLoadMore(false);

        viewBinding.ivRecordingVoice.setOnClickListener(this);
        viewBinding.ivMoreChoose.setOnClickListener(this);
        viewBinding.llChooseImage.setOnClickListener(this);
        viewBinding.llTakeImage.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
    }

    /**
     * Resolves the chat partner, sets up the list, keyboard handling, input listeners and
     * recording and playback objects, then loads the first history page. Each send and fetch in
     * this class uses the userId and onlineType fixed here.
     */
    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing "id" extra leaves userId as an empty string rather than null.
        userId = intent.hasExtra("id") ? intent.getStringExtra("id") : "";
        onlineType = intent.getIntExtra("type", 0);
        String intentUrlData = null;
        if (intent.getData() != null) {
            intentUrlData = intent.getData().toString();
        }
        /**
         * 判断推送数据，先通过 intent.getData() 获取，获取不到再通过 intent.getExtras().getString("JMessageExtra"); 获取
         */
        if (TextUtils.isEmpty(intentUrlData) && intent.getExtras() != null) {
            intentUrlData = intent.getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(intentUrlData)) {
            // If the payload parses, its openId replaces the id from extras and the user is
            // treated as online. A payload that fails to parse leaves the extras' values in place.
            PushNotificationBean pushNotificationBean = ManufacturerPushManage.newAnalysisParam(mContext, intentUrlData);
            if (pushNotificationBean != null) {
                userId = pushNotificationBean.getOpenId();
                onlineType = 0;
            }
        }
        // Offline chats lock the text box through setUnClick and show the reason as its hint.
        if (onlineType == 1) {
            setUnClick(viewBinding.etInput, false);
            viewBinding.etInput.setHint("用户已离线，无法给用户发送消息");
        }
        chatManager = new LinearLayoutManager(mContext);
        viewBinding.rclChat.setLayoutManager(chatManager);
        businessChatMessageAdapter = new BusinessChatMessageAdapter(mContext, this);
        viewBinding.rclChat.setHasFixedSize(true);
        viewBinding.rclChat.setAdapter(businessChatMessageAdapter);

        layoutParams = (RelativeLayout.LayoutParams) viewBinding.llEdit.getLayoutParams();
        // On keyboard show, the more panel is hidden and the bottom margin equals the keyboard
        // height, which lifts the input bar; both show and hide scroll to the last message so the
        // newest one stays visible.
        SoftKeyBoardListener.setListener(BusinessChatActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.llMoreFunction.setVisibility(View.GONE);
                layoutParams.bottomMargin = height;
                viewBinding.llEdit.setLayoutParams(layoutParams);
                chatManager.scrollToPosition(businessChatMessageAdapter.getItemCount() - 1);
            }

            @Override
            public void keyBoardHide(int height) {
                layoutParams.bottomMargin = 0;
                viewBinding.llEdit.setLayoutParams(layoutParams);
                chatManager.scrollToPosition(businessChatMessageAdapter.getItemCount() - 1);
            }
        });
        // Handles the IME Done and Send actions and a hardware Enter key-down. Returning true
        // consumes the action, so empty input only shows a toast and nothing is sent.
        viewBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                if (viewBinding.etInput.length() == 0) {
                    showToast("内容不能为空");
                } else {
                    sendTextMessage(viewBinding.etInput.getText().toString());
                }
                return true;
            }
            return false;
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    viewBinding.ivMoreChoose.setVisibility(View.GONE);
                    viewBinding.tvSend.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivMoreChoose.setVisibility(View.VISIBLE);
                    viewBinding.tvSend.setVisibility(View.GONE);
                }
            }
        });
        Glide.with(mContext).load(R.mipmap.bg_recording_in_progress).into(viewBinding.ivProgress);
        // The recording directory on external storage is created if it is absent, before the
        // recorder is pointed at a file inside it.
        File file = new File(Environment.getExternalStorageDirectory() + "/audio");
        //如果目录不存在，创建目录
        if (!file.exists()) {
            file.mkdirs();
        }
        File mp3File = new File(Environment.getExternalStorageDirectory() + "/audio/", "businessChatRecording.mp3");
        mp3Url = mp3File.getAbsolutePath();
        mp3Recorder = new MP3Recorder(mp3File);
        // Initialize the RadioStreamPlayer
        myPlayer = new MP3RadioStreamPlayer();
        myPlayer.setDelegate(this);

        // This MediaPlayer is only prepared on the recording file so its duration can be read; it
        // never plays anything.
        mediaPlayer = new MediaPlayer();

        // historyCurrentTimeMillis is still null here, so this first result replaces the adapter's
        // list.
        getHistoryMessageList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are released and the countdown stopped, so no timer task posts UI updates
        // after the activity is gone.
        mediaPlayer.release();

        myPlayer.release();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(layoutTitleTopBinding.ivRightBt)) {
            startActivity(new Intent(mContext, ChatStateExplainActivity.class));
        } else if (view.equals(viewBinding.ivRecordingVoice)) {// 语音录制按钮
            if (onlineType == 1) {
                showToast("用户已离线，无法给用户发送消息");
                return;
            }
            // Toggles between voice mode, with the hold-to-record label and a keyboard icon, and
            // text mode, with the input box and a microphone icon.
            if (viewBinding.tvRecordingVoice.getVisibility() == View.GONE) {
                viewBinding.ivRecordingVoice.setImageResource(R.mipmap.icon_keyboard_black);
                viewBinding.tvRecordingVoice.setVisibility(View.VISIBLE);
                viewBinding.etInput.setVisibility(View.GONE);
            } else {
                viewBinding.ivRecordingVoice.setImageResource(R.mipmap.icon_chat_recording_voice);
                viewBinding.tvRecordingVoice.setVisibility(View.GONE);
                viewBinding.etInput.setVisibility(View.VISIBLE);
            }
        } else if (viewBinding.ivMoreChoose.equals(view)) {
            if (onlineType == 1) {
                showToast("用户已离线，无法给用户发送消息");
                return;
            }
            // Opening the panel hides the soft keyboard first, so the panel and the keyboard are
            // never shown together.
            viewBinding.etInput.clearFocus();
            if (viewBinding.llMoreFunction.getVisibility() == View.VISIBLE) {
                viewBinding.llMoreFunction.setVisibility(View.GONE);
            } else {
                hideInputFromWindow();
                viewBinding.llMoreFunction.setVisibility(View.VISIBLE);
            }
        } else if (viewBinding.llChooseImage.equals(view)) {
            chooseFileDialog();
        } else if (viewBinding.llTakeImage.equals(view)) {
            // The custom camera returns its captured photo or video path in the "path" extra,
            // which onActivityResult handles.
            Intent intent = new Intent(mContext, BusinessCustomCameraActivity.class);
            startActivityForResult(intent, IntentCode.TAKE_PHOTO_RECORD_VIDEO_CODE);
        } else if (viewBinding.tvSend.equals(view)) {
            if ("".equals(viewBinding.etInput.getText().toString())) {
                showToast("发送内容不能为空");
                return;
            }
            sendTextMessage(viewBinding.etInput.getText().toString());
        }
    }

    /**
     * 获取手指滑动的位置坐标
     *
     * @param ev 事件ev
     * @return 布尔值
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used because the hit tests against tvSend, ivMoreChoose and
        // the other views compare absolute positions.
        int eventX = (int) ev.getRawX();
        int eventY = (int) ev.getRawY();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Tapping outside the focused input hides the keyboard, except on the send button, so
            // the tap there can still send the text.
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                if (!SoftKeyboardUtil.isTouchPointInView(viewBinding.tvSend, eventX, eventY)) {
                    viewBinding.etInput.clearFocus();// 失去焦点
                    hideInputFromWindow();
                }
            }
            // The more panel closes on any press outside the panel and its toggle button.
            if (!SoftKeyboardUtil.isTouchPointInView(viewBinding.ivMoreChoose, eventX, eventY)
                    && !SoftKeyboardUtil.isTouchPointInView(viewBinding.llMoreFunction, eventX, eventY)) {
                viewBinding.llMoreFunction.setVisibility(View.GONE);
            }
            // Pressing the visible hold-to-record label starts recording once the storage,
            // phone-state and audio permissions are granted. If start fails, the overlay is hidden
            // again.
            if (SoftKeyboardUtil.isTouchPointInView(viewBinding.tvRecordingVoice, eventX, eventY)) {
                if (viewBinding.tvRecordingVoice.getVisibility() == View.VISIBLE) {
                    if (!mp3Recorder.isRecording()) {
                        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE//文件读取
                                        , Manifest.permission.READ_PHONE_STATE//手机识别
                                        , Manifest.permission.RECORD_AUDIO},//音频录制
                                new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        viewBinding.rlRecordVoice.setVisibility(View.VISIBLE);

                                        try {
                                            mp3Recorder.start();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            viewBinding.rlRecordVoice.setVisibility(View.GONE);
                                            showToast("录音失败，请稍候再试");
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.makeText(mContext, "请开启语音录制权限，否则相关功能将无法使用。");
                                    }
                                });
                    }
                }

            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (viewBinding.rlRecordVoice.getVisibility() == View.VISIBLE) {
                if (SoftKeyboardUtil.isTouchPointInView(viewBinding.ivCloseVoice, eventX, eventY)) {
                    viewBinding.rlRecordVoice.setVisibility(View.GONE);
                    mp3Recorder.stop();
                } else {
                    viewBinding.rlRecordVoice.setVisibility(View.GONE);
                    if (mp3Recorder.isRecording()) {
                        mp3Recorder.stop();
                        if (!"".equals(mp3Url)) {
                            try {
                                // The MediaPlayer is reset and prepared on the finished file just
                                // to read its length. A clip over 300 000 ms (five minutes) or of
                                // 0 ms is rejected; anything else is uploaded as a one-item list.
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(mp3Url);
                                mediaPlayer.prepare();
                                int timeLength = mediaPlayer.getDuration();//获取音频的时间
                                if (timeLength > 300 * 1000) {
                                    ToastUtil.makeText(mContext, "音频时长不能超过五分钟");
                                } else if (timeLength == 0) {
                                    ToastUtil.makeText(mContext, "音频时长不足一毫秒，录音失败");
                                } else {//音频时长在5分钟以内，并且不是0秒
                                    audioDuration = timeLength / 1000;
                                    List<String> audioList = new ArrayList<>();
                                    audioList.add(mp3Url);
                                    handleAddress(audioList);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("录音处理失败，请稍候再试");
                            }
                        }
                    }
                }
            }

        }
        // Always continues normal dispatch, so the recording and keyboard logic above never
        // swallows a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code chooseFileDialog passes to forResult. Both codes go to
        // the same gallery-result handler.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            chooseFileSuccess(data);
        } else if (requestCode == IntentCode.TAKE_PHOTO_RECORD_VIDEO_CODE) {//业务自定义相机拍摄的图片和视频
            // A null result (for example when the camera screen is closed without capturing) or a
            // blank path sends nothing.
            if (data == null) return;
            String takeRecordVideo = data.getStringExtra("path");
            if (StringUtil.isBlank(takeRecordVideo)) return;
            List<String> photoList = new ArrayList<>();
            photoList.add(takeRecordVideo);
            handleAddress(photoList);
        }
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            switch (tag) {
                // A new-message notice fetches only the messages after newCurrentTimeMillis,
                // rather than reloading the whole history.
                case "businessChatNewMessage":
                    getLatestMessageList();
                    break;
            }
        }
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo++;
        getHistoryMessageList();
    }

    @Override
    public void listScroll(int scrollState) {
        if (scrollState == 2) {
            // Jumps to the last item, the newest message, when the adapter reports scroll state 2.
            chatManager.scrollToPosition(businessChatMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * 聊天语音播放
     *
     * @param url         播放地址
     * @param timerAxis   时长
     */
    @Override
    public void playVoice(String url, int timerAxis) {
        // A tap while playing stops the player and the countdown. Otherwise a non-empty URL starts
        // streaming; an empty URL does nothing.
        if (myPlayer.getState() == MP3RadioStreamPlayer.State.Playing) {
            if (mTimer != null){
                mTimer.cancel();
            }
            if (mTimerTask != null){
                mTimerTask.cancel();
            }
            myPlayer.stop();
        } else {
            if (!"".equals(url)) {//网络地址
                myPlayer.setUrlString(url);
                try {
                    myPlayer.play();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posted, as the adapter shows the playing icon only after this call returns.
                    viewBinding.rclChat.post(businessChatMessageAdapter::stopVoicePlay);
                    showToast("音频播放失败");
                    return;
                }
                // A new Timer is created for each playback. The previous one is cancelled first,
                // as a tap while the player is still buffering stops nothing.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                mTimer = new Timer();
                surplusTime = timerAxis;
                // Timer tasks run on the Timer's own thread, so each tick hops to the UI thread
                // before touching the adapter. Time is shown as zero-padded minutes and seconds:
                // 75 gives "01'15''", then "01'14''" one second later.
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (surplusTime > 0) {
                                String minute = surplusTime / 60 < 10 ? "0" + surplusTime / 60 : surplusTime / 60 + "";
                                String second = surplusTime % 60 < 10 ? "0" + surplusTime % 60 : surplusTime % 60 + "";
                                String playingTimer = minute + "'" + second + "''";
                                businessChatMessageAdapter.updateVoicePlayStatus(playingTimer);
                                surplusTime--;
                            }
                        });
                    }
                };
                // Zero initial delay shows the full duration at once, then one tick per 1000 ms.
                mTimer.schedule(mTimerTask, 0, 1000);
            }
        }
    }

    // Implementation of our RadioStreamPlayerDelegate protocol methods

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }

    /**
     * Once the stream ends or is stopped, the player is released, the countdown is cancelled and
     * the adapter's playing state is cleared. Nothing is done if the activity is finishing.
     */
    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        if (isFinishing()) {
            return;
        }
        // This is called from a thread. We should handle the UI update in the UI thread
        runOnUiThread(() -> {
            myPlayer.release();
            if (mTimer != null){
                mTimer.cancel();
            }
            if (mTimerTask != null){
                mTimerTask.cancel();
            }
            businessChatMessageAdapter.stopVoicePlay();
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // This is called from a thread. We should handle the UI update in the UI thread
        runOnUiThread(() -> showToast("音频播放失败"));
    }

    /**
     * 获取最新消息
     */
    private void getLatestMessageList() {
        showProgress();
        // With no cursor yet, the current local time in "yyyy-MM-dd HH:mm:ss" form serves as the
        // starting point.
        if (StringUtil.isBlank(newCurrentTimeMillis)) {
            newCurrentTimeMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        WeixinMessageRequest.getInstance().getLatestMessageList(mContext, userId, newCurrentTimeMillis, new BaseRequestResult<BusinessMessageListData>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                BusinessMessageListData messageListData = new Gson().fromJson(data, new TypeToken<BusinessMessageListData>() {
                }.getType());
                // New messages go to the bottom, and the cursor moves to the last item's
                // createTime, so the next call asks only for messages after it. An empty result
                // leaves the cursor unchanged.
                if (messageListData.getWeixinMessageList() != null && messageListData.getWeixinMessageList().size() > 0) {
                    businessChatMessageAdapter.addBottomMessageList(messageListData.getWeixinMessageList());
                    newCurrentTimeMillis = messageListData.getWeixinMessageList().get(messageListData.getWeixinMessageList().size() - 1).getCreateTime();
                }
            }

            @Override
            protected void requestFail(String returnCode, String msg) {
                dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * 获取历史消息
     */
    private void getHistoryMessageList() {
        showProgress();
        WeixinMessageRequest.getInstance().getHistoryMessageList(mContext, userId, String.valueOf(pageNo), pageSize, historyCurrentTimeMillis,
                new BaseRequestResult<BusinessMessageListData>() {
                    @Override
                    protected void requestSuccess(String data) {
                        dismiss();
                        viewBinding.srlList.finishRefresh();
                        BusinessMessageListData messageListData = new Gson().fromJson(data, new TypeToken<BusinessMessageListData>() {
                        }.getType());
                        // The title is the nickname, then the remark in brackets if the remark is
                        // non-empty, then the online state; for example "Nick(Boss)(在线)".
                        if (messageListData.getWeixinUser() == null) {
                            setTitleText("未知用户");
                        } else {
                            StringBuilder titleBuilder = new StringBuilder(messageListData.getWeixinUser().getNickname());

                            if (!"".equals(messageListData.getWeixinUser().getRemark())) {
                                titleBuilder.append("(").append(messageListData.getWeixinUser().getRemark()).append(")");
                            }
                            titleBuilder.append("(").append(onlineType == 0 ? "在线" : "已离线").append(")");
                            setTitleText(titleBuilder.toString());
                        }

                        // The page is reversed before use. A received [m10 … m1] becomes [m1 …
                        // m10]; m1's createTime then becomes the history cursor and m10's the
                        // latest cursor, and the page is prepended, or set as the whole list on
                        // the first load.
                        if (messageListData.getWeixinMessageList() != null && messageListData.getWeixinMessageList().size() > 0) {
                            Collections.reverse(messageListData.getWeixinMessageList());
                            if (StringUtil.isNotBlank(historyCurrentTimeMillis)) {
                                businessChatMessageAdapter.addTopMessageList(messageListData.getWeixinMessageList());
                            } else {
                                businessChatMessageAdapter.setMessageList(messageListData.getWeixinMessageList());
                            }
                            historyCurrentTimeMillis = messageListData.getWeixinMessageList().get(0).getCreateTime();
                            newCurrentTimeMillis = messageListData.getWeixinMessageList().get(messageListData.getWeixinMessageList().size() - 1).getCreateTime();
                        }
                    }

                    @Override
                    protected void requestFail(String returnCode, String msg) {
                        dismiss();
                        viewBinding.srlList.finishRefresh();
                        showToast(msg);
                    }
                });
    }

    /**
     * 发送文字消息
     */
    private void sendTextMessage(String content) {
        showProgress();
        // The box is cleared before the request. On success the message is not added locally; it
        // appears through the following latest-message fetch.
        viewBinding.etInput.setText("");
        WeixinMessageRequest.getInstance().sendTextMessage(mContext, userId, content, new BaseRequestResult<Object>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                getLatestMessageList();
            }

            @Override
            protected void requestFail(String returnCode, String msg) {
                dismiss();
                showToast("消息传递失败，请稍候再试");
            }
        });
    }

    /**
     * 发送图片消息
     */
    private void sendImageMessage(String picUrl) {
        // Like text messages, a sent image shows up only through the getLatestMessageList call
        // that follows success.
        showProgress();
        WeixinMessageRequest.getInstance().sendImageMessage(mContext, userId, picUrl, new BaseRequestResult<Object>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                getLatestMessageList();
            }

            @Override
            protected void requestFail(String returnCode, String msg) {
                dismiss();
                showToast("消息传递失败，请稍候再试");
            }
        });
    }

    /**
     * 发送视频消息
     */
    private void sendVideoMessage(String videoUrl, String videoCoverUrl) {
        // videoCoverUrl is the uploaded first-frame image that handleAddress created before the
        // upload.
        showProgress();
        WeixinMessageRequest.getInstance().sendVideoMessage(mContext, userId, videoUrl, videoCoverUrl, new BaseRequestResult<Object>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                getLatestMessageList();
            }

            @Override
            protected void requestFail(String returnCode, String msg) {
                dismiss();
                showToast("消息传递失败，请稍候再试");
            }
        });
    }

    /**
     * 发送音频消息
     */
    private void sendVoiceMessage(String voiceUrl, int voiceDuration) {
        // The duration, in whole seconds, is sent as a string.
        showProgress();
        WeixinMessageRequest.getInstance().sendVoiceMessage(mContext, userId, voiceUrl, String.valueOf(voiceDuration), new BaseRequestResult<Object>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                getLatestMessageList();
            }

            @Override
            protected void requestFail(String returnCode, String msg) {
                dismiss();
                showToast("消息传递失败，请稍候再试");
            }
        });
    }

    /**
     * 隐藏输入框
     */
    private void hideInputFromWindow() {
        // Uses the input box's window token, so the keyboard is hidden whichever view currently
        // has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(viewBinding.etInput.getWindowToken(), 0);
        }
    }

    /**
     * 选择文件
     */
    private void chooseFileDialog() {
        // After camera and storage permissions, opens a gallery of all media types with no camera
        // tile and a single-item limit; the result comes back in onActivityResult under
        // CHOOSE_REQUEST.
        MPermissionUtils.requestPermissionsResult(this, 999, new String[]{
                        Manifest.permission.CAMERA//相机
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE//文件读写
                        , Manifest.permission.READ_EXTERNAL_STORAGE},//文件读取
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        PictureSelector.create(BusinessChatActivity.this).openGallery(PictureMimeType.ofAll())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                .isCamera(false)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }

    /**
     * 选择文件回调
     *
     * @param data 数据
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        List<String> addressList = new ArrayList<>();
        for (LocalMedia localMedia : mSelectList) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) &&
                    !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                addressList.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) &&
                    !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                addressList.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) &&
                    !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                addressList.add(localMedia.getAndroidQToPath());
            }
        }
        if (addressList.size() == 0) {
            return;
        }
        handleAddress(addressList);
    }

    /**
     * Only the first entry's extension decides the route. A video gets its first frame saved as
     * "videoCover.jpg", inserted at index 0 to give [cover, video], and that pair is uploaded;
     * other files are uploaded as they are. The passed list is changed in place.
     */
    private void handleAddress(List<String> addressList) {
        if (addressList != null && addressList.size() > 0) {
            if (addressList.get(0).contains(".mp4") || addressList.get(0).contains(".3gp") || addressList.get(0).contains(".mpeg")
                    || addressList.get(0).contains(".avi")) {//视频  视频需要先截取第一帧，在把封面和视频一起存入集合中
                ChatVideoUpHandle.saveChatVideoBitmapToLocal(addressList.get(0), "videoCover.jpg", new ChatVideoUpHandle.OperationOverListen() {
                    @Override
                    public void saveSuccess(String imgAddress) {
                        addressList.add(0, imgAddress);
                        uploadFile(addressList);
                    }
                });
            } else {//图片 和 音频  不需要任何处理
                uploadFile(addressList);
            }
        }
    }

    /**
     * The progress circle and the vCoverUp view stay visible until the upload-success callback
     * hides them.
     */
    private void uploadFile(List<String> fileList) {
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadDifferentFileList(fileList, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> uploadSuccessAddressList) {
                viewBinding.progressCircleView.setVisibility(View.GONE);
                layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                // Two URLs are read as [cover, video] and sent as video only if index 1 has a
                // video extension. One URL is sent as voice if it contains ".mp3", otherwise as an
                // image. Any other count sends nothing.
                if (uploadSuccessAddressList != null) {
                    if (uploadSuccessAddressList.size() == 2) {//封面+视频
                        if (uploadSuccessAddressList.get(1).contains(".mp4") || uploadSuccessAddressList.get(1).contains(".3gp") || uploadSuccessAddressList.get(1).contains(".mpeg")
                                || uploadSuccessAddressList.get(1).contains(".avi")) {//视频
                            sendVideoMessage(uploadSuccessAddressList.get(1), uploadSuccessAddressList.get(0));
                        }
                    } else if (uploadSuccessAddressList.size() == 1) {//图片 和 音频
                        if (uploadSuccessAddressList.get(0).contains(".mp3")) {
                            sendVoiceMessage(uploadSuccessAddressList.get(0), audioDuration);
                        } else {
                            sendImageMessage(uploadSuccessAddressList.get(0));
                        }
                    }
                }
            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // For a single file its own progress is shown. For cover plus video, only non-zero
                // totalProgress values update the circle.
                if (fileList.size() == 1) {//不是上传视频的情况，进度显示总进度
                    viewBinding.progressCircleView.setProgress(progress);
                } else {//上传视频，有封面界面的话，只显示封面的百分比
                    // Zero totalProgress values are skipped, so the circle does not drop back to 0
                    // during a cover-plus-video upload.
                    if (totalProgress != 0)
                        viewBinding.progressCircleView.setProgress(totalProgress);
                }
            }
        });
    }

    /**
     * Changes every interaction flag of the text box together, so it can be neither focused nor
     * tapped while locked; focus is requested only when unlocking.
     */
    private void setUnClick(EditText editText, boolean canClick) {
        editText.setClickable(canClick);
        editText.setFocusable(canClick);
        editText.setEnabled(canClick);
        editText.setLongClickable(canClick);
        editText.setFocusableInTouchMode(canClick);
        if (canClick){
            editText.requestFocus();
        }
    }
}
