/*
 * Renders the goods thumbnails of one applied order with count, picture and level badge. From the
 * fifth item on, it shows a label with the order's total goods count and a view-more prompt.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AppliedChildAdapter extends BaseQuickAdapter<AppliedBean.DataDTO.GoodsListDTO, BaseViewHolder> {

    /**
     * Total goods count for the order, supplied by the parent adapter and shown in the look-more
     * label.
     */
    private int num;

    public AppliedChildAdapter(int layoutResId, @Nullable List<AppliedBean.DataDTO.GoodsListDTO> data,int num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppliedBean.DataDTO.GoodsListDTO bean) {

        holder.setText(R.id.tv_buy_num, "×"+bean.getGoodsListCount());
        RoundedImageView ivPic = holder.getView(R.id.ri_buy_img);
        ImageView ivType = holder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), ivPic, bean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivType, bean.getGoodsLevelImage(), "56", "70");
        // Positions are zero-based, so rows 4 and later show the label. Example: with num 6, the
        // fifth and sixth items read 共6种赏品 above 查看更多.
        if (holder.getLayoutPosition() >= 4){
            holder.setGone(R.id.tv_look_more,false);
            holder.setText(R.id.tv_look_more,"共"+num+"种赏品\n"+"查看更多");
        }else {
            holder.setGone(R.id.tv_look_more,true);
        }
    }
}
