/*
 * Static helpers for text checks, money amounts as BigDecimal, duration and date formatting in the
 * device locale and default time zone, clipboard access, password and phone-number patterns, and a
 * blocking image download. The date helpers build on getDateToString, which creates a new
 * SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package com.norteren.jike.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norteren.jike.app.MyApplication;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串、金额、时间、剪贴板等常用方法
 */
public class StringUtils {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as non-empty.
        return str == null || str.length() == 0;
    }

    /**
     * 数字（或数字文本）转 BigDecimal 用于金额计算，null 和 "" 按 0 处理
     */
    public static BigDecimal convToDecimal(Object obj) {
        // obj.toString() is parsed, so a Number and numeric text both work; text that is not a
        // number, such as "abc", makes the BigDecimal constructor throw NumberFormatException.
        if (obj == null || isEmpty(obj.toString())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(obj.toString());
    }

    /**
     * double 转普通文本：不用科学计数法，去掉末尾的 0，如 1.0E7 -> "10000000"，9.90 -> "9.9"
     */
    public static String convertDoubleToString(double num) {
        // Going through String.valueOf keeps the shortest decimal form of the double, so 0.1 stays
        // 0.1 rather than its exact binary value; NaN or infinity makes the BigDecimal constructor
        // throw NumberFormatException.
        return new BigDecimal(String.valueOf(num)).stripTrailingZeros().toPlainString();
    }

    /**
     * 去掉小数末尾多余的 0 和小数点，如 "12.50" -> "12.5"，"12.00" -> "12"
     */
    public static String subZeroAndDot(String s) {
        // Only text with a dot after its first character is trimmed: "100" keeps its zeros and
        // ".50" is returned as is. A null argument throws NullPointerException.
        if (s.indexOf(".") > 0) {
            // The lazy quantifier is anchored to the end, so the whole run of trailing zeros goes:
            // "12.00" becomes "12.", and the next line drops the dot.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 秒数转时长：满一小时为 "HH:mm:ss"，否则 "mm:ss"，如 8130 -> "02:15:30"，930 -> "15:30"
     */
    public static String formatTimeS(long seconds) {
        // Trace for 8130: 8130 / 3600 = 2 hours, 8130 % 3600 = 930 and 930 / 60 = 15 minutes, 8130
        // % 60 = 30 seconds.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        // Hours are not capped at 24, so 90000 seconds gives "25:00:00".
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 复制文本到剪贴板
     */
    public static void clipboard(String content) {
        // Uses the application context, so it can be called without an Activity; "text" is only
        // the clip's label.
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * 读取剪贴板的文本，没有时返回 ""
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        // Only the first item is read; coerceToText also turns a URI or intent item into text.
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).coerceToText(context);
            return text == null ? "" : text.toString();
        }
        return "";
    }

    /**
     * 应用的版本名
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for basic package info only; the name-not-found branch returns "" rather
            // than null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 毫秒时间戳是否是今天
     */
    public static boolean IsToday(long time) throws ParseException {
        // Both sides are rendered as "yyyy-MM-dd" in the default time zone, so today means the
        // same local calendar date, not the last 24 hours.
        return getDateToString(time, "yyyy-MM-dd").equals(getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    /**
     * 毫秒时间戳是上午还是下午
     */
    public static String getAmOrPm(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Local hours 0 to 11 count as AM, so midnight to 11:59 gives 上午 and noon onward gives 下午.
        return calendar.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /**
     * 毫秒时间戳按格式转文本
     */
    public static String getDateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 按格式把文本解析成日期
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        // Throws ParseException when the text does not fit formatType; the formatter is lenient by
        // default, so an out-of-range field such as month 13 rolls into the next year.
        return new SimpleDateFormat(formatType, Locale.getDefault()).parse(strTime);
    }

    /**
     * 毫秒时间戳加 num 天，返回 "yyyy-MM-dd HH:mm:ss"
     */
    public static String plusDay(int num, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Adding calendar days keeps the local clock time across daylight-saving changes; a
        // negative num goes back, so -1 gives yesterday at the same time.
        calendar.add(Calendar.DATE, num);
        return getDateToString(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 今天的日期 "yyyy-MM-dd"
     */
    public static String getDateTime() {
        return getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 今天 0 点的毫秒时间戳
     */
    public static Long getToDayTime() {
        Calendar calendar = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond of the current time gives local midnight at
        // the start of today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 明天 0 点的毫秒时间戳
     */
    public static Long getTomorrowTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getToDayTime());
        // Adds a calendar day rather than 86,400,000 ms, so the result is the next local midnight
        // even on a 23- or 25-hour day.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * 密码格式：6-16 位，只含字母和数字，且两者都有
     */
    public static boolean isPassword(String password) {
        // The two negative lookaheads reject all-digit and all-letter input, so "abc123" passes
        // while "123456", "abcdef" and anything with a symbol fail; null throws
        // NullPointerException.
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }

    /**
     * 手机号中间四位打码，如 13812345678 -> 138****5678
     */
    public static String settingphone(String phone) {
        // The first eleven digits of each run of at least eleven digits are masked, keeping three
        // in front and four at the end; shorter numbers come back unchanged and null throws
        // NullPointerException.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 下载网络图片为 Bitmap，须在子线程调用，失败返回 null
     */
    public static Bitmap netToLoacalBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            // Blocking network I/O: on the main thread Android throws
            // NetworkOnMainThreadException, which the catch below turns into a null result.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null, not an exception, when the bytes are not an image.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // conn is null only when opening failed, so the connection is released on every other
            // path.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
