/*
 * Shows whether camera access, storage access and notifications are allowed, and lets the user
 * change each. Camera and storage are checked quietly in initView. When tapped, those rows ask the
 * system for the missing permission, and onRequestPermissionsResult updates the label by request
 * code 1000 or 1001. Notifications cannot be requested this way, so a tap while they are off opens
 * a bottom popup leading to system settings. onResume re-reads the notification state each time
 * the screen returns to the front.
 */
package com.norteren.jike.view.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivitySysPermissionsBinding;
import com.zyyoona7.popup.EasyPopup;

public class SysPermissionsActivity extends BaseActivity<ActivitySysPermissionsBinding> implements View.OnClickListener {

    /**
     * Built once in initPop, which initView calls before any click listener is set, so onClick can
     * use it without a null check.
     */
    private EasyPopup easyPopup;

    @Override
    protected void initView() {
        initPop();

        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.system_jurisdiction));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        viewBinding.llNewsPush.setOnClickListener(this);
        viewBinding.llAlbum.setOnClickListener(this);
        viewBinding.llCamera.setOnClickListener(this);

        // With false these calls only set the labels and never prompt, so opening the screen does
        // not trigger permission requests.
        checkCamPermission(false);
        checkPicPermission(false);
    }

    /**
     * 判断是否开启通知
     */
    private boolean isOpenNotification() {
        return NotificationManagerCompat.from(MyApplication.getContext()).areNotificationsEnabled();
    }

    // 设置相机按钮对应的业务逻辑
    private void checkCamPermission(boolean isSetting) {
        // When the permission is already held, isSetting makes no difference and the label is
        // simply set to granted. Only a tap with the permission missing sends the request with
        // code 1000.
        if (ContextCompat.checkSelfPermission(
                SysPermissionsActivity.this, Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {    // 没有权限
            if (isSetting) {
                ActivityCompat.requestPermissions(SysPermissionsActivity.this, new String[]{Manifest.permission.CAMERA}, 1000);
            } else {
                viewBinding.tvCamera.setText(getString(R.string.not_setting));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_C8CEDA));
            }
        } else {
            viewBinding.tvCamera.setText(getString(R.string.put_up));
            viewBinding.tvCamera.setTextColor(getColor(R.color.color_F0D496));
        }
    }

    // 设置存储卡按钮对应的业务逻辑
    private void checkPicPermission(boolean isSetting) {
        if (ContextCompat.checkSelfPermission(
                SysPermissionsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {    // 没有权限
            if (isSetting) {
                // Code 1001 keeps storage results apart from camera results, which use 1000, when
                // onRequestPermissionsResult routes them.
                ActivityCompat.requestPermissions(SysPermissionsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            } else {
                viewBinding.tvAlbum.setText(getString(R.string.not_setting));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_C8CEDA));
            }

        } else {
            viewBinding.tvAlbum.setText(getString(R.string.put_up));
            viewBinding.tvAlbum.setTextColor(getColor(R.color.color_F0D496));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1000) {
            // A denial or an empty result array, as from an interrupted prompt, sets the label
            // back to the not-set text and colour.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewBinding.tvCamera.setText(getString(R.string.put_up));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_F0D496));
            } else {
                viewBinding.tvCamera.setText(getString(R.string.not_setting));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_C8CEDA));
            }
        }else if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewBinding.tvAlbum.setText(getString(R.string.put_up));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_F0D496));
            } else {
                viewBinding.tvAlbum.setText(getString(R.string.not_setting));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_C8CEDA));
            }
        }
    }

    /**
     * Nothing to load here: the labels are filled by initView, onResume and the permission
     * results.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 是否开启消息提醒：打开页面时和从系统设置返回时都在这里刷新
        if (isOpenNotification()){
            viewBinding.tvNewsPush.setText(getString(R.string.is_open));
            viewBinding.tvNewsPush.setTextColor(getColor(R.color.color_F0D496));
        }else {
            viewBinding.tvNewsPush.setText(getString(R.string.is_refuse));
            viewBinding.tvNewsPush.setTextColor(getColor(R.color.color_C8CEDA));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_camera) { //设置相机
            checkCamPermission(true);
        } else if (id == R.id.ll_album) { // 设置相册
            checkPicPermission(true);
        } else if (id == R.id.ll_news_push) { // 设置消息推送
            // Tapping while notifications are on does nothing. The popup appears only when they
            // are off, anchored to the bottom of llContent.
            if (!isOpenNotification()){
                // 未开启
                easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
            }
        }
    }


    /**
     * 初始化前往系统设置的弹窗
     */
    private void initPop() {
        // The popup spans the full width, dims the background with black at 0.5, and can be closed
        // by touching outside. The view lookups below read from the pop_permissions layout set
        // here.
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_permissions)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        TextView tvCancel = easyPopup.findViewById(R.id.tv_cancel);
        TextView tvCom = easyPopup.findViewById(R.id.tv_com);

        tvCancel.setOnClickListener(v -> {
           easyPopup.dismiss();
        });

        tvCom.setOnClickListener(v -> {
            // Settings.ACTION_SETTINGS opens the general system settings screen rather than the
            // app's own notification page. Any change the user makes there is picked up by
            // onResume on return.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            easyPopup.dismiss();
        });
    }

}
