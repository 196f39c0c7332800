/*
 * Binds each drawn prize of a lottery result into one list row. A status flag decides whether the
 * iv_pre marker shows, and the goods picture, level picture and goods name fill the rest.
 * BaseQuickAdapter calls convert once for each row it binds, passing the matching list item.
 */
package com.norteren.jike.view.lottery.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LuckResultOrdAdapter extends BaseQuickAdapter<LotteryDrawBean.DrawDTO, BaseViewHolder> {
    public LuckResultOrdAdapter(int layoutResId, @Nullable List<LotteryDrawBean.DrawDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDrawBean.DrawDTO item) {
        // Only the exact string "0" hides iv_pre (GONE); any other status shows it. Both branches
        // set visibility because recycled rows keep the previous row's state.
        if (item.getGoodsStatus().equals("0")) {
            helper.setGone(R.id.iv_pre, true);
        } else {
            helper.setGone(R.id.iv_pre, false);
        }
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_level = helper.getView(R.id.iv_level);
        GlideLoadUtils.loadWithDefault(getContext(), iv_img, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), iv_level, item.getPictureUrl(), "102", "102");
        helper.setText(R.id.tv_name, item.getGoodsName());
    }
}
