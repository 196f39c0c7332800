/*
 * Shows the user's collection as two swipeable tabs, one holding CollRewordFragment and one
 * holding CollAuctionFragment, inside a titled screen with a back button. No data is loaded here
 * because each fragment handles its own content.
 */
package com.norteren.jike.view.mine;

import androidx.fragment.app.Fragment;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityCollectionBinding;
import com.norteren.jike.view.mine.fragment.CollAuctionFragment;
import com.norteren.jike.view.mine.fragment.CollRewordFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {};

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_collection));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        initTab();
    }

    private void initTab() {
        mFagments = new ArrayList<>();
        mFagments.add(new CollRewordFragment());
        mFagments.add(new CollAuctionFragment());
        // Titles line up by index with mFagments, so the first title labels the CollRewordFragment
        // page and the second labels the CollAuctionFragment page.
        mTitles = new String[]{"JOKER", "拍卖"};
        //设置属性
        viewBinding.tablayout.setSnapOnTabClick(true);
        viewBinding.tablayout.setTextsize(18);
        // Binds the tab strip to the ViewPager, with one page per fragment and one label per
        // title.
        viewBinding.tablayout.setViewPager(viewBinding.vpView, mTitles, this, mFagments);
    }
}
