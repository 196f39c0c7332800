/*
 * Pages through the user's won auctions: getShoot sends status "deal", page size 10 and the
 * current nextToken, appends the answer to alreadyBeanList and keeps the returned token for the
 * next page. Pull-to-refresh clears the token and list before loading, while load-more just calls
 * getShoot again. Tapping the operation button on a row that has goods requests that bid's price
 * and opens OfferPop, which is filled when the EndingViewModel answer arrives; tapping a row opens
 * the buyer detail page.
 */
package com.norteren.jike.view.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.AlreadyingBean;
import com.norteren.jike.databinding.FragmentShootBinding;
import com.norteren.jike.model.MyShootModel;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.view.mine.adapter.AlreadyAdapter;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.viewmodel.EndingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍：已中标的拍卖，按 nextToken 分页；有商品的出价可在底部弹窗里查看
 */
public class AlreadyFragment extends BaseFragment<FragmentShootBinding> {
    private List<AlreadyingBean.DataDTO> alreadyBeanList = new ArrayList<>();
    private AlreadyAdapter alreadyAdapter;
    /**
     * Empty means the first page; after each success it holds the server's token, and an empty
     * token means no more pages.
     */
    private String nextToken = "";
    /**
     * Sent as the status filter of every page request.
     */
    private String status = "deal";
    private EndingViewModel endingViewModel;
    private OfferPop offerPop;

    @Override
    protected void initView() {
        getShoot();
        showLoading();
        alreadyAdapter = new AlreadyAdapter(R.layout.item_shoot, alreadyBeanList);
        alreadyAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(alreadyAdapter);
        endingViewModel = ViewModelProviders.of(this).get(EndingViewModel.class);
        offerPop = new OfferPop(getActivity());
        // Child clicks fire only for registered ids, so tv_operation is added before the listener.
        alreadyAdapter.addChildClickViewIds(R.id.tv_operation);
        alreadyAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // 只有带商品的出价才有弹窗
            if (alreadyBeanList.get(i).isHaveGoods()) {
                endingViewModel.getMyPrice(alreadyBeanList.get(i).getAuctionId(),
                        alreadyBeanList.get(i).getAuction().getAuctionBidId());
                showLoading();
                // The popup opens at once and is filled by the price observer when the answer
                // comes.
                offerPop.show(viewBinding.llContent);
            }
        });
        alreadyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
            intent.putExtra("id", alreadyBeanList.get(position).getAuctionId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // A null answer leaves the popup's earlier content but still hides the loading indicator.
        endingViewModel.getMyPrice().observe(this, bean -> {
            if (bean != null) {
                offerPop.setPrice(bean);
            }
            hideLoading();
        });
        // Pull-to-refresh restarts paging; the chained load-more listener fetches the next page
        // with the saved token.
        viewBinding.refreshLayout.setOnRefreshListener(r -> {
            // Token and list are cleared before the reload so the first page replaces the rows
            // instead of extending them.
            nextToken = "";
            alreadyBeanList.clear();
            alreadyAdapter.notifyDataSetChanged();
            getShoot();
        }).setOnLoadMoreListener(r -> getShoot());
    }

    private void getShoot() {
        MyShootModel myShootModel = new MyShootModel(status, 10, nextToken);
        RetrofitClient.getInstance().getApi()
                .aleadyShoot(new BaseRequestBody<MyShootModel>().structureRequest("AUCTION_GET_AUCTION_JOIN", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AlreadyingBean>() {
                    @Override
                    public void onSuccess(AlreadyingBean bean) {
                        // Rows are always appended; a refresh starts from an empty list only
                        // because its listener cleared it first.
                        alreadyBeanList.addAll(bean.getData());
                        nextToken = bean.getNextToken();
                        alreadyAdapter.notifyDataSetChanged();
                        // Both are finished so whichever gesture started the request stops its
                        // animation.
                        viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                        // No-more-data is marked only when the token is empty and at least one row
                        // exists; an empty result keeps load-more enabled and shows the empty
                        // view.
                        if (StringUtils.isEmpty(nextToken) && alreadyBeanList.size() > 0) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the list and nextToken are unchanged, so the next load-more
                        // retries the same page.
                        viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                        hideLoading();
                        // An empty or null message is not shown as a toast.
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
