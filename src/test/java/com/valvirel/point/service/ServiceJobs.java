package com.valvirel.point.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.AddUpdateAddressActivity;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderListActivity;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers of the service-tab job tests: the tab, started screens, and seeding through the app's own calls. */
abstract class ServiceJobs extends JobTestBase {

    /** Starts the app and opens the service tab. */
    static MainActivity serviceTab() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_service).performClick();
        return main;
    }

    /** Builds the screen the activity started last, with the Intent its caller built. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Screens started for a result are listed here too: skip those started before this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())
                && shadowOf(from).peekNextStartedActivity() != null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** waitUntil, naming the latest toast when the condition is not met. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            StringBuilder toasts = new StringBuilder();
            for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
                toasts.append((Object) org.robolectric.util.ReflectionHelpers.getField(shadowOf(t), "text")).append(" | ");
            }
            throw new AssertionError("not met; toasts: " + toasts, e);
        }
    }

    static int items(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays out a list so that its rows exist as child views. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A call as the app sends it, made by a test to seed the backend, for the signed-in user. */
    static String call(String path, String... keyValues) {
        return callAs(Global.getUserId(), path, keyValues);
    }

    static String callAs(String userId, String path, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder("appUserId=" + URLEncoder.encode(userId, "UTF-8"));
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A seller signed in as the phone publishes one special offer through saveSpecialOfferData. */
    static String sellerPublishes(String sellerMobile, String brand, String price, String count) {
        loginAs(sellerMobile);
        call("/app/specialOffer/specialOffer/saveSpecialOfferData", "tireType", "0", "city", "济南市",
                "mobile", sellerMobile, "type", "1", "validityTime", "7",
                "json", "{\"list\":[{\"brandName\":\"" + brand + "\",\"standardName\":\"11R22.5\",\"level\":\"16\","
                        + "\"deep\":\"15\",\"allCount\":\"" + count + "\",\"price\":\"" + price + "\",\"startTime\":\"2024-01\","
                        + "\"endTime\":\"2024-06\",\"photo\":\"\",\"remarks\":\"\"}]}");
        return Global.getUserId();
    }

    /** A write of the operator's back office (BackendStub.backOffice), its fields given as key-value pairs. */
    static void backOffice(String path, String... keyValues) {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        backend.backOffice(path, fields);
    }

    /** The id of the first record of the given kind in a reply, e.g. firstId(reply, "specialOfferOrder"). */
    static String firstId(String reply, String after) {
        int at = reply.indexOf("\"" + after + "\"");
        int id = reply.indexOf("\"id\":\"", at);
        return reply.substring(id + 6, reply.indexOf('"', id + 6));
    }

    static void click(ViewGroup root, int id) {
        root.findViewById(id).performClick();
    }

    /** The offer's detail, opened from the home tab's special-offer grid. */
    static CheapInfoDetailActivity offerDetail() {
        MainActivity main = serviceTab();
        waitFor(() -> items(main, R.id.rcl_cheapTires) > 0);
        row(main.findViewById(R.id.rcl_cheapTires), 0).findViewById(R.id.ll_item).performClick();
        CheapInfoDetailActivity detail = next(main, CheapInfoDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.cheap_info_detail_brand)).getText().length() > 0);
        idleRequests();
        return detail;
    }

    /** A screen started for a result: its request and the built screen. */
    static final class ForResult<T extends Activity> {
        final ShadowActivity.IntentForResult request;
        final ActivityController<T> controller;
        final T screen;

        ForResult(ShadowActivity.IntentForResult request, ActivityController<T> controller) {
            this.request = request;
            this.controller = controller;
            this.screen = controller.get();
        }

        /** Hands the finished screen's result back to the caller, as the system does. */
        void returnTo(Activity caller) {
            ShadowActivity done = shadowOf(screen);
            shadowOf(caller).receiveResult(request.intent, done.getResultCode(), done.getResultIntent());
        }
    }

    /** Waits for the screen the activity starts for a result next, and builds it. */
    static <T extends Activity> ForResult<T> nextForResult(Activity from, Class<T> type) {
        // Every start is also listed among those for a result (with no request code): skip those.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult r;
            while (found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null) {
                found[0] = r.requestCode >= 0 ? r : null;
            }
            return found[0] != null;
        });
        if (!type.getName().equals(found[0].intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but started " + found[0].intent);
        }
        return new ForResult<>(found[0], Robolectric.buildActivity(type, found[0].intent).setup());
    }

    /** The device's location as the app stores it once a located screen has run. */
    static void located() {
        Global.saveLocationLng("117.12");
        Global.saveLocationLat("36.65");
    }

    /** Fills the address form as the user does (the area picker's first province, city and county) and saves it. */
    static void saveAddress(AddUpdateAddressActivity form, String name, String phone, String detail, boolean asDefault) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        tap(form, R.id.ll_choose_address);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) form.findViewById(R.id.et_address_info)).setText(detail);
        ((CheckBox) form.findViewById(R.id.cb_set_default)).setChecked(asDefault);
        tap(form, R.id.bt_save);
        waitFor(form::isFinishing);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A buyer signed in as the phone orders the seller's newest offer through the app's calls; returns the order id. */
    static String orders(String buyerMobile, String count) {
        String offerId = firstId(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList"), "specialOfferList");
        loginAs(buyerMobile);
        String addr = call("/app/specialOffer/specialOffer/saveAddr", "id", "", "name", "赵六", "mobile", buyerMobile,
                "province", "山东省", "city", "济南市", "county", "历下区", "detail", "文化路4号", "lng", "117.1", "lat", "36.6",
                "status", "1");
        return firstId(call("/app/specialOffer/specialOffer/saveSpecialOfferOrder", "addrId", firstId(addr, "addr"),
                "specialOfferId", offerId, "count", count, "dedupKey", "1", "tireType", "0"), "specialOfferOrder");
    }

    /** The 采购订单 tile of the Mine tab's tool grid (its titles come from the server's functionList). */
    static SpecialTiresOrderListActivity purchaseOrders() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        ((NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).clickFunctionItem("采购订单");
        SpecialTiresOrderListActivity list = next(main, SpecialTiresOrderListActivity.class);
        return list;
    }

    /** Taps the view, then lets the main looper run (ButterKnife's click handlers take one tap per loop). */
    static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Waits until no request of the app is still running. */
    static void idleRequests() {
        waitUntil(() -> com.valvirel.point.BaseApplication.getOKHttpClient().getDispatcher().getRunningCallCount() == 0);
    }

    /** Lets ClickUtil's one-tap-per-second guard pass, as a user's next tap a moment later does. */
    static void pastFastClickGuard() {
        long end = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
