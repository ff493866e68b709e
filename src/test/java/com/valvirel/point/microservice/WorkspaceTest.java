/*
 * Robolectric tests that drive the microservice workspace screens end to end. Each test signs in
 * under its own phone number and seeds server data with post calls. It then opens a screen from
 * the workspace or the main tile and asserts on list rows, texts or toasts once the replies
 * arrive. The only shared state a test changes is the JVM default time zone, and that test
 * restores it in a finally block.
 */
package com.valvirel.point.microservice;

import static org.junit.Assert.assertTrue;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;

import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.microservice.StaffStoreManageActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valvirel.point.ui.microservice.business.PurchaseGiveIntegralActivity;
import com.valvirel.point.ui.microservice.subscription.EvaluateRecordManageActivity;
import com.valvirel.point.ui.microservice.subscription.PeripheryServeListActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;

public class WorkspaceTest extends MicroTestBase {
    @Test
    public void openWorkspaceAndSwitchSections() {
        // The phone number picks the account, so tests that use different numbers see different
        // shops.
        MicroserviceHomePageActivity home = openWorkspace("13811000001");
        assertTrue(shows(home, "业务处理"));
        home.findViewById(R.id.llInformation).performClick();
        assertTrue(shows(home, "资讯发布"));
        home.findViewById(R.id.llMember).performClick();
        // Member is passed through on the way to Subscription, and only the last section's heading
        // is asserted.
        home.findViewById(R.id.llSubscription).performClick();
        assertTrue(shows(home, "公众号管理"));
    }

    @Test
    public void viewMicroSiteStatisticsAsClerk() {
        // The account has no official account. Raising it to user type 4 makes the tile open
        // statistics instead of the refusal that the last test expects.
        signInWithoutAccount("13811000002");
        // a clerk (user type 4) of a store whose micro-site WeChat reports on, day by day
        post("/app/sys/user/updateUser", "userType", "4");
        post("/app/weixin/weixinAppData/saveWeixinAppData", "appId", "wx-site", "appName", "路通轮胎微网",
                "refDate", java.time.LocalDate.now().minusDays(1).toString(), "newUser", "3", "commentCount", "1");
        post("/app/weixin/weixinAppData/saveWeixinAppData", "appId", "wx-site", "appName", "路通轮胎微网",
                "refDate", java.time.LocalDate.now().minusDays(10).toString(), "newUser", "2", "commentCount", "4");
        MainActivity main = tapWorkspaceTile();
        StaffStoreManageActivity stats = next(main, StaffStoreManageActivity.class);
        RecyclerView list = shown(stats, R.id.rclList);
        // all days: the site's figures added up
        waitUntil(() -> items(list) == 1 && "5".equals(text(row(list, 0), R.id.tvFollowNum)));
        assertNotNull(withText(row(list, 0), "路通轮胎微网"));
        // yesterday only
        pick(stats, R.id.tvCustomStart, later(-1, 0));
        pick(stats, R.id.tvCustomEnd, later(-1, 0));
        shown(stats, R.id.tvQueryChooseTime).performClick();
        waitUntil(() -> "3".equals(text(row(list, 0), R.id.tvFollowNum)));
        assertEquals("1", text(row(list, 0), R.id.tvCommentNum));
    }

