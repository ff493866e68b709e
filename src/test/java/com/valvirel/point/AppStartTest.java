/*
 * Checks under Robolectric that the manifest's Application started fully. The instance is
 * registered, the HTTP client and delivery handler are set, and the "vote_db" database file has
 * been created.
 */
package com.valvirel.point;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application of the manifest is created and its onCreate runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationCreatesHttpClientAndVoteDatabase() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(BaseApplication.mOKHttpClient);
        assertNotNull(BaseApplication.mDelivery);
        // The file is checked on disk, so the database must already have been opened by the time
        // onCreate returns.
        assertTrue(app.getDatabasePath("vote_db").exists());
    }
}
