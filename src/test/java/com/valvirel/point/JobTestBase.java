package com.valvirel.point;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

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
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
        Field pickerClick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        pickerClick.setAccessible(true);
        pickerClick.setLong(null, 0L);
        ShadowShownToast.SHOWN.clear();
        toastMark = 0;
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

    /** Toasts shown before this index were matched already. */
    private static int toastMark;

    /** The text of the toast shown last, as it read when shown. */
    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = ShadowShownToast.SHOWN;
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Whether a toast with the text was shown since the last match (or the last markToasts). */
    protected static boolean toastShown(String text) {
        List<String> shown = ShadowShownToast.SHOWN;
        for (int i = toastMark; i < shown.size(); i++) {
            if (text.equals(shown.get(i))) {
                toastMark = i + 1;
                return true;
            }
        }
        return false;
    }

    /** Waits for a toast with the text shown since the last match, as it read when shown. */
    protected static void waitToast(String text) {
        try {
            waitUntil(() -> toastShown(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; shown: " + ShadowShownToast.SHOWN, e);
        }
    }

    /** From now on, waitToast looks only at toasts shown later. */
    protected static void markToasts() {
        toastMark = ShadowShownToast.SHOWN.size();
    }

    /**
     * Idles the main looper until no request of the app is in flight and every reply was handled
     * (OkHttp counts a call done once it posted its reply to the main looper, so the looper must be idle too).
     */
    protected static void waitForReplies() {
        waitUntil(() -> BaseApplication.getOKHttpClient().getDispatcher().getRunningCallCount() == 0
                && BaseApplication.getOKHttpClient().getDispatcher().getQueuedCallCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts the app as its launcher does. */
    protected static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Logs in, starts the app and opens the tab by its icon. */
    protected static MainActivity openTab(String mobile, int tabIcon) {
        loginAs(mobile);
        MainActivity main = startMain().get();
        main.findViewById(tabIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Starts the app and taps the Mine tab's management-tool tile with the title (the grid the
     * server's functionList fills) once the grid shows it.
     */
    protected static MainActivity tapManagementTile(String title) {
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_mine).performClick();
        View grid = main.findViewById(R.id.rcl_manageTool);
        waitUntil(() -> {
            layOut(grid, 2000);
            return findText(grid, title) != null;
        });
        clickText(grid, title);
        return main;
    }

    /** Pauses past the app's double-tap guard (ClickUtil: one tap a second). */
    protected static void pastTapGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The phone's location service is on (GPS) and the app may use it. */
    protected static void locationOn() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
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
        logInOn(Robolectric.buildActivity(LoginActivity.class).setup(), mobile);
    }

    /** As loginAs, on a login screen the app opened (e.g. with the page type its caller gave). */
    protected static void logInOn(ActivityController<LoginActivity> screen, String mobile) {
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
        // the login's own toasts (e.g. the code's 操作成功) are not what a test waits for later
        markToasts();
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

    /** WeChat on the phone: its package, signed with WeChat's certificate as the served SDK checks it. */
    protected static void installWeChat() throws ReflectiveOperationException {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** A picture of the QR code for the text, drawn from zxing's own writer (what the camera would see). */
    protected static android.graphics.Bitmap qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
                }
            }
            return bitmap;
        } catch (com.google.zxing.WriterException e) {
            throw new AssertionError(e);
        }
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
        layOut(banner, 400);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                pages.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Builds the screen of the type the activity started, with the Intent its caller built; waits
     * until it is started. Robolectric keeps one queue of started Intents for the whole app, so
     * those of other screens started before (e.g. MainActivity after the login) are passed over.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** As next, keeping the screen's controller (to pause and resume it later). */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        BooleanSupplier found = () -> {
            for (Intent intent; started[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        };
        if (!found.getAsBoolean()) {
            waitUntil(found);
        }
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** The view reading exactly the text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (its nearest clickable ancestor). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    /** Taps the view, or the nearest ancestor that listens for taps (a list row), and lets the main looper run. */
    protected static void click(View view) {
        View clickable = view;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the screen's field with the id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The items the list's adapter holds (none before it has one). */
    protected static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The items of the screen's list with the id. */
    protected static int count(Activity activity, int listId) {
        return items(activity.findViewById(listId));
    }

    /** Lays the view out on a screen 1080 wide and as high as given (so that list rows exist as views). */
    protected static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Scrolls the list to its last row and waits until it can scroll no further, as a pull up needs. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(items(list) - 1);
        waitUntil(() -> !list.canScrollVertically(1));
    }

    /** A finger pulling the layout's content up from its end. */
    protected static void pullUp(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        float[] ys = {1500, 1300, 700, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 50L, action, 200, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * What the list's adapter tells the list from now on of rows inserted and removed, as
     * "inserted start+count" and "removed start+count" (a report of no rows is none).
     */
    protected static List<String> rowsReported(RecyclerView list) {
        List<String> reported = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (itemCount > 0) {
                    reported.add("inserted " + positionStart + "+" + itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (itemCount > 0) {
                    reported.add("removed " + positionStart + "+" + itemCount);
                }
            }
        });
        return reported;
    }

    /** Lays the list out and returns the row at the (layout) position, or null. */
    protected static View row(RecyclerView list, int position) {
        layOut(list, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lays the list out and returns the row holding the adapter's item at the position (which must exist). */
    protected static View adapterRow(RecyclerView list, int position) {
        layOut(list, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A call to the backend from outside the app (what another user or the operator stored); fields are name, value pairs. */
    protected static String post(String path, String... fields) {
        return postForm(path, "", fields);
    }

    /** As post, the form body starting with the part given (already encoded). */
    protected static String postForm(String path, String bodyStart, String... fields) {
        try {
            StringBuilder body = new StringBuilder(bodyStart);
            for (int i = 0; i < fields.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection call = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            call.setRequestMethod("POST");
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = call.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = call.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the record a backend reply carries. */
    protected static String idOf(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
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

    /** A Motion-JPEG AVI file (the frames JPEG pictures, each a shade lighter) of the given size, frame count and rate. */
    protected static File mjpegAvi(int width, int height, int frames, int fps) throws IOException {
        List<byte[]> jpegs = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = frame.getGraphics();
            g.setColor(new java.awt.Color(10 * i, 10 * i, 10 * i));
            g.fillRect(0, 0, width, height);
            g.dispose();
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(frame, "jpg", jpeg);
            jpegs.add(jpeg.toByteArray());
        }
        java.io.ByteArrayOutputStream movi = new java.io.ByteArrayOutputStream();
        for (byte[] jpeg : jpegs) {
            movi.write(chunk("00dc", jpeg));
        }
        java.nio.ByteBuffer avih = le(56).putInt(1_000_000 / fps).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0)
                .putInt(1).putInt(0).putInt(width).putInt(height);
        java.nio.ByteBuffer strh = le(56).put(ascii("vids")).put(ascii("MJPG")).putInt(0).putInt(0).putInt(0)
                .putInt(1).putInt(fps).putInt(0).putInt(frames);
        java.nio.ByteBuffer strf = le(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24)
                .put(ascii("MJPG")).putInt(width * height * 3);
        byte[] strl = list("strl", concat(chunk("strh", strh.array()), chunk("strf", strf.array())));
        byte[] hdrl = list("hdrl", concat(chunk("avih", avih.array()), strl));
        byte[] riff = concat(ascii("RIFF"), le(4).putInt(4 + hdrl.length + 12 + movi.size()).array(), ascii("AVI "),
                hdrl, list("movi", movi.toByteArray()));
        File file = File.createTempFile("clip", ".avi");
        java.nio.file.Files.write(file.toPath(), riff);
        return file;
    }

    private static java.nio.ByteBuffer le(int size) {
        return java.nio.ByteBuffer.allocate(size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] ascii(String fourCc) {
        return fourCc.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static byte[] chunk(String id, byte[] data) {
        return concat(ascii(id), le(4).putInt(data.length).array(), data, new byte[data.length & 1]);
    }

    private static byte[] list(String type, byte[] content) {
        return concat(ascii("LIST"), le(4).putInt(4 + content.length).array(), ascii(type), content);
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
