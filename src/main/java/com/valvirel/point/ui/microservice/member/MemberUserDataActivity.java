/*
 * Shows the profile of the user named by the openId extra and lets staff edit that user's remark
 * and tags, call the user, or open the user's record screens. afterChildViews sets up the tag list
 * and dialogs and then requests the user's details; the response fills the views and replaces the
 * user bean, which later edits read and change. A remark or tag edit is sent to the server, and
 * only a success code updates the local bean and views and sets backNeedUpdate. Both back paths
 * turn that flag into the result code. The call action dials the phone number from the detail
 * response once MPermissionUtils reports CALL_PHONE granted.
 */
package com.valvirel.point.ui.microservice.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityMemberUserDataBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.member.adapter.MemberUserDataTagAdapter;
import com.valvirel.point.ui.microservice.member.bean.WeixinUserDetailData;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员体系-微信用户主页-用户资料
 */
public class MemberUserDataActivity extends BaseTitleBindActivity<ActivityMemberUserDataBinding> {

    private CallPhoneDialog callPhoneDialog;

    private InputEditDialog inputEditDialog;

    private MemberUserDataTagAdapter memberUserDataTagAdapter;

    /**
     * Key for the detail, remark and tag requests and for the record screens; it is an empty
     * string when the launching intent has no openId extra.
     */
    private String openId;

    /**
     * Starts as an empty bean so the remark dialog and the tag editor have something to read
     * before details arrive; the server's bean replaces it on load, and successful edits then
     * change it in place.
     */
    private WeixinUserBean user;

    /**
     * Request code that ties both ways of opening the tag editor (the tag row and a touch on the
     * tag list) to the check in onActivityResult.
     */
    private final int UPDATE_TAG = 3001;

