/*
 * Exercises the settings screen reached from the Mine tab. Each test signs in a distinct mobile
 * through openSettings, then taps rows and checks labels, toasts, dialogs and started intents.
 * Most tests wait for tvAlipay or tvWeixin to read 未绑定 before tapping, so the screen's data has
 * been filled in first. Re-entering with Robolectric.buildActivity(...).setup() shows what the
 * server kept rather than what the old views hold. Third-party sign-ins are staged in the test:
 * AuthTask.answerNextAuth queues the Alipay reply and answerFromWeChat plays WeChat's callback.
 * pastTapGuard precedes taps on the binding and about rows.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.AboutUsActivity;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.ui.mine.InviteFriendsActivity;
import com.valvirel.point.wxapi.WXEntryActivity;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** Jobs of the settings screen (Mine tab › 设置): privacy, update, about and share, invite friends. */
public class SettingJobsTest extends MineTestBase {

    /**
     * Opens the Mine tab, taps the iv_set gear and returns the SettingActivity it starts.
     */
    private static SettingActivity openSettings(String mobile) {
        MainActivity main = openTab(mobile, R.id.iv_mine);
        main.findViewById(R.id.iv_set).performClick();
        return follow(main, SettingActivity.class);
    }

    @Test
    public void setPrivacyAllowPrivateLetters() {
        SettingActivity setting = openSettings("13810000021");
        CheckBox letter = setting.findViewById(R.id.cb_privateLetter);
        // The checkbox state is read only after this wait, so before reflects the loaded setting
        // and not the layout default.
        waitUntil(() -> "未绑定".equals(text(setting, R.id.tvAlipay)));
        boolean before = letter.isChecked();
        // The tap lands on the v_clickLetter view laid over the checkbox, not on the CheckBox
        // itself.
        setting.findViewById(R.id.v_clickLetter).performClick();
        waitToast("设置成功");
        // Compared with the initial state, so the test passes whichever way the account started.
        assertEquals(!before, letter.isChecked());
        // 再次进入设置页，显示服务器保存的设置
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil(() -> "未绑定".equals(text(again, R.id.tvAlipay)));
        assertEquals(!before, ((CheckBox) again.findViewById(R.id.cb_privateLetter)).isChecked());
    }

    @Test
    public void bindAndUnbindWeChat() {
        SettingActivity setting = openSettings("13810000025");
        waitUntil(() -> "未绑定".equals(text(setting, R.id.tvWeixin)));
        // Cleared to an empty string so the wait below can tell when the getAuthInfo reply has set
        // the app id.
        Constants.WEIXIN_APPKEY = "";
        pastTapGuard();
        setting.findViewById(R.id.llWeixin).performClick();
        // getAuthInfo 的答复交给微信 SDK 的 app id
        waitUntil(() -> !"".equals(Constants.WEIXIN_APPKEY));
        // 微信未登录：没有授权结果，仍未绑定
        assertEquals("未绑定", text(setting, R.id.tvWeixin));
        // 用户在微信里确认授权，微信回调带回授权码
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-code-25"));
        waitUntil(() -> !"未绑定".equals(text(setting, R.id.tvWeixin)));
        // 已绑定：再点一次是解绑
        pastTapGuard();
        setting.findViewById(R.id.llWeixin).performClick();
        // Unbinding asks for confirmation; the test presses the confirm button of the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_dialog_confirm).performClick();
        waitUntil(() -> "未绑定".equals(text(setting, R.id.tvWeixin)));
    }

    @Test
    public void bindAlipayWithoutSigningInStaysUnbound() {
        SettingActivity setting = openSettings("13810000026");
        waitUntil(() -> "未绑定".equals(text(setting, R.id.tvAlipay)));
        pastTapGuard();
        setting.findViewById(R.id.llAlipay).performClick();
        // 支付宝授权未完成（未登录）：不绑定
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("未绑定", text(setting, R.id.tvAlipay));
    }

    @Test
    public void bindAndUnbindAlipay() {
        SettingActivity setting = openSettings("13810000027");
        waitUntil(() -> "未绑定".equals(text(setting, R.id.tvAlipay)));
        // 用户在支付宝里确认授权：授权结果带回授权码
        AuthTask.answerNextAuth("9000", "success=\"true\"&result_code=\"200\"&auth_code=\"ali-code-27\"&user_id=\"2088\"");
        pastTapGuard();
        setting.findViewById(R.id.llAlipay).performClick();
        // Once bound, the label shows this text instead of 未绑定.
        waitUntil(() -> "该支付宝未设置昵称".equals(text(setting, R.id.tvAlipay)));
        // 再次进入设置页，显示服务器保存的绑定
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil(() -> "该支付宝未设置昵称".equals(text(again, R.id.tvAlipay)));
        // 已绑定：再点一次是解绑
        pastTapGuard();
        again.findViewById(R.id.llAlipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_dialog_confirm).performClick();
        waitUntil(() -> "未绑定".equals(text(again, R.id.tvAlipay)));
    }

