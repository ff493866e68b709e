/*
 * Shows a compose screen for re-sharing a post. It reads a serialized DynamicInfo from the
 * launching intent, draws a preview of that post, and sends a forward request when the right title
 * button is tapped. afterView fills the preview and then focuses the text field and asks for the
 * keyboard, while onClick routes the title-bar taps to finish or saveForward. forwardInfo and
 * forwardSuccessJump are set in afterView and read later by onClick and saveForward. When the
 * received post is itself a forward, both the preview and the request use the nested original post
 * rather than the wrapper.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.CommunityUser;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.UUID;

/**
 * Title-bar screen built on BaseTitleActivity; initView binds the annotated fields, and afterView
 * and the click handlers read them afterwards.
 */
public class ForwardDynamicActivity extends BaseTitleActivity {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_image) RelativeLayout rl_image;
    @BindView(R.id.iv_image) ImageView iv_image;
    @BindView(R.id.iv_play) ImageView viv_play;
    @BindView(R.id.tv_forwardNickName) TextView tv_forwardNickName;
    @BindView(R.id.tv_forwardContent) TextView tv_forwardContent;
    /**
     * Obtained in initView; dispatchTouchEvent uses it to hide the keyboard and inputSetting uses
     * it to show it.
     */
    private InputMethodManager inputMethodManager;
    /**
     * The post the screen was opened for; while it is null, onClick refuses to publish and only
     * shows a toast.
     */
    private DynamicInfo forwardInfo;
    /**
     * Chooses the event saveForward posts after success: true posts dynamicFollowSuccess, false
     * posts followSuccessNoJump. It defaults to true both here and when the intent has no jumpNew
     * extra.
     */
    private boolean forwardSuccessJump = true;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_forward_dynamic;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the annotated view fields from the content view, so it has to run before afterView
        // writes to them.
        ButterKnife.bind(this);
        setTitleText("发布动态");
        setRightButtonText("发布");
        inputMethodManager =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void afterView() {
        Intent intent = getIntent();
        // The post is nested: a Serializable under key "info" inside a Bundle stored under the
        // extra "data".
        Bundle bundle = intent.getBundleExtra("data");
        forwardInfo =  (DynamicInfo) bundle.getSerializable("info");
        forwardSuccessJump = intent.getBooleanExtra("jumpNew", true);
        if (forwardInfo != null) {
            String content;
            // getForwardInfo is non-null when forwardInfo is itself a forward; the two branches
            // below build the same preview, from the top-level getters or from the ForwardInfo*
            // getters.
            CommunityUser forwardInfoCu = forwardInfo.getForwardInfo();
            if (forwardInfoCu== null) {
                tv_forwardNickName.setText(String.format("@%s", forwardInfo.getUserName()));
                // showType picks the media preview: "0" hides the image frame, "1" shows the first
                // non-empty image without the play icon, "2" shows the cover with the play icon
                // left as laid out, and any other value shows no text.
                if ("0".equals(forwardInfo.getShowType())) {
                    rl_image.setVisibility(View.GONE);
                    content = forwardInfo.getText();
                } else if ("1".equals(forwardInfo.getShowType())) {
                    viv_play.setVisibility(View.GONE);
                    // Images come as one "|"-separated string, so "|a.jpg|b.jpg" splits into "",
                    // "a.jpg" and "b.jpg"; the loop skips the empty piece and loads only a.jpg. If
                    // every piece is empty, nothing is loaded.
                    String[] cover = forwardInfo.getImages().split("\\|");
                    for (String str : cover) {
                        if (!"".equals(str)) {
                            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(str))
                                    .error(R.mipmap.image_load_error).into(iv_image);
                            break;
                        }
                    }
                    // An empty caption falls back to a fixed label text, so the preview still
                    // shows some text under the image.
                    if (!"".equals(forwardInfo.getText())) {
                        content = forwardInfo.getText();
                    } else {
                        content = "分享图片";
                    }
                } else if ("2".equals(forwardInfo.getShowType())) {
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(forwardInfo.getCover()))
                            .error(R.mipmap.image_load_error).into(iv_image);
                    if (!"".equals(forwardInfo.getText())) {
                        content = forwardInfo.getText();
                    } else {
                        content = "分享视频";
                    }
                } else {
                    content = "";
                }

                // Type "2" puts the topic name between # marks, so topic "Run" with text "hi"
                // becomes "#Run#hi". SubjectStandardTool then styles it, with a listener whose two
                // callbacks are empty.
                if ("2".equals(forwardInfo.getType())) {
                    String titledContent = String.format("#%s#",forwardInfo.getTopicName()) + content;
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().distinguishDiscoloration("",titledContent,true, new SpanClickByDynamicListen() {
                        @Override
                        public void jumpTopicDetail() {
                        }
                        @Override
                        public void jumpDynamicDetail() {
                        }
                    },null,""));
                    // LinkMovementMethod lets the TextView pass taps to the clickable spans built
                    // above; without it they are drawn but never receive the touch.
                    tv_forwardContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else if ("3".equals(forwardInfo.getType())){
                    // Type "3" wraps the title in 【】, so title "News" with text "hi" gives
                    // "【News】hi". That string goes to distinguishInformation, and no movement
                    // method is set in this case.
                    String titledContent = String.format("【%s】",forwardInfo.getTitle()) + content;
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().distinguishInformation("",titledContent,true));
                } else {
                    tv_forwardContent.setText(content);
                }
            } else {
                // Forwarded post: the nickname, media and text come from the ForwardInfo* getters,
                // so the preview shows the original author rather than the forwarder.
                tv_forwardNickName.setText(String.format("@%s", forwardInfo.getForwardInfoName()));
                if ("0".equals(forwardInfo.getForwardInfoShowType())) {
                    rl_image.setVisibility(View.GONE);
                    content = forwardInfo.getForwardInfoContent();
                } else if ("1".equals(forwardInfo.getForwardInfoShowType())) {
                    viv_play.setVisibility(View.GONE);
                    String[] cover = forwardInfo.getForwardInfoImages().split("\\|");
                    for (String str : cover) {
                        if (!"".equals(str)) {
                            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(str))
                                    .error(R.mipmap.image_load_error).into(iv_image);
                            break;
                        }
                    }
                    if (!"".equals(forwardInfo.getForwardInfoContent())) {
                        content = forwardInfo.getForwardInfoContent();
                    } else {
                        content = "分享图片";
                    }
                } else if ("2".equals(forwardInfo.getForwardInfoShowType())) {
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(forwardInfo.getForwardInfoCover()))
                            .error(R.mipmap.image_load_error).into(iv_image);
                    if (!"".equals(forwardInfo.getForwardInfoContent())) {
                        content = forwardInfo.getForwardInfoContent();
                    } else {
                        content = "分享视频";
                    }
                } else {
                    content = "";
                }

                // Same type rules as the top-level branch, keyed by getForwardInfoType.
                if ("2".equals(forwardInfo.getForwardInfoType())) {
                    String titledContent = String.format("#%s#",forwardInfo.getTopicName()) + content;
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().distinguishDiscoloration("",titledContent,true, new SpanClickByDynamicListen() {
                        @Override
                        public void jumpTopicDetail() {
                        }
                        @Override
                        public void jumpDynamicDetail() {

                        }
                    },null,""));
                    tv_forwardContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else if ("3".equals(forwardInfo.getForwardInfoType())){
                    String titledContent = String.format("【%s】",forwardInfo.getForwardInfoTitle()) + content;
                    tv_forwardContent.setText(SubjectStandardTool.getInstance().distinguishInformation("",titledContent,true));
                } else {
                    tv_forwardContent.setText(content);
                }
            }
        }
        // Runs even when forwardInfo is null, so the input field is focused and the keyboard is
        // requested in every case.
        inputSetting(et_content);
    }

    @Override
    public void onClick(View v) {
        // The back view closes without sending. The right button publishes only when a post was
        // received; otherwise a toast explains the problem and the screen stays open.
        switch (v.getId()) {
            case R.id.iv_back :
                finish();
                break;
            case R.id.tv_right_bt:
                if (forwardInfo != null) {
                    saveForward();
                } else {
                    ToastUtil.makeText(mContext,"转发信息有误");
                }
                break;
            default:break;
        }
    }

    /**
     * 监听手指点击位置获取焦点情况
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can hide the keyboard. The event is always
        // passed on, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // SoftKeyboardUtil decides from the focused view and the touch point whether to hide;
            // the null check guards the window-token lookup when nothing has focus.
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                if (v != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 保存转发
     */
    private void saveForward() {
        // Each callback below calls dismiss, so the progress indicator closes whether the request
        // succeeds or fails.
        showProgress();
        String forwardId;
        // Forwarding a forward targets the original post's id, so the request never points at the
        // wrapper post.
        if (forwardInfo.getForwardInfo() == null) {
            forwardId = forwardInfo.getId();
        } else {
            forwardId = forwardInfo.getForwardInfo().getId();
        }

        // Each call sends a fresh 32-character id, which is a UUID with its four hyphens removed.
        // An empty message is replaced by a fixed default text, and the location values from
        // Global are sent along. The vote screen passes its voteId in the position that gets ""
        // here.
        CommunityRequest.getInstance().saveForward(mContext, UUID.randomUUID().toString().replaceAll("-", ""),forwardId,
                "".equals(et_content.getText().toString())?"转发动态":et_content.getText().toString(),
                Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty(), Global.getLocationDetail(),
                Global.getLocationLng(), Global.getLocationLat(), "",new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        // The body is parsed as BaseResult<Object>, and only msgCode "000000"
                        // counts as success. Any other code shows the server's msg and keeps the
                        // screen open for another try.
                        BaseResult<Object> baseResult  = new Gson().fromJson(result,new TypeToken<BaseResult<Object>>(){}.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "转发成功");
                            if (forwardSuccessJump){
                                // The event carries the id that was forwarded (the original's id
                                // for a forward of a forward), under one of two names picked by
                                // the jumpNew extra.
                                EventBus.getDefault().post(new NoticeEvent("dynamicFollowSuccess",forwardId));
                            } else {
                                EventBus.getDefault().post(new NoticeEvent("followSuccessNoJump",forwardId));
                            }
                            finish();
                        } else {
                            ToastUtil.makeText(mContext,baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // onFailed only closes the progress indicator; no message is shown and the
                        // screen stays open.
                        dismiss();
                    }
                });

    }

    /**
     * 进入软键盘模式
     */
    private void inputSetting(EditText releaseContent){
        // Makes the field focusable, focuses it and puts the cursor after any existing text.
        releaseContent.setFocusable(true);
        releaseContent.setFocusableInTouchMode(true);
        releaseContent.requestFocus();
        releaseContent.setSelection(releaseContent.length());
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = getCurrentFocus();
        if (view != null) {
            // The keyboard request is posted on the focused view to run 100 ms later, after the
            // focus change above has been handled; if nothing took focus, no keyboard is
            // requested.
            view.postDelayed(() -> {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }, 100L);
        }
    }

}
