/*
 * Shows the probability table of a draw, one row per prize level, with the level name and the
 * probability string set exactly as received from the bean.
 */
package com.norteren.jike.view.lottery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDetailBean;

import java.util.List;

public class LuckPAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {
    public LuckPAdapter(int layoutResId, List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO item) {
        helper.setText(R.id.tv_p, item.getLevelName());
        helper.setText(R.id.tv_probability, item.getP());
    }
}
