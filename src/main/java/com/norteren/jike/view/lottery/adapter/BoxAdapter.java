/*
 * Renders one cell per box with its scan count, prize total and a three-digit box number, styled
 * either as an empty box or as a stocked box. Which cell reads as the current box depends on two
 * values pushed in from outside. For empty boxes that is the box sort set through getinitBoxSort;
 * for stocked boxes it is the box id set through getinitId.
 */
package com.norteren.jike.view.lottery.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.BoxBean;

import java.util.List;

public class BoxAdapter extends BaseQuickAdapter<BoxBean.DataDTO, BaseViewHolder> {

    private String initBoxId;

    private String boxSort;

    public BoxAdapter(int layoutResId, List<BoxBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxBean.DataDTO boxBean) {

        helper.setText(R.id.tv_box, boxBean.getScanCount());
        helper.setText(R.id.tv_totle, boxBean.getPrizeNum());
        // Pads the box sort to three characters with leading zeros before the box suffix: "7"
        // becomes "007", "12" becomes "012", and "123" or anything longer is used as is.
        if (boxBean.getBoxSort().length()>=3) {
            helper.setText(R.id.tv_box_num,boxBean.getBoxSort()+"箱");
        } else if (boxBean.getBoxSort().length()>=2) {
            helper.setText(R.id.tv_box_num,"0"+boxBean.getBoxSort()+"箱");
        } else {
            helper.setText(R.id.tv_box_num,"00"+boxBean.getBoxSort()+"箱");
        }
        // A scan count of exactly "0" selects the empty styling; any other string, null included,
        // takes the stocked branch.
        if ("0".equals(boxBean.getScanCount())) {
            helper.setBackgroundResource(R.id.ll_box, R.drawable.bg_item_box_no);

            // With no box sort set, the status label keeps whatever text the recycled view already
            // had.
            if (boxSort != null) {
                if (boxSort.equals(boxBean.getBoxSort())) {
                    helper.setText(R.id.tv_str, "当前箱");
                    helper.setTextColor(R.id.tv_str, Color.parseColor("#E0B861"));
                } else {
                    helper.setText(R.id.tv_str, "已抽完");
                    helper.setTextColor(R.id.tv_str, Color.parseColor("#ffffff"));
                }
            }

            helper.setTextColor(R.id.tv_str, Color.parseColor("#191919"));
            helper.setBackgroundResource(R.id.iv_img, R.mipmap.empty_box);
            helper.setTextColor(R.id.tv_box, Color.parseColor("#4E4E4E"));
            helper.setTextColor(R.id.tv_line, Color.parseColor("#4E4E4E"));
            helper.setTextColor(R.id.tv_totle, Color.parseColor("#4E4E4E"));
            helper.setBackgroundColor(R.id.tv_box_num, Color.parseColor("#454444"));
            } else {
                helper.setBackgroundResource(R.id.ll_box, R.drawable.bg_item_box);
                // initBoxId must have been set through getinitId before a stocked box is bound,
                // since equals is called on it here.
                if (initBoxId.equals(boxBean.getId())) {
                    helper.setText(R.id.tv_str, "当前箱");
                    helper.setTextColor(R.id.tv_str, Color.parseColor("#E0B861"));
                }else {
                    helper.setText(R.id.tv_str, "");
                }
            helper.setBackgroundResource(R.id.iv_img, R.mipmap.box);
            helper.setTextColor(R.id.tv_box, Color.parseColor("#E0B861"));
            helper.setTextColor(R.id.tv_line, Color.parseColor("#4D4D4D"));
            helper.setTextColor(R.id.tv_totle, Color.parseColor("#4D4D4D"));
            helper.setBackgroundColor(R.id.tv_box_num, Color.parseColor("#E0B861"));
        }
    }

    public void getinitId(String id) {
        this.initBoxId = id;
    }

    public void getinitBoxSort(String boxSort) {
        this.boxSort = boxSort;
    }
}
