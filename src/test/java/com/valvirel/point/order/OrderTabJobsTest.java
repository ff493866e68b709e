package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.order.ServiceOrderListActivity;

import org.junit.Test;

/**
 * Order tab. Tyre-service orders are placed by customers on the server; the app has no request
 * that creates one, so these jobs run on the empty lists the server holds here.
 */
public class OrderTabJobsTest extends OrderAreaTest {

    @Test
    public void seeOrdersInProgress() {
        MainActivity main = openTab("13800100001", R.id.iv_order);
        TextView title = main.findViewById(R.id.tv_processingTitle);
        waitUntil(() -> title.getText().toString().equals("正在处理（0）"));
        assertTrue(shown(main, R.id.rl_noData));
    }

    @Test
    public void browseAllServiceOrders() {
        MainActivity main = openTab("13800100002", R.id.iv_order);
        main.findViewById(R.id.ll_serviceOrder).performClick();
        ServiceOrderListActivity list = next(main, ServiceOrderListActivity.class);
        waitUntil(() -> shown(list, R.id.rl_noData));
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rcl_list)).getAdapter().getItemCount());
    }
}
