/*
 * Opens settings and profile screens under Robolectric, acts on them, and checks stored values,
 * toasts, request parameters and started screens. Most tests enter through fromSetting, which
 * stores TOKEN, opens SettingActivity, taps a row and builds the screen that tap started. The
 * helper next asserts the started class and builds that screen, so the tests can walk through
 * several screens one after another. loaded() counts a screen as done loading once its latest
 * dialog exists and is hidden. Activities built separately do not pass results to each other, so
 * the address tests hand a form's result back to the list with receiveResult.
 */
package com.norteren.jike.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.bean.AccountBean;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.custom.MySwitch;
import com.norteren.jike.utils.AccountUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.setting.AboutActivity;
import com.norteren.jike.view.mine.setting.AccountManageActivity;
import com.norteren.jike.view.mine.setting.AccountSecurityActivity;
import com.norteren.jike.view.mine.setting.AddAddressActivity;
import com.norteren.jike.view.mine.setting.AddressManageActivity;
import com.norteren.jike.view.mine.setting.EditInfoActivity;
import com.norteren.jike.view.mine.setting.EditNIckActivity;
import com.norteren.jike.view.mine.setting.EditPassActivity;
import com.norteren.jike.view.mine.setting.ModifyHeaderActivity;
import com.norteren.jike.view.mine.setting.PassCodeActivity;
import com.norteren.jike.view.mine.setting.PassFinishActivity;
import com.norteren.jike.view.mine.setting.RealActivity;
import com.norteren.jike.view.mine.setting.SettingActivity;
import com.norteren.jike.view.mine.setting.SysPermissionsActivity;
import com.norteren.jike.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInBackend;

/** Settings and profile, each from the settings hub with a stored token. */
public class SettingTest extends AppTestBase {

    /** A token that names no user of the stand-in: it answers for the seeded user. */
    private static final String TOKEN = "token-13700137000";

