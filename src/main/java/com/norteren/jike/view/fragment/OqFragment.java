/*
 * Shows a paged list of draws fetched with type "1", where each page is held back until a second
 * request returns draw info for its ids. initView creates the view model and adapter and asks for
 * the first page with an empty token. The list observer stores the page and requests info for its
 * ids. The info observer merges that info into the stored page, appends it to the shown list and
 * closes the refresh and load-more spinners. nextToken carries the paging position between
 * requests and is reset to empty on pull-to-refresh.
 */
package com.norteren.jike.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jaeger.library.StatusBarUtil;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.QueryInfoBean;
import com.norteren.jike.databinding.FragmentOqBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.adapter.LuckDrawAdapter;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.viewmodel.LotteryNoticeViewModel;

import java.util.ArrayList;
import java.util.List;

public class OqFragment extends BaseFragment<FragmentOqBinding> {

    private LotteryNoticeViewModel lotteryNoticeViewModel;
    private LuckDrawAdapter mAdapter;
    /**
     * Empty means start from the first page; every non-null list response overwrites it with its
     * own token, even when that page is empty.
     */
    private String nextToken = "";
    /**
     * Holds the latest non-empty page between its list response and its info response; the info
     * observer merges into and appends only this page.
     */
    private LuckDrawBean luckDrawResult;
    /**
     * Every page appended since the last refresh; the adapter is given this list, and item clicks
     * index into it.
     */
    private List<LuckDrawBean.DataDTO> luckDrawBeanList = new ArrayList<>();

    @Override
    protected void initData() {
        lotteryNoticeViewModel.getLuckDrawListBean().observe(this, luckDrawResult -> {
            if (luckDrawResult != null) {
                if (luckDrawResult.getData().size() > 0) {
                    List<String> list1 = new ArrayList<>();

                    // Collects this page's ids in order, so a page of 3 items sends those 3 ids in
                    // the info request.
                    for (int i = 0; i < luckDrawResult.getData().size(); i++) {
                        list1.add(luckDrawResult.getData().get(i).getId());

                    }
                    this.luckDrawResult = new LuckDrawBean();

                    this.luckDrawResult = luckDrawResult;

                    lotteryNoticeViewModel.getQueryInfo(list1);
                } else {
                    // An empty page stops both spinners and marks no more data. No query-info
                    // request is sent, so the shown list is what has been collected so far.
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                    mAdapter.setList(luckDrawBeanList);
                }
                nextToken = luckDrawResult.getNextToken();

            } else {
                // A null result only closes the spinners; the shown list and nextToken keep their
                // previous values.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();


            }
            hideLoading();


        });

        // Load-more reuses the current token and does not show the loading view; the token is
        // replaced when its page arrives.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            // Token and list are reset before the request, so the first response rebuilds the list
            // from scratch.
            nextToken = "";
            luckDrawBeanList.clear();
            lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken);
        }).setOnLoadMoreListener(refreshLayout -> lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken));

        lotteryNoticeViewModel.getQueryInfo().observe(this, new Observer<QueryInfoBean>() {
            @Override
            public void onChanged(QueryInfoBean queryInfoBean) {
                if (queryInfoBean != null) {


                    // Each item's id is compared with every entry's thlbid; if two entries share a
                    // thlbid, the later one wins because each match overwrites the previous one.
                    for (int i = 0; i < luckDrawResult.getData().size(); i++) {
                        for (int j = 0; j < queryInfoBean.getData().size(); j++) {
                            if (luckDrawResult.getData().get(i).getId().equals(queryInfoBean.getData().get(j).getThlbid())) {
                                luckDrawResult.getData().get(i).setDrawResponse(queryInfoBean.getData().get(j));
                            }
                        }
                    }


                    // The page is appended first, so its items show their draw info too.
                    luckDrawBeanList.addAll(luckDrawResult.getData());
                    // Every collected item, old and new, is flagged to show its draw info.
                    for (int i = 0; i < luckDrawBeanList.size(); i++) {
                        luckDrawBeanList.get(i).setShow(true);
                    }

                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();

                    // While a token is still present, load-more stays enabled for the next page.
                    if (StringUtils.isEmpty(nextToken)&&luckDrawBeanList.size()>0){
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                }
                hideLoading();
            }
        });

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), viewBinding.tvTitle);
        // initData registers observers on this view model, so it has to exist before initData
        // runs.
        lotteryNoticeViewModel = ViewModelProviders.of(this).get(LotteryNoticeViewModel.class);

        mAdapter = new LuckDrawAdapter(R.layout.item_rush, new ArrayList<>());
        viewBinding.rvNotice.setAdapter(mAdapter);

        // The empty view appears whenever the adapter's list is empty, including after an empty
        // first page.
        mAdapter.setEmptyView(getEmptyView());

        lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken);
        showLoading();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks do nothing until at least one item has been collected; position indexes
            // luckDrawBeanList, the list last given to the adapter.
            if (luckDrawBeanList.size() > 0) {
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("id", luckDrawBeanList.get(position).getId());
                intent.putExtra("from", 0);
                startActivity(intent);
            }
        });


    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }
}
