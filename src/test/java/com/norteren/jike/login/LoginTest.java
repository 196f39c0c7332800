/*
 * Drives the login, code, WeChat, forgotten-password, password-setting and phone-binding screens
 * through Robolectric, and checks what they send and what they store through SpUtils and
 * AccountUtils. Each test builds its screen, fills fields through the view binding and taps, then
 * uses waitFor until the screen starts the next activity, finishes or shows a toast. waitStarted
 * reads started intents off the activity's shadow, and assertLoggedIn checks the token pair and
 * first stored account that a finished login leaves. The inherited lastParams and sent look up the
 * requests made, by name.
 */
package com.norteren.jike.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.utils.AccountUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.login.ForgetPassActivity;
import com.norteren.jike.view.login.GetCodeActivity;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.SettingPassActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Login and account entry against the stand-in (seeded user 13800138000 / abc123, SMS code 1234). */
public class LoginTest extends AppTestBase {

    /**
     * Typed as the phone in most tests; prefixed with "token-", it is also the token a login with
     * it is expected to store.
     */
    private static final String TEL = "13800138000";

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call yields the next
     * started intent, or null once none are left.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the activity starts the given screen and returns its intent. */
    private static Intent waitStarted(Activity activity, Class<?> cls) {
        // A one-element array lets the lambda keep the intent it read, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll consumes one intent; one for another screen is dropped and polling goes on, so
        // screens started before cls do not end the wait.
        waitFor(() -> (next[0] = nextStarted(activity)) != null && cls.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    private static void assertLoggedIn(String token) {
        assertEquals(token, SpUtils.getInstance().decodeString("TOKEN"));
        // The refresh token differs only in its prefix: "token-13800138000" expects
        // "refresh-13800138000".
        assertEquals(token.replace("token-", "refresh-"), SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
        // Only the first stored account is checked, so the login must leave that account at index
        // 0.
        assertEquals("100001", AccountUtils.getAccList().get(0).getId());
    }

    @Test
    public void passwordLoginOpensMainWithTokens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling the main looper runs the layout posted after setup, so the login button has a
        // width before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(login.viewBinding.tvLogin.isShown() && login.viewBinding.tvLogin.getWidth() > 0);
        login.viewBinding.tvSwitchLogin.performClick();
        // the password mode shows its fields and hides the code mode's
        assertTrue(login.viewBinding.etPassword.isShown() && !login.viewBinding.etUser.isShown());
        login.viewBinding.etAccountNumber.setText(TEL);
        login.viewBinding.etPassword.setText("abc123");
        login.viewBinding.cbLogin.setChecked(true);
        login.viewBinding.tvLogin.performClick();
        waitStarted(login, MainActivity.class);
        // The request carries the password in an encoded form, not as typed, so this compares
        // against that fixed value.
        assertEquals("YWJjMTIz", lastParams("USER_PHONE_LOGIN").get("pwd").getAsString());
        assertLoggedIn("token-" + TEL);
    }

    @Test
    public void passwordLoginRefusedUntickedOrWrong() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.viewBinding.tvSwitchLogin.performClick();
        login.viewBinding.etAccountNumber.setText(TEL);
        login.viewBinding.etPassword.setText("wrong1");
        login.viewBinding.tvLogin.performClick();
        // Checked at once, with no wait: with the box unticked the tap must not send a login
        // request at all.
        assertFalse(sent("USER_PHONE_LOGIN"));
        login.viewBinding.cbLogin.setChecked(true);
        login.viewBinding.tvLogin.performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the stored token as an empty string.
        assertEquals("", SpUtils.getInstance().decodeString("TOKEN"));
    }

    @Test
    public void codeLoginOpensCodeScreenThenMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits: the number is rejected at once, with a toast and no SMS request.
        login.viewBinding.etUser.setText("1380013800");
        login.viewBinding.tvGetCode.performClick();
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("SEND_SMS_MSG"));
        login.viewBinding.etUser.setText(TEL);
        login.viewBinding.tvGetCode.performClick();
        assertEquals(TEL, waitStarted(login, GetCodeActivity.class).getStringExtra("phoneNumber"));
        // The code screen was only started, not built, so the code is typed into the login
        // screen's own field.
        login.viewBinding.etCode.setText("1234");
        login.viewBinding.cbLogin.setChecked(true);
        login.viewBinding.tvLogin.performClick();
        waitStarted(login, MainActivity.class);
        assertLoggedIn("token-" + TEL);
    }

    @Test
    public void codeScreenPinLogsInAndLeavesNoLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.viewBinding.etUser.setText(TEL);
        login.viewBinding.tvGetCode.performClick();
        Intent intent = waitStarted(login, GetCodeActivity.class);
        // Built from the intent the login screen started, so the code screen gets its phoneNumber
        // extra.
        GetCodeActivity code = Robolectric.buildActivity(GetCodeActivity.class, intent).setup().get();
        // Entering the full code starts the login with no button tap.
        code.viewBinding.peCode.setText("1234");
        waitStarted(code, MainActivity.class);
        assertEquals("1234", lastParams("LOGIN_WITH_PHONE_AND_CODE").get("code").getAsString());
        assertLoggedIn("token-" + TEL);
        assertTrue(code.isFinishing());
        // Handing the code screen's result back to the login screen makes it finish, so no login
        // screen is left behind the main screen.
        shadowOf(login).receiveResult(intent, shadowOf(code).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatAuthResponseLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no WeChat installed the tap only shows a toast; the test then delivers an auth
        // response to WXEntryActivity as WeChat would.
        login.viewBinding.ivWx.performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitStarted(login, MainActivity.class);
        assertEquals("wx-auth-code", lastParams("WE_CHAT_LOGIN_TYPE").get("code").getAsString());
        // The stored token is built from the auth code: "token-wx-" followed by the code.
        assertLoggedIn("token-wx-wx-auth-code");
        assertEquals(Integer.valueOf(1), SpUtils.getInstance().decodeInt("IS_SHOW_BIND"));
    }

    @Test
    public void forgotPasswordChecksCodeThenOpensSetting() {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        forget.viewBinding.etPhone.setText(TEL);
        forget.viewBinding.tvGetCode.performClick();
        // The code is typed only after the send is confirmed by its toast.
        waitFor(() -> "短息验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        forget.viewBinding.etCode.setText("1234");
        forget.viewBinding.tvConfirm.performClick();
        assertEquals(TEL, waitStarted(forget, SettingPassActivity.class).getStringExtra("phoneNumber"));
        assertTrue(forget.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingPasswordStoresIt() {
        // An intent with no component is enough, since buildActivity supplies the class; only the
        // phone extra is read.
        Intent intent = new Intent().putExtra("phoneNumber", "13900001111");
        SettingPassActivity setting = Robolectric.buildActivity(SettingPassActivity.class, intent).setup().get();
        setting.viewBinding.etPass.setText("new123");
        setting.viewBinding.tvCom.performClick();
        waitFor(setting::isFinishing);
        // The backend keeps the passwords in a map keyed by phone, where the new one is found as
        // typed.
        assertEquals("new123", ((Map<String, String>) backend.state.get("passwords")).get("13900001111"));
    }

    @Test
    public void bindPhoneStoresTokenPair() {
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        bind.viewBinding.etPhone.setText("13900002222");
        bind.viewBinding.tvGetCode.performClick();
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        bind.viewBinding.etCode.setText("1234");
        bind.viewBinding.tvConfirm.performClick();
        waitFor(bind::isFinishing);
        // Binding stores a new token pair derived from the bound phone, replacing any token held
        // before.
        assertEquals("token-13900002222", SpUtils.getInstance().decodeString("TOKEN"));
        assertEquals("refresh-13900002222", SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
    }
}
