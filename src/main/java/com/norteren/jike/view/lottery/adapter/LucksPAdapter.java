/*
 * Fills each row of a level list with the item's level name and its p value as text, one row per
 * DataListDTO that BaseQuickAdapter hands to convert.
 */
package com.norteren.jike.view.lottery.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryBean;

import java.util.List;

public class LucksPAdapter extends BaseQuickAdapter<LotteryBean.DataListDTO, BaseViewHolder> {
    public LucksPAdapter(int layoutResId, @Nullable List<LotteryBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryBean.DataListDTO item) {
        helper.setText(R.id.tv_p, item.getLevelName());
        helper.setText(R.id.tv_probability, item.getP());
    }

}
