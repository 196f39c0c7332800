/*
 * Adapter for the goods rows of an auction detail. Each row shows the goods picture, its level
 * icon and "x" followed by the count.
 */
package com.norteren.jike.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 竞拍详情里的赏品列表: 图片、等级图标和数量。
 */
public class BuyerDetailAdapter extends BaseQuickAdapter<TransactionBean.DataDTO.GoodsDTO, BaseViewHolder> {

    public BuyerDetailAdapter(int layoutResId, @Nullable List<TransactionBean.DataDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    /**
     * The picture is requested at 204 by 204 and the level icon at 56 by 70. Both use the default
     * placeholder loader.
     */
    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.DataDTO.GoodsDTO item) {
        RoundedImageView riBuyImg = helper.getView(R.id.ri_buy_img);
        ImageView ivType = helper.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), riBuyImg, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivType, item.getGoodsLevelImage(), "56", "70");
        helper.setText(R.id.tv_buy_num, "x" + item.getGoodsListCount());
    }
}
