/*
 * Tests of the exchange-orders list and an order's detail. Each test lists a gift, opens the mall
 * with 500 points and exchanges the gift. It then either has the back office record shipments for
 * the order or cuts the network before the order's detail opens. shippedOrders opens my orders
 * from the mall and switches to the to-be-received tab once that tab's count shows one order; both
 * shipped tests start from that state.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.integralMall.IntegralOrderDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderListActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.LogisticsInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My exchange orders: receipt of a shipped gift and its tracking. Orders are shipped by the operator. */
public class MallOrderJobsTest extends MallTestBase {

    @Test
    public void myExchangeOrdersAndConfirmReceipt() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200011", 500);
        IntegralOrderDetailActivity order = exchange(openFirstGift(shop), "李四");
        // The order id comes from the intent of the order screen the exchange opened; shipping
        // moves the order from to-be-shipped to to-be-received.
        operatorShips(order.getIntent().getStringExtra("orderId"), "青岛市", "已揽收");
        IntegralOrderListActivity orders = shippedOrders(shop);
        // Receipt is confirmed in a dialog; after bt_sure the order moves from to-be-received, now
        // (0), to completed, now (1).
        tapInRow(orders.findViewById(R.id.rcl_list), 0, R.id.bt_sureReceive);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitUntil(() -> "(1)".equals(text(orders, R.id.tv_completedNum)));
        assertEquals("操作成功", latestToast());
        assertEquals("(0)", text(orders, R.id.tv_toBeReceivedNum));
    }

    @Test
    public void trackShipment() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200012", 500);
        String orderId = exchange(openFirstGift(shop), "李四").getIntent().getStringExtra("orderId");
        operatorShips(orderId, "青岛市", "已揽收");
        // Two shipment reports for one order give the tracking screen two entries.
        operatorShips(orderId, "济南市", "运输中");
        IntegralOrderListActivity orders = shippedOrders(shop);
        tapInRow(orders.findViewById(R.id.rcl_list), 0, R.id.ll_item);
        IntegralOrderDetailActivity detail = next(orders, IntegralOrderDetailActivity.class);
        // The detail shows the courier's name and number joined by a space, as operatorShips sets
        // them.
        waitUntil(() -> "顺丰速运 SF1001".equals(text(detail, R.id.tv_freightAscription)));
        detail.findViewById(R.id.tv_see).performClick();
        LogisticsInformationActivity tracking = next(detail, LogisticsInformationActivity.class);
        RecyclerView entries = tracking.findViewById(R.id.rcl_list);
        // the two entries, newest first, then the receiver's address
        waitUntil(() -> entries.getAdapter().getItemCount() == 3);
        assertTrue(rowShows(entries, "运输中"));
        // The address row comes from the address saved during the exchange: the located province,
        // city and county followed by the typed street.
        assertTrue(rowShows(entries, "山东省青岛市市南区香港中路1号"));
    }

    @Test
    public void trackingTappedWhenOrderDidNotLoad() {
        operatorListsGift("保温杯", "200");
        IntegralShopActivity shop = openMall("13800200015", 500);
        exchange(openFirstGift(shop), "李四");
        shop.findViewById(R.id.ll_myOrder).performClick();
        IntegralOrderListActivity orders = next(shop, IntegralOrderListActivity.class);
        // The wait on the to-be-shipped count makes sure the list has loaded before the network is
        // cut.
        waitUntil(() -> "(1)".equals(text(orders, R.id.tv_toBeShippedNum)));
        // the phone loses its connection before the order's page asks for its details
        shadowOf((ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no network, the detail's request fails, so the tracking tap meets an order without
        // shipment data and only shows the toast.
        tapInRow(orders.findViewById(R.id.rcl_list), 0, R.id.ll_item);
        IntegralOrderDetailActivity detail = next(orders, IntegralOrderDetailActivity.class);
        detail.findViewById(R.id.tv_see).performClick();
        assertEquals("物流信息不完整，需要查询请联系平台。", latestToast());
    }

    /** My orders from the mall, on the tab of orders on their way. */
    private static IntegralOrderListActivity shippedOrders(IntegralShopActivity shop) {
        shop.findViewById(R.id.ll_myOrder).performClick();
        IntegralOrderListActivity orders = next(shop, IntegralOrderListActivity.class);
        // The to-be-received count must read (1) before its tab is opened; waitForReplies then
        // lets the tab's list load.
        waitUntil(() -> "(1)".equals(text(orders, R.id.tv_toBeReceivedNum)));
        orders.findViewById(R.id.ll_toBeReceived).performClick();
        waitForReplies();
        return orders;
    }
}
