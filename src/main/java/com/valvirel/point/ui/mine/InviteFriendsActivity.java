/*
 * Shows the user's invite QR code and a paged list of invited users, and shares an invitation to
 * WeChat through WxWayUtils. Each getInviteCode response carries the QR content, the share link
 * and one page of users, so every refresh or load-more also redraws the QR code and replaces
 * shareUrl. The QR bitmap is built locally by createQRCode and handed to Glide, which has
 * error_picture as its error image. Refresh resets pageNo to 1 and replaces the list; load-more
 * increments it and appends. A load-more that fails or gets an error code steps pageNo back.
 */
package com.valvirel.point.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindActivity;
import com.valvirel.point.databinding.ActivityInviteFriendsBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.mine.adapter.InviteFriendsListAdapter;
import com.valvirel.point.ui.mine.bean.InviteFriendsBean;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Hashtable;

public class InviteFriendsActivity extends BaseBindActivity<ActivityInviteFriendsBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Share link from the latest successful response; a share tap before any response sends the
     * initial empty value.
     */
    private String shareUrl = "";
    private InviteFriendsListAdapter inviteFriendsListAdapter;

    /**
     * One-based page index, advanced by load-more and reset by refresh.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    @Override
    protected ActivityInviteFriendsBinding getBindView() {
        return ActivityInviteFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        baseBinding.ivBack.setOnClickListener(this);
        baseBinding.ivShareFriends.setOnClickListener(this);
        baseBinding.srlList.setOnRefreshListener(this);
        baseBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterViews() {
        initData();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        baseBinding.rclPeople.setLayoutManager(linearLayoutManager);
        inviteFriendsListAdapter = new InviteFriendsListAdapter(mContext);
        baseBinding.rclPeople.setAdapter(inviteFriendsListAdapter);

        // The first load is treated as a refresh (loadType 1) and replaces the list.
        getInviteCode(1);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(baseBinding.ivBack)) {
            finish();
        } else if (v.equals(baseBinding.ivShareFriends)) {
            // Shares shareUrl with a fixed description and the bg_share_register image.
            WxWayUtils.getInstance().shareToWXMini(mContext, shareUrl, "注册成为会员，更多活动等着你！", R.mipmap.bg_share_register);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageNo is advanced before the request and rolled back in getInviteCode if that page
        // cannot be loaded.
        pageNo++;
        getInviteCode(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        getInviteCode(1);
    }

    /**
     * A loadType of 1 replaces the list and ends the refresh. Any other value appends and ends
     * load-more.
     */
    private void getInviteCode(int loadType) {
        showProgress();
        CommunityRequest.getInstance().getInviteCode(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String resultValue) {
                // The dialog and indicator are ended before parsing, so they close even when the
                // response carries an error code.
                dismiss();
                if (loadType == 1) {
                    baseBinding.srlList.finishRefresh();
                } else {
                    baseBinding.srlList.finishLoadMore();
                }
                BaseResult<InviteFriendsBean> baseResult = new Gson().fromJson(resultValue, new TypeToken<BaseResult<InviteFriendsBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) { //000000：请求成功
                    if (baseResult.getData() != null) {
                        // A null bitmap from createQRCode becomes a null Glide model, which ends
                        // in the error image.
                        Glide.with(mContext)
                                .load(createQRCode(baseResult.getData().getQRUrl()))
                                .error(R.mipmap.error_picture)
                                .into(baseBinding.ivQRcode);

                        // Replaced on every successful response, load-more included.
                        shareUrl = baseResult.getData().getWxAppUrl();
                        if (loadType == 1) {
                            // On refresh a null or empty user list clears the adapter, so no rows
                            // from an earlier load remain.
                            if (baseResult.getData().getUserList() != null && baseResult.getData().getUserList().size() > 0) {
                                inviteFriendsListAdapter.setDataList(baseResult.getData().getUserList());
                            } else {
                                inviteFriendsListAdapter.setDataList(new ArrayList<>());
                            }
                        } else {
                            // On load-more a null or empty page appends nothing.
                            if (baseResult.getData().getUserList() != null && baseResult.getData().getUserList().size() > 0) {
                                inviteFriendsListAdapter.addDataList(baseResult.getData().getUserList());
                            }
                        }
                    }

                    // The no-data view follows the item count after any success, even when data
                    // was null.
                    baseBinding.llNoData.setVisibility(inviteFriendsListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Only load-more rolls back, since a refresh always stays on page 1.
                    if (loadType != 1) {
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (loadType == 1) {
                    baseBinding.srlList.finishRefresh();
                } else {
                    // Rollback so the failed page is asked for again on the next load-more.
                    pageNo--;
                    baseBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getInviteCode");
            }
        });
    }

    /**
     * 字符串转二维码
     *
     * @param string 传递过来的字符串
     * @return 返回Bitmap对象
     */
    private Bitmap createQRCode(String string) {
        // The QR image is a fixed 300 by 300 pixels.
        int widthAndHeight = 300;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // Null or empty input returns null before any encoding.
            if (string == null || "".equals(string) || string.length() < 1) {
                return null;
            }
            // 把输入的文本转为二维码
            BitMatrix martix = writer.encode(string, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);

            System.out.println("w:" + martix.getWidth() + "h:" + martix.getHeight());

            // The UTF-8 hint makes non-ASCII content encode as UTF-8 in the matrix that becomes
            // the bitmap.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bm = new QRCodeWriter().encode(string, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            // Stride equals the width because the pixel array holds the rows with no padding.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            return bitmap;
        } catch (WriterException e) {
            // An encoding failure prints the stack trace and falls through to return null, so the
            // QR view shows the error image.
            e.printStackTrace();
        }
        return null;
    }

}
