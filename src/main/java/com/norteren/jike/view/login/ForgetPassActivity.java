/*
 * Recovers a forgotten password in two steps: the user requests an SMS code for a phone number,
 * then submits the phone and code to be checked. Both taps go through LoginViewModel, and initData
 * observes its LiveData results. A sent code starts the countdown on the get-code button. An
 * accepted code opens SettingPassActivity with the phone number and closes this screen. Each
 * request shows the loading indicator, and its observer hides it whether or not a value came back.
 */
package com.norteren.jike.view.login;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.MyCountDownTimer;
import com.norteren.jike.databinding.ActivityForgetPassBinding;
import com.norteren.jike.view.mine.SettingPassActivity;
import com.norteren.jike.viewmodel.LoginViewModel;

/**
 * Class: 忘记密码界面
 * this to find password if you forget your password
 */
public class ForgetPassActivity extends BaseActivity<ActivityForgetPassBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;
    /**
     * Built with a 60,000 ms span and a 1,000 ms step on tvGetCode; started only after a code is
     * sent, and cancelled in onDestroy.
     */
    private MyCountDownTimer timer;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("找回密码");
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
        timer = new MyCountDownTimer(60 * 1000, 1000, viewBinding.tvGetCode, false);
    }

    @Override
    protected void initData() {
        // A non-null value toasts and starts the countdown; a null value only hides the loading
        // indicator.
        loginViewModel.getCode().observe(this, s -> {
            if (s != null) {
                ToastUtils.show("短息验证码已发送");
                timer.start();
            }
            hideLoading();
        });
        loginViewModel.getUserPhoneSendmesgNotoken().observe(this, s -> {
            hideLoading();
            if (s != null) {
                // The trimmed number is read from etPhone when the result arrives and passed under
                // the key phoneNumber.
                Intent intent = new Intent(ForgetPassActivity.this, SettingPassActivity.class);
                intent.putExtra("phoneNumber", viewBinding.etPhone.getText().toString().trim());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only the length is checked: 11 characters sends the request, while a
                // 10-character entry shows the toast and sends nothing.
                if (viewBinding.etPhone.getText().length() == 11) {
                    showLoading();
                    loginViewModel.getCode(viewBinding.etPhone.getText().toString().trim());
                } else {
                    ToastUtils.show("请输入正确手机号！");
                }
                break;
            case R.id.tv_confirm:
                // Checks run in order and stop at the first failure: the phone must be 11
                // characters, then the code exactly 4, so a 6-character code gets the code toast.
                if (viewBinding.etPhone.getText().length() != 11) {
                    ToastUtils.show("请输入正确手机号！");
                } else if (viewBinding.etCode.getText().length() != 4) {
                    ToastUtils.show("请输入验证码！");
                } else {
                    showLoading();
                    loginViewModel.getUserPhoneSendmesgNotoken(viewBinding.etPhone.getText().toString().trim(),
                            viewBinding.etCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

}
