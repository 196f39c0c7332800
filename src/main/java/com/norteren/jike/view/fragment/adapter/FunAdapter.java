/*
 * Binds HdBean.DataDTO items to views that show a name and a rounded image. When setSize has been
 * given five or fewer, each item is resized to an equal share of the screen width.
 */
package com.norteren.jike.view.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.HdBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FunAdapter extends BaseQuickAdapter<HdBean.DataDTO, BaseViewHolder> {
    /**
     * Item count from setSize, used to split the screen width; it must be set before items are
     * bound.
     */
    private int num;

    public FunAdapter(int layoutResId, List<HdBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdBean.DataDTO item) {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Example: with a 1080-pixel screen and num 4, each item is 270 pixels wide. With counts
        // above five, each item keeps its layout width.
        if (num <= 5) {
            helper.itemView.getLayoutParams().width = screenWidth / num;
            helper.itemView.setLayoutParams(helper.itemView.getLayoutParams());
        }
        helper.setText(R.id.tv_fun, item.getHdName());
        RoundedImageView imageView = helper.getView(R.id.ri_img);
        GlideLoadUtils.loadWithDefault(getContext(), imageView, item.getPicUrl(), "100", "100");
        // An item is hidden, both image and name, when its status is 1 or its window type is 3.
        // Otherwise both are shown.
        if (item.getStatus() == 1) {
            helper.setGone(R.id.ri_img, true);
            helper.setGone(R.id.tv_fun, true);
        } else {
            helper.setGone(R.id.ri_img, false);
            helper.setGone(R.id.tv_fun, false);
            if (item.getWindowType() == 3) {
                helper.setGone(R.id.ri_img, true);
                helper.setGone(R.id.tv_fun, true);
            }
        }
    }

    public void setSize(int mCount) {
        this.num = mCount;
    }
}
