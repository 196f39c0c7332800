/*
 * Draws one leaderboard row per ranking entry: rank, avatar, user name and the entry's price
 * string. The current user's own row is marked by a gold background, dark text and a visible tv_me
 * tag. Every other row gets a dark background and light text.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.PhbInfoBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PhbFhInfoAdapter extends BaseQuickAdapter<PhbInfoBean.SelfRankListDTO, BaseViewHolder> {

    public PhbFhInfoAdapter(int layoutResId, @Nullable List<PhbInfoBean.SelfRankListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhbInfoBean.SelfRankListDTO item) {
        helper.setText(R.id.tv_xh, item.getRank() );
        RoundedImageView ri_img = helper.getView(R.id.header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_img, item.getHeadUrl(), "80", "80");
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_qian, item.getPriceStr() );
        // Both branches set the same five properties. Without that, a recycled view would carry a
        // previous self row's highlight onto another user's row, so a change to one branch needs
        // the same change in the other.
        if(item.getIsSelf()){
            helper.setGone(R.id.tv_me,false);
            helper.setTextColor(R.id.tv_xh, Color.parseColor("#181403"));
            helper.setBackgroundColor(R.id.ll_bg,Color.parseColor("#D0B065"));
            helper.setTextColor(R.id.tv_qian, Color.parseColor("#181403"));
            helper.setTextColor(R.id.tv_name, Color.parseColor("#412E13"));
        }else{
            helper.setGone(R.id.tv_me,true);
            helper.setTextColor(R.id.tv_xh, Color.parseColor("#DDDDDD"));
            helper.setBackgroundColor(R.id.ll_bg,Color.parseColor("#262626"));
            helper.setTextColor(R.id.tv_qian, Color.parseColor("#DDDDDD"));
            helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
        }

    }
}
