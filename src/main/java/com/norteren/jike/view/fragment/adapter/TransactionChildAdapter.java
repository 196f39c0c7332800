/*
 * Binds one goods thumbnail inside a transaction row: the picture, the level badge and an "x"
 * count. From the fifth position on it also shows a "look more" label that carries the total goods
 * count given by the parent row.
 */
package com.norteren.jike.view.fragment.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TransactionChildAdapter extends BaseQuickAdapter<TransactionBean.DataDTO.GoodsDTO, BaseViewHolder> {

    /**
     * The parent's total goods count as text, shown only in the "look more" label.
     */
    private String num;

    public TransactionChildAdapter(int layoutResId, @Nullable List<TransactionBean.DataDTO.GoodsDTO> data, String num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.DataDTO.GoodsDTO item) {
        RoundedImageView riImg = helper.getView(R.id.ri_item_img);
        ImageView ivReward = helper.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riImg, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReward, item.getGoodsLevelImage(), "56", "70");
        helper.setText(R.id.tv_item_num, "x" + item.getGoodsListCount());
        // Positions count from 0, so 4 is the fifth item. With six goods, positions 4 and 5 both
        // show the label; earlier positions hide it, which also resets the label on a reused view.
        if (helper.getLayoutPosition() >= 4) {
            helper.setVisible(R.id.tv_look_more, true);
            helper.setText(R.id.tv_look_more, num + "赏品\n查看更多");
        } else {
            helper.setVisible(R.id.tv_look_more, false);
        }
    }
}
