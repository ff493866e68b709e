/*
 * Drives the stock-management tool under Robolectric. Each test signs in an account that has the
 * 库存管理 tile, saves tyres delivered to that service point, opens the tool, and walks its tab pages.
 * The pages are fragments of StockManageActivity, found by class after the main looper has run.
 * Tapping a row follows into the spec list or the tyre detail screen. The checks cover row counts
 * and grouping, batch confirming, manual delivery, scanning a QR code, rebuilding the screen, and
 * a second page of twenty-two items arriving as two new rows.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.tyreStock.DeliveredFragment;
import com.valvirel.point.ui.tyreStock.ManagerTyreDetailsActivity;
import com.valvirel.point.ui.tyreStock.StockInAndOutListActivity;
import com.valvirel.point.ui.tyreStock.StockManageActivity;
import com.valvirel.point.ui.tyreStock.StockUnconfirmedFragment;
import com.valvirel.point.ui.tyreStock.WarehouseOutNoFragment;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A service point's tyre stock (库存管理): by state, confirming, one spec, manual delivery, scanning a tyre. */
public class StockJobsTest extends StockTestBase {

    /** The point's account with the 库存管理 tile and the factory's tyres delivered to it. */
    private static StockManageActivity openStock(String mobile, String... tyreNumbers) {
        // The extra fields userType "3" and the shop name go to the same updateUser call as the
        // tile. The returned user id becomes serviceId, so every saved tyre belongs to this point.
        String point = accountWithTiles(mobile, "库存管理", "userType", "3", "name", "通达轮胎店");
        for (String number : tyreNumbers) {
            // All the tyres share brand, standard, pattern and hierarchy, so the not-out page
            // groups them into one spec row. Their deliveryTime is the value the unconfirmed list
            // shows as "12-01 09:30".
            post("/app/service/customTire/saveCustomTire", "tireNumber", number, "brand", "远航", "type", "全钢",
                    "standard", "12R22.5", "pattern", "HS102", "hierarchy", "18", "serviceId", point,
                    "serviceName", "通达轮胎店", "deliveryTime", "2026-12-01 09:30:00");
        }
        // The tyres are saved before the tool opens, so its first load already returns them.
        return openTool("库存管理", StockManageActivity.class);
    }

    /**
     * The looper is idled first, so fragment transactions queued by a tab tap have run. The method
     * returns the view of the first attached fragment of the given class and fails the test if
     * none is attached.
     */
    private static View page(StockManageActivity stock, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : stock.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void seeStockByState() {
        StockManageActivity stock = openStock("13870000001", "870000000011", "870000000012");
        // The unconfirmed page is the one shown on opening, and both saved tyres wait there as
        // separate rows.
        waitUntil(() -> rows(page(stock, StockUnconfirmedFragment.class), R.id.rcl_list) == 2);
        stock.findViewById(R.id.rl_warehouseOutNo).performClick();
        View notOut = page(stock, WarehouseOutNoFragment.class);
        // Two tyres of the same spec collapse into a single row on the not-out page.
        waitUntil(() -> rows(notOut, R.id.rcl_list) == 1);
        tapRow(notOut, R.id.rcl_list, 0, 0);
        StockInAndOutListActivity spec = follow(stock, StockInAndOutListActivity.class);
        // That row's count reads "2", the number of tyres grouped under the spec.
        assertEquals("2", ((TextView) ((androidx.recyclerview.widget.RecyclerView) notOut.findViewById(R.id.rcl_list))
                .getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_num)).getText().toString());
        // The spec screen lists each tyre of the spec on its own row, so two rows appear here.
        waitUntil(() -> rows(spec.getWindow().getDecorView(), R.id.rcl_list) == 2);
    }

    @Test
    public void batchConfirmIncomingTyres() {
        StockManageActivity stock = openStock("13870000002", "870000000021", "870000000022");
        View unconfirmed = page(stock, StockUnconfirmedFragment.class);
        waitUntil(() -> rows(unconfirmed, R.id.rcl_list) == 2);
        // Every tyre the list shows starts ticked.
        assertEquals("全选，共选择2个", ((TextView) unconfirmed.findViewById(R.id.tv_chooseWord)).getText().toString());
        // One tap confirms every ticked tyre at once. After OK in the dialog and the success
        // toast, the list reloads with nothing left unconfirmed.
        unconfirmed.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        waitToast("操作成功");
        waitUntil(() -> rows(unconfirmed, R.id.rcl_list) == 0);
    }

