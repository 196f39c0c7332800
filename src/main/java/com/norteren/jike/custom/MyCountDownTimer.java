/*
 * CountDownTimer that writes the remaining seconds into a TextView on each tick. The view stays
 * unclickable until onFinish makes it clickable again.
 */
package com.norteren.jike.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重发倒计时: 倒计时期间按钮不可点并显示剩余秒数, 结束后恢复可点显示"重新获取"。
 * showTip 为 true 时显示 "59s后重新获取", 否则只显示 "59s"
 */
public class MyCountDownTimer extends CountDownTimer {

    private TextView textView;
    private boolean showTip;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, boolean showTip) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.showTip = showTip;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division drops the fraction, so 59,800 ms left shows as 59s, and a tick with
        // less than a second left would show 0s.
        long second = millisUntilFinished / 1000;
        textView.setText(showTip ? second + "s后重新获取" : second + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
