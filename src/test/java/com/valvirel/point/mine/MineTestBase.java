package com.valvirel.point.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers of the Mine-tab and message-tab job tests: open a tab, tap a text, follow the started screen. */
public abstract class MineTestBase extends JobTestBase {

    /** Logs in, starts the app and opens the tab by its icon. */
    protected static MainActivity openTab(String mobile, int tabIcon) {
        loginAs(mobile);
        MainActivity main = startMain().get();
        main.findViewById(tabIcon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    protected static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the view showing the text (its nearest clickable ancestor). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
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

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds the screen the activity started last, from the Intent its caller built. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // 登录成功后登录页打开的首页不是要找的页面
        while (!type.getName().equals(intent.getComponent().getClassName())
                && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("nothing started", intent);
        }
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Pauses past the app's double-tap guard (ClickUtil: one tap a second). */
    protected static void pastTapGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the Mine tab's tile with the title (the member, management-tool and common-tool grids). */
    protected static void tapTile(MainActivity main, String title) {
        for (int id : new int[]{R.id.rcl_function, R.id.rcl_manageTool, R.id.rcl_essentialTool}) {
            View list = main.findViewById(id);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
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

    protected static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A call to the backend from outside the app (what another user or the operator stored). */
    protected static String post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the record a backend reply carries. */
    protected static String idOf(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }
}
