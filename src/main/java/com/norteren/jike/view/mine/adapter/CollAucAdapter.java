/*
 * Binds favorited auction rows with the auction picture at 192 by 192, the title and the start
 * price. A second price row appears only when the auction has a nonzero direct transaction price.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollAucAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {
    public CollAucAdapter(int layoutResId, @Nullable List<CollectionListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.DataDTO item) {
        RoundedImageView riAuc = helper.getView(R.id.ri_auc);
        GlideLoadUtils.loadWithDefault(getContext(),riAuc,item.getAuctionPicture(),"192","192");
        helper.setText(R.id.tv_auc_name,item.getAuctionTitle());
        // A price of 0 means there is no direct price; setVisible(false) hides the row but keeps
        // its space. The start price is set in both branches, so a recycled row always gets
        // refreshed.
        if (item.getDirectTransactionPrice() == 0){
            helper.setVisible(R.id.ll_ykj,false);
            helper.setText(R.id.tv_start_price, StringUtils.convertDoubleToString(item.getUpsetPrice()));
        }else {
            helper.setVisible(R.id.ll_ykj,true);
            helper.setText(R.id.tv_start_price,StringUtils.convertDoubleToString(item.getUpsetPrice()));
            helper.setText(R.id.tv_price,StringUtils.convertDoubleToString(item.getDirectTransactionPrice()));
        }
    }
}
