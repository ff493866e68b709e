/*
 * Drives the violation-inquiry tool. Each test stores plate rules and violation records in the
 * backend's back office, signs in with the 违章查询 tile, opens the add-car screen from the inquiry
 * screen, and submits a plate from the title bar. The add-car screen is built by hand from the
 * started intent and kept in a field, so @After can destroy it. The checks cover the record
 * screen's totals and rows, the plate and engine-number checks a rule imposes, returning to a
 * saved car, and a next page loaded once after two stops at the list end.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.parkingwang.keyboard.view.InputView;
import com.valvirel.point.R;
import com.valvirel.point.view.illegal.AddCarActivity;
import com.valvirel.point.view.illegal.RecordViolationActivity;
import com.valvirel.point.view.illegal.ViolationInquiryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/**
 * 违章查询: the plate rules (carPre) and the records (recordList) come from the traffic authority's
 * service; its data is stored through the backend's back office.
 */
public class ViolationJobsTest extends StockTestBase {

    /** The traffic service's query rule for the plates starting with abbr. */
    private static void plateRule(String abbr, String engine, String engineDigits) {
        // The classa and classno fields are always sent as "0". The test using engine "1" with "6"
        // expects the add-car screen to ask for an engine number, while rules with "0" let the
        // plate alone through.
        backend.backOffice("/app/violation/violation/saveViolationAbbr",
                Map.of("abbr", abbr, "engine", engine, "engineno", engineDigits, "classa", "0", "classno", "0"));
    }

    /**
     * hphm is the plate the record belongs to. fen and money are the points and the fine that the
     * record screen adds up in its titles.
     */
    private static void violation(String plate, String date, String area, String act, String fen, String money) {
        backend.backOffice("/app/violation/violation/saveViolationRecord",
                Map.of("hphm", plate, "date", date, "area", area, "act", act, "fen", fen, "money", money));
    }

    /** The add-car screen of the test: it answers the title bar's tap over EventBus as long as it lives. */
    private ActivityController<AddCarActivity> addCar;

    /** Finished, the screen is destroyed (as Android does) and no longer answers a later test's taps. */
    @After
    public void destroyAddCar() {
        // The field stays null in a test that never opened the add-car screen.
        if (addCar != null) {
            addCar.pause().stop().destroy();
        }
    }

