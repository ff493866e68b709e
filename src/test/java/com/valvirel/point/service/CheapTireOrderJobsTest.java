/*
 * Drives the buyer's side of discounted tyre offers through the app's own screens under
 * Robolectric, against a live backend. Each test first seeds data with server calls
 * (sellerPublishes, orders, callAs, backOffice) and signs in as a buyer. It then taps through the
 * activities, picks up each started screen with next or nextForResult, and uses waitFor to wait
 * for asynchronous replies before checking texts, toasts or server state. buyNow, myOrderDetail
 * and payScreen chain the steps that several tests share; payScreen leaves a buyer facing an ￥800
 * order with a chosen balance.
 */
package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.AddUpdateAddressActivity;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.cheapTire.ChooseAddressListActivity;
import com.valvirel.point.cheapTire.ConfirmationOfOrdersActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderInfoActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderListActivity;
import com.valvirel.point.cheapTire.SpecialTiresPayActivity;
import com.valvirel.point.cheapTire.SpecialTiresShoppingCartActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.shop.PayOverActivity;
import com.valvirel.point.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CheapTireOrderJobsTest extends ServiceJobs {

    /**
     * Opens the order confirmation from an offer's detail page and returns once it has loaded.
     */
    private static ConfirmationOfOrdersActivity buyNow(CheapInfoDetailActivity detail) {
        tap(detail, R.id.cheap_info_detail_buy);
        ConfirmationOfOrdersActivity confirm = next(detail, ConfirmationOfOrdersActivity.class);
        // Exactly which row shows depends on whether the buyer already has an address, so either
        // one becoming visible means the screen has finished loading.
        waitFor(() -> confirm.findViewById(R.id.rl_no_choose_address).getVisibility() == View.VISIBLE
                || confirm.findViewById(R.id.rl_already_choose_address).getVisibility() == View.VISIBLE);
        return confirm;
    }

    @Test
    public void buyOfferNow() {
        sellerPublishes("13811400001", "朝阳", "800", "10");
        loginAs("13811400002");
        located();
        ConfirmationOfOrdersActivity confirm = buyNow(offerDetail());
        // The plus button raises the quantity from 1 to 2, so the total is 2 × 800 = ￥1600.
        tap(confirm, R.id.iv_add);
        assertEquals("￥1600", text(confirm, R.id.tv_pay_price));
        // No address yet: the tap opens the add-address form, whose saved address comes back.
        tap(confirm, R.id.rl_no_choose_address);
        ForResult<AddUpdateAddressActivity> form = nextForResult(confirm, AddUpdateAddressActivity.class);
        saveAddress(form.screen, "李四", "13811400002", "经十路1号", false);
        form.returnTo(confirm);
        assertEquals("李四", text(confirm, R.id.tv_consignee));
        // A second tap on the same screen is held back until the fast-click guard has passed, or
        // the app would drop it.
        pastFastClickGuard();
        tap(confirm, R.id.bt_sure_order);
        // Confirming closes this screen and opens the new order's info page, where the chosen
        // quantity of 2 must reappear.
        waitFor(confirm::isFinishing);
        SpecialTiresOrderInfoActivity order = next(confirm, SpecialTiresOrderInfoActivity.class);
        waitFor(() -> "×2".equals(text(order, R.id.tv_commodity_num)));
        assertEquals("李四", text(order, R.id.tv_consignee));
    }

    @Test
    public void buyOfferWithdrawnMeanwhile() {
        String sellerId = sellerPublishes("13811400023", "朝阳", "800", "10");
        // firstId takes the offer's id from the specialOfferList array of the seller's listing, so
        // the seller can withdraw it by id below.
        String offerId = firstId(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList"), "specialOfferList");
        loginAs("13811400024");
        MainActivity main = serviceTab();
        waitFor(() -> count(main, R.id.rcl_cheapTires) > 0);
        // The seller withdraws the offer while the buyer's list still shows it.
        callAs(sellerId, "/app/specialOffer/specialOffer/delSpecialOfferLists", "ids", offerId, "tireType", "0");
        row(main.findViewById(R.id.rcl_cheapTires), 0).findViewById(R.id.ll_item).performClick();
        CheapInfoDetailActivity detail = next(main, CheapInfoDetailActivity.class);
        // The detail page's requests must have answered before its buttons are tapped.
        waitForReplies();
        tap(detail, R.id.cheap_info_detail_shop_add);
        pastFastClickGuard();
        tap(detail, R.id.cheap_info_detail_buy);
        ConfirmationOfOrdersActivity confirm = next(detail, ConfirmationOfOrdersActivity.class);
        tap(confirm, R.id.iv_add);
        // Changing the quantity of a withdrawn offer must leave the confirmation screen open.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void manageDeliveryAddresses() {
        sellerPublishes("13811400003", "玲珑", "900", "10");
        loginAs("13811400004");
        located();
        CheapInfoDetailActivity detail = offerDetail();
        ConfirmationOfOrdersActivity confirm = buyNow(detail);
        tap(confirm, R.id.rl_no_choose_address);
        // The last argument true saves this as the default address, which the next buyNow then
        // shows in the filled-in row.
        saveAddress(nextForResult(confirm, AddUpdateAddressActivity.class).screen, "张三", "13811400004", "历山路2号", true);
        // The default address is there on the next order.
        pastFastClickGuard();
        ConfirmationOfOrdersActivity again = buyNow(detail);
        waitFor(() -> "张三".equals(text(again, R.id.tv_consignee)));
        // The chooser: add a second address, delete the first, choose the one left.
        tap(again, R.id.rl_already_choose_address);
        // Opened for a result, so the address picked here can be handed back to the confirmation
        // screen.
        ForResult<ChooseAddressListActivity> chooser = nextForResult(again, ChooseAddressListActivity.class);
        ChooseAddressListActivity list = chooser.screen;
        waitFor(() -> count(list, R.id.rv_address_list) == 1);
        tap(list, R.id.tv_right_bt);
        saveAddress(next(list, AddUpdateAddressActivity.class), "王五", "13811400005", "泉城路3号", false);
        // Pausing and resuming the chooser makes it reload its list after the add form closes; the
        // same is done after the delete.
        chooser.controller.pause().resume();
        waitFor(() -> count(list, R.id.rv_address_list) == 2);
        // The right side of a row opens that address for editing; the left side, tapped later,
        // picks it.
        tap(row(list.findViewById(R.id.rv_address_list), 0).findViewById(R.id.rl_view_right));
        AddUpdateAddressActivity edit = next(list, AddUpdateAddressActivity.class);
        tap(edit, R.id.bt_delete);
        // The delete asks for confirmation in a dialog first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        waitFor(edit::isFinishing);
        assertEquals("删除成功", latestToast());
        chooser.controller.pause().resume();
        waitFor(() -> count(list, R.id.rv_address_list) == 1);
        // Picking the one remaining address (王五) finishes the chooser; returnTo then delivers that
        // choice to the confirmation screen.
        tap(row(list.findViewById(R.id.rv_address_list), 0).findViewById(R.id.rl_view_left));
        assertTrue(list.isFinishing());
        chooser.returnTo(again);
        assertEquals("王五", text(again, R.id.tv_consignee));
    }

    @Test
    public void checkOutCart() {
        sellerPublishes("13811400006", "双钱", "700", "10");
        publish("13811400006", "三角", "12R22.5", "600", "5");
        // Captures each "id" value in the seller's listing JSON, and the loop below adds each
        // match to the cart.
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("\"id\":\"(\\w+)\"")
                .matcher(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList"));
        loginAs("13811400007");
        // Both offers put in the cart and a default address saved, as their screens send them.
        while (ids.find()) {
            String offerId = ids.group(1);
            send(l -> SpecialOfferRequest.getInstance().addTireCart(app(), offerId, l));
        }
        savesAddress("13811400007");
        CheapInfoDetailActivity detail = offerDetail();
        tap(detail, R.id.cheap_info_detail_shop);
        SpecialTiresShoppingCartActivity cart = next(detail, SpecialTiresShoppingCartActivity.class);
        waitFor(() -> count(cart, R.id.rcl_shopping_cart) == 2);
        // Untick the first line, delete the other, then tick the first again and add one to it.
        tap(row(cart.findViewById(R.id.rcl_shopping_cart), 0).findViewById(R.id.rl_choose_item));
        tap(cart, R.id.tv_right_bt);
        waitFor(() -> count(cart, R.id.rcl_shopping_cart) == 1);
        tap(row(cart.findViewById(R.id.rcl_shopping_cart), 0).findViewById(R.id.rl_choose_item));
        tap(row(cart.findViewById(R.id.rcl_shopping_cart), 0).findViewById(R.id.iv_add));
        // Polls the server's cart until the quantity change has been saved as 2.
        waitFor(() -> call("/app/specialOffer/specialOffer/getTireCartList").contains("\"count\":2"));
        tap(cart, R.id.bt_settlement);
        // Settlement asks for confirmation in a popup window rather than a dialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.bt_sure));
        waitFor(cart::isFinishing);
        assertEquals("下单成功", latestToast());
        next(cart, SpecialTiresOrderListActivity.class);
        String orders = call("/app/specialOffer/specialOffer/getSpecialOfferOrderList");
        // The whole response is the failure message, so a failed check prints what the server
        // returned.
        assertTrue(orders, orders.contains("\"count\":2") && orders.contains("赵六"));
    }

    /** The buyer's only order, opened from the 采购订单 list. */
    private static SpecialTiresOrderInfoActivity myOrderDetail() {
        SpecialTiresOrderListActivity list = purchaseOrders();
        // The buyer in each caller has placed exactly one order, so the list must hold one row.
        waitFor(() -> count(list, R.id.rc_list) == 1);
        tap(row(list.findViewById(R.id.rc_list), 0).findViewById(R.id.rl_jump_order));
        SpecialTiresOrderInfoActivity info = next(list, SpecialTiresOrderInfoActivity.class);
        // The order number is filled in only once the order's details have arrived.
        waitFor(() -> text(info, R.id.tv_order_num).length() > 0);
        return info;
    }

    /** An order whose seller filled in tyre numbers and freight (as the seller's edit screen sends them), on the buyer's pay screen. */
    private static SpecialTiresPayActivity payScreen(String seller, String buyer, String balance) {
        sellerPublishes(seller, "朝阳", "800", "10");
        // The buyer orders one tyre at 800, so the pay button shows ￥800.
        String orderId = orders(buyer, "1");
        // The buyer's balance, as the operator's back office tops it up.
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "balance", balance);
        // The seller fills in the order (as SpecialTiresOrderEditActivity saves it); the buyer signs in again.
        loginAs(seller);
        send(l -> SpecialOfferRequest.getInstance().updateSpecialOfferOrder(app(), orderId, "0", "A1", "顺丰", "SF1", "0", "", l));
        loginAs(buyer);
        SpecialTiresOrderInfoActivity info = myOrderDetail();
        tap(info, R.id.bt_payOrAfterSale);
        SpecialTiresPayActivity pay = next(info, SpecialTiresPayActivity.class);
        // Waits until the pay screen has loaded the order total before any payment choice is made.
        waitFor(() -> text(pay, R.id.bt_surePay).startsWith("确认支付 ￥800"));
        waitForReplies();
        return pay;
    }

    @Test
    public void payForOrderWithAlipay() {
        SpecialTiresPayActivity pay = payScreen("13811400011", "13811400012", "0");
        tap(pay, R.id.rl_chooseZfb);
        tap(pay, R.id.bt_surePay);
        // The order is recorded with paymentType 1 once the Alipay trade is made, before the
        // cashier answers.
        waitFor(() -> call("/app/specialOffer/specialOffer/getSpecialOfferOrderList").contains("\"paymentType\":\"1\""));
        // With no answer queued, the cashier does not report paid, so the screen shows 支付失败 and
        // stays open.
        waitToast("支付失败");
        assertTrue(!pay.isFinishing());
        // The cashier answers paid this time.
        PayTask.answerNextPay("9000");
        tap(pay, R.id.bt_surePay);
        waitFor(pay::isFinishing);
        next(pay, PayOverActivity.class);
    }

    @Test
    public void payForOrderWithWeChatWithoutWeChatStaysUnpaid() {
        SpecialTiresPayActivity pay = payScreen("13811400013", "13811400014", "0");
        // No payment method is tapped, so the screen pays with its default, which the server
        // records as paymentType 2.
        tap(pay, R.id.bt_surePay);
        waitFor(() -> call("/app/specialOffer/specialOffer/getSpecialOfferOrder", "id",
                firstId(call("/app/specialOffer/specialOffer/getSpecialOfferOrderList"), "specialOfferOrderList"))
                .contains("\"paymentType\":\"2\""));
        idleRequests();
        // No WeChat app answers TAG_WEIXIN_PAY: the screen stays, nothing opens the result screen.
        assertTrue(!pay.isFinishing());
        // Drains every started activity, so no PayOverActivity may have been started at any point.
        for (android.content.Intent i; (i = shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertTrue(!PayOverActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void payForOrderWithWeChat() throws ReflectiveOperationException {
        SpecialTiresPayActivity pay = payScreen("13811400021", "13811400022", "0");
        installWeChat();
        // An installed WeChat names its pay entry page in its manifest meta-data, where the SDK looks it up.
        android.content.pm.ApplicationInfo weChat = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.tencent.mm").applicationInfo;
        // Without this meta-data the SDK finds no pay entry page in WeChat to hand the request to.
        weChat.metaData = new android.os.Bundle();
        weChat.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        tap(pay, R.id.bt_surePay);
        // Once the trade is made, the SDK hands the pay request to WeChat's entry page.
        android.content.Intent[] toWeChat = new android.content.Intent[1];
        waitFor(() -> {
            // Takes started activities until one targets the WeChat package; intents for other
            // packages are skipped.
            for (android.content.Intent i; toWeChat[0] == null
                    && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                toWeChat[0] = i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()) ? i : null;
            }
            return toWeChat[0] != null;
        });
        PayReq req = new PayReq();
        // Rebuilds the pay request from the extras the SDK put into the intent.
        req.fromBundle(toWeChat[0].getExtras());
        // The user pays in WeChat: WeChat Pay's server notifies the backend of the trade, WeChat answers the app.
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("\"number\":\"(\\w+)\"")
                .matcher(call("/app/specialOffer/specialOffer/getSpecialOfferOrderList"));
        // The prepay id must end with the order number, which ties this WeChat request to that
        // order.
        assertTrue(number.find() && req.prepayId.endsWith(number.group(1)));
        // Stands in for WeChat Pay's server notice, marking the trade paid on the backend before
        // the app hears the result.
        backOffice("/app/trade/trade/wxpayNotify", "out_trade_no", number.group(1));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = req.prepayId;
        answerFromWeChat(WXPayEntryActivity.class, resp);
        waitFor(pay::isFinishing);
        next(pay, PayOverActivity.class);
        SpecialTiresOrderInfoActivity order = myOrderDetail();
        assertTrue(!"无".equals(text(order, R.id.tv_pay_time)));
    }

    @Test
    public void balancePaymentRefusedAboveBalance() {
        // A balance of 500 is below the ￥800 total, so choosing balance is refused and the box
        // stays unticked.
        SpecialTiresPayActivity pay = payScreen("13811400015", "13811400016", "500");
        tap(pay, R.id.rl_chooseBalance);
        assertEquals("余额不足，请选择其他支付方式。", latestToast());
        assertTrue(!((CheckBox) pay.findViewById(R.id.cb_balance)).isChecked());
    }

    @Test
    public void payForOrderWithBalance() {
        SpecialTiresPayActivity pay = payScreen("13811400019", "13811400020", "1000");
        tap(pay, R.id.rl_chooseBalance);
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_balance)).isChecked());
        tap(pay, R.id.bt_surePay);
        waitFor(pay::isFinishing);
        next(pay, PayOverActivity.class);
        SpecialTiresOrderInfoActivity order = myOrderDetail();
        assertTrue(!"无".equals(text(order, R.id.tv_pay_time)));
        // A balance of 1000, less the ￥800 paid, leaves 200.
        assertTrue(call("/app/sys/user/getAccount").contains("\"balance\":\"200\""));
    }

    @Test
    public void followPurchaseOrderAndApplyForAfterSale() {
        String sellerId = sellerPublishes("13811400017", "玲珑", "900", "10");
        // The buyer orders three tyres, which the order page shows as ×3.
        String orderId = orders("13811400018", "3");
        // The order is done (status 3), as the server marks it.
        callAs(sellerId, "/app/specialOffer/specialOffer/updateSpecialOfferOrderStatus", "id", orderId, "status", "3");
        SpecialTiresOrderInfoActivity info = myOrderDetail();
        assertEquals("×3", text(info, R.id.tv_commodity_num));
        assertEquals("申请售后", text(info, R.id.bt_payOrAfterSale));
        tap(info, R.id.bt_payOrAfterSale);
        waitToast("订单信息已发送");
        // The request is recorded on the order itself as afterSale 1.
        assertTrue(call("/app/specialOffer/specialOffer/getSpecialOfferOrder", "id", orderId).contains("\"afterSale\":\"1\""));
    }
}
