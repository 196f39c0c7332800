/*
 * Shows the saved BALANCE and links to the recharge, withdrawal and consumption-detail screens
 * through the two buttons and the title's right-hand text.
 */
package com.norteren.jike.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityWalletBinding;
import com.norteren.jike.utils.SpUtils;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements View.OnClickListener {
    @Override
    protected void initView() {
        viewBinding.tvGoRecharge.setOnClickListener(this);
        viewBinding.tvGoTake.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.balance_title));
        viewBinding.layoutTitle.tvRright.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.tvRright.setText(getString(R.string.consumption_mi));
        viewBinding.layoutTitle.tvRright.setTextColor(Color.parseColor("#FFFFFF"));
        viewBinding.layoutTitle.tvRright.setOnClickListener(v -> {
            startActivity(new Intent(this, ConsumDetailsActivity.class));
        });
        // Read once from SpUtils during initView, so a balance changed elsewhere shows only when
        // this screen is created again.
        viewBinding.tvPrice.setText(SpUtils.getInstance().decodeString("BALANCE"));

    }

    /**
     * Nothing is loaded here; the balance shown comes from local storage in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_go_recharge) {
            startActivity(new Intent(this, RechargeActivity.class));
        } else if (id == R.id.tv_go_take) {
            startActivity(new Intent(this, WithdrawalActivity.class));
        }
    }
}
