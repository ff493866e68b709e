/*
 * Robolectric tests of publishing and browsing in the community: feed tabs, help posts, topics,
 * the video feed, the tyre circle, the customer-service call, scanning a tyre code for points, and
 * the brand page of the tyre world. Some tests seed server data through backend.backOffice before
 * the main screen starts, so the screen's first load already sees it. Other tests publish through
 * the UI, then assert which screen or tab the app moves to and what its list shows first. Tabs are
 * identified by the "tabValue" argument of the visible child fragment rather than by their
 * position alone.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.SendHelpActivity;
import com.valvirel.point.ui.community.SendTopicActivity;
import com.valvirel.point.ui.community.TyreCircleProductDetailsActivity;
import com.valvirel.point.ui.community.TyreProductFragment;
import com.valvirel.point.ui.tyreCircle.TyreProductInfoActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class PublishJobsTest extends CommunityTestBase {

    @Test
    public void browseFeedTabs() {
        MainActivity main = startMain().get();
        loginAs("13912340051");
        publishDynamic(main, "关注的人发的");
        switchUser("13912340052");
        Activity author = openFirstDynamic(main);
        waitUntil(() -> author.findViewById(R.id.bt_followNo).getVisibility() == View.VISIBLE);
        // Following the first author from the detail screen is what should put that author's post
        // into the follow tab.
        click(author, R.id.bt_followNo);
        waitToast("已关注");
        // This post is made by the current user; the count asserted below requires it to stay out
        // of the follow tab while still leading the newest tab.
        publishDynamic(main, "最新一条");
        // The follow tab lists only the posts of the users I follow.
        openTab(main, 0);
        // Tab position 0 must hold the fragment whose tabValue is "0"; the same check is made for
        // position 2 below.
        assertEquals("0", visibleChild(main).getArguments().getString("tabValue"));
        waitUntil(() -> feedCount(main) > 0);
        // Waiting for outstanding replies after the first row appears gives any wrongly included
        // row time to arrive before the exact count of 1 is asserted.
        waitForReplies();
        assertEquals(1, feedCount(main));
        assertEquals("关注的人发的", firstFeedText(main));
        openTab(main, 2);
        assertEquals("2", visibleChild(main).getArguments().getString("tabValue"));
        waitUntil(() -> feedCount(main) > 0 && "最新一条".equals(firstFeedText(main)));
    }

    @Test
    public void askForHelp() {
        Map<String, String> category = new HashMap<>();
        category.put("label", "爆胎");
        category.put("value", "1");
        // The category is created before the main screen starts, so the help form's category list
        // has an item to pick.
        backend.backOffice("/app/info/info/saveDetailType", category);
        MainActivity main = startMain().get();
        loginAs("13912340052");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendHelp));
        Activity send = next(main);
        assertTrue(send instanceof SendHelpActivity);
        waitUntil(() -> count(send, R.id.rcl_helpType) > 0);
        // A category must be chosen; RulesTest shows the same send without one is refused.
        tap(item(send.findViewById(R.id.rcl_helpType), 0).findViewById(R.id.rl_label_item));
        type(send, R.id.et_content, "高速上爆胎怎么办");
        click(send, R.id.tv_right_bt);
        // The send screen finishing is the sign that the post was accepted.
        waitUntil(send::isFinishing);
        // The help tab opens and lists the new post.
        waitUntil(() -> "5".equals(visibleChild(main).getArguments().getString("tabValue")));
        waitUntil(() -> feedCount(main) > 0 && "高速上爆胎怎么办".equals(firstFeedText(main)));
    }

    @Test
    public void publishTopicAsMediaUser() {
        MainActivity main = startMain().get();
        loginAs("13912340053");
        // Without becoming a media user the topic form does not open; RulesTest checks that
        // refusal.
        becomeMedia("13912340053");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        Activity send = next(main);
        assertTrue(send instanceof SendTopicActivity);
        type(send, R.id.et_topicTitle, "冬季换胎");
        type(send, R.id.et_content, "大家什么时候换雪地胎");
        click(send, R.id.tv_right_bt);
        waitToast("发布成功");
        // The topic tab opens and lists the new topic.
        waitUntil(() -> visibleChild(main).getView().findViewById(R.id.rcl_list) != null);
        RecyclerView topics = visibleChild(main).getView().findViewById(R.id.rcl_list);
        waitUntil(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) item(topics, 0).findViewById(R.id.tv_title)).getText().toString().contains("冬季换胎"));
    }

    @Test
    public void watchVideoFeed() {
        MainActivity main = startMain().get();
        loginAs("13912340055");
        publishDynamic(main, "没有视频的动态");
        openTab(main, 4);
        // The page is captured once, and the no-data view inside it is the thing the test waits
        // on.
        View page = visibleChild(main).getView();
        // A post without a video is not in the video feed.
        waitUntil(() -> page.findViewById(R.id.rl_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void openTyreWorldAndPostInTyreCircle() {
        MainActivity main = startMain().get();
        loginAs("13912340056");
        // The tyre-circle entry sits in the visible child fragment's view, not in the activity's
        // own layout.
        tap(visibleChild(main).getView().findViewById(R.id.iv_tyreCircle));
        Activity world = next(main);
        assertTrue(world instanceof CommunityTyreCircleActivity);
        // On the tyre-circle screen this button opens the send screen at once, while on the main
        // screen it only reveals the menu of send options.
        click(world, R.id.iv_showAndHide);
        Activity send = next(world);
        type(send, R.id.et_content, "轮胎圈第一帖");
        click(send, R.id.bt_send);
        waitToast("发布成功");
        // The new post must appear in the tyre circle's own list, which remains open underneath
        // the send screen.
        waitUntil(() -> count(world, R.id.rcl_dynamic) == 1);
    }

    @Test
    public void callCustomerService() {
        // The call permission is granted before the screen starts, so confirming the dialog should
        // start the call intent that the shadow records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = startMain().get();
        tap(main.findViewById(R.id.iv_customerService));
        clickInDialog(R.id.bt_sure);
        // The shadow returns the intent the main screen started, which carries the dialled number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void scanCodeToCollectPoints() {
        // The scanner needs the camera and audio permissions to open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = startMain().get();
        loginAs("13912340057");
        // The factory registered the tyre whose code the user scans.
        Map<String, String> tyre = new HashMap<>();
        tyre.put("tireNumber", "TN20260057");
        tyre.put("brand", "玲珑");
        tyre.put("type", "全钢");
        tyre.put("standard", "11R22.5");
        tyre.put("pattern", "LLF02");
        tyre.put("hierarchy", "18");
        backend.backOffice("/app/service/customTire/saveCustomTire", tyre);
        tap(main.findViewById(R.id.iv_scanning));
        CaptureActivity scanner = next(main, CaptureActivity.class);
        // decodeBitmap receives a generated QR image instead of camera frames; a true return means
        // the code was accepted and the info screen follows.
        assertTrue(scanner.decodeBitmap(qrCode("TN20260057")));
        TyreProductInfoActivity info = next(scanner, TyreProductInfoActivity.class);
        TextView claim = info.findViewById(R.id.bt_bottom);
        // This button label means the tyre's points have not been claimed yet.
        waitUntil(() -> "立即领取".contentEquals(claim.getText()));
        claim.performClick();
        // A successful claim hides the button and replaces the text with the already-claimed
        // notice.
        waitUntil(() -> claim.getVisibility() == View.GONE);
        assertEquals("该轮胎积分已被领取", text(info, R.id.tv_integralText));
    }

    @Test
    public void browseTyreWorldBrandAndProducts() {
        // The operator entered the brand's introduction and its products (patterns with photos).
        String intro = "瓦尔维尔轮胎创立于一九九八年，专注全钢子午线轮胎的研发与制造，产品覆盖长途运输、城市公交、工程矿山等多种场景，畅销全球八十多个国家和地区。";
        // The introduction is long enough to be cut short on screen, which gives the expand link
        // checked below.
        Map<String, String> brand = new HashMap<>();
        brand.put("brandName", "瓦尔维尔");
        brand.put("content", intro);
        backend.backOffice("/app/tire/tireInfo/saveTireBrand", brand);
        for (String pattern : new String[]{"VR01", "VR02", "VR03", "VR04"}) {
            Map<String, String> product = new HashMap<>();
            product.put("tirePattern", pattern);
            // Each product gets a pattern photo and a standard photo on the test backend; only the
            // standard photos are expected in the picture pager.
            product.put("patternPhoto", backend.url() + "/tire/" + pattern + "-pattern.jpg");
            product.put("standardPhoto", backend.url() + "/tire/" + pattern + ".jpg");
            backend.backOffice("/app/tire/tireInfo/saveCustomBrand", product);
        }
        MainActivity main = startMain().get();
        loginAs("13912340058");
        tap(visibleChild(main).getView().findViewById(R.id.iv_tyreCircle));
        CommunityTyreCircleActivity world = next(main, CommunityTyreCircleActivity.class);
        TextView about = world.findViewById(R.id.tv_brandIntroduction);
        // The shortened introduction ends in the "...查看全部" link once loaded.
        waitUntil(() -> about.getText().toString().endsWith("...查看全部"));
        // Tapping "查看全部" shows the whole introduction.
        Spanned shown = (Spanned) about.getText();
        // The clickable span covering the last character is the expand link, so calling its
        // onClick acts as tapping it.
        shown.getSpans(shown.length() - 1, shown.length(), ClickableSpan.class)[0].onClick(about);
        // Once expanded, the text is the whole introduction followed by the collapse link.
        assertEquals(intro + "收起", about.getText().toString());
        // The products come three to a page; the second one of the first page opens the picture pager there.
        layOut(world.getWindow().getDecorView(), 4000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TyreProductFragment firstPage = (TyreProductFragment) world.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TyreProductFragment).findFirst().get();
        RecyclerView products = firstPage.getView().findViewById(R.id.rcl_list);
        // Four products at three per page leave 3 rows on the first page.
        assertEquals(3, items(products));
        assertEquals("VR02", text(item(products, 1), R.id.tv_model));
        tap(item(products, 1).findViewById(R.id.ll_productItem));
        TyreCircleProductDetailsActivity pictures = next(world, TyreCircleProductDetailsActivity.class);
        // The second of four pictures is shown, so the pager opened at index 1 of 4.
        assertEquals("2/4", text(pictures, R.id.tv_pageNum));
        // The list extra holds the standard photos in product order, so index 1 belongs to VR02.
        assertTrue(pictures.getIntent().getStringArrayListExtra("list").get(1).endsWith("/tire/VR02.jpg"));
    }
}
