package com.valvirel.point.order;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the tyre-service order jobs. Orders are placed by customers in the customer app: the
 * back office stores them at the signed-in store; all else goes through this app's screens.
 */
abstract class ServiceOrderTestBase extends OrderTestBase {

    /** A customer's order at the signed-in store (type 0 in-store, 1 rescue), as the customer app places it. */
    static String placeOrder(String type, String serviceName, String... more) {
        Map<String, String> fields = new HashMap<>();
        fields.put("pointId", Global.getUserId());
        fields.put("type", type);
        fields.put("serviceName", serviceName);
        fields.put("userName", "李师傅");
        fields.put("userMobile", "13900000001");
        for (int i = 0; i + 1 < more.length; i += 2) {
            fields.put(more[i], more[i + 1]);
        }
        return (String) ((Map<?, ?>) backend.backOffice("/app/service/tireService/saveTireService", fields).get("data")).get("id");
    }

    /**
     * The customer evaluates the order in the customer app: scoreInfo "aspect-score;..." (each out
     * of 10), the text and the photos ("|"-joined).
     */
    static void customerEvaluates(String orderId, String scoreInfo, String content, String path) {
        backend.backOffice("/app/prd/comment/saveComment", Map.of("orderId", orderId, "type", "5",
                "scoreInfo", scoreInfo, "content", content, "path", path));
    }

    /** Starts the app and opens the order tab (orders seeded before are listed). */
    static MainActivity orderTab() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_order).performClick();
        return main;
    }

    /** Opens the newest order of the tab's list on its detail page, once its lines have loaded. */
    static StoreOrRescueOrderDetailActivity openNewestOrder(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) > 0);
        row(list, 0).findViewById(R.id.ll_orderItem).performClick();
        StoreOrRescueOrderDetailActivity detail = next(main, StoreOrRescueOrderDetailActivity.class);
        waitUntil(() -> items(detail.findViewById(R.id.rcl_service)) > 0);
        return detail;
    }

    /** Accepts the order on its page: 立刻接单, confirmed. */
    static void accept(Activity detail) {
        detail.findViewById(R.id.tv_blueBtn).performClick();
        confirm();
        waitUntil(() -> "等待服务".equals(text(detail, R.id.tv_orderState)));
    }

    /** Prices the order's first line (the service the customer chose). */
    static void priceFirstLine(Activity detail, String price) {
        row(detail.findViewById(R.id.rcl_service), 0).findViewById(R.id.rl_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_servicePrice)).setText(price);
        dialog.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> ("￥" + price).equals(text(detail, R.id.tv_allPrice)));
    }

    /** Settles the order in cash on its page: 已收现金, confirmed. */
    static void settle(Activity detail) {
        detail.findViewById(R.id.tv_blueBtn).performClick();
        confirm();
        waitUntil(() -> "服务完成".equals(text(detail, R.id.tv_orderState)));
    }

    /** Taps the confirming button of the dialog shown last. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
    }
}
