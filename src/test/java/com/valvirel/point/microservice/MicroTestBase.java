package com.valvirel.point.microservice;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;

/** Opens the WeChat workspace the way a shop owner does: Mine tab, the 微网管理 tile. */
public abstract class MicroTestBase extends JobTestBase {

    /**
     * A call to the backend from outside the app (the operator granting tiles, the WeChat
     * platform reporting a follower or a message); fields are name, value pairs.
     */
    protected static String post(String path, String... fields) {
        // Calls about the shop's official account carry the shop's account.
        return postForm(path, Global.getIsLogin() ? "appUserId=" + Global.getUserId() : "", fields);
    }

    /** Logs in, has the account given the 微网管理 tile and opens it from the Mine tab. */
    protected static MicroserviceHomePageActivity openWorkspace(String mobile) {
        signIn(mobile);
        return openWorkspace();
    }

    /**
     * Logs in; the operator gives the account the 微网管理 tile and the shop's official account
     * is bound on the WeChat side.
     */
    protected static void signIn(String mobile) {
        signInWithoutAccount(mobile);
        post("/app/weixin/weixinApp/authorizeWeixinApp", "nickName", "路通轮胎", "appId", "wx" + mobile,
                "qrcodeUrl", backend.url() + "/qr/" + mobile + ".jpg", "welcomeMessage", "欢迎关注");
    }

    /** Logs in with the 微网管理 tile but no official account bound. */
    protected static void signInWithoutAccount(String mobile) {
        loginAs(mobile);
        post("/app/sys/user/updateUser", "functionList", "微网管理");
    }

    /** Opens the workspace from the Mine tab of the signed-in account. */
    protected static MicroserviceHomePageActivity openWorkspace() {
        return next(tapWorkspaceTile(), MicroserviceHomePageActivity.class);
    }

    /** Starts the app as the signed-in account and taps the Mine tab's 微网管理 tile. */
    protected static MainActivity tapWorkspaceTile() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        RecyclerView tiles = main.findViewById(R.id.rcl_manageTool);
        waitUntil(() -> items(tiles) > 0);
        // screens started before (the login's return to the main screen) are behind us
        waitIdle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            waitIdle();
        }
        click(withText(row(tiles, 0), "微网管理"));
        return main;
    }

    /** The view with the id that is not inside a hidden part of the screen (a hidden tab's fragment). */
    protected static <V extends View> V shown(Activity activity, int id) {
        waitIdle();
        V found = shown(activity.getWindow().getDecorView(), id);
        assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog's view with the id. */
    protected static View inDialog(int id) {
        waitIdle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static String toast() {
        waitIdle();
        return latestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) shown(activity, id)).setText(text);
    }

    /** Taps the view with the id on the screen and builds the screen it starts. */
    protected static <T extends Activity> T next(Activity from, Class<T> type, int viewId) {
        shown(from, viewId).performClick();
        return next(from, type);
    }

    /**
     * Taps the date field, turns the date picker's wheels to the time (year, month, day, then
     * hour where the picker has an hour wheel) and confirms.
     */
    protected static void pick(Activity screen, int fieldId, java.util.Calendar when) {
        shown(screen, fieldId).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        int[] values = {when.get(java.util.Calendar.YEAR), when.get(java.util.Calendar.MONTH),
                when.get(java.util.Calendar.DAY_OF_MONTH), when.get(java.util.Calendar.HOUR_OF_DAY)};
        for (int i = 0; i < wheels.size() && i < values.length; i++) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, values[i]),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        waitIdle();
    }

    private static void collect(View root, java.util.List<android.widget.NumberPicker> wheels) {
        if (root instanceof android.widget.NumberPicker) {
            wheels.add((android.widget.NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), wheels);
            }
        }
    }

    /** Now moved by the days and hours. */
    protected static java.util.Calendar later(int days, int hours) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        c.add(java.util.Calendar.HOUR_OF_DAY, hours);
        return c;
    }

    /** The shown TextView whose text is exactly the text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount() && group.getVisibility() == View.VISIBLE; i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether some shown TextView of the activity reads the text. */
    protected static boolean shows(Activity activity, String text) {
        waitIdle();
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The web page the app handed to WeChat to share (it is sent from a background thread). */
    protected static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req sharedToWeChat() {
        android.content.Intent[] sent = new android.content.Intent[1];
        waitUntil(() -> (sent[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && "com.tencent.mm".equals(sent[0].getComponent().getPackageName()));
        return new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req(sent[0].getExtras());
    }

    protected static void waitIdle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
