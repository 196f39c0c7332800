/*
 * Lists the prize levels of a draw as compact rows: level name, goods name, probability and a
 * remaining-of-total figure. The rule value fixed at construction decides whether that figure
 * appears.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDetailBean;

import java.util.List;

public class GlanceAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {

    private int rull;

    public GlanceAdapter(int layoutResId, List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data, int rull) {
        super(layoutResId, data);
        this.rull = rull;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO drawLevelBean) {
        helper.setText(R.id.tv_level_name, drawLevelBean.getLevelName());
        // Level names are tinted only when playbs is "1": sorts 0 to 3 each get their own colour,
        // and any other sort or playbs value falls back to white. For example, sort 2 with playbs
        // "1" takes color_ECB91E.
        if (drawLevelBean.getSort() == 0 && "1".equals(drawLevelBean.getPlaybs())) {
            helper.setTextColor(R.id.tv_level_name, getContext().getColor(R.color.color_F7343D));
        } else if (drawLevelBean.getSort() == 1 && "1".equals(drawLevelBean.getPlaybs())) {
            helper.setTextColor(R.id.tv_level_name, getContext().getColor(R.color.color_EC6B1E));
        } else if (drawLevelBean.getSort() == 2 && "1".equals(drawLevelBean.getPlaybs())) {
            helper.setTextColor(R.id.tv_level_name, getContext().getColor(R.color.color_ECB91E));
        } else if (drawLevelBean.getSort() == 3 && "1".equals(drawLevelBean.getPlaybs())) {
            helper.setTextColor(R.id.tv_level_name, Color.parseColor("#FFA04E"));
        } else {
            helper.setTextColor(R.id.tv_level_name, Color.WHITE);
        }

        helper.setText(R.id.tv_luck_name, drawLevelBean.getGoodsName());
        helper.setText(R.id.tv_pro, drawLevelBean.getP());
        // Rule 2 blanks the total text; otherwise the remaining count and the sum fill the
        // luck_fen format.
        if (rull == 2) {
            helper.setText(R.id.tv_total, "");
        } else {
            helper.setText(R.id.tv_total, String.format(getContext().getString(R.string.luck_fen), drawLevelBean.getUnDrawNum() + "", drawLevelBean.getSum()));

        }
    }
}
