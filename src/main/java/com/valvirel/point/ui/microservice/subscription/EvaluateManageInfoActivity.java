/*
 * Shows one service record with its customer evaluation and the shop's replies, and lets the shop
 * reply, call the customer, play voice clips and confirm or cancel a pending appointment.
 * afterChildViews reads the id and loads page 1, which renders the record, the evaluation and the
 * first replies; each load-more pull fetches the next page and only appends replies. The two voice
 * buttons share one player, one Timer and the playAudioImage/playAudioText pair: onClick aims them
 * at a clip, playAudio starts it with a one-second countdown, and onRadioPlayerStopped restores
 * the icon and length. recordBean and commentBean hold empty beans until page 1 replaces them.
 */
package com.valvirel.point.ui.microservice.subscription;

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
import com.valvirel.point.databinding.ActivityEvaluateManageInfoBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.request.microservice.WeixinAppRequest;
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

/**
 * 评价管理详情
 */
public class EvaluateManageInfoActivity extends BaseTitleBindActivity<ActivityEvaluateManageInfoBinding> implements OnRefreshListener, OnLoadMoreListener, MP3RadioStreamDelegate {

    //MP3音频播放参数
    private MP3RadioStreamPlayer player;
    //播放音频的View展示图片
    private ImageView playAudioImage;
    //播放音频的View展示时长
    private TextView playAudioText;

    //当前播放音频的时长
    private int audioDuration;
    //当前播放音频的链接
    private String playAudioUrl;

    //当前播放音频的倒计时Timer
    private Timer mTimer;
    //当前播放音频的倒计时TimerTask
    private TimerTask mTimerTask;
    //当前播放音频剩余的时间
    private int surplusTime;

    //底部布局布局参数
    private RelativeLayout.LayoutParams layoutParams;

    //评论列表适配器
    private ShopReplyListAdapter shopReplyListAdapter;
    //分页页码
    private int pageNo = 1;
    //分页数量
    private String pageSize = "10";
    //服务流水ID
    private long id;

    //气泡信息
    private TireRecordBean recordBean = new TireRecordBean();
    //评价信息
    private ShopCommentBean commentBean = new ShopCommentBean();

    //拨打电话对话框
    private CallPhoneDialog callPhoneDialog;

