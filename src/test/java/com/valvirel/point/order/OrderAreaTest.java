package com.valvirel.point.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.JobTestBase;
import com.valvirel.point.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the order, points-mall, account and service-store job tests. */
public abstract class OrderAreaTest extends JobTestBase {

    /** Lets the requests still running finish here, so their replies do not reach the next test. */
    /** Logs in, starts the app and opens the tab whose icon has the id. */
    protected static MainActivity openTab(String mobile, int tabIcon) {
        loginAs(mobile);
        MainActivity main = startMain().get();
        main.findViewById(tabIcon).performClick();
        return main;
    }

    /**
     * Waits until the screen is started, then builds it from the Intent that started it.
     * Robolectric keeps one queue of started Intents for the whole app, so those of other screens
     * (e.g. the login screen, which stays subscribed to events after it finished) are passed over.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return nextController(from, screen).get();
    }

    /** As next, keeping the screen's controller (to pause and resume it later). */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && screen.getName().equals(intent.getComponent().getClassName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    /** Taps a view whose handler ignores a tap within a second of the last one (ClickUtil). */
    protected static void tapAfterPause(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