    /**
     * Set only after a successful remark or tag update; the title-bar back arrow and the hardware
     * back key use it to return RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean backNeedUpdate = false;

    @Override
    protected ActivityMemberUserDataBinding getChildBindView() {
        return ActivityMemberUserDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle bundle) {
        setTitleText("用户资料");
        // This activity is the click listener for every row, so each tap ends up in one branch of
        // onClick.
        viewBinding.llUpdateRemarks.setOnClickListener(this);
        viewBinding.llUpdateTag.setOnClickListener(this);
        viewBinding.llCallPhone.setOnClickListener(this);
        viewBinding.llServeRecord.setOnClickListener(this);
        viewBinding.llBuyTireRecord.setOnClickListener(this);
        viewBinding.llIntegralRecord.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent mIntent = getIntent();
        openId = mIntent.hasExtra("openId") ? mIntent.getStringExtra("openId") : "";
        user = new WeixinUserBean();

        // Tags wrap onto new lines, and auto-measure lets the RecyclerView grow to fit the wrapped
        // rows.
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclTag.setLayoutManager(autoLineFeedLayoutManager);
        memberUserDataTagAdapter = new MemberUserDataTagAdapter(mContext);
        viewBinding.rclTag.setAdapter(memberUserDataTagAdapter);
        // Intercepting and returning true means a touch anywhere on the tag list opens the tag
        // editor, just like the tag row, and the tag items never receive the touch themselves.
        viewBinding.rclTag.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                startActivityForResult(new Intent(mContext, UpdateMemberUserTagActivity.class).putExtra("tag", user.getTagName()), UPDATE_TAG);
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // Both dialogs are created once and reused on every open; the detail request goes last so
        // the empty user bean is already in place when the response replaces it.
        inputEditDialog = new InputEditDialog(mContext);
        callPhoneDialog = new CallPhoneDialog(mContext);
        getWeixinUserDetail();
    }

    @Override
    public void onClick(View v) {
        // The title-bar arrow sets the same result as the hardware back key in onKeyDown, so the
        // caller sees one outcome whichever way the user leaves.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            setResult(backNeedUpdate ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
        } else if (v.equals(viewBinding.llUpdateRemarks)) {
            inputEditDialog.show();
            inputEditDialog.setTitleName("用户备注");
            inputEditDialog.setEditHint("请输入备注信息");
            inputEditDialog.setEditHeight(80);
            inputEditDialog.setContentPosition(Gravity.CENTER_VERTICAL);
            inputEditDialog.changeFillInStatus(false);
            // The field is prefilled with the current remark; the confirmed text goes to
            // updateUserRemark, which changes local state only after the server accepts it.
            inputEditDialog.setEditText(user.getRemark());
            inputEditDialog.setListen(data -> {
                updateUserRemark(data);
            });
        } else if (v.equals(viewBinding.llUpdateTag)) {
            // The current comma-joined tag names are passed along so the editor can start from
            // them.
            startActivityForResult(new Intent(mContext, UpdateMemberUserTagActivity.class).putExtra("tag", user.getTagName()), UPDATE_TAG);
        } else if (v.equals(viewBinding.llCallPhone)) {
            // userPhone is set only by the detail response, from its mobile field and not from the
            // user bean.
            if (StringUtil.isBlank(userPhone)) {
                showToast("暂无用户电话");
                return;
            }

            callPhoneDialog.show();
            callPhoneDialog.setTitleName("提示");
            callPhoneDialog.setContentText(String.format("拨打%s?", userPhone));
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(() -> {
                // ACTION_CALL places the call directly instead of opening the dialer, which is why
                // CALL_PHONE is needed; the permission result comes back through
                // onRequestPermissionsResult and MPermissionUtils, which then runs this listener.
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:" + userPhone)));
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                    }
                });
            });
        } else if (v.equals(viewBinding.llServeRecord)) {
            // One screen serves both record rows; the type extra (0 for the serve row, 1 for the
            // tire-purchase row) tells it which list to show.
            startActivity(new Intent(mContext, MemberServeOrBuyTireActivity.class).putExtra("type", 0).putExtra("openId", openId));
        } else if (v.equals(viewBinding.llBuyTireRecord)) {
            startActivity(new Intent(mContext, MemberServeOrBuyTireActivity.class).putExtra("type", 1).putExtra("openId", openId));
        } else if (v.equals(viewBinding.llIntegralRecord)) {
            startActivity(new Intent(mContext, MemberUserIntegralActivity.class).putExtra("openId", openId));

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back so the result code reflects backNeedUpdate instead of the default cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(backNeedUpdate ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK that carries data starts an update; a missing extra becomes an empty
        // string, so an editor that returns no tagId sends an empty id string.
        if (requestCode == UPDATE_TAG) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    updateUserTag(data.hasExtra("tagId") ? data.getStringExtra("tagId") : "",
                            data.hasExtra("tagName") ? data.getStringExtra("tagName") : "");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding here is what lets MPermissionUtils call the granted or denied callback
        // registered in the call branch.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    String userPhone;

    /**
     * 获取微信用户信息
     */
    private void getWeixinUserDetail() {
        WeixinUserRequest.getInstance().getWeixinUserDetail(mContext, openId, new BaseRequestResult<WeixinUserDetailData>() {
            @Override
            protected void requestSuccess(String data) {
                // The data string is parsed straight into WeixinUserDetailData, with no msgCode
                // check like the one the update calls make.
                WeixinUserDetailData weixinUserDetailData = new Gson().fromJson(data, new TypeToken<WeixinUserDetailData>() {
                }.getType());
                viewBinding.tvIntegral.setText(String.valueOf(weixinUserDetailData.getCurrentPoints()));
                userPhone = weixinUserDetailData.getMobile();
                viewBinding.tvPhone.setText(weixinUserDetailData.getMobile());
                // Points and phone are filled even when the nested user is missing; everything
                // below needs that user, and without it the previous bean stays in place.
                if (weixinUserDetailData.getWeixinUser() != null) {
                    user = weixinUserDetailData.getWeixinUser();
                    // The avatar is cropped to a circle, and the default head image is used when
                    // loading fails.
                    Glide.with(mContext)
                            .load(user.getHeadimgurl())
                            .error(R.mipmap.user_head)
                            .circleCrop()
                            .into(viewBinding.ivUserHead);
                    viewBinding.tvNickname.setText(user.getNickname());
                    String memberLevel = user.getMemberLevel();
                    // The icon is made visible first so the default case can hide it: each of the
                    // five known level names picks its own icon, and any other value shows no
                    // icon.
                    viewBinding.ivMemberLevel.setVisibility(View.VISIBLE);
                    switch (memberLevel) {
                        case "银牌会员":
                            viewBinding.ivMemberLevel.setImageResource(R.mipmap.icon_wx_user_level_3);
                            break;
                        case "金牌会员":
                            viewBinding.ivMemberLevel.setImageResource(R.mipmap.icon_wx_user_level_4);
                            break;
                        case "钻石会员":
                            viewBinding.ivMemberLevel.setImageResource(R.mipmap.icon_wx_user_level_5);
                            break;
                        case "普通会员":
                            viewBinding.ivMemberLevel.setImageResource(R.mipmap.icon_wx_user_level_2);
                            break;
                        case "普通用户":
                            viewBinding.ivMemberLevel.setImageResource(R.mipmap.icon_wx_user_level_1);
                            break;
                        default:
                            viewBinding.ivMemberLevel.setVisibility(View.GONE);
                            break;
                    }
                    viewBinding.tvRemarks.setText(user.getRemark());

                    // Empty pieces are dropped, so "a,,b" becomes [a, b] and an empty tagName
                    // yields no tags; when nothing is left the adapter is not touched.
                    List<String> tagList = new ArrayList<>();
                    String[] tagStringArray = user.getTagName().split(",");
                    for (String tag : tagStringArray) {
                        if (!"".equals(tag)) {
                            tagList.add(tag);
                        }
                    }
                    if (tagList.size() > 0) {
                        memberUserDataTagAdapter.setDataList(tagList);
                    }

                    viewBinding.tvCarNum.setText(user.getCarNumber());
                    viewBinding.tvCarType.setText(user.getCarType());
                    viewBinding.tvRoute.setText(user.getDailyLine());
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * 更新用户备注信息
     *
     * @param remark 备注信息
     */
    private void updateUserRemark(String remark) {
        // Each showProgress is matched by dismiss in both callbacks, so the spinner closes whether
        // or not the request succeeds.
        showProgress();
        WeixinUserRequest.getInstance().updateUserRemark(mContext, openId, remark, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // Success means msgCode equals "000000"; any other code shows the server's message
                // and leaves the bean and views unchanged.
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("修改成功");
                    // Updating the bean as well as the text view makes the next dialog open with
                    // the saved remark.
                    user.setRemark(remark);
                    viewBinding.tvRemarks.setText(remark);
                    backNeedUpdate = true;
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败");
            }
        });
    }

    /**
     * 更新用户标签
     *
     * @param tagIds   标签id字符串
     * @param tagNames 标签名称字符串
     */
    private void updateUserTag(String tagIds, String tagNames) {
        showProgress();
        // Only the tag ids go to the server; tagNames is used just for the local bean and the
        // displayed list.
        WeixinUserRequest.getInstance().updateUserTag(mContext, openId, tagIds, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("修改成功");
                    // Unlike the load path, the adapter is set even when the list is empty, so
                    // removing every tag clears the displayed tags.
                    user.setTagName(tagNames);
                    List<String> tagList = new ArrayList<>();
                    String[] tagStringArray = tagNames.split(",");
                    for (String tag : tagStringArray) {
                        if (!"".equals(tag)) {
                            tagList.add(tag);
                        }
                    }
                    memberUserDataTagAdapter.setDataList(tagList);
                    backNeedUpdate = true;
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

}
