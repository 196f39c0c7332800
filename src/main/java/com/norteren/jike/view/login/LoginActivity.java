/*
 * Main login screen offering phone plus SMS code, account plus password, and WeChat sign-in, with
 * loginType choosing which input block is shown. A successful code request opens GetCodeActivity
 * for result, and a RESULT_OK from that screen closes this one too. The code, password and WeChat
 * logins each store the returned tokens and request the user info and bound devices. The user-info
 * observer then saves the account and routes by acc. Agreement links fetch a text entry whose
 * value opens as a URL in WebActivity. The screen registers with PayListenerUtils on creation,
 * passes the code from onPaySuccess to the WeChat login, and unregisters in onDestroy.
 */
package com.norteren.jike.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AccountBean;
import com.norteren.jike.custom.MyCountDownTimer;
import com.norteren.jike.databinding.ActivityLoginBinding;
import com.norteren.jike.utils.AccountUtils;
import com.norteren.jike.utils.Base64Utils;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LoginViewModel;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class: 登录主界面
 * this is login layout ,user can have phone code login or
 * account and password login, you can also login with wechat
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, PayResultListener {
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String TAG = "TestActivity";

    private boolean loginType = true;//true : phone code, false: account password

    private IWXAPI iwxapi;

    private LoginViewModel loginViewModel;
    private MyCountDownTimer timer;

    /**
     * Copied from the acc extra with a default of 0, and forwarded to GetCodeActivity. After
     * login, 1 just closes the screen, 2 posts loginWebUrl and closes, and any other value opens
     * MainActivity.
     */
    private int acc = 0;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.tvUserAgree.setOnClickListener(this);
        viewBinding.tvPriAgree.setOnClickListener(this);
        viewBinding.tvForgetPass.setOnClickListener(this);
        viewBinding.tvSwitchLogin.setOnClickListener(this);
        viewBinding.ivQq.setOnClickListener(this);
        viewBinding.ivWx.setOnClickListener(this);
        viewBinding.ivWb.setOnClickListener(this);
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.ivSwitchFill.setOnClickListener(this);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        // Stores the push device id under DEVICE_ID so it is saved before any login request is
        // made.
        SpUtils.getInstance().encode("DEVICE_ID", pushService.getDeviceId());
        acc = getIntent().getIntExtra("acc", acc);

        // The WeChat API is created and registered before loginWx can send an auth request, and
        // adding this screen to PayListenerUtils routes callbacks to onPaySuccess.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayListenerUtils.getInstance(this).addListener(this);

        // 60,000 ms span and 1,000 ms step on tvGetCode; started in the getCode observer once a
        // code comes back.
        timer = new MyCountDownTimer(60*1000,1000, viewBinding.tvGetCode,false);

        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = viewBinding.etCode.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = viewBinding.etPassword.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    protected void initData() {

        // On a non-null result the countdown starts and GetCodeActivity opens with request code 1,
        // carrying the trimmed phone and acc; onActivityResult closes this screen on RESULT_OK.
        loginViewModel.getCode().observe(this, s -> {
            if (s != null) {
                timer.start();
                //验证码已发送，进入输入验证码界面 code sent: enter it on the code screen
                Intent intent = new Intent(LoginActivity.this, GetCodeActivity.class);
                intent.putExtra("phoneNumber", viewBinding.etUser.getText().toString().trim());
                intent.putExtra("acc", acc);
                startActivityForResult(intent, 1);
            }
            hideLoading();
        });
        // The code, WeChat and password login observers follow the same order: tokens go into
        // SpUtils first, since the user-info observer reads them back when it builds the account.
        loginViewModel.codeLogin().observe(this, loginBean -> {
            if (loginBean != null) {
                SpUtils.getInstance().encode("TOKEN", loginBean.getToken());
                SpUtils.getInstance().encode("REFRESH_TOKEN", loginBean.getRefreshToken());
                //当登陆成功后获取用户信息 when login success then get user info
                loginViewModel.getUserBean("");
                //获取绑定智能设备 get bind device
                loginViewModel.getBindDevice("");
            }
            hideLoading();
        });
        loginViewModel.getWxLogin().observe(this,loginBean -> {
            if (loginBean!=null) {
                SpUtils.getInstance().encode("TOKEN", loginBean.getToken());
                SpUtils.getInstance().encode("REFRESH_TOKEN", loginBean.getRefreshToken());
                // Only the WeChat path also stores IS_SHOW_BIND as 1.
                SpUtils.getInstance().encode("IS_SHOW_BIND",1);
                //当登陆成功后获取用户信息 when login success then get user info
                loginViewModel.getUserBean("");
                //获取绑定智能设备 get bind device
                loginViewModel.getBindDevice("");
            }
            hideLoading();
        });
        loginViewModel.getUserLogin().observe(this, loginBean -> {
            if (loginBean != null) {
                SpUtils.getInstance().encode("TOKEN", loginBean.getToken());
                SpUtils.getInstance().encode("REFRESH_TOKEN", loginBean.getRefreshToken());
                //当登陆成功后获取用户信息 when login success then get user info
                loginViewModel.getUserBean("");
                //获取绑定智能设备 get bind device
                loginViewModel.getBindDevice("");
            }
            hideLoading();
        });
        loginViewModel.getUserBean().observe(this, userBean -> {
            if (userBean != null) {
                // Fills an AccountBean from the stored tokens and the user's head URL, id2 and
                // username, marks it checked, and saves it through AccountUtils.saveAccList.
                AccountBean accountBean = new AccountBean();
                accountBean.setToken(SpUtils.getInstance().decodeString("TOKEN"));
                accountBean.setRefreshToken(SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
                accountBean.setCheck(true);
                accountBean.setHeader(userBean.getHeadUrl());
                accountBean.setId(userBean.getId2());
                accountBean.setName(userBean.getUsername());
                AccountUtils.saveAccList(accountBean);
                if (acc == 1) {
                    finish();
                } else if (acc == 2) {
                    EventBus.getDefault().post("loginWebUrl");
                    finish();
                } else {
                    Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                    // NEW_TASK is added before MainActivity starts; loginSuccess is then posted on
                    // EventBus and this screen closes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    EventBus.getDefault().post("loginSuccess");
                    finish();
                }
            }
            hideLoading();
        });
        loginViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                // The agreement entry's value field is passed to WebActivity as the url extra.
                intent.putExtra("url",agreeBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code: //获取验证码 get phone code
                // A length of 11 is the only phone check here; any other length shows the toast
                // and makes no request.
                if (viewBinding.etUser.getText().length() == 11) {
                    showLoading();
                    loginViewModel.getCode(viewBinding.etUser.getText().toString().trim());
                } else {
                    ToastUtils.show("请输入正确手机号！");
                }
                break;
            case R.id.tv_switch_login: //登录方式切换 login type change
                // From code mode the tap shows the account block and the forgot-password link;
                // from password mode it restores the code block. INVISIBLE keeps the link's layout
                // space, while GONE frees the space of the hidden block.
                if (loginType) {
                    viewBinding.tvSwitchLogin.setText(getString(R.string.acc_code_login));
                    viewBinding.tvForgetPass.setVisibility(View.VISIBLE);
                    viewBinding.rlAccountView.setVisibility(View.VISIBLE);
                    viewBinding.rlCodeView.setVisibility(View.GONE);
                    loginType = false;
                } else {
                    viewBinding.tvSwitchLogin.setText(getString(R.string.acc_pass_login));
                    viewBinding.rlCodeView.setVisibility(View.VISIBLE);
                    viewBinding.tvForgetPass.setVisibility(View.INVISIBLE);
                    viewBinding.rlAccountView.setVisibility(View.GONE);
                    loginType = true;
                }
                break;
            case R.id.tv_login: //登录 login
                // Code mode checks a non-empty phone, then a non-empty code, then the agreement
                // checkbox, in that order; the first failure toasts or shakes the agreement row
                // and returns without a request.
                if (loginType) {
                    if (StringUtils.isEmpty(viewBinding.etUser.getText().toString())) {
                        ToastUtils.show("请输入手机号");
                        return;
                    } else if (StringUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                        ToastUtils.show("请输入验证码");
                        return;
                    } else if (!viewBinding.cbLogin.isChecked()) {
                        viewBinding.llAgree.startAnimation(shakeAnimation(5));
                        return;
                    }
                    loginViewModel.codeLogin(viewBinding.etUser.getText().toString().trim(),
                            viewBinding.etCode.getText().toString().trim(), this);
                } else {
                    // Password mode checks the password and then the agreement checkbox; the
                    // password goes through Base64Utils.encode before getUserLogin, and the
                    // loading indicator waits for the getUserLogin observer.
                    if (StringUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                        ToastUtils.show("请输入密码");
                        return;
                    } else if (!viewBinding.cbLogin.isChecked()) {
                        viewBinding.llAgree.startAnimation(shakeAnimation(5));
                        return;
                    }
                    if (!StringUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                        loginViewModel.getUserLogin(viewBinding.etAccountNumber.getText().toString(), Base64Utils.encode(viewBinding.etPassword.getText().toString()));
                        showLoading();
                    } else {
                        ToastUtils.show(getString(R.string.please_input_password));
                    }
                }
                break;
            case R.id.tv_forget_pass: //跳转找回密码 jump to forget pass
                startActivity(ForgetPassActivity.class);
                break;
            case R.id.tv_user_agree: //用户协议 user agreement
                // Each agreement link asks getAgreeBean for a fixed key, and the getAgreeBean
                // observer opens the returned value in WebActivity.
                loginViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
                showLoading();
                break;
            case R.id.tv_pri_agree: //隐私协议 privacy agreement
                loginViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
                showLoading();
                break;
            case R.id.iv_qq:
                qqLogin();
                break;
            case R.id.iv_wx:
                loginWx();
                break;
            case R.id.iv_wb:

                break;
            case R.id.iv_switch_fill:
                // the visible-password variation shows the password in plain text
                if (viewBinding.etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_close_fill);
                } else {
                    viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_fill);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().length());
                break;
        }
    }

    /**
     * Moves the view diagonally toward an offset of 10 px on each axis, and CycleInterpolator
     * turns this into a sine swing between about -10 and +10 px repeated counts times within 1000
     * ms. With counts 5, each swing takes 200 ms, and the swing ends at zero offset.
     */
    public Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * Lists every installed package with flags 0 and returns true if any packageName matches
     * exactly; the loop keeps scanning after a match, and an empty list gives false.
     */
    private boolean hasApp(Context context, String packageName) {
        boolean app_installed;
        PackageManager pm = context.getPackageManager();
        //得到已安装的应用的信息
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);

        app_installed = false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                app_installed = true;
            }
        }
        return app_installed;
    }

    //微信登录
    private void loginWx() {
        // Without the WeChat app only a toast is shown; otherwise a SendAuth request with scope
        // snsapi_userinfo is sent, and onPaySuccess passes any code it receives to getWxLogin.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        iwxapi.sendReq(req);
    }

    private void checkInfo() {

    }

    private void qqLogin() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any screen started for result that returns RESULT_OK
        // closes login; GetCodeActivity is the one started that way here.
        super.onActivityResult(requestCode, resultCode, data);
        // 验证码界面已登录，登录界面不再留下 the code screen has logged in
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onPaySuccess(String code) {
        // Passes the received code to getWxLogin with 0 as the second argument; the getWxLogin
        // observer completes the login and hides the loading indicator.
        loginViewModel.getWxLogin(code,0,this);
        showLoading();
    }

    @Override
    public void onPayError(String code) {

    }

    @Override
    public void onPayCancel(String code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addListener in initView, so the PayListenerUtils instance no longer calls
        // back into this destroyed screen.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
