package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapTiresOrderEditActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.order.OrderEvaluateActivity;
import com.valvirel.point.ui.order.OrderTrackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The seller's side of a tyre-promotion order (order type 10), reached from the order tab. */
public class CheapTirePromotionJobsTest extends ServiceJobs {

    /**
     * A customer's order of the signed-in seller's tyre promotion, as the customer app places it
     * (back office): two 朝阳 tyres at 500, delivered 25 km where the store delivers 10 km free.
     */
    private static String promotionOrder(String status, String paymentType) {
        Map<?, ?> data = backOffice("/app/specialOffer/specialOffer/savePromotionOrder", "pointId", Global.getUserId(),
                "status", status, "paymentType", paymentType, "name", "孙七", "mobile", "13900000077",
                "brand", "朝阳", "standard", "12R22.5", "deep", "18", "count", "2", "price", "500",
                "sendType", "1", "setupType", "0", "receiveName", "孙七", "receiveMobile", "13900000077",
                "receiveProvince", "山东省", "receiveCity", "济南市", "receiveCounty", "历下区", "receiveDetail", "经十路9号",
                "distance", "10", "naviDistance", "25");
        return (String) ((Map<?, ?>) data.get("specialOfferOrder")).get("id");
    }

    /** The order tab's only order in progress, opened on the seller's edit page. */
    private static CheapTiresOrderEditActivity fromOrderTab(MainActivity main) {
        main.findViewById(R.id.iv_order).performClick();
        RecyclerView list = main.findViewById(R.id.rcl_list);
        waitFor(() -> items(list) == 1);
        assertEquals("便宜胎", text(row(list, 0), R.id.tv_serviceClass));
        tap(row(list, 0).findViewById(R.id.ll_orderItem));
        CheapTiresOrderEditActivity edit = next(main, CheapTiresOrderEditActivity.class);
        waitFor(() -> text(edit, R.id.tv_order_num).length() > 0);
        idleRequests();
        return edit;
    }

    /** Taps the row, enters the amount in the price dialog and waits until the saved order shows it. */
    private static void enterAmount(CheapTiresOrderEditActivity edit, int row, String amount, int shownIn, String shown) {
        tap(edit, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText(amount);
        tap(dialog.findViewById(R.id.bt_sure));
        waitFor(() -> shown.equals(text(edit, shownIn)));
        idleRequests();
    }

    @Test
    public void handlePromotionOrderAsSeller() {
        loginAs("13811800001");
        String orderId = promotionOrder("0", "0");
        MainActivity main = startMain().get();
        CheapTiresOrderEditActivity edit = fromOrderTab(main);
        assertEquals("等待付款", text(edit, R.id.tv_top_status));
        // Discount and freight (beyond the free distance), each saved at once.
        enterAmount(edit, R.id.ll_preferential, "100", R.id.tv_preferential_amount, "-￥100");
        enterAmount(edit, R.id.ll_logistics, "50", R.id.tv_logistics_price, "￥50");
        assertEquals("￥950", text(edit, R.id.tv_total_price));
        // Contact the buyer through a privacy number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(edit, R.id.ll_contact_buyer);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        idleRequests();
        Intent call = null;
        for (Intent i; call == null && (i = shadowOf(edit).getNextStartedActivity()) != null; ) {
            call = Intent.ACTION_CALL.equals(i.getAction()) ? i : null;
        }
        assertEquals("tel:13900000077", String.valueOf(call == null ? null : call.getData()));
        // Cancel it with a reason: it leaves the orders in progress.
        tap(edit, R.id.bt_cancelOrder);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_content)).setText("缺货");
        tap(reason.findViewById(R.id.bt_sure));
        waitFor(edit::isFinishing);
        assertEquals("操作成功", latestToast());
        String order = call("/app/specialOffer/specialOffer/getSpecialOfferOrder", "id", orderId);
        assertTrue(order, order.contains("\"status\":\"5\"") && order.contains("\"reason\":\"缺货\""));
        main.findViewById(R.id.iv_service).performClick();
        main.findViewById(R.id.iv_order).performClick();
        waitFor(() -> items(main.findViewById(R.id.rcl_list)) == 0);
    }

    @Test
    public void trackPromotionOrderAndSeeEvaluation() {
        loginAs("13811800002");
        String orderId = promotionOrder("2", "1");
        CheapTiresOrderEditActivity edit = fromOrderTab(startMain().get());
        ((EditText) edit.findViewById(R.id.et_logistics_name)).setText("德邦");
        ((EditText) edit.findViewById(R.id.et_logistics_num)).setText("DB100");
        tap(edit, R.id.bt_save_order);
        waitToast("保存成功");
        idleRequests();
        tap(edit, R.id.ll_goOrderTrack);
        OrderTrackActivity track = next(edit, OrderTrackActivity.class);
        waitFor(() -> count(track, R.id.rcl_list) == 1);
        assertEquals("等待交易", text(row(track.findViewById(R.id.rcl_list), 0), R.id.tvOrderStatus));
        // The customer confirms receipt and evaluates in the customer app; the seller pulls the page down.
        backOffice("/app/specialOffer/specialOffer/updateSpecialOfferOrderStatus", "id", orderId, "status", "3");
        backOffice("/app/prd/comment/saveComment", "orderId", orderId, "type", "7", "scoreInfo", "1-8;2-10",
                "content", "发货很快");
        edit.onRefresh(null);
        waitFor(() -> edit.findViewById(R.id.bt_evaluateLook).getVisibility() == View.VISIBLE);
        assertEquals("交易成功", text(edit, R.id.tv_top_status));
        tap(edit, R.id.bt_evaluateLook);
        OrderEvaluateActivity evaluation = next(edit, OrderEvaluateActivity.class);
        waitFor(() -> "发货很快".equals(text(evaluation, R.id.et_content)));
    }
}
