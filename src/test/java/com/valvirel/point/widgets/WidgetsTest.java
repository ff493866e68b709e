package com.valvirel.point.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapInfoActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dailyInfo.DailyInfoActivity;
import com.valvirel.point.dailyInfo.DailyPriceActivity;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.mine.MineTestBase;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.ui.mine.OutletsManageActivity;
import com.valvirel.point.view.illegal.AddCarActivity;
import com.valvirel.point.view.illegal.ViolationInquiryActivity;
import com.valvirel.point.wheel.ArrayWheelAdapter;
import com.valvirel.point.wheel.WheelView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The outside widgets' stand-ins doing their work in the screens that use them. */
public class WidgetsTest extends MineTestBase {

    /** 网点管理 from the Mine tab's tool grid, with location on as the tile checks first. */
    private static OutletsManageActivity outlets(String mobile) {
        // Location must be on before the tab opens. waitForReplies then lets the Mine tab's calls
        // finish before the tool tile is clicked by its title.
        locationOn();
        MainActivity main = openTab(mobile, R.id.iv_mine);
        waitForReplies();
        ((NewMyFragment) tab(main, "mine")).clickFunctionItem("网点管理");
        return follow(main, OutletsManageActivity.class);
    }

    private static void savePoint(String name) {
        post("/app/sys/user/savePoint", "appUserId", Global.getUserId(), "name", name, "mobile", "13819009999");
    }

