/*
 * Shows the winning records as two tabs, the user's own records and the history records. Each tab
 * is backed by a fragment in a view pager driven by the sliding tab strip, and the back row closes
 * the screen.
 */
package com.norteren.jike.view.lottery;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityWinningRecordBinding;
import com.norteren.jike.view.lottery.fragment.HistoryRecordFragment;
import com.norteren.jike.view.lottery.fragment.MyRecordFragment;

import java.util.ArrayList;

public class WinningRecordActivity extends BaseActivity<ActivityWinningRecordBinding> implements View.OnClickListener{

    private ArrayList<Fragment> mFagments = new ArrayList<>();

    private String[] mTitles = new String[0];
    @Override
    protected void initView() {
        // The titles are built before initTab runs because setViewPager pairs them by index with
        // the fragment list, so both arrays hold two entries in the same order.
        mTitles = new String[]{MyApplication.getContext().getString(R.string.my_record_title),
                MyApplication.getContext().getString(R.string.history_record_title),};
        initTab();
        viewBinding.rlBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    private void initTab() {
        mFagments = new ArrayList<>();
        mFagments.add(new MyRecordFragment());
        mFagments.add(new HistoryRecordFragment());
        // Tapping a tab jumps straight to its page instead of scrolling through the pages in
        // between.
        viewBinding.stlLayout.setSnapOnTabClick(true);
        //居中Tab
        viewBinding.stlLayout.setTabSpaceEqual(true);
        viewBinding.stlLayout.setViewPager(viewBinding.nvpView, mTitles, this, mFagments);
    }
}
