/*
 * Drives the login, registration, third-party sign-in and logout flows through the app's real
 * screens under Robolectric, each starting from MainActivity while logged out. openLogin reaches
 * LoginActivity through the Mine tab's head tap, and sendCode and register build on it to read the
 * SMS code that the shared backend recorded for a mobile number. Results are read back from the
 * Intents each screen starts and from Global's login state, so each test checks both the next
 * screen and whether the login took. Each test uses a different mobile number.
 */
package com.valvirel.point.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.login.ApplyOutletsActivity;
import com.valvirel.point.ui.login.BindMobileActivity;
import com.valvirel.point.ui.login.LoginActivity;
import com.valvirel.point.ui.login.RegisterActivity;
import com.valvirel.point.ui.login.RegisterSuccessActivity;
import com.valvirel.point.ui.mine.MapChooseAddressActivity;
import com.valvirel.point.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** The login jobs, each from the app's start: the Mine tab's head is a login-gated tap. */
public class LoginJobsTest extends StartTestBase {

    /** Starts the app logged out and taps the Mine tab's head, which opens the login screen. */
    private LoginActivity openLogin() {
        MainActivity main = start();
        main.findViewById(R.id.iv_mine).performClick();
        main.findViewById(R.id.iv_head).performClick();
        // getNextStartedActivity takes the Intent off Robolectric's queue, so the assertion and
        // open both work on the same Intent, and later reads will not see it again.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return open(LoginActivity.class, next);
    }

