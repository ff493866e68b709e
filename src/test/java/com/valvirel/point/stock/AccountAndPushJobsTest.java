package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.ui.message.NoticeListActivity;
import com.valvirel.point.view.user.NewMobileActivity;
import com.valvirel.point.view.user.OldMobileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Changing the bound phone (设置 › 更换手机号) and opening a push notification. */
public class AccountAndPushJobsTest extends StockTestBase {

    @Test
    public void changeBoundPhone() {
        signIn("13870000031");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        main.findViewById(R.id.iv_set).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.findViewById(R.id.llUpdateMobile).performClick();
        OldMobileActivity old = follow(setting, OldMobileActivity.class);
        old.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> backend.codeFor("13870000031") != null);
        ((EditText) old.findViewById(R.id.cetCode)).setText(backend.codeFor("13870000031"));
        old.findViewById(R.id.btnSubmit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
        NewMobileActivity fresh = org.robolectric.Robolectric.buildActivity(NewMobileActivity.class, next[0]).setup().get();
        ((EditText) fresh.findViewById(R.id.cetMobile)).setText("13870000032");
        fresh.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> backend.codeFor("13870000032") != null);
        ((EditText) fresh.findViewById(R.id.cetCode)).setText(backend.codeFor("13870000032"));
        pause(); // the submit buttons ignore a tap within a second of the last one (ClickUtil)
        fresh.findViewById(R.id.btnSubmit).performClick();
        waitUntil(fresh::isFinishing);
        assertEquals("13870000032", Global.getPhone());
        // Logging in with the new phone reaches the same account.
        String id = Global.getUserId();
        assertEquals(id, signIn("13870000032"));
    }

    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The JPush SDK's broadcast for a tapped notification, with the extras the server pushed. */
    private static Intent openedNotification(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the notification opened nothing", started);
        return started;
    }

    @Test
    public void openPushNotificationLandsOnItsScreen() {
        signIn("13870000033");
        Intent started = openedNotification("{\"type\":\"0\"}");
        assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(NoticeListActivity.class, started).setup();
    }

    @Test
    public void pushWithoutTypeOpensMain() {
        signIn("13870000034");
        Intent started = openedNotification("{}");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
