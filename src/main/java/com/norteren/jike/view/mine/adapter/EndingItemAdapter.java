/*
 * Binds one goods cell inside an ended-auction row: the picture at 102 by 102, the level image at
 * 56 by 70, and the count after a "×" sign. The num string from the constructor is the auction's
 * total goods count, shown on an overlay cell.
 */
package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EndingItemAdapter extends BaseQuickAdapter<EndingBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {
    private String num;

    public EndingItemAdapter(int layoutResId, @Nullable List<EndingBean.DataDTO.AuctionDTO.GoodsDTO> data, String num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, EndingBean.DataDTO.AuctionDTO.GoodsDTO item) {
        RoundedImageView riItemImg = helper.getView(R.id.ri_item_img);
        ImageView ivItemReword = helper.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riItemImg, item.getGoodsPicture(), "102", "102");
        GlideLoadUtils.loadWithDefault(getContext(), ivItemReword, item.getGoodsLevelImage(), "56", "70");
        helper.setText(R.id.tv_item_num, "×"+item.getGoodsListCount());
        // Positions 0 to 3 hide the overlay and positions 4 onward show it; the label text is set
        // on every bind, whether the overlay is visible or not.
        if (helper.getLayoutPosition() >= 4) {
            helper.setGone(R.id.tv_look_more, false);
        } else {
            helper.setGone(R.id.tv_look_more, true);
        }
        helper.setText(R.id.tv_look_more, num + "赏品\n" + "查看更多");

    }
}
