/*
 * Binds goal-award entries to rows, with the type string choosing which of two row layouts shows
 * and which image fills it. "SWJL" shows rl_sw and loads two remote images through GlideLoadUtils.
 * "MDJL", "OBJL" and "CRYSTAL" show rl_md with a bundled mipmap, and for "CRYSTAL" the propId
 * selects one of five images.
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

public class LuckTargetAdapter extends BaseQuickAdapter<MqttBean.GoalAwardEnumListData, BaseViewHolder> {
    public LuckTargetAdapter(int layoutResId, @Nullable List<MqttBean.GoalAwardEnumListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MqttBean.GoalAwardEnumListData item) {


        // The type comparisons are exact and case-sensitive. A type matching none of the four
        // branches changes nothing, so a reused holder keeps the views of the item it last showed.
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
        }else if (item.getType().equals("CRYSTAL")) {
            helper.setGone(R.id.rl_md, false);
            helper.setGone(R.id.rl_sw, true);
            ImageView goods = helper.getView(R.id.iv_pc_goods);
            // propId "1" to "5" each pick a fixed mipmap; any other value loads nothing into
            // iv_pc_goods, which keeps its previous image.
            switch (item.getPropId()) {
                case "1" :
                    Glide.with(getContext()).load(R.mipmap.bj).into(goods);
                    break;
                case "2" :
                    Glide.with(getContext()).load(R.mipmap.hj).into(goods);
                    break;
                case "3" :
                    Glide.with(getContext()).load(R.mipmap.gj).into(goods);
                    break;
                case "4" :
                    Glide.with(getContext()).load(R.mipmap.wh).into(goods);
                    break;
                case "5" :
                    Glide.with(getContext()).load(R.mipmap.gw).into(goods);
                    break;
            }
        }

    }
}
