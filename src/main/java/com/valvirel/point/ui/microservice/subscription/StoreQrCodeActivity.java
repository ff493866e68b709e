/*
 * Shows a store's name and QR code image taken from the launching intent, and lets the user share
 * that image to WeChat or save it to external storage. afterChildViews reads the "name" and
 * "qrUrl" extras, creates the share dialog and fills the views, and both click actions later read
 * qrUrl. Saving first requests storage permissions, and the system's answer is forwarded through
 * onRequestPermissionsResult to MPermissionUtils. The download callback posts its toast and a
 * media-scanner broadcast to the UI thread. A share-result event from the event bus produces a
 * success toast.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityStoreQrCodeBinding;
import com.valvirel.point.tools.DownImageFileUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.mine.dialog.ShareAppChannelDialog;
import com.valvirel.point.wxapi.WxWayUtils;

import java.io.File;

// 公众号二维码
public class StoreQrCodeActivity extends BaseTitleBindActivity<ActivityStoreQrCodeBinding> {

    private String name;   // 门店名称
    /**
     * Also the payload for both share targets and the download source, so every action on this
     * screen depends on it.
     */
    private String qrUrl;  // 二维码地址

    private ShareAppChannelDialog shareAppChannelDialog;   // 分享渠道弹框

    @Override
    protected ActivityStoreQrCodeBinding getChildBindView() {
        return ActivityStoreQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("门店二维码");
        viewBinding.tvShareToWeiXin.setOnClickListener(this);
        viewBinding.tvDownQrCode.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing extra yields an empty string instead of the null that getStringExtra would
        // return.
        name = intent.hasExtra("name") ? intent.getStringExtra("name") : "";
        qrUrl = intent.hasExtra("qrUrl") ? intent.getStringExtra("qrUrl") : "";

        // Built once and reused; each share click re-shows this same dialog.
        shareAppChannelDialog = new ShareAppChannelDialog(mContext);
        initPageData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(viewBinding.tvShareToWeiXin)) {
            shareAppChannelDialog.show();
            // The listener is attached on every click, after show(), and both callbacks share the
            // same qrUrl, differing only in the scene argument.
            shareAppChannelDialog.setListen(new ShareAppChannelDialog.ClickButtonListen() {
                @Override
                public void shareToWeChat() {
                    // 0：微信好友
                    WxWayUtils.getInstance().shareImageToWeiXin(mContext, qrUrl, 0);
                }

                @Override
                public void shareToMoments() {
                    // 1：朋友圈
                    WxWayUtils.getInstance().shareImageToWeiXin(mContext, qrUrl, 1);
                }
            });
        } else if (view.equals(viewBinding.tvDownQrCode)) {
            // Request code 1 is the code that comes back through onRequestPermissionsResult below,
            // where it is forwarded so this listener gets called.
            MPermissionUtils.requestPermissionsResult(StoreQrCodeActivity.this, 1,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            showProgress();
                            // The directory and file name must match the path rebuilt inside
                            // downSuccess, or the scanner broadcast would point at a different
                            // file.
                            DownImageFileUtil.getInstance().downloadFile(Environment.getExternalStorageDirectory() + "/MyDownLoad",
                                    "wxQrCode.png",
                                    qrUrl,
                                    new DownImageFileUtil.DownFileCallback() {
                                        @Override
                                        public void downSuccess() {
                                            dismiss();
                                            // The callback may arrive off the UI thread, so the
                                            // toast and broadcast are posted with runOnUiThread.
                                            runOnUiThread(() -> {
                                                showToast("保存成功");

                                                // Built from the same pieces as the download target,
                                                // giving a full path like <external
                                                // storage>/MyDownLoad/wxQrCode.png.
                                                String path = Environment.getExternalStorageDirectory() + "/MyDownLoad/wxQrCode.png";
                                                // 发送广播 动态把相片存起来 其他app可以通过发布搜索到该相片
                                                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
                                                sendBroadcast(scannerIntent);
                                            });
                                        }

                                        @Override
                                        public void downFail() {
                                            dismiss();
                                            runOnUiThread(() -> showToast("保存失败"));
                                        }
                                    });
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, the permission listener registered in onClick would never
        // receive its result.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Event总线结果返回功能
     *
     * @param responseBean
     */
    @Override
    public void onEventMainThread(BaseResponse responseBean) {
        super.onEventMainThread(responseBean);
        // Only NoticeEvent messages are examined, and of those only the WeChat share tag produces
        // a reaction.
        if (responseBean instanceof NoticeEvent) {//通用事件消息
            NoticeEvent noticeEvent = (NoticeEvent) responseBean;
            String eventType = noticeEvent.getTag();
            switch (eventType) {
                case "TAG_WEIXIN_FEN"://微信分享结果
                    showToast("分享成功");
                    break;
                default:
                    break;
            }
        }
    }

    private void initPageData() {
        viewBinding.tvNickname.setText(name);
        // If the URL is empty or fails to load, the grey QR placeholder is shown instead.
        Glide.with(mContext).load(qrUrl)
                .error(R.mipmap.icon_qr_code_grey)
                .into(viewBinding.ivQrCode);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
