/*
 * Robolectric tests of the start flow: first-run consent on the splash screen, the move to the
 * main screen and its tabs, a forced update, the user agreement page and token refresh. Each test
 * builds activities with Robolectric, drives them by clicking views, then polls with waitFor until
 * the requests to the test backend have answered and their results have reached SpUtils or started
 * the next activity. Several tests share the private helpers, and agreeOnFirstRun must come before
 * any check on what the splash starts next.
 */
package com.norteren.jike.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.SplashActivity;
import com.norteren.jike.WebActivity;
import com.norteren.jike.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

public class StartTest extends AppTestBase {

    /**
     * Builds and fully starts a SplashActivity, idles the main looper so posted work runs before
     * the agree view's visibility and size are checked, then taps it. The splash is returned so
     * the caller can inspect what it starts.
     */
    private SplashActivity agreeOnFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View agree = splash.findViewById(R.id.tv_user);
        // the consent panel shows an agree button a user can see and tap
        assertTrue(agree.isShown() && agree.getWidth() > 0 && agree.getHeight() > 0);
        agree.performClick();
        return splash;
    }

    /**
     * Peeks at the next started intent rather than consuming it, so repeated calls inside waitFor
     * see the same one; it returns null while nothing has been started, which keeps the polling
     * conditions from throwing.
     */
    private String nextStartedName(android.app.Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentThenAuditAndUpdateReachMain() {
        SplashActivity splash = agreeOnFirstRun();
        // Polls until the splash has started MainActivity; the checks below then read what the
        // start flow stored in SpUtils and which requests it sent.
        waitFor(() -> MainActivity.class.getName().equals(nextStartedName(splash)));
        assertEquals(1, (int) SpUtils.getInstance().decodeInt("IS_SHOW_AGREE"));
        assertEquals(1, (int) SpUtils.getInstance().decodeInt("AUDIT"));
        assertTrue(sent("AUDIT_APP_SELECT") && sent("CHECK_UPDATE_POPUP"));
        assertFalse(SpUtils.getInstance().decodeString("DEVICE_ID").isEmpty());

        // A fresh MainActivity opens on the luck tab; the mine tab is then reached by a click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.TAB_LUCK, main.getCurrentTab());
        // the window popup of CONFIG_WINDOW_APPSELECT
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        main.findViewById(R.id.tv_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
        // The assertion follows the post without any wait, so the plain string event must switch
        // the tab to the transaction tab at once.
        org.greenrobot.eventbus.EventBus.getDefault().post("setCurrentZ");
        assertEquals(MainActivity.TAB_TRANSACTION, main.getCurrentTab());
    }

    @Test
    public void mainLoadsTheUserBeforeTheMineTabIsOpened() {
        // With a stored token, the main screen fetches the user when it is created, so
        // PHONE_STATUS and BALANCE are filled while the luck tab is still showing.
        SpUtils.getInstance().encode("TOKEN", "token-13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what the draw, bid and release screens read: a bound phone and the balance
        waitFor(() -> "1".equals(SpUtils.getInstance().decodeString("PHONE_STATUS")));
        assertEquals("100.00", SpUtils.getInstance().decodeString("BALANCE"));
        assertEquals(MainActivity.TAB_LUCK, main.getCurrentTab());
    }

    @Test
    public void declinedConsentLeavesTheApp() {
        // Declining must both finish the splash and kill the process, and no audit request may
        // have been sent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_no_user).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(sent("AUDIT_APP_SELECT"));
    }

    @Test
    public void forcedUpdateShowsItsDialogAndDownloads() {
        // The download URL is built from the api_base_url resource, so it uses the same base as
        // the app's other requests.
        String apk = org.robolectric.RuntimeEnvironment.getApplication()
                .getString(R.string.api_base_url) + "files/jikemowan.apk";
        // Overrides the update reply with type 2, which this test treats as a forced update: the
        // dialog appears and the splash starts nothing next.
        backend.fixed.put("CHECK_UPDATE_POPUP", JsonParser.parseString("{status:'200',success:true,msg:'',data:"
                + "{type:2,latestVersion:'1.0.4',popupMessage:'必须更新',updateUrl:'" + apk + "'}}"));
        // Granted before the splash is built, so the download started from the dialog can write to
        // external storage.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = agreeOnFirstRun();
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals(null, nextStartedName(splash));

        // btn_negtive is the dialog button that starts the download; the test then waits until
        // download/jikemowan.apk under external storage has content.
        dialog.findViewById(R.id.btn_negtive).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "download/jikemowan.apk");
        waitFor(() -> file.length() > 0);
    }

    /**
     * Returns the first CommonDialog still showing among the dialogs Robolectric has recorded, or
     * null, so it can serve directly as a waitFor condition.
     */
    private static Dialog updateDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.norteren.jike.custom.CommonDialog && d.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void agreementOpensTheReturnedPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView agree = splash.findViewById(R.id.tv_agree);
        // The agreement text carries clickable spans; the first one is invoked directly instead of
        // through a touch on the text.
        ClickableSpan[] spans = ((Spanned) agree.getText()).getSpans(0, agree.getText().length(), ClickableSpan.class);
        spans[0].onClick(agree);
        waitFor(() -> WebActivity.class.getName().equals(nextStartedName(splash)));
        // Unlike the peek inside waitFor above, this consumes the intent; the same intent then
        // starts WebActivity, so the loaded URL can be compared with its url extra.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertTrue(intent.getStringExtra("url").endsWith("files/user-agreement.html"));

        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup();
        WebView view = findWebView(web.get().findViewById(R.id.ll_content));
        assertEquals(intent.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first WebView found, or null when the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void expiredTokenIsRefreshed() {
        SpUtils.getInstance().encode("TOKEN", "old");
        SpUtils.getInstance().encode("REFRESH_TOKEN", "refresh-13800138000");
        // A 402 reply to CONFIG_WINDOW_APPSELECT makes the main screen refresh the token: TOKEN
        // must be replaced, REFRESH_TOKEN kept, and the stored refresh token sent as the
        // refreshToken parameter.
        backend.fixed.put("CONFIG_WINDOW_APPSELECT", JsonParser.parseString("{status:'402',success:false,msg:'expired'}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "token-13800138000".equals(SpUtils.getInstance().decodeString("TOKEN")));
        assertEquals("refresh-13800138000", SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
        assertEquals("refresh-13800138000", lastParams("REFRESH_TOKEN").get("refreshToken").getAsString());
    }
}
