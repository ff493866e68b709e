/*
 * Runs one tyre-check post through its detail page as two accounts. The first account posts and
 * comments. The second likes the post, reports that comment, writes and deletes a comment of its
 * own, and then reopens the page to see what was kept. The comment rows reuse the page's own view
 * ids, so page-level views are looked up among the list's siblings. Each opening of the detail
 * page calls waitForReplies before any rows are counted.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckDynamicDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The actions on a tyre-check post's detail page. */
public class TyrePostJobsTest extends TyreTestBase {

    /**
     * Opens the newest post's detail page through its comment link and calls waitForReplies before
     * returning, so callers can count comment rows.
     */
    private static TyreCheckDynamicDetailsActivity openDetail(TyreCheckActivity check) {
        adapterRow(posts(check), 0).findViewById(R.id.tv_comment).performClick();
        TyreCheckDynamicDetailsActivity detail = next(check, TyreCheckDynamicDetailsActivity.class);
        waitForReplies();
        return detail;
    }

    /** Writes a comment; it shows on top of the thread. */
    private static void comment(TyreCheckDynamicDetailsActivity detail, String text) {
        // The count is read before sending, and the wait then needs exactly one more row; for
        // example, 1 before and 2 after.
        int before = comments(detail).getAdapter().getItemCount();
        detail.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText(text);
        detail.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> comments(detail).getAdapter().getItemCount() == before + 1);
    }

    private static RecyclerView comments(TyreCheckDynamicDetailsActivity detail) {
        return detail.findViewById(R.id.rcl_list);
    }

    /** The page's own view with the id (comment rows use the same ids). */
    private static View onPage(TyreCheckDynamicDetailsActivity detail, int id) {
        // Only the direct children of the list's parent are searched, so a same-id view inside a
        // comment row is never returned. If nothing matches, the test fails.
        ViewGroup page = (ViewGroup) comments(detail).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    @Test
    public void likeReportAndDeleteOnPostDetail() {
        loginAs("13800090012");
        addBrand("回力");
        TyreCheckActivity check = openTyreCheck();
        post(check, "耐扎");
        waitUntil(() -> newest(check, "耐扎"));
        comment(openDetail(check), "确实耐扎");

        // The old user id is saved so the wait can confirm the second login has replaced it before
        // any screen opens.
        String before = Global.getUserId();
        loginAs("13800090013");
        waitUntil(() -> !before.equals(Global.getUserId()));
        TyreCheckActivity again = openTyreCheck();
        waitUntil(() -> newest(again, "耐扎"));
        TyreCheckDynamicDetailsActivity detail = openDetail(again);
        // The second account sees the first account's comment, which is the only one on the post.
        waitUntil(() -> comments(detail).getAdapter().getItemCount() == 1);

        detail.findViewById(R.id.ll_zan).performClick();
        // onPage is used because a comment row has a view with this same id.
        assertEquals("1", ((TextView) onPage(detail, R.id.tv_zanNum)).getText().toString());
        adapterRow(comments(detail), 0).findViewById(R.id.tv_report).performClick();
        // Reporting takes two dialogs: first a reason is picked, then the report is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_abuse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitToast("举报成功");

        comment(detail, "说错了");
        // The new comment sits on top, so row 0's delete button below removes it rather than the
        // reported one.
        assertEquals(2, comments(detail).getAdapter().getItemCount());
        adapterRow(comments(detail), 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // The row count drops at once after confirming, with no wait.
        assertEquals(1, comments(detail).getAdapter().getItemCount());
        waitForReplies();

        // Opened anew: the deleted comment is gone from the thread; the like was stored.
        TyreCheckDynamicDetailsActivity reopened = Robolectric.buildActivity(TyreCheckDynamicDetailsActivity.class,
                detail.getIntent()).setup().get();
        waitForReplies();
        assertEquals(1, comments(reopened).getAdapter().getItemCount());
        // The backend's support list is queried with the post id taken from the detail intent's
        // "id" extra.
        Map<String, Object> likes = backend.backOffice("/app/info/support/getSupportList",
                Map.of("infoId", detail.getIntent().getStringExtra("id")));
        assertEquals(1, ((List<?>) ((Map<?, ?>) likes.get("data")).get("list")).size());
    }
}
