/*
 * Binds favorited reward rows with a cover image, the designation, a price, and the favorite count
 * formatted through the coll_num string.
 */
package com.norteren.jike.view.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollRewordAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {
    public CollRewordAdapter(int layoutResId, @Nullable List<CollectionListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.DataDTO item) {
        RoundedImageView riCollReword = helper.getView(R.id.ri_coll_reword);
        // The last size argument is twice the view's current pixel width, written as text, so a
        // view 150 px wide passes "300".
        GlideLoadUtils.loadWithDefault(getContext(),riCollReword,item.getCover(),"284", String.valueOf(riCollReword.getWidth()*2));
        helper.setText(R.id.tv_coll_reword,item.getDesignation());
        // Price type 1 shows the obNum count with a fixed points suffix and hides the currency
        // view; any other type shows the formatted unit price and makes that view visible.
        if (item.getUnitPriceType()==1){
            helper.setText(R.id.tv_price,item.getObNum()+"积分");
            helper.setGone(R.id.tv_rmb,true);
        }else {
            helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getUnitPrice()));
            helper.setGone(R.id.tv_rmb,false);
        }
        helper.setText(R.id.tv_coll_num,String.format(getContext().getString(R.string.coll_num),item.getFavoriteCount()));
    }
}
