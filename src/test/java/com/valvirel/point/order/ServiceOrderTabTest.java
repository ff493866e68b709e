package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.order.ServiceOrderListActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The order tab's lists of tyre-service orders, and the store's answers to an order there. */
public class ServiceOrderTabTest extends ServiceOrderTestBase {

    @Test
    public void seeOrdersInProgress() {
        loginAs("13800200001");
        placeOrder("0", "补胎");
        placeOrder("1", "换胎");
        MainActivity main = orderTab();
        TextView title = main.findViewById(R.id.tv_processingTitle);
        waitUntil(() -> title.getText().toString().equals("正在处理（2）"));
        RecyclerView list = main.findViewById(R.id.rcl_list);
        assertEquals("换胎", text(row(list, 0), R.id.tv_serviceName));
        assertEquals("路障救援", text(row(list, 0), R.id.tv_serviceClass));
        assertEquals("等待接单", text(row(list, 1), R.id.tv_orderState));
    }

    @Test
    public void acceptCancelOrSettleServiceOrder() {
        loginAs("13800200002");
        placeOrder("0", "补胎");
        placeOrder("0", "换胎");
        MainActivity main = orderTab();
        RecyclerView list = main.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 2);
        row(list, 0).findViewById(R.id.tv_blueBtn).performClick();
        confirm();
        waitUntil(() -> "等待服务".equals(text(row(list, 0), R.id.tv_orderState)));

        row(list, 1).findViewById(R.id.tv_grayBtn).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.et_content)).setText("客户改约");
        reason.findViewById(R.id.bt_sure).performClick();
        waitUntil(() -> items(list) == 1 && "换胎".equals(text(row(list, 0), R.id.tv_serviceName)));

        // Cash is settled once the store has priced the order on its page.
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(main);
        priceFirstLine(detail, "300");
        main.findViewById(R.id.iv_service).performClick();
        main.findViewById(R.id.iv_order).performClick();
        waitUntil(() -> "￥300".equals(text(row(list, 0), R.id.tv_orderPrice)));
        row(list, 0).findViewById(R.id.tv_blueBtn).performClick();
        confirm();
        waitUntil(() -> items(list) == 0);
        assertEquals("正在处理（0）", text(main, R.id.tv_processingTitle));
    }

    @Test
    public void browseAllServiceOrders() {
        loginAs("13800200003");
        placeOrder("0", "补胎");
        placeOrder("1", "换胎");
        MainActivity main = orderTab();
        main.findViewById(R.id.ll_serviceOrder).performClick();
        ServiceOrderListActivity all = next(main, ServiceOrderListActivity.class);
        RecyclerView list = all.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 2);
        assertEquals("换胎", text(row(list, 0), R.id.tv_serviceName));
        assertEquals("到店服务", text(row(list, 1), R.id.tv_serviceClass));
    }

    /** The blue button settles in cash only once a price is set. */
    @Test
    public void settlingAnUnpricedOrderIsRefused() {
        loginAs("13800200004");
        placeOrder("0", "补胎");
        MainActivity main = orderTab();
        RecyclerView list = main.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 1);
        row(list, 0).findViewById(R.id.tv_blueBtn).performClick();
        confirm();
        waitUntil(() -> "已收现金".equals(text(row(list, 0), R.id.tv_blueBtn)));
        row(list, 0).findViewById(R.id.tv_blueBtn).performClick();
        assertEquals("请先确定金额", latestToast());
        assertEquals("等待服务", text(row(list, 0), R.id.tv_orderState));
    }
}
