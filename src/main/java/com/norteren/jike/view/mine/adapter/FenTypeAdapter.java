/*
 * Renders selectable filter chips from FenTitleBean items. The background and text colour change
 * with each item's select flag. The adapter only reads the flag; the owner of the list flips it
 * and refreshes.
 */
package com.norteren.jike.view.mine.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.FenTitleBean;

import java.util.List;

public class FenTypeAdapter extends BaseQuickAdapter<FenTitleBean, BaseViewHolder> {

    public FenTypeAdapter(int layoutResId, @Nullable List<FenTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FenTitleBean string) {
        baseViewHolder.setText(R.id.tv_type, string.getValue());
        // Both branches set the background and text colour, so a recycled chip always matches its
        // current item.
        if (string.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.ll_types, R.drawable.bg_15_302e3c);
            baseViewHolder.setTextColor(R.id.tv_type, getContext().getColor(R.color.white));
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_types, R.drawable.bg_16_ededee);
            // "#80ACACAC" is an ARGB literal: alpha 0x80 makes this grey about half transparent.
            baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#80ACACAC"));
        }

    }
}
