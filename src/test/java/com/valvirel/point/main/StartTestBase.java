package com.valvirel.point.main;

import android.app.Activity;
import android.content.Intent;

import com.valvirel.point.JobTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screens a test of this area builds are destroyed after it, once their requests came back,
 * so none stays subscribed to EventBus or gets a reply in a later test.
 */
abstract class StartTestBase extends JobTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        waitForReplies();
        Collections.reverse(screens);
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Starts the app as its launcher does. */
    MainActivity start() {
        ActivityController<MainActivity> start = startMain();
        screens.add(start);
        return start.get();
    }

    /**
     * Stores what the server itself makes for a user when others act (a new fan, an order
     * notice): posted straight to the backend stand-in, as the app makes no such call.
     */
    static void serverStores(String path, String... fields) throws IOException {
        String reply = post(path, fields);
        if (!reply.contains("\"000000\"")) {
            throw new IOException(path + ": " + reply);
        }
    }

    /** Builds the screen an Intent names, as the app would start it. */
    <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }
}
