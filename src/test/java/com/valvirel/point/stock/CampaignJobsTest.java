/*
 * Drives the H5 campaign page end to end under Robolectric. A back-office banner is saved, the
 * service tab's banner is tapped, and the started H5ActivitiesPage is built from the captured
 * intent. Tests act as the page's script by reflectively invoking methods of the object registered
 * as appInterface. They read the app's answers from the last javascript: URL loaded into the
 * WebView. Requests to WeChat are caught as started activities in the com.tencent.mm package and
 * answered through WXEntryActivity. Every page built is recorded in a static list, which the
 * @After hook tears down and empties between tests.
 */
package com.valvirel.point.stock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.CheapInfoActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;
import com.valvirel.point.ui.login.LoginActivity;
import com.valvirel.point.ui.mine.InviteFriendsActivity;
import com.valvirel.point.ui.mine.MineTaskActivity;
import com.valvirel.point.wxapi.WXEntryActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An H5 campaign page opened from the service tab's banner, and its JS bridge (appInterface). */
public class CampaignJobsTest extends StockTestBase {

    /** The operator's banner on the service tab: the campaign page behind it. */
    private static void campaignBanner() {
        // Saves exactly one banner whose target is the campaign URL. openCampaign waits for the
        // banner adapter to count exactly one page, so a test that saved a second banner would
        // never meet that condition.
        backend.backOffice("/app/sys/init/saveAppPicture",
                Map.of("path", "banner/draw.png", "target", "https://h5.example/draw?id=1", "title", "积分大抽奖"));
    }

    /** Taps the banner picture in view on the service tab and builds the campaign page it opens. */
    private static H5ActivitiesPage openCampaign(MainActivity main) {
        // The banner lives on the service tab, so that tab is selected first. This also leaves the
        // service tab selected when the campaign page opens.
        main.findViewById(R.id.iv_service).performClick();
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pages = first(banner, ViewPager.class);
        // The adapter is filled from a backend reply after the tab opens. Tapping before it holds
        // the single saved banner would find no page to tap.
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        waitForReplies();
        tapBannerPageInView(banner, pages);
        Intent opened;
        // Other activities may already have been started from the main screen. Started intents are
        // therefore drained until one names H5ActivitiesPage. Running out of intents first fails
        // the assertion instead of dereferencing null.
        do {
            opened = shadowOf(main).getNextStartedActivity();
            assertNotNull("the banner opened no campaign page", opened);
        } while (!H5ActivitiesPage.class.getName().equals(opened.getComponent().getClassName()));
        // The page is built from the captured intent so it receives whatever extras the banner put
        // there. It is registered through kept so closePages destroys it after the test.
        return kept(Robolectric.buildActivity(H5ActivitiesPage.class, opened).setup());
    }

    /** The campaign pages of the test, closed after it (else they still answer WeChat's replies of the next test). */
    private static final List<ActivityController<H5ActivitiesPage>> pages = new ArrayList<>();

    /**
     * Records the controller for teardown in closePages and hands back the live activity.
     */
    private static H5ActivitiesPage kept(ActivityController<H5ActivitiesPage> page) {
        pages.add(page);
        return page.get();
    }

    /**
     * After each test, every recorded page is paused, stopped and destroyed in lifecycle order.
     * The static list is then cleared, so the next test does not tear the same controllers down
     * again or share a page that could still receive its WeChat replies.
     */
    @After
    public void closePages() {
        for (ActivityController<H5ActivitiesPage> page : pages) {
            page.pause().stop().destroy();
        }
        pages.clear();
    }

    /** Signs in, starts the app and opens the campaign page. */
    private static H5ActivitiesPage campaign(String mobile) {
        // Order matters: the user is signed in and the banner saved before the main screen is
        // started and the banner is tapped.
        signIn(mobile);
        campaignBanner();
        return openCampaign(startMain().get());
    }

