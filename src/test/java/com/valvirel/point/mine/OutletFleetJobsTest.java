/*
 * Exercises the outlet and fleet screens reached from the Mine tab. First openTools enables GPS
 * with a fixed last-known location, grants location, camera and storage permissions, and has the
 * back office give the account both tiles. Screens are started by hand: tapFor catches the Intent
 * that a tap starts, Robolectric builds the target screen from it, and returnTo passes the
 * finished screen's result back so the caller's onActivityResult runs. Map picks stub the map
 * screen's geocoder with one fixed address, album picks write a small JPEG and tick it, and saved
 * records are checked in the lists or through backend queries.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.mine.ChargingStandardActivity;
import com.valvirel.point.ui.mine.FleetManageActivity;
import com.valvirel.point.ui.mine.MapChooseAddressActivity;
import com.valvirel.point.ui.mine.OutletsDataActivity;
import com.valvirel.point.ui.mine.OutletsManageActivity;
import com.valvirel.point.ui.mine.RealNameActivity;
import com.valvirel.point.ui.mine.UpdateCarTeamActivity;
import com.valvirel.point.uploadimages.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Jobs of the outlet and fleet tiles (Mine tab › 网点管理, 车队管理): add an outlet, its real-name photos, add and edit a fleet. */
public class OutletFleetJobsTest extends MineTestBase {

    /** Location on and granted (the tiles check it first); the operator gave the account both tiles. */
    private static MainActivity openTools(String mobile) {
        // GPS is turned on and given a last-known fix of 36.65, 117.12 before login, so the
        // location checks the tiles make first are already met.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.65);
        here.setLongitude(117.12);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        loginAs(mobile);
        // The back office sets the account's functionList to both tile names; without this the
        // tiles are not among the Mine tab's entries.
        backend.backOffice("/app/sys/user/updateUser", Map.of("appUserId", Global.getUserId(), "functionList", "网点管理,车队管理"));
        MainActivity main = openTab(mobile, R.id.iv_mine);
        // A fans count of "0" shows that the Mine tab has loaded this account's data, and that
        // load happens before any tile is tapped.
        waitUntil(() -> "0".equals(text(main, R.id.tv_fansNum)));
        return main;
    }

    private static OutletsManageActivity openOutlets(String mobile) {
        MainActivity main = openTools(mobile);
        tapTile(main, "网点管理");
        OutletsManageActivity outlets = follow(main, OutletsManageActivity.class);
        // The list's first load is waited out, so the counts taken later start from what the
        // server returned.
        waitForReplies();
        return outlets;
    }

    private static FleetManageActivity openFleets(String mobile) {
        MainActivity main = openTools(mobile);
        tapTile(main, "车队管理");
        FleetManageActivity fleets = follow(main, FleetManageActivity.class);
        waitForReplies();
        return fleets;
    }

    /** Fills the fleet form with 顺达车队's name, contact, phone and address, and saves it. */
    private static void fillAndSaveFleet(UpdateCarTeamActivity team) {
        type(team, R.id.et_nickName, "顺达车队");
        type(team, R.id.et_contacts, "钱队长");
        type(team, R.id.et_phone, "13810008888");
        // The region row goes through the same map pick as the outlet form, so an edited fleet
        // later shows "山东省济南市历下区" in tv_ssq.
        pickAddress(team, R.id.ll_ssq);
        team.findViewById(R.id.tv_right_bt).performClick();
    }

