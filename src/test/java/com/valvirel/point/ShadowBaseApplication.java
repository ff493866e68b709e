package com.valvirel.point;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android never calls Application.onTerminate on a device; Robolectric calls it after every test,
 * where the app's onTerminate would end the test JVM through System.exit. This shadow skips it.
 */
@Implements(BaseApplication.class)
public class ShadowBaseApplication extends org.robolectric.shadows.ShadowApplication {

    @Implementation
    protected void onTerminate() {
    }
}
