/*
 * Binds goal-award entries to rows in the same way as LuckTargetAdapter, but has only three
 * branches. "SWJL" shows rl_sw with a goods image and a level image loaded remotely. "MDJL" and
 * "OBJL" show rl_md with a bundled mipmap.
 */
package com.norteren.jike.view.fragment.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MqttBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

public class TargetAdapter extends BaseQuickAdapter<MqttBean.GoalAwardEnumListData, BaseViewHolder> {
    public TargetAdapter(int layoutResId, @Nullable List<MqttBean.GoalAwardEnumListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MqttBean.GoalAwardEnumListData item) {


        // Type matching is exact. Any other type, including "CRYSTAL", leaves a reused holder
        // showing its previous item's layout and images, because no branch resets them.
        if (item.getType().equals("SWJL")) {
            helper.setGone(R.id.rl_sw, false);
            helper.setGone(R.id.rl_md, true);
          GlideLoadUtils.loadWithDefault(getContext(),(ImageView) helper.getView(R.id.iv_sw),item.getGoodsUrl(),"110","110");
           GlideLoadUtils.loadWithDefault(getContext(),(ImageView) helper.getView(R.id.iv_level),item.getPicture(),"50","50");
        } else if (item.getType().equals("MDJL")) {
            helper.setGone(R.id.rl_md, false);
            helper.setGone(R.id.rl_sw, true);
            ImageView goods = helper.getView(R.id.iv_pc_goods);
            Glide.with(getContext()).load(R.mipmap.icon_free_order).into(goods);
        }else if (item.getType().equals("OBJL")) {
            helper.setGone(R.id.rl_md, false);
            helper.setGone(R.id.rl_sw, true);
            ImageView goods = helper.getView(R.id.iv_pc_goods);
            Glide.with(getContext()).load(R.mipmap.icon_gas).into(goods);
        }
    }
}
