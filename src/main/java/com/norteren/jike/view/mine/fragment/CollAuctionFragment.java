/*
 * Reuses CollRewordFragment for collected auctions, changing only the type it sends and the
 * adapter it builds for the rows.
 */
package com.norteren.jike.view.mine.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.view.mine.adapter.CollAucAdapter;

import java.util.List;

/**
 * 我的收藏：收藏的拍卖（type "auction"），列表、分页和取消同 CollRewordFragment
 */
public class CollAuctionFragment extends CollRewordFragment {

    public CollAuctionFragment() {
        // Set in the constructor, so it is in place before any lifecycle method of the parent
        // reads it.
        type = "auction";
    }

    @Override
    protected BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> newAdapter(List<CollectionListBean.DataDTO> list) {
        return new CollAucAdapter(R.layout.item_coll_auc, list);
    }
}