    /**
     * Inflates the layout binding; every other method reaches its views through the inherited
     * viewBinding field.
     */
    @Override
    protected ActivityEvaluateManageInfoBinding getChildBindView() {
        return ActivityEvaluateManageInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Only wires listeners here; loading waits for afterChildViews. Pull-to-refresh is turned off,
     * so onRefresh stays empty, while load-more stays on and drives paging through onLoadMore. All
     * listed views share this activity's onClick, which tells them apart by identity.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("详情");

        viewBinding.srlList.setEnableRefresh(false);
        viewBinding.srlList.setOnLoadMoreListener(this);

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

    /**
     * Sets up everything the first request and later taps rely on, and loads page 1 as the last
     * step, so the adapter, player and dialog exist before any callback can use them. A missing
     * "id" extra gives 0, which is still sent as the record id.
     */
    @Override
    protected void afterChildViews() {
        //获取参数，拨号道话对话框
        id = getIntent().getLongExtra("id", 0);
        callPhoneDialog = new CallPhoneDialog(mContext);

        //设置输入框多行换行显示
        viewBinding.etComment.setHorizontallyScrolling(false);
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);
        // The one player instance is reused for both voice clips; setDelegate routes its stopped,
        // error, buffering and started callbacks to this activity.
        player = new MP3RadioStreamPlayer();
        player.setDelegate(this);

        //评论图片显示
        viewBinding.rclCommentImage.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));

        // The same LayoutParams object is changed by both keyboard callbacks and passed back with
        // setLayoutParams so the new bottomMargin takes effect.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.rlInput.getLayoutParams();
        //获取键盘显示隐藏状态且评论输入框输入时顶起布局键盘，隐藏状态下定位在底部
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                // The bottom margin is set to the reported keyboard height, which lifts the input
                // bar to sit right above the keyboard; a height of 700 gives a margin of 700.
                layoutParams.bottomMargin = height;
                viewBinding.rlInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard also hides the whole input bar, so it is only on screen
                // while typing; the margin goes back to 0 for the next show.
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.rlInput.setLayoutParams(layoutParams);
            }
        });

        //添加键盘回车输入事件
        viewBinding.etComment.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Send, Done or a hardware Enter press all submit. Only ACTION_DOWN is matched, so one
            // Enter press, which also delivers an ACTION_UP, does not submit twice. Returning true
            // marks the action as handled.
            if (i == EditorInfo.IME_ACTION_SEND ||
                    i == EditorInfo.IME_ACTION_DONE ||
                    (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                            && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                // Only an empty field is rejected; text made of spaces passes and is sent.
                if (viewBinding.etComment.length() == 0) {
                    showToast("回复内容不能为空");
                } else {
                    saveShopReply();
                }
                return true;
            }
            return false;
        });

        //初始化评论列表并获取数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclChatList.setLayoutManager(layoutManager);
        shopReplyListAdapter = new ShopReplyListAdapter(mContext);
        viewBinding.rclChatList.setAdapter(shopReplyListAdapter);
        // Fetches page 1, since pageNo still holds its initial value of 1.
        getTireRecordDetail();
    }

    @Override
    protected void onDestroy() {
        // The player is released and both timer objects cancelled so the countdown task stops
        // posting UI updates to this finished activity; the null checks cover a screen where no
        // clip was ever played and the timers were never created.
        super.onDestroy();

        //销毁音频播放

        player.release();
        //停止播放计时
        if (null != mTimer) {
            mTimer.cancel();
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; the branches below then match the clicked view by identity,
        // and a view matching none of them is ignored here.
        super.onClick(v);
        if (v.equals(viewBinding.tvAppointmentPhone)
                || v.equals(viewBinding.tvBindPhone)) {
            // Both phone rows dial getServiceMobile(); an empty number shows no dialog. Before
            // page 1 arrives, recordBean is the empty default bean.
            if (!"".equals(recordBean.getServiceMobile())) {
                callPhone(recordBean.getServiceMobile());
            }
        } else if (v.equals(viewBinding.tvAppointmentVoice)) {
            // A tap while any clip plays only stops it; the icon, length text and countdown are
            // restored in onRadioPlayerStopped, and a second tap is needed to start this clip.
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
                return;
            }
            // The shared image, text, duration and URL fields are pointed at the appointment clip
            // before playAudio, so the countdown and the stop callback update this row and not the
            // comment row.
            playAudioImage = viewBinding.tvAppointmentVoice;
            playAudioText = viewBinding.tvAppointmentVoiceLength;
            audioDuration = recordBean.getRecordingDuration();
            playAudioUrl = recordBean.getServiceRecording();
            playAudio();
        } else if (v.equals(viewBinding.ivCommentVoiceImage)) {
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
                return;
            }
            // The same shared fields are pointed at the evaluation's voice clip instead.
            playAudioImage = viewBinding.ivCommentVoiceImage;
            playAudioText = viewBinding.tvCommentVoiceWord;
            audioDuration = commentBean.getRecordDuration();
            playAudioUrl = commentBean.getRecordUrl();
            playAudio();
        } else if (v.equals(viewBinding.tvCancelOrder)) {
            //取消订单
            updateTireRecordServiceStatus(String.valueOf(recordBean.getId()), "2");
        } else if (v.equals(viewBinding.tvConfirmOrder)) {
            //确认订单
            updateTireRecordServiceStatus(String.valueOf(recordBean.getId()), "1");
        } else if (v.equals(viewBinding.tvShowKeyboard)) {
            // Focuses the input and opens the keyboard; the keyboard-show callback then makes the
            // input bar visible.
            inputSetting();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            // Tapping this view hides the keyboard, and the keyboard-hide callback then hides the
            // input bar.
            hideInputFromWindow();
        } else if (v.equals(viewBinding.tvSend)) {
            // Same empty check as the keyboard's send action.
            if (viewBinding.etComment.length() == 0) {
                showToast("回复内容不能为空");
            } else {
                saveShopReply();
            }
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);// 命令绑定框架处理权限回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);// 交给系统处理权限回调
    }

    /**
     * 语音播放停止时，若页面未关闭则恢复播放图标和时长显示
     *
     * @param player mp3音频播放器
     */
    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        // Does nothing once the activity is finishing, so no Glide load or view update runs for a
        // closing screen. The rest goes through runOnUiThread because it touches views, whichever
        // thread the player calls from. The full clip length is shown again, not the remaining
        // countdown: audioDuration 75 gives minute "01" and second "15", so 01'15''; 42 gives
        // minute "00", so only 42'' is shown.
        if (isFinishing()) return;
        runOnUiThread(() -> {
            //释放音频播放器
            player.release();
            if (null != playAudioImage) {
                // The static image replaces the animated one that playAudio loaded into the same
                // view.
                Glide.with(mContext).load(R.mipmap.bg_leaving_message_png).into(playAudioImage);
            }
            String minute = audioDuration / 60 < 10 ? "0" + audioDuration / 60 : audioDuration / 60 + "";
            String second = audioDuration % 60 < 10 ? "0" + audioDuration % 60 : audioDuration % 60 + "";
            if (null != playAudioText) {
                if ("00".equals(minute)) {
                    playAudioText.setText(second + "''");
                } else {
                    playAudioText.setText(minute + "'" + second + "''");
                }
            }
            //停止播放计时
            if (null != mTimer) {
                // Cancelling the Timer stops all its future runs; the task is cancelled too.
                // playAudio creates a fresh Timer and task for the next clip, because a cancelled
                // Timer cannot be scheduled again.
                mTimer.cancel();
            }
            if (null != mTimerTask) {
                mTimerTask.cancel();
            }
        });
    }

    /**
     * 语音播放失败
     *
     * @param player mp3音频播放器
     */
    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // Only a toast is shown, posted with runOnUiThread for the same reason as in the stop
        // callback.
        runOnUiThread(() -> showToast("音频播放失败"));
    }

    /**
     * 列表加载更多，获取下一页评论
     *
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request and lowered again in requestFail, so a
        // failed pull is retried with the same page on the next one.
        pageNo++;
        // Example: after page 1, a pull moves pageNo to 2; if that request fails it drops back to
        // 1, so the next pull asks for page 2 again.
        getTireRecordDetail();
    }

    /**
     * 获取气泡+评论+评论回复的详情
     */
    private void getTireRecordDetail() {
        // One call returns the record and evaluation for id together with page pageNo of replies,
        // pageSize ("10") per page. Both callbacks dismiss the progress indicator first.
        // requestSuccess receives a JSON string, which Gson parses into TireRecordDetailDataBean.
        showProgress();
        WeixinAppRequest.getInstance().getShopCommentDetail(mContext, String.valueOf(pageNo), pageSize, String.valueOf(id), new BaseRequestResult<TireRecordDetailDataBean>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                TireRecordDetailDataBean dataBean = new Gson().fromJson(data, new TypeToken<TireRecordDetailDataBean>() {
                }.getType());

                // Only the first page renders the service record, the evaluation and the first
                // batch of replies. Later pages only append replies and close the load-more state.
                // Every later request is a load-more with a page above 1, so this branch runs once
                // per screen.
                if (pageNo == 1) {
                    // A null record hides the whole order block; otherwise the record's type
                    // string decides which rows stay visible.
                    if (null != dataBean.getTireRecord()) {
                        //有气泡信息，根据气泡信息的类型---0：气泡预约，1：救援服务，2：购胎服务增加不同参数和暂时名称（逻辑复杂）
                        viewBinding.llOrderInfoModel.setVisibility(View.VISIBLE);
                        // recordBean is replaced here, so from now on the phone and voice handlers
                        // in onClick read this record.
                        recordBean = dataBean.getTireRecord();
                        Glide.with(mContext).load(recordBean.getAvatar()).error(R.mipmap.user_head).circleCrop().into(viewBinding.ivInfoHead);
                        viewBinding.tvInfoNickname.setText(recordBean.getNickname());
                        // Each case only hides rows and sets texts, and never makes a row visible
                        // again, which holds because page 1 renders once. An unknown type falls to
                        // default and leaves every row as inflated.
                        switch (recordBean.getType()) {
                            case "0":
                                //预约类型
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
                                // The confirm and cancel buttons appear only for service status
                                // "0"; any other status hides them.
                                viewBinding.llBottomButton.setVisibility("0".equals(recordBean.getServiceStatus()) ? View.VISIBLE : View.GONE);
                                // An empty description hides the remarks row; a non-empty one
                                // shows the row with its text.
                                if ("".equals(recordBean.getServiceDesc())) {
                                    viewBinding.llRemarks.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llRemarks.setVisibility(View.VISIBLE);
                                    viewBinding.tvRemarks.setText(recordBean.getServiceDesc());
                                }
                                // With no recording URL the voice row is hidden. Otherwise the
                                // length is shown as minutes and seconds, each padded to two
                                // digits, and the minutes are left out when they are 00: 130
                                // seconds gives 02'10'', and 9 seconds gives 09''.
                                if ("".equals(recordBean.getServiceRecording())) {
                                    viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llAppointmentVoice.setVisibility(View.VISIBLE);
                                    String minute = recordBean.getRecordingDuration() / 60 < 10 ? "0" + recordBean.getRecordingDuration() / 60 : recordBean.getRecordingDuration() / 60 + "";
                                    String second = recordBean.getRecordingDuration() % 60 < 10 ? "0" + recordBean.getRecordingDuration() % 60 : recordBean.getRecordingDuration() % 60 + "";
                                    if ("00".equals(minute)) {
                                        viewBinding.tvAppointmentVoiceLength.setText(second + "''");
                                    } else {
                                        viewBinding.tvAppointmentVoiceLength.setText(minute + "'" + second + "''");
                                    }
                                }
                                break;
                            // The rescue type keeps only the rescue phone and time rows, and shows
                            // the record's creation time as the rescue time.
                            case "1":
                                //救援服务类型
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
                            // The tire purchase type shows brand, type, count, points and creation
                            // time; count and points are numbers turned into text with
                            // String.valueOf.
                            case "2":
                                //购胎服务类型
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
                            default:
                                break;
                        }
                    } else {
                        viewBinding.llOrderInfoModel.setVisibility(View.GONE);
                    }
                    // A null evaluation hides the comment header, block and click area. Otherwise
                    // commentBean is replaced, so replies from saveShopReply are posted against
                    // this evaluation's id.
                    if (null != dataBean.getShopComment()) {
                        viewBinding.rlClickComment.setVisibility(View.VISIBLE);
                        commentBean = dataBean.getShopComment();
                        viewBinding.tvCommentTitle.setVisibility(View.VISIBLE);
                        viewBinding.llCommentModular.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(commentBean.getAvatar()).error(R.mipmap.user_head).circleCrop().into(viewBinding.ivCommentHead);
                        viewBinding.tvCommentNickname.setText(commentBean.getNickname());
                        // The server time is parsed as yyyy-MM-dd HH:mm:ss and shown as MM-dd
                        // HH:mm, dropping the year and seconds; both formats use the device's
                        // default time zone, so the clock time is not shifted. On a ParseException
                        // the time text keeps whatever it had.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
                        try {
                            viewBinding.tvCommentTime.setText(sdf2.format(sdf1.parse(commentBean.getCreateTime())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Score 5 shows the first five star views, and score 3 shows stars 3 to 5.
                        // Every other score, including 1, 2 and 4, falls to default and shows only
                        // the sixth view with red text.
                        switch (commentBean.getScore()) {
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
                        // The image field holds paths joined by "|", which is escaped in the split
                        // because it is a regex metacharacter. Empty pieces are skipped, and each
                        // path is expanded through UrlSplicingTool, so "a.jpg||b.jpg" yields two
                        // URLs. With no paths the image grid is hidden.
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (String s : commentBean.getImageUrl().split("\\|")) {
                            if (!"".equals(s)) {
                                imageUrls.add(UrlSplicingTool.getInstance().splicingImageUrl(s));
                            }
                        }
                        if (imageUrls.size() == 0) {
                            viewBinding.rclCommentImage.setVisibility(View.GONE);
                        } else {
                            viewBinding.rclCommentImage.setVisibility(View.VISIBLE);
                            // The three-column grid and its adapter are built here, because the
                            // image list is only known now; the item decoration is the one added
                            // once in afterChildViews, so it is not stacked again.
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                            viewBinding.rclCommentImage.setLayoutManager(layoutManager);
                            CommunityShowImageAdapter communityShowImageAdapter = new CommunityShowImageAdapter(mContext, imageUrls, 9);
                            viewBinding.rclCommentImage.setAdapter(communityShowImageAdapter);
                        }
                        // The evaluation voice row follows the same hide-or-format rule as the
                        // appointment recording.
                        if ("".equals(commentBean.getRecordUrl())) {
                            viewBinding.llCommentVoice.setVisibility(View.GONE);
                        } else {
                            viewBinding.llCommentVoice.setVisibility(View.VISIBLE);
                            String minute = commentBean.getRecordDuration() / 60 < 10 ? "0" + commentBean.getRecordDuration() / 60 : commentBean.getRecordDuration() / 60 + "";
                            String second = commentBean.getRecordDuration() % 60 < 10 ? "0" + commentBean.getRecordDuration() % 60 : commentBean.getRecordDuration() % 60 + "";
                            if ("00".equals(minute)) {
                                viewBinding.tvCommentVoiceWord.setText(second + "''");
                            } else {
                                viewBinding.tvCommentVoiceWord.setText(minute + "'" + second + "''");
                            }
                        }
                    } else {
                        viewBinding.rlClickComment.setVisibility(View.GONE);
                        viewBinding.tvCommentTitle.setVisibility(View.GONE);
                        viewBinding.llCommentModular.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the adapter's list with setDataList; an empty or missing
                    // first page hides the reply header and list.
                    if (null != dataBean.getShopReplyList() && dataBean.getShopReplyList().size() > 0) {
                        viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                        viewBinding.rclChatList.setVisibility(View.VISIBLE);
                        shopReplyListAdapter.setDataList(dataBean.getShopReplyList());
                    } else {
                        viewBinding.tvChatTitle.setVisibility(View.GONE);
                        viewBinding.rclChatList.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append with addDataList, and if page 1 had no replies the header
                    // and list become visible now. An empty later page appends nothing, but
                    // finishLoadMore still runs so the load-more state ends.
                    if (null != dataBean.getShopReplyList() && dataBean.getShopReplyList().size() > 0) {
                        if (viewBinding.tvChatTitle.getVisibility() == View.GONE || viewBinding.rclChatList.getVisibility() == View.GONE) {
                            viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                            viewBinding.rclChatList.setVisibility(View.VISIBLE);
                        }
                        shopReplyListAdapter.addDataList(dataBean.getShopReplyList());
                    }
                    viewBinding.srlList.finishLoadMore();
                }
            }

            @Override
            protected void requestFail(String code, String info) {
                dismiss();
                // Page 1 needs no rollback and no finishLoadMore, because it is loaded from
                // afterChildViews and not from a pull.
                if (pageNo != 1) {
                    pageNo--;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast(info);
            }
        });
    }

    /**
     * 保存评论回复
     */
    private void saveShopReply() {
        // Posts the input text as a reply to commentBean's id; without a loaded evaluation, that
        // id comes from the empty default bean. On success the server returns the saved reply,
        // which is put at the top of the list without reloading; pageNo is left untouched.
        showProgress();
        TireRecordRequest.getInstance().saveShopReply(mContext, String.valueOf(commentBean.getId()), viewBinding.etComment.getText().toString(), new BaseRequestResult<ShopReplyBean>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                ShopReplyBean shopReplyBean = new Gson().fromJson(data, new TypeToken<ShopReplyBean>() {
                }.getType());
                // Hiding the keyboard also hides the input bar through the keyboard-hide callback.
                // The text is cleared only here, so a failed send keeps what was typed.
                hideInputFromWindow();
                viewBinding.etComment.setText("");
                // Reveals the reply header and list when this is the first reply on screen.
                if (viewBinding.tvChatTitle.getVisibility() == View.GONE || viewBinding.rclChatList.getVisibility() == View.GONE) {
                    viewBinding.tvChatTitle.setVisibility(View.VISIBLE);
                    viewBinding.rclChatList.setVisibility(View.VISIBLE);
                }
                // The parsed reply is inserted as the first item, so it shows above the replies
                // already loaded.
                shopReplyListAdapter.addDataTopItem(shopReplyBean);
            }

            @Override
            protected void requestFail(String code, String info) {
                dismiss();
                showToast(info);
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // The shared dialog is shown first and then filled in, so each opening gets this title,
        // number and button texts. The callback given to setListen asks for CALL_PHONE with
        // request code 1, and onRequestPermissionsResult forwards the system's answer to
        // MPermissionUtils.
        callPhoneDialog.show();
        callPhoneDialog.setTitleName("拨打电话");
        callPhoneDialog.setContentText("呼叫：" + phone);
        callPhoneDialog.setLeftButtonText("取消");
        callPhoneDialog.setRightButtonText("呼叫");
        callPhoneDialog.setListen(() -> {
            //拨打电话权限获取
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE},
                    new MPermissionUtils.OnPermissionListener() {
                        // ACTION_CALL dials straight away, without the dialer's confirm step, and
                        // needs CALL_PHONE, so the intent is only started once the permission is
                        // granted.
                        @Override
                        public void onPermissionGranted() {
                            //拨打电话程序
                            startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));

                        }

                        // On denial only a toast is shown; the next tap on the dialog asks for the
                        // permission again.
                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                        }
                    });
        });
    }

    /**
     * 播放音频
     */
    private void playAudio() {
        // Returns early while a clip plays, so no second start and no second Timer is created. An
        // empty URL does nothing at all, and the icon and length stay static.
        if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
            return;
        }
        //播放当前音频
        if (!"".equals(playAudioUrl)) {
            player.setUrlString(playAudioUrl);
            // A failing play() is logged and ends here, so the animated icon and the countdown
            // below do not start. The player's error callback only shows a toast.
            try {
                player.play();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            //开始播放图片变动，倒数时间计算
            if (null != playAudioImage) {
                // The animated image marks playback; onRadioPlayerStopped loads the static one
                // back into the same view.
                Glide.with(mContext).load(R.mipmap.bg_leaving_message_gif).into(playAudioImage);
            }
            // A new Timer and task are made for each play. The task fires at once and then every
            // 1000 ms, posts to the UI thread, shows surplusTime in the same format and counts it
            // down. With audioDuration 3 the text reads 03'', then 02'', then 01''; after that
            // surplusTime stays at 0 and later runs change nothing until the stop callback cancels
            // the timer.
            mTimer = new Timer();
            surplusTime = audioDuration;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        // The check keeps the counter from going below 0. The last value shown,
                        // 01'' for any clip of at least one second, stays on screen until playback
                        // stops.
                        if (surplusTime > 0) {
                            //第一次进入的时间为音频播放的时间
                            String minute = surplusTime / 60 < 10 ? "0" + surplusTime / 60 : surplusTime / 60 + "";
                            String second = surplusTime % 60 < 10 ? "0" + surplusTime % 60 : surplusTime % 60 + "";
                            if (null != playAudioText) {
                                if ("00".equals(minute)) {
                                    playAudioText.setText(second + "''");
                                } else {
                                    playAudioText.setText(minute + "'" + second + "''");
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
     * 编辑服务流水状态
     *
     * @param id            流水ID
     * @param serviceStatus 服务状态
     */
    private void updateTireRecordServiceStatus(String id, String serviceStatus) {
        // Sends the new status for the record id passed by onClick, "1" to confirm or "2" to
        // cancel, and redraws the appointment rows from the record the server returns. Only the
        // views change; recordBean keeps its page-1 values, which the phone and voice handlers
        // keep reading.
        showProgress();
        TireRecordRequest.getInstance().updateTireRecordServiceStatus(mContext, id, serviceStatus, new BaseRequestResult<TireRecordBean>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                TireRecordBean tireRecordBean = new Gson().fromJson(data, new TypeToken<TireRecordBean>() {
                }.getType());
                viewBinding.tvProjectName.setText(tireRecordBean.getServiceItem());
                viewBinding.tvAppointmentPhone.setText(tireRecordBean.getServiceMobile());
                viewBinding.tvAppointmentTime.setText(tireRecordBean.getServiceTime());
                viewBinding.tvOrderTime.setText(tireRecordBean.getCreateTime());
                viewBinding.tvOrderStatus.setText(tireRecordBean.getServiceStatusString());
                // A returned status other than "0" hides the confirm and cancel buttons, so they
                // disappear once the server reports a new status.
                viewBinding.llBottomButton.setVisibility("0".equals(tireRecordBean.getServiceStatus()) ? View.VISIBLE : View.GONE);
                if ("".equals(tireRecordBean.getServiceDesc())) {
                    viewBinding.llRemarks.setVisibility(View.GONE);
                } else {
                    viewBinding.llRemarks.setVisibility(View.VISIBLE);
                    viewBinding.tvRemarks.setText(tireRecordBean.getServiceDesc());
                }
                // The voice length is formatted the same way as on page 1.
                if ("".equals(tireRecordBean.getServiceRecording())) {
                    viewBinding.llAppointmentVoice.setVisibility(View.GONE);
                } else {
                    viewBinding.llAppointmentVoice.setVisibility(View.VISIBLE);
                    String minute = tireRecordBean.getRecordingDuration() / 60 < 10 ? "0" + tireRecordBean.getRecordingDuration() / 60 : tireRecordBean.getRecordingDuration() / 60 + "";
                    String second = tireRecordBean.getRecordingDuration() % 60 < 10 ? "0" + tireRecordBean.getRecordingDuration() % 60 : tireRecordBean.getRecordingDuration() % 60 + "";
                    if ("00".equals(minute)) {
                        viewBinding.tvAppointmentVoiceLength.setText(second + "''");
                    } else {
                        viewBinding.tvAppointmentVoiceLength.setText(minute + "'" + second + "''");
                    }
                }
            }

            @Override
            protected void requestFail(String code, String info) {
                dismiss();
                showToast(info);
            }
        });
    }

    /**
     * 启用键盘并获取焦点
     */
    private void inputSetting() {
        // Making the field focusable in touch mode lets requestFocus succeed, and the cursor goes
        // to the end so typing continues the existing text. toggleSoftInput flips the keyboard
        // state rather than forcing it open; the SoftKeyBoardListener callback registered in
        // afterChildViews is what shows the input bar.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        //移动光标，移动到最后的位置
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭键盘事件方法
     */
    private void hideInputFromWindow() {
        // The window token comes from the focused view; with nothing focused there is no token,
        // and the call is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Left empty because pull-to-refresh is disabled in initChildViews.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Nothing is done on buffering; the animated icon and the countdown start in playAudio right
     * after play() returns, not when playback actually begins.
     */
    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }
}
