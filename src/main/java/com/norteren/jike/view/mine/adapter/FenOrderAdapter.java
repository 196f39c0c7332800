/*
 * Binds one distribution order per row: the avatar, the name, the consume time, the consume name
 * as a badge, and an amount. New-user earnings recolour the amount red. The amount view's original
 * ColorStateList is stored in a view tag on first bind so that later rows can restore it. This
 * matters because recycled views keep the colour set by the previous item.
 */
package com.norteren.jike.view.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.DisOrderBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FenOrderAdapter extends BaseQuickAdapter<DisOrderBean.DataDTO, BaseViewHolder> {

    public FenOrderAdapter(int layoutResId, @Nullable List<DisOrderBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DisOrderBean.DataDTO recordsDTO) {
        RoundedImageView ri_header = baseViewHolder.getView(R.id.ri_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_header, recordsDTO.getHeaderUrl(), "120", "120");
        baseViewHolder.setText(R.id.tv_name, recordsDTO.getUserName());
        // getConsumeTime must be a whole number as text, or Long.parseLong throws.
        baseViewHolder.setText(R.id.tv_time, TimeUtils.getStringByFormat((Long.parseLong((recordsDTO.getConsumeTime()))), "yyyy-MM-dd HH:mm"));
        baseViewHolder.setText(R.id.tv_type, recordsDTO.getConsumeName());
        TextView tvOrderMoney = baseViewHolder.getView(R.id.tv_order_money);
        // Only the first bind of a given view records its colour, while it still has the layout
        // value. Later binds must not overwrite that value with red. The view's own id is the tag
        // key, so the stored value gets a separate slot.
        if (tvOrderMoney.getTag(R.id.tv_order_money) == null) {
            tvOrderMoney.setTag(R.id.tv_order_money, tvOrderMoney.getTextColors());
        }
        if ("NEWUSER".equals(recordsDTO.getEarningsType())) {
            baseViewHolder.setBackgroundResource(R.id.tv_type, R.color.color_FEE8EA);
            baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#EE0A24"));
            baseViewHolder.setTextColor(R.id.tv_order_money, Color.parseColor("#EE0A24"));
            // An exact "0.0" money value means the reward is shown as tokens. For example, money
            // "0.0" with token "5" gives "+5(红鼻子)", while money "3.0" gives "+3.0(余额)" and the
            // token is ignored.
            if (recordsDTO.getBindEarningsMoney().equals("0.0")) {
                baseViewHolder.setText(R.id.tv_order_money, "+" + recordsDTO.getBindEarningsToken() + "(红鼻子)");
            } else {
                baseViewHolder.setText(R.id.tv_order_money, "+" + recordsDTO.getBindEarningsMoney() + "(余额)");
            }
        } else {
            // This branch restores the text colour that tv_order_money had in the layout.
            baseViewHolder.setBackgroundResource(R.id.tv_type, R.color.color_FAAB0C);
            baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#FFFFFF"));
            tvOrderMoney.setTextColor((ColorStateList) tvOrderMoney.getTag(R.id.tv_order_money));
            // The consume money is appended after "¥" as received, with no formatting.
            baseViewHolder.setText(R.id.tv_order_money, "¥" + recordsDTO.getConsumeMoney());
        }
    }
}