    /** What the page's script does: window.appInterface.{method}(args). */
    private static void callBridge(H5ActivitiesPage page, String method, Object... args) throws ReflectiveOperationException {
        // Fetches the object the page registered under the name appInterface, the same object the
        // page's script reaches as window.appInterface.
        Object bridge = shadowOf(web(page)).getJavascriptInterface("appInterface");
        assertNotNull("the page registered no bridge", bridge);
        // Matches by name and argument count only, so every public method with that name and arity
        // is invoked. If nothing matches, nothing is called and the test goes on. For example,
        // callBridge(page, "openPage", "service") calls each one-argument openPage with "service".
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Needed when the bridge's class is not public; reflective calls to its public
                // methods would otherwise throw IllegalAccessException.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
        // Bridge methods may post their work to the main thread, so the main looper is idled
        // before the test checks any result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView web(H5ActivitiesPage page) {
        return page.findViewById(R.id.wv_webView);
    }

    /** The script the app ran in the page last (loadUrl("javascript:...")). */
    private static String lastScript(H5ActivitiesPage page) {
        // The app answers the page by loading javascript: URLs, so the last loaded URL is the last
        // script run. Only the most recent one can be read here.
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    /** The next request the app handed to WeChat (through the served SDK) arriving at WeChat. */
    private static Intent toWeChat() {
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Drains the application's queue of started activities and stops at the first intent
            // whose component is in the com.tencent.mm package. Intents without a component or
            // bound elsewhere are consumed and lost to any later check.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) {
                    found[0] = i;
                }
            }
            // The wait repeats the drain until a WeChat intent appears.
            return found[0] != null;
        });
        return found[0];
    }

    /** WeChat answers the share request: shared. */
    private static void sharedOnWeChat(SendMessageToWX.Req req) {
        // The response carries the request's transaction and ERR_OK, so it reads as the success
        // reply to that specific request.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        answerFromWeChat(WXEntryActivity.class, resp);
    }

    @Test
    public void campaignPageOpensTheServiceAndCommunityTabs() throws ReflectiveOperationException {
        signIn("13870000121");
        campaignBanner();
        MainActivity main = startMain().get();
        H5ActivitiesPage page = openCampaign(main);
        // Switching to the mine tab first means the later selection check proves that the bridge
        // call moved the tab, not the earlier banner tap.
        main.findViewById(R.id.iv_mine).performClick();
        assertFalse(main.findViewById(R.id.iv_service).isSelected());

        // openPage with a tab name finishes the campaign page and selects that tab on the main
        // screen, which stays running behind it.
        callBridge(page, "openPage", "service");
        assertTrue(page.isFinishing());
        assertTrue(main.findViewById(R.id.iv_service).isSelected());

        H5ActivitiesPage again = openCampaign(main);
        // The name home selects the community tab and leaves the service tab unselected.
        callBridge(again, "openPage", "home");
        assertTrue(again.isFinishing());
        assertTrue(main.findViewById(R.id.iv_community).isSelected());
        assertEquals(false, main.findViewById(R.id.iv_service).isSelected());
    }

    @Test
    public void campaignPageOpensNativePages() throws ReflectiveOperationException {
        H5ActivitiesPage page = campaign("13870000122");
        // Each key is a page name the script may pass, mapped to the native screen it must start.
        Map<String, Class<? extends Activity>> screens = Map.of("tireUser", CommunityTyreCircleActivity.class,
                "task", MineTaskActivity.class, "cheapTire", CheapInfoActivity.class,
                "points", IntegralShopActivity.class, "myPoints", MyIntegralActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> screen : screens.entrySet()) {
            callBridge(page, "openPage", screen.getKey());
            // Each started screen must stay open, and the campaign page stays behind it for the
            // next name in the loop.
            assertFalse(screen.getKey(), next(page, screen.getValue()).isFinishing());
        }
        // Plain openPage leaves the campaign page running after all five screens.
        assertFalse(page.isFinishing());
        // 发动态 and 推荐好友 close the campaign page behind them.
        callBridge(page, "openPage_current", "publishInfo");
        // The dynamic-posting screen must receive type 2 in its intent; getIntExtra's default of 0
        // would expose a missing extra.
        assertEquals(2, next(page, SendDynamicActivity.class).getIntent().getIntExtra("type", 0));
        assertTrue(page.isFinishing());
        // The first page is finishing, so a fresh main screen and campaign page are needed for the
        // second openPage_current name.
        H5ActivitiesPage again = openCampaign(startMain().get());
        callBridge(again, "openPage_current", "inviteUser");
        assertFalse(next(again, InviteFriendsActivity.class).isFinishing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void campaignLoginTellsThePageWhoLoggedIn() throws ReflectiveOperationException {
        // Logged out, the community tab's 积分抽奖 opens the campaign page.
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_community).performClick();
        waitForReplies();
        main.findViewById(R.id.iv_integralLuckDraw).performClick();
        // Logged out, the page is reached without openCampaign, so it is passed to kept directly
        // for teardown.
        H5ActivitiesPage page = kept(nextController(main, H5ActivitiesPage.class));
        // The script's login call starts the login screen. Logging in there makes the app call
        // back into the still-open page.
        callBridge(page, "login");
        logInOn(nextController(page, LoginActivity.class), "13870000123");
        // The callback carries the id of the user who just signed in, quoted as a JavaScript
        // string argument.
        assertEquals("javascript:loginCallback('" + Global.getUserId() + "')", lastScript(page));
        assertFalse(page.isFinishing());
        callBridge(page, "backHome");
        assertTrue(page.isFinishing());
    }

    @Test
    public void campaignUploadsPictures() throws Exception {
        H5ActivitiesPage page = campaign("13870000124");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The script asks for pictures with the number 2, matching the two photos returned below.
        callBridge(page, "uploadImages", 2);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_choose).performClick();
        // The picker is started for a result. Its intent is kept so the result below answers that
        // same request.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // Two different solid colours make the two files' bytes differ, so a swapped upload order
        // fails the byte comparison.
        File[] photos = {photo(0xFF2255AA), photo(0xFFAA5522)};
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            picked.add(media);
        }
        // Delivers the selection the way the picture library reports it: a LocalMedia list under
        // EXTRA_RESULT_SELECTION.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The uploads reply after the picker result, so the test waits for the callback's prefix
        // to appear.
        waitUntil(() -> lastScript(page).startsWith("javascript:getImagesCallback('"));
        String script = lastScript(page);
        // Takes the text between the first and the last quote and splits it on |. So
        // javascript:getImagesCallback('a|b') gives [a, b], in the same order as photos.
        String[] urls = script.substring(script.indexOf('\'') + 1, script.lastIndexOf('\'')).split("\\|");
        assertEquals(2, urls.length);
        for (int i = 0; i < urls.length; i++) {
            assertTrue(urls[i], urls[i].contains("/info/image/"));
            // Only the path of each reported URL is kept and joined to the test backend's base.
            // The stored file is therefore fetched from the local server whatever host the app
            // reported, and its bytes must equal the file sent.
            try (InputStream in = new URL(backend.url() + URI.create(urls[i]).getPath()).openStream()) {
                assertArrayEquals(Files.readAllBytes(photos[i].toPath()), in.readAllBytes());
            }
        }
    }

    /**
     * Draws a 40 by 30 bitmap filled with one colour and writes it as a JPEG at quality 90 to a
     * new temporary file.
     */
    private static File photo(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("campaign", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void campaignSharesToWeChat() throws ReflectiveOperationException {
        H5ActivitiesPage page = campaign("13870000125");
        // WeChat is made available only after the campaign page is open; every share request below
        // needs it.
        installWeChat();
        // The page titled 积分大抽奖 gets the title bar's share button: the draw's mini-program card.
        shadowOf(web(page)).getWebChromeClient().onReceivedTitle(web(page), "积分大抽奖");
        assertEquals("积分大抽奖", text(page, R.id.tv_title));
        page.findViewById(R.id.iv_right_bt).performClick();
        // The title-bar share sends the draw's fixed mini-program path, not the page's own URL.
        assertEquals("pages/index/index?page=luckDraw", toWeChat().getExtras().getString("_wxminiprogram_path"));
        // 分享朋友: the page's mini-program page as a card for a chat.
        callBridge(page, "shareFriend", "抽到了888积分", "积分大抽奖", "pages/draw/index?id=1");
        // (The served SDK sends it as a web page to a WeChat without mini-programs, the path kept.)
        Intent card = toWeChat();
        // Rebuilds the SDK request from the intent extras so its scene can be read.
        SendMessageToWX.Req friend = new SendMessageToWX.Req(card.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        // The path is read from the raw extras, because the rebuilt request is used only for its
        // scene.
        assertEquals("pages/draw/index?id=1", card.getExtras().getString("_wxminiprogram_path"));
        // After WeChat answers ok, the page is told through a callback with no arguments.
        sharedOnWeChat(friend);
        assertEquals("javascript:shareFriendCallback()", lastScript(page));
        // 分享朋友圈: the text on the moments.
        callBridge(page, "shareApp", "我在积分大抽奖抽到了888积分", "");
        SendMessageToWX.Req moments = new SendMessageToWX.Req(toWeChat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("我在积分大抽奖抽到了888积分", ((WXTextObject) moments.message.mediaObject).text);
        sharedOnWeChat(moments);
        assertEquals("javascript:shareAppCallback()", lastScript(page));
    }

    /** The page asks for the red envelope of its draw result: WeChat sign-in, binding, then the transfer. */
    private static void claimRedEnvelope(H5ActivitiesPage page, String resultId, String weChatCode)
            throws ReflectiveOperationException {
        // bindWxAccount takes the draw result id and begins with a WeChat sign-in request.
        callBridge(page, "bindWxAccount", resultId);
        SendAuth.Req signIn = new SendAuth.Req(toWeChat().getExtras());
        // The sign-in must ask for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", signIn.scope);
        // The sign-in reply hands back the given code.
        answerFromWeChat(WXEntryActivity.class, weChatSignIn(weChatCode));
        // Lets the binding and transfer replies come back before callers check the page.
        waitForReplies();
    }

    @Test
    public void bindWeChatAndReceiveRedEnvelope() throws ReflectiveOperationException {
        H5ActivitiesPage page = campaign("13870000126");
        installWeChat();
        claimRedEnvelope(page, "draw-result-1", "wx-code-126");
        // accountSuccess runs in the page once binding and the transfer have gone through.
        waitUntil(() -> "javascript:accountSuccess()".equals(lastScript(page)));
        assertTrue(toastShown("绑定成功"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> paid = (List<Map<String, Object>>) ((Map<String, Object>) backend
                .backOffice("/app/activity/draw/getTransferList", Map.of()).get("data")).get("list");
        // Exactly one transfer is expected for the one draw result; the list is printed on
        // failure.
        assertEquals(paid.toString(), 1, paid.size());
        assertEquals("draw-result-1", paid.get(0).get("resultId"));
        // The recorded openId must equal the code handed back by the WeChat sign-in.
        assertEquals("wx-code-126", paid.get(0).get("openId"));
        assertEquals(Global.getUserId(), paid.get(0).get("appUserId"));
    }

    @Test
    public void redEnvelopeOfOneDrawIsPaidOnce() throws ReflectiveOperationException {
        signIn("13870000127");
        campaignBanner();
        MainActivity main = startMain().get();
        // The main screen is kept so a second campaign page can later be opened on it.
        H5ActivitiesPage page = openCampaign(main);
        installWeChat();
        claimRedEnvelope(page, "draw-result-2", "wx-code-127");
        waitUntil(() -> "javascript:accountSuccess()".equals(lastScript(page)));
        // Back on the campaign later, the same draw result asks again: refused, the page is not told.
        H5ActivitiesPage later = openCampaign(main);
        // The same result id and code as before, so this claim must not pay a second time.
        claimRedEnvelope(later, "draw-result-2", "wx-code-127");
        // The refusal reaches the user only as a toast.
        waitToast("红包已领取");
        // No javascript: URL was loaded into the later page, so no callback ran there.
        assertFalse(lastScript(later).startsWith("javascript:"));
    }
}
