/*
 * Binds shipped orders: each row shows the contact, a masked phone number, the joined address and
 * the express number, and nests a GoodsAdapter for the order's goods. A click on a goods cell's
 * "view more" label goes up through the optional OnShowDetailListener with the order id, so the
 * hosting screen decides what to open.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.ShipBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 已发货列表adapter：收货人、快递单号和订单里的赏品
 */
public class ShipAdapter extends BaseQuickAdapter<ShipBean.DataDTO, BaseViewHolder> {

    public ShipAdapter(int layoutResId, @Nullable List<ShipBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShipBean.DataDTO bean) {
        holder.setText(R.id.tv_name, bean.getContactName());
        // A phone number without an eleven-digit run is shown unmasked.
        holder.setText(R.id.tv_phone, StringUtils.settingphone(bean.getContactPhoneNum()));
        // The parts are joined with no separator, and a null part appears as the text "null".
        holder.setText(R.id.tv_address, bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        holder.setText(R.id.tv_express_number, getContext().getString(R.string.express_title) + bean.getExpressId());

        RecyclerView rv = holder.getView(R.id.rv_ship_item);
        GoodsAdapter goodsAdapter = new GoodsAdapter(bean.getGoodsList());
        rv.setAdapter(goodsAdapter);
        // Child clicks reach the listener only for registered ids, so tv_look_more must be added
        // first.
        goodsAdapter.addChildClickViewIds(R.id.tv_look_more);
        // 点"查看更多"时报出这一行订单的 id
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // With no listener set the click is ignored; bean is captured per bind, so the id is
            // that of the order this child list belongs to.
            if (view.getId() == R.id.tv_look_more && mListener != null) {
                mListener.showDetailListener(bean.getId());
            }
        });
    }

    /**
     * 订单里的赏品缩略图，第五个起盖上"查看更多"
     */
    static class GoodsAdapter extends BaseQuickAdapter<ShipBean.DataDTO.GoodsListDTO, BaseViewHolder> {

        GoodsAdapter(@Nullable List<ShipBean.DataDTO.GoodsListDTO> data) {
            super(R.layout.item_my_offer, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ShipBean.DataDTO.GoodsListDTO bean) {
            holder.setText(R.id.tv_buy_num, "×" + bean.getGoodsListCount());
            RoundedImageView ivPic = holder.getView(R.id.ri_buy_img);
            ImageView ivType = holder.getView(R.id.iv_type);
            GlideLoadUtils.loadWithDefault(getContext(), ivPic, bean.getGoodsPicture(), "204", "204");
            GlideLoadUtils.loadWithDefault(getContext(), ivType, bean.getGoodsLevelImage(), "56", "70");
            // Layout position, not list size, decides the label, so an order with five goods shows
            // it only on its last cell.
            if (holder.getLayoutPosition() >= 4) {
                // setGone with false makes the label visible; the else branch hides it again when
                // a cell is recycled to a lower position.
                holder.setGone(R.id.tv_look_more, false);
                holder.setText(R.id.tv_look_more, "查看更多");
            } else {
                holder.setGone(R.id.tv_look_more, true);
            }
        }
    }

    /**
     * Null until setOnShowDetailListener is called; only one listener is kept, and a later call
     * replaces it.
     */
    private OnShowDetailListener mListener;

    public interface OnShowDetailListener {
        void showDetailListener(String id);
    }

    public void setOnShowDetailListener(OnShowDetailListener mListener) {
        this.mListener = mListener;
    }
}