    /** A finger pulling the layout's content down from its top. */
    private static void pullDown(View layout) {
        // The finger stays at x=200 and produces four events 50 ms apart: DOWN at y=100, MOVE at
        // 300 and 900, then UP at 1500. That is a 1400-pixel drag. The first index is always DOWN
        // and the last is always UP.
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 300, 900, 1500};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50L, action, 200, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Each obtained event goes back to the pool once the layout has handled it.
            e.recycle();
        }
    }

    @Test
    public void pullToRefreshOutletList() {
        loginAs("13819000001");
        savePoint("东城网点");
        OutletsManageActivity screen = outlets("13819000001");
        // The first outlet must be showing before the second is saved. Otherwise the first load
        // could already list both, and the refresh would prove nothing.
        waitUntil(() -> count(screen, R.id.rcl_data) == 1);
        savePoint("西城网点");
        // Only the pull can bring the second outlet into the list, so a count of 2 shows that the
        // refresh reloaded it.
        pullDown(screen.findViewById(R.id.srl_list));
        waitUntil(() -> count(screen, R.id.rcl_data) == 2);
    }

    @Test
    public void pickOutletStatusFilter() {
        loginAs("13819000002");
        OutletsManageActivity screen = outlets("13819000002");
        waitForReplies();
        // The outlet is saved after the first load. Its default status 1 is what the
        // pending-review filter picked below must match.
        savePoint("南城网点");
        screen.findViewById(R.id.rl_choose_type).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = first(picker, NumberPicker.class);
        assertEquals("待审核", wheel.getDisplayedValues()[1]);
        // Index 1 is the second displayed value, 待审核, which was checked just above.
        wheel.setValue(1);
        clickText(picker, "确定");
        assertEquals("待审核", text(screen, R.id.tv_choose_type));
        // the choice reloads the list from the backend
        waitUntil(() -> count(screen, R.id.rcl_data) == 1);
    }

    @Test
    public void chartStoredDailyPrices() {
        loginAs("13819000003");
        // Both quotations share brand, size and depth and differ only in price, so both should
        // appear as points of one chart line.
        for (String price : new String[]{"1200", "1180"}) {
            post("/app/dailyInfo/dailyInfo/saveDailyInfo", "appUserId", Global.getUserId(), "brand", "朝阳",
                    "standard", "12R22.5", "deep", "18", "price", price, "city", "");
        }
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_service).performClick();
        // The quotations tile becomes visible only after the service tab's replies arrive, so it
        // is clicked only once it is visible.
        waitUntil(() -> main.findViewById(R.id.rl_dailyQuotations).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_dailyQuotations).performClick();
        DailyInfoActivity daily = follow(main, DailyInfoActivity.class);
        waitUntil(() -> count(daily, R.id.daily_info_recycler) == 2);
        row(daily.findViewById(R.id.daily_info_recycler), 0).performClick();
        DailyPriceActivity price = follow(daily, DailyPriceActivity.class);
        LineChart chart = price.findViewById(R.id.daily_price_linechart);
        waitUntil(() -> chart.getData() != null);
        List<Float> ys = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(0).getValues()) {
            ys.add(e.getY());
        }
        // Sorting makes the check independent of the order the chart keeps its points in. For
        // example, 1200 and 1180 sort to 1180 and 1200.
        ys.sort(null);
        assertEquals(List.of(1180f, 1200f), ys);
    }

    @Test
    public void typePlateOnKeyboard() {
        MainActivity main = openTab("13819000004", R.id.iv_mine);
        waitForReplies();
        ((NewMyFragment) tab(main, "mine")).clickFunctionItem("违章查询");
        ViolationInquiryActivity inquiry = follow(main, ViolationInquiryActivity.class);
        waitForReplies();
        inquiry.findViewById(R.id.btAddCarInquiry).performClick();
        AddCarActivity add = follow(inquiry, AddCarActivity.class);
        add.findViewById(R.id.add_car_number).performClick();
        KeyboardView keyboard = first(add.getWindow().getDecorView(), KeyboardView.class);
        // One province character, one letter and five digits are tapped in order. The plate input
        // and the text field must both end up holding the joined string.
        for (String key : new String[]{"鲁", "A", "1", "2", "3", "4", "5"}) {
            clickText(keyboard, key);
        }
        assertEquals("鲁A12345", ((InputView) add.findViewById(R.id.input_view)).getNumber());
        assertEquals("鲁A12345", text(add, R.id.add_car_number));
    }

    @Test
    public void pickCityFromProvinceData() {
        MainActivity main = openTab("13819000005", R.id.iv_service);
        main.findViewById(R.id.rl_moreCheapTires).performClick();
        CheapInfoActivity offers = follow(main, CheapInfoActivity.class);
        waitForReplies();
        pastTapGuard();
        offers.findViewById(R.id.cheap_info_city).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView provinces = popup.findViewById(R.id.id_province);
        WheelView cities = popup.findViewById(R.id.id_city);
        WheelView districts = popup.findViewById(R.id.id_district);
        // the provinces and cities of assets/province_data.xml, without its 全部 rows
        assertArrayEquals(new String[]{"北京市", "上海市", "广东省", "山东省"}, items(provinces));
        // Index 3 selects 山东省, which refills the city wheel with that province's two cities. Index
        // 1 there then selects 青岛市, whose districts start with 全部.
        provinces.setCurrentItem(3);
        assertArrayEquals(new String[]{"济南市", "青岛市"}, items(cities));
        cities.setCurrentItem(1);
        assertArrayEquals(new String[]{"全部", "市南区", "崂山区"}, items(districts));
        // Confirming writes the selected city, not the district, into the city label.
        popup.findViewById(R.id.btn_confirm).performClick();
        assertEquals("青岛市", text(offers, R.id.cheap_info_city_text));
    }

    @Test
    public void homeBannerShowsListedPictures() {
        loginAs("13819000006");
        // Two pictures are listed, but only the first carries a link target. Tapping it should
        // open that link.
        backend.backOffice("/app/sys/init/saveAppPicture", Map.of("path", "banner/spring.png", "target", "https://h5.example/spring"));
        backend.backOffice("/app/sys/init/saveAppPicture", Map.of("path", "banner/summer.png", "target", ""));
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_service).performClick();
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pages = first(banner, ViewPager.class);
        // The pager's adapter appears only once the picture list has been answered. A count of 2
        // shows that both pictures were turned into pages.
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        waitForReplies();
        tapBannerPageInView(banner, pages);
        Intent opened;
        // Started activities are taken from the queue one by one, skipping any that are not the
        // web page, until the web page is found or the queue is empty.
        do {
            opened = shadowOf(main).getNextStartedActivity();
        } while (opened != null && !H5ActivitiesPage.class.getName().equals(opened.getComponent().getClassName()));
        assertEquals("https://h5.example/spring", opened.getStringExtra("url"));
    }

    /**
     * The wheel's adapter is read from its private field viewAdapter. Each item's text is
     * collected in index order, so the arrays compare in the order the wheel shows them.
     */
    private static String[] items(WheelView wheel) {
        ArrayWheelAdapter<?> adapter = ReflectionHelpers.getField(wheel, "viewAdapter");
        String[] texts = new String[adapter.getItemsCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = adapter.getItemText(i).toString();
        }
        return texts;
    }
}
