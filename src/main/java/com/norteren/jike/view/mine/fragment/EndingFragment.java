package com.norteren.jike.view.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.databinding.FragmentShootBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.EndingAdapter;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.viewmodel.EndingViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍：已结束的拍卖，按 nextToken 分页；有商品的出价可在底部弹窗里查看
 */
public class EndingFragment extends BaseFragment<FragmentShootBinding> {
    private EndingViewModel endingViewModel;
    private List<EndingBean.DataDTO> endingBeanList = new ArrayList<>();
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private EndingAdapter endingAdapter;
    private MyPriceAdapter myPriceAdapter;
    private TextView tvMyOffer;
    private String nextToken = "";
    private String status = "end";
    private EasyPopup easyPopup;

    @Override
    protected void initView() {
        endingViewModel = ViewModelProviders.of(this).get(EndingViewModel.class);
        initPop();
        endingViewModel.getShoot(status, nextToken);
        showLoading();
        endingAdapter = new EndingAdapter(R.layout.item_shoot, endingBeanList);
        endingAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(endingAdapter);
        endingAdapter.addChildClickViewIds(R.id.tv_operation);
        endingAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // 只有带商品的出价才有弹窗
            if (endingBeanList.get(i).isHaveGoods()) {
                endingViewModel.getMyPrice(endingBeanList.get(i).getAuctionId(),
                        endingBeanList.get(i).getAuction().getAuctionBidId());
                showLoading();
                easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
            }
        });
        endingAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
            intent.putExtra("id", endingBeanList.get(position).getAuctionId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        endingViewModel.getShoot().observe(this, bean -> {
            if (bean != null) {
                endingBeanList.addAll(bean.getData());
                nextToken = bean.getNextToken();
                endingAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                if (StringUtils.isEmpty(nextToken) && endingBeanList.size() > 0) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.refreshLayout.setOnRefreshListener(r -> {
            nextToken = "";
            endingBeanList.clear();
            endingViewModel.getShoot(status, nextToken);
        }).setOnLoadMoreListener(r -> endingViewModel.getShoot(status, nextToken));
        endingViewModel.getMyPrice().observe(this, bean -> {
            if (bean != null) {
                priceBeanList.clear();
                tvMyOffer.setText(bean.getData().get(0).getBidAmount());
                if (bean.getData().get(0).getAuctionBidGoodsList() != null)
                    priceBeanList.addAll(bean.getData().get(0).getAuctionBidGoodsList());
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
    }

    private void initPop() {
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
        RecyclerView rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // 已结束的拍卖不能撤销出价
        tvRevokeOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> easyPopup.dismiss());
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
