/*
 * d and e(msg) log under the fixed tag "jike"; e(tag, msg) lets the caller choose the tag instead.
 */
package com.norteren.jike.utils;

import android.util.Log;

/**
 * 日志输出，统一一个 tag
 */
public class LogUtil {

    private static final String TAG = "jike";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
