/*
 * Binds one prize level per row for a draw detail list: goods and level images, name, remaining
 * count, probability and a price line. Every row reads the price and unit stored by setPrice, so
 * that call should come before the list is shown. Type 0 appends the yuan unit; any other value
 * appends the ob string.
 */
package com.norteren.jike.view.lottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

public class GeneratdeAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {

    private String price;
    private int type;

    public GeneratdeAdapter(int layoutResId, List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }

    public void setPrice(String price, int type) {
        this.price = price;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO drawDTO) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        GlideLoadUtils.loadWithDefault(getContext(), ivImg, drawDTO.getGoodsUrl(), "310", "310");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevel, drawDTO.getPictureUrl(), "46", "58");
        // The sold-out overlay is always visible in this list.
        helper.setGone(R.id.fl_sold_out,false);
        helper.setText(R.id.tv_title, drawDTO.getGoodsName());
        // The remaining count is turned into a string and substituted into the than format
        // resource.
        helper.setText(R.id.tv_than, String.format(getContext().getString(R.string.than), drawDTO.getUnDrawNum() + ""));
        if (type == 0) {
            helper.setText(R.id.tv_price, getContext().getString(R.string.off_price) + price + getContext().getString(R.string.yuan));
        } else {
            helper.setText(R.id.tv_price, getContext().getString(R.string.off_price) + price + getContext().getString(R.string.ob));
        }

        helper.setText(R.id.tv_pri, getContext().getString(R.string.probability) + drawDTO.getP());
        if (drawDTO.getZt() == 0) {
            helper.setGone(R.id.pre_sale, true);
        } else {
            helper.setGone(R.id.pre_sale, false);
        }
        // Sorts 0, 1 and 2 show the tip and in-progress icons and hide the probability block and
        // remaining count. Every other sort shows the probability and count and hides both icons.
        if (drawDTO.getSort() == 0 || drawDTO.getSort() == 1 || drawDTO.getSort() == 2) {
            helper.setGone(R.id.iv_tip, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.tv_than, true);
            helper.setGone(R.id.iv_in_pro, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.iv_tip, false);
        } else {
            helper.setGone(R.id.iv_tip, true);
            helper.setGone(R.id.ll_pri, false);
            helper.setGone(R.id.tv_than, false);
            helper.setGone(R.id.iv_in_pro, true);
            helper.setGone(R.id.ll_pri, false);
            helper.setGone(R.id.iv_tip, true);
        }
    }
}
