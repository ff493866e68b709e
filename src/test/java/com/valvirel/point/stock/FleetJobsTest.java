/*
 * Exercises two fleet tools reached from the Mine tab: the accompanying-driver list with its add,
 * edit and delete form, and the fleet-member list with its car-type filter, plate check and
 * per-member bills. Each test opens its tool for a fresh mobile and drives the form screen the
 * list starts. It then brings the list back with comeBack and reads the rows again. Car types come
 * from dictionary entries posted before the screen opens, and bills are written through the back
 * office, so the screens only show what the backend holds.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.view.team.FleetMembersListActivity;
import com.valvirel.point.view.team.InserteAndUpdateMemberActivity;
import com.valvirel.point.view.team.MemberBillListActivity;
import com.valvirel.point.view.team.TeamFormActivity;
import com.valvirel.point.view.team.TeamListActivity;
import com.valvirel.point.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 随车师傅 (accompanying drivers) and 会员管理 (fleet members and their bills), from the Mine tab's tool tiles. */
public class FleetJobsTest extends StockTestBase {

    /** Turns the picker shown last to the entry and confirms it. */
    private static void pick(int index) {
        // Works on whatever dialog was shown last, so it must follow the tap that opens the
        // picker. The index counts entries in the order the picker lists them.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.content)).setCurrentItem(index);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Idling the main looper lets work posted by the confirm finish before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addEditAndDeleteAccompanyingDriver() {
        ActivityController<TeamListActivity> screen = tool("13870000101", "随车师傅", TeamListActivity.class);
        TeamListActivity list = screen.get();
        // The add button sits in the right-hand area of the title bar included in the list layout.
        list.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        TeamFormActivity add = follow(list, TeamFormActivity.class);
        ((EditText) add.findViewById(R.id.cetName)).setText("王师傅");
        ((EditText) add.findViewById(R.id.cetMobile)).setText("13870000102");
        add.findViewById(R.id.tvSave).performClick();
        // The form finishes only after the save is accepted, so the list is checked after that.
        waitUntil(add::isFinishing);

        comeBack(screen);
        View rows = list.findViewById(R.id.lvUser_team_list);
        assertNotNull(findText(rows, "王师傅"));
        // Called before each tap that closely follows another. The row taps below depend on it.
        pastTapGuard();
        // Tapping a row opens the same form, this time for editing the tapped driver.
        clickInRow(rows, "王师傅", R.id.llList_item_team_user);
        TeamFormActivity edit = follow(list, TeamFormActivity.class);
        // The edit form fills from a backend reply, so the mobile field is read only after replies
        // settle.
        waitForReplies();
        assertEquals("13870000102", ((EditText) edit.findViewById(R.id.cetMobile)).getText().toString());
        ((EditText) edit.findViewById(R.id.cetName)).setText("李师傅");
        pastTapGuard();
        edit.findViewById(R.id.tvSave).performClick();
        waitUntil(edit::isFinishing);

        comeBack(screen);
        assertNotNull(findText(rows, "李师傅"));
        // The rename replaced the row instead of adding a second one.
        assertNull(findText(rows, "王师傅"));

        pastTapGuard();
        clickInRow(rows, "李师傅", R.id.llList_item_team_user);
        TeamFormActivity doomed = follow(list, TeamFormActivity.class);
        waitForReplies();
        pastTapGuard();
        // Delete is taken from the edit form, which then finishes.
        doomed.findViewById(R.id.tvDelete).performClick();
        waitUntil(doomed::isFinishing);
        comeBack(screen);
        assertNull(findText(rows, "李师傅"));
    }

