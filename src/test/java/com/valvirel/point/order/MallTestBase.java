package com.valvirel.point.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.integralMall.IntegralAddUpdateAddressActivity;
import com.valvirel.point.ui.integralMall.IntegralCommodityDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderConfirmActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;

import java.util.Map;

/**
 * Helpers of the points-mall job tests. Gifts, points and shipments come from the operator's back
 * office (backend.backOffice); addresses and exchanges are made on the app's screens.
 */
public abstract class MallTestBase extends OrderTestBase {

    /** The operator puts a gift on sale (type 1: goods sent by post); its id. */
    protected static String operatorListsGift(String name, String price) {
        Map<String, Object> reply = backend.backOffice("/app/prd/gift/saveGift",
                Map.of("name", name, "price", price, "type", "1", "image", "gift/" + name + ".png"));
        return (String) ((Map<?, ?>) reply.get("data")).get("id");
    }

    /** The operator grants the signed-in account points. */
    protected static void operatorGrantsPoints(int count) {
        backend.backOffice("/app/prd/points/savePoint",
                Map.of("userId", Global.getUserId(), "count", String.valueOf(count), "description", "活动奖励"));
    }

    /** The operator hands the order to a courier and the courier reports where the parcel is. */
    protected static void operatorShips(String orderId, String zone, String remark) {
        backend.backOffice("/app/prd/gift/saveExpression", Map.of("orderId", orderId, "expressName", "顺丰速运",
                "expressNumber", "SF1001", "datetime", "2026-01-02 10:00:00", "zone", zone, "remark", remark));
    }

    /** Logs in, has the operator grant the points, and opens the points mall from the service tab. */
    protected static IntegralShopActivity openMall(String mobile, int points) {
        loginAs(mobile);
        operatorGrantsPoints(points);
        // where the phone's location service found it (address forms start from it)
        Global.saveLocationProvince("山东省");
        Global.saveLocationCity("青岛市");
        Global.saveLocationCounty("市南区");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_service).performClick();
        waitForReplies();
        main.findViewById(R.id.rl_integralMall).performClick();
        IntegralShopActivity shop = next(main, IntegralShopActivity.class);
        waitForReplies();
        return shop;
    }

    /** Opens the first gift of the mall's list. */
    protected static IntegralCommodityDetailActivity openFirstGift(IntegralShopActivity shop) {
        tapInRow(shop.findViewById(R.id.rcl_list), 0, R.id.ll_item);
        IntegralCommodityDetailActivity detail = next(shop, IntegralCommodityDetailActivity.class);
        waitForReplies();
        return detail;
    }

    /** Exchanges the gift on its detail page with a first address (see confirmWithNewAddress); the order screen it opens. */
    protected static IntegralOrderDetailActivity exchange(IntegralCommodityDetailActivity detail, String receiver) {
        IntegralOrderConfirmActivity confirm = confirmWithNewAddress(detail, receiver);
        confirm.findViewById(R.id.bt_sure_order).performClick();
        IntegralOrderDetailActivity order = next(confirm, IntegralOrderDetailActivity.class);
        waitForReplies();
        return order;
    }

    /**
     * Opens the confirm screen of the gift; with no address yet, it opens the form, where a first
     * address is saved (the located region, as the phone reports it) and handed back to it.
     */
    protected static IntegralOrderConfirmActivity confirmWithNewAddress(IntegralCommodityDetailActivity detail, String receiver) {
        detail.findViewById(R.id.bt_exchangeNow).performClick();
        IntegralOrderConfirmActivity confirm = next(detail, IntegralOrderConfirmActivity.class);
        waitForReplies();
        confirm.findViewById(R.id.rl_no_choose_address).performClick();
        IntegralAddUpdateAddressActivity add = next(confirm, IntegralAddUpdateAddressActivity.class);
        fillAddress(add, receiver, false);
        add.findViewById(R.id.bt_save).performClick();
        waitUntil(add::isFinishing);
        returnResult(confirm, add);
        return confirm;
    }

    /** Fills the address form (its region is the one the phone located). */
    protected static void fillAddress(Activity form, String receiver, boolean asDefault) {
        ((EditText) form.findViewById(R.id.et_name)).setText(receiver);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        ((EditText) form.findViewById(R.id.et_address_info)).setText("香港中路1号");
        ((android.widget.CheckBox) form.findViewById(R.id.cb_set_default)).setChecked(asDefault);
    }

    /** Hands the result the finished screen set to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Lays the list out on a screen and taps the view with the id in the row at the position. */
    protected static void tapInRow(RecyclerView list, int position, int id) {
        adapterRow(list, position).findViewById(id).performClick();
    }

    /** Whether a row of the list, laid out on a screen, shows the text. */
    protected static boolean rowShows(RecyclerView list, String text) {
        layOut(list, 4000);
        return findText(list, text) != null;
    }
}
