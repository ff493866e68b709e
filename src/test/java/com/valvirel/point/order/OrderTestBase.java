package com.valvirel.point.order;

import android.app.Activity;
import android.view.View;

import com.valvirel.point.JobTestBase;

/** Helpers of the order, points-mall, account and service-store job tests. */
public abstract class OrderTestBase extends JobTestBase {

    /** Taps a view whose handler ignores a tap within a second of the last one (ClickUtil). */
    protected static void tapAfterPause(View view) {
        pastTapGuard();
        view.performClick();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
