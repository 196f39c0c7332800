/*
 * Bottom popup with two DatePickers for picking a date range. Times are passed as milliseconds,
 * and the popup opens showing the current range. On OK, the labels show the picked days. The
 * listener gets the start of the first day and the start of the day after the last, so the end is
 * exclusive.
 */
package com.norteren.jike.custom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norteren.jike.R;
import com.norteren.jike.bean.DateSelectBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间段选择弹窗: 选开始日期和结束日期。
 * 确定后两个 TextView 显示所选日期, 回调的 DateSelectBean 里是毫秒字符串:
 * 开始日期 0 点和结束日期第二天 0 点
 */
public class PopTimeSelector {

    /**
     * The field is static, so every instance and every popup share one listener, and the last
     * setOnclick call wins. It must be set before a button is tapped, because both handlers call
     * it without a null check.
     */
    private static ClickInterface clickInterface;

    public void setOnclick(ClickInterface clickInterface) {
        PopTimeSelector.clickInterface = clickInterface;
    }

    /**
     * startTime/endTime 是当前的时间段(毫秒), 弹窗打开时显示这个时间段
     */
    public static void showSelectTime(TextView tvStartTime, TextView tvEndTime, Activity activity, Long startTime, Long endTime) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_time_selector, null);
        DatePicker dpStart = view.findViewById(R.id.dp_start);
        DatePicker dpEnd = view.findViewById(R.id.dp_end);
        setDate(dpStart, startTime);
        // 结束时间是结束日期第二天 0 点, 显示的是前一天
        setDate(dpEnd, endTime - 1);

        // With focusable set to true, the popup takes focus, so the back key and taps outside can
        // close it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
            clickInterface.onCanClick();
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            Calendar start = getDate(dpStart);
            Calendar end = getDate(dpEnd);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            tvStartTime.setText(format.format(start.getTime()));
            tvEndTime.setText(format.format(end.getTime()));
            // One day is added after the label is written, so picking day 10 as the end shows day
            // 10 but sends midnight of day 11.
            end.add(Calendar.DAY_OF_MONTH, 1);
            // Both values are sent as strings of epoch milliseconds, taken at local midnights.
            DateSelectBean dateSelectBean = new DateSelectBean(String.valueOf(start.getTimeInMillis()),
                    String.valueOf(end.getTimeInMillis()));
            popupWindow.dismiss();
            clickInterface.onOkClick(dateSelectBean);
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private static void setDate(DatePicker datePicker, long time) {
        // Calendar uses the default time zone, so the day shown depends on the device's zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 所选日期的 0 点
     */
    private static Calendar getDate(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields; without it the current hour and minute would stay in the
        // result.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar;
    }

    public interface ClickInterface {
        void onOkClick(DateSelectBean dateSelectBean);

        void onCanClick();
    }
}
