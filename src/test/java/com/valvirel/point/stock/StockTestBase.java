package com.valvirel.point.stock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.mine.MineTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the stock, scan, fleet, violation, phone, push and campaign job tests. */
public abstract class StockTestBase extends MineTestBase {

    /** Logs in and has the operator give the account the tool tiles (the server's functionList). */
    protected static String accountWithTiles(String mobile, String tiles, String... fields) {
        signIn(mobile);
        String[] all = new String[fields.length + 4];
        all[0] = "appUserId";
        all[1] = Global.getUserId();
        all[2] = "functionList";
        all[3] = tiles;
        System.arraycopy(fields, 0, all, 4, fields.length);
        post("/app/sys/user/updateUser", all);
        return Global.getUserId();
    }

    /** Logs in as the phone's account, whoever was signed in before (loginAs waits only for the login flag). */
    protected static String signIn(String mobile) {
        Global.saveIsLogin(false);
        loginAs(mobile);
        return Global.getUserId();
    }

    /**
     * Starts the app and opens the screen behind the Mine tab's management-tool tile (the grid the
     * server's functionList fills), as the signed-in account.
     */
    protected static <T extends Activity> T openTool(String title, Class<T> type) {
        return follow(tapManagementTile(title), type);
    }

    /** Taps the tool tile and keeps the started screen's controller (it has to come back to the front). */
    protected static <T extends Activity> ActivityController<T> tool(String mobile, String tile, Class<T> type) {
        accountWithTiles(mobile, tile);
        ActivityController<T> screen = nextController(tapManagementTile(tile), type);
        waitForReplies();
        return screen;
    }

    protected static void layOut(View view) {
        layOut(view, 2000);
    }

    /** Back on the screen: it reloads in onResume. */
    protected static void comeBack(ActivityController<?> screen) {
        screen.pause().resume();
        waitForReplies();
        layOut(screen.get().getWindow().getDecorView());
    }

    protected static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Lays the list out and taps the row's view with the id (the row itself for 0). */
    protected static void tapRow(View root, int listId, int position, int viewId) {
        RecyclerView list = root.findViewById(listId);
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int rows(View root, int listId) {
        return items(root.findViewById(listId));
    }

    /** Confirms the dialog shown last. */
    protected static void confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.bt_sure) != null) {
                shown = dialog;
            }
        }
        assertNotNull("no dialog to confirm", shown);
        shown.findViewById(R.id.bt_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
