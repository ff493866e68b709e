/*
 * Drives the workspace screens of the microservice area end to end under Robolectric. Each test
 * signs in with its own mobile number and seeds followers, bookings, coupons, tyre types or voice
 * messages by posting to the backend. It then opens screens, clicks through them and waits for
 * replies before asserting on views, toasts or what the backend reports back. Static helpers build
 * shared setups that later tests chain, and givePoints needs tyreType to have run first. Results a
 * child screen would return are handed back by hand with receiveResult, using the child's result
 * code and Intent.
 */
package com.valvirel.point.microservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.business.BusinessChatActivity;
import com.valvirel.point.ui.microservice.business.BusinessChatHistoryListActivity;
import com.valvirel.point.ui.microservice.business.BusinessOrderInfoActivity;
import com.valvirel.point.ui.microservice.business.PendingBusinessAllListActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.view.MotionEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valvirel.point.ui.camera2.BusinessCustomCameraActivity;
import com.valvirel.point.ui.microservice.business.ConfirmDeductionActivity;
import com.valvirel.point.ui.microservice.business.GiveIntegralBrandChooseActivity;
import com.valvirel.point.ui.microservice.business.MoreTireHistoryBrandActivity;
import com.valvirel.point.ui.microservice.business.PurchaseGiveIntegralActivity;
import com.valvirel.point.ui.microservice.business.ReceiveDeductionActivity;
import com.valvirel.point.ui.microservice.subscription.CouponDeductionRecordActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 业务处理: WeChat customers and their tyre and service records. */
public class BusinessTest extends MicroTestBase {

    /**
     * Current time with a 24-hour clock and seconds, used for every subscribe, online, offline,
     * service and coupon time posted here. A new SimpleDateFormat is made on each call because
     * that class keeps state while formatting.
     */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A follower of the account, as WeChat reports them; online ones have talked to the shop lately. */
    static void follower(String openid, String nickname, boolean online) {
        // The openid is sent as both id and openid. The online flag only picks which of onlineTime
        // or offlineTime is filled with the current time; the other field is not sent.
        post("/app/weixin/weixinUser/saveWeixinUser", "id", openid, "openid", openid, "nickname", nickname,
                "subscribe", "1", "subscribeTime", now(), online ? "onlineTime" : "offlineTime", now());
    }

    /** A service booking a follower made through the official account. */
    static void booking(String openid, String item) {
        // Bookings use type "0", while the sale check in givePointsForTyrePurchaseByScanning
        // queries type "1". The nickname and mobile are fixed, so only openid and item tell
        // bookings apart.
        post("/app/weixin/tireRecord/saveTireRecord", "openid", openid, "nickname", "预约人", "type", "0",
                "serviceStatus", "0", "serviceItem", item, "serviceTime", now(), "serviceMobile", "13900000000");
    }

    @Test
    public void seePendingBusinessAndOnlineCustomers() {
        // Every test in this class signs in with a different mobile number.
        signIn("13811000021");
        follower("o-biz-1", "在线车主", true);
        booking("o-biz-1", "补胎");
        MicroserviceHomePageActivity home = openWorkspace();
        // Only the pending header is waited for, so the online count and the first chat row must
        // already be filled when it shows.
        waitUntil(() -> shows(home, "待处理业务(1个)"));
        assertNotNull(withText(home.getWindow().getDecorView(), "在线用户(1人)"));
        assertNotNull(withText(row(shown(home, R.id.rclChat), 0), "在线车主"));
    }

    @Test
    public void chatWithCustomerText() {
        signIn("13811000022");
        follower("o-biz-2", "聊天车主", true);
        MicroserviceHomePageActivity home = openWorkspace();
        RecyclerView chats = shown(home, R.id.rclChat);
        waitUntil(() -> items(chats) >= 1);
        click(withText(row(chats, 0), "聊天车主"));
        BusinessChatActivity chat = next(home, BusinessChatActivity.class);
        // The title check guards against a null title while the chat is still loading; "(在线)"
        // after the nickname comes from the follower being saved as online.
        waitUntil(() -> chat.getTitle() != null && shows(chat, "聊天车主(在线)"));
        type(chat, R.id.etInput, "轮胎到货了");
        shown(chat, R.id.tvSend).performClick();
        RecyclerView messages = shown(chat, R.id.rclChat);
        // Exactly one row is expected, so the chat must hold nothing but the message just sent.
        waitUntil(() -> items(messages) == 1);
        assertNotNull(withText(row(messages, 0), "轮胎到货了"));
    }

