/*
 * Renders consumption-type filter chips. The background and text colour come from each item's
 * select flag, and the value is shown as the label.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.ConsumTypeBean;

import java.util.List;

public class TypeAdapter  extends BaseQuickAdapter<ConsumTypeBean.TData, BaseViewHolder> {

    public TypeAdapter(int layoutResId, @Nullable List<ConsumTypeBean.TData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConsumTypeBean.TData stringBean) {
        baseViewHolder.setText(R.id.tv_type, stringBean.getValue());
        if (stringBean.isSelect()) {
            // A selected chip gets the bg_16_302e3c background with black text.
            baseViewHolder.setBackgroundResource(R.id.ll_type, R.drawable.bg_16_302e3c);
            baseViewHolder.setTextColor(R.id.tv_type, getContext().getColor(R.color.black));
        }else{
            // A resource id of 0 removes the background, clearing any highlight a recycled chip
            // still carries.
            baseViewHolder.setBackgroundResource(R.id.ll_type, 0);
            baseViewHolder.setTextColor(R.id.tv_type, getContext().getColor(R.color.color_7D7D7D));
        }

    }
}
