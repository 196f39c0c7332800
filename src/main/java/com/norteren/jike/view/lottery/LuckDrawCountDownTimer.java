/*
 * Counts down for LuckDrawActivity, writing the remaining hours, minutes and seconds into its
 * tvKnDjs view on each tick and "已结束" when time runs out.
 */
package com.norteren.jike.view.lottery;

import android.os.CountDownTimer;

import com.norteren.jike.databinding.ActivityLuckdrawsBinding;

class LuckDrawCountDownTimer extends CountDownTimer {
    final LuckDrawActivity activity;

    LuckDrawCountDownTimer(
            final LuckDrawActivity luckDrawActivity,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = luckDrawActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips the text update once the activity is finishing; onFinish has no such check.
        if (!activity.isFinishing()) {

            long days = millisUntilFinished / 86400000; //天

            //去掉整天，只显示不足一天的部分
            millisUntilFinished -= days * 86400000;

            // Example: 90061000 ms is 1 day plus 3661000 ms, which gives 1 hour, 1 minute and 1
            // second, shown as 倒计时1小时1分钟1秒.
            long hour = millisUntilFinished / (1000 * 60 * 60); //小时
            millisUntilFinished -= hour * (1000 * 60 * 60);
            long minute = millisUntilFinished / (1000 * 60);//分钟
            millisUntilFinished -= minute * (1000 * 60);

            long second = millisUntilFinished / 1000;//秒


            activity.viewBinding.tvKnDjs.setText("倒计时" + hour + "小时" + minute + "分钟" + second + "秒");
        }
    }

    @Override
    public void onFinish() {
        activity.viewBinding.tvKnDjs.setText("已结束");
    }
}
