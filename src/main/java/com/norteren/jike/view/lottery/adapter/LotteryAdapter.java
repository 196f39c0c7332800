/*
 * Binds the prize levels of a lottery box to product cards. Every bind reads the price and unit
 * from setPrice and the rule value from setRull, so both should be set before the data arrives or
 * be followed by a refresh. Visibility is settled in three passes: first the pre-sale and sold-out
 * badges, then a layout chosen by rule or playbs, and finally an override for hidden entries.
 */
package com.norteren.jike.view.lottery.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

public class LotteryAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {

    private String price;
    private int type;
    private int rull;

    public LotteryAdapter(int layoutResId, List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }

    public void setPrice(String price, int type) {
        this.price = price;
        this.type = type;
    }

    public void setRull(int rull) {
        this.rull = rull;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO drawDTO) {

        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        // Hidden entries show fixed placeholder images instead of the goods and level pictures.
        if (drawDTO.isShow()) {
            Glide.with(getContext()).load(R.mipmap.img_hide).into(ivImg);
            Glide.with(getContext()).load(R.mipmap.img_yck).into(ivLevel);
        } else {
            GlideLoadUtils.loadWithDefault(getContext(), ivImg, drawDTO.getGoodsUrl(), "310", "310");
            GlideLoadUtils.loadWithDefault(getContext(), ivLevel, drawDTO.getPictureUrl(), "46", "58");
        }
        helper.setText(R.id.tv_title, drawDTO.getGoodsName());
        // The remaining count and the total fill the luck_fen format.
        helper.setText(R.id.tv_than, String.format(getContext().getString(R.string.luck_fen), drawDTO.getUnDrawNum() + "", drawDTO.getSum()));
        helper.setText(R.id.tv_pri, getContext().getString(R.string.probability) + drawDTO.getP());
        if (type == 0) {
            helper.setText(R.id.tv_price, "抽取价:" + price + getContext().getString(R.string.yuan));
        } else {
            helper.setText(R.id.tv_price, "抽取价:" + price + getContext().getString(R.string.ob));
        }

        if (drawDTO.getZt() == 0) {
            helper.setGone(R.id.pre_sale, true);
        } else {
            helper.setGone(R.id.pre_sale, false);
        }

        // Without a draw count, the sold-out overlay keeps its previous state. Otherwise it shows
        // only when the draw count equals the sum, for example 5 drawn of 5.
        if (drawDTO.getDrawNum() != null) {

            if (drawDTO.getDrawNum().equals(drawDTO.getSum())) {
                helper.setGone(R.id.fl_sold_out, false);
            } else {
                helper.setGone(R.id.fl_sold_out, true);
            }
        }


        // Rule 2 hides the in-progress icon, count, tip and probability and does not touch the
        // price. For other rules, playbs "1" shows the tip and in-progress icon and hides count,
        // price and probability; any other playbs shows count and price instead. Probability stays
        // hidden in every branch.
        if (rull == 2) {
            helper.setGone(R.id.iv_in_pro, true);
            helper.setGone(R.id.tv_than, true);
            helper.setGone(R.id.iv_tip, true);
            helper.setGone(R.id.tv_pri, true);
        } else {
            if (drawDTO.getPlaybs().equals("1")) {
                helper.setGone(R.id.iv_tip, false);
                helper.setGone(R.id.tv_than, true);
                helper.setGone(R.id.iv_in_pro, false);
                helper.setGone(R.id.tv_price, true);
                helper.setGone(R.id.tv_pri, true);
            } else {
                helper.setGone(R.id.iv_tip, true);
                helper.setGone(R.id.tv_than, false);
                helper.setGone(R.id.iv_in_pro, true);
                helper.setGone(R.id.tv_price, false);
                helper.setGone(R.id.tv_pri, true);
            }
        }
        // This pass runs last, so a hidden entry ends up with only the tip visible among these
        // views, whatever the rule or playbs branch chose above.
        if (drawDTO.isShow()) {
            helper.setGone(R.id.iv_tip, false);
            helper.setGone(R.id.tv_than, true);
            if (rull == 2) {
                helper.setGone(R.id.iv_in_pro, true);
            } else {
                helper.setGone(R.id.iv_in_pro, true);
            }
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_pri, true);
        }
    }
}