    @Test
    public void findOfflineCustomerAndOpenChat() {
        signIn("13811000023");
        // Saved as offline, this follower is reached through the chat history list rather than the
        // online list on the workspace.
        follower("o-biz-3", "离线车主", false);
        MicroserviceHomePageActivity home = openWorkspace();
        shown(home, R.id.llChatHistory).performClick();
        BusinessChatHistoryListActivity history = next(home, BusinessChatHistoryListActivity.class);
        RecyclerView list = shown(history, R.id.rclList);
        waitUntil(() -> items(list) >= 1);
        click(withText(row(list, 0), "离线车主"));
        BusinessChatActivity chat = next(history, BusinessChatActivity.class);
        shown(chat, R.id.ivMoreChoose).performClick();
        // For an offline customer, the more-options button gives this toast instead of opening its
        // panel.
        assertEquals("用户已离线，无法给用户发送消息", toast());
    }

    @Test
    public void workThroughAndHandlePendingRecord() {
        signIn("13811000024");
        // No follower is saved for this openid; the booking alone must show up in the workspace.
        booking("o-biz-4", "四轮定位");
        MicroserviceHomePageActivity home = openWorkspace();
        // Both the more link and at least one pending row must be present before the link is
        // tapped, so the full list has something to open.
        waitUntil(() -> shown(home, R.id.llMoreBusiness) != null && items(shown(home, R.id.rclBusiness)) >= 1);
        shown(home, R.id.llMoreBusiness).performClick();
        PendingBusinessAllListActivity all = next(home, PendingBusinessAllListActivity.class);
        RecyclerView list = shown(all, R.id.rclList);
        waitUntil(() -> items(list) >= 1);
        row(list, 0).findViewById(R.id.tvButton).performClick();
        BusinessOrderInfoActivity info = next(all, BusinessOrderInfoActivity.class);
        // getText gives a CharSequence, so contentEquals compares it with the status text. The
        // view is looked up again on every poll.
        waitUntil(() -> "待接单".contentEquals(((TextView) info.findViewById(R.id.tvOrderStatus)).getText()));
        shown(info, R.id.tvConfirmOrder).performClick();
        // A single tap on confirm must take the order from 待接单 straight to 已完成.
        waitUntil(() -> "已完成".contentEquals(((TextView) info.findViewById(R.id.tvOrderStatus)).getText()));
    }

