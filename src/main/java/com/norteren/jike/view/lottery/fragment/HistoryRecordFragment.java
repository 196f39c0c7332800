/*
 * Lists everyone's draw records: one request on start and one per pull-to-refresh, with each
 * answer replacing the whole list. The same observer ends both the refresh animation and the
 * loading indicator, so both stop whether the answer is data or null.
 */
package com.norteren.jike.view.lottery.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentHistoryRecordBinding;
import com.norteren.jike.view.lottery.adapter.HistoryRecordAdapter;
import com.norteren.jike.viewmodel.HistoryRecordViewModel;

import java.util.ArrayList;

/**
 * 历史记录：所有人的中奖记录，下拉刷新重新获取
 */
public class HistoryRecordFragment extends BaseFragment<FragmentHistoryRecordBinding> {

    private HistoryRecordViewModel historyRecordViewModel;
    private HistoryRecordAdapter mAdapter;

    @Override
    protected void initView() {
        historyRecordViewModel = ViewModelProviders.of(this).get(HistoryRecordViewModel.class);
        mAdapter = new HistoryRecordAdapter(R.layout.item_history_record, new ArrayList<>());
        mAdapter.setEmptyView(getEmptyView());
        viewBinding.rvRecord.setAdapter(mAdapter);
        historyRecordViewModel.getHistoryRecordListBean("");
        showLoading();
    }

    @Override
    protected void initData() {
        historyRecordViewModel.getHistoryRecordListBean().observe(this, bean -> {
            if (bean != null) {
                // setList replaces rather than appends, so refreshing never duplicates rows.
                mAdapter.setList(bean.getDataList());
            }
            viewBinding.mainRefreshLayout.finishRefresh();
            hideLoading();
        });

        // The refresh sends the same request; the observer above handles its answer.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> historyRecordViewModel.getHistoryRecordListBean(""));
    }

    private View getEmptyView() {
        // Inflated against the refresh layout only for its layout parameters; attachToRoot false
        // leaves it unattached.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }
}
