/*
 * Shows the item-count ranking: the prize name and picture come from the fragment arguments, then
 * the ranking is requested with statisticsType "rankGoodsNum" and the list from getSelfRankList
 * fills the adapter. Its single observer replaces the rows and hides the loading indicator.
 */
package com.norteren.jike.view.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentDjBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.view.lottery.adapter.PhbInfoAdapter;
import com.norteren.jike.viewmodel.RankListViewModel;

import java.util.ArrayList;

/**
 * 道具榜：statisticsType "rankGoodsNum" 的排行，每行显示道具数 goodsNum；顶部是榜单奖品
 */
public class DjFragment extends BaseFragment<FragmentDjBinding> {

    private RankListViewModel rankListViewModel;
    private PhbInfoAdapter mAdapter;

    /**
     * The no-argument constructor lets the framework recreate the fragment, which then gets name
     * and url back from the restored arguments.
     */
    public DjFragment() {
    }

    /** name and url are kept in the arguments, which a recreated fragment gets back. */
    public DjFragment(String name, String url) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // Requires arguments from the two-argument constructor or a restore; without them
        // getArguments() returns null.
        viewBinding.tvGoodsName.setText(getArguments().getString("name"));
        GlideLoadUtils.loadWithDefault(getActivity(), viewBinding.ivGoods, getArguments().getString("url"), "120", "120");

        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        mAdapter = new PhbInfoAdapter(R.layout.item_phb_fh, new ArrayList<>());
        // The empty view shows while the list has no rows, including before the first answer.
        mAdapter.setEmptyView(getEmptyView());
        viewBinding.rvPhb.setAdapter(mAdapter);
        // LiveData hands the latest value to an observer when it starts observing, so an answer
        // arriving before initData registers its observer is still delivered.
        rankListViewModel.getPhbInfo("", "rankGoodsNum");
        showLoading();
    }

    @Override
    protected void initData() {
        rankListViewModel.getPhbInfo().observe(this, bean -> {
            if (bean != null) {
                mAdapter.setList(bean.getSelfRankList());
            }
            // Runs for a null answer as well, so a failed request still hides the indicator.
            hideLoading();
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvPhb, false);
    }
}
