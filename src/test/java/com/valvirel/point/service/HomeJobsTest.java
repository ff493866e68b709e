/*
 * Checks the service tab's home screen. With one seeded offer and one back-office gift, another
 * user sees the special-offer grid, the middle section, a zero cash balance and the gift in the
 * points mall. Separately, a visitor applies to join as an outlet through the SMS-verified form.
 */
package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.home.NodeAffiliateActivity;
import com.valvirel.point.main.MainActivity;

import org.junit.Test;

public class HomeJobsTest extends ServiceJobs {

    @Test
    public void seeServiceDashboard() {
        sellerPublishes("13811100011", "朝阳", "800", "10");
        // the operator puts a gift in the points mall
        backOffice("/app/prd/gift/saveGift", "name", "洗车卡", "price", "500", "type", "1", "image", "gift/car-wash.png");
        loginAs("13811100012");
        MainActivity main = serviceTab();
        // Waits until the grid is shown and holds the single seeded offer.
        waitUntil(() -> main.findViewById(R.id.rcl_cheapTires).getVisibility() == View.VISIBLE
                && count(main, R.id.rcl_cheapTires) == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_midModular).getVisibility());
        assertEquals("￥0.00", ((TextView) main.findViewById(R.id.tv_cashNum)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rcl_integralMall).getVisibility());
        assertEquals("洗车卡", text(row(main.findViewById(R.id.rcl_integralMall), 0), R.id.tv_commodityName));
    }

    @Test
    public void applyToJoinAsOutlet() {
        MainActivity main = serviceTab();
        main.findViewById(R.id.iv_midAdvertisement).performClick();
        NodeAffiliateActivity join = next(main, NodeAffiliateActivity.class);
        ((EditText) join.findViewById(R.id.ed_phone)).setText("13811100001");
        join.findViewById(R.id.code_sms_send_tv).performClick();
        // The code is read from the backend stub once the send-code request has reached it.
        waitUntil(() -> backend.codeFor("13811100001") != null);
        ((EditText) join.findViewById(R.id.ed_code)).setText(backend.codeFor("13811100001"));
        ((EditText) join.findViewById(R.id.ed_shop_name)).setText("路通轮胎");
        ((EditText) join.findViewById(R.id.ed_name)).setText("王师傅");
        join.findViewById(R.id.bt_query).performClick();
        // The screen finishing marks success; the toast is checked after it.
        waitUntil(join::isFinishing);
        assertEquals("加盟成功", latestToast());
    }
}
