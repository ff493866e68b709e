/*
 * Checks MainActivity's start screen under Robolectric: tab switching, the three-step guide
 * overlay, login-gated taps, the unread badge, and the update and advert dialogs raised from
 * backend data. Backend data is planted through serverStores or backend.backOffice before start().
 * Texts and dialogs are awaited with waitUntil because they appear only after asynchronous loads.
 * shownTab picks out the single visible tab fragment and fails if two are visible.
 */
package com.valvirel.point.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.AppUpdateDialog;
import com.valvirel.point.home.NewHomeFragment;
import com.valvirel.point.home.dialog.HomeAdvertisementDialog;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.ui.community.CommunityFragment;
import com.valvirel.point.ui.login.LoginActivity;
import com.valvirel.point.ui.message.MessageFragment;
import com.valvirel.point.ui.message.NewFansMessageActivity;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.ui.order.NewOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;


/** The app's start: MainActivity's tabs, its guide overlay and its login-gated taps. */
public class MainStartTest extends StartTestBase {

    /** The one tab fragment shown; the others are hidden. */
    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        // Walks every fragment the manager holds. The result stays null when none is visible.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertNull("two tabs shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void startAppAndSwitchEachTab() {
        loginAs("13800000101");
        MainActivity main = start();
        // The community tab is the start tab; its feed came back empty and kept the login.
        assertTrue(shownTab(main) instanceof CommunityFragment);
        // rl_noData becoming shown means the feed request has finished and came back empty.
        waitUntil(() -> main.findViewById(R.id.rl_noData).isShown());

        main.findViewById(R.id.iv_service).performClick();
        assertTrue(shownTab(main) instanceof NewHomeFragment);
        // Each tab's figure is awaited because it fills in only after that tab's own request
        // returns.
        waitUntil(() -> "￥0.00".equals(text(main, R.id.tv_cashNum)));

        main.findViewById(R.id.iv_order).performClick();
        assertTrue(shownTab(main) instanceof NewOrderFragment);
        waitUntil(() -> "正在处理（0）".equals(text(main, R.id.tv_processingTitle)));

        main.findViewById(R.id.iv_message).performClick();
        assertTrue(shownTab(main) instanceof MessageFragment);

        main.findViewById(R.id.iv_mine).performClick();
        assertTrue(shownTab(main) instanceof NewMyFragment);
        waitUntil(() -> "0".equals(text(main, R.id.tv_fansNum)));

        main.findViewById(R.id.iv_community).performClick();
        assertTrue(shownTab(main) instanceof CommunityFragment);
        assertTrue(Global.getIsLogin());
    }

    @Test
    public void guideOverlayShownOnce() {
        // A first start shows step one. Each vNest tap moves on one step, and after the third tap
        // the overlay hides.
        MainActivity first = start();
        assertTrue(first.findViewById(R.id.rlStep1).isShown());
        first.findViewById(R.id.vNest1).performClick();
        assertTrue(first.findViewById(R.id.rlStep2).isShown());
        first.findViewById(R.id.vNest2).performClick();
        assertTrue(first.findViewById(R.id.rlStep3).isShown());
        first.findViewById(R.id.vNest3).performClick();
        assertFalse(first.findViewById(R.id.rlStep3).isShown());

        // A second start sees rlStep1 GONE, so the record that the guide was seen outlasts the
        // activity.
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.rlStep1).getVisibility());
    }

    @Test
    public void loginGatedTapOpensLoginWhenLoggedOut() {
        MainActivity main = start();
        main.findViewById(R.id.iv_message).performClick();
        main.findViewById(R.id.ll_fans).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The login happens without restarting main, so the same tap now opens the fans screen;
        // the gate checks the login at the time of the tap.
        loginAs("13800000102");
        main.findViewById(R.id.ll_fans).performClick();
        assertEquals(NewFansMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadBadge() throws Exception {
        loginAs("13800000103");
        // One fan message (type "3") and one order notice (type "0") are stored for this user,
        // which gives a badge of 2.
        serverStores("/app/info/message/saveMessage", "appUserId", Global.getUserId(), "type", "3", "content", "新粉丝");
        serverStores("/app/info/message/saveNotice", "appUserId", Global.getUserId(), "type", "0", "content", "新订单");
        MainActivity main = start();
        waitUntil(() -> "2".equals(text(main, R.id.tv_redNum)));
        assertTrue(main.findViewById(R.id.tv_redNum).isShown());

        // Reading the new fans leaves the order notice unread.
        main.findViewById(R.id.iv_message).performClick();
        main.findViewById(R.id.ll_fans).performClick();
        // Opening the fans screen clears that unread item, and the still-running main screen's
        // badge drops from 2 to 1.
        open(NewFansMessageActivity.class, shadowOf(main).getNextStartedActivity());
        waitUntil(() -> "1".equals(text(main, R.id.tv_redNum)));
    }

    /** The order tab loads its own list logged out; tapping it opens no login. */
    @Test
    public void orderTabOpensLoggedOut() {
        MainActivity main = start();
        main.findViewById(R.id.iv_order).performClick();
        assertTrue(shownTab(main) instanceof NewOrderFragment);
        // The tap starts no activity, so no login screen was requested.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitUntil(() -> "正在处理（0）".equals(text(main, R.id.tv_processingTitle)));
    }

    /** The operator released version 2 (the installed one is 1): the start prompts for it, and the setting page flags it. */
    @Test
    public void updatePromptForNewerRelease() {
        // The update dialog shows versionName with a "v" prefix, so "1.1" reads "v1.1".
        backend.backOffice("/app/sys/init/saveUpdateMessage", Map.of("type", "1", "versionCode", "2", "versionName", "1.1",
                "apkUrl", backend.url() + "/apk/point-1.1.apk", "changeLog", "修复已知问题", "updateTips", "发现新版本"));
        MainActivity main = start();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v1.1", ((TextView) update.findViewById(R.id.tv_update_edition)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());

        main.findViewById(R.id.iv_mine).performClick();
        main.findViewById(R.id.iv_set).performClick();
        SettingActivity setting = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        // The same stored release also changes the settings page's update line.
        assertEquals("您有新版本需要更新", text(setting, R.id.tv_updateWord));
    }

    /** The operator's advert: the start pops it up with its image. */
    @Test
    public void advertPopupAtStart() {
        // The advert is stored as a single image URL under the key "string".
        backend.backOffice("/app/info/info/saveAdvert", Map.of("string", backend.url() + "/advert/spring.png"));
        start();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeAdvertisementDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
