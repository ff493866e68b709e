package com.valvirel.point.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.community.SendTopicActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the Mine-tab and message-tab job tests: open a tab, tap a text, follow the started screen. */
public abstract class MineTestBase extends JobTestBase {

    protected static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the view with the id in the list row that shows the text. */
    protected static void clickInRow(View list, String text, int id) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            if (findText(row, text) != null) {
                row.findViewById(id).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Builds the screen the activity started, from the Intent its caller built (JobTestBase.next). */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        return next(from, type);
    }

    /** Waits until the screen of the type has been started (by a reply arriving later) and builds it. */
    protected static <T extends Activity> T awaitStart(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Taps the Mine tab's tile with the title (the member, management-tool and common-tool grids). */
    protected static void tapTile(MainActivity main, String title) {
        for (int id : new int[]{R.id.rcl_function, R.id.rcl_manageTool, R.id.rcl_essentialTool}) {
            View list = main.findViewById(id);
            layOut(list, 2000);
            if (findText(list, title) != null) {
                clickText(list, title);
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Opens the Mine tab and the screen behind its tile. */
    protected static <T extends Activity> T openTile(String mobile, String title, Class<T> type) {
        MainActivity main = openTab(mobile, R.id.iv_mine);
        tapTile(main, title);
        return follow(main, type);
    }

    /** Taps the view once the main looper has run (ButterKnife re-enables its listeners by a post) and lets it run again. */
    protected static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view with the id in the dialog shown last, once one with it shows. */
    protected static View inDialog(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Publishes a text dynamic from the community tab's "+" menu (the start tab of the running app). */
    protected static void publishDynamic(MainActivity main, String text) {
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        SendDynamicActivity send = follow(main, SendDynamicActivity.class);
        type(send, R.id.et_content, text);
        tap(send.findViewById(R.id.tv_right_bt));
        waitUntil(send::isFinishing);
    }

    /** The operator marks the logged-in account as a media account; the app sees it at the next login. */
    protected static void becomeMedia(String mobile) {
        Map<String, String> f = new HashMap<>();
        f.put("id", Global.getUserId());
        f.put("infoUserType", "媒体");
        backend.backOffice("/app/sys/user/updateUser", f);
        loginAs(mobile);
    }

    /** Publishes a topic from the community tab's "+" menu (offered to media accounts). */
    protected static void publishTopic(MainActivity main, String title, String content) {
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        SendTopicActivity send = follow(main, SendTopicActivity.class);
        type(send, R.id.et_topicTitle, title);
        type(send, R.id.et_content, content);
        tap(send.findViewById(R.id.tv_right_bt));
        waitUntil(send::isFinishing);
    }

    /** The id of the newest post of the feed (as the server lists it). */
    protected static String latestPostId() {
        String posts = post("/app/info/info/getInfoList", "appUserId", Global.getUserId());
        return JsonParser.parseString(posts).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
    }
}
