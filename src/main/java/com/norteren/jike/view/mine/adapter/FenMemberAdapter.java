/*
 * Binds one distributor member record to each list row: the avatar, the name, the bind time, a
 * coloured badge for how the member was bound, and two totals. The base adapter calls convert once
 * per bound position. Each row is filled only from its own record, and no state is kept between
 * rows.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FenMemberAdapter extends BaseQuickAdapter<DisMemberBean.DataDTO, BaseViewHolder> {

    public FenMemberAdapter(int layoutResId, @Nullable List<DisMemberBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DisMemberBean.DataDTO recordsDTO) {
        RoundedImageView ri_header = baseViewHolder.getView(R.id.ri_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_header, recordsDTO.getHeaderUrl(), "120", "120");
        baseViewHolder.setText(R.id.tv_name, recordsDTO.getUserName());
        // getBindTime must hold a whole number as text. Long.parseLong throws
        // NumberFormatException on null, empty or decimal text, which aborts binding this row.
        baseViewHolder.setText(R.id.tv_time, TimeUtils.getStringByFormat(Long.parseLong(recordsDTO.getBindTime()), "yyyy-MM-dd HH:mm"));
        // Only "LINK" and "CODE" set the badge. The comparisons are exact and case-sensitive.
        if ("LINK".equals(recordsDTO.getBindType())) {
            baseViewHolder.setText(R.id.tv_type, "微信链接");
            baseViewHolder.setBackgroundResource(R.id.tv_type, R.color.color_07C160);
        } else if ("CODE".equals(recordsDTO.getBindType())) {
            baseViewHolder.setText(R.id.tv_type, "分销二维码添加");
            baseViewHolder.setBackgroundResource(R.id.tv_type, R.color.color_FAAB0C);
        }
        // The test matches only the exact string "0.0". For example, "0.0" shows "余额：0.00", while
        // "12.5" shows "余额：12.5" as received. A null sum throws NullPointerException here.
        if (recordsDTO.getSumMoney().equals("0.0")) {
            baseViewHolder.setText(R.id.tv_ye_money, "余额：0.00");
        } else {
            baseViewHolder.setText(R.id.tv_ye_money, "余额：" + recordsDTO.getSumMoney());
        }
        // The same exact "0.0" rule applies to the token total, which shows "红鼻子：0.00" in that
        // case.
        if (recordsDTO.getSumToken().equals("0.0")) {
            baseViewHolder.setText(R.id.tv_mj_money, "红鼻子：0.00");
        } else {
            baseViewHolder.setText(R.id.tv_mj_money, "红鼻子：" + recordsDTO.getSumToken());
        }
    }
}
