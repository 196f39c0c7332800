// Stand-in for the ZCountDownView library (cc.ibooker.zcountdownviewlib, not served by Maven Central): a row of
// TextViews showing hours : minutes : seconds that counts down once a second on a Handler.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            show();
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            } else if (countDownEndListener != null) {
                countDownEndListener.onCountDownEnd();
            }
        }
    };
    /** Seconds left. */
    private long remaining;
    private CountDownEndListener countDownEndListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = part("00");
        hourColonTv = part(":");
        minuteTv = part("00");
        minuteColonTv = part(":");
        secondTv = part("00");
    }

    private TextView part(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** Sets the time to count down from, in seconds, and shows it. */
    public CountDownView setCountTime(long seconds) {
        remaining = Math.max(0, seconds);
        show();
        return this;
    }

    /** Ticks once a second until zero, then tells the end listener. Restarting never doubles the ticks. */
    public void startCountDown() {
        handler.removeCallbacks(tick);
        if (remaining > 0) handler.postDelayed(tick, 1000);
    }

    /** Stops ticking and keeps the time left. */
    public void pauseCountDown() {
        handler.removeCallbacks(tick);
    }

    /** Stops ticking for good. */
    public void stopCountDown() {
        handler.removeCallbacks(tick);
        remaining = 0;
    }

    public void setCountDownEndListener(CountDownEndListener listener) {
        this.countDownEndListener = listener;
    }

    private void show() {
        hourTv.setText(String.format(Locale.US, "%02d", remaining / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", remaining % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", remaining % 60));
    }

    // Styling of each part. Sizes of the colons are in dp (0 = wrap content), text sizes in sp.

    public CountDownView setHourTvBackgroundRes(int resId) { hourTv.setBackgroundResource(resId); return this; }
    public CountDownView setHourTvTextColorHex(String color) { hourTv.setTextColor(Color.parseColor(color)); return this; }
    public CountDownView setHourTvGravity(CountDownViewGravity gravity) { hourTv.setGravity(gravity.gravity); return this; }
    public CountDownView setHourTvTextSize(float size) { hourTv.setTextSize(size); return this; }

    public CountDownView setHourColonTvBackgroundColorHex(String color) { hourColonTv.setBackgroundColor(Color.parseColor(color)); return this; }
    public CountDownView setHourColonTvSize(int width, int height) { size(hourColonTv, width, height); return this; }
    public CountDownView setHourColonTvTextColorHex(String color) { hourColonTv.setTextColor(Color.parseColor(color)); return this; }
    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) { hourColonTv.setGravity(gravity.gravity); return this; }
    public CountDownView setHourColonTvTextSize(float size) { hourColonTv.setTextSize(size); return this; }

    public CountDownView setMinuteTvBackgroundRes(int resId) { minuteTv.setBackgroundResource(resId); return this; }
    public CountDownView setMinuteTvTextColorHex(String color) { minuteTv.setTextColor(Color.parseColor(color)); return this; }
    public CountDownView setMinuteTvTextSize(float size) { minuteTv.setTextSize(size); return this; }

    public CountDownView setMinuteColonTvSize(int width, int height) { size(minuteColonTv, width, height); return this; }
    public CountDownView setMinuteColonTvTextColorHex(String color) { minuteColonTv.setTextColor(Color.parseColor(color)); return this; }
    public CountDownView setMinuteColonTvTextSize(float size) { minuteColonTv.setTextSize(size); return this; }

    public CountDownView setSecondTvBackgroundRes(int resId) { secondTv.setBackgroundResource(resId); return this; }
    public CountDownView setSecondTvTextColorHex(String color) { secondTv.setTextColor(Color.parseColor(color)); return this; }
    public CountDownView setSecondTvTextSize(float size) { secondTv.setTextSize(size); return this; }

    private void size(TextView tv, int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        lp.width = widthDp > 0 ? (int) (widthDp * density + 0.5f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = heightDp > 0 ? (int) (heightDp * density + 0.5f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }
}
