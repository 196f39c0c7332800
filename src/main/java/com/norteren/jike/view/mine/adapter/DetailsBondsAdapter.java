/*
 * Binds money-record rows with an optional type icon, the remark, the creation time, and a signed
 * amount whose sign and color follow the trade type.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.DetailBondsBean;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DetailsBondsAdapter extends BaseQuickAdapter<DetailBondsBean.DataDTO, BaseViewHolder> {
    public DetailsBondsAdapter(int layoutResId, @Nullable List<DetailBondsBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBondsBean.DataDTO item) {
        // Only money type 3 loads an icon here; for other types this bind clears any icon loaded
        // into the logo view.
        RoundedImageView ivTypeLogo = helper.getView(R.id.iv_type_logo);
        if (item.getTradeMoneyType() == 3) {
            Glide.with(getContext()).load(R.mipmap.img_yfs).into(ivTypeLogo);
        } else {
            // Glide's clear also cancels a load still in flight for this view, so a late result
            // from a previous item cannot land on this row.
            Glide.with(getContext()).clear(ivTypeLogo);
        }
        helper.setText(R.id.tv_token_type, item.getRemark());
        helper.setText(R.id.tv_token_time, item.getCreateTime());
        // Trade type 0 gets "+" in color_DB6B48; every other value gets "-" in white, and the
        // price is formatted the same way in both branches.
        if (item.getTradType() == 0) {
            helper.setText(R.id.tv_token_money, "+" + StringUtils.convertDoubleToString(item.getPrice()));
            helper.setTextColor(R.id.tv_token_money, getContext().getColor(R.color.color_DB6B48));
        } else {
            helper.setText(R.id.tv_token_money, "-" +  StringUtils.convertDoubleToString(item.getPrice()));
            helper.setTextColor(R.id.tv_token_money, getContext().getColor(R.color.white));
        }
    }
}
