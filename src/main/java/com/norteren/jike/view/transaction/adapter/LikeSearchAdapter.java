/*
 * Adapter for the suggestion list. Each row is a goods name, and the first place where the typed
 * keyword occurs in it is coloured. The keyword is fixed when the adapter is built.
 */
package com.norteren.jike.view.transaction.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;

import java.util.List;

/**
 * 联想搜索列表: 每行一个商品名, 其中与输入相同的部分高亮。
 */
public class LikeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String keyword;

    public LikeSearchAdapter(int layoutResId, @Nullable List<String> data, String keyword) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SpannableString text = new SpannableString(item);
        // 只高亮第一次出现的关键词
        int start = keyword.isEmpty() ? -1 : item.indexOf(keyword);
        if (start >= 0) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not
            // take the colour.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EC6B1E)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_like_text, text);
    }
}
