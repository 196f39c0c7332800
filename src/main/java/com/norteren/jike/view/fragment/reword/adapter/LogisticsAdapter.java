/*
 * Draws logistics tracking entries as a vertical timeline. The first row is highlighted with a
 * larger dot, white text and no top connector; later rows use grey text, and the last row drops
 * its bottom connector.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息adapter
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataDTO, BaseViewHolder> {
    /**
     * Holds the same list reference given to the base adapter, so data.size() tracks the shown
     * rows for the last-row check.
     */
    private List<LogisticsBean.DataDTO> data = new ArrayList<>();

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.DataDTO> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsBean.DataDTO bean) {

        // Rows are not recycled because the first and last rows change dot size, background and
        // line visibility without the other branch restoring them.
        holder.setIsRecyclable(false);
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.tvTopLine, false);
            // The dot is enlarged to 35 by 35 pixels for the newest entry. Reassigning the params
            // makes the view apply the new size.
            holder.getView(R.id.tvDot).getLayoutParams().width = 35;
            holder.getView(R.id.tvDot).getLayoutParams().height = 35;
            holder.getView(R.id.tvDot).setLayoutParams(holder.getView(R.id.tvDot).getLayoutParams());
            holder.setTextColor(R.id.tv_Text, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.tvAcceptStation, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.tv_date, Color.parseColor("#ffffff"));
            holder.setBackgroundResource(R.id.tvDot, R.mipmap.img_daibi_yes);
        } else {
            holder.setTextColor(R.id.tv_Text, Color.parseColor("#797979"));
            holder.setTextColor(R.id.tvAcceptStation, Color.parseColor("#797979"));
            holder.setTextColor(R.id.tv_date, Color.parseColor("#797979"));
        }
        // Example: with 3 entries, position 2 hides the bottom line. With 1 entry, position 0
        // hides both lines.
        if (holder.getAdapterPosition() == data.size() - 1) {
            holder.setVisible(R.id.tv_bottom_line, false);
        }

        holder.setText(R.id.tv_Text, bean.getOpCodeName());
        holder.setText(R.id.tv_date, bean.getAcceptTime());
        holder.setText(R.id.tvAcceptStation, bean.getRemark());//描述
    }
}