    @Test
    public void statisticsPickersOpenOnYesterdayWestOfUtc() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // New York is behind UTC, so the picker's starting day must follow the local calendar
        // rather than UTC. The zone is set before any date is computed, so yesterday below is also
        // local.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            signInWithoutAccount("13811000078");
            post("/app/sys/user/updateUser", "userType", "4");
            String yesterday = java.time.LocalDate.now().minusDays(1).toString();
            post("/app/weixin/weixinAppData/saveWeixinAppData", "appId", "wx-site", "appName", "路通轮胎微网",
                    "refDate", yesterday, "newUser", "3");
            post("/app/weixin/weixinAppData/saveWeixinAppData", "appId", "wx-site", "appName", "路通轮胎微网",
                    "refDate", java.time.LocalDate.now().minusDays(2).toString(), "newUser", "2");
            StaffStoreManageActivity stats = next(tapWorkspaceTile(), StaffStoreManageActivity.class);
            RecyclerView list = shown(stats, R.id.rclList);
            waitUntil(() -> items(list) == 1);
            // both pickers confirmed on the day they open on
            for (int field : new int[]{R.id.tvCustomStart, R.id.tvCustomEnd}) {
                shown(stats, field).performClick();
                // The latest dialog is the picker that the click just opened. Confirming it
                // unchanged keeps the day it opened on.
                withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            }
            // Dashes become slashes, so the ISO form yyyy-MM-dd is compared as yyyy/MM/dd, the
            // form the field displays.
            assertEquals(yesterday.replace('-', '/'), text(stats, R.id.tvCustomStart).trim());
            shown(stats, R.id.tvQueryChooseTime).performClick();
            // Only yesterday's 3 counts, and the record from two days ago (2) is left out.
            waitUntil(() -> "3".equals(text(row(list, 0), R.id.tvFollowNum)));
        } finally {
            // Restoring the zone keeps later tests from computing dates in New York time.
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void searchReviewsByWord() {
        MicroserviceHomePageActivity home = SubscriptionTest.openSubscription("13811000004");
        post("/app/weixin/weixinApp/saveShopComment", "openid", "o-ws-1", "nickname", "张师傅", "content", "补胎很快");
        post("/app/weixin/weixinApp/saveShopComment", "openid", "o-ws-2", "nickname", "李师傅", "content", "价格实惠");
        EvaluateRecordManageActivity reviews = next(home, EvaluateRecordManageActivity.class, R.id.llEvaluateManage);
        RecyclerView list = shown(reviews, R.id.rclList);
        // Both reviews must be listed before filtering, so each later count of 1 shows filtering
        // and not a slow first load.
        waitUntil(() -> items(list) == 2);
        // a word of one review, then one reviewer's name
        type(reviews, R.id.etSearch, "实惠");
        waitForReplies();
        assertEquals(1, items(list));
        type(reviews, R.id.etSearch, "张师傅");
        waitForReplies();
        assertEquals(1, items(list));
    }

    @Test
    public void anotherShopsRecordsAreNotListed() {
        signIn("13811000005");
        post("/app/weixin/weixinApp/saveShopComment", "openid", "o-ws-3", "nickname", "别店车主", "content", "别店的评价");
        post("/app/weixin/weixinApp/addNearbyService", "content", "别店洗车", "mobile", "13700000001");
        post("/app/weixin/draft/saveDraft", "title", "别店草稿", "type", "0");
        // Everything posted before this point belongs to the first shop. This shop owns one draft
        // and one review and no nearby service.
        signIn("13811000006");
        post("/app/weixin/draft/saveDraft", "title", "本店草稿", "type", "0");
        post("/app/weixin/weixinApp/saveShopComment", "openid", "o-ws-4", "nickname", "本店车主", "content", "本店的评价");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        // The draft box label counts only this shop's draft, so it reads 1 rather than 2.
        waitUntil(() -> "草稿箱(1)".contentEquals(((android.widget.TextView) shown(home, R.id.tv_right_bt)).getText()));
        home.findViewById(R.id.llSubscription).performClick();
        EvaluateRecordManageActivity reviews = next(home, EvaluateRecordManageActivity.class, R.id.llEvaluateManage);
        RecyclerView list = shown(reviews, R.id.rclList);
        waitForReplies();
        assertEquals(1, items(list));
        PeripheryServeListActivity nearby = next(home, PeripheryServeListActivity.class, R.id.llPeripheryServe);
        waitForReplies();
        // The only nearby service was posted by the other shop, so the list stays empty.
        assertEquals(0, items(shown(nearby, R.id.rclServe)));
    }

    @Test
    public void scanningAnUnknownCodeFindsNoCustomer() {
        signIn("13811000007");
        // Camera permission is granted before the scanner activity starts.
        BusinessTest.allowCamera();
        PurchaseGiveIntegralActivity give = next(openWorkspace(), PurchaseGiveIntegralActivity.class, R.id.llGiveIntegral);
        CaptureActivity scan = next(give, CaptureActivity.class, R.id.llScanUser);
        // The code decodes to an openid that no follower has.
        assertTrue(scan.decodeBitmap(BusinessTest.qr("o-nobody")));
        // The scanner's result is handed back to the give screen as its activity result.
        shadowOf(give).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        waitToast("用户不存在");
        // The lookup fails, so the nickname field stays empty.
        assertEquals("", text(give, R.id.tvNickname));
    }

    @Test
    public void typedMobileFindsOnlyTheShopsFollower() {
        signIn("13811000008");
        // This follower is subscribed and carries the mobile number that the second lookup uses.
        post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-tel-1", "openid", "o-tel-1", "nickname", "电话车主",
                "mobile", "13900000088", "subscribe", "1");
        PurchaseGiveIntegralActivity give = next(openWorkspace(), PurchaseGiveIntegralActivity.class, R.id.llGiveIntegral);
        // a number no follower has, then the follower's
        typeMobile(give, "13900000077");
        waitToast("用户不存在");
        assertEquals("", text(give, R.id.tvNickname));
        typeMobile(give, "13900000088");
        waitUntil(() -> "电话车主".equals(text(give, R.id.tvNickname)));
    }

    /**
     * Opens the phone-number dialog, fills its field and confirms it; the lookup runs on
     * confirmation.
     */
    private static void typeMobile(PurchaseGiveIntegralActivity give, String mobile) {
        give.findViewById(R.id.llInputPhone).performClick();
        ((EditText) inDialog(R.id.et_content)).setText(mobile);
        inDialog(R.id.bt_sure).performClick();
    }

    @Test
    public void workspaceTileWithoutOfficialAccountIsRefused() {
        signInWithoutAccount("13811000003");
        // Without raising the user type, the tile refuses with a toast and starts no activity.
        MainActivity main = tapWorkspaceTile();
        waitToast("您尚未开通公众号");
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
