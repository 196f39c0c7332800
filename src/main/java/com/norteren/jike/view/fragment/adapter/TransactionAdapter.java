/*
 * Renders each transaction row: the seller's avatar and name, the creation time, the title, the
 * starting price and an optional direct price, plus a nested grid of goods thumbnails. Each bind
 * starts a one-second CountDownTimer that writes the remaining auction time into the row and is
 * kept in a shared list. clearTimeList cancels every timer in that list. Tapping any thumbnail
 * opens the seller or buyer detail screen for the whole transaction.
 */
package com.norteren.jike.view.fragment.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.view.transaction.SellerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends BaseQuickAdapter<TransactionBean.DataDTO, BaseViewHolder> {

    /**
     * Holds every timer started by convert, including those of rows already bound earlier, so that
     * clearTimeList can stop them all.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    public TransactionAdapter(int layoutResId, @Nullable List<TransactionBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.DataDTO item) {
        // The timer below captures this holder and keeps writing to it. Keeping the holder out of
        // recycling stops a reused view from also receiving ticks from an earlier row's timer.
        helper.setIsRecyclable(false);

        RecyclerView recyclerView = helper.getView(R.id.rv_img_tran);
        // The goods total is passed as text so the child adapter can print it on its "look more"
        // label.
        TransactionChildAdapter transactionChildAdapter = new TransactionChildAdapter(R.layout.item_tran_child, item.getGoods(), item.getGoodsTotalCount() + "");
        recyclerView.setAdapter(transactionChildAdapter);

        ImageView imageView = helper.getView(R.id.iv_user_avatar);
        GlideLoadUtils.loadWithHeaderDefault(getContext(), imageView, item.getSellerHeadUrl(), "80", "80");
        helper.setText(R.id.tv_user_name, item.getSellerName());
        helper.setText(R.id.tv_create_time, StringUtils.getDateToString(item.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_trade_name, item.getAuctionTitle());
        helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getUpsetPrice()));
        // A direct price of exactly 0 hides the direct-price label; any other value shows it
        // behind the currency prefix.
        if (item.getDirectTransactionPrice() == 0) {
            helper.setVisible(R.id.tv_all_price, false);
        } else {
            helper.setVisible(R.id.tv_all_price, true);
            helper.setText(R.id.tv_all_price, getContext().getString(R.string.price_rmb) + StringUtils.convertDoubleToString(item.getDirectTransactionPrice()));
        }
        // Deadline = creation timestamp + time limit × 1000, minus now. For example, a limit of
        // 3600 checked 600000 ms after creation leaves 3000000 ms, about 50 minutes. A past
        // deadline gives a non-positive duration, which CountDownTimer finishes at once, so the
        // row shows 已结束.
        long aLong = item.getAuctionCreateTimeStamp() + item.getAuctionTimeLimit() * 1000 - System.currentTimeMillis();

        CountDownTimer timer = new CountDownTimer(aLong, 1000) {
            @Override
            public void onTick(long l) {

                // The formatted text is split by its length. With 8 characters the hours come
                // before the first colon and the minutes from characters 3–4, so "01:23:45"
                // becomes 01时23分. With 5 characters the first two are the minutes, and any other
                // length keeps 00时00分.
                boolean b1 = StringUtils.formatTimeS(l / 1000).length() == 8;
                boolean b2 = StringUtils.formatTimeS(l / 1000).length() == 5;
                String lastTime = "00时00分";
                if (b1) {
                    lastTime = StringUtils.formatTimeS(l / 1000).substring(0, StringUtils.formatTimeS(l / 1000).indexOf(":")) + "时" + StringUtils.formatTimeS(l / 1000).substring(3, 5) + "分";
                } else if (b2) {
                    lastTime = "00时" + StringUtils.formatTimeS(l / 1000).substring(0, 2) + "分";
                }
                helper.setText(R.id.tv_time, "剩" + lastTime);
            }

            @Override
            public void onFinish() {
                helper.setText(R.id.tv_time, "已结束");
            }
        }.start();
        // Timers outlive the binding, so each one is recorded here to be cancelled later.
        countDownTimers.add(timer);

        // The tapped position is ignored. Every thumbnail opens the same transaction, and
        // isIsSeller picks which detail screen shows it.
        transactionChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            if (item.isIsSeller()) {
                //卖家详情
                intent = new Intent(getContext(), SellerDetailActivity.class);
            } else {
                //买家详情
                intent = new Intent(getContext(), BuyersDetailActivity.class);
            }
            intent.putExtra("id", item.getId());
            getContext().startActivity(intent);
        });


    }


    /**
     * Cancels every recorded timer and empties the list. Without this, timers keep ticking and
     * writing into old rows after the data changes.
     */
    public void clearTimeList() {
        for (int i = 0; i < countDownTimers.size(); i++) {
            countDownTimers.get(i).cancel();
        }
        countDownTimers.clear();
    }


}