    @Test
    public void listTyresOfOneSpecAndOpenOne() {
        StockManageActivity stock = openStock("13870000003", "870000000031");
        stock.findViewById(R.id.rl_warehouseOutNo).performClick();
        View notOut = page(stock, WarehouseOutNoFragment.class);
        waitUntil(() -> rows(notOut, R.id.rcl_list) == 1);
        // Position 0 with view id 0 taps the whole first row, which opens the spec's tyre list.
        tapRow(notOut, R.id.rcl_list, 0, 0);
        StockInAndOutListActivity spec = follow(stock, StockInAndOutListActivity.class);
        View root = spec.getWindow().getDecorView();
        waitUntil(() -> rows(root, R.id.rcl_list) == 1);
        tapRow(root, R.id.rcl_list, 0, 0);
        ManagerTyreDetailsActivity tyre = follow(spec, ManagerTyreDetailsActivity.class);
        // The detail fills in only after its reply arrives, so the test waits for the tyre number
        // before checking the pattern saved with it.
        waitUntil(() -> "870000000031".equals(text(tyre, R.id.tv_tyreNum)));
        assertEquals("HS102", text(tyre, R.id.tv_tyrePattern));
    }

    @Test
    public void deliverManagedTyreByHand() {
        StockManageActivity stock = openStock("13870000004", "870000000041");
        View unconfirmed = page(stock, StockUnconfirmedFragment.class);
        waitUntil(() -> rows(unconfirmed, R.id.rcl_list) == 1);
        // On the unconfirmed page the tap goes to the row's ll_item view rather than the row
        // itself.
        tapRow(unconfirmed, R.id.rcl_list, 0, R.id.ll_item);
        ManagerTyreDetailsActivity tyre = follow(stock, ManagerTyreDetailsActivity.class);
        // The manual delivery button is waited for because it shows only once the detail has
        // loaded. After delivering, it disappears and the tyre moves to the delivered tab.
        waitUntil(() -> visible(tyre, R.id.tv_manualsOut));
        tyre.findViewById(R.id.tv_manualsOut).performClick();
        confirmDialog();
        waitToast("出库成功");
        waitUntil(() -> !visible(tyre, R.id.tv_manualsOut));
        stock.findViewById(R.id.rl_delivered).performClick();
        waitUntil(() -> rows(page(stock, DeliveredFragment.class), R.id.rcl_list) == 1);
    }

    @Test
    public void scanTyreForStockManagement() {
        StockManageActivity stock = openStock("13870000005", "870000000051");
        // Camera and audio permissions are granted up front, so the capture screen starts without
        // asking.
        grantCamera();
        stock.findViewById(R.id.tv_right_bt).performClick();
        CaptureActivity scanner = follow(stock, CaptureActivity.class);
        // decodeBitmap receives a generated QR image of the tyre number instead of camera frames.
        // A true result means it was read, and the scanner then opens that tyre's detail.
        assertTrue(scanner.decodeBitmap(qrCode("870000000051")));
        ManagerTyreDetailsActivity tyre = follow(scanner, ManagerTyreDetailsActivity.class);
        // The brand 远航 saved for the tyre confirms that the scan opened the right record.
        waitUntil(() -> "远航".equals(text(tyre, R.id.tv_tyreBrand)));
    }

