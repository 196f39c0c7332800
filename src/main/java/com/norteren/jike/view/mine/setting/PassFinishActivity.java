/*
 * Last password-change step: the user types a new password, can toggle whether it is visible, and
 * submits it. A submission must be non-empty after trimming and must pass StringUtils.isPassword.
 * The value is then encoded with Base64Utils and sent through getSettingPass. A non-null answer
 * shows a success toast and opens AccountSecurityActivity, and loading is hidden for every answer.
 */
package com.norteren.jike.view.mine.setting;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityPassFinishBinding;
import com.norteren.jike.utils.Base64Utils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 修改密码page3
 * ***********************************************
 */
public class PassFinishActivity extends BaseActivity<ActivityPassFinishBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.setting_pass));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.ivSwitchFill.setOnClickListener(this);
        viewBinding.tvCom.setOnClickListener(this);
        // The stored phone number is inserted into the set_pass_tips format string.
        viewBinding.tvStr.setText(String.format(getString(R.string.set_pass_tips),SpUtils.getInstance().decodeString("PHONE_NUM")));
    }

    @Override
    protected void initData() {
        loginViewModel.getSettingPass().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.set_pass_success));
                // Opens the account security screen without finishing this one.
                startActivity(AccountSecurityActivity.class);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch_fill:
                // The visible-password variation shows the text, and the password variation hides
                // it again; the icon follows the state.
                if (viewBinding.etPass.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_close_fill);
                } else {
                    viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_fill);
                }
                // Places the cursor after the last character, so after the toggle typing continues
                // at the end of the text.
                viewBinding.etPass.setSelection(viewBinding.etPass.getText().length());
                break;
            case R.id.tv_com:
                // The empty check runs first, so a blank field gets the "please input" toast
                // rather than the format error.
                if (StringUtils.isEmpty(viewBinding.etPass.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.please_input_password));
                    return;
                }
                // StringUtils.isPassword decides the accepted format; any value it rejects stops
                // here with the error toast and no request.
                if (!StringUtils.isPassword(viewBinding.etPass.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.error_password));
                    return;
                }
                // The trimmed password is Base64-encoded before it reaches the view model, and
                // loading stays up until the getSettingPass observer answers.
                loginViewModel.getSettingPass(Base64Utils.encode(viewBinding.etPass.getText().toString().trim()));
                showLoading();
                break;
        }
    }
}
