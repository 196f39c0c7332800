/*
 * Real-name verification screen: it either shows the stored, already verified name and ID number
 * read-only, or lets the user enter both and submit them through RealViewModel. Submitting shows a
 * loading state. The LiveData observer registered in initData hides it, and when the result is
 * "success" it also shows a toast and closes the screen. When the "type" extra is "0", a
 * confirmation dialog opens on entry. initData uses realViewModel, so it depends on initView
 * having created it first.
 */
package com.norteren.jike.view.mine.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityRealBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.RealViewModel;

public class RealActivity extends BaseActivity<ActivityRealBinding> implements View.OnClickListener {

    /**
     * Copy of the "type" intent extra; only the value "0" changes behaviour, by opening the
     * confirmation dialog in initData.
     */
    private String type;
    private RealViewModel realViewModel;
    private CommonDialog commonDialog;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.tvTitle.setText("实名认证");

        realViewModel = ViewModelProviders.of(this).get(RealViewModel.class);

        type = getIntent().getStringExtra("type");

        // 已实名：只展示已认证的信息，不可编辑
        if (SpUtils.getInstance().decodeString("CARD_STATUS").equals("1")) {
            // Hiding the submit button means onClick can no longer start a new submission for an
            // already verified user.
            viewBinding.tvNext.setVisibility(View.GONE);
            viewBinding.llTip.setVisibility(View.GONE);
            viewBinding.tvStr1.setVisibility(View.GONE);
            viewBinding.tvStr2.setVisibility(View.GONE);

            viewBinding.tvStr3.setVisibility(View.VISIBLE);
            viewBinding.ivDadui.setVisibility(View.VISIBLE);
            viewBinding.tvBaohu.setVisibility(View.GONE);
            viewBinding.etId.setText(SpUtils.getInstance().decodeString("CARD"));
            viewBinding.etName.setText(SpUtils.getInstance().decodeString("REAL_NAME"));

            viewBinding.etName.setEnabled(false);
            viewBinding.etId.setEnabled(false);
        }
        viewBinding.tvNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The observer hides the loading state on every emission, including null or non-success
        // values, but only a "success" status closes the screen.
        realViewModel.getBindId().observe(this, status -> {
            if (null != status && status.equals("success")){
                ToastUtils.show(getString(R.string.success));
                finish();
            }
            hideLoading();
        });
        if ("0".equals(type)) {
            commonDialog = new CommonDialog(this);
            commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
            commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
            commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_real));
            // onPositiveClick dismisses the dialog and also closes the whole screen, while
            // onNegtiveClick only dismisses it and leaves the form open for input.
            commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    commonDialog.dismiss();
                    finish();
                }

                @Override
                public void onNegtiveClick() {
                    commonDialog.dismiss();
                }
            });
            if (!commonDialog.isShowing()) {
                commonDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // Name is checked before ID number, and the first field StringUtils.isEmpty rejects
            // produces a toast and stops the click; only when both pass is the request sent.
            if (StringUtils.isEmpty(viewBinding.etName.getText().toString())) {
                ToastUtils.show("姓名不能为空!");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etId.getText().toString())) {
                ToastUtils.show("身份证号不能为空!");
                return;
            }
            realViewModel.getBindId(viewBinding.etId.getText().toString(),
                    viewBinding.etName.getText().toString());
            // The loading state shown here is cleared by the getBindId observer in initData once a
            // result is posted.
            showLoading();
        }

    }
}
