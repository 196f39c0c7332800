/*
 * Renders recharge option cells. A selected cell gets a dark background, a visible logo and gold
 * text; other cells are grey with the logo hidden. Both states set all three properties, so
 * recycled cells never keep the previous look.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.TypeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    public RechargeAdapter(int layoutResId, @Nullable List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeBean typeBeans) {
        if (typeBeans.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.ll_recharge, R.drawable.bg_8_302e3c);
            // setVisible(false) makes the logo invisible but keeps its space, so the cell layout
            // does not shift between states.
            baseViewHolder.setVisible(R.id.iv_logos, true);
            baseViewHolder.setTextColor(R.id.tv_reprice, getContext().getColor(R.color.color_F0D496));

        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_recharge, R.drawable.bg_8_cbcfd9);
            baseViewHolder.setVisible(R.id.iv_logos, false);
            baseViewHolder.setTextColor(R.id.tv_reprice, getContext().getColor(R.color.color_CBCBCB));
        }
        // The price text is set after the styling and comes straight from getType.
        baseViewHolder.setText(R.id.tv_reprice, typeBeans.getType());

    }
}
