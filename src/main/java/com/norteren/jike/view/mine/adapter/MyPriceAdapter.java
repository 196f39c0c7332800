/*
 * Binds one bid goods row: a picture loaded at "204" by "204", a level image at "56" by "70", and
 * the quantity.
 */
package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyPriceAdapter extends BaseQuickAdapter<MyPriceBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> {
    public MyPriceAdapter(int layoutResId, @Nullable List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPriceBean.DataDTO.AuctionBidGoodsListDTO priceBean) {
        RoundedImageView ri_buy_img = baseViewHolder.getView(R.id.ri_buy_img);
        GlideLoadUtils.loadWithDefault(getContext(), ri_buy_img, priceBean.getGoodsPicture(), "204", "204");
        ImageView iv_type=(ImageView)baseViewHolder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), iv_type, priceBean.getGoodsLevelImage(), "56", "70");
        // For example, a count of 3 shows "×3".
        baseViewHolder.setText(R.id.tv_buy_num, "×" + priceBean.getGoodsListCount());
    }
}
