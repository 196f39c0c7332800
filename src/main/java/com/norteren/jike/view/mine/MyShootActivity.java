/*
 * Hosts three pages of the user's items in a tab strip over a view pager. The pages are
 * ShootingFragment, AlreadyFragment and EndingFragment, titled from string resources in the same
 * order.
 */
package com.norteren.jike.view.mine;

import androidx.fragment.app.Fragment;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityMyShootBinding;
import com.norteren.jike.view.mine.fragment.AlreadyFragment;
import com.norteren.jike.view.mine.fragment.EndingFragment;
import com.norteren.jike.view.mine.fragment.ShootingFragment;

import java.util.ArrayList;

public class MyShootActivity extends BaseActivity<ActivityMyShootBinding> {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Read through the application context when the activity object is built. Titles pair with
     * mFagments by index, so both must stay three long and in the same order.
     */
    private String[] mTitles = {MyApplication.getContext().getString(R.string.have_in_hand),
            MyApplication.getContext().getString(R.string.hava_won),
            MyApplication.getContext().getString(R.string.has_ended)};



    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_shooting));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());

               initTab();
    }

    @Override
    protected void initData() {

    }


    private void initTab() {
        // Replaces the field's initial list, so each call to initTab builds fresh fragments.
        mFagments = new ArrayList<>();
        mFagments.add(new ShootingFragment());
        mFagments.add(new AlreadyFragment());
        mFagments.add(new EndingFragment());
        // Tapping a tab switches pages without the scroll animation.
        viewBinding.tablayout.setSnapOnTabClick(true);
        viewBinding.tablayout.setViewPager(viewBinding.vpView,
                mTitles, this, mFagments);

    }

}
