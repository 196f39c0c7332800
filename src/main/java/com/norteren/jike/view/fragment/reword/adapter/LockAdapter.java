/*
 * Binds each unclaimed prize row with picture, level badge, name, estimated price and count. Taps
 * on its lock icon are reported to a registered listener along with that row's bean.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *
 * ---待领取列表adapter---.
 */
public class LockAdapter extends BaseQuickAdapter<NotShipBean.DataDTO, BaseViewHolder> {

    public LockAdapter(int layoutResId, @Nullable List<NotShipBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotShipBean.DataDTO bean) {

        // Recycling is turned off for these holders, so each row gets a fresh view and no
        // visibility or click state carries over.
        holder.setIsRecyclable(false);

        RoundedImageView riLock = holder.getView(R.id.ri_lock);
        ImageView ivReword = holder.getView(R.id.iv_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riLock, bean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReword, bean.getGoodsLevelImage(), "56", "70");
        holder.setText(R.id.tv_ship_name, bean.getGoodsName());
        //赏品估价
        holder.setText(R.id.tv_ship_price, StringUtils.convertDoubleToString(bean.getRecyclePrice()));
        //数目
        holder.setText(R.id.tv_item_num, "x" + bean.getCount());

        // showType true hides the count. Both branches limit the name to one line ending in an
        // ellipsis.
        if (bean.getShowType()) {
            TextView tvShipName = holder.getView(R.id.tv_ship_name);
            tvShipName.setMaxLines(1);
            tvShipName.setEllipsize(TextUtils.TruncateAt.END);

            holder.setGone(R.id.tv_item_num, true);
        } else {
            TextView tvShipName = holder.getView(R.id.tv_ship_name);
            tvShipName.setMaxLines(1);
            tvShipName.setEllipsize(TextUtils.TruncateAt.END);
            holder.setGone(R.id.tv_item_num, false);
        }

        // specialLabel 1 hides the price block; any other value shows it.
        if (bean.getSpecialLabel() == 1) {
            holder.setGone(R.id.ll_price, true);
        } else {
            holder.setGone(R.id.ll_price, false);
        }


        // A new click listener is set on each bind so it captures this row's bean. With no
        // listener registered, the tap does nothing.
        holder.getView(R.id.iv_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDlnaItemClickListener != null) {
                    mOnDlnaItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Receives iv_lock taps. It is set through setOnDeviceItemClickListener and may stay null.
     */
    private OnDeviceItemClickListener mOnDlnaItemClickListener;

    public interface OnDeviceItemClickListener {
        void onItemClick(NotShipBean.DataDTO bean);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener l) {
        this.mOnDlnaItemClickListener = l;
    }
}