    @Test
    public void checkForAnUpdate() {
        SettingActivity setting = openSettings("13810000022");
        setting.findViewById(R.id.ll_update).performClick();
        // Read right after the tap, with no wait.
        assertEquals("当前已是最新版本", latestToast());
        // 保存了更新的版本号和下载地址后，设置页提示并打开下载链接
        SharePreferenceUtils.getInstance().put(RuntimeEnvironment.getApplication(), "updateVersionCode", 100000);
        SharePreferenceUtils.getInstance().put(RuntimeEnvironment.getApplication(), "updateDownUrl", "https://dl.example/app.apk");
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("您有新版本需要更新", text(again, R.id.tv_updateWord));
        again.findViewById(R.id.ll_update).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://dl.example/app.apk", open.getDataString());
    }

    /** A device without the old stock browser opens the download link in the browser it has. */
    @Test
    public void openTheUpdateLinkWithoutTheStockBrowser() {
        SettingActivity setting = openSettings("13810000020");
        SharePreferenceUtils.getInstance().put(RuntimeEnvironment.getApplication(), "updateVersionCode", 100000);
        SharePreferenceUtils.getInstance().put(RuntimeEnvironment.getApplication(), "updateDownUrl", "https://dl.example/app.apk");
        // Registers a stand-alone browser activity whose filter accepts VIEW, DEFAULT and https.
        // With checkActivities on, Robolectric throws when startActivity finds no matching
        // activity, so the tap only succeeds if the intent resolves to an installed handler.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            setting.findViewById(R.id.ll_update).performClick();
        } finally {
            // a later reply of the page asks for permissions, which the manifest has no screen for
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        // The intent the tap started still carries the stored download URL.
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals("https://dl.example/app.apk", open.getDataString());
    }

    @Test
    public void aboutAndShareTheApp() {
        SettingActivity setting = openSettings("13810000023");
        pastTapGuard();
        setting.findViewById(R.id.setting_about_us_ll).performClick();
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        // The about screen must show a non-empty value in about_us_number_tv.
        assertTrue(text(about, R.id.about_us_number_tv).length() > 0);
        about.findViewById(R.id.tv_shareFriends).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_shareToMoments).performClick();
        // No WeChat client exists in the test environment, so sharing to Moments ends in this
        // toast.
        waitToast("您还未安装微信客户端");
    }

    @Test
    public void readUserAgreementAndPrivacyPolicy() {
        SettingActivity setting = openSettings("13810000028");
        Set<String> pages = new HashSet<>();
        // Each link opens a WebViewActivity. The WebView must load exactly the url extra it was
        // given, and collecting the URLs in a set checks that the two links lead to different
        // pages.
        for (int link : new int[]{R.id.tv_jumpUseProtocol, R.id.tv_jumpPrivacyPolicy}) {
            setting.findViewById(link).performClick();
            WebViewActivity web = follow(setting, WebViewActivity.class);
            String url = shadowOf((WebView) web.findViewById(R.id.wv_webView)).getLastLoadedUrl();
            assertEquals(web.getIntent().getStringExtra("url"), url);
            pages.add(url);
        }
        assertEquals(2, pages.size());
    }

    @Test
    public void inviteFriends() {
        SettingActivity setting = openSettings("13810000024");
        // 朋友扫我的邀请码，在小程序里注册
        post("/app/sys/user/getVerificationCode", "mobile", "13810000092");
        post("/app/sys/user/loginByMobile", "mobile", "13810000092", "code", backend.codeFor("13810000092"),
                "inviteId", Global.getUserId());
        setting.findViewById(R.id.ll_inviteFriends).performClick();
        InviteFriendsActivity invite = follow(setting, InviteFriendsActivity.class);
        RecyclerView people = invite.findViewById(R.id.rcl_people);
        // Exactly one invited person, whose tv_name shows the friend's mobile.
        waitUntil(() -> items(people) == 1);
        assertEquals("13810000092", text(adapterRow(people, 0), R.id.tv_name));
    }

    /** A friend registers while the invite page is open: pulling the list down shows them. */
    @Test
    public void refreshInvitedFriends() {
        SettingActivity setting = openSettings("13810000195");
        setting.findViewById(R.id.ll_inviteFriends).performClick();
        InviteFriendsActivity invite = follow(setting, InviteFriendsActivity.class);
        RecyclerView people = invite.findViewById(R.id.rcl_people);
        // The page's first load settles with no invitees, so the later row can only come from the
        // refresh.
        waitForReplies();
        assertEquals(0, items(people));
        post("/app/sys/user/getVerificationCode", "mobile", "13810000196");
        post("/app/sys/user/loginByMobile", "mobile", "13810000196", "code", backend.codeFor("13810000196"),
                "inviteId", Global.getUserId());
        ((SmartRefreshLayout) invite.findViewById(R.id.srl_list)).autoRefresh();
        waitUntil(() -> items(people) == 1);
    }
}
