/*
 * Drives the detail page of a community post from start to end. Each test logs in its own number,
 * publishes a text dynamic with publishDynamic, which returns once the text tops the visible feed,
 * and then opens it with openFirstDynamic to act on the detail screen. Tests that need a second
 * person call switchUser after publishing, so the post's author and the one who acts are different
 * accounts. Results are checked through toasts, through row counts of lists on the detail page, or
 * through feedCount of the main screen, which stays open under the detail page.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.CommentEnlargeActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;

import org.junit.Test;

public class DynamicJobsTest extends CommunityTestBase {

    @Test
    public void readDynamicDetail() {
        MainActivity main = startMain().get();
        loginAs("13912340011");
        publishDynamic(main, "详情页动态");
        // openFirstDynamic taps the reply button of feed row 0 and waits until tv_content shows
        // the same text, so the page has loaded before anything is asserted.
        Activity detail = openFirstDynamic(main);
        assertTrue(detail instanceof DynamicDetailActivity);
        waitUntil(() -> "详情页动态".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText()));
    }

    @Test
    public void commentOnDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340012");
        publishDynamic(main, "等评论的动态");
        Activity detail = openFirstDynamic(main);
        type(detail, R.id.et_comment, "说得好");
        // The comment count below is exactly 1 because the post is brand new and this is the only
        // comment sent to it.
        click(detail, R.id.tv_send);
        waitToast("评论成功");
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
    }

    @Test
    public void commentInFullScreenEditor() {
        MainActivity main = startMain().get();
        loginAs("13912340013");
        publishDynamic(main, "长评论的动态");
        Activity detail = openFirstDynamic(main);
        click(detail, R.id.iv_enlarge);
        Activity editor = next(detail);
        assertTrue(editor instanceof CommentEnlargeActivity);
        type(editor, R.id.et_comment, "一段很长的评论");
        click(editor, R.id.tv_right_bt);
        waitToast("评论成功");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void likeDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340014");
        publishDynamic(main, "点赞的动态");
        Activity detail = openFirstDynamic(main);
        // The like counter gaining text shows that the page has filled in the post's data before
        // the like button is tapped.
        waitUntil(() -> detail.findViewById(R.id.tv_fabulousNum) != null
                && ((android.widget.TextView) detail.findViewById(R.id.tv_fabulousNum)).getText().length() > 0);
        click(detail, R.id.rl_fabulousBottom);
        waitToast("已点赞");
        // Taking the like back and liking again leaves one like.
        click(detail, R.id.rl_fabulousBottom);
        waitToast("已取消");
        click(detail, R.id.rl_fabulousBottom);
        waitToast("已点赞");
        // This wait comes before the switch to the likes tab, so that all three toggles have been
        // answered before that list is read.
        waitForReplies();
        click(detail, R.id.rl_fabulousTab);
        // Waiting for a non-empty list and then waiting again before asserting exactly 1 makes a
        // late second row fail the test instead of being missed.
        waitUntil(() -> count(detail, R.id.rcl_fabulous) > 0);
        waitForReplies();
        assertEquals(1, count(detail, R.id.rcl_fabulous));
    }

    @Test
    public void followAuthorFromDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340015");
        publishDynamic(main, "作者的动态");
        // The follow is done from a second account, so the follower is not the post's author.
        switchUser("13912340016");
        Activity detail = openFirstDynamic(main);
        // The follow button is clicked only after it becomes visible, since a click on a hidden
        // view would prove nothing.
        waitUntil(() -> detail.findViewById(R.id.bt_followNo).getVisibility() == android.view.View.VISIBLE);
        click(detail, R.id.bt_followNo);
        waitToast("已关注");
    }

    @Test
    public void reportDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340017");
        publishDynamic(main, "被举报的动态");
        switchUser("13912340018");
        Activity detail = openFirstDynamic(main);
        waitUntil(() -> ((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        click(detail, R.id.iv_right_bt);
        // Report, then the harassment reason, then the confirm button: each step runs in the
        // newest showing dialog that holds the view, and clickInDialog waits for that view to
        // appear.
        clickInDialog(R.id.rl_report);
        clickInDialog(R.id.tv_harass);
        clickInDialog(R.id.tv_sure);
        waitToast("举报成功");
    }

    @Test
    public void deleteOwnDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340019");
        publishDynamic(main, "要删除的动态");
        // before is read after publishing, so it already counts the new post; for example, 3 rows
        // must drop to 2 once this post is deleted.
        int before = feedCount(main);
        Activity detail = openFirstDynamic(main);
        waitUntil(() -> ((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        click(detail, R.id.iv_right_bt);
        clickInDialog(R.id.rl_delete);
        clickInDialog(R.id.bt_sure);
        waitToast("删除成功");
        waitUntil(() -> feedCount(main) == before - 1);
    }

    @Test
    public void forwardDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340020");
        publishDynamic(main, "被转发的动态");
        // before includes the original post, and a forward adds a new feed item, so for example 1
        // row must become 2.
        int before = feedCount(main);
        Activity detail = openFirstDynamic(main);
        waitUntil(() -> ((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        click(detail, R.id.rl_forwardBottom);
        // The in-app forward choice opens a screen for the forward's text, which next picks up as
        // the last started activity.
        clickInDialog(R.id.ll_followToApp);
        Activity forward = next(detail);
        type(forward, R.id.et_content, "转给大家看看");
        click(forward, R.id.tv_right_bt);
        waitToast("转发成功");
        waitUntil(() -> feedCount(main) == before + 1);
    }
}
