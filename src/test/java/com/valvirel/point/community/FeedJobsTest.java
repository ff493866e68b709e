/*
 * Checks the community feed on the main screen. It covers a published text appearing at the top,
 * publishing after confirming an empty category picker, and paging followed by a delete that
 * changes only the rows concerned. In the paging test the posts are created in the back office
 * before the main screen starts, so the first load already sees all of them.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FeedJobsTest extends CommunityTestBase {

    @Test
    public void publishDynamicShowsInLatestFeed() {
        MainActivity main = startMain().get();
        loginAs("13912340001");
        publishDynamic(main, "第一条动态");
        waitUntil(() -> feedCount(main) > 0);
        assertTrue(feedCount(main) > 0);
    }

    @Test
    public void publishDynamicAfterConfirmingEmptyCategoryPicker() {
        MainActivity main = startMain().get();
        loginAs("13912340002");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        // No categories are set up, so the picker opens empty.
        waitToast("暂无分类数据");
        click(send, R.id.ll_chooseClassify);
        // The picker's confirm button is found by its text in the latest dialog, which confirms
        // the picker with no category chosen.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(send, R.id.et_content, "不选分类");
        click(send, R.id.tv_right_bt);
        waitUntil(send::isFinishing);
        waitUntil(() -> feedCount(main) > 0 && "不选分类".equals(firstFeedText(main)));
    }

    /** Pulling up the feed shows the next page as new rows; deleting the top post then takes out its row only. */
    @Test
    public void loadMoreOfFeedThenDeleteOne() {
        loginAs("13912340003");
        // Twelve posts against a first page of 10 rows leave exactly 2 rows for the pull-up to
        // add.
        for (int i = 1; i <= 12; i++) {
            backend.backOffice("/app/info/info/saveInfo", Map.of("appUserId", Global.getUserId(), "type", "0",
                    "text", "动态" + i, "content", "动态" + i));
        }
        MainActivity main = startMain().get();
        waitUntil(() -> feedCount(main) == 10);
        // reports starts only after the first 10 rows show, so the expected list holds only the
        // changes made after that.
        List<String> reports = rowsReported(visibleChild(main).getView().findViewById(R.id.rcl_dynamic));
        pullUp(main.findViewById(R.id.srl_list));
        waitUntil(() -> feedCount(main) == 12);
        // Row 0 is the post this test deletes, so the count goes from 12 to 11.
        Activity detail = openFirstDynamic(main);
        click(detail, R.id.iv_right_bt);
        clickInDialog(R.id.rl_delete);
        clickInDialog(R.id.bt_sure);
        waitToast("删除成功");
        waitUntil(() -> feedCount(main) == 11);
        // Exactly two changes, in order: two rows inserted after the first ten, then one row
        // removed at the top.
        assertEquals(Arrays.asList("inserted 10+2", "removed 0+1"), reports);
    }
}
