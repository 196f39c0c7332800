/*
 * Lists goal award entries with the given row layout; convert sets nothing, so each row shows the
 * layout as inflated.
 */
package com.norteren.jike.view.lottery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.bean.MqttBean;

import java.util.List;

public class GoalWardAdapter extends BaseQuickAdapter<MqttBean.GoalAwardEnumListData, BaseViewHolder> {
    public GoalWardAdapter(int layoutResId, List<MqttBean.GoalAwardEnumListData> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MqttBean.GoalAwardEnumListData prizeLevelBean) {

    }
}
