/*
 * Robolectric tests for the official-account side of the shop workspace (公众号管理), driving its
 * screens the way a shop owner taps through them. Each test signs in with its own mobile number
 * through openSubscription, which binds the official account, opens the workspace and switches to
 * the account tab. It then plants data as outside parties would with post, such as followers'
 * bookings, reviews, tyre sales and saved promotions. Screens are driven by tapping view ids: next
 * builds the screen a tap started, and results from child screens are handed back by hand with
 * receiveResult. Checks use toasts, list row counts, row texts and backend replies, and tests that
 * change the backend address or the time zone restore it in a finally block.
 */
package com.valvirel.point.microservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.business.BusinessOrderInfoActivity;
import com.valvirel.point.ui.microservice.subscription.PeripheryServeListActivity;
import com.valvirel.point.ui.microservice.subscription.ServeAndSaleTireRecordActivity;
import com.valvirel.point.ui.microservice.subscription.ServeProjectListActivity;
import com.valvirel.point.ui.microservice.subscription.StoreQrCodeActivity;
import com.valvirel.point.ui.microservice.subscription.SubscriptionInfoActivity;

import androidx.fragment.app.Fragment;

import com.valvirel.point.ui.microservice.subscription.AddPropagandaSuccessActivity;
import com.valvirel.point.ui.microservice.subscription.AddStorePropagandaActivity;
import com.valvirel.point.ui.microservice.subscription.ProvideCouponAllUserFragment;
import com.valvirel.point.ui.microservice.subscription.ProvideCouponListActivity;
import com.valvirel.point.ui.microservice.subscription.ProvideNewCouponActivity;
import com.valvirel.point.ui.microservice.subscription.StorePropagandaDetailActivity;
import com.valvirel.point.ui.microservice.subscription.StorePropagandaManagerActivity;

import com.valvirel.point.ui.microservice.subscription.EvaluateManageInfoActivity;
import com.valvirel.point.ui.microservice.subscription.EvaluateRecordManageActivity;

import static org.robolectric.Shadows.shadowOf;

import com.valvirel.point.ui.microservice.business.GiveIntegralBrandChooseActivity;
import com.valvirel.point.ui.microservice.subscription.ManageBrandChildActivity;
import com.valvirel.point.ui.microservice.subscription.ManageBrandListActivity;

import com.valvirel.point.ui.microservice.subscription.ActivityPushToUserActivity;

import com.valvirel.point.ui.microservice.subscription.ChooseGrantGroupActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 公众号管理: the official account's storefront. */
public class SubscriptionTest extends MicroTestBase {

    /** Signs in; the shop's official account is bound on the WeChat side. */
    static MicroserviceHomePageActivity openSubscription(String mobile) {
        // signIn binds the account with the nickname 路通轮胎 and the welcome message 欢迎关注, which the
        // first two tests expect to read back.
        signIn(mobile);
        MicroserviceHomePageActivity home = openWorkspace();
        // Switching to the account tab only starts the change; waitIdle runs the main looper so
        // the tab's views are laid out before callers look for shown views.
        home.findViewById(R.id.llSubscription).performClick();
        waitIdle();
        return home;
    }

    @Test
    public void seeOfficialAccountHome() {
        // Every test uses a different mobile number, and post adds that account's appUserId, so
        // data planted by one test never shows in another test's lists.
        MicroserviceHomePageActivity home = openSubscription("13811000041");
        // The nickname comes from the backend after the screen opens, so the test polls for it
        // instead of reading the view once.
        waitUntil(() -> "路通轮胎".contentEquals(((TextView) shown(home, R.id.tvNickname)).getText()));
    }

    @Test
    public void editWelcomeMessageAndOpenQrCode() {
        MicroserviceHomePageActivity home = openSubscription("13811000042");
        shown(home, R.id.llPersonalInfo).performClick();
        // The tap on llPersonalInfo only queues the new screen; next builds it from the intent the
        // home screen started.
        SubscriptionInfoActivity info = next(home, SubscriptionInfoActivity.class);
        EditText welcome = shown(info, R.id.etWelcomeWord);
        // The field is filled from the server with the welcome message set in signIn, so editing
        // can start only once it holds 欢迎关注.
        waitUntil(() -> "欢迎关注".contentEquals(welcome.getText()));
        welcome.setText("欢迎光临路通轮胎");
        shown(info, R.id.tvSaveInfo).performClick();
        waitToast("修改成功");

        // Opening the info screen a second time reloads it from the server, so the edited text
        // proves the save persisted and is not just the old screen's text.
        SubscriptionInfoActivity again = next(home, SubscriptionInfoActivity.class, R.id.llPersonalInfo);
        waitUntil(() -> "欢迎光临路通轮胎".contentEquals(((EditText) shown(again, R.id.etWelcomeWord)).getText()));
        shown(again, R.id.llCheckQrCode).performClick();
        StoreQrCodeActivity qr = next(again, StoreQrCodeActivity.class);
        // The QR screen receives the account's nickname through the name extra.
        assertEquals("路通轮胎", qr.getIntent().getStringExtra("name"));
        // 公众号还没有二维码地址，保存不了，要告诉用户
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions are granted just before this tap, so the 保存失败 toast comes from the
        // save attempt and not from a permission request.
        shown(qr, R.id.tvDownQrCode).performClick();
        waitToast("保存失败");
    }

