/*
 * Covers changing the account's bound phone through settings, and how the app reacts to JPush
 * broadcasts. The phone change walks two screens, each verified by an SMS code read from the
 * backend stub, and ends with the new number stored and leading to the same account. The push
 * tests send the opened or received broadcast to the app's package, let the main looper run the
 * receiver, and check which screen it started. openedNotification clears earlier starts first, so
 * only the notification's own start is read.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderInfoActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.MessageInfoActivity;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.ui.login.LoginActivity;
import com.valvirel.point.ui.message.AqMessageListActivity;
import com.valvirel.point.ui.message.NewCommentMessageActivity;
import com.valvirel.point.ui.message.NewFansMessageActivity;
import com.valvirel.point.ui.message.NewFollowMessageActivity;
import com.valvirel.point.ui.message.NewSupportMessageActivity;
import com.valvirel.point.ui.message.NoticeListActivity;
import com.valvirel.point.ui.message.TopicMessageListActivity;
import com.valvirel.point.ui.microservice.business.BusinessChatActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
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
        // The old-phone screen starts the new-phone screen once its code is accepted, and this
        // loop polls until that start is recorded.
        waitUntil(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
        // The new screen is built from the captured intent, so whatever the old screen passed
        // along reaches it.
        NewMobileActivity fresh = org.robolectric.Robolectric.buildActivity(NewMobileActivity.class, next[0]).setup().get();
        ((EditText) fresh.findViewById(R.id.cetMobile)).setText("13870000032");
        fresh.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> backend.codeFor("13870000032") != null);
        ((EditText) fresh.findViewById(R.id.cetCode)).setText(backend.codeFor("13870000032"));
        pastTapGuard(); // the submit buttons ignore a tap within a second of the last one (ClickUtil)
        fresh.findViewById(R.id.btnSubmit).performClick();
        waitUntil(fresh::isFinishing);
        // The stored phone switches to the new number once the new screen finishes.
        assertEquals("13870000032", Global.getPhone());
        // Logging in with the new phone reaches the same account.
        String id = Global.getUserId();
        // Signing in with the new phone must return the user id held before the change.
        assertEquals(id, signIn("13870000032"));
    }

    /** The JPush SDK's broadcast for a tapped notification, with the extras the server pushed. */
    private static Intent openedNotification(String extras) {
        // Drains the application's queue of started screens, so the next one read below can only
        // be the notification's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before (MainActivity after the login) are not the notification's
        }
        // The broadcast is aimed at this app's package so that the app's own receiver gets it, and
        // its extras carry the server's JSON.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Receivers run on the main looper, so it is idled before reading what was started.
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
        // Building the screen from the intent checks that it starts with the extras the receiver
        // gave it.
        org.robolectric.Robolectric.buildActivity(NoticeListActivity.class, started).setup();
    }

    /** The screen the notification with the extras opens. */
    private static String landsOn(String extras) {
        return openedNotification(extras).getComponent().getClassName();
    }

    @Test
    public void openPushNotificationOfEachTypeLandsOnItsScreen() {
        signIn("13870000035");
        assertEquals(MessageInfoActivity.class.getName(), landsOn("{\"type\":\"1\"}"));
        assertEquals(StoreOrRescueOrderDetailActivity.class.getName(), landsOn("{\"type\":\"5\",\"orderId\":\"9\"}"));
        // Type 13 lands on two screens chosen by userBelong: 0 opens the order info screen and 1
        // opens the order edit screen.
        assertEquals(SpecialTiresOrderInfoActivity.class.getName(),
                landsOn("{\"type\":\"13\",\"orderId\":\"9\",\"userBelong\":\"0\"}"));
        assertEquals(SpecialTiresOrderEditActivity.class.getName(),
                landsOn("{\"type\":\"13\",\"orderId\":\"9\",\"userBelong\":\"1\"}"));
        assertEquals(CheapTiresOrderEditActivity.class.getName(), landsOn("{\"type\":\"14\",\"orderId\":\"9\"}"));
        assertEquals(NewCommentMessageActivity.class.getName(), landsOn("{\"type\":\"20\"}"));
        assertEquals(NewFollowMessageActivity.class.getName(), landsOn("{\"type\":\"21\"}"));
        assertEquals(NewSupportMessageActivity.class.getName(), landsOn("{\"type\":\"22\"}"));
        assertEquals(NewFansMessageActivity.class.getName(), landsOn("{\"type\":\"23\"}"));
        assertEquals(AqMessageListActivity.class.getName(), landsOn("{\"type\":\"24\"}"));
        assertEquals(TopicMessageListActivity.class.getName(), landsOn("{\"type\":\"25\"}"));
        // A non-numeric type with an openId opens the business chat.
        assertEquals(BusinessChatActivity.class.getName(), landsOn("{\"type\":\"weixinMessage\",\"openId\":\"o1\"}"));
    }

    @Test
    public void pushOfLoginElsewhereLogsOut() {
        signIn("13870000036");
        // A received notification, not an opened one, of type 4 acts at once: it signs the user
        // out, shows a toast and starts the login screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"4\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Global.getIsLogin());
        assertEquals("您的账号已退出登录", latestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushWithoutTypeOpensMain() {
        signIn("13870000034");
        // Extras without a type fall back to the main screen.
        Intent started = openedNotification("{}");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pushWithoutExtrasOpensMain() {
        signIn("13870000037");
        // Null extras also fall back to the main screen.
        Intent started = openedNotification(null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
