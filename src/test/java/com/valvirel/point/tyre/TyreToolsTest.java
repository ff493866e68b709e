/*
 * Covers several screens around the tyre area, each set up from its own state. They are a service
 * point choosing its brands, tutorial videos reached through the microservice pages, the local
 * video picker, the app update download dialog and a rescue order's map navigation dialog. The
 * account state these screens depend on is set through backend calls before they open, and some
 * screens are built straight from an Intent instead of being reached by taps. The map test reads
 * the info-window adapter and the markers from the map object by reflection, then builds the
 * window itself.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.business.PendingBusinessAllListActivity;
import com.valvirel.point.ui.mine.ServicePersonalDataActivity;
import com.valvirel.point.dialog.AppUpdateDialog;
import com.valvirel.point.dialog.OtherMapDialog;
import com.valvirel.point.ui.other.ChooseTyreBrandActivity;
import com.valvirel.point.ui.other.VideoTutorialListActivity;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.uploadimages.VideoGridActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
import com.valvirel.point.ui.tyreService.PointMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;

public class TyreToolsTest extends TyreTestBase {

    /**
     * Builds an explicit Intent in the application context, for screens that are started directly.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void chooseBrandsMyShopServes() {
        loginAs("13800090021");
        // The user is updated before Main starts, so the mine tab loads with this account type.
        post("/app/sys/user/updateUser", "appUserId", Global.getUserId(), "staffType", "0", "userType", "1");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        // 我的资料 opens the service point's page once the account's type has loaded.
        waitUntil(() -> "0".equals(text(main, R.id.tv_fansNum)));
        View tiles = main.findViewById(R.id.rcl_function);
        // The tile list is laid out before it is searched by text, because a RecyclerView creates
        // its rows only during layout.
        layOut(tiles, 2000);
        clickText(tiles, "我的资料");
        ServicePersonalDataActivity data = next(main, ServicePersonalDataActivity.class);
        data.findViewById(R.id.ll_brand).performClick();
        ChooseTyreBrandActivity choose = next(data, ChooseTyreBrandActivity.class);
        // The title's right button opens a dialog for typing a brand name.
        choose.findViewById(R.id.tv_right_bt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("万力");
        input.findViewById(R.id.bt_sure).performClick();
        // Once the brand is added, the chosen-brand list holds exactly that one brand.
        waitUntil(() -> ((RecyclerView) choose.findViewById(R.id.rlChooseBrand)).getAdapter().getItemCount() == 1);
        RecyclerView groups = choose.findViewById(R.id.rl_list);
        EditText search = choose.findViewById(R.id.et_search);
        // The list reloads after the brand is added; searching then finds it.
        waitUntil(() -> {
            search.setText("万力");
            return groups.getAdapter().getItemCount() == 1;
        });
        // Confirming finishes the chooser and hands the brand back, and the data page then shows
        // it.
        choose.findViewById(R.id.bt_sure).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("万力", text(data, R.id.tv_brand));
    }

    /** Mine › 微网管理 (the shop's official account bound) › 待处理业务 › the floating tutorial button. */
    @Test
    public void watchVideoTutorials() {
        loginAs("13800090022");
        String me = Global.getUserId();
        // The operator gives the account the 微网管理 tile; the shop's official account is bound on WeChat's side.
        post("/app/sys/user/updateUser", "appUserId", me, "functionList", "微网管理");
        post("/app/weixin/weixinApp/authorizeWeixinApp", "appUserId", me, "nickName", "路通轮胎", "appId", "wx13800090022",
                "qrcodeUrl", backend.url() + "/qr/13800090022.jpg", "welcomeMessage", "欢迎关注");
        post("/app/weixin/tireRecord/saveTireRecord", "appUserId", me, "openid", "o-tyre-1", "nickname", "预约人", "type", "0",
                "serviceStatus", "0", "serviceItem", "补胎", "serviceTime", "2026-01-01 10:00:00", "serviceMobile", "13900000000");
        // Taps the 微网管理 tile that was granted above.
        MainActivity main = tapManagementTile("微网管理");
        MicroserviceHomePageActivity home = next(main, MicroserviceHomePageActivity.class);
        View more = home.findViewById(R.id.llMoreBusiness);
        // The more link stays hidden until the page has loaded, so the test waits for it before
        // tapping.
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        PendingBusinessAllListActivity pending = next(home, PendingBusinessAllListActivity.class);
        // The floating drag button opens the tutorial list.
        pending.findViewById(R.id.dragButton).performClick();
        VideoTutorialListActivity list = next(pending, VideoTutorialListActivity.class);
        RecyclerView videos = list.findViewById(R.id.rclList);
        // The list holds three tutorials, and the second one is played.
        assertEquals(3, videos.getAdapter().getItemCount());
        adapterRow(videos, 1).performClick();
        Activity player = next(list, ResourceVideoActivity.class);
        VideoView view = player.findViewById(R.id.videoView);
        // The player is given a path ending in .mp4 for the chosen row.
        assertTrue(shadowOf(view).getVideoPath().endsWith(".mp4"));
    }

    @Test
    public void pickLocalVideoNeedsAChoice() {
        // Built straight from an intent with no login; the grid is awaited before its confirm
        // button is used.
        VideoGridActivity grid = Robolectric.buildActivity(VideoGridActivity.class, intent(VideoGridActivity.class)).setup().get();
        waitUntil(() -> grid.findViewById(R.id.gridview) != null);
        // Confirming with no video picked shows a toast asking the user to choose one.
        grid.findViewById(R.id.bt).performClick();
        assertEquals("请选择视频", latestToast());
    }

    @Test
    public void appUpdateDownloadShowsProgress() {
        // Any activity can host the dialog, and the APK target path is placed in its cache.
        Activity host = Robolectric.buildActivity(VideoTutorialListActivity.class).setup().get();
        File apk = new File(host.getCacheDir(), "point.apk");
        AppUpdateDialog dialog = new AppUpdateDialog(host, backend.url() + "/upload/none/point.apk", apk.getPath(), 1);
        dialog.show();
        dialog.findViewById(R.id.bt_sure).performClick();
        // Confirming closes the update dialog and opens a progress dialog that holds a progress
        // bar.
        assertTrue(!dialog.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.findViewById(R.id.pb_update_progress) != null);
        // The stand-in has no such file: the progress closes and the failure is told.
        waitToast("下载失败");
        // By the time the failure toast appears, the progress dialog is already closed.
        assertTrue(!progress.isShowing());
    }

    /**
     * A rescue order's page › the store on the map › its info window (the map SDK draws it from the
     * adapter the screen set) › navigation: the map apps installed (none here) or cancel.
     */
    @Test
    public void navigateInOtherMapApp() {
        // Coordinates are saved before login and before Main starts, so any screen reading the
        // saved location finds one.
        Global.saveLocationLng("121.47");
        Global.saveLocationLat("31.23");
        loginAs("13800090023");
        // A rescue service for this point is saved through the back office, which gives the order
        // tab an order with an address.
        backend.backOffice("/app/service/tireService/saveTireService", Map.of("pointId", Global.getUserId(), "type", "1",
                "serviceName", "换胎", "userName", "李师傅", "userMobile", "13900000001", "province", "上海市",
                "city", "上海市", "county", "浦东新区", "detail", "沪南公路100号"));
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_order).performClick();
        RecyclerView orders = main.findViewById(R.id.rcl_list);
        // The order list is awaited before its first row is opened.
        waitUntil(() -> items(orders) > 0);
        row(orders, 0).findViewById(R.id.ll_orderItem).performClick();
        StoreOrRescueOrderDetailActivity detail = next(main, StoreOrRescueOrderDetailActivity.class);
        // The service list is awaited so that the order's details have loaded before the address
        // is tapped.
        waitUntil(() -> items(detail.findViewById(R.id.rcl_service)) > 0);
        detail.findViewById(R.id.ll_addressMap).performClick();
        PointMapActivity map = next(detail, PointMapActivity.class);
        TencentMap tencentMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // The map keeps its info-window adapter and its markers in fields that are read here by
        // reflection, and marker 0 is used.
        TencentMap.InfoWindowAdapter windows = ReflectionHelpers.getField(tencentMap, "infoWindowAdapter");
        List<Marker> markers = ReflectionHelpers.getField(tencentMap, "markers");
        // The info window is built from the adapter directly, and its location view opens the
        // navigation dialog.
        windows.getInfoWindow(markers.get(0)).findViewById(R.id.map_popup_location).performClick();
        Dialog navigate = ShadowDialog.getLatestDialog();
        assertTrue(navigate instanceof OtherMapDialog && navigate.isShowing());
        // With no map app installed, the ll_tenxun entry is hidden.
        assertEquals(View.GONE, navigate.findViewById(R.id.ll_tenxun).getVisibility());
        // The cancel entry closes the dialog.
        navigate.findViewById(R.id.ll_dialog_canal).performClick();
        assertTrue(!navigate.isShowing());
    }
}
