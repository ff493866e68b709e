/*
 * Tests of the mall's list, a gift's detail and a full exchange, each on a fresh account granted
 * 500 points through openMall. One test cuts the network before the detail loads. It then checks
 * that the exchange button starts no confirm screen.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.integralMall.IntegralCommodityDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderConfirmActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderListActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;

import org.junit.Test;

/** Points mall: the gifts the operator lists, a gift's page, and exchanging points for one. */
public class MallShopJobsTest extends MallTestBase {

    @Test
    public void browsePointsMallAndOpenGift() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200001", 500);
        // The balance shows the 500 granted points in parentheses with 分.
        assertEquals("(500分)", text(shop, R.id.tv_myIntegralNum));
        IntegralCommodityDetailActivity detail = openFirstGift(shop);
        assertEquals("保温杯", text(detail, R.id.tv_commodityName));
        assertEquals("200积分", text(detail, R.id.tv_integralNum));
    }

    @Test
    public void exchangeTappedWhenGiftDidNotLoadStays() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200005", 500);
        // the phone loses its connection before the gift's page asks for its details
        shadowOf((ConnectivityManager) shop.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IntegralCommodityDetailActivity detail = openFirstGift(shop);
        // The toast names the request the detail page failed on, after an error prefix.
        assertEquals("error:http-getGiftDetail", latestToast());
        detail.findViewById(R.id.bt_exchangeNow).performClick();
        // The loop drains every activity the detail started from the shadow's queue and ends at
        // null; it fails if any of them is the confirm screen.
        for (Intent started; (started = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNotEquals(IntegralOrderConfirmActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void exchangePointsForGiftWithAddress() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200002", 500);
        IntegralOrderDetailActivity order = exchange(openFirstGift(shop), "张三");
        assertEquals("下单成功", latestToast());
        // A new order starts as 待发货 and carries the receiver and address from the form; the
        // address joins the located region with the typed street.
        assertEquals("待发货", text(order, R.id.tv_topStatus));
        assertEquals("张三", text(order, R.id.tv_consignee));
        assertEquals("山东省青岛市市南区香港中路1号", text(order, R.id.tv_address));
        // the balance is lowered by the gift's price, and the order waits to be shipped in my orders
        shop.findViewById(R.id.ll_myIntegral).performClick();
        MyIntegralActivity mine = next(shop, MyIntegralActivity.class);
        // 500 points minus the gift's 200 leaves 300.
        waitUntil(() -> "300".equals(text(mine, R.id.tv_integral_num)));
        shop.findViewById(R.id.ll_myOrder).performClick();
        IntegralOrderListActivity orders = next(shop, IntegralOrderListActivity.class);
        // The order shows up under to-be-shipped as the only row in the list.
        waitUntil(() -> "(1)".equals(text(orders, R.id.tv_toBeShippedNum)));
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.rcl_list)).getAdapter().getItemCount());
    }
}
