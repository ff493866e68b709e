package com.valvirel.point.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.AddUpdateAddressActivity;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderListActivity;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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

    /** waitUntil, naming the latest toast when the condition is not met. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("not met; toasts: " + com.valvirel.point.ShadowShownToast.SHOWN, e);
        }
    }

    /** A call as the app sends it, made by a test to seed the backend, for the signed-in user. */
    static String call(String path, String... keyValues) {
        return callAs(Global.getUserId(), path, keyValues);
    }

    static String callAs(String userId, String path, String... keyValues) {
        return postForm(path, "appUserId=" + URLEncoder.encode(userId, StandardCharsets.UTF_8), keyValues);
    }

    /**
     * Sends one of the app's requests (the request class its screen calls, for the signed-in user)
     * and waits for the reply, e.g. send(l -> SpecialOfferRequest.getInstance().addTireCart(app(), id, l)).
     */
    static String send(java.util.function.Consumer<RequestResultListener> request) {
        String[] reply = new String[1];
        request.accept(new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                reply[0] = result;
            }

            @Override
            public void onFailed() {
                reply[0] = "";
            }
        });
        waitFor(() -> reply[0] != null);
        if (!reply[0].contains("\"000000\"")) {
            throw new AssertionError("refused: " + reply[0]);
        }
        return reply[0];
    }

    static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The signed-in seller publishes one batch of the offer (as CheapCenterPublicActivity sends it). */
    static void publish(String sellerMobile, String brand, String standard, String price, String count) {
        send(l -> SpecialOfferRequest.getInstance().saveSpecialOfferData(app(), "0", "济南市", sellerMobile, "1", "7",
                "{\"list\":[{\"brandName\":\"" + brand + "\",\"standardName\":\"" + standard + "\",\"level\":\"16\","
                        + "\"deep\":\"15\",\"allCount\":\"" + count + "\",\"price\":\"" + price + "\",\"startTime\":\"2024-01\","
                        + "\"endTime\":\"2024-06\",\"photo\":\"\",\"remarks\":\"\"}]}", l));
    }

    /** A seller signed in as the phone publishes one special offer through saveSpecialOfferData. */
    static String sellerPublishes(String sellerMobile, String brand, String price, String count) {
        loginAs(sellerMobile);
        publish(sellerMobile, brand, "11R22.5", price, count);
        return Global.getUserId();
    }

    /** The signed-in buyer's default delivery address (as AddUpdateAddressActivity saves it); returns its id. */
    static String savesAddress(String mobile) {
        return firstId(send(l -> SpecialOfferRequest.getInstance().saveAddr(app(), "", "赵六", mobile, "山东省", "济南市",
                "历下区", "文化路4号", "117.1", "36.6", "1", l)), "addr");
    }

    /** A write of the operator's back office (BackendStub.backOffice), its fields given as key-value pairs. */
    static java.util.Map<?, ?> backOffice(String path, String... keyValues) {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        return (java.util.Map<?, ?>) backend.backOffice(path, fields).get("data");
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
        waitFor(() -> count(main, R.id.rcl_cheapTires) > 0);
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
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) form.findViewById(R.id.et_address_info)).setText(detail);
        ((CheckBox) form.findViewById(R.id.cb_set_default)).setChecked(asDefault);
        tap(form, R.id.bt_save);
        waitFor(form::isFinishing);
    }

    /** A buyer signed in as the phone orders the seller's newest offer through the app's calls; returns the order id. */
    static String orders(String buyerMobile, String count) {
        String offerId = firstId(call("/app/specialOffer/specialOffer/getStaffSpecialOfferList"), "specialOfferList");
        loginAs(buyerMobile);
        String addrId = savesAddress(buyerMobile);
        return firstId(send(l -> SpecialOfferRequest.getInstance().saveSpecialOfferOrder(app(), addrId, offerId, count,
                "1", "0", l)), "specialOfferOrder");
    }

    /** The 采购订单 tile of the Mine tab's tool grid (its titles come from the server's functionList). */
    static SpecialTiresOrderListActivity purchaseOrders() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        ((NewMyFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).clickFunctionItem("采购订单");
        return next(main, SpecialTiresOrderListActivity.class);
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
}
