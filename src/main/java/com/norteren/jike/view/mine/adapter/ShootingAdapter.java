/*
 * Lists auctions the user joined. Each row shows the title, upset price, a live countdown to the
 * auction end, an action label, and a nested ImgAdapter of goods. Each row's countdown timer is
 * stored twice. The item view's tag lets a rebind cancel that holder's previous timer, and
 * countDownTimers lets clearTimeList stop all of them. Goods clicks open BuyersDetailActivity for
 * the row's auction.
 */
package com.norteren.jike.view.mine.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MyShootBean;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.transaction.BuyersDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShootingAdapter extends BaseQuickAdapter<MyShootBean.DataDTO, BaseViewHolder> {

    public ShootingAdapter(int layoutResId, @Nullable List<MyShootBean.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Every bind adds a timer and cancels the one it replaces on the same holder. The owner calls
     * clearTimeList before leaving to stop the rest.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyShootBean.DataDTO shootBean) {
        // iv_type is hidden on every bind.
        baseViewHolder.setVisible(R.id.iv_type, false);
        baseViewHolder.setText(R.id.tv_name, shootBean.getAuction().getAuctionTitle());
        baseViewHolder.setText(R.id.tv_price, shootBean.getAuction().getUpsetPrice());
        // The tag is keyed by R.id.tv_str on itemView and holds the timer from this holder's last
        // bind. Cancelling it first stops a stale timer from writing another item's countdown into
        // the reused row.
        Object oldTimer = baseViewHolder.itemView.getTag(R.id.tv_str);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countDownTimers.remove(oldTimer);
        }
        // The end time is the creation timestamp plus the limit in seconds times 1000, and the
        // current time is subtracted from it. For example, 1,000,000 + 600 × 1000 − 1,300,000
        // gives 300,000 ms left. A zero or negative result makes start() call onFinish at once, so
        // the row shows "已结束".
        long l = shootBean.getAuction().getAuctionCreateTimeStamp() + shootBean.getAuction().getAuctionTimeLimit() * 1000 - System.currentTimeMillis();
        CountDownTimer mCountDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeS = "";
                // The remaining time is reduced to whole seconds before formatting.
                millisUntilFinished /= 1000;
                // An 8-character StringUtils.formatTimeS result is split as hours before the first
                // colon and minutes at characters 3–5, so "01:23:45" becomes "01时23分". A
                // 5-character result takes its first two characters as minutes, so "23:45" becomes
                // "00时23分". Any other length gives "00时00分".
                if (StringUtils.formatTimeS(millisUntilFinished).length() == 8) {
                    String substring = StringUtils.formatTimeS(millisUntilFinished).substring(0, StringUtils.formatTimeS(millisUntilFinished).indexOf(":"));
                    timeS =  substring + "时" + StringUtils.formatTimeS(millisUntilFinished).substring(3, 5) + "分";
                } else if (StringUtils.formatTimeS(millisUntilFinished).length() == 5) {
                    timeS = "00时" + StringUtils.formatTimeS(millisUntilFinished).substring(0, 2) + "分";
                } else {
                    timeS = "00时" + "00分";
                }
                // The captured holder is written on every tick while it still shows this item.
                baseViewHolder.setText(R.id.tv_str,"剩" + timeS);
            }

            @Override
            public void onFinish() {
                baseViewHolder.setText(R.id.tv_str, "已结束");
                // A finished timer removes itself from the list, so clearTimeList only cancels
                // timers that may still be running.
                countDownTimers.remove(this);
            }
        }.start();
        countDownTimers.add(mCountDownTimer);
        // Storing the timer on the view is what lets the next convert on this holder find and
        // cancel it.
        baseViewHolder.itemView.setTag(R.id.tv_str, mCountDownTimer);
        // The button background and text colour are reset on every bind, so a recycled row never
        // keeps another style.
        baseViewHolder.setBackgroundResource(R.id.tv_operation, R.drawable.bg_jk_but);
        baseViewHolder.setTextColor(R.id.tv_operation, Color.parseColor("#281A08"));
        if (shootBean.isHaveGoods()) {
            baseViewHolder.setText(R.id.tv_operation, "查看我的出价");
        } else {
            // R.string.take_price is used as a String.format pattern with the bid amount as its
            // argument.
            baseViewHolder.setText(R.id.tv_operation, String.format(getContext().getString(R.string.take_price), shootBean.getBidAmount()));
        }
        RecyclerView rv_child_shoot = baseViewHolder.getView(R.id.rv_child_shoot);
        // A new child adapter is built on every bind from the auction's goods. The total count is
        // converted to text for the "view more" overlay.
        ImgAdapter imgAdapter = new ImgAdapter(R.layout.item_shoot_child, shootBean.getAuction().getGoods(), shootBean.getAuction().getGoodsTotalCount()+"");
        rv_child_shoot.setAdapter(imgAdapter);
       // A click on any goods cell opens the same detail screen. The auction id is passed under
       // the key "id", and the clicked position is ignored.
       imgAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
              Intent intent = new Intent(getContext(), BuyersDetailActivity.class);
              intent.putExtra("id",shootBean.getAuctionId());
              getContext().startActivity(intent);
          }
      });

    }

    /**
     * Cancels every tracked timer and empties the list. Timers still tagged on item views are
     * already cancelled, so the cancel on a later rebind does nothing further.
     */
    public void clearTimeList() {
        for (CountDownTimer timer : countDownTimers) {
            timer.cancel();
        }
        countDownTimers.clear();
    }
}
