/*
 * The test runs the whole points-voucher flow against the backend. It signs in, has the back
 * office grant the account the 积分赠送 and 会员管理 tiles, and adds one member through the member
 * screens. It then applies for five vouchers, has the operator approve the application, and gives
 * vouchers twice: once to a phone and plate typed by hand, and once to the member picked from the
 * store's list. Each helper drives one screen or back-office call and leaves the app where the
 * next step expects it, so the order matters. The member must exist before the picker opens, and
 * the remaining count reads 5 only after the approval.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.parkingwang.keyboard.view.KeyboardView;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.integralMall.AddOrUpdateGiveIntegralActivity;
import com.valvirel.point.ui.integralMall.GiveChooseMemberActivity;
import com.valvirel.point.ui.integralMall.GiveIntegralActivity;
import com.valvirel.point.view.team.FleetMembersListActivity;
import com.valvirel.point.view.team.InserteAndUpdateMemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Applying for points vouchers and giving them to a member; the operator grants the tiles and
 * approves the vouchers applied for; members are added on the 会员管理 tile.
 */
public class MallGiveJobsTest extends MallTestBase {

    @Test
    public void givePointsToMember() {
        loginAs("13800200031");
        // The functionList names the tiles the Mine tab's management grid shows, and the later
        // taps on the 积分赠送 and 会员管理 tiles rely on both being in it.
        backend.backOffice("/app/sys/user/updateUser", Map.of("appUserId", Global.getUserId(), "functionList", "积分赠送,会员管理"));
        // The member is added before the voucher screen opens, so that the picker in the second
        // gift finds exactly one member to tap.
        addMember("13900003333", "鲁B54321");
        GiveIntegralActivity give = openGiveTile();
        give.findViewById(R.id.bt_applyImmediately).performClick();
        // The apply button opens an input dialog; the 5 entered in it is the number of vouchers
        // applied for and becomes the 当前剩余5张 checked after approval.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("5");
        input.findViewById(R.id.bt_sure).performClick();
        // One row in the list means the application was recorded; the toast is checked only after
        // that.
        waitUntil(() -> items(give.findViewById(R.id.rcl_list)) == 1);
        assertEquals("申请已提交", latestToast());
        operatorApprovesApplication();
        // The approval was made in the back office after the screen loaded, and tapping the
        // send-record row brings the screen up to date, so the remaining count can then read 5.
        give.findViewById(R.id.rl_sendRecord).performClick();
        waitUntil(() -> "当前剩余5张".equals(text(give, R.id.tv_couponNum)));

        give.findViewById(R.id.bt_sendImmediately).performClick();
        AddOrUpdateGiveIntegralActivity form = next(give, AddOrUpdateGiveIntegralActivity.class);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900002222");
        form.findViewById(R.id.ll_chooseLicensePlate).performClick();
        // The plate is typed on the plate keyboard key by key: 鲁, B, 1, 2, 3, 4, 5 make 鲁B12345,
        // as the row text later asserts.
        View keyboard = first(form.getWindow().getDecorView(), KeyboardView.class);
        for (String key : new String[]{"鲁", "B", "1", "2", "3", "4", "5"}) {
            clickText(keyboard, key);
        }
        // Sending 2 of the 5 vouchers leaves 3, which the next wait checks.
        send(give, form, "2");
        waitUntil(() -> "当前剩余3张".equals(text(give, R.id.tv_couponNum)));
        RecyclerView gifts = give.findViewById(R.id.rcl_list);
        assertEquals(1, gifts.getAdapter().getItemCount());
        assertTrue(rowShows(gifts, "13900002222   鲁B12345   轻卡"));

        // to a member of the store, picked from its members: phone and plate come with the member
        give.findViewById(R.id.bt_sendImmediately).performClick();
        AddOrUpdateGiveIntegralActivity toMember = next(give, AddOrUpdateGiveIntegralActivity.class);
        // The picker lists the store's members; its list must show its single row before that row
        // is tapped.
        toMember.findViewById(R.id.ll_selectMembers).performClick();
        GiveChooseMemberActivity picker = next(toMember, GiveChooseMemberActivity.class);
        RecyclerView members = picker.findViewById(R.id.rcl_list);
        waitUntil(() -> items(members) == 1);
        tapInRow(members, 0, R.id.ll_item);
        // The right-hand top-bar button confirms the pick. returnResult then hands the picker's
        // result to the form by hand.
        picker.findViewById(R.id.tv_right_bt).performClick();
        returnResult(toMember, picker);
        // The picked member fills both the phone and the plate with the values given to addMember.
        assertEquals("13900003333", text(toMember, R.id.et_phone));
        assertEquals("鲁B54321", text(toMember, R.id.tv_licensePlate));
        // One more voucher is sent: 3 minus 1 leaves 2.
        send(give, toMember, "1");
        waitUntil(() -> "当前剩余2张".equals(text(give, R.id.tv_couponNum)));
        assertTrue(rowShows(gifts, "13900003333   鲁B54321   轻卡"));
    }

