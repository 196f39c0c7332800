/*
 * Renders one row per prize record: the prize and level images, the prize name, a formatted update
 * time, and an iv_record marker that depends on the goods status.
 */
package com.norteren.jike.view.lottery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MyRecordListBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyRecordAdapter extends BaseQuickAdapter<MyRecordListBean.DataListDTO, BaseViewHolder> {
    public MyRecordAdapter(int layoutResId, @Nullable List<MyRecordListBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecordListBean.DataListDTO item) {
        ImageView iv_prize = helper.getView(R.id.iv_prize);
        ImageView iv_level_icon = helper.getView(R.id.iv_level_icon);
        GlideLoadUtils.loadWithDefault(getContext(),iv_prize,item.getGoodsUrl(),"160","160");
        GlideLoadUtils.loadWithDefault(getContext(),iv_level_icon,item.getPictureUrl(),"80","80");
        helper.setText(R.id.tv_prize_name,item.getGoodsName());
        // The update timestamp is read as milliseconds since the epoch and printed in the device's
        // default time zone, so on a UTC device 60000 ends in "00:01". Locale.US keeps the digits
        // ASCII, and a new formatter is built for each row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",  Locale.US);
        String date = sdf.format(new Date(item.getUpdateTimestamp()));
        helper.setText(R.id.tv_prize_time,"中奖时间:"+date);
        // Status 0 hides iv_record with GONE, so it keeps no space; any other status shows it.
        // Setting both cases resets whatever a recycled row carried.
        if(item.getGoodsStatus()==0){
            helper.getView(R.id.iv_record).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_record).setVisibility(View.VISIBLE);
        }

    }
}
