/*
 * Tests of the points entry on the Mine tab: the mall's banner and category filter, the balance
 * and its history after the back office grants points, and an empty exchange-orders list. Each
 * test signs in with its own account. The banner and category are posted before the screens that
 * read them open. The points grant comes after the Mine tab opens and is picked up when the points
 * screen loads.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.integralMall.IntegralDetailedListActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderListActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Points mall and points balance (points vouchers: MallGiveJobsTest). Gifts are put on sale on the server only. */
public class PointsJobsTest extends OrderTestBase {

    @Test
    public void browsePointsMall() {
        // The operator's banner and gift category (back office).
        post("/app/sys/init/saveAppPicture", "path", "banner/mall.png", "target", "");
        post("/app/sys/dict/saveDict", "type", "prd_gift_type", "label", "日用品", "value", "1");
        MainActivity main = openTab("13800100011", R.id.iv_mine);
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity mine = next(main, MyIntegralActivity.class);
        mine.findViewById(R.id.rl_integral_shop).performClick();
        IntegralShopActivity shop = next(mine, IntegralShopActivity.class);
        ViewPager pages = first(shop.findViewById(R.id.banner), ViewPager.class);
        // The banner's pager gets its adapter once the picture list arrives; one page matches the
        // one banner saved.
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        waitForReplies();
        shop.findViewById(R.id.ll_screen).performClick();
        // The screen filter opens a popup window; laying it out at a height of 1920 creates its
        // rows, so the 日用品 category can be found and tapped.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layOut(popup, 1920);
        clickText(popup, "日用品");
        // Picking the category shows its label on the filter.
        assertEquals("日用品", text(shop, R.id.tv_screen));
    }

    @Test
    public void seeMyPointsBalanceAndHistory() {
        MainActivity main = openTab("13800100012", R.id.iv_mine);
        // The operator grants points (back office).
        post("/app/prd/points/savePoint", "userId", Global.getUserId(), "count", "800", "description", "签到奖励");
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity mine = next(main, MyIntegralActivity.class);
        TextView points = mine.findViewById(R.id.tv_integral_num);
        // The points screen opens after the grant of 800, so the balance reads 800 once loaded.
        waitUntil(() -> "800".equals(points.getText().toString()));
        mine.findViewById(R.id.rl_integral_info).performClick();
        IntegralDetailedListActivity history = next(mine, IntegralDetailedListActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_list);
        waitUntil(() -> items(rows) == 1);
        // The single history row shows the grant with a plus sign.
        assertEquals("+800", text(adapterRow(rows, 0), R.id.tv_num));
    }

    @Test
    public void seeMyExchangeOrders() {
        MainActivity main = openTab("13800100014", R.id.iv_mine);
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity mine = next(main, MyIntegralActivity.class);
        mine.findViewById(R.id.rl_integral_shop).performClick();
        IntegralShopActivity shop = next(mine, IntegralShopActivity.class);
        shop.findViewById(R.id.ll_myOrder).performClick();
        IntegralOrderListActivity orders = next(shop, IntegralOrderListActivity.class);
        TextView waiting = orders.findViewById(R.id.tv_toBeShippedNum);
        // With no exchanges, the to-be-shipped count reads (0) and the empty view shows.
        waitUntil(() -> "(0)".equals(waiting.getText().toString()));
        assertTrue(shown(orders, R.id.tv_noData));
    }
}