    /** Picks the first tyre type, enters the count and sends the form; back on the list. */
    private static void send(GiveIntegralActivity give, AddOrUpdateGiveIntegralActivity form, String count) {
        // The tyre-type picker is a dialog; confirming it with 确定 without moving the selection
        // keeps the first type.
        form.findViewById(R.id.ll_chooseTireType).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) form.findViewById(R.id.et_chooseNum)).setText(count);
        form.findViewById(R.id.bt_addOrUpdate).performClick();
        // The form closes itself once the send succeeds; waiting for isFinishing makes the toast
        // check below read the submission's toast.
        waitUntil(form::isFinishing);
        assertEquals("申请已提交", latestToast());
        // The give screen gets the form's result as it would after a real return, before its count
        // and list are checked.
        returnResult(give, form);
    }

    /** Adds a member of the store on the 会员管理 tile (car type from the operator's list). */
    private static void addMember(String mobile, String plate) {
        // The car-type dialog lists types from the dictionary, so one type is saved first to give
        // the dialog an entry to confirm.
        post("/app/sys/dict/saveDict", "type", "carType", "label", "厢式货车", "value", "厢式货车");
        FleetMembersListActivity list = next(tapManagementTile("会员管理"), FleetMembersListActivity.class);
        waitForReplies();
        // The add button sits in the right slot of the list's common top bar.
        list.findViewById(R.id.common_back).findViewById(R.id.top_view_right_rl).performClick();
        InserteAndUpdateMemberActivity add = next(list, InserteAndUpdateMemberActivity.class);
        waitForReplies();
        ((EditText) add.findViewById(R.id.et_phone)).setText(mobile);
        ((TextView) add.findViewById(R.id.tv_license_plate)).setText(plate);
        add.findViewById(R.id.ll_choose_car_type).performClick();
        // Confirming the dialog keeps its first entry. Idling the main looper runs the posted work
        // so the choice is on the form before saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_save).performClick();
        // Waiting for the form to finish keeps the next step from starting before the member is
        // saved.
        waitUntil(add::isFinishing);
    }

    /** The Mine tab's management tile (the grid the server's functionList fills). */
    private static GiveIntegralActivity openGiveTile() {
        // Waiting for the screen's first replies means callers read a loaded count and list.
        GiveIntegralActivity give = next(tapManagementTile("积分赠送"), GiveIntegralActivity.class);
        waitForReplies();
        return give;
    }

    /** The operator approves the account's voucher application. */
    @SuppressWarnings("unchecked")
    private static void operatorApprovesApplication() {
        // The account's type-0 voucher applications are read from the back office, and the first
        // detail's id gets status 1. With several applications only the first in list order is
        // approved; with none, get(0) throws.
        Map<String, Object> data = (Map<String, Object>) backend.backOffice("/app/points/pointsTicket/getPointsTicketList",
                Map.of("appUserId", Global.getUserId(), "type", "0")).get("data");
        String id = (String) ((List<Map<String, Object>>) data.get("pointsTicketDetailList")).get(0).get("id");
        backend.backOffice("/app/points/pointsTicket/updatePointsTicketDetail", Map.of("id", id, "status", "1"));
    }
}
