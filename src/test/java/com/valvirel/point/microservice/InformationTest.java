/*
 * Robolectric tests for the information section of the shop workspace: writing, editing and
 * deleting posts, drafts, comments and replies, WeChat mass pushes, and the statistics charts of
 * sent pushes. Each test signs in, sometimes seeds the backend with post(...) calls, opens the
 * workspace's information entry, drives the screens and then checks toasts, row counts, change
 * reports and backend replies. The helpers build on one another: openInformation feeds publishPost
 * and publishedPost, commentThread builds on publishedPost, and composePush feeds sendToAll.
 * Screen results never arrive on their own under Robolectric, so the tests hand each finished
 * screen's result to its caller with receiveResult.
 */
package com.valvirel.point.microservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.information.AddRealTimeInfoActivity;
import com.valvirel.point.ui.microservice.information.DraftsActivity;

import com.valvirel.point.ui.microservice.information.InfoCommentDetailsActivity;
import com.valvirel.point.ui.microservice.information.InfoCommentEnlargeActivity;
import com.valvirel.point.ui.microservice.information.InfoDetailActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvirel.point.ui.microservice.information.AddPushStepOneActivity;
import com.valvirel.point.ui.microservice.information.AddPushStepTwoActivity;
import com.valvirel.point.ui.microservice.information.ChoosePushPeopleActivity;
import com.valvirel.point.ui.microservice.subscription.ChooseUserGroupTagActivity;

import com.valvirel.point.ui.microservice.information.ManyArticlesListActivity;
import com.valvirel.point.ui.microservice.information.PushArticlesDataDetailActivity;
import com.valvirel.point.ui.microservice.information.PushArticlesInfoDetailActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 资讯发布: info posts, drafts and WeChat mass pushes. */
public class InformationTest extends MicroTestBase {

    /**
     * Returns the home activity rather than a new screen, because the information section's tabs
     * and list (ivAddInfo, llTabInfoManage, rclList) are found on the home page's own views. The
     * wait lets the section's first load settle before callers touch those views.
     */
    private static MicroserviceHomePageActivity openInformation(String mobile) {
        MicroserviceHomePageActivity home = openWorkspace(mobile);
        home.findViewById(R.id.llInformation).performClick();
        waitIdle();
        return home;
    }

    /**
     * Both title and content are filled because a post with a title alone is refused;
     * infoPostWithTitleOnlyIsNotPublished shows that refusal. The right bar button only opens a
     * confirm dialog, and the post is sent once bt_sure is tapped, which is why the test waits for
     * the toast after that tap.
     */
    private static void publishPost(MicroserviceHomePageActivity home, String title) {
        shown(home, R.id.ivAddInfo).performClick();
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class);
        type(add, R.id.etTitle, title);
        type(add, R.id.etContent, "本周轮胎八折");
        shown(add, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("操作成功");
    }

