/*
 * Tests a special-offer seller's handling of an order a buyer placed. Each test seeds an offer and
 * an order through the app's own requests, then signs in as the seller and opens the order from
 * the sell side of the purchase-order list. It then either saves fulfilment details or cancels,
 * and checks the server's copy of the order.
 */
package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.SpecialTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CheapTireSellerJobsTest extends ServiceJobs {

    /** The seller's side of the 采购订单 list (卖出) and its only order. */
    private static SpecialTiresOrderEditActivity soldOrder(String sellerMobile) {
        loginAs(sellerMobile);
        SpecialTiresOrderListActivity list = purchaseOrders();
        // the buyer's list, loaded on opening, must not land after the seller's
        waitForReplies();
        tap(list, R.id.rl_sell_out);
        // The seller has one sold order in these tests, so the list must settle at exactly one row
        // before row 0 is opened.
        waitFor(() -> count(list, R.id.rc_list) == 1);
        tap(row(list.findViewById(R.id.rc_list), 0).findViewById(R.id.rl_jump_order));
        SpecialTiresOrderEditActivity edit = next(list, SpecialTiresOrderEditActivity.class);
        // An order number in the edit screen shows that the order's reply has arrived, so its
        // fields are ready to edit.
        waitFor(() -> text(edit, R.id.tv_order_num).length() > 0);
        return edit;
    }

    @Test
    public void fulfilOrderAsSeller() {
        sellerPublishes("13811500001", "朝阳", "800", "10");
        String orderId = orders("13811500002", "2");
        SpecialTiresOrderEditActivity edit = soldOrder("13811500001");
        ((EditText) edit.findViewById(R.id.et_discount_num)).setText("100");
        ((EditText) edit.findViewById(R.id.et_logistics_name)).setText("顺丰");
        ((EditText) edit.findViewById(R.id.et_logistics_num)).setText("SF100");
        ((EditText) edit.findViewById(R.id.et_logistics_money)).setText("50");
        tap(edit, R.id.bt_save_order);
        waitToast("保存成功");
        String order = call("/app/specialOffer/specialOffer/getSpecialOfferOrder", "id", orderId);
        // The expected 1550 equals 2 × 800 − 100 + 50: the count ordered and the offer's price,
        // less the discount and plus the freight typed above.
        assertTrue(order, order.contains("\"logisticsNumber\":\"SF100\"") && order.contains("\"onlinePrice\":1550"));
    }

    @Test
    public void cancelOrderAsSeller() {
        sellerPublishes("13811500003", "玲珑", "900", "10");
        String orderId = orders("13811500004", "1");
        SpecialTiresOrderEditActivity edit = soldOrder("13811500003");
        tap(edit, R.id.bt_cancel_order);
        // Cancelling asks for confirmation in a dialog, and only its confirm button sends the
        // cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        waitFor(edit::isFinishing);
        assertEquals("取消成功", latestToast());
        // After the cancel, the server's copy of the order must carry status 4.
        assertTrue(call("/app/specialOffer/specialOffer/getSpecialOfferOrder", "id", orderId).contains("\"status\":\"4\""));
    }
}