    /** Opens the settings hub, taps a row and opens the screen it started. */
    private static <T extends Activity> T fromSetting(int row, Class<T> screen) {
        // The token is stored before the hub is built, so every screen reached from it runs as a
        // logged-in user.
        SpUtils.getInstance().encode("TOKEN", TOKEN);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(row).performClick();
        return next(setting, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the Intent from the queue; if nothing was started it
        // returns null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the Intent that was actually started, so it gets the extras its
        // caller put in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Only sets the text; any action the screen runs on the field's own events still runs.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean loaded() {
        // Null when no dialog has been shown yet, so a screen that has not opened its loading
        // dialog does not count as loaded.
        Dialog loading = ShadowDialog.getLatestDialog();
        return loading != null && !loading.isShowing();
    }

    @Test
    public void logoutClearsTheToken() {
        SpUtils.getInstance().encode("TOKEN", TOKEN);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version label is checked before logout, while the hub is still open.
        assertEquals("V1.0.3.1", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        setting.findViewById(R.id.tv_logout).performClick();
        // Logout leaves TOKEN stored as the empty string and opens LoginActivity.
        assertEquals("", SpUtils.getInstance().decodeString("TOKEN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNameCheckCompletes() {
        AccountSecurityActivity security = fromSetting(R.id.tv_account_security, AccountSecurityActivity.class);
        security.findViewById(R.id.ll_real).performClick();
        RealActivity real = next(security, RealActivity.class);
        type(real, R.id.et_name, "张三");
        // The id number typed here must reach the USER_BIND_CARD_NEW request as idCard, and the
        // screen must finish with the success toast.
        type(real, R.id.et_id, "110101199001011234");
        real.findViewById(R.id.tv_next).performClick();
        waitFor(real::isFinishing);
        assertEquals("110101199001011234", lastParams("USER_BIND_CARD_NEW").get("idCard").getAsString());
        assertEquals(real.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAnAccountMakesItsTokensCurrent() {
        List<AccountBean> accounts = new ArrayList<>();
        // Builds two accounts whose token and refresh token embed their phone number, so the
        // assertions below can tell which one became current.
        for (String tel : new String[]{"13800138000", "13900139000"}) {
            AccountBean bean = new AccountBean();
            bean.setName(tel);
            bean.setToken("token-" + tel);
            bean.setRefreshToken("refresh-" + tel);
            accounts.add(bean);
        }
        AccountUtils.saveAllAcc(accounts);
        AccountManageActivity manage = fromSetting(R.id.tv_account_manage, AccountManageActivity.class);
        RecyclerView rv = manage.findViewById(R.id.rv_account_manage);
        // Picking the row at position 1 must copy that account's token and refresh token into
        // TOKEN and REFRESH_TOKEN and mark it as checked.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("token-13900139000", SpUtils.getInstance().decodeString("TOKEN"));
        assertEquals("refresh-13900139000", SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
        assertTrue(AccountUtils.getAccList().get(1).isCheck());
    }

    @SuppressWarnings("unchecked")
    private static List<AddressBean.DataDTO> rows(AddressManageActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Returns the adapter's data list rather than a copy, so later reads reflect reloads.
        return ((BaseQuickAdapter<AddressBean.DataDTO, ?>) rv.getAdapter()).getData();
    }

    /** Taps a view of the list's first row. */
    private static void tapFirstRow(AddressManageActivity list, int id) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // A fixed measure and a layout of 480 by 2000 make the RecyclerView bind its first rows;
        // without it findViewHolderForAdapterPosition(0) returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
    }

    /** Saves the form opened for result and hands its result back to the list. */
    private static void save(AddressManageActivity list, AddAddressActivity form, ShadowActivity.IntentForResult started) {
        // Saving finishes the form; receiveResult then passes the original request Intent, the
        // form's result code and its result Intent to the list, standing in for the system handing
        // back the result.
        form.findViewById(R.id.tv_save_address).performClick();
        waitFor(form::isFinishing);
        shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addressIsAddedEditedAndDeleted() {
        AddressManageActivity list = fromSetting(R.id.tv_address_manage, AddressManageActivity.class);
        // Waits for the existing addresses to load before adding one, so the new row is checked
        // against a filled list.
        waitFor(() -> !rows(list).isEmpty());

        // 新增：城市选择器选第一个区，设为默认
        list.findViewById(R.id.ll_add_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, started.intent).setup().get();
        type(form, R.id.et_consignee, "赵六");
        type(form, R.id.et_phone, "13600136000");
        type(form, R.id.et_address, "西湖路 1 号");
        ((MySwitch) form.findViewById(R.id.on_off_view)).setChecked(true);
        form.findViewById(R.id.ll_area).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        // The area picker is a dialog; its confirm button is found by the text of R.string.define
        // and tapped without changing the wheels.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, form.getString(R.string.define), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        // Confirming with nothing changed fills the first district, and the saved row must carry
        // division code "330102".
        assertEquals("浙江省杭州市上城区", ((TextView) form.findViewById(R.id.et_area)).getText().toString());
        save(list, form, started);
        // The new address is expected as the first row once the list reloads.
        waitFor(() -> !rows(list).isEmpty() && "赵六".equals(rows(list).get(0).getContactName()));
        assertEquals("330102", rows(list).get(0).getDivCode());

        // 修改
        tapFirstRow(list, R.id.iv_edit);
        started = shadowOf(list).getNextStartedActivityForResult();
        form = Robolectric.buildActivity(AddAddressActivity.class, started.intent).setup().get();
        // The edit form opens filled with the row's current consignee.
        assertEquals("赵六", ((EditText) form.findViewById(R.id.et_consignee)).getText().toString());
        type(form, R.id.et_consignee, "赵七");
        save(list, form, started);
        waitFor(() -> !rows(list).isEmpty() && "赵七".equals(rows(list).get(0).getContactName()));

        // 删除
        tapFirstRow(list, R.id.tv_delete_address);
        // Deleting sends DELETE_DELIVERY_ADDRESS and the list reloads without "赵七" in the first
        // row.
        waitFor(() -> sent("DELETE_DELIVERY_ADDRESS"));
        waitFor(() -> !rows(list).isEmpty() && !"赵七".equals(rows(list).get(0).getContactName()));
    }

    @Test
    public void addressWithoutNameIsRefused() {
        AddressManageActivity list = fromSetting(R.id.tv_address_manage, AddressManageActivity.class);
        list.findViewById(R.id.ll_add_address).performClick();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        type(form, R.id.et_phone, "13600136000");
        form.findViewById(R.id.tv_save_address).performClick();
        // With no consignee the save is refused with a toast before any INSERT_DELIVERY_ADDRESS
        // request goes out.
        assertEquals("请输入收货人！", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("INSERT_DELIVERY_ADDRESS"));
    }

    /**
     * One line that holds the name, the phone number, the province, city and district, and the
     * street part, all of which recognition must split out.
     */
    private static final String ADDRESS_TEXT = "李雷 13612345678 广东省深圳市南山区科技园南区 8 栋 502";

    /** Copies a text and taps 识别. */
    private static void recognise(AddAddressActivity form, String text) {
        ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        // Recognition reads the primary clip, so the clip is set before tv_distinguish is tapped.
        form.findViewById(R.id.tv_distinguish).performClick();
    }

    /** Copies a text, taps 识别 and saves what the form was filled with. */
    @Test
    public void pastedAddressIsRecognisedAndSaved() {
        AddressManageActivity list = fromSetting(R.id.tv_address_manage, AddressManageActivity.class);
        list.findViewById(R.id.ll_add_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, started.intent).setup().get();
        recognise(form, "明天下午三点见");
        // Text with no phone number is rejected with the "未识别到手机号" toast.
        waitFor(() -> "未识别到手机号".equals(ShadowToast.getTextOfLatestToast()));

        recognise(form, ADDRESS_TEXT);
        waitFor(() -> "李雷".contentEquals(((TextView) form.findViewById(R.id.et_consignee)).getText()));
        assertEquals("13612345678", ((TextView) form.findViewById(R.id.et_phone)).getText().toString());
        // The recognised area is exactly the province, city and district; the rest of the text
        // goes into et_address.
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.et_area)).getText().toString());
        assertEquals("科技园南区 8 栋 502", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        save(list, form, started);
        // pick keeps only the address fields, so other request parameters cannot break the
        // comparison; the division code "440305" must come from the recognised district.
        assertEquals(JsonParser.parseString("{contactName:'李雷',contactPhoneNum:'13612345678',province:'广东省',city:'深圳市',"
                + "district:'南山区',address:'科技园南区 8 栋 502',divCode:'440305'}"), pick(lastParams("INSERT_DELIVERY_ADDRESS"),
                "contactName", "contactPhoneNum", "province", "city", "district", "address", "divCode"));
    }

    @Test
    public void failedAddressSaveClosesTheLoading() {
        AddressManageActivity list = fromSetting(R.id.tv_address_manage, AddressManageActivity.class);
        waitFor(() -> !rows(list).isEmpty());
        // The update is set to fail before the edit form opens, so saving that form gets the
        // failure.
        backend.fixed.put("UPDATE_DELIVERY_ADDRESS", StandInBackend.fail("500", "服务繁忙"));
        tapFirstRow(list, R.id.iv_edit);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        form.findViewById(R.id.tv_save_address).performClick();
        // After the failed save the loading dialog must close, and the form must not finish.
        waitFor(() -> sent("UPDATE_DELIVERY_ADDRESS") && loaded());

        backend.fixed.put("INSERT_DELIVERY_ADDRESS", StandInBackend.fail("500", "服务繁忙"));
        list.findViewById(R.id.ll_add_address).performClick();
        AddAddressActivity added = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The new-address form is filled by recognition so that it gets past the form's checks and
        // actually sends INSERT_DELIVERY_ADDRESS.
        recognise(added, ADDRESS_TEXT);
        waitFor(() -> "李雷".contentEquals(((TextView) added.findViewById(R.id.et_consignee)).getText()));
        added.findViewById(R.id.tv_save_address).performClick();
        waitFor(() -> sent("INSERT_DELIVERY_ADDRESS") && loaded());
        // Neither form finished: a failed save keeps the user on the form.
        assertFalse(form.isFinishing() || added.isFinishing());
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject picked = new JsonObject();
        // A name missing from the source is added as JsonNull, because Gson's JsonObject.add
        // stores JsonNull in place of null, so the comparison with the expected object fails.
        for (String name : names) picked.add(name, from.get(name));
        return picked;
    }

    @Test
    public void newNicknameIsSaved() {
        // USER_NAME is seeded so the nickname screen opens showing "jike_user".
        SpUtils.getInstance().encode("USER_NAME", "jike_user");
        EditInfoActivity info = fromSetting(R.id.tv_edit_info, EditInfoActivity.class);
        waitFor(SettingTest::loaded);
        info.findViewById(R.id.ll_nickname).performClick();
        EditNIckActivity nick = next(info, EditNIckActivity.class);
        assertEquals("jike_user", ((EditText) nick.findViewById(R.id.et_nick)).getText().toString());
        type(nick, R.id.et_nick, "新昵称");
        nick.findViewById(R.id.tv_save).performClick();
        waitFor(nick::isFinishing);
        // Only the request is checked here; the saved value itself is checked through the mine tab
        // below.
        assertEquals("新昵称", lastParams("UPDATE_USER_NAME").get("userNick").getAsString());
        // 我的页取回用户信息后，编辑资料页显示新昵称
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        // Opening the mine tab fetches the user info, which writes the new nickname into
        // USER_NAME; the edit-info screen opened afterwards must show it.
        waitFor(() -> "新昵称".equals(SpUtils.getInstance().decodeString("USER_NAME")));
        info = fromSetting(R.id.tv_edit_info, EditInfoActivity.class);
        assertEquals("新昵称", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void pickedHeadIsUploadedAndSaved() throws Exception {
        EditInfoActivity info = fromSetting(R.id.tv_edit_info, EditInfoActivity.class);
        waitFor(SettingTest::loaded);
        info.findViewById(R.id.ll_header).performClick();
        ModifyHeaderActivity header = next(info, ModifyHeaderActivity.class);
        waitFor(SettingTest::loaded);
        // iv_right opens a popup window; tv_picture in its content starts picking from the album.
        header.findViewById(R.id.iv_right).performClick();
        // 从相册选择：选择器的结果回调拿到一张写好的小图
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_picture).performClick();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(header.getCacheDir(), "head.png");
        // The bytes are written to a cache file that stands in as the cropped image path of the
        // selected media.
        Files.write(file.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setCutPath(file.getPath());
        // Calls the picker's static result listener directly with one media item, as the album
        // would after a selection.
        PictureSelectionConfig.listener.onResult(Arrays.asList(media));
        waitFor(header::isFinishing);

        String url = lastParams("UPDATE_USER_HEADURL").get("headUrl").getAsString();
        // The head URL must sit under the API base URL in the path the assertion names; the
        // message argument prints the URL when the check fails.
        assertTrue(url, url.startsWith(header.getString(R.string.api_base_url) + "example-bucket/headpic/ad"));
        try (InputStream in = new URL(url).openStream()) {
            // Downloading the URL must return the same bytes that were picked, showing the file
            // was uploaded and stored.
            assertArrayEquals(png, in.readAllBytes());
        }
        // the head changes once only
        info = fromSetting(R.id.tv_edit_info, EditInfoActivity.class);
        waitFor(SettingTest::loaded);
        info.findViewById(R.id.ll_header).performClick();
        // A second attempt to change the head is refused with a toast.
        assertEquals("只能更改一次头像哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordIsChangedThroughThreeScreens() {
        // PHONE_NUM is seeded so the code request has a number to send to.
        SpUtils.getInstance().encode("PHONE_NUM", "13800138000");
        AccountSecurityActivity security = fromSetting(R.id.tv_account_security, AccountSecurityActivity.class);
        security.findViewById(R.id.ll_set_pass).performClick();
        EditPassActivity edit = next(security, EditPassActivity.class);
        edit.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        PassCodeActivity code = next(edit, PassCodeActivity.class);
        // a wrong code is refused by the backend
        type(code, R.id.et_code, "0000");
        code.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).getNextStartedActivity());
        // "1234" is accepted and leads on to PassFinishActivity.
        type(code, R.id.et_code, "1234");
        code.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        PassFinishActivity finish = next(code, PassFinishActivity.class);
        type(finish, R.id.et_pass, "abc12345");
        finish.findViewById(R.id.tv_com).performClick();
        waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        // Finishing sends the user back to AccountSecurityActivity with the set_pass_success
        // toast.
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        assertEquals(finish.getString(R.string.set_pass_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        AboutActivity about = fromSetting(R.id.tv_about, AboutActivity.class);
        assertEquals("V1.0.3.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.ll_user_agree).performClick();
        waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        // The agreement opens in a screen whose "url" extra ends with the agreement file path.
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("url").endsWith("/files/user-agreement.html"));
    }

    @Test
    public void weChatIsBoundAndUnbound() {
        SpUtils.getInstance().encode("TOKEN", TOKEN);
        // WX_STATUS "0" makes the security screen treat WeChat as not yet bound.
        SpUtils.getInstance().encode("WX_STATUS", "0");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_account_security).performClick();
        // 授权结果经 PayListenerUtils 送到所有登记的页面：这一页用完即销毁
        ActivityController<AccountSecurityActivity> screen = Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        AccountSecurityActivity security = screen.get();
        TextView wx = security.findViewById(R.id.tv_wx);
        security.findViewById(R.id.ll_wx).performClick();
        // Tapping bind without a WeChat client shows only a toast, so the auth response below is
        // delivered by hand.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-bind-code";
        // WXEntryActivity receives an auth response with errCode 0 and a code, and the security
        // screen must change its label to the binding text.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitFor(() -> security.getString(R.string.binding).equals(wx.getText().toString()));
        // 我的页从后端取回绑定状态
        SpUtils.getInstance().encode("WX_STATUS", "");
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_mine).performClick();
        waitFor(() -> "1".equals(SpUtils.getInstance().decodeString("WX_STATUS")));
        // With the status now "1", tapping again unbinds and the label returns to the not_bind
        // text.
        security.findViewById(R.id.ll_wx).performClick();
        waitFor(() -> security.getString(R.string.not_bind).equals(wx.getText().toString()));
        screen.destroy();
    }

    @Test
    public void twoLoginsAreTwoAccounts() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        // The first login uses the account and password form, switched to with tvSwitchLogin;
        // cbLogin is the agreement checkbox the login needs.
        first.get().viewBinding.tvSwitchLogin.performClick();
        first.get().viewBinding.etAccountNumber.setText("13800138000");
        first.get().viewBinding.etPassword.setText("abc123");
        first.get().viewBinding.cbLogin.setChecked(true);
        first.get().viewBinding.tvLogin.performClick();
        // The stored account list exists only once the first login has saved it.
        waitFor(() -> AccountUtils.getAccList() != null);
        first.destroy();
        // 账号管理里添加账号：新手机号第一次验证码登录
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_account_manage).performClick();
        ActivityController<AccountManageActivity> manage = Robolectric.buildActivity(AccountManageActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        // ll_add_user starts LoginActivity again; this time the phone and code fields are used,
        // for a number not yet logged in.
        manage.get().findViewById(R.id.ll_add_user).performClick();
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(manage.get()).getNextStartedActivity()).setup();
        second.get().viewBinding.etUser.setText("13900139000");
        second.get().viewBinding.etCode.setText("1234");
        second.get().viewBinding.cbLogin.setChecked(true);
        second.get().viewBinding.tvLogin.performClick();
        waitFor(second.get()::isFinishing);
        second.destroy();
        // Pausing and resuming the account screen makes it reload its list from AccountUtils.
        manage.pause().resume();
        List<AccountBean> accounts = AccountUtils.getAccList();
        assertEquals(2, manage.get().<RecyclerView>findViewById(R.id.rv_account_manage).getAdapter().getItemCount());
        assertEquals("jike_user", accounts.get(0).getName());
        // The two accounts must have different ids, with the first keeping its name "jike_user"
        // and the second the new number's token.
        assertNotEquals(accounts.get(0).getId(), accounts.get(1).getId());
        assertEquals("token-13900139000", accounts.get(1).getToken());
        // 我的页取回的是新用户
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_mine).performClick();
        // The mine tab fetching PHONE_NUM "13900139000" shows that the second login is now the
        // current user.
        waitFor(() -> "13900139000".equals(SpUtils.getInstance().decodeString("PHONE_NUM")));
    }

    @Test
    public void permissionsShowWhatIsGranted() {
        // Only CAMERA is granted, so the camera row must read as on and the album row as not set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SysPermissionsActivity permissions = fromSetting(R.id.tv_jurisdiction, SysPermissionsActivity.class);
        assertEquals("已开启", ((TextView) permissions.findViewById(R.id.tv_camera)).getText().toString());
        assertEquals("未设置", ((TextView) permissions.findViewById(R.id.tv_album)).getText().toString());
    }
}
