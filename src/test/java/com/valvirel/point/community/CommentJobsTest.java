/*
 * Each test starts MainActivity, logs in with its own phone number, publishes a dynamic and
 * comments on it through commentedDynamic. It then acts on that comment: replying in its thread,
 * liking it, reporting it as another user, or deleting it. Views filled from backend replies are
 * read only after waitUntil sees the expected state, so an assertion never runs against a page
 * that has not loaded yet.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.CommentDetailsActivity;

import org.junit.Test;

public class CommentJobsTest extends CommunityTestBase {

    /** Publishes a dynamic, opens it and comments on it; returns the detail page. */
    private static Activity commentedDynamic(MainActivity main, String text) {
        publishDynamic(main, text);
        Activity detail = openFirstDynamic(main);
        type(detail, R.id.et_comment, "第一条评论");
        click(detail, R.id.tv_send);
        // Waiting for exactly one row lets callers take item 0 as the comment just sent.
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        return detail;
    }

    @Test
    public void openCommentThreadAndReply() {
        MainActivity main = startMain().get();
        loginAs("13912340031");
        Activity detail = commentedDynamic(main, "有评论的动态");
        // The row's reply link opens the comment's thread page, which next(detail) returns.
        item(detail.findViewById(R.id.rcl_comment), 0).findViewById(R.id.tv_reply).performClick();
        Activity thread = next(detail);
        assertTrue(thread instanceof CommentDetailsActivity);
        // Matching the thread's header text to the comment sent proves the thread loaded the right
        // comment before the reply is typed.
        waitUntil(() -> "第一条评论".contentEquals(((TextView) thread.findViewById(R.id.tv_comment_content)).getText()));
        click(thread, R.id.tv_showKeyboard);
        type(thread, R.id.et_comment, "回复一下");
        click(thread, R.id.tv_send);
        waitToast("评论成功");
        waitUntil(() -> count(thread, R.id.rcl_list) == 1);
        // The reply stays in its thread: the post's page lists one comment.
        Activity again = openFirstDynamic(main);
        waitUntil(() -> count(again, R.id.rcl_comment) > 0);
        // Once the count turns positive, the remaining replies are let in, so the count of one is
        // read from the full list and not a partial one.
        waitForReplies();
        assertEquals(1, count(again, R.id.rcl_comment));
    }

    @Test
    public void likeComment() {
        MainActivity main = startMain().get();
        loginAs("13912340032");
        Activity detail = commentedDynamic(main, "评论被赞的动态");
        item(detail.findViewById(R.id.rcl_comment), 0).findViewById(R.id.tv_comment_content).performClick();
        Activity thread = next(detail);
        waitUntil(() -> "第一条评论".contentEquals(((TextView) thread.findViewById(R.id.tv_comment_content)).getText()));
        click(thread, R.id.ll_zan);
        // The like count and selected state are asserted right after the click without waiting, so
        // the tap must update them at once.
        assertEquals("1", ((TextView) thread.findViewById(R.id.tv_zanNum)).getText().toString());
        assertTrue(thread.findViewById(R.id.ll_zan).isSelected());
    }

    @Test
    public void reportComment() {
        MainActivity main = startMain().get();
        loginAs("13912340033");
        commentedDynamic(main, "评论被举报的动态");
        // A second user makes the comment someone else's, and only for that user the report link
        // is expected to be visible.
        switchUser("13912340034");
        Activity detail = openFirstDynamic(main);
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        View row = item(detail.findViewById(R.id.rcl_comment), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_report).getVisibility());
        tap(row.findViewById(R.id.tv_report));
        clickInDialog(R.id.tv_vulgar);
        clickInDialog(R.id.tv_sure);
        waitToast("举报成功");
    }

    @Test
    public void deleteOwnCommentInThread() {
        MainActivity main = startMain().get();
        loginAs("13912340035");
        Activity detail = commentedDynamic(main, "评论被删的动态");
        item(detail.findViewById(R.id.rcl_comment), 0).findViewById(R.id.tv_comment_content).performClick();
        Activity thread = next(detail);
        waitUntil(() -> "第一条评论".contentEquals(((TextView) thread.findViewById(R.id.tv_comment_content)).getText()));
        // The right-hand button opens a menu; its delete entry and then the confirm button remove
        // the comment.
        click(thread, R.id.iv_right_bt);
        clickInDialog(R.id.rl_delete);
        clickInDialog(R.id.bt_sure);
        // The thread page must close as soon as the deletion is confirmed.
        assertTrue(thread.isFinishing());
        Activity again = openFirstDynamic(main);
        // Waiting for the comment count text first shows that the page has loaded; without it, the
        // check for zero rows could pass before any reply came.
        waitUntil(() -> ((TextView) again.findViewById(R.id.tv_commentNum)).getText().length() > 0);
        waitUntil(() -> count(again, R.id.rcl_comment) == 0);
    }
}
