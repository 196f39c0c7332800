/*
 * Formats a millisecond timestamp with a caller-supplied pattern in the default locale and time
 * zone, using a new formatter on each call.
 */
package com.norteren.jike.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * 毫秒时间戳按给定格式转成文本，如 "yyyy-MM-dd HH:mm"
     */
    public static String getStringByFormat(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }
}
