/*
 * Drives the tyre-check community screens from start to finish under Robolectric. Each test logs
 * in as its own account and either adds a brand or registers a tyre before opening any screen,
 * because openTyreCheck returns only after the page's brand list has loaded. Posts are written
 * through the shared post helper and then read back as row 0 of the list, where the newest post
 * sits. Likes, deletions, comments and replies are checked on the rows and dialogs they open. The
 * scan path reaches a tyre's product page by typing its number, and the page's bottom button and
 * text tell a claimable tyre from an unknown one.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.tyreCircle.InputTyreNumActivity;
import com.valvirel.point.ui.tyreCircle.MyTyreListActivity;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckChooseBrandActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckDynamicDetailsActivity;
import com.valvirel.point.ui.tyreCircle.TyreDetailsActivity;
import com.valvirel.point.ui.tyreCircle.TyreProductInfoActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class TyreCheckTest extends TyreTestBase {

    @Test
    public void tyreCheckPostLikeAndDelete() {
        loginAs("13800090001");
        addBrand("固特异");
        TyreCheckActivity check = openTyreCheck();

        post(check, "胎面耐磨");
        // The post is awaited as the newest row, so row 0 below is this test's post and not an
        // earlier one.
        waitUntil(() -> newest(check, "胎面耐磨"));
        // The count is taken before deleting, so the delete must leave exactly shown - 1 rows; for
        // example, 3 rows become 2.
        int shown = posts(check).getAdapter().getItemCount();
        View row = adapterRow(posts(check), 0);

        // A fresh post starts unliked, and the assertion follows the tap with no wait, so the
        // row's count must change to 1 at once.
        row.findViewById(R.id.iv_fabulousLogo).performClick();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_fabulousNum)).getText().toString());

        row.findViewById(R.id.tv_delete).performClick();
        // Deleting asks first, and only the confirm button of the dialog just shown removes the
        // row.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertEquals(shown - 1, posts(check).getAdapter().getItemCount());
    }

    @Test
    public void findBrandAndPostOnItsPage() {
        loginAs("13800090002");
        addBrand("玲珑");
        TyreCheckActivity check = openTyreCheck();
        // The search bar opens the brand chooser, where typing one character of the added brand
        // filters its grouped list.
        check.findViewById(R.id.ll_search).performClick();
        TyreCheckChooseBrandActivity choose = next(check, TyreCheckChooseBrandActivity.class);
        ((EditText) choose.findViewById(R.id.et_search)).setText("玲");
        RecyclerView groups = choose.findViewById(R.id.rl_list);
        // The grouped list fills in after the filter is applied, so the test waits before reading
        // group 0.
        waitUntil(() -> groups.getAdapter().getItemCount() > 0);
        // Each group row holds its own nested list of brands, and the first brand of the first
        // group is tapped.
        RecyclerView brands = adapterRow(groups, 0).findViewById(R.id.rcl_ChildList);
        adapterRow(brands, 0).performClick();

        TyreBrandDynamicListActivity page = next(choose, TyreBrandDynamicListActivity.class);
        // The title fills in after the brand page starts, and waiting for it confirms that the
        // tapped row was the added brand before posting.
        waitUntil(() -> "玲珑".contentEquals(((TextView) page.findViewById(R.id.tv_tyreBrand)).getText()));
        post(page, "抓地力好");
        // Only a non-empty list is checked here, not that this post is the newest.
        waitUntil(() -> posts(page).getAdapter().getItemCount() > 0);
    }

    @Test
    public void errorCorrectionAndAskForMissingBrand() {
        loginAs("13800090003");
        addBrand("三角");
        TyreCheckActivity check = openTyreCheck();
        // The correction link opens a dialog with a text field, and confirming it submits the
        // text, which a toast acknowledges.
        check.findViewById(R.id.tv_correct).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("产地有误");
        dialog.findViewById(R.id.bt_sure).performClick();
        waitToast("提交成功，谢谢您的反馈！");

        check.findViewById(R.id.ll_search).performClick();
        TyreCheckChooseBrandActivity choose = next(check, TyreCheckChooseBrandActivity.class);
        ((EditText) choose.findViewById(R.id.et_search)).setText("不存在的牌子");
        // No brand matches the typed name, so the feedback link is what asks for the brand.
        choose.findViewById(R.id.tv_feedBackBrand).performClick();
        // A custom-view toast: its text is in its view.
        waitUntil(() -> latestToast() != null && latestToast().startsWith("已为您提交申请"));
    }

    @Test
    public void readTyreCheckPostAndComment() {
        loginAs("13800090004");
        addBrand("双星");
        TyreCheckActivity check = openTyreCheck();
        post(check, "静音效果");
        waitUntil(() -> newest(check, "静音效果"));
        // The row shows when it was posted, the post's page its text.
        assertTrue(text(adapterRow(posts(check), 0), R.id.tv_time).length() > 0);
        // The comment link on the row opens the post's detail page.
        adapterRow(posts(check), 0).findViewById(R.id.tv_comment).performClick();

        TyreCheckDynamicDetailsActivity detail = next(check, TyreCheckDynamicDetailsActivity.class);
        // The detail page loads its post after starting, so its content is awaited before
        // commenting.
        waitUntil(() -> "静音效果".contentEquals(((TextView) detail.findViewById(R.id.tv_content)).getText()));
        detail.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("同感");
        detail.findViewById(R.id.tv_send).performClick();
        waitToast("评论成功");

        // Rebuilding the page from the same intent loads the comment list again on setup, so
        // exactly one row shows that the first comment was stored.
        TyreCheckDynamicDetailsActivity again = Robolectric.buildActivity(TyreCheckDynamicDetailsActivity.class,
                detail.getIntent()).setup().get();
        RecyclerView comments = again.findViewById(R.id.rcl_list);
        waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        // A reply shows the comment it answers.
        adapterRow(comments, 0).findViewById(R.id.tv_reply).performClick();
        ((EditText) again.findViewById(R.id.et_comment)).setText("我也觉得");
        again.findViewById(R.id.tv_send).performClick();
        waitToast("评论成功");
        // A third instance reloads the thread, which now holds two comments.
        TyreCheckDynamicDetailsActivity third = Robolectric.buildActivity(TyreCheckDynamicDetailsActivity.class,
                detail.getIntent()).setup().get();
        RecyclerView thread = third.findViewById(R.id.rcl_list);
        waitUntil(() -> thread.getAdapter().getItemCount() == 2);
        // The reply is newer, so it sorts to row 0, and its text quotes the comment it answers:
        // the reply's own text, then "//@", the first commenter's login, a colon and that
        // comment's text.
        assertEquals("我也觉得//@13800090004:同感", text(adapterRow(thread, 0), R.id.tv_comment_content));
    }

    /** Main › community tab › scan › "手动输入" › the number typed and searched. */
    private static TyreProductInfoActivity lookUpTyre(String number) {
        // Permissions are granted before the scan screen is reached, so the run does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        Activity main = startMain().get();
        main.findViewById(R.id.iv_community).performClick();
        main.findViewById(R.id.iv_scanning).performClick();
        CaptureActivity scan = next(main, CaptureActivity.class);
        // The manual-input button skips scanning and opens a screen for typing the tyre number.
        scan.findViewById(R.id.input_btn_tyre).performClick();
        InputTyreNumActivity input = next(scan, InputTyreNumActivity.class);
        ((EditText) input.findViewById(R.id.et_tyreNum)).setText(number);
        input.findViewById(R.id.bt_search).performClick();
        // Returns the product page that the search opens. Its content is still loading, so callers
        // wait on its bottom button.
        return next(input, TyreProductInfoActivity.class);
    }

    @Test
    public void claimTyrePointsAndSeeMyTyres() {
        // The factory registers the tyre (StockArea's saveCustomTire).
        backend.backOffice("/app/service/customTire/saveCustomTire", Map.of("tireNumber", "TN20260001",
                "brand", "玲珑", "type", "全钢", "standard", "11R22.5", "pattern", "LLF02", "hierarchy", "18"));
        // The tyre is registered before login and lookup, so the search finds it.
        loginAs("13800090006");
        TyreProductInfoActivity info = lookUpTyre("TN20260001");
        TextView bottom = info.findViewById(R.id.bt_bottom);
        // The button reads 立即领取 only after the lookup has found an unclaimed tyre. The page then
        // offers 900 points for it.
        waitUntil(() -> "立即领取".contentEquals(bottom.getText()));
        assertEquals("该轮胎可领取900积分", ((TextView) info.findViewById(R.id.tv_integralText)).getText().toString());
        // Claiming hides the button and changes the text to say the points are taken, so a second
        // claim is not offered.
        bottom.performClick();
        waitUntil(() -> bottom.getVisibility() == View.GONE);
        assertEquals("该轮胎积分已被领取", ((TextView) info.findViewById(R.id.tv_integralText)).getText().toString());

        info.findViewById(R.id.rl_myTyre).performClick();
        MyTyreListActivity mine = next(info, MyTyreListActivity.class);
        RecyclerView tyres = mine.findViewById(R.id.rcl_list);
        waitUntil(() -> tyres.getAdapter().getItemCount() == 1);
        // The list masks the number, showing TN20260001 as **0001. The details page below shows it
        // in full.
        assertEquals("**0001", ((TextView) adapterRow(tyres, 0).findViewById(R.id.tv_tyreNum)).getText().toString());
        assertEquals("900", ((TextView) adapterRow(tyres, 0).findViewById(R.id.tv_integralNum)).getText().toString());

        // The row's container opens the tyre's details, which repeat the registered brand and
        // pattern along with the claimed points.
        adapterRow(tyres, 0).findViewById(R.id.llTyreItem).performClick();
        TyreDetailsActivity details = next(mine, TyreDetailsActivity.class);
        assertEquals("TN20260001", text(details, R.id.tv_tyreNum));
        assertEquals("玲珑", text(details, R.id.tv_brand));
        assertEquals("LLF02", text(details, R.id.tv_tyrePattern));
        assertEquals("900", text(details, R.id.tv_integralNum));
    }

    @Test
    public void typeUnknownTyreNumberAndCallService() {
        loginAs("13800090005");
        // This number was never registered, so the lookup finds no tyre and the bottom button
        // becomes 联系客服.
        TyreProductInfoActivity info = lookUpTyre("TN0001");
        TextView bottom = info.findViewById(R.id.bt_bottom);
        waitUntil(() -> "联系客服".contentEquals(bottom.getText()));
        bottom.performClick();
        // The dialog is checked straight after the tap with no wait, so it must open
        // synchronously.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
