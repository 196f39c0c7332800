/*
 * Binds consumption records: each row shows the remark, the creation time, a signed and colored
 * amount, and an icon chosen by money type. The trade type decides the sign and color, and the
 * money type picks the icon. Every branch writes its view, so recycled rows carry nothing over
 * from earlier items.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.ConsumBean;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

public class ConsumAdapter extends BaseQuickAdapter<ConsumBean.DataDTO, BaseViewHolder> {
    public ConsumAdapter(int layoutResId, @Nullable List<ConsumBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumBean.DataDTO item) {
        helper.setText(R.id.tv_type_name, item.getRemark());
        helper.setText(R.id.tv_type_time, item.getCreateTime());
        // Trade type 0 shows as income with "+" in color_DB6B48; any other value, including
        // negatives, gets "-" in color_D3D3D3. The price is formatted the same way in both
        // branches, so the sign comes only from the trade type.
        if (item.getTradType() == 0) {
            helper.setText(R.id.tv_type_price, "+" + StringUtils.convertDoubleToString(item.getPrice()));
            helper.setTextColor(R.id.tv_type_price, getContext().getColor(R.color.color_DB6B48));
        } else {
            helper.setText(R.id.tv_type_price, "-" + StringUtils.convertDoubleToString(item.getPrice()));
            helper.setTextColor(R.id.tv_type_price, getContext().getColor(R.color.color_D3D3D3));
        }
        // Money types 0 to 5 and 7 to 11 each map to one icon. Type 6 and values outside 0 to 11
        // clear the background on this bind.
        if (item.getTradeMoneyType() == 0) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_xfcz);
        } else if (item.getTradeMoneyType() == 1) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_tx);
        } else if (item.getTradeMoneyType() == 2) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_jy);
        } else if (item.getTradeMoneyType() == 3) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_yfs);
        } else if (item.getTradeMoneyType() == 4) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_ptcz);
        } else if (item.getTradeMoneyType() == 5) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_yf);
        } else if (item.getTradeMoneyType() == 7) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_mbjl);
        } else if (item.getTradeMoneyType() == 8) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_sc);
        } else if (item.getTradeMoneyType() == 9) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_ye);
        } else if (item.getTradeMoneyType() == 10) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_dj);
        } else if (item.getTradeMoneyType() == 11) {
            helper.setBackgroundResource(R.id.iv_type_logo, R.mipmap.img_zs);
        } else {
            // Resource 0 removes the background, because a recycled holder would otherwise keep
            // the icon of the row it showed before.
            helper.setBackgroundResource(R.id.iv_type_logo, 0);
        }
    }
}
