/*
 * Binds each history draw record to a row: the winner's avatar through the header loader, the
 * prize and level images, the user name, the update time, and a record mark whose visibility
 * follows the goods status.
 */
package com.norteren.jike.view.lottery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.HistoryRecordListBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecordListBean.DataListDTO, BaseViewHolder> {
    public HistoryRecordAdapter(int layoutResId, List<HistoryRecordListBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordListBean.DataListDTO dataListDTO) {
        RoundedImageView ivUserPicture = helper.getView(R.id.iv_user_picture);
        ImageView ivPrize = helper.getView(R.id.iv_prize);
        ImageView ivLevelIcon = helper.getView(R.id.iv_level_icon);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ivUserPicture, dataListDTO.getHeadUrl(), "80", "80");
        GlideLoadUtils.loadWithDefault(getContext(), ivPrize, dataListDTO.getGoodsUrl(), "160", "160");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevelIcon, dataListDTO.getPictureUrl(), "80", "80");
        helper.setText(R.id.tv_user_name, dataListDTO.getUsername());
        // updateTimestamp is read as epoch milliseconds, as java.util.Date expects, and printed as
        // year-month-day plus hours and minutes with a fixed US locale in the device's default
        // time zone.
        helper.setText(R.id.tv_prize_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(dataListDTO.getUpdateTimestamp())));

        // Goods status 0 removes the record mark from the layout; any other status shows it.
        if (dataListDTO.getGoodsStatus() == 0) {
            helper.getView(R.id.iv_record).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_record).setVisibility(View.VISIBLE);
        }
    }
}
