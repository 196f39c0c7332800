/*
 * Binds one goods cell inside an auction row: the goods picture at 204 by 204, its level image at
 * 56 by 70, and the count after a "×" sign. The num string from the constructor is the auction's
 * total goods count, and it labels an overlay cell.
 */
package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AlreadyingBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AlreadyItemAdapter extends BaseQuickAdapter<AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {
    private String num;

    public AlreadyItemAdapter(int layoutResId, @Nullable List<AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO> data, String num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO item) {
        RoundedImageView riItemImg = helper.getView(R.id.ri_item_img);
        ImageView ivItemReword = helper.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riItemImg, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivItemReword, item.getGoodsLevelImage(), "56", "70");
        helper.setText(R.id.tv_item_num, "×" + item.getGoodsListCount());
        // The overlay shows only from layout position 4 on, so in a row of six goods the fifth and
        // sixth cells show it and the first four hide it.
        if (helper.getLayoutPosition() >= 4) {
            helper.setGone(R.id.tv_look_more, false);
        } else {
            helper.setGone(R.id.tv_look_more, true);
        }
        helper.setText(R.id.tv_look_more, num + "赏品\n" + "查看更多");

    }
}
