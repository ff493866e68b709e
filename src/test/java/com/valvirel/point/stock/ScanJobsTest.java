/*
 * Walks a warehouse staff member through 出库扫码 against the test backend. A service point's account
 * is turned into a named store, a tyre is registered without a store, and the staff opens the tool
 * with location and camera enabled. Tests search stores by name and put tyres into a store by
 * decoding a QR code or typing the number, then undo or return them. Searching a tyre number
 * instead opens that tyre's own page. Two tests load 22 entries and check that loading more adds
 * the last two as an insertion after the first twenty.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.point.R;
import com.valvirel.point.ui.tyreStock.OutWarehouseScanActivity;
import com.valvirel.point.ui.tyreStock.ScanInStoreListActivity;
import com.valvirel.point.ui.tyreStock.StockScanDetailsActivity;
import com.valvirel.point.ui.tyreStock.StockScanInputNumActivity;
import com.valvirel.point.ui.tyreStock.StockTyreDetailsActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import org.junit.Test;

import java.util.List;

/** A warehouse staff's outbound scanning (出库扫码): finding a store, scanning tyres into it and back out. */
public class ScanJobsTest extends StockTestBase {

    /** A store (service point) and a tyre from the factory not yet in any store; then the staff opens 出库扫码. */
    private static OutWarehouseScanActivity openOutbound(String pointMobile, String store, String staffMobile, String tyre) {
        // signIn returns the account id. The update then gives that account a store name, contact
        // and region, and the store name is what the search finds.
        post("/app/sys/user/updateUser", "appUserId", signIn(pointMobile), "userType", "3",
                "name", store, "contact", "王师傅", "province", "山东省", "city", "济南市", "county", "历下区");
        // The tyre carries no serviceId, so it belongs to no store and can be scanned into one.
        post("/app/service/customTire/saveCustomTire", "tireNumber", tyre, "brand", "远航", "type", "全钢",
                "standard", "11R22.5", "pattern", "HS201", "hierarchy", "16");
        // The staff account gets the 出库扫码 tile, which openTool then opens by that label.
        accountWithTiles(staffMobile, "出库扫码");
        locationOn();
        grantCamera();
        return openTool("出库扫码", OutWarehouseScanActivity.class);
    }

