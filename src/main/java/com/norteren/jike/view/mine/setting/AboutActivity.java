/*
 * Shows an about screen with a fixed version label and two agreement rows. Each row asks the view
 * model for an agreement by key, and the single observer opens the returned URL in WebActivity.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.databinding.ActivityAboutBinding;
import com.norteren.jike.viewmodel.LoginViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.layoutTitle.tvTitle.setText("关于我们");
        // The version label is a fixed string and is not read from the package info.
        viewBinding.tvVersion.setText("V1.0.3.1");
        viewBinding.llPrivateAgree.setOnClickListener(this);
        viewBinding.llUserAgree.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // One observer serves both rows; whichever request last finished decides which page opens.
        loginViewModel.getAgreeBean().observe(this, new Observer<RuleBean>() {
            @Override
            public void onChanged(RuleBean ruleBean) {
                if (ruleBean != null) {
                    Intent intent = new Intent(AboutActivity.this, WebActivity.class);
                    intent.putExtra("url", ruleBean.getValue());
                    startActivity(intent);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_private_agree) {
            // The key names the agreement the backend should return; the loading indicator is
            // cleared by the observer.
            loginViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
            showLoading();
        } else if (id == R.id.ll_user_agree) {
            loginViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
            showLoading();
        }
    }
}
