/*
 * Adapter for the goods already chosen for a bid. Each row shows the picture, the level icon and
 * the chosen count. It has no amount control, so a count can only change on the selection page.
 */
package com.norteren.jike.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 出价弹窗里已选的赏品: 数量在选择页定好, 这里只显示, 删除按钮由页面注册为子控件点击。
 */
public class OfferAdapter extends BaseQuickAdapter<LockModel.GoodsDTO, BaseViewHolder> {

    public OfferAdapter(int layoutResId, @Nullable List<LockModel.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockModel.GoodsDTO item) {
        RoundedImageView ivRelease = helper.getView(R.id.iv_release);
        ImageView ivReword = helper.getView(R.id.iv_reword);
        GlideLoadUtils.loadWithDefault(getContext(), ivRelease, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReword, item.getGoodsLevelImage(), "56", "70");
        helper.setGone(R.id.amount, true);
        // Shows the chosen count, goodsListCount. ReleaseAucAdapter puts the held total, getCount,
        // in the same view id.
        helper.setText(R.id.tv_totle_num, "x" + item.getGoodsListCount());
    }
}
