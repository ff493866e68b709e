/*
 * Lets the user view the official account's profile and edit its welcome message. afterChildViews
 * fetches the account through WeixinAppRequest, stores it in pageInfo and fills the avatar,
 * nickname and welcome field. The QR code row passes the nickname and QR URL to
 * StoreQrCodeActivity as the "name" and "qrUrl" extras, so it needs pageInfo loaded first. Saving
 * sends the field's current text and closes the screen when the response code is "000000". The
 * floating drag button opens ResourceVideoActivity with a fixed video URL.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivitySubscriptionInfoBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.subscription.bean.WeixinAppBean;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// 公众号资料编辑
public class SubscriptionInfoActivity extends BaseTitleBindActivity<ActivitySubscriptionInfoBinding> {

    /**
     * Null until the fetch succeeds; the QR code button checks it before reading the nickname and
     * URL.
     */
    private WeixinAppBean pageInfo;   // 页面数据

    @Override
    protected ActivitySubscriptionInfoBinding getChildBindView() {
        return ActivitySubscriptionInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("公众号资料");
        // The button it shows is handled in onClick through baseBinding.dragButton.
        showDragButton(true);
        viewBinding.llCheckQrCode.setOnClickListener(this);
        viewBinding.tvSaveInfo.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        getWeixinApp();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(viewBinding.llCheckQrCode)) {
            if (pageInfo != null) {
                startActivity(new Intent(mContext, StoreQrCodeActivity.class)
                        .putExtra("name", pageInfo.getNickName())
                        .putExtra("qrUrl", pageInfo.getQrcodeUrl()));
            } else {
                // Reached when the fetch has failed or has not returned yet.
                showToast("数据异常，请稍候进入再试");
            }
        } else if (view.equals(viewBinding.tvSaveInfo)) {
            // Only an exactly empty field is rejected; a message of spaces passes this check and
            // is saved.
            if ("".equals(viewBinding.etWelcomeWord.getText().toString())) {
                showToast("欢迎语不能为空");
                return;
            }

            saveWeixinApp();
        } else if (view.equals(baseBinding.dragButton)) {
            // Each list holds a single entry, and currentItem 0 selects that first entry.
            ArrayList<String> videoList = new ArrayList<>();
            ArrayList<String> imageList = new ArrayList<>();
            videoList.add("http://play.video-host.example/sv/12a562a-17a13723caf/12a562a-17a13723caf.mp4");
            imageList.add("");
            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", imageList);
            intent.putStringArrayListExtra("videoPathList", videoList);
            startActivity(intent);
        }
    }

    private void getWeixinApp() {
        // The progress indicator is dismissed on both the success and failure paths.
        showProgress();
        WeixinAppRequest.getInstance().getWeixinApp(mContext, new BaseRequestResult<WeixinAppBean>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                // Stored in the field so later QR code clicks can read the nickname and QR URL.
                pageInfo = new Gson().fromJson(data, new TypeToken<WeixinAppBean>() {
                }.getType());
                Glide.with(mContext)
                        .load(pageInfo.getHeadImg())
                        .error(R.mipmap.user_head)
                        .circleCrop().into(viewBinding.ivHeadImage);
                viewBinding.tvNickname.setText(pageInfo.getNickName());
                // The field starts with the saved welcome message, so saving unchanged text
                // resends the current value.
                viewBinding.etWelcomeWord.setText(pageInfo.getWelcomeMessage());
            }

            @Override
            protected void requestFail(String msgCode, String msg) {
                dismiss();
                showToast(msg);
            }
        });
    }

    public void saveWeixinApp() {
        showProgress();
        // The text is read again at send time; the empty check happens in onClick, not here.
        WeixinAppRequest.getInstance().saveWeixinApp(mContext, viewBinding.etWelcomeWord.getText().toString(), new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // The body is read as BaseResult<Object>, and only its msgCode and msg are used.
                BaseResult result = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());

                // On "000000" the activity finishes; for any other code the server's msg is shown
                // and the screen stays open for another attempt.
                if ("000000".equals(result.getMsgCode())) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // This failure path has no server details, so a fixed message is shown.
                showToast("error:http-saveWeixinApp");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
