/*
 * Binds ended-auction rows in the same shape as the already-bid list: a fresh nested goods adapter
 * on every bind, plus the title, the price and an operation label. The label depends on the item's
 * status and on whether it has goods. Tapping any goods cell opens BuyersDetailActivity for the
 * row's auction id.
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
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.view.transaction.BuyersDetailActivity;

import java.util.List;

public class EndingAdapter extends BaseQuickAdapter<EndingBean.DataDTO, BaseViewHolder> {
    public EndingAdapter(int layoutResId, @Nullable List<EndingBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndingBean.DataDTO item) {
        helper.setBackgroundResource(R.id.iv_type, R.mipmap.ending);
        RecyclerView rvChild = helper.getView(R.id.rv_child_shoot);
        // The total goods count is passed as text for the child adapter's overflow label.
        EndingItemAdapter itemAdapter = new EndingItemAdapter(R.layout.item_shoot_child, item.getAuction().getGoods(), item.getAuction().getGoodsTotalCount() + "");
        rvChild.setAdapter(itemAdapter);
        helper.setText(R.id.tv_name, item.getAuction().getAuctionTitle());
        helper.setText(R.id.tv_price, item.getAuction().getUpsetPrice());
        helper.setBackgroundResource(R.id.tv_operation, R.drawable.bg_jk_but);
        helper.setTextColor(R.id.tv_operation, Color.parseColor("#281A08"));
        // Clearing the label first means that statuses with no case, and status 0 without goods,
        // show an empty button rather than the text a recycled row held.
        helper.setText(R.id.tv_operation, "");
        switch (item.getStatus()) {
            case 0:
                if (item.isHaveGoods()) {
                    helper.setText(R.id.tv_operation, "查看我的出价");
                }

                break;
            // Statuses 1 and 2 share one branch: with goods they show a fixed label, and otherwise
            // the price prefix followed by the bid amount as Java string concatenation renders it.
            case 1:
            case 2:
                if (item.isHaveGoods()) {
                    helper.setText(R.id.tv_operation, "查看我的出价");
                } else {
                    helper.setText(R.id.tv_operation, "出价￥"+item.getBidAmount());
                }
                break;
            case 5:
                helper.setText(R.id.tv_operation, "出价已退回");
                break;


        }
        helper.setVisible(R.id.tv_cancel_take, false);
        helper.setVisible(R.id.tv_str, false);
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
