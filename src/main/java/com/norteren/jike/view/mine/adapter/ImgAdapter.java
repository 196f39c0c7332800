/*
 * Shows the goods of one auction as child cells inside a ShootingAdapter row: the picture, the
 * level image, the count, and a "view more" overlay. The parent supplies num, the total goods
 * count, which is used only in the overlay text.
 */
package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MyShootBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<MyShootBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {
    /**
     * num holds the goods total as text and is set once in the constructor.
     */
    private String num;

    public ImgAdapter(int layoutResId, @Nullable List<MyShootBean.DataDTO.AuctionDTO.GoodsDTO> data,String s) {
        super(layoutResId, data);
        this.num=s;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyShootBean.DataDTO.AuctionDTO.GoodsDTO goodsBeans) {
        RoundedImageView ri_item_img = (RoundedImageView) baseViewHolder.getView(R.id.ri_item_img);
        ImageView iv_item_reword = baseViewHolder.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), ri_item_img, goodsBeans.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), iv_item_reword, goodsBeans.getGoodsLevelImage(), "56", "70");
        // For example, a count of 3 shows "×3".
        baseViewHolder.setText(R.id.tv_item_num,  "×" + goodsBeans.getGoodsListCount());
    // setGone(id, false) leaves the overlay visible. Layout positions 4 and above (the fifth cell
    // onward) therefore show it, and positions 0–3 hide it.
    if (baseViewHolder.getLayoutPosition()>=4){
        baseViewHolder.setGone(R.id.tv_look_more, false);
    }else {
        baseViewHolder.setGone(R.id.tv_look_more, true);
    }
        // The text is set whether or not the overlay is visible. For example, num "12" gives
        // "12赏品" over "查看更多" on two lines.
        baseViewHolder.setText(R.id.tv_look_more, num + "赏品" + "\n" + "查看更多");

    }
}
