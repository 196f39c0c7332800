/*
 * Lists the user's auctions with token-based paging, and shows the user's own bids for one auction
 * in a bottom popup. initView must run before initData, since it creates the view model, the
 * adapters and the popup that the observers in initData use. Pages from getShoot are appended to
 * shootBeanList, which ShootingAdapter reads. Tapping an item's operation view asks getMyPrice for
 * that auction and opens the popup. The price observer then refills priceBeanList and the offer
 * text inside the popup.
 */
package com.norteren.jike.view.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.MyShootBean;
import com.norteren.jike.databinding.FragmentShootBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.view.mine.adapter.ShootingAdapter;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.viewmodel.ShootingViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class ShootingFragment extends BaseFragment<FragmentShootBinding> {
    private ShootingViewModel shootingViewModel;
    /**
     * Shared with ShootingAdapter and only changed in place, never reassigned, so
     * notifyDataSetChanged is enough for the adapter to see new rows.
     */
    private List<MyShootBean.DataDTO> shootBeanList = new ArrayList<>();
    /**
     * Backs MyPriceAdapter in the popup and is refilled in place on every price result.
     */
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private ShootingAdapter shootingAdapter;
    /**
     * Paging cursor: an empty string asks for the first page, and each response replaces it with
     * the server's next token.
     */
    private String nextToken = "";
    private MyPriceAdapter myPriceAdapter;
    private RecyclerView rv;
    private TextView tvMyOffer;
    /**
     * Sent with every getShoot call and never changed here, so refresh and load-more use the same
     * filter.
     */
    private String status = "joining";
    private EasyPopup easyPopup;

    @Override
    protected void initData() {
        // Appends each page and never replaces the list; a full reload relies on the refresh
        // listener clearing the list first.
        shootingViewModel.getShoot().observe(this, new Observer<MyShootBean>() {
            @Override
            public void onChanged(MyShootBean bean) {
                if (bean != null) {
                    shootBeanList.addAll(bean.getData());
                    nextToken = bean.getNextToken();
                    shootingAdapter.notifyDataSetChanged();
                    // Refresh and load-more share this observer, so both indicators are closed
                    // whatever started the request.
                    viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                    // An empty token marks the last page; the no-more-data footer is shown only
                    // when rows exist, so an empty result leaves just the empty view.
                    if (StringUtils.isEmpty(nextToken)) {
                        if (shootBeanList.size() > 0)
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs for null results as well, so the loading shown by initView or a click
                // always ends.
                hideLoading();
            }
        });
        // Order matters: the cursor is reset and the rows cleared and redrawn before the request,
        // so the first page is not appended after stale rows.
        viewBinding.refreshLayout.setOnRefreshListener(r -> {
            nextToken = "";
            shootBeanList.clear();
            shootingAdapter.notifyDataSetChanged();
            shootingAdapter.clearTimeList();
            shootingViewModel.getShoot(status, nextToken);
        }).setOnLoadMoreListener(r -> shootingViewModel.getShoot(status, nextToken));
        shootingViewModel.getMyPrice().observe(this, new Observer<MyPriceBean>() {
            @Override
            public void onChanged(MyPriceBean bean) {
                if (bean != null) {
                    priceBeanList.clear();
                    // Only the first element of data is read, for both the offer text and the bid
                    // list; the list is cleared first, so a null bid list leaves the popup empty.
                    tvMyOffer.setText(bean.getData().get(0).getBidAmount());
                    if (bean.getData().get(0).getAuctionBidGoodsList() != null)
                        priceBeanList.addAll(bean.getData().get(0).getAuctionBidGoodsList());
                    myPriceAdapter.notifyDataSetChanged();
                }
                hideLoading();
            }
        });
        shootingViewModel.getCancelAuc().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shows a toast only for a non-null result; the list is not reloaded here.
                if (s != null) ToastUtils.show(getActivity().getString(R.string.cancel_price));
                hideLoading();
            }
        });

    }

    @Override
    protected void initView() {
        // Must come first in initView, because initData observes LiveData on this instance.
        shootingViewModel = ViewModelProviders.of(this).get(ShootingViewModel.class);
        initPop();
        // The first page is requested before the adapter exists; the result arrives through the
        // observer registered in initData.
        shootingViewModel.getShoot(status, nextToken);
        showLoading();
        shootingAdapter = new ShootingAdapter(R.layout.item_shoot, shootBeanList);
        shootingAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(shootingAdapter);
        // Child views must be registered before the child-click listener below receives taps on
        // them.
        shootingAdapter.addChildClickViewIds(R.id.tv_operation, R.id.tv_cancel_take);
        shootingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (view.getId() == R.id.tv_operation) {
                    // Rows without goods ignore the operation tap.
                    if (shootBeanList.get(i).isHaveGoods()) {
                        shootingViewModel.getMyPrice(shootBeanList.get(i).getAuctionId(),
                                shootBeanList.get(i).getAuction().getAuctionBidId());
                        showLoading();
                        // The popup opens right away while the price request is still running; its
                        // views are filled when the getMyPrice observer fires.
                        easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                    }
                } else if (view.getId() == R.id.tv_cancel_take) {
                    shootingViewModel.getCancelAuc(shootBeanList.get(i).getAuctionId(),
                            shootBeanList.get(i).getAuction().getAuctionBidId());
                    showLoading();
                }
            }
        });
        shootingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                // The detail screen gets the auction id under the "id" extra.
                intent.putExtra("id", shootBeanList.get(position).getAuctionId());
                startActivity(intent);
            }
        });
    }

    private void initPop() {
        // The popup height is two thirds of the display height in integer pixels, e.g. 2340 * 2 /
        // 3 = 1560.
        int windowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                .setWidth(RelativeLayout.LayoutParams.MATCH_PARENT)
                .setHeight(windowHeight)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK).apply();
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // The revoke action in the popup layout is always hidden on this screen.
        tvRevokeOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(r -> {
            easyPopup.dismiss();
        });
    }


    private View getEmptyView() {
        // Passing the RecyclerView as parent with attachToRoot false gives the view layout params
        // without adding it twice.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
        return noDataView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's time list when the fragment is destroyed, as a refresh also does.
        shootingAdapter.clearTimeList();
    }
}
