/*
 * Adapter for bid rows as a buyer sees them. Each row shows the bidder's avatar, name and price,
 * marks the current user's own bid, and nests a horizontal list of the goods offered with that
 * bid. Taps on the nested goods go to the page through OnShowDetailListener. Goods up to index 3
 * open that item's detail. Index 4 and later open the whole bid. setIsAuth can change the rule for
 * which rows show the detail area at any time, and it redraws all rows.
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
import com.norteren.jike.utils.SpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 买家看到的出价记录。isAuth 为 "1" 时只能查看自己那条出价的明细 (与页面上撤销按钮的规则相同)。
 * 出价带的赏品排在行内, 点赏品看赏品详情, 第 5 个起显示 "查看更多", 点它打开整条出价。
 */
public class BuyerRecordAdapter extends BaseQuickAdapter<OfferListBean.DataDTO, BaseViewHolder> {

    /**
     * Starts empty, so until setIsAuth is called the detail area is shown on every row.
     */
    private String isAuth = "";
    /**
     * May be null; nested goods taps are then ignored.
     */
    private OnShowDetailListener onShowDetailListener;

    public BuyerRecordAdapter(int layoutResId, @Nullable List<OfferListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferListBean.DataDTO item) {
        RoundedImageView riTakeHeader = helper.getView(R.id.ri_take_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), riTakeHeader, item.getHeadUrl(), "80", "80");
        helper.setText(R.id.tv_nick_name, item.getUsername());
        helper.setText(R.id.tv_price, String.format(getContext().getString(R.string.rmb_price), item.getBidAmount()));
        // A bid is the user's own when its userId equals the string stored under the key ID_1. A
        // null userId is never treated as the user's own.
        boolean isMine = item.getUserId() != null && item.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"));
        // The label is shown only on the user's own bid.
        helper.setGone(R.id.tv_seller_type, !isMine);
        // The detail area is hidden only when isAuth is "1" and the bid belongs to someone else.
        // Any other isAuth value shows it on every row.
        helper.setGone(R.id.ll_isAuth, "1".equals(isAuth) && !isMine);
        // 状态 1: 卖家已选中这条出价
        helper.setText(R.id.tv_status, item.getStatus() == 1 ? "已成交" : "");

        RecyclerView rvSellReword = helper.getView(R.id.rv_sell_reword);
        // A new inner adapter is built on every bind, over the goods list of this bid, so a
        // recycled row never shows another bid's goods.
        BaseQuickAdapter<OfferListBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> goodsAdapter =
                new BaseQuickAdapter<OfferListBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder>(R.layout.item_jk_offer, item.getAuctionBidGoodsList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, OfferListBean.DataDTO.AuctionBidGoodsListDTO goods) {
                        RoundedImageView riBuyImg = holder.getView(R.id.ri_buy_img);
                        ImageView ivType = holder.getView(R.id.iv_type);
                        GlideLoadUtils.loadWithDefault(getContext(), riBuyImg, goods.getGoodsPicture(), "204", "204");
                        GlideLoadUtils.loadWithDefault(getContext(), ivType, goods.getGoodsLevelImage(), "56", "70");
                        holder.setText(R.id.tv_buy_num, "x" + goods.getGoodsListCount());
                        // The look-more label is shown on layout positions 4 and up. For a bid
                        // with 6 goods, positions 4 and 5 carry the label with the bid's total
                        // goods count.
                        holder.setGone(R.id.tv_look_more, holder.getLayoutPosition() < 4);
                        holder.setText(R.id.tv_look_more, item.getGoodsTotalCount() + "赏品\n查看更多");
                    }
                };
        rvSellReword.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onShowDetailListener == null) {
                return;
            }
            // Uses the same threshold as the label. Tapping position 5 of the example opens the
            // whole bid by id and userId, while tapping position 2 opens that single item's
            // detail.
            if (position >= 4) {
                onShowDetailListener.showDetailListener(item.getId(), item.getUserId());
            } else {
                OfferListBean.DataDTO.AuctionBidGoodsListDTO goods = item.getAuctionBidGoodsList().get(position);
                onShowDetailListener.showDetailPop(goods.getGoodsId(), goods.getGoodsName(), goods.getGoodsPicture(), goods.getGoodsLevelImage());
            }
        });
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
        // Redraws every row, because the isAuth rule is read inside convert.
        notifyDataSetChanged();
    }

    public void setOnShowDetailListener(OnShowDetailListener onShowDetailListener) {
        this.onShowDetailListener = onShowDetailListener;
    }

    /**
     * Implemented by the page. showDetailListener opens the whole bid, and showDetailPop opens one
     * goods item's detail.
     */
    public interface OnShowDetailListener {
        void showDetailListener(String id, String userId);

        void showDetailPop(String goodsId, String goodsName, String goodsPicture, String goodsLevelImage);
    }
}