    @Test
    public void memberFormRejectsAShortPlate() {
        // With a single car type, confirming the picker without turning it selects that type.
        post("/app/sys/dict/saveDict", "type", "carType", "label", "厢式货车", "value", "厢式货车");
        ActivityController<FleetMembersListActivity> screen = tool("13870000141", "会员管理", FleetMembersListActivity.class);
        FleetMembersListActivity list = screen.get();
        list.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        InserteAndUpdateMemberActivity add = follow(list, InserteAndUpdateMemberActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13870000142");
        add.findViewById(R.id.ll_choose_car_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("厢式货车", text(add, R.id.tv_car_type));
        ((TextView) add.findViewById(R.id.tv_license_plate)).setText("京A123");
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写正确的车牌号码", latestToast());
        assertFalse(add.isFinishing());
        comeBack(screen);
        assertEquals("共0人", text(list, R.id.tv_type_num));
    }

    @Test
    public void addFleetMemberFilterByCarTypeAndSeeBills() {
        // 车型是运营在后台维护的字典
        post("/app/sys/dict/saveDict", "type", "carType", "label", "厢式货车", "value", "厢式货车");
        post("/app/sys/dict/saveDict", "type", "carType", "label", "平板车", "value", "平板车");
        ActivityController<FleetMembersListActivity> screen = tool("13870000111", "会员管理", FleetMembersListActivity.class);
        FleetMembersListActivity list = screen.get();
        // Each row holds a mobile, a plate and the picker index wanted. Index 0 is 厢式货车 and 1 is
        // 平板车, as the later check for 京A12345 shows.
        for (String[] member : new String[][]{{"13870000112", "京A12345", "1"}, {"13870000113", "京B54321", "0"}}) {
            list.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
            InserteAndUpdateMemberActivity add = follow(list, InserteAndUpdateMemberActivity.class);
            ((EditText) add.findViewById(R.id.et_phone)).setText(member[0]);
            ((TextView) add.findViewById(R.id.tv_license_plate)).setText(member[1]);
            add.findViewById(R.id.ll_choose_car_type).performClick();
            // Picks the other index first, then the wanted one. For 京A12345 with 1 this is pick(0)
            // then pick(1), so the last confirm follows a real turn of the wheel.
            pick(Integer.parseInt(member[2]) == 0 ? 1 : 0);
            pick(Integer.parseInt(member[2]));
            add.findViewById(R.id.bt_save).performClick();
            waitUntil(add::isFinishing);
            assertEquals("保存成功", latestToast());
            comeBack(screen);
            // Clears the guard before the next add tap in the loop.
            pastTapGuard();
        }
        assertEquals("共2人", text(list, R.id.tv_type_num));

        // The filter picker opens from the type area above the list.
        list.findViewById(R.id.rl_choose_type).performClick();
        pick(2); // 全部, 厢式货车, 平板车
        waitForReplies();
        // Lays out the whole window so the filtered rows are bound before they are searched.
        layOut(list.getWindow().getDecorView());
        // Only 京A12345 was saved with 平板车, so the filter leaves one member.
        assertEquals("共1人", text(list, R.id.tv_type_num));
        View rows = list.findViewById(R.id.recyclerView);
        assertNotNull(findText(rows, "京A12345"));
        assertNull(findText(rows, "京B54321"));

        clickInRow(rows, "京A12345", R.id.ll_item);
        InserteAndUpdateMemberActivity edit = follow(list, InserteAndUpdateMemberActivity.class);
        waitForReplies();
        assertEquals("13870000112", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        // The edit form shows the type chosen when the member was saved.
        assertEquals("平板车", text(edit, R.id.tv_car_type));
        // The title bar's right button starts the bill list. Its intent is captured instead of
        // launched, so bills can be saved first under its memberId.
        edit.findViewById(R.id.tv_right_bt).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivity();
        // 会员的服务订单是他在车主端下的单：由后台记下
        String memberId = intent.getStringExtra("memberId");
        // Type, service name, status and price are stored as given. The list shows its own labels,
        // such as 服务完成 and 路障救援, instead of the raw values.
        bill(memberId, "S20260301001", "0", "补胎", "3", "68");
        bill(memberId, "S20260302002", "1", "道路救援换胎", "2", "268.50");
        // Built from the captured intent only after both bills exist, so its load can reach two
        // rows.
        MemberBillListActivity bills = Robolectric.buildActivity(MemberBillListActivity.class, intent).setup().get();
        waitUntil(() -> rows(bills.getWindow().getDecorView(), R.id.recyclerView) == 2);
        View entries = bills.findViewById(R.id.recyclerView);
        layOut(entries);
        assertNotNull(findText(entries, "S20260301001"));
        assertNotNull(findText(entries, "服务完成"));
        assertNotNull(findText(entries, "路障救援"));
        // The price 268.50 is shown as ¥268.5, with the trailing zero dropped.
        assertNotNull(findText(entries, "¥268.5"));
        // tv_cover_up stays hidden while rows are present.
        assertEquals(View.GONE, bills.findViewById(R.id.tv_cover_up).getVisibility());
    }

    /**
     * Map.of rejects null keys and values, so every argument must be non-null. All values are sent
     * as strings.
     */
    private static void bill(String memberId, String number, String type, String service, String status, String price) {
        backend.backOffice("/app/service/tireService/saveTireService", Map.of("memberId", memberId, "number", number,
                "type", type, "serviceName", service, "status", status, "orderPrice", price));
    }
}
