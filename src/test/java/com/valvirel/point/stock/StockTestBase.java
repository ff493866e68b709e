package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.mine.MineTestBase;

import org.robolectric.Robolectric;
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
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        View grid = main.findViewById(R.id.rcl_manageTool);
        waitUntil(() -> {
            layOut(grid);
            return findText(grid, title) != null;
        });
        clickText(grid, title);
        return follow(main, type);
    }

    /** Taps the tool tile and keeps the started screen's controller (it has to come back to the front). */
    protected static <T extends Activity> ActivityController<T> tool(String mobile, String tile, Class<T> type) {
        accountWithTiles(mobile, tile);
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        View grid = main.findViewById(R.id.rcl_manageTool);
        waitUntil(() -> {
            layOut(grid);
            return findText(grid, tile) != null;
        });
        clickText(grid, tile);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        waitForReplies();
        return screen;
    }

    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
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

    /** A picture of the QR code for the text, drawn from zxing's own writer (what the camera would see). */
    protected static Bitmap qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and taps the row's view with the id (the row itself for 0). */
    protected static void tapRow(View root, int listId, int position, int viewId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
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