    /** Publishes the post; the 资讯管理 tab lists it (its list is returned). */
    private static RecyclerView publishedPost(MicroserviceHomePageActivity home, String title) {
        publishPost(home, title);
        shown(home, R.id.llTabInfoManage).performClick();
        RecyclerView list = shown(home, R.id.rclList);
        // The wait needs exactly one row carrying the title, so callers must use an account with
        // no earlier posts. A second post would keep the count at 2 and the wait would never end.
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), title) != null);
        return list;
    }

    /**
     * Editing reopens the same composer class with the post loaded; only the title is changed
     * here, so the content must survive the round trip for the save to succeed.
     */
    @Test
    public void writeAndEditInfoPost() {
        MicroserviceHomePageActivity home = openInformation("13811000011");
        RecyclerView list = publishedPost(home, "周末优惠");
        // The row's more-settings icon opens a menu dialog. Its llEdit entry starts the composer,
        // which next(...) then picks up from the home activity.
        click(row(list, 0).findViewById(R.id.ivMoreSetting));
        inDialog(R.id.llEdit).performClick();
        AddRealTimeInfoActivity edit = next(home, AddRealTimeInfoActivity.class);
        type(edit, R.id.etTitle, "周末优惠(延长)");
        shown(edit, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("操作成功");
        // the list refreshes on the app's own event; the post was changed, not added
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), "周末优惠(延长)") != null);
    }

    /**
     * Delete goes through two dialogs, the menu and then the confirmation. The same list object
     * must drop to 0 rows without the screen being reopened.
     */
    @Test
    public void manageInfoPostsDelete() {
        MicroserviceHomePageActivity home = openInformation("13811000012");
        RecyclerView list = publishedPost(home, "要删的资讯");
        click(row(list, 0).findViewById(R.id.ivMoreSetting));
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        assertEquals(0, items(list));
    }

    /** The 资讯管理 list of a shop that wrote the posts with the titles (the newest shows first). */
    private static RecyclerView infoPosts(String mobile, String... titles) {
        // Posts are written straight to the backend through saveNews, which is quicker than going
        // through the composer for many posts. The section is opened only after they all exist, so
        // its first load sees every one.
        signIn(mobile);
        for (String title : titles) {
            post("/app/weixin/info/saveNews", "title", title, "content", "本周轮胎八折");
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        shown(home, R.id.llTabInfoManage).performClick();
        RecyclerView list = shown(home, R.id.rclList);
        // Only the first page shows at first, and it holds at most 10 rows. Three titles give 3
        // rows; twelve give min(12, 10) = 10, and the last 2 need a pull-up.
        waitUntil(() -> items(list) == Math.min(titles.length, 10));
        return list;
    }

    /**
     * Deleting the first of three rows must leave 2, and the list must report one removal,
     * "removed 0+1": one row taken out at position 0. A full redraw or extra reports would fail
     * the second assertion.
     */
    @Test
    public void deleteOneOfThreeInfoPosts() {
        RecyclerView list = infoPosts("13811000093", "甲资讯", "乙资讯", "丙资讯");
        // The recorder is attached after the first page has loaded, so the initial fill is not
        // among the reports and only the delete shows up.
        java.util.List<String> reported = rowsReported(list);
        click(row(list, 0).findViewById(R.id.ivMoreSetting));
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        assertEquals(2, items(list));
        assertEquals(java.util.Collections.singletonList("removed 0+1"), reported);
    }

    /**
     * Twelve posts against a 10-row page: scrolling to the end and pulling up must append the
     * missing rows as one insertion, "inserted 10+2", meaning 2 rows added after the first 10.
     */
    @Test
    public void pullUpForMoreInfoPosts() {
        String[] titles = new String[12];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "资讯" + (i + 1);
        }
        RecyclerView list = infoPosts("13811000094", titles);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        // The pull-up gesture is given to the list's parent view, not to the RecyclerView itself.
        pullUp((android.view.View) list.getParent());
        waitUntil(() -> items(list) == 12);
        assertEquals(java.util.Collections.singletonList("inserted 10+2"), reported);
    }

    /**
     * Leaving the composer by its back button with a title typed asks whether to keep the draft;
     * confirming saves it with the toast 保存成功. The drafts screen is then opened from the home
     * page's right bar button and its information tab.
     */
    @Test
    public void saveInfoDraftAndManageDrafts() {
        MicroserviceHomePageActivity home = openInformation("13811000013");
        shown(home, R.id.ivAddInfo).performClick();
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class);
        type(add, R.id.etTitle, "未写完的资讯");
        shown(add, R.id.iv_back).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("保存成功");

        // This right bar button belongs to the home page, not to the closed composer. It opens the
        // drafts screen.
        shown(home, R.id.tv_right_bt).performClick();
        DraftsActivity drafts = next(home, DraftsActivity.class);
        shown(drafts, R.id.llTabInfo).performClick();
        RecyclerView list = shown(drafts, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        assertNotNull(withText(row(list, 0), "未写完的资讯"));
        // The drafts screen's right bar button is tapped before the row is. The row is then chosen
        // for tvDelete, and the list must empty.
        shown(drafts, R.id.tv_right_bt).performClick();
        click(row(list, 0));
        shown(drafts, R.id.tvDelete).performClick();
        waitUntil(() -> items(list) == 0);
    }

    /**
     * One flow covers reading a post, commenting, liking, replying on the comment's own page, and
     * rebuilding the post page to see that both the like and the reply persisted.
     */
    @Test
    public void readInfoPostAndComment() {
        MicroserviceHomePageActivity home = openInformation("13811000014");
        RecyclerView list = publishedPost(home, "轮胎保养小知识");
        click(withText(row(list, 0), "轮胎保养小知识"));
        InfoDetailActivity detail = next(home, InfoDetailActivity.class);
        // The post page loads its content after it opens, so the test waits for the title.
        // getText() returns a CharSequence, which is why contentEquals is used instead of equals.
        waitUntil(() -> "轮胎保养小知识".contentEquals(((android.widget.TextView) shown(detail, R.id.tvInfoTitle)).getText()));
        type(detail, R.id.etComment, "写得很实用");
        detail.findViewById(R.id.tvSend).performClick();
        waitToast("评论成功");
        RecyclerView comments = detail.findViewById(R.id.rclComment);
        waitUntil(() -> items(comments) == 1);
        assertNotNull(withText(row(comments, 0), "写得很实用"));
        // like the post
        detail.findViewById(R.id.rlFabulousBottom).performClick();
        // One like on a fresh post makes the support count read "1".
        assertEquals("1", text(detail, R.id.tvSupportNum));
        // reply to the comment on its own page; the post's comment shows the reply under it
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        InfoCommentDetailsActivity thread = next(detail, InfoCommentDetailsActivity.class);
        waitUntil(() -> "写得很实用".contentEquals(((android.widget.TextView) thread.findViewById(R.id.tv_comment_content)).getText()));
        // The bottom bar's input is opened first, then the text goes into et_comment and tv_send
        // posts it.
        thread.findViewById(R.id.tv_showKeyboard).performClick();
        ((android.widget.EditText) thread.findViewById(R.id.et_comment)).setText("谢谢支持");
        thread.findViewById(R.id.tv_send).performClick();
        waitToast("评论成功");
        RecyclerView replies = thread.findViewById(R.id.rcl_list);
        waitUntil(() -> items(replies) == 1);
        assertNotNull(withText(row(replies, 0), "谢谢支持"));
        // A new post page is built from the same intent so its data comes from the backend again.
        // That proves the reply count ("共1条回复>", one reply) and the like were stored, not only
        // drawn.
        InfoDetailActivity again = org.robolectric.Robolectric.buildActivity(InfoDetailActivity.class, detail.getIntent()).setup().get();
        RecyclerView reread = again.findViewById(R.id.rclComment);
        waitUntil(() -> items(reread) == 1);
        assertNotNull(withText(row(reread, 0), "共1条回复>"));
        assertEquals("1", text(again, R.id.tvSupportNum));
    }

    /**
     * The comment is written on the enlarged comment page and deleted again, checked on screen and
     * in the backend. The post is then shared to a WeChat chat and finally deleted from its own
     * menu.
     */
    @Test
    public void commentShareAndDeleteInfoPost() throws Exception {
        MicroserviceHomePageActivity home = openInformation("13811000019");
        RecyclerView list = publishedPost(home, "换季换胎");
        click(withText(row(list, 0), "换季换胎"));
        InfoDetailActivity detail = next(home, InfoDetailActivity.class);
        // a comment written on the full-screen page
        InfoCommentEnlargeActivity enlarge = next(detail, InfoCommentEnlargeActivity.class, R.id.ivEnlarge);
        type(enlarge, R.id.et_comment, "已预约");
        enlarge.findViewById(R.id.tv_right_bt).performClick();
        // Sending from the enlarged page finishes it. Only after it is finishing does it hold the
        // result code passed on below.
        waitUntil(enlarge::isFinishing);
        // The enlarged page's result code goes back to the post page with no data intent. The
        // comment shows in the post's list only after this hand-back.
        shadowOf(detail).receiveResult(enlarge.getIntent(), shadowOf(enlarge).getResultCode(), null);
        RecyclerView comments = detail.findViewById(R.id.rclComment);
        waitUntil(() -> items(comments) == 1);
        // deleted again
        row(comments, 0).findViewById(R.id.tv_delete).performClick();
        inDialog(R.id.bt_sure).performClick();
        // No toast is awaited after the confirm, so the test waits for the pending backend replies
        // before counting rows.
        waitForReplies();
        assertEquals(0, items(comments));
        // The backend is asked for the post's detail by the id in the page's intent. Its
        // infoCommentList must be the empty JSON array, so the delete reached the server and did
        // not only leave the screen.
        assertEquals("[]", com.google.gson.JsonParser.parseString(post("/app/weixin/info/getInfoDetailList", "infoId",
                detail.getIntent().getStringExtra("id"))).getAsJsonObject().getAsJsonObject("data").get("infoCommentList").toString());
        // shared to a WeChat chat as the post's web page
        installWeChat();
        detail.findViewById(R.id.rlShareBottom).performClick();
        inDialog(R.id.ll_followToWeChat).performClick();
        // The share request must target a chat session, carry the post title, and hold a web page
        // object whose address starts with the test backend's URL.
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = sharedToWeChat();
        assertEquals(com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("换季换胎", req.message.title);
        assertTrue(((com.tencent.mm.opensdk.modelmsg.WXWebpageObject) req.message.mediaObject).webpageUrl.startsWith(backend.url()));
        // and deleted from its menu: it leaves the list (the comment's 删除成功 is behind us)
        markToasts();
        detail.findViewById(R.id.iv_right_bt).performClick();
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        // Deleting the post finishes its page, and the home list that showed it drops to 0 rows.
        waitUntil(detail::isFinishing);
        waitUntil(() -> items(list) == 0);
    }

    /** Picks a photo in the gallery the screen opened (the picker hands back the cropped file). */
    static void pickPhoto(Activity screen) throws Exception {
        // tv_choose in the photo dialog starts the picker for a result. Its intent is taken so the
        // answer can be handed back as if the picker had replied.
        inDialog(R.id.tv_choose).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("cover", ".jpg");
        // A real 470×200 bitmap of one colour is compressed to JPEG at quality 90 into a temp
        // file, so the screen gets a readable image file and not just a path.
        Bitmap bitmap = Bitmap.createBitmap(470, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Path and cut path both point at the same file, and the media is marked as cut, so
        // whichever path the screen reads for a cropped result exists.
        media.setCutPath(photo.getAbsolutePath());
        media.setCut(true);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // RESULT_OK with a one-item list under the picker library's selection key is the reply the
        // screen reads its chosen photo from.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    /** Writes a push from the 推送 tab and picks its cover, up to the choice of whom it goes to. */
    private static AddPushStepTwoActivity composePush(MicroserviceHomePageActivity home, String title) throws Exception {
        // Camera and storage permissions are granted before the push screens open, ahead of the
        // cover step that opens the photo dialog.
        BusinessTest.allowCamera();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Step one takes the title and content. Its right bar button opens step two, where the
        // cover is chosen.
        AddPushStepOneActivity one = next(home, AddPushStepOneActivity.class, R.id.ivAddPush);
        type(one, R.id.etTitle, title);
        type(one, R.id.etContent, "到店免费检测");
        AddPushStepTwoActivity two = next(one, AddPushStepTwoActivity.class, R.id.tv_right_bt);
        shown(two, R.id.ivCover).performClick();
        pickPhoto(two);
        // tvChangeCover becoming visible is the sign that the picked photo was taken as the cover.
        waitUntil(() -> two.findViewById(R.id.tvChangeCover).getVisibility() == android.view.View.VISIBLE);
        // the 操作成功 of earlier steps (e.g. tagging a follower) is not the push's
        markToasts();
        return two;
    }

    /** Sends the push to all followers; it shows in the list of sent pushes. */
    private static RecyclerView sendToAll(MicroserviceHomePageActivity home, AddPushStepTwoActivity two, String title) {
        // tvAllPeople picks every follower as the target and tvSurePush sends. The sent push then
        // shows in the home page's list, which must hold exactly one row, so callers use accounts
        // with no earlier pushes.
        shown(two, R.id.tvAllPeople).performClick();
        shown(two, R.id.tvSurePush).performClick();
        waitToast("操作成功");
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1 && withText(row(pushes, 0), title) != null);
        return pushes;
    }

    /**
     * The end-to-end path for a push: compose, set a cover, send to all, and see it in the sent
     * list.
     */
    @Test
    public void composeAndSendMassPush() throws Exception {
        MicroserviceHomePageActivity home = openInformation("13811000015");
        sendToAll(home, composePush(home, "春季轮胎保养"), "春季轮胎保养");
    }

    /**
     * Two followers exist but only one is chosen, so the stored push must name just that
     * follower's open id.
     */
    @Test
    public void sendMassPushToChosenFollowers() throws Exception {
        signIn("13811000009");
        BusinessTest.follower("o-push-1", "老顾客", true);
        BusinessTest.follower("o-push-2", "新顾客", true);
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        AddPushStepTwoActivity two = composePush(home, "老顾客回馈");
        shown(two, R.id.tvPartPeople).performClick();
        ChoosePushPeopleActivity people = next(two, ChoosePushPeopleActivity.class, R.id.rlPeopleModel);
        RecyclerView list = shown(people, R.id.rclUserList);
        waitUntil(() -> items(list) == 2);
        // Row order is not assumed, so the row carrying 老顾客 is found whichever of the two it is.
        android.view.View regular = withText(row(list, 0), "老顾客") != null ? row(list, 0) : row(list, 1);
        click(regular.findViewById(R.id.ivChoose));
        // Choosing one follower moves the counter to 1.
        assertEquals("已选择(1人)", text(people, R.id.tvAlreadyChooseNum));
        shown(people, R.id.tvSure).performClick();
        // The chooser's result intent carries the choice back to step two, whose label then counts
        // 1 person.
        shadowOf(two).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("选择推送用户(共1人)", text(two, R.id.tvChoosePeopleNum));
        shown(two, R.id.tvSurePush).performClick();
        waitToast("操作成功");
        // sent to that follower only
        String sent = post("/app/weixin/massMessage/getMassMessageList");
        // The stored push must have targetType "2" and openIds holding only o-push-1. The reply
        // text is the assertion message, so a failure shows what was stored.
        assertTrue(sent, sent.contains("\"targetType\":\"2\"") && sent.contains("\"openIds\":\"o-push-1\""));
    }

    /**
     * A tag is first made in the member section and given the account's only follower. The push
     * then targets that tag.
     */
    @Test
    public void sendMassPushToTaggedFollowers() throws Exception {
        signIn("13811000008");
        BusinessTest.follower("o-push-3", "车队队长", true);
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        // The shared member helpers create the tag 车队 and add 车队队长 to it; the tagged follower has
        // to exist before the push can pick the tag.
        MemberTest.tagOnlyFollower(MemberTest.addTag(home, "车队"), "车队", "车队队长");
        home.findViewById(R.id.llInformation).performClick();
        AddPushStepTwoActivity two = composePush(home, "车队专享");
        shown(two, R.id.tvTag).performClick();
        ChooseUserGroupTagActivity tags = next(two, ChooseUserGroupTagActivity.class, R.id.rlTagModel);
        RecyclerView custom = shown(tags, R.id.rclCustom);
        waitUntil(() -> items(custom) == 1);
        // The account has exactly one custom tag, so the first row is the one to choose.
        row(custom, 0).findViewById(R.id.ivChoose).performClick();
        shown(tags, R.id.tvSureAdd).performClick();
        shadowOf(two).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("选择推送标签(共1个)", text(two, R.id.tvChooseTagNum));
        shown(two, R.id.tvSurePush).performClick();
        waitToast("操作成功");
        String sent = post("/app/weixin/massMessage/getMassMessageList");
        // A tag target is stored as targetType "1" with the tag name in tagNames. Chosen followers
        // use "2", and the seeded pushes here use "0".
        assertTrue(sent, sent.contains("\"targetType\":\"1\"") && sent.contains("\"tagNames\":\"车队\""));
    }

    /**
     * Deleting a sent push shows 已删除, unlike the 删除成功 shown when posts are deleted.
     */
    @Test
    public void manageSentPushesDelete() throws Exception {
        MicroserviceHomePageActivity home = openInformation("13811000016");
        RecyclerView pushes = sendToAll(home, composePush(home, "旧推送"), "旧推送");
        row(pushes, 0).findViewById(R.id.ivMoreSetting).performClick();
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("已删除");
        assertEquals(0, items(pushes));
    }

    /**
     * Twelve pushes are seeded against a 10-row page. A pull-up at the end must append the last 2
     * as "inserted 10+2".
     */
    @Test
    public void pullUpForMorePushes() {
        signIn("13811000097");
        for (int i = 1; i <= 12; i++) {
            post("/app/weixin/massMessage/saveMassMessage", "title", "推送" + i, "targetType", "0", "thumbUrl", "cover.jpg");
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 10);
        java.util.List<String> reported = rowsReported(pushes);
        // A large scroll is enough to reach the end of the list before the pull-up.
        pushes.scrollBy(0, 100000);
        pullUp(shown(home, R.id.srlRefresh));
        waitUntil(() -> items(pushes) == 12);
        assertEquals(java.util.Collections.singletonList("inserted 10+2"), reported);
    }

    /**
     * Removing the newest of three unsent pushes must leave 2 rows and report one removal at
     * position 0.
     */
    @Test
    public void deleteOneOfThreeUnsentPushes() {
        signIn("13811000091");
        // three pushes WeChat never sent (no msgDataId); the list shows the newest first
        for (String title : new String[]{"甲推送", "乙推送", "丙推送"}) {
            post("/app/weixin/massMessage/saveMassMessage", "title", title, "targetType", "0", "thumbUrl", "cover.jpg");
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 3);
        java.util.List<String> reported = rowsReported(pushes);
        row(pushes, 0).findViewById(R.id.ivMoreSetting).performClick();
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("已删除");
        assertEquals(2, items(pushes));
        assertEquals(java.util.Collections.singletonList("removed 0+1"), reported);
    }

    /**
     * A push with a msgDataId and a single article opens its statistics page straight from the
     * list. The article's 12 reads and 3 shares must show there, and again on the article page.
     */
    @Test
    public void readPushArticleStatistics() {
        signIn("13811000017");
        // a push WeChat has sent (msgDataId), and the figures it reports for its article
        String msg = idOf(post("/app/weixin/massMessage/saveMassMessage", "title", "冬季防滑", "targetType", "0",
                "thumbUrl", "cover.jpg", "msgDataId", "wx-mass-1"));
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "冬季防滑", "createTime", BusinessTest.now(),
                "intPageReadCount", "12", "shareCount", "3");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        click(row(pushes, 0));
        PushArticlesDataDetailActivity stats = next(home, PushArticlesDataDetailActivity.class);
        waitUntil(() -> "12".contentEquals(((android.widget.TextView) stats.findViewById(R.id.tvReadNum)).getText()));
        assertEquals("3", ((android.widget.TextView) stats.findViewById(R.id.tvShareNum)).getText().toString());
        // the article itself, as the push sent it
        PushArticlesInfoDetailActivity article = next(stats, PushArticlesInfoDetailActivity.class, R.id.llJumpArticlesDetail);
        waitUntil(() -> "冬季防滑".equals(text(article, R.id.tvInfoTitle)));
        assertEquals("12", text(article, R.id.tvReadNum));
    }

    /**
     * With articleCount "2", tapping the push opens an article list instead of the statistics
     * page. Each article then has its own figures: the second article shows 8 reads and 1 share,
     * not the first one's 30 and 4.
     */
    @Test
    public void readMultiArticlePushStatistics() {
        signIn("13811000010");
        // a push of two articles WeChat has sent, and the figures it reports for each
        String msg = idOf(post("/app/weixin/massMessage/saveMassMessage", "title", "轮胎周刊", "targetType", "0",
                "thumbUrl", "cover.jpg", "msgDataId", "wx-mass-2", "articleCount", "2"));
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "选胎指南", "createTime", BusinessTest.now(),
                "intPageReadCount", "30", "shareCount", "4");
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "胎压常识", "createTime", BusinessTest.now(),
                "intPageReadCount", "8", "shareCount", "1");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        click(row(pushes, 0));
        ManyArticlesListActivity articles = next(home, ManyArticlesListActivity.class);
        RecyclerView list = shown(articles, R.id.rclList);
        waitUntil(() -> items(list) == 2);
        // The whole window is searched for the title, since the test does not fix which row each
        // article takes.
        click(withText(articles.getWindow().getDecorView(), "胎压常识"));
        PushArticlesDataDetailActivity stats = next(articles, PushArticlesDataDetailActivity.class);
        waitUntil(() -> "8".equals(text(stats, R.id.tvReadNum)));
        assertEquals("1", text(stats, R.id.tvShareNum));
    }

    /**
     * A daily figure for yesterday makes the first chart show points. Resetting the custom range
     * must empty the chart, and switching the data type must keep it empty.
     */
    @Test
    public void pushStatisticsAfterResetDrawNoChartForAnotherDataType() {
        signIn("13811000087");
        String msg = idOf(post("/app/weixin/massMessage/saveMassMessage", "title", "雨天慢行", "targetType", "0",
                "thumbUrl", "cover.jpg", "msgDataId", "wx-mass-3"));
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "雨天慢行", "createTime", BusinessTest.now(),
                "intPageReadCount", "5", "shareCount", "1");
        // WeChat's figures for the article yesterday
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        post("/app/weixin/massMessage/saveArticleData", "msgId", msg, "refDate", yesterday,
                "intPageReadUser", "4", "intPageReadCount", "5", "shareUser", "1", "shareCount", "1");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        click(row(pushes, 0));
        PushArticlesDataDetailActivity stats = next(home, PushArticlesDataDetailActivity.class);
        com.github.mikephil.charting.charts.LineChart chart = shown(stats, R.id.dataLineChart);
        // The chart must have data and at least one point before the reset, otherwise the later 0
        // would prove nothing.
        waitUntil(() -> chart.getData() != null && points(chart) > 0);
        // the custom range, reset: no chart, no list
        shown(stats, R.id.tvChooseCustom).performClick();
        shown(stats, R.id.tvResetChooseTime).performClick();
        assertEquals(0, points(chart));
        // and none for the share figures either
        shown(stats, R.id.tvDataType).performClick();
        // The data-type picker is the latest dialog. Its first wheel set to 1 picks the second
        // entry, and 确定 applies it, so the label reads 分享人数/次数.
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        firstWheel(picker).setValue(1);
        withText(picker, "确定").performClick();
        waitIdle();
        assertEquals("分享人数/次数", text(stats, R.id.tvDataType));
        assertEquals(0, points(chart));
    }

    /**
     * With no daily figures the chart still gets data but no points, and its left axis stays fixed
     * at 0 to 10 instead of collapsing.
     */
    @Test
    public void pushStatisticsWithoutDailyFiguresKeepTheAxisAroundZero() {
        signIn("13811000089");
        String msg = idOf(post("/app/weixin/massMessage/saveMassMessage", "title", "新店开业", "targetType", "0",
                "thumbUrl", "cover.jpg", "msgDataId", "wx-mass-4"));
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "新店开业", "createTime", BusinessTest.now(),
                "intPageReadCount", "0", "shareCount", "0");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        click(row(pushes, 0));
        PushArticlesDataDetailActivity stats = next(home, PushArticlesDataDetailActivity.class);
        com.github.mikephil.charting.charts.LineChart chart = shown(stats, R.id.dataLineChart);
        // WeChat has no figures for the last week yet
        waitUntil(() -> chart.getData() != null);
        assertEquals(0, points(chart));
        // Both bounds are compared exactly, with a delta of 0.
        assertEquals(0f, chart.getAxisLeft().getAxisMinimum(), 0f);
        assertEquals(10f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }

    /**
     * Starting a reply to a reply sets the input hint to "回复 …". Opening the bottom bar's input
     * afterwards must put the default hint 写评论··· back.
     */
    @Test
    public void replyFromBottomBarAfterReplyingToAReply() {
        InfoCommentDetailsActivity thread = commentThread("13811000088", "补胎须知", "很有用");
        android.widget.EditText input = thread.findViewById(R.id.et_comment);
        thread.findViewById(R.id.tv_showKeyboard).performClick();
        input.setText("谢谢");
        markToasts();
        thread.findViewById(R.id.tv_send).performClick();
        waitToast("评论成功");
        RecyclerView replies = thread.findViewById(R.id.rcl_list);
        waitUntil(() -> items(replies) == 1);
        // a reply to that reply is started, then the bottom bar's input is opened instead
        row(replies, 0).findViewById(R.id.tv_reply).performClick();
        // Only the prefix is checked, since the hint goes on to name whoever is being answered.
        assertTrue(input.getHint().toString().startsWith("回复 "));
        thread.findViewById(R.id.tv_showKeyboard).performClick();
        assertEquals("写评论···", input.getHint().toString());
    }

    @Test
    public void pullForMoreRepliesThenDeleteOwnReply() {
        InfoCommentDetailsActivity thread = commentThread("13811000092", "气压检查", "学到了");
        RecyclerView replies = thread.findViewById(R.id.rcl_list);
        for (String reply : new String[]{"第一条回复", "第二条回复"}) {
            thread.findViewById(R.id.tv_showKeyboard).performClick();
            ((android.widget.EditText) thread.findViewById(R.id.et_comment)).setText(reply);
            thread.findViewById(R.id.tv_send).performClick();
            waitToast("评论成功");
        }
        // Both replies must be listed before the recorder is attached, so it sees only the later
        // changes.
        waitUntil(() -> items(replies) == 2);
        java.util.List<String> reported = rowsReported(replies);
        // the whole thread came on the first page: the next one is empty
        pullUp(thread.findViewById(R.id.srl_list));
        // The empty page changes no count that could be waited on, so the test waits for the
        // backend replies to settle instead.
        waitForReplies();
        row(replies, 0).findViewById(R.id.tv_delete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        assertEquals(1, items(replies));
        // The reports hold only the removal: the empty next page added no rows and reported
        // nothing.
        assertEquals(java.util.Collections.singletonList("removed 0+1"), reported);
    }

    /** Publishes a post, comments on it from its page and opens that comment's reply thread. */
    private static InfoCommentDetailsActivity commentThread(String mobile, String title, String comment) {
        MicroserviceHomePageActivity home = openInformation(mobile);
        RecyclerView list = publishedPost(home, title);
        click(withText(row(list, 0), title));
        InfoDetailActivity detail = next(home, InfoDetailActivity.class);
        waitUntil(() -> title.contentEquals(((android.widget.TextView) shown(detail, R.id.tvInfoTitle)).getText()));
        type(detail, R.id.etComment, comment);
        detail.findViewById(R.id.tvSend).performClick();
        waitToast("评论成功");
        RecyclerView comments = detail.findViewById(R.id.rclComment);
        waitUntil(() -> items(comments) == 1);
        // tv_reply on the single comment opens its thread page, which is returned to the caller.
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        return next(detail, InfoCommentDetailsActivity.class);
    }

    /** The points the chart draws, over all its lines. */
    private static int points(com.github.mikephil.charting.charts.LineChart chart) {
        int count = 0;
        // Entry counts are added over every data set of the chart. getData() must not be null,
        // which is why callers wait for chart data before counting.
        for (com.github.mikephil.charting.data.LineDataSet line : chart.getData().getDataSets()) {
            count += line.getValues().size();
        }
        return count;
    }

    /**
     * Depth-first search for the first NumberPicker: the root itself if it is one, otherwise the
     * first found in child order, or null when there is none. The loop condition checks for
     * ViewGroup, so leaf views skip the loop.
     */
    private static android.widget.NumberPicker firstWheel(android.view.View root) {
        if (root instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.NumberPicker found = firstWheel(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A title with no text, image or video is refused with a toast, and the backend's post list
     * stays the empty array.
     */
    @Test
    public void infoPostWithTitleOnlyIsNotPublished() {
        MicroserviceHomePageActivity home = openInformation("13811000018");
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class, R.id.ivAddInfo);
        type(add, R.id.etTitle, "只有标题");
        shown(add, R.id.tv_right_bt).performClick();
        assertEquals("请填写标题以及文字描述、图片、视频至少一项", toast());
        assertEquals("[]", com.google.gson.JsonParser.parseString(post("/app/weixin/info/getInfoList"))
                .getAsJsonObject().get("data").toString());
    }
}