    private AddCarActivity openAddCar(ViolationInquiryActivity inquiry) {
        inquiry.findViewById(R.id.btAddCarInquiry).performClick();
        // Under Robolectric the tap only records the intent. The test checks that the intent
        // targets the add-car screen, then builds the screen from it and keeps the controller.
        Intent intent = shadowOf(inquiry).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), intent.getComponent().getClassName());
        addCar = Robolectric.buildActivity(AddCarActivity.class, intent).setup();
        return addCar.get();
    }

    /** Types the plate on the add-car screen and taps 开始查询. */
    private static void search(AddCarActivity add, String plate) {
        ((InputView) add.findViewById(R.id.input_view)).updateNumber(plate);
        pastTapGuard();
        // 开始查询 is the right-hand area of the title bar included under common_back.
        add.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
    }

    /**
     * The test polls until the latest toast carries the text, so an earlier toast does not end the
     * wait.
     */
    private static void awaitToast(String text) {
        waitUntil(() -> text.equals(latestToast()));
    }

    @Test
    public void lookUpVehicleViolations() {
        // Engine "0" means a full 京A plate is enough to query.
        plateRule("京A", "0", "0");
        // The two 京A12345 records add up to 6 + 3 = 9 points and 200 + 150 = 350 fine. The third
        // record belongs to another plate and must not be shown.
        violation("京A12345", "2026-03-01 08:30:00", "长安街", "闯红灯", "6", "200");
        violation("京A12345", "2026-02-01 09:00:00", "东三环", "超速", "3", "150");
        violation("京A54321", "2026-02-02 10:00:00", "西二环", "违停", "0", "100");
        ActivityController<ViolationInquiryActivity> screen =
                tool("13870000131", "违章查询", ViolationInquiryActivity.class);
        ViolationInquiryActivity inquiry = screen.get();
        AddCarActivity add = openAddCar(inquiry);
        search(add, "京A12345");

        RecordViolationActivity records = awaitStart(add, RecordViolationActivity.class);
        // The count title waits for the reply. The points and fine titles are then read as 9 and
        // 350.
        waitUntil(() -> text(records, R.id.tv_violation_title1).equals("违章（2）"));
        assertEquals("扣分（9）", text(records, R.id.tv_violation_title2));
        assertEquals("罚款（350）", text(records, R.id.tv_violation_title3));
        View rows = records.findViewById(R.id.lvViolation);
        layOut(records.getWindow().getDecorView());
        assertNotNull(findText(rows, "闯红灯"));
        // Each row's time is shown after "时间" and two spaces.
        assertNotNull(findText(rows, "时间  2026-02-01 09:00:00"));
        assertNull(findText(rows, "违停"));

        // 回到违章查询：查过的车辆在列表中，点“查询”再看它的记录
        comeBack(screen);
        // The inquiry screen reloads in onResume after comeBack, so the plate just searched
        // appears as a saved car.
        View cars = inquiry.findViewById(R.id.lvInquiry);
        // Layout is redone on every poll, because the list's rows are only built once it is laid
        // out.
        waitUntil(() -> {
            layOut(inquiry.getWindow().getDecorView());
            return findText(cars, "京A12345") != null;
        });
        clickInRow(cars, "京A12345", R.id.tvButtonSearch);
        // The saved car's 查询 button opens a new record screen for the same plate.
        RecordViolationActivity again = follow(inquiry, RecordViolationActivity.class);
        waitUntil(() -> {
            layOut(again.getWindow().getDecorView());
            return findText(again.findViewById(R.id.lvViolation), "超速") != null;
        });
    }

    @Test
    public void plateMustBeWholeCoveredAndCarryTheNumbersItsRuleNeeds() {
        // This rule requires an engine number of six digits for 京A plates.
        plateRule("京A", "1", "6");
        violation("京A12345", "2026-03-01 08:30:00", "长安街", "闯红灯", "6", "200");
        ViolationInquiryActivity inquiry = tool("13870000132", "违章查询", ViolationInquiryActivity.class).get();
        AddCarActivity add = openAddCar(inquiry);

        // A plate too short fails first. A 沪A plate, for which no rule was stored, is rejected as
        // wrong.
        search(add, "京A123");
        awaitToast("请输入完整车牌号");
        search(add, "沪A12345");
        awaitToast("输入的车牌号有误！");

        // A full plate that passes the rule still needs the engine number. The screen shows the
        // engine row and stays open instead of finishing.
        search(add, "京A12345");
        awaitToast("请输入车架号或发动机号");
        assertEquals(View.VISIBLE, add.findViewById(R.id.llEngine).getVisibility());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edEngineNum)).setText("654321");
        pastTapGuard();
        add.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        RecordViolationActivity records = awaitStart(add, RecordViolationActivity.class);
        // With the engine number filled in, the query goes through and finds the one stored
        // record.
        waitUntil(() -> text(records, R.id.tv_violation_title1).equals("违章（1）"));
    }

    /** Stopping twice at the list's end before the next page has come shows that page once. */
    @Test
    public void nextPageShownOnceAfterTwoStopsAtTheEnd() {
        plateRule("京A", "0", "0");
        // Sixteen records dated 2026-03-01 to 2026-03-16 exceed the first page, which holds
        // fifteen.
        for (int i = 1; i <= 16; i++) {
            violation("京A12345", String.format("2026-03-%02d 08:30:00", i), "长安街", "违停" + i, "0", "100");
        }
        AddCarActivity add = openAddCar(tool("13870000133", "违章查询", ViolationInquiryActivity.class).get());
        search(add, "京A12345");
        RecordViolationActivity records = awaitStart(add, RecordViolationActivity.class);
        ListView list = records.findViewById(R.id.lvViolation);
        // The footer views are left out, so the count is the records shown.
        waitUntil(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 15);
        // Both stops happen before any reply is handled. The result must be 15 + 1 = 16 rows, not
        // 17 from the page being appended twice.
        for (int i = 0; i < 2; i++) {
            // The first visible item is 0 and the visible count equals the total, so the last row
            // counts as on screen.
            records.onScroll(list, 0, list.getCount(), list.getCount());
            records.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }
        waitForReplies();
        assertEquals(16, list.getAdapter().getCount() - list.getFooterViewsCount());
    }
}
