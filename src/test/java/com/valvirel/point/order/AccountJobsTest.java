/*
 * Checks the account screens reached from the service tab's cash-withdrawal entry. Each test signs
 * in a new mobile and may have the back office set a balance, then opens MyAccountActivity and
 * waits for tv_balance. A withdrawal goes through the WeChat row: answerFromWeChat plays WeChat's
 * sign-in callback before TradeTransferActivity is awaited, then an amount is entered and the
 * transfer tapped. One test confirms the transfer and reads its record, the other expects a
 * refusal at a zero balance.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.account.AccountTransactionRecordActivity;
import com.valvirel.point.ui.account.MyAccountActivity;
import com.valvirel.point.ui.account.TradeTransferActivity;
import com.valvirel.point.wxapi.WXEntryActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Balance, withdrawal and transactions. Income reaches a balance on the server only. */
public class AccountJobsTest extends OrderTestBase {

    @Test
    public void seeMyBalance() {
        MainActivity main = openTab("13800100021", R.id.iv_service);
        // 运营给账户充值
        backend.backOffice("/app/sys/user/updateUser", Map.of("id", Global.getUserId(), "balance", "128"));
        tapAfterPause(main.findViewById(R.id.ll_cashWithdrawal));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        TextView balance = account.findViewById(R.id.tv_balance);
        waitUntil(() -> "128".equals(balance.getText().toString()));
    }

    /** A withdrawal to WeChat holds the amount and shows in the history, pending review, with the balance after it. */
    @Test
    public void seeMyTransactions() {
        MainActivity main = openTab("13800100022", R.id.iv_service);
        backend.backOffice("/app/sys/user/updateUser", Map.of("id", Global.getUserId(), "balance", "100"));
        tapAfterPause(main.findViewById(R.id.ll_cashWithdrawal));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        waitUntil(() -> "100".equals(((TextView) account.findViewById(R.id.tv_balance)).getText().toString()));
        tapAfterPause(account.findViewById(R.id.ll_withdrawalWeChat));
        // The WeChat callback must arrive before the transfer screen is expected to open from the
        // account screen.
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-auth-code-2"));
        TradeTransferActivity transfer = next(account, TradeTransferActivity.class);
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("30");
        tapAfterPause(transfer.findViewById(R.id.tvTransfer));
        // The transfer asks for confirmation, and the record screen opens only after confirming.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_dialog_confirm).performClick();
        AccountTransactionRecordActivity records = next(transfer, AccountTransactionRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 1);
        View row = row(list, 0);
        // The record shows the change as -30, the status 待审核, and the balance after it as 70, that
        // is 100 minus 30.
        assertEquals("-30", text(row, R.id.tv_changeMoney));
        assertEquals("待审核", text(row, R.id.tv_status));
        assertEquals("70", text(row, R.id.tv_balance));
    }

    /**
     * Binding WeChat first: WeChat's sign-in answers the app with a code (the callback the test
     * plays here). The balance stays 0 here, since income reaches it on the server only.
     */
    @Test
    public void withdrawToWeChat() {
        MainActivity main = openTab("13800100023", R.id.iv_service);
        tapAfterPause(main.findViewById(R.id.ll_cashWithdrawal));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        TextView balance = account.findViewById(R.id.tv_balance);
        // The account has never been credited, so the balance reads 0 and any positive amount is
        // over it.
        waitUntil(() -> "0".equals(balance.getText().toString()));
        tapAfterPause(account.findViewById(R.id.ll_withdrawalWeChat));
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-auth-code-1"));
        TradeTransferActivity transfer = next(account, TradeTransferActivity.class);
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("10");
        tapAfterPause(transfer.findViewById(R.id.tvTransfer));
        // An amount of 10 against a balance of 0 ends in this toast, with no confirm dialog.
        waitToast("余额不足!");
    }
}
