/*
 * Shows the spending ranking: it requests the ranking with statisticsType "rankConsumption" and
 * fills PhbFhInfoAdapter with the list from getSelfRankList, using the same item layout as the
 * item-count ranking.
 */
package com.norteren.jike.view.lottery.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentFhBinding;
import com.norteren.jike.view.lottery.adapter.PhbFhInfoAdapter;
import com.norteren.jike.viewmodel.RankListViewModel;

import java.util.ArrayList;

/**
 * 富豪榜：statisticsType "rankConsumption" 的排行，每行显示消费金额 priceStr
 */
public class FhFragment extends BaseFragment<FragmentFhBinding> {

    private RankListViewModel rankListViewModel;
    private PhbFhInfoAdapter mAdapter;

    @Override
    protected void initView() {
        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        mAdapter = new PhbFhInfoAdapter(R.layout.item_phb_fh, new ArrayList<>());
        mAdapter.setEmptyView(getEmptyView());
        viewBinding.rvPhb.setAdapter(mAdapter);
        // LiveData delivers its latest value once observation begins, so an answer arriving before
        // initData observes it is not lost.
        rankListViewModel.getPhbInfo("", "rankConsumption");
        showLoading();
    }

    @Override
    protected void initData() {
        rankListViewModel.getPhbInfo().observe(this, bean -> {
            if (bean != null) {
                mAdapter.setList(bean.getSelfRankList());
            }
            // hideLoading runs for null answers as well; the rows are then left as they were.
            hideLoading();
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvPhb, false);
    }
}
