package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.account.AccountTransactionRecordActivity;
import com.valvirel.point.ui.account.MyAccountActivity;
import com.valvirel.point.ui.account.TradeTransferActivity;
import com.valvirel.point.wxapi.WXEntryActivity;


import org.junit.Test;

/** Balance, withdrawal and transactions. Income reaches a balance on the server only. */
public class AccountJobsTest extends OrderAreaTest {

    @Test
    public void seeMyBalance() {
        MainActivity main = openTab("13800100021", R.id.iv_service);
        tapAfterPause(main.findViewById(R.id.ll_cashWithdrawal));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        TextView balance = account.findViewById(R.id.tv_balance);
        waitUntil(() -> "0".equals(balance.getText().toString()));
    }

    @Test
    public void seeMyTransactions() {
        MainActivity main = openTab("13800100022", R.id.iv_service);
        tapAfterPause(main.findViewById(R.id.ll_cashWithdrawal));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        account.findViewById(R.id.tv_right_bt).performClick();
        AccountTransactionRecordActivity records = next(account, AccountTransactionRecordActivity.class);
        waitUntil(() -> shown(records, R.id.rl_noData));
        assertTrue(shown(records, R.id.tv_noDataText));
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
        waitUntil(() -> "0".equals(balance.getText().toString()));
        tapAfterPause(account.findViewById(R.id.ll_withdrawalWeChat));
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-auth-code-1"));
        TradeTransferActivity transfer = next(account, TradeTransferActivity.class);
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("10");
        tapAfterPause(transfer.findViewById(R.id.tvTransfer));
        assertEquals("余额不足!", latestToast());
    }
}