    private static void search(OutWarehouseScanActivity outbound, String text) {
        EditText search = outbound.findViewById(R.id.et_search);
        search.setText(text);
        // The search runs on the keyboard's done action, so setting the text alone does not start
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static ScanInStoreListActivity openStore(OutWarehouseScanActivity outbound, String store) {
        search(outbound, store);
        // The search must narrow the list to one row; row 0's store item is then tapped.
        waitUntil(() -> rows(outbound.getWindow().getDecorView(), R.id.rcl_list) == 1);
        tapRow(outbound.getWindow().getDecorView(), R.id.rcl_list, 0, R.id.ll_storeItem);
        return follow(outbound, ScanInStoreListActivity.class);
    }

    /** Taps 扫码入库 on the store's page and shows the scanner the tyre's code. */
    private static StockScanDetailsActivity scanIn(ScanInStoreListActivity store, String tyreNumber) {
        store.findViewById(R.id.tv_scanIn).performClick();
        CaptureActivity scanIn = follow(store, CaptureActivity.class);
        // The decoder is handed the generated QR image directly instead of a camera frame, and it
        // must report success.
        assertTrue(scanIn.decodeBitmap(qrCode(tyreNumber)));
        return follow(scanIn, StockScanDetailsActivity.class);
    }

    @Test
    public void outboundScanFindStoreByName() {
        OutWarehouseScanActivity outbound = openOutbound("13870000011", "顺达轮胎店", "13870000012", "870000000111");
        ScanInStoreListActivity store = openStore(outbound, "顺达");
        assertEquals("顺达轮胎店", text(store, R.id.tv_nickName));
    }

    @Test
    public void scanTyresIntoStoreAndCancel() {
        OutWarehouseScanActivity outbound = openOutbound("13870000013", "利民轮胎店", "13870000014", "870000000131");
        ScanInStoreListActivity store = openStore(outbound, "利民");
        StockScanDetailsActivity scanned = scanIn(store, "870000000131");
        // The details screen reports the intake, and the store's list gains the tyre as its one
        // row.
        waitUntil(() -> "入库成功".equals(text(scanned, R.id.tv_tyreStatus)));
        waitUntil(() -> rows(store.getWindow().getDecorView(), R.id.rcl_list) == 1);

        // The cancel icon opens the scanner again to undo an intake by scanning the same code.
        store.findViewById(R.id.iv_scanCancel).performClick();
        CaptureActivity scanOut = follow(store, CaptureActivity.class);
        assertTrue(scanOut.decodeBitmap(qrCode("870000000131")));
        StockScanDetailsActivity revoke = follow(scanOut, StockScanDetailsActivity.class);
        // Both the revoke button and its tip must be visible before the tap.
        waitUntil(() -> visible(revoke, R.id.tv_revokeButton) && visible(revoke, R.id.ll_revokeTip));
        revoke.findViewById(R.id.tv_revokeButton).performClick();
        confirmDialog();
        waitToast("退货成功");
        // The undo leaves the store's list empty again.
        waitUntil(() -> rows(store.getWindow().getDecorView(), R.id.rcl_list) == 0);
    }

    @Test
    public void returnDeliveredTyre() {
        OutWarehouseScanActivity outbound = openOutbound("13870000015", "和顺轮胎店", "13870000016", "870000000151");
        ScanInStoreListActivity store = openStore(outbound, "和顺");
        StockScanDetailsActivity scanned = scanIn(store, "870000000151");
        waitUntil(() -> "入库成功".equals(text(scanned, R.id.tv_tyreStatus)));

        // Searching a tyre number instead of a store name opens that tyre's page directly.
        search(outbound, "870000000151");
        StockTyreDetailsActivity tyre = follow(outbound, StockTyreDetailsActivity.class);
        // The tyre page names the store the tyre went into.
        waitUntil(() -> "和顺轮胎店".equals(text(tyre, R.id.tv_storeName)));
        tyre.findViewById(R.id.tv_returnGoods).performClick();
        confirmDialog();
        waitToast("退货成功");
    }

    @Test
    public void typeTyreNumberInsteadOfScanning() {
        OutWarehouseScanActivity outbound = openOutbound("13870000017", "永安轮胎店", "13870000018", "870000000171");
        ScanInStoreListActivity store = openStore(outbound, "永安");
        store.findViewById(R.id.tv_scanIn).performClick();
        CaptureActivity scanIn = follow(store, CaptureActivity.class);
        // The manual entry button replaces the camera scan with a typed number.
        scanIn.findViewById(R.id.input_btn_tyre).performClick();
        StockScanInputNumActivity input = follow(scanIn, StockScanInputNumActivity.class);
        ((EditText) input.findViewById(R.id.et_tyreNum)).setText("870000000171");
        input.findViewById(R.id.bt_sure).performClick();
        StockScanDetailsActivity scanned = follow(input, StockScanDetailsActivity.class);
        waitUntil(() -> "入库成功".equals(text(scanned, R.id.tv_tyreStatus)));
        assertEquals("永安轮胎店", text(scanned, R.id.tv_storeName));
    }

    @Test
    public void scanUnknownTyreShowsNotFound() {
        OutWarehouseScanActivity outbound = openOutbound("13870000019", "长兴轮胎店", "13870000020", "870000000191");
        ScanInStoreListActivity store = openStore(outbound, "长兴");
        // This number was never registered, so the lookup finds no tyre.
        StockScanDetailsActivity scanned = scanIn(store, "879999999999");
        waitUntil(() -> "未查询到该轮胎".equals(text(scanned, R.id.tv_statusDescribeWord)));
        // An unknown tyre offers no scan button.
        assertTrue(!visible(scanned, R.id.tv_scanButton));
    }

    /** The store's intake time came as a date only: the tyre's page still shows when it went out. */
    @Test
    public void tyreOutTimeShownBesideDateOnlyIntake() {
        OutWarehouseScanActivity outbound = openOutbound("13870000021", "福田轮胎店", "13870000022", "870000000211");
        // The store id comes from the store screen's intent and places a second tyre directly into
        // that store.
        String storeId = openStore(outbound, "福田").getIntent().getStringExtra("storeId");
        post("/app/service/customTire/saveCustomTire", "tireNumber", "870000000212", "brand", "远航", "type", "全钢",
                "standard", "11R22.5", "pattern", "HS201", "hierarchy", "16", "serviceId", storeId,
                "serviceName", "福田轮胎店", "deliveryTime", "2026-12-01", "isget", "2",
                "serviceDeliveryTime", "2026-12-03 15:20:00");
        search(outbound, "870000000212");
        StockTyreDetailsActivity tyre = follow(outbound, StockTyreDetailsActivity.class);
        waitUntil(() -> "福田轮胎店".equals(text(tyre, R.id.tv_storeName)));
        // The out time is expected as month, day, hour and minute, with year and seconds dropped.
        assertEquals("12-03 15:20", text(tyre, R.id.tv_outTime));
    }

    /** Pulling up a list of 22 stores appends the second page's two stores as new rows. */
    @Test
    public void loadMoreStores() {
        // i runs from 1 to 21, adding 21 stores. openOutbound's own store makes 22, all named with
        // the 群星轮胎店 prefix.
        for (int i = 1; i < 22; i++) {
            String mobile = String.valueOf(13870000300L + i);
            // Each store signs up by code: a code is requested, read back from the test backend,
            // and used to log in with a store name.
            post("/app/sys/user/getVerificationCode", "mobile", mobile);
            post("/app/sys/user/loginByMobile", "mobile", mobile, "code", backend.codeFor(mobile),
                    "userType", "3", "name", "群星轮胎店" + i);
        }
        OutWarehouseScanActivity outbound = openOutbound("13870000300", "群星轮胎店", "13870000023", "870000000231");
        RecyclerView list = outbound.findViewById(R.id.rcl_list);
        // The first page shows 20 of the 22 stores.
        waitUntil(() -> items(list) == 20);
        // Change reports on the list are gathered from here on, so the assertion below sees only
        // what loading more did.
        List<String> reported = rowsReported(list);
        // The layout's refresh area holds no list to pull here, so the pull's listener is called.
        outbound.onLoadMore(outbound.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 22);
        // The only change allowed is one insertion of 2 rows after row 20, with no full refresh.
        assertEquals(List.of("inserted 20+2"), reported);
    }

    /** Pulling up a store's 22 scanned tyres appends the second page's two tyres as new rows. */
    @Test
    public void loadMoreScannedTyres() {
        OutWarehouseScanActivity outbound = openOutbound("13870000025", "广源轮胎店", "13870000026", "870000000251");
        ScanInStoreListActivity store = openStore(outbound, "广源");
        for (int i = 0; i < 22; i++) {
            // 22 tyres numbered upward from 870000000260, each placed in the store by its id.
            post("/app/service/customTire/saveCustomTire", "tireNumber", String.valueOf(870000000260L + i), "brand", "远航",
                    "type", "全钢", "standard", "11R22.5", "pattern", "HS201", "hierarchy", "16",
                    "serviceId", store.getIntent().getStringExtra("storeId"), "serviceName", "广源轮胎店");
        }
        RecyclerView list = store.findViewById(R.id.rcl_list);
        ((SmartRefreshLayout) store.findViewById(R.id.srl_list)).autoRefresh();
        waitUntil(() -> items(list) == 20);
        List<String> reported = rowsReported(list);
        // The list is scrolled to its end so the pull-up happens at the bottom.
        scrollToEnd(list);
        pullUp(store.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 22);
        assertEquals(List.of("inserted 20+2"), reported);
    }
}
