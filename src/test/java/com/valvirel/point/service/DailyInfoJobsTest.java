/*
 * Exercises the daily price quotations end to end. Dealers' price shares are seeded through the
 * app's saveDailyInfo request, then browsed from the service tab, rated up or down from a popup,
 * opened as a price chart, edited and published through the Mine tab's share screens. The helpers
 * chain: shared seeds a quotation for the signed-in user, quotations opens the list once it has
 * rows, and rate builds on quotations to vote on the newest row. Votes and published shares are
 * checked against the server's lists with waitUntil, so the checks do not depend on when a reply
 * lands.
 */
package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.dailyInfo.DailyBrandActivity;
import com.valvirel.point.dailyInfo.DailyInfoActivity;
import com.valvirel.point.dailyInfo.DailyPriceActivity;
import com.valvirel.point.dailyInfo.DailyShareActivity;
import com.valvirel.point.dailyInfo.DailyShareAddActivity;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.mine.NewMyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DailyInfoJobsTest extends ServiceJobs {

    /** A price share published earlier, as DailyShareAddActivity sends it (city left as the user's point city). */
    private static void shared(String brand, String price) {
        // send waits for the reply and fails the test unless it carries the success code, so a
        // seeded share is on the server before any list is opened.
        send(l -> com.valvirel.point.request.service.DailyInfoRequest.getInstance().saveDailyInfo(app(), brand, "12R22.5", "18",
                price, "", l));
    }

    private static DailyInfoActivity quotations() {
        MainActivity main = serviceTab();
        // The quotations tile can appear only after the tab's data loads, so the click waits until
        // it is visible.
        waitUntil(() -> main.findViewById(R.id.rl_dailyQuotations).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_dailyQuotations).performClick();
        DailyInfoActivity daily = next(main, DailyInfoActivity.class);
        // Returns only once the list holds a row, so callers can read row 0 right away.
        waitUntil(() -> count(daily, R.id.daily_info_recycler) > 0);
        return daily;
    }

    @Test
    public void browseDailyQuotations() {
        loginAs("13811200001");
        shared("玲珑", "1100");
        shared("双钱", "990");
        DailyInfoActivity daily = quotations();
        // A lower bound: both seeded shares must be listed, whatever else the list holds.
        assertTrue(count(daily, R.id.daily_info_recycler) >= 2);
    }

    @Test
    public void rateDailyQuotation() {
        loginAs("13811200002");
        shared("三角", "1000");
        rate(R.id.dialog_comment_up);
        // Each count is polled from the server's list filtered by brand until it matches.
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getPointDailyInfoList", "brand", "三角").contains("\"upCount\":1"));
        // the dealer changes their mind: still one rating of theirs
        rate(R.id.dialog_comment_down);
        // Up 0 and down 1: the same dealer's second vote replaces the first rather than adding to
        // it.
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getPointDailyInfoList", "brand", "三角").contains("\"upCount\":0,\"downCount\":1"));
        // another dealer's rating is their own
        loginAs("13811200005");
        rate(R.id.dialog_comment_down);
        // Down 2: the first dealer's down vote and this dealer's count separately.
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getPointDailyInfoList", "brand", "三角").contains("\"upCount\":0,\"downCount\":2"));
    }

    @Test
    public void ratingUpKeepsOtherDealersDownVotes() {
        loginAs("13811200006");
        shared("赛轮", "1050");
        rate(R.id.dialog_comment_down);
        // a dealer who has not rated it yet rates it up: the other dealer's down vote stays
        loginAs("13811200007");
        DailyInfoActivity daily = rate(R.id.dialog_comment_up);
        // Reopening the popup after both votes shows the totals the row now holds.
        row(daily.findViewById(R.id.daily_info_recycler), 0).findViewById(R.id.item_daily_info_comment_text).performClick();
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // One up vote from this dealer and one down vote from the other give (1) on each side.
        assertEquals("(1)", text(popup, R.id.dialog_comment_up_num));
        assertEquals("(1)", text(popup, R.id.dialog_comment_down_num));
    }

    /** Opens the quotations and rates the newest one up or down (the rating popup's button). */
    private static DailyInfoActivity rate(int button) {
        DailyInfoActivity daily = quotations();
        View row = row(daily.findViewById(R.id.daily_info_recycler), 0);
        // The comment text opens a popup window, not a dialog, so its content is fetched as the
        // application's latest popup.
        row.findViewById(R.id.item_daily_info_comment_text).performClick();
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(button).performClick();
        // Waits for the vote's request, so the caller's next step sees its effect.
        waitForReplies();
        return daily;
    }

    @Test
    public void viewPriceChart() {
        loginAs("13811200003");
        shared("朝阳", "1200");
        shared("朝阳", "1150");
        DailyInfoActivity daily = quotations();
        // Row 0 is the newest share, the one at 1150, so tapping it opens the chart for that
        // quotation.
        row(daily.findViewById(R.id.daily_info_recycler), 0).performClick();
        DailyPriceActivity chart = next(daily, DailyPriceActivity.class);
        // the quotation tapped, and the line of the brand's prices for the standard
        waitUntil(() -> "1150".equals(text(chart, R.id.dialy_price_price)));
        assertEquals("朝阳", text(chart, R.id.dialy_price_name));
        java.util.List<Float> prices = new java.util.ArrayList<>();
        // Reads the y value of each entry in the chart's first data set.
        for (com.github.mikephil.charting.data.Entry e : ((com.github.mikephil.charting.charts.LineChart) chart.findViewById(
                R.id.daily_price_linechart)).getData().getDataSets().get(0).getValues()) {
            prices.add(e.getY());
        }
        // Both of the brand's prices appear, the tapped 1150 first and then the earlier 1200.
        assertEquals(java.util.Arrays.asList(1150f, 1200f), prices);
    }

    @Test
    public void changedPriceThatIsNoNumberShowsTheNotice() {
        loginAs("13811200008");
        shared("玲珑", "1100");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        ((NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).clickFunctionItem("行情共享");
        DailyShareActivity share = next(main, DailyShareActivity.class);
        waitUntil(() -> count(share, R.id.daily_share_recycler) > 0);
        // Tapping a share's price opens a dialog for changing it.
        row(share.findViewById(R.id.daily_share_recycler), 0).findViewById(R.id.item_daily_share_info_price).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_daily_share_price_price)).setText(".");
        // A lone "." is not a number, so submit must show the notice and keep the dialog open.
        dialog.findViewById(R.id.dialog_daily_share_price_submit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_daily_share_price_notice).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void publishPriceShare() {
        // the operator's catalogue; the dealer's city is on the dealer's record
        backOffice("/app/specialOffer/specialOffer/addBrandInfo", "brandName", "玲珑");
        // Seeds the brand and standard that the pickers offer; the assertions below expect the
        // confirmed picks to equal these values.
        backOffice("/app/specialOffer/specialOffer/saveStandardInfo", "standard", "12R22.5", "type", "全钢胎", "brandType", "0");
        loginAs("13811200004");
        // The user's city is changed on the server before the app starts, and the city picker
        // below must yield it.
        call("/app/sys/user/updateUser", "city", "济南市");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        // The 行情共享 tile of the manage-tool grid; the grid's titles come from the server's functionList.
        ((NewMyFragment) mine).clickFunctionItem("行情共享");
        DailyShareActivity share = next(main, DailyShareActivity.class);
        // Lets the share screen's own requests finish before the add screen opens.
        waitForReplies();
        share.findViewById(R.id.daily_share_add).performClick();
        DailyShareAddActivity add = next(share, DailyShareAddActivity.class);
        // brand, standard and city picked from their lists
        add.findViewById(R.id.daily_share_add_brand_more).performClick();
        DailyBrandActivity brands = next(add, DailyBrandActivity.class);
        RecyclerView sorted = brands.findViewById(R.id.daily_brand_sort_recycler);
        waitUntil(() -> items(sorted) > 0);
        // The sorted list is laid out first, so its rows exist for clickText to find the brand.
        layOut(sorted, 2000);
        clickText(sorted, "玲珑");
        add.findViewById(R.id.daily_share_add_standard_more).performClick();
        // Each picker dialog is confirmed with its preselected entry, which must be the seeded
        // standard and then the user's city.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        add.findViewById(R.id.daily_share_add_city_more).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("玲珑", text(add, R.id.daily_share_add_brand));
        assertEquals("12R22.5", text(add, R.id.daily_share_add_standard));
        assertEquals("济南市", text(add, R.id.daily_share_add_city));
        ((EditText) add.findViewById(R.id.daily_share_add_deep)).setText("18");
        ((EditText) add.findViewById(R.id.daily_share_add_price)).setText("1150");
        add.findViewById(R.id.daily_share_add_save).performClick();
        // the toast comes with the server's reply
        waitForReplies();
        assertEquals("保存成功", latestToast());
        // The server's staff list confirms the share was stored with the typed price.
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getStaffDailyInfoList").contains("\"price\":\"1150\""));
    }

    @Test
    public void priceShareSavedOfflineStaysOnTheFormUnsaved() {
        // Follows the publish path above, but the brand is typed instead of picked, so only the
        // standard is seeded.
        backOffice("/app/specialOffer/specialOffer/saveStandardInfo", "standard", "12R22.5", "type", "全钢胎", "brandType", "0");
        loginAs("13811200009");
        call("/app/sys/user/updateUser", "city", "济南市");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        ((NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).clickFunctionItem("行情共享");
        DailyShareActivity share = next(main, DailyShareActivity.class);
        waitForReplies();
        share.findViewById(R.id.daily_share_add).performClick();
        DailyShareAddActivity add = next(share, DailyShareAddActivity.class);
        type(add, R.id.daily_share_add_brand, "玲珑");
        add.findViewById(R.id.daily_share_add_standard_more).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        add.findViewById(R.id.daily_share_add_city_more).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        type(add, R.id.daily_share_add_deep, "18");
        type(add, R.id.daily_share_add_price, "1150");
        // the phone loses its connection before the dealer taps save
        shadowOf((ConnectivityManager) add.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        add.findViewById(R.id.daily_share_add_save).performClick();
        waitForReplies();
        // With no network, the save shows no success toast, the form stays open and it keeps the
        // typed price.
        assertFalse(toastShown("保存成功"));
        assertFalse(add.isFinishing());
        assertEquals("1150", text(add, R.id.daily_share_add_price));
    }
}
