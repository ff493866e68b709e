/*
 * Builds WeChat share requests of three kinds: mini-program cards, images and web pages. Each
 * public method fills a WXMediaMessage. The mini-program ones go through sendMiniProgram, and
 * every path ends in send, which creates a fresh API client per call. Thumbnails are always
 * encoded by thumbData. Pictures given by address are fetched by downloadBitmap on a new Thread,
 * so send and toast can run off the main thread; toast hops to the main looper for that reason.
 * The class holds no mutable state besides its lazily created instance.
 */
package com.valvirel.point.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvirel.point.R;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信分享工具：分享小程序卡片、图片、网页到微信好友或朋友圈。
 * Every share registers the app with Constants.WEIXIN_APPKEY first and stops with a toast when
 * WeChat is not installed. Pictures given by address are fetched on a worker thread before the
 * request goes out.
 */
public class WxWayUtils {

    /**
     * 小程序原始 id 与低版本微信打开的网页。The sources hold neither value: these are placeholders
     * to be replaced with the account's own.
     */
    static final String MINI_PROGRAM_USER_NAME = "gh_000000000000";
    /**
     * Used as the card's webpageUrl, the fallback page WeChat shows where it cannot open the
     * mini-program.
     */
    static final String MINI_PROGRAM_WEB_URL = "https://www.point-app.example";
    /**
     * 小程序内动态详情页与积分抽奖页的路径（同为占位值）
     */
    private static final String MINI_PATH_COMMUNITY_DETAIL = "pages/index/index?dynamicId=";
    /**
     * Appended to nothing; unlike the detail path, this query string is complete as written.
     */
    private static final String MINI_PATH_LUCK_DRAW = "pages/index/index?page=luckDraw";

    /**
     * 缩略图边长，单位 px
     */
    private static final int THUMB_SIZE = 150;

    /**
     * The field is volatile so the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile WxWayUtils instance;

    private WxWayUtils() {
    }

    public static WxWayUtils getInstance() {
        // The first check skips the lock once the instance exists. The second, taken under the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (WxWayUtils.class) {
                if (instance == null) {
                    instance = new WxWayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 分享动态到微信小程序（没有图片）
     */
    public void shareCommunityToWXMini(Activity activity, String id) {
        // No picture is passed, so sendMiniProgram falls back to the launcher icon. Title and
        // description go out empty.
        sendMiniProgram(activity, MINI_PATH_COMMUNITY_DETAIL + id, "", "", null);
    }

    /**
     * 分享动态到微信小程序，imgUrl 作卡片图片
     */
    public void shareCommunityToWXMini_url(final Context context, final String id, final String imgUrl) {
        // The download blocks, so it runs on its own thread. send is then called from that thread
        // too.
        new Thread(() -> {
            // A failed or blank-address download yields null, which sendMiniProgram replaces with
            // the launcher icon.
            Bitmap bitmap = downloadBitmap(imgUrl);
            sendMiniProgram(context, MINI_PATH_COMMUNITY_DETAIL + id, "", "", bitmap);
        }).start();
    }

