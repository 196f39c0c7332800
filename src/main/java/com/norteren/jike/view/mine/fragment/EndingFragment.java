/*
 * Shows the user's finished auctions a page at a time, using the same token paging as the
 * collection list: a refresh clears the list and refetches, and a load-more sends the stored
 * token. Tapping a row opens the buyer detail page for that auction. Tapping the operation button
 * on a bid that carries goods shows one shared OfferPop at once. A second request then fills it
 * with that bid's amount and goods when the result arrives.
 */
package com.norteren.jike.view.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.databinding.FragmentShootBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.EndingAdapter;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.viewmodel.EndingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍：已结束的拍卖，按 nextToken 分页；有商品的出价可在底部弹窗里查看
 */
public class EndingFragment extends BaseFragment<FragmentShootBinding> {
    private EndingViewModel endingViewModel;
    private List<EndingBean.DataDTO> endingBeanList = new ArrayList<>();
    private EndingAdapter endingAdapter;
    private String nextToken = "";
    /**
     * Fixed filter sent with every page request, so this screen only asks for auctions in the
     * "end" state.
     */
    private String status = "end";
    /**
     * Created once in initView and reused for every tap; setPrice replaces its contents each time.
     */
    private OfferPop offerPop;

    @Override
    protected void initView() {
        endingViewModel = ViewModelProviders.of(this).get(EndingViewModel.class);
        offerPop = new OfferPop(getActivity());
        endingViewModel.getShoot(status, nextToken);
        showLoading();
        endingAdapter = new EndingAdapter(R.layout.item_shoot, endingBeanList);
        endingAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(endingAdapter);
        endingAdapter.addChildClickViewIds(R.id.tv_operation);
        endingAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // 只有带商品的出价才有弹窗
            if (endingBeanList.get(i).isHaveGoods()) {
                // The auction id and the bid id are both read from the tapped row. The popup opens
                // before the answer arrives and is filled by the getMyPrice observer.
                endingViewModel.getMyPrice(endingBeanList.get(i).getAuctionId(),
                        endingBeanList.get(i).getAuction().getAuctionBidId());
                showLoading();
                offerPop.show(viewBinding.llContent);
            }
        });
        endingAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
            // The detail page receives the auction id under the extra key "id".
            intent.putExtra("id", endingBeanList.get(position).getAuctionId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        endingViewModel.getShoot().observe(this, bean -> {
            if (bean != null) {
                endingBeanList.addAll(bean.getData());
                // An empty token marks the last page; the next load-more would send it as is.
                nextToken = bean.getNextToken();
                endingAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                // The no-more-data footer is only set when the list has rows, so an empty result
                // leaves just the empty view.
                if (StringUtils.isEmpty(nextToken) && endingBeanList.size() > 0) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.refreshLayout.setOnRefreshListener(r -> {
            nextToken = "";
            endingBeanList.clear();
            endingAdapter.notifyDataSetChanged();
            endingViewModel.getShoot(status, nextToken);
        }).setOnLoadMoreListener(r -> endingViewModel.getShoot(status, nextToken));
        endingViewModel.getMyPrice().observe(this, bean -> {
            if (bean != null) {
                // A null result skips setPrice, so the popup keeps what it last showed;
                // hideLoading still runs.
                offerPop.setPrice(bean);
            }
            hideLoading();
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
