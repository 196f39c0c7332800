/*
 * Adapter for the goods of an auction being published. Each row shows the goods, the total held
 * and an amount control. A change in the control is written into the row's item at once, then
 * reported with the row position. The delete icon reports only the position, so the page does the
 * removal and any range checks.
 */
package com.norteren.jike.view.transaction.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.custom.AmountView;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 发布竞拍的赏品列表: 每行可改数量或删除。新数量先写回该行的 goodsListCount,
 * 再交给页面校正范围并重算建议价。
 */
public class ReleaseAucAdapter extends BaseQuickAdapter<LockModel.GoodsDTO, BaseViewHolder> {

    /**
     * May be null; changes are still written to the item, but the page is not told and deletes do
     * nothing.
     */
    private OnAmountChangeListener onAmountChangeListener;

    public ReleaseAucAdapter(int layoutResId, @Nullable List<LockModel.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockModel.GoodsDTO item) {
        RoundedImageView ivRelease = helper.getView(R.id.iv_release);
        ImageView ivReword = helper.getView(R.id.iv_reword);
        GlideLoadUtils.loadWithDefault(getContext(), ivRelease, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReword, item.getGoodsLevelImage(), "56", "70");
        // 持有总数
        helper.setText(R.id.tv_totle_num, "x" + item.getCount());
        AmountView amountView = helper.getView(R.id.amount);
        // Set before the listener is attached, so the control starts from the chosen count of this
        // row.
        amountView.setAmount(item.getGoodsListCount());
        amountView.setOnAmountChangeListener((view, amount) -> {
            item.setGoodsListCount(amount);
            if (onAmountChangeListener != null) {
                // The position is read when the event fires, not at bind time, so after earlier
                // rows are removed the page still gets the row's current index.
                onAmountChangeListener.onAmountChange(view, amount, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.iv_img_del).setOnClickListener(v -> {
            if (onAmountChangeListener != null) {
                // The adapter removes nothing itself. The page's onAmountDel must update the data
                // and notify the adapter.
                onAmountChangeListener.onAmountDel(helper.getAdapterPosition());
            }
        });
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, int pos);

        void onAmountDel(int pos);
    }
}
