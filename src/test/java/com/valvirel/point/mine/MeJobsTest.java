/*
 * Drives the system message list and the location screen through Robolectric, as a user of the app
 * would. readSystemMessageList stores two messages on the backend and opens the list through the
 * push receiver's notification-opened callback. It then checks that tapping the order message
 * starts the order detail with that order's id. scrollSystemMessagesToTheEndTwice stores 31
 * messages and calls the activity's own scroll callbacks to page from 15 rows to 30, then to 31.
 * locateMyselfOnTheMap fakes a GPS fix, walks from the service tab to the location screen, and
 * catches the picked place on EventBus through a Picked subscriber that is unregistered even when
 * an assertion fails.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.home.NodeAffiliateActivity;
import com.valvirel.point.jPush.PushMessageReceiver;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.LocationPositionActivity;
import com.valvirel.point.me.MessageInfoActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;
import de.greenrobot.event.EventBus;

/** Jobs of the me package reached from outside the Mine tab: the system message list (push) and locating myself. */
public class MeJobsTest extends MineTestBase {

    @Test
    public void readSystemMessageList() {
        // The messages below are saved for the user id that Global holds after this login, so they
        // land in this account's list.
        loginAs("13810000061");
        // 服务端发给我的订单消息（type 5）与网页消息（type 0），都在系统消息列表（推送的 type 1）里；订单消息点开即其订单
        post("/app/sys/message/saveMessage", "appUserId", Global.getUserId(), "noticeType", "1", "type", "5",
                "orderId", "order-61", "title", "订单已完成", "content", "您的订单已完成");
        post("/app/sys/message/saveMessage", "appUserId", Global.getUserId(), "type", "0", "title", "春季活动",
                "content", "点开看看", "target", "https://www.example.com/spring");
        NotificationMessage opened = new NotificationMessage();
        // The receiver is given only the extras JSON; its type value is what chooses the screen it
        // opens.
        opened.notificationExtras = "{\"type\":\"1\"}";
        // The receiver is called directly with the application as its context, so the activity it
        // starts is recorded on the application's shadow, which is where the next line looks.
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), opened);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The list is built from the exact intent the receiver made, so any extras it put there
        // reach the screen as they would in the app.
        MessageInfoActivity messages = Robolectric.buildActivity(MessageInfoActivity.class, intent).setup().get();
        ListView list = messages.findViewById(R.id.message_lv);
        // 列表头和加载更多之外的消息
        waitUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // A ListView only creates child views for rows that fit inside its height, so the list is
        // laid out tall before a row is looked up by its text.
        layOut(list, 2000);
        clickText(list, "订单已完成");
        // The detail is started by the message screen, so it is read from that activity's shadow
        // rather than the application's.
        Intent order = shadowOf(messages).getNextStartedActivity();
        assertEquals(StoreOrRescueOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The extra must carry the id stored with the order message, which shows that the row
        // passes its own order on.
        assertEquals("order-61", order.getStringExtra("orderId"));
    }

    /** Each time the list is scrolled to its end the next page of 15 loads, also after the second page. */
    @Test
    public void scrollSystemMessagesToTheEndTwice() {
        loginAs("13810000062");
        // 31 messages make two full pages of 15 and one left over, so the third load brings a
        // single row and proves that paging goes on after page two.
        for (int i = 1; i <= 31; i++) {
            post("/app/sys/message/saveMessage", "appUserId", Global.getUserId(), "noticeType", "1", "type", "5",
                    "orderId", "order-" + i, "title", "订单消息" + i, "content", "您的订单已完成");
        }
        // The list is started directly with the type extra, instead of through the push receiver.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageInfoActivity.class).putExtra("type", "1");
        MessageInfoActivity messages = Robolectric.buildActivity(MessageInfoActivity.class, intent).setup().get();
        ListView list = messages.findViewById(R.id.message_lv);
        // Expected totals after each load: 15 after the first page, 30 after the second, 31 after
        // the third.
        for (int rows : new int[]{15, 30, 31}) {
            waitUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
            // 滑到列表底部后停下
            messages.onScroll(list, 0, list.getCount(), list.getCount());
            messages.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }
    }

    /** Catches what the location screen hands back. */
    public static class Picked {
        /**
         * Holds only location events, in the order they arrive, so the newest is the last element.
         */
        final List<NoticeEvent> events = new ArrayList<>();

        /**
         * The EventBus of this package finds subscriber methods by their onEvent name prefix, so
         * this exact name subscribes the class to NoticeEvent on the main thread.
         */
        public void onEventMainThread(NoticeEvent event) {
            // Other NoticeEvents posted while the test runs are ignored.
            if ("TAG_LOCATION".equals(event.getTag())) {
                events.add(event);
            }
        }
    }

    @Test
    public void locateMyselfOnTheMap() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enabling GPS and giving it a last known fix lets the location screen locate without a
        // live provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.65);
        here.setLongitude(117.12);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // 未登录时服务页的广告位打开网点加盟页，其定位按钮打开定位页
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_service).performClick();
        main.findViewById(R.id.iv_midAdvertisement).performClick();
        NodeAffiliateActivity join = follow(main, NodeAffiliateActivity.class);
        join.findViewById(R.id.im_location).performClick();
        LocationPositionActivity map = follow(join, LocationPositionActivity.class);
        Picked picked = new Picked();
        // Registered only once the location screen exists and before anything is tapped, so no
        // earlier event can be caught.
        EventBus.getDefault().register(picked);
        try {
            map.findViewById(R.id.tvLocation).performClick();
            // Confirm is tapped again on each poll until a location event with the expected
            // latitude arrives, because the fix may not be ready at the first tap; earlier taps
            // may post events too, so only the last one is checked.
            waitUntil(() -> {
                map.findViewById(R.id.tvConfirm).performClick();
                return !picked.events.isEmpty() && picked.events.get(picked.events.size() - 1).getText().startsWith("36.65");
            });
            // The second text of the event holds the longitude of the same fix.
            assertEquals("117.12", picked.events.get(picked.events.size() - 1).getTextTwo());
        } finally {
            // The default bus is a static instance, so unregistering in finally stops this
            // subscriber from outliving the test.
            EventBus.getDefault().unregister(picked);
        }
    }
}
