package com.norteren.jike;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.norteren.jike.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.AppManager;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AuditBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivitySplashBinding;
import com.norteren.jike.model.UpAppModel;
import com.norteren.jike.utils.NewToastUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.UpdateUtil;
import com.norteren.jike.viewmodel.SplashViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * Launch screen: it shows the consent panel on first run, then runs the audit check and the update
 * check before opening MainActivity.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private SplashViewModel splashViewModel;
    private static final int PERMISSIONS_REQUEST_CODE = 0;
    private EasyPopup agreePop;
    private CommonDialog dialog;
    private String url;
    private int upDateType;
    @Override
    protected void initView() {
        splashViewModel = ViewModelProviders.of(SplashActivity.this).get(SplashViewModel.class);
        StatusBarUtil.setTranslucent(this, 0);
        showLoading();
       // A stored 1 means consent was already given, so the panel is skipped and push setup starts
       // at once.
       if(SpUtils.getInstance().decodeInt("IS_SHOW_AGREE") == 1){
           initCloudChannel(SplashActivity.this);
       }else {
           initAgreements();
       }
        // initCloudChannel shows the loading view again itself, so hiding it here does not cover
        // the push and audit requests.
        hideLoading();
    }

    @Override
    protected void initData() {
        splashViewModel.getAuditBean().observe(SplashActivity.this, new Observer<AuditBean>() {
            @Override
            public void onChanged(@Nullable AuditBean auditBean) {
                if (auditBean != null) {
                    // Android type 0 records AUDIT 0 and skips the update check; any other type,
                    // or a null result, records AUDIT 1.
                    if(auditBean.getAndroidType() == 0){
                        SpUtils.getInstance().encode("AUDIT", 0);
                        startActivity(MainActivity.class);
                        finish();
                    }else{
                        SpUtils.getInstance().encode("AUDIT", 1);
                        // This version string also appears in initCloudChannel and onRestart, and
                        // all three must change together.
                        splashViewModel.getUpDateAppBean("1.0.3.1","");
                    }
                }else{
                    SpUtils.getInstance().encode("AUDIT", 1);
                    startActivity(MainActivity.class);
                    finish();
                }
                hideLoading();
            }
        });
        splashViewModel.getAgreeBean().observe(SplashActivity.this, new Observer<RuleBean>() {
            @Override
            public void onChanged(@Nullable RuleBean agreeBean) {
                if (agreeBean != null) {
                    Intent intent = new Intent(SplashActivity.this,WebActivity.class);
                    intent.putExtra("url",agreeBean.getValue());
                    startActivity(intent);
                }
                hideLoading();
            }
        });
        splashViewModel.getUpDateAppBean().observe(SplashActivity.this, new Observer<UpDateAppBean>() {
            @Override
            public void onChanged(@Nullable UpDateAppBean upDateAppBean) {
                // On a null result nothing navigates, so the splash stays on screen with loading
                // hidden.
                if (upDateAppBean != null) {
                    url = upDateAppBean.getUpdateUrl();
                    upDateType = upDateAppBean.getType();
                    // Type 1 is an optional update with a cancel button, type 2 is forced, and any
                    // other type goes straight to MainActivity.
                    if(upDateAppBean.getType() == 1){
                        showUpdateDialog(false,upDateAppBean.getPopupMessage(),upDateAppBean.getLatestVersion(),upDateAppBean.getUpdateUrl());
                    }else if(upDateAppBean.getType() == 2){
                        showUpdateDialog(true,upDateAppBean.getPopupMessage(),upDateAppBean.getLatestVersion(),upDateAppBean.getUpdateUrl());
                    }else{
                        startActivity(MainActivity.class);
                        finish();
                    }
                }
                hideLoading();
            }
        });
    }

    /**
     * Back is consumed both here and in dispatchKeyEvent, so the splash can only be left through
     * consent, the audit result or the update dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void initAgreements() {
        viewBinding.llAgree.setVisibility(View.VISIBLE);
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The span offsets below are char indices into this exact text, so any change to the
        // wording means both ranges must be recomputed.
        style.append("请你务必审慎阅读、充分理解“用户协议”和“隐私协议”各条款，包括但不限于：为了向你提供充值、消费等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n你可阅读《用户协议》和《隐私协议》了解详细信息。如你同意，点击“同意”开始接受我们的服务。");
        ClickableSpan agentText = new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                // The server value for this key reaches the agree-bean observer, which opens it in
                // WebActivity and hides the loading view.
                splashViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
                showLoading();
            }
        };
        ClickableSpan agent = new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                splashViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
                showLoading();
            }
        };
        // 《用户协议》和《隐私协议》在文本中的位置
        style.setSpan(agentText,107,113, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each range is 6 chars long, matching one 《…》 title, and the two ranges are separated by
        // the single char 和.
        style.setSpan(agent,114,120, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBinding.tvAgree.setText(style);
        viewBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvNoUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining consent closes the whole app.
                AppManager.getAppManager().AppExit(SplashActivity.this);
            }
        });
        viewBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before push setup, so the next launch skips the panel.
                SpUtils.getInstance().encode("IS_SHOW_AGREE",1);
                initCloudChannel(SplashActivity.this);
                showLoading();
            }
        });
    }

    /**
     * 初始化云推送通道
     */
    private void initCloudChannel(Context applicationContext) {
        // Runs only after consent, because it sends the device id and the audit request.
        showLoading();
        // 创建notificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel with this id exists, Android keeps its importance, light and
            // vibration settings, so changing them here does not affect installs that already have
            // it.
            String id = "1";
            String name = "notification";
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The values alternate wait and vibrate times in ms, starting with a 100 ms wait, and
            // the whole pattern lasts 2800 ms.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Must run before getCloudPushService is called.
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        // The id is read before register() reports back.
        SpUtils.getInstance().encode("DEVICE_ID",pushService.getDeviceId());
        // The audit result drives navigation in the observer set up in initData.
        splashViewModel.getAuditBean("1.0.3.1");
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
                Log.e("deviceId",pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });

        /**
         * 华为通道
         */
        HuaWeiRegister.register(MyApplication.getInstance());

        /**
         * VIVO通道
         */
        VivoRegister.register(this);

        /**
         * OPPO通道
         */
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
    }

    /**
     * upDate true means a forced update: the positive text is left empty, so only the update
     * button is offered.
     */
    private void showUpdateDialog(boolean upDate,String msg,String latestVersion,String downLoadUrl) {
       // Any earlier dialog is dismissed first, because onRestart can call this again while one is
       // still showing.
       if(dialog != null && dialog.isShowing()){
           dialog.dismiss();
       }
        dialog = new CommonDialog(SplashActivity.this);
        if(upDate){
            dialog.setPositive("");
        }else {
            dialog.setPositive(getString(R.string.cancel));
        }
                dialog.setMessage(latestVersion)
                .setUpMessage(msg)
                .setTitle(getString(R.string.update_title))
                .setNegtive(getString(R.string.update))
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // IS_SHOW_UPDATE is true only when the user cancels an optional update.
                        if(!upDate){
                            SpUtils.getInstance().encode("IS_SHOW_UPDATE",true);
                        }else{
                            SpUtils.getInstance().encode("IS_SHOW_UPDATE",false);
                        }
                        startActivity(MainActivity.class);
                        finish();
                        dialog.dismiss();
                    }
                    @Override
                    public void onNegtiveClick() {
                        //下载
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
        // Back uses the stored upDateType, not the upDate argument: type 2 exits the app, type 1
        // continues to MainActivity, and back is consumed for any type.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if(upDateType == 2){
                        AppManager.getAppManager().AppExit(SplashActivity.this);
                       }else if(upDateType == 1){
                        dialog.dismiss();
                        startActivity(MainActivity.class);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 检测权限
     */
    private void checkPermission() {
        // 判断是否已获得该权限
        if (XXPermissions.isGranted(SplashActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // url holds the update URL from the last update response.
            UpdateUtil.downloadApk(url,viewBinding.llSplash,SplashActivity.this);
        } else {
            XXPermissions.with(this)
                    // 申请存储权限
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The download starts only when every requested permission was
                            // granted.
                            if (all) {
                                UpdateUtil.downloadApk(url,viewBinding.llSplash,SplashActivity.this);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // After a permanent denial the system will not ask again, so the app
                            // settings page is opened instead.
                            if (never) {
                                ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                            } else {
                                ToastUtils.show("获取存储权限失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled, and only the first grant result is checked.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateUtil.downloadApk(url,viewBinding.llSplash,SplashActivity.this);
            } else {
                ToastUtils.show(getString(R.string.prohibit_read));
            }
        }
    }

    /**
     * Returning to the splash, for example from settings or the installer, repeats the update
     * check directly through the API.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isShowUpdate();
        UpAppModel upAppModel = new UpAppModel();
        upAppModel.setVersion("1.0.3.1");
        upAppModel.setChannel("");
        upAppModel.setPlatform("ANDROID");
        RetrofitClient.getInstance().getApi().upDateApp(new BaseRequestBody<UpAppModel>().structureRequest("CHECK_UPDATE_POPUP",upAppModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<UpDateAppBean>() {
            @Override
            public void onSuccess(UpDateAppBean upDateAppBean) {
                if (upDateAppBean != null) {
                    url = upDateAppBean.getUpdateUrl();
                    upDateType = upDateAppBean.getType();
                    if(upDateAppBean.getType() == 1){
                        SpUtils.getInstance().encode("IS_SHOW_UPDATE",false);
                        if(SpUtils.getInstance().decodeString("UPDATE_VERSION").equals(upDateAppBean.getLatestVersion())){
                            if(!SpUtils.getInstance().decodeBoolean("IS_SHOW_UPDATE")){
                                showUpdateDialog(false,upDateAppBean.getPopupMessage(),upDateAppBean.getLatestVersion(),upDateAppBean.getUpdateUrl());
                            }
                        }else{
                            // The latest version is stored so the next restart can tell whether it
                            // has changed.
                            SpUtils.getInstance().encode("UPDATE_VERSION",upDateAppBean.getLatestVersion());
                            showUpdateDialog(false,upDateAppBean.getPopupMessage(),upDateAppBean.getLatestVersion(),upDateAppBean.getUpdateUrl());
                        }
                    }else if(upDateAppBean.getType() == 2){
                        // A forced update shows its dialog on every restart.
                        showUpdateDialog(true,upDateAppBean.getPopupMessage(),upDateAppBean.getLatestVersion(),upDateAppBean.getUpdateUrl());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // An empty failure message shows no toast.
                if(!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Whether an update dialog is on screen.
     */
    private boolean isShowUpdate() {
        return dialog != null && dialog.isShowing();
    }
}
