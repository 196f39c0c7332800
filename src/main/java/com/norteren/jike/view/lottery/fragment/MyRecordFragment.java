/*
 * Lists the user's own draw records: one load on start, a reload on each pull-to-refresh, and each
 * answer replacing the list through setList.
 */
package com.norteren.jike.view.lottery.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentMyRecordBinding;
import com.norteren.jike.view.lottery.adapter.MyRecordAdapter;
import com.norteren.jike.viewmodel.MyRecordViewModel;

import java.util.ArrayList;

/**
 * 我的记录：自己抽中的奖品，下拉刷新重新获取
 */
public class MyRecordFragment extends BaseFragment<FragmentMyRecordBinding> {

    private MyRecordViewModel myRecordViewModel;
    private MyRecordAdapter mAdapter;

    @Override
    protected void initView() {
        myRecordViewModel = ViewModelProviders.of(this).get(MyRecordViewModel.class);
        mAdapter = new MyRecordAdapter(R.layout.item_my_record, new ArrayList<>());
        mAdapter.setEmptyView(getEmptyView());
        viewBinding.rvRecord.setAdapter(mAdapter);
        myRecordViewModel.getMyRecordListBean("");
        showLoading();
    }

    @Override
    protected void initData() {
        // A null answer keeps the current rows but still stops the refresh spinner and the loading
        // indicator.
        myRecordViewModel.getMyRecordListBean().observe(this, bean -> {
            if (bean != null) {
                mAdapter.setList(bean.getDataList());
            }
            viewBinding.mainRefreshLayout.finishRefresh();
            hideLoading();
        });

        // Each pull requests the full list again with the same empty argument; no load-more
        // listener is set.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> myRecordViewModel.getMyRecordListBean(""));
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }
}
