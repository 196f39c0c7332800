/*
 * Binds a member wallet row: the avatar, the name, total consumption, and two earnings totals.
 * Each amount is shown as received, except the exact string "0.0", which is replaced by a
 * two-decimal zero.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FenWalletAdapter extends BaseQuickAdapter<DisMemberBean.DataDTO, BaseViewHolder> {

    public FenWalletAdapter(int layoutResId, @Nullable List<DisMemberBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DisMemberBean.DataDTO recordsDTO) {
        RoundedImageView ri_header = baseViewHolder.getView(R.id.ri_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_header, recordsDTO.getHeaderUrl(), "120", "120");
        baseViewHolder.setText(R.id.tv_name, recordsDTO.getUserName());
        // For example, "0.0" shows "¥ 0.00" and "88.5" shows "¥ 88.5". Other zero forms such as
        // "0" pass through unchanged, and null throws.
        if (recordsDTO.getConsumeMoney().equals("0.0")) {
            baseViewHolder.setText(R.id.tv_all_money, "¥ 0.00");
        } else {
            baseViewHolder.setText(R.id.tv_all_money, "¥ " + recordsDTO.getConsumeMoney());
        }
        // The money total gets a "+" sign, so "0.0" becomes "+0.00" and "6.2" becomes "+6.2".
        if (recordsDTO.getSumMoney().equals("0.0")) {
            baseViewHolder.setText(R.id.tv_money, "+0.00");
        } else {
            baseViewHolder.setText(R.id.tv_money, "+" + recordsDTO.getSumMoney());
        }
        // The token total follows the same rule and is written into its own view.
        if (recordsDTO.getSumToken().equals("0.0")) {
            baseViewHolder.setText(R.id.tv_type_money, "+0.00");
        } else {
            baseViewHolder.setText(R.id.tv_type_money, "+" + recordsDTO.getSumToken());
        }
    }
}
