/*
 * Sets a new password for the phone number passed in the "phoneNumber" extra: it checks the
 * trimmed input, sends it Base64-encoded through LoginViewModel.getUserForgetPwd, and closes the
 * screen once a non-null reply arrives.
 */
package com.norteren.jike.view.mine;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivitySettingPassBinding;
import com.norteren.jike.utils.Base64Utils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

public class SettingPassActivity extends BaseActivity<ActivitySettingPassBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;
    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("修改密码");
        // The phone number is inserted into the set_pass_tips format string.
        viewBinding.tvStr.setText(String.format(getString(R.string.set_pass_tips), getIntent().getStringExtra("phoneNumber").toString()));
        viewBinding.ivSwitchFill.setOnClickListener(this);
        viewBinding.tvCom.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Any non-null reply closes the screen; hideLoading runs either way.
        loginViewModel.getUserForgetPwd().observe(this, s -> {
            if(s!=null){
              finish();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_switch_fill) {
            // Only the exact visible-password flag combination switches to hidden; any other input
            // type switches to visible.
            if (viewBinding.etPass.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            viewBinding.etPass.setSelection(viewBinding.etPass.getText().length());
        } else if(id == R.id.tv_com){
            if (StringUtils.isEmpty(viewBinding.etPass.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.please_input_password));
                return;
            }
            // The password rules live in StringUtils.isPassword; failing them stops the request.
            if (!StringUtils.isPassword(viewBinding.etPass.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.error_password));
                return;
            }
            //请求修改密码接口
            showLoading();
            // The trimmed password is Base64-encoded before it is sent with the phone number.
            loginViewModel.getUserForgetPwd(getIntent().getStringExtra("phoneNumber").toString(),
                    Base64Utils.encode(viewBinding.etPass.getText().toString().trim()));

        }
    }
}