    @Test
    public void editServiceItemNames() {
        MicroserviceHomePageActivity home = openSubscription("13811000043");
        // The next overload with a view id taps that view on the home screen first, then builds
        // the screen the tap started.
        ServeProjectListActivity items = next(home, ServeProjectListActivity.class, R.id.llJumpServeProject);
        RecyclerView list = shown(items, R.id.rclList);
        // A fresh account's service list starts with two rows, and the test renames both of them.
        waitUntil(() -> items(list) == 2);
        ((EditText) row(list, 0).findViewById(R.id.etServeName)).setText("补胎");
        ((EditText) row(list, 1).findViewById(R.id.etServeName)).setText("动平衡");
        shown(items, R.id.tvSave).performClick();
        waitToast("保存成功");
        // Reopening from home reads the names back from the server; the check on row 1 shows the
        // second name was saved too.
        ServeProjectListActivity again = next(home, ServeProjectListActivity.class, R.id.llJumpServeProject);
        RecyclerView saved = shown(again, R.id.rclList);
        waitUntil(() -> items(saved) == 2 && "动平衡".contentEquals(
                ((EditText) row(saved, 1).findViewById(R.id.etServeName)).getText()));
    }

    @Test
    public void manageNearbyServices() {
        MicroserviceHomePageActivity home = openSubscription("13811000044");
        PeripheryServeListActivity nearby = next(home, PeripheryServeListActivity.class, R.id.llPeripheryServe);
        // tv_right_bt opens the add dialog, whose name and phone fields are read through inDialog
        // on the latest dialog.
        shown(nearby, R.id.tv_right_bt).performClick();
        ((EditText) inDialog(R.id.etServeName)).setText("洗车");
        ((EditText) inDialog(R.id.etPhone)).setText("13700000000");
        // btSure confirms the add and edit dialogs, while the delete confirmation below uses a
        // different id, bt_sure.
        inDialog(R.id.btSure).performClick();
        waitToast("添加成功");
        RecyclerView list = shown(nearby, R.id.rclServe);
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), "洗车") != null);
        // Editing reopens the same dialog layout with etServeName, and only the name is changed,
        // so the phone entered earlier stays as it was.
        row(list, 0).findViewById(R.id.ivEdit).performClick();
        ((EditText) inDialog(R.id.etServeName)).setText("精品洗车");
        inDialog(R.id.btSure).performClick();
        waitToast("修改成功");
        waitUntil(() -> withText(row(list, 0), "精品洗车") != null);
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        // Once the 删除成功 toast has shown, the list is already empty, so the count is checked
        // directly without waiting.
        assertEquals(0, items(list));
    }

    @Test
    public void seeServiceAndTyreSaleRecordsAndOpenOne() {
        MicroserviceHomePageActivity home = openSubscription("13811000045");
        // A follower booking becomes the account's only service record, with 换刹车片 as its project
        // name.
        BusinessTest.booking("o-sub-5", "换刹车片");
        BusinessTest.tyreType();
        // idOf takes the id of the new sale record so the follower's review below can point to it
        // through tireRecordId.
        String sold = idOf(post("/app/weixin/tireRecord/saveTireRecord", "openId", "o-sub-5", "tireBrand", "朝阳",
                "tireType", "全钢子午线胎", "tireCount", "4"));
        // the follower reviews the purchase in WeChat
        post("/app/weixin/weixinApp/saveShopComment", "tireRecordId", sold, "openid", "o-sub-5", "nickname", "买胎车主",
                "content", "轮胎很耐磨", "score", "5");
        // The sales list and the service list are both ServeAndSaleTireRecordActivity, and the
        // tile tapped (llSaleTireRecord here) decides which records it shows.
        ServeAndSaleTireRecordActivity sales = next(home, ServeAndSaleTireRecordActivity.class, R.id.llSaleTireRecord);
        RecyclerView list = shown(sales, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        row(list, 0).findViewById(R.id.tvButton).performClick();
        BusinessOrderInfoActivity sale = next(sales, BusinessOrderInfoActivity.class);
        waitUntil(() -> "朝阳".contentEquals(((TextView) sale.findViewById(R.id.tvTireBrand)).getText()));
        // 20 points a tyre of the type, four tyres; the review is shown under the sale
        assertEquals("80", text(sale, R.id.tvIntegralNum));
        // The review posted for the sale shows in the sale's detail screen.
        assertEquals("轮胎很耐磨", text(sale, R.id.tvCommentContext));
        // The same screen class opened from llServeRecord lists the booking instead, and its
        // detail shows the booked project.
        ServeAndSaleTireRecordActivity services = next(home, ServeAndSaleTireRecordActivity.class, R.id.llServeRecord);
        RecyclerView serviceList = shown(services, R.id.rclList);
        waitUntil(() -> items(serviceList) == 1);
        row(serviceList, 0).findViewById(R.id.tvButton).performClick();
        BusinessOrderInfoActivity service = next(services, BusinessOrderInfoActivity.class);
        waitUntil(() -> "换刹车片".contentEquals(((TextView) service.findViewById(R.id.tvProjectName)).getText()));
    }

    @Test
    public void pullUpForMoreServiceRecords() {
        MicroserviceHomePageActivity home = openSubscription("13811000154");
        // 22 bookings: a page holds 20
        for (int i = 1; i <= 22; i++) {
            // All twenty-two bookings come from one follower, so only the count matters to paging.
            BusinessTest.booking("o-sub-rec", "保养" + i);
        }
        ServeAndSaleTireRecordActivity services = next(home, ServeAndSaleTireRecordActivity.class, R.id.llServeRecord);
        RecyclerView list = shown(services, R.id.rclList);
        waitUntil(() -> items(list) == 20);
        // The recorder is taken once the first page of 20 rows is shown, so it holds only the
        // changes made by the load-more.
        java.util.List<String> reported = rowsReported(list);
        // The list is scrolled to its end first so the pull up on the refresh layout asks for the
        // next page.
        scrollToEnd(list);
        pullUp(shown(services, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        // A single report reading "inserted 20+2" shows the two extra rows were added after the
        // first twenty, with no other change reported to the list.
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    @Test
    public void issueCouponToAllFollowersAndRevokePart() {
        MicroserviceHomePageActivity home = openSubscription("13811000046");
        ProvideCouponListActivity coupons = next(home, ProvideCouponListActivity.class, R.id.llProvideCoupons);
        ProvideNewCouponActivity add = next(coupons, ProvideNewCouponActivity.class, R.id.llNewSend);
        // The new-coupon screen opens on the all-followers tab, which is its first fragment.
        Fragment all = add.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ProvideCouponAllUserFragment.class, all.getClass());
        // Both windows open two hours from now; receiving closes in three days and the coupon
        // stays usable for thirty days.
        pick(add, R.id.tvReceiveTimeStart, later(0, 2));
        pick(add, R.id.tvReceiveTimeEnd, later(3, 0));
        pick(add, R.id.tvEffectiveTimeStart, later(0, 2));
        pick(add, R.id.tvEffectiveTimeEnd, later(30, 0));
        // Ten coupons worth 50 each; the count of 10 is what the revoke below is measured against.
        type(add, R.id.etMoney, "50");
        type(add, R.id.etProvideNum, "10");
        // tvServe picks the coupon's kind before sending; the send also goes through a confirm
        // dialog.
        shown(add, R.id.tvServe).performClick();
        shown(add, R.id.tvSureAdd).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("发送成功");

        // The coupon list is opened anew so it shows the sent activity loaded from the server.
        ProvideCouponListActivity review = next(home, ProvideCouponListActivity.class, R.id.llProvideCoupons);
        RecyclerView list = shown(review, R.id.rclData);
        waitUntil(() -> items(list) == 1);
        row(list, 0).findViewById(R.id.tvRevokeCoupon).performClick();
        ((EditText) inDialog(R.id.etEditNum)).setText("4");
        inDialog(R.id.btSure).performClick();
        waitToast("撤销成功");
        // Nobody has received a coupon yet, so the row still reads 0 after the revoke.
        waitUntil(() -> withText(row(list, 0), "已领取人数：0") != null);
        // 10 issued, 4 revoked
        assertEquals("6", com.google.gson.JsonParser.parseString(post("/app/weixin/cashCoupon/getCouponActivityList"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("allCount").getAsString());
    }

    /** Publishes a store promotion from the 活动发布 screen; the screen lists it. */
    static StorePropagandaManagerActivity publishPromotion(MicroserviceHomePageActivity home, String title, String content) {
        // Callers pass a newly signed-in account, so the list this helper waits on holds only the
        // promotion published here.
        StorePropagandaManagerActivity promotions = next(home, StorePropagandaManagerActivity.class, R.id.llActivityRelease);
        AddStorePropagandaActivity add = next(promotions, AddStorePropagandaActivity.class, R.id.tv_right_bt);
        type(add, R.id.etTitle, title);
        type(add, R.id.etContent, content);
        // Start tomorrow and end in ten days: both lie in the future, and the end comes after the
        // start.
        pick(add, R.id.tvStartTime, later(1, 0));
        pick(add, R.id.tvEndTime, later(10, 0));
        shown(add, R.id.tv_right_bt).performClick();
        // Publishing asks for confirmation, then opens a success screen that carries the title in
        // its title extra.
        inDialog(R.id.bt_sure).performClick();
        AddPropagandaSuccessActivity done = next(add, AddPropagandaSuccessActivity.class);
        assertEquals(title, done.getIntent().getStringExtra("title"));
        // The manager screen stays open behind the add screen and refreshes its own list, which is
        // why callers can keep using the screen returned.
        RecyclerView list = shown(promotions, R.id.rcl_list);
        waitUntil(() -> items(list) == 1);
        return promotions;
    }

    @Test
    public void publishStorePromotion() {
        MicroserviceHomePageActivity home = openSubscription("13811000047");
        publishPromotion(home, "冬季换胎节", "全场九折");
        // A second manager screen, opened from home, loads the list from the server and shows the
        // promotion's title.
        StorePropagandaManagerActivity again = next(home, StorePropagandaManagerActivity.class, R.id.llActivityRelease);
        RecyclerView list = shown(again, R.id.rcl_list);
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), "冬季换胎节") != null);
    }

    @Test
    public void managePromotionsDelete() {
        MicroserviceHomePageActivity home = openSubscription("13811000048");
        StorePropagandaManagerActivity promotions = publishPromotion(home, "旧活动", "已结束");
        RecyclerView list = shown(promotions, R.id.rcl_list);
        // Deleting is reached through the row's more menu, then a confirm dialog.
        row(list, 0).findViewById(R.id.ivMore).performClick();
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        // The list on the same manager screen empties without being reopened.
        waitUntil(() -> items(list) == 0);
    }

    @Test
    public void previewEditAndSharePromotion() throws Exception {
        MicroserviceHomePageActivity home = openSubscription("13811000053");
        StorePropagandaManagerActivity promotions = publishPromotion(home, "轮胎换季", "免费检测");
        RecyclerView list = shown(promotions, R.id.rcl_list);
        // tvPreview opens the detail screen of the row's promotion.
        row(list, 0).findViewById(R.id.tvPreview).performClick();
        StorePropagandaDetailActivity preview = next(promotions, StorePropagandaDetailActivity.class);
        waitUntil(() -> "轮胎换季".equals(text(preview, R.id.tv_infoTitle)));
        // edited from the preview's menu; the preview shows the change
        preview.findViewById(R.id.iv_right_bt).performClick();
        inDialog(R.id.llEdit).performClick();
        AddStorePropagandaActivity edit = next(preview, AddStorePropagandaActivity.class);
        type(edit, R.id.etTitle, "轮胎换季(加送洗车)");
        shown(edit, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        // The success screen is built but not checked; the point is that the preview still open
        // behind it picks up the new title.
        next(edit, AddPropagandaSuccessActivity.class);
        waitUntil(() -> "轮胎换季(加送洗车)".equals(text(preview, R.id.tv_infoTitle)));
        // Editing changed the existing promotion and did not add a second row.
        assertEquals(1, items(list));
        // shared to a WeChat chat as its web page
        installWeChat();
        // Share is the preview menu's second use, and it now runs with WeChat reported as
        // installed.
        preview.findViewById(R.id.iv_right_bt).performClick();
        inDialog(R.id.llShareToWeChat).performClick();
        // The share runs on a background thread, so sharedToWeChat polls the started activities
        // until one addressed to the com.tencent.mm package appears and rebuilds the request from
        // its extras.
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = sharedToWeChat();
        assertEquals("轮胎换季(加送洗车)", req.message.title);
        // WXSceneSession is the WeChat SDK's scene for sending to a single chat.
        assertEquals(com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession, req.scene);
    }

    @Test
    public void readAndReplyToCustomerReview() {
        MicroserviceHomePageActivity home = openSubscription("13811000049");
        // A service record for follower o-rev-1 (type 0, serviceStatus 1, item 补胎); its id ties
        // the review below to it.
        String record = idOf(post("/app/weixin/tireRecord/saveTireRecord", "openid", "o-rev-1", "type", "0",
                "serviceStatus", "1", "serviceItem", "补胎", "nickname", "评价车主"));
        // the follower reviews the service in WeChat
        post("/app/weixin/weixinApp/saveShopComment", "tireRecordId", record, "openid", "o-rev-1",
                "nickname", "评价车主", "content", "补得又快又好");
        EvaluateRecordManageActivity reviews = next(home, EvaluateRecordManageActivity.class, R.id.llEvaluateManage);
        RecyclerView list = shown(reviews, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        // the row tells who reviewed and what, beside its button
        assertTrue(text(row(list, 0), R.id.tvContent).matches(".*评价车主.*补得又快又好.*"));
        // The row's button reads 查看 for a review the shop has not answered yet.
        assertEquals("查看", text(row(list, 0), R.id.tvButton));
        row(list, 0).findViewById(R.id.tvButton).performClick();
        EvaluateManageInfoActivity review = next(reviews, EvaluateManageInfoActivity.class);
        waitUntil(() -> withText(review.getWindow().getDecorView(), "补得又快又好") != null);
        ((EditText) review.findViewById(R.id.et_comment)).setText("感谢支持");
        // tv_send posts the reply; the input box being cleared is the sign the reply went through.
        review.findViewById(R.id.tv_send).performClick();
        EditText input = review.findViewById(R.id.et_comment);
        waitUntil(() -> input.length() == 0);
        // the reply list shows the reply on top, and so does the review read again from the server
        RecyclerView replies = shown(review, R.id.rcl_chatList);
        assertNotNull(withText(row(replies, 0), "我：感谢支持"));
        // A second detail screen built from the same intent reloads the conversation from the
        // server instead of trusting the first screen's local list.
        EvaluateManageInfoActivity again = org.robolectric.Robolectric.buildActivity(EvaluateManageInfoActivity.class,
                review.getIntent()).setup().get();
        RecyclerView stored = again.findViewById(R.id.rcl_chatList);
        // Exactly one stored reply, with the 我： prefix marking it as the shop's own.
        waitUntil(() -> items(stored) == 1);
        assertNotNull(withText(row(stored, 0), "我：感谢支持"));
    }

    @Test
    public void manageBrandShowcaseAddBrand() throws Exception {
        MicroserviceHomePageActivity home = openSubscription("13811000050");
        // the platform's picture tags
        backend.backOffice("/app/weixin/weixinApp/saveTag", java.util.Collections.singletonMap("label", "耐磨"));
        ManageBrandListActivity brands = next(home, ManageBrandListActivity.class, R.id.llJumpManageBrand);
        // GiveIntegralBrandChooseActivity serves as the brand picker for the showcase.
        GiveIntegralBrandChooseActivity choose = next(brands, GiveIntegralBrandChooseActivity.class, R.id.tv_right_bt);
        // the brand is not listed yet: the shop adds it as its own
        shown(choose, R.id.tv_right_bt).performClick();
        ((EditText) inDialog(R.id.et_content)).setText("朝阳");
        // tv_right_bt on the picker adds a brand the platform does not list, named in the dialog's
        // et_content.
        inDialog(R.id.bt_sure).performClick();
        waitToast("添加成功");
        RecyclerView groups = shown(choose, R.id.rclBrand);
        waitUntil(() -> items(groups) == 1);
        // Brands are grouped, and each group row holds its own nested list of brands.
        RecyclerView group = row(groups, 0).findViewById(R.id.rclChildList);
        click(withText(row(group, 0), "朝阳"));
        shown(choose, R.id.tvSure).performClick();
        // The picker's result does not reach the brand list by itself, so its result code and data
        // are handed to ManageBrandListActivity by hand.
        shadowOf(brands).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // the brand's showcase (it opens with two empty picture rows): a picture with its description and a tag
        click(withText(row(shown(brands, R.id.rclList), 0), "朝阳"));
        ManageBrandChildActivity pictures = next(brands, ManageBrandChildActivity.class);
        RecyclerView slots = shown(pictures, R.id.rclList);
        // A new brand's showcase opens with two empty picture rows.
        assertEquals(2, items(slots));
        // The camera and storage permissions are granted before the photo tap so the photo picker
        // can run.
        BusinessTest.allowCamera();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        row(slots, 0).findViewById(R.id.ivPhoto).performClick();
        InformationTest.pickPhoto(pictures);
        // The delete icon on the slot turns visible once the picked photo is in place.
        waitUntil(() -> row(slots, 0).findViewById(R.id.ivDeletePhoto).getVisibility() == android.view.View.VISIBLE);
        ((EditText) row(slots, 0).findViewById(R.id.etDescribe)).setText("雪地抓地力强");
        row(slots, 0).findViewById(R.id.tvTagManage).performClick();
        // The tag list opens in a popup window rather than a dialog, so it is found through the
        // latest popup.
        android.view.View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView tagOptions = popup.findViewById(R.id.rclTagList);
        click(withText(row(tagOptions, 0), "耐磨"));
        popup.findViewById(R.id.tvSure).performClick();
        // the second row is not wanted
        row(slots, 1).findViewById(R.id.ivDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        shown(pictures, R.id.tvSave).performClick();
        assertTrue(pictures.isFinishing());
        shadowOf(brands).receiveResult(pictures.getIntent(), shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        // Nothing reaches the server until the brand list itself is saved.
        shown(brands, R.id.tvSave).performClick();
        waitToast("修改成功");
        ManageBrandListActivity again = next(home, ManageBrandListActivity.class, R.id.llJumpManageBrand);
        RecyclerView list = shown(again, R.id.rclList);
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), "朝阳") != null);
        click(withText(row(list, 0), "朝阳"));
        ManageBrandChildActivity stored = next(again, ManageBrandChildActivity.class);
        RecyclerView storedSlots = shown(stored, R.id.rclList);
        // Reopened from the server, the showcase keeps only the row filled in; the row deleted
        // before saving is gone.
        assertEquals(1, items(storedSlots));
        assertEquals("雪地抓地力强", text(row(storedSlots, 0), R.id.etDescribe));
        assertNotNull(withText(row(storedSlots, 0), "耐磨"));
    }

    @Test
    public void pushPromotionToFollowers() throws Exception {
        MicroserviceHomePageActivity home = openSubscription("13811000051");
        // Camera and storage permissions are granted so the cover picture can be picked.
        BusinessTest.allowCamera();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        StorePropagandaManagerActivity promotions = publishPromotion(home, "开业大酬宾", "买四送一");
        RecyclerView list = shown(promotions, R.id.rcl_list);
        // tvPush on the promotion's row opens the push screen for that promotion.
        row(list, 0).findViewById(R.id.tvPush).performClick();
        ActivityPushToUserActivity push = next(promotions, ActivityPushToUserActivity.class);
        shown(push, R.id.ivCover).performClick();
        InformationTest.pickPhoto(push);
        // tvChangeCover turns visible once a cover is chosen, and the push needs a cover.
        waitUntil(() -> push.findViewById(R.id.tvChangeCover).getVisibility() == android.view.View.VISIBLE);
        // tvAllPeople sends the push to all followers rather than a chosen group.
        shown(push, R.id.tvAllPeople).performClick();
        shown(push, R.id.tvSurePush).performClick();
        waitToast("操作成功");
        // the push is among the account's mass pushes
        assertNotNull(post("/app/weixin/massMessage/getMassMessageList").contains("开业大酬宾") ? push : null);
    }

    @Test
    public void sendCashCouponToChosenFollowers() {
        MicroserviceHomePageActivity home = openSubscription("13811000052");
        // The one follower the designated coupon will be sent to.
        BusinessTest.follower("o-cc-1", "指定车主", true);
        ProvideCouponListActivity coupons = next(home, ProvideCouponListActivity.class, R.id.llProvideCoupons);
        ProvideNewCouponActivity add = next(coupons, ProvideNewCouponActivity.class, R.id.llNewSend);
        // The designated tab is chosen first; only the effective window is picked after it, and
        // receive times are not set.
        shown(add, R.id.tvChooseDesignate).performClick();
        pick(add, R.id.tvEffectiveTimeStart, later(0, 2));
        pick(add, R.id.tvEffectiveTimeEnd, later(30, 0));
        type(add, R.id.etMoney, "20");
        shown(add, R.id.tvTire).performClick();
        ChooseGrantGroupActivity people = next(add, ChooseGrantGroupActivity.class, R.id.llChoosePeople);
        RecyclerView list = shown(people, R.id.rclUserList);
        waitUntil(() -> items(list) == 1);
        row(list, 0).findViewById(R.id.ivChoose).performClick();
        shown(people, R.id.tvSure).performClick();
        shadowOf(add).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        shown(add, R.id.tvSureAdd).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("发送成功");
        // the sending is listed under 指定发放, with its usage details: one coupon sent, none used
        ProvideCouponListActivity review = next(home, ProvideCouponListActivity.class, R.id.llProvideCoupons);
        // Sent coupons are listed under the designated tab of the coupon list, not the
        // all-followers tab.
        shown(review, R.id.tvChooseDesignate).performClick();
        RecyclerView sent = shown(review, R.id.rclData);
        waitUntil(() -> items(sent) == 1);
        row(sent, 0).findViewById(R.id.tvReceivedInfo).performClick();
        com.valvirel.point.ui.microservice.subscription.CheckCouponUseInfoActivity info =
                next(review, com.valvirel.point.ui.microservice.subscription.CheckCouponUseInfoActivity.class);
        // One coupon was sent to the one chosen follower and none has been used yet.
        waitUntil(() -> "发送张数: 1张".contentEquals(((TextView) info.findViewById(R.id.tvNum)).getText()));
        assertEquals("使用张数: 0张", ((TextView) info.findViewById(R.id.tvUseNum)).getText().toString());
    }

    @Test
    public void loadMoreFollowersToSendCouponTo() {
        MicroserviceHomePageActivity home = openSubscription("13811000095");
        // 22 followers: a page holds 20
        for (int i = 1; i <= 22; i++) {
            // Followers o-cc-1 to o-cc-22, all added under this test's account.
            BusinessTest.follower("o-cc-" + i, "车主" + i, true);
        }
        ProvideCouponListActivity coupons = next(home, ProvideCouponListActivity.class, R.id.llProvideCoupons);
        ProvideNewCouponActivity add = next(coupons, ProvideNewCouponActivity.class, R.id.llNewSend);
        shown(add, R.id.tvChooseDesignate).performClick();
        ChooseGrantGroupActivity people = next(add, ChooseGrantGroupActivity.class, R.id.llChoosePeople);
        RecyclerView list = shown(people, R.id.rclUserList);
        waitUntil(() -> items(list) == 20);
        // Recording starts once the first page of 20 is shown, so only the load-more's change is
        // reported.
        java.util.List<String> reported = rowsReported(list);
        // the screen's refresh layout holds no list here to pull on: it asks for the next page as a pull up would
        people.onLoadMore(people.findViewById(R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        // The two extra followers come as one insertion after the first twenty, as with the
        // service records.
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    @Test
    public void sharePromotionWhosePreviewFailedToLoad() {
        MicroserviceHomePageActivity home = openSubscription("13811000054");
        StorePropagandaManagerActivity promotions = publishPromotion(home, "限时秒杀", "仅限今日");
        // The backend address is saved so the finally block can restore it for the tests that
        // follow.
        String server = System.getProperty(com.valvirel.point.network.BackendSetting.PROPERTY);
        try {
            // the network is down as the preview opens
            System.setProperty(com.valvirel.point.network.BackendSetting.PROPERTY, "http://127.0.0.1:1");
            row(shown(promotions, R.id.rcl_list), 0).findViewById(R.id.tvPreview).performClick();
            StorePropagandaDetailActivity preview = next(promotions, StorePropagandaDetailActivity.class);
            // The failure toast names the request that failed, getShopActicity.
            waitToast("服务器请求失败-getShopActicity");
            preview.findViewById(R.id.iv_right_bt).performClick();
            inDialog(R.id.llShareToWeChat).performClick();
            // Sharing a preview whose data never loaded leaves the screen open.
            assertFalse(preview.isFinishing());
        } finally {
            System.setProperty(com.valvirel.point.network.BackendSetting.PROPERTY, server);
        }
    }

    @Test
    public void editPromotionRefusesEndBeforeItsStart() {
        MicroserviceHomePageActivity home = openSubscription("13811000055");
        StorePropagandaManagerActivity promotions = next(home, StorePropagandaManagerActivity.class, R.id.llActivityRelease);
        AddStorePropagandaActivity add = next(promotions, AddStorePropagandaActivity.class, R.id.tv_right_bt);
        type(add, R.id.etTitle, "元旦活动");
        // The start is five days out, so an end two days out comes before it.
        pick(add, R.id.tvStartTime, later(5, 0));
        pick(add, R.id.tvEndTime, later(10, 0));
        shown(add, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        next(add, AddPropagandaSuccessActivity.class);
        RecyclerView list = shown(promotions, R.id.rcl_list);
        waitUntil(() -> items(list) == 1);
        row(list, 0).findViewById(R.id.ivMore).performClick();
        inDialog(R.id.llEdit).performClick();
        AddStorePropagandaActivity edit = next(promotions, AddStorePropagandaActivity.class);
        // The end shown before the bad pick is kept, so the test can check the refusal left it
        // unchanged.
        String end = text(edit, R.id.tvEndTime);
        // an end two days from now is before the start shown (five days from now)
        pick(edit, R.id.tvEndTime, later(2, 0));
        waitToast("结束时间必须大于开始时间");
        // The refused date is not written into the field.
        assertEquals(end, text(edit, R.id.tvEndTime));
    }

    @Test
    public void removedBrandAsksToSaveOnBack() {
        MicroserviceHomePageActivity home = openSubscription("13811000056");
        // the showcase as the shop saved it before
        post("/app/weixin/weixinApp/updateBrandInfo", "brandInfo", "[{\"name\":\"朝阳\"},{\"name\":\"玲珑\"}]");
        ManageBrandListActivity brands = next(home, ManageBrandListActivity.class, R.id.llJumpManageBrand);
        RecyclerView list = shown(brands, R.id.rclList);
        waitUntil(() -> items(list) == 2);
        // Row 0 is 朝阳, so deleting it leaves 玲珑.
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        // The back key is sent straight to onKeyDown; with the unsaved delete, the screen asks to
        // save instead of closing.
        brands.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(
                android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertFalse(brands.isFinishing());
        // Confirming the save prompt stores the shortened showcase.
        inDialog(R.id.bt_sure).performClick();
        waitToast("修改成功");
        ManageBrandListActivity again = next(home, ManageBrandListActivity.class, R.id.llJumpManageBrand);
        RecyclerView stored = shown(again, R.id.rclList);
        waitUntil(() -> items(stored) == 1 && withText(row(stored, 0), "玲珑") != null);
    }

    @Test
    public void pushTimeIsTheWholeLocalHourPicked() throws Exception {
        // The default time zone is saved first, because setDefault changes it for the whole test
        // process.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        try {
            // a phone set to India's time, half an hour off whole UTC hours
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
            MicroserviceHomePageActivity home = openSubscription("13811000057");
            StorePropagandaManagerActivity promotions = publishPromotion(home, "周末特惠", "轮胎八折");
            row(shown(promotions, R.id.rcl_list), 0).findViewById(R.id.tvPush).performClick();
            ActivityPushToUserActivity push = next(promotions, ActivityPushToUserActivity.class);
            // Tomorrow three hours on from now; the wheels take its local year, month, day and
            // hour.
            java.util.Calendar when = later(1, 3);
            pick(push, R.id.llChooseTime, when);
            // The push time must be the picked hour in local time with minutes and seconds zeroed;
            // with Kolkata at UTC+5:30, working the hour out through UTC would leave it half an
            // hour off.
            assertEquals(android.text.format.DateFormat.format("yyyy-MM-dd HH", when) + ":00:00", text(push, R.id.tvPushTime));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A next page that failed to load (the network down) comes with the next pull up. */
    @Test
    public void loadMorePromotionsAfterFailedTry() {
        MicroserviceHomePageActivity home = openSubscription("13811000058");
        // Eleven promotions: ten fill the first page and the eleventh waits for the next one.
        for (int i = 1; i <= 11; i++) {
            post("/app/weixin/shopActivity/saveShopActivity", "title", "活动" + i, "content", "全场九折",
                    "startTime", "2027-01-01 00:00:00", "endTime", "2027-01-10 00:00:00");
        }
        StorePropagandaManagerActivity promotions = next(home, StorePropagandaManagerActivity.class, R.id.llActivityRelease);
        RecyclerView list = shown(promotions, R.id.rcl_list);
        waitUntil(() -> items(list) == 10);
        // The list is scrolled to its end so a pull up on srl_refresh asks for the next page.
        scrollToEnd(list);
        String server = System.getProperty(com.valvirel.point.network.BackendSetting.PROPERTY);
        try {
            System.setProperty(com.valvirel.point.network.BackendSetting.PROPERTY, "http://127.0.0.1:1");
            // The next page is asked for while the backend cannot be reached, and it fails with a
            // toast naming getShopActivityList.
            pullUp(shown(promotions, R.id.srl_refresh));
            waitToast("服务器请求失败-getShopActivityList");
        } finally {
            System.setProperty(com.valvirel.point.network.BackendSetting.PROPERTY, server);
        }
        // With the address restored, the next pull up asks for that same page again, and the
        // eleventh promotion arrives.
        pullUp(shown(promotions, R.id.srl_refresh));
        waitUntil(() -> items(list) == 11);
    }

    @Test
    public void pullUpForMorePromotions() {
        MicroserviceHomePageActivity home = openSubscription("13811000096");
        // Thirteen promotions: one page of ten, then three more.
        for (int i = 1; i <= 13; i++) {
            post("/app/weixin/shopActivity/saveShopActivity", "title", "活动" + i, "content", "全场九折",
                    "startTime", "2027-01-01 00:00:00", "endTime", "2027-01-10 00:00:00");
        }
        StorePropagandaManagerActivity promotions = next(home, StorePropagandaManagerActivity.class, R.id.llActivityRelease);
        RecyclerView list = shown(promotions, R.id.rcl_list);
        waitUntil(() -> items(list) == 10);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(promotions, R.id.srl_refresh));
        waitUntil(() -> items(list) == 13);
        // The three extra promotions are reported as a single insertion after the first ten.
        assertEquals(java.util.Collections.singletonList("inserted 10+3"), reported);
    }
}
