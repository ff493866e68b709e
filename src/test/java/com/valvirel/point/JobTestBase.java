package com.valvirel.point;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valvirel.point.constant.Global;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendStub;

/**
 * Base of the job tests: the backend stand-in runs on a loopback port and the app's setting points
 * every request at it; helpers start the app from its launcher and log in through its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = BackendStub.start();
            System.setProperty(BackendStub.PROPERTY, backend.url());
        }
    }

    /** Each test starts with an empty backend, and with no tap remembered from the test before (as in a new process). */
    @Before
    public void resetBackend() throws ReflectiveOperationException {
        backend.reset();
        Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /** A reply still on its way must not reach the next test. */
    @After
    public void settleRequests() {
        waitUntil(() -> BaseApplication.getOKHttpClient() == null
                || BaseApplication.getOKHttpClient().getDispatcher().getRunningCallCount() == 0);
    }

    /** Runs the main looper until the condition holds, for 20 s at most (requests are answered on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Idles the main looper until no request of the app is in flight and every reply was handled. */
    protected static void waitForReplies() {
        waitUntil(() -> BaseApplication.getOKHttpClient().getDispatcher().getRunningCallCount() == 0
                && BaseApplication.getOKHttpClient().getDispatcher().getQueuedCallCount() == 0);
    }

    /** Starts the app as its launcher does. */
    protected static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Logs in on the app's login screen with the SMS code the backend handed out for the phone.
     * Replies to requests sent before (logged out: the community feed logs out on a reply without
     * a user) are let in first, and the replies the login itself sets off after it. Waits for the
     * new code (a phone used before still has its old one); the login screen, which finishes
     * itself, is then destroyed so it no longer answers EventBus posts of later steps.
     */
    protected static void loginAs(String mobile) {
        waitForReplies();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.cet_phone)).setText(mobile);
        String before = backend.codeFor(mobile);
        login.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> backend.codeFor(mobile) != null && !backend.codeFor(mobile).equals(before));
        ((EditText) login.findViewById(R.id.cet_code)).setText(backend.codeFor(mobile));
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(Global::getIsLogin);
        waitForReplies();
        screen.pause().stop().destroy();
        assertTrue("logged out again after logging in", Global.getIsLogin());
    }

    /**
     * Delivers WeChat's answer the way WeChat does: it opens the app's entry page (WXEntryActivity
     * or WXPayEntryActivity) with the response in the extras, with its token and the checksum over
     * content, SDK version and package (the served SDK's own checksum routine, which handleIntent
     * checks against).
     */
    protected static void answerFromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        String wechat = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
        Robolectric.buildActivity(entry, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat's answer to a sign-in the user confirmed: the auth code. */
    protected static SendAuth.Resp weChatSignIn(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    /** Lays the banner out on a screen and taps the page in view, as a finger would. */
    protected static void tapBannerPageInView(View banner, ViewGroup pages) {
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                pages.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Pictures on the phone: each file is listed by the media store (MediaStore's provider), as the
     * album pickers (uploadimages/AlbumActivity) query it; a new call replaces the list.
     */
    protected static void picturesOnPhone(File... pictures) {
        PhoneGallery.pictures.clear();
        for (File picture : pictures) {
            PhoneGallery.pictures.add(picture.getAbsolutePath());
        }
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
    }

    /** The media store's provider: one row per picture, its path under DATA (other columns empty). */
    public static class PhoneGallery extends ContentProvider {
        static final List<String> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String picture : pictures) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? picture : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