    /** Taps the view (and idles), returning the Intent of the screen it starts. */
    private static Intent tapFor(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the start is recorded before
        // getNextStartedActivity reads it. That call also takes the Intent off the queue, so each
        // started screen can be caught only once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Intent started, Activity done) {
        // The caller receives the result only after the screen has finished, because the result
        // code and Intent are final only at that point. The looper is idled afterwards so the
        // caller's onActivityResult work also runs.
        waitUntil(done::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the address on the map screen: where the phone is, named by the phone's geocoder. */
    private static void pickAddress(Activity form, int row) {
        Intent toMap = tapFor(form, row);
        // The map screen is built from the exact Intent the row started, so the result that
        // returnTo delivers matches that request.
        MapChooseAddressActivity map = Robolectric.buildActivity(MapChooseAddressActivity.class, toMap).setup().get();
        Address here = new Address(Locale.CHINA);
        here.setAdminArea("山东省");
        here.setLocality("济南市");
        here.setSubLocality("历下区");
        here.setThoroughfare("经十路");
        here.setSubThoroughfare("88号");
        // The geocoder the map screen's search client asks.
        Geocoder geocoder = ReflectionHelpers.getField(ReflectionHelpers.getField(map, "tencentSearch"), "geocoder");
        shadowOf(geocoder).setFromLocation(List.of(here));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        map.findViewById(R.id.tv_right_bt).performClick();
        returnTo(form, toMap, map);
    }

    /** Fills the new outlet's form and saves it; the list it was opened from reloads. */
    private static void saveOutlet(OutletsManageActivity outlets, Intent toForm, OutletsDataActivity form, String name) {
        type(form, R.id.et_nickName, name);
        type(form, R.id.et_contacts, "赵经理");
        type(form, R.id.et_phone, "13810009999");
        pickAddress(form, R.id.ll_chooseAddress);
        // The city line joins the province, the city and the district, here "山东省" + "济南市" + "历下区".
        // The street and number are not part of it.
        assertEquals("山东省济南市历下区", text(form, R.id.tv_city));
        form.findViewById(R.id.tv_right_bt).performClick();
        waitToast("保存成功");
        // The form's result goes back to the outlet list that started it for a result; the list's
        // reload follows from that.
        returnTo(outlets, toForm, form);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The list is laid out at a height of 2000 so its rows exist as views and findText can
        // search them.
        layOut(list, 2000);
        return list;
    }

    /** Counts the OSS uploads the app was told of. */
    public static class Uploads {
        int done;

        public void onEventMainThread(NoticeEvent event) {
            if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(event.getTag())) {
                done++;
            }
        }
    }

    /** The album the screen opened: the picture taken before is ticked and confirmed. */
    private static void pickFromAlbum(Activity screen, String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is a real 40 by 30 JPEG written to the app's cache directory, so it can be
            // listed and uploaded as a picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        picturesOnPhone(photo);
        // The next started Intent must be the album, started by the gallery choice. Reading it
        // here uses it up, so this is called once per picture, right after that choice.
        Intent toAlbum = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, toAlbum).setup().get();
        GridView grid = album.findViewById(R.id.gridview);
        // The grid's first cell is made fresh from the adapter, and its image is clicked to tick
        // the picture. The bt button then confirms the choice, and the looper is idled so the
        // screen receives it.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
        album.findViewById(R.id.bt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void addAnOutlet() {
        OutletsManageActivity outlets = openOutlets("13810000081");
        Intent toForm = tapFor(outlets, R.id.tv_right_bt);
        OutletsDataActivity form = Robolectric.buildActivity(OutletsDataActivity.class, toForm).setup().get();
        waitForReplies();
        saveOutlet(outlets, toForm, form, "东城网点");
        waitUntil(() -> count(outlets, R.id.rcl_data) == 1);
        RecyclerView list = laidOut(outlets, R.id.rcl_data);
        assertNotNull(findText(list, "东城网点"));
        // A new outlet is listed with the pending status "待审核".
        assertNotNull(findText(list, "待审核"));
        // the list filters by review status: the new outlet is not among the approved, it waits for review
        pickStatus(outlets, 2);
        waitUntil(() -> count(outlets, R.id.rcl_data) == 0);
        pickStatus(outlets, 1);
        waitUntil(() -> count(outlets, R.id.rcl_data) == 1);
    }

    /** Picks the review status in the list's filter (0 all, 1 pending, 2 approved, 3 rejected). */
    private static void pickStatus(OutletsManageActivity outlets, int option) {
        outlets.findViewById(R.id.rl_choose_type).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // The filter dialog has a NumberPicker; its value is set directly and then "确定" is tapped
        // to apply it.
        first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(option);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    /** The phone typed for a new outlet is already a user's: the form says so. */
    @Test
    public void newOutletWithARegisteredPhone() {
        OutletsManageActivity outlets = openOutlets("13810000094");
        Intent toForm = tapFor(outlets, R.id.tv_right_bt);
        OutletsDataActivity form = Robolectric.buildActivity(OutletsDataActivity.class, toForm).setup().get();
        waitForReplies();
        // The phone typed here is the same number the account logged in with, and typing it alone,
        // with no save, must bring up the "该手机号已注册" toast.
        type(form, R.id.et_phone, "13810000094");
        waitToast("该手机号已注册");
    }

    @Test
    public void submitRealName() throws IOException {
        OutletsManageActivity outlets = openOutlets("13810000082");
        Intent toForm = tapFor(outlets, R.id.tv_right_bt);
        OutletsDataActivity form = Robolectric.buildActivity(OutletsDataActivity.class, toForm).setup().get();
        waitForReplies();
        // The real-name screen is started from the outlet form, and its result goes back to that
        // form before the outlet is saved.
        Intent toRealName = tapFor(form, R.id.ll_realName);
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, toRealName).setup().get();
        Uploads uploads = new Uploads();
        // The counter is registered only for the three photo uploads and unregistered before the
        // screen is saved.
        EventBus.getDefault().register(uploads);
        // 营业执照、身份证正反面，各从相册选一张传到 OSS
        for (int camera : new int[]{R.id.iv_cameraYyzz, R.id.iv_cameraSfzz, R.id.iv_cameraSfzf}) {
            realName.findViewById(camera).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
            // The count is read before each pick, so each pass waits for exactly one more success
            // and not for a total left over from earlier pictures.
            int before = uploads.done;
            pickFromAlbum(realName, "licence" + camera + ".jpg");
            waitUntil(() -> uploads.done == before + 1);
        }
        EventBus.getDefault().unregister(uploads);
        realName.findViewById(R.id.tv_right_bt).performClick();
        returnTo(form, toRealName, realName);
        saveOutlet(outlets, toForm, form, "西城网点");
        waitUntil(() -> count(outlets, R.id.rcl_data) == 1);
        assertNotNull(findText(laidOut(outlets, R.id.rcl_data), "待审核"));
        // The saved outlet is read back as a Map through the back office, and each of the three
        // photo fields must hold a value containing "resource/image/".
        String saved = backend.backOffice("/app/sys/user/getPointList", Map.of("appUserId", Global.getUserId())).toString();
        for (String photo : new String[]{"businessLicense", "identityCardPositive", "identityCardNegative"}) {
            // (?s) lets .* cross line breaks. [^,}]* keeps "resource/image/" within that one
            // field's value and stops at the next entry or at the map's end.
            assertTrue(saved, saved.matches("(?s).*" + photo + "=[^,}]*resource/image/.*"));
        }
    }

    @Test
    public void addAndEditAFleet() {
        FleetManageActivity fleets = openFleets("13810000083");
        Intent toNew = tapFor(fleets, R.id.tv_right_bt);
        UpdateCarTeamActivity team = Robolectric.buildActivity(UpdateCarTeamActivity.class, toNew).setup().get();
        fillAndSaveFleet(team);
        returnTo(fleets, toNew, team);
        waitUntil(() -> count(fleets, R.id.rcl_data) == 1);
        // 改名
        clickInRow(laidOut(fleets, R.id.rcl_data), "顺达车队", R.id.ll_memberItem);
        // Tapping the fleet's row starts the edit form. Its Intent is caught here, and that same
        // Intent is used for returnTo so the result reaches the list.
        Intent toEdit = shadowOf(fleets).getNextStartedActivity();
        UpdateCarTeamActivity edit = Robolectric.buildActivity(UpdateCarTeamActivity.class, toEdit).setup().get();
        waitUntil(() -> "顺达车队".equals(text(edit, R.id.et_nickName)));
        assertEquals("山东省济南市历下区", text(edit, R.id.tv_ssq));
        type(edit, R.id.et_nickName, "顺达物流车队");
        edit.findViewById(R.id.tv_right_bt).performClick();
        returnTo(fleets, toEdit, edit);
        waitUntil(() -> findText(laidOut(fleets, R.id.rcl_data), "顺达物流车队") != null);
        // The rename must change the existing fleet and must not add another one, so the list
        // still counts 1.
        assertEquals(1, count(fleets, R.id.rcl_data));
    }

    /** A new outlet's charging standard, which the server has none of yet: saving it says what is missing. */
    @Test
    public void saveChargingStandardOfANewOutlet() {
        OutletsManageActivity outlets = openOutlets("13810000191");
        Intent toForm = tapFor(outlets, R.id.tv_right_bt);
        OutletsDataActivity form = Robolectric.buildActivity(OutletsDataActivity.class, toForm).setup().get();
        waitForReplies();
        Intent toCharging = tapFor(form, R.id.ll_serviceProject);
        ChargingStandardActivity charging = Robolectric.buildActivity(ChargingStandardActivity.class, toCharging).setup().get();
        waitForReplies();
        // Saving with no service item set must be refused with the toast that asks for at least
        // one item.
        charging.findViewById(R.id.tv_right_bt).performClick();
        waitToast("请至少设置一项服务项目");
    }

    /** The head picker is closed without a picture: the new fleet is saved with no photo of the phone's files. */
    @Test
    public void newFleetAfterClosingTheHeadPicker() {
        FleetManageActivity fleets = openFleets("13810000192");
        Intent toNew = tapFor(fleets, R.id.tv_right_bt);
        UpdateCarTeamActivity team = Robolectric.buildActivity(UpdateCarTeamActivity.class, toNew).setup().get();
        tap(team.findViewById(R.id.ll_updateHead));
        // The head picker is closed with cancel, so no picture is chosen before the form is filled
        // and saved.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        fillAndSaveFleet(team);
        returnTo(fleets, toNew, team);
        String saved = post("/app/sys/user/getTeamList", "appUserId", Global.getUserId());
        // The saved fleet must be there by name, and its record must not contain a photo value
        // that begins with "/".
        assertTrue(saved, saved.contains("顺达车队") && !saved.contains("\"photo\":\"/"));
    }
}
