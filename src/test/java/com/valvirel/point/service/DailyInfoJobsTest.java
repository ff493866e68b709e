package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.dailyInfo.DailyInfoActivity;
import com.valvirel.point.dailyInfo.DailyPriceActivity;
import com.valvirel.point.dailyInfo.DailyShareActivity;
import com.valvirel.point.dailyInfo.DailyShareAddActivity;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.mine.NewMyFragment;

import org.junit.Test;

public class DailyInfoJobsTest extends ServiceJobs {

    /** A price share published earlier, as DailyShareAddActivity sends it (city left as the user's point city). */
    private static void shared(String brand, String price) {
        send(l -> com.valvirel.point.request.service.DailyInfoRequest.getInstance().saveDailyInfo(app(), brand, "12R22.5", "18",
                price, "", l));
    }

    private static DailyInfoActivity quotations() {
        MainActivity main = serviceTab();
        waitUntil(() -> main.findViewById(R.id.rl_dailyQuotations).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_dailyQuotations).performClick();
        DailyInfoActivity daily = next(main, DailyInfoActivity.class);
        waitUntil(() -> count(daily, R.id.daily_info_recycler) > 0);
        return daily;
    }

    @Test
    public void browseDailyQuotations() {
        loginAs("13811200001");
        shared("玲珑", "1100");
        shared("双钱", "990");
        DailyInfoActivity daily = quotations();
        assertTrue(count(daily, R.id.daily_info_recycler) >= 2);
    }

    @Test
    public void rateDailyQuotation() {
        loginAs("13811200002");
        shared("三角", "1000");
        DailyInfoActivity daily = quotations();
        View row = row(daily.findViewById(R.id.daily_info_recycler), 0);
        row.findViewById(R.id.item_daily_info_comment_text).performClick();
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.dialog_comment_up).performClick();
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getPointDailyInfoList", "brand", "三角").contains("\"upCount\":1"));
    }

    @Test
    public void viewPriceChart() {
        loginAs("13811200003");
        shared("朝阳", "1200");
        DailyInfoActivity daily = quotations();
        row(daily.findViewById(R.id.daily_info_recycler), 0).performClick();
        DailyPriceActivity chart = next(daily, DailyPriceActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!chart.isFinishing());
    }

    @Test
    public void publishPriceShare() {
        loginAs("13811200004");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        // The 行情共享 tile of the manage-tool grid; the grid's titles come from the server's functionList.
        ((NewMyFragment) mine).clickFunctionItem("行情共享");
        DailyShareActivity share = next(main, DailyShareActivity.class);
        share.findViewById(R.id.daily_share_add).performClick();
        DailyShareAddActivity add = next(share, DailyShareAddActivity.class);
        ((TextView) add.findViewById(R.id.daily_share_add_city)).setText("济南市");
        ((EditText) add.findViewById(R.id.daily_share_add_brand)).setText("玲珑");
        ((TextView) add.findViewById(R.id.daily_share_add_standard)).setText("12R22.5");
        ((EditText) add.findViewById(R.id.daily_share_add_deep)).setText("18");
        ((EditText) add.findViewById(R.id.daily_share_add_price)).setText("1150");
        add.findViewById(R.id.daily_share_add_save).performClick();
        assertEquals("保存成功", latestToast());
        waitUntil(() -> call("/app/dailyInfo/dailyInfo/getStaffDailyInfoList").contains("\"price\":\"1150\""));
    }
}
