package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapCenterActivity;
import com.valvirel.point.cheapTire.CheapCenterAddActivity;
import com.valvirel.point.cheapTire.CheapCenterBrandActivity;
import com.valvirel.point.cheapTire.CheapCenterPublicActivity;
import com.valvirel.point.cheapTire.CheapReviewActivity;
import com.valvirel.point.cheapTire.ReviewDetailActivity;
import com.valvirel.point.cheapTire.SteelSpecActivity;
import com.valvirel.point.cheapTire.CheapModifyActivity;
import com.valvirel.point.cheapTire.SharedProductsListActivity;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.event.CheapCenterAddEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dailyInfo.DailyBrandActivity;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.wheel.ArrayWheelAdapter;
import com.valvirel.point.wheel.WheelView;

import de.greenrobot.event.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The seller's own special offers (特价轮胎 tile), their review, the brand list's add dialog and the shared products. */
public class CheapTireOfferJobsTest extends ServiceJobs {

    /** A seller's offer as CheapCenterPublicActivity sends it, with the tile granted; opens 特价轮胎 (my offers). */
    private static CheapCenterActivity myOffers(String sellerMobile, String brand) {
        loginAs(sellerMobile);
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "functionList", "特价轮胎");
        send(l -> SpecialOfferRequest.getInstance().saveSpecialOfferData(app(), "0", "济南市", sellerMobile, "0", "2026-12-31",
                "{\"list\":[{\"brandName\":\"" + brand + "\",\"standardName\":\"11R22.5\",\"level\":\"16\","
                        + "\"deep\":\"15\",\"allCount\":\"10\",\"price\":\"800\",\"startTime\":\"2024-01-01 00:00:00\","
                        + "\"endTime\":\"2024-06-01 23:59:59\",\"photo\":\"\",\"specialReason\":\"库存积压\","
                        + "\"salesOption\":\"非三包\"}]}", l));
        CheapCenterActivity center = tile("特价轮胎", CheapCenterActivity.class).get();
        waitFor(() -> count(center, R.id.cheap_center_recycler) == 1);
        return center;
    }

    /** Opens the Mine tab's tile (its titles come from the server's functionList) and builds the screen it starts. */
    private static <T extends Activity> ActivityController<T> tile(String title, Class<T> type) {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        NewMyFragment mine = (NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        RecyclerView tools = mine.getView().findViewById(R.id.rcl_manageTool);
        waitFor(() -> tools.getAdapter().getItemCount() > 0);
        mine.clickFunctionItem(title);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup();
    }

    /** Idles the main looper a little further in time each round (the refresh layout animates), until the condition holds. */
    private static void waitAnimated(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void publishSpecialOffer() throws IOException {
        loginAs("13811700008");
        // The operator grants the tile and lists the brand and the all-steel standard.
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "functionList", "特价轮胎");
        backOffice("/app/specialOffer/specialOffer/addBrandInfo", "brandName", "朝阳");
        backOffice("/app/specialOffer/specialOffer/saveStandardInfo", "standard", "11R22.5", "type", "全钢胎", "brandType", "0");
        ActivityController<CheapCenterActivity> center = tile("特价轮胎", CheapCenterActivity.class);
        waitForReplies();
        tap(center.get(), R.id.cheap_center_add);
        CheapCenterPublicActivity publish = next(center.get(), CheapCenterPublicActivity.class);
        waitForReplies();
        tap(publish, R.id.cheap_center_public_add);
        CheapCenterAddActivity add = next(publish, CheapCenterAddActivity.class);
        tap(add, R.id.cheap_center_add_brand_linear);
        CheapCenterBrandActivity brands = next(add, CheapCenterBrandActivity.class);
        waitForReplies();
        ((EditText) brands.findViewById(R.id.cheap_center_brand_edit)).setText("朝");
        tap(row(brands.findViewById(R.id.cheap_center_brand_search_recycler), 0));
        assertEquals("朝阳", text(add, R.id.cheap_center_add_brand));
        tap(add, R.id.cheap_center_add_standard_linear);
        SteelSpecActivity specs = next(add, SteelSpecActivity.class);
        waitForReplies();
        ((EditText) specs.findViewById(R.id.steel_standard_edit)).setText("11R");
        tap(row(specs.findViewById(R.id.steel_standard_search_recycler), 0));
        assertEquals("11R22.5", text(add, R.id.cheap_center_add_standard));
        // The production dates as the picker offers them.
        tap(add, R.id.cheap_center_add_date_linear);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        ((EditText) add.findViewById(R.id.cheap_center_add_level)).setText("16");
        ((EditText) add.findViewById(R.id.cheap_center_add_deep)).setText("15");
        ((EditText) add.findViewById(R.id.cheap_center_add_num)).setText("10");
        ((EditText) add.findViewById(R.id.cheap_center_add_price)).setText("800");
        tap(add, R.id.cheap_center_add_reason1);
        tap(add, R.id.cheap_center_add_explain1);
        // A photo the album handed over.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "offer.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Bimp.pathList.add(photo.getAbsolutePath());
        tap(add, R.id.cheap_center_add_release);
        waitFor(add::isFinishing);
        // Shipping city: the wheel turned to 济南市; freight: the first choice.
        tap(publish, R.id.cheap_center_public_city_linear);
        Dialog cities = ShadowDialog.getLatestDialog();
        WheelView wheel = cities.findViewById(R.id.content);
        ArrayWheelAdapter<?> names = ReflectionHelpers.getField(wheel, "viewAdapter");
        for (int i = 0; i < names.getItemsCount(); i++) {
            if ("济南市".contentEquals(names.getItemText(i))) {
                wheel.setCurrentItem(i);
            }
        }
        tap(cities.findViewById(R.id.btn_confirm));
        tap(publish, R.id.cheap_center_public_type_linear);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        pastFastClickGuard();
        tap(publish, R.id.cheap_center_bottom_release);
        waitFor(publish::isFinishing);
        assertEquals("添加成功", latestToast());
        center.pause().resume();
        waitFor(() -> count(center.get(), R.id.cheap_center_recycler) == 1);
        RecyclerView inside = row(center.get().findViewById(R.id.cheap_center_recycler), 0).findViewById(R.id.item_cheap_center_recycler);
        assertEquals("朝阳", ((TextView) row(inside, 0).findViewById(R.id.item_cheap_center_inside_brands)).getText().toString());
        String offers = call("/app/specialOffer/specialOffer/getStaffSpecialOfferList", "tireType", "0");
        assertTrue(offers, offers.contains("\"publishInfoCity\":\"济南市\"") && offers.contains("\"standardName\":\"11R22.5\""));
    }

    @Test
    public void publishOfferWithValidity() {
        loginAs("13811700010");
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "functionList", "特价轮胎");
        ActivityController<CheapCenterActivity> center = tile("特价轮胎", CheapCenterActivity.class);
        waitForReplies();
        tap(center.get(), R.id.cheap_center_add);
        CheapCenterPublicActivity publish = next(center.get(), CheapCenterPublicActivity.class);
        waitForReplies();
        // One tyre, as CheapCenterAddActivity hands it back.
        SpecialOffer tyre = new SpecialOffer();
        tyre.setStartTime("2024-01");
        tyre.setEndTime("2024-06");
        tyre.setBrandName("朝阳");
        tyre.setStandardName("11R22.5");
        tyre.setAllCount(10);
        tyre.setPrice(new BigDecimal("800"));
        EventBus.getDefault().post(new CheapCenterAddEvent(new ArrayList<>(Collections.singletonList(tyre)), "add", -1));
        tap(publish, R.id.cheap_center_public_city_linear);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        tap(publish, R.id.cheap_center_public_type_linear);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The validity: the picker's first offered day, today.
        tap(publish, R.id.cheap_center_public_valid_linear);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String day = text(publish, R.id.cheap_center_public_valid).replace("至", "");
        pastFastClickGuard();
        tap(publish, R.id.cheap_center_bottom_release);
        waitFor(publish::isFinishing);
        String offers = call("/app/specialOffer/specialOffer/getStaffSpecialOfferList", "tireType", "0");
        assertTrue(offers, offers.contains("\"publishInfoValidityTime\":\"" + day + "\""));
    }

    @Test
    public void reviewOfferAsReviewer() {
        sellerPublishes("13811700006", "朝阳", "800", "10");
        loginAs("13811700007");
        // The operator makes this account a special-offer reviewer; the role comes with the next login.
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "roleNames", "特价胎管理员", "functionList", "特价轮胎");
        loginAs("13811700007");
        ActivityController<CheapReviewActivity> review = tile("特价轮胎", CheapReviewActivity.class);
        RecyclerView list = review.get().findViewById(R.id.cheap_review_recycler);
        waitFor(() -> count(review.get(), R.id.cheap_review_recycler) == 1);
        assertEquals("待审核", ((TextView) row(list, 0).findViewById(R.id.item_review_status)).getText().toString());
        tap(row(list, 0));
        ReviewDetailActivity detail = next(review.get(), ReviewDetailActivity.class);
        waitFor(() -> text(detail, R.id.review_detail_brand).equals("朝阳"));
        ((EditText) detail.findViewById(R.id.review_detail_share_price)).setText("760");
        tap(detail, R.id.review_detail_success);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_review_success_submit));
        waitFor(detail::isFinishing);
        // Back on the list, which reloads on return.
        review.pause().resume();
        waitAnimated(() -> count(review.get(), R.id.cheap_review_recycler) == 1
                && "已通过".contentEquals(((TextView) row(list, 0).findViewById(R.id.item_review_status)).getText()));
    }

    @Test
    public void seeAndDeleteMyOffer() {
        CheapCenterActivity center = myOffers("13811700001", "朝阳");
        tap(center, R.id.cheap_center_top_delete);
        tap(row(center.findViewById(R.id.cheap_center_recycler), 0).findViewById(R.id.item_cheap_center_choose));
        tap(center, R.id.cheap_center_add);
        waitToast("删除成功");
        idleRequests();
        assertFalse(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList", "tireType", "0").contains("朝阳"));
    }

    @Test
    public void editMyOffer() {
        CheapCenterActivity center = myOffers("13811700002", "玲珑");
        RecyclerView inside = row(center.findViewById(R.id.cheap_center_recycler), 0).findViewById(R.id.item_cheap_center_recycler);
        tap(row(inside, 0));
        CheapModifyActivity modify = next(center, CheapModifyActivity.class);
        waitFor(() -> text(modify, R.id.cheap_modify_brand).equals("玲珑"));
        ((EditText) modify.findViewById(R.id.cheap_modify_price)).setText("950");
        tap(modify, R.id.cheap_modify_update);
        waitToast("保存成功");
        String offers = call("/app/specialOffer/specialOffer/getStaffSpecialOfferList", "tireType", "0");
        assertTrue(offers, offers.contains("\"price\":\"950\""));
    }

    @Test
    public void addBrandToDailyBrandList() {
        loginAs("13811700003");
        // Nothing in the app starts the add mode; its code reads the caller's name from the "activity" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyBrandActivity.class)
                .putExtra("activity", "PointFormActivity");
        DailyBrandActivity brands = Robolectric.buildActivity(DailyBrandActivity.class, intent).setup().get();
        idleRequests();
        tap(brands, R.id.daily_brand_select_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_brand_add_edit)).setText("赛轮");
        tap(dialog.findViewById(R.id.dialog_brand_add_submit));
        idleRequests();
        assertFalse(dialog.isShowing());
        assertTrue(call("/app/sys/user/getBrandList").contains("\"label\":\"赛轮\""));
    }

    @Test
    public void browseSharedProductsAndShelveOne() {
        sellerPublishes("13811700004", "双钱", "700", "8");
        String offerId = firstId(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList", "tireType", "0"), "specialOfferList");
        // A reviewer (role granted by the operator) approves it with a share price, as ReviewDetailActivity sends it.
        loginAs("13811700009");
        backOffice("/app/sys/user/updateUser", "id", Global.getUserId(), "roleNames", "特价胎管理员");
        send(l -> SpecialOfferRequest.getInstance().reviewSpecialOffer(app(), offerId, "1", "", "760", l));
        loginAs("13811700005");
        // Nothing in the app starts it; it reads no extras.
        SharedProductsListActivity shared = Robolectric.buildActivity(SharedProductsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SharedProductsListActivity.class)).setup().get();
        waitFor(() -> count(shared, R.id.rc_list) == 1);
        tap(row(shared.findViewById(R.id.rc_list), 0).findViewById(R.id.ll_goUpperShelf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        waitToast("操作成功");
        idleRequests();
        assertTrue(call("/app/specialOffer/specialOffer/getPointSpecialOfferList").contains(offerId));
    }
}
