/*
 * Builds each row of a draw record list: avatar, level icon, drawer and prize names, a month-day
 * and time label cut from the update time string, and a position badge. The badge and the row
 * colours depend on the rull mode, on whether count is "-", and on a "$$$$" marker in the item id.
 * The id check runs last, so it overrides the count styling.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecodeAdapter extends BaseQuickAdapter<RecodeBean.DrawListDTO, BaseViewHolder> {
    /**
     * Read on every bind. It starts at 0, and only the value 2 selects the alternative badge
     * layout. setRull does not rebind rows, so rows already on screen change only when they are
     * bound again.
     */
    private int rull;
    public RecodeAdapter(int layoutResId, @Nullable List<RecodeBean.DrawListDTO> data) {
        super(layoutResId, data);
    }

    public void setRull(int rull){
        this.rull = rull;
    }
    @Override
    protected void convert(BaseViewHolder helper, RecodeBean.DrawListDTO item) {
        RoundedImageView ri_img = helper.getView(R.id.ri_img);
        ImageView iv_lottery_type = helper.getView(R.id.iv_lottery_type);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_img, item.getHeadUrl(), "84", "84");
        GlideLoadUtils.loadWithDefault(getContext(),iv_lottery_type,item.getPictureUrl(),"114","114");
        helper.setText(R.id.tv_name, item.getDrawName());
        helper.setText(R.id.tv_lottery_name, item.getGoodsName());
        // Expects an update time shaped like yyyy-MM-dd HH:mm:ss. Characters 5–6 give the month
        // and 8–9 the day, producing "MM月dd日". A string shorter than 11 characters throws.
        String month = item.getUpdateTime().substring(5, 7)+"月"+item.getUpdateTime().substring(8,10)+"日";
        // Everything from index 11 to the end is kept as the time part, seconds included.
        String date = item.getUpdateTime().substring(11, item.getUpdateTime().length());
        helper.setText(R.id.tv_time, String.format(getContext().getString(R.string.time_enter), month, date));

        if(item.getCount()!=null){
            if(rull==2){
                helper.setVisible(R.id.tv_pos,true);
                helper.setGone(R.id.tv_wx_pos,false);
                // A count of exactly "-" switches the badge to the row index, so index 5 gives
                // "NO.5" on bg_hs with dark text. Any other count is printed as it is, so "12"
                // gives "NO.12".
                if(item.getCount().equals("-")){
                    helper.setText(R.id.tv_wx_pos, "NO."+item.getIndex());
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_hs);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#331C02"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));

                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#6C5634"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#331C02"));

                }else{
                    helper.setText(R.id.tv_wx_pos, "NO."+item.getCount());
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_000000_tm);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#DBC087"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));
                }


                // This check runs after the count styling, so an id containing "$$$$" always ends
                // with the lucky-reward label and the dark background, even when count was "-".
                if (item.getId().indexOf("$$$$") != -1) {
                    helper.setText(R.id.tv_wx_pos, "幸运奖励");
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_000000_tm);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#DBC087"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));

                }
            }else{
                // Outside mode 2 the two badge views are exclusive: "-" shows the bare index in
                // tv_pos and hides tv_wx_pos, and any other count shows "NO." plus the count in
                // tv_wx_pos and hides tv_pos.
                if(item.getCount().equals("-")){
                    helper.setVisible(R.id.tv_pos,true);
                    helper.setGone(R.id.tv_wx_pos,true);
                    helper.setText(R.id.tv_pos, item.getIndex());
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_hs);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#331C02"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));

                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#6C5634"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#331C02"));

                }else{
                    helper.setVisible(R.id.tv_wx_pos,true);
                    helper.setGone(R.id.tv_pos,true);
                    helper.setText(R.id.tv_wx_pos, "NO."+item.getCount());
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_000000_tm);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#DBC087"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));
                }

                // This override makes tv_wx_pos visible but leaves tv_pos as it is. An item with
                // count "-" and a "$$$$" id therefore shows both its index and the lucky-reward
                // label.
                if (item.getId().indexOf("$$$$") != -1) {
                    helper.setVisible(R.id.tv_wx_pos,true);
                    helper.setText(R.id.tv_wx_pos, "幸运奖励");
                    helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_000000_tm);
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_lottery_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.tv_wx_pos, Color.parseColor("#DBC087"));
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));

                }
            }
        }


    }


}
