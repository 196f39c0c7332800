/*
 * Shows centered short messages through one shared Toast that is created on the first call and
 * then reused, so a new text replaces the visible one instead of stacking. Both show overloads
 * share the toast, the last text and the two timestamps. A repeat of the same text is suppressed
 * until the earlier display time has passed.
 */
package com.norteren.jike.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.norteren.jike.app.MyApplication;

/**
 * 基础Toast展示类
 */
public class ToastUtils {

    /**
     * Created lazily by whichever overload runs first; later calls only change its text, so the
     * Context of that first call stays in use.
     */
    private static Toast toast = null;
    private static String oldMsg;
    private static long oneTime = 0;
    private static long twoTime = 0;

    public static void show(String string) {
        if (string == null) return;
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (string.equals(oldMsg)) {
                // For the same text as last time, the toast is shown again only after more than
                // the short display time has elapsed, e.g. a repeat 1500 ms later is dropped and
                // one 2500 ms later is shown.
                if (twoTime - oneTime > durationMillis(Toast.LENGTH_SHORT)) {
                    toast.show();
                }
            } else {
                oldMsg = string;
                toast.setText(string);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * Works like show(String) but takes the caller's Context and duration; empty strings are
     * ignored as well, and duration also sets the repeat threshold through durationMillis. The
     * Context is only used if this call creates the toast.
     */
    public static void show(Context context, String string, int duration) {
        if (TextUtils.isEmpty(string)) return;
        if (toast == null) {
            toast = Toast.makeText(context, string, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (string.equals(oldMsg)) {
                if (twoTime - oneTime > durationMillis(duration)) {
                    toast.show();
                }
            } else {
                oldMsg = string;
                toast.setText(string);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * Converts a Toast duration flag to the display time in milliseconds used by the system.
     */
    private static long durationMillis(int duration) {
        // LENGTH_LONG maps to 3500; any other value, including LENGTH_SHORT, maps to 2000.
        return duration == Toast.LENGTH_LONG ? 3500 : 2000;
    }
}
