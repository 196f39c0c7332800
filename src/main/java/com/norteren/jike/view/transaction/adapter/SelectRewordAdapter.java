/*
 * Adapter for the goods a user can choose. Each row shows the picture, level icon, name, recycle
 * price and held count, with a checkbox that reflects item.isCheck. The amount control appears
 * only on checked rows whose maxCount is above 1. Each change is capped at maxCount and sent to
 * the page with the item's key. The row's item is not updated here; the page keeps the count.
 */
package com.norteren.jike.view.transaction.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.SelectRewordBean;
import com.norteren.jike.custom.AmountView;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 选择赏品列表 (展开时每件一行, 堆叠时每种一行)。堆叠行选中后可改数量,
 * 数量不超过该种的 maxCount, 通过 OnDeviceItemClickListener 交给页面, key 为 goodsId + goodsLevelId。
 */
public class SelectRewordAdapter extends BaseQuickAdapter<SelectRewordBean.DataDTO, BaseViewHolder> {

    private OnDeviceItemClickListener mOnDeviceItemClickListener;

    public SelectRewordAdapter(int layoutResId, @Nullable List<SelectRewordBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRewordBean.DataDTO item) {
        RoundedImageView riImg = helper.getView(R.id.ri_img);
        ImageView ivReword = helper.getView(R.id.iv_reword);
        GlideLoadUtils.loadWithDefault(getContext(), riImg, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReword, item.getGoodsLevelImage(), "56", "70");
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The recycle price is turned into text by StringUtils before it is shown.
        helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getRecyclePrice()));
        // specialLabel 1 不显示估价
        helper.setGone(R.id.tv_price, item.getSpecialLabel() == 1);
        helper.setText(R.id.tv_num, "x" + item.getCount());
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // Only reflects the item's state; no checkbox listener is set here.
        cbCheck.setChecked(item.isCheck());

        AmountView amountView = helper.getView(R.id.amount);
        // Hidden when the row is unchecked or when maxCount is 0 or 1, since a single piece has no
        // count to choose.
        helper.setGone(R.id.amount, !item.isCheck() || item.getMaxCount() <= 1);
        amountView.setAmount(item.getGoodsListCount());
        amountView.setOnAmountChangeListener((view, amount) -> {
            // The count is capped: with maxCount 3, a request for 5 becomes 3, the control is
            // reset to 3, and the page receives 3.
            int nums = Math.min(amount, item.getMaxCount());
            if (nums != amount) {
                amountView.setAmount(nums);
            }
            if (mOnDeviceItemClickListener != null) {
                // The key is the result of goodsId + goodsLevelId; the page uses it to find the
                // chosen entry.
                mOnDeviceItemClickListener.onItemClick(nums, item.getGoodsId() + item.getGoodsLevelId());
            }
        });
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener l) {
        this.mOnDeviceItemClickListener = l;
    }

    public interface OnDeviceItemClickListener {
        void onItemClick(int nums, String key);
    }
}
