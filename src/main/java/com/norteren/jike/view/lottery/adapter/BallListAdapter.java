/*
 * Binds each ball level entry to a row: the goods name, plus the goods image and level badge
 * loaded through GlideLoadUtils with fixed size hints. Two overlays are toggled by the entry's
 * flags.
 */
package com.norteren.jike.view.lottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.BallLevelBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BallListAdapter extends BaseQuickAdapter<BallLevelBean.DataListDTO, BaseViewHolder> {




    public BallListAdapter(int layoutResId, List<BallLevelBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BallLevelBean.DataListDTO levelBean) {
        helper.setText(R.id.tv_title, levelBean.getGoodsName());
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_level = helper.getView(R.id.iv_level);
        GlideLoadUtils.loadWithDefault(getContext(), iv_img, levelBean.getGoodsUrl(),"222","222");
        GlideLoadUtils.loadWithDefault(getContext(), iv_level, levelBean.getPictureUrl(), "70", "70");
        // In this adapter library, setGone(id, true) hides the view, so the pre-sale badge shows
        // only when zt is non-zero.
        if (levelBean.getZt() == 0) {
            helper.setGone(R.id.iv_pre, true);
        } else {
            helper.setGone(R.id.iv_pre, false);
        }
        // The sold-out overlay is shown only for entries whose check flag is set; unchecked
        // entries hide it.
        if (levelBean.isIsCheck()) {
            helper.setGone(R.id.fl_sold_out, false);
        } else {
            helper.setGone(R.id.fl_sold_out, true);
        }
    }



}
