package com.valvirel.point.order;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.integralMall.IntegralDetailedListActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderListActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;

import org.junit.Test;

/** Points mall and points balance (points vouchers: MallGiveJobsTest). Gifts are put on sale on the server only. */
public class PointsJobsTest extends OrderAreaTest {

    @Test
    public void browsePointsMall() {
        MainActivity main = openTab("13800100011", R.id.iv_mine);
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity mine = next(main, MyIntegralActivity.class);
        mine.findViewById(R.id.rl_integral_shop).performClick();
        IntegralShopActivity shop = next(mine, IntegralShopActivity.class);
        TextView empty = shop.findViewById(R.id.tv_noDataText);
        waitUntil(() -> "暂无上架商品".equals(empty.getText().toString()));
        assertTrue(shown(shop, R.id.ll_noData));
    }

    @Test
    public void seeMyPointsBalanceAndHistory() {
        MainActivity main = openTab("13800100012", R.id.iv_mine);
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity mine = next(main, MyIntegralActivity.class);
        TextView points = mine.findViewById(R.id.tv_integral_num);
        waitUntil(() -> "0".equals(points.getText().toString()));
        mine.findViewById(R.id.rl_integral_info).performClick();
        IntegralDetailedListActivity history = next(mine, IntegralDetailedListActivity.class);
        waitUntil(() -> shown(history, R.id.tv_noData));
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
        waitUntil(() -> "(0)".equals(waiting.getText().toString()));
        assertTrue(shown(orders, R.id.tv_noData));
    }
}
