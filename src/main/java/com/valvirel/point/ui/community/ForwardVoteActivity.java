/*
 * Compose screen for sharing a vote, or a post that carries one. Plain intent extras describe the
 * item. afterView draws a preview and, for a vote share, fills in a message built from the locally
 * stored vote; the right button then sends one of two requests. shareOption 1 sends a forward
 * through saveForward, and any other value creates a new post with the vote through startRelease.
 * Fields filled in afterView are read later by onClick and both request methods, and the keyboard
 * is requested last.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteOptionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class ForwardVoteActivity extends BaseTitleActivity {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_image) RelativeLayout rl_image;
    @BindView(R.id.iv_image) ImageView iv_image;
    @BindView(R.id.iv_play) ImageView viv_play;
    @BindView(R.id.tv_forwardNickName) TextView tv_forwardNickName;
    @BindView(R.id.tv_forwardContent) TextView tv_forwardContent;
    private InputMethodManager inputMethodManager;
    /**
     * Media kind of the shared item: 0 hides the preview frame, 1 shows the cover without the play
     * icon, and any other value shows the cover with it.
     */
    private int type;
    /**
     * Id of the item being forwarded; onClick refuses to send while it equals "".
     */
    private String forwardId = "";
    private String cover;
    private String voteId;
    private String userName;
    private String topicTitle;
    private String forwardContent;
    /**
     * 0 (the default) titles the screen as a vote share, fills in the message and publishes
     * through startRelease; only 1 publishes through saveForward.
     */
    private int shareOption;

    /**
     * Local store of vote data, read in afterView to build the message that is filled in.
     */
    private VoteDataHelper voteDataHelper;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_forward_vote;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRightButtonText("发布");
        inputMethodManager =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void afterView() {
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();

        Intent intent = getIntent();
        forwardId = intent.getStringExtra("forwardId");
        cover = intent.getStringExtra("cover");
        type = intent.getIntExtra("type", 0);
        userName = intent.getStringExtra("userName");
        topicTitle = intent.getStringExtra("topicTitle");
        forwardContent = intent.getStringExtra("forwardContent");
        voteId = intent.getStringExtra("voteId");
        shareOption = intent.getIntExtra("shareOption", 0);

        if (shareOption == 0) {
            setTitleText("分享投票");
        } else {
            setTitleText("发布动态");
        }

        if (type == 0) {
            rl_image.setVisibility(View.GONE);
        } else if (type == 1) {
            rl_image.setVisibility(View.VISIBLE);
            viv_play.setVisibility(View.GONE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(cover)).error(R.mipmap.image_load_error).into(iv_image);
        } else {
            rl_image.setVisibility(View.VISIBLE);
            viv_play.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(cover)).error(R.mipmap.image_load_error).into(iv_image);
        }



        tv_forwardNickName.setText("@" + userName);
        String contentHtml = "";
        // The topic is prefixed in blue: topic "A" and content "hi" show "#A#hi" with "#A#"
        // colored. The title and content are escaped before Html.fromHtml, so they show as typed.
        if ("".equals(topicTitle)){
            contentHtml = Html.escapeHtml(forwardContent);
        } else {
            contentHtml = "<font color='#0575b7'>#"+Html.escapeHtml(topicTitle) +"#</font>"+ Html.escapeHtml(forwardContent);
        }
        tv_forwardContent.setText(Html.fromHtml(contentHtml));

        // Only a vote share with a non-empty vote id gets a message filled in, and its text comes
        // from the stored vote rather than from the extras.
        if (shareOption == 0 && !"".equals(voteId)) {
            VoteBean voteData = this.voteDataHelper.queryVoteData(voteId);
            String inputContent = "";
            // An empty selected-id string means no option is recorded as chosen, so a fixed
            // invitation text is used.
            if ("".equals(voteData.getVoteItemSelectId())) {
                inputContent = "大家快来参与吧~";
            }
            else {
                String voteState = "";
                List<VoteOptionBean> voteItemStateList = voteData.getItemList();
                for (VoteOptionBean voteOptionBean : voteItemStateList) {
                    // Every option whose id is one of the comma-separated selected ids is listed,
                    // joined with "/" in item order, such as "A/B".
                    if (Arrays.asList(voteData.getVoteItemSelectId().split(",")).contains(voteOptionBean.getId())) {
                        if ("".equals(voteState)) {
                            voteState = voteOptionBean.getText();
                        } else {
                            voteState = voteState + "/" + voteOptionBean.getText();
                        }
                    }
                }

                // The message embeds the vote title and the joined option texts, so title "Lunch"
                // with picks "A/B" names both inside the fixed sentence.
                inputContent = "我正在参与【"+voteData.getTitle()+"】的投票，我投给了\"" +voteState +"\"这个选项，你也快来参与吧~";
            }
            // Set before inputSetting runs, so its setSelection places the cursor after this text.
            et_content.setText(inputContent);
        }

        inputSetting(et_content);
    }

    @Override
    public void onClick(View v) {
        // The non-empty forwardId check comes before the shareOption split, so even a new vote
        // post needs a forwardId to publish.
        switch (v.getId()) {
            case R.id.iv_back :
                finish();
                break;
            case R.id.tv_right_bt:
                if (!"".equals(forwardId)){
                    if (shareOption == 1) {
                        saveForward();
                    } else {
                        startRelease();
                    }
                } else {
                    ToastUtil.makeText(mContext,"信息有误");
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
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                if (v != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void saveForward(){
        showProgress();
        // Sends a fresh 32-character id (a UUID without hyphens) together with voteId. An empty
        // message is replaced by a fixed default text.
        CommunityRequest.getInstance().saveForward(mContext, UUID.randomUUID().toString().replaceAll("-", ""),forwardId,
                "".equals(et_content.getText().toString())?"转发投票":et_content.getText().toString(),
                Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty(), Global.getLocationDetail(),
                Global.getLocationLng(), Global.getLocationLat(), voteId,new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        BaseResult<Object> baseResult  = new Gson().fromJson(result,new TypeToken<BaseResult<Object>>(){}.getType());
                        // Only msgCode "000000" is success. It posts dynamicFollowSuccess with
                        // forwardId and closes; any other code shows the server's msg.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "转发成功");
                            EventBus.getDefault().post(new NoticeEvent("dynamicFollowSuccess",forwardId));
                            finish();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // onFailed only closes the progress indicator, with no message.
                        dismiss();
                    }
                });
    }

    private void startRelease(){
        // Unlike the forward path, a new post needs text; after the vote-share fill-in the field
        // is non-empty unless the user cleared it.
        if ("".equals(et_content.getText().toString())) {
            ToastUtil.makeText(mContext,"请输入分享内容");
            return;
        }
        showProgress();
        // Creates the post from the typed text, voteId and the location values from Global; unlike
        // saveForward, no random id is sent.
        CommunityRequest.getInstance().saveVoteInfo(mContext, et_content.getText().toString(), voteId,
                Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty(), Global.getLocationDetail(),
                Global.getLocationLng(), Global.getLocationLat(),new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        BaseResult<Object> baseResult  = new Gson().fromJson(result,new TypeToken<BaseResult<Object>>(){}.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext,"发布成功");
                            // Success posts TAG_COMMUNITY_JUMP_NEW without an id, then closes the
                            // screen.
                            EventBus.getDefault().post(new NoticeEvent("TAG_COMMUNITY_JUMP_NEW"));
                            finish();
                        } else {
                            ToastUtil.makeText(mContext,baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        // Unlike saveForward, a failure here also shows a fixed error toast.
                        ToastUtil.makeText(mContext,"error:http-saveInfo");
                    }
                });
    }

    /**
     * 进入软键盘模式
     */
    private void inputSetting(EditText releaseContent){
        // Makes the field focusable, focuses it and puts the cursor after any text already there.
        releaseContent.setFocusable(true);
        releaseContent.setFocusableInTouchMode(true);
        releaseContent.requestFocus();
        releaseContent.setSelection(releaseContent.length());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = getCurrentFocus();
        if (view != null) {
            // The keyboard request runs 100 ms later on the focused view, after the focus change
            // above has been handled; with no focused view, none is made.
            view.postDelayed(() -> {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }, 100L);
        }
    }
}
