/*
 * Binds rows for auctions the user has bid on, each holding a nested list of that auction's goods.
 * Each bind builds a fresh AlreadyItemAdapter from the goods and passes it the total goods count
 * as text for its overflow label. The operation button shows a fixed label when the item has
 * goods, and otherwise shows the bid amount formatted into the take_price string. Tapping any
 * goods cell opens BuyersDetailActivity for the row's auction id.
 */
package com.norteren.jike.view.mine.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AlreadyingBean;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.transaction.BuyersDetailActivity;

import java.util.List;

public class AlreadyAdapter extends BaseQuickAdapter<AlreadyingBean.DataDTO, BaseViewHolder> {

    public AlreadyAdapter(int layoutResId, @Nullable List<AlreadyingBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyingBean.DataDTO item) {
        helper.setBackgroundResource(R.id.iv_type, R.mipmap.deal);
        RecyclerView rvChild = helper.getView(R.id.rv_child_shoot);
        // A new child adapter on every bind replaces whatever a recycled row held, so goods from
        // an earlier auction never stay on screen.
        AlreadyItemAdapter itemAdapter = new AlreadyItemAdapter(R.layout.item_shoot_child, item.getAuction().getGoods(), item.getAuction().getGoodsTotalCount() + "");
        rvChild.setAdapter(itemAdapter);
        helper.setText(R.id.tv_name, item.getAuction().getAuctionTitle());
        helper.setVisible(R.id.tv_cancel_take, false);
        helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getAuction().getUpsetPrice()));
        helper.setBackgroundResource(R.id.tv_operation, R.drawable.bg_jk_but);
        helper.setTextColor(R.id.tv_operation, Color.parseColor("#281A08"));
        if (item.isHaveGoods()) {
            helper.setText(R.id.tv_operation, "查看我的出价");
        } else {
            helper.setText(R.id.tv_operation, String.format(getContext().getString(R.string.take_price), item.getBidAmount()));
        }
        helper.setVisible(R.id.tv_str, false);
        // The click position is ignored: every goods cell in the row opens the same auction,
        // passed under the "id" extra.
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), BuyersDetailActivity.class);
                intent.putExtra("id", item.getAuctionId());
                getContext().startActivity(intent);
            }
        });
    }


}
