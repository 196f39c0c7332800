/*
 * Settings screen that routes taps on its rows to other screens, logs out, clears the image cache,
 * dials a phone number and checks for app updates. An update check goes through SettingViewModel,
 * and its LiveData observer shows a dialog chosen by the result's type and stores the download URL
 * in updateUrl. Choosing to update passes through checkPermission, which either downloads at once
 * or asks for storage permission. onRequestPermissionsResult then resumes the download under the
 * same request code 1000. A switch is persisted under the "IS_OFF" key as the negation of the
 * value its callback reports.
 */
package com.norteren.jike.view.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.app.AppManager;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivitySettingBinding;
import com.norteren.jike.utils.GlideCatchUtil;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.UpdateUtil;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.BlackListActivity;
import com.norteren.jike.viewmodel.SettingViewModel;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    private SettingViewModel settingViewModel;
    /**
     * Set by the update observer and read only when the download starts. Dialog clicks run after
     * the observer has returned, so the field already holds the latest result's URL when
     * checkPermission uses it.
     */
    private String updateUrl;

    @Override
    protected void initView() {
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);

        viewBinding.layoutTitlet.tvTitle.setText(getString(R.string.setting));
        viewBinding.layoutTitlet.ivBack.setOnClickListener(v -> finish());

        viewBinding.tvLogout.setOnClickListener(this);
        viewBinding.tvEditInfo.setOnClickListener(this);
        viewBinding.tvAccountSecurity.setOnClickListener(this);
        viewBinding.tvAccountManage.setOnClickListener(this);
        viewBinding.tvJurisdiction.setOnClickListener(this);
        viewBinding.tvAddressManage.setOnClickListener(this);
        viewBinding.tvAbout.setOnClickListener(this);
        viewBinding.llClearCache.setOnClickListener(this);
        viewBinding.tvBlacklist.setOnClickListener(this);
        viewBinding.tvCheckUpdate.setOnClickListener(this);
        viewBinding.tvPhoneNumber.setOnClickListener(this);

        // The stored flag seeds the switch, and each change writes back the negated callback
        // value: a callback with true stores false under "IS_OFF", the key read here on the next
        // visit.
        viewBinding.onOffView.setDefOff(SpUtils.getInstance().decodeBoolean("IS_OFF"));
        viewBinding.onOffView.setCheckBoxCall(isOff -> SpUtils.getInstance().encode("IS_OFF", !isOff));

        String cacheSize = GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext());
        // Sizes containing "Byte" are cut to the text before the first "B", with "B" appended:
        // "512.00Byte" has its first "B" at index 6, giving "512.00" + "B" = "512.00B". Any other
        // string is shown as returned by a second getCacheSize call.
        if (cacheSize.contains("Byte")) {
            viewBinding.tvCache.setText(cacheSize.substring(0, cacheSize.indexOf("B")) + "B");
        } else {
            viewBinding.tvCache.setText(GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext()));
        }
        viewBinding.tvVersion.setText("V" + StringUtils.getAppVersionName(this));
    }

    @Override
    protected void initData() {
        // A null result only clears the loading state; a non-null one opens the update dialog and
        // records its URL.
        settingViewModel.getUpDateAppBean().observe(this, upDateAppBean -> {
            if (null != upDateAppBean) {
                initUpDateApp(upDateAppBean);

                updateUrl = upDateAppBean.getUpdateUrl();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // finishAllActivity runs before the login screen is started, so the LoginActivity launched
        // afterwards is not among the activities being finished. The removed keys include
        // "CARD_STATUS" and "IS_OFF", so the next user starts unverified and with the switch
        // reset.
        if (id == R.id.tv_logout) { // 退出登录
            // 清除所有维护的 activity
            AppManager.getAppManager().finishAllActivity();

            // 清除用户相关的 sp 数据
            SpUtils.getInstance().removeValuesForKeys(new String[]{"REFRESH_TOKEN", "TOKEN", "USER_NAME", "USER_ID",
                    "ID_1", "BALANCE", "CARD", "CARD_STATUS", "PHONE_STATUS", "PHONE_NUM",
                    "HEAD_URL", "WX_STATUS", "FACE_STATUS", "OB", "REAL_NAME", "VER_TOKEN",
                    "IS_OFF", "IS_SHOW_BIND"});

            // 跳转到登录页
            startActivity(new Intent(this, LoginActivity.class));

        } else if (id == R.id.tv_edit_info) { // 编辑资料
            startActivity(new Intent(this, EditInfoActivity.class));
        } else if (id == R.id.tv_account_security) { // 账户安全
            startActivity(new Intent(this, AccountSecurityActivity.class));
        } else if (id == R.id.tv_account_manage) { // 账户管理
            startActivity(AccountManageActivity.class);
        } else if (id == R.id.tv_jurisdiction) { // 系统权限
            startActivity(SysPermissionsActivity.class);
        } else if (id == R.id.tv_address_manage) { // 地址管理
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        } else if (id == R.id.tv_about) { // 关于即刻
            startActivity(AboutActivity.class);
        } else if (id == R.id.ll_clear_cache) { // 清除缓存
            // Clearing runs directly in this click handler, so loading is shown and hidden within
            // the same call. The label is then re-read with the same "Byte" shortening used in
            // initView.
            showLoading();
            GlideCatchUtil.getInstance().clearImageAllCache(MyApplication.getContext());
            String cacheSize = GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext());
            if (cacheSize.contains("Byte")) {
                viewBinding.tvCache.setText(cacheSize.substring(0, cacheSize.indexOf("B")) + "B");
            } else {
                viewBinding.tvCache.setText(GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext()));
            }
            hideLoading();
        } else if (id == R.id.tv_blacklist) { // 黑名单列表
            startActivity(BlackListActivity.class);
        } else if (id == R.id.tv_check_update) { // 检查更新
            settingViewModel.getUpDateAppBean("1.0.3.1", "");
        } else if (id == R.id.tv_phone_number) { // 打电话
            String s = viewBinding.tvPhoneNumber.getText().toString().trim();
            // The trimmed row text becomes the number. ACTION_DIAL only opens the dialer with it
            // filled in, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s)));
        }
    }

    /**
     * Builds a new dialog per result. Type 0 shows one button that just closes it; type 1 offers
     * closing or updating; type 2 offers only updating, with an empty positive handler. Any other
     * type creates the dialog but never shows it.
     */
    private void initUpDateApp(UpDateAppBean upDateAppBean) {
        CommonDialog dialog = new CommonDialog(this);

        switch (upDateAppBean.getType()) {
            case 0: // 无更新
                dialog.setTitle(getString(R.string.update_title)).
                        setMessage(upDateAppBean.getLatestVersion()).
                        setUpMessage(upDateAppBean.getPopupMessage()).
                        setNegtive(getString(R.string.define)).
                        setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 1: // 普通更新
                dialog.setTitle(getString(R.string.update_title)).
                        setMessage(upDateAppBean.getLatestVersion()).
                        setUpMessage(upDateAppBean.getPopupMessage()).
                        setPositive(getString(R.string.cancel)).
                        setNegtive(getString(R.string.update)).
                        setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Permission is checked before dismissing. Either the download starts now,
                        // or the system prompt takes over and the download resumes in
                        // onRequestPermissionsResult.
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 2: // 强制更新
                dialog.setTitle(getString(R.string.update_title)).
                        setMessage(upDateAppBean.getLatestVersion()).
                        setUpMessage(upDateAppBean.getPopupMessage()).
                        setNegtive(getString(R.string.update)).
                        setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegtiveClick() {
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * 检查读写sdcard的权限
     */
    private void checkPermission() {
        // Request code 1000 must match the value tested in onRequestPermissionsResult. If the
        // permission is already granted, the APK download starts immediately with updateUrl and
        // llSetting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1000);
        } else {
            // 已经拥有读写权限
            UpdateUtil.downloadApk(updateUrl, viewBinding.llSetting, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // Only the first entry is checked because exactly one permission was requested. An
            // empty array, which an interrupted request can deliver, counts as a denial and shows
            // a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateUtil.downloadApk(updateUrl, viewBinding.llSetting, this);
            } else {
                ToastUtils.show(getString(R.string.prohibit_read));
            }
        }
    }
}
