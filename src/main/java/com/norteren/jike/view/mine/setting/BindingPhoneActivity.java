/*
 * Binds a phone number to the account after SMS verification. The get-code button checks the
 * number, starts a 60-second countdown on itself and requests a code. The confirm button checks
 * the number and the code and submits both through LoginViewModel. The replies arrive through
 * observers registered in initData, and a successful bind stores the returned access and refresh
 * tokens with SpUtils and closes the screen.
 */
package com.norteren.jike.view.mine.setting;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BindPhBean;
import com.norteren.jike.custom.MyCountDownTimer;
import com.norteren.jike.databinding.ActivityBindPhoneBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

public class BindingPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    private MyCountDownTimer timer;
    private LoginViewModel loginViewModel;
    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.bind_phone_number));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v ->{
            finish();
        });
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
        // Counts down 60000 ms in 1000 ms ticks on tvGetCode; onDestroy cancels it so it stops
        // updating the button.
        timer = new MyCountDownTimer(60000,1000,viewBinding.tvGetCode,true);
    }

    @Override
    protected void initData() {

        loginViewModel.getWxSms().observe(this, result ->{
            if (result != null){
                ToastUtils.show("验证码已发送!");
            }
            hideLoading();
        });
        loginViewModel.getWxBindPhone().observe(this, new Observer<BindPhBean>() {
            @Override
            public void onChanged(BindPhBean bean) {
                if (bean != null){
                    ToastUtils.show("绑定成功!");
                    finish();
                    // finish only schedules the screen to close, so both token writes still run.
                    SpUtils.getInstance().encode("TOKEN",bean.getToken());
                    SpUtils.getInstance().encode("REFRESH_TOKEN",bean.getRefreshToken());
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            if (StringUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils.show("手机号码不能为空");
                return;
            } else if (viewBinding.etPhone.getText().toString().trim().length() != 11) {
                ToastUtils.show("手机号码格式错误");
                return;
            }
            // The countdown starts before the code request is sent.
            timer.start();
            loginViewModel.getWxSms(viewBinding.etPhone.getText().toString());
            showLoading();

        } else if (id == R.id.tv_confirm) {
            if (StringUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils.show("手机号码不能为空");
                return;
            } else if (viewBinding.etPhone.getText().toString().trim().length() != 11) {
                ToastUtils.show("手机号码格式错误");
                return;
            } else if (StringUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            // The phone goes first and the code second. Both are sent untrimmed.
            loginViewModel.getWxBindPhone(viewBinding.etPhone.getText().toString(),viewBinding.etCode.getText().toString());
            showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created in initView, so the null check covers a destroy that happens before
        // initView has run.
        if (timer != null){
            timer.cancel();
        }
    }
}