    /**
     * Returns the SMS code the backend records after the send button is tapped. The code held
     * before the tap is kept so that a code left from an earlier send to the same number cannot
     * end the wait; the wait ends only when a non-null code that differs from it appears.
     */
    private static String sendCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.cet_phone)).setText(mobile);
        String before = backend.codeFor(mobile);
        login.findViewById(R.id.tvSendCode).performClick();
        waitUntil(() -> backend.codeFor(mobile) != null && !backend.codeFor(mobile).equals(before));
        return backend.codeFor(mobile);
    }

    @Test
    public void logInWithSmsCode() {
        LoginActivity login = openLogin();
        String code = sendCode(login, "13800000111");
        ((EditText) login.findViewById(R.id.cet_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // Logging in is asynchronous, so the test waits for Global's login flag before it checks
        // which screen came next.
        waitUntil(Global::getIsLogin);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The app's start now shows the account; the community feed keeps the login.
        MainActivity main = start();
        main.findViewById(R.id.iv_mine).performClick();
        // A follow count of "0" on the fresh start's Mine tab shows that the logged-in account's
        // data has loaded.
        waitUntil(() -> "0".equals(((TextView) main.findViewById(R.id.tv_followNum)).getText().toString()));
        assertTrue(Global.getIsLogin());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithServerMessage() {
        LoginActivity login = openLogin();
        // The code typed next always differs from the one sent: "000001" when the sent code is
        // "000000", and "000000" otherwise.
        String code = sendCode(login, "13800000112");
        ((EditText) login.findViewById(R.id.cet_code)).setText(code.equals("000000") ? "000001" : "000000");
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // The refusal arrives as a toast from the server's answer; the login screen stays open and
        // nothing is logged in.
        waitToast("验证码错误");

        assertFalse(Global.getIsLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWithoutAgreeingIsRefused() {
        LoginActivity login = openLogin();
        String code = sendCode(login, "13800000117");
        ((EditText) login.findViewById(R.id.cet_code)).setText(code);
        // cbAgree is left unticked. The assertion reads the toast at once, with no wait, so the
        // refusal must be shown at the moment of the tap.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请先阅览并同意《服务协议》及《隐私协议》，如同意协议相关内容，请勾选下方按钮。", latestToast());
        assertFalse(Global.getIsLogin());
    }

    /**
     * Registers from the login screen with the role in the picker's row (0 汽修, 1 轮胎服务, 2 轮胎制造)
     * by SMS code; answers the success screen's Intent.
     */
    private Intent register(int role, String mobile) {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());

        register.findViewById(R.id.tvUserType).performClick();
        // The user-type chooser is a dialog. Its first NumberPicker is set to the role row, and
        // the dialog is confirmed through its 确定 text.
        Dialog picker = ShadowDialog.getLatestDialog();
        first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(role);
        clickText(picker.getWindow().getDecorView(), "确定");
        ((EditText) register.findViewById(R.id.etStoreName)).setText("老王");
        ((EditText) register.findViewById(R.id.etUserName)).setText("王师傅");
        ((EditText) register.findViewById(R.id.etCorporateName)).setText("王氏轮胎厂");
        ((EditText) register.findViewById(R.id.etMainBrand)).setText("王牌");

        // Address: the answer the map screen hands back.
        shadowOf(register.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        register.findViewById(R.id.tvCityAddress).performClick();
        // The address tap starts MapChooseAddressActivity for a result. The test never opens that
        // screen and sends a result back directly.
        Intent map = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(MapChooseAddressActivity.class.getName(), map.getComponent().getClassName());
        AddressRetrievalBean address = new AddressRetrievalBean();
        address.setProvince("山东省");
        address.setCity("青岛市");
        address.setCounty("黄岛区");
        address.setDetail("长江路1号");
        address.setLat(35.96);
        address.setLng(120.19);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", address);
        // The reply nests the bean under "info" in a Bundle, which is put in as extra "address".
        // It goes back with request code 1 against the captured Intent.
        shadowOf(register).receiveResult(map, 1, new Intent().putExtra("address", bundle));

        ((EditText) register.findViewById(R.id.etPhone)).setText(mobile);
        // This uses the same stale-code guard as sendCode, applied to the registration screen's
        // own send button.
        String before = backend.codeFor(mobile);
        register.findViewById(R.id.tvGetCodeNum).performClick();
        waitUntil(() -> backend.codeFor(mobile) != null && !backend.codeFor(mobile).equals(before));
        ((EditText) register.findViewById(R.id.etCodeNum)).setText(backend.codeFor(mobile));
        register.findViewById(R.id.tvSureRegister).performClick();
        // Only roles other than 2 raise the service-item prompt here, so role 2 skips the tap.
        if (role != 2) {
            // No service items chosen: the prompt's "不了，谢谢" goes on.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        }
        waitUntil(Global::getIsLogin);
        // Registering also finishes the login screen it was started from.
        assertTrue(login.isFinishing());
        Intent success = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success Intent is returned without being opened, so callers can read its extras or
        // open the screen themselves.
        return success;
    }

    @Test
    public void registerTyreMaker() {
        Intent success = register(2, "13800000113");
        // Picker row 2 comes back as type "3", both in the success Intent and in Global's staff
        // type. The user name is taken from the store-name field ("老王") and not from the
        // contact-name field.
        assertEquals("3", success.getStringExtra("type"));
        assertEquals("老王", Global.getUserName());
        assertEquals("3", Global.getUserStaffType());
    }

    @Test
    public void applyToJoinAsOutletAfterRegistering() {
        // Row 1 goes through the service-item prompt before success; the success screen then leads
        // on to the outlet application.
        RegisterSuccessActivity success = open(RegisterSuccessActivity.class, register(1, "13800000116"));
        success.findViewById(R.id.tvApplyOutlets).performClick();
        ApplyOutletsActivity apply = open(ApplyOutletsActivity.class, shadowOf(success).getNextStartedActivity());
        apply.findViewById(R.id.ivSubmitApply).performClick();
        // The apply form is submitted with nothing filled in. The test ends once the apply screen
        // finishes.
        waitUntil(apply::isFinishing);
    }

    @Test
    public void logInWithWeChatBindingAPhone() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        pastTapGuard(); // the third-party buttons wait a second between taps (ClickUtil.isFastClick)
        login.findViewById(R.id.iv_loginWeChat).performClick();
        // The served WeChat SDK finds no WeChat app and answers nothing; the test plays WeChat's
        // reply: the sign-in answer with its code, delivered to the app's WXEntryActivity.
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-code-114"));
        // The answer is handled asynchronously. peekNextStartedActivity polls without taking the
        // Intent, which leaves it queued for the next line.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        // A first WeChat sign-in with no phone bound leads to the binding screen rather than the
        // main one.
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());

        BindMobileActivity binding = open(BindMobileActivity.class, bind);
        ((EditText) binding.findViewById(R.id.login_phone_code_et)).setText("13800000114");
        binding.findViewById(R.id.login_code_sms_send_tv).performClick();
        // Unlike sendCode, no earlier code is compared here: any non-null code ends the wait.
        waitUntil(() -> backend.codeFor("13800000114") != null);
        ((EditText) binding.findViewById(R.id.login_code_et)).setText(backend.codeFor("13800000114"));
        pastTapGuard();
        binding.findViewById(R.id.login_submit_bt).performClick();
        waitUntil(Global::getIsLogin);
        assertEquals(MainActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        // Binding finishes the original login screen as well as starting MainActivity.
        assertTrue(login.isFinishing());

        // Next time the same WeChat account logs straight in as the bound phone's user.
        String userId = Global.getUserId();
        // The backend still holds the WeChat-to-phone binding after logout, and the second sign-in
        // answer carries the same code value.
        Global.loginOut(login);
        LoginActivity again = openLogin();
        // Here no agreement tick or button tap comes before the answer; the WeChat reply alone
        // drives the login.
        answerFromWeChat(WXEntryActivity.class, weChatSignIn("wx-code-114"));
        waitUntil(Global::getIsLogin);
        // A matching user id shows that the WeChat account now maps straight to the bound phone's
        // user, with no binding screen.
        assertEquals(userId, Global.getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipaySignInWithoutAlipayIsRefused() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        pastTapGuard();
        login.findViewById(R.id.iv_loginAliPay).performClick();
        // The served Alipay SDK runs on its own thread and answers "not authorised" here.
        waitToast("授权失败,请尝试其他方式登录");
        assertFalse(Global.getIsLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void readUserAgreementAndPrivacyPolicy() {
        LoginActivity login = openLogin();
        TextView words = login.findViewById(R.id.tvAgreementWord);
        // The agreement text must hold exactly two clickable spans, and each one is followed in
        // turn.
        ClickableSpan[] links = ((Spanned) words.getText()).getSpans(0, words.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(words);
            // Each span's click starts a WebViewActivity, and its WebView must load exactly the
            // "url" extra it was given.
            Intent page = shadowOf(login).getNextStartedActivity();
            WebViewActivity web = open(WebViewActivity.class, page);
            assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.wv_webView)).getLastLoadedUrl());
        }
        // Reading both documents leaves the user logged out.
        assertFalse(Global.getIsLogin());
    }

    @Test
    public void logOutFromSettings() {
        // The login comes from loginAs rather than from the login screen, so this test covers only
        // the logout path.
        loginAs("13800000115");
        MainActivity main = start();
        main.findViewById(R.id.iv_mine).performClick();
        main.findViewById(R.id.iv_set).performClick();
        SettingActivity settings = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        pastTapGuard();
        settings.findViewById(R.id.setting_exit_submit_bt).performClick();

        assertFalse(Global.getIsLogin());
        // Logging out also finishes the settings screen.
        assertTrue(settings.isFinishing());
        // Back on the start, a login-gated tap asks for the login again.
        main.findViewById(R.id.iv_head).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
