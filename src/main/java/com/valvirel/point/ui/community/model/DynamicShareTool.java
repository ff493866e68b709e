/*
 * Fetches a share QR code image for a community post and passes its URL to the H5ShareWxUtils
 * image-sharing helper. The response is parsed with Gson into a BaseResult. Success means message
 * code 000000 with data present, and any other code shows the server message in a toast.
 * requestOver is reached on every path through both callbacks, so callers can end a loading state
 * there.
 */
package com.valvirel.point.ui.community.model;

import android.content.Context;
import android.widget.Toast;

import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.community.bean.ShareWeChatImageBean;
import com.valvirel.point.wxapi.H5ShareWxUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

/**
 * desc：针对社区微信的分享统一处理
 */
public class DynamicShareTool {

    private static volatile DynamicShareTool instance;
    public static DynamicShareTool getInstance(){
        if (instance == null) {
            synchronized (DynamicShareTool.class) {
                if (instance == null) {
                    instance = new DynamicShareTool();
                }
            }
        }
        return instance;
    }

    /**
     * 社区动态点击微信分享（分享到朋友圈）
     * @param mContext 容器
     * @param articleId 动态信息id
     */
    public void shareToWeChatMoments(final Context mContext, String articleId, final ShareToolListen listen){
        //先获取二维码
        CommunityRequest.getInstance().getShareQRCode(mContext, articleId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                //解析成对象
                Gson gson = new Gson();
                BaseResult<ShareWeChatImageBean> baseResult;
                try {
                    baseResult = gson.fromJson(response, new TypeToken<BaseResult<ShareWeChatImageBean>>(){}.getType());
                } catch (JsonParseException e) {
                    // Malformed JSON goes into the same failure path as a failed request, toast
                    // included.
                    baseResult = null;
                }
                if (baseResult == null) {
                    onFailed();
                    return;
                }
                // With a null context no toast or share is attempted, but requestOver is still
                // called below.
                if (mContext != null){
                    if ("000000".equals(baseResult.getMsgCode())){
                        //成功了，去执行分享
                        if (baseResult.getData() != null){
                            H5ShareWxUtils.getInstance().h5ShareImageCircle(mContext,baseResult.getData().getRqCodeUrl());
                        }
                    }else {
                        Toast.makeText(mContext,baseResult.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
                listen.requestOver();
            }

            @Override
            public void onFailed() {
                listen.requestOver();
                if (mContext != null) {
                    Toast.makeText(mContext, "分享数据源获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public interface ShareToolListen{
        /**
         * 分享请求已经结束了
         */
        void requestOver();
    }

}
