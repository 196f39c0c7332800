/*
 * Second login step: receives the phone number and acc flag from the caller and logs in as soon as
 * the full SMS code is typed into the PIN field. The countdown on tvTime starts when the screen
 * opens, and tapping tvTime restarts it and sends a new code. A successful code login stores both
 * tokens and asks LoginViewModel for the user info and bound devices. The user-info result is
 * saved as an account, RESULT_OK is set, and the screen closes, also opening MainActivity unless
 * acc is 1. Each request shows the loading indicator, and its observer hides it.
 */
package com.norteren.jike.view.login;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AccountBean;
import com.norteren.jike.custom.MyCountDownTimer;
import com.norteren.jike.databinding.ActivityGetCodeBinding;
import com.norteren.jike.utils.AccountUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Class: 获取验证码界面
 * 登录的第二步将登录手机号与验证码传入后进入本界面获取验证码
 * this is get phone code after input your mobile phone number to
 * login or register
 */
public class GetCodeActivity extends BaseActivity<ActivityGetCodeBinding> implements PinEntryEditText.OnPinEnteredListener,
        View.OnClickListener {
    private LoginViewModel loginViewModel;
    private MyCountDownTimer timer;
    private String phoneNumber;
    /**
     * Read from the acc extra and left at 0 when the extra is absent; only the value 1 skips
     * opening MainActivity.
     */
    private int acc = 0;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        //获取手机号
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        //推送初始化
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        // Stores the push device id under DEVICE_ID before any login request is made.
        SpUtils.getInstance().encode("DEVICE_ID", pushService.getDeviceId());
        acc = getIntent().getIntExtra("acc", acc);
        // 60,000 ms span and 1,000 ms step shown on tvTime; it starts at once because
        // LoginActivity opens this screen only after its code request returns a value.
        timer = new MyCountDownTimer(60 * 1000, 1000, viewBinding.tvTime, true);
        initListener();
        timer.start();
        viewBinding.peCode.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        loginViewModel.getCode().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.get_code_success));
            }
            hideLoading();
        });
        loginViewModel.codeLogin().observe(this, loginBean -> {
            if (loginBean != null) {
                // Tokens are written to SpUtils first because the user-info observer reads them
                // back from there to fill in the account.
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
                // username, marks it checked, and hands it to AccountUtils.saveAccList.
                AccountBean accountBean = new AccountBean();
                accountBean.setToken(SpUtils.getInstance().decodeString("TOKEN"));
                accountBean.setRefreshToken(SpUtils.getInstance().decodeString("REFRESH_TOKEN"));
                accountBean.setCheck(true);
                accountBean.setHeader(userBean.getHeadUrl());
                accountBean.setId(userBean.getId2());
                accountBean.setName(userBean.getUsername());
                AccountUtils.saveAccList(accountBean);
                // acc 1 just closes this screen. Otherwise MainActivity opens, "loginSuccess" is
                // posted and this screen closes. The login screen that opened it closes on RESULT_OK.
                setResult(RESULT_OK);
                if (acc == 1) {
                    finish();
                } else {
                    startActivity(MainActivity.class);
                    EventBus.getDefault().post("loginSuccess");
                    finish();
                }
            }
            hideLoading();
        });
    }


    private void initListener() {
        //监听验证码
        viewBinding.peCode.setOnPinEnteredListener(this);
        //监听重新获取
        viewBinding.tvTime.setOnClickListener(this);
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // Sends the phone number kept from the intent together with the entered code, passing this
        // activity as the third argument, then shows the loading indicator until the codeLogin
        // observer hides it.
        loginViewModel.codeLogin(phoneNumber, str.toString(), this);
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Only tvTime is handled: it restarts the 60-second countdown and requests a new code for
        // the same phone number.
        if (view.getId() == R.id.tv_time) {
            timer.start();
            loginViewModel.getCode(phoneNumber);
            showLoading();
        }
    }
}
