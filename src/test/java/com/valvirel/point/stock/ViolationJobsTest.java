package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.parkingwang.keyboard.view.InputView;
import com.valvirel.point.R;
import com.valvirel.point.view.illegal.AddCarActivity;
import com.valvirel.point.view.illegal.ViolationInquiryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * 违章查询: the plate rules (carPre) and the records (recordList) come from an outside violation
 * service; the backend stand-in knows no plate's rules, so the lookup stops at the plate check.
 */
public class ViolationJobsTest extends StockTestBase {

    @Test
    public void lookUpVehicleViolations() {
        accountWithTiles("13870000131", "违章查询");
        ViolationInquiryActivity inquiry = openTool("违章查询", ViolationInquiryActivity.class);
        waitForReplies();
        inquiry.findViewById(R.id.btAddCarInquiry).performClick();
        AddCarActivity add = follow(inquiry, AddCarActivity.class);
        InputView plate = add.findViewById(R.id.input_view);

        plate.updateNumber("京A123");
        add.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        assertEquals("请输入完整车牌号", ShadowToast.getTextOfLatestToast());

        plate.updateNumber("京A12345");
        pastTapGuard();
        add.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        waitForReplies();
        assertEquals("输入的车牌号有误！", ShadowToast.getTextOfLatestToast());
        assertFalse("no records page opens", add.isFinishing());
    }
}