    /** Turning the phone rebuilds the screen with its pages: another tab then shows its page alone. */
    @Test
    public void switchStockTabAfterTurningThePhone() {
        StockManageActivity opened = openStock("13870000006", "870000000061");
        // A second screen is built from the first one's intent to get a controller, which a screen
        // opened by a tap does not give.
        ActivityController<StockManageActivity> screen =
                Robolectric.buildActivity(StockManageActivity.class, opened.getIntent()).setup();
        // Pending replies finish before the rebuild, so no load is still in flight when the
        // activity is destroyed.
        waitForReplies();
        // recreate destroys and rebuilds the activity. Its fragment manager comes back holding the
        // pages it had before the turn.
        screen.recreate();
        StockManageActivity stock = screen.get();
        stock.findViewById(R.id.rl_warehouseOutNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        // Every non-hidden fragment is counted. Exactly one must remain after choosing the not-out
        // tab.
        for (Fragment f : stock.getSupportFragmentManager().getFragments()) {
            shown += f.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    /** A tyre that arrived without an intake time does not show the time of the tyre confirmed before it. */
    @Test
    public void unconfirmedTyreWithoutTimeShowsNoOtherTime() {
        StockManageActivity stock = openStock("13870000007", "870000000071");
        RecyclerView list = page(stock, StockUnconfirmedFragment.class).findViewById(R.id.rcl_list);
        // The single saved tyre fills row 0, and its time is the delivery time cut to month, day,
        // hour and minute.
        waitUntil(() -> items(list) == 1);
        assertEquals("12-01 09:30", text(adapterRow(list, 0), R.id.tv_time));
        // The second tyre has no deliveryTime and uses the signed-in account's id as its service
        // point, so it appears unconfirmed without a time.
        post("/app/service/customTire/saveCustomTire", "tireNumber", "870000000072", "brand", "远航", "type", "全钢",
                "standard", "12R22.5", "pattern", "HS102", "hierarchy", "18", "serviceId", Global.getUserId(),
                "serviceName", "通达轮胎店");
        // Confirming the ticked first tyre reloads the list, leaving the timeless tyre alone at
        // row 0.
        stock.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        waitToast("操作成功");
        waitUntil(() -> "870000000072".equals(text(adapterRow(list, 0), R.id.tv_tyreNum)));
        // An empty time is expected, not the "12-01 09:30" that row 0 showed before.
        assertEquals("", text(adapterRow(list, 0), R.id.tv_time));
    }

    /** Pulling up a spec's list of 22 tyres appends the second page's two tyres as new rows. */
    @Test
    public void loadMoreTyresOfOneSpec() {
        // The twenty-two tyre numbers run from 870000000800 to 870000000821, all of one spec.
        String[] numbers = new String[22];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = String.valueOf(870000000800L + i);
        }
        StockManageActivity stock = openStock("13870000008", numbers);
        stock.findViewById(R.id.rl_warehouseOutNo).performClick();
        View notOut = page(stock, WarehouseOutNoFragment.class);
        waitUntil(() -> rows(notOut, R.id.rcl_list) == 1);
        tapRow(notOut, R.id.rcl_list, 0, 0);
        StockInAndOutListActivity spec = follow(stock, StockInAndOutListActivity.class);
        RecyclerView list = spec.findViewById(R.id.rcl_list);
        // The spec's first page holds twenty tyres; the other two wait for the next page.
        waitUntil(() -> items(list) == 20);
        List<String> reported = rowsReported(list);
        // The list is scrolled to its end before the pull-up, as a user reaches the bottom before
        // loading more.
        scrollToEnd(list);
        pullUp(spec.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 22);
        // The one expected report, "inserted 20+2", means the two new tyres were added after the
        // first twenty in a single insertion.
        assertEquals(List.of("inserted 20+2"), reported);
    }

    /** Pulling up the not-out list of 22 specs appends the second page's two specs as new rows. */
    @Test
    public void loadMoreSpecsNotOut() {
        // This test saves its own tyres instead of using openStock, so each tyre can get its own
        // hierarchy.
        String point = accountWithTiles("13870000009", "库存管理", "userType", "3", "name", "通达轮胎店");
        // Hierarchies 0 to 21 make twenty-two distinct specs, so the not-out page has twenty-two
        // spec rows across two pages.
        for (int i = 0; i < 22; i++) {
            post("/app/service/customTire/saveCustomTire", "tireNumber", String.valueOf(870000000900L + i), "brand", "远航",
                    "type", "全钢", "standard", "12R22.5", "pattern", "HS102", "hierarchy", String.valueOf(i), "serviceId", point);
        }
        StockManageActivity stock = openTool("库存管理", StockManageActivity.class);
        stock.findViewById(R.id.rl_warehouseOutNo).performClick();
        View notOut = page(stock, WarehouseOutNoFragment.class);
        RecyclerView list = notOut.findViewById(R.id.rcl_list);
        // The first page shows twenty specs.
        waitUntil(() -> items(list) == 20);
        List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(notOut.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 22);
        assertEquals(List.of("inserted 20+2"), reported);
    }
}
