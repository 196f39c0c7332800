/*
 * Displays the prizes just won in a draw. Each row loads the goods picture and level badge through
 * GlideLoadUtils and shows the goods name.
 */
package com.norteren.jike.view.lottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LuckResultAdapter extends BaseQuickAdapter<LotteryDrawBean.DrawDTO, BaseViewHolder> {
    public LuckResultAdapter(int layoutResId, List<LotteryDrawBean.DrawDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDrawBean.DrawDTO itemBean) {
        RoundedImageView ivImg1 = helper.getView(R.id.iv_img1);
        ImageView ivLevel1 = helper.getView(R.id.iv_level1);
        GlideLoadUtils.loadWithDefault(getContext(), ivImg1, itemBean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevel1, itemBean.getPictureUrl(), "102", "102");
        helper.setText(R.id.tv_name, itemBean.getGoodsName());
        // goodsStatus is compared as a string: "0" hides the pre-sale badge and any other value
        // shows it. The status must not be null, since equals is called on it.
        if (itemBean.getGoodsStatus().equals("0")) {
            helper.setGone(R.id.iv_pre1, true);
        } else {
            helper.setGone(R.id.iv_pre1, false);
        }
    }
}
