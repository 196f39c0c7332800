/*
 * Shows the user's header image, ID and nickname from values kept in SpUtils, then asks
 * UserViewModel for the user's edit state while a loading indicator is up. The observer set in
 * initData stores that state and hides loading. onClick reads the stored state to decide whether
 * the header and nickname rows open their editors or only show a toast. The copy button puts the
 * stored ID on the clipboard.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.UserEidtBean;
import com.norteren.jike.databinding.ActivityEditInfoBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.UserViewModel;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 个人信息页面
 * ***********************************************
 */
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements View.OnClickListener {
    private UserViewModel userViewModel;
    /**
     * Latest non-null edit state from UserViewModel; null until the first answer arrives, and a
     * later null answer keeps the previous value.
     */
    private UserEidtBean userEidtBean;

    @Override
    protected void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.edit_data));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.llHeader.setOnClickListener(this);
        viewBinding.llNickname.setOnClickListener(this);
        viewBinding.tvCopy.setOnClickListener(this);
        // Header, ID and nickname come from local storage, not from the request below, so the
        // screen fills in before the server answers.
        GlideLoadUtils.loadWithDefault(this, viewBinding.riHeader, SpUtils.getInstance().decodeString("HEAD_URL"), "122", "122");
        viewBinding.tvId.setText(SpUtils.getInstance().decodeString("ID_1"));
        viewBinding.tvNickname.setText(SpUtils.getInstance().decodeString("USER_NAME"));
        showLoading();
        // Started with an empty argument; the answer arrives through the observer registered in
        // initData.
        userViewModel.getUserEidtBean("");
    }

    @Override
    protected void initData() {
        userViewModel.getUserEidtBean().observe(this, userEidtBean -> {
            // Loading is hidden on every delivery, including null, so a failed request does not
            // leave the indicator up.
            if (userEidtBean != null) this.userEidtBean = userEidtBean;
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
                // Taps before the edit state has arrived do nothing.
                if (userEidtBean == null) break;
                // A status of 1 blocks the change with a toast; any other value opens
                // ModifyHeaderActivity.
                if (userEidtBean.getHeadStatus() == 1) { //头像限制修改
                    ToastUtils.show("只能更改一次头像哦");
                } else {
                    startActivity(new Intent(this, ModifyHeaderActivity.class));
                }
                break;
            case R.id.tv_copy:
                StringUtils.clipboard(SpUtils.getInstance().decodeString("ID_1"));
                break;
            case R.id.ll_nickname:
                if (userEidtBean == null) break;
                // Same gate for the nickname: any value other than 1 opens EditNIckActivity with
                // the stored name under the "UserName" extra, which prefills its field.
                if (userEidtBean.getNameStatus() == 1) {
                    ToastUtils.show("一个月只能更改4次哦");
                } else {
                    Intent intent = new Intent(this, EditNIckActivity.class);
                    intent.putExtra("UserName", SpUtils.getInstance().decodeString("USER_NAME"));
                    startActivity(intent);
                }
                break;
        }
    }

}
