/*
 * First password-change step. It shows the stored phone number and, on tap, asks LoginViewModel
 * for a code with loading shown. When the observer in initData gets a non-null answer, it shows a
 * toast and opens PassCodeActivity. Loading is hidden for every answer.
 */
package com.norteren.jike.view.mine.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityEditPassBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.viewmodel.LoginViewModel;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 修改密码page1
 * ***********************************************
 */
public class EditPassActivity extends BaseActivity<ActivityEditPassBinding> implements View.OnClickListener {

    private LoginViewModel loginViewModel;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.setting_pass));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        // Filled from local storage for display; the code request below passes an empty argument,
        // not this field's text.
        viewBinding.etPhone.setText(SpUtils.getInstance().decodeString("PHONE_NUM"));
    }

    @Override
    protected void initData() {
        loginViewModel.getTokenCode().observe(this, s -> {
            // A null answer only hides loading, so the user stays here and can tap again.
            if (s != null) {
                ToastUtils.show(getString(R.string.get_code_success));
                startActivity(PassCodeActivity.class);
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
        }
    }
}
