/*
 * Shows one tire service record together with the shop comment left on it and a paged list of
 * replies. It also lets the user reply to the comment, call a phone number from the record, play
 * its voice recordings, and confirm or cancel an appointment. afterChildViews reads the record id
 * from the intent, sets up the player, keyboard listener and reply list, then requests page 1.
 * Page 1 fills the header, the comment and the reply list, and each load-more page appends
 * replies. recordBean and commentBean are replaced by page 1 data and read by the click handlers.
 * One player serves both voice buttons: the playAudio* fields and audioDuration say which button
 * is active, and a Timer counts its label down until the player reports stopped.
 */
package com.valvirel.point.ui.microservice.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityBusinessOrderInfoBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.business.adapter.ShopReplyListAdapter;
import com.valvirel.point.ui.microservice.business.bean.ShopCommentBean;
import com.valvirel.point.ui.microservice.business.bean.ShopReplyBean;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;
import com.valvirel.point.ui.microservice.business.bean.TireRecordDetailDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BusinessOrderInfoActivity extends BaseTitleBindActivity<ActivityBusinessOrderInfoBinding> implements OnRefreshListener, OnLoadMoreListener, MP3RadioStreamDelegate {

    /**
     * Reply page to request. It starts at 1, onLoadMore raises it before each request, and a
     * failed later page lowers it again, so only a page-1 response redraws the record and comment
     * views.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because the request methods take every paging value as text.
     */
    private String pageSize = "10";
    /**
     * Record id taken from the launching intent's "id" extra, or 0 when the extra is absent; it is
     * sent with every detail request.
     */
    private long tireRecordId;
    /**
     * Starts as an empty bean and is replaced only when a page-1 response carries a record. The
     * phone, voice and status buttons read it, so before that response they see the empty bean's
     * values.
     */
    private TireRecordBean recordBean = new TireRecordBean();
    /**
     * Its id is sent with every detail request and with each saved reply, so replies attach to
     * whichever comment page 1 last loaded.
     */
    private ShopCommentBean commentBean = new ShopCommentBean();
    private CallPhoneDialog callPhoneDialog;
    /**
     * Layout params of the input bar, fetched once and then modified in place by the keyboard
     * listener, which writes the keyboard height into bottomMargin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Single player shared by the appointment voice and the comment voice; its state decides
     * whether a voice click starts or stops playback.
     */
    private MP3RadioStreamPlayer player;
    /**
     * Icon and label of the voice button currently in use, set just before playAudio so that the
     * countdown and the stop callback update the right views.
     */
    private ImageView playAudioImage;
    private TextView playAudioText;
    private String playAudioUrl;
    /**
     * Countdown timer and its task; the old pair is cancelled before each new start, on stop, and
     * in onDestroy.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int audioDuration; // 音频总时长（秒）
    private int surplusTime; // 音频剩余时长（秒）
    private ShopReplyListAdapter shopReplyListAdapter;

    /**
     * Supplies the inflated layout binding that every other method reaches through viewBinding.
     */
    @Override
    protected ActivityBusinessOrderInfoBinding getChildBindView() {
        return ActivityBusinessOrderInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("详情");
        // Pull-to-refresh is turned off, so paging is driven only by load-more, and onRefresh is
        // never reached from a pull.
        viewBinding.srlList.setEnableRefresh(false);
        viewBinding.srlList.setOnLoadMoreListener(this);
        // The activity itself handles every one of these clicks, dispatching on the view in
        // onClick.
        viewBinding.tvAppointmentPhone.setOnClickListener(this);
        viewBinding.tvBindPhone.setOnClickListener(this);
        viewBinding.tvAppointmentVoice.setOnClickListener(this);
        viewBinding.ivCommentVoiceImage.setOnClickListener(this);
        viewBinding.tvCancelOrder.setOnClickListener(this);
        viewBinding.tvConfirmOrder.setOnClickListener(this);
        viewBinding.tvShowKeyboard.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Must be read before getTireRecordDetail at the end of this method, because that request
        // sends it.
        tireRecordId = getIntent().getLongExtra("id", 0L);
        callPhoneDialog = new CallPhoneDialog(mContext);
        // 多行文本编辑框禁止水平滚动
        viewBinding.etComment.setHorizontallyScrolling(false);
        // 多行文本编辑框不限制最大行数
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);
        // 初始化音频播放器
        player = new MP3RadioStreamPlayer();
        // Registers this activity for the player's buffering, start, stop and error callbacks.
        player.setDelegate(this);
        // Added once here. Page 1 later sets a new layout manager and adapter on this list but
        // does not add the decoration again, so spacing is not stacked.
        viewBinding.rclCommentImage.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
        // The cast assumes rlInput sits in a RelativeLayout; any other parent type would throw
        // ClassCastException here.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.rlInput.getLayoutParams();

        // The input bar is visible only while the soft keyboard is open. On show it is lifted by
        // the keyboard height, so a keyboard of 800 px gives bottomMargin 800 and the bar sits
        // just above it. On hide it goes away and the margin returns to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                viewBinding.rlInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.rlInput.setLayoutParams(layoutParams);
            }
        });
        /**
         * 点击软键盘(回车键)键发送
         */
        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the Done or Send IME action, or a hardware Enter key-down. The event is null
            // for plain IME actions, which is why it is checked before reading its key code.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) &&
                            (KeyEvent.ACTION_DOWN == event.getAction()))) {
                // Only a zero-length box is rejected; text made only of spaces has a non-zero
                // length and is sent.
                if (viewBinding.etComment.length() == 0) {
                    showToast("回复内容不能为空");
                } else {
                    saveShopReply();
                }
                // Returning true marks the action as handled; any other action returns false and
                // falls through to default editor handling.
                return true;
            }
            return false;
        });

        // The reply list is vertical; its adapter is created once here and is filled or extended
        // by each detail response.
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        viewBinding.rclChatList.setLayoutManager(layout);
        shopReplyListAdapter = new ShopReplyListAdapter(mContext);
        viewBinding.rclChatList.setAdapter(shopReplyListAdapter);
        // Starts the first load with pageNo still 1, so this response fills the whole screen.
        getTireRecordDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and cancelling the timer stop the countdown from posting label
        // updates after the activity is gone.
        player.release();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding; clicks that match none of them are
        // left to the base class only.
        super.onClick(v);
        if (v.equals(viewBinding.tvAppointmentPhone)) {
            // The call dialog opens only when the number is not exactly the empty string.
            if (!"".equals(recordBean.getServiceMobile())) {
                callPhone(recordBean.getServiceMobile());
            }
        } else if (v.equals(viewBinding.tvBindPhone)) {
            if (!"".equals(recordBean.getRescueMobile())) {
                callPhone(recordBean.getRescueMobile());
            }
        } else if (v.equals(viewBinding.tvAppointmentVoice)) {
            // Either voice button stops whatever is currently playing, because they share one
            // player; a second click then starts its own recording.
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
            } else {
                // These fields must be set before playAudio, because playAudio, the countdown and
                // onRadioPlayerStopped all read them instead of taking parameters.
                playAudioImage = viewBinding.tvAppointmentVoice;
                playAudioText = viewBinding.tvAppointmentVoiceLength;
                audioDuration = recordBean.getRecordingDuration();
                playAudioUrl = recordBean.getServiceRecording();
                playAudio();
            }
        } else if (v.equals(viewBinding.ivCommentVoiceImage)) {
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
            } else {
                playAudioImage = viewBinding.ivCommentVoiceImage;
                playAudioText = viewBinding.tvCommentVoiceWord;
                audioDuration = commentBean.getRecordDuration();
                playAudioUrl = commentBean.getRecordUrl();
                playAudio();
            }
        } else if (v.equals(viewBinding.tvCancelOrder)) {
            // Cancel sends status "2" and confirm sends "1"; both use the id of the record that
            // page 1 loaded.
            updateTireRecordServiceStatus(String.valueOf(recordBean.getId()), "2");
        } else if (v.equals(viewBinding.tvConfirmOrder)) {
            updateTireRecordServiceStatus(String.valueOf(recordBean.getId()), "1");
        } else if (v.equals(viewBinding.tvShowKeyboard)) {
            inputSetting();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            hideInputFromWindow();
        } else if (v.equals(viewBinding.tvSend)) {
            // Same empty check as the keyboard send action, so both routes reject a blank reply
            // the same way.
            if (viewBinding.etComment.length() == 0) {
                showToast("回复内容不能为空");
            } else {
                saveShopReply();
            }
        }
    }

    /**
     * 运行时权限的调用
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Passes the result to MPermissionUtils, which the CALL_PHONE request made in callPhone
        // goes through, before the default handling runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }

    /**
     * Can be called off the UI thread, so the view work is posted with runOnUiThread; it is
     * skipped entirely once the activity is finishing.
     */
    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        if (isFinishing()) return;
        runOnUiThread(() -> {
            player.release();
            if (playAudioImage != null) {
                // Swaps the animated icon back to the static one.
                Glide.with(mContext).load(R.mipmap.bg_leaving_message_png)
                        .into(playAudioImage);
            }

            // Resets the label to the full length in the same mm'ss'' form. For example, 75 s
            // gives minutes "01" and seconds "15", so the label shows 01'15''. A value of 42 s
            // gives minutes "00", so only 42'' is shown.
            String minutes;
            if (audioDuration / 60 < 10) {
                minutes = "0" + audioDuration / 60;
            } else {
                minutes = audioDuration / 60 + "";
            }
            String seconds;
            if (audioDuration % 60 < 10) {
                seconds = "0" + audioDuration % 60;
            } else {
                seconds = audioDuration % 60 + "";
            }
            if (playAudioText != null) {
                if ("00".equals(minutes)) {
                    playAudioText.setText(seconds + "''");
                } else {
                    playAudioText.setText(minutes + "'" + seconds + "''");
                }
            }
            // Cancelling here ends the countdown together with playback, so the label is not
            // overwritten after the reset above.
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer p) {
        // Only shows a toast, posted to the UI thread because the callback may come from the
        // player's own thread.
        runOnUiThread(() -> showToast("音频播放失败"));
    }

    /**
     * Not reached by a pull gesture, since refresh is disabled in initChildViews.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; requestFail steps it back when this page fails.
        pageNo++;
        getTireRecordDetail();
    }

    /**
     * 获得服务详情和回复记录接口
     */
    private void getTireRecordDetail() {
        // Sends page, page size, record id and comment id, then shows a progress indicator until
        // the success or failure callback dismisses it. On success, page 1 draws the record, the
        // comment and the first replies, and any later page only appends replies.
        showProgress();
        TireRecordRequest.getInstance().getTireRecordDetail(mContext, String.valueOf(pageNo),
                pageSize, String.valueOf(tireRecordId), String.valueOf(commentBean.getId()),
                new BaseRequestResult<TireRecordDetailDataBean>() {
                    @Override
                    protected void requestSuccess(String result) {
                        dismiss();
                        // The whole response body is parsed into one bean holding the record, the
                        // shop comment and the reply list.
                        TireRecordDetailDataBean dataBean = new Gson().fromJson(result,
                                new TypeToken<TireRecordDetailDataBean>() {
                                }.getType());
                        // Only page 1 redraws the header and comment; later pages touch just the
                        // reply list and close the load-more animation.
                        if (pageNo == 1) {
                            if (dataBean.getTireRecord() != null) {
                                recordBean = dataBean.getTireRecord();
                                Glide.with(mContext)
                                        .load(recordBean.getAvatar())
                                        .error(R.mipmap.user_head)
                                        .circleCrop()
                                        .into(viewBinding.ivInfoHead);
                                viewBinding.tvInfoNickname.setText(recordBean.getNickname());
                                // Each type hides the rows of the other two. Type "1" fills the
                                // rescue phone and time, "2" fills the tire fields, and "0" fills
                                // the appointment fields. Any other value changes only the avatar
                                // and nickname and leaves the layout's own visibility.
                                switch (recordBean.getType()) {
                                    case "1":
                                        setTitleText("救援详情");
                                        viewBinding.llAppointmentProject.setVisibility(View.GONE);
                                        viewBinding.llAppointmentPhone.setVisibility(View.GONE);
                                        viewBinding.llAppointmentTime.setVisibility(View.GONE);
                                        viewBinding.llOrderTime.setVisibility(View.GONE);
                                        viewBinding.tvOrderStatus.setVisibility(View.GONE);
                                        viewBinding.llRemarks.setVisibility(View.GONE);
                                        viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                                        viewBinding.llTireBrand.setVisibility(View.GONE);
                                        viewBinding.llTireType.setVisibility(View.GONE);
                                        viewBinding.llTireNum.setVisibility(View.GONE);
                                        viewBinding.llIntegralNum.setVisibility(View.GONE);
                                        viewBinding.llGiveTime.setVisibility(View.GONE);
                                        viewBinding.llBottomButton.setVisibility(View.GONE);
                                        viewBinding.tvBindPhone.setText(recordBean.getRescueMobile());
                                        viewBinding.tvRescueTime.setText(recordBean.getCreateTime());
                                        break;
                                    case "2":
                                        setTitleText("购胎详情");
                                        viewBinding.llAppointmentProject.setVisibility(View.GONE);
                                        viewBinding.llAppointmentPhone.setVisibility(View.GONE);
                                        viewBinding.llAppointmentTime.setVisibility(View.GONE);
                                        viewBinding.llOrderTime.setVisibility(View.GONE);
                                        viewBinding.tvOrderStatus.setVisibility(View.GONE);
                                        viewBinding.llRemarks.setVisibility(View.GONE);
                                        viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                                        viewBinding.llBindPhone.setVisibility(View.GONE);
                                        viewBinding.llRescueTime.setVisibility(View.GONE);
                                        viewBinding.llBottomButton.setVisibility(View.GONE);
                                        viewBinding.tvTireBrand.setText(recordBean.getTireBrand());
                                        viewBinding.tvTireType.setText(recordBean.getTireType());
                                        viewBinding.tvTireNum.setText(String.valueOf(recordBean.getTireCount()));
                                        viewBinding.tvIntegralNum.setText(String.valueOf(recordBean.getTirePoints()));
                                        viewBinding.tvGiveTime.setText(recordBean.getCreateTime());
                                        break;
                                    case "0":
                                        setTitleText("预约详情");
                                        viewBinding.llBindPhone.setVisibility(View.GONE);
                                        viewBinding.llRescueTime.setVisibility(View.GONE);
                                        viewBinding.llTireBrand.setVisibility(View.GONE);
                                        viewBinding.llTireType.setVisibility(View.GONE);
                                        viewBinding.llTireNum.setVisibility(View.GONE);
                                        viewBinding.llIntegralNum.setVisibility(View.GONE);
                                        viewBinding.llGiveTime.setVisibility(View.GONE);
                                        viewBinding.tvProjectName.setText(recordBean.getServiceItem());
                                        viewBinding.tvAppointmentPhone.setText(recordBean.getServiceMobile());
                                        viewBinding.tvAppointmentTime.setText(recordBean.getServiceTime());
                                        viewBinding.tvOrderTime.setText(recordBean.getCreateTime());
                                        viewBinding.tvOrderStatus.setText(recordBean.getServiceStatusString());
                                        // The confirm and cancel buttons are offered only while
                                        // the service status is "0".
                                        viewBinding.llBottomButton.setVisibility("0".equals(recordBean.getServiceStatus()) ? View.VISIBLE : View.GONE);
                                        // Only an exact empty string hides the remarks row; any
                                        // other value is shown as text.
                                        if ("".equals(recordBean.getServiceDesc())) {
                                            viewBinding.llRemarks.setVisibility(View.GONE);
                                        } else {
                                            viewBinding.llRemarks.setVisibility(View.VISIBLE);
                                            viewBinding.tvRemarks.setText(recordBean.getServiceDesc());
                                        }
                                        if ("".equals(recordBean.getServiceRecording())) {
                                            viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                                        } else {
                                            viewBinding.llAppointmentVoice.setVisibility(View.VISIBLE);
                                            // Same mm'ss'' formatting as the countdown: a 130 s
                                            // recording gives "02" and "10", shown as 02'10''.
                                            String minutes;
                                            if (recordBean.getRecordingDuration() / 60 < 10) {
                                                minutes = "0" + recordBean.getRecordingDuration() / 60;
                                            } else {
                                                minutes = recordBean.getRecordingDuration() / 60 + "";
                                            }
                                            String seconds;
                                            if (recordBean.getRecordingDuration() % 60 < 10) {
                                                seconds = "0" + recordBean.getRecordingDuration() % 60;
                                            } else {
                                                seconds = recordBean.getRecordingDuration() % 60 + "";
                                            }
                                            if ("00".equals(minutes)) {
                                                viewBinding.tvAppointmentVoiceLength.setText(seconds + "''");
                                            } else {
                                                viewBinding.tvAppointmentVoiceLength.setText(minutes + "'" + seconds + "''");
                                            }
                                        }
                                        break;
                                }
                            }
                            // A present comment reveals its block and replaces commentBean, whose
                            // id is then used by later page requests and by saveShopReply.
                            if (dataBean.getShopComment() != null) {
                                viewBinding.rlClickComment.setVisibility(View.VISIBLE);
                                commentBean = dataBean.getShopComment();
                                viewBinding.tvCommentTitle.setVisibility(View.VISIBLE);
                                viewBinding.llCommentModular.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load(commentBean.getAvatar())
                                        .error(R.mipmap.user_head)
                                        .circleCrop()
                                        .into(viewBinding.ivCommentHead);
                                viewBinding.tvCommentNickname.setText(commentBean.getNickname());
                                // Reformats a time with seconds into month-day hour:minute. If
                                // parsing fails, only a stack trace is printed and the time label
                                // keeps its previous text.
                                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat targetFormat = new SimpleDateFormat("MM-dd HH:mm");
                                try {
                                    viewBinding.tvCommentTime.setText(targetFormat.format(originalFormat.parse(commentBean.getCreateTime())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A score of 5 shows stars 1 to 5 with "好评", and 3 shows stars 3
                                // to 5 with "中评". Every other score hides stars 1 to 5, shows
                                // ivStart6 and sets a red "差评".
                                switch (commentBean.getScore()) {
                                    case 3:
                                        viewBinding.ivStart1.setVisibility(View.GONE);
                                        viewBinding.ivStart2.setVisibility(View.GONE);
                                        viewBinding.ivStart3.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart4.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart5.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart6.setVisibility(View.GONE);
                                        viewBinding.tvStartWord.setText("中评");
                                        viewBinding.tvStartWord.setTextColor(getResources().getColor(R.color.text_color_51));
                                        break;
                                    case 5:
                                        viewBinding.ivStart1.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart2.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart3.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart4.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart5.setVisibility(View.VISIBLE);
                                        viewBinding.ivStart6.setVisibility(View.GONE);
                                        viewBinding.tvStartWord.setText("好评");
                                        viewBinding.tvStartWord.setTextColor(getResources().getColor(R.color.text_color_51));
                                        break;
                                    default:
                                        viewBinding.ivStart1.setVisibility(View.GONE);
                                        viewBinding.ivStart2.setVisibility(View.GONE);
                                        viewBinding.ivStart3.setVisibility(View.GONE);
                                        viewBinding.ivStart4.setVisibility(View.GONE);
                                        viewBinding.ivStart5.setVisibility(View.GONE);
                                        viewBinding.ivStart6.setVisibility(View.VISIBLE);
                                        viewBinding.tvStartWord.setText("差评");
                                        viewBinding.tvStartWord.setTextColor(getResources().getColor(R.color.red_707));
                                        break;
                                }
                                viewBinding.tvCommentContext.setText(commentBean.getContent());
                                ArrayList<String> imageUrls = new ArrayList<>();
                                // The image field is a "|"-separated list, escaped because split
                                // takes a regex. Empty pieces are skipped, so "a.jpg||b.jpg"
                                // yields two full URLs, and an empty field yields none and hides
                                // the grid.
                                for (String imageUrl : commentBean.getImageUrl().split("\\|")) {
                                    if (!"".equals(imageUrl)) {
                                        imageUrls.add(UrlSplicingTool.getInstance().splicingImageUrl(imageUrl));
                                    }
                                }
                                if (imageUrls.size() == 0) {
                                    viewBinding.rclCommentImage.setVisibility(View.GONE);
                                } else {
                                    viewBinding.rclCommentImage.setVisibility(View.VISIBLE);
                                    // A new three-column layout manager and adapter are set each
                                    // time page 1 loads with images.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                                    viewBinding.rclCommentImage.setLayoutManager(gridLayoutManager);
                                    CommunityShowImageAdapter showImageAdapter = new CommunityShowImageAdapter(mContext, imageUrls, 9);
                                    viewBinding.rclCommentImage.setAdapter(showImageAdapter);
                                }
                                // The comment voice row is hidden only when the record URL is
                                // exactly empty.
                                if ("".equals(commentBean.getRecordUrl())) {
                                    viewBinding.llCommentVoice.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llCommentVoice.setVisibility(View.VISIBLE);
                                    String minutes;
                                    if (commentBean.getRecordDuration() / 60 < 10) {
                                        minutes = "0" + commentBean.getRecordDuration() / 60;
                                    } else {
                                        minutes = commentBean.getRecordDuration() / 60 + "";
                                    }
                                    String seconds;
                                    if (commentBean.getRecordDuration() % 60 < 10) {
                                        seconds = "0" + commentBean.getRecordDuration() % 60;
                                    } else {
                                        seconds = commentBean.getRecordDuration() % 60 + "";
                                    }
                                    if ("00".equals(minutes)) {
                                        viewBinding.tvCommentVoiceWord.setText(seconds + "''");
                                    } else {
                                        viewBinding.tvCommentVoiceWord.setText(minutes + "'" + seconds + "''");
                                    }
                                }
                            } else {
                                // No comment: its title, header row and body are all hidden.
                                viewBinding.rlClickComment.setVisibility(View.GONE);
                                viewBinding.tvCommentTitle.setVisibility(View.GONE);
                                viewBinding.llCommentModular.setVisibility(View.GONE);
                            }
                            // On page 1 the reply list replaces whatever the adapter held. An
                            // empty or missing list hides the title and list.
                            if (dataBean.getShopReplyList() != null && dataBean.getShopReplyList().size() > 0) {
                                viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                                viewBinding.rclChatList.setVisibility(View.VISIBLE);
                                shopReplyListAdapter.setDataList(dataBean.getShopReplyList());
                            } else {
                                viewBinding.tvChatTitle.setVisibility(View.GONE);
                                viewBinding.rclChatList.setVisibility(View.GONE);
                            }
                        } else {
                            // Later pages append; the title and list are shown again if page 1 had
                            // hidden them for having no replies.
                            if (dataBean.getShopReplyList() != null && dataBean.getShopReplyList().size() > 0) {
                                if (viewBinding.tvChatTitle.getVisibility() == View.GONE ||
                                        viewBinding.rclChatList.getVisibility() == View.GONE) {
                                    viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                                    viewBinding.rclChatList.setVisibility(View.VISIBLE);
                                }
                                shopReplyListAdapter.addDataList(dataBean.getShopReplyList());
                            }
                            // Closes the load-more animation only on later pages, since page 1 is
                            // loaded directly and never opens one.
                            viewBinding.srlList.finishLoadMore();
                        }
                    }

                    @Override
                    protected void requestFail(String errorCode, String errorMsg) {
                        dismiss();
                        // Rolls the page back so the next load-more retries it: if page 3 fails,
                        // pageNo returns to 2 and the next pull asks for 3 again. Page 1 failures
                        // only show the message.
                        if (pageNo != 1) {
                            pageNo--;
                            viewBinding.srlList.finishLoadMore();
                        }
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 提交对评价的回复
     */
    private void saveShopReply() {
        // Posts the edit box text as a reply to the loaded comment. On success the keyboard is
        // closed, the box cleared, and the returned reply inserted at the top of the list without
        // reloading it.
        showProgress();
        TireRecordRequest.getInstance().saveShopReply(mContext, String.valueOf(commentBean.getId()),
                viewBinding.etComment.getText().toString(),
                new BaseRequestResult<ShopReplyBean>() {
                    @Override
                    protected void requestSuccess(String result) {
                        dismiss();
                        ShopReplyBean replyBean = new Gson().fromJson(result,
                                new TypeToken<ShopReplyBean>() {
                                }.getType());
                        // Closing the keyboard also hides the input bar, via the keyboard listener
                        // set in afterChildViews.
                        hideInputFromWindow();
                        viewBinding.etComment.setText("");
                        // The list may still be hidden when page 1 had no replies, so it is shown
                        // before the first reply is inserted.
                        if (viewBinding.tvChatTitle.getVisibility() == View.GONE ||
                                viewBinding.rclChatList.getVisibility() == View.GONE) {
                            viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                            viewBinding.rclChatList.setVisibility(View.VISIBLE);
                        }
                        shopReplyListAdapter.addDataTopItem(replyBean);
                    }

                    @Override
                    protected void requestFail(String errorCode, String errorMsg) {
                        dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 打电话
     *
     * @param phoneNumber 手机号
     */
    private void callPhone(String phoneNumber) {
        // The dialog is shown first and then filled. Its confirm listener asks for CALL_PHONE with
        // request code 1, whose result comes back through onRequestPermissionsResult.
        callPhoneDialog.show();
        callPhoneDialog.setTitleName("拨打电话");
        callPhoneDialog.setContentText("呼叫：" + phoneNumber);
        callPhoneDialog.setLeftButtonText("取消");
        callPhoneDialog.setRightButtonText("呼叫");
        callPhoneDialog.setListen(() -> MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why the CALL_PHONE permission is requested first.
                        startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phoneNumber)));
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                    }
                }));
    }

    /**
     * 设置播放音频
     */
    private void playAudio() {
        // Returns early while playing, so a second start cannot restart the stream or the
        // countdown.
        if (player.getState() == MP3RadioStreamPlayer.State.Playing) return;
        // An exactly empty URL does nothing. When play throws IOException, the method returns
        // before the icon changes and before any timer starts.
        if (!"".equals(playAudioUrl)) {
            player.setUrlString(playAudioUrl);
            try {
                player.play();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (playAudioImage != null) {
                Glide.with(mContext).load(R.mipmap.bg_leaving_message_gif)
                        .into(playAudioImage);
            }

            // The countdown runs every 1000 ms with no initial delay. It starts from the duration
            // the server reported, not from the player's position. When it reaches 0 it stops
            // updating the label but keeps running until onRadioPlayerStopped, onDestroy or the
            // next start cancels it.
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimer = new Timer();
            // The countdown restarts from the stored duration each play. For 75 s the first tick,
            // run at once, shows 01'15'', then 01'14'' and so on, one second apart.
            surplusTime = audioDuration;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The count is read, shown and decremented only on the UI thread, so the timer
                    // thread never touches surplusTime directly.
                    runOnUiThread(() -> {
                        // For a 3 s clip the label reads 03'', 02'', 01''; at 0 the task still
                        // runs but changes nothing.
                        if (surplusTime > 0) {
                            String minutes;
                            if (surplusTime / 60 < 10) {
                                minutes = "0" + surplusTime / 60;
                            } else {
                                minutes = surplusTime / 60 + "";
                            }
                            String seconds;
                            if (surplusTime % 60 < 10) {
                                seconds = "0" + surplusTime % 60;
                            } else {
                                seconds = surplusTime % 60 + "";
                            }
                            if (playAudioText != null) {
                                if ("00".equals(minutes)) {
                                    playAudioText.setText(seconds + "''");
                                } else {
                                    playAudioText.setText(minutes + "'" + seconds + "''");
                                }
                            }
                            surplusTime--;
                        }
                    });
                }
            };
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * 改变当前订单状态接口
     *
     * @param id            提交订单ID
     * @param serviceStatus 确认或取消状态
     */
    private void updateTireRecordServiceStatus(String id, String serviceStatus) {
        // Sends the record id and the new status string. On success it redraws the appointment
        // rows from the returned record, but does not store that record in recordBean, so later
        // phone and voice clicks still read page 1 values.
        showProgress();
        TireRecordRequest.getInstance().updateTireRecordServiceStatus(mContext, id, serviceStatus,
                new BaseRequestResult<TireRecordBean>() {
                    @Override
                    protected void requestSuccess(String result) {
                        dismiss();
                        TireRecordBean dataBean = new Gson().fromJson(result,
                                new TypeToken<TireRecordBean>() {
                                }.getType());
                        viewBinding.tvProjectName.setText(dataBean.getServiceItem());
                        viewBinding.tvAppointmentPhone.setText(dataBean.getServiceMobile());
                        viewBinding.tvAppointmentTime.setText(dataBean.getServiceTime());
                        viewBinding.tvOrderTime.setText(dataBean.getCreateTime());
                        viewBinding.tvOrderStatus.setText(dataBean.getServiceStatusString());
                        // The buttons stay only if the returned status is still "0", so a
                        // confirmed or cancelled record loses them.
                        viewBinding.llBottomButton.setVisibility("0".equals(dataBean.getServiceStatus()) ? View.VISIBLE : View.GONE);
                        if ("".equals(dataBean.getServiceDesc())) {
                            viewBinding.llRemarks.setVisibility(View.GONE);
                        } else {
                            viewBinding.llRemarks.setVisibility(View.VISIBLE);
                            viewBinding.tvRemarks.setText(dataBean.getServiceDesc());
                        }
                        if ("".equals(dataBean.getServiceRecording())) {
                            viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                        } else {
                            viewBinding.llAppointmentVoice.setVisibility(View.VISIBLE);
                            String minutes;
                            if (dataBean.getRecordingDuration() / 60 < 10) {
                                minutes = "0" + dataBean.getRecordingDuration() / 60;
                            } else {
                                minutes = dataBean.getRecordingDuration() / 60 + "";
                            }
                            String seconds;
                            if (dataBean.getRecordingDuration() % 60 < 10) {
                                seconds = "0" + dataBean.getRecordingDuration() % 60;
                            } else {
                                seconds = dataBean.getRecordingDuration() % 60 + "";
                            }
                            if ("00".equals(minutes)) {
                                viewBinding.tvAppointmentVoiceLength.setText(seconds + "''");
                            } else {
                                viewBinding.tvAppointmentVoiceLength.setText(minutes + "'" + seconds + "''");
                            }
                        }
                    }

                    @Override
                    protected void requestFail(String errorCode, String errorMsg) {
                        dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 点击发送消息，自动调起软键盘到输入框
     */
    private void inputSetting() {
        // Makes the box focusable, focuses it and puts the cursor after any existing text before
        // opening the keyboard.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.etComment.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is already
        // open. Opening it fires the keyboard listener, which shows the input bar.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法框
     */
    private void hideInputFromWindow() {
        // Without a focused view there is no window token to close against, so nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
