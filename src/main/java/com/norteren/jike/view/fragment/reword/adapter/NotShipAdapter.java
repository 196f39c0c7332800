/*
 * Binds each not-yet-shipped prize row with picture, level badge, name, estimated price and count.
 * It then toggles a new-draw tag, a status tag, the count and the price block from flags on the
 * bean.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

public class NotShipAdapter extends BaseQuickAdapter<NotShipBean.DataDTO, BaseViewHolder> {

    public NotShipAdapter(int layoutResId, @Nullable List<NotShipBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotShipBean.DataDTO bean) {
        // Rows are not recycled, so each bind starts from the layout's default visibilities.
        holder.setIsRecyclable(false);
        ImageView riNotShip = holder.getView(R.id.ri_not_ship);
        ImageView ivItemReword = holder.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riNotShip, bean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivItemReword, bean.getGoodsLevelImage(), "56", "70");
        holder.setText(R.id.tv_ship_name, bean.getGoodsName());
        //赏品估价
        holder.setText(R.id.tv_ship_price, StringUtils.convertDoubleToString(bean.getRecyclePrice()));
        //数目
        holder.setText(R.id.tv_item_num, "x" + bean.getCount());

        //抽中类型
        if (bean.isIsNew()) {
            // tv_type is visible only for beans flagged isNew.
            holder.setGone(R.id.tv_type, false);
        } else {
            holder.setGone(R.id.tv_type, true);

        }
        // goodsStatus 0 hides tv_ys and 1 shows it. Any other value leaves it as the layout
        // declares.
        if(bean.getGoodsStatus() == 0){
            holder.setGone(R.id.tv_ys, true);
        }else if (bean.getGoodsStatus() == 1){
            holder.setGone(R.id.tv_ys,false);
        }
        // showType true hides the count; the name is one ellipsized line either way.
        if (bean.getShowType()) {
            holder.setGone(R.id.tv_item_num, true);
            TextView tvShipName = holder.getView(R.id.tv_ship_name);
            tvShipName.setMaxLines(1);
            tvShipName.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.setGone(R.id.tv_item_num, false);
            TextView tvShipName = holder.getView(R.id.tv_ship_name);
            tvShipName.setMaxLines(1);
            tvShipName.setEllipsize(TextUtils.TruncateAt.END);
        }

        // specialLabel 1 hides the price block; any other value shows it.
        if (bean.getSpecialLabel() == 1) {
            holder.setGone(R.id.ll_price, true);
        } else {
            holder.setGone(R.id.ll_price, false);
        }

    }
}
