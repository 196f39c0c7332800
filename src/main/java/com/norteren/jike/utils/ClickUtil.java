/*
 * One static timestamp throttles clicks app-wide, across every screen that calls this class.
 */
package com.norteren.jike.utils;

/**
 * 防止重复点击
 */
public class ClickUtil {

    // 两次点击的最小间隔（毫秒）
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击超过 1 秒返回 true 并记下本次时间，否则返回 false
     */
    public static boolean isNotFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime unchanged: clicks at t, t+600 and t+1000 ms return
        // true, false and true.
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
