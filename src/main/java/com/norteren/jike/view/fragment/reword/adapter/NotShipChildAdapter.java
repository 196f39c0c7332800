/*
 * Binds one group row of the not-shipped list: a header chosen by the group's type, and a nested
 * RecyclerView that shows the group's items through NotShipAdapter.
 */
package com.norteren.jike.view.fragment.reword.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.NotShipShowBean;

import java.util.List;

/**
 * 未发货分组列表adapter：每组一行，标题为日期（type 0）或等级（type 1），组内赏品交给 NotShipAdapter
 */
public class NotShipChildAdapter extends BaseQuickAdapter<NotShipShowBean, BaseViewHolder> {

    public NotShipChildAdapter(int layoutResId, @Nullable List<NotShipShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotShipShowBean bean) {
        // Type 0 shows the creation time as the header; any other type value shows the level.
        if (bean.getType() == 0) {
            holder.setText(R.id.tv_group, bean.getCreatTime());
        } else {
            holder.setText(R.id.tv_group, bean.getLevel());
        }
        RecyclerView rv = holder.getView(R.id.rv_not_ship_child);
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // group's items.
        NotShipAdapter childAdapter = new NotShipAdapter(R.layout.item_not_ship, bean.getDataBeanList());
        rv.setAdapter(childAdapter);
    }
}
