/*
 * Binds each applied order row: the first goods name as title, an optional remark line, the order
 * date, and a nested AppliedChildAdapter over the order's goods. A tap on a child's look-more
 * label is reported upward with the order id through OnShowDetailListener.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

/**
 * 已申请列表adapter
 */
public class AppliedAdapter extends BaseQuickAdapter<AppliedBean.DataDTO, BaseViewHolder> {

    public AppliedAdapter(int layoutResId, @Nullable List<AppliedBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppliedBean.DataDTO bean) {

        // Assumes at least one goods entry, since the row title is the first goods name.
        holder.setText(R.id.tv_applied_name, bean.getGoodsList().get(0).getGoodsName());

        // An empty remark hides the remark view; otherwise the remark is shown after the remark
        // label string.
        if (!StringUtils.isEmpty(bean.getRemark())){

            holder.setText(R.id.tv_remark,getContext().getString(R.string.remark)+bean.getRemark());
            holder.setGone(R.id.tv_remark,false);
        }else {
            holder.setGone(R.id.tv_remark,true);
        }
        // Only the calendar day of the creation time is shown.
        String date = StringUtils.getDateToString(bean.getOrderCreateTimeStamp(), "yyyy-MM-dd");
        holder.setText(R.id.tv_date, date);

        RecyclerView rv = holder.getView(R.id.rv_applied_item);
        // A new child adapter is built on every bind. It receives the order's total goods count
        // for its look-more label.
        AppliedChildAdapter childAdapter = new AppliedChildAdapter(R.layout.item_my_offer, bean.getGoodsList(), bean.getGoodsTotalCount());
        rv.setAdapter(childAdapter);

        childAdapter.addChildClickViewIds(R.id.tv_look_more);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_look_more){
                    // With no listener set, look-more taps are ignored.
                    if (mListener != null){
                        mListener.showDetailListener(bean.getId());
                    }
                }
            }
        });
    }

    private OnShowDetailListener mListener;

    public interface OnShowDetailListener {
        void showDetailListener(String id);
    }

    public void setOnShowDetailListener(OnShowDetailListener mListener) {
        this.mListener = mListener;
    }
}
