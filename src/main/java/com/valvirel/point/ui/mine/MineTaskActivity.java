/*
 * Shows the member's point tasks and lets the user claim each task's reward. Every resume fetches
 * the task info, stores the returned MemberBean and member level, and redraws the counters and
 * buttons through updatePage. A click on a task button is routed by that task's flag: an empty
 * flag opens the place where the task is done, "0" claims points through receiveTaskPoint with a
 * fixed task id, and any other value does nothing. A successful claim fetches the task info again,
 * so the buttons show the new state.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityMineTaskBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.community.SendTopicActivity;
import com.valvirel.point.ui.mine.bean.MemberBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

public class MineTaskActivity extends BaseTitleBindActivity<ActivityMineTaskBinding> {
    /**
     * Stays null until the first successful getTaskInfo, and while it is null onClick ignores
     * every button except invite-friends.
     */
    private MemberBean bean;
    /**
     * Defaults to "1" and is replaced only when the response carries an account; only "2" or "3"
     * unlock topic creation.
     */
    private String memberLevel = "1";
    /**
     * Read once in afterChildViews; the topic button checks whether it contains a given character.
     */
    private String infoUserType = "";

    @Override
    protected ActivityMineTaskBinding getChildBindView() {
        return ActivityMineTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的任务");
        // All five buttons share this activity as listener, and onClick tells them apart by
        // comparing the view.
        viewBinding.btTaskSignIn.setOnClickListener(this);
        viewBinding.btTaskComment.setOnClickListener(this);
        viewBinding.btTaskPost.setOnClickListener(this);
        viewBinding.btTaskTopic.setOnClickListener(this);
        viewBinding.btInviteFriends.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        infoUserType = Global.getInfoUserFlag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an activity opened here also passes through onResume, so a finished task
        // shows its new flag without a manual reload.
        getTaskInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Invite-friends needs no task data, so it is let through before the first load finishes.
        if (bean == null && !v.equals(viewBinding.btInviteFriends)) {
            return;
        }
        if (v.equals(viewBinding.btTaskSignIn)){
            // Sign-in has no branch for an empty flag: only "0" claims points, with task id "30".
            if ("0".equals(bean.getLoginFlag())) {
                receiveTaskPoint("30");
            }
        }else if (v.equals(viewBinding.btTaskComment)) {
            if ("".equals(bean.getCommentFlag())) {
                // The activity finishes first and then posts the community tag, so whatever
                // handles the notice runs with this screen already closing.
                finish();
                EventBus.getDefault().post(new NoticeEvent("TAG_HOME_COMMUNITY"));
            } else if ("0".equals(bean.getCommentFlag())) {
                receiveTaskPoint("31");
            }
        } else if (v.equals(viewBinding.btTaskPost)) {
            if ("".equals(bean.getInfoFlag())) {
                startActivity(new Intent(mContext,SendDynamicActivity.class));
            } else if ("0".equals(bean.getInfoFlag())) {
                receiveTaskPoint("32");
            }
        } else if (v.equals(viewBinding.btTaskTopic)) {
            if ("".equals(bean.getTopicFlag())) {
                // Topic creation is allowed for user types containing that character or for member
                // level 2 or 3; everyone else gets a toast.
                if (infoUserType.contains("媒") || "2".equals(memberLevel) || "3".equals(memberLevel)) {
                    startActivity(new Intent(mContext, SendTopicActivity.class));
                } else {
                    CustomToastUtil.showBlueToast(mContext, "该功能仅限媒体人和中高级会员使用");
                }
            } else if ("0".equals(bean.getTopicFlag())) {
                receiveTaskPoint("33");
            }
        }else if (v.equals(viewBinding.btInviteFriends)) {
            startActivity(new Intent(mContext, InviteFriendsActivity.class));
        }
    }

    private void getTaskInfo() {
        showProgress();
        MineRequest.getInstance().getTaskInfo(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Gson mGson = new Gson();
                BaseResult<MemberBean> result = mGson.fromJson(data, new TypeToken<BaseResult<MemberBean>>() {
                }.getType());
                // "000000" is the only success code; any other code shows the server's message and
                // leaves the bean untouched.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        bean = result.getData();
                        // updatePage does not read memberLevel, so updating the level after the
                        // redraw does not change what is shown.
                        updatePage();
                        if (result.getData().getAccount()!= null) {
                            memberLevel = result.getData().getAccount().getMemberLevel();
                        }
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getTaskInfo");
            }
        });
    }

    private void receiveTaskPoint(String taskId) {
        showProgress();
        MineRequest.getInstance().receiveTaskPoint(mContext, taskId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Gson mGson = new Gson();
                BaseResult<Object> result = mGson.fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    // A claim does not update the page directly; the refetch brings the new flags
                    // and counts.
                    getTaskInfo();
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-receiveTaskPoint");
            }
        });
    }

    private void updatePage() {
        // The count is formatted with %d, so getLoginCount must return an integer type; for
        // example, 3 gives "共3/7次", and 7 is fixed text.
        viewBinding.tvSignInNum.setText(String.format("共%d/7次", bean.getLoginCount()));
        // The label has three states: an empty flag means not done, "0" means claimable, and any
        // other value means claimed. Unlike the other buttons, sign-in is selected for every flag
        // except "0", including the empty one.
        viewBinding.btTaskSignIn.setText("".equals(bean.getLoginFlag()) ? "待完成" : "0".equals(bean.getLoginFlag()) ? "领取" : "已领取");
        viewBinding.btTaskSignIn.setSelected(!"0".equals(bean.getLoginFlag()));

        viewBinding.tvCommentNum.setText(String.format("共%d/7次", bean.getCommentCount()));
        viewBinding.btTaskComment.setText("".equals(bean.getCommentFlag()) ? "去完成" : "0".equals(bean.getCommentFlag()) ? "领取" : "已领取");
        viewBinding.btTaskComment.setSelected("1".equals(bean.getCommentFlag()));

        viewBinding.tvPostNum.setText(String.format("共%d/7次", bean.getInfoCount()));
        viewBinding.btTaskPost.setText("".equals(bean.getInfoFlag()) ? "去完成" : "0".equals(bean.getInfoFlag()) ? "领取" : "已领取");
        viewBinding.btTaskPost.setSelected("1".equals(bean.getInfoFlag()));

        // The topic task uses a fixed total of 2 instead of 7.
        viewBinding.tvTopicNum.setText(String.format("共%d/2次", bean.getTopicCount()));
        viewBinding.btTaskTopic.setText("".equals(bean.getTopicFlag()) ? "去完成" : "0".equals(bean.getTopicFlag()) ? "领取" : "已领取");
        viewBinding.btTaskTopic.setSelected("1".equals(bean.getTopicFlag()));
    }
}
