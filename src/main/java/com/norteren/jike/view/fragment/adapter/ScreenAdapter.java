/*
 * Shows one string per row and draws a divider under every row except the last.
 */
package com.norteren.jike.view.fragment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the constructor's list reference, which replaces this initial empty list; convert uses
     * it only to find the last position.
     */
    private List<String> list = new ArrayList<>();

    public ScreenAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String index) {
        helper.setText(R.id.tv_screen_type, index);
        // Only the last row hides its divider. Every other row sets vv_line back to visible.
        if (helper.getAdapterPosition() == list.size() - 1) {
            helper.setVisible(R.id.vv_line, false);
        } else {
            helper.setVisible(R.id.vv_line, true);
        }
    }
}
