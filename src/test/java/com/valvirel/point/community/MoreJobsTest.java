/*
 * Covers help posts and marking an answer useful, articles in the 资讯 tab, replying to a comment
 * from the message list, and publishing a post with two pictures that are then viewed full screen
 * and saved. Data comes either from the app's own screens or from backend.backOffice calls, and
 * the server-side results are read back the same way. Inside one test, switchUser moves between
 * the author and other accounts while the same main screen stays open, so later steps read the
 * feed that account switch has left in place.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.MessageSendCommentActivity;
import com.valvirel.point.ui.message.NewCommentMessageActivity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreJobsTest extends CommunityTestBase {

    /** Publishes a help post from the "+" menu; the help tab then shows it first. */
    private static void askForHelp(MainActivity main, String text) {
        // The category is created before the send screen opens, so its list (rcl_helpType) has a
        // row to pick.
        Map<String, String> category = new HashMap<>();
        category.put("label", "补胎");
        category.put("value", "2");
        backend.backOffice("/app/info/info/saveDetailType", category);
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendHelp));
        Activity send = next(main);
        // The category list loads after the screen opens, so the test waits for a row before
        // tapping the first one.
        waitUntil(() -> count(send, R.id.rcl_helpType) > 0);
        tap(item(send.findViewById(R.id.rcl_helpType), 0).findViewById(R.id.rl_label_item));
        type(send, R.id.et_content, text);
        click(send, R.id.tv_right_bt);
        waitUntil(send::isFinishing);
        // As in publishDynamic, the helper returns only once the new post is the first item of the
        // visible feed.
        waitUntil(() -> feedCount(main) > 0 && text.equals(firstFeedText(main)));
    }

    @Test
    public void markAnswerUseful() {
        MainActivity main = startMain().get();
        loginAs("13912340071");
        askForHelp(main, "胎压灯亮了");
        // A second account answers, so the asker and the one answering are different users.
        switchUser("13912340072");
        Activity answer = openFirstDynamic(main);
        type(answer, R.id.et_comment, "先去测胎压");
        click(answer, R.id.tv_send);
        waitUntil(() -> count(answer, R.id.rcl_comment) == 1);
        // The asker is logged in again to judge the answer; the useful button is checked on the
        // asker's view of the comment.
        switchUser("13912340071");
        Activity detail = openFirstDynamic(main);
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        View row = item(detail.findViewById(R.id.rcl_comment), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_useful).getVisibility());
        tap(row.findViewById(R.id.rl_useful));
        // Row 0 is fetched again through item on every check instead of reusing row, since the
        // list may bind a new view after the tap.
        waitUntil(() -> item(detail.findViewById(R.id.rcl_comment), 0)
                .findViewById(R.id.ivAnswerAttribute).getVisibility() == View.VISIBLE);
        // After the answer is marked useful, its button reads 撤销.
        assertEquals("撤销", ((TextView) item(detail.findViewById(R.id.rcl_comment), 0).findViewById(R.id.tv_useful)).getText().toString());
    }

    @Test
    public void readInfoArticle() {
        MainActivity main = startMain().get();
        loginAs("13912340073");
        Map<String, String> article = new HashMap<>();
        article.put("appUserId", Global.getUserId());
        article.put("type", "3");
        article.put("title", "轮胎保养指南");
        article.put("text", "定期检查胎压");
        article.put("content", "<p>定期检查胎压</p>");
        backend.backOffice("/app/info/info/saveInfo", article);
        // Tab 5 is 资讯 in openTab's list; the article was saved before the tab opens, so the tab's
        // first load shows it.
        openTab(main, 5);
        waitUntil(() -> feedCount(main) > 0);
        // The article opens by tapping its text, and the next screen must be the information
        // detail page rather than the dynamic detail page.
        tap(feedItem(main, 0).findViewById(R.id.tv_content));
        Activity detail = next(main);
        assertTrue(detail instanceof DynamicInformationDetailActivity);
        waitUntil(() -> "轮胎保养指南".contentEquals(((TextView) detail.findViewById(R.id.tv_informationTitle)).getText()));
    }

    @Test
    public void infoArticleWithTimeBeforeMentionShowsInFeed() {
        MainActivity main = startMain().get();
        loginAs("13912340079");
        Map<String, String> article = new HashMap<>();
        article.put("appUserId", Global.getUserId());
        article.put("type", "3");
        article.put("title", "胎压复查");
        article.put("text", "周六 10:30 到店，找 @王师傅");
        article.put("content", "<p>周六 10:30 到店，找 @王师傅</p>");
        backend.backOffice("/app/info/info/saveInfo", article);
        openTab(main, 5);
        waitUntil(() -> feedCount(main) > 0);
        // The feed row shows the title inside 【】 followed by the text, with the time before the @
        // mention kept whole.
        assertEquals("【胎压复查】周六 10:30 到店，找 @王师傅",
                ((TextView) feedItem(main, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void commentFromMessage() {
        MainActivity main = startMain().get();
        loginAs("13912340074");
        publishDynamic(main, "消息里回复");
        // A second account comments, so the post's author receives a comment message.
        switchUser("13912340076");
        Activity detail = openFirstDynamic(main);
        type(detail, R.id.et_comment, "被回复的评论");
        click(detail, R.id.tv_send);
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        // The post id comes from the dynamicId extra of the detail page's Intent and is used to
        // look up the comment in the back office.
        String infoId = detail.getIntent().getStringExtra("dynamicId");
        Map<String, String> q = new HashMap<>();
        q.put("infoId", infoId);
        @SuppressWarnings("unchecked")
        String commentId = (String) ((List<Map<String, Object>>) ((Map<String, Object>) backend
                .backOffice("/app/info/comment/getCommentList", q).get("data")).get("commentList")).get(0).get("id");
        // The server tells the author of the post about the comment (a comment message).
        switchUser("13912340074");
        // The wait lets the server's replies arrive before the message tab is opened.
        waitForReplies();
        tap(main.findViewById(R.id.iv_message));
        // The message tab's "评论" row (the feed's rows have views of the same id).
        tap(main.getSupportFragmentManager().findFragmentByTag("message").getView().findViewById(R.id.ll_comment));
        NewCommentMessageActivity messages = next(main, NewCommentMessageActivity.class);
        // Exactly one comment message is expected: the one comment made above.
        waitUntil(() -> count(messages, R.id.rcl_data) == 1);
        // The reply button of that message opens the screen for replying to the comment.
        tap(item(messages.findViewById(R.id.rcl_data), 0).findViewById(R.id.bt_reply));
        MessageSendCommentActivity reply = next(messages, MessageSendCommentActivity.class);
        type(reply, R.id.et_comment, "收到消息来回复");
        click(reply, R.id.tv_right_bt);
        waitToast("回复成功");
        q.clear();
        q.put("commentId", commentId);
        // The server must now list exactly one child reply under the comment that was found
        // earlier.
        assertEquals(1, ((List<?>) ((Map<?, ?>) backend.backOffice("/app/info/comment/getChildCommentList", q).get("data")).get("childCommentList")).size());
    }

    @Test
    public void publishDynamicWithPictureAndViewItFullScreen() throws Exception {
        // Camera and storage permissions are granted before the send screen opens, so the photo
        // choice goes on to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startMain().get();
        loginAs("13912340075");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        click(send, R.id.iv_add_photo_init);
        clickInDialog(R.id.tv_choose);
        // The gallery request the send screen started for a result is taken here, and its answer
        // is sent back below.
        ShadowActivity.IntentForResult gallery = shadowOf(send).getNextStartedActivityForResult();
        // The gallery hands back two photos from the device.
        java.util.ArrayList<LocalMedia> chosen = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each photo is a real 8x8 JPEG file, so the upload has actual image data to send.
            File photo = File.createTempFile("tyre", ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            chosen.add(media);
        }
        // PictureSelector.putIntentResult builds the result Intent that carries the two chosen
        // photos.
        shadowOf(send).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        // The upload indicator hides once both photos are uploaded; publishing before then could
        // leave them out.
        waitUntil(() -> send.findViewById(R.id.ll_all_update_init).getVisibility() == View.GONE);
        type(send, R.id.et_content, "看看这条胎");
        click(send, R.id.tv_right_bt);
        waitUntil(send::isFinishing);
        waitUntil(() -> feedCount(main) > 0 && "看看这条胎".equals(firstFeedText(main)));
        // The feed shows both pictures, and so does the post's page.
        RecyclerView inFeed = feedItem(main, 0).findViewById(R.id.rcl_photoList);
        assertEquals(View.VISIBLE, inFeed.getVisibility());
        // The feed row shows a picture list with both photos.
        assertEquals(2, items(inFeed));
        Activity detail = openFirstDynamic(main);
        RecyclerView onPage = detail.findViewById(R.id.rcl_photoList);
        // The page's picture list may have no adapter until the post has loaded, so both
        // conditions are checked.
        waitUntil(() -> onPage.getAdapter() != null && items(onPage) == 2);
        tap(item(onPage, 0).findViewById(R.id.iv_photo));
        Activity big = next(detail);
        assertTrue(big instanceof OrdinaryBigImageActivity);
        // The full-screen page gets the picture URLs in its "list" extra, and its pager holds both
        // pictures.
        String url = big.getIntent().getStringArrayListExtra("list").get(0);
        assertTrue(url, url.endsWith(".jpg"));
        assertEquals(2, ((ViewPager) big.findViewById(R.id.vp_view)).getAdapter().getCount());
        // A long press on the picture offers to save it to the album.
        layOut(big.getWindow().getDecorView(), 1920);
        big.findViewById(R.id.iv_image).performLongClick();
        clickInDialog(R.id.tvSaveToAlbum);
        waitToast("保存成功");
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must be in the public Pictures folder, the single picture saved by the
        // long press, and it must be a non-empty .jpg.
        assertEquals(1, album.length);
        assertTrue(album[0].getName().endsWith(".jpg") && album[0].length() > 0);
    }
}
