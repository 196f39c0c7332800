/*
 * Lets the user edit their nickname. The current name arrives as the "UserName" extra and prefills
 * the field, and a clear icon is shown only while the field holds text. Save sends the trimmed
 * text through UserViewModel and shows loading. The observer registered in initData hides loading
 * on each result, and on a non-null result it shows a success toast and closes the screen.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityEditNickBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.UserViewModel;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 修改昵称
 * ***********************************************
 */
public class EditNIckActivity extends BaseActivity<ActivityEditNickBinding> implements View.OnClickListener {
    private Intent intent;
    private String userName;
    private UserViewModel userViewModel;

    @Override
    protected void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        intent = getIntent();
        // Null if the caller passed no such extra; EditInfoActivity passes the locally stored user
        // name.
        userName = intent.getStringExtra("UserName");
        viewBinding.etNick.setText(userName);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.edit_nick));
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
        viewBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, including setText, so both the prefill and the clear
                // button update the icon's visibility.
                if (StringUtils.isEmpty(charSequence.toString())) {
                    viewBinding.ivClear.setVisibility(View.GONE);
                } else {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void initData() {
        // Only a non-null answer counts as success; after a null answer the screen stays open so
        // the user can try again.
        userViewModel.setNick().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.success));
                finish();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: //清除
                // Emptying the field fires onTextChanged, which hides the clear icon.
                viewBinding.etNick.setText("");
                break;
            case R.id.tv_save: //保存
                // Leading and trailing spaces are dropped before the name is handed to the view
                // model.
                userViewModel.setNick(viewBinding.etNick.getText().toString().trim());
                showLoading();
                break;
        }
    }
}
