/*
 * Walks the Mine tab's header through Robolectric: the profile summary, the shop state picker, the
 * signature dialog, the member centre link and the customer-service call. Each test logs in and
 * opens the Mine tab with openTab, then acts on header views or dialogs. seeMyProfileSummary and
 * editMySignature start a second MainActivity to check what the tab loads afresh from the backend.
 * pickShopState wraps the wheel dialog so the shop test can switch to one state and back.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.mine.MineTaskActivity;
import com.valvirel.point.wheel.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Jobs of the Mine tab's header: profile, shop status, signature, member centre, customer service. */
public class MineTabJobsTest extends MineTestBase {

    @Test
    public void seeMyProfileSummary() {
        loginAs("13810000091");
        // The friend's id is kept before the next login, because Global then holds my id.
        String friend = Global.getUserId();
        MainActivity main = openTab("13810000001", R.id.iv_mine);
        // The experience line showing 0 of 30 marks a fresh account whose profile has loaded.
        waitUntil(() -> "当前经验值0/30  >".equals(text(main, R.id.tv_empiricalValue)));
        org.junit.Assert.assertNotEquals("请立即登录 >", text(main, R.id.tv_nickName));
        // 朋友在社区关注了我，我也关注了他
        post("/app/info/attention/saveAttention", "appUserId", friend, "attentionUserId", Global.getUserId());
        post("/app/info/attention/saveAttention", "appUserId", Global.getUserId(), "attentionUserId", friend);
        // 运营充值余额，签到领积分；再进我的页面时显示后台记着的积分与余额
        backend.backOffice("/app/sys/user/updateUser", Map.of("id", Global.getUserId(), "balance", "50"));
        // The task screen is reached through the tile of that title.
        tapTile(main, "我的任务");
        MineTaskActivity task = follow(main, MineTaskActivity.class);
        waitUntil(() -> "领取".equals(text(task, R.id.bt_taskSignIn)));
        task.findViewById(R.id.bt_taskSignIn).performClick();
        // The button text changing shows that the sign-in reply has arrived.
        waitUntil(() -> "已领取".equals(text(task, R.id.bt_taskSignIn)));
        // A fresh MainActivity makes the tab load points and balance from the backend again.
        MainActivity again = startMain().get();
        again.findViewById(R.id.iv_mine).performClick();
        // The only points come from the one sign-in, which the test expects to be 5.
        waitUntil(() -> "5".equals(text(again, R.id.tv_integralValue)));
        assertEquals("50", text(again, R.id.tv_balance));
        assertEquals("1", text(again, R.id.tv_fansNum));
        assertEquals("1", text(again, R.id.tv_followNum));
    }

    @Test
    public void openOrCloseMyShop() {
        MainActivity main = openTab("13810000002", R.id.iv_mine);
        // Item 0 of the wheel is expected to close the shop and item 1 to open it, as the waits
        // below check.
        pickShopState(main, 0);
        waitUntil(() -> "闭店中".equals(text(main, R.id.tv_shopState)));
        assertEquals("状态已切换", latestToast());
        pickShopState(main, 1);
        waitUntil(() -> "营业中".equals(text(main, R.id.tv_shopState)));
    }

    /**
     * Opens the picker, sets the wheel to the item, and confirms.
     */
    private static void pickShopState(MainActivity main, int item) {
        main.findViewById(R.id.ll_shopState).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.content)).setCurrentItem(item);
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void editMySignature() {
        MainActivity main = openTab("13810000003", R.id.iv_mine);
        waitForReplies(); // the tab's own load, which would show the old text after the edit
        main.findViewById(R.id.ll_briefIntroduction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("轮胎专家");
        dialog.findViewById(R.id.bt_sure).performClick();
        // The text is trimmed because the view may pad it.
        waitUntil(() -> "简介：轮胎专家".equals(text(main, R.id.tv_introduction).trim()));
        // 重新进入页面时签名来自服务器
        MainActivity again = startMain().get();
        again.findViewById(R.id.iv_mine).performClick();
        waitUntil(() -> "简介：轮胎专家".equals(text(again, R.id.tv_introduction).trim()));
    }

    @Test
    public void openMemberCentre() {
        MainActivity main = openTab("13810000004", R.id.iv_mine);
        main.findViewById(R.id.tv_checkEmpirical).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The URL must carry the member centre path with the account id as a query parameter.
        assertTrue(intent.getStringExtra("url").contains("memberCenter?appUserId="));
        // Building the web screen from the intent shows that it starts with that URL.
        org.robolectric.Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void callCustomerService() {
        // CALL_PHONE is granted first, and the test then expects a direct ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = openTab("13810000005", R.id.iv_mine);
        main.findViewById(R.id.rl_KService).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客服中心", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the dialog is what starts the call.
        dialog.findViewById(R.id.bt_sure).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the service number as a tel: URI.
        assertEquals("tel:4001234567", call.getDataString());
    }
}
