/*
 * Builds WeChat share messages for H5 pages (mini program, image, text and web page) and hands
 * each one to WxWayUtils.send with a scene and a transaction label. The image and web page shares
 * download a bitmap first, so they run on a new thread. The text and mini program shares are sent
 * on the caller's thread. The instance holds no state.
 */
package com.valvirel.point.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * H5 活动页、资讯、门店宣传的微信分享。
 * Built on WxWayUtils' sending: the same app registration, install check and thumbnails.
 */
public class H5ShareWxUtils {

    private static volatile H5ShareWxUtils instance;

    private H5ShareWxUtils() {
    }

    /**
     * Double-checked locking on a volatile field creates the instance once, even when several
     * threads call at the same time.
     */
    public static H5ShareWxUtils getInstance() {
        if (instance == null) {
            synchronized (H5ShareWxUtils.class) {
                if (instance == null) {
                    instance = new H5ShareWxUtils();
                }
            }
        }
        return instance;
    }

    /**
     * H5 页面要求的小程序分享：path 为小程序页面
     */
    public void h5ShareToWXMini(Context context, String path, String text, String title) {
        WxWayUtils.getInstance().sendMiniProgram(context, path, title, text, null);
    }

    /**
     * 分享图片（地址）到朋友圈
     */
    public void h5ShareImageCircle(final Context context, final String image) {
        new Thread(() -> {
            Bitmap bitmap = WxWayUtils.downloadBitmap(image);
            if (bitmap == null) {
                // When the download fails, nothing is sent to WeChat.
                WxWayUtils.toast(context, "图片获取失败");
                return;
            }
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
            // The thumbnail is made from the same downloaded bitmap as the shared image.
            msg.thumbData = WxWayUtils.thumbData(bitmap);
            WxWayUtils.getInstance().send(context, msg, SendMessageToWX.Req.WXSceneTimeline, "img");
        }).start();
    }

    /**
     * 分享文字到朋友圈
     */
    public void h5ShareTextCircle(Context context, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // The text is also set as the message description.
        msg.description = text;
        WxWayUtils.getInstance().send(context, msg, SendMessageToWX.Req.WXSceneTimeline, "text");
    }

    /**
     * 分享网页
     *
     * @param flag   1 微信好友，2 朋友圈
     * @param url    网页地址
     * @param imgUrl 卡片图片地址，可为空
     */
    public void shareHtmlToWeChat(final Context context, final int flag, final String url, final String title,
                                  final String description, final String imgUrl) {
        // Runs on a new thread because building the card may download its image.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // When downloadBitmap returns null, the page is still shared, but without a thumbnail.
            Bitmap bitmap = WxWayUtils.downloadBitmap(imgUrl);
            if (bitmap != null) {
                msg.thumbData = WxWayUtils.thumbData(bitmap);
            }
            // Flag 2 goes to the timeline; any other value, such as 1 or 0, goes to a friend chat.
            WxWayUtils.getInstance().send(context, msg,
                    flag == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession, "webpage");
        }).start();
    }
}
