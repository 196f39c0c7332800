/*
 * Binds each sell record to one line of text made of the auction title and its upset price.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

/**
 * 发货（出售记录）列表adapter；按钮的点击由 SellFragment 处理
 */
public class SellAdapter extends BaseQuickAdapter<SellBean.DataDTO, BaseViewHolder> {

    public SellAdapter(int layoutResId, @Nullable List<SellBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellBean.DataDTO bean) {
        // The price goes through convertDoubleToString, so 99.0 shows as "¥99" and 1.0E7 as
        // "¥10000000" rather than in scientific notation.
        holder.setText(R.id.tv_sell_id, bean.getAuctionTitle() + "  ¥" + StringUtils.convertDoubleToString(bean.getUpsetPrice()));
    }
}
