/*
 * Shows each RefugeeBean entry with its avatar and user name, then picks one of three message
 * layouts from the first character of the item's str text. It also fills the count line, a role
 * icon and label chosen by type, and an accumulated amount. A null item leaves the row untouched.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.RefugeeBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

public class knAdapter extends BaseQuickAdapter<RefugeeBean.DataDTO, BaseViewHolder> {

    public knAdapter(int layoutResId, @Nullable List<RefugeeBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefugeeBean.DataDTO item) {
        if (item!=null){
            ImageView ri_img = helper.getView(R.id.ri_img);
            ImageView iv_kn_type = helper.getView(R.id.iv_kn_type);
            GlideLoadUtils.loadWithHeaderDefault(getContext(), ri_img, item.getHeadUrl(), "80", "80");
            helper.setText(R.id.tv_kn_name,item.getUsername());
            String str = item.getStr();
            // str must be non-empty, because substring(0,1) throws otherwise. A first character
            // other than the three checked leaves tv_mypj, ll_jjl and ll_bjj in whatever state the
            // recycled row had.
            String mm = str.substring(0,1);
            if("没".equals(mm)){
                helper.setGone(R.id.tv_mypj,false);
                helper.setText(R.id.tv_mypj,str);
                helper.setGone(R.id.ll_jjl,true);
                helper.setGone(R.id.ll_bjj,true);
            }else if("解".equals(mm)){
                // Drops the first three characters, so "解abY" puts "Y" into tv_jjl_name.
                String mm1 = str.substring(3);
                helper.setGone(R.id.tv_mypj,true);
                helper.setGone(R.id.ll_jjl,false);
                helper.setGone(R.id.ll_bjj,true);
                helper.setText(R.id.tv_jjl_name,mm1);
            }else if("被".equals(mm)){
                // Takes the text between the first character and the first "解救", so "被XY解救" gives
                // "XY". str must contain "解救", because otherwise the end index is -1 and substring
                // throws.
                String mm2 =  str.substring(1, str.indexOf("解救"));
                helper.setGone(R.id.tv_mypj,true);
                helper.setGone(R.id.ll_jjl,true);
                helper.setGone(R.id.ll_bjj,false);
                helper.setText(R.id.tv_bjj_name,mm2);
            }

            helper.setText(R.id.tv_kn_num,"第"+item.getCount()+"次矿难");


            // Type 0 gets the nm icon and a grey label; every other type gets the jjz icon and a
            // gold label.
            if(item.getType()==0){
                Glide.with(getContext()).load(R.mipmap.nm).into(iv_kn_type);
                helper.setText(R.id.tv_knType,"难民");
                helper.setTextColor(R.id.tv_knType, Color.parseColor("#939393"));
            }else{
                Glide.with(getContext()).load(R.mipmap.jjz).into(iv_kn_type);
                helper.setText(R.id.tv_knType,"解救者");
                helper.setTextColor(R.id.tv_knType, Color.parseColor("#F0D496"));
            }
            helper.setText(R.id.tv_yhd,"累计获得红鼻子");
            // A null amount is shown as "0". Passing it to the concatenation below would print
            // "null" instead.
            if(item.getAmount()==null){
                helper.setText(R.id.tv_mj_num,"0");
            }else{
                helper.setText(R.id.tv_mj_num,""+item.getAmount());
            }
        }
    }
}
