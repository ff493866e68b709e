/*
 * Tests of a store's view of one tyre-service order. Each test signs in with its own account,
 * places an order with placeOrder and opens the newest order from the order tab. Most then accept
 * it, price its lines and settle it through the base class's helpers. The checks cover the total
 * as lines are added, removed and discounted, refused inputs in the line dialogs, the appointment
 * date, the progress steps, the customer's evaluation read back, and the map of a rescue order.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.order.OrderEvaluateActivity;
import com.valvirel.point.ui.order.OrderTrackActivity;
import com.valvirel.point.ui.order.ServiceOrderListActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
import com.valvirel.point.ui.tyreService.PointMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** One tyre-service order on its page: working it, its progress, its evaluation, the store's map. */
public class ServiceOrderDetailTest extends ServiceOrderTestBase {

    @Test
    public void workInStoreOrRescueOrder() {
        loginAs("13800200011");
        // With "0" as the first argument, the order opens as an in-store order, as the title
        // 到店订单详情 confirms.
        placeOrder("0", "换胎", "standard", "295/80R22.5");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        assertEquals("到店订单详情", text(detail, R.id.tv_title));
        accept(detail);
        // Pricing the first line at 300 sets the base that the added line and the discount are
        // measured from.
        priceFirstLine(detail, "300");

        detail.findViewById(R.id.tv_addService).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_serviceName)).setText("动平衡");
        ((TextView) add.findViewById(R.id.et_servicePrice)).setText("20");
        // One tap on the plus raises the added line from 1 to 2, so the total is 300 + 20 × 2 =
        // 340.
        add.findViewById(R.id.iv_addNum).performClick();
        add.findViewById(R.id.tv_sure).performClick();
        RecyclerView lines = detail.findViewById(R.id.rcl_service);
        waitUntil(() -> "￥340".equals(text(detail, R.id.tv_allPrice)));
        assertEquals("×2", text(row(lines, 1), R.id.tv_buyNum));

        detail.findViewById(R.id.tv_openEditService).performClick();
        // Edit mode shows a delete icon on each line; deleting the added line brings the list back
        // to one row and the total back to 300.
        row(lines, 1).findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> items(lines) == 1 && "￥300".equals(text(detail, R.id.tv_allPrice)));

        detail.findViewById(R.id.ll_discount).performClick();
        Dialog discount = ShadowDialog.getLatestDialog();
        ((TextView) discount.findViewById(R.id.et_content)).setText("50");
        // A discount of 50 lowers 300 to 250.
        discount.findViewById(R.id.bt_sure).performClick();
        waitUntil(() -> "￥250".equals(text(detail, R.id.tv_allPrice)));

        settle(detail);
        assertEquals("商家优惠", text(detail, R.id.tv_discountTitle));
        // After settling, the discount shows in its own row with a minus sign.
        assertEquals("-￥50", text(detail, R.id.tv_discountMoney));
    }

    /** A line's price cleared in its dialog is refused there, and the line can still be priced. */
    @Test
    public void clearedLinePriceIsRefused() {
        loginAs("13800200015");
        placeOrder("0", "补胎");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        accept(detail);
        row(detail.findViewById(R.id.rcl_service), 0).findViewById(R.id.rl_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the price field empty shows the toast, and the same dialog is then
        // filled and confirmed again.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入正确的价格", latestToast());
        ((TextView) dialog.findViewById(R.id.et_servicePrice)).setText("80");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The single line at 80 makes the total 80.
        waitUntil(() -> "￥80".equals(text(detail, R.id.tv_allPrice)));
    }

    /** An added service whose price is a lone decimal point is refused in the dialog. */
    @Test
    public void addedServiceWithoutANumberIsRefused() {
        loginAs("13800200016");
        placeOrder("0", "补胎");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        accept(detail);
        detail.findViewById(R.id.tv_addService).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_serviceName)).setText("动平衡");
        ((TextView) add.findViewById(R.id.et_servicePrice)).setText(".");
        add.findViewById(R.id.tv_sure).performClick();
        // A price of "." counts as not filled in, and the dialog stays showing.
        assertEquals("请填写完整", latestToast());
        assertTrue(add.isShowing());
    }

    /** An appointment a year ahead on today's day of the month reads as its date, not 今天. */
    @Test
    public void appointmentOnAnotherDateShowsTheDate() {
        loginAs("13800200017");
        // The date is one year from now, so it falls on today's day of the month but is never
        // today; it is formatted as yyyy-MM-dd with a fixed time appended.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.YEAR, 1);
        String appointTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(later.getTime()) + " 10:30:00";
        placeOrder("0", "补胎", "appointTime", appointTime);
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        // The page shows the full stored date and time rather than a 今天 label.
        assertEquals(appointTime, text(detail, R.id.tv_appointmentTime));
    }

    @Test
    public void trackOrder() {
        loginAs("13800200012");
        placeOrder("0", "补胎");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        accept(detail);
        // Tapping the state opens the track screen; after acceptance it lists two steps, the
        // newest first.
        detail.findViewById(R.id.tv_orderState).performClick();
        OrderTrackActivity track = next(detail, OrderTrackActivity.class);
        RecyclerView steps = track.findViewById(R.id.rcl_list);
        waitUntil(() -> items(steps) == 2);
        assertEquals("等待服务", text(row(steps, 0), R.id.tvOrderStatus));
        assertEquals("等待接单", text(row(steps, 1), R.id.tvOrderStatus));
    }

    /** The customer evaluates a finished order in the customer app; the store reads it here. */
    @Test
    public void readOrderEvaluationWithPhotos() {
        loginAs("13800200013");
        String orderId = placeOrder("0", "补胎");
        MainActivity main = orderTab();
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(main);
        accept(detail);
        priceFirstLine(detail, "80");
        settle(detail);
        // The evaluation holds four name-score pairs joined by ";", and the photos are two URLs
        // joined by "|".
        customerEvaluates(orderId, "服务及时性-8;收费合理性-10;服务热情度-6;质量满意度-10", "补得很快",
                backend.url() + "/resource/image/a.jpg|" + backend.url() + "/resource/image/b.jpg");

        main.findViewById(R.id.ll_serviceOrder).performClick();
        ServiceOrderListActivity all = next(main, ServiceOrderListActivity.class);
        RecyclerView list = all.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 1);
        // An evaluated order's blue button reads 查看评价 and opens the evaluation.
        assertEquals("查看评价", text(row(list, 0), R.id.tv_blueBtn));
        row(list, 0).findViewById(R.id.tv_blueBtn).performClick();
        OrderEvaluateActivity evaluation = next(all, OrderEvaluateActivity.class);
        waitUntil(() -> "补得很快".equals(text(evaluation, R.id.et_content)));
        assertEquals("李师傅", text(evaluation, R.id.tv_name));
        assertEquals(2, items(evaluation.findViewById(R.id.rcl_photoList)));
        // The first score of 8 shows as 4 stars on the rating bar, and the third score of 6 reads
        // 一般.
        assertEquals(4f, ((RatingBar) evaluation.findViewById(R.id.rb_detail1)).getRating(), 0.01f);
        assertEquals("一般", text(evaluation, R.id.tv_detailText3));
    }

    /** A rescue order's page opens the store's location; the store's record has the place it signed in at. */
    @Test
    public void seeStoreOnMap() {
        // The saved location is where the store signs in, and it is the point the map's marker
        // must sit on.
        Global.saveLocationLng("121.47");
        Global.saveLocationLat("31.23");
        loginAs("13800200014");
        placeOrder("1", "换胎", "province", "上海市", "city", "上海市", "county", "浦东新区", "detail", "沪南公路100号");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        // The page joins province, city, county and detail with no separator.
        assertEquals("上海市上海市浦东新区沪南公路100号", text(detail, R.id.tv_address));
        detail.findViewById(R.id.ll_addressMap).performClick();
        PointMapActivity map = next(detail, PointMapActivity.class);
        Object tencentMap = ((com.tencent.tencentmap.mapsdk.maps.MapView) map.findViewById(R.id.bmapView)).getMap();
        // The map model keeps its markers in a private field, read here by reflection; there must
        // be one, at the saved latitude and longitude.
        List<?> markers = ReflectionHelpers.getField(tencentMap, "markers");
        assertEquals(1, markers.size());
        com.tencent.tencentmap.mapsdk.maps.model.LatLng at = ReflectionHelpers.getField(
                ReflectionHelpers.getField(markers.get(0), "options"), "position");
        assertEquals(31.23, at.latitude, 1e-4);
        assertEquals(121.47, at.longitude, 1e-4);
        // The detail page's own map view shows as well.
        assertTrue(shown(detail, R.id.mapView));
    }
}
