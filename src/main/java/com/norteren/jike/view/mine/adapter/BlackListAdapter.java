/*
 * Binds blocked-user rows: each bind loads the user's head image through the default-header loader
 * at 80 by 80 into the avatar view and sets the user name, with no click handling of its own.
 */
package com.norteren.jike.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.BlackListBean;
import com.norteren.jike.utils.GlideLoadUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataDTO, BaseViewHolder> {

    public BlackListAdapter(int layoutResId, @Nullable List<BlackListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.DataDTO item) {
        ImageView iv_head_portrait = helper.getView(R.id.iv_head_portrait);
        GlideLoadUtils.loadWithHeaderDefault(getContext(),iv_head_portrait,item.getHeadUrl(),"80","80");
        helper.setText(R.id.tv_name,item.getUsername());

    }


}
