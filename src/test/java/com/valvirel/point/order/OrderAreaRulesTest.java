/*
 * Input checks on two screens, each started directly with Robolectric rather than through the
 * app's menus. The withdrawal form refuses an amount of 0 and a lone ".". The voucher application
 * dialog refuses 0 and leaves the list empty.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.ui.account.TradeTransferActivity;
import com.valvirel.point.ui.integralMall.GiveIntegralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The checks the withdrawal and voucher jobs rest on. */
public class OrderAreaRulesTest extends OrderTestBase {

    @Test
    public void withdrawalOfZeroIsRefused() {
        loginAs("13800100041");
        // The withdrawal screen reads its payment type, balance and nickname from string extras on
        // its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeTransferActivity.class)
                .putExtra("paymentType", "2").putExtra("balance", "0").putExtra("nickname", "");
        TradeTransferActivity transfer = Robolectric.buildActivity(TradeTransferActivity.class, intent).setup().get();
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("0");
        // The transfer button ignores a tap within a second of the last one, so the tap goes
        // through tapAfterPause.
        tapAfterPause(transfer.findViewById(R.id.tvTransfer));
        assertEquals("请输入正确的提现金额!", latestToast());
    }

    @Test
    public void withdrawalOfNoNumberIsRefused() {
        loginAs("13800100043");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeTransferActivity.class)
                .putExtra("paymentType", "2").putExtra("balance", "10").putExtra("nickname", "");
        TradeTransferActivity transfer = Robolectric.buildActivity(TradeTransferActivity.class, intent).setup().get();
        ((EditText) transfer.findViewById(R.id.etAmount)).setText(".");
        tapAfterPause(transfer.findViewById(R.id.tvTransfer));
        // A lone "." gets the same toast as 0.
        assertEquals("请输入正确的提现金额!", latestToast());
    }

    @Test
    public void voucherApplicationOfZeroIsRefused() {
        loginAs("13800100042");
        GiveIntegralActivity give = Robolectric.buildActivity(GiveIntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiveIntegralActivity.class)).setup().get();
        // The empty-list view must show before applying, so the final check compares against a
        // loaded, empty list.
        waitUntil(() -> shown(give, R.id.tv_noData));
        give.findViewById(R.id.bt_applyImmediately).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("0");
        input.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入正确的数额", latestToast());
        // The empty view still shows, so no application was added.
        assertTrue(shown(give, R.id.tv_noData));
    }
}
