package com.valvirel.point.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapInfoActivity;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.cheapTire.SpecialTiresShoppingCartActivity;
import com.valvirel.point.main.MainActivity;

import org.junit.Test;

public class CheapTireBuyingJobsTest extends ServiceJobs {

    @Test
    public void browseSpecialOffers() {
        sellerPublishes("13811300001", "朝阳", "800", "10");
        publish("13811300001", "玲珑", "11R22.5", "900", "5");
        publish("13811300001", "双钱", "11R22.5", "700", "8");
        loginAs("13811300002");
        MainActivity main = serviceTab();
        waitFor(() -> main.findViewById(R.id.rl_moreCheapTires).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_moreCheapTires).performClick();
        CheapInfoActivity list = next(main, CheapInfoActivity.class);
        waitFor(() -> count(list, R.id.cheap_info_recycler) > 0);
        // filtered by two brands: their offers, latest first, each with its stock and price; not the third brand's
        waitForReplies();
        pastFastClickGuard();
        tap(list, R.id.cheap_info_brand);
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layOut(popup, 2000);
        clickText(popup, "朝阳");
        clickText(popup, "玲珑");
        tap(popup.findViewById(R.id.dialog_store_service_brand_submit));
        RecyclerView offers = list.findViewById(R.id.cheap_info_common_recycler);
        waitFor(() -> items(offers) == 2);
        assertEquals("玲珑", text(row(offers, 0), R.id.item_cheap_info_inside_brand));
        View offer = row(offers, 1);
        assertEquals("朝阳", text(offer, R.id.item_cheap_info_inside_brand));
        assertEquals("10条", text(offer, R.id.item_cheap_info_inside_num));
        assertEquals("￥800", text(offer, R.id.item_cheap_info_inside_price));
    }

    @Test
    public void viewSpecialOffer() {
        sellerPublishes("13811300003", "玲珑", "900", "10");
        loginAs("13811300004");
        CheapInfoDetailActivity detail = offerDetail();
        assertEquals("玲珑", ((TextView) detail.findViewById(R.id.cheap_info_detail_brand)).getText().toString());
    }

    @Test
    public void addSpecialOfferToCart() {
        sellerPublishes("13811300005", "双钱", "700", "10");
        loginAs("13811300006");
        CheapInfoDetailActivity detail = offerDetail();
        detail.findViewById(R.id.cheap_info_detail_shop_add).performClick();
        waitFor(() -> call("/app/specialOffer/specialOffer/getTireCartList").contains("双钱"));
        detail.findViewById(R.id.cheap_info_detail_shop).performClick();
        SpecialTiresShoppingCartActivity cart = next(detail, SpecialTiresShoppingCartActivity.class);
        waitFor(() -> count(cart, R.id.rcl_shopping_cart) == 1);
    }
}