    /** The code image the customer shows (their WeChat page draws it). */
    static Bitmap qr(String text) {
        try {
            // Encodes the text as a 300 by 300 QR matrix. Each module is then copied pixel by
            // pixel into an ARGB bitmap: black where set, white elsewhere.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (Exception e) {
            // Encoding failures become an AssertionError, so callers fail the test without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    static void allowCamera() {
        // Grants camera and microphone to the application; it is called before any scan or camera
        // screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void givePointsForTyrePurchaseByScanning() {
        signIn("13811000025");
        follower("o-buy-1", "买胎车主", true);
        tyreType();
        givePoints(openWorkspace(), "o-buy-1", "买胎车主", "朝阳");
        // the sale is on the customer's record: 2 tyres of the type
        String sales = post("/app/weixin/tireRecord/getTireRecordList", "type", "1");
        assertNotNull(sales.contains("\"tireCount\":\"2\"") ? sales : null);
    }

    /** The platform's tyre type and the points it gives a tyre. */
    static void tyreType() {
        // The value "20" is what tvIntegralNum shows once this type is picked for one tyre (see
        // givePoints).
        post("/app/weixin/tireRecord/saveTireType", "label", "全钢子午线胎", "value", "20");
    }

    /**
     * Gives the follower points for two tyres of the brand and the platform's tyre type (20 points
     * a tyre, see tyreType) by scanning their code from the workspace.
     */
    static void givePoints(MicroserviceHomePageActivity home, String openid, String nickname, String brand) {
        allowCamera();
        PurchaseGiveIntegralActivity give = next(home, PurchaseGiveIntegralActivity.class, R.id.llGiveIntegral);
        CaptureActivity scan = next(give, CaptureActivity.class, R.id.llScanUser);
        // decodeBitmap must report success for the drawn code of the openid; otherwise no result
        // reaches the give screen.
        assertEquals(true, scan.decodeBitmap(qr(openid)));
        // Hands the scan's result code and Intent back to the give screen, which then looks up the
        // follower.
        shadowOf(give).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The nickname appears only once the looked-up follower has come back from the backend.
        waitUntil(() -> nickname.contentEquals(((TextView) give.findViewById(R.id.tvNickname)).getText()));
        ((EditText) give.findViewById(R.id.etTireBrand)).setText(brand);
        // Tapping the type picker before this reply would open the dialog without the saved tyre
        // type.
        waitForReplies(); // the tyre-type list
        shown(give, R.id.llTireType).performClick();
        // Confirms the type preselected in the most recent dialog.
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // 20 points for one tyre of the chosen type, before the count is raised.
        waitUntil(() -> "20".contentEquals(((TextView) give.findViewById(R.id.tvIntegralNum)).getText()));
        // Raises the count from 1 to 2, which the sale record check in the purchase test relies
        // on.
        shown(give, R.id.ivAddNum).performClick();
        shown(give, R.id.tvConfirmGive).performClick();
        waitToast("赠送成功");
    }

    @Test
    public void chooseTyreBrandFromFullHistory() {
        signIn("13811000020");
        follower("o-hist-1", "老车主", true);
        tyreType();
        MicroserviceHomePageActivity home = openWorkspace();
        // nine sales of nine brands: the brand list shows the latest eight and a link to all
        String[] brands = {"朝阳", "玲珑", "三角", "双星", "风神", "佳通", "回力", "万力", "赛轮"};
        for (String brand : brands) {
            givePoints(home, "o-hist-1", "老车主", brand);
        }
        PurchaseGiveIntegralActivity give = next(home, PurchaseGiveIntegralActivity.class, R.id.llGiveIntegral);
        GiveIntegralBrandChooseActivity choose = next(give, GiveIntegralBrandChooseActivity.class, R.id.llTireBrand);
        RecyclerView groups = shown(choose, R.id.rclBrand);
        waitUntil(() -> items(groups) >= 1);
        row(groups, 0).findViewById(R.id.llSeeMoreHistory).performClick();
        MoreTireHistoryBrandActivity more = next(choose, MoreTireHistoryBrandActivity.class);
        RecyclerView all = shown(more, R.id.rclHistory);
        // With nine brands and the newest first, the oldest, 朝阳, sits at position 8. The wait also
        // needs that row laid out and showing the text.
        waitUntil(() -> items(all) == 9 && row(all, 8) != null && withText(row(all, 8), "朝阳") != null);
        click(withText(row(all, 8), "朝阳"));
        shown(more, R.id.tvSure).performClick();
        // Results are passed back innermost first: the pick reaches the choose screen, and only
        // then is choose's own result read and passed to the give screen.
        shadowOf(choose).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        shadowOf(give).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("朝阳", ((EditText) give.findViewById(R.id.etTireBrand)).getText().toString());
    }

    @Test
    public void searchBrandsBeforeTheListArrives() {
        signIn("13811000079");
        follower("o-brand-1", "搜品牌车主", true);
        // Exactly one brand is stored, so the full brand list holds one row.
        post("/app/weixin/weixinApp/addTireBrand", "brand", "朝阳");
        allowCamera();
        PurchaseGiveIntegralActivity give = next(openWorkspace(), PurchaseGiveIntegralActivity.class, R.id.llGiveIntegral);
        CaptureActivity scan = next(give, CaptureActivity.class, R.id.llScanUser);
        scan.decodeBitmap(qr("o-brand-1"));
        shadowOf(give).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        waitUntil(() -> "搜品牌车主".contentEquals(((TextView) give.findViewById(R.id.tvNickname)).getText()));
        give.findViewById(R.id.llTireBrand).performClick();
        Intent started = shadowOf(give).getNextStartedActivity();
        // Only create() runs, so the screen is not resumed and its brand list request is still
        // unanswered when the search text is typed.
        GiveIntegralBrandChooseActivity choose = Robolectric.buildActivity(GiveIntegralBrandChooseActivity.class, started).create().get();
        // typed while the brand list is still on its way
        ((EditText) choose.findViewById(R.id.et_search)).setText("朝");
        // Lets the brand list arrive while the search text "朝" is still in the box.
        waitForReplies();
        ((EditText) choose.findViewById(R.id.et_search)).setText("");
        // Clearing the search must bring back the whole list of one brand, whatever was filtered
        // while the list was loading.
        assertEquals(1, items(choose.findViewById(R.id.rclBrand)));
    }

    @Test
    public void redeemCashCouponByScanning() {
        signIn("13811000026");
        allowCamera();
        // idOf takes the new coupon's id from the reply; that id is what the QR code holds.
        String coupon = idOf(post("/app/weixin/cashCoupon/receiveCashCoupon", "nickname", "领券车主", "amount", "30",
                "startTime", now(), "endTime", now(), "limitUseContent", "仅限服务", "status", "0"));
        MicroserviceHomePageActivity home = openWorkspace();
        ReceiveDeductionActivity receive = next(home, ReceiveDeductionActivity.class, R.id.llDeductionCoupons);
        CaptureActivity scan = next(receive, CaptureActivity.class, R.id.llJumpScan);
        scan.decodeBitmap(qr(coupon));
        // Scanning a coupon code leads straight from the capture screen to the confirm screen.
        ConfirmDeductionActivity confirm = next(scan, ConfirmDeductionActivity.class);
        waitUntil(() -> "领券车主".contentEquals(((TextView) confirm.findViewById(R.id.tvNickname)).getText()));
        shown(confirm, R.id.tvConfirm).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("抵扣成功");
        // the redemption record lists it; a second scan of the same coupon is refused
        home.findViewById(R.id.llSubscription).performClick();
        CouponDeductionRecordActivity record = next(home, CouponDeductionRecordActivity.class, R.id.llCouponsRecord);
        RecyclerView used = shown(record, R.id.rclList);
        waitUntil(() -> items(used) == 1);
        // Rebuilds the confirm screen from the first one's Intent, like scanning the same code
        // again, so the backend sees the same coupon a second time.
        ConfirmDeductionActivity again = org.robolectric.Robolectric.buildActivity(ConfirmDeductionActivity.class,
                confirm.getIntent()).setup().get();
        shown(again, R.id.tvConfirm).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("该现金券已使用");
    }

    @Test
    public void chatWithCustomerImage() throws Exception {
        signIn("13811000027");
        allowCamera();
        // Storage access is granted too, for the image file the chat sends.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        follower("o-biz-7", "看图车主", true);
        MicroserviceHomePageActivity home = openWorkspace();
        RecyclerView chats = shown(home, R.id.rclChat);
        waitUntil(() -> items(chats) >= 1);
        click(withText(row(chats, 0), "看图车主"));
        BusinessChatActivity chat = next(home, BusinessChatActivity.class);
        shown(chat, R.id.ivMoreChoose).performClick();
        shown(chat, R.id.llChooseImage).performClick();
        // The picker screen the chat started for a result; its Intent is needed to route the reply
        // back.
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        // A real 200 by 200 JPEG is written to a temp file, so the picked path points to a
        // decodable image.
        java.io.File photo = java.io.File.createTempFile("tyre", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // The selection travels as a list of LocalMedia under
        // PictureConfig.EXTRA_RESULT_SELECTION, in the form the picture library returns it.
        shadowOf(chat).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        RecyclerView messages = shown(chat, R.id.rclChat);
        waitUntil(() -> items(messages) == 1);
        String sent = post("/app/weixin/weixinCustomMessage/getHistoryMessageList", "openId", "o-biz-7");
        // The backend history must hold an image message whose content names a .jpg file.
        assertNotNull(sent.contains("\"type\":\"image\"") && sent.contains(".jpg") ? sent : null);
    }

    /** Opens the chat with an online follower from the workspace's list of online customers. */
    static BusinessChatActivity openChat(String mobile, String openid, String nickname) {
        // Because the nickname is searched only in row 0, the new follower must be the first
        // online customer listed.
        signIn(mobile);
        follower(openid, nickname, true);
        MicroserviceHomePageActivity home = openWorkspace();
        RecyclerView chats = shown(home, R.id.rclChat);
        waitUntil(() -> items(chats) >= 1);
        click(withText(row(chats, 0), nickname));
        return next(home, BusinessChatActivity.class);
    }

    @Test
    public void chatWithCustomerVideo() throws Exception {
        allowCamera();
        BusinessChatActivity chat = openChat("13811000028", "o-biz-8", "视频车主");
        // the phone's back camera, which records 480p
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers a back-facing camera at index 0.
        ShadowCamera.addCameraInfo(0, back);
        // Adds a 480p recording profile for camera 0, sized 720 by 480.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_480P,
                        2, 2, 2_000_000, 30, 720, 480, 3, 96_000, 44_100, 1));
        shown(chat, R.id.ivMoreChoose).performClick();
        shown(chat, R.id.llTakeImage).performClick();
        Intent take = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Builds the camera screen from the exact Intent the chat started, so the result matches
        // that request later.
        BusinessCustomCameraActivity camera = Robolectric.buildActivity(BusinessCustomCameraActivity.class, take).setup().get();
        // the preview surface is ready
        ((TextureView) camera.findViewById(R.id.ttvFrame)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        // hold the button to record, let go to stop
        View button = camera.findViewById(R.id.ivStartOrStop);
        // Press at time 0, one second of main-looper time passes, then release at 1000 ms, so the
        // recording lasts one second.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent result = shadowOf(camera).getResultIntent();
        // what the recorder wrote, and the first frame its decoder gives
        String clip = result.getStringExtra("path");
        // Writes 4096 bytes at the path from the result, so a file exists there when the chat
        // reads it.
        Files.write(Paths.get(clip), new byte[4096]);
        // Registers a 720 by 480 frame at time 1 for the clip; the chat uses the frame it gets
        // here.
        ShadowMediaMetadataRetriever.addFrame(clip, 1, Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888));
        shadowOf(chat).receiveResult(take, shadowOf(camera).getResultCode(), result);
        RecyclerView messages = shown(chat, R.id.rclChat);
        waitUntil(() -> items(messages) == 1);
        // A video row shows the play icon over its frame.
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.ivBusinessPlayVideo).getVisibility());
        String sent = post("/app/weixin/weixinCustomMessage/getHistoryMessageList", "openId", "o-biz-8");
        assertNotNull(sent.contains("\"type\":\"video\"") && sent.contains(".mp4") ? sent : null);
    }

    @Test
    public void pickedVideoWithoutAFrameLeavesTheChatOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BusinessChatActivity chat = openChat("13811000077", "o-biz-77", "坏视频车主");
        shown(chat, R.id.ivMoreChoose).performClick();
        shown(chat, R.id.llChooseImage).performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        // a clip from the gallery whose decoder gives no frame
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[4096]);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(clip.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        shadowOf(chat).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Waits for any send the pick might have started, so the check below sees the final state.
        waitForReplies();
        // No row may be added, and the chat must still be open to be queried.
        assertEquals(0, items(shown(chat, R.id.rclChat)));
    }

    @Test
    public void chatWithCustomerVoice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        BusinessChatActivity chat = openChat("13811000029", "o-biz-9", "语音车主");
        // Switches the input bar to voice mode so the hold-to-talk button is shown.
        shown(chat, R.id.ivRecordingVoice).performClick();
        TextView hold = shown(chat, R.id.tvRecordingVoice);
        // Takes the button's centre in screen coordinates, because the touch is dispatched to the
        // whole activity rather than to the button.
        int[] at = new int[2];
        hold.getLocationOnScreen(at);
        float x = at[0] + hold.getWidth() / 2f;
        float y = at[1] + hold.getHeight() / 2f;
        // press and hold 按住说话, then let go
        chat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The recording overlay must be visible while the press is held.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rlRecordVoice).getVisibility());
        // what the microphone took: 4.7 s
        File recording = new File(Environment.getExternalStorageDirectory() + "/audio/", "businessChatRecording.mp3");
        // The file at the recorder's path is written, and ShadowMediaPlayer is told it lasts 4700
        // ms.
        Files.write(recording.toPath(), new byte[2048]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(4700, 0));
        chat.dispatchTouchEvent(MotionEvent.obtain(0, 4700, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView messages = shown(chat, R.id.rclChat);
        waitUntil(() -> items(messages) == 1);
        // 4700 ms is shown as 4 whole seconds, "00'04''"; the fraction is dropped.
        assertNotNull(withText(row(messages, 0), "00'04''"));
        String sent = post("/app/weixin/weixinCustomMessage/getHistoryMessageList", "openId", "o-biz-9");
        assertNotNull(sent.contains("\"type\":\"voice\"") && sent.contains(".mp3") ? sent : null);
    }

    @Test
    public void playTwoVoiceMessagesAfterPullingOlderOnes() {
        // The first page holds the 10 newest of 25. Row 9 is n = 24, that is 60 + 24 = 84 s, shown
        // as "01'24''".
        RecyclerView messages = voiceChat("13811000090", "o-biz-30", 25);
        // the list is shown from its end
        assertNotNull(withText(adapterRow(messages, 9), "01'24''"));
        // pull for history: older messages come in above
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) messages.getRootView().findViewById(R.id.srlList)).autoRefresh();
        waitUntil(() -> items(messages) > 10);
        // the top row still on screen, then the newest one
        View shownRow = messages.getChildAt(0);
        String length = text(shownRow, R.id.tvUserVoiceLength);
        click(shownRow.findViewById(R.id.llUserVoice));
        // Plays the top row, then the newest one. The top row must still show its own length
        // afterwards, not one left over from playback.
        click(adapterRow(messages, items(messages) - 1).findViewById(R.id.llUserVoice));
        assertEquals(length, text(shownRow, R.id.tvUserVoiceLength));
    }

    /** The chat with a customer who sent the given number of voice messages, the n-th (from 0) lasting 60 + n seconds. */
    static RecyclerView voiceChat(String mobile, String openid, int count) {
        signIn(mobile);
        follower(openid, "语音多的车主", true);
        for (int n = 0; n < count; n++) {
            // Each voice file sits under the backend's /voice/ path and is named by its index.
            String voice = backend.url() + "/voice/" + n + ".mp3";
            post("/app/weixin/weixinCustomMessage/receiveMessage", "openId", openid, "type", "voice",
                    "fileUrl", voice, "duration", String.valueOf(60 + n));
            // Registers the duration in milliseconds for each file. For example, n = 3 gives 63000
            // ms, shown as "01'03''".
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo((60 + n) * 1000, 0));
        }
        MicroserviceHomePageActivity home = openWorkspace();
        RecyclerView chats = shown(home, R.id.rclChat);
        waitUntil(() -> items(chats) >= 1);
        click(withText(row(chats, 0), "语音多的车主"));
        RecyclerView messages = shown(next(home, BusinessChatActivity.class), R.id.rclChat);
        // Exactly 10 rows are expected on opening, so with 25 messages only the newest 10 show
        // until older ones are pulled.
        waitUntil(() -> items(messages) == 10);
        return messages;
    }

    @Test
    public void voicePlaysOnWhileItsRowIsScrolledAway() {
        RecyclerView messages = voiceChat("13811000095", "o-biz-31", 10);
        // Row 9 is the newest of 10, n = 9, which lasts 69 s.
        View playing = adapterRow(messages, 9);
        click(playing.findViewById(R.id.llUserVoice));
        // scrolled up a row at a time, on a screen three rows high, until its row shows an older message
        int p = 9;
        // Scrolls up one position at a time and lays the list out 1300 pixels high. The loop stops
        // once the playing view is attached again but bound to an older position, or once position
        // 0 is reached.
        while (p > 0 && (playing.getParent() != messages || messages.getChildAdapterPosition(playing) == 9)) {
            messages.scrollToPosition(--p);
            layOut(messages, 1300);
        }
        int shown = messages.getChildAdapterPosition(playing);
        assertTrue(playing.getParent() == messages && shown < 9);
        // its icon is the still one (what Glide was last asked to load into it)
        assertTrue(String.valueOf(playing.findViewById(R.id.ivUserVoice).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=" + R.mipmap.bg_leaving_message_png + ","));
        // another message on screen is played; its row keeps its own length
        View other = messages.getChildAt(0) == playing ? messages.getChildAt(1) : messages.getChildAt(0);
        // Plays another visible row, so any state left from the first playback would show up in
        // the recycled row.
        other.findViewById(R.id.llUserVoice).performClick();
        // The recycled row must show its own message's length. For example, shown = 6 means n = 6,
        // 66 s, shown as "01'06''"; since shown is below 9, one digit after "01'0" suffices.
        assertEquals("01'0" + shown + "''", text(playing, R.id.tvUserVoiceLength));
    }

    @Test
    public void olderVoiceMessagesComeInWhileOnePlays() {
        RecyclerView messages = voiceChat("13811000096", "o-biz-32", 25);
        View newest = adapterRow(messages, 9);
        click(newest.findViewById(R.id.llUserVoice));
        // older ones are pulled in above while it plays
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) messages.getParent()).autoRefresh();
        waitUntil(() -> items(messages) > 10);
        // the next newest one is played; the newest shows its own length again
        adapterRow(messages, items(messages) - 2).findViewById(R.id.llUserVoice).performClick();
        // After the older messages are added, the newest row's view must still be bound to the
        // last adapter position.
        assertEquals(items(messages) - 1, messages.getChildAdapterPosition(newest));
        // With its playback stopped, the newest row shows its own 84 s again.
        assertEquals("01'24''", text(newest, R.id.tvUserVoiceLength));
    }
}
