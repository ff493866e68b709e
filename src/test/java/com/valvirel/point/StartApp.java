/*
 * Resolves the app's own launcher activity through the package manager, builds it with Robolectric
 * and lets its first backend requests finish, then prints the backend URL, the ids of the tab
 * bar's clickable icons and the texts the current screen shows. The icon search skips the main
 * content frame, and the text search is narrowed to the visible fragment's view when the activity
 * has one. It relies on the backend and waitForReplies from JobTestBase.
 */
package com.valvirel.point;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command: with the backend stand-in up, starts the activity the manifest names as
 * launcher from its launcher intent and prints what the first screen shows.
 * Run: mvn -B test -Dtest=StartApp (not in the normal run: surefire picks only *Test classes).
 */
public class StartApp extends JobTestBase {

    @Test
    public void start() throws Exception {
        // setPackage limits resolution to this app, so a launcher activity of another installed
        // package cannot be picked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("the manifest names no launcher activity", info);
        // The explicit component makes the intent the activity receives look like a real launcher
        // start.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() runs create, start, postCreate, resume and visible, so the window's views exist
        // and are attached before they are read.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Let the first screen's requests to the backend stand-in come back (a reply may send another).
        for (int quiet = 0; quiet < 5; quiet++) {
            waitForReplies();
            Thread.sleep(100);
        }

        System.out.println("Backend stand-in: " + backend.url());
        System.out.println("Started " + info.activityInfo.name);
        View screen = activity.getWindow().getDecorView();
        List<String> taps = new ArrayList<>();
        tappableImages(screen, taps);
        System.out.println("Tappable icons: " + String.join(", ", taps));
        // Only AppCompatActivity gives the support fragment manager; other activities print the
        // texts of the whole window. If several fragments are visible, the last one in the list
        // wins.
        if (activity instanceof AppCompatActivity) {
            for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible() && fragment.getView() != null) {
                    System.out.println("Current tab: " + fragment.getClass().getSimpleName());
                    screen = fragment.getView();
                }
            }
        }
        // Texts come in view-tree order, each parent before its children.
        for (String text : visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }

    /** The shown, clickable images outside the fragments (the tab bar's icons), by id. */
    private static void tappableImages(View view, List<String> ids) {
        // isShown also checks the ancestors, so a hidden parent cuts off its whole subtree;
        // cutting at the content frame keeps the fragments' images out.
        if (!view.isShown() || view.getId() == R.id.main_content_frame) {
            return;
        }
        // The NO_ID check is needed because getResourceEntryName throws for an id that names no
        // resource.
        if (view instanceof ImageView && view.isClickable() && view.getId() != View.NO_ID) {
            ids.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappableImages(((ViewGroup) view).getChildAt(i), ids);
            }
        }
    }

    /**
     * Collects the trimmed, non-empty text of each shown TextView depth-first, so buttons and edit
     * fields count too, as they extend TextView.
     */
    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
