package com.valvirel.point.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapCenterActivity;
import com.valvirel.point.cheapTire.CheapModifyActivity;
import com.valvirel.point.cheapTire.SharedProductsListActivity;
import com.valvirel.point.dailyInfo.DailyBrandActivity;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.mine.NewMyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The seller's own special offers (特价轮胎 tile), the brand list's add dialog and the shared products. */
public class CheapTireOfferJobsTest extends ServiceJobs {

    /** A seller's offer as CheapCenterPublicActivity sends it, with the tile granted; opens 特价轮胎 (my offers). */
    private static CheapCenterActivity myOffers(String sellerMobile, String brand) {
        loginAs(sellerMobile);
        call("/app/sys/user/updateUser", "functionList", "特价轮胎");
        call("/app/specialOffer/specialOffer/saveSpecialOfferData", "tireType", "0", "city", "济南市",
                "mobile", sellerMobile, "type", "0", "validityTime", "2026-12-31",
                "json", "{\"list\":[{\"brandName\":\"" + brand + "\",\"standardName\":\"11R22.5\",\"level\":\"16\","
                        + "\"deep\":\"15\",\"allCount\":\"10\",\"price\":\"800\",\"startTime\":\"2024-01-01 00:00:00\","
                        + "\"endTime\":\"2024-06-01 23:59:59\",\"photo\":\"\",\"specialReason\":\"库存积压\","
                        + "\"salesOption\":\"非三包\"}]}");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        NewMyFragment mine = (NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        RecyclerView tools = mine.getView().findViewById(R.id.rcl_manageTool);
        waitFor(() -> tools.getAdapter().getItemCount() > 0);
        mine.clickFunctionItem("特价轮胎");
        CheapCenterActivity center = next(main, CheapCenterActivity.class);
        waitFor(() -> items(center, R.id.cheap_center_recycler) == 1);
        return center;
    }

    @Test
    public void seeAndDeleteMyOffer() {
        CheapCenterActivity center = myOffers("13811700001", "朝阳");
        tap(center, R.id.cheap_center_top_delete);
        tap(row(center.findViewById(R.id.cheap_center_recycler), 0).findViewById(R.id.item_cheap_center_choose));
        tap(center, R.id.cheap_center_add);
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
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
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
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
        call("/app/specialOffer/specialOffer/reviewSpecialOffer", "id", offerId, "reviewStatus", "1", "sharePrice", "760");
        loginAs("13811700005");
        // Nothing in the app starts it; it reads no extras.
        SharedProductsListActivity shared = Robolectric.buildActivity(SharedProductsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SharedProductsListActivity.class)).setup().get();
        waitFor(() -> items(shared, R.id.rc_list) == 1);
        tap(row(shared.findViewById(R.id.rc_list), 0).findViewById(R.id.ll_goUpperShelf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        idleRequests();
        assertTrue(call("/app/specialOffer/specialOffer/getPointSpecialOfferList").contains(offerId));
    }
}
