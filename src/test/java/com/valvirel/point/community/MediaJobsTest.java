package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.UpCommunityVideoActivity;
import com.valvirel.point.ui.community.adapter.CommunityVideoListAdapter;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.wxapi.WXEntryActivity;

import org.junit.Test;

import de.greenrobot.event.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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

    /** Pulling up the video tab shows the next page as new rows; deleting the top video then takes out its row only. */
    @Test
    public void loadMoreVideosThenDeleteOne() {
        loginAs("13912340084");
        for (int i = 1; i <= 12; i++) {
            backend.backOffice("/app/info/info/saveInfo", Map.of("appUserId", Global.getUserId(), "type", "0",
                    "title", "视频" + i, "text", "视频" + i, "video", backend.url() + "/video" + i + ".mp4"));
        }
        MainActivity main = startMain().get();
        openTab(main, 4);
        RecyclerView videos = visibleChild(main).getView().findViewById(R.id.rcl_list);
        waitUntil(() -> items(videos) == 10);
        List<String> reports = rowsReported(videos);
        pullUp(main.findViewById(R.id.srl_list));
        waitUntil(() -> items(videos) == 12);
        tap(item(videos, 0).findViewById(R.id.llReply));
        DynamicInformationDetailActivity detail = next(main, DynamicInformationDetailActivity.class);
        waitForReplies();
        click(detail, R.id.iv_right_bt);
        clickInDialog(R.id.rl_delete);
        clickInDialog(R.id.bt_sure);
        waitToast("删除成功");
        waitUntil(() -> items(videos) == 11);
        assertEquals(Arrays.asList("inserted 10+2", "removed 0+1"), reports);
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

    @Test
    public void shareDynamicToMoments() throws Exception {
        MainActivity main = startMain().get();
        loginAs("13912340083");
        publishDynamic(main, "分享到朋友圈");
        Activity detail = openFirstDynamic(main);
        String id = detail.getIntent().getStringExtra("dynamicId");
        installWeChat();
        click(detail, R.id.rl_forwardBottom);
        clickInDialog(R.id.ll_followToMoments);
        // The app fetches the post's poster (getShareQRCode) and hands the picture to WeChat for Moments.
        Intent[] toWeChat = new Intent[1];
        waitUntil(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && "com.tencent.mm".equals(started.getComponent().getPackageName())) {
                toWeChat[0] = started;
            }
            return toWeChat[0] != null;
        });
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // The picture is the poster's code, which opens the post's mini-program page.
        byte[] picture = ((WXImageObject) req.message.mediaObject).imageData;
        BufferedImage poster = ImageIO.read(new java.io.ByteArrayInputStream(picture));
        int[] pixels = poster.getRGB(0, 0, poster.getWidth(), poster.getHeight(), null, 0, poster.getWidth());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels))),
                // the poster is the code alone: read it as such (the finder search misses a few codes)
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertTrue(code, code.endsWith("dynamicId=" + id));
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
}
