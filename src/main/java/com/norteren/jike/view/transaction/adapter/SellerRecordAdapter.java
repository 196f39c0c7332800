/*
 * Adapter for bid rows as a seller sees them. Each row shows the bidder, price and status, plus a
 * nested list of the goods offered. The row's sell button is shown only for bids still open and
 * not blacklisted. The goods-detail button is shown only when the bid carries goods. That button
 * reports the bid id through OnShowDetailListener. Tapping a nested item reports that item's
 * fields.
 */
package com.norteren.jike.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 卖家看到的出价记录。"更多" (拉黑/解除) 和 "出售" 由页面注册为子控件点击;
 * 带赏品的出价可点 "查看明细", 点行内赏品看赏品详情。
 * 已拉黑或已不在竞价中 (status 不为 0) 的出价不能出售。
 */
public class SellerRecordAdapter extends BaseQuickAdapter<OfferListBean.DataDTO, BaseViewHolder> {

    /**
     * May be null; both the detail button and nested goods taps then do nothing.
     */
    private OnShowDetailListener onShowDetailListener;

    public SellerRecordAdapter(int layoutResId, @Nullable List<OfferListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferListBean.DataDTO item) {
        RoundedImageView riTakeHeader = helper.getView(R.id.ri_take_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), riTakeHeader, item.getHeadUrl(), "80", "80");
        helper.setText(R.id.tv_nick_name, item.getUsername());
        helper.setText(R.id.tv_price, String.format(getContext().getString(R.string.rmb_price), item.getBidAmount()));
        // Blacklisting wins over status: a blacklisted bid with status 1 reads "已拉黑". A status of
        // 1 alone reads "已成交", and anything else shows no text.
        helper.setText(R.id.tv_status, item.isBlack() ? "已拉黑" : item.getStatus() == 1 ? "已成交" : "");
        // The sell button is shown only when the bid is not blacklisted and its status is 0.
        helper.setGone(R.id.tv_black_sell, item.isBlack() || item.getStatus() != 0);
        // A goodsTotalCount of 0 hides the detail button, so bids that carry no goods give no way
        // to open it.
        helper.setGone(R.id.tv_sell_detail, item.getGoodsTotalCount() == 0);
        helper.getView(R.id.tv_sell_detail).setOnClickListener(v -> {
            if (onShowDetailListener != null) {
                onShowDetailListener.showDetailListener(item.getId());
            }
        });

        RecyclerView rvSellReword = helper.getView(R.id.rv_sell_reword);
        // A new inner adapter is built for each bind over this bid's goods list, so recycled rows
        // show only their own bid's goods.
        BaseQuickAdapter<OfferListBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> goodsAdapter =
                new BaseQuickAdapter<OfferListBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder>(R.layout.item_jk_offer, item.getAuctionBidGoodsList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, OfferListBean.DataDTO.AuctionBidGoodsListDTO goods) {
                        RoundedImageView riBuyImg = holder.getView(R.id.ri_buy_img);
                        ImageView ivType = holder.getView(R.id.iv_type);
                        GlideLoadUtils.loadWithDefault(getContext(), riBuyImg, goods.getGoodsPicture(), "204", "204");
                        GlideLoadUtils.loadWithDefault(getContext(), ivType, goods.getGoodsLevelImage(), "56", "70");
                        holder.setText(R.id.tv_buy_num, "x" + goods.getGoodsListCount());
                        // Unlike the buyer view, the look-more label is hidden on every item, so
                        // each nested item opens its own detail.
                        holder.setGone(R.id.tv_look_more, true);
                    }
                };
        rvSellReword.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onShowDetailListener != null) {
                // The position indexes the same goods list the inner adapter was built over.
                OfferListBean.DataDTO.AuctionBidGoodsListDTO goods = item.getAuctionBidGoodsList().get(position);
                onShowDetailListener.showDetailPop(goods.getGoodsId(), goods.getGoodsName(), goods.getGoodsPicture(), goods.getGoodsLevelImage());
            }
        });
    }

    public void setOnShowDetailListener(OnShowDetailListener onShowDetailListener) {
        this.onShowDetailListener = onShowDetailListener;
    }

    /**
     * Implemented by the page. showDetailListener takes the bid id, and showDetailPop takes one
     * item's fields.
     */
    public interface OnShowDetailListener {
        void showDetailListener(String offerId);

        void showDetailPop(String goodsId, String goodsName, String goodsPicture, String goodsLevelImage);
    }
}
