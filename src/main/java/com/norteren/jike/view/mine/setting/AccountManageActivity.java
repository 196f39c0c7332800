/*
 * Lists the stored accounts and switches the active one. Picking a row marks it checked, writes
 * its tokens to the TOKEN and REFRESH_TOKEN keys, and saves the whole list back through
 * AccountUtils. onResume runs initView again, so an account added through LoginActivity appears
 * when the user returns.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AccountBean;
import com.norteren.jike.databinding.ActivityAccountManageBinding;
import com.norteren.jike.utils.AccountUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding> implements View.OnClickListener {
    private List<AccountBean> accountBeanList = new ArrayList<>();
    private AccountAdapter accountAdapter;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.account_manage));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.llAddUser.setOnClickListener(this);
        // A null or empty result keeps whatever list the field already holds.
        List<AccountBean> beans = AccountUtils.getAccList();
        if (beans != null) {
            if (beans.size() > 0) {
                accountBeanList = AccountUtils.getAccList();
                // At five or more accounts the add row is hidden; this method never makes it
                // visible again.
                if (accountBeanList.size() >= 5) {
                    viewBinding.llAddUser.setVisibility(View.GONE);
                }
            }
        }
        accountAdapter = new AccountAdapter(R.layout.item_account, accountBeanList);
        viewBinding.rvAccountManage.setAdapter(accountAdapter);
        // Exactly one account ends up checked: every flag is cleared before the tapped one is set,
        // and the list is saved after the tokens.
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            for (int i = 0; i < accountBeanList.size(); i++) {
                accountBeanList.get(i).setCheck(false);
            }
            accountBeanList.get(position).setCheck(true);
            SpUtils.getInstance().encode("TOKEN", accountBeanList.get(position).getToken());
            SpUtils.getInstance().encode("REFRESH_TOKEN", accountBeanList.get(position).getRefreshToken());
            accountAdapter.notifyDataSetChanged();
            AccountUtils.saveAllAcc(accountBeanList);
            hideLoading();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add_user) {
            Intent intent = new Intent(this, LoginActivity.class);
            // The "acc" extra of 1 is how LoginActivity is started from here to add an account.
            intent.putExtra("acc", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list, the adapter and the listeners on every resume, including the first
        // one after initView has already run.
        initView();
    }
}
