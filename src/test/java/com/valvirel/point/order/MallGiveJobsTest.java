package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.parkingwang.keyboard.view.KeyboardView;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.integralMall.AddOrUpdateGiveIntegralActivity;
import com.valvirel.point.ui.integralMall.GiveIntegralActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Giving points vouchers to a member; the operator grants the tile and approves the vouchers applied for. */
public class MallGiveJobsTest extends MallAreaTest {

    @Test
    public void givePointsToMember() {
        loginAs("13800200031");
        backend.backOffice("/app/sys/user/updateUser", Map.of("appUserId", Global.getUserId(), "functionList", "积分赠送"));
        GiveIntegralActivity give = openGiveTile();
        give.findViewById(R.id.bt_applyImmediately).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("5");
        input.findViewById(R.id.bt_sure).performClick();
        waitForReplies();
        operatorApprovesApplication();
        give.findViewById(R.id.rl_sendRecord).performClick();
        waitUntil(() -> "当前剩余5张".equals(text(give, R.id.tv_couponNum)));

        give.findViewById(R.id.bt_sendImmediately).performClick();
        AddOrUpdateGiveIntegralActivity form = next(give, AddOrUpdateGiveIntegralActivity.class);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900002222");
        form.findViewById(R.id.ll_chooseLicensePlate).performClick();
        View keyboard = first(form.getWindow().getDecorView(), KeyboardView.class);
        for (String key : new String[]{"鲁", "B", "1", "2", "3", "4", "5"}) {
            clickText(keyboard, key);
        }
        form.findViewById(R.id.ll_chooseTireType).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) form.findViewById(R.id.et_chooseNum)).setText("2");
        form.findViewById(R.id.bt_addOrUpdate).performClick();
        waitUntil(form::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        returnResult(give, form);
        waitUntil(() -> "当前剩余3张".equals(text(give, R.id.tv_couponNum)));
        RecyclerView gifts = give.findViewById(R.id.rcl_list);
        assertEquals(1, gifts.getAdapter().getItemCount());
        assertTrue(rowShows(gifts, "13900002222   鲁B12345   轻卡"));
    }

    /** The Mine tab's management tile (the grid the server's functionList fills). */
    private static GiveIntegralActivity openGiveTile() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        RecyclerView grid = main.findViewById(R.id.rcl_manageTool);
        waitUntil(() -> rowShows(grid, "积分赠送"));
        clickText(grid, "积分赠送");
        GiveIntegralActivity give = next(main, GiveIntegralActivity.class);
        waitForReplies();
        return give;
    }

    /** The operator approves the account's voucher application. */
    @SuppressWarnings("unchecked")
    private static void operatorApprovesApplication() {
        Map<String, Object> data = (Map<String, Object>) backend.backOffice("/app/points/pointsTicket/getPointsTicketList",
                Map.of("appUserId", Global.getUserId(), "type", "0")).get("data");
        String id = (String) ((List<Map<String, Object>>) data.get("pointsTicketDetailList")).get(0).get("id");
        backend.backOffice("/app/points/pointsTicket/updatePointsTicketDetail", Map.of("id", id, "status", "1"));
    }

    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
