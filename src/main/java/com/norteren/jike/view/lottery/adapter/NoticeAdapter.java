/*
 * Binds each upcoming sale notice: the cover image, a start date and time taken from the booking
 * time, a price shown either as money or as points, the item name, and a subscribe button whose
 * text and background follow the item's sfdy flag. Views are recycled, so each branch sets every
 * property it touches.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<LuckDrawBean.DataDTO, BaseViewHolder> {
    public NoticeAdapter(int layoutResId, @Nullable List<LuckDrawBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawBean.DataDTO item) {
        ImageView iv_rush = helper.getView(R.id.iv_rush);
        // The last size argument is twice the view's current width, as a string. Before the first
        // layout getWidth() returns 0, giving "0"; a laid-out width of 300 gives "600".
        GlideLoadUtils.loadWithDefault(getContext(), iv_rush, item.getCover(), "322", 2 * iv_rush.getWidth() + "");

        String date = StringUtils.getDateToString(item.getBookingTime(), "yyyy-MM-dd");
        String time = StringUtils.getDateToString(item.getBookingTime(), "HH:mm");
        helper.setText(R.id.tv_start_time, String.format(getContext().getString(R.string.start_time), date, time));
        // Price type 0 shows the tv_rmb label with the unit price. Any other type hides that label
        // and shows obNum followed by the points suffix.
        if (item.getUnitPriceType() == 0) {
            helper.setGone(R.id.tv_rmb, false);
            helper.setText(R.id.tv_price, item.getUnitPrice() + "");
        } else {
            helper.setGone(R.id.tv_rmb, true);
            helper.setText(R.id.tv_price, item.getObNum() + "积分");
        }
        helper.setText(R.id.tv_rush_name, item.getDesignation());
        // An empty flag hides the button. "1" gives the subscribed text on bg_suring; any other
        // non-empty value gives the sale-reminder text on bg_sur.
        if (!StringUtils.isEmpty(item.getSfdy())){
            helper.setGone(R.id.iv_sub,false);
            if(item.getSfdy().equals("1")){
                helper.setText(R.id.iv_sub,"已订阅");
                helper.setTextColor(R.id.iv_sub, Color.parseColor("#ffffff"));
                helper.setBackgroundResource(R.id.iv_sub,R.drawable.bg_suring);
            }else{
                helper.setText(R.id.iv_sub,"开售提醒");
                helper.setTextColor(R.id.iv_sub, Color.parseColor("#ffffff"));
                helper.setBackgroundResource(R.id.iv_sub,R.drawable.bg_sur);
            }
        }else{
            helper.setGone(R.id.iv_sub,true);
        }
    }
}
