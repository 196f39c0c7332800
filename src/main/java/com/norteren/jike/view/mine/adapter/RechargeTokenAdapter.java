package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.RechargeTokenBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

/**
 * Renders token recharge packages. Each cell shows an icon, the amount, a price line and an
 * optional gift. Its styling follows the item's select flag, which this adapter reads but never
 * changes. All styled views are set in both states, so recycled cells match their current item.
 */
public class RechargeTokenAdapter extends BaseQuickAdapter<RechargeTokenBean.DataDTO, BaseViewHolder> {


    public RechargeTokenAdapter(int layoutResId, @Nullable List<RechargeTokenBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeTokenBean.DataDTO dataDTO) {
        // When selected, the cell gets the gold background and both texts turn black. When
        // unselected, the number turns white and the price turns gold.
        if (dataDTO.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.ll_item, R.drawable.bg_10_caae71);
            baseViewHolder.setTextColor(R.id.tv_num_money, getContext().getColor(R.color.black));
            baseViewHolder.setTextColor(R.id.tv_moneys, getContext().getColor(R.color.black));

        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_item, R.drawable.bg_8_f6262);
            baseViewHolder.setTextColor(R.id.tv_num_money, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.tv_moneys, getContext().getColor(R.color.color_F0D496));
        }
        ImageView iv_money_logo = baseViewHolder.getView(R.id.iv_money_logo);
        ImageView iv_logo_money = baseViewHolder.getView(R.id.iv_logo_money);
        // The same picture URL is loaded twice: once into the large icon at "160" and once into
        // the small logo at "60".
        GlideLoadUtils.loadWithDefault(getContext(), iv_money_logo, dataDTO.getPic(), "160", "160");
        GlideLoadUtils.loadWithDefault(getContext(), iv_logo_money, dataDTO.getPic(), "60", "60");
        // The same getDaiBiMoney value fills two views: alone in tv_num_money, and after the
        // R.string.rmb prefix in tv_moneys.
        baseViewHolder.setText(R.id.tv_num_money, String.valueOf(dataDTO.getDaiBiMoney()));
        baseViewHolder.setText(R.id.tv_moneys, getContext().getString(R.string.rmb) + dataDTO.getDaiBiMoney());
        // Only the exact string "0" hides the gift row. setVisible keeps the row's space. Any
        // other value, such as "10" or "0.0", shows "+10" or "+0.0". A null gift value throws
        // NullPointerException.
        if (dataDTO.getGivMoney().equals("0")) {
            baseViewHolder.setVisible(R.id.ll_give, false);
        } else {
            baseViewHolder.setVisible(R.id.ll_give, true);
            baseViewHolder.setText(R.id.tv_give_money, "+" + dataDTO.getGivMoney());
        }

    }

}
