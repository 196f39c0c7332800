/*
 * Second password-change step, where the user enters the SMS code sent to the stored phone number.
 * A 60-second MyCountDownTimer on the resend button starts when the screen opens and again after
 * each successful resend, and onDestroy cancels it. Submitting a non-empty trimmed code calls
 * getVerCode, and a non-null answer opens PassFinishActivity. Both observers hide loading for
 * every answer.
 */
package com.norteren.jike.view.mine.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.MyCountDownTimer;
import com.norteren.jike.databinding.ActivityPassCodeBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 修改密码page2
 * ***********************************************
 */
public class PassCodeActivity extends BaseActivity<ActivityPassCodeBinding> implements View.OnClickListener {

    private LoginViewModel loginViewModel;
    private MyCountDownTimer timer;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("设置密码");
        viewBinding.tvPhoneNum.setText("短信验证码已发送到您的手机" + SpUtils.getInstance().decodeString("PHONE_NUM"));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvNext.setOnClickListener(this);
        // Runs for 60 * 1000 ms with a 1000 ms tick, so 60 one-second ticks, driving tvGetCode.
        timer = new MyCountDownTimer(60 * 1000, 1000, viewBinding.tvGetCode, false);
        // Starts at once, since EditPassActivity opens this screen only after its code request
        // succeeded.
        timer.start();
    }

    @Override
    protected void initData() {
        loginViewModel.getVerCode().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.ver_success));
                // This screen stays in the back stack; only the next screen is started.
                startActivity(PassFinishActivity.class);
            }
            hideLoading();
        });
        loginViewModel.getTokenCode().observe(this, s -> {
            if (s != null) {
                // Restarted only when the resend succeeds; a failed resend leaves the timer as it
                // was.
                timer.start();
                ToastUtils.show(getString(R.string.get_code_success));
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                loginViewModel.getTokenCode("");
                showLoading();
                break;
            case R.id.tv_next:
                // A blank or whitespace-only code stops here with a toast and sends no request;
                // otherwise the trimmed text is sent.
                if (StringUtils.isEmpty(viewBinding.etCode.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.please_input_code));
                    return;
                }
                loginViewModel.getVerCode(viewBinding.etCode.getText().toString().trim());
                showLoading();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from updating the view of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
