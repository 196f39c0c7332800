/*
 * Builds a tabbed pager of reward-bag lists: four pages always, plus a fifth page when the stored
 * AUDIT value is 1. initView creates the child fragments, picks the matching title array, attaches
 * the adapter and tab strip, and resizes tab titles as pages change. The adapter serves the
 * prebuilt fragments from mFagments and their titles from mTitles by the same index, so the two
 * must stay the same length.
 */
package com.norteren.jike.view.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentRewardBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.reword.AppliedFragment;
import com.norteren.jike.view.fragment.reword.LockedFragment;
import com.norteren.jike.view.fragment.reword.NotShipFragment;
import com.norteren.jike.view.fragment.reword.SellFragment;
import com.norteren.jike.view.fragment.reword.ShippedFragment;

import java.util.ArrayList;

public class RewardBagFragment extends BaseFragment<FragmentRewardBinding> {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Starts empty and is replaced in initView; getPageTitle indexes it directly, so it must hold
     * one title per page.
     */
    private String[] mTitles = {};

    NotShipFragment notShipFragment;
    AppliedFragment appliedFragment;
    ShippedFragment shippedFragment;
    LockedFragment lockedFragment;
    SellFragment sellFragment;

    @Override
    protected void initView() {
        // The shared title bar is reused with no back button and white text on black.
        viewBinding.layoutTitle.ivBack.setVisibility(View.GONE);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.reword));
        viewBinding.layoutTitle.tvTitle.setTextColor(Color.WHITE);
        viewBinding.layoutTitle.rlTitle.setBackgroundColor(Color.BLACK);


        mFagments = new ArrayList<>();
        notShipFragment = new NotShipFragment();
        appliedFragment = new AppliedFragment();
        shippedFragment = new ShippedFragment();
        lockedFragment = new LockedFragment();
        sellFragment = new SellFragment();

        mFagments.add(notShipFragment);
        mFagments.add(appliedFragment);
        mFagments.add(shippedFragment);
        mFagments.add(lockedFragment);

        // AUDIT is read only once, here; a later change to the stored value does not add or remove
        // the fifth page.
        if (SpUtils.getInstance().decodeInt("AUDIT") == 1) {
            mFagments.add(sellFragment);
            // A limit of 4 with five pages keeps every page alive once created, matching the limit
            // of 3 for four pages in the other branch.
            viewBinding.vpView.setOffscreenPageLimit(4);
            // The fifth title is a literal rather than a string resource, unlike the other four.
            mTitles = new String[]{MyApplication.getContext().getString(R.string.not_shipped),
                    MyApplication.getContext().getString(R.string.applied),
                    MyApplication.getContext().getString(R.string.shipped),
                    MyApplication.getContext().getString(R.string.locked),
                    "发货",};
        } else {
            mTitles = new String[]{MyApplication.getContext().getString(R.string.not_shipped),
                    MyApplication.getContext().getString(R.string.applied),
                    MyApplication.getContext().getString(R.string.shipped),
                    MyApplication.getContext().getString(R.string.locked)};
            viewBinding.vpView.setOffscreenPageLimit(3);
        }


        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewBinding.vpView.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewBinding.tablayout.setViewPager(viewBinding.vpView);
        // Only the first tab starts bold and at size 18; the others keep the strip's default look
        // until a page is selected.
        viewBinding.tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewBinding.tablayout.getTitleView(0).setTextSize(18);

        viewBinding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected tab gets size 18 and all others 14. The first tab's typeface is
                // reset to the default whenever any other tab is handled, so with two or more tabs
                // the bold set in initView is gone after the first page change.
                for (int z = 0; z < viewBinding.tablayout.getTabCount(); z++) {
                    if (i == z) {
                        viewBinding.tablayout.getTitleView(i).setTextSize(18);
                    } else {
                        viewBinding.tablayout.getTitleView(z).setTextSize(14);
                        viewBinding.tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    }


                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Index 4 is the fifth page, which exists only when AUDIT was 1.
     */
    public void setCurrent() {
        viewBinding.vpView.setCurrentItem(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the same prebuilt instance for a position every time.
            return mFagments.get(i);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    protected void initData() {

    }
}
