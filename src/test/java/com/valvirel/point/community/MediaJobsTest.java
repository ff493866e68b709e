package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.UpCommunityVideoActivity;
import com.valvirel.point.ui.community.adapter.CommunityVideoListAdapter;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.wxapi.WXEntryActivity;

import org.junit.Test;

import de.greenrobot.event.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class MediaJobsTest extends CommunityTestBase {

    @Test
    public void publishShortVideo() throws IOException {
        MainActivity main = startMain().get();
        loginAs("13912340081");
        // Publishing videos is for media accounts (the video tab hides the entrance from others).
        becomeMedia("13912340081");
        openTab(main, 4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // On the video tab "+" goes straight to recording or picking a video.
        tap(main.findViewById(R.id.iv_showAndHide));
        clickInDialog(R.id.tv_take);
        // The recorder hands back its file: two seconds of 320x180 at 10 frames a second.
        ShadowActivity.IntentForResult recorder = shadowOf(main).getNextStartedActivityForResult();
        File clip = mjpegAvi(320, 180, 20, 10);
        shadowOf(main).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().putExtra("path", clip.getAbsolutePath()));
        UpCommunityVideoActivity up = next(main);
        // Uploaded; the cover is the frame OSS cuts at 1 s, which gives the video's size.
        waitUntil(() -> up.findViewById(R.id.uploadSpeed).getVisibility() == View.GONE);
        type(up, R.id.etVideoTitle, "雪地胎实测");
        click(up, R.id.tvRelease);
        waitUntil(up::isFinishing);
        RecyclerView videos = visibleChild(main).getView().findViewById(R.id.rcl_list);
        waitUntil(() -> videos.getAdapter().getItemCount() == 1);
        DynamicInfo video = ((CommunityVideoListAdapter) videos.getAdapter()).getDataList().get(0);
        assertEquals("雪地胎实测", video.getText());
        assertEquals(320f, video.getCoverWidth(), 0f);
        assertEquals(180f, video.getCoverHeight(), 0f);
    }

    @Test
    public void shareDynamicToWeChat() throws ReflectiveOperationException {
        MainActivity main = startMain().get();
        loginAs("13912340082");
        publishDynamic(main, "分享给微信好友");
        RecyclerView feed = visibleChild(main).getView().findViewById(R.id.rcl_dynamic);
        String id = ((CommunityDynamicAdapter) feed.getAdapter()).getDataList().get(0).getId();
        Activity detail = openFirstDynamic(main);
        installWeChat();
        click(detail, R.id.rl_forwardBottom);
        clickInDialog(R.id.ll_followToWeChat);
        // What the app hands to the SDK reaches WeChat's entry page: a card of the dynamic's
        // mini-program page for a chat (the SDK sends it as a web page to a WeChat without mini-programs).
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(toWeChat.getExtras().getString("_wxminiprogram_path").endsWith("dynamicId=" + id));
        // WeChat answers: shared. The entry page passes it on (TAG_WEIXIN_FEN) and closes.
        SharePosts shares = new SharePosts();
        EventBus.getDefault().register(shares);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        answerFromWeChat(WXEntryActivity.class, resp);
        EventBus.getDefault().unregister(shares);
        assertEquals(1, shares.count);
    }

    /** Counts the share results the app posts. */
    public static class SharePosts {
        int count;

        public void onEventMainThread(NoticeEvent event) {
            if (NotiTag.TAG_WEIXIN_FEN.equals(event.getTag())) {
                count++;
            }
        }
    }

    /** WeChat on the phone: its package, signed with WeChat's certificate as the served SDK checks it. */
    private static void installWeChat() throws ReflectiveOperationException {
        java.lang.reflect.Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** A Motion-JPEG AVI file (the frames JPEG pictures, each a shade lighter) of the given size, frame count and rate. */
    private static File mjpegAvi(int width, int height, int frames, int fps) throws IOException {
        List<byte[]> jpegs = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = frame.getGraphics();
            g.setColor(new Color(10 * i, 10 * i, 10 * i));
            g.fillRect(0, 0, width, height);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(frame, "jpg", jpeg);
            jpegs.add(jpeg.toByteArray());
        }
        ByteArrayOutputStream movi = new ByteArrayOutputStream();
        for (byte[] jpeg : jpegs) {
            movi.write(chunk("00dc", jpeg));
        }
        ByteBuffer avih = le(56).putInt(1_000_000 / fps).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0)
                .putInt(1).putInt(0).putInt(width).putInt(height);
        ByteBuffer strh = le(56).put(ascii("vids")).put(ascii("MJPG")).putInt(0).putInt(0).putInt(0)
                .putInt(1).putInt(fps).putInt(0).putInt(frames);
        ByteBuffer strf = le(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24)
                .put(ascii("MJPG")).putInt(width * height * 3);
        byte[] strl = list("strl", concat(chunk("strh", strh.array()), chunk("strf", strf.array())));
        byte[] hdrl = list("hdrl", concat(chunk("avih", avih.array()), strl));
        byte[] riff = concat(ascii("RIFF"), le(4).putInt(4 + hdrl.length + 12 + movi.size()).array(), ascii("AVI "),
                hdrl, list("movi", movi.toByteArray()));
        File file = File.createTempFile("clip", ".avi");
        Files.write(file.toPath(), riff);
        return file;
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] ascii(String fourCc) {
        return fourCc.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static byte[] chunk(String id, byte[] data) {
        return concat(ascii(id), le(4).putInt(data.length).array(), data, new byte[data.length & 1]);
    }

    private static byte[] list(String type, byte[] content) {
        return concat(ascii("LIST"), le(4).putInt(4 + content.length).array(), ascii(type), content);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