    /**
     * 分享小程序页面 path，卡片图片为本地资源 imageRes
     */
    public void shareToWXMini(Context context, String path, String title, int imageRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageRes);
        // The title doubles as the description.
        sendMiniProgram(context, path, title, title, bitmap);
    }

    /**
     * 分享小程序页面 path，卡片图片为当前页面的截图
     */
    public void shareToWXMini_screenCapture(Activity activity, String path, String title) {
        // The capture is null when the window has not been laid out yet, which again falls back to
        // the launcher icon.
        sendMiniProgram(activity, path, title, title, captureScreen(activity));
    }

    /**
     * 积分大抽奖页面分享到微信小程序
     */
    public void shareLuckDrawToWXMini(Context context) {
        sendMiniProgram(context, MINI_PATH_LUCK_DRAW, "积分大抽奖", "积分大抽奖", null);
    }

    /**
     * 分享图片（地址）到微信
     *
     * @param scene 0 微信好友，1 朋友圈
     */
    public void shareImageToWeiXin(final Context context, final String imageUrl, final int scene) {
        new Thread(() -> {
            Bitmap bitmap = downloadBitmap(imageUrl);
            // Unlike the mini-program path there is no icon fallback: the share is dropped with a
            // toast.
            if (bitmap == null) {
                toast(context, "图片获取失败");
                return;
            }
            // The message carries the full bitmap, while thumbData adds a separate scaled JPEG
            // preview.
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage(imageObject);
            msg.thumbData = thumbData(bitmap);
            // Only scene 1 goes to the timeline; 0 and any other value go to a single chat.
            send(context, msg, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession, "img");
        }).start();
    }

    /**
     * 分享 App 下载页
     *
     * @param type 2 朋友圈，其他为微信好友
     */
    public void aboutUsShareAppToWX(Context context, int type, String description, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = description;
        msg.description = description;
        // Only type 2 selects the timeline; 0, 1 and anything else share to a chat.
        send(context, msg, type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession, "webpage");
    }

    /**
     * 发送小程序卡片（只能分享给好友）
     */
    void sendMiniProgram(Context context, String path, String title, String description, Bitmap thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = MINI_PROGRAM_WEB_URL;
        // Always targets the released mini-program rather than a test or preview build.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_USER_NAME;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        // WeChat refuses a mini-program card without a picture: the app's icon stands in.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        msg.thumbData = thumbData(thumb);
        // Mini-program cards are always sent to a chat, never to the timeline.
        send(context, msg, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }

    /**
     * 注册并发送；未安装微信时提示
     */
    void send(Context context, WXMediaMessage msg, int scene, String transactionType) {
        // A new client is created and registered on every send, so callers need no setup step.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_APPKEY, true);
        api.registerApp(Constants.WEIXIN_APPKEY);
        // With WeChat missing, the request is never built and the caller gets no signal besides
        // the toast.
        if (!api.isWXAppInstalled()) {
            toast(context, "您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the kind tag followed by the current milliseconds, e.g. "miniProgram"
        // plus the clock value, so consecutive sends get distinct ids.
        req.transaction = transactionType + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 下载图片，失败时返回 null；需在子线程调用
     */
    static Bitmap downloadBitmap(String imageUrl) {
        if (StringUtil.isBlank(imageUrl)) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            // The address is first passed through UrlSplicingTool, so a relative image path is
            // turned into a full URL before connecting.
            URL url = new URL(UrlSplicingTool.getInstance().splicingImageUrl(imageUrl));
            conn = (HttpURLConnection) url.openConnection();
            // Connect and read each wait up to 5 s, so a stalled server costs the calling thread
            // up to about 10 s.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // Any status other than 200, including redirects, yields null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, and that null is passed
            // through.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                // The connection is released on every path, including the early returns.
                conn.disconnect();
            }
        }
    }

    /**
     * 缩略图：缩放到 150px 边长的 JPEG，质量逐步降低直到不超过 32KB
     */
    static byte[] thumbData(Bitmap bitmap) {
        // Scaled to exactly 150×150 whatever the source shape, so a non-square picture is
        // stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: 40 KB at quality 90 is re-encoded at 80, then 70, and so on until it fits 32
        // KB. At quality 10 the loop stops even if the data is still larger.
        while (out.size() > 32 * 1024 && quality > 10) {
            // reset empties the buffer so each attempt measures only its own encoding.
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 当前页面截图
     */
    private static Bitmap captureScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Before the first layout the decor view has no size and createBitmap would reject zero
        // dimensions.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and the screenshot needs no
        // transparency.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void toast(final Context context, final String text) {
        // Posting to the main looper lets the download and send threads show toasts.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.makeText(context, text));
    }
}
