/*
 * Two checks of the points balance against gift prices, both on an account granted 500 points: the
 * can-exchange filter keeps only gifts priced within the balance, and confirming an exchange above
 * it is refused on the confirm screen.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.integralMall.IntegralOrderConfirmActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;

import org.junit.Test;

/** The rules the points-mall jobs rest on: the balance limits what can be exchanged. */
public class MallRulesTest extends MallTestBase {

    @Test
    public void canExchangeShowsOnlyGiftsWithinBalance() {
        operatorListsGift("保温杯", "200");
        operatorListsGift("电饭煲", "800");
        IntegralShopActivity shop = openMall("13800200041", 500);
        RecyclerView gifts = shop.findViewById(R.id.rcl_list);
        // Both gifts show before filtering; with 500 points the 200-point gift stays and the
        // 800-point gift drops out.
        assertEquals(2, gifts.getAdapter().getItemCount());
        shop.findViewById(R.id.ll_canExchange).performClick();
        waitUntil(() -> gifts.getAdapter().getItemCount() == 1);
        assertTrue(rowShows(gifts, "保温杯"));
    }

    @Test
    public void exchangeAboveBalanceIsRefused() {
        operatorListsGift("电饭煲", "800");
        IntegralShopActivity shop = openMall("13800200042", 500);
        IntegralOrderConfirmActivity confirm = confirmWithNewAddress(openFirstGift(shop), "张三");
        confirm.findViewById(R.id.bt_sure_order).performClick();
        assertEquals("您的积分不足！", latestToast());
        // The confirm screen stays open, so no order was placed and no order screen replaced it.
        assertFalse(confirm.isFinishing());
    }
}
